/*
 * Composite key value for a user use case attribute row, made of user, use case and attribute ids.
 * Equality and hashing cover all three, so the provider and hash-based collections treat keys with
 * matching ids as one key.
 */
package ez.store.authenticate.ejb.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of a ViewUserRoleAttribute row: one attribute of one user on one use case.
 * Its fields carry the column names, although the entity that embeds it maps its getters.
 */
@Embeddable
@Access(AccessType.FIELD)
public class UserUseCaseAttributePK implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Field access applies: the provider reads and writes these fields directly, not through the
	 * getters.
	 */
	@Column(name = "user_id")
	private Long userId;

	@Column(name = "use_case_id")
	private Long useCaseId;

	@Column(name = "attribute_id")
	private Long attributeId;

	/**
	 * For the persistence provider; leaves all three ids null.
	 */
	public UserUseCaseAttributePK() {
	}

	/**
	 * Primitive longs are boxed into the fields, so keys built here are never partly null. Passing
	 * a null Long throws NullPointerException when it is unboxed.
	 */
	public UserUseCaseAttributePK(long userId, long useCaseId, long attributeId) {
		this.userId = userId;
		this.useCaseId = useCaseId;
		this.attributeId = attributeId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getUseCaseId() {
		return useCaseId;
	}

	public void setUseCaseId(Long useCaseId) {
		this.useCaseId = useCaseId;
	}

	public Long getAttributeId() {
		return attributeId;
	}

	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof UserUseCaseAttributePK)) {
			return false;
		}
		UserUseCaseAttributePK other = (UserUseCaseAttributePK) object;
		// Order of ids matters: (1,2,3) equals (1,2,3) but not (2,1,3). Two all-null keys compare
		// equal, because Objects.equals treats null and null as equal.
		return Objects.equals(userId, other.userId) && Objects.equals(useCaseId, other.useCaseId) && Objects.equals(attributeId, other.attributeId);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields as equals, so equal keys share a hash code.
		return Objects.hash(userId, useCaseId, attributeId);
	}
}
