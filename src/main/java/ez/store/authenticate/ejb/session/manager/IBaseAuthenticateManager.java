package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;

import java.util.List;
import java.util.Map;

/**
 * Generic persistence contract shared by most managers; an entity is named either by its entity
 * name string or by its Class.
 */
public interface IBaseAuthenticateManager {

	public Object persist(final Object object);
	
	public Object merge(final Object object);

	public List<?> getAllObject(final String entityName);

	public List<?> getAllObject(final Class<?> entityClass);
	
	/**
	 * relations holds the filter values, keyed by Criteria.
	 */
	public List<?> getAllObject(final String entityName,
			final Map<Criteria, Object> relations);
	
	public List<?> getAllObject(final Class<?> entityClass,
			final Map<Criteria, Object> relations);

	/**
	 * firstResult and maxResults bound the slice of results returned.
	 */
	public List<?> getAllObject(final String entityName,
			final Map<Criteria, Object> relations, final int firstResult,
			final int maxResults);

	public List<?> getAllObject(final Class<?> entityClass,
			final Map<Criteria, Object> relations, final int firstResult,
			final int maxResults);
	
	/**
	 * otherColumn is an extra column argument passed alongside the relations filter.
	 */
	public List<?> getAllObject(final String entityName,
			final Map<Criteria, Object> relations, final String otherColumn);
	
	public List<?> getAllObject(final Class<?> entityClass,
			final Map<Criteria, Object> relations, final String otherColumn);
	
	public List<?> getAllObject(final String entityName,
			final Map<Criteria, Object> relations, final String otherColumn,
			final int firstResult, final int maxResults);
	
	public List<?> getAllObject(final Class<?> entityClass,
			final Map<Criteria, Object> relations, final String otherColumn,
			final int firstResult, final int maxResults);

	public long getCountAllObject(final String entityName,
			final Map<Criteria, Object> relations);
	
	public long getCountAllObject(final Class<?> entityClass,
			final Map<Criteria, Object> relations);
	
	/**
	 * Sets the single fieldName to value for entities matching relations.
	 */
	public int updateObject(final String entityName, final String fieldName,
			final Object value, final Map<Criteria, Object> relations);
	
	public int updateObject(final Class<?> entityClass, final String fieldName,
			final Object value, final Map<Criteria, Object> relations);

	/**
	 * Multi-field form: values holds the new values keyed by Criteria, and relations holds the
	 * match conditions.
	 */
	public int updateObject(final String entityName,
			final Map<Criteria, Object> values,
			final Map<Criteria, Object> relations);
	
	public int updateObject(final Class<?> entityClass,
			final Map<Criteria, Object> values,
			final Map<Criteria, Object> relations);
	
	public void remove(final Object object, final Object id);

	/**
	 * A first argument whose static type is Class selects this overload; any other first argument
	 * selects the one above.
	 */
	public void remove(final Class<?> classBean, final Object obj);
	
	/**
	 * check connection
	 */
	public String checkConnection();
}
