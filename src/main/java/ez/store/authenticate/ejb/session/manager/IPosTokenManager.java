/*
 * PosToken operations over IBaseAuthenticateManager: listing by location and account or by
 * session, adding a token and getting it back, releasing one, and lookup by id.
 */
package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.PosToken;

import java.util.List;

public interface IPosTokenManager extends IBaseAuthenticateManager {

	public List<PosToken> getAllToken(final Long locationId, final Long accountId);
	
	public List<PosToken> getTokenBySessionId(final Long sessionId);
	
	public PosToken addNewToken(final PosToken bean);
	
	public void releaseToken(final PosToken bean);
	
	public PosToken getById(final Long posTokenId);
}
