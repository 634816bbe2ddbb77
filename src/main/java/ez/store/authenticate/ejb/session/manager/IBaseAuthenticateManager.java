/*
 * Declares the generic persistence helpers that most manager interfaces here extend: persist and
 * merge of any entity, and queries over an entity named by a class-name String or by a Class, with
 * optional Criteria-keyed filters, ordering and paging. It also covers counts, bulk updates that
 * return an int, and removal. Each query, count and update has a String form and a Class form with
 * matching parameters. checkConnection returns a String.
 */
package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;

import java.util.List;
import java.util.Map;

public interface IBaseAuthenticateManager {

	/**
	 * Returns Object, so callers cast the result to the type of entity they passed in.
	 */
	public Object persist(final Object object);
	
	public Object merge(final Object object);

	/**
	 * The String form names the entity by its class name, and the Class overload takes the type
	 * itself.
	 */
	public List<?> getAllObject(final String clazzName);

	public List<?> getAllObject(final Class<?> clazz);
	
	/**
	 * mapParameters holds the filter values, keyed by Criteria.
	 */
	public List<?> getAllObject(final String clazzName,
			final Map<Criteria, Object> mapParameters);
	
	public List<?> getAllObject(final Class<?> clazz,
			final Map<Criteria, Object> mapParameters);

	/**
	 * pageIndex and pageSize bound the slice of results returned.
	 */
	public List<?> getAllObject(final String clazzName,
			final Map<Criteria, Object> mapParameters, final int pageIndex,
			final int pageSize);

	public List<?> getAllObject(final Class<?> clazz,
			final Map<Criteria, Object> mapParameters, final int pageIndex,
			final int pageSize);
	
	/**
	 * orderClause is appended after the mapParameters filter.
	 */
	public List<?> getAllObject(final String clazzName,
			final Map<Criteria, Object> mapParameters, final String orderClause);
	
	public List<?> getAllObject(final Class<?> clazz,
			final Map<Criteria, Object> mapParameters, final String orderClause);
	
	public List<?> getAllObject(final String clazzName,
			final Map<Criteria, Object> mapParameters, final String orderClause,
			final int pageIndex, final int pageSize);
	
	public List<?> getAllObject(final Class<?> clazz,
			final Map<Criteria, Object> mapParameters, final String orderClause,
			final int pageIndex, final int pageSize);

	/**
	 * Takes the same Criteria map as the getAllObject overloads, so pairing the two gives a page
	 * count: a count of 45 at pageSize 20 means 3 pages.
	 */
	public long getCountAllObject(final String clazzName,
			final Map<Criteria, Object> mapParameters);
	
	public long getCountAllObject(final Class<?> clazz,
			final Map<Criteria, Object> mapParameters);
	
	/**
	 * Sets the mapParameters values on the entity whose idName equals idValue.
	 */
	public int updateObject(final String clazzName, final String idName,
			final Object idValue, final Map<Criteria, Object> mapParameters);
	
	public int updateObject(final Class<?> clazz, final String idName,
			final Object idValue, final Map<Criteria, Object> mapParameters);

	/**
	 * Multi-field form: mapUpdateParameters holds the new values keyed by Criteria, and
	 * mapConditionParameters holds the match conditions.
	 */
	public int updateObject(final String clazzName,
			final Map<Criteria, Object> mapUpdateParameters,
			final Map<Criteria, Object> mapConditionParameters);
	
	public int updateObject(final Class<?> clazz,
			final Map<Criteria, Object> mapUpdateParameters,
			final Map<Criteria, Object> mapConditionParameters);
	
	/**
	 * Takes both the object and its id; the Class overload removes by type and id without needing
	 * an instance.
	 */
	public void remove(final Object object, final Object objectId);

	public void remove(final Class<?> clazz, final Object objectId);
	
	/**
	 * check connection
	 */
	public String checkConnection();
}
