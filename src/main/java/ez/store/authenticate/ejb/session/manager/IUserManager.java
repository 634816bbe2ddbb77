/*
 * Declares user operations over IBaseAuthenticateManager. Login lookups return ViewUserAccount by
 * user name, domain or email, with or without a password. It also covers User lookups and listings
 * by account and location, role grants, removals and counts, searches over User, ViewUser and
 * ViewUserRole, role-attribute views, and login, logout and password updates. Many overloads
 * differ only in long versus Long ids.
 */
package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.User;
import ez.store.authenticate.ejb.entity.UserRole;
import ez.store.authenticate.ejb.entity.UserRoleAttribute;
import ez.store.authenticate.ejb.entity.vo.ViewUser;
import ez.store.authenticate.ejb.entity.vo.ViewUserAccount;
import ez.store.authenticate.ejb.entity.vo.ViewUserRole;
import ez.store.authenticate.ejb.entity.vo.ViewUserRoleAttribute;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface IUserManager extends IBaseAuthenticateManager {
	/**
	 * With three Strings the second is the password; the two-String overload drops it, so the argument
	 * count selects the form.
	 */
	public ViewUserAccount getUser(final String userName, final String password, final String accountNo);
	
	public ViewUserAccount getUserByDomain(final String userName, final String password, final String accountDomain);
	 
	/**
	 * The two-argument getUserByEmail drops the password.
	 */
	public ViewUserAccount getUserByEmail(final String email, final String password, final String accountDomain);
	 
	public ViewUserAccount getUser(final String userName, final String accountNo);
	
	public ViewUserAccount getUserByDomain(final String userName, final String accountDomain);
	
	public ViewUserAccount getUserByEmail(final String email, final String accountDomain);
	
	/**
	 * Looks up by userType and accountId rather than by a name.
	 */
	public ViewUserAccount getUserAdmin(final String userType, final Long accountId);
	
	/**
	 * accountId and locationId are primitive long, so unlike the Long ids elsewhere they cannot be
	 * null.
	 */
	public User getUser(final long accountId, final long locationId, final String userName, final String userPassword);
	
	public User getUserById(final Long userId);
	
	/**
	 * Takes the same long ids as the four-argument getUser but no password.
	 */
	public User getUserByUserName(final long accountId, final long locationId, final String userName);

	/**
	 * The password is a String from the caller, and the contract does not say whether it is
	 * hashed.
	 */
	public void updateUserPassword(final Long userId, final String password);

	public List<User> getAllUsers(final long accountId, final long locationId);
	 
	/**
	 * includeAdmin is a primitive boolean that the caller must give, and listRoleId narrows the
	 * result by role ids.
	 */
	public List<User> getAllUsers(final long accountId, final long locationId, final List<Long> listRoleId, boolean includeAdmin);
	
	public long countUser(final Long accountId,final Long locationId);
	
	public long countUserRole(final Long accountId,final Long locationId);
	
	/**
	 * Takes a userId on top of account and location, which countUserRole does not.
	 */
	public long countUserRoleForUpdate(final Long accountId,final Long locationId,final long userId);
	
	public int countRoleByUserId(final long userId);
	
	public void updateLastLogoutDate(final Long accountId, final String accountNo, final Long userId, final Date date);
	
	/**
	 * Like updateLastLogoutDate, it takes both accountId and accountNo plus the userId and the
	 * date to record.
	 */
	public void updateLastLoginDate(final Long accountId, final String accountNo, final Long userId, final Date date);
	
	public List<UserRole> getListRolesByUserId(final Long userId, final Long locationId);
	
	public UserRole getUserRole(final Long userId, final Long roleId);
	
	public List<UserRole> getAllUserRoles();
	
	/**
	 * grantRole and removeRole act on a list, so several UserRole rows go in one call.
	 */
	public void grantRole(final List<UserRole> listUserRoles);
	
	public void removeRole(final List<UserRole> listUserRoles);
	
	/**
	 * Removes by userId and locationId instead of taking a list.
	 */
	public void removeAllRole(final Long userId, final Long locationId);

	/**
	 * Returns an int, while IUserGroupManager.deleteUserGroup returns void.
	 */
	public int deleteUser(final Long userId);

	public List<User> searchAllUser(final Long accountId, final String searchWord,
			final String dispStatus, final String orderClause, final int currentPage,
			final int itemsPerPage);
	
	/**
	 * Takes the same accountId, searchWord and dispStatus filters as the paged searchAllUser, so a
	 * page count follows: 41 users at itemsPerPage 20 gives 3 pages.
	 */
	public int countAllUser(final Long accountId, final String searchWord,
			final String dispStatus);
	
	public List<User> searchAllUser(final Long accountId, final Long locationId,
			final String searchWord, final Long userGroupId, final String dispStatus, final String orderClause);
	
	public List<User> searchListAllUser(final Long accountId, final String searchWord,
			final String dispStatus,final String orderClause);
	
	public List<ViewUser> searchViewUser(final Long accountId, final Long locationId,
			final String searchWord, final String dispStatus,final String orderClause, final int currentPage,
			final int itemsPerPage);
	
	public List<ViewUserRole> searchViewUserRole(final Long accountId, final Long locationId,
			final String searchWord, final String dispStatus,final String orderClause, final int currentPage,
			final int itemsPerPage);
	
	public List<User> searchAllUserByAccountNo(final String accountNo,
			final String searchWord, final String dispStatus, final String orderClause);
	
	/**
	 * The three overloads narrow ViewUserRoleAttribute rows by userId and useCaseKey, by userId
	 * alone, or not at all.
	 */
	public List<ViewUserRoleAttribute> getViewUserRoleAttributeList(final Long userId,
			final String useCaseKey);
	
	public List<ViewUserRoleAttribute> getViewUserRoleAttributeList(final Long userId);
	
	public List<ViewUserRoleAttribute> getViewUserRoleAttributeList();
	
	public List<UserRoleAttribute> getUserRoleAttributeList(final Long userId);
	
	public boolean hasRole(final Long userId, final Long locationId, final Long roleId);
	
	/**
	 * Returns counts keyed by String, and this interface does not fix the keys.
	 */
	public Map<String, Long> getNumOfUsers();
	
	/**
	 * Keyed by accountNo rather than by a user id, unlike updateUserPassword.
	 */
	public void resetPasswordEzCustomer(final String accountNo,
			final String password);
	
	public List<User> getListUserFollower(final Long accountId);
	
	public List<User> getListUserSales(final Long accountId, final Long locationId,
			final String searchWord, final Long userGroupId, final String dispStatus, final String orderClause);
	
	public List<User> getUserByCardNumber(final Long accountId, final String cardNumber);
	
	/**
	 * Finds the user's locations by accountNo, and the result is a
	 * list of UserRole rows.
	 */
	public List<UserRole> getLocationByUserId(final String accountNo, final Long userId);
}
