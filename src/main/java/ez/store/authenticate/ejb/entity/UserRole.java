/*
 * Holds one row of tbl_user_role as a JPA entity whose identity is the embedded user, role and
 * location key. It records only when and by whom the row was registered, with no update columns.
 */
package ez.store.authenticate.ejb.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One role of a user at a location, mapped to tbl_user_role.
 */
@Entity
@Table(name = "tbl_user_role")
public class UserRole implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Composite key held as one object. Nothing generates it, so all three ids must be set before
	 * persisting.
	 */
	@EmbeddedId
	private UserRolePK id;

	@Temporal(value = TemporalType.TIMESTAMP)
	@Column(name = "reg_dttm")
	private Date regDttm;

	@Column(name = "reg_user")
	private String regUser;

	public UserRolePK getId() {
		return id;
	}

	public void setId(UserRolePK id) {
		this.id = id;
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

}
