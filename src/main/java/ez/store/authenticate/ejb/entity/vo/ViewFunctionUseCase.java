/*
 * Maps rows of view_function_use_cases as a JPA entity keyed by an embedded FunctionUseCasePK.
 * Each row gives a use case key and name with its module, group and function keys and names, plus
 * a function type and a group code. Unlike ViewAuthentication, it has no user name column and adds
 * a function key. All non-key columns are plain strings read from the view, with no relationship
 * mapping or validation.
 */
package ez.store.authenticate.ejb.entity.vo;

import ez.store.authenticate.ejb.entity.FunctionUseCasePK;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * One use case with its function and group, read from view_function_use_cases.
 */
@Entity
@Table(name = "view_function_use_cases")
public class ViewFunctionUseCase implements Serializable {
	/**
	 * Fixed serial version; changing it stops previously serialized instances from being
	 * deserialized.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Identity rests entirely on this embedded key. Rows sharing a key become one instance within
	 * a persistence context.
	 */
	@EmbeddedId
	private FunctionUseCasePK id;

	@Column(name = "use_case_key")
	private String useCaseKey;

	@Column(name = "use_case_name")
	private String useCaseName;

	@Column(name = "module_key")
	private String moduleKey;

	@Column(name = "module_name")
	private String moduleName;

	@Column(name = "group_key")
	private String groupKey;

	@Column(name = "group_name")
	private String groupName;

	/**
	 * Present here but not in ViewAuthentication; the function type and group code below appear in
	 * both.
	 */
	@Column(name = "function_key")
	private String functionKey;

	@Column(name = "function_type")
	private String functionType;

	/**
	 * Plain string with no check on its value.
	 */
	@Column(name = "group_code")
	private String groupCode;

	public FunctionUseCasePK getId() {
		return id;
	}

	public void setId(FunctionUseCasePK id) {
		this.id = id;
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

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

}
