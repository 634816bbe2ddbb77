/*
 * A stateless local EJB that looks up Service records, returning only rows whose dispStatus equals
 * the active-record constant, so inactive services are invisible to both methods.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.consts.AuthenticateConsts;
import ez.store.authenticate.ejb.entity.Service;
import ez.store.authenticate.ejb.session.manager.IServiceManager;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.TypedQuery;

@Stateless
@Local(IServiceManager.class)
public class ServiceManagerBean extends BaseAuthenticateManagerBean implements IServiceManager {
	@Override
	public Service getServiceById(Long serviceId) {
		String sql="from Service where serviceId=:serviceId and dispStatus=:dispStatus";
		TypedQuery<Service> query=entityManager.createQuery(sql, Service.class);
		query.setParameter("serviceId", serviceId);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		List<Service> list=query.getResultList();
		// A missing or inactive service gives null; if several rows match, only the first is
		// returned.
		if(list != null && list.size() > 0){
			return list.get(0);
		}
		return null;
	}
	
	@Override
	public List<Service> getAllService(){
		String sql="from Service where dispStatus=:dispStatus";
		TypedQuery<Service> query=entityManager.createQuery(sql, Service.class);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		return query.getResultList();
	}
}
