/*
 * Maps one row of tbl_sent_sms to a mutable JPA entity with a getter and setter per column and no
 * logic. Each row records delivery of an SMS to one receiver: smsId refers to the Sms row by plain
 * id, and the receiver's id, name, number and type are copied in. Three timestamps track sending,
 * receipt and reply. The reg and upd pairs each hold a timestamp and a user string; only callers
 * set them, and nothing here fills them automatically.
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
 * One SMS sent to one receiver, mapped to tbl_sent_sms.
 */
@Entity
@Table(name = "tbl_sent_sms")
public class SentSms implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Generated by the database on insert, and null on a new instance until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "sent_id")
	private Long sentId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * A plain Long with no relationship mapping, so a SentSms can be saved without loading its
	 * Sms, and nothing here checks that the id exists.
	 */
	@Column(name = "sms_id")
	private Long smsId;

	@Column(name = "to_id")
	private Long toId;

	@Column(name = "to_name")
	private String toName;

	@Column(name = "to_sms")
	private String toSms;

	@Column(name = "to_type")
	private String toType;

	/**
	 * sentDate, receiveDate and replyDate are separate nullable timestamps. Any of them may stay
	 * null, and the entity does not enforce any order between them.
	 */
	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "sent_date")
	private Date sentDate;

	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "receive_date")
	private Date receiveDate;

	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "reply_date")
	private Date replyDate;

	/**
	 * A free string; no allowed values are checked here.
	 */
	@Column(name = "disp_status")
	private String dispStatus;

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

	public Long getSentId() {
		return sentId;
	}

	public void setSentId(Long sentId) {
		this.sentId = sentId;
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

	public Long getSmsId() {
		return smsId;
	}

	public void setSmsId(Long smsId) {
		this.smsId = smsId;
	}

	public Long getToId() {
		return toId;
	}

	public void setToId(Long toId) {
		this.toId = toId;
	}

	public String getToName() {
		return toName;
	}

	public void setToName(String toName) {
		this.toName = toName;
	}

	public String getToSms() {
		return toSms;
	}

	public void setToSms(String toSms) {
		this.toSms = toSms;
	}

	public String getToType() {
		return toType;
	}

	public void setToType(String toType) {
		this.toType = toType;
	}

	public Date getSentDate() {
		return sentDate;
	}

	public void setSentDate(Date sentDate) {
		this.sentDate = sentDate;
	}

	public Date getReceiveDate() {
		return receiveDate;
	}

	public void setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
	}

	public Date getReplyDate() {
		return replyDate;
	}

	public void setReplyDate(Date replyDate) {
		this.replyDate = replyDate;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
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
