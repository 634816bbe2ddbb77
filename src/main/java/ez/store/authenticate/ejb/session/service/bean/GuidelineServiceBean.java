/*
 * Forwards guideline search, insert, update, display-status change and delete calls to the
 * guideline manager. The manager is looked up again for each call, and arguments and results pass
 * through unchanged.
 */
package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.ejb.entity.Guideline;
import ez.store.authenticate.ejb.session.manager.IGuidelineManager;
import ez.store.authenticate.ejb.session.manager.bean.GuidelineManagerBean;
import ez.store.authenticate.ejb.session.service.IGuidelineService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

/* Implementation */
@Stateless
@Remote(IGuidelineService.class)
public class GuidelineServiceBean extends BaseAuthenticateServiceBean
								implements IGuidelineService {
	
	private IGuidelineManager getGuidelineManager() {
    	return (IGuidelineManager)getManagerBean(GuidelineManagerBean.class);
    }

	/**
	 * All seven filters, including the order clause, reach the manager exactly as given; nulls are
	 * not replaced or checked here.
	 */
	@Override
	public List<Guideline> searchGuideline(Long accountId, String keyword,
			String applicationId, String windowId, String languageCode,
			String dispStatus, String orderClause) {
		 return getGuidelineManager().searchGuideline(accountId, keyword, applicationId, windowId, languageCode, dispStatus, orderClause);
	}

	/**
	 * The long returned by insert and by update is the manager's value; this bean does not
	 * interpret it.
	 */
	@Override
	public long inserGuideline(Guideline guideline) {
		 return getGuidelineManager().inserGuideline(guideline);
	}

	@Override
	public long updateGuideline(Guideline guideline) {
		return getGuidelineManager().updateGuideline(guideline);
	}

	@Override
	public void updateGuidelineDispStatus(Long guidelineId, String dispStatus) {
		 getGuidelineManager().updateGuidelineDispStatus( guidelineId, dispStatus);
	}

	@Override
	public void deleteGuideline(Long guidelineId) {
		getGuidelineManager().deleteGuideline(guidelineId);
	}

}
