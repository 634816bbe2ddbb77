/*
 * Maps one row of tbl_use_cases to a mutable JPA entity with a getter and setter per column and no
 * logic. Each row carries its function, module and group details inline as id, key, name and code
 * columns rather than as relationships, so one read gives everything needed to list or group use
 * cases. RoleFunction rows grant a use case to a role by useCaseId.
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
 * One use case with its function, module and group, mapped to tbl_use_cases. functionType "0" is common to every type.
 */
@Entity
@Table(name = "tbl_use_cases")
public class UseCase implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Generated on insert; RoleFunctionPK.useCaseId holds this value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "use_case_id")
	private Long useCaseId;

	/**
	 * The mapping declares no unique constraint on the key, so any uniqueness comes from the
	 * schema.
	 */
	@Column(name = "use_case_key")
	private String useCaseKey;

	@Column(name = "use_case_name")
	private String useCaseName;

	/**
	 * functionId and functionKey are copied values, not a relationship, so callers must update
	 * them together.
	 */
	@Column(name = "function_id")
	private Long functionId;

	@Column(name = "function_key")
	private String functionKey;

	/**
	 * Held as a String, so comparing it against a type code needs equals, not ==.
	 */
	@Column(name = "function_type")
	private String functionType;

	@Column(name = "module_key")
	private String moduleKey;

	@Column(name = "module_name")
	private String moduleName;

	/**
	 * groupKey, groupName and groupCode are three separate strings for the same group, and nothing
	 * keeps them in step.
	 */
	@Column(name = "group_key")
	private String groupKey;

	@Column(name = "group_name")
	private String groupName;

	@Column(name = "group_code")
	private String groupCode;

	public Long getUseCaseId() {
		return useCaseId;
	}

	public void setUseCaseId(Long useCaseId) {
		this.useCaseId = useCaseId;
	}

	public String getUseCaseKey() {
		return useCaseKey;
	}

	public void setUseCaseKey(String useCaseKey) {
		this.useCaseKey = useCaseKey;
	}

	public String getUseCaseName() {
		return useCaseName;
	}

	public void setUseCaseName(String useCaseName) {
		this.useCaseName = useCaseName;
	}

	public Long getFunctionId() {
		return functionId;
	}

	public void setFunctionId(Long functionId) {
		this.functionId = functionId;
	}

	public String getFunctionKey() {
		return functionKey;
	}

	public void setFunctionKey(String functionKey) {
		this.functionKey = functionKey;
	}

	public String getFunctionType() {
		return functionType;
	}

	public void setFunctionType(String functionType) {
		this.functionType = functionType;
	}

	public String getModuleKey() {
		return moduleKey;
	}

	public void setModuleKey(String moduleKey) {
		this.moduleKey = moduleKey;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public String getGroupKey() {
		return groupKey;
	}

	public void setGroupKey(String groupKey) {
		this.groupKey = groupKey;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

}
