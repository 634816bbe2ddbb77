/*
 * Builds the rows the service tests need, saving each through a service from the container and
 * returning the saved copy so generated ids can be read. register chains plan and registerAccount,
 * role saves the role before its links because each link key needs the role id, and userRole only
 * builds a key object for the caller to pass on.
 */
package ez.store.authenticate;

import ez.store.authenticate.ejb.entity.Account;
import ez.store.authenticate.ejb.entity.Role;
import ez.store.authenticate.ejb.entity.RoleFunction;
import ez.store.authenticate.ejb.entity.RoleFunctionPK;
import ez.store.authenticate.ejb.entity.Service;
import ez.store.authenticate.ejb.entity.UseCase;
import ez.store.authenticate.ejb.entity.User;
import ez.store.authenticate.ejb.entity.UserRole;
import ez.store.authenticate.ejb.entity.UserRolePK;
import ez.store.authenticate.ejb.session.service.IAccountService;
import ez.store.authenticate.ejb.session.service.IUserService;

import java.util.Date;

/**
 * Accounts and plans that the tests make through the services; names are unique per call.
 */
public final class TestData {
	private TestData() {
	}

	/**
	 * Appends System.nanoTime() to the prefix, so names from two calls differ whenever the clock
	 * has moved between them.
	 */
	public static String unique(String prefix) {
		return prefix + System.nanoTime();
	}

	/**
	 * A plan allowing 3 POS, 5 users and 2 locations, saved directly with persist.
	 */
	public static Service plan() throws Exception {
		Service service = new Service();
		service.setServiceCode(unique("S"));
		service.setNumOfPos(3);
		service.setNumOfUser(5);
		service.setNumOfLocation(2);
		service.setDispStatus("1");
		return (Service) Container.service(IAccountService.class).persist(service);
	}

	/**
	 * Registers an active account whose owner signs in with userName and "secret".
	 */
	public static User register(String userName) throws Exception {
		Account account = new Account();
		account.setAccountUsername(userName);
		account.setAccountPassword("secret");
		account.setAccountFullName("Owner " + userName);
		account.setEmail(userName + "@mail.example");
		account.setContactPhone(userName);
		account.setDispStatus("1");
		account.setUseStatus("0");
		account.setRegDttm(new Date());
		// The returned user is the account's owner, whose account id, account no and location the
		// staff helper copies.
		return Container.service(IAccountService.class).registerAccount(account, plan(), "Main store", null);
	}

	/**
	 * A use case of the given function type, in group "1".
	 */
	public static UseCase useCase(String functionType) throws Exception {
		UseCase useCase = new UseCase();
		useCase.setUseCaseKey(unique("UC"));
		useCase.setUseCaseName("Use case");
		// The function id is the numeric type plus one, so "2" gives id 3 and key "F2"; a
		// non-numeric type throws NumberFormatException.
		useCase.setFunctionId(Long.valueOf(functionType) + 1);
		useCase.setFunctionKey("F" + functionType);
		useCase.setFunctionType(functionType);
		useCase.setGroupCode("1");
		return (UseCase) Container.service(IUserService.class).persist(useCase);
	}

	/**
	 * A role that grants the given use cases.
	 */
	public static Role role(UseCase... useCases) throws Exception {
		IUserService users = Container.service(IUserService.class);
		Role role = new Role();
		role.setRoleCode(unique("R"));
		role.setRoleName("Role " + role.getRoleCode());
		// The role is saved first so its generated id can go into each RoleFunctionPK; with no use
		// cases the role grants nothing.
		role = (Role) users.persist(role);
		for (UseCase useCase : useCases) {
			RoleFunction roleFunction = new RoleFunction();
			roleFunction.setId(new RoleFunctionPK(role.getRoleId(), useCase.getUseCaseId()));
			users.persist(roleFunction);
		}
		return role;
	}

	/**
	 * A plain user (userType "2") of the owner's account and location, password "pw".
	 */
	public static User staff(User owner, String userName, String dispStatus) throws Exception {
		User user = new User();
		user.setAccountId(owner.getAccountId());
		user.setAccountNo(owner.getAccountNo());
		user.setLocationId(owner.getLocationId());
		user.setUserName(userName);
		user.setUserPassword("pw");
		user.setUserFullName("Staff " + userName);
		user.setEmail(userName + "@staff.example");
		user.setUserType("2");
		user.setDispStatus(dispStatus);
		// The tests pass "1" for a live user and "7" for one the status filter picks out.
		return (User) Container.service(IUserService.class).persist(user);
	}

	public static UserRole userRole(User user, Role role, Long locationId) {
		UserRole userRole = new UserRole();
		// Nothing is saved here; the key takes effect only when passed to grantRole or removeRole.
		userRole.setId(new UserRolePK(user.getUserId(), role.getRoleId(), locationId));
		return userRole;
	}
}
