package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.UserImage;

public interface IUserImageService extends IBaseAuthenticateService {
	UserImage addUserImage(UserImage entity);

	/**
	 * Returns an int, while addUserImage returns the entity.
	 */
	int updateUserImage(Long userId, UserImage entity);

	UserImage getUserImageByUserId(Long userId);

	void deleteUserImage(Long userId);
}
