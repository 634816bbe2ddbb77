package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.Account;
import ez.store.authenticate.ejb.entity.Service;
import ez.store.authenticate.ejb.entity.User;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

/**
 * Account lifecycle operations, mostly keyed by serviceCode; the generic persistence helpers come
 * from IBaseAuthenticateManager.
 */
public interface IAccountManager extends IBaseAuthenticateManager {
	public User registerAccount(final Account account, final Service service,
			final String database, final Long packageId);

	public void updateEzCustomerId(final Long accountId,
			final BigInteger ezCustomerId);

	public void updateEzCustomer(final String serviceCode,
			final Account account, final boolean isTrial, boolean makeDemo,
			final Service service);

	public void deleteEzCustomer(final String serviceCode);
	
	public void expireEzCustomer(final List<String> serviceCodes, final List<String> userNames);
	
	public void extendTrialEzCustomer(final String serviceCode,
			final Date startDate, final Date endDate, final Date payDate,
			Long productId);

	public void extendOfficialEzCustomer(final String serviceCode,
			final Date startDate, final Date endDate, final Date payDate);

	/**
	 * Takes only an end date, with no start or pay date.
	 */
	public void extendOfficialTempEzCustomer(final String serviceCode,
			final Date endDate, Long productId);

	public void officialEzCustomer(final String serviceCode,
			final Date startDate, final Date endDate, final Date payDate,
			final Long productId, final String userName, final String dbName,
			Date returnDate, final Date paymentDate, final Date receiptDate);

	public void suspendEzCustomer(final String serviceCode,
			final Date startDate, final Date endDate, final Date payDate);

	public void returnEzCustomer(final String serviceCode,
			final Date startDate, final Date endDate, final Date payDate);

	/**
	 * The dates come as start, pay, end here, unlike the start, end, pay order of the sibling
	 * methods; all three are Date, so swapped arguments still compile.
	 */
	public void activeEzCustomer(final String serviceCode,
			final Date startDate, final Date payDate, final Date endDate,
			boolean trial);

	public void inactiveEzCustomer(final String serviceCode);

	public void changeUsernameEzCustomer(final String serviceCode, final String userName);
	
	public void updateLocationType(final Long userId, final Long valueOf, final Long accountId, final String locationName);
	
	public void updateAccountWorkflow(final Long packageValueId, final Long accountId);

	public void updateProfile(final Account account, final boolean sms,
			final Service service);

	public void updateContactPhone(final Long accountId, final String phone, final String digital);
	
	public void completeProfile(final Account account);
	
	/**
	 * product and status are primitive long, so unlike the other filters they cannot be null;
	 * firstResults and maxResults give the paging bounds.
	 */
	public List<Account> searchAccount(String name, long product, long status,
			String phone, String email, String address, Long type, Long city,
			Long zip, Date create, Date activate, Date expire, Date extensionFrom,
			Date extensionTo, Date periodFrom, Date periodTo,Date duplicateFrom,Date duplicateTo,Date lockTo,String distribution, int firstResults, int maxResults);
	
	public Account getAccountByAccountId(final Long id);
	
	public Account getAccountByEmail(final String email);

	public Account getAccountByUserName(final String userName);

	public Account getAccountByAccountNo(final String accountNo);
	
	public Account getAccountByAccountDomain(String domain);

	public Account getAccountByPhoneAndMail(final String phone, final String email);

	public List<Account> getAccountsByUpdateDate(final Date updateDate);
	
	public List<Account> getAllAccount();
	
	public Account getAccountByEzCustomerId(final BigInteger ezCustomerId);
	
	public void updateDispStatus(final String status,final String distribution);
	
	/**
	 * Overload of the four-date extendOfficialEzCustomer with a primitive productId, so callers
	 * cannot pass null for it.
	 */
	public void extendOfficialEzCustomer(final String serviceCode,final Date startDate, final Date endDate, final Date payDate,
			final long productId);
	
	/**
	 * Takes the same parameters as officialEzCustomer plus returnedServiceId.
	 */
	public void officialEzCustomer_2(final String serviceCode,
			final Date startDate, final Date endDate, final Date payDate,
			final Long productId, final String userName, final String dbName,
			Date returnDate, final Date paymentDate, final Date receiptDate,final Long returnedServiceId);
}
