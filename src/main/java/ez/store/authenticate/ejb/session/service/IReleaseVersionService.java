/*
 * Declares ReleaseVersion search, insert, update and delete calls beside the inherited persistence
 * methods.
 */
package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.ReleaseVersion;

import java.util.Date;
import java.util.List;

public interface IReleaseVersionService extends IBaseAuthenticateService {
	List<ReleaseVersion> searchReleaseVersion(String keyword, String applicationId, String applicationName, Date releaseDate, String dispStatus, String releaseVersion);

	long inserReleaseVersion(ReleaseVersion releaseVersion);

	long updateReleaseVersion(ReleaseVersion releaseVersion);

	void deleteReleaseVersion(Long releaseVersionId);

	/**
	 * Overloads the entity-based updateReleaseVersion with separate fields and returns nothing
	 * rather than a long.
	 */
	void updateReleaseVersion(Long releaseVersionId, String releaseVersion, Date releaseDate, String updUser);
}
