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
	User registerAccount(Account account, Service service, String salt, Long ezCpyId);

	void updateEzCustomerId(Long accountId, BigInteger id);

	void updateEzCustomer(String oldEzCustomerId, Account account, boolean flgSmtp, boolean useTls, Service service);

	void deleteEzCustomer(String ezCustomerId);

	void expireEzCustomer(List<String> ezCustomerIds, List<String> reasons);

	void extendTrialEzCustomer(String ezCustomerId, Date fromDate, Date toDate, Date expireDate, Long userId);

	void extendOfficialEzCustomer(String ezCustomerId, Date fromDate, Date toDate, Date expireDate);

	void extendOfficialTempEzCustomer(String ezCustomerId, Date fromDate, Long userId);

	void officialEzCustomer(String ezCustomerId, Date fromDate, Date toDate, Date expireDate, Long extraAccDays,
			String reason, String remark, Date tempFromDate, Date tempToDate, Date effectiveDate);

	void suspendEzCustomer(String ezCustomerId, Date fromDate, Date toDate, Date suspendDate);

	void returnEzCustomer(String ezCustomerId, Date fromDate, Date toDate, Date returnDate);

	void activeEzCustomer(String ezCustomerId, Date fromDate, Date toDate, Date activeDate, boolean lockPortal);

	void inactiveEzCustomer(String ezCustomerId);

	void changeUsernameEzCustomer(String ezCustomerId, String newUsername);

	void updateLocationType(Long locationId, Long typeId, Long accountId,String locationName);

	void updateAccountWorkflow(Long accountId, Long workflowId);

	void updateProfile(Account account, boolean isAddAllLocation, Service service);

	void completeProfile(Account completeAccount);

	void updateContactPhone(Long serviceId, String fromPhone, String toPhone);

	/**
	 * accountId and createdBy are primitive long and cannot be null, while the status and date
	 * filters are boxed and may be null. page and pageSize set the paging.
	 */
	List<Account> searchAccount(String keyword, long accountId, long createdBy, String username, String plan,
			String accountNo, Long fromStatus, Long tostatus, Long expireStatus, Date expireFromDate, Date expireToDate, Date subscriptionFromDate,
			Date subscriptionToDate, Date suspendFromDate, Date suspendToDate, Date activeFromDate, Date activeToDate, Date renewalFromDate, Date renewalToDate,
			String sqlWhere, int page, int pageSize);

	int getNumPosOfService(Long serviceId);

	int getNumOfUser(Long serviceId);

	int getNumLocationOfService(Long serviceId);

	Account getAccountByAccountId(Long serviceId);

	Account getAccountByEmail(String serviceId);

	Account getAccountByUserName(String serviceId);

	Account getAccountByAccountNo(String accountNo);

	Account getAccountByAccountDomain(String accountDomain);

	Account getAccountByPhoneAndMail(String phone, String mail);

	List<Account> getAccountsByUpdateDate(Date updateDate);

	List<Account> getAllAccount();

	/**
	 * Takes the customer id as a BigInteger, while most customer operations here take it as a
	 * String.
	 */
	Account getAccountByEzCustomerId(BigInteger ezCpyId);

	void updateDispStatus(String ezCustomerId, String dispStatus);

	/**
	 * Unlike the overload above, the new expiry date comes before fromDate here. Both are Dates,
	 * so swapping them still compiles.
	 */
	void extendOfficialEzCustomer(String ezCustomerId, Date newExpireDate, Date fromDate, Timestamp currentExpireDate,
			long serviceId);

	/**
	 * Takes the same arguments as officialEzCustomer, plus a trailing nextDays.
	 */
	void officialEzCustomer_2(String ezCustomerId, Date fromDate, Date toDate, Date expireDate, Long extraAccDays,
			String reason, String remark, Date tempFromDate, Date tempToDate, Date effectiveDate, Long nextDays);
}
