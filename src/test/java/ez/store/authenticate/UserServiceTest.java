/*
 * Exercises the user service on a fresh account per test: setUp registers an owner and one live
 * staff user, so every test starts with two users sharing one account and location. Tests read
 * back through several lookup, search and count methods to pin down which filters they share, and
 * through the authentication service to check password changes.
 */
package ez.store.authenticate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ez.store.authenticate.consts.AuthenticateConsts;
import ez.store.authenticate.ejb.entity.Role;
import ez.store.authenticate.ejb.entity.UseCase;
import ez.store.authenticate.ejb.entity.User;
import ez.store.authenticate.ejb.entity.UserRole;
import ez.store.authenticate.ejb.entity.UserRoleAttribute;
import ez.store.authenticate.ejb.entity.UserRoleAttributePK;
import ez.store.authenticate.ejb.entity.UserRolePK;
import ez.store.authenticate.ejb.session.service.IAuthenticationService;
import ez.store.authenticate.ejb.session.service.IUserService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class UserServiceTest {
	private IUserService users;
	private User owner;
	private User staff;

	@Before
	public void setUp() throws Exception {
		users = Container.service(IUserService.class);
		owner = TestData.register(TestData.unique("own"));
		staff = TestData.staff(owner, TestData.unique("st"), "1");
	}

	@Test
	public void lookupsFindLiveUsers() throws Exception {
		long accountId = owner.getAccountId(), locationId = owner.getLocationId();
		assertEquals(staff.getUserId(), users.getUser(staff.getUserName(), "pw", owner.getAccountNo()).getUserId());
		assertNull(users.getUser(staff.getUserName(), "bad", owner.getAccountNo()));
		assertEquals(staff.getUserId(), users.getUser(staff.getUserName(), owner.getAccountNo()).getUserId());
		assertEquals(staff.getUserId(), users.getUser(accountId, locationId, staff.getUserName(), "pw").getUserId());
		// A location id of 0 still finds the staff user, who was saved with the owner's location.
		assertEquals(staff.getUserId(), users.getUserByUserName(accountId, 0, staff.getUserName()).getUserId());
		// getUserAdmin with "1" returns the owner made by register.
		assertEquals(owner.getUserId(), users.getUserAdmin("1", accountId).getUserId());
		staff.setCardNumber("card-" + staff.getUserId());
		users.merge(staff);
		assertEquals(1, users.getUserByCardNumber(accountId, staff.getCardNumber()).size());
		// deleteUser is a soft delete: lookups by id and by account and location return null, yet
		// the name-and-account-no lookup still returns the row, now with status "9".
		users.deleteUser(staff.getUserId());
		assertNull(users.getUserById(staff.getUserId()));
		assertNull(users.getUserByUserName(accountId, locationId, staff.getUserName()));
		assertEquals("9", users.getUser(staff.getUserName(), owner.getAccountNo()).getDispStatus());
		// Once a live user reuses the name, the name-and-account-no lookup returns the new user
		// rather than the deleted one.
		User again = TestData.staff(owner, staff.getUserName(), "1");
		assertEquals(again.getUserId(), users.getUser(staff.getUserName(), owner.getAccountNo()).getUserId());
	}

	@Test
	public void searchesAndCountsShareTheirFilters() throws Exception {
		String word = TestData.unique("kw");
		// Four users share the keyword, three with status "1" and one with "7"; with the owner and
		// setUp's staff the account holds six users.
		for (int i = 0; i < 3; i++) {
			TestData.staff(owner, word + i, "1");
		}
		User inactive = TestData.staff(owner, word + "x", "7");
		Long accountId = owner.getAccountId();
		assertEquals(4, users.countAllUser(accountId, word, null));
		assertEquals(1, users.countAllUser(accountId, word, "7"));
		// Sorting by name descending puts word+"x" first, since 'x' sorts after the digits 0 to 2.
		List<User> page = users.searchAllUser(accountId, word, null, "order by userName desc", 0, 2);
		assertEquals(2, page.size());
		assertEquals(inactive.getUserId(), page.get(0).getUserId());
		// The last two arguments act as page index and page size: four matches in pages of three
		// leave one row on page 1.
		assertEquals(1, users.searchAllUser(accountId, word, null, null, 1, 3).size());
		assertEquals(4, users.searchAllUser(accountId, word, null, null).size());
		assertEquals(4, users.searchAllUser(accountId, owner.getLocationId(), word, null, null, null).size());
		assertEquals(4, users.searchListAllUser(accountId, word, null, null).size());
		assertEquals(4, users.searchAllUserByAccountNo(owner.getAccountNo(), word, null, null).size());
		assertEquals(2, users.searchViewUser(accountId, owner.getLocationId(), word, null, null, 0, 2).size());
		// Location 0 does not narrow this search either; the status filter alone picks out the one
		// "7" user.
		assertEquals(1, users.searchViewUser(accountId, 0L, word, "7", null).size());
		assertEquals(6, users.countUser(accountId, 0L));
		assertEquals(6, users.getAllUsers(accountId, 0).size());
		// getListUserFollower returns five of the account's six users.
		assertEquals(5, users.getListUserFollower(accountId).size());
		assertEquals(Long.valueOf(6), users.getNumOfUsers().get(owner.getAccountNo()));
	}

	@Test
	public void rolesAreGrantedCountedAndRemoved() throws Exception {
		UseCase useCase = TestData.useCase("2");
		Role role = TestData.role(useCase);
		Long locationId = owner.getLocationId(), accountId = owner.getAccountId();
		// staff is granted the role twice; countRoleByUserId staying at 1 shows the repeat adds no
		// second row.
		users.grantRole(Arrays.asList(TestData.userRole(staff, role, locationId), TestData.userRole(owner, role, locationId)));
		users.grantRole(Arrays.asList(TestData.userRole(staff, role, locationId)));
		assertTrue(users.hasRole(staff.getUserId(), locationId, role.getRoleId()));
		// Grants are per location, so the next location id does not match.
		assertFalse(users.hasRole(staff.getUserId(), locationId + 1, role.getRoleId()));
		assertEquals(1, users.countRoleByUserId(staff.getUserId()));
		assertEquals(2, users.countUserRole(accountId, locationId));
		assertEquals(1, users.countUserRoleForUpdate(accountId, locationId, staff.getUserId()));
		assertNotNull(users.getUserRole(staff.getUserId(), role.getRoleId()));
		assertEquals(1, users.getListRolesByUserId(staff.getUserId(), locationId).size());
		assertEquals(1, users.getLocationByUserId(owner.getAccountNo(), staff.getUserId()).size());
		// getLocationByUserId is filtered by account no; an unknown one gives an empty list.
		assertTrue(users.getLocationByUserId("other", staff.getUserId()).isEmpty());
		assertTrue(users.getAllUserRoles().size() >= 2);
		assertEquals(1, users.searchViewUserRole(accountId, locationId, staff.getUserName(), null, null, 0, 10).size());
		// Filtering by the role's id finds both granted users; the call with an empty list and
		// true finds one.
		assertEquals(2, users.getAllUsers(accountId, locationId, Arrays.asList(role.getRoleId()), false).size());
		assertEquals(1, users.getAllUsers(accountId, locationId, Collections.<Long>emptyList(), true).size());

		UserRoleAttribute attribute = new UserRoleAttribute();
		// The attribute reuses the staff user and role of the grant; the view list filtered by use
		// case key matches the use case the role was built with.
		attribute.setId(new UserRoleAttributePK(staff.getUserId(), role.getRoleId(), UserRoleAttribute.ATTRIBUTE_LOCATION));
		users.persist(attribute);
		assertEquals(1, users.getUserRoleAttributeList(staff.getUserId()).size());
		assertEquals(1, users.getViewUserRoleAttributeList(staff.getUserId()).size());
		assertEquals(1, users.getViewUserRoleAttributeList(staff.getUserId(), useCase.getUseCaseKey()).size());
		assertFalse(users.getViewUserRoleAttributeList().isEmpty());

		// removeRole drops one grant; removeAllRole clears the owner's grants at the location,
		// bringing the location's count to 0.
		users.removeRole(Arrays.asList(TestData.userRole(staff, role, locationId)));
		assertFalse(users.hasRole(staff.getUserId(), locationId, role.getRoleId()));
		users.removeAllRole(owner.getUserId(), locationId);
		assertEquals(0, users.countUserRole(accountId, locationId));
	}

	@Test
	public void passwordsChangeAndResetTheDefaultUser() throws Exception {
		IAuthenticationService auth = Container.service(IAuthenticationService.class);
		// After the change validate accepts "new" and returns null for the old "pw".
		users.updateUserPassword(staff.getUserId(), "new");
		assertNotNull(auth.validate(staff.getUserName(), "new", owner.getAccountNo(), 0));
		assertNull(auth.validate(staff.getUserName(), "pw", owner.getAccountNo(), 0));
		// resetPasswordEzCustomer, given the account no, resets the owner's password but not the
		// staff user's.
		users.resetPasswordEzCustomer(owner.getAccountNo(), "reset");
		assertNotNull(auth.validate(owner.getUserName(), "reset", owner.getAccountNo(), 0));
		assertNull(auth.validate(staff.getUserName(), "reset", owner.getAccountNo(), 0));
	}

	@Test
	public void salesAreTheUsersWithTheSalesRole() throws Exception {
		// Before any grant no user of the account is listed; once ROLE_CRM_NVKD is granted to
		// staff at the owner's location, staff is the one user returned.
		assertTrue(users.getListUserSales(owner.getAccountId(), 0L, null, null, null, null).isEmpty());
		UserRole userRole = new UserRole();
		userRole.setId(new UserRolePK(staff.getUserId(), AuthenticateConsts.ROLE_CRM_NVKD, owner.getLocationId()));
		users.grantRole(Arrays.asList(userRole));
		List<User> sales = users.getListUserSales(owner.getAccountId(), 0L, null, null, null, null);
		assertEquals(1, sales.size());
		assertEquals(staff.getUserId(), sales.get(0).getUserId());
	}
}
