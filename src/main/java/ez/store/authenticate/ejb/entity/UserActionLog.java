/*
 * Holds one row of tbl_user_action_logs as a JPA entity. Each row records a user action using
 * readable values (account number, location name, user name and type) alongside the account and
 * location ids, with access and device types, a target id, a use case key, an action type and the
 * time. Unlike UserAction, it has no user or session id column and keeps the target as a string.
 * Every accessor is a plain pass-through without validation.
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
 * One logged action of a user, mapped to tbl_user_action_logs.
 */
@Entity
@Table(name = "tbl_user_action_logs")
public class UserActionLog implements Serializable {
	/**
	 * Fixed serial version; changing it stops instances serialized under the old value from being
	 * deserialized.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Identity column: the database fills this key on insert, so a new instance holds null here
	 * until it has been persisted and flushed.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "user_action_log_id")
	private Long userActionLogId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "location_name")
	private String locationName;

	@Column(name = "user_name")
	private String userName;

	@Column(name = "user_type")
	private String userType;

	@Column(name = "access_type")
	private String accessType;

	@Column(name = "device_type")
	private String deviceType;

	/**
	 * A String column, unlike the numeric id columns beside it, so any text the caller sets is
	 * stored as given.
	 */
	@Column(name = "target_id")
	private String targetId;

	@Column(name = "use_case_key")
	private String useCaseKey;

	@Column(name = "action_type")
	private String actionType;

	/**
	 * Date and time are both kept, and the same mutable Date object is passed through the getter
	 * and setter.
	 */
	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "action_date")
	private Date actionDate;

	public Long getUserActionLogId() {
		return userActionLogId;
	}

	public void setUserActionLogId(Long userActionLogId) {
		this.userActionLogId = userActionLogId;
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

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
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

	public String getTargetId() {
		return targetId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public String getUseCaseKey() {
		return useCaseKey;
	}

	public void setUseCaseKey(String useCaseKey) {
		this.useCaseKey = useCaseKey;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public Date getActionDate() {
		return actionDate;
	}

	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}

}
