package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.Location;

import java.util.Date;
import java.util.List;

public interface ILocationManager extends IBaseAuthenticateManager {
	
	public String getLocationName(Long locationId);
	
	public Location getLocationById(final Long locationId);
	
	public void insertLocation(final Location location);
	
	/**
	 * Takes status and isActive along with the location id.
	 */
	public void deleteLocation(final Long locationId, final Long status, final boolean isActive);
	
	public List<Location> searchLocation(final Long accountId, final String name, final String type);
	
	/**
	 * The same search as above with serviceId added at the front; both overloads start with Long,
	 * so only the argument count separates them.
	 */
	public List<Location> searchLocation(final Long serviceId, final Long accountId, final String name, final String type);
	
	public List<Location> getLocationByName(final Long locationId, final Long accountId, final Long serviceId, final String name);
	
	public void updateLocation(final Location location);
	
	/**
	 * Field-by-field update; updatedDate is a parameter, so the caller supplies it.
	 */
	public void updateLocation(final Long locationId, final Long accountId, final String name, final Long location,
			final String address, final String city, final String state, final String zipCode, final String phone, final Date updatedDate);
	
	public List<Location> getLocationByAccountNo(final String accountNo);
	
	public List<Location> getLocationByAccountId(final Long accountId);
	
	public void clearLocationData(final Long locationId, final Long accountId);
	
	public void activeLocation(final Location location);
	
	public void inactiveLocation(final Location location);
	
	public List<Location> getLocationByAccountIdIsNull(final Long locationId);
	
	public List<Location> getAllLocationByAccountId(final Long accountId);
	
	/**
	 * Overload that narrows by type as well as by accountNo.
	 */
	public List<Location> getLocationByAccountNo(final String accountNo,final String type);
	
	public void deleteLocationLog(final Long locationId, final Long action, final String login, final Date createdDate);
	
	/**
	 * Takes the new status first, then the location id.
	 */
	public void getUpdateLocationStatus(final String status, final Long locationId);
	
	/**
	 * Returns primitive long, so the result is never null.
	 */
	public long getLocationTypeByLocationId(final Long locationId);

}
