/*
 * Tracks POS tokens per location and account. Tokens are stored by addNewToken and looked up by
 * location and account, by session or by id. releaseToken copies a token into a PosTokenLog with
 * an end time, then deletes the live row.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.ejb.entity.PosToken;
import ez.store.authenticate.ejb.entity.PosTokenLog;
import ez.store.authenticate.ejb.session.manager.IPosTokenManager;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

@Stateless
@Local(IPosTokenManager.class)
public class PosTokenManagerBean extends BaseAuthenticateManagerBean implements IPosTokenManager{

	@Override
	public List<PosToken> getAllToken(Long locationId, Long accountId) {
		String sql = "from PosToken where locationId=:locationId and accountId=:accountId";
		TypedQuery<PosToken> query = entityManager.createQuery(sql, PosToken.class);
		query.setParameter("locationId", locationId);
		query.setParameter("accountId", accountId);
		List<PosToken> list = query.getResultList();
		return list;
	}
	@Override
	public List<PosToken> getTokenBySessionId(Long sessionId) {
		String sql = "from PosToken where sessionId=:sessionId";
		TypedQuery<PosToken> query = entityManager.createQuery(sql, PosToken.class);
		query.setParameter("sessionId", sessionId);
		List<PosToken> list = query.getResultList();
		return list;
	}
	@Override
	public PosToken addNewToken(PosToken bean) {
		persist(bean);
		return bean;
	}

	/**
	 * The log entry copies the token's fields and fromDttm and sets toDttm to now. It is queued by
	 * persist before the bulk delete removes the live token by posTokenId. The delete does not
	 * detach a PosToken instance already managed in this context.
	 */
	@Override
	public void releaseToken(PosToken bean) {
		PosTokenLog token=new PosTokenLog();
		token.setPosTokenId(bean.getPosTokenId());
		token.setSessionId(bean.getSessionId());
		token.setUserName(bean.getUserName());
		token.setTokenCode(bean.getTokenCode());
		token.setCashDrawerId(bean.getCashDrawerId());
		token.setAccountId(bean.getAccountId());
		token.setAccountNo(bean.getAccountNo());
		token.setLocationId(bean.getLocationId());
		token.setFromDttm(bean.getFromDttm());
		token.setToDttm(new Date());
		persist(token);
		String sql="delete from PosToken where posTokenId = :posTokenId";
		Query query=entityManager.createQuery(sql);
		query.setParameter("posTokenId", bean.getPosTokenId());
		query.executeUpdate();
	}
	/**
	 * Returns null when no token has the id.
	 */
	@Override
	public PosToken getById(Long posTokenId) {
		String sql="from PosToken where posTokenId=:posTokenId";
		TypedQuery<PosToken> query = entityManager.createQuery(sql, PosToken.class);
		query.setParameter("posTokenId", posTokenId);
		List<PosToken> list = query.getResultList();
		if(list!=null && list.size()>0) {
			return list.get(0);
		}
		return null;
	}

}
