package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.UserGroup;

import java.util.List;

public interface IUserGroupManager extends IBaseAuthenticateManager {
	public List<UserGroup> getUserGroupByName(final Long serviceId, final Long accountId, final String name);
	
	/**
	 * Counts the users in one group; it returns primitive long, so the result is never null.
	 */
	public long getCountAllUserInGroup(final Long groupId);
	
	public List<UserGroup> searchUserGroup(final Long accountId, final String keyword);
	
	public UserGroup addUserGroup(final UserGroup userGroup);
	
	/**
	 * groupId is passed separately from the entity.
	 */
	public void updateUserGroup(final Long groupId, final UserGroup userGroup);
	
	public void deleteUserGroup(final Long groupId);
	
}
