package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.ejb.entity.Banner;
import ez.store.authenticate.ejb.session.manager.IBannerManager;
import ez.store.authenticate.ejb.session.manager.bean.BannerManagerBean;
import ez.store.authenticate.ejb.session.service.IBannerService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(IBannerService.class)
public class BannerServiceBean extends BaseAuthenticateServiceBean implements IBannerService{

	private IBannerManager getBannerManager(){
		return (IBannerManager) this.getManagerBean(BannerManagerBean.class);
	}

	@Override
	public List<Banner> searchBanner() {
		return this.getBannerManager().searchBanner();
	}
	
	@Override
	public Banner getBannerById(Long bannerId) {
		return this.getBannerManager().getBannerById(bannerId);
	}

	@Override
	public Banner getBannerActive() {
		return this.getBannerManager().getBannerActive();
	}

	@Override
	public long inserBanner(Banner banner) {
		return this.getBannerManager().inserBanner(banner);
	}

	@Override
	public long updateBanner(Banner banner) {
		return this.getBannerManager().updateBanner(banner);
	}
	
	@Override
	public void deleteBanner(Long bannerId) {
		this.getBannerManager().deleteBanner(bannerId);
	}
	
	@Override
	public void updateDispStatusBaner(Long bannerId, String dispStatus) {
		this.getBannerManager().updateDispStatusBaner(bannerId, dispStatus);
	}

}
