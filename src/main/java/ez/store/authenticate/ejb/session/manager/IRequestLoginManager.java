package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.RequestLogin;
import ez.store.authenticate.ejb.entity.RequestLoginLog;

public interface IRequestLoginManager extends IBaseAuthenticateManager {
	public RequestLogin insertRequestLogin(final RequestLogin requestLogin);
	/**
	 * Deletes by userId and returns an int.
	 */
	public int deleteRequestLogin(final Long userId);
	public RequestLoginLog insertRequestLoginLog(final RequestLoginLog requestLogin);
	/**
	 * The lookup key is userName, actionType and createdBy together.
	 */
	public RequestLogin getRequestLoginByKey(final String userName, final Long actionType, final Long createdBy);
}
