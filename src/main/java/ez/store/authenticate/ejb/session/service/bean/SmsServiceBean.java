/*
 * Exposes SMS messages and their sent records to remote clients as a stateless session bean,
 * passing every call unchanged to the manager from getSmsManager and returning its result as is.
 * The bean keeps no state between calls: each method fetches the manager afresh through the
 * inherited getManagerBean, so no validation, paging arithmetic or filtering happens here. Add,
 * update, search and count calls for both Sms and SentSms all go through this one manager.
 */
package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.ejb.entity.SentSms;
import ez.store.authenticate.ejb.entity.Sms;
import ez.store.authenticate.ejb.session.manager.ISmsManager;
import ez.store.authenticate.ejb.session.manager.bean.SmsManagerBean;
import ez.store.authenticate.ejb.session.service.ISmsService;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

/**
 * This bean acts as a facade, which is to shield {@link  ISmsManager}.
 */
@Stateless
@Remote(ISmsService.class)
public class SmsServiceBean extends BaseAuthenticateServiceBean implements ISmsService {

	/**
	 * Casts whatever the base class returns for SmsManagerBean.class to ISmsManager; if that
	 * lookup yields another type, the cast throws ClassCastException on the first call.
	 */
	private ISmsManager getSmsManager() {
		return (ISmsManager) getManagerBean(SmsManagerBean.class);
	}

	@Override
	public Sms addSms(Sms bean) {
		return getSmsManager().addSms(bean);
	}

	@Override
	public Sms updateSms(Long smsId, Sms bean) {
		return getSmsManager().updateSms(smsId, bean);
	}

	@Override
	public void deleteSms(Long smsId) {
		getSmsManager().deleteSms(smsId);
	}

	/**
	 * countSms receives no fromDate or toDate, so a total shown beside a date-bounded page from
	 * this search is computed from fewer filters than the page itself.
	 */
	@Override
	public List<Sms> searchSms(Long accountId, Long locationId, String keyword,
			String dispStatus, Date fromDate, Date toDate, String orderClause,
			int currentPage, int itemsPerPage) {

		return getSmsManager().searchSms(accountId, locationId, keyword,
				dispStatus, fromDate, toDate, orderClause, currentPage,
				itemsPerPage);
	}

	@Override
	public long countSms(Long accountId, Long locationId, String keyword,
			String dispStatus) {

		return getSmsManager().countSms(accountId, locationId, keyword,
				dispStatus);
	}

	@Override
	public SentSms addSentSms(SentSms bean) {
		return getSmsManager().addSentSms(bean);
	}

	@Override
	public SentSms updateSentSms(Long sentId, SentSms bean) {
		return getSmsManager().updateSentSms(sentId, bean);
	}

	/**
	 * searchSentSms filters on typeSms, which countSentSms does not receive, so the matching count
	 * is taken over the same filters minus typeSms.
	 */
	@Override
	public List<SentSms> searchSentSms(Long accountId, Long locationId,
			Long smsId, String typeSms, String keyword, String dispStatus,
			String orderClause, int currentPage, int itemsPerPage) {
		return getSmsManager().searchSentSms(accountId, locationId, smsId,
				typeSms, keyword, dispStatus, orderClause, currentPage,
				itemsPerPage);
	}

	@Override
	public long countSentSms(Long accountId, Long locationId, Long smsId,
			String keyword, String dispStatus) {
		return getSmsManager().countSentSms(accountId, locationId, smsId,
				keyword, dispStatus);
	}
}
