/*
 * Reads rows of the ViewAuthentication view through the entityManager inherited from
 * BaseAuthenticateManagerBean. Each method builds a JPQL query, binds its named parameters and
 * returns the whole result list without paging. Rows are filtered on userId and locationId, which
 * sit inside the entity's composite id, so the paths go through vo.id. The key lookups use
 * DISTINCT so that each useCaseKey is returned once.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.ejb.entity.vo.ViewAuthentication;
import ez.store.authenticate.ejb.session.manager.IAuthenticationManager;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.TypedQuery;

@Stateless
@Local(IAuthenticationManager.class)
public class AuthenticationManagerBean extends BaseAuthenticateManagerBean implements IAuthenticationManager
{
    @Override
    public List<ViewAuthentication> getViewAuthenticationList(Long userId)
    {
        // The :userId placeholder must match the name given to setParameter, and vo.id.userId
        // reaches into the composite id object.
        TypedQuery<ViewAuthentication> query = entityManager.createQuery("from ViewAuthentication as vo where vo.id.userId=:userId", ViewAuthentication.class);
        query.setParameter("userId", userId);
        
        return query.getResultList();
    }
    

    @Override
    public List<ViewAuthentication> getViewAuthenticationList()
    {
        // With no where clause, every row of the view is loaded into one list.
        TypedQuery<ViewAuthentication> query = entityManager.createQuery("from ViewAuthentication as vo", ViewAuthentication.class);
        
        return query.getResultList();
    }
    

    @Override
    public List<String> getUseCaseKeyList(Long userId)
    {
        // DISTINCT collapses repeated keys, so a use case granted to the user at two locations
        // appears once; no order by is given, so the order is not fixed.
        TypedQuery<String> query = entityManager.createQuery("select DISTINCT vo.useCaseKey from ViewAuthentication as vo where vo.id.userId=:userId", String.class);
        query.setParameter("userId", userId);
        
        return query.getResultList();
    }
    
    @Override
    public List<String> getUseCaseKeyList(Long userId, Long locationId)
    {
        // Both conditions must hold, so only the use cases the user has at that one location are
        // returned.
        TypedQuery<String> query = entityManager.createQuery("select DISTINCT vo.useCaseKey from ViewAuthentication as vo where vo.id.userId=:userId and vo.id.locationId=:locationId", String.class);
        query.setParameter("userId", userId);
        query.setParameter("locationId", locationId);
        
        return query.getResultList();
    }
}
