package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.UserGroup;

import java.util.List;

public interface IUserGroupService extends IBaseAuthenticateService {
	List<UserGroup> getUserGroupByName(Long userId, Long serviceId, String groupName);

	long getCountAllUserInGroup(Long groupId);

	List<UserGroup> searchUserGroup(Long userId, String where);

	UserGroup addUserGroup(UserGroup entity);

	/**
	 * Takes serviceId alongside the entity and returns nothing, unlike addUserGroup.
	 */
	void updateUserGroup(Long serviceId, UserGroup entity);

	void deleteUserGroup(Long groupId);
}
