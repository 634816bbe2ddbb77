package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.Location;

import java.util.Date;
import java.util.List;

public interface ILocationService extends IBaseAuthenticateService {

	String getLocationName(Long locationId);

	Location getLocationById(Long locationId);

	void insertLocation(Location location);

	void deleteLocation(Long serviceId, Long accountId, boolean deletePOS);

	List<Location> searchLocation(Long serviceId, String status, String dispStatus);

	/**
	 * Unlike the three-argument form, this one also takes accountId, a keyword and a sqlWhere
	 * string.
	 */
	List<Location> searchLocation(Long serviceId, Long accountId, String keyword, String sqlWhere);

	List<Location> getLocationByName(Long serviceId, Long locationId, Long accountId, String locationName);

	void updateLocation(Location location);

	/**
	 * The String parameters from kindOfBussiness to countryCode accept any order at compile time.
	 * Keep the argument order exact.
	 */
	void updateLocation(Long locationId,Long serviceId, String locationName, Long accountId, String kindOfBussiness, String address, String city, String postalCode, String countryCode, Date createdDate);

	List<Location> getLocationByAccountNo(String accountNo);

	List<Location> getLocationByAccountNo(String accountNo, String status);

	List<Location> getLocationByAccountId(Long accountId);

	void clearLocationData(Long locationId, Long userId);

	void activeLocation(Location location);

	void inactiveLocation(Location localtion);

	List<Location> getLocationByAccountIdIsNull(Long serviceId);

	List<Location> getAllLocationByAccountId(Long locationId);

	void deleteLocationLog(Long locationId, Long serviceId, String sqlDelete, Date createdDate);

	void updateLocationStatus(String newStatus, Long locationId);

	/**
	 * Returns a primitive long, so a missing result cannot come back as null.
	 */
	long getLocationTypeByLocationId(Long locationId);

}
