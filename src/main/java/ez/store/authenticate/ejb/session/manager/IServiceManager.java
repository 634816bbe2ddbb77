/*
 * Service lookups over IBaseAuthenticateManager: one Service by id, or all of them.
 */
package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.Service;

import java.util.List;

public interface IServiceManager extends IBaseAuthenticateManager {
	
	public Service getServiceById(final Long serviceId);
	
	public List<Service> getAllService();
}
