/*
 * Declares SMS operations over IBaseAuthenticateManager in two parallel groups: Sms messages, with
 * add, update by id, delete, paged search and count, and SentSms records, with add, update by id,
 * paged search and count. Each search has a count method beside it for paging.
 */
package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.SentSms;
import ez.store.authenticate.ejb.entity.Sms;

import java.util.Date;
import java.util.List;

public interface ISmsManager extends IBaseAuthenticateManager {

	public Sms addSms(final Sms bean);

	public Sms updateSms(final Long smsId, final Sms bean);

	public void deleteSms(final Long smsId);

	/**
	 * currentPage comes before itemsPerPage here, which is the reverse of the order in
	 * IUserActionLogManager.searchActionLog.
	 */
	public List<Sms> searchSms(final Long accountId, final Long locationId,
			final String keyword, final String dispStatus, final Date fromDate,
			final Date toDate, String orderClause, int currentPage, int itemsPerPage);
	
	/**
	 * Takes no delivery dates, so it cannot narrow the count the way searchSms narrows the
	 * list.
	 */
	public long countSms(final Long accountId, final Long locationId,
			final String keyword, final String dispStatus);
	
	public SentSms addSentSms(final SentSms bean);

	public SentSms updateSentSms(final Long sentId, final SentSms bean);
	
	public List<SentSms> searchSentSms(final Long accountId, final Long locationId, final Long smsId,
			final String typeSms, final String keyword, final String dispStatus, final String orderClause,
			int currentPage, int itemsPerPage);
	
	/**
	 * Lacks typeSms, so it cannot apply that searchSentSms filter.
	 */
	public long countSentSms(final Long accountId, final Long locationId, final Long smsId,
			final String keyword, final String dispStatus);
}
