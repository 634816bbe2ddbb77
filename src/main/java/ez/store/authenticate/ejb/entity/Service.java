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
 * Subscription plan definition mapped to tbl_services. All amounts and limits are stored values,
 * and this class computes none of them from the others.
 */
@Entity
@Table(name = "tbl_services")
public class Service implements Serializable {

	/**
	 * Altering this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns the id on insert, so it is null until persisted and flushed.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "service_id")
	private Long serviceId;

	@Column(name = "service_code")
	private String serviceCode;

	@Column(name = "service_type")
	private String serviceType;

	@Column(name = "service_name")
	private String serviceName;

	/**
	 * The count and period fields use primitive int. They cannot hold a NULL, and an unset value
	 * is written as 0, so 0 cannot be told apart from "not given". Changing one of them to Integer
	 * changes that behaviour.
	 */
	@Column(name = "num_of_location")
	private int numOfLocation;

	@Column(name = "num_of_pos")
	private int numOfPos;

	@Column(name = "num_of_user")
	private int numOfUser;

	@Column(name = "payment_type")
	private String paymentType;

	/**
	 * The fee fields have no default and stay null until set. No precision or scale is declared
	 * here, so the column definition governs rounding on save.
	 */
	@Column(name = "fee_setup")
	private BigDecimal feeSetup;

	@Column(name = "fee_price")
	private BigDecimal feePrice;

	@Column(name = "reduction_amount")
	private BigDecimal reductionAmount;

	@Column(name = "reduction_percent")
	private BigDecimal reductionPercent;

	/**
	 * This is stored as its own column, not derived from feePrice and the reduction fields.
	 * Updating those fields leaves this value unchanged.
	 */
	@Column(name = "fee_amount")
	private BigDecimal feeAmount;

	@Column(name = "min_period")
	private int minPeriod;

	@Column(name = "free_period")
	private int freePeriod;

	/**
	 * Unlike the int periods, these two are boxed Long values and may be null when the column is
	 * empty.
	 */
	@Column(name = "num_of_day_before_expire")
	private Long numOfDayBeforeExpire;

	@Column(name = "num_of_day_after_expire")
	private Long numOfDayAfterExpire;

	@Column(name = "notify_period")
	private int notifyPeriod;

	@Column(name = "description")
	private String description;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * TIMESTAMP keeps the time of day along with the date.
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

	/**
	 * @return the serviceId
	 */
	public Long getServiceId() {
		return serviceId;
	}

	/**
	 * @param serviceId
	 *            the serviceId to set
	 */
	public void setServiceId(Long serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * @return the serviceCode
	 */
	public String getServiceCode() {
		return serviceCode;
	}

	/**
	 * @param serviceCode
	 *            the serviceCode to set
	 */
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	/**
	 * @return the serviceType
	 */
	public String getServiceType() {
		return serviceType;
	}

	/**
	 * @param serviceType
	 *            the serviceType to set
	 */
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	/**
	 * @return the serviceName
	 */
	public String getServiceName() {
		return serviceName;
	}

	/**
	 * @param serviceName
	 *            the serviceName to set
	 */
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	/**
	 * @return the numOfLocation
	 */
	public int getNumOfLocation() {
		return numOfLocation;
	}

	/**
	 * @param numOfLocation
	 *            the numOfLocation to set
	 */
	public void setNumOfLocation(int numOfLocation) {
		this.numOfLocation = numOfLocation;
	}

	/**
	 * @return the numOfPos
	 */
	public int getNumOfPos() {
		return numOfPos;
	}

	/**
	 * @param numOfPos
	 *            the numOfPos to set
	 */
	public void setNumOfPos(int numOfPos) {
		this.numOfPos = numOfPos;
	}

	/**
	 * @return the paymentType
	 */
	public String getPaymentType() {
		return paymentType;
	}

	/**
	 * @param paymentType
	 *            the paymentType to set
	 */
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	/**
	 * @return the feeSetup
	 */
	public BigDecimal getFeeSetup() {
		return feeSetup;
	}

	/**
	 * @param feeSetup
	 *            the feeSetup to set
	 */
	public void setFeeSetup(BigDecimal feeSetup) {
		this.feeSetup = feeSetup;
	}

	/**
	 * @return the feePrice
	 */
	public BigDecimal getFeePrice() {
		return feePrice;
	}

	/**
	 * @param feePrice
	 *            the feePrice to set
	 */
	public void setFeePrice(BigDecimal feePrice) {
		this.feePrice = feePrice;
	}

	/**
	 * @return the reductionAmount
	 */
	public BigDecimal getReductionAmount() {
		return reductionAmount;
	}

	/**
	 * @param reductionAmount
	 *            the reductionAmount to set
	 */
	public void setReductionAmount(BigDecimal reductionAmount) {
		this.reductionAmount = reductionAmount;
	}

	/**
	 * @return the reductionPercent
	 */
	public BigDecimal getReductionPercent() {
		return reductionPercent;
	}

	/**
	 * @param reductionPercent
	 *            the reductionPercent to set
	 */
	public void setReductionPercent(BigDecimal reductionPercent) {
		this.reductionPercent = reductionPercent;
	}

	/**
	 * @return the feeAmount
	 */
	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	/**
	 * @param feeAmount
	 *            the feeAmount to set
	 */
	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	/**
	 * @return the minPeriod
	 */
	public int getMinPeriod() {
		return minPeriod;
	}

	/**
	 * @param minPeriod
	 *            the minPeriod to set
	 */
	public void setMinPeriod(int minPeriod) {
		this.minPeriod = minPeriod;
	}

	/**
	 * @return the freePeriod
	 */
	public int getFreePeriod() {
		return freePeriod;
	}

	/**
	 * @param freePeriod
	 *            the freePeriod to set
	 */
	public void setFreePeriod(int freePeriod) {
		this.freePeriod = freePeriod;
	}

	/**
	 * @return the numOfDayBeforeExpire
	 */
	public Long getNumOfDayBeforeExpire() {
		return numOfDayBeforeExpire;
	}

	/**
	 * @param numOfDayBeforeExpire
	 *            the numOfDayBeforeExpire to set
	 */
	public void setNumOfDayBeforeExpire(Long numOfDayBeforeExpire) {
		this.numOfDayBeforeExpire = numOfDayBeforeExpire;
	}

	/**
	 * @return the numOfDayAfterExpire
	 */
	public Long getNumOfDayAfterExpire() {
		return numOfDayAfterExpire;
	}

	/**
	 * @param numOfDayAfterExpire
	 *            the numOfDayAfterExpire to set
	 */
	public void setNumOfDayAfterExpire(Long numOfDayAfterExpire) {
		this.numOfDayAfterExpire = numOfDayAfterExpire;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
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

	/**
	 * @return the numOfUser
	 */
	public int getNumOfUser() {
		return numOfUser;
	}

	/**
	 * @param numOfUser
	 *            the numOfUser to set
	 */
	public void setNumOfUser(int numOfUser) {
		this.numOfUser = numOfUser;
	}

	/**
	 * @return the notifyPeriod
	 */
	public int getNotifyPeriod() {
		return notifyPeriod;
	}

	/**
	 * @param notifyPeriod
	 *            the notifyPeriod to set
	 */
	public void setNotifyPeriod(int notifyPeriod) {
		this.notifyPeriod = notifyPeriod;
	}

}
