/*
 * UserGroup operations over IBaseAuthenticateManager: name lookup within an account, a member
 * count, keyword search, add, update by id and delete.
 */
package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.UserGroup;

import java.util.List;

public interface IUserGroupManager extends IBaseAuthenticateManager {
	public List<UserGroup> getUserGroupByName(final Long accountId, final Long userGroupId, final String groupName);
	
	public long getCountAllUserInGroup(final Long userGroupId);
	
	public List<UserGroup> searchUserGroup(final Long accountId, final String keyword);
	
	public UserGroup addUserGroup(final UserGroup bean);
	
	/**
	 * userGroupId is passed separately from the entity.
	 */
	public void updateUserGroup(final Long userGroupId, final UserGroup bean);
	
	/**
	 * The signature does not show what happens to the group's users; getCountAllUserInGroup can
	 * tell a caller beforehand whether any remain.
	 */
	public void deleteUserGroup(final Long userGroupId);
	
}
