package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.ReleaseVersion;

import java.util.Date;
import java.util.List;

public interface IReleaseVersionManager extends IBaseAuthenticateManager{
	public List<ReleaseVersion> searchReleaseVersion(String version,String name,String desc,Date release,String createdBy,String updateBy);
    public long inserReleaseVersion(ReleaseVersion relversion);
    /**
     * The entity form returns long; the overload below takes the fields one by one and returns
     * nothing.
     */
    public long updateReleaseVersion(ReleaseVersion relversion);
    public void deleteReleaseVersion(Long id);
    public void updateReleaseVersion(Long id,String version,Date releaseDate,String desc);
}
