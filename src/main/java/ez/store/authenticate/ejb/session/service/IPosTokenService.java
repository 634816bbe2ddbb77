/*
 * Declares PosToken listing by location and account or by session, lookup by id, and adding and
 * releasing a token.
 */
package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.PosToken;

import java.util.List;

public interface IPosTokenService extends IBaseAuthenticateService {
	List<PosToken> getAllToken(Long locationId, Long accountId);

	List<PosToken> getTokenBySessionId(Long sessionId);

	PosToken addNewToken(PosToken bean);


	void releaseToken(PosToken bean);

	PosToken getById(Long posTokenId);
}
