/*
 * Manages login session records and the desktops opened under them through JPA, as a stateless
 * local EJB. A session ends by moving from a Session row in login status to a SessionLog row in
 * logout status: closeSession, logoutSession and clearOrphanedSession delete the session's Desktop
 * rows, write a log copy of its fields, then delete the Session row. Opening and closing a desktop
 * keeps the Session's numOfDesktop count in step through bulk updates, and login sessions whose
 * count is zero or less are treated as orphaned. garbageCollector purges old rows across several
 * tables with native SQL and fixed age cutoffs, while entityManager, persist and merge come from
 * the inherited base class.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.consts.AuthenticateConsts;
import ez.store.authenticate.ejb.entity.Desktop;
import ez.store.authenticate.ejb.entity.PosToken;
import ez.store.authenticate.ejb.entity.PosTokenLog;
import ez.store.authenticate.ejb.entity.Session;
import ez.store.authenticate.ejb.entity.SessionLog;
import ez.store.authenticate.ejb.session.manager.ISessionManager;
import ez.utils.string.StringUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

/**
 * Being stateless, the bean keeps no per-caller state between calls; each method works only
 * through the inherited entityManager.
 */
@Stateless
@Local(ISessionManager.class)
public class SessionManagerBean extends BaseAuthenticateManagerBean implements ISessionManager {

	/**
	 * Returns every session in login status for the given location and account, or an empty list
	 * when none match.
	 */
	@Override
	public List<Session> getAllSession(Long locationId, Long accountId) {
		
		String sql = "from Session where locationId=:locationId and accountId=:accountId and sessionStatus=:sessionStatus";
		
		TypedQuery<Session> query = entityManager.createQuery(sql, Session.class);
		query.setParameter("locationId", locationId);
		query.setParameter("accountId", accountId);
		query.setParameter("sessionStatus", AuthenticateConsts.SESSION_STATUS_LOGIN);
		
		List<Session> list = query.getResultList();
		return list;
	}

	/**
	 * Finds login-status sessions for one user, access type, location and account whose desktop
	 * count is zero or less, meaning sessions left open with no desktop attached;
	 * clearOrphanedSession uses the same filter and removes what this method would return.
	 */
	@Override
	public List<Session> getOrphanedSession(String accessType, String userName, Long locationId, Long accountId) {
		
		String sql = "from Session where accessType=:accessType and userName=:userName and "
				+ "locationId=:locationId and accountId=:accountId and sessionStatus=:sessionStatus and numOfDesktop<=:numOfDesktop";
		
		TypedQuery<Session> query = entityManager.createQuery(sql, Session.class);
		query.setParameter("accessType", accessType);
		query.setParameter("userName", userName);
		query.setParameter("locationId", locationId);
		query.setParameter("accountId", accountId);
		query.setParameter("sessionStatus", AuthenticateConsts.SESSION_STATUS_LOGIN);
		query.setParameter("numOfDesktop", 0);
		
		List<Session> list = query.getResultList();
		return list;
	}

	@Override
	public List<Session> searchSession(String keyword, String accessType, Date fromDate, Date toDate, String language,
			String browser, String ipAddress, Long locationId, Long accountId) {
		
		// Only login-status sessions are searched, and each optional filter below appends one
		// clause; the binding block further down must test exactly the same conditions, because
		// JPA rejects a parameter name missing from the query and fails on a named parameter left
		// unbound.
		String sql = "from Session where sessionStatus=:sessionStatus ";
		
		if (!StringUtils.isNull(keyword)) {
			// One keyword parameter is reused in all three LIKE tests, so a keyword such as 10.0
			// matches a user name, account number or device IP that contains that text.
			sql += " and (userName LIKE :keyword or accountNo LIKE :keyword or deviceIpAddress LIKE :keyword)";
		}
		if (!StringUtils.isNull(accessType)) {
			sql += " and accessType =:accessType";
		}
		if (fromDate != null) {
			// fromDate is inclusive and toDate exclusive, so a range from one midnight to the next
			// covers exactly one day of fromDttm values.
			sql += " and fromDttm >=:fromDate";
		}
		if (toDate != null) {
			sql += " and fromDttm <:toDate";
		}
		if (!StringUtils.isNull(language)) {
			sql += " and (language LIKE :language)";
		}
		if (!StringUtils.isNull(browser)) {
			// Browser text is matched against metaDescription.
			sql += " and (metaDescription LIKE :browser)";
		}
		if (!StringUtils.isNull(ipAddress)) {
			sql += " and (deviceIpAddress LIKE :ipAddress)";
		}
		// A null, zero or negative id means no location filter, and the same test guards the
		// binding below; the account filter works the same way.
		if (locationId != null && locationId>0) {
			sql += " and locationId = :locationId";
		}
		if (accountId != null && accountId>0) {
			sql += " and accountId = :accountId";
		}
		
		// Newest sessions come first.
		sql += " order by fromDttm desc ";
		
		TypedQuery<Session> query = entityManager.createQuery(sql, Session.class);
		query.setParameter("sessionStatus", AuthenticateConsts.SESSION_STATUS_LOGIN);
		if (!StringUtils.isNull(keyword)) {
			// Wildcards are added here rather than by the caller, so the input matches as a
			// substring; any % or _ inside the caller's text still acts as a LIKE wildcard.
			query.setParameter("keyword", "%" + keyword + "%");
		}
		if (!StringUtils.isNull(accessType)) {
			query.setParameter("accessType", accessType);
		}
		if (fromDate != null) {
			query.setParameter("fromDate", fromDate);
		}
		if (toDate != null) {
			query.setParameter("toDate", toDate);
		}
		if (!StringUtils.isNull(language)) {
			query.setParameter("language", "%" + language + "%");
		}
		if (!StringUtils.isNull(browser)) {
			query.setParameter("browser", "%" + browser + "%");
		}
		if (!StringUtils.isNull(ipAddress)) {
			query.setParameter("ipAddress", "%" + ipAddress + "%");
		}
		if (locationId != null && locationId>0) {
			query.setParameter("locationId", locationId);
		}
		if (accountId != null && accountId>0) {
			query.setParameter("accountId", accountId);
		}
		List<Session> list = query.getResultList();
		return list;
	}

	@Override
	public Session addNewSession(Session bean) {
		// Returns the same instance the caller passed in.
		persist(bean);
		return bean;
	}

	@Override
	public long updateSession(Session bean) {
		// The returned id is read from the argument rather than from anything merge produces, so
		// it is whatever id the caller's bean already carries.
		merge(bean);
		return bean.getSessionId();
	}

	/**
	 * Looks up an active session by access type and code, returning null when there is none; with
	 * no ORDER BY, if several rows match, the query does not define which one comes first.
	 */
	@Override
	public Session getSessionById(String accessType, String sessionCode) {

		String sql = "from Session where accessType=:accessType and sessionCode=:sessionCode and sessionStatus=:sessionStatus";
		
		TypedQuery<Session> query = entityManager.createQuery(sql, Session.class);
		query.setParameter("accessType", accessType);
		query.setParameter("sessionCode", sessionCode);
		query.setParameter("sessionStatus", AuthenticateConsts.SESSION_STATUS_LOGIN);
		
		List<Session> list = query.getResultList();
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	@Override
	public long closeSession(Session bean) {
		
		// Desktop rows go first, so none is left pointing at the session id removed below.
		String sql = "delete from Desktop where sessionId = :sessionId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("sessionId", bean.getSessionId());
		query.executeUpdate();
		
		// The log is filled from the in-memory bean, so its values do not depend on the Session
		// row still existing; status is forced to logout, desktop count to zero and end time to
		// now.
		SessionLog sessionLog = new SessionLog();
		sessionLog.setSessionId(bean.getSessionId());
		sessionLog.setSessionCode(bean.getSessionCode());
		sessionLog.setUserName(bean.getUserName());
		sessionLog.setAccountId(bean.getAccountId());
		sessionLog.setAccountNo(bean.getAccountNo());
		sessionLog.setLocationId(bean.getLocationId());
		sessionLog.setSessionStatus(AuthenticateConsts.SESSION_STATUS_LOGOUT);
		sessionLog.setNumOfDesktop(0);
		sessionLog.setFromDttm(bean.getFromDttm());
		sessionLog.setToDttm(new Date());
		sessionLog.setAccessType(bean.getAccessType());
		sessionLog.setDeviceType(bean.getDeviceType());
		sessionLog.setPosId(bean.getPosId());
		sessionLog.setDeviceIpAddress(bean.getDeviceIpAddress());
		sessionLog.setOperatingSystemType(bean.getOperatingSystemType());
		sessionLog.setOperationSystemVersion(bean.getOperationSystemVersion());
		sessionLog.setClientSoftwareType(bean.getClientSoftwareType());
		sessionLog.setClientSoftwareVersion(bean.getClientSoftwareVersion());
		sessionLog.setScreenResolutionX(bean.getScreenResolutionX());
		sessionLog.setScreenResolutionY(bean.getScreenResolutionY());
		sessionLog.setLanguage(bean.getLanguage());
		sessionLog.setMetaDescription(bean.getMetaDescription());
		sessionLog.setEzVersion(bean.getEzVersion());
		persist(sessionLog);
		
		// The delete works by id, so the bean passed in need not be a managed instance.
		sql = "delete from Session where sessionId = :sessionId";
		query = entityManager.createQuery(sql);
		query.setParameter("sessionId", bean.getSessionId());
		query.executeUpdate();
		
		// JPA assigns a generated id by flush time at the latest, so flushing here lets the new
		// log's id be read and returned.
		entityManager.flush();
		
		return sessionLog.getSessionLogId();
	}

	/**
	 * Selects with the same filter as getOrphanedSession, then for each match archives and deletes
	 * its POS tokens, deletes its desktops, logs it as logged out and deletes it.
	 */
	@Override
	public void clearOrphanedSession(String accessType, String userName, Long locationId, Long accountId) {
		String sql = "from Session where accessType=:accessType and userName=:userName and "
				+ "locationId=:locationId and accountId=:accountId and sessionStatus=:sessionStatus and numOfDesktop<=:numOfDesktop";
		
		TypedQuery<Session> querySession = entityManager.createQuery(sql, Session.class);
		querySession.setParameter("accessType", accessType);
		querySession.setParameter("userName", userName);
		querySession.setParameter("locationId", locationId);
		querySession.setParameter("accountId", accountId);
		querySession.setParameter("sessionStatus", AuthenticateConsts.SESSION_STATUS_LOGIN);
		querySession.setParameter("numOfDesktop", 0);
		
		List<Session> listSession = querySession.getResultList();
		if (listSession != null && listSession.size() > 0) {
			for (Session bean : listSession) {
				sql = "from PosToken where sessionId=:sessionId";
				
				TypedQuery<PosToken> queryPosToken = entityManager.createQuery(sql, PosToken.class);
				queryPosToken.setParameter("sessionId", bean.getSessionId());
				
				List<PosToken> listToken = queryPosToken.getResultList();
				if (listToken != null && listToken.size() > 0) {
					for (PosToken t : listToken) {
						// Each token is copied into a PosTokenLog with the session's user name and
						// an end time of now, then deleted by its own id.
						PosTokenLog token = new PosTokenLog();
						token.setPosTokenId(t.getPosTokenId());
						token.setSessionId(t.getSessionId());
						token.setUserName(bean.getUserName());
						token.setTokenCode(t.getTokenCode());
						token.setCashDrawerId(t.getCashDrawerId());
						token.setAccountId(t.getAccountId());
						token.setAccountNo(t.getAccountNo());
						token.setLocationId(t.getLocationId());
						token.setFromDttm(t.getFromDttm());
						token.setToDttm(new Date());
						persist(token);
						
						sql = "delete from PosToken where posTokenId = :posTokenId";
						Query deleteQuery = entityManager.createQuery(sql);
						deleteQuery.setParameter("posTokenId", t.getPosTokenId());
						deleteQuery.executeUpdate();
					}
				}
				
				// Desktops are removed only after the session's tokens, following the same
				// desktop, log, session order used by closeSession.
				sql = "delete from Desktop where sessionId = :sessionId";
				Query deleteQuery = entityManager.createQuery(sql);
				deleteQuery.setParameter("sessionId", bean.getSessionId());
				deleteQuery.executeUpdate();
				
				SessionLog sessionLog = new SessionLog();
				sessionLog.setSessionId(bean.getSessionId());
				sessionLog.setSessionCode(bean.getSessionCode());
				sessionLog.setUserName(bean.getUserName());
				sessionLog.setAccountId(bean.getAccountId());
				sessionLog.setAccountNo(bean.getAccountNo());
				sessionLog.setLocationId(bean.getLocationId());
				sessionLog.setSessionStatus(AuthenticateConsts.SESSION_STATUS_LOGOUT);
				sessionLog.setNumOfDesktop(0);
				sessionLog.setFromDttm(bean.getFromDttm());
				sessionLog.setToDttm(new Date());
				sessionLog.setAccessType(bean.getAccessType());
				sessionLog.setDeviceType(bean.getDeviceType());
				sessionLog.setPosId(bean.getPosId());
				sessionLog.setDeviceIpAddress(bean.getDeviceIpAddress());
				sessionLog.setOperatingSystemType(bean.getOperatingSystemType());
				sessionLog.setOperationSystemVersion(bean.getOperationSystemVersion());
				sessionLog.setClientSoftwareType(bean.getClientSoftwareType());
				sessionLog.setClientSoftwareVersion(bean.getClientSoftwareVersion());
				sessionLog.setScreenResolutionX(bean.getScreenResolutionX());
				sessionLog.setScreenResolutionY(bean.getScreenResolutionY());
				sessionLog.setLanguage(bean.getLanguage());
				sessionLog.setMetaDescription(bean.getMetaDescription());
				sessionLog.setEzVersion(bean.getEzVersion());
				persist(sessionLog);
				
				sql = "delete from Session where sessionId = :sessionId";
				deleteQuery = entityManager.createQuery(sql);
				deleteQuery.setParameter("sessionId", bean.getSessionId());
				deleteQuery.executeUpdate();
			}
		}
		
		// A single flush at the end covers every session processed; when nothing matched it has no
		// pending work.
		entityManager.flush();
	}
	
	// DESKTOP
	@Override
	public Desktop addNewDesktop(Desktop desktop) {
		persist(desktop);
		
		// The increment runs as a bulk update in the database, so a Session already loaded in this
		// persistence context keeps its old count in memory; for example, a stored count of 2
		// becomes 3.
		String sql = "update Session set numOfDesktop = numOfDesktop + :numOfDesktop where sessionId = :sessionId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("numOfDesktop", 1);
		query.setParameter("sessionId", desktop.getSessionId());
		query.executeUpdate();
		
		// Flushing sends the desktop insert to the database along with the count change.
		entityManager.flush();

		return desktop;
	}

	@Override
	public long closeDesktop(Desktop desktop) {
		Long desktopId = desktop.getDesktopId();
		Long sessionId = desktop.getSessionId();
		
		// The desktop is deleted by its own id, and its session id was read beforehand for the
		// decrement that follows.
		String sql = "delete from Desktop where desktopId = :desktopId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("desktopId", desktopId);
		query.executeUpdate();
		
		// Opening then closing one desktop returns the count to its starting value, for example 1
		// to 2 and back to 1; a count that reaches zero makes the session match the orphan
		// queries.
		sql = "update Session set numOfDesktop = numOfDesktop - :numOfDesktop where sessionId = :sessionId";
		query = entityManager.createQuery(sql);
		query.setParameter("numOfDesktop", 1);
		query.setParameter("sessionId", sessionId);
		query.executeUpdate();
		
		entityManager.flush();
		// Returns 0 whatever the outcome.
		return 0;
	}

	@Override
	public List<Desktop> getAllDesktop(Long sessionId) {
		
		// Returns an empty list when the session has no desktops.
		String sql = "from Desktop where sessionId=:sessionId";
		
		TypedQuery<Desktop> query = entityManager.createQuery(sql, Desktop.class);
		query.setParameter("sessionId", sessionId);
		
		List<Desktop> list = query.getResultList();
		return list;
	}

	@Override
	public void changeUser(Long sessionId, String oldUserName, String newUserName) {
		// Only the Session row is changed by id; desktop, token and log rows keep whatever user
		// name they already hold.
		String sql = "update Session set userName = :userName where sessionId = :sessionId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("userName", newUserName);
		query.setParameter("sessionId", sessionId);
		query.executeUpdate();
	}

	@Override
	public Session getById(Long sessionId) {
		
		// Unlike getSessionById there is no status filter, so a session in any status is returned;
		// null when no row has the id.
		String sql = "from Session where sessionId=:sessionId";
		
		TypedQuery<Session> query = entityManager.createQuery(sql, Session.class);
		query.setParameter("sessionId", sessionId);
		
		List<Session> list = query.getResultList();
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * Runs the same steps as closeSession but returns nothing.
	 */
	@Override
	public void logoutSession(Session bean) {
		String sql = "delete from Desktop where sessionId = :sessionId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("sessionId", bean.getSessionId());
		query.executeUpdate();
		
		SessionLog sessionLog = new SessionLog();
		sessionLog.setSessionId(bean.getSessionId());
		sessionLog.setSessionCode(bean.getSessionCode());
		sessionLog.setUserName(bean.getUserName());
		sessionLog.setAccountId(bean.getAccountId());
		sessionLog.setAccountNo(bean.getAccountNo());
		sessionLog.setLocationId(bean.getLocationId());
		sessionLog.setSessionStatus(AuthenticateConsts.SESSION_STATUS_LOGOUT);
		sessionLog.setNumOfDesktop(0);
		sessionLog.setFromDttm(bean.getFromDttm());
		sessionLog.setToDttm(new Date());
		sessionLog.setAccessType(bean.getAccessType());
		sessionLog.setDeviceType(bean.getDeviceType());
		sessionLog.setPosId(bean.getPosId());
		sessionLog.setDeviceIpAddress(bean.getDeviceIpAddress());
		sessionLog.setOperatingSystemType(bean.getOperatingSystemType());
		sessionLog.setOperationSystemVersion(bean.getOperationSystemVersion());
		sessionLog.setClientSoftwareType(bean.getClientSoftwareType());
		sessionLog.setClientSoftwareVersion(bean.getClientSoftwareVersion());
		sessionLog.setScreenResolutionX(bean.getScreenResolutionX());
		sessionLog.setScreenResolutionY(bean.getScreenResolutionY());
		sessionLog.setLanguage(bean.getLanguage());
		sessionLog.setMetaDescription(bean.getMetaDescription());
		sessionLog.setEzVersion(bean.getEzVersion());
		persist(sessionLog);
		
		sql = "delete from Session where sessionId = :sessionId";
		query = entityManager.createQuery(sql);
		query.setParameter("sessionId", bean.getSessionId());
		query.executeUpdate();
		
		entityManager.flush();
	}
	
	@Override
	public Session restoreSession(Session session) {
		// Builds a fresh Session from the given one's fields and persists it; sessionId is not
		// copied, and status and desktop count are kept as given rather than reset.
		Session bean = new Session();
		bean.setSessionCode(session.getSessionCode());
		bean.setUserName(session.getUserName());
		bean.setAccountId(session.getAccountId());
		bean.setAccountNo(session.getAccountNo());
		bean.setLocationId(session.getLocationId());
		bean.setSessionStatus(session.getSessionStatus());
		bean.setNumOfDesktop(session.getNumOfDesktop());
		bean.setFromDttm(session.getFromDttm());
		bean.setAccessType(session.getAccessType());
		bean.setDeviceType(session.getDeviceType());
		bean.setPosId(session.getPosId());
		bean.setDeviceIpAddress(session.getDeviceIpAddress());
		bean.setOperatingSystemType(session.getOperatingSystemType());
		bean.setOperationSystemVersion(session.getOperationSystemVersion());
		bean.setClientSoftwareType(session.getClientSoftwareType());
		bean.setClientSoftwareVersion(session.getClientSoftwareVersion());
		bean.setScreenResolutionX(session.getScreenResolutionX());
		bean.setScreenResolutionY(session.getScreenResolutionY());
		bean.setLanguage(session.getLanguage());
		bean.setMetaDescription(session.getMetaDescription());
		bean.setEzVersion(session.getEzVersion());
		persist(bean);
		
		return bean;
	}
	
	@Override
	public void garbageCollector() {
		// All cutoffs are derived from this one reference time, so they stay consistent within a
		// run; a run at noon removes sessions that started at or before noon two days earlier.
		Date currentDate = new Date();
		
		// Every step sits in one try, and any exception is caught and discarded, so the steps
		// after a failing one are skipped and the caller sees no error.
		try {
			Calendar twoDaysAgoCal = Calendar.getInstance();
			twoDaysAgoCal.setTime(currentDate);
			twoDaysAgoCal.add(Calendar.DAY_OF_MONTH, -2);
			Date twoDaysAgo = twoDaysAgoCal.getTime();
			
			//delete session older than 2 day
			String sql = "delete from tbl_desktops where session_id in (select session_id from tbl_sessions where from_dttm <=:fromDttm)";
			// Desktops go first through a subquery on tbl_sessions with the same cutoff; if this
			// ran after the session delete, the subquery would find no ids and those desktops
			// would stay.
			Query query = entityManager.createNativeQuery(sql);
			query.setParameter("fromDttm", twoDaysAgo);
			query.executeUpdate();
			
			// These statements are native SQL, so they name tables and columns rather than
			// entities and bypass the persistence context.
			sql = "delete from tbl_sessions where from_dttm <=:fromDttm";
			query = entityManager.createNativeQuery(sql);
			query.setParameter("fromDttm", twoDaysAgo);
			query.executeUpdate();
			
			sql = "delete from tbl_pos_tokens where from_dttm <=:fromDttm";
			query = entityManager.createNativeQuery(sql);
			query.setParameter("fromDttm", twoDaysAgo);
			query.executeUpdate();
			
			// Pending login requests use the two-day cutoff, while their logs below are kept for
			// ninety days.
			sql = "delete from tbl_request_logins where request_date <=:fromDttm";
			query = entityManager.createNativeQuery(sql);
			query.setParameter("fromDttm", twoDaysAgo);
			query.executeUpdate();
			
			Calendar ninetyDaysAgoCal = Calendar.getInstance();
			ninetyDaysAgoCal.setTime(currentDate);
			// Ninety days back from the same reference time, used only for the login request logs.
			ninetyDaysAgoCal.add(Calendar.DAY_OF_MONTH, -90);
			Date ninetyDaysAgo = ninetyDaysAgoCal.getTime();
			
			sql = "delete from tbl_request_login_logs where request_date <=:fromDttm";
			query = entityManager.createNativeQuery(sql);
			query.setParameter("fromDttm", ninetyDaysAgo);
			query.executeUpdate();
			
			// delete active codes older than 7 days with disp_status 1
			Calendar sevenDaysAgoCal = Calendar.getInstance();
			sevenDaysAgoCal.setTime(currentDate);
			sevenDaysAgoCal.add(Calendar.DAY_OF_MONTH, -7);
			Date sevenDaysAgo = sevenDaysAgoCal.getTime();
			
			// Rows are removed only when both the age test and the status test hold.
			sql = "delete from tbl_active_codes where reg_dttm <=:fromDttm and disp_status = 1";
			query = entityManager.createNativeQuery(sql);
			query.setParameter("fromDttm", sevenDaysAgo);
			query.executeUpdate();
			
			// The final flush pushes any pending changes before the method returns.
			entityManager.flush();
		} catch (Exception e) {
		}
	}
}
