package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.SentSms;
import ez.store.authenticate.ejb.entity.Sms;

import java.util.Date;
import java.util.List;

public interface ISmsManager extends IBaseAuthenticateManager {

	public Sms addSms(final Sms sms);

	/**
	 * smsId is passed separately from the Sms entity.
	 */
	public Sms updateSms(final Long smsId, final Sms sms);

	public void deleteSms(final Long smsId);

	public List<Sms> searchSms(final Long packageId, final Long customerId,
			final String name, final String email, final Date sendFrom,
			final Date sendTo, String type, int firstResult, int maxResults);
	
	/**
	 * Takes no send dates or type, so it cannot narrow the count the way searchSms narrows the
	 * list.
	 */
	public long countSms(final Long packageId, final Long customerId,
			final String name, final String email);
	
	public SentSms addSentSms(final SentSms sentSms);

	public SentSms updateSentSms(final Long sentSmsId, final SentSms sentSms);
	
	public List<SentSms> searchSentSms(final Long smsId, final Long packageId, final Long customerId,
			final String name, final String email, final String customerEmail, final String customerName,
			int firstResult, int maxResults);
	
	/**
	 * Lacks customerEmail and customerName, so it cannot apply those two searchSentSms filters.
	 */
	public long countSentSms(final Long smsId, final Long packageId, final Long customerId,
			final String name, final String email);
}
