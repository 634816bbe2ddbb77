/*
 * Manages location records for accounts with JPA queries on Location and Account. It keeps the
 * account's totalLocation and activeLocation counters in step with inserts, status changes and
 * deletions. Reads filter on dispStatus, treating AuthenticateConsts.RECORD_DELETE as soft-deleted
 * and RECORD_ACTIVE as visible. Deletions read the location's current status first, so the active
 * counter is lowered only for an active location. Some work goes to stored procedures, and single
 * columns are read through native SQL on tbl_locations.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.consts.AuthenticateConsts;
import ez.store.authenticate.ejb.entity.Account;
import ez.store.authenticate.ejb.entity.Location;
import ez.store.authenticate.ejb.session.manager.ILocationManager;
import ez.utils.string.StringUtils;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

@Stateless
@Local(ILocationManager.class)
public class LocationManagerBean extends BaseAuthenticateManagerBean implements ILocationManager{

	/**
	 * Reads location_name with a native query; getSingleResult throws NoResultException when no
	 * row matches, so callers must pass an existing id.
	 */
	@Override
	public String getLocationName(Long locationId) {
		String sql = "select location_name from tbl_locations where location_id = " + locationId;
		Query query = entityManager.createNativeQuery(sql);
		return (String) query.getSingleResult();
	}
    
    /**
     * Returns the first match or null; dispStatus is not filtered, so a soft-deleted location is
     * still returned.
     */
    @Override
    public Location getLocationById(Long locationId) {
    	String sql = "from Location where locationId=:locationId";
    	TypedQuery<Location> query = entityManager.createQuery(sql, Location.class);
    	query.setParameter("locationId", locationId);
    	List<Location> list = query.getResultList();
    	if(list!=null && list.size()>0) {
    		return list.get(0);
    	}
    	return null;
    }
    /**
     * Returns null rather than an empty list when nothing matches, so callers must null-check the
     * result.
     */
    @Override
    public List<Location> getLocationByAccountIdIsNull(Long accountId) {
    	String sql = "from Location where accountId=:accountId and defaultLocationCategoryId is null";
    	TypedQuery<Location> query = entityManager.createQuery(sql, Location.class);
    	query.setParameter("accountId", accountId);
    	List<Location> list = query.getResultList();
    	if(list!=null && list.size()>0) {
    		return list;
    	}
    	return null;
    }
	/**
	 * Persists the location, then raises totalLocation by one with a bulk update that skips
	 * accounts marked RECORD_DELETE. activeLocation is left unchanged whatever the new location's
	 * status.
	 */
	@Override
	public void insertLocation(Location location) {
		entityManager.persist(location);
		Long accountId = location.getAccountId();
		// Bulk JPQL updates go straight to the database and do not refresh Account entities
		// already managed in this persistence context.
		String sql = "update Account set totalLocation = totalLocation + 1 where accountId =:accountId and dispStatus !=:dispStatus";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
    	query.setParameter("dispStatus", AuthenticateConsts.RECORD_DELETE);
    	query.executeUpdate();
	}

	/**
	 * With deleteFlag set, removal goes to the stored procedure
	 * pro_bd005_delete_location_authenticate; otherwise the location is soft-deleted and the
	 * account counters are adjusted here. Both paths end with the flush.
	 */
	@Override
	public void deleteLocation(Long accountId, Long locationId, boolean deleteFlag) {
		if(deleteFlag) {
			String sql = "call pro_bd005_delete_location_authenticate(:accountId,:locationId)";
			Query query = entityManager.createNativeQuery(sql);
			query.setParameter("accountId",accountId);
			query.setParameter("locationId", locationId);
			query.executeUpdate();
    	}else {
			// Only a non-deleted account has its counters adjusted; if none matches, the location
			// is still marked deleted below.
			String sql = "from Account where accountId =:accountId and dispStatus !=:dispStatus";
			TypedQuery<Account> queryAccount = entityManager.createQuery(sql, Account.class);
			queryAccount.setParameter("accountId", accountId);
			queryAccount.setParameter("dispStatus", AuthenticateConsts.RECORD_DELETE);
			List<Account> listAccounts = queryAccount.getResultList();
			if(listAccounts!=null && listAccounts.size()>0){
				Account account = listAccounts.get(0);
				// Read before the status update below, so the active check sees the status the
				// location had before deletion.
				Location location = getLocationById(locationId);
				int totalLocation = account.getTotalLocation() - 1;
				// Example: totalLocation 5 and activeLocation 3 become 4 and 2 for an active
				// location, or 4 and 3 for an inactive one; a missing location lowers only the
				// total.
				int activeLocation = account.getActiveLocation() - (location != null && AuthenticateConsts.RECORD_ACTIVE.equals(location.getDispStatus()) ? 1 : 0);
				account.setTotalLocation(totalLocation);
				account.setActiveLocation(activeLocation);
				entityManager.merge(account);
			}
			sql = "update Location set dispStatus = :dispStatus where locationId = :locationId";
			Query query2 = entityManager.createQuery(sql);		
			query2.setParameter("dispStatus", AuthenticateConsts.RECORD_DELETE);
			query2.setParameter("locationId", locationId);
			query2.executeUpdate();
		}
		entityManager.flush();
	}

	/**
	 * Same soft delete as the non-flag branch of deleteLocation, also stamping updDttm and updUser
	 * on the location with the caller's values.
	 */
	@Override
	public void deleteLocationLog(Long accountId, Long locationId, String userName, Date date) {
		String sql = "from Account where accountId =:accountId and dispStatus !=:dispStatus";
		TypedQuery<Account> queryAccount = entityManager.createQuery(sql, Account.class);
		queryAccount.setParameter("accountId", accountId);
		queryAccount.setParameter("dispStatus", AuthenticateConsts.RECORD_DELETE);
		List<Account> listAccounts = queryAccount.getResultList();
		if(listAccounts!=null && listAccounts.size()>0){
			Account account = listAccounts.get(0);
			Location location = getLocationById(locationId);
			int totalLocation = account.getTotalLocation() - 1;
			int activeLocation = account.getActiveLocation() - (location != null && AuthenticateConsts.RECORD_ACTIVE.equals(location.getDispStatus()) ? 1 : 0);
			account.setTotalLocation(totalLocation);
			account.setActiveLocation(activeLocation);
			entityManager.merge(account);
		}
		sql = "update Location set dispStatus = :dispStatus, updDttm = :updDttm, updUser= :updUser where locationId = :locationId";
		Query query2 = entityManager.createQuery(sql);		
		query2.setParameter("dispStatus", AuthenticateConsts.RECORD_DELETE);
		query2.setParameter("locationId", locationId);
		query2.setParameter("updDttm", date);
		query2.setParameter("updUser", userName);
		query2.executeUpdate();
			
		entityManager.flush();
	}

	/**
	 * Lists the account's RECORD_ACTIVE locations, optionally narrowed to names containing
	 * keyword. orderClause is appended verbatim, so it must be a complete fragment such as "order
	 * by locationId desc"; when it is empty, results are ordered by locationName.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Location> searchLocation(Long accountId, String keyword, String orderClause){
		String sql = "from Location where (accountId =:accountId) and (dispStatus = :dispStatus) ";
		if(!StringUtils.isNull(keyword))
			sql += "and (locationName LIKE :keyword) ";
		if(StringUtils.isNull(orderClause))
			sql += "order by locationName";
		else
			sql += orderClause;
		TypedQuery<Location> query = entityManager.createQuery(sql, Location.class);
    	query.setParameter("accountId", accountId);
    	query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		// Bound under the same check used to build the string, because setParameter throws
		// IllegalArgumentException for a name absent from the query. Example: keyword "abc" is
		// bound as "%abc%".
		if(!StringUtils.isNull(keyword))
			query.setParameter("keyword", "%" + keyword + "%");
    	return query.getResultList();
    }

	/**
	 * Lists the account's non-deleted locations. A null or non-positive locationId and an empty
	 * dispStatus add no filter, and without orderClause the row order is left to the database.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Location> searchLocation(Long accountId, Long locationId, String dispStatus, String orderClause) {
		String sql = "from Location where accountId =:accountId and (dispStatus != :deleteStatus) ";

		if(locationId != null && locationId > 0)
			sql += "and locationId =:locationId ";

		if(!StringUtils.isNull(dispStatus))
			sql += "and dispStatus =:dispStatus ";
		
		if(!StringUtils.isNull(orderClause))
			sql += orderClause;
		TypedQuery<Location> query = entityManager.createQuery(sql, Location.class);
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", AuthenticateConsts.RECORD_DELETE);

		if(locationId != null && locationId > 0)
			query.setParameter("locationId", locationId);

		if(!StringUtils.isNull(dispStatus))
			query.setParameter("dispStatus", dispStatus);

		return query.getResultList();
	}

	/**
	 * Finds non-deleted locations of the account whose name equals locationName exactly. When
	 * positive, the given locationId is excluded, and so are locations whose stateId equals the
	 * given one.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Location> getLocationByName(Long accountId, Long locationId, Long stateId, String locationName)
	{
		String sql = "from Location where (accountId =:accountId) and (locationName =:locationName) and (dispStatus != :dispStatus) ";
		if(locationId != null && locationId > 0)
			sql += " and locationId !=:locationId";
		
		if(stateId != null && stateId > 0)
			sql += " and stateId !=:stateId";
				
		TypedQuery<Location> query = entityManager.createQuery(sql, Location.class);
		query.setParameter("accountId", accountId);
		query.setParameter("locationName", locationName);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_DELETE);

		if(locationId != null && locationId > 0)
			query.setParameter("locationId", locationId);

		if(stateId != null && stateId > 0)
			query.setParameter("stateId", stateId);

		return query.getResultList();
	}
	
	@Override
	public void updateLocation(Location location){
		entityManager.merge(location);
	}
	
	/**
	 * Overwrites every listed column in one bulk update, so a null argument stores null;
	 * dispStatus and the account counters are untouched.
	 */
	@Override
	public void updateLocation(Long locationId, Long locationType, String locationName, Long stateId, String address, String phone, String email, String description, String updUser, Date updDttm){
		String sql = "update Location set locationType = :locationType, locationName =:locationName, stateId =:stateId, address =:address, phone =:phone, " +
					 "email =:email, description =:description, updUser =:updUser, updDttm =:updDttm where locationId = :locationId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationType", locationType);
		query.setParameter("locationName", locationName);
		query.setParameter("stateId", stateId);
		query.setParameter("address", address);
		query.setParameter("phone", phone);
		query.setParameter("email", email);
		query.setParameter("description", description);
		query.setParameter("updUser", updUser);
		query.setParameter("updDttm", updDttm);
		query.setParameter("locationId", locationId);
		query.executeUpdate();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Location> getLocationByAccountNo(String accountNo) {
		String sql = "from Location where (accountNo =:accountNo) and (dispStatus != :dispStatus) ";
		sql += " order by locationId";
		TypedQuery<Location> query = entityManager.createQuery(sql, Location.class);
		query.setParameter("accountNo", accountNo);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_DELETE);

		return query.getResultList();
	}

	/**
	 * Only RECORD_ACTIVE locations, ordered by position and then locationId.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Location> getLocationByAccountId(Long accountId) {
		String sql = "from Location where (accountId =:accountId) and (dispStatus =:dispStatus) ";
		sql += " order by position,locationId asc";
		TypedQuery<Location> query = entityManager.createQuery(sql, Location.class);
		query.setParameter("accountId", accountId);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);

		return query.getResultList();
	}

	/**
	 * Same order as getLocationByAccountId, but includes every status except RECORD_DELETE.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Location> getAllLocationByAccountId(Long accountId) {
		String sql = "from Location where (accountId =:accountId) and (dispStatus <>:dispStatus) ";
		sql += " order by position,locationId asc";
		TypedQuery<Location> query = entityManager.createQuery(sql, Location.class);
		query.setParameter("accountId", accountId);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_DELETE);

		return query.getResultList();
	}

	/**
	 * Delegates to pro_bd006_clear_location_authenticate; no status or counter change and no flush
	 * happen here.
	 */
	@Override
	public void clearLocationData(Long accountId, Long locationId){
		String sql = "call pro_bd006_clear_location_authenticate(:accountId,:locationId)";
		Query query = entityManager.createNativeQuery(sql);
		query.setParameter("accountId",accountId);
		query.setParameter("locationId", locationId);
		query.executeUpdate();
    	
	}

	/**
	 * Sets RECORD_ACTIVE with updUser and updDttm from the passed entity, then raises the
	 * account's activeLocation by one without checking the prior status. Calling it on an already
	 * active location therefore counts that location twice.
	 */
	@Override
	public void activeLocation(Location location)
	{
		String sql_location = "update Location set dispStatus =:dispStatus, updUser =:updUser, updDttm =:updDttm where locationId =:locationId";
		Query query_location = entityManager.createQuery(sql_location);
		query_location.setParameter("dispStatus", AuthenticateConsts.RECORD_ACTIVE);
		query_location.setParameter("updUser", location.getUpdUser());
		query_location.setParameter("updDttm", location.getUpdDttm());
		query_location.setParameter("locationId", location.getLocationId());
		query_location.executeUpdate();
		
		sql_location = "update Account set activeLocation = (activeLocation + 1) where accountId =:accountId";
		query_location = entityManager.createQuery(sql_location);
		query_location.setParameter("accountId", location.getAccountId());
		query_location.executeUpdate();
	}

	/**
	 * Mirror of activeLocation: sets RECORD_INACTIVE and lowers activeLocation by one, again
	 * without checking the prior status.
	 */
	@Override
	public void inactiveLocation(Location location)
	{
		String sql_location = "update Location set dispStatus =:dispStatus, updUser =:updUser, updDttm =:updDttm where locationId =:locationId";
		Query query_location = entityManager.createQuery(sql_location);
		query_location.setParameter("dispStatus", AuthenticateConsts.RECORD_INACTIVE);
		query_location.setParameter("updUser", location.getUpdUser());
		query_location.setParameter("updDttm", location.getUpdDttm());
		query_location.setParameter("locationId", location.getLocationId());
		query_location.executeUpdate();
		
		sql_location = "update Account set activeLocation = (activeLocation - 1) where accountId =:accountId";
		query_location = entityManager.createQuery(sql_location);
		query_location.setParameter("accountId", location.getAccountId());
		query_location.executeUpdate();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Location> getLocationByAccountNo(String accountNo, String orderClause) {
		String sql = "from Location where (accountNo =:accountNo) and (dispStatus != :dispStatus) ";
		if(!StringUtils.isNull(orderClause))
			sql += orderClause;
		TypedQuery<Location> query = entityManager.createQuery(sql, Location.class);
		query.setParameter("accountNo", accountNo);
		query.setParameter("dispStatus", AuthenticateConsts.RECORD_DELETE);

		return query.getResultList();
	}

	/**
	 * Writes any status with the current server time and leaves the account counters unchanged.
	 * Exceptions, including those from the flush, are caught and discarded, so a failed update
	 * returns normally.
	 */
	@Override
	public void getUpdateLocationStatus(String statusActive,Long locationId) {
		try {
			String sql_location = "update Location set dispStatus = :dispStatus, updDttm =:updDttm where locationId =:locationId";
			Query query_location = entityManager.createQuery(sql_location);
			query_location.setParameter("dispStatus", statusActive);
			query_location.setParameter("updDttm", new Date());
			query_location.setParameter("locationId",locationId);
			query_location.executeUpdate();
			entityManager.flush();
		} catch (Exception e) {
		}
	}

	/**
	 * getSingleResult throws NoResultException for an unknown id, and the cast requires the driver
	 * to return the column as BigInteger.
	 */
	@Override
	public long getLocationTypeByLocationId(Long locationId) {
		String sql = "select location_type from tbl_locations where location_id = " + locationId;
		Query query = entityManager.createNativeQuery(sql);
		BigInteger locationType = (BigInteger) query.getSingleResult();
		return locationType.longValue();
	}
}
