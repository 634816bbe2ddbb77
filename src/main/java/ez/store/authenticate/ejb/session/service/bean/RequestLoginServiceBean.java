package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.ejb.entity.RequestLogin;
import ez.store.authenticate.ejb.entity.RequestLoginLog;
import ez.store.authenticate.ejb.session.manager.IRequestLoginManager;
import ez.store.authenticate.ejb.session.manager.bean.RequestLoginManagerBean;
import ez.store.authenticate.ejb.session.service.IRequestLoginService;

import javax.ejb.Remote;
import javax.ejb.Stateless;

/* Implementation */
@Stateless
@Remote(IRequestLoginService.class)
public class RequestLoginServiceBean extends BaseAuthenticateServiceBean
								implements IRequestLoginService {
	
	/**
	 * Overloads the inherited getManagerBean(Class). The inner call resolves to the inherited
	 * helper.
	 */
	private IRequestLoginManager getManagerBean() {
    	return (IRequestLoginManager)getManagerBean(RequestLoginManagerBean.class);
    }

	@Override
	public RequestLogin insertRequestLogin(RequestLogin bean) {
		return getManagerBean().insertRequestLogin(bean);
	}

	/**
	 * Moves a request into the log. The listed fields are copied into a new log row, the row is
	 * inserted, and then the request is deleted by its id. Fields not listed here, the password
	 * among them, are not carried over. bean must not be null.
	 */
	@Override
	public RequestLoginLog logRequestLogin(RequestLogin bean) {
		RequestLoginLog requestLoginLog = new RequestLoginLog();
    	requestLoginLog.setRequestLoginId(bean.getRequestLoginId());
    	requestLoginLog.setRequestLoginKey(bean.getRequestLoginKey());
    	requestLoginLog.setRequestDate(bean.getRequestDate());
    	requestLoginLog.setFromAccessType(bean.getFromAccessType());
    	requestLoginLog.setToAccessType(bean.getToAccessType());
    	requestLoginLog.setAccountId(bean.getAccountId());
    	requestLoginLog.setAccountNo(bean.getAccountNo());
    	requestLoginLog.setUserId(bean.getUserId());
    	requestLoginLog.setUserName(bean.getUserName());
    	requestLoginLog.setUserFullName(bean.getUserFullName());
    	
    	// The insert comes before the delete. If inserting the log throws, the request is never
    	// deleted.
    	getManagerBean().insertRequestLoginLog(requestLoginLog);
    	getManagerBean().deleteRequestLogin(bean.getRequestLoginId());
    	// Returns the same object that was handed to insertRequestLoginLog.
    	return requestLoginLog;
	}

	@Override
	public RequestLogin getRequestLoginByKey(String requestLoginKey, Long userId, Long accountId) {
		return getManagerBean().getRequestLoginByKey(requestLoginKey, userId, accountId);
	}
	
}
