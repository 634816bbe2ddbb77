/*
 * Remote stateless facade for user groups that forwards name lookup, member counting, keyword
 * search, and add, update and delete calls to the manager from getUserGroupManager, returning its
 * results unchanged. It holds no fields, so each call resolves the manager anew through the
 * inherited getManagerBean.
 */
package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.ejb.entity.UserGroup;
import ez.store.authenticate.ejb.session.manager.IUserGroupManager;
import ez.store.authenticate.ejb.session.manager.bean.UserGroupManagerBean;
import ez.store.authenticate.ejb.session.service.IUserGroupService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(IUserGroupService.class)
public class UserGroupServiceBean extends BaseAuthenticateServiceBean implements IUserGroupService {

	private IUserGroupManager getUserGroupManager() {
		return (IUserGroupManager) getManagerBean(UserGroupManagerBean.class);
	}

	/**
	 * The result is a list rather than one group, so callers receive every match the manager
	 * returns for the account id, group id and name together.
	 */
	@Override
	public List<UserGroup> getUserGroupByName(Long accountId, Long userGroupId, String groupName) {
		return getUserGroupManager().getUserGroupByName(accountId, userGroupId, groupName);
	}

	@Override
	public long getCountAllUserInGroup(Long userGroupId) {
		return getUserGroupManager().getCountAllUserInGroup(userGroupId);
	}

	@Override
	public List<UserGroup> searchUserGroup(Long accountId, String keyword) {
		return getUserGroupManager().searchUserGroup(accountId, keyword);
	}

	@Override
	public UserGroup addUserGroup(UserGroup bean) {
		return getUserGroupManager().addUserGroup(bean);
	}

	/**
	 * updateUserGroup returns nothing, unlike addUserGroup, so a caller that needs the stored
	 * state must read it back.
	 */
	@Override
	public void updateUserGroup(Long userGroupId, UserGroup bean) {
		getUserGroupManager().updateUserGroup(userGroupId, bean);
	}

	@Override
	public void deleteUserGroup(Long userGroupId) {
		getUserGroupManager().deleteUserGroup(userGroupId);
	}
}
