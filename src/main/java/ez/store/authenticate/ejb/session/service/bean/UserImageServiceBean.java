/*
 * Remote stateless facade for user images; each method casts the result of
 * getManagerBean(UserImageManagerBean.class) to IUserImageManager inline and delegates to it, so
 * the manager is resolved again on every call.
 */
package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.ejb.entity.UserImage;
import ez.store.authenticate.ejb.session.manager.IUserImageManager;
import ez.store.authenticate.ejb.session.manager.bean.UserImageManagerBean;
import ez.store.authenticate.ejb.session.service.IUserImageService;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(IUserImageService.class)
public class UserImageServiceBean extends BaseAuthenticateServiceBean implements IUserImageService {

	@Override
	public UserImage addUserImage(UserImage bean) {
		return ((IUserImageManager) getManagerBean(UserImageManagerBean.class)).addUserImage(bean);
	}

	/**
	 * Returns the manager's int result directly; update keys on the image id, while
	 * getUserImageByUserId and deleteUserImage key on the user id.
	 */
	@Override
	public int updateUserImage(Long userImageId, UserImage bean) {
		return ((IUserImageManager) getManagerBean(UserImageManagerBean.class)).updateUserImage(userImageId, bean);
	}

	@Override
	public UserImage getUserImageByUserId(Long userId) {
		return ((IUserImageManager) getManagerBean(UserImageManagerBean.class)).getUserImageByUserId(userId);
	}

	@Override
	public void deleteUserImage(Long userId) {
		((IUserImageManager) getManagerBean(UserImageManagerBean.class)).deleteUserImage(userId);
	}
}
