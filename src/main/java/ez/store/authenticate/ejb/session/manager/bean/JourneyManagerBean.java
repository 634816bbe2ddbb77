/*
 * Lists and creates Journey rows for an account through the inherited entityManager. Both methods
 * absorb exceptions and return an empty list or 0L instead of throwing.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.ejb.entity.Journey;
import ez.store.authenticate.ejb.session.manager.IJourneyManager;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.TypedQuery;

@Stateless
@Local(IJourneyManager.class)
public class JourneyManagerBean extends BaseAuthenticateManagerBean implements IJourneyManager {

	@Override
	public List<Journey> getAllJourneys( Long accountId, Long locationId) {

		 String sql = "from Journey where accountId = :accountId";
		 // The location filter is added only for a non-null, non-negative locationId. Null or -1
		 // returns journeys at every location of the account, and the same test guards the binding
		 // below.
		 if(locationId != null && locationId >= 0)
			 sql += " and locationId = :locationId"; 
		 TypedQuery< Journey > query = entityManager.createQuery( sql, Journey.class );
		 query.setParameter("accountId", accountId);
		 if(locationId != null && locationId >= 0)
			 query.setParameter("locationId", locationId);
		 List<Journey> list =  new ArrayList<Journey>();
		 try{
			 list = query.getResultList();
		 }catch(Exception ex ){}
		 
		 return list;
	}

	@Override
	public Long insertJourney(Journey bean) {
		try {
			entityManager.persist(bean);
			return bean.getJourneyId();
		}catch(Exception ex)
		{
			// 0L means failure, and the cause is lost. Errors that appear only when the
			// transaction flushes occur after this method returns and are not caught here.
			return 0L;
		}
	}
	
}
