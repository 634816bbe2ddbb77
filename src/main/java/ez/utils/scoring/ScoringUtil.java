/*
 * Computes a lead score from 0 to 100 by adding explicit points to implicit points, then clamping
 * the total. Explicit points come from job title and customer type, with 25 for each rewarded
 * value. Implicit points come from channel, page views and login days. Title and type constants
 * come from AuthenticateConsts, and channel codes and prefix checks from ChannelUtil.
 */
package ez.utils.scoring;

import ez.store.authenticate.consts.AuthenticateConsts;
import ez.utils.channel.ChannelUtil;
import ez.utils.string.StringUtils;

public class ScoringUtil {

	public static Long getLeadScore(String source, String title, String type, Long pageView, Long pageViewScore, Long numOfLoginDay) {
		long leadScore = 0l;
		
		/*
		 * Explicit
		 */
		
		// Title
		long titlePoint = 0;
		if (StringUtils.isNull(title) || AuthenticateConsts.COMPANY_TITLE_NA.equals(title)) {
			titlePoint = 0;
		} else if (AuthenticateConsts.COMPANY_TITLE_BOSS.equals(title)) {
			titlePoint = 25;
		} else if (AuthenticateConsts.COMPANY_TITLE_MANAGER.equals(title)) {
			titlePoint = 25;
		} else if (AuthenticateConsts.COMPANY_TITLE_EMPLOYEE.equals(title)) {
			titlePoint = 0;
		} else if (AuthenticateConsts.COMPANY_TITLE_SPY.equals(title)) {
			titlePoint = 0;
		}
		
		// Type
		long needPoint = 0;
		if (AuthenticateConsts.CUSTOMER_TYPE_CUSTOMER.equals(type)) {
			needPoint = 25;
		} else if (AuthenticateConsts.CUSTOMER_TYPE_PROSPECT.equals(type)) {
			needPoint = 25;
		} else if (AuthenticateConsts.CUSTOMER_TYPE_CUSTOMER_FROM_COMPETITOR.equals(type)) {
			needPoint = 25;
		} else if (AuthenticateConsts.CUSTOMER_TYPE_SPY.equals(type)) {
			needPoint = 0;
		}
		
		// Sum explicit point
		long explicitPoint = titlePoint + needPoint;
		
		/*
		 * Implicit
		 */
		
		// Channel
		long channelPoint = 0;

		// Hotline needs an exact code match, while viral effect and organic direct match by
		// prefix, so a code such as "51" still earns 50.
		if (ChannelUtil.CUSTOMER_CHANNEL_TYPE_11_HOTLINE.equals(source)) {					// Hotline
			channelPoint = 50;
		} else if (ChannelUtil.isViralEffectChannel(source)) {				// Viral effect
			channelPoint = 50;
		} else if (ChannelUtil.isOrganicDirectChannel(source)) {			// Organic / Direct
			channelPoint = 10;
		} 
		
		// Page View
		long pageViewPoint = 0;
		// A supplied page-view score takes precedence over the raw count, and either one is added
		// point for point.
		if (pageViewScore != null) {
			pageViewPoint = pageViewScore;
		} else if (pageView != null) {
			pageViewPoint = pageView;
		}
		
		// Login
		long loginPoint = 0;
		if (numOfLoginDay != null && numOfLoginDay > 0) {
			// Ten points per login day, so 3 days give 30.
			loginPoint = numOfLoginDay * 10l;
		}
		
		// Sum implicit point
		long implicitPoint = channelPoint + pageViewPoint + loginPoint;
		
		// ==> Lead Score
		leadScore = explicitPoint + implicitPoint;
		// Example: manager 25 + prospect 25 + hotline 50 + 3 login days 30 = 130, which is clamped
		// to 100. The lower clamp only matters when a page-view input is negative.
		if (leadScore > 100l) {
			leadScore = 100l;
		} else if(leadScore < 0l) {
			leadScore = 0l;
		}

		return leadScore;
	}
}
