/*
 * Declares role administration: counts, lookups by id, code or name, paged search, listing, add
 * and update of roles, and management of the RoleFunction links that tie functions to a role. It
 * does not extend IBaseAuthenticateManager, so the generic persist and query helpers are not part
 * of this contract.
 */
package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.Role;
import ez.store.authenticate.ejb.entity.RoleFunction;
import ez.store.authenticate.ejb.entity.vo.ViewFunctionUseCase;

import java.util.List;

public interface IRoleManager {

	public int countRole(final String roleCode, final String roleName);
	
	public int countUserByRoleId(final long roleId);
	
	public int countFunctionByRoleId(final long roleId);
	
	public Role getRoleByRoleId(final long roleId);
	
	public Role getRoleByRoleCode(final String roleCode);
	
	public Role getRoleByRoleName(final String roleName);

	/**
	 * currentPage and itemsPerPage bound the returned slice.
	 */
	public List<Role> searchRole(final String roleCode, final String roleName,
			final int currentPage, final int itemsPerPage);

	public List<Role> getAllRoles();
	
	public List<RoleFunction> getAllRoleFunctions();

	public void addRole(final Role role);

	public void updateRole(final Role role);
	
	/**
	 * Together with addRoleFunction, this lets a caller replace a role's functions by deleting
	 * them all and then adding each one again.
	 */
	public void deleteAllRoleFunction(final Long roleId);

	public void addRoleFunction(final RoleFunction roleFunction);
	
	public List<RoleFunction> getAllRoleFunctions(final Long roleId);
	
	public List<String> getAllUsecaseList();
	
	public List<ViewFunctionUseCase> getAllUseCaseByFunctionType(final String functionType);
	
}
