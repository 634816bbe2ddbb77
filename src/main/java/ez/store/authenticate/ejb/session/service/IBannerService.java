/*
 * Declares banner listing, lookup and maintenance calls, adding to the generic persistence methods
 * of IBaseAuthenticateService.
 */
package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.Banner;

import java.util.List;

public interface IBannerService extends IBaseAuthenticateService {
	List<Banner> searchBanner();

	Banner getBannerById(Long bannerId);

	Banner getBannerActive();

	/**
	 * Returns a primitive long, unlike deleteBanner.
	 */
	long inserBanner(Banner banner);

	long updateBanner(Banner banner);

	void deleteBanner(Long bannerId);

	void updateDispStatusBaner(Long bannerId, String dispStatus);
}
