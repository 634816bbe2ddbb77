/*
 * A stateless remote session bean that serves account operations by handing each call to a manager
 * bean. Most methods fetch the account manager through getManagerBean() and pass their arguments
 * through in the same order, returning whatever it returns. The three plan-limit methods instead
 * load a Service through the service manager and fall back to AuthenticateConsts defaults when the
 * lookup yields null. The class keeps no fields and fetches a manager on every call, so its
 * methods impose no order among themselves.
 */
package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.consts.AuthenticateConsts;
import ez.store.authenticate.ejb.entity.Account;
import ez.store.authenticate.ejb.entity.Service;
import ez.store.authenticate.ejb.entity.User;
import ez.store.authenticate.ejb.session.manager.IAccountManager;
import ez.store.authenticate.ejb.session.manager.IServiceManager;
import ez.store.authenticate.ejb.session.manager.bean.AccountManagerBean;
import ez.store.authenticate.ejb.session.manager.bean.ServiceManagerBean;
import ez.store.authenticate.ejb.session.service.IAccountService;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

/* Implementation */
@Stateless
@Remote(IAccountService.class)
public class AccountServiceBean extends BaseAuthenticateServiceBean
									implements IAccountService {

	/**
	 * Overloads the inherited getManagerBean(Class). Every account call is handed on unchanged.
	 */
	private IAccountManager getManagerBean() {
		// The cast fixes the manager's type for callers; if the inherited lookup returned an
		// object that does not implement IAccountManager, this would throw ClassCastException on
		// the first call.
		return (IAccountManager)getManagerBean(AccountManagerBean.class);
	}

	/**
	 * The plan limits are read from the service plan itself, or are the defaults when there is no
	 * such active plan.
	 */
	private IServiceManager getServiceManagerBean() {
		// Cast like the account manager above; only the three plan-limit methods use this one.
		return (IServiceManager)getManagerBean(ServiceManagerBean.class);
	}

	@Override
	public User registerAccount(Account account, Service service, String defaultLocationName, Long locationType) {
		// The returned User is the one the manager builds; AccountServiceTest expects it to carry
		// the account number, account id and default location id of the newly registered account.
		return getManagerBean().registerAccount(account, service, defaultLocationName, locationType);
	}

	@Override
	public void updateEzCustomerId(Long accountId, BigInteger ezCustomerId) {
		getManagerBean().updateEzCustomerId(accountId, ezCustomerId);
	}

	@Override
	public void updateEzCustomer(String accountNo, Account account, boolean migrate, boolean updateService, Service service) {
		getManagerBean().updateEzCustomer(accountNo, account, migrate, updateService, service);
	}

	@Override
	public void deleteEzCustomer(String accountNo) {
		getManagerBean().deleteEzCustomer(accountNo);
	}

	/**
	 * The two lists are passed as given; nothing here checks that they are non-null or of equal
	 * length.
	 */
	@Override
	public void expireEzCustomer(List<String> listAccountNo, List<String> listUseStatus) {
		getManagerBean().expireEzCustomer(listAccountNo, listUseStatus);
	}

	@Override
	public void extendTrialEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate, Long locationId) {
		getManagerBean().extendTrialEzCustomer(accountNo, notifyDate, expireDate, lockDate, locationId);
	}

	@Override
	public void extendOfficialEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate) {
		getManagerBean().extendOfficialEzCustomer(accountNo, notifyDate, expireDate, lockDate);
	}

	@Override
	public void extendOfficialTempEzCustomer(String accountNo, Date lockDate, Long locationId) {
		getManagerBean().extendOfficialTempEzCustomer(accountNo, lockDate, locationId);
	}

	@Override
	public void officialEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate, Long refAccountId, String refAccountNo,
			String refUseStatus, Date refNotifyDate, Date refExpireDate, Date refLockDate) {
		// All ten arguments are passed positionally, and six of them share the Date type, so the
		// order must match the manager's signature exactly; a swap would still compile.
		getManagerBean().officialEzCustomer(accountNo, notifyDate, expireDate, lockDate, refAccountId, refAccountNo, refUseStatus, refNotifyDate,
				refExpireDate, refLockDate);
	}

	@Override
	public void suspendEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate) {
		getManagerBean().suspendEzCustomer(accountNo, notifyDate, expireDate, lockDate);
	}

	@Override
	public void returnEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate) {
		getManagerBean().returnEzCustomer(accountNo, notifyDate, expireDate, lockDate);
	}

	@Override
	public void activeEzCustomer(String accountNo, Date notifyDate, Date expireDate, Date lockDate, boolean newRegister) {
		getManagerBean().activeEzCustomer(accountNo, notifyDate, expireDate, lockDate, newRegister);
	}

	@Override
	public void inactiveEzCustomer(String accountNo) {
		getManagerBean().inactiveEzCustomer(accountNo);
	}

	@Override
	public void changeUsernameEzCustomer(String accountNo, String contactPhone) {
		getManagerBean().changeUsernameEzCustomer(accountNo, contactPhone);
	}

	@Override
	public void updateLocationType(Long locationId, Long accountId, Long locationType, String isDefault) {
		getManagerBean().updateLocationType(locationId, accountId, locationType, isDefault);
	}

	@Override
	public void updateAccountWorkflow(Long accountId, Long accountWorkflowId) {
		getManagerBean().updateAccountWorkflow(accountId, accountWorkflowId);
	}

	@Override
	public void updateProfile(Account account, boolean updateService, Service updateServiceBean) {
		getManagerBean().updateProfile(account, updateService, updateServiceBean);
	}

	@Override
	public void completeProfile(Account account) {
		getManagerBean().completeProfile(account);
	}

	@Override
	public void updateContactPhone(Long accountId, String accountNo, String contactPhone) {
		getManagerBean().updateContactPhone(accountId, accountNo, contactPhone);
	}

	@Override
	public List<Account> searchAccount(String keyword, long industryId, long serviceId, String dispStatus, String migrateStatus, String useStatus,
			Long accountStateId, Long accountWorkflowId, Long stateId, Date fromRegDate, Date toRegDate, Date fromLoginDate, Date toLoginDate,
			Date fromExpireDate, Date toExpireDate, Date fromNotifyDate, Date toNotifyDate, Date fromLockDate, Date toLockDate, String orderClause,
			int itemsPerPage, int currentPage) {
		// All 22 filters go through in declared order, and many neighbours share a type (Long,
		// Date, String), so a reordering here would compile yet filter on the wrong column.
		// AccountServiceTest passes 0, 0L or null for unused filters and 0 for both paging
		// arguments to get every match.
		return getManagerBean().searchAccount(keyword, industryId, serviceId, dispStatus, migrateStatus, useStatus, accountStateId, accountWorkflowId,
				stateId, fromRegDate, toRegDate, fromLoginDate, toLoginDate, fromExpireDate, toExpireDate, fromNotifyDate, toNotifyDate, fromLockDate,
				toLockDate, orderClause, itemsPerPage, currentPage);
	}

	@Override
	public int getNumPosOfService(Long serviceId) {
		// serviceId is passed unchanged, including null; the lookup's null result is the only case
		// handled here.
		Service service = getServiceManagerBean().getServiceById(serviceId);
		// For example, a plan stored with numOfPos 3 yields 3, while an id that finds no service,
		// such as -1, yields DEFAULT_NUM_OF_POS.
		return service != null ? service.getNumOfPos() : AuthenticateConsts.DEFAULT_NUM_OF_POS;
	}

	@Override
	public int getNumOfUser(Long serviceId) {
		Service service = getServiceManagerBean().getServiceById(serviceId);
		// Same fallback rule as getNumPosOfService, but for the user limit and
		// DEFAULT_NUM_OF_USER.
		return service != null ? service.getNumOfUser() : AuthenticateConsts.DEFAULT_NUM_OF_USER;
	}

	@Override
	public int getNumLocationOfService(Long serviceId) {
		Service service = getServiceManagerBean().getServiceById(serviceId);
		// Same fallback rule again, for the location limit and DEFAULT_NUM_OF_LOCATION.
		return service != null ? service.getNumOfLocation() : AuthenticateConsts.DEFAULT_NUM_OF_LOCATION;
	}

	@Override
	public Account getAccountByAccountId(Long accountId) {
		return getManagerBean().getAccountByAccountId(accountId);
	}

	@Override
	public Account getAccountByEmail(String email) {
		return getManagerBean().getAccountByEmail(email);
	}

	@Override
	public Account getAccountByUserName(String accountUserName) {
		return getManagerBean().getAccountByUserName(accountUserName);
	}

	@Override
	public Account getAccountByAccountNo(String accountNo) {
		// AccountServiceTest expects null here after deleteEzCustomer, so callers must handle a
		// missing account.
		return getManagerBean().getAccountByAccountNo(accountNo);
	}

	@Override
	public Account getAccountByAccountDomain(String accountDomain) {
		return getManagerBean().getAccountByAccountDomain(accountDomain);
	}

	@Override
	public Account getAccountByPhoneAndMail(String phone, String email) {
		return getManagerBean().getAccountByPhoneAndMail(phone, email);
	}

	@Override
	public List<Account> getAccountsByUpdateDate(Date fromDate) {
		return getManagerBean().getAccountsByUpdateDate(fromDate);
	}

	@Override
	public List<Account> getAllAccount() {
		return getManagerBean().getAllAccount();
	}

	@Override
	public Account getAccountByEzCustomerId(BigInteger ezCustomerId) {
		return getManagerBean().getAccountByEzCustomerId(ezCustomerId);
	}

	/**
	 * Unlike the other methods, the account id arrives as a String; the test builds it with
	 * String.valueOf.
	 */
	@Override
	public void updateDispStatus(String accountId, String recordActive) {
		getManagerBean().updateDispStatus(accountId, recordActive);
	}

	/**
	 * This overload differs from the four-Date one by taking a Timestamp lock date and a primitive
	 * location id; passing a null Long for locationId throws NullPointerException at the caller's
	 * unboxing, before this method runs.
	 */
	@Override
	public void extendOfficialEzCustomer(String accountNo, Date notifyDate, Date expireDate, Timestamp lockDate, long locationId) {
		getManagerBean().extendOfficialEzCustomer(accountNo, notifyDate, expireDate, lockDate, locationId);
	}

	@Override
	public void officialEzCustomer_2(String accountNo, Date notifyDate, Date expireDate, Date lockDate, Long refAccountId, String refAccountNo,
			String refUseStatus, Date refNotifyDate, Date refExpireDate, Date refLockDate, Long locationId) {
		// Same forwarding as officialEzCustomer, with an extra location id as the eleventh
		// argument.
		getManagerBean().officialEzCustomer_2(accountNo, notifyDate, expireDate, lockDate, refAccountId, refAccountNo, refUseStatus, refNotifyDate,
				refExpireDate, refLockDate, locationId);
	}
}
