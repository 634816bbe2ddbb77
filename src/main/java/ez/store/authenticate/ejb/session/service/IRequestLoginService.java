package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.RequestLogin;
import ez.store.authenticate.ejb.entity.RequestLoginLog;

public interface IRequestLoginService extends IBaseAuthenticateService{
	RequestLogin insertRequestLogin(RequestLogin bean);
	/**
	 * Takes a RequestLogin and returns a separate RequestLoginLog entity.
	 */
	RequestLoginLog logRequestLogin(RequestLogin bean);
	/**
	 * Looks up by key together with the user and account ids.
	 */
	RequestLogin getRequestLoginByKey(String requestLoginKey, Long userId, Long accountId);
}
