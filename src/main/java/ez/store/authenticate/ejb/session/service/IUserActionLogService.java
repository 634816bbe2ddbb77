package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.UserAction;
import ez.store.authenticate.ejb.entity.UserActionLog;

import java.util.Date;
import java.util.List;

public interface IUserActionLogService extends IBaseAuthenticateService {
	UserActionLog insertActionLog(UserActionLog log);

	List<UserActionLog> getAllActionLog(Long serviceId, Long locationId);

	List<UserActionLog> searchActionLog(String locationCode, String serviceCode, String action, String resourceName, String status, Date fromDate, Date toDate,
			Long serviceId, String dispStatus, String keyword, int page, int pageSize);

	UserAction insertAction(UserAction action);

	/**
	 * fromDate and toDate come after the String filters here, unlike in searchActionLog. Many
	 * Strings sit in a row, so a misordering still compiles.
	 */
	boolean checkExistsAction(String locationCode, String serviceCode, String action, String resourceName, String status, String dispStatus, String keyword, Date fromDate,
			Date toDate, Long logId, Long serviceId, Long locationId, Long roleId);

}
