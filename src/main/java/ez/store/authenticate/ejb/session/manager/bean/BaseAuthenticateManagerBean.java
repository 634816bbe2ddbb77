/*
 * Shared persistence base for the manager beans. It holds the container-injected EntityManager for
 * the "AuthenticateEntity" unit, which subclasses in this package use directly. Its generic
 * helpers build JPQL text from an entity name and a map keyed by Criteria. First, one pass over
 * the map's keys appends each Criteria's toString() as a where, set or and fragment. Then a second
 * pass over the same keySet binds each value under the Criteria's valueName. Because both passes
 * walk the same keys, every placeholder gets exactly one binding. Failures inside the query
 * helpers are turned into null, -1 or 0 rather than thrown.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import ez.store.authenticate.ejb.session.manager.IBaseAuthenticateManager;
import ez.utils.date.DateUtil;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
@Local(IBaseAuthenticateManager.class)
public class BaseAuthenticateManagerBean implements IBaseAuthenticateManager
{
    
    /**
     * Package-private, so subclasses in this package such as BannerManagerBean read it directly
     * instead of through an accessor.
     */
    @PersistenceContext(unitName = "AuthenticateEntity")
    EntityManager entityManager;
    
    /**
     * Looks up "<simple class name>/local" in JNDI; for example, passing BannerManagerBean.class
     * looks up "BannerManagerBean/local". A NamingException is rethrown unchecked, so callers need
     * no checked handling.
     */
    protected Object getManager(Class<?> klass)
    {
        try
        {
            return new InitialContext().lookup(klass.getSimpleName() + "/local");
        }
        catch (NamingException e)
        {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Zero-based paging, used only when itemsPerPage is above 0.
     */
    protected static void page(Query query, int currentPage, int itemsPerPage)
    {
        // Example: currentPage 2 with itemsPerPage 10 skips 20 rows and returns at most 10, which
        // are rows 20 to 29. With zero or a negative value the query is left unbounded.
        if (itemsPerPage > 0)
        {
            query.setMaxResults(itemsPerPage);
            query.setFirstResult(currentPage * itemsPerPage);
        }
    }
    
    public Object persist(Object object)
    {
        // Persist the detached object.
        entityManager.persist(object);
        
        // Return the persisted object.
        return object;
    }
    
    public Object merge(Object object)
    {
        // Callers that keep using their argument keep the unmanaged instance; only the returned
        // copy is tracked by the persistence context.
        return entityManager.merge(object);
    }
    
    public List<?> getAllObject(String clazzName)
    {
        // clazzName is used as the JPQL entity name, so "Banner" becomes "from Banner". Any
        // failure returns null, not an empty list, so callers must check for null.
        String sql = "from " + clazzName;
        Query query = entityManager.createQuery(sql);
        try
        {
            return query.getResultList();
        }
        catch (Exception ex)
        {
            return null;
        }
    }
    
    public List<?> getAllObject(Class<?> clazz)
    {
        // Relies on the entity name matching the class's simple name.
        return getAllObject(clazz.getSimpleName());
    }
    
    public List<?> getAllObject(String clazzName, Map<Criteria, Object> mapParameters)
    {
        // An empty order clause means no ordering is appended.
        return getAllObject(clazzName, mapParameters, "");
    }
    
    public List<?> getAllObject(Class<?> clazz, Map<Criteria, Object> mapParameters)
    {
        return getAllObject(clazz.getSimpleName(), mapParameters);
    }
    
    public List<?> getAllObject(String clazzName, Map<Criteria, Object> mapParameters,
            String orderClause)
    {
        StringBuilder sql = new StringBuilder("from ");
        sql.append(clazzName);
        
        // A null map skips filtering. An empty map gives no where clause at all. Otherwise the
        // fragments are joined with " and "; for example, two criteria give "from Banner where
        // dispStatus = :dispStatus and bannerId = :bannerId".
        if (mapParameters != null)
        {
            Iterator<Criteria> iterator = mapParameters.keySet().iterator();
            if (iterator.hasNext())
            {
                Criteria key = iterator.next();
                sql.append(" where " + key.toString());
                while (iterator.hasNext())
                {
                    key = iterator.next();
                    sql.append(" and " + key.toString());
                }
            }
        }
        
        // orderClause must not be null, because equalsIgnoreCase is called on it. It is appended
        // as written, so it must carry its own "order by".
        if (!orderClause.equalsIgnoreCase(""))
        {
            sql.append(" " + orderClause);
        }
        
        Query query = entityManager.createQuery(sql.toString());
        if (mapParameters != null)
        {
            Iterator<Criteria> iterator = mapParameters.keySet().iterator();
            while (iterator.hasNext())
            {
                Criteria key = iterator.next();
                String keyValueName = key.getValueName();
                // Drops everything up to the first dot so that the name bound here matches the
                // placeholder that Criteria.toString() writes, even when valueName was set through
                // setValueName with a prefix.
                if (keyValueName.indexOf(".") > -1)
                {
                    keyValueName = keyValueName.substring(keyValueName.indexOf(".") + 1);
                }
                String operator = key.getOperator();
                // The operator is compared ignoring case, so "LIKE" also works. The value is
                // wrapped for a substring match: "abc" is bound as "%abc%".
                if (operator.equalsIgnoreCase("like"))
                {
                    query.setParameter(keyValueName, "%" + mapParameters.get(key) + "%");
                }
                else
                {
                    query.setParameter(keyValueName, mapParameters.get(key));
                }
            }
        }
        try
        {
            return query.getResultList();
        }
        catch (Exception ex)
        {
            return null;
        }
    }
    
    public List<?> getAllObject(Class<?> clazz, Map<Criteria, Object> mapParameters,
            String orderClause)
    {
        return getAllObject(clazz.getSimpleName(), mapParameters, orderClause);
    }
    
    public int updateObject(String clazzName, String idName, Object idValue,
            Map<Criteria, Object> mapParameters)
    {
        // -1 marks a failure and stays separate from 0, which means no row matched.
        int result = -1;
        StringBuilder sql = new StringBuilder("update ");
        sql.append(clazzName);
        sql.append(" set ");
        // mapParameters must be non-null here. The fragments are joined with " , ", so two entries
        // give "set a = :a , b = :b" when the operator "=" is used.
        Iterator<Criteria> iterator = mapParameters.keySet().iterator();
        
        if (iterator.hasNext())
        {
            Criteria key = iterator.next();
            sql.append(key.toString());
            while (iterator.hasNext())
            {
                key = iterator.next();
                sql.append(" , " + key.toString());
            }
        }
        // idName is used as both the field and the parameter name, so it must be a plain name that
        // is also a valid parameter name.
        sql.append(" where " + idName + " = :" + idName);
        
        Query query = entityManager.createQuery(sql.toString());
        iterator = mapParameters.keySet().iterator();
        while (iterator.hasNext())
        {
            Criteria key = iterator.next();
            // Set values are bound under valueName as stored, with no dot stripping and no %
            // wrapping.
            query.setParameter(key.getValueName(), mapParameters.get(key));
        }
        // Bound after the map entries, so if a map entry had the same valueName as idName, this
        // binding would replace it.
        query.setParameter(idName, idValue);
        
        try
        {
            result = query.executeUpdate();
        }
        catch (Exception ex)
        {
            result = -1;
        }
        return result;
    }
    
    public int updateObject(Class<?> clazz, String idName, Object idValue,
            Map<Criteria, Object> mapParameters)
    {
        return updateObject(clazz.getSimpleName(), idName, idValue, mapParameters);
    }
    
    public int updateObject(Class<?> clazz, Map<Criteria, Object> mapUpdateParameters,
            Map<Criteria, Object> mapConditionParameters)
    {
        return updateObject(clazz.getSimpleName(), mapUpdateParameters, mapConditionParameters);
    }
    
    /**
     * Both maps must be non-null. An empty condition map adds no where clause, so the update
     * applies to every row of the entity.
     */
    public int updateObject(String clazzName, Map<Criteria, Object> mapUpdateParameters,
            Map<Criteria, Object> mapConditionParameters)
    {
        int result = -1;
        StringBuilder sql = new StringBuilder("update ");
        sql.append(clazzName);
        sql.append(" set ");
        Iterator<Criteria> updateIterator = mapUpdateParameters.keySet().iterator();
        Iterator<Criteria> conditionIterator = null;
        
        if (updateIterator.hasNext())
        {
            Criteria updateKey = updateIterator.next();
            sql.append(updateKey.toString());
            while (updateIterator.hasNext())
            {
                updateKey = updateIterator.next();
                sql.append(" , " + updateKey.toString());
            }
        }
        
        conditionIterator = mapConditionParameters.keySet().iterator();
        if (conditionIterator.hasNext())
        {
            Criteria conditionKey = conditionIterator.next();
            sql.append(" where " + conditionKey.toString());
            while (conditionIterator.hasNext())
            {
                conditionKey = conditionIterator.next();
                sql.append(" and " + conditionKey.toString());
            }
        }
        
        Query query = entityManager.createQuery(sql.toString());
        updateIterator = mapUpdateParameters.keySet().iterator();
        while (updateIterator.hasNext())
        {
            Criteria updateKey = updateIterator.next();
            query.setParameter(updateKey.getValueName(), mapUpdateParameters.get(updateKey));
        }
        
        // Conditions get the same dot stripping and like wrapping as the read helpers. The update
        // values bound above do not.
        conditionIterator = mapConditionParameters.keySet().iterator();
        while (conditionIterator.hasNext())
        {
            Criteria conditionKey = conditionIterator.next();
            String keyValueName = conditionKey.getValueName();
            if (keyValueName.indexOf(".") > -1)
            {
                keyValueName = keyValueName.substring(keyValueName.indexOf(".") + 1);
            }
            String operator = conditionKey.getOperator();
            if (operator.equalsIgnoreCase("like"))
            {
                query.setParameter(keyValueName, "%" + mapConditionParameters.get(conditionKey) + "%");
            }
            else
            {
                query.setParameter(keyValueName, mapConditionParameters.get(conditionKey));
            }
        }
        
        try
        {
            result = query.executeUpdate();
        }
        catch (Exception ex)
        {
            result = -1;
        }
        return result;
    }
    
    public void remove(Object object, Object objectId)
    {
        // The entity is found by the argument's runtime class and the given id. Nothing happens
        // when no row exists, and the removal goes through the EntityManager rather than a bulk
        // delete.
        Object obj = entityManager.find(object.getClass(), objectId);
        if (obj != null)
        {
            entityManager.remove(obj);
        }
    }
    
    public void remove(Class<?> clazz, Object objectId)
    {
        Object obj = entityManager.find(clazz, objectId);
        if (obj != null)
        {
            entityManager.remove(obj);
        }
    }
    
    public long getCountAllObject(String clazzName, Map<Criteria, Object> mapParameters)
    {
        // The alias e is needed because count(e) refers to it. The criteria fragments follow,
        // giving for example "select count(e) from Banner e where dispStatus = :dispStatus".
        StringBuilder sql = new StringBuilder("select count(e) from ");
        sql.append(clazzName);
        sql.append(" e");
        
        // The map must be non-null; an empty map counts every row.
        Iterator<Criteria> iterator = mapParameters.keySet().iterator();
        if (iterator.hasNext())
        {
            Criteria key = iterator.next();
            sql.append(" where " + key.toString());
            while (iterator.hasNext())
            {
                key = iterator.next();
                sql.append(" and " + key.toString());
            }
        }
        
        Query query = entityManager.createQuery(sql.toString());
        iterator = mapParameters.keySet().iterator();
        while (iterator.hasNext())
        {
            Criteria key = iterator.next();
            String keyValueName = key.getValueName();
            if (keyValueName.indexOf(".") > -1)
            {
                keyValueName = keyValueName.substring(keyValueName.indexOf(".") + 1);
            }
            String operator = key.getOperator();
            if (operator.equalsIgnoreCase("like"))
            {
                query.setParameter(keyValueName, "%" + mapParameters.get(key) + "%");
            }
            else
            {
                query.setParameter(keyValueName, mapParameters.get(key));
            }
        }
        
        try
        {
            // JPQL count returns a Long. Any failure gives 0, which looks the same as no matching
            // rows.
            return (Long) query.getSingleResult();
        }
        catch (Exception ex)
        {
            return 0;
        }
    }
    
    public long getCountAllObject(Class<?> clazz, Map<Criteria, Object> mapParameters)
    {
        return getCountAllObject(clazz.getSimpleName(), mapParameters);
    }
    
    public List<?> getAllObject(String clazzName, Map<Criteria, Object> mapParameters,
            String orderClause, int pageIndex, int pageSize)
    {
        StringBuilder sql = new StringBuilder("from ");
        sql.append(clazzName);
        
        // Unlike the unpaged overload, this one has no null check on the map.
        Iterator<Criteria> iterator = mapParameters.keySet().iterator();
        if (iterator.hasNext())
        {
            Criteria key = iterator.next();
            sql.append(" where " + key.toString());
            while (iterator.hasNext())
            {
                key = iterator.next();
                sql.append(" and " + key.toString());
            }
        }
        
        if (!orderClause.equalsIgnoreCase(""))
        {
            sql.append(" " + orderClause);
        }
        
        Query query = entityManager.createQuery(sql.toString());
        iterator = mapParameters.keySet().iterator();
        while (iterator.hasNext())
        {
            Criteria key = iterator.next();
            String keyValueName = key.getValueName();
            if (keyValueName.indexOf(".") > -1)
            {
                keyValueName = keyValueName.substring(keyValueName.indexOf(".") + 1);
            }
            String operator = key.getOperator();
            if (operator.equalsIgnoreCase("like"))
            {
                query.setParameter(keyValueName, "%" + mapParameters.get(key) + "%");
            }
            else
            {
                query.setParameter(keyValueName, mapParameters.get(key));
            }
        }
        
        // There is no itemsPerPage guard here, unlike page(). pageIndex 3 with pageSize 25 returns
        // rows 75 to 99. These calls sit outside the try, so an IllegalArgumentException for
        // negative values reaches the caller instead of becoming null.
        query.setMaxResults(pageSize);
        query.setFirstResult(pageIndex * pageSize);
        
        try
        {
            return query.getResultList();
        }
        catch (Exception ex)
        {
            return null;
        }
    }
    
    public List<?> getAllObject(Class<?> clazz, Map<Criteria, Object> mapParameters, int pageIndex,
            int pageSize)
    {
        // Goes through the (String, Map, int, int) overload, which adds an empty order clause.
        return getAllObject(clazz.getSimpleName(), mapParameters, pageIndex, pageSize);
    }
    
    public List<?> getAllObject(String clazzName, Map<Criteria, Object> mapParameters,
            int pageIndex, int pageSize)
    {
        return getAllObject(clazzName, mapParameters, "", pageIndex, pageSize);
    }
    
    public List<?> getAllObject(Class<?> clazz, Map<Criteria, Object> mapParameters,
            String orderClause, int pageIndex, int pageSize)
    {
        return getAllObject(clazz.getSimpleName(), mapParameters, orderClause, pageIndex, pageSize);
    }
    
    public String generateUID(String accountNo)
    {
        // The UID is accountNo, then the milliseconds elapsed since a fixed start instant, then a
        // two-digit random number.
        Date currentDate = new Date();
        Date startDate = DateUtil.convertString2Date("2011-11-11 00:00:00", "yyyy-MM-dd hh:mm:ss");
        String milisecond = String.valueOf(currentDate.getTime() - startDate.getTime());
        // Only the leading 12 digits are kept. A 13-digit elapsed value such as 1234567890123
        // becomes 123456789012, and shorter values are kept whole, so the UID length can vary.
        if (milisecond.length() > 12)
        {
            milisecond = milisecond.substring(0, 12);
        }
        Random rand = new Random();
        // nextInt(90) gives 0 to 89, so adding 10 always yields two digits, 10 to 99. For example,
        // accountNo "A1", elapsed 123456789012 and 57 give "A112345678901257".
        int randomNum = rand.nextInt(90) + 10;
        
        String uid = accountNo + milisecond + randomNum;
        return uid;
    }
    
    @Override
    public String checkConnection()
    {
        String sql = "select 'ok'";
        // A native query, so the SQL goes to the database as written. getSingleResult returns the
        // literal, and any connection failure surfaces as an exception.
        Query query = entityManager.createNativeQuery(sql);
        return query.getSingleResult().toString();
    }
}
