/*
 * Reads service entities, one by id or all of them, for remote callers through the service
 * manager, using a new JNDI lookup per call.
 */
package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.ejb.entity.Service;
import ez.store.authenticate.ejb.session.manager.IServiceManager;
import ez.store.authenticate.ejb.session.manager.bean.ServiceManagerBean;
import ez.store.authenticate.ejb.session.service.IServiceService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

/* Implementation */
@Stateless
@Remote(IServiceService.class)
public class ServiceServiceBean extends BaseAuthenticateServiceBean 
									implements IServiceService {

	/**
	 * Overloads the inherited getManagerBean(Class); the inner call passes a Class, so it runs the
	 * inherited lookup instead of calling itself.
	 */
	private IServiceManager getManagerBean() {
    	return (IServiceManager)getManagerBean(ServiceManagerBean.class);
    }

	@Override
	public Service getServiceById(Long serviceId) {
		return getManagerBean().getServiceById(serviceId);
	}

	@Override
	public List<Service> getAllService() {
		return getManagerBean().getAllService();
	}

}
