/*
 * Declares UserImage add, update, fetch and delete; update takes an image id, fetch and delete
 * take a user id.
 */
package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.UserImage;

public interface IUserImageService extends IBaseAuthenticateService {
	UserImage addUserImage(UserImage bean);

	int updateUserImage(Long userImageId, UserImage bean);

	UserImage getUserImageByUserId(Long userId);

	void deleteUserImage(Long userId);
}
