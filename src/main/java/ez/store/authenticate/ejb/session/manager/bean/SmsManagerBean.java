/*
 * Stores and queries SMS campaigns (Sms) and their per-recipient delivery rows (SentSms) as a
 * stateless local EJB, using JPQL on the inherited entityManager. New rows go through the
 * inherited persist. Updates and deletes are bulk JPQL statements keyed by id, so they write to
 * the database without loading the entity first. Each search first builds its query text from
 * optional filters and then binds exactly the parameters whose fragments were added. Both steps
 * test the same conditions and must change together: a named parameter that is bound but absent
 * from the text, or present but unbound, makes the query fail.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.consts.AuthenticateConsts;
import ez.store.authenticate.ejb.entity.SentSms;
import ez.store.authenticate.ejb.entity.Sms;
import ez.store.authenticate.ejb.session.manager.ISmsManager;
import ez.utils.string.StringUtils;

import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

@Stateless
@Local(ISmsManager.class)
public class SmsManagerBean extends BaseAuthenticateManagerBean implements ISmsManager {

    /**
     * Accepts "order by" followed by one or more comma-separated dotted property names, each with
     * an optional asc or desc, in any letter case and with surrounding whitespace. For example, "
     * ORDER BY deliveryDate desc, smsName" matches, while "order by smsName; delete" or text with
     * parentheses or quotes does not.
     */
    private static final Pattern ORDER_CLAUSE = Pattern.compile(
            "\\s*order\\s+by\\s+[\\w.]+(\\s+(asc|desc))?(\\s*,\\s*[\\w.]+(\\s+(asc|desc))?)*\\s*", Pattern.CASE_INSENSITIVE);

    /**
     * matches() requires the whole string to fit the pattern, not just a prefix; this is the only
     * check before the caller's text is appended to a query.
     */
    private static boolean isOrderClause(String clause) {
        return ORDER_CLAUSE.matcher(clause).matches();
    }

    @Override
    public Sms addSms(Sms bean) {
        // Hands the bean to the inherited persist and returns that same instance.
        persist(bean);
        return bean;
    }

    @Override
    public Sms updateSms(Long smsId, Sms bean) {
        // Overwrites every listed column from the bean, nulls included, so the caller must pass a
        // fully populated bean. The row is chosen by the smsId argument, not by the bean. Any
        // exception gives null; otherwise the bean is returned whatever the affected-row count
        // was.
        try {
            String sql = "update Sms set smsName = :smsName, smsType =:smsType, toSms =:toSms, subject =:subject, content =:content, numOfSms =:numOfSms, "
                    + "deliveryDate =:deliveryDate, deliveryTime =:deliveryTime, totalSms =:totalSms, totalSent =:totalSent, totalReceive =:totalReceive, "
                    + "dispStatus =:dispStatus, updDttm =:updDttm, updUser =:updUser where smsId = :smsId";
            Query query = entityManager.createQuery(sql);

            query.setParameter("smsName", bean.getSmsName());
            query.setParameter("smsType", bean.getSmsType());
            query.setParameter("toSms", bean.getToSms());
            query.setParameter("subject", bean.getSubject());
            query.setParameter("content", bean.getContent());
            query.setParameter("numOfSms", bean.getNumOfSms());
            query.setParameter("deliveryDate", bean.getDeliveryDate());
            query.setParameter("deliveryTime", bean.getDeliveryTime());
            query.setParameter("totalSms", bean.getTotalSms());
            query.setParameter("totalSent", bean.getTotalSent());
            query.setParameter("totalReceive", bean.getTotalReceive());
            query.setParameter("dispStatus", bean.getDispStatus());
            query.setParameter("updDttm", bean.getUpdDttm());
            query.setParameter("updUser", bean.getUpdUser());

            query.setParameter("smsId", smsId);
            query.executeUpdate();
            return bean;
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public void deleteSms(Long smsId) {
        // Bulk delete of the one Sms row; this statement does not touch SentSms rows that carry
        // the same smsId.
        String sql = "delete from Sms where smsId = :smsId";
        Query query = entityManager.createQuery(sql);
        query.setParameter("smsId", smsId);
        query.executeUpdate();
    }

    @Override
    public List<Sms> searchSms(Long accountId, Long locationId, String keyword, String dispStatus, Date fromDate, Date toDate, String orderClause,
                               int currentPage, int itemsPerPage) {
        // The account filter and the keyword test are always present. The keyword is wrapped in %,
        // so an empty keyword gives "%%", which matches any row with at least one of the four
        // columns non-null.
        String sql = "from Sms where (accountId =:accountId) and ((smsName LIKE :keyword) or (toSms LIKE :keyword) or (subject LIKE :keyword) or (content LIKE :keyword)) ";

        // locationId is unboxed here and must not be null. A location filter is added only for a
        // positive id and an account other than AuthenticateConsts.ACCOUNT_ID_10001; for that
        // account, all locations are searched.
        if ((locationId > 0) && (!AuthenticateConsts.ACCOUNT_ID_10001.equals(accountId))) {
            sql += "and (locationId =:locationId) ";
        }

        if (!StringUtils.isNull(dispStatus)) {
            sql += "and (dispStatus = :dispStatus) ";
        }

        // fromDate and toDate are inclusive bounds on deliveryDate, and each can be given alone.
        if (fromDate != null) {
            sql += " and deliveryDate >=:fromDate ";
        }

        if (toDate != null) {
            sql += " and deliveryDate <=:toDate ";
        }

        // A blank clause or one rejected by the pattern falls back to "order by deliveryDate", so
        // the query always has an order before paging. The earlier fragments all end with a space,
        // so the appended clause needs no separator.
        if (StringUtils.isNull(orderClause) || !isOrderClause(orderClause)) {
            sql += "order by deliveryDate";
        } else {
            sql += orderClause;
        }

        TypedQuery<Sms> query = entityManager.createQuery(sql, Sms.class);

        // Must repeat the condition used when the location fragment was added.
        if ((locationId > 0) && (!AuthenticateConsts.ACCOUNT_ID_10001.equals(accountId))) {
            query.setParameter("locationId", locationId);
        }

        query.setParameter("accountId", accountId);

        if (!StringUtils.isNull(dispStatus)) {
            query.setParameter("dispStatus", dispStatus);
        }

        query.setParameter("keyword", "%" + keyword + "%");

        if (fromDate != null) {
            query.setParameter("fromDate", fromDate);
        }

        if (toDate != null) {
            query.setParameter("toDate", toDate);
        }

        // Paging is applied by the inherited page helper before the rows are fetched.
        page(query, currentPage, itemsPerPage);
        return query.getResultList();
    }

    @Override
    public long countSms(Long accountId, Long locationId, String keyword, String dispStatus) {
        // Counts what searchSms finds for the same account, location, keyword and status.
        String sql = "select count(smsId) from Sms where (accountId =:accountId) and ((smsName LIKE :keyword) or (toSms LIKE :keyword) or (subject LIKE :keyword) or (content LIKE :keyword)) ";
        if ((locationId > 0) && (!AuthenticateConsts.ACCOUNT_ID_10001.equals(accountId))) {
            sql += "and (locationId =:locationId) ";
        }
        if (!StringUtils.isNull(dispStatus)) {
            sql += "and (dispStatus = :dispStatus) ";
        }
        Query query = entityManager.createQuery(sql);
        query.setParameter("accountId", accountId);
        query.setParameter("keyword", "%" + keyword + "%");
        if ((locationId > 0) && (!AuthenticateConsts.ACCOUNT_ID_10001.equals(accountId))) {
            query.setParameter("locationId", locationId);
        }
        if (!StringUtils.isNull(dispStatus)) {
            query.setParameter("dispStatus", dispStatus);
        }
        // A JPQL count returns a Long, which is unboxed here. This count takes no date range, so
        // it covers every delivery date.
        return (Long) query.getSingleResult();
    }

    // --- SentSms Manager
    @Override
    public SentSms addSentSms(SentSms bean) {
        persist(bean);
        return bean;
    }

    @Override
    public SentSms updateSentSms(Long sentId, SentSms bean) {
        try {
            String sql = "update SentSms set smsId = :smsId, toId =:toId, toName =:toName, toSms = :toSms,  toType =:toType, sentDate =:sentDate, receiveDate =:receiveDate, replyDate =:replyDate, dispStatus =:dispStatus, updDttm =:updDttm, updUser =:updUser where sentId = :sentId";
            Query query = entityManager.createQuery(sql);
            query.setParameter("smsId", bean.getSmsId());
            query.setParameter("toId", bean.getToId());
            query.setParameter("toName", bean.getToName());
            query.setParameter("toSms", bean.getToSms());
            query.setParameter("toType", bean.getToType());
            query.setParameter("sentDate", bean.getSentDate());
            query.setParameter("receiveDate", bean.getReceiveDate());
            query.setParameter("replyDate", bean.getReplyDate());
            query.setParameter("dispStatus", bean.getDispStatus());
            query.setParameter("updDttm", bean.getUpdDttm());
            query.setParameter("updUser", bean.getUpdUser());

            query.setParameter("sentId", sentId);
            query.executeUpdate();
            return bean;
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public List<SentSms> searchSentSms(Long accountId, Long locationId, Long smsId, String typeSms, String keyword, String dispStatus,
                                       String orderClause, int currentPage, int itemsPerPage) {
        // Here dispStatus is always bound and excludes rows with that status (!=), whereas
        // searchSms keeps only rows equal to it. smsId is unboxed, and typeSms and orderClause are
        // dereferenced, so none of them may be null.
        String sql = "from SentSms where (accountId =:accountId) and (dispStatus != :dispStatus) ";

        if (smsId > 0) {
            sql += "and (smsId =:smsId) ";
        }

        if (!typeSms.isEmpty()) {
            sql += "and (toType =:typeSms) ";
        }

        // The keyword is optional here and is matched only against toName and toSms.
        if (!StringUtils.isNull(keyword)) {
            sql += "and ((toName LIKE :keyword) or (toSms LIKE :keyword)) ";
        }

        // The default order is sentDate; a custom clause must pass the same pattern check.
        if (orderClause.isEmpty() || !isOrderClause(orderClause)) {
            sql += "order by sentDate";
        } else {
            sql += orderClause;
        }

        TypedQuery<SentSms> query = entityManager.createQuery(sql, SentSms.class);

        query.setParameter("accountId", accountId);

        if (smsId > 0) {
            query.setParameter("smsId", smsId);
        }

        if (!typeSms.isEmpty()) {
            query.setParameter("typeSms", typeSms);
        }

        if (!StringUtils.isNull(keyword)) {
            query.setParameter("keyword", "%" + keyword + "%");
        }

        query.setParameter("dispStatus", dispStatus);

        page(query, currentPage, itemsPerPage);
        return query.getResultList();
    }

    @Override
    public long countSentSms(Long accountId, Long locationId, Long smsId, String keyword, String dispStatus) {
        long count = 0;

        // Counts distinct sentId values for one smsId whose dispStatus equals the argument; this
        // is equality, not the exclusion used in searchSentSms.
        String sql = "select count(distinct sentId) from SentSms where smsId = :smsId and dispStatus = :dispStatus";
        Query query = entityManager.createQuery(sql);
        query.setParameter("smsId", smsId);
        query.setParameter("dispStatus", dispStatus);
        try {
            count = (long) query.getSingleResult();
        } catch (NumberFormatException e) {
            count = 0;
        }
        return count;
    }

}
