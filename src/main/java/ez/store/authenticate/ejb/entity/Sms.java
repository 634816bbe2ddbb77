/*
 * Maps one row of tbl_sms to a mutable JPA entity with a getter and setter per column and no
 * logic. A row describes a message of an account and location: its name, type, recipients string,
 * subject and content, when it should go out, and running totals. SentSms rows point back to it
 * through their smsId column. That link is not mapped as a collection here, so JPA does not derive
 * the stored totals from those rows.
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
 * An SMS campaign of an account, mapped to tbl_sms.
 */
@Entity
@Table(name = "tbl_sms")
public class Sms implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Generated on insert; SentSms.smsId stores this value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "sms_id")
	private Long smsId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "sms_name")
	private String smsName;

	@Column(name = "sms_type")
	private String smsType;

	/**
	 * A single string for all recipients; the entity does not parse or count the numbers in it.
	 */
	@Column(name = "to_sms")
	private String toSms;

	@Column(name = "subject")
	private String subject;

	@Column(name = "content")
	private String content;

	/**
	 * numOfSms and the three totals are nullable Integers. Nothing in the entity keeps totalSent
	 * or totalReceive at or below totalSms, or in step with numOfSms.
	 */
	@Column(name = "num_of_sms")
	private Integer numOfSms;

	/**
	 * deliveryDate is a full timestamp while deliveryTime is a separate free string, so a time of
	 * day can be held in two places, and the entity does not reconcile them.
	 */
	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "delivery_date")
	private Date deliveryDate;

	@Column(name = "delivery_time")
	private String deliveryTime;

	@Column(name = "total_sms")
	private Integer totalSms;

	@Column(name = "total_sent")
	private Integer totalSent;

	@Column(name = "total_receive")
	private Integer totalReceive;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * The reg and upd pairs are set only by callers; no lifecycle callback fills them.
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

	public Long getSmsId() {
		return smsId;
	}

	public void setSmsId(Long smsId) {
		this.smsId = smsId;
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

	public String getSmsName() {
		return smsName;
	}

	public void setSmsName(String smsName) {
		this.smsName = smsName;
	}

	public String getSmsType() {
		return smsType;
	}

	public void setSmsType(String smsType) {
		this.smsType = smsType;
	}

	public String getToSms() {
		return toSms;
	}

	public void setToSms(String toSms) {
		this.toSms = toSms;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getNumOfSms() {
		return numOfSms;
	}

	public void setNumOfSms(Integer numOfSms) {
		this.numOfSms = numOfSms;
	}

	public Date getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public String getDeliveryTime() {
		return deliveryTime;
	}

	public void setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public Integer getTotalSms() {
		return totalSms;
	}

	public void setTotalSms(Integer totalSms) {
		this.totalSms = totalSms;
	}

	public Integer getTotalSent() {
		return totalSent;
	}

	public void setTotalSent(Integer totalSent) {
		this.totalSent = totalSent;
	}

	public Integer getTotalReceive() {
		return totalReceive;
	}

	public void setTotalReceive(Integer totalReceive) {
		this.totalReceive = totalReceive;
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
