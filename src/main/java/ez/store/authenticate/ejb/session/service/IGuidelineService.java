package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.Guideline;

import java.util.List;

public interface IGuidelineService extends IBaseAuthenticateService {
	/**
	 * Every filter except accountId is a String, so a misordered argument still compiles.
	 */
	List<Guideline> searchGuideline(Long accountId, String keyword, String applicationId, String windowId, String languageCode, String dispStatus, String orderClause);

	long inserGuideline(Guideline guideline);

	long updateGuideline(Guideline guideline);

	void deleteGuideline(Long guidelineId);

	void updateGuidelineDispStatus(Long guidelineId, String dispStatus);
}
