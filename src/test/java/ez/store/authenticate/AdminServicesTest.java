/*
 * Integration tests for the administration services: banners, guidelines, release versions,
 * service plans, options, journeys, SMS and sent SMS, action logs, user groups and user images.
 * Each test creates its own rows, keyed by a System.nanoTime account id or a TestData unique name,
 * so its filters and counts see only those rows. Ids returned by the insert calls are written back
 * onto the objects, so later update and delete calls target the same rows. Results are checked
 * through the services and, for guidelines, with a raw SQL count.
 */
package ez.store.authenticate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ez.store.authenticate.ejb.entity.Banner;
import ez.store.authenticate.ejb.entity.EzOption;
import ez.store.authenticate.ejb.entity.Guideline;
import ez.store.authenticate.ejb.entity.Journey;
import ez.store.authenticate.ejb.entity.ReleaseVersion;
import ez.store.authenticate.ejb.entity.SentSms;
import ez.store.authenticate.ejb.entity.Service;
import ez.store.authenticate.ejb.entity.Sms;
import ez.store.authenticate.ejb.entity.User;
import ez.store.authenticate.ejb.entity.UserAction;
import ez.store.authenticate.ejb.entity.UserActionLog;
import ez.store.authenticate.ejb.entity.UserGroup;
import ez.store.authenticate.ejb.entity.UserImage;
import ez.store.authenticate.ejb.session.service.IBannerService;
import ez.store.authenticate.ejb.session.service.IEzOptionService;
import ez.store.authenticate.ejb.session.service.IGuidelineService;
import ez.store.authenticate.ejb.session.service.IJourneyService;
import ez.store.authenticate.ejb.session.service.IReleaseVersionService;
import ez.store.authenticate.ejb.session.service.IServiceService;
import ez.store.authenticate.ejb.session.service.ISmsService;
import ez.store.authenticate.ejb.session.service.IUserActionLogService;
import ez.store.authenticate.ejb.session.service.IUserGroupService;
import ez.store.authenticate.ejb.session.service.IUserImageService;
import ez.store.authenticate.ejb.session.service.IUserService;

import java.util.Date;
import java.util.List;

import org.junit.Test;

public class AdminServicesTest {
	/**
	 * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	@Test
	public void bannersNewestFirstAndTheActiveOne() throws Exception {
		IBannerService banners = Container.service(IBannerService.class);
		Banner older = new Banner();
		older.setBannerTitle("older");
		older.setDispStatus("7");
		// Dating the older banner a day back makes the newest-first order of searchBanner
		// testable.
		older.setUpdDttm(new Date(System.currentTimeMillis() - DAY));
		// The id returned by the insert is stored on the object so that the later update, status
		// change and delete reach this row.
		older.setBannerId(banners.inserBanner(older));
		Banner newer = new Banner();
		newer.setBannerTitle("newer");
		newer.setDispStatus("7");
		newer.setUpdDttm(new Date());
		newer.setBannerId(banners.inserBanner(newer));
		List<Banner> list = banners.searchBanner();
		// The newer banner is expected at a lower index than the older one.
		assertTrue(list.indexOf(find(list, newer.getBannerId())) < list.indexOf(find(list, older.getBannerId())));
		newer.setBannerTitle("renamed");
		// updateBanner is expected to return the id of the banner it updated.
		assertEquals(newer.getBannerId().longValue(), banners.updateBanner(newer));
		assertEquals("renamed", banners.getBannerById(newer.getBannerId()).getBannerTitle());
		banners.updateDispStatusBaner(older.getBannerId(), "1");
		// Once the older banner's status is set to "1", getBannerActive is expected to return a
		// banner with status "1".
		assertEquals("1", banners.getBannerActive().getDispStatus());
		banners.deleteBanner(older.getBannerId());
		assertNull(banners.getBannerById(older.getBannerId()));
	}

	/**
	 * Searches the list in order and compares ids with Long.equals; returns null when no banner
	 * has that id.
	 */
	private static Banner find(List<Banner> list, Long bannerId) {
		for (Banner banner : list) {
			if (banner.getBannerId().equals(bannerId)) {
				return banner;
			}
		}
		return null;
	}

	@Test
	public void guidelinesAreSearchedByTheirFilters() throws Exception {
		IGuidelineService guidelines = Container.service(IGuidelineService.class);
		// A nanoTime value serves as an account id that no other rows are likely to share.
		long accountId = System.nanoTime();
		Guideline guideline = new Guideline();
		guideline.setAccountId(accountId);
		guideline.setApplicationId("pos");
		guideline.setWindowId("sale-window");
		guideline.setHeaderTitle("How to sell");
		guideline.setLanguageCode("vi");
		guideline.setDispStatus("1");
		guideline.setGuidelineId(guidelines.inserGuideline(guideline));
		// The keyword "sell" is expected to match part of the header title "How to sell" when
		// every other filter matches too.
		assertEquals(1, guidelines.searchGuideline(accountId, "sell", "pos", "sale-window", "vi", "1", "order by guidelineId").size());
		// A different language code alone is enough to exclude the row.
		assertTrue(guidelines.searchGuideline(accountId, null, null, null, "en", null, "").isEmpty());
		guideline.setHeaderTitle("Renamed");
		guidelines.updateGuideline(guideline);
		assertEquals("Renamed", guidelines.searchGuideline(accountId, null, null, null, null, null, "").get(0).getHeaderTitle());
		guidelines.updateGuidelineDispStatus(guideline.getGuidelineId(), "9");
		// With status "9" the guideline disappears from a search that gives no status filter.
		assertTrue(guidelines.searchGuideline(accountId, null, null, null, null, null, "").isEmpty());
		guidelines.deleteGuideline(guideline.getGuidelineId());
		// After the delete, a raw count checks that the row is gone from the table itself.
		assertEquals(0L, ((Number) Container.sql("select count(*) from tbl_guidelines where account_id = " + accountId)).longValue());
	}

	@Test
	public void releaseVersionsPlansOptionsAndJourneys() throws Exception {
		IReleaseVersionService versions = Container.service(IReleaseVersionService.class);
		String application = TestData.unique("app");
		ReleaseVersion version = new ReleaseVersion();
		version.setApplicationId(application);
		version.setApplicationName(application);
		version.setReleaseVersion("1.0");
		version.setDispStatus("1");
		version.setReleaseVersionId(versions.inserReleaseVersion(version));
		// The unique application string fills the id, the name and the first search argument, so
		// exactly one row is expected.
		assertEquals(1, versions.searchReleaseVersion(application, application, application, null, "1", "1.0").size());
		version.setReleaseVersion("1.1");
		versions.updateReleaseVersion(version);
		// This overload sets version, update date and update user by id, and its values ("1.2",
		// "editor") are the ones read back.
		versions.updateReleaseVersion(version.getReleaseVersionId(), "1.2", new Date(), "editor");
		ReleaseVersion found = versions.searchReleaseVersion(null, application, null, null, null, null).get(0);
		assertEquals("1.2", found.getReleaseVersion());
		assertEquals("editor", found.getUpdUser());
		versions.deleteReleaseVersion(version.getReleaseVersionId());
		assertTrue(versions.searchReleaseVersion(null, application, null, null, null, null).isEmpty());

		IServiceService plans = Container.service(IServiceService.class);
		Service active = TestData.plan();
		Service retired = TestData.plan();
		retired.setDispStatus("7");
		plans.merge(retired);
		assertEquals(active.getServiceCode(), plans.getServiceById(active.getServiceId()).getServiceCode());
		// A plan whose display status was set to "7" is expected to be missing from
		// getServiceById.
		assertNull(plans.getServiceById(retired.getServiceId()));
		assertFalse(plans.getAllService().isEmpty());

		EzOption option = new EzOption();
		option.setOptionKey(TestData.unique("opt"));
		option.setOptionValue("value");
		Container.service(IEzOptionService.class).persist(option);
		boolean listed = false;
		for (EzOption each : Container.service(IEzOptionService.class).getAllEzOption()) {
			// The OR-assignment keeps the flag true once a match is seen, so the loop checks the
			// whole list.
			listed |= option.getOptionKey().equals(each.getOptionKey());
		}
		assertTrue(listed);

		IJourneyService journeys = Container.service(IJourneyService.class);
		long accountId = System.nanoTime();
		// One journey each at locations 1 and 2; a null location filter returns both and location
		// 2 returns one.
		for (long locationId = 1; locationId <= 2; locationId++) {
			Journey journey = new Journey();
			journey.setAccountId(accountId);
			journey.setLocationId(locationId);
			assertTrue(journeys.insertJourney(journey) > 0);
		}
		assertEquals(2, journeys.getAllJourneys(accountId, null).size());
		assertEquals(1, journeys.getAllJourneys(accountId, 2L).size());
	}

	@Test
	public void smsAndSentSms() throws Exception {
		ISmsService smsService = Container.service(ISmsService.class);
		long accountId = System.nanoTime();
		Sms sms = new Sms();
		sms.setAccountId(accountId);
		sms.setLocationId(3L);
		sms.setSmsName("Promotion");
		sms.setContent("Sale today");
		sms.setDispStatus("1");
		sms.setDeliveryDate(new Date());
		sms = smsService.addSms(sms);
		Sms other = new Sms();
		other.setAccountId(accountId);
		other.setLocationId(4L);
		other.setSmsName("Report");
		other.setDispStatus("3");
		other = smsService.addSms(other);
		// The filters are location 3, keyword "Promo", status "1" and a delivery date from a day
		// ago onward, so only the first SMS should match.
		assertEquals(1, smsService.searchSms(accountId, 3L, "Promo", "1", new Date(System.currentTimeMillis() - DAY), null, null, 0, 0).size());
		assertEquals(2, smsService.searchSms(accountId, 0L, "", null, null, null, "order by smsName desc", 0, 0).size());
		// One item per page, page 1, out of two rows gives one row.
		assertEquals(1, smsService.searchSms(accountId, 0L, "", null, null, null, null, 1, 1).size());
		assertEquals(1, smsService.countSms(accountId, 3L, "", null));
		assertEquals(2, smsService.countSms(accountId, 0L, "", null));
		// The keyword "Sale" is expected to match the content of the first SMS.
		assertEquals(1, smsService.countSms(accountId, 0L, "Sale", "1"));
		sms.setSubject("changed");
		smsService.updateSms(sms.getSmsId(), sms);
		// The count finds the changed subject, so updateSms is expected to store the subject by
		// SMS id.
		assertEquals(1, smsService.countSms(accountId, 0L, "changed", null));
		smsService.deleteSms(other.getSmsId());
		assertEquals(1, smsService.countSms(accountId, 0L, "", null));

		SentSms sent = new SentSms();
		sent.setAccountId(accountId);
		sent.setSmsId(sms.getSmsId());
		sent.setToType("1");
		sent.setDispStatus("1");
		sent = smsService.addSentSms(sent);
		SentSms contact = new SentSms();
		contact.setAccountId(accountId);
		contact.setSmsId(sms.getSmsId());
		contact.setToType("2");
		contact.setToName("Anna");
		contact.setDispStatus("1");
		smsService.addSentSms(contact);
		// The two sent rows differ only in toType and toName; "" and null leave those filters
		// open.
		assertEquals(2, smsService.searchSentSms(accountId, 0L, sms.getSmsId(), "", null, "9", "", 0, 0).size());
		assertEquals(1, smsService.searchSentSms(accountId, 0L, sms.getSmsId(), "", null, "9", "", 1, 1).size());
		assertEquals(1, smsService.searchSentSms(accountId, 0L, sms.getSmsId(), "2", null, "9", "", 0, 0).size());
		// The name filter "Ann" is expected to match "Anna".
		assertEquals(1, smsService.searchSentSms(accountId, 0L, sms.getSmsId(), "", "Ann", "9", "", 0, 0).size());
		assertEquals(2, smsService.countSentSms(accountId, 0L, sms.getSmsId(), null, "1"));
		sent.setDispStatus("5");
		smsService.updateSentSms(sent.getSentId(), sent);
		// Once one row's status is updated to "5", exactly one row is expected under that status.
		assertEquals(1, smsService.countSentSms(accountId, 0L, sms.getSmsId(), null, "5"));
	}

	@Test
	public void actionLogsAndActions() throws Exception {
		IUserActionLogService logs = Container.service(IUserActionLogService.class);
		long accountId = System.nanoTime();
		for (int i = 0; i < 3; i++) {
			UserActionLog log = new UserActionLog();
			log.setAccountId(accountId);
			// The first log goes to location 1 and the other two to location 2, giving the
			// expected counts of 3 in total and 2 for location 2.
			log.setLocationId(i == 0 ? 1L : 2L);
			log.setUserName("cashier" + i);
			log.setAccessType("2");
			log.setUseCaseKey("SELL");
			log.setActionDate(new Date());
			logs.insertActionLog(log);
		}
		assertEquals(3, logs.getAllActionLog(accountId, null).size());
		assertEquals(2, logs.getAllActionLog(accountId, 2L).size());
		// Descending user name order puts "cashier2" first; two per page at page 0 gives two rows.
		List<UserActionLog> page = logs.searchActionLog("cashier", "2", null, null, "SELL", new Date(System.currentTimeMillis() - DAY), null,
				accountId, null, "order by userName desc", 2, 0);
		assertEquals(2, page.size());
		assertEquals("cashier2", page.get(0).getUserName());
		// Page 1 at two per page over three logs leaves one row.
		assertEquals(1, logs.searchActionLog(null, null, null, null, null, null, null, accountId, null, null, 2, 1).size());

		UserAction action = new UserAction();
		action.setAccountId(accountId);
		action.setActionCode("PRINT");
		action.setUseCaseKey("SELL");
		action.setActionDate(new Date());
		logs.insertAction(action);
		// The same action code is expected to exist and a different code ("VOID") not to.
		assertTrue(logs.checkExistsAction(null, null, null, null, "SELL", null, "PRINT", null, null, accountId, null, null, null));
		assertFalse(logs.checkExistsAction(null, null, null, null, "SELL", null, "VOID", null, null, accountId, null, null, null));
	}

	@Test
	public void userGroupsAndImages() throws Exception {
		IUserGroupService groups = Container.service(IUserGroupService.class);
		User owner = TestData.register(TestData.unique("grp"));
		UserGroup group = new UserGroup();
		group.setAccountId(owner.getAccountId());
		group.setGroupName("Cashiers");
		group.setDescription("Front desk");
		group.setDispStatus("1");
		group = groups.addUserGroup(group);
		assertEquals(1, groups.getUserGroupByName(owner.getAccountId(), null, "Cashiers").size());
		// Passing the group's own id as the second argument excludes that group, so the same name
		// is not found as a duplicate.
		assertTrue(groups.getUserGroupByName(owner.getAccountId(), group.getUserGroupId(), "Cashiers").isEmpty());
		User staff = TestData.staff(owner, TestData.unique("st"), "1");
		staff.setUserGroupId(group.getUserGroupId());
		Container.service(IUserService.class).merge(staff);
		// Only the staff user moved into the group is expected to be counted.
		assertEquals(1, groups.getCountAllUserInGroup(group.getUserGroupId()));
		assertEquals(1, groups.searchUserGroup(owner.getAccountId(), "desk").size());
		group.setGroupName("Tellers");
		groups.updateUserGroup(group.getUserGroupId(), group);
		assertEquals(1, groups.searchUserGroup(owner.getAccountId(), "Tellers").size());
		groups.deleteUserGroup(group.getUserGroupId());
		// A null keyword is expected to list every group of the account, so the empty result shows
		// the deletion.
		assertTrue(groups.searchUserGroup(owner.getAccountId(), null).isEmpty());

		IUserImageService images = Container.service(IUserImageService.class);
		UserImage image = new UserImage();
		image.setUserId(staff.getUserId());
		image.setAvatarImageContent(new byte[] { 1, 2, 3 });
		image = images.addUserImage(image);
		image.setAvatarImageContent(new byte[] { 4 });
		// updateUserImage is expected to return 0.
		assertEquals(0, images.updateUserImage(image.getUserImageId(), image));
		assertEquals(4, images.getUserImageByUserId(staff.getUserId()).getAvatarImageContent()[0]);
		// The image is deleted by user id, not by image id.
		images.deleteUserImage(staff.getUserId());
		assertNull(images.getUserImageByUserId(staff.getUserId()));
	}
}
