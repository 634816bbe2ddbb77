/*
 * Carries one signed-in user's profile, account, company, location, quota and workflow data in a
 * single serializable bean. The ViewUserAccount constructor copies the view's values field by
 * field through the setters, so a freshly built object mirrors one row of that view. Values the
 * view does not supply (the authenticated and qualified flags, the login count, group codes, the
 * package service and the authentication rows) start at their defaults and must be filled
 * afterwards by the caller with the matching setters or addGroupCode. Every getter returns the
 * stored field as is, so mutable values such as dates, the logo bytes, the group set and the list
 * are shared with whoever holds them.
 */
package ez.store.authenticate.dto;

import ez.store.authenticate.ejb.entity.Service;
import ez.store.authenticate.ejb.entity.vo.ViewAuthentication;
import ez.store.authenticate.ejb.entity.vo.ViewUserAccount;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class AuthenticationDTO implements Serializable {

	/**
	 * Java serialization compares this value when reading a stored or transmitted copy: a mismatch
	 * raises InvalidClassException, while a match with changed fields leaves newly added fields at
	 * their defaults.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Identity and profile values that the ViewUserAccount constructor copies; all are wrapper or
	 * reference types, so each can be null when the view holds no value.
	 */
	private Long userId;
	private Long accountId;
	private String accountNo;
	private Long serviceId;
	private Long server;
	private String accountType;
	private String companyTitle;
	private Long industryId;
	private Long countryId;
	private Long stateId;
	private String address;
	private String contactPhone;
	private String description;
	private String dispStatus;
	private String email;
	private String gender;
	private String idcard;
	private Date lastLoginDttm;
	private Date lastLogoutDttm;
	private Long locationId;
	private String userFullName;
	private Long userGroupId;
	
	/**
	 * conversionRateQuota and goalAmount use BigDecimal, so rates and amounts keep exact decimal
	 * digits instead of binary floating-point approximations.
	 */
	private Long customerQuota;
	private BigDecimal conversionRateQuota;
	private String bookStatus;
	private String kpiStatus;
	private BigDecimal goalAmount;

	private String userName;
	private String userType;
	private BigInteger ezCustomerId;
	private String accountFullName;
	private String companyCode;
	private String companyName;
	private String companyContactPhone;
	private String companyAddress;
	private String companyEmail;
	private String companyWebsite;
	private Long locationType;
	private String locationName;
	private String setupStatus;
	private String useStatus;
	/**
	 * Primitive counts default to 0, so a bean built with the no-argument constructor reports zero
	 * for totalLocation and totalPos rather than null.
	 */
	private int totalLocation;
	private int totalPos;
	private Date accountNotifyExpireDate;
	private Date accountExpireDate;
	private Date accountLockDate;
	private String accountDispStatus;
	private String logoImagePath;
	/**
	 * The array is stored and returned without copying, so changes made to it by any holder show
	 * up in what this bean returns and serializes.
	 */
	private byte[] logoImageContent;
	/**
	 * Neither constructor fills this; it stays null until setNumOfLogin is called.
	 */
	private Long numOfLogin;

	private Long accountWorkflowId;
	private Long leadScore;

	/**
	 * A TreeSet keeps group codes in natural string order with no duplicates, and it rejects a
	 * null code with NullPointerException on add or contains.
	 */
	private Set<String> groupCodeSet = new TreeSet<String>();

	/**
	 * Both flags default to false and neither constructor sets them, so a bean counts as
	 * unauthenticated and unqualified until a caller sets them.
	 */
	private boolean authenticated;
	private boolean qualified;

	/**
	 * Null until setAccountPackageService is called; no constructor derives it from the view.
	 */
	private Service accountPackageService;

	/**
	 * Null until setViewAuthenticationList is called; the list is kept by reference, not copied.
	 */
	private List<ViewAuthentication> viewAuthenticationList;

	/**
	 * Leaves reference fields null, counts at 0, flags false and groupCodeSet as an empty TreeSet,
	 * for callers that fill the bean only through setters.
	 */
	public AuthenticationDTO() {

	}

	/**
	 * A null user throws NullPointerException at the first getter call, before any field is set.
	 * Each setter writes a distinct field, so the order of the calls does not change the result.
	 * Dates and the logo array are taken by reference from the view.
	 */
	public AuthenticationDTO(ViewUserAccount user) {
		this.setAccountId(user.getAccountId());
		this.setAccountNo(user.getAccountNo());
		this.setServiceId(user.getServiceId());
		this.setServer(user.getServer());
		this.setAccountType(user.getAccountType());
		this.setCompanyTitle(user.getCompanyTitle());
		this.setIndustryId(user.getIndustryId());
		this.setCountryId(user.getCountryId());
		this.setStateId(user.getStateId());
		this.setAddress(user.getAddress());
		this.setContactPhone(user.getContactPhone());
		this.setDescription(user.getDescription());
		this.setDispStatus(user.getDispStatus());
		this.setEmail(user.getEmail());
		this.setGender(user.getGender());
		this.setIdcard(user.getIdcard());
		this.setLastLoginDttm(user.getLastLoginDttm());
		this.setLastLogoutDttm(user.getLastLogoutDttm());
		this.setLocationId(user.getLocationId());
		this.setUserFullName(user.getUserFullName());
		this.setUserId(user.getUserId());

		this.setUserName(user.getUserName());
		this.setUserType(user.getUserType());
		this.setEzCustomerId(user.getEzCustomerId());
		this.setAccountFullName(user.getAccountFullName());
		this.setCompanyCode(user.getCompanyCode());
		this.setCompanyName(user.getCompanyName());
		this.setLogoImagePath(user.getLogoImagePath());
		this.setLogoImageContent(user.getLogoImageContent());
		this.setCompanyContactPhone(user.getCompanyContactPhone());
		this.setCompanyAddress(user.getCompanyAddress());
		this.setCompanyEmail(user.getCompanyEmail());
		this.setCompanyWebsite(user.getCompanyWebsite());
		this.setLocationType(user.getLocationType());
		this.setLocationName(user.getLocationName());
		this.setSetupStatus(user.getSetupStatus());
		this.setUseStatus(user.getUseStatus());
		this.setTotalLocation(user.getTotalLocation());
		this.setTotalPos(user.getTotalPos());
		this.setAccountNotifyExpireDate(user.getAccountNotifyExpireDate());
		this.setAccountExpireDate(user.getAccountExpireDate());
		this.setAccountLockDate(user.getAccountLockDate());
		this.setAccountDispStatus(user.getAccountDispStatus());
		
		// userGroupId comes from the view here, but groupCodeSet is not derived from it and stays
		// empty until codes are added.
		this.setUserGroupId(user.getUserGroupId());
		
		this.setCustomerQuota(user.getCustomerQuota());
		this.setConversionRateQuota(user.getConversionRateQuota());
		this.setBookStatus(user.getBookStatus());
		this.setKpiStatus(user.getKpiStatus());

		// The workflow id, lead score and goal amount are copied last; like the other values,
		// nulls pass through unchanged.
		this.setAccountWorkflowId(user.getAccountWorkflowId());
		this.setLeadScore(user.getLeadScore());
		this.setGoalAmount(user.getGoalAmount());
	}

	/**
	 * Returns the stored list itself, or null when setViewAuthenticationList was never called.
	 */
	public List<ViewAuthentication> getViewAuthenticationList() {
		return viewAuthenticationList;
	}

	public void setViewAuthenticationList(List<ViewAuthentication> viewAuthenticationList) {
		this.viewAuthenticationList = viewAuthenticationList;
	}

	/**
	 * Reports only what setAuthenticated last stored; nothing in this class computes it from the
	 * other fields.
	 */
	public boolean isAuthenticated() {
		return authenticated;
	}

	public void setAuthenticated(boolean authenticated) {
		this.authenticated = authenticated;
	}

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

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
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

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public String getUserFullName() {
		return userFullName;
	}

	public void setUserFullName(String userFullName) {
		this.userFullName = userFullName;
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

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public BigInteger getEzCustomerId() {
		return ezCustomerId;
	}

	public void setEzCustomerId(BigInteger ezCustomerId) {
		this.ezCustomerId = ezCustomerId;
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

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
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

	public String getSetupStatus() {
		return setupStatus;
	}

	public void setSetupStatus(String setupStatus) {
		this.setupStatus = setupStatus;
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

	/**
	 * Returns the live set, so codes a caller adds or removes through it change this bean
	 * directly.
	 */
	public Set<String> getGroupCodeSet() {
		return groupCodeSet;
	}

	/**
	 * Replaces the set wholesale: sort order and null handling then follow whatever Set is passed
	 * in, and passing null makes later addGroupCode calls throw NullPointerException.
	 */
	public void setGroupCodeSet(Set<String> groupCodeSet) {
		this.groupCodeSet = groupCodeSet;
	}

	/**
	 * Adds a code at most once; for example, adding "B", "A", "B" leaves the set holding A then B
	 * in iteration order. A null code throws NullPointerException from the TreeSet lookup.
	 */
	public void addGroupCode(String groupCode) {
		if (!groupCodeSet.contains(groupCode)) {
			groupCodeSet.add(groupCode);
		}
	}

	public String getLogoImagePath() {
		return logoImagePath;
	}

	public void setLogoImagePath(String logoImagePath) {
		this.logoImagePath = logoImagePath;
	}

	public byte[] getLogoImageContent() {
		return logoImageContent;
	}

	/**
	 * Stores the caller's array as is; any later edit to that array also changes this bean.
	 */
	public void setLogoImageContent(byte[] logoImageContent) {
		this.logoImageContent = logoImageContent;
	}

	public Long getNumOfLogin() {
		return numOfLogin;
	}

	public void setNumOfLogin(Long numOfLogin) {
		this.numOfLogin = numOfLogin;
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

	public String getUseStatus() {
		return useStatus;
	}

	public void setUseStatus(String useStatus) {
		this.useStatus = useStatus;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getCompanyTitle() {
		return companyTitle;
	}

	public void setCompanyTitle(String companyTitle) {
		this.companyTitle = companyTitle;
	}

	public Long getIndustryId() {
		return industryId;
	}

	public void setIndustryId(Long industryId) {
		this.industryId = industryId;
	}

	public Long getStateId() {
		return stateId;
	}

	public void setStateId(Long stateId) {
		this.stateId = stateId;
	}

	public Long getCountryId() {
		return countryId;
	}

	public void setCountryId(Long countryId) {
		this.countryId = countryId;
	}

	public Long getLocationType() {
		return locationType;
	}

	public void setLocationType(Long locationType) {
		this.locationType = locationType;
	}

	/**
	 * Reports only what setQualified last stored; it defaults to false.
	 */
	public boolean isQualified() {
		return qualified;
	}

	public void setQualified(boolean qualified) {
		this.qualified = qualified;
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

	public Service getAccountPackageService() {
		return accountPackageService;
	}

	public void setAccountPackageService(Service accountPackageService) {
		this.accountPackageService = accountPackageService;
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

	public BigDecimal getGoalAmount() {
		return goalAmount;
	}

	public void setGoalAmount(BigDecimal goalAmount) {
		this.goalAmount = goalAmount;
	}

	
	
}
