/*
 * Integration tests that look up the remote account and user services and check what their calls
 * leave behind. Each test registers fresh accounts through TestData with unique names, so its rows
 * do not clash with those of other tests. Results are read back through the services, or counted
 * with raw SQL through Container.sql. The tests cover numbering on registration, status changes
 * across the account lifecycle, profile propagation to locations and the owner user, deletion,
 * search with paging, and plan limits with their defaults.
 */
package ez.store.authenticate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ez.store.authenticate.consts.AuthenticateConsts;
import ez.store.authenticate.ejb.entity.Account;
import ez.store.authenticate.ejb.entity.Location;
import ez.store.authenticate.ejb.entity.Service;
import ez.store.authenticate.ejb.entity.User;
import ez.store.authenticate.ejb.session.service.IAccountService;
import ez.store.authenticate.ejb.session.service.IAuthenticationService;
import ez.store.authenticate.ejb.session.service.ILocationService;
import ez.store.authenticate.ejb.session.service.IUserService;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class AccountServiceTest {
	/**
	 * Reassigned before every test by lookUp, so no test depends on a proxy left over from
	 * another.
	 */
	private IAccountService accounts;
	private IUserService users;

	@Before
	public void lookUp() throws Exception {
		accounts = Container.service(IAccountService.class);
		users = Container.service(IUserService.class);
	}

	/**
	 * Reloads the account on each call, so every assertion sees stored state; the User held by the
	 * test is never refreshed by the lifecycle calls.
	 */
	private Account account(User owner) {
		return accounts.getAccountByAccountId(owner.getAccountId());
	}

	/**
	 * Reads the owner's display status fresh from storage, for the same reason as account(User).
	 */
	private String ownerStatus(User owner) {
		return users.getUserById(owner.getUserId()).getDispStatus();
	}

	@Test
	public void registerAccountNumbersAccountsAndMakesTheDefaultLocationAndUser() throws Exception {
		User first = TestData.register(TestData.unique("u"));
		User second = TestData.register(TestData.unique("u"));
		// Consecutive registrations are expected to get account numbers exactly one apart, for
		// example "1041" then "1042". This needs numeric account numbers, since parseLong would
		// otherwise throw, and no other registration in between.
		assertEquals(Long.parseLong(first.getAccountNo()) + 1, Long.parseLong(second.getAccountNo()));
		Account account = account(second);
		assertEquals(second.getAccountNo(), account.getAccountNo());
		// The account domain is expected to equal the account number.
		assertEquals(account.getAccountNo(), account.getAccountDomain());
		List<Location> locations = Container.service(ILocationService.class).getLocationByAccountId(account.getAccountId());
		assertEquals(1, locations.size());
		assertEquals(account.getAccountNo(), locations.get(0).getAccountNo());
		// Registration is expected to create exactly one location, marked default with "1" and
		// with 3 POS.
		assertEquals("1", locations.get(0).getIsDefault());
		assertEquals(3, locations.get(0).getTotalPos());
		assertEquals(locations.get(0).getLocationId(), second.getLocationId());
		assertEquals("1", second.getUserType());
		// A non-null result from validate, given the account's username, password "secret" and
		// account number, counts as a working login for the new account.
		assertNotNull(Container.service(IAuthenticationService.class).validate(account.getAccountUsername(), "secret", account.getAccountNo(), 0));
	}

	@Test
	public void lifecycleSetsTheStatusesOfTheAccountAndItsDefaultUser() throws Exception {
		User owner = TestData.register(TestData.unique("u"));
		String no = owner.getAccountNo();
		// The same three dates are reused by every step; the test checks statuses rather than date
		// values, apart from the fixed lock dates below.
		Date notify = new Date(), expire = new Date(), lock = new Date();

		// Each step starts from the state the previous one left, so the expected statuses hold
		// only in this order.
		accounts.expireEzCustomer(Arrays.asList(no), Arrays.asList("1"));
		assertEquals("7", account(owner).getDispStatus());
		assertEquals("2", account(owner).getUseStatus());
		// Expiry is expected to change the owner user's status as well as the account's.
		assertEquals("7", ownerStatus(owner));

		accounts.extendTrialEzCustomer(no, notify, expire, lock, owner.getLocationId());
		assertEquals("1", account(owner).getDispStatus());
		assertEquals("1", ownerStatus(owner));
		assertNotNull(account(owner).getAccountExpireDate());

		accounts.suspendEzCustomer(no, notify, expire, lock);
		assertEquals("2", account(owner).getUseStatus());
		assertEquals("7", ownerStatus(owner));

		accounts.extendOfficialEzCustomer(no, notify, expire, lock);
		assertEquals("1", account(owner).getUseStatus());
		assertEquals("1", ownerStatus(owner));

		accounts.returnEzCustomer(no, notify, expire, lock);
		assertEquals("3", account(owner).getUseStatus());
		assertEquals("7", account(owner).getDispStatus());

		// The owner is activated and then made inactive, so the temporary extension below has to
		// change the status back to "1" for its assertion to mean anything.
		accounts.activeEzCustomer(no, notify, expire, lock, false);
		assertEquals("1", account(owner).getDispStatus());
		accounts.inactiveEzCustomer(no);
		assertEquals("7", ownerStatus(owner));
		// A fixed millisecond instant lets the stored lock date be compared exactly through
		// getTime.
		Date tempLock = new Date(1900000000000L);
		accounts.extendOfficialTempEzCustomer(no, tempLock, owner.getLocationId());
		assertEquals("1", ownerStatus(owner));
		assertEquals(tempLock.getTime(), account(owner).getAccountLockDate().getTime());
		// The owner is made inactive again so that the Timestamp overload must itself restore
		// status "1".
		accounts.inactiveEzCustomer(no);
		accounts.extendOfficialEzCustomer(no, notify, expire, new Timestamp(lock.getTime()), owner.getLocationId());
		assertEquals("1", ownerStatus(owner));

		Account update = account(owner);
		update.setAccountFullName("Updated owner");
		update.setMigrateStatus("1");
		// The instance returned by merge is the one edited afterwards.
		update = (Account) accounts.merge(update);
		assertEquals("1", account(owner).getMigrateStatus());
		update.setUseStatus("1");
		// With migrate set to true, the update is expected to clear migrateStatus and copy the
		// full name onto the owner user, while leaving the location at 3 POS.
		accounts.updateEzCustomer(no, update, true, true, TestData.plan());
		assertEquals("Updated owner", users.getUserById(owner.getUserId()).getUserFullName());
		assertNull(account(owner).getMigrateStatus());
		assertEquals("1", account(owner).getUseStatus());
		assertEquals(3, Container.service(ILocationService.class).getLocationById(owner.getLocationId()).getTotalPos());

		accounts.updateDispStatus(String.valueOf(owner.getAccountId()), "7");
		assertEquals("7", account(owner).getDispStatus());
		// The offset gives this account its own ezCustomerId, for example account 12 becomes 5012,
		// so the reverse lookup can find only this account.
		accounts.updateEzCustomerId(owner.getAccountId(), BigInteger.valueOf(owner.getAccountId() + 5000));
		assertEquals(owner.getAccountId(), accounts.getAccountByEzCustomerId(BigInteger.valueOf(owner.getAccountId() + 5000)).getAccountId());
	}

	@Test
	public void officialTurnsTheReferencedAccountOfficialToo() throws Exception {
		User owner = TestData.register(TestData.unique("u"));
		User referenced = TestData.register(TestData.unique("u"));
		accounts.inactiveEzCustomer(owner.getAccountNo());
		// Passing null for every reference argument checks that the call works with no referenced
		// account.
		accounts.officialEzCustomer(owner.getAccountNo(), new Date(), new Date(), new Date(), null, null, null, null, null, null);
		assertEquals("1", account(owner).getUseStatus());
		assertEquals("1", ownerStatus(owner));
		accounts.inactiveEzCustomer(referenced.getAccountNo());
		// The referenced account is expected to take the use status passed as refUseStatus ("2")
		// and to have its display status and owner status set to "1".
		accounts.officialEzCustomer_2(owner.getAccountNo(), new Date(), new Date(), new Date(), referenced.getAccountId(),
				referenced.getAccountNo(), "2", new Date(), new Date(), new Date(), owner.getLocationId());
		assertEquals("2", account(referenced).getUseStatus());
		assertEquals("1", account(referenced).getDispStatus());
		assertEquals("1", ownerStatus(referenced));
	}

	@Test
	public void changeUsernameRenamesTheOwnerAndDeleteRemovesTheAccountThroughTheProcedure() throws Exception {
		User owner = TestData.register(TestData.unique("u"));
		String phone = TestData.unique("09");
		// The new phone is expected to become both the account username and the owner's user name.
		accounts.changeUsernameEzCustomer(owner.getAccountNo(), phone);
		assertEquals(phone, account(owner).getAccountUsername());
		assertEquals(phone, users.getUserById(owner.getUserId()).getUserName());

		accounts.deleteEzCustomer(owner.getAccountNo());
		assertNull(accounts.getAccountByAccountNo(owner.getAccountNo()));
		// The id comes from the registered user, and the counts confirm that the deletion removed
		// the dependent user and location rows too.
		assertEquals(0L, ((Number) Container.sql("select count(*) from tbl_users where account_id = " + owner.getAccountId())).longValue());
		assertEquals(0L, ((Number) Container.sql("select count(*) from tbl_locations where account_id = " + owner.getAccountId())).longValue());
	}

	@Test
	public void profileUpdatesReachTheAccountItsLocationsAndItsOwner() throws Exception {
		User owner = TestData.register(TestData.unique("u"));
		Account account = account(owner);
		account.setAccountFullName("Renamed owner");
		account.setLocationType(2L);
		account.setLocationName("Renamed store");
		// updateProfile is expected to carry the full name over to the owner user; the location
		// name and type only show up on the location after completeProfile.
		accounts.updateProfile(account, true, TestData.plan());
		assertEquals("Renamed owner", users.getUserById(owner.getUserId()).getUserFullName());

		accounts.completeProfile(account);
		Location location = Container.service(ILocationService.class).getLocationById(owner.getLocationId());
		assertEquals("Renamed store", location.getLocationName());
		assertEquals(Long.valueOf(2), location.getLocationType());

		// Setting the location type is also expected to change the account's own locationType.
		accounts.updateLocationType(owner.getLocationId(), owner.getAccountId(), 1L, "1");
		assertEquals(Long.valueOf(1), account(owner).getLocationType());
		accounts.updateAccountWorkflow(owner.getAccountId(), 4L);
		assertEquals(Long.valueOf(4), account(owner).getAccountWorkflowId());

		String phone = TestData.unique("08");
		accounts.updateContactPhone(owner.getAccountId(), owner.getAccountNo(), phone);
		assertEquals(phone, account(owner).getContactPhone());
		// The contact phone is expected to replace the owner's user name as well.
		assertEquals(phone, users.getUserById(owner.getUserId()).getUserName());
	}

	@Test
	public void searchAndLookupsFindLiveAccountsAndThePlanLimits() throws Exception {
		String name = TestData.unique("find");
		User owner = TestData.register(name);
		User other = TestData.register(name + "x");
		User deleted = TestData.register(name + "y");
		// Three accounts share the name prefix and one is deleted, so the keyword search should
		// return exactly two.
		accounts.deleteEzCustomer(deleted.getAccountNo());
		List<Account> found = accounts.searchAccount(name, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null,
				null, null, null, 0, 0);
		assertEquals(2, found.size());
		// With no order clause, the later registered of the two accounts is expected first.
		assertEquals(other.getAccountId(), found.get(0).getAccountId());
		List<Account> page = accounts.searchAccount(name, 0, 0, null, null, null, 0L, 0L, 0L, new Date(0), null, null, null, null, null, null, null,
				null, null, "order by a.accountId asc", 1, 1);
		assertEquals(1, page.size());
		assertEquals(other.getAccountId(), page.get(0).getAccountId());
		Date lock = new Date(1900000000000L);
		accounts.extendTrialEzCustomer(other.getAccountNo(), null, null, lock, other.getLocationId());
		// Giving the same instant as both ends of the lock-date range matches only the account
		// whose lock date was set just above.
		List<Account> locked = accounts.searchAccount(name, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null,
				lock, lock, null, 0, 0);
		assertEquals(1, locked.size());
		assertEquals(other.getAccountId(), locked.get(0).getAccountId());

		Account account = account(owner);
		assertEquals(account.getAccountId(), accounts.getAccountByAccountNo(owner.getAccountNo()).getAccountId());
		assertEquals(account.getAccountId(), accounts.getAccountByEmail(account.getEmail()).getAccountId());
		assertEquals(account.getAccountId(), accounts.getAccountByUserName(name).getAccountId());
		assertEquals(account.getAccountId(), accounts.getAccountByAccountDomain(account.getAccountDomain()).getAccountId());
		// A phone that matches nothing still finds the account through its email.
		assertEquals(account.getAccountId(), accounts.getAccountByPhoneAndMail("none", account.getEmail()).getAccountId());
		// Only a lower bound is checked because other tests leave accounts behind.
		assertTrue(accounts.getAccountsByUpdateDate(new Date(0)).size() >= 2);
		assertTrue(accounts.getAllAccount().size() >= 2);

		Service plan = TestData.plan();
		assertEquals(3, accounts.getNumPosOfService(plan.getServiceId()));
		assertEquals(5, accounts.getNumOfUser(plan.getServiceId()));
		assertEquals(2, accounts.getNumLocationOfService(plan.getServiceId()));
		// An id of -1 matches no plan, so each limit falls back to its AuthenticateConsts default.
		assertEquals(AuthenticateConsts.DEFAULT_NUM_OF_POS, accounts.getNumPosOfService(-1L));
		assertEquals(AuthenticateConsts.DEFAULT_NUM_OF_USER, accounts.getNumOfUser(-1L));
		assertEquals(AuthenticateConsts.DEFAULT_NUM_OF_LOCATION, accounts.getNumLocationOfService(-1L));
	}
}
