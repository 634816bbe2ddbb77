/*
 * Checks the session, POS token and request-login services against the container's database,
 * asserting both what the services return and the raw rows counted with SQL. Every session is
 * built through newSession with the same user, access type "2", location 7 and per-test account,
 * so all sessions in one test match the same orphan lookup key. Tokens hang off a session id.
 * Closing, logging out, releasing and the garbage collector are expected to remove live rows and,
 * where a log table exists, leave a copy there.
 */
package ez.store.authenticate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ez.store.authenticate.ejb.entity.ActiveCode;
import ez.store.authenticate.ejb.entity.Desktop;
import ez.store.authenticate.ejb.entity.PosToken;
import ez.store.authenticate.ejb.entity.RequestLogin;
import ez.store.authenticate.ejb.entity.RequestLoginLog;
import ez.store.authenticate.ejb.entity.Session;
import ez.store.authenticate.ejb.session.service.IPosTokenService;
import ez.store.authenticate.ejb.session.service.IRequestLoginService;
import ez.store.authenticate.ejb.session.service.ISessionService;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;

public class SessionServiceTest {
	/**
	 * Milliseconds in one day, 86,400,000; the 24L keeps the product long, so 91 * DAY, about 7.86
	 * billion, does not overflow int.
	 */
	private static final long DAY = 24L * 3600 * 1000;
	private ISessionService sessions;
	private IPosTokenService tokens;
	private long accountId;
	private String userName;

	@Before
	public void setUp() throws Exception {
		sessions = Container.service(ISessionService.class);
		tokens = Container.service(IPosTokenService.class);
		// nanoTime gives each test its own account id, so account-filtered results such as
		// getAllSession hold only this test's rows.
		accountId = System.nanoTime();
		userName = TestData.unique("user");
	}

	/**
	 * Saves through the service and returns what it gives back, whose id and version may differ
	 * from those set here.
	 */
	private Session newSession(Date from) {
		Session session = new Session();
		session.setSessionCode(TestData.unique("code"));
		session.setUserName(userName);
		session.setAccountId(accountId);
		session.setAccountNo("A" + accountId);
		session.setLocationId(7L);
		session.setAccessType("2");
		session.setDeviceIpAddress("10.0.0.9");
		session.setSessionStatus("1");
		session.setFromDttm(from);
		session.setEzVersion("0.1");
		return sessions.addNewSession(session);
	}

	/**
	 * The from date lets the garbage-collector test age a token apart from its session.
	 */
	private PosToken newToken(Session session, Date from) {
		PosToken token = new PosToken();
		token.setSessionId(session.getSessionId());
		token.setUserName(userName);
		token.setTokenCode(TestData.unique("t"));
		token.setAccountId(accountId);
		token.setLocationId(7L);
		token.setFromDttm(from);
		return tokens.addNewToken(token);
	}

	/**
	 * The where text is pasted in as SQL, so string values must carry their own quotes, as in the
	 * request-login key check.
	 */
	private long count(String table, String where) throws Exception {
		return ((Number) Container.sql("select count(*) from " + table + " where " + where)).longValue();
	}

	@Test
	public void addNewSessionClearsOrphansAndDesktopsKeepSessionsAlive() throws Exception {
		// A second session for the same key is expected to drop the first, which has no desktop,
		// from the live table and leave one copy in tbl_session_logs; the service also replaces
		// the version "0.1" with "1.27".
		Session orphan = newSession(new Date());
		Session kept = newSession(new Date());
		assertEquals("1.27", kept.getEzVersion());
		assertNull(sessions.getById(orphan.getSessionId()));
		assertEquals(1, count("tbl_session_logs", "session_id = " + orphan.getSessionId()));

		Desktop desktop = new Desktop();
		desktop.setSessionId(kept.getSessionId());
		// Once kept has a desktop, its desktop count reads 1 and it no longer shows as orphaned,
		// so the next addNewSession leaves it alone.
		desktop = sessions.addNewDesktop(desktop);
		assertEquals(1, sessions.getById(kept.getSessionId()).getNumOfDesktop());
		assertEquals(1, sessions.getAllDesktop(kept.getSessionId()).size());
		assertTrue(sessions.getOrphanedSession("2", userName, 7L, accountId).isEmpty());
		Session third = newSession(new Date());
		assertNotNull(sessions.getById(kept.getSessionId()));
		// The one orphan left is the session just made, which has no desktop; clearing removes it.
		assertEquals(1, sessions.getOrphanedSession("2", userName, 7L, accountId).size());
		sessions.clearOrphanedSession("2", userName, 7L, accountId);
		assertNull(sessions.getById(third.getSessionId()));

		// Closing the desktop brings the count back to 0 and empties the desktop list.
		sessions.closeDesktop(desktop);
		assertEquals(0, sessions.getById(kept.getSessionId()).getNumOfDesktop());
		assertTrue(sessions.getAllDesktop(kept.getSessionId()).isEmpty());
	}

	@Test
	public void findUpdateSearchAndChangeUser() throws Exception {
		Session session = newSession(new Date());
		// getSessionById matches on access type as well as code: the session was made with "2", so
		// "1" finds nothing.
		assertEquals(session.getSessionId(), sessions.getSessionById("2", session.getSessionCode()).getSessionId());
		assertNull(sessions.getSessionById("1", session.getSessionCode()));
		session.setLanguage("vi");
		// updateSession returns the session id; the new language is read back through getById.
		assertEquals(session.getSessionId().longValue(), sessions.updateSession(session));
		assertEquals("vi", sessions.getById(session.getSessionId()).getLanguage());
		assertEquals(1, sessions.getAllSession(7L, accountId).size());
		// One day either side of now holds the session's start time; the second search puts
		// tomorrow in the start-date position and finds nothing.
		Date from = new Date(System.currentTimeMillis() - DAY), to = new Date(System.currentTimeMillis() + DAY);
		assertEquals(1, sessions.searchSession(userName, "2", from, to, "v", null, "10.0", 7L, accountId).size());
		assertTrue(sessions.searchSession(userName, null, to, null, null, null, null, null, accountId).isEmpty());
		// changeUser takes the old and new name and rewrites the stored user name.
		sessions.changeUser(session.getSessionId(), userName, "other");
		assertEquals("other", sessions.getById(session.getSessionId()).getUserName());
	}

	@Test
	public void closeLogoutAndRestoreMoveSessionsIntoTheLog() throws Exception {
		Session closed = newSession(new Date());
		Desktop desktop = new Desktop();
		desktop.setSessionId(closed.getSessionId());
		sessions.addNewDesktop(desktop);
		// closeSession returns a positive log id and removes both the session and its desktop
		// rows.
		long logId = sessions.closeSession(closed);
		assertTrue(logId > 0);
		assertNull(sessions.getById(closed.getSessionId()));
		assertEquals(0, count("tbl_desktops", "session_id = " + closed.getSessionId()));

		// restoreSession brings the closed session back under a new id with the same code.
		Session restored = sessions.restoreSession(closed);
		assertNotEquals(closed.getSessionId(), restored.getSessionId());
		assertEquals(closed.getSessionCode(), sessions.getById(restored.getSessionId()).getSessionCode());

		// logoutSession also releases the session's tokens: the token and the restored session
		// each end with one log row keyed by their old ids.
		PosToken token = newToken(restored, new Date());
		sessions.logoutSession(restored);
		assertNull(sessions.getById(restored.getSessionId()));
		assertNull(tokens.getById(token.getPosTokenId()));
		assertEquals(1, count("tbl_pos_token_logs", "pos_token_id = " + token.getPosTokenId()));
		assertEquals(1, count("tbl_session_logs", "session_id = " + restored.getSessionId()));
	}

	@Test
	public void posTokensAreListedAndReleasedIntoTheLog() throws Exception {
		Session session = newSession(new Date());
		PosToken token = newToken(session, new Date());
		assertEquals(1, tokens.getAllToken(7L, accountId).size());
		assertEquals(1, tokens.getTokenBySessionId(session.getSessionId()).size());
		assertEquals(token.getTokenCode(), tokens.getById(token.getPosTokenId()).getTokenCode());
		// Releasing deletes the live token and leaves a log row whose to_dttm is filled in.
		tokens.releaseToken(token);
		assertNull(tokens.getById(token.getPosTokenId()));
		assertNotNull(Container.sql("select to_dttm from tbl_pos_token_logs where pos_token_id = " + token.getPosTokenId()));
	}

	@Test
	public void requestLoginsAreFoundByKeyAndMovedIntoTheLog() throws Exception {
		IRequestLoginService requests = Container.service(IRequestLoginService.class);
		RequestLogin request = new RequestLogin();
		request.setRequestLoginKey(TestData.unique("key"));
		request.setRequestDate(new Date());
		request.setUserId(5L);
		request.setAccountId(accountId);
		request.setUserName(userName);
		request.setUserPassword("pw");
		request = requests.insertRequestLogin(request);
		// With null user and account the key alone matches; when both are given they must match
		// too, so user 6 finds nothing.
		assertNotNull(requests.getRequestLoginByKey(request.getRequestLoginKey(), null, null));
		assertNotNull(requests.getRequestLoginByKey(request.getRequestLoginKey(), 5L, accountId));
		assertNull(requests.getRequestLoginByKey(request.getRequestLoginKey(), 6L, accountId));
		// logRequestLogin copies the id into the log, stores no password there and removes the
		// live request.
		RequestLoginLog log = requests.logRequestLogin(request);
		assertEquals(request.getRequestLoginId(), log.getRequestLoginId());
		assertNull(Container.sql("select user_password from tbl_request_login_logs where request_login_id = " + request.getRequestLoginId()));
		assertNull(requests.getRequestLoginByKey(request.getRequestLoginKey(), null, null));
		assertEquals(1, count("tbl_request_login_logs", "request_login_key = '" + request.getRequestLoginKey() + "'"));
	}

	@Test
	public void garbageCollectorRemovesOnlyOldRows() throws Exception {
		// Each row is aged by its own date: old is three days back, and the log and active-code
		// ages below bracket the cutoffs the collector is expected to apply.
		Date old = new Date(System.currentTimeMillis() - 3 * DAY);
		Session oldSession = newSession(old);
		Desktop desktop = new Desktop();
		desktop.setSessionId(oldSession.getSessionId());
		// The old session is expected to go even though it has a desktop, and its desktop rows
		// with it.
		sessions.addNewDesktop(desktop);
		Session newSession = newSession(new Date());
		// The recent session is given a desktop count of 1 before the run and is expected to
		// survive.
		newSession.setNumOfDesktop(1);
		sessions.updateSession(newSession);
		// Both tokens belong to the recent session, so only each token's own date decides which
		// one goes.
		PosToken oldToken = newToken(newSession, old);
		PosToken newToken = newToken(newSession, new Date());
		RequestLogin oldRequest = new RequestLogin();
		oldRequest.setRequestLoginKey(TestData.unique("old"));
		oldRequest.setRequestDate(old);
		oldRequest = (RequestLogin) sessions.persist(oldRequest);
		RequestLoginLog recentLog = new RequestLoginLog();
		// Request-login logs aged 80 days survive and those aged 91 days go, so the log cutoff
		// lies between those ages.
		recentLog.setRequestDate(new Date(System.currentTimeMillis() - 80 * DAY));
		recentLog = (RequestLoginLog) sessions.persist(recentLog);
		RequestLoginLog oldLog = new RequestLoginLog();
		oldLog.setRequestDate(new Date(System.currentTimeMillis() - 91 * DAY));
		oldLog = (RequestLoginLog) sessions.persist(oldLog);
		// Of these three codes only the 8-day-old one with status "1" is expected to go; an 8-day
		// code with status "0" and a 6-day code with status "1" both stay.
		ActiveCode usedCode = activeCode("1", 8);
		ActiveCode waitingCode = activeCode("0", 8);
		ActiveCode recentCode = activeCode("1", 6);

		sessions.garbageCollector();
		assertNull(sessions.getById(oldSession.getSessionId()));
		assertEquals(0, count("tbl_desktops", "session_id = " + oldSession.getSessionId()));
		assertNotNull(sessions.getById(newSession.getSessionId()));
		assertNull(tokens.getById(oldToken.getPosTokenId()));
		assertNotNull(tokens.getById(newToken.getPosTokenId()));
		assertEquals(0, count("tbl_request_logins", "request_login_id = " + oldRequest.getRequestLoginId()));
		assertEquals(1, count("tbl_request_login_logs", "request_login_log_id = " + recentLog.getRequestLoginLogId()));
		assertEquals(0, count("tbl_request_login_logs", "request_login_log_id = " + oldLog.getRequestLoginLogId()));
		assertEquals(0, count("tbl_active_codes", "active_code_id = " + usedCode.getActiveCodeId()));
		assertEquals(1, count("tbl_active_codes", "active_code_id = " + waitingCode.getActiveCodeId()));
		assertEquals(1, count("tbl_active_codes", "active_code_id = " + recentCode.getActiveCodeId()));
	}

	/**
	 * int daysAgo times the long DAY gives a long, so 8 days is 691,200,000 ms back from now.
	 */
	private ActiveCode activeCode(String status, int daysAgo) {
		ActiveCode code = new ActiveCode();
		code.setDispStatus(status);
		code.setRegDttm(new Date(System.currentTimeMillis() - daysAgo * DAY));
		return (ActiveCode) sessions.persist(code);
	}
}
