/*
 * Maps one desktop row, holding only its database-generated id and a session id, for a JPA
 * provider that reads and writes the fields directly.
 */
package ez.store.authenticate.ejb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * One desktop opened in a session, mapped to tbl_desktops.
 */
@Entity
@Table(name = "tbl_desktops")
public class Desktop implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "desktop_id")
	private Long desktopId;

	/**
	 * A plain Long column rather than a JPA relationship, so loading a Desktop loads no session
	 * object.
	 */
	@Column(name = "session_id")
	private Long sessionId;

	public Long getDesktopId() {
		return desktopId;
	}

	public void setDesktopId(Long desktopId) {
		this.desktopId = desktopId;
	}

	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

}
