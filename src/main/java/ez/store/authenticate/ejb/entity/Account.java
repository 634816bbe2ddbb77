/*
 * Maps one row of the accounts table to a plain object that a JPA provider loads, inserts and
 * updates. Because @Id sits on a field, the provider uses field access: it reads and writes the
 * fields directly, and the getters and setters serve only application code, so logic added to them
 * does not run when rows are loaded or saved. Each column is named explicitly. Renaming a Java
 * field therefore leaves the table untouched, but it breaks any JPQL query that names the old
 * field. Every setter stores what it is given, and nothing here checks values or links one field
 * to another.
 */
package ez.store.authenticate.ejb.entity;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One customer account, mapped to tbl_accounts. The account number comes from pro_common_get_max_account_no.
 */
@Entity
@Table(name = "tbl_accounts")
public class Account implements Serializable {
	/**
	 * A fixed value keeps the serialization ID the same when the class changes. Without it, Java
	 * computes an ID from the class shape, and a copy written before a field was added would fail
	 * to read back with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The database identity column assigns this key on insert. It stays null on a new Account
	 * until that insert has run, so code that reads the id right after creating an object gets
	 * null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "account_id")
	private Long accountId;

	/**
	 * The account number is stored apart from the generated id. Nothing in this class derives
	 * either one from the other.
	 */
	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "account_domain")
	private String accountDomain;

	@Column(name = "account_username")
	private String accountUsername;

	/**
	 * Held as a plain String and written to the column exactly as set; this class applies no
	 * transformation to it.
	 */
	@Column(name = "account_password")
	private String accountPassword;

	@Column(name = "account_full_name")
	private String accountFullName;

	@Column(name = "account_type")
	private String accountType;

	@Column(name = "company_name")
	private String companyName;

	@Column(name = "company_title")
	private String companyTitle;

	@Column(name = "contact_phone")
	private String contactPhone;

	@Column(name = "email")
	private String email;

	@Column(name = "phone")
	private String phone;

	@Column(name = "mobile")
	private String mobile;

	@Column(name = "address")
	private String address;

	/**
	 * TIMESTAMP keeps both the date and the time of day when the Date is written. Every Date
	 * column in this class is mapped the same way.
	 */
	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "birthday")
	private Date birthday;

	@Column(name = "district_id")
	private Long districtId;

	@Column(name = "city_id")
	private Long cityId;

	@Column(name = "state_id")
	private Long stateId;

	@Column(name = "zone_id")
	private Long zoneId;

	@Column(name = "country_id")
	private Long countryId;

	@Column(name = "industry_id")
	private Long industryId;

	@Column(name = "industry_name")
	private String industryName;

	@Column(name = "service_id")
	private Long serviceId;

	@Column(name = "setup_status")
	private String setupStatus;

	/**
	 * Primitive int fields, unlike the Long columns, cannot be null. A new Account carries 0 here
	 * and writes 0 unless a setter changes it, so "unset" cannot be told apart from zero. The same
	 * holds for maxPos, totalLocation and activeLocation. Nothing in this class keeps
	 * totalLocation or activeLocation within maxLocation.
	 */
	@Column(name = "max_location")
	private int maxLocation;

	@Column(name = "max_pos")
	private int maxPos;

	@Column(name = "total_location")
	private int totalLocation;

	@Column(name = "active_location")
	private int activeLocation;

	/**
	 * There are three separate date columns. This class only stores them and never compares them
	 * with each other or with the current time.
	 */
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
	 * The status columns here and below are free Strings. This class enforces no allowed values,
	 * so callers must compare against the exact text they expect.
	 */
	@Column(name = "use_status")
	private String useStatus;

	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "migrate_service_id")
	private Long migrateServiceId;

	@Column(name = "migrate_use_status")
	private String migrateUseStatus;

	@Column(name = "migrate_status")
	private String migrateStatus;

	/**
	 * BigInteger lets this column hold integers beyond the range of long, unlike the Long id
	 * columns. Compare values with equals, not ==, since each value is an object.
	 */
	@Column(name = "ez_customer_id")
	private BigInteger ezCustomerId;

	/**
	 * Same column name and Long type as locationType in Location, but this class neither reads it
	 * from nor keeps it in step with any Location row.
	 */
	@Column(name = "location_type")
	private Long locationType;

	@Column(name = "location_name")
	private String locationName;

	/**
	 * accountWorkflowId, accountStateId and the geographic, industry and service ids above are
	 * plain Long columns, not JPA relationships. Loading an Account therefore loads no related
	 * entity, and this mapping checks no link.
	 */
	@Column(name = "account_workflow_id")
	private Long accountWorkflowId;

	@Column(name = "account_state_id")
	private Long accountStateId;

	/**
	 * Nothing in this class writes it automatically; it changes only through its setter.
	 */
	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "last_login_dttm")
	private Date lastLoginDttm;

	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "reg_dttm")
	private Date regDttm;

	@Column(name = "reg_user")
	private String regUser;

	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "upd_dttm")
	private Date updDttm;

	@Column(name = "upd_user")
	private String updUser;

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

	public String getAccountUsername() {
		return accountUsername;
	}

	public void setAccountUsername(String accountUsername) {
		this.accountUsername = accountUsername;
	}

	public String getAccountPassword() {
		return accountPassword;
	}

	public void setAccountPassword(String accountPassword) {
		this.accountPassword = accountPassword;
	}

	public String getAccountFullName() {
		return accountFullName;
	}

	public void setAccountFullName(String accountFullName) {
		this.accountFullName = accountFullName;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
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

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Returns the stored Date object itself, not a copy. A caller that changes it with setTime
	 * therefore changes this entity's field as well. All the other Date getters and setters in
	 * this class pass the object through the same way.
	 */
	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public Long getDistrictId() {
		return districtId;
	}

	public void setDistrictId(Long districtId) {
		this.districtId = districtId;
	}

	public Long getCityId() {
		return cityId;
	}

	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	public Long getStateId() {
		return stateId;
	}

	public void setStateId(Long stateId) {
		this.stateId = stateId;
	}

	public Long getZoneId() {
		return zoneId;
	}

	public void setZoneId(Long zoneId) {
		this.zoneId = zoneId;
	}

	public Long getCountryId() {
		return countryId;
	}

	public void setCountryId(Long countryId) {
		this.countryId = countryId;
	}

	public Long getIndustryId() {
		return industryId;
	}

	public void setIndustryId(Long industryId) {
		this.industryId = industryId;
	}

	public String getIndustryName() {
		return industryName;
	}

	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}

	public Long getServiceId() {
		return serviceId;
	}

	public void setServiceId(Long serviceId) {
		this.serviceId = serviceId;
	}

	public String getSetupStatus() {
		return setupStatus;
	}

	public void setSetupStatus(String setupStatus) {
		this.setupStatus = setupStatus;
	}

	public int getMaxLocation() {
		return maxLocation;
	}

	public void setMaxLocation(int maxLocation) {
		this.maxLocation = maxLocation;
	}

	public int getMaxPos() {
		return maxPos;
	}

	public void setMaxPos(int maxPos) {
		this.maxPos = maxPos;
	}

	public int getTotalLocation() {
		return totalLocation;
	}

	public void setTotalLocation(int totalLocation) {
		this.totalLocation = totalLocation;
	}

	public int getActiveLocation() {
		return activeLocation;
	}

	public void setActiveLocation(int activeLocation) {
		this.activeLocation = activeLocation;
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

	public String getUseStatus() {
		return useStatus;
	}

	public void setUseStatus(String useStatus) {
		this.useStatus = useStatus;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public Long getMigrateServiceId() {
		return migrateServiceId;
	}

	public void setMigrateServiceId(Long migrateServiceId) {
		this.migrateServiceId = migrateServiceId;
	}

	public String getMigrateUseStatus() {
		return migrateUseStatus;
	}

	public void setMigrateUseStatus(String migrateUseStatus) {
		this.migrateUseStatus = migrateUseStatus;
	}

	public String getMigrateStatus() {
		return migrateStatus;
	}

	public void setMigrateStatus(String migrateStatus) {
		this.migrateStatus = migrateStatus;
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

	public Long getAccountWorkflowId() {
		return accountWorkflowId;
	}

	public void setAccountWorkflowId(Long accountWorkflowId) {
		this.accountWorkflowId = accountWorkflowId;
	}

	public Long getAccountStateId() {
		return accountStateId;
	}

	public void setAccountStateId(Long accountStateId) {
		this.accountStateId = accountStateId;
	}

	public Date getLastLoginDttm() {
		return lastLoginDttm;
	}

	public void setLastLoginDttm(Date lastLoginDttm) {
		this.lastLoginDttm = lastLoginDttm;
	}

	public Date getRegDttm() {
		return regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}

	public String getRegUser() {
		return regUser;
	}

	public void setRegUser(String regUser) {
		this.regUser = regUser;
	}

	public Date getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}

	public String getUpdUser() {
		return updUser;
	}

	public void setUpdUser(String updUser) {
		this.updUser = updUser;
	}

}
