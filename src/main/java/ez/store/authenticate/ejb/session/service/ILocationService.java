/*
 * Declares location calls for an account: lookups by id, name or account, keyword and status
 * searches, insert, update, delete, activation changes and clearing of location data, beside the
 * inherited persistence methods.
 */
package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.Location;

import java.util.Date;
import java.util.List;

public interface ILocationService extends IBaseAuthenticateService {

	String getLocationName(Long locationId);

	Location getLocationById(Long locationId);

	void insertLocation(Location location);

	/**
	 * deleteFlag is a primitive boolean, so it cannot be null.
	 */
	void deleteLocation(Long accountId, Long locationId, boolean deleteFlag);

	List<Location> searchLocation(Long accountId, String keyword, String orderClause);

	/**
	 * Unlike the three-argument form, this one takes locationId and dispStatus instead of a
	 * keyword.
	 */
	List<Location> searchLocation(Long accountId, Long locationId, String dispStatus, String orderClause);

	List<Location> getLocationByName(Long accountId, Long locationId, Long stateId, String locationName);

	void updateLocation(Location location);

	/**
	 * The String parameters from address to updUser accept any order at compile time.
	 * Keep the argument order exact.
	 */
	void updateLocation(Long locationId,Long locationType, String locationName, Long stateId, String address, String phone, String email, String description, String updUser, Date updDttm);

	List<Location> getLocationByAccountNo(String accountNo);

	/**
	 * Same as the one-argument form, with an orderClause String added.
	 */
	List<Location> getLocationByAccountNo(String accountNo, String orderClause);

	List<Location> getLocationByAccountId(Long accountId);

	void clearLocationData(Long accountId, Long locationId);

	void activeLocation(Location location);

	void inactiveLocation(Location location);

	/**
	 * This, getAllLocationByAccountId and getLocationByAccountId all take only an accountId, so
	 * the method name alone selects which list comes back.
	 */
	List<Location> getLocationByAccountIdIsNull(Long accountId);

	List<Location> getAllLocationByAccountId(Long accountId);

	void deleteLocationLog(Long accountId, Long locationId, String userName, Date date);

	void updateLocationStatus(String statusActive, Long locationId);

	/**
	 * Returns a primitive long, while updateLocation takes locationType as a Long.
	 */
	long getLocationTypeByLocationId(Long locationId);

}
