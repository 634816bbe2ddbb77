/*
 * Exercises the location service against a freshly registered owner, who already has one location
 * before any test adds more. A helper inserts a location and reads it back by name, so each test
 * works with a stored row that has its id. Tests cover the lookups and updates, the status changes
 * together with the account's active-location counter, the three delete paths together with the
 * total-location counter, and the clearing of a location's data.
 */
package ez.store.authenticate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ez.store.authenticate.ejb.entity.Account;
import ez.store.authenticate.ejb.entity.Location;
import ez.store.authenticate.ejb.entity.Session;
import ez.store.authenticate.ejb.entity.User;
import ez.store.authenticate.ejb.session.service.IAccountService;
import ez.store.authenticate.ejb.session.service.ILocationService;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class LocationServiceTest {
	private ILocationService locations;
	private User owner;

	@Before
	public void setUp() throws Exception {
		locations = Container.service(ILocationService.class);
		owner = TestData.register(TestData.unique("loc"));
	}

	/**
	 * Re-reads by name to obtain the stored row and its generated id; a duplicate name within the
	 * account would return whichever row comes first.
	 */
	private Location newLocation(String name) throws Exception {
		Location location = new Location();
		location.setAccountId(owner.getAccountId());
		location.setAccountNo(owner.getAccountNo());
		location.setLocationName(name);
		location.setLocationType(2L);
		location.setDispStatus("1");
		locations.insertLocation(location);
		return locations.getLocationByName(owner.getAccountId(), null, null, name).get(0);
	}

	private Account account() throws Exception {
		return Container.service(IAccountService.class).getAccountByAccountId(owner.getAccountId());
	}

	@Test
	public void insertFindAndUpdateLocations() throws Exception {
		Location location = newLocation("Branch");
		// The total counter is expected to count only the inserted location, not the one created
		// at registration.
		assertEquals(1, account().getTotalLocation());
		assertEquals("Branch", locations.getLocationById(location.getLocationId()).getLocationName());
		assertEquals("Branch", locations.getLocationName(location.getLocationId()));
		assertEquals(2L, locations.getLocationTypeByLocationId(location.getLocationId()));
		assertEquals(1, locations.searchLocation(owner.getAccountId(), "ranc", null).size());
		// Two rows: the registered location and Branch.
		assertEquals(2, locations.searchLocation(owner.getAccountId(), null, " order by locationId").size());
		assertEquals(1, locations.searchLocation(owner.getAccountId(), location.getLocationId(), "1", null).size());
		assertEquals(1, locations.getLocationByName(owner.getAccountId(), null, null, "Branch").size());
		// Passing the location's own id excludes it, so the same name finds nothing.
		assertTrue(locations.getLocationByName(owner.getAccountId(), location.getLocationId(), null, "Branch").isEmpty());
		assertEquals(2, locations.getLocationByAccountNo(owner.getAccountNo()).size());
		assertEquals(2, locations.getLocationByAccountNo(owner.getAccountNo(), " order by locationName").size());
		assertEquals(2, locations.getLocationByAccountId(owner.getAccountId()).size());
		assertEquals(2, locations.getAllLocationByAccountId(owner.getAccountId()).size());
		assertEquals(2, locations.getLocationByAccountIdIsNull(owner.getAccountId()).size());

		location.setDescription("updated");
		locations.updateLocation(location);
		assertEquals("updated", locations.getLocationById(location.getLocationId()).getDescription());
		// The positional update rewrites name, state, contact fields and the editing user in one
		// call; 5 lands in stateId.
		locations.updateLocation(location.getLocationId(), 1L, "Renamed", 5L, "street", "phone", "mail", "desc", "editor", new Date());
		Location renamed = locations.getLocationById(location.getLocationId());
		assertEquals("Renamed", renamed.getLocationName());
		assertEquals("editor", renamed.getUpdUser());
		assertEquals(Long.valueOf(5), renamed.getStateId());
	}

	@Test
	public void statusesAndTheActiveCount() throws Exception {
		Location location = newLocation("Kiosk");
		location.setUpdUser("editor");
		location.setUpdDttm(new Date());
		locations.inactiveLocation(location);
		assertEquals("7", locations.getLocationById(location.getLocationId()).getDispStatus());
		// Inactivating moves the fresh account's active counter from 0 to -1, and reactivating
		// brings it back to 0.
		assertEquals(-1, account().getActiveLocation());
		locations.activeLocation(location);
		assertEquals("1", locations.getLocationById(location.getLocationId()).getDispStatus());
		assertEquals(0, account().getActiveLocation());
		// This setter is checked only for the status it writes.
		locations.updateLocationStatus("7", location.getLocationId());
		assertEquals("7", locations.getLocationById(location.getLocationId()).getDispStatus());
	}

	@Test
	public void deletesLowerTheAccountCounters() throws Exception {
		Location soft = newLocation("Soft");
		Location logged = newLocation("Logged");
		Location hard = newLocation("Hard");
		assertEquals(3, account().getTotalLocation());
		// All three are inactivated first, which is why the active counter ends at -3.
		for (Location location : Arrays.asList(soft, logged, hard)) {
			locations.inactiveLocation(location);
		}
		// With false the row stays with status "9" and the total drops by one.
		locations.deleteLocation(owner.getAccountId(), soft.getLocationId(), false);
		assertEquals("9", locations.getLocationById(soft.getLocationId()).getDispStatus());
		assertEquals(2, account().getTotalLocation());
		// The logged delete records the removing user on the row and also lowers the total.
		locations.deleteLocationLog(owner.getAccountId(), logged.getLocationId(), "remover", new Date());
		assertEquals("remover", locations.getLocationById(logged.getLocationId()).getUpdUser());
		assertEquals(1, account().getTotalLocation());
		// With true the row itself is gone, so the lookup returns null.
		locations.deleteLocation(owner.getAccountId(), hard.getLocationId(), true);
		assertNull(locations.getLocationById(hard.getLocationId()));
		assertEquals(0, account().getTotalLocation());
		assertEquals(-3, account().getActiveLocation());
		List<Location> left = locations.getLocationByAccountNo(owner.getAccountNo());
		// Only the registered location is still returned; the soft-deleted and log-deleted rows
		// are expected to be left out.
		assertEquals(1, left.size());
	}

	@Test
	public void clearLocationDataKeepsTheLocation() throws Exception {
		Session session = new Session();
		session.setAccountId(owner.getAccountId());
		session.setLocationId(owner.getLocationId());
		session.setSessionStatus("1");
		session.setFromDttm(new Date());
		// A session tied to the owner's location gives clearLocationData something to remove.
		session = (Session) locations.persist(session);
		locations.clearLocationData(owner.getAccountId(), owner.getLocationId());
		// Container.sql returns null when no row matches, proving the session row was deleted.
		assertNull(Container.sql("select session_id from tbl_sessions where session_id = " + session.getSessionId()));
		assertNotNull(locations.getLocationById(owner.getLocationId()));
	}
}
