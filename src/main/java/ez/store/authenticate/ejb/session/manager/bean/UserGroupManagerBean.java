/*
 * Manages user groups (UserGroup rows) and counts the users in a group, as a stateless local EJB
 * using JPQL on the inherited entityManager. The reads skip rows whose dispStatus equals
 * AuthenticateConsts.RECORD_DELETE, so soft-deleted groups and users are hidden. deleteUserGroup
 * removes the row outright. addUserGroup calls entityManager.persist directly rather than the
 * inherited persist the other managers use.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.consts.AuthenticateConsts;
import ez.store.authenticate.ejb.entity.UserGroup;
import ez.store.authenticate.ejb.session.manager.IUserGroupManager;
import ez.utils.string.StringUtils;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

@Stateless
@Local(IUserGroupManager.class)
public class UserGroupManagerBean extends BaseAuthenticateManagerBean implements IUserGroupManager {

    /**
     * Returns the non-deleted groups of the account whose name equals groupName exactly. A
     * positive userGroupId leaves that group out, so while editing group 5 the caller sees only
     * other groups that already hold the name; with null or zero, every group with the name is
     * returned.
     */
    @Override
    public List<UserGroup> getUserGroupByName(Long accountId, Long userGroupId, String groupName) {
        String sql = "from UserGroup where accountId=:accountId and groupName=:groupName and dispStatus!=:dispStatus";
        if (userGroupId != null && userGroupId > 0) {
            sql += " and userGroupId!=:userGroupId";
        }
        TypedQuery<UserGroup> query = entityManager.createQuery(sql, UserGroup.class);
        query.setParameter("accountId", accountId);
        query.setParameter("groupName", groupName);
        query.setParameter("dispStatus", AuthenticateConsts.RECORD_DELETE);
        if (userGroupId != null && userGroupId > 0) {
            query.setParameter("userGroupId", userGroupId);
        }
        return query.getResultList();
    }

    @Override
    public long getCountAllUserInGroup(Long userGroupId) {
        long count = 0;
        // Counts users assigned to the group, leaving out users marked RECORD_DELETE.
        String sql = "select count(userId) from User where userGroupId = :userGroupId and dispStatus !=:dispStatus";
        Query query = entityManager.createQuery(sql);
        query.setParameter("userGroupId", userGroupId);
        query.setParameter("dispStatus", AuthenticateConsts.RECORD_DELETE);
        try {
            count = (long) query.getSingleResult();
        } catch (NumberFormatException e) {
            count = 0;
        }
        return count;
    }

    @Override
    public List<UserGroup> searchUserGroup(Long accountId, String keyword) {
        // With a blank keyword, every non-deleted group of the account is returned; otherwise the
        // keyword is searched with surrounding % in groupName and description.
        String sql = "from UserGroup where accountId=:accountId and dispStatus!=:dispStatus";
        if (!StringUtils.isNull(keyword)) {
            sql += " and ((groupName LIKE :keyword) or (description LIKE :keyword))";
        }
        TypedQuery<UserGroup> query = entityManager.createQuery(sql, UserGroup.class);
        query.setParameter("accountId", accountId);
        query.setParameter("dispStatus", AuthenticateConsts.RECORD_DELETE);
        if (!StringUtils.isNull(keyword)) {
            query.setParameter("keyword", "%" + keyword + "%");
        }
        return query.getResultList();
    }

    @Override
    public UserGroup addUserGroup(UserGroup bean) {
        entityManager.persist(bean);
        return bean;
    }

    @Override
    public void updateUserGroup(Long userGroupId, UserGroup bean) {
        // Changes only the name, description and audit fields; accountId and dispStatus keep their
        // stored values.
        String sql = "update UserGroup set groupName = :groupName, description =:description, updDttm =:updDttm, updUser =:updUser where userGroupId = :userGroupId";
        Query query = entityManager.createQuery(sql);
        query.setParameter("groupName", bean.getGroupName());
        query.setParameter("description", bean.getDescription());
        query.setParameter("updDttm", bean.getUpdDttm());
        query.setParameter("updUser", bean.getUpdUser());
        query.setParameter("userGroupId", userGroupId);
        query.executeUpdate();
    }

    @Override
    public void deleteUserGroup(Long userGroupId) {
        // A physical delete; users that still reference this group are not changed by this
        // statement.
        String sql = "delete from UserGroup where userGroupId = :userGroupId";
        Query query = entityManager.createQuery(sql);
        query.setParameter("userGroupId", userGroupId);
        query.executeUpdate();
    }
}
