/*
 * Declares user calls: lookups by name, password, id or card number, listing and searching users
 * and role views, counting, granting and removing roles, password and login-date updates, and
 * role-attribute queries. Overloads sharing a name often differ in id types, some primitive long
 * that can't be null and others Long, and String filters often sit in a row, so argument order
 * must be kept exactly.
 */
package ez.store.authenticate.ejb.session.service;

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

public interface IUserService extends IBaseAuthenticateService {
	ViewUserAccount getUser(String userName, String password, String accountNo);

	ViewUserAccount getUser(String userName, String accountNo);

	/**
	 * Unlike the two getUser forms above, takes primitive account and location ids and returns a
	 * User entity rather than a ViewUserAccount.
	 */
	User getUser(long accountId, long locationId, String userName, String userPassword);

	User getUserById(Long userId);

	User getUserByUserName(long accountId, long locationId, String userName);

	void updateUserPassword(Long userId, String newPassword);

	List<User> getAllUsers(long accountId, long locationId);

	/**
	 * Unlike the two-argument form, this one also takes role ids and an includeAdmin flag.
	 * accountId and locationId are primitive long and cannot be null.
	 */
	List<User> getAllUsers(long accountId, long locationId, List<Long> listRoleId, boolean includeAdmin);

	/**
	 * delete is a primitive boolean and the ids are primitive long, so none can be null.
	 */
	void deleteUser(long accountId, long locationId, String username, boolean delete);

	long countUser(Long accountId, Long locationId);

	long countUserRole(Long accountId, Long locationId);

	/**
	 * Adds a primitive userId to the countUserRole arguments.
	 */
	long countUserRoleForUpdate(Long accountId, Long locationId, long userId);

	int countRoleByUserId(long userId);

	/**
	 * Adds a list of UserRole to the one-argument form and returns an int like it, while countUser
	 * and countUserRole return long.
	 */
	int countRoleByUserId(long userId, List<UserRole> listUserRole);

	User getUserByUserId(Long userId, List<User> listUser);

	UserRole getUserRole(Long userId, Long roleId);

	List<UserRole> getAllUserRoles();

	List<UserRole> getListRolesByUserId(Long userId, Long locationId);

	/**
	 * grantRole and removeRole each take a whole list of UserRole; removeAllRole instead takes a
	 * user id and a location id.
	 */
	void grantRole(List<UserRole> listUserRoles);

	void removeRole(List<UserRole> listUserRoles);

	void removeAllRole(Long userId, Long locationId);

	/**
	 * updateLastLogoutDate and updateLastLoginDate share one argument order: account id, account
	 * number, user id, then the date.
	 */
	void updateLastLogoutDate(Long accountId, String accountNo, Long userId, Date lastLogoutDate);

	void updateLastLoginDate(Long accountId, String accountNo, Long userId, Date lastLoginDate);

	/**
	 * This overload takes only a user id and returns an int rather than nothing.
	 */
	int deleteUser(Long userId);

	List<User> searchAllUser(Long accountId, String searchWord, String dispStatus, String orderClause);

	/**
	 * Takes the first three arguments of the matching searchAllUser form and returns an int.
	 */
	int countAllUser(Long accountId, String searchWord, String dispStatus);

	List<User> searchAllUser(Long accountId, Long locationId, String searchWord, Long userGroupId, String dispStatus, String orderClause);

	/**
	 * Paged form with currentPage before itemsPerPage; both are ints, so swapping them still
	 * compiles.
	 */
	List<User> searchAllUser(Long accountId, String searchWord, String dispStatus, String orderClause, int currentPage, int itemsPerPage);

	List<User> searchAllUserByAccountNo(String accountNo, String searchWord, String dispStatus, String orderClause);

	List<User> searchListAllUser(Long accountId, String searchWord, String dispStatus, String orderClause);

	List<ViewUser> searchViewUser(Long accountId, Long locationId, String searchWord, String dispStatus, String orderClause);

	List<ViewUser> searchViewUser(Long accountId, Long locationId, String searchWord, String dispStatus, String orderClause, int currentPage, int itemsPerPage);

	/**
	 * Always paged, unlike searchViewUser, which also has a non-paged overload.
	 */
	List<ViewUserRole> searchViewUserRole(Long accountId, Long locationId, String searchWord, String dispStatus, String orderClause, int currentPage, int itemsPerPage);

	/**
	 * The three overloads narrow the result: by user and use case key, by user only, or none at all.
	 */
	List<ViewUserRoleAttribute> getViewUserRoleAttributeList(Long userId, String useCaseKey);

	List<ViewUserRoleAttribute> getViewUserRoleAttributeList(Long userId);

	List<ViewUserRoleAttribute> getViewUserRoleAttributeList();

	List<UserRoleAttribute> getUserRoleAttributeList(Long userId);

	ViewUserAccount getUserAdmin(String userType, Long accountId);

	/**
	 * Returns a primitive boolean for one user, location and role id.
	 */
	boolean hasRole(Long userId, Long locationId, Long roleId);

	/**
	 * Takes no arguments and returns counts as a map from String keys to Long.
	 */
	Map<String, Long> getNumOfUsers();

	void resetPasswordEzCustomer(String accountNo, String password);

	List<User> getListUserFollower(Long accountId);

	List<User> getListUserSales(Long accountId, Long locationId, String searchWord, Long userGroupId, String dispStatus, String orderClause);

	List<User> getUserByCardNumber(Long accountId, String cardNumber);

	List<UserRole> getLocationByUserId(String accountNo, Long userId);
}
