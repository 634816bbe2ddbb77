/*
 * Stateless session bean that writes and reads Account rows together with the Location and User
 * rows tied to them, through the entityManager inherited from BaseAuthenticateManagerBean.
 * Registration inserts one account, then one default location, then one default admin user, in
 * that order, because the location needs the account's id and the user needs the location's id.
 * Most other methods run JPQL bulk updates keyed by accountNo or accountId. They change the
 * account first, then its default user (isDefault) and sometimes a location, and end with a flush.
 * Read methods skip rows whose dispStatus is RECORD_DELETE, and single lookups return the first
 * match or null.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.consts.AuthenticateConsts;
import ez.store.authenticate.ejb.entity.Account;
import ez.store.authenticate.ejb.entity.Location;
import ez.store.authenticate.ejb.entity.Service;
import ez.store.authenticate.ejb.entity.User;
import ez.store.authenticate.ejb.session.manager.IAccountManager;
import ez.utils.string.StringUtils;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

/**
 * [ AccountManagerBean ] - T?ng tr?ch x? l? d? li?u v? th?ng tin Account c?a h? th?ng
 */
@Stateless @Local(IAccountManager.class)
public class AccountManagerBean extends BaseAuthenticateManagerBean implements IAccountManager {

	/**
	 * Accepts only "order by" followed by one or more comma-separated property paths, each
	 * optionally followed by asc or desc, in any case and with surrounding whitespace. A path is a
	 * letter or underscore, then letters, digits, underscores or dots. For example "order by
	 * a.regDttm desc, a.accountNo" matches. "order by a.regDttm desc limit 5" does not match, nor
	 * does any text with parentheses, quotes or semicolons. searchAccount appends the caller's
	 * text to the query only when it matches.
	 */
	private static final Pattern ORDER_CLAUSE_PATTERN = Pattern.compile(
			"^\\s*order\\s+by\\s+[A-Za-z_][A-Za-z0-9_.]*(\\s+(asc|desc))?(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(asc|desc))?)*\\s*$",
			Pattern.CASE_INSENSITIVE);

	/**
	 * Th?c hi?n ??ng k? ???c m?t kho?n ti?n m?t Account C? b?n trong h? th?ng
	 *
	 * @param account
	 * @param service
	 * @param defaultLocationName
	 * @param locationType
	 */
	@Override
	public User registerAccount(Account account, Service service, String defaultLocationName, Long locationType) {
		// Sinh ma tai khoan tu thu tuc lay accountNo lon nhat
		Query query = entityManager.createNativeQuery("call pro_common_get_max_account_no()");
		// The first column of the first row returned by pro_common_get_max_account_no becomes the
		// new account number. When the procedure returns no rows, the number falls back to 10000.
		@SuppressWarnings("rawtypes")
		List listAccount = query.getResultList();
		if (listAccount != null && !listAccount.isEmpty()) {
			// The cast expects the driver to return the procedure's number as a BigInteger; for
			// example, a returned 10523 is stored as accountNo "10523".
			Long maxAccount = ((BigInteger) listAccount.get(0)).longValue();
			account.setAccountNo(String.valueOf(maxAccount));
		}
		else {
			account.setAccountNo("10000");
		}

		// When StringUtils.isNull reports no domain, the account number doubles as its domain, so
		// getAccountByAccountDomain can still find the account.
		if(StringUtils.isNull(account.getAccountDomain())) {
			account.setAccountDomain(account.getAccountNo());
		}
		// The account is persisted before the location and user are built, because both copy its
		// accountId and accountNo.
		entityManager.persist(account);

		// Build regDttm
		Date regDttm = new Date();

		// Build regUser
		String regUser = account.getAccountUsername();

		// Build accountId
		Long accountId = account.getAccountId();

		// Build accountNo
		String accountNo = account.getAccountNo();

		// Build location
		Location location = new Location();
		// The default location takes its contact and address fields from the account and its
		// capacity (totalPos, numOfUser) from the chosen service, so service must not be null.
		location.setAccountId(accountId);
		location.setAccountNo(accountNo);
		location.setLocationName(defaultLocationName);
		// A null or non-positive locationType falls back to LOCATION_TYPE_CONVENIENT. For example,
		// 0 gives the convenient type and 2 is kept as 2.
		if(locationType!=null && locationType>0) {
			location.setLocationType(locationType);
		}
		else {
			location.setLocationType(AuthenticateConsts.LOCATION_TYPE_CONVENIENT);
		}
		location.setPhone(account.getContactPhone());
		location.setEmail(account.getEmail());
		location.setAddress(account.getAddress());
		location.setDistrictId(account.getDistrictId());
		location.setCityId(account.getCityId());
		location.setStateId(account.getStateId());
		location.setZoneId(account.getZoneId());
		location.setCountryId(account.getCountryId());
		location.setParentId(0L);
		location.setLevelDepth(0);
		location.setTreePath("");
		location.setTotalPos(service.getNumOfPos());
		location.setNumOfUser(service.getNumOfUser());
		location.setDispStatus(AuthenticateConsts.RECORD_ACTIVE);
		location.setIsDefault(AuthenticateConsts.IS_DEFAULT);
		location.setRegDttm(regDttm);
		location.setRegUser(regUser);
		entityManager.persist(location);

		// Build user
		User user = new User();
		// The user is the account's admin login. It reuses the username and password held on the
		// account object and is typed USER_TYPE_ADMIN.
		user.setAccountId(accountId);
		user.setAccountNo(accountNo);
		user.setUserName(account.getAccountUsername());
		user.setUserPassword(account.getAccountPassword());
		user.setDispStatus(AuthenticateConsts.RECORD_ACTIVE);
		// isDefault = IS_DEFAULT is how most methods below single out this user among the
		// account's users when they change status, name or phone.
		user.setIsDefault(AuthenticateConsts.IS_DEFAULT);
		user.setUserFullName(account.getAccountFullName());
		user.setEmail(account.getEmail());
		user.setContactPhone(account.getContactPhone());
		user.setUserType(AuthenticateConsts.USER_TYPE_ADMIN);
		user.setIdcard("");
		// This is read only after the location has been persisted, so the user points at the
		// location just created.
		user.setLocationId(location.getLocationId());
		user.setRegDttm(regDttm);
		user.setRegUser(regUser);
		entityManager.persist(user);

		// Flushing sends the three inserts to the database within this call, so constraint errors
		// surface before the user is returned instead of at commit.
		entityManager.flush();

		// The returned user is managed and carries the ids of the new account and location.
		return user;
	}

	/**
	 * Bulk JPQL update of one account by id. It bypasses the persistence context, so an Account
	 * already loaded in the same context keeps its old ezCustomerId until it is refreshed. No
	 * flush follows.
	 */
	@Override
	public void updateEzCustomerId(Long accountId, BigInteger ezCustomerId) {
		String sql = "update Account set ezCustomerId = :ezCustomerId, updDttm =:updDttm where accountId = :accountId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("ezCustomerId", ezCustomerId);
		query.setParameter("updDttm", new Date());
		query.setParameter("accountId", accountId);
		query.executeUpdate();
	}

	/**
	 * Th?c hi?n c?p nh?t th?ng tin c?a Account do Ez-Customer g?i v? chuy?n ??i
	 *
	 * @param accountNo
	 * @param account
	 * @param migrate
	 * @param updateService
	 * @param service
	 */
	@Override
	public void updateEzCustomer(String accountNo, Account account, boolean migrate, boolean updateService, Service service) {
		// Applies a full account update sent by Ez-Customer, keyed by accountNo. It then copies
		// the service's POS count to every location of the account, and the account's name and
		// contact fields to its default user. serviceId, maxLocation and maxPos always come from
		// service, never from account.
		String sql = "update Account set accountType =:accountType, accountDomain =:accountDomain, accountFullName =:accountFullName, companyName =:companyName, companyTitle =:companyTitle, contactPhone =:contactPhone, email =:email, birthday =:birthday, phone =:phone, mobile =:mobile, countryId =:countryId, stateId =:stateId, address =:address, industryId =:industryId, industryName =:industryName, serviceId =:serviceId, setupStatus =:setupStatus, maxLocation =:maxLocation, maxPos =:maxPos, dispStatus =:dispStatus, updDttm =:updDttm, updUser =:updUser";
		// The expiry dates and useStatus are written only when updateService is true. Each such
		// clause is paired with setParameter calls under the same flag below, because JPA rejects
		// binding a parameter that the query text lacks.
		if(updateService) {
			sql += ", accountNotifyExpireDate =:accountNotifyExpireDate, accountExpireDate =:accountExpireDate, accountLockDate =:accountLockDate, useStatus =:useStatus";
		}
		// With migrate set, the three migrate fields are cleared with literal nulls, so no
		// parameters are bound for them.
		if(migrate) {
			sql += ", migrateServiceId = null, migrateUseStatus = null, migrateStatus = null";
		}
		sql += " where accountNo =:accountNo";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountType", account.getAccountType());
		query.setParameter("accountDomain", account.getAccountDomain());
		query.setParameter("accountFullName", account.getAccountFullName());
		query.setParameter("companyName", account.getCompanyName());
		query.setParameter("companyTitle", account.getCompanyTitle());
		query.setParameter("contactPhone", account.getContactPhone());
		query.setParameter("email", account.getEmail());
		query.setParameter("birthday", account.getBirthday());
		query.setParameter("phone", account.getPhone());
		query.setParameter("mobile", account.getMobile());
		query.setParameter("countryId", account.getCountryId());
		query.setParameter("stateId", account.getStateId());
		query.setParameter("address", account.getAddress());
		query.setParameter("industryId", account.getIndustryId());
		query.setParameter("industryName", account.getIndustryName());
		query.setParameter("serviceId", service.getServiceId());
		query.setParameter("setupStatus", account.getSetupStatus());
		query.setParameter("maxLocation", service.getNumOfLocation());
		query.setParameter("maxPos", service.getNumOfPos());
		if(updateService) {
			query.setParameter("accountNotifyExpireDate", account.getAccountNotifyExpireDate());
			query.setParameter("accountExpireDate", account.getAccountExpireDate());
			query.setParameter("accountLockDate", account.getAccountLockDate());
			query.setParameter("useStatus", account.getUseStatus());
		}
		query.setParameter("dispStatus", account.getDispStatus());
		// updDttm and updUser are taken from the caller's account object, not from the clock, so
		// the caller has to fill them.
		query.setParameter("updDttm", account.getUpdDttm());
		query.setParameter("updUser", account.getUpdUser());
		query.setParameter("accountNo", accountNo);
		query.executeUpdate();

		// Cap nhap total pos cho locaion
		sql = "update Location set totalPos = :totalPos where accountNo = :accountNo";
		// Every location of the account gets the service's POS count, not only the default one.
		query = entityManager.createQuery(sql);
		query.setParameter("totalPos", service.getNumOfPos());
		query.setParameter("accountNo", accountNo);
		query.executeUpdate();

		// Cap nhap user
		sql = "update User set userFullName = :userFullName, email = :email, address = :address, dispStatus = :dispStatus,  contactPhone = :contactPhone, updDttm = :updDttm, updUser = :updUser "
				+ " where accountNo = :accountNo and isDefault = :isDefault";
		// Only the default user mirrors the account's name, email, address, status and phone; the
		// account's other users are left as they are.
		query = entityManager.createQuery(sql);
		query.setParameter("userFullName", account.getAccountFullName());
		query.setParameter("email", account.getEmail());
		query.setParameter("address", account.getAddress());
		query.setParameter("dispStatus", account.getDispStatus());
		query.setParameter("contactPhone", account.getContactPhone());
		query.setParameter("updDttm", account.getUpdDttm());
		query.setParameter("updUser", account.getUpdUser());
		query.setParameter("accountNo", accountNo);
		query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
		query.executeUpdate();

		entityManager.flush();
	}

	/**
	 * Th?c hi?n x?a Account c?a Ez Customer sang EzStore
	 *
	 * @param accountNo
	 */
	@Override
	public void deleteEzCustomer(String accountNo) {

		// T?m cac account c?n x?a
		String sql = "from Account where accountNo =:accountNo and dispStatus !=:dispStatus";
		// Only an account not already marked RECORD_DELETE is removed; if none matches, the method
		// does nothing but flush. If several rows share the accountNo, only the first returned
		// row's accountId is passed to pro_ab005_delete_account_authenticate.
		TypedQuery<Account> query = entityManager.createQuery(sql, Account.class);
		query.setParameter("accountNo", accountNo);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_DELETE);
		List<Account> list = query.getResultList();
		if (list != null && list.size() > 0) {
			Account account = list.get(0);
			// Th?c hi?n x?a
			sql = "call pro_ab005_delete_account_authenticate(:accountId)";
			Query queryProcedure = entityManager.createNativeQuery(sql);
			queryProcedure.setParameter("accountId", account.getAccountId());
			queryProcedure.executeUpdate();
		}

		entityManager.flush();
	}

	/**
	 * Th?c hi?n EXPIRE c?a Account
	 *
	 * @param listAccountNo
	 * @param listUseStatus
	 */
	@Override
	public void expireEzCustomer(List<String> listAccountNo, List<String> listUseStatus) {
		// listAccountNo and listUseStatus are paired by index, so listUseStatus needs at least as
		// many entries as listAccountNo, or get(i) throws IndexOutOfBoundsException. One timestamp
		// is taken before the loop and written to every row this call updates.
		String sql;
		Query query;
		Date date = new Date();
		for (int i=0; i<listAccountNo.size(); i++) {
			String accountNo = listAccountNo.get(i);
			String useStatus = listUseStatus.get(i);
			// update Account
			sql = "update Account set dispStatus =:inactiveStatus, updDttm =:updDttm, updUser =:updUser";
			// The useStatus tested is the one the caller passes, not the stored one. Only
			// ACCOUNT_USE_STATUS_1_OFFICIAL is turned into ACCOUNT_USE_STATUS_2_SUSPEND. With any
			// other value, useStatus is kept and the account is only made inactive. The same test
			// guards both the clause and its parameter.
			if(AuthenticateConsts.ACCOUNT_USE_STATUS_1_OFFICIAL.equals(useStatus)) {
				sql += ", useStatus =:useStatus";
			}
			sql += " where accountNo =:accountNo";
			query = entityManager.createQuery(sql);
			query.setParameter("inactiveStatus", AuthenticateConsts.RECORD_INACTIVE);
			query.setParameter("updDttm", date);
			query.setParameter("updUser", "admin");
			if(AuthenticateConsts.ACCOUNT_USE_STATUS_1_OFFICIAL.equals(useStatus)) {
				query.setParameter("useStatus", AuthenticateConsts.ACCOUNT_USE_STATUS_2_SUSPEND);
			}
			query.setParameter("accountNo", accountNo);
			query.executeUpdate();

			// update User
			sql = "update User set dispStatus = :inactiveStatus, updDttm =:updDttm, updUser=:updUser where accountNo =:accountNo and isDefault = :isDefault";
			// The default user is deactivated along with the account, so its dispStatus matches
			// the account's.
			query = entityManager.createQuery(sql);
			query.setParameter("inactiveStatus", AuthenticateConsts.RECORD_INACTIVE);
			query.setParameter("updDttm", date);
			query.setParameter("updUser", "admin");
			query.setParameter("accountNo", accountNo);
			query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
			query.executeUpdate();
		}

		entityManager.flush();
	}

	/**
	 * Th?c hi?n gia h?n d?ng th?  cho accountNo
	 *
	 * @param accountNo
	 * @param notifyDate
	 * @param expireDate
	 * @param lockDate
	 * @param locationId
	 */
	@Override
	public void extendTrialEzCustomer(String accountNo,Date notifyDate, Date expireDate, Date lockDate, Long locationId) {
		// Update account
		String sql = "update Account set accountNotifyExpireDate =:accountNotifyExpireDate, accountExpireDate =:accountExpireDate, accountLockDate =:accountLockDate, dispStatus =:dispStatus where accountNo =:accountNo";
		// Trial extension: rewrites the three dates and reactivates the account, then reactivates
		// only the given location and the default user tied to it. useStatus is not touched,
		// unlike in extendOfficialEzCustomer.
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountNotifyExpireDate", notifyDate);
		query.setParameter("accountExpireDate", expireDate);
		query.setParameter("accountLockDate", lockDate);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query.setParameter("accountNo", accountNo);
		query.executeUpdate();

		// Update Location
		sql = "update Location set dispStatus = :dispStatus where accountNo =:accountNo and locationId =:locationId";
		// The location is matched on both accountNo and locationId, so a locationId that belongs
		// to another account updates nothing.
		query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query.setParameter("accountNo", accountNo);
		query.setParameter("locationId", locationId);
		query.executeUpdate();

		// Update User
		sql = "update User set dispStatus = :dispStatus where accountNo =:accountNo and isDefault =:isDefault and locationId =:locationId";
		// The user has to be the default one and sit at locationId. If the default user is tied to
		// another location, no user row changes.
		query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query.setParameter("accountNo", accountNo);
		query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
		query.setParameter("locationId", locationId);
		query.executeUpdate();

		entityManager.flush();
	}

	/**
	 * Th?c hi?n gia h?n th?i gian s? d?ng cho 1 accountNo
	 *
	 * @param accountNo
	 * @param notifyDate
	 * @param expireDate
	 * @param lockDate
	 */
	@Override
	public void extendOfficialEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate) {
		// Update Account
		String sql = "update Account set accountNotifyExpireDate =:accountNotifyExpireDate, accountExpireDate =:accountExpireDate, accountLockDate =:accountLockDate, useStatus =:useStatus, dispStatus =:dispStatus where accountNo =:accountNo";
		// Official extension: sets the same three dates as the trial case and also forces
		// useStatus to ACCOUNT_USE_STATUS_1_OFFICIAL. Locations are left unchanged here; the
		// overload that takes a long locationId also reactivates one location.
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountNotifyExpireDate", notifyDate);
		query.setParameter("accountExpireDate", expireDate);
		query.setParameter("accountLockDate", lockDate);
		query.setParameter("useStatus", AuthenticateConsts.ACCOUNT_USE_STATUS_1_OFFICIAL);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query.setParameter("accountNo", accountNo);
		query.executeUpdate();

		// Update User
		sql = "update User set dispStatus = :dispStatus where accountNo =:accountNo and isDefault =:isDefault";
		query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query.setParameter("accountNo", accountNo);
		query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
		query.executeUpdate();

		entityManager.flush();
	}

	/**
	 * Th?c hi?n chuy?n accountNO t? tr?ng th?i d?ng th? sang s? d?ng
	 *
	 * @param accountNo
	 * @param lockDate
	 * @param locationId
	 */
	@Override
	public void extendOfficialTempEzCustomer(String accountNo, Date lockDate, Long locationId) {
		// Update Account
		String sql = "update Account set accountLockDate =:accountLockDate, dispStatus =:dispStatus where accountNo =:accountNo";
		// Only the lock date moves. The notify and expire dates and useStatus stay as they are,
		// while the account, the given location and that location's default user are reactivated.
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountLockDate", lockDate);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query.setParameter("accountNo", accountNo);
		query.executeUpdate();

		// Update Location
		sql = "update Location set dispStatus = :dispStatus where accountNo =:accountNo and locationId =:locationId";
		query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query.setParameter("accountNo", accountNo);
		query.setParameter("locationId", locationId);
		query.executeUpdate();

		// Update User
		sql = "update User set dispStatus = :dispStatus where accountNo =:accountNo and isDefault =:isDefault and locationId =:locationId";
		query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query.setParameter("accountNo", accountNo);
		query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
		query.setParameter("locationId", locationId);
		query.executeUpdate();

		entityManager.flush();
	}

	/**
	 * Chuy?n AccountNo => s? d?ng + RefAccount_No => s? d?ng
	 *
	 * @param accountNo
	 * @param notifyDate
	 * @param expireDate
	 * @param lockDate
	 * @param refAccountId
	 * @param refAccountNo
	 * @param refUseStatus
	 * @param refNotifyDate
	 * @param refExpireDate
	 * @param refLockDate
	 */
	@Override
	public void officialEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate, Long refAccountId, String refAccountNo, String refUseStatus, Date refNotifyDate, Date refExpireDate, Date refLockDate) {

		// Update Account
		String sql = "update Account set accountNotifyExpireDate =:accountNotifyExpireDate, accountExpireDate =:accountExpireDate, accountLockDate =:accountLockDate, useStatus =:useStatus, dispStatus =:dispStatus, updDttm =:updDttm where accountNo =:accountNo";
		// Makes accountNo official with new dates and a fresh updDttm and reactivates its default
		// user. It then, optionally, updates a referenced account the same way but with the
		// caller's refUseStatus in place of the official status.
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountNotifyExpireDate", notifyDate);
		query.setParameter("accountExpireDate", expireDate);
		query.setParameter("accountLockDate", lockDate);
		query.setParameter("useStatus", AuthenticateConsts.ACCOUNT_USE_STATUS_1_OFFICIAL);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query.setParameter("updDttm", new Date());
		query.setParameter("accountNo", accountNo);
		query.executeUpdate();

		// Update User
		sql = "update User set dispStatus = :dispStatus where accountNo =:accountNo and isDefault =:isDefault";
		query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query.setParameter("accountNo", accountNo);
		query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
		query.executeUpdate();

		// Update Account REF
		if(refAccountId != null) {
			// The guard tests refAccountId, but the rows are matched by refAccountNo, so
			// refAccountNo has to name the referenced account whenever refAccountId is set. When
			// refAccountId is null, all ref arguments are ignored.
			sql = "update Account set accountNotifyExpireDate =:accountNotifyExpireDate, accountExpireDate =:accountExpireDate, accountLockDate =:accountLockDate, useStatus =:useStatus, dispStatus =:dispStatus, updDttm =:updDttm where accountNo =:accountNo";
			query = entityManager.createQuery(sql);
			query.setParameter("accountNotifyExpireDate", refNotifyDate);
			query.setParameter("accountExpireDate", refExpireDate);
			query.setParameter("accountLockDate", refLockDate);
			query.setParameter("useStatus", refUseStatus);
			query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
			query.setParameter("updDttm", new Date());
			query.setParameter("accountNo", refAccountNo);
			query.executeUpdate();

			// Update User
			sql = "update User set dispStatus = :dispStatus where accountNo =:accountNo and isDefault =:isDefault";
			query = entityManager.createQuery(sql);
			query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
			query.setParameter("accountNo", refAccountNo);
			query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
			query.executeUpdate();
		}

		entityManager.flush();
	}

	/**
	 * Tam ngung su dung cho tai khoan Ezcustomer
	 *
	 * @param accountNo
	 * @param notifyDate
	 * @param expireDate
	 * @param lockDate
	 */
	@Override
	public void suspendEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate) {

		// Update account
		String sql = "update Account set dispStatus =:inactiveStatus, accountNotifyExpireDate =:accountNotifyExpireDate, accountExpireDate =:accountExpireDate, accountLockDate =:accountLockDate, useStatus=:useStatus where accountNo =:accountNo";
		// The account becomes inactive with useStatus ACCOUNT_USE_STATUS_2_SUSPEND and the
		// caller's three dates, and its default user is deactivated. Locations and updDttm are not
		// touched.
		Query query = entityManager.createQuery(sql);
		query.setParameter("inactiveStatus", AuthenticateConsts.RECORD_INACTIVE);
		query.setParameter("useStatus", AuthenticateConsts.ACCOUNT_USE_STATUS_2_SUSPEND);
		query.setParameter("accountNotifyExpireDate", notifyDate);
		query.setParameter("accountExpireDate", expireDate);
		query.setParameter("accountLockDate", lockDate);
		query.setParameter("accountNo", accountNo);
		query.executeUpdate();

		// Update User
		sql = "update User set dispStatus = :dispStatus where accountNo =:accountNo and isDefault =:isDefault";
		query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_INACTIVE);
		query.setParameter("accountNo", accountNo);
		query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
		query.executeUpdate();

		entityManager.flush();
	}

	/**
	 * Ez-Customer g?i xu?ng tai khoan tra lai: ngung hoat dong, useStatus = 3
	 */
	@Override
	public void returnEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate) {

		// Update Account
		String sql = "update Account set dispStatus =:inactiveStatus, useStatus=:useStatus, accountNotifyExpireDate =:accountNotifyExpireDate, accountExpireDate =:accountExpireDate, accountLockDate =:accountLockDate where accountNo =:accountNo";
		// Same shape as suspendEzCustomer; the only difference is the useStatus written,
		// ACCOUNT_USE_STATUS_3_RETURN.
		Query query = entityManager.createQuery(sql);
		query.setParameter("inactiveStatus", AuthenticateConsts.RECORD_INACTIVE);
		query.setParameter("useStatus", AuthenticateConsts.ACCOUNT_USE_STATUS_3_RETURN);
		query.setParameter("accountNotifyExpireDate", notifyDate);
		query.setParameter("accountExpireDate", expireDate);
		query.setParameter("accountLockDate", lockDate);
		query.setParameter("accountNo", accountNo);
		query.executeUpdate();

		// Update User
		sql = "update User set dispStatus = :dispStatus where accountNo =:accountNo and isDefault =:isDefault";
		query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_INACTIVE);
		query.setParameter("accountNo", accountNo);
		query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
		query.executeUpdate();

		entityManager.flush();
	}

	/**
	 * K?ch ho?t l?i 1 account
	 *
	 * @param accountNo
	 * @param notifyDate
	 * @param expireDate
	 * @param lockDate
	 * @param newRegister
	 */
	@Override
	public void activeEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate, boolean newRegister) {
		// Update Account
		String sql = "update Account set dispStatus =:activeStatus";
		// Reactivates the account and its default user. The dates are replaced only when
		// newRegister is true; otherwise notifyDate, expireDate and lockDate are ignored and the
		// stored dates remain. useStatus never changes here.
		if(newRegister) {
			sql += ", accountNotifyExpireDate =:accountNotifyExpireDate, accountExpireDate =:accountExpireDate, accountLockDate =:accountLockDate";
		}
		sql += " where accountNo =:accountNo";
		Query query = entityManager.createQuery(sql);
		query.setParameter("activeStatus", AuthenticateConsts.RECORD_ACTIVE);
		if(newRegister) {
			query.setParameter("accountNotifyExpireDate", notifyDate);
			query.setParameter("accountExpireDate", expireDate);
			query.setParameter("accountLockDate", lockDate);
		}
		query.setParameter("accountNo", accountNo);
		query.executeUpdate();

		// Update User
		sql = "update User set dispStatus = :dispStatus where accountNo =:accountNo and isDefault =:isDefault";
		query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query.setParameter("accountNo", accountNo);
		query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
		query.executeUpdate();

		entityManager.flush();
	}

	/**
	 * Tam ngung 1 accountNo
	 *
	 * @param accountNo
	 */
	@Override
	public void inactiveEzCustomer(String accountNo) {
		// Update Account
		String sql = "update Account set dispStatus =:inactiveStatus where accountNo =:accountNo";
		// Deactivates the account and its default user without touching dates, useStatus or
		// locations. activeEzCustomer with newRegister false reverses exactly these two changes.
		Query query = entityManager.createQuery(sql);
		query.setParameter("inactiveStatus", AuthenticateConsts.RECORD_INACTIVE);
		query.setParameter("accountNo", accountNo);
		query.executeUpdate();

		// Update User
		sql = "update User set dispStatus = :dispStatus where accountNo =:accountNo and isDefault =:isDefault";
		query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_INACTIVE);
		query.setParameter("accountNo", accountNo);
		query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
		query.executeUpdate();

		entityManager.flush();
	}

	/**
	 * Th?c hi?n ??i Username - accountUsername, contactPhone, mobile
	 *
	 * @param accountNo
	 * @param contactPhone
	 */
	@Override
	public void changeUsernameEzCustomer(String accountNo, String contactPhone) {

		// Update account
		String sql = "update Account set accountUsername =:accountUsername, contactPhone =:contactPhone, mobile =:mobile where accountNo =:accountNo";
		// The new phone number becomes the account's username, contact phone and mobile at once.
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountUsername", contactPhone);
		query.setParameter("contactPhone", contactPhone);
		query.setParameter("mobile", contactPhone);
		query.setParameter("accountNo", accountNo);
		query.executeUpdate();

		// Cap nhap cac user con lai bang contactPhone
		sql = "update User set dispStatus =:deleteStatus where accountNo =:accountNo and userName = :userName and isDefault !=:isDefault";
		// This runs before the default user is renamed. Any non-default user of the account
		// already named with the new phone is marked RECORD_DELETE, so afterwards only the default
		// user of this account carries that name among its active users. For example, with a staff
		// user named 0901 and contactPhone 0901, the staff user is marked deleted and the admin
		// becomes 0901.
		query = entityManager.createQuery(sql);
		query.setParameter("deleteStatus", AuthenticateConsts.RECORD_DELETE);
		query.setParameter("accountNo", accountNo);
		query.setParameter("userName", contactPhone);
		query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
		query.executeUpdate();
		// Cap nhap lai admin chinh
		sql = "update User set userName = :userName, contactPhone =:contactPhone where accountNo =:accountNo and isDefault =:isDefault";
		// Renames the default user and sets its contact phone. Users of other accounts with the
		// same name are not checked.
		query = entityManager.createQuery(sql);
		query.setParameter("userName", contactPhone);
		query.setParameter("contactPhone", contactPhone);
		query.setParameter("accountNo", accountNo);
		query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
		query.executeUpdate();

		entityManager.flush();
	}

	/**
	 * Th?c hi?n c?p nh?t LOCATION TYPE cho 1 ??a ?i?m b?t k?
	 *
	 * @param locationId
	 * @param accountId
	 * @param locationType
	 * @param isDefault
	 */
	@Override
	public void updateLocationType(Long locationId, Long accountId, Long locationType, String isDefault) {
		// Update Location
		String sql = "update Location set locationType=:locationType where locationId =:locationId";
		// The location is always updated by its id alone. The account's own locationType follows
		// only when the caller flags the location as the default one.
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationType", locationType);
		query.setParameter("locationId", locationId);
		query.executeUpdate();

		// Update Account n?u created location la default
		if (AuthenticateConsts.IS_DEFAULT.equals(isDefault)) {
			// IS_DEFAULT.equals(isDefault) puts the constant first, so a null isDefault simply
			// skips the account update.
			sql = "update Account set locationType=:locationType where accountId =:accountId";
			query = entityManager.createQuery(sql);
			query.setParameter("locationType", locationType);
			query.setParameter("accountId", accountId);
			query.executeUpdate();
		}

		entityManager.flush();
	}

	/**
	 * update Account Workflow
	 *
	 * @param accountId
	 * @param accountWorkflowId
	 */
	@Override
	public void updateAccountWorkflow(Long accountId, Long accountWorkflowId) {

		// Update Account
		String sql = "update Account set accountWorkflowId=:accountWorkflowId where accountId =:accountId";
		// A single bulk update of the workflow id by accountId, with no flush and no change to
		// updDttm.
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountWorkflowId", accountWorkflowId);
		query.setParameter("accountId", accountId);
		query.executeUpdate();
	}

	/**
	 * Cap nhap profile
	 *
	 * @param account
	 * @param updateService
	 * @param updateServiceBean
	 */
	@Override
	public void updateProfile(Account account, boolean updateService, Service updateServiceBean) {
		// Su dung merge de update Account
		entityManager.merge(account);

		// Update Location
		if (updateService) {
			// merge copies the account's state onto a managed instance that is not kept; the
			// object passed in is left as it was. Every location's POS count is refreshed from
			// updateServiceBean only when updateService is true, so updateServiceBean may be null
			// otherwise.
			String sql = "update Location set totalPos = :totalPos where accountId = :accountId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("totalPos", updateServiceBean.getNumOfPos());
			query.setParameter("accountId", account.getAccountId());
			query.executeUpdate();
		}

		// Update User
		String sql = "update User set userFullName = :userFullName, email = :email, address = :address ,userName = :userName where userName = :userName and accountId = :accountId and isDefault = :isDefault";
		// The default user is found by a userName equal to the account's accountUsername, and
		// userName is set to that same value. A default user whose name differs from
		// accountUsername therefore keeps its old name, email and address.
		Query query = entityManager.createQuery(sql);
		query.setParameter("userFullName", account.getAccountFullName());
		query.setParameter("email", account.getEmail());
		query.setParameter("address", account.getAddress());
		query.setParameter("userName", account.getAccountUsername());
		query.setParameter("accountId", account.getAccountId());
		query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
		query.executeUpdate();

		// Flushing also writes the merged account state, which would otherwise wait until commit.
		entityManager.flush();
	}

	/**
	 * Hoan thanh profile
	 *
	 * @param account
	 */
	@Override
	public void completeProfile(Account account) {
		// update Account
		String sql = "update Account set accountType = :accountType, locationType = :locationType, locationName = :locationName, companyName = :companyName, companyTitle = :companyTitle , stateId =:stateId, zoneId =:zoneId, countryId =:countryId , industryId =:industryId, industryName =:industryName  where accountId = :accountId";
		// Writes the profile fields gathered after registration, keyed by accountId. dispStatus is
		// not part of the condition.
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountType", account.getAccountType());
		query.setParameter("locationType", account.getLocationType());
		query.setParameter("locationName", account.getLocationName());
		query.setParameter("companyTitle", account.getCompanyTitle());
		query.setParameter("companyName", account.getCompanyName());
		query.setParameter("stateId", account.getStateId());
		query.setParameter("zoneId", account.getZoneId());
		query.setParameter("countryId",  account.getCountryId());
		query.setParameter("industryId", account.getIndustryId());
		query.setParameter("industryName", account.getIndustryName());
		query.setParameter("accountId", account.getAccountId());
		query.executeUpdate();

		// Update Location
		sql = "update Location set locationType = :locationType, locationName = :locationName where accountId = :accountId";
		// Every location of the account gets the account's locationType and locationName, not only
		// the default one.
		query = entityManager.createQuery(sql);
		query.setParameter("locationType", account.getLocationType());
		query.setParameter("locationName", account.getLocationName());
		query.setParameter("accountId",account.getAccountId());
		query.executeUpdate();

		entityManager.flush();
	}

	/**
	 * Th?c hi?n thay ??i contact phone v?i c? t?i kho?n
	 *
	 * @param accountId
	 * @param accountNo
	 * @param contactPhone
	 */
	@Override
	public void updateContactPhone(Long accountId, String accountNo, String contactPhone) {
		// Update Account
		String sql = "update Account set accountUsername =:contactPhone, contactPhone = :contactPhone, mobile = :contactPhone where accountId = :accountId";
		// Works like changeUsernameEzCustomer but is keyed by accountId. The phone becomes
		// username, contact phone and mobile, all bound through the single :contactPhone
		// parameter.
		Query query = entityManager.createQuery(sql);
		query.setParameter("contactPhone", contactPhone);
		query.setParameter("accountId", accountId);
		query.executeUpdate();

		// Cap nhap cac user con lai bang contactPhone
		sql = "update User set dispStatus =:deleteStatus where accountId =:accountId and userName = :userName and isDefault !=:isDefault";
		// As in changeUsernameEzCustomer, clashing non-default users are marked deleted before the
		// default user takes the new name.
		query = entityManager.createQuery(sql);
		query.setParameter("deleteStatus", AuthenticateConsts.RECORD_DELETE);
		query.setParameter("accountId", accountId);
		query.setParameter("userName", contactPhone);
		query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
		query.executeUpdate();

		// Update User
		sql = "update User set userName = :contactPhone, contactPhone = :contactPhone where accountId = :accountId and isDefault = :isDefault";
		query = entityManager.createQuery(sql);
		query.setParameter("contactPhone", contactPhone);
		query.setParameter("accountId", accountId);
		query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
		query.executeUpdate();

		entityManager.flush();
	}

	/**
	 * Tim kiem Account
	 *
	 * @param keyword
	 * @param industryId
	 * @param serviceId
	 * @param dispStatus
	 * @param migrateStatus
	 * @param useStatus
	 * @param accountStateId
	 * @param accountWorkflowId
	 * @param stateId
	 * @param fromRegDate
	 * @param toRegDate
	 * @param fromLoginDate
	 * @param toLoginDate
	 * @param fromExpireDate
	 * @param toExpireDate
	 * @return
	 */
	@Override
	public List<Account> searchAccount(String keyword, long industryId, long serviceId, String dispStatus, String migrateStatus, String useStatus, Long accountStateId,
		Long accountWorkflowId, Long stateId, Date fromRegDate, Date toRegDate, Date fromLoginDate, Date toLoginDate, Date fromExpireDate, Date toExpireDate,
		Date fromNotifyDate, Date toNotifyDate, Date fromLockDate, Date toLockDate, String orderClause, int itemsPerPage, int currentPage) {

		// Builds the JPQL in two passes: each optional filter adds a clause, then the same test
		// binds its parameter, so a clause and its setParameter have to change together. Strings
		// count as absent when StringUtils.isNull says so, ids when not positive, and dates when
		// null. accountStateId, accountWorkflowId and stateId are unboxed for the > 0 tests, so
		// callers pass 0, not null, to skip those filters.
		List<Account> listAccounts = null;
		String sql = "from Account as a where (a.dispStatus != :deleteStatus) ";
		if (!StringUtils.isNull(keyword)) {
			// One :keyword parameter feeds all seven LIKE tests. It is bound wrapped in %, so
			// "abc" matches any account with abc anywhere in one of these fields.
			sql += " and ((a.accountNo LIKE :keyword) or (a.accountFullName LIKE :keyword) or (a.email LIKE :keyword) or (a.companyName LIKE :keyword) or (a.industryName LIKE :keyword) "
					+ "or (a.accountUsername LIKE :keyword) or (a.contactPhone LIKE :keyword)) ";
		}
		if (industryId > 0) {
			sql += " and a.industryId =:industryId ";
		}
		if (serviceId > 0) {
			sql += " and a.serviceId =:serviceId ";
		}
		if (!StringUtils.isNull(dispStatus)) {
			sql += " and a.dispStatus =:dispStatus ";
		}
		if (!StringUtils.isNull(migrateStatus)) {
			sql += " and a.migrateStatus =:migrateStatus ";
		}
		if (!StringUtils.isNull(useStatus)) {
			sql += " and a.useStatus =:useStatus ";
		}
		if (accountStateId > 0) {
			sql += " and a.accountStateId =:accountStateId ";
		}
		if (accountWorkflowId > 0) {
			sql += " and a.accountWorkflowId =:accountWorkflowId ";
		}
		if (stateId > 0) {
			sql += " and a.stateId =:stateId ";
		}
		// Date bounds are inclusive at both ends. For example, setting fromRegDate and toRegDate
		// to the same instant matches only accounts registered at exactly that instant.
		if (fromRegDate != null) {
			sql += " and a.regDttm >=:fromRegDate ";
		}
		if (toRegDate != null) {
			sql += " and a.regDttm <=:toRegDate ";
		}
		if (fromLoginDate != null) {
			sql += " and a.lastLoginDttm >=:fromLoginDate ";
		}
		if (toLoginDate != null) {
			sql += " and a.lastLoginDttm <=:toLoginDate ";
		}
		if (fromExpireDate != null) {
			sql += " and a.accountExpireDate >=:fromExpireDate ";
		}
		if (toExpireDate != null) {
			sql += " and a.accountExpireDate <=:toExpireDate ";
		}
		if (fromNotifyDate != null) {
			sql += " and a.accountNotifyExpireDate >=:fromNotifyDate ";
		}
		if (toNotifyDate != null) {
			sql += " and a.accountNotifyExpireDate <=:toNotifyDate ";
		}
		if (fromLockDate != null) {
			sql += " and a.accountLockDate >=:fromLockDate ";
		}
		if (toLockDate != null) {
			sql += " and a.accountLockDate <=:toLockDate ";
		}
		// Caller sort text is used only when it passes ORDER_CLAUSE_PATTERN. Otherwise the newest
		// accounts by id come first.
		if (!StringUtils.isNull(orderClause) && ORDER_CLAUSE_PATTERN.matcher(orderClause).matches()) {
			sql += " " + orderClause;
		}
		else {
			sql += " order by a.accountId desc";
		}

		TypedQuery<Account> query = entityManager.createQuery(sql, Account.class);
		query.setParameter("deleteStatus", AuthenticateConsts.RECORD_DELETE);
		if (!StringUtils.isNull(keyword)) {
			query.setParameter("keyword", "%" + keyword + "%");
		}
		if (industryId > 0) {
			query.setParameter("industryId", industryId);
		}
		if (serviceId > 0) {
			query.setParameter("serviceId", serviceId);
		}
		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}
		if (!StringUtils.isNull(migrateStatus)) {
			query.setParameter("migrateStatus", migrateStatus);
		}
		if (!StringUtils.isNull(useStatus)) {
			query.setParameter("useStatus", useStatus);
		}
		if (accountStateId > 0) {
			query.setParameter("accountStateId", accountStateId);
		}
		if (accountWorkflowId > 0) {
			query.setParameter("accountWorkflowId", accountWorkflowId);
		}
		if (stateId > 0) {
			query.setParameter("stateId", stateId);
		}
		if (fromRegDate != null) {
			query.setParameter("fromRegDate", fromRegDate);
		}
		if (toRegDate != null) {
			query.setParameter("toRegDate", toRegDate);
		}
		if (fromLoginDate != null) {
			query.setParameter("fromLoginDate", fromLoginDate);
		}
		if (toLoginDate != null) {
			query.setParameter("toLoginDate", toLoginDate);
		}
		if (fromExpireDate != null) {
			query.setParameter("fromExpireDate", fromExpireDate);
		}
		if (toExpireDate != null) {
			query.setParameter("toExpireDate", toExpireDate);
		}
		if (fromNotifyDate != null) {
			query.setParameter("fromNotifyDate", fromNotifyDate);
		}
		if (toNotifyDate != null) {
			query.setParameter("toNotifyDate", toNotifyDate);
		}
		if (fromLockDate != null) {
			query.setParameter("fromLockDate", fromLockDate);
		}
		if (toLockDate != null) {
			query.setParameter("toLockDate", toLockDate);
		}
		// Paging applies only when itemsPerPage is positive, and currentPage is zero-based. For
		// example, itemsPerPage 20 with currentPage 2 skips 40 rows and returns rows 41 to 60.
		// With itemsPerPage 0, all matches come back.
		if (itemsPerPage > 0) {
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}

		listAccounts = query.getResultList();
		return listAccounts;
	}

	/**
	 * lay thong tin Account tu accountId
	 *
	 * @return Account
	 */
	@Override
	public Account getAccountByAccountId(Long accountId) {

		// Returns the first non-deleted account with this id, or null when there is none. Inactive
		// accounts are still returned, since only RECORD_DELETE is excluded.
		String sql = "from Account where dispStatus != :deleteStatus and accountId=:accountId";
		TypedQuery<Account> query = entityManager.createQuery(sql, Account.class);
		query.setParameter("deleteStatus", AuthenticateConsts.RECORD_DELETE);
		query.setParameter("accountId", accountId);

		List<Account> listAccounts = query.getResultList();
		if (listAccounts != null && listAccounts.size() > 0) {
			return listAccounts.get(0);
		}

		return null;
	}

	/**
	 * lay thong tin Account tu email
	 *
	 * @return Account
	 */
	@Override
	public Account getAccountByEmail(String email) {
		// Email is compared exactly. If several non-deleted accounts share it, the first row
		// returned wins, and no ordering decides which that is.
		String sql = "from Account where dispStatus != :deleteStatus and email=:email";
		TypedQuery<Account> query = entityManager.createQuery(sql, Account.class);
		query.setParameter("deleteStatus", AuthenticateConsts.RECORD_DELETE);
		query.setParameter("email", email);

		List<Account> listAccounts = query.getResultList();
		if (listAccounts != null && listAccounts.size() > 0) {
			return listAccounts.get(0);
		}

		return null;
	}

	/**
	 * Lay thong tin account tu accountUserName
	 *
	 * @return
	 */
	@Override
	public Account getAccountByUserName(String accountUserName) {
		// The same first-match-or-null lookup, on accountUsername, which changeUsernameEzCustomer
		// and updateContactPhone set to the contact phone.
		String sql = "from Account where dispStatus != :deleteStatus and accountUsername=:accountUsername";
		TypedQuery<Account> query = entityManager.createQuery(sql, Account.class);
		query.setParameter("deleteStatus", AuthenticateConsts.RECORD_DELETE);
		query.setParameter("accountUsername", accountUserName);

		List<Account> listAccounts = query.getResultList();
		if (listAccounts != null && listAccounts.size() > 0) {
			return listAccounts.get(0);
		}

		return null;
	}

	/**
	 * Lay thong tin account tu accountNo
	 *
	 * @param accountNo
	 * @return
	 */
	@Override
	public Account getAccountByAccountNo(String accountNo) {
		// Lookup by accountNo, the key that most update methods in this bean use.
		String sql = "from Account where dispStatus != :deleteStatus and accountNo=:accountNo";
		TypedQuery<Account> query = entityManager.createQuery(sql, Account.class);
		query.setParameter("deleteStatus", AuthenticateConsts.RECORD_DELETE);
		query.setParameter("accountNo", accountNo);

		List<Account> listAccounts = query.getResultList();
		if (listAccounts != null && listAccounts.size() > 0) {
			return listAccounts.get(0);
		}

		return null;
	}
	
	/**
	 * Lay thong tin account tu accountDomain
	 *
	 * @param accountDomain
	 * @return
	 */
	@Override
	public Account getAccountByAccountDomain(String accountDomain) {
		// Lookup by accountDomain, which registerAccount fills with the accountNo when the caller
		// gives no domain.
		String sql = "from Account where dispStatus != :deleteStatus and accountDomain=:accountDomain";
		TypedQuery<Account> query = entityManager.createQuery(sql, Account.class);
		query.setParameter("deleteStatus", AuthenticateConsts.RECORD_DELETE);
		query.setParameter("accountDomain", accountDomain);

		List<Account> listAccounts = query.getResultList();
		if (listAccounts != null && listAccounts.size() > 0) {
			return listAccounts.get(0);
		}

		return null;
	}

	/**
	 * Tim kiem tai khoan bang phone va mail
	 *
	 * @param phone
	 * @param email
	 * @return
	 */
	@Override
	public Account getAccountByPhoneAndMail(String phone, String email) {
		// Matches an account that shares either the email or the contact phone, so a clash on
		// either one is found. There is no ordering, so when two accounts match, one by email and
		// one by phone, either may come back.
		String sql = "from Account where dispStatus != :deleteStatus and (email =:email or contactPhone =:phone)";
		TypedQuery<Account> query = entityManager.createQuery(sql, Account.class);
		query.setParameter("deleteStatus", AuthenticateConsts.RECORD_DELETE);
		query.setParameter("email", email);
		query.setParameter("phone", phone);
		List<Account> listAccounts = query.getResultList();
		if (listAccounts != null && listAccounts.size() > 0) {
			return listAccounts.get(0);
		}

		return null;
	}

	/**
	 * Lay tat ca cac Account neu do duoc thay doi tu mot moc thoi gian
	 *
	 * @param fromDate
	 * @return
	 */
	@Override
	public List<Account> getAccountsByUpdateDate(Date fromDate) {
		// Includes accounts registered or updated at or after fromDate. Rows whose updDttm is null
		// can match only through regDttm.
		String sql = "from Account where dispStatus != :deleteStatus and (regDttm>=:fromDate or updDttm>=:fromDate)";
		TypedQuery<Account> query = entityManager.createQuery(sql, Account.class);
		query.setParameter("deleteStatus", AuthenticateConsts.RECORD_DELETE);
		query.setParameter("fromDate", fromDate);

		return query.getResultList();
	}

	/**
	 * Lay tat ca danh sach cac Account
	 *
	 * @return
	 */
	@Override
	public List<Account> getAllAccount() {
		// Returns every account not marked RECORD_DELETE, unpaged and in no set order.
		String sql = "from Account where dispStatus != :deleteStatus";
		TypedQuery<Account> query = entityManager.createQuery(sql, Account.class);
		query.setParameter("deleteStatus", AuthenticateConsts.RECORD_DELETE);

		return query.getResultList();
	}

	/**
	 * lay Account bang ezCustomerId
	 * @param ezCustomerId
	 * @return
	 */
	@Override
	public Account getAccountByEzCustomerId(BigInteger ezCustomerId) {
		// Finds the account linked to an Ez-Customer id, as written by updateEzCustomerId; returns
		// the first match or null.
		String sql = "from Account where dispStatus != :deleteStatus and ezCustomerId =:ezCustomerId";
		TypedQuery<Account> query = entityManager.createQuery(sql, Account.class);
		query.setParameter("deleteStatus", AuthenticateConsts.RECORD_DELETE);
		query.setParameter("ezCustomerId", ezCustomerId);
		List<Account> listAccounts = query.getResultList();
		if (listAccounts != null && listAccounts.size() > 0) {
			return listAccounts.get(0);
		}
		return null;
	}

	/**
	 * Update dispstatus cho account
	 *
	 * @param accountId
	 * @param recordActive
	 */
	@Override
	public void updateDispStatus(String accountId, String recordActive) {
		// Update Account
		String sql = "update Account set dispStatus = :active, updDttm = :updDttm where accountId = :accountId";
		// accountId arrives as text and is parsed with Long.valueOf, so a non-numeric value throws
		// NumberFormatException before the update runs. recordActive is written as given, whatever
		// status it holds, and no flush follows.
		Query query = entityManager.createQuery(sql);
		query.setParameter("active", recordActive);
		query.setParameter("updDttm", new Date());
		query.setParameter("accountId", Long.valueOf(accountId));
		query.executeUpdate();
	}

	/**
	 * This overload also reactivates one location and limits the user update to the default user
	 * at that location. The location is matched by locationId alone and gets a fresh updDttm; the
	 * account row gets none.
	 */
	@Override
	public void extendOfficialEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate, long locationId) {

		// Update Account
		String sql = "update Account set accountNotifyExpireDate =:accountNotifyExpireDate, accountExpireDate =:accountExpireDate, accountLockDate =:accountLockDate, useStatus =:useStatus, dispStatus =:dispStatus where accountNo =:accountNo";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountNotifyExpireDate", notifyDate);
		query.setParameter("accountExpireDate", expireDate);
		query.setParameter("accountLockDate", lockDate);
		query.setParameter("useStatus", AuthenticateConsts.ACCOUNT_USE_STATUS_1_OFFICIAL);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query.setParameter("accountNo", accountNo);
		query.executeUpdate();

		// Update Location
		sql = "update Location set dispStatus = :dispStatus, updDttm = :updDttm where locationId =:locationId";
		query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query.setParameter("updDttm", new Date());
		query.setParameter("locationId", locationId);
		query.executeUpdate();

		// Update User
		sql = "update User set dispStatus = :dispStatus where accountNo =:accountNo and isDefault =:isDefault and locationId =:locationId";
		query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query.setParameter("accountNo", accountNo);
		query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
		query.setParameter("locationId", locationId);
		query.executeUpdate();

		entityManager.flush();
	}

	/**
	 * Works like officialEzCustomer plus a location step: the given location of accountNo and the
	 * default user at that location are reactivated. The referenced account's default user is
	 * still matched without a location, as in officialEzCustomer.
	 */
	@Override
	public void officialEzCustomer_2(String accountNo, Date notifyDate, Date expireDate, Date lockDate, Long refAccountId, String refAccountNo, String refUseStatus, Date refNotifyDate, Date refExpireDate, Date refLockDate, Long locationId) {

		// Update Account
		String sql = "update Account set accountNotifyExpireDate =:accountNotifyExpireDate, accountExpireDate =:accountExpireDate, accountLockDate =:accountLockDate, useStatus =:useStatus, dispStatus =:dispStatus, updDttm =:updDttm where accountNo =:accountNo";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountNotifyExpireDate", notifyDate);
		query.setParameter("accountExpireDate", expireDate);
		query.setParameter("accountLockDate", lockDate);
		query.setParameter("useStatus", AuthenticateConsts.ACCOUNT_USE_STATUS_1_OFFICIAL);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query.setParameter("updDttm", new Date());
		query.setParameter("accountNo", accountNo);
		query.executeUpdate();

		// Update Location
		sql = "update Location set dispStatus = :dispStatus where accountNo =:accountNo and locationId =:locationId";
		query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query.setParameter("accountNo", accountNo);
		query.setParameter("locationId", locationId);
		query.executeUpdate();

		// Update User
		sql = "update User set dispStatus = :dispStatus where accountNo =:accountNo and isDefault =:isDefault and locationId =:locationId";
		query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query.setParameter("accountNo", accountNo);
		query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
		query.setParameter("locationId", locationId);
		query.executeUpdate();

		// Update Account REF
		if(refAccountId != null) {
			sql = "update Account set accountNotifyExpireDate =:accountNotifyExpireDate, accountExpireDate =:accountExpireDate, accountLockDate =:accountLockDate, useStatus =:useStatus, dispStatus =:dispStatus, updDttm =:updDttm where accountNo =:accountNo";
			query = entityManager.createQuery(sql);
			query.setParameter("accountNotifyExpireDate", refNotifyDate);
			query.setParameter("accountExpireDate", refExpireDate);
			query.setParameter("accountLockDate", refLockDate);
			query.setParameter("useStatus", refUseStatus);
			query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
			query.setParameter("updDttm", new Date());
			query.setParameter("accountNo", refAccountNo);
			query.executeUpdate();

			// Update User
			sql = "update User set dispStatus = :dispStatus where accountNo =:accountNo and isDefault =:isDefault";
			query = entityManager.createQuery(sql);
			query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
			query.setParameter("accountNo", refAccountNo);
			query.setParameter("isDefault", AuthenticateConsts.IS_DEFAULT);
			query.executeUpdate();
		}

		entityManager.flush();
	}
}
