/*
 * Declares UserGroup search by name or keyword, member counting, and add, update and delete calls
 * scoped by account.
 */
package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.UserGroup;

import java.util.List;

public interface IUserGroupService extends IBaseAuthenticateService {
	List<UserGroup> getUserGroupByName(Long accountId, Long userGroupId, String groupName);

	/**
	 * Returns a primitive long count of users for one group id.
	 */
	long getCountAllUserInGroup(Long userGroupId);

	List<UserGroup> searchUserGroup(Long accountId, String keyword);

	UserGroup addUserGroup(UserGroup bean);

	/**
	 * Takes userGroupId alongside the entity and returns nothing, unlike addUserGroup.
	 */
	void updateUserGroup(Long userGroupId, UserGroup bean);

	void deleteUserGroup(Long userGroupId);
}
