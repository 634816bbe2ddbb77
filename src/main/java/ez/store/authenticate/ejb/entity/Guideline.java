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
 * Help content for a screen element, mapped to tbl_guidelines. applicationId, windowId and
 * componentId are free-form strings, not foreign keys, so a row is located only by matching these
 * values.
 */
@Entity
@Table(name = "tbl_guidelines")
public class Guideline implements Serializable {
	/**
	 * Changing this value breaks deserialization of instances serialized under the previous value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The database generates the id on insert, so it is null on a new instance until persisted and
	 * flushed.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "guideline_id")
	private Long guidelineId;

	@Column(name = "application_id")
	private String applicationId;

	@Column(name = "window_id")
	private String windowId;

	@Column(name = "component_id")
	private String componentId;

	@Column(name = "header_title")
	private String headerTitle;

	@Column(name = "description")
	private String description;

	@Column(name = "video_url")
	private String videoUrl;

	/**
	 * Links are stored as four fixed numbered title and URL column pairs. Title N belongs with URL
	 * N only by its number, so a fifth link would need a new pair of columns and fields.
	 */
	@Column(name = "guideline_title1")
	private String guidelineTitle1;

	@Column(name = "guideline_url1")
	private String guidelineUrl1;

	@Column(name = "guideline_title2")
	private String guidelineTitle2;

	@Column(name = "guideline_url2")
	private String guidelineUrl2;

	@Column(name = "guideline_title3")
	private String guidelineTitle3;

	@Column(name = "guideline_url3")
	private String guidelineUrl3;

	@Column(name = "guideline_title4")
	private String guidelineTitle4;

	@Column(name = "guideline_url4")
	private String guidelineUrl4;

	/**
	 * This is a plain string with no format check here. Lookups must match the stored text
	 * exactly.
	 */
	@Column(name = "language_code")
	private String languageCode;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * accountId and accountNo are separate columns. Nothing in this class keeps them in agreement.
	 */
	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	/**
	 * TIMESTAMP keeps both date and time of day, so comparisons against a date-only value must
	 * account for the time part.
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
	 * @return the guidelineId
	 */
	public Long getGuidelineId() {
		return guidelineId;
	}

	/**
	 * @return the applicationId
	 */
	public String getApplicationId() {
		return applicationId;
	}

	/**
	 * @param applicationId
	 *            the applicationId to set
	 */
	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * @param guidelineId
	 *            the guidelineId to set
	 */
	public void setGuidelineId(Long guidelineId) {
		this.guidelineId = guidelineId;
	}

	/**
	 * @return the windowId
	 */
	public String getWindowId() {
		return windowId;
	}

	/**
	 * @param windowId
	 *            the windowId to set
	 */
	public void setWindowId(String windowId) {
		this.windowId = windowId;
	}

	/**
	 * @return the componentId
	 */
	public String getComponentId() {
		return componentId;
	}

	/**
	 * @param componentId
	 *            the componentId to set
	 */
	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}

	/**
	 * @return the headerTitle
	 */
	public String getHeaderTitle() {
		return headerTitle;
	}

	/**
	 * @param headerTitle
	 *            the headerTitle to set
	 */
	public void setHeaderTitle(String headerTitle) {
		this.headerTitle = headerTitle;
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
	 * @return the videoUrl
	 */
	public String getVideoUrl() {
		return videoUrl;
	}

	/**
	 * @param videoUrl
	 *            the videoUrl to set
	 */
	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	/**
	 * @return the guidelineTitle1
	 */
	public String getGuidelineTitle1() {
		return guidelineTitle1;
	}

	/**
	 * @param guidelineTitle1
	 *            the guidelineTitle1 to set
	 */
	public void setGuidelineTitle1(String guidelineTitle1) {
		this.guidelineTitle1 = guidelineTitle1;
	}

	/**
	 * @return the guidelineUrl1
	 */
	public String getGuidelineUrl1() {
		return guidelineUrl1;
	}

	/**
	 * @param guidelineUrl1
	 *            the guidelineUrl1 to set
	 */
	public void setGuidelineUrl1(String guidelineUrl1) {
		this.guidelineUrl1 = guidelineUrl1;
	}

	/**
	 * @return the guidelineTitle2
	 */
	public String getGuidelineTitle2() {
		return guidelineTitle2;
	}

	/**
	 * @param guidelineTitle2
	 *            the guidelineTitle2 to set
	 */
	public void setGuidelineTitle2(String guidelineTitle2) {
		this.guidelineTitle2 = guidelineTitle2;
	}

	/**
	 * @return the guidelineUrl2
	 */
	public String getGuidelineUrl2() {
		return guidelineUrl2;
	}

	/**
	 * @param guidelineUrl2
	 *            the guidelineUrl2 to set
	 */
	public void setGuidelineUrl2(String guidelineUrl2) {
		this.guidelineUrl2 = guidelineUrl2;
	}

	/**
	 * @return the guidelineTitle3
	 */
	public String getGuidelineTitle3() {
		return guidelineTitle3;
	}

	/**
	 * @param guidelineTitle3
	 *            the guidelineTitle3 to set
	 */
	public void setGuidelineTitle3(String guidelineTitle3) {
		this.guidelineTitle3 = guidelineTitle3;
	}

	/**
	 * @return the guidelineUrl3
	 */
	public String getGuidelineUrl3() {
		return guidelineUrl3;
	}

	/**
	 * @param guidelineUrl3
	 *            the guidelineUrl3 to set
	 */
	public void setGuidelineUrl3(String guidelineUrl3) {
		this.guidelineUrl3 = guidelineUrl3;
	}

	/**
	 * @return the guidelineTitle4
	 */
	public String getGuidelineTitle4() {
		return guidelineTitle4;
	}

	/**
	 * @param guidelineTitle4
	 *            the guidelineTitle4 to set
	 */
	public void setGuidelineTitle4(String guidelineTitle4) {
		this.guidelineTitle4 = guidelineTitle4;
	}

	/**
	 * @return the guidelineUrl4
	 */
	public String getGuidelineUrl4() {
		return guidelineUrl4;
	}

	/**
	 * @param guidelineUrl4
	 *            the guidelineUrl4 to set
	 */
	public void setGuidelineUrl4(String guidelineUrl4) {
		this.guidelineUrl4 = guidelineUrl4;
	}

	/**
	 * @return the languageCode
	 */
	public String getLanguageCode() {
		return languageCode;
	}

	/**
	 * @param languageCode
	 *            the languageCode to set
	 */
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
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
