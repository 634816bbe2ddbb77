/*
 * Maps rows of tbl_user_role_attribute to a JPA entity keyed by an embedded composite id, with
 * columns for who created or last updated the row and when.
 */
package ez.store.authenticate.ejb.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "tbl_user_role_attribute")
public class UserRoleAttribute implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public static Long ATTRIBUTE_LOCATION = 1L;
	public static Long ATTRIBUTE_BACK_OFFICE_MOE = 2L;

	private UserRoleAttributePK id;
	private String regUser;
	private String updUser;
	private Date regDttm;
	private Date updDttm;

	/**
	 * The id annotation sits on this getter, so JPA reads and writes every column through the
	 * getters; any new mapping must also be placed on a getter, not on a field.
	 */
	@EmbeddedId
	public UserRoleAttributePK getId() {
		return id;
	}

	public void setId(UserRoleAttributePK id) {
		this.id = id;
	}

	@Column(name = "reg_user")
	public String getRegUser() {
		return regUser;
	}

	public void setRegUser(String regUser) {
		this.regUser = regUser;
	}
	@Column(name = "upd_user")
	public String getUpdUser() {
		return updUser;
	}

	public void setUpdUser(String updUser) {
		this.updUser = updUser;
	}

	@Column(name = "reg_dttm")
	public Date getRegDttm() {
		return regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}

	@Column(name = "upd_dttm")
	public Date getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}

}
