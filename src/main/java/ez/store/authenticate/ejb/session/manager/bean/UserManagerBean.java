/*
 * Stateless EJB that does the user bookkeeping of the accounts: login lookups, listing, searching
 * and counting users, granting and removing roles, reading role attributes and recording logins
 * and logouts. Each method builds a JPQL query on User, UserRole, UserRoleAttribute or one of the
 * views, using the entityManager it inherits. Optional filters are added as text under a test and
 * then bound under the very same test, since a parameter bound but missing from the query, or
 * present but not bound, makes the query fail. Caller sort text goes through orderBy before being
 * appended. Writes use bulk JPQL updates and deletes, which go straight to the database and do not
 * refresh entities already loaded in the persistence context.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.consts.AuthenticateConsts;
import ez.store.authenticate.ejb.entity.User;
import ez.store.authenticate.ejb.entity.UserRole;
import ez.store.authenticate.ejb.entity.UserRoleAttribute;
import ez.store.authenticate.ejb.entity.vo.ViewUser;
import ez.store.authenticate.ejb.entity.vo.ViewUserAccount;
import ez.store.authenticate.ejb.entity.vo.ViewUserRole;
import ez.store.authenticate.ejb.entity.vo.ViewUserRoleAttribute;
import ez.store.authenticate.ejb.session.manager.IUserManager;
import ez.utils.string.StringUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

/**
 * [ UserManagerBean ] - users of the accounts, their roles and role attributes. Deleted users
 * (dispStatus "9") are left out of every lookup except the ViewUserAccount ones, whose callers
 * refuse the statuses 3, 7 and 9 themselves.
 */
@Stateless
@Local(IUserManager.class)
public class UserManagerBean extends BaseAuthenticateManagerBean implements IUserManager {

	/**
	 * Caller sort text is appended only when it is a plain "order by" list, as in AccountManagerBean.
	 */
	private static final Pattern ORDER_CLAUSE_PATTERN = Pattern.compile(
			"^\\s*order\\s+by\\s+[A-Za-z_][A-Za-z0-9_.]*(\\s+(asc|desc))?(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(asc|desc))?)*\\s*$",
			Pattern.CASE_INSENSITIVE);

	/**
	 * Status written by deleteUser; most queries bind it to exclude those users with dispStatus !=
	 * :deleteStatus.
	 */
	private static final String DELETE_STATUS = "9";

	/**
	 * The caller's order clause when it passes ORDER_CLAUSE_PATTERN, otherwise defaultOrder.
	 */
	private static String orderBy(String orderClause, String defaultOrder) {
		// For example "order by userName desc, email" matches and is used; "order by
		// lower(userName)" does not, since parentheses fall outside the identifier pattern, so the
		// default order applies.
		if (!StringUtils.isNull(orderClause) && ORDER_CLAUSE_PATTERN.matcher(orderClause).matches()) {
			// The leading space separates the clause from the where text it is appended to; the
			// default orders passed in already start with a space.
			return " " + orderClause;
		}
		return defaultOrder;
	}

	/**
	 * The first ViewUserAccount row whose columns equal the given values, or null. Deleted and
	 * inactive rows are kept, so that the callers can refuse them, but a live row comes first.
	 */
	private ViewUserAccount findViewUserAccount(String sql, Object... namesAndValues) {
		// The given sql must not carry its own order by. Sorting ascending on the status string
		// puts a live row ahead of a "9" row for the same match, and userId breaks ties so the
		// same row wins each time.
		TypedQuery<ViewUserAccount> query = entityManager.createQuery(sql + " order by dispStatus, userId", ViewUserAccount.class);
		// Arguments come as name, value pairs; an odd count fails with
		// ArrayIndexOutOfBoundsException at i + 1.
		for (int i = 0; i < namesAndValues.length; i += 2) {
			query.setParameter((String) namesAndValues[i], namesAndValues[i + 1]);
		}
		// All matching rows are loaded and only the first is kept; no match gives null.
		List<ViewUserAccount> list = query.getResultList();
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	@Override
	public ViewUserAccount getUser(String userName, String password, String accountNo) {
		// Equality in JPQL never matches a null value, so a null user name, password or account no
		// finds no row and the method returns null.
		return findViewUserAccount("from ViewUserAccount where userName =:userName and userPassword =:userPassword and accountNo =:accountNo",
				"userName", userName, "userPassword", password, "accountNo", accountNo);
	}

	@Override
	public ViewUserAccount getUserByDomain(String userName, String password, String accountDomain) {
		return findViewUserAccount("from ViewUserAccount where userName =:userName and userPassword =:userPassword and accountDomain =:accountDomain",
				"userName", userName, "userPassword", password, "accountDomain", accountDomain);
	}

	@Override
	public ViewUserAccount getUserByEmail(String email, String password, String accountDomain) {
		return findViewUserAccount("from ViewUserAccount where email =:email and userPassword =:userPassword and accountDomain =:accountDomain",
				"email", email, "userPassword", password, "accountDomain", accountDomain);
	}

	@Override
	public ViewUserAccount getUser(String userName, String accountNo) {
		return findViewUserAccount("from ViewUserAccount where userName =:userName and accountNo =:accountNo",
				"userName", userName, "accountNo", accountNo);
	}

	@Override
	public ViewUserAccount getUserByDomain(String userName, String accountDomain) {
		return findViewUserAccount("from ViewUserAccount where userName =:userName and accountDomain =:accountDomain",
				"userName", userName, "accountDomain", accountDomain);
	}

	@Override
	public ViewUserAccount getUserByEmail(String email, String accountDomain) {
		return findViewUserAccount("from ViewUserAccount where email =:email and accountDomain =:accountDomain",
				"email", email, "accountDomain", accountDomain);
	}

	@Override
	public ViewUserAccount getUserAdmin(String userType, Long accountId) {
		// Unlike the other ViewUserAccount lookups, this one leaves out deleted users in the query
		// itself.
		return findViewUserAccount("from ViewUserAccount where userType =:userType and accountId =:accountId and dispStatus !=:deleteStatus",
				"userType", userType, "accountId", accountId, "deleteStatus", DELETE_STATUS);
	}

	/**
	 * The first live user that the query finds, or null.
	 */
	private User firstUser(TypedQuery<User> query) {
		// Does no status filtering of its own: its callers' queries exclude deleted users and
		// carry no order by, so with several matches the database decides which row comes first.
		List<User> list = query.getResultList();
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	@Override
	public User getUser(long accountId, long locationId, String userName, String userPassword) {
		String sql = "from User where accountId =:accountId and userName =:userName and userPassword =:userPassword and dispStatus !=:deleteStatus";
		// A locationId of 0 or less means any location; the clause and its binding below share
		// this test, as they must.
		if (locationId > 0) {
			sql += " and locationId =:locationId";
		}
		TypedQuery<User> query = entityManager.createQuery(sql, User.class);
		query.setParameter("accountId", accountId);
		query.setParameter("userName", userName);
		query.setParameter("userPassword", userPassword);
		query.setParameter("deleteStatus", DELETE_STATUS);
		if (locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		return firstUser(query);
	}

	@Override
	public User getUserById(Long userId) {
		TypedQuery<User> query = entityManager.createQuery("from User where userId =:userId and dispStatus !=:deleteStatus", User.class);
		query.setParameter("userId", userId);
		query.setParameter("deleteStatus", DELETE_STATUS);
		return firstUser(query);
	}

	@Override
	public User getUserByUserName(long accountId, long locationId, String userName) {
		String sql = "from User where accountId =:accountId and userName =:userName and dispStatus !=:deleteStatus";
		if (locationId > 0) {
			sql += " and locationId =:locationId";
		}
		TypedQuery<User> query = entityManager.createQuery(sql, User.class);
		query.setParameter("accountId", accountId);
		query.setParameter("userName", userName);
		query.setParameter("deleteStatus", DELETE_STATUS);
		if (locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		return firstUser(query);
	}

	@Override
	public void updateUserPassword(Long userId, String password) {
		// Bulk update on any user with that id, whatever its status; a User already loaded in this
		// persistence context keeps the old password in memory.
		Query query = entityManager.createQuery("update User set userPassword =:userPassword, updDttm =:updDttm where userId =:userId");
		query.setParameter("userPassword", password);
		query.setParameter("updDttm", new Date());
		query.setParameter("userId", userId);
		query.executeUpdate();
	}

	@Override
	public List<User> getAllUsers(long accountId, long locationId) {
		// Passes userGroupId 0L and no paging: searchUser drops a group filter that is not above
		// 0, so this returns every live user of the account, or of the location when locationId is
		// above 0, ordered by userName.
		return searchUser(accountId, null, locationId, null, 0L, null, null, null, 0, 0);
	}

	/**
	 * Users that hold one of the roles in listRoleId (at locationId when it is above 0), and the
	 * admins (userType "1") as well when includeAdmin is true.
	 */
	@Override
	public List<User> getAllUsers(long accountId, long locationId, List<Long> listRoleId, boolean includeAdmin) {
		boolean hasRoles = listRoleId != null && listRoleId.size() > 0;
		// "(1 = 0" is a false seed so each alternative can be added with " or"; with no roles and
		// includeAdmin false the condition ends as "(1 = 0)" and the list is empty.
		String sql = "from User where accountId =:accountId and dispStatus !=:deleteStatus and (1 = 0";
		if (hasRoles) {
			// The subquery closes its parenthesis in both branches, e.g. with locationId 5 the
			// text ends "in (:listRoleId) and ur.id.locationId =:locationId)".
			sql += " or userId in (select ur.id.userId from UserRole ur where ur.id.roleId in (:listRoleId)"
					+ (locationId > 0 ? " and ur.id.locationId =:locationId)" : ")");
		}
		if (includeAdmin) {
			sql += " or userType =:userType";
		}
		// Closes the parenthesis opened by the seed.
		sql += ") order by userName";
		TypedQuery<User> query = entityManager.createQuery(sql, User.class);
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", DELETE_STATUS);
		if (hasRoles) {
			query.setParameter("listRoleId", listRoleId);
			// locationId is bound only inside hasRoles because the clause that uses it exists only
			// in the role subquery.
			if (locationId > 0) {
				query.setParameter("locationId", locationId);
			}
		}
		if (includeAdmin) {
			query.setParameter("userType", AuthenticateConsts.USER_TYPE_ADMIN);
		}
		return query.getResultList();
	}

	@Override
	public long countUser(Long accountId, Long locationId) {
		String sql = "select count(userId) from User where accountId =:accountId and dispStatus !=:deleteStatus";
		// A null locationId is accepted here and counts users at every location.
		if (locationId != null && locationId > 0) {
			sql += " and locationId =:locationId";
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", DELETE_STATUS);
		if (locationId != null && locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		// A JPQL count returns a Long, hence the cast.
		return (Long) query.getSingleResult();
	}

	/**
	 * Counts the live users of the account that hold a role at the location.
	 */
	@Override
	public long countUserRole(Long accountId, Long locationId) {
		return countUserRoleForUpdate(accountId, locationId, 0L);
	}

	/**
	 * The same count as countUserRole, leaving out the user userId (when above 0).
	 */
	@Override
	public long countUserRoleForUpdate(Long accountId, Long locationId, long userId) {
		// Counting distinct user ids counts a user with several roles at the location once: a user
		// with two roles there adds 1.
		String sql = "select count(distinct ur.id.userId) from UserRole ur, User u where u.userId = ur.id.userId and u.accountId =:accountId "
				+ "and ur.id.locationId =:locationId and u.dispStatus !=:deleteStatus";
		// countUserRole passes 0L, so no user is left out.
		if (userId > 0) {
			sql += " and u.userId !=:userId";
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		query.setParameter("deleteStatus", DELETE_STATUS);
		if (userId > 0) {
			query.setParameter("userId", userId);
		}
		return (Long) query.getSingleResult();
	}

	@Override
	public int countRoleByUserId(long userId) {
		// Counts the user's roles at every location, whatever the user's status; the Long count is
		// narrowed to int.
		Query query = entityManager.createQuery("select count(ur) from UserRole ur where ur.id.userId =:userId");
		query.setParameter("userId", userId);
		return ((Long) query.getSingleResult()).intValue();
	}

	/**
	 * Records a login: the user's last-login date and login count, and the account's lastLoginDttm.
	 */
	@Override
	public void updateLastLoginDate(Long accountId, String accountNo, Long userId, Date date) {
		// coalesce counts a null numOfLogin as 0, so the first recorded login sets it to 1.
		Query query = entityManager.createQuery("update User set lastLoginDttm =:lastLoginDttm, numOfLogin = coalesce(numOfLogin, 0) + 1 where userId =:userId");
		query.setParameter("lastLoginDttm", date);
		query.setParameter("userId", userId);
		query.executeUpdate();
		// A second bulk update stamps the same date on the account.
		query = entityManager.createQuery("update Account set lastLoginDttm =:lastLoginDttm where accountId =:accountId");
		query.setParameter("lastLoginDttm", date);
		query.setParameter("accountId", accountId);
		query.executeUpdate();
	}

	@Override
	public void updateLastLogoutDate(Long accountId, String accountNo, Long userId, Date date) {
		// Only the user row is updated; the account keeps its dates.
		Query query = entityManager.createQuery("update User set lastLogoutDttm =:lastLogoutDttm where userId =:userId");
		query.setParameter("lastLogoutDttm", date);
		query.setParameter("userId", userId);
		query.executeUpdate();
	}

	@Override
	public List<UserRole> getListRolesByUserId(Long userId, Long locationId) {
		String sql = "from UserRole ur where ur.id.userId =:userId";
		// A null or non-positive locationId returns the user's roles at every location.
		if (locationId != null && locationId > 0) {
			sql += " and ur.id.locationId =:locationId";
		}
		TypedQuery<UserRole> query = entityManager.createQuery(sql, UserRole.class);
		query.setParameter("userId", userId);
		if (locationId != null && locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		return query.getResultList();
	}

	@Override
	public UserRole getUserRole(Long userId, Long roleId) {
		// No location filter: a user holding the role at several locations matches several rows
		// and only the first is returned.
		TypedQuery<UserRole> query = entityManager.createQuery("from UserRole ur where ur.id.userId =:userId and ur.id.roleId =:roleId", UserRole.class);
		query.setParameter("userId", userId);
		query.setParameter("roleId", roleId);
		List<UserRole> list = query.getResultList();
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	@Override
	public List<UserRole> getAllUserRoles() {
		return entityManager.createQuery("from UserRole", UserRole.class).getResultList();
	}

	/**
	 * Merging keeps a role that the user already holds from being inserted twice.
	 */
	@Override
	public void grantRole(List<UserRole> listUserRoles) {
		for (UserRole userRole : listUserRoles) {
			// merge returns a managed copy, so the objects in the list stay unmanaged afterwards.
			entityManager.merge(userRole);
		}
		// Flushing sends the inserts now, so database errors surface inside this call.
		entityManager.flush();
	}

	@Override
	public void removeRole(List<UserRole> listUserRoles) {
		for (UserRole userRole : listUserRoles) {
			// Each entry is removed through the inherited remove, using its composite key.
			remove(UserRole.class, userRole.getId());
		}
		entityManager.flush();
	}

	@Override
	public void removeAllRole(Long userId, Long locationId) {
		// Removes the user's roles at that one location only, in one bulk delete.
		Query query = entityManager.createQuery("delete from UserRole ur where ur.id.userId =:userId and ur.id.locationId =:locationId");
		query.setParameter("userId", userId);
		query.setParameter("locationId", locationId);
		query.executeUpdate();
	}

	/**
	 * Marks the user deleted ("9") and returns the number of rows changed.
	 */
	@Override
	public int deleteUser(Long userId) {
		// Soft delete: the row stays and its UserRole rows are left in place, but every query that
		// excludes "9" no longer finds the user; an unknown userId changes 0 rows.
		Query query = entityManager.createQuery("update User set dispStatus =:deleteStatus, updDttm =:updDttm where userId =:userId");
		query.setParameter("deleteStatus", DELETE_STATUS);
		query.setParameter("updDttm", new Date());
		query.setParameter("userId", userId);
		return query.executeUpdate();
	}

	/**
	 * The live users that match every filter given: a null, blank or non-positive filter is left
	 * out. The keyword is matched in the user name, full name, e-mail and contact phone.
	 * currentPage is zero-based and only used when itemsPerPage is above 0.
	 */
	private List<User> searchUser(Long accountId, String accountNo, Long locationId, String keyword, Long userGroupId, String dispStatus,
			Long roleId, String orderClause, int currentPage, int itemsPerPage) {
		// roleId is tested only for null, not for being above 0 as the other filters are, so 0L
		// would filter to role id 0.
		String sql = "from User where dispStatus !=:deleteStatus" + userFilters(accountId, accountNo, locationId, keyword, userGroupId, dispStatus);
		if (roleId != null) {
			sql += " and userId in (select ur.id.userId from UserRole ur where ur.id.roleId =:roleId)";
		}
		// Without an accepted caller clause the result is sorted by userName.
		sql += orderBy(orderClause, " order by userName");
		TypedQuery<User> query = entityManager.createQuery(sql, User.class);
		bindUserFilters(query, accountId, accountNo, locationId, keyword, userGroupId, dispStatus);
		if (roleId != null) {
			query.setParameter("roleId", roleId);
		}
		page(query, currentPage, itemsPerPage);
		return query.getResultList();
	}

	/**
	 * The clauses of the optional user filters; bindUserFilters binds them under the same tests.
	 */
	private String userFilters(Long accountId, String accountNo, Long locationId, String keyword, Long userGroupId, String dispStatus) {
		String sql = "";
		if (accountId != null && accountId > 0) {
			sql += " and accountId =:accountId";
		}
		if (!StringUtils.isNull(accountNo)) {
			sql += " and accountNo =:accountNo";
		}
		if (locationId != null && locationId > 0) {
			sql += " and locationId =:locationId";
		}
		// Combined with the dispStatus filter below, passing "9" as dispStatus gives an empty
		// result, since the base clause already drops those users.
		if (!StringUtils.isNull(keyword)) {
			sql += " and ((userName LIKE :keyword) or (userFullName LIKE :keyword) or (email LIKE :keyword) or (contactPhone LIKE :keyword))";
		}
		if (userGroupId != null && userGroupId > 0) {
			sql += " and userGroupId =:userGroupId";
		}
		if (!StringUtils.isNull(dispStatus)) {
			sql += " and dispStatus =:dispStatus";
		}
		return sql;
	}

	private void bindUserFilters(Query query, Long accountId, String accountNo, Long locationId, String keyword, Long userGroupId, String dispStatus) {
		// Bound unconditionally, so every query bound here must contain :deleteStatus; the three
		// callers all start with "dispStatus !=:deleteStatus".
		query.setParameter("deleteStatus", DELETE_STATUS);
		if (accountId != null && accountId > 0) {
			query.setParameter("accountId", accountId);
		}
		if (!StringUtils.isNull(accountNo)) {
			query.setParameter("accountNo", accountNo);
		}
		if (locationId != null && locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		if (!StringUtils.isNull(keyword)) {
			// The keyword is wrapped as a substring pattern, e.g. "an" becomes "%an%"; any % or _
			// inside it act as LIKE wildcards.
			query.setParameter("keyword", "%" + keyword + "%");
		}
		if (userGroupId != null && userGroupId > 0) {
			query.setParameter("userGroupId", userGroupId);
		}
		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}
	}

	@Override
	public List<User> searchAllUser(Long accountId, String searchWord, String dispStatus, String orderClause, int currentPage, int itemsPerPage) {
		// The only searchUser caller here that pages its results.
		return searchUser(accountId, null, null, searchWord, null, dispStatus, null, orderClause, currentPage, itemsPerPage);
	}

	/**
	 * Counts what the paged searchAllUser finds with the same filters.
	 */
	@Override
	public int countAllUser(Long accountId, String searchWord, String dispStatus) {
		// Same filters and deleted-user exclusion as searchAllUser, without order or paging, so it
		// gives the total behind the paged lists.
		Query query = entityManager.createQuery("select count(userId) from User where dispStatus !=:deleteStatus"
				+ userFilters(accountId, null, null, searchWord, null, dispStatus));
		bindUserFilters(query, accountId, null, null, searchWord, null, dispStatus);
		return ((Long) query.getSingleResult()).intValue();
	}

	@Override
	public List<User> searchAllUser(Long accountId, Long locationId, String searchWord, Long userGroupId, String dispStatus, String orderClause) {
		return searchUser(accountId, null, locationId, searchWord, userGroupId, dispStatus, null, orderClause, 0, 0);
	}

	@Override
	public List<User> searchListAllUser(Long accountId, String searchWord, String dispStatus, String orderClause) {
		return searchUser(accountId, null, null, searchWord, null, dispStatus, null, orderClause, 0, 0);
	}

	@Override
	public List<User> searchAllUserByAccountNo(String accountNo, String searchWord, String dispStatus, String orderClause) {
		return searchUser(null, accountNo, null, searchWord, null, dispStatus, null, orderClause, 0, 0);
	}

	@Override
	public List<ViewUser> searchViewUser(Long accountId, Long locationId, String searchWord, String dispStatus, String orderClause,
			int currentPage, int itemsPerPage) {
		// userFilters and bindUserFilters are reused on ViewUser, so ViewUser must expose the same
		// attribute names as User for every filter used here.
		String sql = "from ViewUser where dispStatus !=:deleteStatus" + userFilters(accountId, null, locationId, searchWord, null, dispStatus);
		sql += orderBy(orderClause, " order by userName");
		TypedQuery<ViewUser> query = entityManager.createQuery(sql, ViewUser.class);
		bindUserFilters(query, accountId, null, locationId, searchWord, null, dispStatus);
		page(query, currentPage, itemsPerPage);
		return query.getResultList();
	}

	/**
	 * The roles of the live users of the account, at locationId when it is above 0; the keyword is
	 * matched in the user name, full name and role name.
	 */
	@Override
	public List<ViewUserRole> searchViewUserRole(Long accountId, Long locationId, String searchWord, String dispStatus, String orderClause,
			int currentPage, int itemsPerPage) {
		// accountId is required here: it is always bound, and a null account matches no row.
		String sql = "from ViewUserRole vo where vo.accountId =:accountId and vo.dispStatus !=:deleteStatus";
		if (locationId != null && locationId > 0) {
			sql += " and vo.id.locationId =:locationId";
		}
		if (!StringUtils.isNull(searchWord)) {
			// Unlike the user search, the keyword is matched in the role name and not in the
			// e-mail or contact phone.
			sql += " and ((vo.userName LIKE :keyword) or (vo.userFullName LIKE :keyword) or (vo.roleName LIKE :keyword))";
		}
		if (!StringUtils.isNull(dispStatus)) {
			sql += " and vo.dispStatus =:dispStatus";
		}
		sql += orderBy(orderClause, " order by vo.userName, vo.roleName");
		TypedQuery<ViewUserRole> query = entityManager.createQuery(sql, ViewUserRole.class);
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", DELETE_STATUS);
		if (locationId != null && locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		if (!StringUtils.isNull(searchWord)) {
			query.setParameter("keyword", "%" + searchWord + "%");
		}
		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}
		page(query, currentPage, itemsPerPage);
		return query.getResultList();
	}

	@Override
	public List<ViewUserRoleAttribute> getViewUserRoleAttributeList(Long userId, String useCaseKey) {
		TypedQuery<ViewUserRoleAttribute> query = entityManager.createQuery(
				"from ViewUserRoleAttribute vo where vo.id.userId =:userId and vo.useCaseKey =:useCaseKey", ViewUserRoleAttribute.class);
		query.setParameter("userId", userId);
		query.setParameter("useCaseKey", useCaseKey);
		return query.getResultList();
	}

	@Override
	public List<ViewUserRoleAttribute> getViewUserRoleAttributeList(Long userId) {
		TypedQuery<ViewUserRoleAttribute> query = entityManager.createQuery("from ViewUserRoleAttribute vo where vo.id.userId =:userId",
				ViewUserRoleAttribute.class);
		query.setParameter("userId", userId);
		return query.getResultList();
	}

	@Override
	public List<ViewUserRoleAttribute> getViewUserRoleAttributeList() {
		// Every row of the view, for all users, with no filter.
		return entityManager.createQuery("from ViewUserRoleAttribute", ViewUserRoleAttribute.class).getResultList();
	}

	@Override
	public List<UserRoleAttribute> getUserRoleAttributeList(Long userId) {
		TypedQuery<UserRoleAttribute> query = entityManager.createQuery("from UserRoleAttribute ura where ura.id.userId =:userId",
				UserRoleAttribute.class);
		query.setParameter("userId", userId);
		return query.getResultList();
	}

	@Override
	public boolean hasRole(Long userId, Long locationId, Long roleId) {
		// True only for that exact user, location and role triple.
		Query query = entityManager.createQuery(
				"select count(ur) from UserRole ur where ur.id.userId =:userId and ur.id.locationId =:locationId and ur.id.roleId =:roleId");
		query.setParameter("userId", userId);
		query.setParameter("locationId", locationId);
		query.setParameter("roleId", roleId);
		return (Long) query.getSingleResult() > 0;
	}

	/**
	 * The number of live users of each account, keyed by account no.
	 */
	@Override
	public Map<String, Long> getNumOfUsers() {
		// Each result row is an Object[] of account no and count; an account without live users
		// has no entry, so get returns null for it, not 0.
		Query query = entityManager.createQuery("select accountNo, count(userId) from User where dispStatus !=:deleteStatus group by accountNo");
		query.setParameter("deleteStatus", DELETE_STATUS);
		Map<String, Long> map = new HashMap<String, Long>();
		for (Object row : query.getResultList()) {
			Object[] values = (Object[]) row;
			map.put((String) values[0], (Long) values[1]);
		}
		return map;
	}

	/**
	 * Sets the password of the account's default user.
	 */
	@Override
	public void resetPasswordEzCustomer(String accountNo, String password) {
		// Updates every user of the account that is flagged default, deleted ones included; when
		// none is flagged nothing changes and no error is raised.
		Query query = entityManager.createQuery("update User set userPassword =:userPassword, updDttm =:updDttm where accountNo =:accountNo and isDefault =:isDefault");
		query.setParameter("userPassword", password);
		query.setParameter("updDttm", new Date());
		query.setParameter("accountNo", accountNo);
		query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
		query.executeUpdate();
	}

	/**
	 * The active users of the account.
	 */
	@Override
	public List<User> getListUserFollower(Long accountId) {
		// Only users whose status equals USER_STATUS_ACTIVE, sorted by userName and not paged.
		return searchUser(accountId, null, null, null, null, AuthenticateConsts.USER_STATUS_ACTIVE, null, null, 0, 0);
	}

	/**
	 * The users that searchAllUser finds with the same filters and that hold the sales role
	 * (ROLE_CRM_NVKD).
	 */
	@Override
	public List<User> getListUserSales(Long accountId, Long locationId, String searchWord, Long userGroupId, String dispStatus, String orderClause) {
		// The role is matched at any location; locationId limits the user's own locationId column,
		// not the role's.
		return searchUser(accountId, null, locationId, searchWord, userGroupId, dispStatus, AuthenticateConsts.ROLE_CRM_NVKD, orderClause, 0, 0);
	}

	@Override
	public List<User> getUserByCardNumber(Long accountId, String cardNumber) {
		// Returns a list, as nothing here keeps card numbers unique within the account.
		TypedQuery<User> query = entityManager.createQuery("from User where accountId =:accountId and cardNumber =:cardNumber and dispStatus !=:deleteStatus",
				User.class);
		query.setParameter("accountId", accountId);
		query.setParameter("cardNumber", cardNumber);
		query.setParameter("deleteStatus", DELETE_STATUS);
		return query.getResultList();
	}

	/**
	 * The user's UserRole rows, one for each location where the user holds a role in that account.
	 */
	@Override
	public List<UserRole> getLocationByUserId(String accountNo, Long userId) {
		TypedQuery<UserRole> query = entityManager.createQuery(
				"select ur from UserRole ur, User u where u.userId = ur.id.userId and u.accountNo =:accountNo and ur.id.userId =:userId", UserRole.class);
		query.setParameter("accountNo", accountNo);
		query.setParameter("userId", userId);
		return query.getResultList();
	}
}
