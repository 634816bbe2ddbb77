package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.Guideline;

import java.util.List;

public interface IGuidelineManager extends IBaseAuthenticateManager {
	/**
	 * Takes all seven filters at once and no paging bounds.
	 */
	public List<Guideline> searchGuideline(Long id,String title,String des,String type,String status,String createdBy,String updateBy);
    public long inserGuideline(Guideline guideline);
    public long updateGuideline(Guideline guideline);
    /**
     * Changes only the display status of one guideline.
     */
    public void updateGuidelineDispStatus(Long id,String status);
    public void deleteGuideline(Long guidelineId);
}
