/*
 * A stateless local EJB that reads and writes roles, role-to-function links and use-case views
 * through the inherited entityManager. countRole and searchRole build the same optional LIKE
 * filters, so a count and a page of results agree for the same inputs. Single-role lookups return
 * the first match or null instead of throwing. deleteAllRoleFunction clears a role's links in one
 * bulk statement, and addRoleFunction inserts one link at a time with an immediate flush.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.consts.AuthenticateConsts;
import ez.store.authenticate.ejb.entity.Role;
import ez.store.authenticate.ejb.entity.RoleFunction;
import ez.store.authenticate.ejb.entity.vo.ViewFunctionUseCase;
import ez.store.authenticate.ejb.session.manager.IRoleManager;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

@Stateless
@Local(IRoleManager.class)
public class RoleManagerBean extends BaseAuthenticateManagerBean implements
		IRoleManager {

	@Override
	public int countRole(String roleCode, String roleName) {
		int count = 0;
		// The always-true "(1 = 1)" lets each optional filter be appended with " and ..." whether
		// or not an earlier one was added.
		String sql = "select count(*) from Role where (1 = 1) ";
		if (roleCode != null && roleCode.trim().length() > 0) {
			sql += " and roleCode like :roleCode";
		}
		if (roleName != null && roleName.trim().length() > 0) {
			sql += " and roleName like :roleName";
		}
		// The parameter checks below must repeat the conditions above exactly, because binding a
		// name absent from the query, or leaving one unbound, makes the query fail.
		Query query = entityManager.createQuery(sql);
		if (roleCode != null && roleCode.trim().length() > 0) {
			// The value is wrapped but not trimmed, so "ab" matches any code containing "ab",
			// while " ab" keeps its leading space in the pattern.
			query.setParameter("roleCode", "%" + roleCode + "%");

		}
		if (roleName != null && roleName.trim().length() > 0) {
			query.setParameter("roleName", "%" + roleName + "%");
		}

		// A JPQL count(*) returns a Long, which is narrowed to int here.
		count = ((Long) query.getSingleResult()).intValue();
		return count;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public int countUserByRoleId(long roleId) {
		int count = 0;
		// This is a native SQL query on the link table, not on an entity, so its result type
		// depends on the JDBC driver; casting to Number accepts Long, BigInteger or BigDecimal.
		String sql = "select count(role_id) from tbl_user_role where role_id = :roleId";
		Query query = entityManager.createNativeQuery(sql);
		query.setParameter("roleId", roleId);
		count = ((Number)query.getSingleResult()).intValue();
		return count;
	}

	@Override
	@SuppressWarnings("unchecked")
	public int countFunctionByRoleId(long roleId) {
		int count = 0;
		String sql = "select count(role_id) from tbl_role_function where role_id = :roleId";
		Query query = entityManager.createNativeQuery(sql);
		query.setParameter("roleId", roleId);
		count = ((Number)query.getSingleResult()).intValue();
		return count;
	}
	
	@Override
	public Role getRoleByRoleId(long roleId) {
		String sql = " from Role where roleId = :roleId";
		TypedQuery<Role> query = entityManager.createQuery(sql, Role.class);
		query.setParameter("roleId", roleId);
		List<Role> list = new ArrayList<Role>();
		try {
			// Any failure while running the query is swallowed, so the list stays empty and the
			// method returns null, the same as when no role matches.
			list = query.getResultList();
		} catch (Exception e) {

		}
		// If several rows match, only the first in database order is returned.
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	@Override
	public Role getRoleByRoleCode(String roleCode) {
		String sql = " from Role where roleCode = :roleCode";
		TypedQuery<Role> query = entityManager.createQuery(sql, Role.class);
		query.setParameter("roleCode", roleCode);
		List<Role> list = new ArrayList<Role>();
		try {
			list = query.getResultList();
		} catch (Exception e) {

		}
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	@Override
	public Role getRoleByRoleName(String roleName) {
		String sql = " from Role where roleName = :roleName";
		TypedQuery<Role> query = entityManager.createQuery(sql, Role.class);
		query.setParameter("roleName", roleName);
		List<Role> list = new ArrayList<Role>();
		try {
			list = query.getResultList();
		} catch (Exception e) {

		}
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;

	}

	@Override
	public List<Role> searchRole(String roleCode, String roleName,
			int currentPage, int itemsPerPage) {
		// Pages are zero-based: page 2 with 10 items per page skips the first 20 rows.
		int start = currentPage * itemsPerPage;
		String sql = " from Role where (1 = 1)";
		if (roleCode != null && roleCode.trim().length() > 0) {
			sql += " and roleCode like :roleCode";
		}
		if (roleName != null && roleName.trim().length() > 0) {
			sql += " and roleName like :roleName";
		}
		// A fixed ordering keeps page boundaries stable between calls.
		sql += " order by roleCode asc ";

		TypedQuery<Role> query = entityManager.createQuery(sql, Role.class);
		if (roleCode != null && roleCode.trim().length() > 0) {
			query.setParameter("roleCode", "%" + roleCode + "%");

		}
		if (roleName != null && roleName.trim().length() > 0) {
			query.setParameter("roleName", "%" + roleName + "%");
		}

		query.setFirstResult(start);
		query.setMaxResults(itemsPerPage);
		List<Role> list = new ArrayList<Role>();
		list = query.getResultList();

		return list;
	}

	@Override
	public List<Role> getAllRoles() {
		String sql = " from Role order by roleCode asc";
		TypedQuery<Role> query = entityManager.createQuery(sql, Role.class);
		List<Role> list = new ArrayList<Role>();
		list = query.getResultList();
		return list;
	}

	@Override
	public List<RoleFunction> getAllRoleFunctions() {
		String sql = "from RoleFunction";
		TypedQuery<RoleFunction> query = entityManager.createQuery(sql, RoleFunction.class);
		List<RoleFunction> list = new ArrayList<RoleFunction>();
		list = query.getResultList();
		return list;
	}
	
	@Override
	public List<RoleFunction> getAllRoleFunctions(Long roleId) {
		// RoleFunction has a composite id, so the role is matched through the embedded id's roleId
		// field.
		String sql = "from RoleFunction as r where r.id.roleId=:roleId";
		TypedQuery<RoleFunction> query = entityManager.createQuery(sql, RoleFunction.class);
		query.setParameter("roleId", roleId);
		List<RoleFunction> list = new ArrayList<RoleFunction>();
		list = query.getResultList();
		return list;
	}

	@Override
	public void addRole(Role role) {
		entityManager.persist(role);
	}

	public void deleteRole(long roleId) {
		// A bulk JPQL delete runs directly in the database; it skips cascades and does not update
		// Role instances already loaded in the persistence context.
		String sql = "delete from Role where roleId = :roleId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("roleId", roleId);
		query.executeUpdate();
	}

	@Override
	public void updateRole(Role role) {
		entityManager.merge(role);
	}
	
	@Override
	public void deleteAllRoleFunction(Long roleId) {
		String sql="delete from RoleFunction as rf where rf.id.roleId=:roleId";
		Query query=entityManager.createQuery(sql);
		query.setParameter("roleId", roleId);
		query.executeUpdate();
	}
	
	@Override
	public void addRoleFunction(RoleFunction roleFunction){
		entityManager.persist(roleFunction);
		// Flushing sends the insert immediately, so a duplicate or constraint error is raised
		// inside this call rather than at commit.
		entityManager.flush();
	}

	@Override
	public List<String> getAllUsecaseList() {
		String sql = "select useCaseKey from UseCase";
		TypedQuery<String> query = entityManager.createQuery(sql, String.class);
		return query.getResultList();
	}
	
	@Override
	public List<ViewFunctionUseCase> getAllUseCaseByFunctionType(String functionType) {
		// Use cases of the requested type are returned together with those of the common type,
		// which apply to every function type.
		String sql = " from ViewFunctionUseCase where functionType = :functionType or functionType =:commonFunctionType";
		TypedQuery<ViewFunctionUseCase> query = entityManager.createQuery(sql, ViewFunctionUseCase.class);
		query.setParameter("functionType", functionType);
		query.setParameter("commonFunctionType", AuthenticateConsts.FUNCTION_TYPE_COMMON);
		List<ViewFunctionUseCase> list = new ArrayList<ViewFunctionUseCase>();
		list = query.getResultList();
		return list;
	}




}
