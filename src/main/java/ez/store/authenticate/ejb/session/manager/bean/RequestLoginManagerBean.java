/*
 * Stores and removes pending login requests and their log entries, and looks a request up by its
 * key, optionally narrowed by user and account.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.ejb.entity.RequestLogin;
import ez.store.authenticate.ejb.entity.RequestLoginLog;
import ez.store.authenticate.ejb.session.manager.IRequestLoginManager;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

@Stateless
@Local(IRequestLoginManager.class)
public class RequestLoginManagerBean extends BaseAuthenticateManagerBean implements IRequestLoginManager{

	@Override
	public RequestLogin insertRequestLogin(RequestLogin bean) {
		persist(bean);
		return bean;
	}

	/**
	 * Returns 0 when the delete and flush succeed and -1 if either throws; an id with no row still
	 * returns 0.
	 */
	@Override
	public int deleteRequestLogin(Long requestLoginId) {
		try {
			String sql="delete from RequestLogin where requestLoginId = :requestLoginId";
			Query query=entityManager.createQuery(sql);
			query.setParameter("requestLoginId", requestLoginId);
			query.executeUpdate();
			entityManager.flush();
			return 0;
		} catch (Exception e) {
			return -1;
		}	
		
	}

	@Override
	public RequestLoginLog insertRequestLoginLog(RequestLoginLog bean) {
		persist(bean);
		return bean;
	}

	/**
	 * userId and accountId filter only when positive, so null or 0 matches any value; returns the
	 * first match or null.
	 */
	@Override
	public RequestLogin getRequestLoginByKey(String requestLoginKey, Long userId, Long accountId) {
		String sql = "from RequestLogin where requestLoginKey =:requestLoginKey";
		if(userId != null && userId > 0)
			sql += " and userId =:userId";
		
		if(accountId != null && accountId > 0)
			sql += " and accountId=:accountId";
				
		TypedQuery<RequestLogin> query = entityManager.createQuery(sql, RequestLogin.class);
		query.setParameter("requestLoginKey", requestLoginKey);
		
		if(userId != null && userId > 0)
			query.setParameter("userId", userId);
		
		if(accountId != null && accountId > 0)
			query.setParameter("accountId", accountId);
			
    	List<RequestLogin> list = query.getResultList();
    	if(list!=null && list.size()>0)
    	{
    		return list.get(0);
    	}
    	return null;
	}

}
