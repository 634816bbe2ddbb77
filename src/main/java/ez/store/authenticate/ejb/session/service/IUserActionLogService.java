package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.UserAction;
import ez.store.authenticate.ejb.entity.UserActionLog;

import java.util.Date;
import java.util.List;

public interface IUserActionLogService extends IBaseAuthenticateService {
	UserActionLog insertActionLog(UserActionLog bean);

	List<UserActionLog> getAllActionLog(Long accountId, Long locationId);

	List<UserActionLog> searchActionLog(String keyword, String accessType, String deviceType, String targetId, String useCaseKey, Date fromDate, Date toDate,
			Long accountId, String userType, String orderClause, int itemsPerPage, int currentPage);

	UserAction insertAction(UserAction bean);

	/**
	 * fromDate and toDate come after seven String filters here. Many
	 * Strings sit in a row, so a misordering still compiles.
	 */
	boolean checkExistsAction(String accessType, String deviceType, String targetCode, String desktopCode, String useCaseKey, String actionName, String actionCode, Date fromDate,
			Date toDate, Long accountId, Long locationId, Long userId, Long sessionId);

}
