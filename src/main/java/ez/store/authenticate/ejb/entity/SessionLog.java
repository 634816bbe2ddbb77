/*
 * Maps one row of tbl_session_logs to a mutable JPA entity with a getter and setter per column and
 * no logic. It repeats every column of Session under the same names and types. It also adds its
 * own generated sessionLogId, keeps the session's id in sessionId and adds toDttm as the end time.
 * Both classes are flat copies with no shared superclass, so a column added to one must be added
 * to the other, and any copy from Session must set each field explicitly.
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
 * A closed session, mapped to tbl_session_logs.
 */
@Entity
@Table(name = "tbl_session_logs")
public class SessionLog implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The log row's own key, filled by the database on insert. It is distinct from sessionId, so
	 * as far as this mapping goes one session id may appear in several log rows.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "session_log_id")
	private Long sessionLogId;

	/**
	 * A plain Long, not a relationship, so nothing in the mapping requires a matching Session row
	 * to exist.
	 */
	@Column(name = "session_id")
	private Long sessionId;

	@Column(name = "session_code")
	private String sessionCode;

	@Column(name = "user_name")
	private String userName;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "session_status")
	private String sessionStatus;

	/**
	 * Primitive int as in Session, so it defaults to 0 and cannot hold null.
	 */
	@Column(name = "num_of_desktop")
	private int numOfDesktop;

	/**
	 * fromDttm and toDttm bound the session, but the entity does not check that toDttm is not
	 * earlier than fromDttm.
	 */
	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "from_dttm")
	private Date fromDttm;

	@Column(name = "access_type")
	private String accessType;

	@Column(name = "device_type")
	private String deviceType;

	@Column(name = "pos_id")
	private Long posId;

	@Column(name = "device_ip_address")
	private String deviceIpAddress;

	@Column(name = "operating_system_type")
	private String operatingSystemType;

	@Column(name = "operation_system_version")
	private String operationSystemVersion;

	@Column(name = "client_software_type")
	private String clientSoftwareType;

	@Column(name = "client_software_version")
	private String clientSoftwareVersion;

	@Column(name = "screen_resolution_x")
	private Integer screenResolutionX;

	@Column(name = "screen_resolution_y")
	private Integer screenResolutionY;

	@Column(name = "language")
	private String language;

	@Column(name = "meta_description")
	private String metaDescription;

	@Column(name = "ez_version")
	private String ezVersion;

	/**
	 * Apart from the two ids, the only field Session lacks; it stays null until the caller sets
	 * it.
	 */
	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "to_dttm")
	private Date toDttm;

	public Long getSessionLogId() {
		return sessionLogId;
	}

	public void setSessionLogId(Long sessionLogId) {
		this.sessionLogId = sessionLogId;
	}

	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	public String getSessionCode() {
		return sessionCode;
	}

	public void setSessionCode(String sessionCode) {
		this.sessionCode = sessionCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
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

	public String getSessionStatus() {
		return sessionStatus;
	}

	public void setSessionStatus(String sessionStatus) {
		this.sessionStatus = sessionStatus;
	}

	public int getNumOfDesktop() {
		return numOfDesktop;
	}

	public void setNumOfDesktop(int numOfDesktop) {
		this.numOfDesktop = numOfDesktop;
	}

	public Date getFromDttm() {
		return fromDttm;
	}

	public void setFromDttm(Date fromDttm) {
		this.fromDttm = fromDttm;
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

	public Long getPosId() {
		return posId;
	}

	public void setPosId(Long posId) {
		this.posId = posId;
	}

	public String getDeviceIpAddress() {
		return deviceIpAddress;
	}

	public void setDeviceIpAddress(String deviceIpAddress) {
		this.deviceIpAddress = deviceIpAddress;
	}

	public String getOperatingSystemType() {
		return operatingSystemType;
	}

	public void setOperatingSystemType(String operatingSystemType) {
		this.operatingSystemType = operatingSystemType;
	}

	public String getOperationSystemVersion() {
		return operationSystemVersion;
	}

	public void setOperationSystemVersion(String operationSystemVersion) {
		this.operationSystemVersion = operationSystemVersion;
	}

	public String getClientSoftwareType() {
		return clientSoftwareType;
	}

	public void setClientSoftwareType(String clientSoftwareType) {
		this.clientSoftwareType = clientSoftwareType;
	}

	public String getClientSoftwareVersion() {
		return clientSoftwareVersion;
	}

	public void setClientSoftwareVersion(String clientSoftwareVersion) {
		this.clientSoftwareVersion = clientSoftwareVersion;
	}

	public Integer getScreenResolutionX() {
		return screenResolutionX;
	}

	public void setScreenResolutionX(Integer screenResolutionX) {
		this.screenResolutionX = screenResolutionX;
	}

	public Integer getScreenResolutionY() {
		return screenResolutionY;
	}

	public void setScreenResolutionY(Integer screenResolutionY) {
		this.screenResolutionY = screenResolutionY;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getMetaDescription() {
		return metaDescription;
	}

	public void setMetaDescription(String metaDescription) {
		this.metaDescription = metaDescription;
	}

	public String getEzVersion() {
		return ezVersion;
	}

	public void setEzVersion(String ezVersion) {
		this.ezVersion = ezVersion;
	}

	public Date getToDttm() {
		return toDttm;
	}

	public void setToDttm(Date toDttm) {
		this.toDttm = toDttm;
	}

}
