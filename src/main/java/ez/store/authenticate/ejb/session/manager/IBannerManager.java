/*
 * Banner operations over IBaseAuthenticateManager: listing, lookup by id or of the active banner,
 * insert and update that each return a long, a display-status change, and delete.
 */
package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.Banner;

import java.util.List;

public interface IBannerManager extends IBaseAuthenticateManager {

	public List<Banner> searchBanner();
	public Banner getBannerById(Long bannerId);
	public Banner getBannerActive();
    public long inserBanner(Banner banner);
    public long updateBanner(Banner banner);
    public void updateDispStatusBaner(Long bannerId, String dispStatus);
    public void deleteBanner(Long bannerId);
}
