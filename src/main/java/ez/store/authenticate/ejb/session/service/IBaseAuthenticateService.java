package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;

import java.util.List;
import java.util.Map;

public interface IBaseAuthenticateService {
	Object persist(Object object);

	Object merge(Object object);

	/**
	 * A bare null first argument matches both the String and Class overloads, so it will not
	 * compile without a cast.
	 */
	List<?> getAllObject(String query);

	List<?> getAllObject(Class<?> class1);

	List<?> getAllObject(String query, Map<Criteria, Object> criteria);

	List<?> getAllObject(Class<?> class1, Map<Criteria, Object> criteria);

	/**
	 * firstResult and maxResults always come last, after orderBy when there is one.
	 */
	List<?> getAllObject(Class<?> class1, Map<Criteria, Object> criteria, int firstResult, int maxResults);

	List<?> getAllObject(String query, Map<Criteria, Object> criteria, int firstResult, int maxResults);

	List<?> getAllObject(String query, Map<Criteria, Object> criteria, String orderBy);

	List<?> getAllObject(String query, Map<Criteria, Object> criteria, String orderBy, int firstResult, int maxResults);

	List<?> getAllObject(Class<?> class1, Map<Criteria, Object> criteria, String orderBy, int firstResult, int maxResults);

	List<?> getAllObject(Class<?> class1, Map<Criteria, Object> criteria, String orderBy);

	long getCountAllObject(String query, Map<Criteria, Object> criteria);

	long getCountAllObject(Class<?> class1, Map<Criteria, Object> criteria);

	int updateObject(String query, String key, Object value, Map<Criteria, Object> criteria);

	int updateObject(Class<?> class1, String key, Object value, Map<Criteria, Object> criteria);

	/**
	 * columnValued holds the values to set and criteria holds the filter. Both use Criteria keys.
	 */
	int updateObject(String query, Map<Criteria, Object> columnValued, Map<Criteria, Object> criteria);

	int updateObject(Class<?> class1, Map<Criteria, Object> columnValued, Map<Criteria, Object> criteria);

	void remove(Object object, Object id);

	/**
	 * A Class argument selects this overload over remove(Object, Object), because it is the more
	 * specific one.
	 */
	void remove(Class<?> class1, Object id);

	String convertString2Ansi(String unicodeString);

	String generateUID(String tableName);

	String checkConnection();
}
