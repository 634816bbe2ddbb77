/*
 * Maps each row of view_user_role_attributes to a read model holding a user name and a use case
 * key and name, with the row identity taken from the embedded UserUseCaseAttributePK. All mapping
 * annotations sit on the getters, so JPA uses property access and reads and writes the fields
 * through these accessors.
 */
package ez.store.authenticate.ejb.entity.vo;

import ez.store.authenticate.ejb.entity.UserUseCaseAttributePK;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="view_user_role_attributes")
public class ViewUserRoleAttribute implements Serializable{
	
	public static final long serialVersionUID = 1L;
	private String userName;
	private String useCaseKey;
	private String useCaseName;
	/**
	 * This is the composite key, and its columns are defined in UserUseCaseAttributePK rather than
	 * here.
	 */
	private UserUseCaseAttributePK id;
	
	@Column(name="use_case_name")
	public String getUseCaseName() {
		return useCaseName;
	}
	public void setUseCaseName(String functionName) {
		this.useCaseName = functionName;
	}
	
	@Column(name="use_case_key")
	public String getUseCaseKey() {
		return useCaseKey;
	}
	public void setUseCaseKey(String useCaseKey) {
		this.useCaseKey = useCaseKey;
	}
	
	@Column(name="user_name")
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	@EmbeddedId
	public UserUseCaseAttributePK getId() {
		return id;
	}
	public void setId(UserUseCaseAttributePK id) {
		this.id = id;
	}
}
