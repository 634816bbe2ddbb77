/*
 * Composite key value for a user role row, made of user, role and location ids, with equality and
 * hashing over all three so the provider can match rows by key.
 */
package ez.store.authenticate.ejb.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of a UserRole row: one role of one user at one location.
 */
@Embeddable
public class UserRolePK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "user_id")
	private Long userId;

	@Column(name = "role_id")
	private Long roleId;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * Needed by the persistence provider; leaves every id null.
	 */
	public UserRolePK() {
	}

	/**
	 * Primitive parameters autobox into the Long fields, so this key has no null parts. A null
	 * Long argument fails with NullPointerException.
	 */
	public UserRolePK(long userId, long roleId, long locationId) {
		this.userId = userId;
		this.roleId = roleId;
		this.locationId = locationId;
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

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof UserRolePK)) {
			return false;
		}
		UserRolePK other = (UserRolePK) object;
		// instanceof rejects null, and Objects.equals matches null to null. For example, (5,1,2)
		// equals (5,1,2) but not (5,2,1).
		return Objects.equals(userId, other.userId) && Objects.equals(roleId, other.roleId) && Objects.equals(locationId, other.locationId);
	}

	@Override
	public int hashCode() {
		// Covers the same fields as equals, keeping equal keys in the same hash bucket.
		return Objects.hash(userId, roleId, locationId);
	}
}
