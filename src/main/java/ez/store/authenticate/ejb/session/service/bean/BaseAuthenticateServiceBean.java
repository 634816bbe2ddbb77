/*
 * Exposes generic persistence operations to remote callers as a stateless bean: persisting,
 * merging, listing with criteria maps, ordering and paging, counting, updating and removing. Each
 * of these forwards to a manager bean in the same module, found through a JNDI lookup that
 * getManagerBean performs again on every call, so no manager reference is kept between calls. The
 * subclasses in this package reuse the same lookup helper to reach their own managers. Two helpers
 * do not touch the manager: one converts text through StringUtils, and the other builds an
 * identifier from an account number, the clock and a random number.
 */
package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.ejb.session.manager.IBaseAuthenticateManager;
import ez.store.authenticate.ejb.session.manager.bean.BaseAuthenticateManagerBean;
import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.authenticate.ejb.session.service.IBaseAuthenticateService;
import ez.utils.date.DateUtil;
import ez.utils.string.StringUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/* Implementation */
@Stateless
@Remote(IBaseAuthenticateService.class)
public class BaseAuthenticateServiceBean implements
        IBaseAuthenticateService {

    private IBaseAuthenticateManager getBaseManagerBean() {
        return (IBaseAuthenticateManager) getManagerBean(BaseAuthenticateManagerBean.class);
    }
    
    protected Object getManagerBean(Class<?> clazz) {
        try {
            // For a class FooBean whose @Local lists IFoo first, the lookup name is
            // "java:module/FooBean!" followed by IFoo's fully qualified name. Only element 0 is
            // read, and an empty value array throws ArrayIndexOutOfBoundsException.
            return new InitialContext().lookup("java:module/" + clazz.getSimpleName() + "!"
                    + clazz.getAnnotation(Local.class).value()[0].getName());
        } catch (NamingException e) {
            // Wraps the checked naming failure in an unchecked exception and keeps it as the
            // cause, so the public methods need no throws clause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object persist(Object object) {
        // Like this one, every operation up to checkConnection except convertString2Ansi and
        // generateUID passes its arguments through unchanged and returns whatever the manager
        // returns, including nulls and exceptions.
        return getBaseManagerBean().persist(object);
    }

    @Override
    public Object merge(Object object) {
        return getBaseManagerBean().merge(object);
    }

    /**
     * The String and Class overloads come in pairs that mirror each other; which one is used only
     * changes how the entity type is given to the manager.
     */
    @Override
    public List<?> getAllObject(String clazzName) {
        return getBaseManagerBean().getAllObject(clazzName);
    }

    @Override
    public List<?> getAllObject(Class<?> clazz) {
        return getBaseManagerBean().getAllObject(clazz);
    }

    @Override
    public List<?> getAllObject(String clazzName,
            Map<Criteria, Object> mapParameters) {
        return getBaseManagerBean().getAllObject(clazzName, mapParameters);
    }

    @Override
    public List<?> getAllObject(Class<?> clazz,
            Map<Criteria, Object> mapParameters) {
        return getBaseManagerBean().getAllObject(clazz, mapParameters);
    }

    /**
     * The int result is the manager's value, returned as it is; this layer does not check or
     * interpret it.
     */
    @Override
    public int updateObject(String clazzName, String idName,
            Object idValue, Map<Criteria, Object> mapParameters) {
        return getBaseManagerBean().updateObject(clazzName, idName, idValue, mapParameters);
    }

    @Override
    public int updateObject(Class<?> clazz, String idName,
            Object idValue, Map<Criteria, Object> mapParameters) {
        return getBaseManagerBean().updateObject(clazz, idName, idValue, mapParameters);
    }

    /**
     * The update map goes before the condition map, matching the manager's parameter order;
     * swapping the arguments would make the manager read each map as the other.
     */
    @Override
    public int updateObject(Class<?> clazz,
            Map<Criteria, Object> mapUpdateParameters,
            Map<Criteria, Object> mapConditionParameters) {
        return getBaseManagerBean().updateObject(clazz, mapUpdateParameters, mapConditionParameters);
    }

    @Override
    public int updateObject(String clazzName,
            Map<Criteria, Object> mapUpdateParameters,
            Map<Criteria, Object> mapConditionParameters) {
        return getBaseManagerBean().updateObject(clazzName, mapUpdateParameters, mapConditionParameters);
    }

    @Override
    public void remove(Object object, Object objectId) {
        getBaseManagerBean().remove(object, objectId);
    }

    @Override
    public void remove(Class<?> clazz, Object objectId) {
        getBaseManagerBean().remove(clazz, objectId);
    }

    @Override
    public long getCountAllObject(String clazzName,
            Map<Criteria, Object> mapParameters) {
        return getBaseManagerBean().getCountAllObject(clazzName, mapParameters);
    }

    @Override
    public long getCountAllObject(Class<?> clazz,
            Map<Criteria, Object> mapParameters) {
        return getBaseManagerBean().getCountAllObject(clazz, mapParameters);
    }

    @Override
    public List<?> getAllObject(String clazzName,
            Map<Criteria, Object> mapParameters, String orderClause) {
        return getBaseManagerBean().getAllObject(clazzName, mapParameters, orderClause);
    }

    @Override
    public List<?> getAllObject(Class<?> clazz,
            Map<Criteria, Object> mapParameters, String orderClause) {
        return getBaseManagerBean().getAllObject(clazz, mapParameters, orderClause);
    }

    /**
     * Page index and page size are not range-checked here, so zero or negative values go straight
     * to the manager.
     */
    @Override
    public List<?> getAllObject(Class<?> clazz,
            Map<Criteria, Object> mapParameters, int pageIndex, int pageSize) {
        return getBaseManagerBean().getAllObject(clazz, mapParameters, pageIndex, pageSize);
    }

    @Override
    public List<?> getAllObject(Class<?> clazz,
            Map<Criteria, Object> mapParameters, String orderClause,
            int pageIndex, int pageSize) {
        return getBaseManagerBean().getAllObject(clazz, mapParameters, orderClause, pageIndex, pageSize);
    }

    @Override
    public List<?> getAllObject(String clazzName,
            Map<Criteria, Object> mapParameters, String orderClause,
            int pageIndex, int pageSize) {
        return getBaseManagerBean().getAllObject(clazzName, mapParameters, orderClause, pageIndex, pageSize);
    }

    @Override
    public List<?> getAllObject(String clazzName,
            Map<Criteria, Object> mapParameters, int pageIndex, int pageSize) {
        return getBaseManagerBean().getAllObject(clazzName, mapParameters, pageIndex, pageSize);
    }

    /**
     * Runs locally through a static utility with no manager lookup.
     */
    @Override
    public String convertString2Ansi(String value) {
        return StringUtils.convertString2Ansi(value);
    }

    /**
     * The UID is accountNo, then at most 12 digits of elapsed milliseconds, then a two-digit
     * random suffix. A null accountNo becomes the text "null", as string concatenation writes it.
     */
    @Override
    public String generateUID(String accountNo) {
        Date currentDate = new Date();
        // The fixed start instant is parsed again on every call, using the pattern given beside
        // it.
        Date startDate = DateUtil.convertString2Date("2011-11-11 00:00:00",
                "yyyy-MM-dd hh:mm:ss");
        // Elapsed milliseconds as a decimal string; a clock earlier than the start instant yields
        // a negative number with a leading minus sign.
        String milisecond = String.valueOf(currentDate.getTime()
                - startDate.getTime());
        // Keeps the leading, most significant characters. For example, 1234567890123 becomes
        // 123456789012, so the last kept digit changes only every 10 ms.
        if (milisecond.length() > 12) {
            milisecond = milisecond.substring(0, 12);
        }
        Random rand = new Random();
        // nextInt(90) returns 0 to 89, so adding 10 gives 10 to 99, which is always exactly two
        // digits. Two calls with the same account in the same truncated window clash with a chance
        // of one in 90.
        int randomNum = rand.nextInt(90) + 10;
        // For example, account "A1", elapsed "123456789012" and random 47 give "A112345678901247".
        return accountNo + milisecond + randomNum;
    }

    @Override
    public String checkConnection() {
        return getBaseManagerBean().checkConnection();
    }

	
}
