/*
 * Composite key value for a user role attribute row, made of user, role and attribute ids. It is
 * compared and hashed on all three, so JPA and hash-based collections treat keys with equal ids as
 * the same key.
 */
package ez.store.authenticate.ejb.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of a UserRoleAttribute row: one attribute of one role of one user.
 * Its fields carry the column names, although the entity that embeds it maps its getters.
 */
@Embeddable
@Access(AccessType.FIELD)
public class UserRoleAttributePK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "user_id")
	private Long userId;

	@Column(name = "role_id")
	private Long roleId;

	@Column(name = "attribute_id")
	private Long attributeId;

	/**
	 * No-argument constructor for the persistence provider; it leaves all three ids null.
	 */
	public UserRoleAttributePK() {
	}

	/**
	 * Takes primitive longs, so a key built here has no null parts. Passing a null Long throws
	 * NullPointerException on unboxing.
	 */
	public UserRoleAttributePK(long userId, long roleId, long attributeId) {
		this.userId = userId;
		this.roleId = roleId;
		this.attributeId = attributeId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}

	public Long getAttributeId() {
		return attributeId;
	}

	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof UserRoleAttributePK)) {
			return false;
		}
		UserRoleAttributePK other = (UserRoleAttributePK) object;
		// Objects.equals treats two nulls as equal, so two keys built with the no-arg constructor
		// are equal. For example, (1,2,3) equals (1,2,3) but not (1,3,2).
		return Objects.equals(userId, other.userId) && Objects.equals(roleId, other.roleId) && Objects.equals(attributeId, other.attributeId);
	}

	@Override
	public int hashCode() {
		// Hashes the same fields as equals, so equal keys get equal hash codes.
		return Objects.hash(userId, roleId, attributeId);
	}
}
