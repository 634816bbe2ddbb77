package ez.store.authenticate.ejb.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Activation code record mapped to tbl_active_codes. Every column is a plain value with no
 * relationship mappings, so account links are only ids.
 */
@Entity
@Table(name = "tbl_active_codes")
public class ActiveCode implements Serializable {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 8651984304025461582L;

	/**
	 * The database generates the id on insert, so a new instance carries null until it is
	 * persisted and flushed.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "active_code_id")
	private Long activeCodeId;

	@Column(name = "active_code")
	private String activeCode;

	/**
	 * This is a boxed Long, so a NULL column loads as null. Callers doing arithmetic on it must
	 * handle that case.
	 */
	@Column(name = "num_of_active")
	private Long numOfActive;

	@Column(name = "valid_to")
	private Date validTo;

	/**
	 * accountId and accountNo are independent columns. Setting one does not update the other.
	 */
	@Column(name = "account_id")
	private Long accountId;
	
	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "reg_dttm")
	private Date regDttm;
	
	@Column(name = "reg_user")
	private String regUser;

	@Column(name = "upd_dttm")
	private Date updDttm;
	
	@Column(name = "upd_user")
	private String updUser;

	/**
	 * @return the activeCodeId
	 */
	public Long getActiveCodeId() {
		return activeCodeId;
	}

	/**
	 * @param activeCodeId
	 *            the activeCodeId to set
	 */
	public void setActiveCodeId(Long activeCodeId) {
		this.activeCodeId = activeCodeId;
	}

	/**
	 * @return the activeCode
	 */
	public String getActiveCode() {
		return activeCode;
	}

	/**
	 * @param activeCode
	 *            the activeCode to set
	 */
	public void setActiveCode(String activeCode) {
		this.activeCode = activeCode;
	}

	/**
	 * @return the numOfActive
	 */
	public Long getNumOfActive() {
		return numOfActive;
	}

	/**
	 * @param numOfActive
	 *            the numOfActive to set
	 */
	public void setNumOfActive(Long numOfActive) {
		this.numOfActive = numOfActive;
	}

	/**
	 * @return the validTo
	 */
	public Date getValidTo() {
		return validTo;
	}

	/**
	 * @param validTo
	 *            the validTo to set
	 */
	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}

	/**
	 * @return the accountId
	 */
	public Long getAccountId() {
		return accountId;
	}

	/**
	 * @param customerId
	 *            the accountId to set
	 */
	public void setAccountId(Long customerId) {
		this.accountId = customerId;
	}

	/**
	 * @return the accountNo
	 */
	public String getAccountNo() {
		return accountNo;
	}

	/**
	 * @param accountNo the accountNo to set
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	/**
	 * @return the dispStatus
	 */
	public String getDispStatus() {
		return dispStatus;
	}

	/**
	 * @param dispStatus
	 *            the dispStatus to set
	 */
	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	/**
	 * @return the regDttm
	 */
	public Date getRegDttm() {
		return regDttm;
	}

	/**
	 * @param regDttm
	 *            the regDttm to set
	 */
	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}

	/**
	 * @return the regUser
	 */
	public String getRegUser() {
		return regUser;
	}

	/**
	 * @param regUser
	 *            the regUser to set
	 */
	public void setRegUser(String regUser) {
		this.regUser = regUser;
	}

	/**
	 * @return the updDttm
	 */
	public Date getUpdDttm() {
		return updDttm;
	}

	/**
	 * @param updDttm
	 *            the updDttm to set
	 */
	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}

	/**
	 * @return the updUser
	 */
	public String getUpdUser() {
		return updUser;
	}

	/**
	 * @param updUser
	 *            the updUser to set
	 */
	public void setUpdUser(String updUser) {
		this.updUser = updUser;
	}

}
