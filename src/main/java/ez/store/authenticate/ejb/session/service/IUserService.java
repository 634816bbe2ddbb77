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
	ViewUserAccount getUser(String serviceCode, String sql, String username);

	ViewUserAccount getUser(String email, String emailDomain);

	/**
	 * Unlike the other getUser overloads, this one returns a User, not a ViewUserAccount.
	 */
	User getUser(long serviceId, long accountId, String userId, String password);

	User getUserById(Long userId);

	User getUserByUserName(long serviceId, long accountId, String username);

	void updateUserPassword(Long userId, String salt);

	List<User> getAllUsers(long serviceId, long createdBy);

	/**
	 * Unlike the two-argument form, this one also takes user numbers and an employee flag.
	 * serviceId and createdBy are primitive long and cannot be null.
	 */
	List<User> getAllUsers(long serviceId, long createdBy, List<Long> userNos, boolean isQueryEmployee);

	void deleteUser(long serviceId, long userId, String email, boolean isCustomer);

	/**
	 * Returns a long, while countAllUser returns an int.
	 */
	long countUser(Long serviceId, Long accountId);

	long countUserRole(Long serviceId, Long userId);

	long countUserRoleForUpdate(Long serviceId, Long userId, long roleUserId);

	int countRoleByUserId(long userId);

	/**
	 * An overload that also takes a list of UserRole entries.
	 */
	int countRoleByUserId(long userId, List<UserRole> userRoles);

	User getUserByUserId(Long userId, List<User> users);

	UserRole getUserRole(Long userId, Long locaitionId);

	List<UserRole> getAllUserRoles();

	List<UserRole> getListRolesByUserId(Long userId, Long serviceId);

	void grantRole(List<UserRole> userRoles);

	void removeRole(List<UserRole> userRoles);

	void removeAllRole(Long userId, Long serviceId);

	void updateLastLogoutDate(Long userNo, String lastLogoutPage, Long userId, Date logoutDate);

	void updateLastLoginDate(Long userNo, String lastLoginPage, Long userId, Date loginDate);

	/**
	 * This overload takes a location id, not a user id, and returns an int rather than nothing.
	 */
	int deleteUser(Long locationId);

	List<User> searchAllUser(Long serviceId, String locationCode, String sqlWhere, String sqlFilter);

	int countAllUser(Long serviceId, String locationCode, String sqlWhere);

	List<User> searchAllUser(Long serviceId, Long locationId, String locationCode, Long userId, String sqlWhere, String sqlFilter);

	List<User> searchAllUser(Long serviceId, String locationCode, String sqlWhere, String sqlFilter, int page, int pageSize);

	List<User> searchAllUserByAccountNo(String accountNo, String locationCode, String sqlWhere, String sqlFilter);

	List<User> searchListAllUser(Long serviceId, String locationCode, String sqlWhere, String sqlFilter);

	List<ViewUser> searchViewUser(Long serviceId, Long accountId, String locationCode, String sqlWhere, String sqlFilter);

	List<ViewUser> searchViewUser(Long serviceId, Long accountId, String locationCode, String sqlWhere, String sqlFilter, int page, int pageSize);

	List<ViewUserRole> searchViewUserRole(Long serviceId, Long userId, String locationCode, String sqlWhere, String sqlFilter, int page, int pageSize);

	/**
	 * The three overloads narrow the result: by user and role name, by user only, or none at all.
	 */
	List<ViewUserRoleAttribute> getViewUserRoleAttributeList(Long userId, String roleName);

	List<ViewUserRoleAttribute> getViewUserRoleAttributeList(Long userId);

	List<ViewUserRoleAttribute> getViewUserRoleAttributeList();

	List<UserRoleAttribute> getUserRoleAttributeList(Long userId);

	ViewUserAccount getUserAdmin(String serviceCode, Long serviceId);

	boolean hasRole(Long userId, Long roleId, Long serviceId);

	Map<String, Long> getNumOfUsers();

	/**
	 * Both arguments are Strings, so swapping them still compiles.
	 */
	void resetPasswordEzCustomer(String ezCustomer, String encrypt);

	List<User> getListUserFollower(Long userId);

	List<User> getListUserSales(Long userId, Long serviceId, String locationCode, Long accountId, String sqlWhere, String sqlFilter);

	/**
	 * Returns a list, so one card number can match several users.
	 */
	List<User> getUserByCardNumber(Long serviceId, String cardNumber);

	/**
	 * Returns UserRole entries, not Location entities.
	 */
	List<UserRole> getLocationByUserId(String locationCode, Long userId);
}
