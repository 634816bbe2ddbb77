package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.ReleaseVersion;

import java.util.Date;
import java.util.List;

public interface IReleaseVersionService extends IBaseAuthenticateService {
	List<ReleaseVersion> searchReleaseVersion(String keyword, String type, String platform, Date fromDate, String status, String dispStatus);

	long inserReleaseVersion(ReleaseVersion releaseVersion);

	long updateReleaseVersion(ReleaseVersion releaseVersion);

	void deleteReleaseVersion(Long releaseVersionId);

	/**
	 * An overload of updateReleaseVersion that takes field values instead of an entity and returns
	 * nothing.
	 */
	void updateReleaseVersion(Long serviceId, String msg, Date expireDate, String prefix);
}
