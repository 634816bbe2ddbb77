package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.RequestLogin;
import ez.store.authenticate.ejb.entity.RequestLoginLog;

public interface IRequestLoginService extends IBaseAuthenticateService{
	RequestLogin insertRequestLogin(RequestLogin login);
	/**
	 * Takes a RequestLogin and returns a separate RequestLoginLog entity.
	 */
	RequestLoginLog logRequestLogin(RequestLogin login);
	/**
	 * Looks up by key together with the service and location ids.
	 */
	RequestLogin getRequestLoginByKey(String key, Long serviceId, Long locationId);
}
