/*
 * Holds one row of tbl_user_images as a JPA entity: binary image content for a user, linked by the
 * user id, with a position number, a default marker, and registration and update audit columns.
 * The image bytes are mapped as a large object. Nothing here enforces an order of positions or a
 * single default image per user.
 */
package ez.store.authenticate.ejb.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An avatar image of a user, mapped to tbl_user_images.
 */
@Entity
@Table(name = "tbl_user_images")
public class UserImage implements Serializable {
	/**
	 * Fixed serial version; changing it breaks deserializing instances written under the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Identity column: the database assigns the key on insert, so it is null until the entity is
	 * persisted and flushed.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "user_image_id")
	private Long userImageId;

	@Column(name = "user_id")
	private Long userId;

	/**
	 * Large-object column mapped to byte[]. The getter returns the stored array itself rather than
	 * a copy, so writing into it changes the entity's content.
	 */
	@Lob
	@Column(name = "avatar_image_content")
	private byte[] avatarImageContent;

	/**
	 * Integer wrapper, so an unset position is null, not 0.
	 */
	@Column(name = "image_position")
	private Integer imagePosition;

	/**
	 * A string flag rather than a boolean; any text is accepted.
	 */
	@Column(name = "is_default")
	private String isDefault;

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

	public Long getUserImageId() {
		return userImageId;
	}

	public void setUserImageId(Long userImageId) {
		this.userImageId = userImageId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public byte[] getAvatarImageContent() {
		return avatarImageContent;
	}

	public void setAvatarImageContent(byte[] avatarImageContent) {
		this.avatarImageContent = avatarImageContent;
	}

	public Integer getImagePosition() {
		return imagePosition;
	}

	public void setImagePosition(Integer imagePosition) {
		this.imagePosition = imagePosition;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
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
