/*
 * Maps tbl_role_function as a pure link table: the entity has no columns beyond its composite key,
 * so each role and use case pair can appear in only one row.
 */
package ez.store.authenticate.ejb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * One use case granted to a role, mapped to tbl_role_function.
 */
@Entity
@Table(name = "tbl_role_function")
public class RoleFunction implements Serializable {
	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RoleFunctionPK id;

	public RoleFunctionPK getId() {
		return id;
	}

	public void setId(RoleFunctionPK id) {
		this.id = id;
	}

}
