/*
 * Guideline operations over IBaseAuthenticateManager: a search filtered by account, keyword,
 * application, window, language and display status with a caller-supplied ordering, insert and
 * update that return a long, a display-status change, and delete.
 */
package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.Guideline;

import java.util.List;

public interface IGuidelineManager extends IBaseAuthenticateManager {
	public List<Guideline> searchGuideline(Long accountId,String keyword,String applicationId,String windowId,String languageCode,String dispStatus,String orderClause);
    public long inserGuideline(Guideline guideline);
    public long updateGuideline(Guideline guideline);
    public void updateGuidelineDispStatus(Long guidelineId,String dispStatus);
    public void deleteGuideline(Long guidelineId);
}
