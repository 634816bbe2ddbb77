/*
 * Maps one location row for a JPA provider that reads and writes the fields directly, since @Id is
 * on a field. A location records its owning account both as the numeric id and as the account
 * number. It also holds contact and address data, geographic ids, and the parent, depth, path and
 * position columns. Every setter stores its argument unchanged. The class therefore keeps none of
 * these columns consistent with one another or with the account row.
 */
package ez.store.authenticate.ejb.entity;

import java.io.Serializable;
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
 * One location (store) of an account, mapped to tbl_locations.
 */
@Entity
@Table(name = "tbl_locations")
public class Location implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The identity column assigns this key on insert, so it is null on a new Location until the
	 * row has been inserted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "location_id")
	private Long locationId;

	/**
	 * Both the id and the number of the owning account are stored here. Nothing in this class
	 * fills one from the other, so code that changes the owner has to set both to keep them
	 * matching.
	 */
	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "location_name")
	private String locationName;

	@Column(name = "location_type")
	private Long locationType;

	@Column(name = "phone")
	private String phone;

	@Column(name = "email")
	private String email;

	@Column(name = "address")
	private String address;

	@Column(name = "description")
	private String description;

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

	/**
	 * parentId, levelDepth, treePath and position are independent fields here. Setting parentId
	 * does not update the other three, so each changes only through its own setter.
	 */
	@Column(name = "parent_id")
	private Long parentId;

	/**
	 * An Integer rather than an int, so it can be null and reads back as null when the column
	 * holds no value, unlike totalPos and numOfUser below.
	 */
	@Column(name = "level_depth")
	private Integer levelDepth;

	@Column(name = "tree_path")
	private String treePath;

	@Column(name = "position")
	private Integer position;

	@Column(name = "default_location_category_id")
	private Long defaultLocationCategoryId;

	/**
	 * A primitive int, so a new Location writes 0 here until a setter is called; the same holds
	 * for numOfUser. This class counts neither value.
	 */
	@Column(name = "total_pos")
	private int totalPos;

	@Column(name = "num_of_user")
	private int numOfUser;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * Stored as a String rather than a boolean. This class does not limit it to particular values,
	 * nor does it stop several locations of one account from carrying the same value.
	 */
	@Column(name = "is_default")
	private String isDefault;

	/**
	 * The audit timestamps keep their time of day. With no lifecycle hook, only callers set them;
	 * the same applies to updDttm.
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

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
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

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public Long getLocationType() {
		return locationType;
	}

	public void setLocationType(Long locationType) {
		this.locationType = locationType;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public Integer getLevelDepth() {
		return levelDepth;
	}

	public void setLevelDepth(Integer levelDepth) {
		this.levelDepth = levelDepth;
	}

	public String getTreePath() {
		return treePath;
	}

	public void setTreePath(String treePath) {
		this.treePath = treePath;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public Long getDefaultLocationCategoryId() {
		return defaultLocationCategoryId;
	}

	public void setDefaultLocationCategoryId(Long defaultLocationCategoryId) {
		this.defaultLocationCategoryId = defaultLocationCategoryId;
	}

	public int getTotalPos() {
		return totalPos;
	}

	public void setTotalPos(int totalPos) {
		this.totalPos = totalPos;
	}

	public int getNumOfUser() {
		return numOfUser;
	}

	public void setNumOfUser(int numOfUser) {
		this.numOfUser = numOfUser;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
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
