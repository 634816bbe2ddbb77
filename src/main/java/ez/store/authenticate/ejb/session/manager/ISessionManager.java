package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.Desktop;
import ez.store.authenticate.ejb.entity.Session;

import java.util.Date;
import java.util.List;

public interface ISessionManager extends IBaseAuthenticateManager {

	public List<Session> getAllSession(final Long accountId, final Long serviceId);

	/**
	 * Both ids are Strings here, whereas getById takes a Long sessionId.
	 */
	public Session getSessionById(final String desktopId,final String sessionId);

	public Session addNewSession(final Session session);

	public long updateSession(final Session session);
	
	public long  closeSession(final Session session);

	public void clearOrphanedSession(final String hostName, final String desktopId,
			final Long updatedType, final Long updateById);

	/**
	 * idleMinutes is passed as a String, not as a number.
	 */
	public List<Session> getOrphanedSession(final String idleMinutes, final String desktopId, 
			final Long accountId, final Long serviceId);

	/**
	 * from and to are Long bounds, separate from the fromDate and toDate filters; sortColumn and
	 * sortType choose the ordering.
	 */
	public List<Session> searchSession(final String desktopId, final String userName,
			final Date fromDate, final Date toDate, final String hostName,
			final String sortColumn, final String sortType, final Long from, 
			final Long to);
	
	public List<Desktop> getAllDesktop(final Long id);
	
	public Desktop addNewDesktop(final Desktop desktop);
	
	public long closeDesktop(final Desktop desktop);
	
	public void changeUser(final Long accountId, final String from, final String to);
	
	public Session getById(final Long sessionId);
	
	public void logoutSession(final Session session);
	
	public Session restoreSession(final Session session);
	
	public void garbageCollector();
}
