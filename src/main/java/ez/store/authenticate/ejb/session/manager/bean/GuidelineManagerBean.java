/*
 * Searches and maintains Guideline entities for one account. searchGuideline builds JPQL by
 * appending a clause for each optional filter that StringUtils.isNull reports as set. It then
 * binds parameters under exactly the same tests, so the two blocks must stay in step; a clause
 * without its binding, or a binding without its clause, makes the query fail. Writes go through
 * persist, the base merge helper, or bulk JPQL update and delete statements.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.consts.AuthenticateConsts;
import ez.store.authenticate.ejb.entity.Guideline;
import ez.store.authenticate.ejb.session.manager.IGuidelineManager;
import ez.utils.string.StringUtils;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

@Stateless
@Local(IGuidelineManager.class)
public class GuidelineManagerBean extends BaseAuthenticateManagerBean implements IGuidelineManager {

	@Override
	public List<Guideline> searchGuideline(Long accountId, String keyword, String applicationId,
			String windowId, String languageCode, String dispStatus, String orderClause) {
		// Rows whose status is AuthenticateConsts.RECORD_DELETE are always excluded. If dispStatus
		// is passed as that same value, the two conditions contradict and nothing is returned.
		String sql = "from Guideline where accountId =:accountId and dispStatus != :deleteStatus";
		if (!StringUtils.isNull(keyword)) {
			// One :keyword parameter is used twice. It is bound as "%keyword%", so "home" matches
			// any windowId or headerTitle containing "home".
			sql += " and ((windowId LIKE :keyword) or (headerTitle like :keyword))";
		}
		if (!StringUtils.isNull(applicationId)) {
			sql += " and applicationId = :applicationId";
		}
		if (!StringUtils.isNull(windowId)) {
			sql += " and windowId = :windowId";
		}
		if (!StringUtils.isNull(languageCode)) {
			sql += " and languageCode = :languageCode";
		}
		if (!StringUtils.isNull(dispStatus)) {
			sql += " and dispStatus = :dispStatus";
		}
		// orderClause must not be null and must include its own "order by", because it is appended
		// as written.
		if (!orderClause.equalsIgnoreCase("")) {
			sql += " " + orderClause;
		}

		TypedQuery<Guideline> query = entityManager.createQuery(sql, Guideline.class);
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", AuthenticateConsts.RECORD_DELETE);
		if (!StringUtils.isNull(keyword)) {
			query.setParameter("keyword", "%" + keyword + "%");
		}
		if (!StringUtils.isNull(applicationId)) {
			query.setParameter("applicationId", applicationId);
		}
		if (!StringUtils.isNull(windowId)) {
			query.setParameter("windowId", windowId);
		}
		if (!StringUtils.isNull(languageCode)) {
			query.setParameter("languageCode", languageCode);
		}
		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}
		List<Guideline> list = query.getResultList();

		return list;
	}

	@Override
	public long inserGuideline(Guideline guideline) {
		entityManager.persist(guideline);
		return guideline.getGuidelineId();
	}

	@Override
	public long updateGuideline(Guideline guideline) {
		// The managed copy returned by merge is discarded; the id comes from the argument.
		merge(guideline);
		return guideline.getGuidelineId();
	}

	@Override
	public void updateGuidelineDispStatus(Long guidelineId, String dispStatus) {
		// A bulk update that changes only dispStatus and keeps the row. It does not update
		// Guideline instances already loaded in the persistence context.
		String sql = "update Guideline set dispStatus = :dispStatus where guidelineId = :guidelineId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", dispStatus);
		query.setParameter("guidelineId", guidelineId);
		query.executeUpdate();
	}

	@Override
	public void deleteGuideline(Long guidelineId) {
		// Removes the row itself, unlike updateGuidelineDispStatus, which only changes its status.
		String sql = "delete from Guideline where guidelineId = :guidelineId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("guidelineId", guidelineId);
		query.executeUpdate();
	}
}
