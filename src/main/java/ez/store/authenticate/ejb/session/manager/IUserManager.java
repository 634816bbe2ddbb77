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
	 * With three Strings the first is type; the two-String overload drops it, so the argument
	 * count selects the form.
	 */
	public ViewUserAccount getUser(final String type, final String userName, final String password);
	
	public ViewUserAccount getUserByDomain(final String domain, final String userName, final String password);
	 
	/**
	 * Here the first argument is type, while in the two-argument getUserByEmail it is email.
	 */
	public ViewUserAccount getUserByEmail(final String type, final String userName, final String password);
	 
	public ViewUserAccount getUser(final String userName, final String password);
	
	public ViewUserAccount getUserByDomain(final String domain, final String userName);
	
	public ViewUserAccount getUserByEmail(final String email, final String userName);
	
	public ViewUserAccount getUserAdmin(final String email, final Long accountId);
	
	/**
	 * accountId and serviceId are primitive long, so unlike the Long ids elsewhere they cannot be
	 * null.
	 */
	public User getUser(final long accountId, final long serviceId, final String userName, final String password);
	
	public User getUserById(final Long userId);
	
	public User getUserByUserName(final long accountId, final long serviceId, final String userName);

	public void updateUserPassword(final Long id, final String password);

	/**
	 * The order here is serviceId then accountId, but the overload below takes accountId first;
	 * both are long, so a swap still compiles.
	 */
	public List<User> getAllUsers(final long serviceId, final long accountId);
	 
	public List<User> getAllUsers(final long accountId, final long serviceId, final List<Long> userId, boolean select);
	
	/**
	 * The order here is also serviceId then accountId.
	 */
	public long countUser(final Long serviceId,final Long accountId);
	
	public long countUserRole(final Long userId,final Long serviceId);
	
	public long countUserRoleForUpdate(final Long userId,final Long roleId,final long isActive);
	
	public int countRoleByUserId(final long userId);
	
	public void updateLastLogoutDate(final Long userId, final String database, final Long accountId, final Date date);
	
	public void updateLastLoginDate(final Long userId, final String database, final Long accountId, final Date date);
	
	public List<UserRole> getListRolesByUserId(final Long accountId, final Long userId);
	
	public UserRole getUserRole(final Long userId, final Long roleId);
	
	public List<UserRole> getAllUserRoles();
	
	/**
	 * grantRole and removeRole each work on a whole list of UserRole.
	 */
	public void grantRole(final List<UserRole> userRoles);
	
	public void removeRole(final List<UserRole> userRoles);
	
	public void removeAllRole(final Long serviceId, final Long userId);

	public int deleteUser(final Long userId);

	public List<User> searchAllUser(final Long accountId, final String name,
			final String usernamem, final String phone, final int firstResults,
			final int maxResult);
	
	/**
	 * Takes no phone filter, so it cannot narrow the count the way searchAllUser narrows the list.
	 */
	public int countAllUser(final Long accountId, final String name,
			final String usernamem);
	
	public List<User> searchAllUser(final Long accountId, final Long serviceId,
			final String usernamem, final Long roleId, final String department, final String email);
	
	public List<User> searchListAllUser(final Long accountId, final String name,
			final String usernamem,final String role);
	
	public List<ViewUser> searchViewUser(final Long accountId, final Long serviceId,
			final String usernamem, final String role,final String department, final int firstResults,
			final int maxResult);
	
	public List<ViewUserRole> searchViewUserRole(final Long accountId, final Long serviceId,
			final String usernamem, final String role,final String department, final int firstResults,
			final int maxResult);
	
	public List<User> searchAllUserByAccountNo(final String name,
			final String usernamem, final String phone, final String accountNo);
	
	public List<ViewUserRoleAttribute> getViewUserRoleAttributeList(final Long userId,
			final String useCaseKey);
	
	public List<ViewUserRoleAttribute> getViewUserRoleAttributeList(final Long userId);
	
	public List<ViewUserRoleAttribute> getViewUserRoleAttributeList();
	
	public List<UserRoleAttribute> getUserRoleAttributeList(final Long userId);
	
	public boolean hasRole(final Long userId, final Long roleId, final Long accountId);
	
	/**
	 * Returns the counts keyed by String.
	 */
	public Map<String, Long> getNumOfUsers();
	
	public void resetPasswordEzCustomer(final String serviceCode,
			final String accountNo);
	
	public List<User> getListUserFollower(final Long accountId);
	
	public List<User> getListUserSales(final Long roleId, final Long accountId,
			final String department, final Long locationId, final String email, final String username);
	
	public List<User> getUserByCardNumber(final Long accountId, final String cardNumber);
	
	/**
	 * locationId is a String here, unlike the Long location ids elsewhere, and the result is a
	 * list of UserRole rows.
	 */
	public List<UserRole> getLocationByUserId(final String locationId, final Long userId);
}
