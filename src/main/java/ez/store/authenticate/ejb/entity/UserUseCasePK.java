/*
 * Composite key value of four ids (user, use case, function and location). Equality and hashing
 * span all four, so the provider treats rows as the same only when every id matches.
 */
package ez.store.authenticate.ejb.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of a ViewAuthentication row: one use case of one function for one user at one location.
 */
@Embeddable
public class UserUseCasePK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "user_id")
	private Long userId;

	@Column(name = "use_case_id")
	private Long useCaseId;

	@Column(name = "function_id")
	private Long functionId;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * Required by the persistence provider; leaves all four ids null.
	 */
	public UserUseCasePK() {
	}

	/**
	 * Boxes four primitive longs into the fields, so keys built here have no null parts. A null
	 * Long argument throws NullPointerException on unboxing.
	 */
	public UserUseCasePK(long userId, long useCaseId, long functionId, long locationId) {
		this.userId = userId;
		this.useCaseId = useCaseId;
		this.functionId = functionId;
		this.locationId = locationId;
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

	public Long getFunctionId() {
		return functionId;
	}

	public void setFunctionId(Long functionId) {
		this.functionId = functionId;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof UserUseCasePK)) {
			return false;
		}
		UserUseCasePK other = (UserUseCasePK) object;
		// Every id must match. For example, (1,2,3,4) equals (1,2,3,4) but not (1,2,3,5). Null
		// parts match only other nulls.
		return Objects.equals(userId, other.userId) && Objects.equals(useCaseId, other.useCaseId) && Objects.equals(functionId, other.functionId) && Objects.equals(locationId, other.locationId);
	}

	@Override
	public int hashCode() {
		// Hashes the same four ids as equals, in the same order.
		return Objects.hash(userId, useCaseId, functionId, locationId);
	}
}
