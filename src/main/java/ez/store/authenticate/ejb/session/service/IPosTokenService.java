package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.PosToken;

import java.util.List;

public interface IPosTokenService extends IBaseAuthenticateService {
	List<PosToken> getAllToken(Long serviceId, Long userNo);

	/**
	 * Returns a list, so one session can map to several tokens.
	 */
	List<PosToken> getTokenBySessionId(Long sessionId);

	PosToken addNewToken(PosToken posToken);


	void releaseToken(PosToken posToken);

	PosToken getById(Long id);
}
