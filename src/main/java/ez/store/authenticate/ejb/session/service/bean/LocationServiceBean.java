/*
 * Handles location reads, searches, inserts, updates, activation changes, deletes and data
 * clearing for remote callers, each by forwarding to the location manager. Every method resolves
 * the manager through the no-argument getManagerBean, which performs a fresh JNDI lookup per call,
 * so nothing is cached between calls. Arguments and return values pass through unchanged.
 */
package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.ejb.entity.Location;
import ez.store.authenticate.ejb.session.manager.ILocationManager;
import ez.store.authenticate.ejb.session.manager.bean.LocationManagerBean;
import ez.store.authenticate.ejb.session.service.ILocationService;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

/* Implementation */
@Stateless
@Remote(ILocationService.class)
public class LocationServiceBean extends BaseAuthenticateServiceBean 
								implements ILocationService {

	/**
	 * This no-argument method overloads the inherited getManagerBean(Class); the call inside it
	 * takes a Class argument, so it resolves to the inherited lookup rather than calling itself.
	 */
	private ILocationManager getManagerBean() {
    	return (ILocationManager)getManagerBean(LocationManagerBean.class);
    }

	@Override
	public String getLocationName(Long locationId) {
		return getManagerBean().getLocationName(locationId);
	}

	@Override
	public void insertLocation(Location location) {
		getManagerBean().insertLocation(location);		
	}

	@Override
	public Location getLocationById(Long locationId) {
		return getManagerBean().getLocationById(locationId);
	}

	/**
	 * The boolean deleteFlag is passed through; what deletion it chooses is decided in the
	 * manager.
	 */
	@Override
	public void deleteLocation(Long accountId, Long locationId, boolean deleteFlag) {
		getManagerBean().deleteLocation(accountId, locationId, deleteFlag);
	}

	@Override
	public void deleteLocationLog(Long accountId, Long locationId, String userName, Date date) {
		getManagerBean().deleteLocationLog(accountId, locationId, userName, date);
	}

	/**
	 * Two searchLocation overloads exist: one filters by keyword, the other by location id and
	 * display status. Both pass the order clause on unchanged.
	 */
	@Override
	public List<Location> searchLocation(Long accountId, String keyword, String orderClause) {
		return getManagerBean().searchLocation(accountId, keyword, orderClause);
	}

	@Override
	public List<Location> searchLocation(Long accountId, Long locationId,
			String dispStatus, String orderClause) {
		return getManagerBean().searchLocation(accountId, locationId, dispStatus, orderClause);
	}

	@Override
	public List<Location> getLocationByName(Long accountId,
			Long locationId, Long stateId, String locationName) {
		return getManagerBean().getLocationByName(accountId, locationId, stateId, locationName);
	}

	@Override
	public void updateLocation(Location location) {
		getManagerBean().updateLocation(location);
	}

	/**
	 * The field-by-field update passes all ten values in the same order as the manager's
	 * parameters. Swapping arguments of the same type, such as address and phone, would compile
	 * but store them in the wrong columns.
	 */
	@Override
	public void updateLocation(Long locationId, Long locationType,
			String locationName, Long stateId, String address,
			String phone, String email, String description,
			String updUser, Date updDttm) {
		getManagerBean().updateLocation(locationId, locationType, locationName, stateId, address, phone, email, description, updUser, updDttm);
	}

	/**
	 * The one-argument and two-argument getLocationByAccountNo overloads differ only in the order
	 * clause given to the manager.
	 */
	@Override
	public List<Location> getLocationByAccountNo(String accountNo) {
		return getManagerBean().getLocationByAccountNo(accountNo);
	}

	@Override
	public List<Location> getLocationByAccountId(Long accountId) {
		return getManagerBean().getLocationByAccountId(accountId);
	}
	
	@Override
	public void clearLocationData(Long accountId, Long locationId) {
		getManagerBean().clearLocationData(accountId, locationId);
	}

	@Override
	public void activeLocation(Location location) {
		getManagerBean().activeLocation(location);
	}

	@Override
	public void inactiveLocation(Location location) {
		getManagerBean().inactiveLocation(location);
	}

	@Override
	public List<Location> getLocationByAccountIdIsNull(Long accountId) {
		return getManagerBean().getLocationByAccountIdIsNull(accountId);
	}

	@Override
	public List<Location> getAllLocationByAccountId(Long accountId) {
		return getManagerBean().getAllLocationByAccountId(accountId);
	}

	@Override
	public List<Location> getLocationByAccountNo(String accountNo,
			String orderClause) {
		return getManagerBean().getLocationByAccountNo(accountNo, orderClause);
	}

	/**
	 * Delegates to the manager method named getUpdateLocationStatus, passing the status before the
	 * location id.
	 */
	@Override
	public void updateLocationStatus(String statusActive, Long locationId) {
		getManagerBean().getUpdateLocationStatus(statusActive, locationId);
		
	}
	
	/**
	 * Returns a primitive long, so a null result from the manager would throw NullPointerException
	 * during unboxing here.
	 */
	@Override
	public long getLocationTypeByLocationId(Long locationId) {
		return getManagerBean().getLocationTypeByLocationId(locationId);
	}

}
