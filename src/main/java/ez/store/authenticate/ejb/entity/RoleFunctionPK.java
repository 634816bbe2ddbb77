/*
 * Composite key embedded in RoleFunction, holding the role_id and use_case_id columns.
 */
package ez.store.authenticate.ejb.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of a RoleFunction row: one use case granted to one role.
 */
@Embeddable
public class RoleFunctionPK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "role_id")
	private Long roleId;

	@Column(name = "use_case_id")
	private Long useCaseId;

	/**
	 * A no-argument constructor lets JPA create the key before it fills the fields.
	 */
	public RoleFunctionPK() {
	}

	/**
	 * Takes primitive longs, so a key built this way never has a null part; passing a null Long
	 * here would throw on unboxing.
	 */
	public RoleFunctionPK(long roleId, long useCaseId) {
		this.roleId = roleId;
		this.useCaseId = useCaseId;
	}

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}

	public Long getUseCaseId() {
		return useCaseId;
	}

	public void setUseCaseId(Long useCaseId) {
		this.useCaseId = useCaseId;
	}

	/**
	 * Compares both parts with Objects.equals, so two null parts count as equal. JPA uses equals
	 * and hashCode to match keys in the persistence context, so both must use the same fields.
	 */
	@Override
	public boolean equals(Object object) {
		if (!(object instanceof RoleFunctionPK)) {
			return false;
		}
		RoleFunctionPK other = (RoleFunctionPK) object;
		return Objects.equals(roleId, other.roleId) && Objects.equals(useCaseId, other.useCaseId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(roleId, useCaseId);
	}
}
