package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.Location;

import java.util.Date;
import java.util.List;

public interface ILocationManager extends IBaseAuthenticateManager {
	
	public String getLocationName(Long locationId);
	
	public Location getLocationById(final Long locationId);
	
	public void insertLocation(final Location location);
	
	/**
	 * deleteFlag chooses the delete procedure; otherwise the location is marked deleted.
	 */
	public void deleteLocation(final Long accountId, final Long locationId, final boolean deleteFlag);
	
	public List<Location> searchLocation(final Long accountId, final String keyword, final String orderClause);
	
	/**
	 * Searches by locationId and dispStatus instead of a keyword; both overloads start with Long,
	 * so only the argument count separates them.
	 */
	public List<Location> searchLocation(final Long accountId, final Long locationId, final String dispStatus, final String orderClause);
	
	public List<Location> getLocationByName(final Long accountId, final Long locationId, final Long stateId, final String locationName);
	
	public void updateLocation(final Location location);
	
	/**
	 * Field-by-field update; updDttm is a parameter, so the caller supplies it.
	 */
	public void updateLocation(final Long locationId, final Long locationType, final String locationName, final Long stateId,
			final String address, final String phone, final String email, final String description, final String updUser, final Date updDttm);
	
	public List<Location> getLocationByAccountNo(final String accountNo);
	
	public List<Location> getLocationByAccountId(final Long accountId);
	
	public void clearLocationData(final Long accountId, final Long locationId);
	
	public void activeLocation(final Location location);
	
	public void inactiveLocation(final Location location);
	
	public List<Location> getLocationByAccountIdIsNull(final Long accountId);
	
	public List<Location> getAllLocationByAccountId(final Long accountId);
	
	/**
	 * Overload that appends the caller's orderClause.
	 */
	public List<Location> getLocationByAccountNo(final String accountNo,final String orderClause);
	
	public void deleteLocationLog(final Long accountId, final Long locationId, final String userName, final Date date);
	
	/**
	 * Takes the new status first, then the location id.
	 */
	public void getUpdateLocationStatus(final String statusActive, final Long locationId);
	
	/**
	 * Returns primitive long, so the result is never null.
	 */
	public long getLocationTypeByLocationId(final Long locationId);

}
