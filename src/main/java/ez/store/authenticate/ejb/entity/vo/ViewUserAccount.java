/*
 * JPA entity mapped to the database view view_user_accounts, one instance per row, keyed by
 * user_id. The fields fall into two groups: the user's own columns (login name, password, contact
 * data, status, login counters), then the columns of the account, company and location the user
 * belongs to. UserManagerBean reads these rows for its login-style lookups by user name, e-mail,
 * account no or account domain, and picks one row by ordering on dispStatus and userId. Every
 * field has a plain getter and setter that store and return the value unchanged.
 */
package ez.store.authenticate.ejb.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A user with its account, read from view_user_accounts (tbl_users joined with tbl_accounts).
 */
@Entity
@Table(name = "view_user_accounts")
public class ViewUserAccount implements Serializable {
	/**
	 * Stream version for Java serialization; instances serialized with a different value fail to
	 * deserialize, so change it only when old serialized forms must be rejected.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The only key of the entity: within one persistence context, rows with the same user_id
	 * resolve to one object, so the view has to yield at most one row per user.
	 */
	@Id
	@Column(name = "user_id")
	private Long userId;

	/**
	 * The account of the user; getUserAdmin filters on it together with userType.
	 */
	@Column(name = "account_id")
	private Long accountId;

	/**
	 * Matched exactly by the getUser lookups that take an account no.
	 */
	@Column(name = "account_no")
	private String accountNo;

	/**
	 * Matched exactly by getUserByDomain and getUserByEmail.
	 */
	@Column(name = "account_domain")
	private String accountDomain;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "user_group_id")
	private Long userGroupId;

	@Column(name = "user_name")
	private String userName;

	/**
	 * The lookups compare this column with the value they are given by plain equality, so callers
	 * must pass the password in the same form in which it is stored here.
	 */
	@Column(name = "user_password")
	private String userPassword;

	@Column(name = "user_full_name")
	private String userFullName;

	/**
	 * Matched by getUserByEmail; nothing here keeps it unique per domain, so with several matches
	 * the lookup takes the first row in dispStatus, userId order.
	 */
	@Column(name = "email")
	private String email;

	@Column(name = "address")
	private String address;

	@Column(name = "contact_phone")
	private String contactPhone;

	@Column(name = "description")
	private String description;

	@Column(name = "gender")
	private String gender;

	@Column(name = "idcard")
	private String idcard;

	@Column(name = "card_number")
	private String cardNumber;

	/**
	 * getUserAdmin selects the account's user whose type equals the value it is given.
	 */
	@Column(name = "user_type")
	private String userType;

	/**
	 * resetPasswordEzCustomer changes the password of the user whose isDefault equals
	 * AuthenticateConsts.IS_DEFAULT.
	 */
	@Column(name = "is_default")
	private String isDefault;

	/**
	 * The user's status as text; "9" marks a deleted user. findViewUserAccount sorts ascending on
	 * this string, so for two rows with statuses "9" and "1" the "1" row is returned.
	 */
	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * Nullable; updateLastLoginDate counts a null as 0 when it adds one, so a user's first login
	 * leaves 1.
	 */
	@Column(name = "num_of_login")
	private Long numOfLogin;

	/**
	 * TIMESTAMP keeps both date and time of day.
	 */
	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "last_login_dttm")
	private Date lastLoginDttm;

	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "last_logout_dttm")
	private Date lastLogoutDttm;

	@Column(name = "customer_quota")
	private Long customerQuota;

	/**
	 * BigDecimal keeps the decimal value exactly, with no floating-point rounding.
	 */
	@Column(name = "conversion_rate_quota")
	private BigDecimal conversionRateQuota;

	@Column(name = "book_status")
	private String bookStatus;

	@Column(name = "kpi_status")
	private String kpiStatus;

	@Column(name = "goal_amount")
	private BigDecimal goalAmount;

	@Column(name = "service_id")
	private Long serviceId;

	@Column(name = "server")
	private Long server;

	@Column(name = "account_type")
	private String accountType;

	@Column(name = "account_full_name")
	private String accountFullName;

	@Column(name = "company_code")
	private String companyCode;

	@Column(name = "company_name")
	private String companyName;

	@Column(name = "company_title")
	private String companyTitle;

	@Column(name = "company_contact_phone")
	private String companyContactPhone;

	@Column(name = "company_address")
	private String companyAddress;

	@Column(name = "company_email")
	private String companyEmail;

	@Column(name = "company_website")
	private String companyWebsite;

	@Column(name = "logo_image_path")
	private String logoImagePath;

	/**
	 * Large object column holding the logo bytes themselves, next to logoImagePath.
	 */
	@Lob
	@Column(name = "logo_image_content")
	private byte[] logoImageContent;

	@Column(name = "industry_id")
	private Long industryId;

	@Column(name = "country_id")
	private Long countryId;

	@Column(name = "state_id")
	private Long stateId;

	/**
	 * Held as BigInteger, unlike the other ids, which are Long.
	 */
	@Column(name = "ez_customer_id")
	private BigInteger ezCustomerId;

	@Column(name = "location_type")
	private Long locationType;

	@Column(name = "location_name")
	private String locationName;

	@Column(name = "setup_status")
	private String setupStatus;

	@Column(name = "use_status")
	private String useStatus;

	/**
	 * Primitive int: it cannot hold null and is 0 in a newly constructed instance.
	 */
	@Column(name = "total_location")
	private int totalLocation;

	/**
	 * Primitive int like totalLocation, so 0 when never set.
	 */
	@Column(name = "total_pos")
	private int totalPos;

	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "account_notify_expire_date")
	private Date accountNotifyExpireDate;

	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "account_expire_date")
	private Date accountExpireDate;

	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "account_lock_date")
	private Date accountLockDate;

	/**
	 * Status of the account, separate from the user's own dispStatus; findViewUserAccount orders
	 * on the user status only.
	 */
	@Column(name = "account_disp_status")
	private String accountDispStatus;

	@Column(name = "account_workflow_id")
	private Long accountWorkflowId;

	@Column(name = "lead_score")
	private Long leadScore;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountDomain() {
		return accountDomain;
	}

	public void setAccountDomain(String accountDomain) {
		this.accountDomain = accountDomain;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public Long getUserGroupId() {
		return userGroupId;
	}

	public void setUserGroupId(Long userGroupId) {
		this.userGroupId = userGroupId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public String getUserFullName() {
		return userFullName;
	}

	public void setUserFullName(String userFullName) {
		this.userFullName = userFullName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getIdcard() {
		return idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public Long getNumOfLogin() {
		return numOfLogin;
	}

	public void setNumOfLogin(Long numOfLogin) {
		this.numOfLogin = numOfLogin;
	}

	public Date getLastLoginDttm() {
		return lastLoginDttm;
	}

	public void setLastLoginDttm(Date lastLoginDttm) {
		this.lastLoginDttm = lastLoginDttm;
	}

	public Date getLastLogoutDttm() {
		return lastLogoutDttm;
	}

	public void setLastLogoutDttm(Date lastLogoutDttm) {
		this.lastLogoutDttm = lastLogoutDttm;
	}

	public Long getCustomerQuota() {
		return customerQuota;
	}

	public void setCustomerQuota(Long customerQuota) {
		this.customerQuota = customerQuota;
	}

	public BigDecimal getConversionRateQuota() {
		return conversionRateQuota;
	}

	public void setConversionRateQuota(BigDecimal conversionRateQuota) {
		this.conversionRateQuota = conversionRateQuota;
	}

	public String getBookStatus() {
		return bookStatus;
	}

	public void setBookStatus(String bookStatus) {
		this.bookStatus = bookStatus;
	}

	public String getKpiStatus() {
		return kpiStatus;
	}

	public void setKpiStatus(String kpiStatus) {
		this.kpiStatus = kpiStatus;
	}

	public BigDecimal getGoalAmount() {
		return goalAmount;
	}

	public void setGoalAmount(BigDecimal goalAmount) {
		this.goalAmount = goalAmount;
	}

	public Long getServiceId() {
		return serviceId;
	}

	public void setServiceId(Long serviceId) {
		this.serviceId = serviceId;
	}

	public Long getServer() {
		return server;
	}

	public void setServer(Long server) {
		this.server = server;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getAccountFullName() {
		return accountFullName;
	}

	public void setAccountFullName(String accountFullName) {
		this.accountFullName = accountFullName;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyTitle() {
		return companyTitle;
	}

	public void setCompanyTitle(String companyTitle) {
		this.companyTitle = companyTitle;
	}

	public String getCompanyContactPhone() {
		return companyContactPhone;
	}

	public void setCompanyContactPhone(String companyContactPhone) {
		this.companyContactPhone = companyContactPhone;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public String getCompanyEmail() {
		return companyEmail;
	}

	public void setCompanyEmail(String companyEmail) {
		this.companyEmail = companyEmail;
	}

	public String getCompanyWebsite() {
		return companyWebsite;
	}

	public void setCompanyWebsite(String companyWebsite) {
		this.companyWebsite = companyWebsite;
	}

	public String getLogoImagePath() {
		return logoImagePath;
	}

	public void setLogoImagePath(String logoImagePath) {
		this.logoImagePath = logoImagePath;
	}

	/**
	 * Returns the stored array itself, so changes made by the caller show in this object.
	 */
	public byte[] getLogoImageContent() {
		return logoImageContent;
	}

	/**
	 * Keeps the caller's array as given, without copying.
	 */
	public void setLogoImageContent(byte[] logoImageContent) {
		this.logoImageContent = logoImageContent;
	}

	public Long getIndustryId() {
		return industryId;
	}

	public void setIndustryId(Long industryId) {
		this.industryId = industryId;
	}

	public Long getCountryId() {
		return countryId;
	}

	public void setCountryId(Long countryId) {
		this.countryId = countryId;
	}

	public Long getStateId() {
		return stateId;
	}

	public void setStateId(Long stateId) {
		this.stateId = stateId;
	}

	public BigInteger getEzCustomerId() {
		return ezCustomerId;
	}

	public void setEzCustomerId(BigInteger ezCustomerId) {
		this.ezCustomerId = ezCustomerId;
	}

	public Long getLocationType() {
		return locationType;
	}

	public void setLocationType(Long locationType) {
		this.locationType = locationType;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public String getSetupStatus() {
		return setupStatus;
	}

	public void setSetupStatus(String setupStatus) {
		this.setupStatus = setupStatus;
	}

	public String getUseStatus() {
		return useStatus;
	}

	public void setUseStatus(String useStatus) {
		this.useStatus = useStatus;
	}

	public int getTotalLocation() {
		return totalLocation;
	}

	public void setTotalLocation(int totalLocation) {
		this.totalLocation = totalLocation;
	}

	public int getTotalPos() {
		return totalPos;
	}

	public void setTotalPos(int totalPos) {
		this.totalPos = totalPos;
	}

	public Date getAccountNotifyExpireDate() {
		return accountNotifyExpireDate;
	}

	public void setAccountNotifyExpireDate(Date accountNotifyExpireDate) {
		this.accountNotifyExpireDate = accountNotifyExpireDate;
	}

	public Date getAccountExpireDate() {
		return accountExpireDate;
	}

	public void setAccountExpireDate(Date accountExpireDate) {
		this.accountExpireDate = accountExpireDate;
	}

	public Date getAccountLockDate() {
		return accountLockDate;
	}

	public void setAccountLockDate(Date accountLockDate) {
		this.accountLockDate = accountLockDate;
	}

	public String getAccountDispStatus() {
		return accountDispStatus;
	}

	public void setAccountDispStatus(String accountDispStatus) {
		this.accountDispStatus = accountDispStatus;
	}

	public Long getAccountWorkflowId() {
		return accountWorkflowId;
	}

	public void setAccountWorkflowId(Long accountWorkflowId) {
		this.accountWorkflowId = accountWorkflowId;
	}

	public Long getLeadScore() {
		return leadScore;
	}

	public void setLeadScore(Long leadScore) {
		this.leadScore = leadScore;
	}

}
