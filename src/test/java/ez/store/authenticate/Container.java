package ez.store.authenticate;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.NamingException;

/**
 * Boots the embedded EJB container with this module once for the whole JVM, with the datasource
 * settings of ejb-container.properties (a -D of the same key wins), and closes it at exit.
 */
public final class Container {
	private static EJBContainer container;

	private Container() {
	}

	public static Properties properties() throws Exception {
		Properties properties = new Properties();
		try (InputStream in = Container.class.getResourceAsStream("/ejb-container.properties")) {
			properties.load(in);
		}
		for (String key : properties.stringPropertyNames()) {
			properties.setProperty(key, System.getProperty(key, properties.getProperty(key)));
		}
		return properties;
	}

	public static synchronized EJBContainer start() throws Exception {
		if (container == null) {
			container = EJBContainer.createEJBContainer(properties());
			Runtime.getRuntime().addShutdownHook(new Thread(container::close));
		}
		return container;
	}

	/**
	 * The bean of this module that implements type, by its global JNDI name.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T lookup(String beanName, Class<T> type) throws Exception {
		try {
			return (T) start().getContext().lookup("java:global/ez-authenticate/" + beanName + "!" + type.getName());
		} catch (NamingException e) {
			throw new IllegalStateException(beanName, e);
		}
	}

	/**
	 * The remote service bean of an I*Service interface.
	 */
	public static <T> T service(Class<T> type) throws Exception {
		return lookup(type.getSimpleName().substring(1) + "Bean", type);
	}

	/**
	 * The first column of the first row that sql reads straight from MariaDB, or null.
	 */
	public static Object sql(String sql) throws Exception {
		Properties p = properties();
		try (Connection connection = DriverManager.getConnection(p.getProperty("AuthenticateDS.JdbcUrl"),
				p.getProperty("AuthenticateDS.UserName"), p.getProperty("AuthenticateDS.Password"));
				Statement statement = connection.createStatement()) {
			if (!statement.execute(sql)) {
				return statement.getUpdateCount();
			}
			ResultSet resultSet = statement.getResultSet();
			return resultSet.next() ? resultSet.getObject(1) : null;
		}
	}
}
