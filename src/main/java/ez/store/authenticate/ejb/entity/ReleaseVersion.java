/*
 * Maps one application release row for a JPA provider using field access. The row holds an
 * application id and name, a version string, a release date, a display status and audit columns.
 * Every setter stores its argument unchanged, and nothing in the class compares versions or dates.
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
 * A released version of an application, mapped to tbl_release_versions.
 */
@Entity
@Table(name = "tbl_release_versions")
public class ReleaseVersion implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns this identity key on insert, so it is null on a new object until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "release_version_id")
	private Long releaseVersionId;

	/**
	 * Unlike the Long ids elsewhere, the application id is a String. It must be compared with
	 * equals and may contain any text.
	 */
	@Column(name = "application_id")
	private String applicationId;

	@Column(name = "application_name")
	private String applicationName;

	/**
	 * The version is text, so ordering it as a String goes character by character.
	 * "1.10".compareTo("1.9") is negative because '1' sorts before '9' at the third character,
	 * which puts 1.10 ahead of 1.9.
	 */
	@Column(name = "release_version")
	private String releaseVersion;

	/**
	 * Holds the date and time together; only callers set it.
	 */
	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "release_date")
	private Date releaseDate;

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

	public Long getReleaseVersionId() {
		return releaseVersionId;
	}

	public void setReleaseVersionId(Long releaseVersionId) {
		this.releaseVersionId = releaseVersionId;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public String getReleaseVersion() {
		return releaseVersion;
	}

	public void setReleaseVersion(String releaseVersion) {
		this.releaseVersion = releaseVersion;
	}

	public Date getReleaseDate() {
		return releaseDate;
	}

	public void setReleaseDate(Date releaseDate) {
		this.releaseDate = releaseDate;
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
