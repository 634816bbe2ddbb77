package ez.store.authenticate.ejb.entity;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * One row per recorded login, mapped to tbl_account_login_logs. The accountId, accountNo and
 * locationId values are plain columns, so nothing here checks that they refer to existing rows.
 */
@Entity
@Table(name = "tbl_account_login_logs")
public class AccountLoginLog implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns the id on insert, so it stays null on a new instance until that
	 * instance is persisted and flushed.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "account_login_log_id")
	private Long accountLoginLogId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * This is stored separately from loginDate, and nothing in this class keeps the two
	 * consistent.
	 */
	@Column(name = "login_date_id")
	private Long loginDateId;

	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "login_date")
	private Date loginDate;

	/**
	 * A new instance writes zero here unless the setter is called. The setter still accepts null.
	 */
	@Column(name = "duration_login")
	private BigDecimal durationLogin = new BigDecimal(0);

	/**
	 * @return the accountLoginLogId
	 */
	public Long getAccountLoginLogId() {
		return accountLoginLogId;
	}

	/**
	 * @param accountLoginLogId
	 *            the accountLoginLogId to set
	 */
	public void setAccountLoginLogId(Long accountLoginLogId) {
		this.accountLoginLogId = accountLoginLogId;
	}

	/**
	 * @return the accountId
	 */
	public Long getAccountId() {
		return accountId;
	}

	/**
	 * @param accountId
	 *            the accountId to set
	 */
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	/**
	 * @return the accountNo
	 */
	public String getAccountNo() {
		return accountNo;
	}

	/**
	 * @param accountNo
	 *            the accountNo to set
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	/**
	 * @return the locationId
	 */
	public Long getLocationId() {
		return locationId;
	}

	/**
	 * @param locationId
	 *            the locationId to set
	 */
	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	/**
	 * @return the loginDateId
	 */
	public Long getLoginDateId() {
		return loginDateId;
	}

	/**
	 * @param loginDateId
	 *            the loginDateId to set
	 */
	public void setLoginDateId(Long loginDateId) {
		this.loginDateId = loginDateId;
	}

	/**
	 * @return the loginDate
	 */
	public Date getLoginDate() {
		return loginDate;
	}

	/**
	 * @param loginDate
	 *            the loginDate to set
	 */
	public void setLoginDate(Date loginDate) {
		this.loginDate = loginDate;
	}

	/**
	 * @return the durationLogin
	 */
	public BigDecimal getDurationLogin() {
		return durationLogin;
	}

	/**
	 * @param durationLogin
	 *            the durationLogin to set
	 */
	public void setDurationLogin(BigDecimal durationLogin) {
		this.durationLogin = durationLogin;
	}

}
