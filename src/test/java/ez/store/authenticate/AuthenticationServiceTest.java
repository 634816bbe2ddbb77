/*
 * Drives the authentication service end to end through the embedded container and checks what it
 * returns and what it writes to the database. Before each test, setUp registers a fresh owner and
 * a staff member in group "1", creates a use case of type "2", and grants it to the staff member
 * at the owner's location through a role. Each test then calls one family of service methods:
 * password logins, owner logins, access-code and service logins, validation and logout, permission
 * checks, and request links. It asserts on the returned DTO and reads selected columns straight
 * from the tables with Container.sql. Unique names keep the data of each run apart.
 */
package ez.store.authenticate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ez.store.authenticate.dto.AuthenticationDTO;
import ez.store.authenticate.ejb.entity.EzOption;
import ez.store.authenticate.ejb.entity.Location;
import ez.store.authenticate.ejb.entity.RequestLogin;
import ez.store.authenticate.ejb.entity.Role;
import ez.store.authenticate.ejb.entity.UseCase;
import ez.store.authenticate.ejb.entity.User;
import ez.store.authenticate.ejb.entity.vo.ViewAuthentication;
import ez.store.authenticate.ejb.session.service.IAuthenticationService;
import ez.store.authenticate.ejb.session.service.ILocationService;
import ez.store.authenticate.ejb.session.service.IRequestLoginService;
import ez.store.authenticate.ejb.session.service.IUserService;
import ez.store.authenticate.exception.NotPermissionWithUseCaseException;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

public class AuthenticationServiceTest {
	/**
	 * Rebuilt by setUp before every test, so no test sees users or grants made by another.
	 */
	private IAuthenticationService auth;
	private User owner;
	private User staff;
	private UseCase granted;

	@Before
	public void setUp() throws Exception {
		auth = Container.service(IAuthenticationService.class);
		owner = TestData.register(TestData.unique("own"));
		staff = TestData.staff(owner, TestData.unique("st"), "1");
		granted = TestData.useCase("2");
		Role role = TestData.role(granted);
		// This is the staff member's only grant, so its expected permissions are exactly the
		// granted key at the owner's location.
		Container.service(IUserService.class).grantRole(Arrays.asList(TestData.userRole(staff, role, owner.getLocationId())));
	}

	/**
	 * Flattens the view list to "useCaseKey@locationId" strings, so a comparison ignores order and
	 * duplicates; key "K" at location 7 becomes "K@7".
	 */
	private static Set<String> keys(AuthenticationDTO dto) {
		Set<String> keys = new HashSet<String>();
		for (ViewAuthentication view : dto.getViewAuthenticationList()) {
			keys.add(view.getUseCaseKey() + "@" + view.getId().getLocationId());
		}
		return keys;
	}

	@Test
	public void loginAuthenticatesAndRecordsTheLogin() throws Exception {
		AuthenticationDTO dto = auth.login(staff.getUserName(), "pw", owner.getAccountNo());
		assertTrue(dto.isAuthenticated());
		assertEquals(staff.getUserId(), dto.getUserId());
		assertEquals(new HashSet<String>(Arrays.asList(granted.getUseCaseKey() + "@" + owner.getLocationId())), keys(dto));
		assertTrue(dto.getGroupCodeSet().contains("1"));
		// The first successful login of the fresh staff user reports 1; the repeat login further
		// down must report 2.
		assertEquals(Long.valueOf(1), dto.getNumOfLogin());
		// Reads the counter from the table rather than the DTO, proving it was persisted; the cast
		// to Number accepts whatever numeric type the driver returns.
		assertEquals(1L, ((Number) Container.sql("select num_of_login from tbl_users where user_id = " + staff.getUserId())).longValue());
		assertNotNull(Container.sql("select last_login_dttm from tbl_accounts where account_id = " + owner.getAccountId()));
		assertEquals(Long.valueOf(2), auth.login(staff.getUserName(), "pw", owner.getAccountNo()).getNumOfLogin());

		// The same user with a wrong password must not authenticate.
		assertFalse(auth.login(staff.getUserName(), "wrong", owner.getAccountNo()).isAuthenticated());
		// The test expects a user created with status "7" to be refused even with the right
		// password.
		User inactive = TestData.staff(owner, TestData.unique("in"), "7");
		assertFalse(auth.login(inactive.getUserName(), "pw", owner.getAccountNo()).isAuthenticated());
		// requestLogin is expected to authenticate with a null password.
		assertTrue(auth.requestLogin(staff.getUserName(), null, owner.getAccountNo()).isAuthenticated());
	}

	@Test
	public void ownerGetsEveryManagementAndCommonUseCaseAtEachActiveLocation() throws Exception {
		UseCase management = TestData.useCase("1");
		UseCase common = TestData.useCase("0");
		ILocationService locations = Container.service(ILocationService.class);
		Location second = new Location();
		second.setAccountId(owner.getAccountId());
		second.setLocationName("Second");
		second.setDispStatus("1");
		second = (Location) locations.persist(second);
		// The owner was registered with the password "secret"; authentication is checked before
		// its keys are read.
		AuthenticationDTO dto = auth.login(owner.getUserName(), "secret", owner.getAccountNo());
		assertTrue(dto.isAuthenticated());
		Set<String> keys = keys(dto);
		// The second location is active ("1"), so both it and the registered location must carry
		// the type "1" and type "0" use cases.
		for (Long locationId : Arrays.asList(owner.getLocationId(), second.getLocationId())) {
			assertTrue(keys.contains(management.getUseCaseKey() + "@" + locationId));
			assertTrue(keys.contains(common.getUseCaseKey() + "@" + locationId));
			// The type "2" case reaches only the staff member through its role, so the owner must
			// not receive it.
			assertFalse(keys.contains(granted.getUseCaseKey() + "@" + locationId));
		}
	}

	@Test
	public void otherLoginsValidationAndLogout() throws Exception {
		String domain = owner.getAccountNo();
		// Before the developer option exists, an empty access code must fail for every entry
		// point.
		assertFalse(auth.loginWithAccessCode(staff.getUserName(), "", domain).isAuthenticated());
		assertNull(auth.validate(staff.getUserName(), "", owner.getAccountNo(), 0));
		assertNull(auth.validateByDomain(staff.getUserName(), "", domain, 0));
		String devPassword = TestData.unique("dev");
		// Stores a unique value under the option key the test relies on as an alternative password
		// for access-code login and validate.
		EzOption option = new EzOption();
		option.setOptionKey("ez.developer.password");
		option.setOptionValue(devPassword);
		Container.service(IUserService.class).persist(option);

		assertTrue(auth.loginWithAccessCode(staff.getUserName(), "pw", domain).isAuthenticated());
		assertTrue(auth.loginWithAccessCode(staff.getUserName(), devPassword, domain).isAuthenticated());
		assertFalse(auth.loginWithAccessCode(staff.getUserName(), "wrong", domain).isAuthenticated());

		// Service logins take no password; an unknown user name must still fail.
		assertTrue(auth.serviceLogin(staff.getUserName(), owner.getAccountNo()).isAuthenticated());
		assertTrue(auth.serviceLoginWithDomain(staff.getUserName(), domain).isAuthenticated());
		assertTrue(auth.serviceLoginWithEmail(staff.getEmail(), domain).isAuthenticated());
		assertFalse(auth.serviceLogin("nobody", owner.getAccountNo()).isAuthenticated());

		// The last argument is an account id: the staff member's own account id or 0 is accepted,
		// while another id yields null.
		assertNotNull(auth.validate(staff.getUserName(), "pw", owner.getAccountNo(), owner.getAccountId()));
		assertNotNull(auth.validate(staff.getUserName(), devPassword, owner.getAccountNo(), 0));
		assertNull(auth.validate(staff.getUserName(), "pw", owner.getAccountNo(), owner.getAccountId() + 1));
		assertNotNull(auth.validateByDomain(staff.getUserName(), "pw", domain, owner.getAccountId()));
		assertNotNull(auth.validateByEmail(staff.getEmail(), "pw", domain, 0));
		User inactive = TestData.staff(owner, TestData.unique("in"), "7");
		assertNull(auth.validate(inactive.getUserName(), "pw", owner.getAccountNo(), 0));
		assertNull(auth.validateByEmail(inactive.getEmail(), "pw", domain, 0));

		// Logout must stamp last_logout_dttm on the user row, read back directly with SQL.
		auth.logout(owner.getAccountId(), staff.getUserId());
		assertNotNull(Container.sql("select last_logout_dttm from tbl_users where user_id = " + staff.getUserId()));
	}

	@Test
	public void permissionsFollowTheUseCasesOfTheUser() throws Exception {
		// The staff member's keys, overall and at the owner's location, are exactly the granted
		// one; any other location id gives an empty list.
		assertEquals(Arrays.asList(granted.getUseCaseKey()), auth.getUseCaseKeyList(staff.getUserId()));
		assertEquals(Arrays.asList(granted.getUseCaseKey()), auth.getUseCaseKeyList(staff.getUserId(), owner.getLocationId()));
		assertTrue(auth.getUseCaseKeyList(staff.getUserId(), owner.getLocationId() + 1).isEmpty());
		// With the third argument true a missing key passes silently; with false it throws
		// carrying the requested key.
		auth.checkPermission(staff.getUserId(), granted.getUseCaseKey(), false);
		auth.checkPermission(staff.getUserId(), "OTHER", true);
		try {
			auth.checkPermission(staff.getUserId(), "OTHER", false);
			// Reached only if no exception was thrown.
			fail();
		} catch (NotPermissionWithUseCaseException e) {
			assertEquals("OTHER", e.getUseCase());
		}
	}

	@Test
	public void requestLinksStoreARequestLogin() throws Exception {
		String key = TestData.unique("k");
		// The expected link is a query string carrying the key under a fixed parameter name, then
		// the user id and the account id.
		String link = auth.sendRequestLogin("1", "2", staff.getUserName(), "pw", owner.getAccountNo(), key);
		assertEquals("?a34f6bc052b6baf0623d719007508e11=" + key + "&u=" + staff.getUserId() + "&a=" + owner.getAccountId(), link);
		RequestLogin stored = Container.service(IRequestLoginService.class).getRequestLoginByKey(key, null, null);
		assertEquals(staff.getUserId(), stored.getUserId());
		// The stored request keeps the user id but not the password.
		assertNull(stored.getUserPassword());

		String key2 = TestData.unique("k");
		// The overload with two extra values appends them as l and v, here "&l=5&v=9".
		assertTrue(auth.sendRequestLogin("1", "2", "5", "9", staff.getUserName(), null, owner.getAccountNo(), key2).endsWith("&l=5&v=9"));
		String key3 = TestData.unique("k");
		assertTrue(auth.sendRequestActive("1", "2", staff.getUserName(), "pw", owner.getAccountNo(), key3).contains(key3));
		// A stored activation request can be found by its key together with the user and account
		// ids.
		assertNotNull(Container.service(IRequestLoginService.class).getRequestLoginByKey(key3, staff.getUserId(), owner.getAccountId()));

		// An unknown user yields "?error=1" and an inactive one "?error=3" instead of a link.
		assertEquals("?error=1", auth.sendRequestLogin("1", "2", "nobody", "pw", owner.getAccountNo(), key));
		User inactive = TestData.staff(owner, TestData.unique("in"), "7");
		assertEquals("?error=3", auth.sendRequestLogin("1", "2", inactive.getUserName(), "pw", owner.getAccountNo(), key));
	}
}
