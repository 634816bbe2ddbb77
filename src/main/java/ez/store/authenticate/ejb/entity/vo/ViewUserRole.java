/*
 * JPA entity mapped to the view view_user_roles: each row is one role that a user holds at one
 * location. It carries the user's name, contact data, status and account, plus the role's code and
 * name and the location's name. UserManagerBean.searchViewUserRole filters and sorts these rows by
 * account, location, keyword and status.
 */
package ez.store.authenticate.ejb.entity.vo;

import ez.store.authenticate.ejb.entity.UserRolePK;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * One role of a user at a location with the names of the role and location, read from view_user_roles.
 */
@Entity
@Table(name = "view_user_roles")
public class ViewUserRole implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Composite key shared with UserRole: the queries reach its userId and locationId parts as
	 * id.userId and id.locationId, so a row is unique per user, role and location.
	 */
	@EmbeddedId
	private UserRolePK id;

	/**
	 * The user's account; searchViewUserRole always filters on it.
	 */
	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "user_name")
	private String userName;

	@Column(name = "user_full_name")
	private String userFullName;

	@Column(name = "email")
	private String email;

	@Column(name = "contact_phone")
	private String contactPhone;

	/**
	 * The user's status; searchViewUserRole leaves out rows marked "9" (deleted).
	 */
	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "role_code")
	private String roleCode;

	/**
	 * Searched by keyword in searchViewUserRole and the second key of its default sort, after the
	 * user name.
	 */
	@Column(name = "role_name")
	private String roleName;

	@Column(name = "location_name")
	private String locationName;

	public UserRolePK getId() {
		return id;
	}

	public void setId(UserRolePK id) {
		this.id = id;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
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

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

}
