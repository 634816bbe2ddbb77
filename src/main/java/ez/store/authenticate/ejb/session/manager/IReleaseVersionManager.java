/*
 * Release-version operations over IBaseAuthenticateManager: filtered search, insert, two forms of
 * update, and delete by id.
 */
package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.ReleaseVersion;

import java.util.Date;
import java.util.List;

public interface IReleaseVersionManager extends IBaseAuthenticateManager{
	public List<ReleaseVersion> searchReleaseVersion(String keyword,String applicationId,String applicationName,Date releaseDate,String dispStatus,String releaseVersion);
    public long inserReleaseVersion(ReleaseVersion releaseVersion);
    public long updateReleaseVersion(ReleaseVersion releaseVersion);
    public void deleteReleaseVersion(Long releaseVersionId);
    /**
     * Field-level overload of updateReleaseVersion that returns void, where the entity form
     * returns a long; the caller supplies updUser.
     */
    public void updateReleaseVersion(Long releaseVersionId,String releaseVersion,Date releaseDate,String updUser);
}
