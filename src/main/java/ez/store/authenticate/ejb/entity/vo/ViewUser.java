/*
 * Maps rows of view_users as a JPA entity identified by user_id alone. Each row carries the user's
 * account id and number, location id, group id and group name, login and full name, email, contact
 * phone, user type and display status. The ids are plain number columns with no relationship
 * mapping, and every accessor passes values through unchanged. No key is generated here; the id
 * comes from the view row.
 */
package ez.store.authenticate.ejb.entity.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A user with the name of its group, read from view_users.
 */
@Entity
@Table(name = "view_users")
public class ViewUser implements Serializable {
	/**
	 * Fixed serial version; changing it makes instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Key read from the view with no generation strategy. Within one persistence context, each
	 * user_id maps to a single instance even if the view returned several rows for it.
	 */
	@Id
	@Column(name = "user_id")
	private Long userId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * Group id and group name arrive together from the same row, so both describe the group the
	 * view joins to this user.
	 */
	@Column(name = "user_group_id")
	private Long userGroupId;

	@Column(name = "group_name")
	private String groupName;

	@Column(name = "user_name")
	private String userName;

	@Column(name = "user_full_name")
	private String userFullName;

	/**
	 * Contact fields are unchecked strings; any format stored in the view is returned as is.
	 */
	@Column(name = "email")
	private String email;

	@Column(name = "contact_phone")
	private String contactPhone;

	@Column(name = "user_type")
	private String userType;

	/**
	 * Free-form status text, not limited to a set of values by this class.
	 */
	@Column(name = "disp_status")
	private String dispStatus;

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

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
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

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

}
