package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.UserImage;

public interface IUserImageManager extends IBaseAuthenticateManager {
	public UserImage addUserImage(final UserImage bean);
	
	/**
	 * Update is keyed by the image id; get and delete by userId.
	 */
	public int updateUserImage(final Long userImageId, final UserImage bean);
	
	public UserImage getUserImageByUserId(final Long userId);
	
	public void deleteUserImage(final Long userId);
}
