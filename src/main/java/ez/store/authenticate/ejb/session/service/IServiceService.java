/*
 * Declares Service lookup by id and a listing of all services.
 */
package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.Service;

import java.util.List;

public interface IServiceService extends IBaseAuthenticateService {
	Service getServiceById(Long serviceId);
	public List<Service> getAllService();
}
