/*
 * Records user activity (UserActionLog and UserAction rows) and queries it, as a stateless local
 * EJB using JPQL on the inherited entityManager. The two filtered queries start from "where (1 =
 * 1)" so every optional filter can be appended as " and ...". A filter is added only when its
 * string argument is not blank per StringUtils.isNull, or its date is non-null, or its id is
 * non-null and positive; the binding section repeats each test. searchActionLog returns the
 * matching rows a page at a time, and checkExistsAction reduces the same kind of filtered query to
 * a yes/no answer.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.ejb.entity.UserAction;
import ez.store.authenticate.ejb.entity.UserActionLog;
import ez.store.authenticate.ejb.session.manager.IUserActionLogManager;
import ez.utils.string.StringUtils;

import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.TypedQuery;

@Stateless
@Local(IUserActionLogManager.class)
public class UserActionLogManagerBean extends BaseAuthenticateManagerBean implements IUserActionLogManager {

    /**
     * The same whitelist of order-by clauses the other managers use: comma-separated dotted names
     * with an optional asc or desc, and the whole string must match.
     */
    private static final Pattern ORDER_CLAUSE = Pattern.compile(
            "\\s*order\\s+by\\s+[\\w.]+(\\s+(asc|desc))?(\\s*,\\s*[\\w.]+(\\s+(asc|desc))?)*\\s*", Pattern.CASE_INSENSITIVE);

    private static boolean isOrderClause(String clause) {
        return ORDER_CLAUSE.matcher(clause).matches();
    }

    @Override
    public UserActionLog insertActionLog(UserActionLog bean) {
        persist(bean);
        return bean;
    }

    @Override
    public List<UserActionLog> getAllActionLog(Long accountId, Long locationId) {
        String sql = "from UserActionLog where accountId =:accountId ";
        // A null or non-positive locationId means every location of the account; accountId is
        // always bound.
        if ((locationId != null) && (locationId > 0)) {
            sql += " and locationId =:locationId";
        }
        TypedQuery<UserActionLog> query = entityManager.createQuery(sql, UserActionLog.class);
        query.setParameter("accountId", accountId);
        if ((locationId != null) && (locationId > 0)) {
            query.setParameter("locationId", locationId);
        }
        return query.getResultList();
    }

    @Override
    public List<UserActionLog> searchActionLog(String keyword, String accessType, String deviceType, String targetId, String useCaseKey,
                                               Date fromDate, Date toDate, Long accountId, String userType, String orderClause, int itemsPerPage, int currentPage) {
        // "(1 = 1)" is always true, so each optional fragment can start with " and" whatever came
        // before it.
        String sql = "from UserActionLog where (1 = 1) ";
        // The keyword is searched with surrounding % in accountNo, locationName and userName.
        if (!StringUtils.isNull(keyword)) {
            sql = sql + " and ((accountNo like :keyword) or (locationName like :keyword) or (userName like :keyword))";
        }
        if (!StringUtils.isNull(accessType)) {
            sql = sql + " and accessType =:accessType";
        }
        if (!StringUtils.isNull(deviceType)) {
            sql = sql + " and deviceType =:deviceType";
        }
        if (!StringUtils.isNull(targetId)) {
            sql = sql + " and targetId =:targetId";
        }
        if (!StringUtils.isNull(useCaseKey)) {
            sql = sql + " and useCaseKey =:useCaseKey";
        }
        // Both bounds on actionDate are inclusive.
        if (fromDate != null) {
            sql = sql + " and actionDate >=:fromDate";
        }
        if (toDate != null) {
            sql = sql + " and actionDate <=:toDate";
        }
        // A null or non-positive accountId searches across all accounts.
        if ((accountId != null) && (accountId > 0)) {
            sql = sql + " and accountId =:accountId";
        }
        if (!StringUtils.isNull(userType)) {
            sql = sql + " and userType =:userType";
        }
        // Unlike the Sms searches there is no default order: a blank or rejected clause leaves the
        // query unsorted. The space is added because the fragments here do not end with one.
        if (!StringUtils.isNull(orderClause) && isOrderClause(orderClause)) {
            sql += " " + orderClause;
        }

        TypedQuery<UserActionLog> query = entityManager.createQuery(sql, UserActionLog.class);
        if (!StringUtils.isNull(keyword)) {
            query.setParameter("keyword", "%" + keyword + "%");
        }
        if (!StringUtils.isNull(accessType)) {
            query.setParameter("accessType", accessType);
        }
        if (!StringUtils.isNull(deviceType)) {
            query.setParameter("deviceType", deviceType);
        }
        if (!StringUtils.isNull(targetId)) {
            query.setParameter("targetId", targetId);
        }
        if (!StringUtils.isNull(useCaseKey)) {
            query.setParameter("useCaseKey", useCaseKey);
        }
        if (fromDate != null) {
            query.setParameter("fromDate", fromDate);
        }
        if (toDate != null) {
            query.setParameter("toDate", toDate);
        }
        if ((accountId != null) && (accountId > 0)) {
            query.setParameter("accountId", accountId);
        }
        if (!StringUtils.isNull(userType)) {
            query.setParameter("userType", userType);
        }
        // itemsPerPage of zero or less returns every match. currentPage counts from zero: page 2
        // with 20 per page skips 40 rows and returns up to 20. Note that this signature lists
        // itemsPerPage before currentPage.
        if (itemsPerPage > 0) {
            query.setMaxResults(itemsPerPage);
            query.setFirstResult(currentPage * itemsPerPage);
        }
        return query.getResultList();
    }

    @Override
    public UserAction insertAction(UserAction bean) {
        persist(bean);
        return bean;
    }

    /**
     * Each argument that is blank, null or non-positive drops its filter, so with no usable
     * arguments the result is true whenever any UserAction row exists. Date bounds are inclusive.
     */
    @Override
    public boolean checkExistsAction(String accessType, String deviceType, String targetCode, String desktopCode, String useCaseKey, String actionName,
                                     String actionCode, Date fromDate, Date toDate, Long accountId, Long locationId, Long userId, Long sessionId) {
        String sql = "from UserAction where (1 = 1) ";
        if (!StringUtils.isNull(accessType)) {
            sql += " and accessType =:accessType";
        }
        if (!StringUtils.isNull(deviceType)) {
            sql += " and deviceType =:deviceType";
        }
        if (!StringUtils.isNull(targetCode)) {
            sql += " and targetCode =:targetCode";
        }
        if (!StringUtils.isNull(desktopCode)) {
            sql += " and desktopCode =:desktopCode";
        }
        if (!StringUtils.isNull(useCaseKey)) {
            sql += " and useCaseKey =:useCaseKey";
        }
        if (!StringUtils.isNull(actionName)) {
            sql += " and actionName =:actionName";
        }
        if (!StringUtils.isNull(actionCode)) {
            sql += " and actionCode =:actionCode";
        }
        if (fromDate != null) {
            sql += " and actionDate >=:fromDate";
        }
        if (toDate != null) {
            sql += " and actionDate <=:toDate";
        }
        if ((accountId != null) && (accountId > 0)) {
            sql += " and accountId =:accountId";
        }
        if ((locationId != null) && (locationId > 0)) {
            sql += " and locationId =:locationId";
        }
        if ((userId != null) && (userId > 0)) {
            sql += " and userId =:userId";
        }
        if ((sessionId != null) && (sessionId > 0)) {
            sql += " and sessionId =:sessionId";
        }

        TypedQuery<UserAction> query = entityManager.createQuery(sql, UserAction.class);
        if (!StringUtils.isNull(accessType)) {
            query.setParameter("accessType", accessType);
        }
        if (!StringUtils.isNull(deviceType)) {
            query.setParameter("deviceType", deviceType);
        }
        if (!StringUtils.isNull(targetCode)) {
            query.setParameter("targetCode", targetCode);
        }
        if (!StringUtils.isNull(desktopCode)) {
            query.setParameter("desktopCode", desktopCode);
        }
        if (!StringUtils.isNull(useCaseKey)) {
            query.setParameter("useCaseKey", useCaseKey);
        }
        if (!StringUtils.isNull(actionName)) {
            query.setParameter("actionName", actionName);
        }
        if (!StringUtils.isNull(actionCode)) {
            query.setParameter("actionCode", actionCode);
        }
        if (fromDate != null) {
            query.setParameter("fromDate", fromDate);
        }
        if (toDate != null) {
            query.setParameter("toDate", toDate);
        }
        if ((accountId != null) && (accountId > 0)) {
            query.setParameter("accountId", accountId);
        }
        if ((locationId != null) && (locationId > 0)) {
            query.setParameter("locationId", locationId);
        }
        if ((userId != null) && (userId > 0)) {
            query.setParameter("userId", userId);
        }
        if ((sessionId != null) && (sessionId > 0)) {
            query.setParameter("sessionId", sessionId);
        }
        // The full matching list is loaded only to test it; a result of one or more rows gives
        // true.
        List<UserAction> list = query.getResultList();
        if ((list != null) && (list.size() > 0)) {
            return true;
        }
        return false;
    }

}
