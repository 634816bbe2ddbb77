/*
 * Maps rows of view_authentications as a JPA entity keyed by the four-part UserUseCasePK. Identity
 * comes only from that key, so rows that agree on user, use case, function and location become one
 * instance within a persistence context. The other columns hold the user name, the use case,
 * module and group keys and names, the function type and a group code, all as plain strings. No
 * key is generated here; every value is read from the view.
 */
package ez.store.authenticate.ejb.entity.vo;

import ez.store.authenticate.ejb.entity.UserUseCasePK;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * One use case of a user at a location, read from view_authentications (user roles, role functions and use cases).
 */
@Entity
@Table(name = "view_authentications")
public class ViewAuthentication implements Serializable {
	/**
	 * Fixed serial version; changing it stops instances serialized under the old value from being
	 * deserialized.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The key is shared with the entity package. Two rows with equal keys but different other
	 * columns would still map to a single instance.
	 */
	@EmbeddedId
	private UserUseCasePK id;

	/**
	 * Plain string columns with no relationship mapping, so they are values read from the row, not
	 * links to other entities.
	 */
	@Column(name = "user_name")
	private String userName;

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
	 * Kept as an unconstrained string; the class does not check its value.
	 */
	@Column(name = "function_type")
	private String functionType;

	@Column(name = "group_code")
	private String groupCode;

	public UserUseCasePK getId() {
		return id;
	}

	public void setId(UserUseCasePK id) {
		this.id = id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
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
