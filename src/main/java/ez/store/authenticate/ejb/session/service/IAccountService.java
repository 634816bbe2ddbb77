package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.Account;
import ez.store.authenticate.ejb.entity.Service;
import ez.store.authenticate.ejb.entity.User;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

/**
 * Inherits the generic persist, merge, query and update helpers of IBaseAuthenticateService, so
 * callers can use them alongside the account operations here.
 */
public interface IAccountService extends IBaseAuthenticateService {
	/**
	 * Returns a User, not the Account that was passed in.
	 */
	User registerAccount(Account account, Service service, String defaultLocationName, Long locationType);

	void updateEzCustomerId(Long accountId, BigInteger ezCustomerId);

	void updateEzCustomer(String accountNo, Account account, boolean migrate, boolean updateService, Service service);

	void deleteEzCustomer(String accountNo);

	void expireEzCustomer(List<String> listAccountNo, List<String> listUseStatus);

	void extendTrialEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate, Long locationId);

	void extendOfficialEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate);

	void extendOfficialTempEzCustomer(String accountNo, Date lockDate, Long locationId);

	void officialEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate, Long refAccountId,
			String refAccountNo, String refUseStatus, Date refNotifyDate, Date refExpireDate, Date refLockDate);

	void suspendEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate);

	void returnEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate);

	void activeEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate, boolean newRegister);

	void inactiveEzCustomer(String accountNo);

	void changeUsernameEzCustomer(String accountNo, String contactPhone);

	void updateLocationType(Long locationId, Long accountId, Long locationType,String isDefault);

	void updateAccountWorkflow(Long accountId, Long accountWorkflowId);

	void updateProfile(Account account, boolean updateService, Service updateServiceBean);

	void completeProfile(Account account);

	void updateContactPhone(Long accountId, String accountNo, String contactPhone);

	/**
	 * industryId and serviceId are primitive long and cannot be null, while the status and date
	 * filters are objects and may be null. itemsPerPage and currentPage set the paging.
	 */
	List<Account> searchAccount(String keyword, long industryId, long serviceId, String dispStatus, String migrateStatus,
			String useStatus, Long accountStateId, Long accountWorkflowId, Long stateId, Date fromRegDate, Date toRegDate, Date fromLoginDate,
			Date toLoginDate, Date fromExpireDate, Date toExpireDate, Date fromNotifyDate, Date toNotifyDate, Date fromLockDate, Date toLockDate,
			String orderClause, int itemsPerPage, int currentPage);

	int getNumPosOfService(Long serviceId);

	int getNumOfUser(Long serviceId);

	int getNumLocationOfService(Long serviceId);

	Account getAccountByAccountId(Long accountId);

	Account getAccountByEmail(String email);

	Account getAccountByUserName(String accountUserName);

	Account getAccountByAccountNo(String accountNo);

	Account getAccountByAccountDomain(String accountDomain);

	Account getAccountByPhoneAndMail(String phone, String email);

	List<Account> getAccountsByUpdateDate(Date fromDate);

	List<Account> getAllAccount();

	/**
	 * Takes the customer id as a BigInteger, while most customer operations here take the
	 * accountNo as a String.
	 */
	Account getAccountByEzCustomerId(BigInteger ezCustomerId);

	void updateDispStatus(String accountId, String recordActive);

	/**
	 * Unlike the overload above, the lock date is a Timestamp and a locationId follows. The
	 * dates are all Dates, so swapping them still compiles.
	 */
	void extendOfficialEzCustomer(String accountNo, Date notifyDate, Date expireDate, Timestamp lockDate,
			long locationId);

	/**
	 * Takes the same arguments as officialEzCustomer, plus a trailing locationId.
	 */
	void officialEzCustomer_2(String accountNo, Date notifyDate, Date expireDate, Date lockDate, Long refAccountId,
			String refAccountNo, String refUseStatus, Date refNotifyDate, Date refExpireDate, Date refLockDate, Long locationId);
}
