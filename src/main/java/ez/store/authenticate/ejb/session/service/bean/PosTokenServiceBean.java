/*
 * Lists, looks up, adds and releases POS tokens for remote callers by forwarding to the token
 * manager. A new lookup is done for every call, and results pass through unchanged.
 */
package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.ejb.entity.PosToken;
import ez.store.authenticate.ejb.session.manager.IPosTokenManager;
import ez.store.authenticate.ejb.session.manager.bean.PosTokenManagerBean;
import ez.store.authenticate.ejb.session.service.IPosTokenService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

/* Implementation */
@Stateless
@Remote(IPosTokenService.class)
public class PosTokenServiceBean extends BaseAuthenticateServiceBean 
									implements IPosTokenService {

	/**
	 * This overloads the inherited getManagerBean(Class) and calls it with
	 * PosTokenManagerBean.class, so it never calls itself.
	 */
	private IPosTokenManager getManagerBean() {
    	return (IPosTokenManager)getManagerBean(PosTokenManagerBean.class);
    }
	
	@Override
	public List<PosToken> getAllToken(Long locationId, Long accountId) {
		return getManagerBean().getAllToken(locationId, accountId);
	}

	/**
	 * A session can hold several tokens, so the result is a list; SessionServiceBean's logout uses
	 * this same lookup on the manager before releasing each token.
	 */
	@Override
	public List<PosToken> getTokenBySessionId(Long sessionId) {
		return getManagerBean().getTokenBySessionId(sessionId);
	}

	@Override
	public PosToken addNewToken(PosToken bean) {
		return getManagerBean().addNewToken(bean);
	}

	@Override
	public void releaseToken(PosToken bean) {
		getManagerBean().releaseToken(bean);
	}

	@Override
	public PosToken getById(Long posTokenId) {
		return getManagerBean().getById(posTokenId);
	}
	
}
