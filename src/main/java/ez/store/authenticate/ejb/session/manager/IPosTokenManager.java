package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.PosToken;

import java.util.List;

public interface IPosTokenManager extends IBaseAuthenticateManager {

	public List<PosToken> getAllToken(final Long accountId, final Long serviceId);
	
	/**
	 * Tokens are looked up by a Long session id.
	 */
	public List<PosToken> getTokenBySessionId(final Long sessionId);
	
	public PosToken addNewToken(final PosToken posToken);
	
	/**
	 * Takes the token entity, not its id.
	 */
	public void releaseToken(final PosToken posToken);
	
	public PosToken getById(final Long tokenId);
}
