/*
 * Declares session and desktop tracking over IBaseAuthenticateManager. Sessions are added,
 * updated, closed, logged out, restored, searched, and looked up by access type and code or by id.
 * Desktops are listed, opened and closed under a session id. Orphaned sessions for one access
 * type, user, location and account can be listed or cleared.
 */
package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.Desktop;
import ez.store.authenticate.ejb.entity.Session;

import java.util.Date;
import java.util.List;

public interface ISessionManager extends IBaseAuthenticateManager {

	public List<Session> getAllSession(final Long locationId, final Long accountId);

	/**
	 * accessType and sessionCode are Strings, whereas getById takes a Long sessionId.
	 */
	public Session getSessionById(final String accessType,final String sessionCode);

	public Session addNewSession(final Session bean);

	public long updateSession(final Session bean);
	
	public long  closeSession(final Session bean);

	public void clearOrphanedSession(final String accessType, final String userName,
			final Long locationId, final Long accountId);

	public List<Session> getOrphanedSession(final String accessType, final String userName, 
			final Long locationId, final Long accountId);

	/**
	 * locationId and accountId are Long filters, separate from the fromDate and toDate bounds;
	 * the ordering is fixed.
	 */
	public List<Session> searchSession(final String keyword, final String accessType,
			final Date fromDate, final Date toDate, final String language,
			final String browser, final String ipAddress, final Long locationId, 
			final Long accountId);
	
	public List<Desktop> getAllDesktop(final Long sessionId);
	
	public Desktop addNewDesktop(final Desktop desktop);
	
	public long closeDesktop(final Desktop desktop);
	
	public void changeUser(final Long sessionId, final String oldUserName, final String newUserName);
	
	public Session getById(final Long sessionId);
	
	public void logoutSession(final Session bean);
	
	/**
	 * Takes a Session and returns a Session, and the contract does not promise the same instance.
	 */
	public Session restoreSession(final Session session);
	
	/**
	 * Takes no arguments, so the implementation decides what it covers.
	 */
	public void garbageCollector();
}
