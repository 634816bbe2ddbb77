/*
 * Maps one row of tbl_users to a mutable JPA entity with a getter and setter per column and no
 * logic. A row links a user to an account, location and user group by id. It holds the login name,
 * a password string, contact and identity details, a set of status codes, login counters and
 * times, quota and goal figures, and the reg and upd audit columns. The only initialised field is
 * numOfLogin, which starts at zero; every other instance field starts null.
 */
package ez.store.authenticate.ejb.entity;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * One user of an account, mapped to tbl_users. userType "1" is the owner and isDefault "1" the account's default user.
 */
@Entity
@Table(name = "tbl_users")
public class User implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until persisted, when the database assigns it. RequestLoginLog copies such an id into
	 * its own user_id column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "user_id")
	private Long userId;

	/**
	 * accountId and accountNo are both stored, so callers must keep the pair consistent.
	 */
	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * A plain Long with no relationship mapped, so the group is not loaded with the user.
	 */
	@Column(name = "user_group_id")
	private Long userGroupId;

	@Column(name = "user_name")
	private String userName;

	/**
	 * Stored exactly as set; the entity applies no transformation to the string.
	 */
	@Column(name = "user_password")
	private String userPassword;

	@Column(name = "user_full_name")
	private String userFullName;

	@Column(name = "email")
	private String email;

	@Column(name = "contact_phone")
	private String contactPhone;

	@Column(name = "address")
	private String address;

	@Column(name = "idcard")
	private String idcard;

	@Column(name = "card_number")
	private String cardNumber;

	@Column(name = "gender")
	private String gender;

	@Column(name = "description")
	private String description;

	/**
	 * userType, isDefault and dispStatus are string codes compared by value, and the entity does
	 * not restrict them to any set.
	 */
	@Column(name = "user_type")
	private String userType;

	@Column(name = "is_default")
	private String isDefault;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * Initialised to 0L so that a new user persisted without setting it writes 0, not null.
	 * Calling setNumOfLogin(null) still stores null, and code that increments the count then needs
	 * a null check.
	 */
	@Column(name = "num_of_login")
	private Long numOfLogin = 0L;

	/**
	 * lastLoginDttm and lastLogoutDttm are independent; the entity does not compare them, and both
	 * stay null until set.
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
	 * BigDecimal keeps exact decimal values for this rate and for goalAmount. No precision or
	 * scale is declared, so these come from the schema.
	 */
	@Column(name = "conversion_rate_quota")
	private BigDecimal conversionRateQuota;

	/**
	 * bookStatus and kpiStatus are free strings that are not checked here.
	 */
	@Column(name = "book_status")
	private String bookStatus;

	@Column(name = "kpi_status")
	private String kpiStatus;

	@Column(name = "goal_amount")
	private BigDecimal goalAmount;

	/**
	 * No lifecycle callback sets the reg or upd columns, so callers fill them on create and
	 * update.
	 */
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

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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
