package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.Role;
import ez.store.authenticate.ejb.entity.RoleFunction;
import ez.store.authenticate.ejb.entity.vo.ViewFunctionUseCase;

import java.util.List;

/**
 * Does not extend IBaseAuthenticateManager, so it lacks persist, merge and the generic queries.
 */
public interface IRoleManager {

	public int countRole(final String roleName, final String roleCode);
	
	public int countUserByRoleId(final long roleId);
	
	public int countFunctionByRoleId(final long roleId);
	
	public Role getRoleByRoleId(final long id);
	
	public Role getRoleByRoleCode(final String roleCode);
	
	public Role getRoleByRoleName(final String roleName);

	/**
	 * firstResult and maxResults bound the returned slice.
	 */
	public List<Role> searchRole(final String roleName, final String roleCode,
			final int firstResult, final int maxResults);

	public List<Role> getAllRoles();
	
	public List<RoleFunction> getAllRoleFunctions();

	public void addRole(final Role role);

	public void updateRole(final Role role);
	
	public void deleteAllRoleFunction(final Long roleId);

	public void addRoleFunction(final RoleFunction roleFunction);
	
	/**
	 * Overload of getAllRoleFunctions restricted to one roleId; the no-argument form takes no
	 * filter.
	 */
	public List<RoleFunction> getAllRoleFunctions(final Long roleId);
	
	public List<String> getAllUsecaseList();
	
	public List<ViewFunctionUseCase> getAllUseCaseByFunctionType(final String functionType);
	
}
