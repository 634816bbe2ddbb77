/*
 * Declares generic persistence calls that most service interfaces in this package extend:
 * persisting and merging any object, listing, counting and bulk-updating entities filtered by maps
 * keyed on Criteria, and removal by id, plus string, UID and connection helpers. Listing, counting
 * and updating each come in matching pairs that name the entity either by Class or by class-name
 * String, and listing adds optional ordering and paging.
 */
package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;

import java.util.List;
import java.util.Map;

public interface IBaseAuthenticateService {
	/**
	 * Takes and returns plain Object, so the result has to be cast back to the entity type.
	 */
	Object persist(Object object);

	Object merge(Object object);

	List<?> getAllObject(String clazzName);

	List<?> getAllObject(Class<?> clazz);

	List<?> getAllObject(String clazzName, Map<Criteria, Object> mapParameters);

	List<?> getAllObject(Class<?> clazz, Map<Criteria, Object> mapParameters);

	/**
	 * pageIndex and pageSize always come last, after orderClause when there is one.
	 */
	List<?> getAllObject(Class<?> clazz, Map<Criteria, Object> mapParameters, int pageIndex, int pageSize);

	List<?> getAllObject(String clazzName, Map<Criteria, Object> mapParameters, int pageIndex, int pageSize);

	List<?> getAllObject(String clazzName, Map<Criteria, Object> mapParameters, String orderClause);

	List<?> getAllObject(String clazzName, Map<Criteria, Object> mapParameters, String orderClause, int pageIndex, int pageSize);

	List<?> getAllObject(Class<?> clazz, Map<Criteria, Object> mapParameters, String orderClause, int pageIndex, int pageSize);

	List<?> getAllObject(Class<?> clazz, Map<Criteria, Object> mapParameters, String orderClause);

	/**
	 * Takes the same kind of filter map as getAllObject but has no paging, and returns a primitive
	 * long.
	 */
	long getCountAllObject(String clazzName, Map<Criteria, Object> mapParameters);

	long getCountAllObject(Class<?> clazz, Map<Criteria, Object> mapParameters);

	int updateObject(String clazzName, String idName, Object idValue, Map<Criteria, Object> mapParameters);

	int updateObject(Class<?> clazz, String idName, Object idValue, Map<Criteria, Object> mapParameters);

	/**
	 * mapUpdateParameters holds the values to set and mapConditionParameters holds the filter. Both use Criteria keys.
	 */
	int updateObject(String clazzName, Map<Criteria, Object> mapUpdateParameters, Map<Criteria, Object> mapConditionParameters);

	int updateObject(Class<?> clazz, Map<Criteria, Object> mapUpdateParameters, Map<Criteria, Object> mapConditionParameters);

	/**
	 * Both remove forms pass the id as a separate Object, beside the entity or its class.
	 */
	void remove(Object object, Object objectId);

	void remove(Class<?> clazz, Object objectId);

	String convertString2Ansi(String value);

	String generateUID(String accountNo);

	String checkConnection();
}
