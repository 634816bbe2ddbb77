/*
 * Gives remote callers the full list of EzOption entities by forwarding to the option manager; it
 * also inherits all of the generic base operations.
 */
package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.ejb.entity.EzOption;
import ez.store.authenticate.ejb.session.manager.IEzOptionManager;
import ez.store.authenticate.ejb.session.manager.bean.EzOptionManagerBean;
import ez.store.authenticate.ejb.session.service.IEzOptionService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

/* Implementation */
@Stateless
@Remote(IEzOptionService.class)
public class EzOptionServiceBean extends BaseAuthenticateServiceBean 
									implements IEzOptionService {

	private IEzOptionManager getEzOptionManagerBean() {
    	return (IEzOptionManager)getManagerBean(EzOptionManagerBean.class);
    }

	@Override
	public List<EzOption> getAllEzOption() {
		return this.getEzOptionManagerBean().getAllEzOption();
	}
}
