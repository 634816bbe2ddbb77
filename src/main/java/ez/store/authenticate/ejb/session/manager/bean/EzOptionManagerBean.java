/*
 * Loads every EzOption row through the inherited entityManager.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.ejb.entity.EzOption;
import ez.store.authenticate.ejb.session.manager.IEzOptionManager;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.TypedQuery;

@Stateless
@Local(IEzOptionManager.class)
public class EzOptionManagerBean extends BaseAuthenticateManagerBean implements IEzOptionManager {

	@Override
	public List<EzOption> getAllEzOption() {
		
		 String sql = "from EzOption";
		 TypedQuery< EzOption > query = entityManager.createQuery( sql, EzOption.class );
		 // Starting from an empty list means a failed query returns an empty list rather than
		 // null, unlike the base getAllObject helpers.
		 List<EzOption> list =  new ArrayList<EzOption>();
		 try{
			 list = query.getResultList();
		 }catch(Exception ex ){}
		 
		 return list;
	}
	


}
