/*
 * Covers the generic persistence methods that every service bean exposes, the role manager used by
 * other beans, and three utility classes. The first test persists three banners and runs like and
 * equals criteria, ordering, paging, counting, bulk and single updates, merge and remove against
 * them, then tries the string and UID helpers. The second builds roles, role functions and a user
 * grant, and checks the counts and lookups. The third needs no container and pins the expected
 * outputs of the channel, lead-score and user-attribute helpers.
 */
package ez.store.authenticate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ez.store.authenticate.dto.UserAttribute;
import ez.store.authenticate.ejb.entity.Banner;
import ez.store.authenticate.ejb.entity.Role;
import ez.store.authenticate.ejb.entity.RoleFunction;
import ez.store.authenticate.ejb.entity.RoleFunctionPK;
import ez.store.authenticate.ejb.entity.UseCase;
import ez.store.authenticate.ejb.entity.User;
import ez.store.authenticate.ejb.entity.vo.ViewFunctionUseCase;
import ez.store.authenticate.ejb.session.manager.IRoleManager;
import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.authenticate.ejb.session.service.IBannerService;
import ez.store.authenticate.ejb.session.service.IUserService;
import ez.utils.channel.ChannelUtil;
import ez.utils.scoring.ScoringUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class GenericRoleAndUtilTest {

	/**
	 * Reads the arguments as field, operator, value triples, so their count must be a multiple of
	 * three or the index overruns. The LinkedHashMap keeps the triples in argument order.
	 */
	private static Map<Criteria, Object> criteria(Object... fieldsOperatorsAndValues) {
		Map<Criteria, Object> map = new LinkedHashMap<Criteria, Object>();
		for (int i = 0; i < fieldsOperatorsAndValues.length; i += 3) {
			map.put(new Criteria((String) fieldsOperatorsAndValues[i], (String) fieldsOperatorsAndValues[i + 1]), fieldsOperatorsAndValues[i + 2]);
		}
		return map;
	}

	@Test
	public void genericPersistenceThroughAService() throws Exception {
		IBannerService service = Container.service(IBannerService.class);
		String title = TestData.unique("generic");
		for (int i = 0; i < 3; i++) {
			Banner banner = new Banner();
			banner.setBannerTitle(title + i);
			// Banner 0 gets status "7" and the other two "1", so filters on status "1" expect two
			// rows.
			banner.setDispStatus(i == 0 ? "7" : "1");
			service.persist(banner);
		}
		// All three titles share the unique prefix; descending order puts title+"2" first and
		// title+"0" last.
		List<?> liked = service.getAllObject(Banner.class, criteria("bannerTitle", "like", title), "order by bannerTitle desc");
		assertEquals(3, liked.size());
		assertEquals(title + "2", ((Banner) liked.get(0)).getBannerTitle());
		assertEquals(2, service.getAllObject("Banner", criteria("bannerTitle", "like", title, "dispStatus", "=", "1")).size());
		// In ascending order with the arguments 1 and 2, the test expects a single row, title+"2",
		// which is the third of three, as a second page of size two would give.
		List<?> page = service.getAllObject(Banner.class, criteria("bannerTitle", "like", title), "order by bannerTitle", 1, 2);
		assertEquals(1, page.size());
		assertEquals(title + "2", ((Banner) page.get(0)).getBannerTitle());
		assertEquals(1L, service.getCountAllObject(Banner.class, criteria("bannerTitle", "=", title + "0")));
		assertEquals(2L, service.getCountAllObject(Banner.class, criteria("dispStatus", "=", "1", "bannerTitle", "like", title)));

		// Index 2 of the descending list is title+"0".
		Banner first = (Banner) liked.get(2);
		assertEquals(1, service.updateObject(Banner.class, "bannerId", first.getBannerId(), criteria("dispStatus", "=", "9")));
		// The bulk update sets updUser on all three banners and returns the affected count.
		assertEquals(3, service.updateObject("Banner", criteria("updUser", "=", "bulk"), criteria("bannerTitle", "like", title)));
		Banner updated = (Banner) service.getAllObject(Banner.class, criteria("bannerId", "=", first.getBannerId())).get(0);
		assertEquals("9", updated.getDispStatus());
		assertEquals("bulk", updated.getUpdUser());
		updated.setBannerTitle("merged");
		service.merge(updated);
		assertEquals(1L, service.getCountAllObject("Banner", criteria("bannerId", "=", first.getBannerId(), "bannerTitle", "=", "merged")));
		service.remove(Banner.class, first.getBannerId());
		assertEquals(0L, service.getCountAllObject(Banner.class, criteria("bannerId", "=", first.getBannerId())));

		// Diacritics are expected to be stripped to plain ASCII letters.
		assertEquals("Da Nang Viet Nam", service.convertString2Ansi("Đà Nẵng Việt Nam"));
		String uid = service.generateUID("10001");
		// The expected UID is the given prefix, twelve digits, a nonzero digit, then one more
		// digit.
		assertTrue(uid.matches("10001\\d{12}[1-9]\\d"));
		assertEquals("ok", service.checkConnection());
	}

	@Test
	public void roleManagerForOtherBeans() throws Exception {
		IRoleManager roles = Container.lookup("RoleManagerBean", IRoleManager.class);
		String code = TestData.unique("RC");
		for (int i = 0; i < 3; i++) {
			Role role = new Role();
			role.setRoleCode(code + i);
			role.setRoleName("Name " + code + i);
			roles.addRole(role);
		}
		// Every role code starts with the unique prefix, so all three match with no name filter,
		// and the name narrows the count to one.
		assertEquals(3, roles.countRole(code, null));
		assertEquals(1, roles.countRole(code, "Name " + code + "1"));
		// Mirrors the banner paging: the arguments 1 and 2 are expected to yield only the third
		// role.
		List<Role> page = roles.searchRole(code, null, 1, 2);
		assertEquals(1, page.size());
		assertEquals(code + "2", page.get(0).getRoleCode());
		Role role = roles.getRoleByRoleCode(code + "0");
		assertEquals(role.getRoleId(), roles.getRoleByRoleId(role.getRoleId()).getRoleId());
		assertEquals(role.getRoleId(), roles.getRoleByRoleName("Name " + code + "0").getRoleId());
		assertNull(roles.getRoleByRoleCode("missing" + code));
		role.setRoleName("Renamed " + code);
		roles.updateRole(role);
		assertEquals(role.getRoleId(), roles.getRoleByRoleName("Renamed " + code).getRoleId());
		// Roles from other tests or runs may exist, so only a lower bound is checked.
		assertTrue(roles.getAllRoles().size() >= 3);

		UseCase management = TestData.useCase("1");
		UseCase common = TestData.useCase("0");
		UseCase view = TestData.useCase("3");
		for (UseCase useCase : Arrays.asList(management, view)) {
			RoleFunction roleFunction = new RoleFunction();
			roleFunction.setId(new RoleFunctionPK(role.getRoleId(), useCase.getUseCaseId()));
			roles.addRoleFunction(roleFunction);
		}
		assertEquals(2, roles.getAllRoleFunctions(role.getRoleId()).size());
		assertTrue(roles.getAllRoleFunctions().size() >= 2);
		assertEquals(2, roles.countFunctionByRoleId(role.getRoleId()));
		User owner = TestData.register(TestData.unique("rm"));
		// Counting before the grant keeps the check relative to any users the role already had.
		int users = roles.countUserByRoleId(role.getRoleId());
		Container.service(IUserService.class).grantRole(Arrays.asList(TestData.userRole(owner, role, owner.getLocationId())));
		assertEquals(users + 1, roles.countUserByRoleId(role.getRoleId()));
		// Clearing all functions of the role leaves its count at zero.
		roles.deleteAllRoleFunction(role.getRoleId());
		assertEquals(0, roles.countFunctionByRoleId(role.getRoleId()));

		assertTrue(roles.getAllUsecaseList().containsAll(Arrays.asList(management.getUseCaseKey(), view.getUseCaseKey())));
		Set<String> managementKeys = new HashSet<String>();
		// Type "1" is expected to include the type "0" case as well, but not the type "3" one.
		for (ViewFunctionUseCase useCase : roles.getAllUseCaseByFunctionType("1")) {
			managementKeys.add(useCase.getUseCaseKey());
		}
		assertTrue(managementKeys.contains(management.getUseCaseKey()));
		assertTrue(managementKeys.contains(common.getUseCaseKey()));
		assertFalse(managementKeys.contains(view.getUseCaseKey()));
	}

	@Test
	public void channelsLeadScoreAndUserFunctions() {
		// An unknown channel code is expected to give an empty name, not null.
		assertEquals("Organic Google", ChannelUtil.getChannelName("1211"));
		assertEquals("", ChannelUtil.getChannelName("99"));
		assertTrue(ChannelUtil.isMarketingChannel("1221"));
		assertTrue(ChannelUtil.isOrganicChannel("1211"));
		assertFalse(ChannelUtil.isPaidChannel("1211"));
		assertTrue(ChannelUtil.isAndroidAppChannel("132"));

		assertEquals(Long.valueOf(100), ScoringUtil.getLeadScore("11", "1", "2", null, null, 3L));
		// A score made only of a negative input is expected to come out as 0.
		assertEquals(Long.valueOf(0), ScoringUtil.getLeadScore(null, null, null, -50L, null, null));
		assertEquals(Long.valueOf(15), ScoringUtil.getLeadScore("1215", "0", "0", 5L, null, null));
		assertEquals(Long.valueOf(45), ScoringUtil.getLeadScore("5", "3", "1", 100L, -30L, null));

		// Functions from addAllFunctions and addFunction end up in one set; a null lookup is
		// false, not an error.
		UserAttribute attribute = new UserAttribute();
		attribute.addAllFunctions(Arrays.asList("SELL", "REFUND"));
		attribute.addFunction("REPORT");
		assertTrue(attribute.checkFunction("REPORT"));
		assertFalse(attribute.checkFunction("DELETE"));
		assertFalse(attribute.checkFunction((String) null));
		// The list form returns the name of the function that matched, or an empty string when
		// none did.
		assertEquals("REFUND", attribute.checkFunction(Arrays.asList("DELETE", "REFUND")));
		assertEquals("", attribute.checkFunction(Arrays.asList("DELETE")));
	}
}
