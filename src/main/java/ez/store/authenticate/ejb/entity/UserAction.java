/*
 * Holds one row of tbl_user_actions as a JPA entity. Each row records an action with its use case
 * key, action name and code, target and desktop codes, and access and device types, tied to
 * account, location, user and session ids and to the time the action happened. The persistence
 * provider reads and writes the annotated fields. The accessors only pass values in and out with
 * no checks, so any column may be null on a new instance.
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
 * One action of a user, mapped to tbl_user_actions.
 */
@Entity
@Table(name = "tbl_user_actions")
public class UserAction implements Serializable {
	/**
	 * Fixed serial version; changing it stops instances serialized under the old value from being
	 * deserialized.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns this key when the row is inserted (identity column), so it stays null
	 * on a new instance until the entity has been persisted and flushed.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "user_action_id")
	private Long userActionId;

	@Column(name = "access_type")
	private String accessType;

	@Column(name = "device_type")
	private String deviceType;

	@Column(name = "target_code")
	private String targetCode;

	@Column(name = "desktop_code")
	private String desktopCode;

	@Column(name = "use_case_key")
	private String useCaseKey;

	@Column(name = "action_name")
	private String actionName;

	@Column(name = "action_code")
	private String actionCode;

	/**
	 * Stored with both date and time. java.util.Date is mutable, and the getter and setter pass
	 * the same object through, so changing a returned Date changes this entity's value.
	 */
	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "action_date")
	private Date actionDate;

	/**
	 * The account, location, user and session ids are plain number columns with no relationship
	 * mapping, so nothing here checks that the referenced rows exist.
	 */
	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "user_id")
	private Long userId;

	@Column(name = "session_id")
	private Long sessionId;

	public Long getUserActionId() {
		return userActionId;
	}

	public void setUserActionId(Long userActionId) {
		this.userActionId = userActionId;
	}

	public String getAccessType() {
		return accessType;
	}

	public void setAccessType(String accessType) {
		this.accessType = accessType;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getTargetCode() {
		return targetCode;
	}

	public void setTargetCode(String targetCode) {
		this.targetCode = targetCode;
	}

	public String getDesktopCode() {
		return desktopCode;
	}

	public void setDesktopCode(String desktopCode) {
		this.desktopCode = desktopCode;
	}

	public String getUseCaseKey() {
		return useCaseKey;
	}

	public void setUseCaseKey(String useCaseKey) {
		this.useCaseKey = useCaseKey;
	}

	public String getActionName() {
		return actionName;
	}

	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	public String getActionCode() {
		return actionCode;
	}

	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}

	public Date getActionDate() {
		return actionDate;
	}

	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

}
