package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.SentSms;
import ez.store.authenticate.ejb.entity.Sms;

import java.util.Date;
import java.util.List;

public interface ISmsService extends IBaseAuthenticateService {
	Sms addSms(Sms sms);

	Sms updateSms(Long id, Sms sms);

	void deleteSms(Long id);

	List<Sms> searchSms(Long serviceId, Long accountId, String phoneNumber, String status, Date fromDate, Date toDate,
			String sqlWhere, int page, int pageSize);

	/**
	 * Has no date or sqlWhere filters, so its count can differ from what searchSms returns for the
	 * same arguments.
	 */
	long countSms(Long serviceId, Long accountId, String phoneNumber, String status);

	SentSms addSentSms(SentSms sentSms);

	SentSms updateSentSms(Long id, SentSms sentSms);

	/**
	 * Dates here are Strings, unlike the Date range that searchSms takes.
	 */
	List<SentSms> searchSentSms(Long serviceId, Long accountId, Long smsId, String phoneNumber, String status,
								String fromDate, String toDate, int page, int pageSize);

	long countSentSms(Long serviceId, Long accountId, Long smsId, String phoneNumber, String status);
}
