package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.UserAction;
import ez.store.authenticate.ejb.entity.UserActionLog;

import java.util.Date;
import java.util.List;

public interface IUserActionLogManager extends IBaseAuthenticateManager {
	public UserActionLog insertActionLog(final UserActionLog actionLog);
	
	public List<UserActionLog> getAllActionLog(final Long serviceId, final Long accountId);
	
	/**
	 * sortColumn and sortType choose the ordering; firstResult and maxResults bound the returned
	 * slice.
	 */
	public List<UserActionLog> searchActionLog(final String userName, final String action,
			final String description, final String useCaseKey, final String roleName,
			final Date fromDate, final Date toDate, final Long accountId,
			final String sortColumn, final String sortType, final int firstResult, final int maxResults);
	
	public UserAction insertAction(final UserAction action);
	
	/**
	 * Existence check over every logged field plus fromDate and toDate; isPermit is a Long, not a
	 * boolean.
	 */
	public boolean checkExistsAction(final String userName, final String useCaseKey, 
			final String roleName, final String roleCode, final String description, 
			final String action, final String hostName, final Date fromDate, 
			final Date toDate, final Long isPermit, final Long accountId, 
			final Long serviceId, final Long createdById);
}
