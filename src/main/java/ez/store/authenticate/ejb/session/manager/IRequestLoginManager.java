package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.RequestLogin;
import ez.store.authenticate.ejb.entity.RequestLoginLog;

public interface IRequestLoginManager extends IBaseAuthenticateManager {
	public RequestLogin insertRequestLogin(final RequestLogin bean);
	/**
	 * Deletes by requestLoginId and returns an int.
	 */
	public int deleteRequestLogin(final Long requestLoginId);
	public RequestLoginLog insertRequestLoginLog(final RequestLoginLog bean);
	/**
	 * The lookup is by requestLoginKey, userId and accountId together.
	 */
	public RequestLogin getRequestLoginByKey(final String requestLoginKey, final Long userId, final Long accountId);
}
