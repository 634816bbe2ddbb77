/*
 * Stores and reads Banner entities through the inherited entityManager. Reads return either the
 * full list or only the first match, and null when nothing matches. Inserts go through persist and
 * updates through the base merge helper. Deletes and status changes run as bulk JPQL statements,
 * which act on the database directly and do not touch Banner instances already loaded in the
 * persistence context.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.consts.AuthenticateConsts;
import ez.store.authenticate.ejb.entity.Banner;
import ez.store.authenticate.ejb.session.manager.IBannerManager;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

@Stateless
@Local(IBannerManager.class)
public class BannerManagerBean extends BaseAuthenticateManagerBean implements IBannerManager {

	@Override
	public List<Banner> searchBanner() {
		// Sorted by updDttm descending, so the most recently updated banner comes first.
		String sql = "from Banner order by updDttm desc";
		TypedQuery<Banner> query = entityManager.createQuery(sql, Banner.class);
		return query.getResultList();
	}
	
	@Override
    public Banner getBannerById(Long bannerId) {
        String sql = "from Banner where bannerId =:bannerId";
        TypedQuery<Banner> query = entityManager.createQuery(sql, Banner.class);
        query.setParameter("bannerId", bannerId);
        // The whole matching list is fetched and only its first element is used; an id with no row
        // gives null.
        List<Banner> list = query.getResultList();
        if(list != null && list.size() > 0)
        {
            return list.get(0);
        }
        return null;
    }

    @Override
    public Banner getBannerActive() {
        String sql = "from Banner where dispStatus =:dispStatus";
        TypedQuery<Banner> query = entityManager.createQuery(sql, Banner.class);
        // Only banners whose dispStatus equals AuthenticateConsts.RECORD_ACTIVE match. With no
        // order by, if several are active, which one is returned depends on the order the database
        // gives.
        query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
        List<Banner> list = query.getResultList();
        if(list != null && list.size() > 0)
        {
            return list.get(0);
        }
        return null;
    }
	
	@Override
	public long inserBanner(Banner banner) {
		entityManager.persist(banner);
		// The id is read from the same instance that was passed to persist.
		return banner.getBannerId();
	}

	@Override
	public long updateBanner(Banner banner) {
		// merge returns a managed copy, but the result is discarded and the id is read from the
		// argument.
		merge(banner);
		return banner.getBannerId();
	}

	@Override
	public void deleteBanner(Long bannerId) {
		String sql = "delete from Banner where bannerId = :bannerId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("bannerId", bannerId);
		// A bulk delete removes the row directly and does not remove any Banner instance already
		// held by the persistence context.
		query.executeUpdate();
	}

	@Override
	public void updateDispStatusBaner(Long bannerId, String dispStatus) {
		String sql = "update Banner set dispStatus = :dispStatus where bannerId = :bannerId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", dispStatus);
		query.setParameter("bannerId", bannerId);
		// Only dispStatus is changed; this is a bulk update by id, not a change to a loaded
		// entity.
		query.executeUpdate();
	}
}
