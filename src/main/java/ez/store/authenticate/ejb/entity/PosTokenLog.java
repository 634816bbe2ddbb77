/*
 * Maps one row of the POS token log table for a JPA provider using field access. It has the same
 * columns as PosToken, plus its own generated key, a posTokenId column that can hold a PosToken
 * key, and an end time. This class copies nothing from a PosToken; each field is set through its
 * own setter.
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
 * A released POS token, mapped to tbl_pos_token_logs.
 */
@Entity
@Table(name = "tbl_pos_token_logs")
public class PosTokenLog implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The log row's own identity key, generated on insert and separate from posTokenId below. A
	 * log row thus carries two ids, and the two need not be equal.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "pos_token_log_id")
	private Long posTokenLogId;

	/**
	 * A plain Long column, not a relationship. As far as this mapping is concerned, the log row
	 * can outlive the token row it names.
	 */
	@Column(name = "pos_token_id")
	private Long posTokenId;

	@Column(name = "session_id")
	private Long sessionId;

	@Column(name = "user_name")
	private String userName;

	@Column(name = "token_code")
	private String tokenCode;

	@Column(name = "cash_drawer_id")
	private Long cashDrawerId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "location_id")
	private Long locationId;

	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "from_dttm")
	private Date fromDttm;

	/**
	 * Stored with time of day. Nothing here checks that it is not earlier than fromDttm.
	 */
	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "to_dttm")
	private Date toDttm;

	public Long getPosTokenLogId() {
		return posTokenLogId;
	}

	public void setPosTokenLogId(Long posTokenLogId) {
		this.posTokenLogId = posTokenLogId;
	}

	public Long getPosTokenId() {
		return posTokenId;
	}

	public void setPosTokenId(Long posTokenId) {
		this.posTokenId = posTokenId;
	}

	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	public Long getCashDrawerId() {
		return cashDrawerId;
	}

	public void setCashDrawerId(Long cashDrawerId) {
		this.cashDrawerId = cashDrawerId;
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

	public Date getFromDttm() {
		return fromDttm;
	}

	public void setFromDttm(Date fromDttm) {
		this.fromDttm = fromDttm;
	}

	public Date getToDttm() {
		return toDttm;
	}

	public void setToDttm(Date toDttm) {
		this.toDttm = toDttm;
	}

}
