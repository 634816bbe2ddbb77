package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.Desktop;
import ez.store.authenticate.ejb.entity.Session;

import java.util.Date;
import java.util.List;

public interface ISessionService extends IBaseAuthenticateService {
	List<Session> getAllSession(Long serviceId, Long userId);

	/**
	 * Looks up by username and service code. getById takes the numeric session id.
	 */
	Session getSessionById(String username, String serviceCode);

	List<Session> getOrphanedSession(String username, String serviceCode, Long serviceId, Long locationId);

	List<Session> searchSession(String username, String serviceCode, Date fromDate, Date toDate, String status, String hostname, String keyword, Long serviceId, Long locationId);

	Session addNewSession(Session session);

	/**
	 * updateSession and closeSession both return a long, not the Session.
	 */
	long updateSession(Session session);

	long closeSession(Session session);

	void clearOrphanedSession(String username, String serviceCode, Long serviceId, Long locationId);

	List<Desktop> getAllDesktop(Long serviceId);

	Desktop addNewDesktop(Desktop desktop);

	long closeDesktop(Desktop desktop);

	/**
	 * Takes usernames as Strings, not user ids.
	 */
	void changeUser(Long serviceId, String fromUser, String toUser);

	Session getById(Long sessionId);

	void logoutSession(Session session);

	Session restoreSession(Session session);

	void garbageCollector();
}
