/*
 * Stores user avatar images (UserImage rows) as a stateless local EJB using JPQL on the inherited
 * entityManager. Updates are addressed by image id and report an int code. Lookup and delete are
 * keyed by the owning userId instead.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.ejb.entity.UserImage;
import ez.store.authenticate.ejb.session.manager.IUserImageManager;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(IUserImageManager.class)
public class UserImageManagerBean extends BaseAuthenticateManagerBean implements IUserImageManager {

    @Override
    public UserImage addUserImage(UserImage bean) {
        entityManager.persist(bean);
        return bean;
    }

    /**
     * Overwrites every listed field from the bean, including userId. It returns 0 when the
     * statement runs, even if no row matched, and -1 on any exception.
     */
    @Override
    public int updateUserImage(Long userImageId, UserImage bean) {
        try {
            String sql = "update UserImage set userId = :userId, avatarImageContent =:avatarImageContent, imagePosition =:imagePosition, isDefault =:isDefault, updDttm =:updDttm, updUser =:updUser where userImageId = :userImageId";
            Query query = entityManager.createQuery(sql);
            query.setParameter("userId", bean.getUserId());
            query.setParameter("avatarImageContent", bean.getAvatarImageContent());
            query.setParameter("imagePosition", bean.getImagePosition());
            query.setParameter("isDefault", bean.getIsDefault());
            query.setParameter("updDttm", bean.getUpdDttm());
            query.setParameter("updUser", bean.getUpdUser());
            query.setParameter("userImageId", userImageId);
            query.executeUpdate();

            return 0;
        } catch (Exception ex) {
            return -1;
        }

    }

    /**
     * There is no order by, so if a user has several images, which one comes first is up to the
     * database; null means the user has none.
     */
    @Override
    public UserImage getUserImageByUserId(Long userId) {
        String sql = "from UserImage where userId=:userId";
        Query query = entityManager.createQuery(sql);
        query.setParameter("userId", userId);
        if (query.getResultList().size() > 0) {
            return (UserImage) query.getResultList().get(0);
        }
        return null;
    }

    /**
     * The argument is a userId, so every image of that user is deleted. The flush then writes any
     * other pending changes in the persistence context straight away.
     */
    @Override
    public void deleteUserImage(Long userId) {
        String sql = "delete from UserImage where userId =:userId";
        Query query = entityManager.createQuery(sql);
        query.setParameter("userId", userId);
        query.executeUpdate();
        entityManager.flush();
    }

}
