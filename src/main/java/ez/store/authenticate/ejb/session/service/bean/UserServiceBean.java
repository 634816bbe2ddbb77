/*
 * Remote stateless service for users, roles and role attributes that mostly forwards to an
 * IUserManager found through JNDI on every call. Login lookups, searches, counts, role grants,
 * password changes and login or logout dates all pass straight through. Two helpers, the list
 * overload of countRoleByUserId and getUserByUserId, work only on lists the caller already holds
 * and never touch the manager. Some overloads fill in zero for both paging arguments before
 * delegating. Unlike the other service beans it does not use getManagerBean, so the manager is
 * reached by its module name instead.
 */
package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.ejb.entity.User;
import ez.store.authenticate.ejb.entity.UserRole;
import ez.store.authenticate.ejb.entity.UserRoleAttribute;
import ez.store.authenticate.ejb.entity.vo.ViewUser;
import ez.store.authenticate.ejb.entity.vo.ViewUserAccount;
import ez.store.authenticate.ejb.entity.vo.ViewUserRole;
import ez.store.authenticate.ejb.entity.vo.ViewUserRoleAttribute;
import ez.store.authenticate.ejb.session.manager.IUserManager;
import ez.store.authenticate.ejb.session.service.IUserService;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.naming.InitialContext;
import javax.naming.NamingException;

@Stateless
@Remote(IUserService.class)
public class UserServiceBean extends BaseAuthenticateServiceBean implements IUserService {

	/**
	 * A new InitialContext is built and the lookup repeated on each call; the java:module name
	 * binds to the bean named UserManagerBean in this same module through its IUserManager view,
	 * so renaming that bean or moving it to another module breaks every delegating method here.
	 */
	private IUserManager getUserManagerBean() {
		try {
			InitialContext ctx = new InitialContext();
			return (IUserManager) ctx.lookup("java:module/UserManagerBean!ez.store.authenticate.ejb.session.manager.IUserManager");
		} catch (NamingException e) {
			// Wraps the checked NamingException in an unchecked RuntimeException so no method
			// signature has to declare it; under EJB rules a runtime exception leaving the bean is
			// a system exception, so the container rolls back any active transaction and discards
			// the instance.
			throw new RuntimeException(e);
		}
	}

	/**
	 * The two getUser overloads taking strings return a ViewUserAccount keyed by account number,
	 * with and without a password, while the overload with long ids returns a User keyed by
	 * account and location.
	 */
	@Override
	public ViewUserAccount getUser(String userName, String password, String accountNo) {
		return getUserManagerBean().getUser(userName, password, accountNo);
	}

	@Override
	public ViewUserAccount getUser(String userName, String accountNo) {
		return getUserManagerBean().getUser(userName, accountNo);
	}

	@Override
	public User getUserById(Long userId) {
		return getUserManagerBean().getUserById(userId);
	}

	@Override
	public User getUser(long accountId, long locationId, String userName, String userPassword) {
		return getUserManagerBean().getUser(accountId, locationId, userName, userPassword);
	}

	@Override
	public User getUserByUserName(long accountId, long locationId, String userName) {
		return getUserManagerBean().getUserByUserName(accountId, locationId, userName);
	}

	@Override
	public void deleteUser(long accountId, long locationId, String username, boolean delete) {
	}

	@Override
	public long countUser(Long accountId, Long locationId) {
		return getUserManagerBean().countUser(accountId, locationId);
	}

	@Override
	public long countUserRole(Long accountId, Long locationId) {
		return getUserManagerBean().countUserRole(accountId, locationId);
	}

	@Override
	public int countRoleByUserId(long userId) {
		return getUserManagerBean().countRoleByUserId(userId);
	}

	/**
	 * Counts entries in listUserRole whose composite id carries userId, with no manager call; for
	 * userId 5 and roles held by users 5, 7 and 5 it returns 2, and an empty list gives 0.
	 */
	@Override
	public int countRoleByUserId(long userId, List<UserRole> listUserRole) {
		int count = 0;
		for (UserRole userRole : listUserRole) {
			if (userId == userRole.getId().getUserId()) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Linear scan returning the first User whose id equals userId, or null when none matches; with
	 * an empty list it returns null even for a null userId, but with entries present a null userId
	 * throws NullPointerException at the equals call, and Long.equals is false for a null id so
	 * such users are skipped.
	 */
	@Override
	public User getUserByUserId(Long userId, List<User> listUser) {
		for (User user : listUser) {
			if (userId.equals(user.getUserId())) {
				return user;
			}
		}
		return null;
	}

	@Override
	public List<UserRole> getListRolesByUserId(Long userId, Long locationId) {
		return getUserManagerBean().getListRolesByUserId(userId, locationId);
	}

	@Override
	public UserRole getUserRole(Long userId, Long roleId) {
		return getUserManagerBean().getUserRole(userId, roleId);
	}

	@Override
	public List<UserRole> getAllUserRoles() {
		return getUserManagerBean().getAllUserRoles();
	}

	/**
	 * grantRole and removeRole hand the whole list to the manager in one call, while removeAllRole
	 * clears by user and location ids instead of by list.
	 */
	@Override
	public void grantRole(List<UserRole> listUserRoles) {
		getUserManagerBean().grantRole(listUserRoles);
	}

	@Override
	public void removeRole(List<UserRole> listUserRoles) {
		getUserManagerBean().removeRole(listUserRoles);
	}

	@Override
	public void removeAllRole(Long userId, Long locationId) {
		getUserManagerBean().removeAllRole(userId, locationId);
	}

	/**
	 * Both the login and logout stamps take their date from the caller rather than the clock, so
	 * the stored time is whatever the caller passes.
	 */
	@Override
	public void updateLastLoginDate(Long accountId, String accountNo, Long userId, Date lastLoginDate) {
		getUserManagerBean().updateLastLoginDate(accountId, accountNo, userId, lastLoginDate);
	}

	@Override
	public void updateLastLogoutDate(Long accountId, String accountNo, Long userId, Date lastLogoutDate) {
		getUserManagerBean().updateLastLogoutDate(accountId, accountNo, userId, lastLogoutDate);
	}

	@Override
	public List<User> getAllUsers(long accountId, long locationId) {
		return getUserManagerBean().getAllUsers(accountId, locationId);
	}

	@Override
	public List<User> getAllUsers(long accountId, long locationId, List<Long> listRoleId, boolean includeAdmin) {
		return getUserManagerBean().getAllUsers(accountId, locationId, listRoleId, includeAdmin);
	}

	@Override
	public int deleteUser(Long userId) {
		return getUserManagerBean().deleteUser(userId);
	}

	/**
	 * This four-argument form forwards 0 for currentPage and 0 for itemsPerPage to the paged
	 * manager method, so how many rows come back depends on how the manager treats zero paging;
	 * the five-argument searchViewUser does the same.
	 */
	@Override
	public List<User> searchAllUser(Long accountId, String searchWord, String dispStatus, String orderClause) {
		return getUserManagerBean().searchAllUser(accountId, searchWord, dispStatus, orderClause, 0, 0);
	}

	@Override
	public int countAllUser(Long accountId, String searchWord, String dispStatus) {
		return getUserManagerBean().countAllUser(accountId, searchWord, dispStatus);
	}

	@Override
	public List<User> searchAllUser(Long accountId, String searchWord, String dispStatus, String orderClause, int currentPage, int itemsPerPage) {
		return getUserManagerBean().searchAllUser(accountId, searchWord, dispStatus, orderClause, currentPage, itemsPerPage);
	}

	/**
	 * This overload adds locationId and userGroupId and reaches a different manager method that
	 * takes no paging arguments at all.
	 */
	@Override
	public List<User> searchAllUser(Long accountId, Long locationId, String searchWord, Long userGroupId, String dispStatus, String orderClause) {
		return getUserManagerBean().searchAllUser(accountId, locationId, searchWord, userGroupId, dispStatus, orderClause);
	}

	@Override
	public List<User> searchListAllUser(Long accountId, String searchWord, String dispStatus, String orderClause) {
		return getUserManagerBean().searchListAllUser(accountId, searchWord, dispStatus, orderClause);
	}

	@Override
	public List<ViewUser> searchViewUser(Long accountId, Long locationId, String searchWord, String dispStatus, String orderClause) {
		return getUserManagerBean().searchViewUser(accountId, locationId, searchWord, dispStatus, orderClause, 0, 0);
	}

	@Override
	public List<ViewUser> searchViewUser(Long accountId, Long locationId, String searchWord, String dispStatus, String orderClause, int currentPage,
			int itemsPerPage) {
		return getUserManagerBean().searchViewUser(accountId, locationId, searchWord, dispStatus, orderClause, currentPage, itemsPerPage);
	}

	@Override
	public List<ViewUserRole> searchViewUserRole(Long accountId, Long locationId, String searchWord, String dispStatus, String orderClause,
			int currentPage, int itemsPerPage) {
		return getUserManagerBean().searchViewUserRole(accountId, locationId, searchWord, dispStatus, orderClause, currentPage, itemsPerPage);
	}

	/**
	 * The three overloads pass user id with use case key, user id alone, or nothing, each to the
	 * manager overload with the same parameters.
	 */
	@Override
	public List<ViewUserRoleAttribute> getViewUserRoleAttributeList(Long userId, String useCaseKey) {
		return getUserManagerBean().getViewUserRoleAttributeList(userId, useCaseKey);
	}

	@Override
	public List<ViewUserRoleAttribute> getViewUserRoleAttributeList(Long userId) {
		return getUserManagerBean().getViewUserRoleAttributeList(userId);
	}

	@Override
	public List<ViewUserRoleAttribute> getViewUserRoleAttributeList() {
		return getUserManagerBean().getViewUserRoleAttributeList();
	}

	@Override
	public List<UserRoleAttribute> getUserRoleAttributeList(Long userId) {
		return getUserManagerBean().getUserRoleAttributeList(userId);
	}

	@Override
	public ViewUserAccount getUserAdmin(String userType, Long accountId) {
		return getUserManagerBean().getUserAdmin(userType, accountId);
	}

	@Override
	public boolean hasRole(Long userId, Long locationId, Long roleId) {
		return getUserManagerBean().hasRole(userId, locationId, roleId);
	}

	@Override
	public List<User> searchAllUserByAccountNo(String accountNo, String searchWord, String dispStatus, String orderClause) {
		return getUserManagerBean().searchAllUserByAccountNo(accountNo, searchWord, dispStatus, orderClause);
	}

	@Override
	public Map<String, Long> getNumOfUsers() {
		return getUserManagerBean().getNumOfUsers();
	}

	/**
	 * @see IUserService#resetPasswordEzCustomer(String, String)
	 */
	@Override
	public void resetPasswordEzCustomer(String accountNo, String password) {
		getUserManagerBean().resetPasswordEzCustomer(accountNo, password);
	}

	@Override
	public void updateUserPassword(Long userId, String newPassword) {
		getUserManagerBean().updateUserPassword(userId, newPassword);
	}

	@Override
	public List<User> getListUserFollower(Long accountId) {
		return getUserManagerBean().getListUserFollower(accountId);
	}

	@Override
	public List<User> getListUserSales(Long accountId, Long locationId, String searchWord, Long userGroupId, String dispStatus, String orderClause) {
		return getUserManagerBean().getListUserSales(accountId, locationId, searchWord, userGroupId, dispStatus, orderClause);
	}

	@Override
	public long countUserRoleForUpdate(Long accountId, Long locationId, long userId) {
		return getUserManagerBean().countUserRoleForUpdate(accountId, locationId, userId);
	}

	/**
	 * Returns a list, so when several users in the account share a card number, all of those the
	 * manager returns come back.
	 */
	@Override
	public List<User> getUserByCardNumber(Long accountId, String cardNumber) {
		return getUserManagerBean().getUserByCardNumber(accountId, cardNumber);
	}

	/**
	 * The result is a list of UserRole entries from the manager, looked up by account number
	 * rather than by account id.
	 */
	@Override
	public List<UserRole> getLocationByUserId(String accountNo, Long userId) {
		return getUserManagerBean().getLocationByUserId(accountNo, userId);
	}
}
