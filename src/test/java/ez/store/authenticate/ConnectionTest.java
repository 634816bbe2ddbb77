/*
 * Checks that the service bean is reachable through the container and shares its database with
 * direct JDBC. It inserts a row with raw SQL and expects the bean's listing and a count query to
 * see it.
 */
package ez.store.authenticate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ez.store.authenticate.ejb.entity.Service;
import ez.store.authenticate.ejb.session.service.IServiceService;

import org.junit.Test;

public class ConnectionTest {

	@Test
	public void reachesMariaDbThroughTheContainer() throws Exception {
		IServiceService services = Container.lookup("ServiceServiceBean", IServiceService.class);
		assertEquals("ok", services.checkConnection());
		// The nanoTime suffix keeps the code unique, so rows left by earlier runs never match.
		String code = "C" + System.nanoTime();
		Container.sql("insert into tbl_services (service_code, service_name, num_of_pos, disp_status) values ('" + code + "', 'plan', 3, '1')");
		boolean found = false;
		for (Service service : services.getAllService()) {
			// Once a match is found it stays true, so the whole list is scanned without an early
			// exit.
			found |= code.equals(service.getServiceCode());
		}
		assertTrue(found);
		// count(*) comes back as a driver-specific number, so it is compared through its string
		// form.
		assertEquals("1", String.valueOf(Container.sql("select count(*) from tbl_services where service_code = '" + code + "'")));
	}
}
