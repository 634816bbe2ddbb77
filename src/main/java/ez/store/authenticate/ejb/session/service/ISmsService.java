/*
 * Declares maintenance of Sms and SentSms entities, each with a paged search and a count, scoped
 * by account and location.
 */
package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.SentSms;
import ez.store.authenticate.ejb.entity.Sms;

import java.util.Date;
import java.util.List;

public interface ISmsService extends IBaseAuthenticateService {
	Sms addSms(Sms bean);

	Sms updateSms(Long smsId, Sms bean);

	void deleteSms(Long smsId);

	/**
	 * currentPage comes before itemsPerPage here, the reverse of searchAccount's order; both are
	 * ints, so swapping them still compiles.
	 */
	List<Sms> searchSms(Long accountId, Long locationId, String keyword, String dispStatus, Date fromDate, Date toDate,
			String orderClause, int currentPage, int itemsPerPage);

	/**
	 * Has no date filters, so its count can differ from what searchSms returns for the
	 * same arguments.
	 */
	long countSms(Long accountId, Long locationId, String keyword, String dispStatus);

	SentSms addSentSms(SentSms bean);

	SentSms updateSentSms(Long sentId, SentSms bean);

	List<SentSms> searchSentSms(Long accountId, Long locationId, Long smsId, String typeSms, String keyword,
								String dispStatus, String orderClause, int currentPage, int itemsPerPage);

	/**
	 * Has no typeSms filter, though searchSentSms takes one.
	 */
	long countSentSms(Long accountId, Long locationId, Long smsId, String keyword, String dispStatus);
}
