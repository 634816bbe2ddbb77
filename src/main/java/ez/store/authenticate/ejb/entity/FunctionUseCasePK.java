/*
 * A composite key of two Long ids. equals and hashCode compare both ids, so the JPA provider and
 * hash-based collections treat two keys with the same pair as the same row.
 */
package ez.store.authenticate.ejb.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of a ViewFunctionUseCase row: one use case of one function.
 */
@Embeddable
public class FunctionUseCasePK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "use_case_id")
	private Long useCaseId;

	@Column(name = "function_id")
	private Long functionId;

	/**
	 * JPA needs this no-argument constructor to build the key when it loads rows.
	 */
	public FunctionUseCasePK() {
	}

	public FunctionUseCasePK(long useCaseId, long functionId) {
		this.useCaseId = useCaseId;
		this.functionId = functionId;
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

	@Override
	public boolean equals(Object object) {
		// instanceof is false for null, so equals(null) returns false without a separate check.
		if (!(object instanceof FunctionUseCasePK)) {
			return false;
		}
		FunctionUseCasePK other = (FunctionUseCasePK) object;
		return Objects.equals(useCaseId, other.useCaseId) && Objects.equals(functionId, other.functionId);
	}

	@Override
	public int hashCode() {
		// Hashes both ids in order. For useCaseId 3 and functionId 7 the result is 31 × (31 + 3) +
		// 7 = 1061, and equal keys always give equal hashes.
		return Objects.hash(useCaseId, functionId);
	}
}
