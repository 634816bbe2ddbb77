/*
 * Remote stateless facade for the user action log: each method forwards its arguments in the same
 * order to the manager from the private getManagerBean() and returns what it returns. It records
 * actions and log entries, lists or searches logged entries, and checks whether a matching action
 * already exists, with nothing cached or checked in this bean.
 */
package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.ejb.entity.UserAction;
import ez.store.authenticate.ejb.entity.UserActionLog;
import ez.store.authenticate.ejb.session.manager.IUserActionLogManager;
import ez.store.authenticate.ejb.session.manager.bean.UserActionLogManagerBean;
import ez.store.authenticate.ejb.session.service.IUserActionLogService;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(IUserActionLogService.class)
public class UserActionLogServiceBean extends BaseAuthenticateServiceBean implements IUserActionLogService {
	/**
	 * This no-argument private getManagerBean overloads the inherited getManagerBean(Class): calls
	 * without an argument resolve here, and the call with a class argument inside it resolves to
	 * the base method.
	 */
	private IUserActionLogManager getManagerBean() {
		return (IUserActionLogManager) getManagerBean(UserActionLogManagerBean.class);
	}

	@Override
	public UserActionLog insertActionLog(UserActionLog bean) {
		return getManagerBean().insertActionLog(bean);
	}

	@Override
	public List<UserActionLog> getAllActionLog(Long accountId, Long locationId) {
		return getManagerBean().getAllActionLog(accountId, locationId);
	}

	/**
	 * Unlike the SMS searches, the paging arguments arrive as itemsPerPage then currentPage; both
	 * are int, so swapping them still compiles and callers must keep this order.
	 */
	@Override
	public List<UserActionLog> searchActionLog(String keyword, String accessType, String deviceType, String targetId, String useCaseKey,
			Date fromDate, Date toDate, Long accountId, String userType, String orderClause, int itemsPerPage, int currentPage) {
		return getManagerBean().searchActionLog(keyword, accessType, deviceType, targetId, useCaseKey, fromDate, toDate, accountId, userType,
				orderClause, itemsPerPage, currentPage);
	}

	@Override
	public UserAction insertAction(UserAction bean) {
		return getManagerBean().insertAction(bean);
	}

	/**
	 * All thirteen filters are forwarded by position, and neighbours share types (seven Strings,
	 * two Dates, four Longs), so the compiler cannot catch a misordered argument.
	 */
	@Override
	public boolean checkExistsAction(String accessType, String deviceType, String targetCode, String desktopCode, String useCaseKey,
			String actionName, String actionCode, Date fromDate, Date toDate, Long accountId, Long locationId, Long userId, Long sessionId) {
		return getManagerBean().checkExistsAction(accessType, deviceType, targetCode, desktopCode, useCaseKey, actionName, actionCode, fromDate,
				toDate, accountId, locationId, userId, sessionId);
	}
}
