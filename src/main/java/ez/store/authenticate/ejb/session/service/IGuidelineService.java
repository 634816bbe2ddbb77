package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.Guideline;

import java.util.List;

public interface IGuidelineService extends IBaseAuthenticateService {
	/**
	 * Every filter except guidelineId is a String, so a misordered argument still compiles.
	 */
	List<Guideline> searchGuideline(Long guidelineId, String title, String content, String type, String language, String status, String dispStatus);

	long inserGuideline(Guideline guideline);

	long updateGuideline(Guideline guideline);

	void deleteGuideline(Long guidelineId);

	void updateGuidelineDispStatus(Long guidelineId, String dispStatus);
}
