package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.UserImage;

public interface IUserImageManager extends IBaseAuthenticateManager {
	public UserImage addUserImage(final UserImage userIamge);
	
	/**
	 * Update, get and delete are keyed by userId, not by an image id.
	 */
	public int updateUserImage(final Long userId, final UserImage userImage);
	
	public UserImage getUserImageByUserId(final Long userId);
	
	public void deleteUserImage(final Long userId);
}
