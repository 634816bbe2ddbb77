/*
 * Searches, creates, updates and removes ReleaseVersion records through JPA. Search hides records
 * marked AuthenticateConsts.RECORD_DELETE, while deleteReleaseVersion removes the row outright
 * rather than setting that status.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.consts.AuthenticateConsts;
import ez.store.authenticate.ejb.entity.ReleaseVersion;
import ez.store.authenticate.ejb.session.manager.IReleaseVersionManager;
import ez.utils.string.StringUtils;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

@Stateless
@Local(IReleaseVersionManager.class)
public class ReleaseVersionManagerBean extends BaseAuthenticateManagerBean implements IReleaseVersionManager{
	/**
	 * Each non-empty argument adds an AND filter. keyword matches a substring of applicationName
	 * or releaseVersion, while the other fields must match exactly, releaseDate included. Example:
	 * keyword "2.1" is bound as "%2.1%" and also matches a releaseVersion of "12.10". Parameters
	 * are bound under the same checks used to build the string, so the two must stay in step.
	 */
	@Override
	public List<ReleaseVersion> searchReleaseVersion(String keyword, String applicationId, String applicationName, Date releaseDate, String dispStatus, String releaseVersion)
	{
		String sql = "from ReleaseVersion where dispStatus != :deleteStatus";
		if(!StringUtils.isNull(keyword))
			sql += " and ((applicationName LIKE :keyword) or (releaseVersion like :keyword))";
		if(!StringUtils.isNull(applicationId))
			sql += " and applicationId = :applicationId";
		if(!StringUtils.isNull(applicationName))
			sql += " and applicationName = :applicationName";
		if(releaseDate != null)
			sql += " and releaseDate = :release_date";
		if(!StringUtils.isNull(dispStatus))
			sql += " and dispStatus = :dispStatus";
		if(!StringUtils.isNull(releaseVersion))
			sql += " and releaseVersion = :release_version";
		TypedQuery<ReleaseVersion> query = entityManager.createQuery(sql, ReleaseVersion.class);
		query.setParameter("deleteStatus", AuthenticateConsts.RECORD_DELETE);
		if(!StringUtils.isNull(keyword))
			query.setParameter("keyword", "%" + keyword + "%");
		if(!StringUtils.isNull(applicationId))
			query.setParameter("applicationId", applicationId);
		if(!StringUtils.isNull(applicationName))
			query.setParameter("applicationName", applicationName);
		if(releaseDate != null)
			query.setParameter("release_date", releaseDate);
		if(!StringUtils.isNull(dispStatus))
			query.setParameter("dispStatus", dispStatus);
		if(!StringUtils.isNull(releaseVersion))
			query.setParameter("release_version", releaseVersion);
    	return query.getResultList();
	}
	
	/**
	 * Returns the id read from the entity right after persist, with no explicit flush.
	 */
	@Override
	public long inserReleaseVersion(ReleaseVersion releaseVersion)
	{
		entityManager.persist(releaseVersion);
		return releaseVersion.getReleaseVersionId();
	}
	
	/**
	 * Uses the inherited merge helper and returns the id held by the passed instance.
	 */
	@Override
	public long updateReleaseVersion(ReleaseVersion releaseVersion)
	{
		merge(releaseVersion);
		return releaseVersion.getReleaseVersionId();
	}
	
	@Override
	public void deleteReleaseVersion(Long releaseVersionId)
	{
		String sql = "delete from ReleaseVersion where releaseVersionId = :releaseVersionId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("releaseVersionId", releaseVersionId);
		query.executeUpdate();
	}
	
	/**
	 * Changes only releaseDate, releaseVersion and updUser, and stamps updDttm with the current
	 * server time rather than a caller value.
	 */
	@Override
	public void updateReleaseVersion(Long releaseVersionId, String releaseVersion, Date releaseDate, String updUser)
	{
		String sql = "update ReleaseVersion set releaseDate = :releaseDate, releaseVersion = :releaseVersion, updUser = :updUser, updDttm =:updDttm where releaseVersionId = :releaseVersionId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("releaseDate", releaseDate);
		query.setParameter("releaseVersion", releaseVersion);
		query.setParameter("updDttm", new Date());
		query.setParameter("updUser", updUser);
		query.setParameter("releaseVersionId", releaseVersionId);
		query.executeUpdate();
	}
}
