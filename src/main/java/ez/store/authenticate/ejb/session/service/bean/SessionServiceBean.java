/*
 * Runs the session lifecycle for remote callers: creating, searching, updating, closing, restoring
 * and collecting sessions, and handling the desktops attached to them. Most methods forward
 * directly to the session manager. Two of them combine steps in a fixed order: creating a session
 * first clears orphaned sessions that match it, and logging out first releases the session's POS
 * tokens through the token manager. Both managers are looked up through JNDI again on each use.
 */
package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.ejb.entity.Desktop;
import ez.store.authenticate.ejb.entity.PosToken;
import ez.store.authenticate.ejb.entity.Session;
import ez.store.authenticate.ejb.session.manager.IPosTokenManager;
import ez.store.authenticate.ejb.session.manager.ISessionManager;
import ez.store.authenticate.ejb.session.manager.bean.PosTokenManagerBean;
import ez.store.authenticate.ejb.session.manager.bean.SessionManagerBean;
import ez.store.authenticate.ejb.session.service.ISessionService;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

/* Implementation */
@Stateless
@Remote(ISessionService.class)
public class SessionServiceBean extends BaseAuthenticateServiceBean
					implements ISessionService {

	/**
	 * Overloads the inherited getManagerBean(Class) and passes a Class, so it does not call
	 * itself.
	 */
	private ISessionManager getManagerBean() {
    	return (ISessionManager)getManagerBean(SessionManagerBean.class);
    }
	
	/**
	 * A second manager is needed here only for logoutSession, which releases tokens before the
	 * session is logged out.
	 */
	private IPosTokenManager getPosTokenManagerBean() {
    	return (IPosTokenManager)getManagerBean(PosTokenManagerBean.class);
    }
	
	@Override
	public List<Session> getAllSession(Long locationId, Long accountId) {
		return getManagerBean().getAllSession(locationId, accountId);
	}

	@Override
	public List<Session> getOrphanedSession(String accessType, String userName, Long locationId, Long accountId) {
		return getManagerBean().getOrphanedSession(accessType, userName, locationId, accountId);
	}

	@Override
	public List<Session> searchSession(String keyword, String accessType, Date fromDate, Date toDate, String language,
			String browser, String ipAddress, Long locationId, Long accountId) {
		return getManagerBean().searchSession(keyword, accessType, fromDate, toDate, language, browser, ipAddress, locationId, accountId);		
	}

	@Override
	public Session addNewSession(Session bean) {
		// Runs before the insert, so earlier sessions with the same access type, user name,
		// location and account are cleared before the new one is added. A null bean throws
		// NullPointerException here, before anything is cleared.
		getManagerBean().clearOrphanedSession(bean.getAccessType(), bean.getUserName(), bean.getLocationId(), bean.getAccountId());
		// Overwrites any version value the caller set with this fixed string before the session is
		// stored.
		bean.setEzVersion("1.27");
		return getManagerBean().addNewSession(bean);
	}

	@Override
	public long updateSession(Session bean) {
		return getManagerBean().updateSession(bean);
	}
	@Override
	public Session getSessionById(String accessType, String sessionCode) {
		return getManagerBean().getSessionById(accessType, sessionCode);
	}

	@Override
	public long closeSession(Session bean) {
		return getManagerBean().closeSession(bean);
	}

	/**
	 * The same clearing is also offered on its own, with the four match values given directly
	 * instead of read from a bean.
	 */
	@Override
	public void clearOrphanedSession(String accessType, String userName, Long locationId, Long accountId) {
		getManagerBean().clearOrphanedSession(accessType, userName, locationId, accountId);
	}

	@Override
	public Desktop addNewDesktop(Desktop desktop) {
		return getManagerBean().addNewDesktop(desktop);
	}

	@Override
	public long closeDesktop(Desktop desktop) {
		return getManagerBean().closeDesktop(desktop);
	}

	@Override
	public List<Desktop> getAllDesktop(Long sessionId) {
		return getManagerBean().getAllDesktop(sessionId);
	}

	@Override
	public void changeUser(Long sessionId, String oldUserName, String newUserName) {
		getManagerBean().changeUser(sessionId, oldUserName, newUserName);
	}

	@Override
	public Session getById(Long sessionId) {
		return getManagerBean().getById(sessionId);
	}

	@Override
	public void logoutSession(Session bean) {
		// release the POS Token first 
		List<PosToken> list = getPosTokenManagerBean().getTokenBySessionId(bean.getSessionId());
		// The null check guards the loop; an empty list would skip it anyway. With no tokens
		// found, the method goes straight to logging out the session.
		if(list != null && list.size() > 0) {
			for(PosToken token : list) {
				// Each token is released through a separate manager call; if one release throws,
				// the remaining tokens are not released and the session is not logged out by this
				// call.
				getPosTokenManagerBean().releaseToken(token);
			}
		}
		
		// then close the session
		getManagerBean().logoutSession(bean);
	}

	@Override
	public Session restoreSession(Session session) {
		return getManagerBean().restoreSession(session);
	}

	/**
	 * Forwards with no arguments; which sessions are collected is decided entirely by the manager.
	 */
	@Override
	public void garbageCollector() {
		getManagerBean().garbageCollector();
	}

	
}
