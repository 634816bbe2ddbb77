/*
 * Declares logging of user actions over IBaseAuthenticateManager. UserActionLog entries are
 * inserted, listed by account and location, or searched with paging. UserAction records are
 * inserted and checked for existence. Each insert returns a bean of the type it took.
 */
package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.UserAction;
import ez.store.authenticate.ejb.entity.UserActionLog;

import java.util.Date;
import java.util.List;

public interface IUserActionLogManager extends IBaseAuthenticateManager {
	public UserActionLog insertActionLog(final UserActionLog bean);
	
	/**
	 * Unpaged listing for one account and location; searchActionLog is the filtered, paged form.
	 */
	public List<UserActionLog> getAllActionLog(final Long accountId, final Long locationId);
	
	/**
	 * orderClause chooses the ordering; itemsPerPage and currentPage bound the returned
	 * slice.
	 */
	public List<UserActionLog> searchActionLog(final String keyword, final String accessType,
			final String deviceType, final String targetId, final String useCaseKey,
			final Date fromDate, final Date toDate, final Long accountId,
			final String userType, final String orderClause, final int itemsPerPage, final int currentPage);
	
	public UserAction insertAction(final UserAction bean);
	
	/**
	 * Existence check over every logged field plus fromDate and toDate.
	 */
	public boolean checkExistsAction(final String accessType, final String deviceType, 
			final String targetCode, final String desktopCode, final String useCaseKey, 
			final String actionName, final String actionCode, final Date fromDate, 
			final Date toDate, final Long accountId, final Long locationId, 
			final Long userId, final Long sessionId);
}
