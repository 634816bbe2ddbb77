/*
 * Maps one row of tbl_request_login_logs to a mutable JPA entity with a getter and setter per
 * column and no other logic. Each row copies the request login's id and key alongside the account
 * and user details it was made for, so the log can be read without joining back to other tables.
 * The links are plain id columns, not JPA relationships, and the database fills requestLoginLogId
 * on insert.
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
 * A used request login, mapped to tbl_request_login_logs.
 */
@Entity
@Table(name = "tbl_request_login_logs")
public class RequestLoginLog implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until the entity is persisted and flushed; with IDENTITY the column's auto-increment
	 * supplies the value, so callers leave it unset on a new row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "request_login_log_id")
	private Long requestLoginLogId;

	@Column(name = "request_login_id")
	private Long requestLoginId;

	@Column(name = "request_login_key")
	private String requestLoginKey;

	/**
	 * TIMESTAMP keeps both the date and the time of day of the request.
	 */
	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "request_date")
	private Date requestDate;

	/**
	 * The access types before and after the request are kept as two free strings, and the entity
	 * does not check them against any fixed set.
	 */
	@Column(name = "from_access_type")
	private String fromAccessType;

	@Column(name = "to_access_type")
	private String toAccessType;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "user_id")
	private Long userId;

	@Column(name = "user_name")
	private String userName;

	@Column(name = "user_full_name")
	private String userFullName;

	@Column(name = "user_password")
	private String userPassword;

	public Long getRequestLoginLogId() {
		return requestLoginLogId;
	}

	public void setRequestLoginLogId(Long requestLoginLogId) {
		this.requestLoginLogId = requestLoginLogId;
	}

	public Long getRequestLoginId() {
		return requestLoginId;
	}

	public void setRequestLoginId(Long requestLoginId) {
		this.requestLoginId = requestLoginId;
	}

	public String getRequestLoginKey() {
		return requestLoginKey;
	}

	public void setRequestLoginKey(String requestLoginKey) {
		this.requestLoginKey = requestLoginKey;
	}

	public Date getRequestDate() {
		return requestDate;
	}

	public void setRequestDate(Date requestDate) {
		this.requestDate = requestDate;
	}

	public String getFromAccessType() {
		return fromAccessType;
	}

	public void setFromAccessType(String fromAccessType) {
		this.fromAccessType = fromAccessType;
	}

	public String getToAccessType() {
		return toAccessType;
	}

	public void setToAccessType(String toAccessType) {
		this.toAccessType = toAccessType;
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

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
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

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

}
