/*
 * Searches, inserts, updates and deletes release-version records for remote callers by forwarding
 * each call to the release-version manager. The manager is looked up again for every call, and all
 * filter values, including a null release date, pass through unchanged.
 */
package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.ejb.entity.ReleaseVersion;
import ez.store.authenticate.ejb.session.manager.IReleaseVersionManager;
import ez.store.authenticate.ejb.session.manager.bean.ReleaseVersionManagerBean;
import ez.store.authenticate.ejb.session.service.IReleaseVersionService;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

/* Implementation */
@Stateless
@Remote(IReleaseVersionService.class)
public class ReleaseVersionServiceBean extends BaseAuthenticateServiceBean
								implements IReleaseVersionService {
	
	private IReleaseVersionManager getReleaseVersionManager() {
    	return (IReleaseVersionManager)getManagerBean(ReleaseVersionManagerBean.class);
    }

	@Override
	public List<ReleaseVersion> searchReleaseVersion(String keyword,
			String applicationId, String applicationName, Date releaseDate,
			String dispStatus, String releaseVersion) {
		 return getReleaseVersionManager().searchReleaseVersion(keyword, applicationId, applicationName, releaseDate, dispStatus, releaseVersion);
	}

	/**
	 * Returns the manager's long value as it is; its meaning is defined by the manager.
	 */
	@Override
	public long inserReleaseVersion(ReleaseVersion releaseVersion) {
		 return getReleaseVersionManager().inserReleaseVersion(releaseVersion);
	}

	/**
	 * There are two updateReleaseVersion overloads: this one takes a whole entity and returns a
	 * long, while the other sets the version text, release date and updating user by id and
	 * returns nothing.
	 */
	@Override
	public long updateReleaseVersion(ReleaseVersion releaseVersion) {
		return getReleaseVersionManager().updateReleaseVersion(releaseVersion);
	}

	@Override
	public void deleteReleaseVersion(Long releaseVersionId) {
		getReleaseVersionManager().deleteReleaseVersion(releaseVersionId);
	}

	/**
	 * The id comes first here, then the version text, the date and the user, in the same order the
	 * manager takes them.
	 */
	@Override
	public void updateReleaseVersion(Long releaseVersionId,
			String releaseVersion, Date releaseDate, String updUser) {
		getReleaseVersionManager().updateReleaseVersion(releaseVersionId, releaseVersion, releaseDate, updUser);		
	}

	
}
