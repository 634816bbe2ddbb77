/*
 * Declares session bookkeeping: sessions per location and account, orphaned sessions by access
 * type and user, desktops within a session, and opening, updating, closing, restoring and logging
 * out of sessions.
 */
package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.Desktop;
import ez.store.authenticate.ejb.entity.Session;

import java.util.Date;
import java.util.List;

public interface ISessionService extends IBaseAuthenticateService {
	List<Session> getAllSession(Long locationId, Long accountId);

	/**
	 * Looks up by accessType and sessionCode. getById takes the numeric session id.
	 */
	Session getSessionById(String accessType, String sessionCode);

	/**
	 * Takes the same four arguments in the same order as clearOrphanedSession, so one set of
	 * values can feed both.
	 */
	List<Session> getOrphanedSession(String accessType, String userName, Long locationId, Long accountId);

	List<Session> searchSession(String keyword, String accessType, Date fromDate, Date toDate, String language, String browser, String ipAddress, Long locationId, Long accountId);

	Session addNewSession(Session bean);

	/**
	 * updateSession, closeSession and closeDesktop return a primitive long, while logoutSession
	 * returns nothing.
	 */
	long updateSession(Session bean);

	long closeSession(Session bean);

	void clearOrphanedSession(String accessType, String userName, Long locationId, Long accountId);

	List<Desktop> getAllDesktop(Long sessionId);

	Desktop addNewDesktop(Desktop desktop);

	long closeDesktop(Desktop desktop);

	void changeUser(Long sessionId, String oldUserName, String newUserName);

	Session getById(Long sessionId);

	void logoutSession(Session bean);

	Session restoreSession(Session session);

	void garbageCollector();
}
