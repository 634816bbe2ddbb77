/*
 * Declares the account operations of a manager: registration that returns a User; ez-customer
 * state changes keyed by accountNo that carry notify, expire and lock dates; profile, contact,
 * workflow and location-type updates; a filtered, paged search; and single-account lookups. It
 * extends IBaseAuthenticateManager, so an implementation must also supply the generic persist,
 * merge, query, update and remove methods declared there.
 */
package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.Account;
import ez.store.authenticate.ejb.entity.Service;
import ez.store.authenticate.ejb.entity.User;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

/**
 * Account lifecycle operations, mostly keyed by accountNo; the generic persistence helpers come
 * from IBaseAuthenticateManager.
 */
public interface IAccountManager extends IBaseAuthenticateManager {
	/**
	 * Takes the Account and Service together with a name and a numeric type for the default
	 * location, and returns a User, not the Account.
	 */
	public User registerAccount(final Account account, final Service service,
			final String defaultLocationName, final Long locationType);

	/**
	 * Keyed by the numeric accountId, whereas most state changes below are keyed by accountNo.
	 */
	public void updateEzCustomerId(final Long accountId,
			final BigInteger ezCustomerId);

	/**
	 * The two boolean flags, migrate and updateService, travel with the Account and the Service,
	 * so a caller states both on every call.
	 */
	public void updateEzCustomer(final String accountNo,
			final Account account, final boolean migrate, boolean updateService,
			final Service service);

	public void deleteEzCustomer(final String accountNo);
	
	/**
	 * Batch form that takes a list of account numbers and a list of use statuses instead of one
	 * accountNo; the interface leaves the pairing between the two lists to the implementation.
	 */
	public void expireEzCustomer(final List<String> listAccountNo, final List<String> listUseStatus);
	
	/**
	 * This trial form also takes a nullable Long locationId, which the three-date
	 * extendOfficialEzCustomer does not.
	 */
	public void extendTrialEzCustomer(final String accountNo,
			final Date notifyDate, final Date expireDate, final Date lockDate,
			Long locationId);

	public void extendOfficialEzCustomer(final String accountNo,
			final Date notifyDate, final Date expireDate, final Date lockDate);

	/**
	 * Takes only a lock date, with no notify or expire date.
	 */
	public void extendOfficialTempEzCustomer(final String accountNo,
			final Date lockDate, Long locationId);

	/**
	 * Takes the account's own notify, expire and lock dates, and also a referenced account's id,
	 * number, use status and its three dates.
	 */
	public void officialEzCustomer(final String accountNo,
			final Date notifyDate, final Date expireDate, final Date lockDate,
			final Long refAccountId, final String refAccountNo, final String refUseStatus,
			Date refNotifyDate, final Date refExpireDate, final Date refLockDate);

	public void suspendEzCustomer(final String accountNo,
			final Date notifyDate, final Date expireDate, final Date lockDate);

	public void returnEzCustomer(final String accountNo,
			final Date notifyDate, final Date expireDate, final Date lockDate);

	/**
	 * newRegister is a primitive boolean, so callers cannot leave it null.
	 */
	public void activeEzCustomer(final String accountNo,
			final Date notifyDate, final Date expireDate, final Date lockDate,
			boolean newRegister);

	/**
	 * Takes only accountNo and no dates, unlike the other state changes.
	 */
	public void inactiveEzCustomer(final String accountNo);

	/**
	 * The only value passed besides accountNo is contactPhone.
	 */
	public void changeUsernameEzCustomer(final String accountNo, final String contactPhone);
	
	/**
	 * isDefault is a String rather than a boolean.
	 */
	public void updateLocationType(final Long locationId, final Long accountId, final Long locationType, final String isDefault);
	
	public void updateAccountWorkflow(final Long accountId, final Long accountWorkflowId);

	/**
	 * updateServiceBean is the Service that goes with the updateService flag.
	 */
	public void updateProfile(final Account account, final boolean updateService,
			final Service updateServiceBean);

	/**
	 * Takes both accountId and accountNo for the account being changed.
	 */
	public void updateContactPhone(final Long accountId, final String accountNo, final String contactPhone);
	
	public void completeProfile(final Account account);
	
	/**
	 * industryId and serviceId are primitive long, so unlike the other filters they cannot be null;
	 * itemsPerPage and currentPage give the paging bounds.
	 */
	public List<Account> searchAccount(String keyword, long industryId, long serviceId,
			String dispStatus, String migrateStatus, String useStatus, Long accountStateId, Long accountWorkflowId,
			Long stateId, Date fromRegDate, Date toRegDate, Date fromLoginDate, Date toLoginDate,
			Date fromExpireDate, Date toExpireDate, Date fromNotifyDate,Date toNotifyDate,Date fromLockDate,Date toLockDate,String orderClause, int itemsPerPage, int currentPage);
	
	/**
	 * Each single-account lookup returns one Account, and the interface does not say whether a
	 * miss yields null or an exception.
	 */
	public Account getAccountByAccountId(final Long accountId);
	
	public Account getAccountByEmail(final String email);

	public Account getAccountByUserName(final String accountUserName);

	public Account getAccountByAccountNo(final String accountNo);
	
	public Account getAccountByAccountDomain(String accountDomain);

	public Account getAccountByPhoneAndMail(final String phone, final String email);

	/**
	 * List form that is filtered only by fromDate.
	 */
	public List<Account> getAccountsByUpdateDate(final Date fromDate);
	
	public List<Account> getAllAccount();
	
	public Account getAccountByEzCustomerId(final BigInteger ezCustomerId);
	
	/**
	 * accountId is a String here, although the other methods take it as a Long.
	 */
	public void updateDispStatus(final String accountId,final String recordActive);
	
	/**
	 * Overload of the three-date extendOfficialEzCustomer with a primitive locationId, so callers
	 * cannot pass null for it.
	 */
	public void extendOfficialEzCustomer(final String accountNo,final Date notifyDate, final Date expireDate, final Date lockDate,
			final long locationId);
	
	/**
	 * Takes the same parameters as officialEzCustomer plus locationId.
	 */
	public void officialEzCustomer_2(final String accountNo,
			final Date notifyDate, final Date expireDate, final Date lockDate,
			final Long refAccountId, final String refAccountNo, final String refUseStatus,
			Date refNotifyDate, final Date refExpireDate, final Date refLockDate,final Long locationId);
}
