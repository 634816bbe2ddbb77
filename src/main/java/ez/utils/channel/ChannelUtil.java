/*
 * Maps customer channel codes, held as numeric strings, to display names and answers questions
 * about which channel a code belongs to. The codes form a tree where a child extends its parent's
 * digits (12 Website, 121 Organic, 1211 Organic Google). The is…Channel checks rely on that tree
 * by testing startsWith, so a parent check also accepts every descendant code. getChannelName and
 * editable instead compare the whole code exactly. Every method is static and keeps no state;
 * ScoringUtil uses the prefix checks when weighting a lead's source.
 */
package ez.utils.channel;

import ez.utils.string.StringUtils;

public class ChannelUtil {

	// Marketing
	public static final String CUSTOMER_CHANNEL_TYPE_1_MARKETING = "1";
	/**
	 * Second-level codes under 1; chat is 14 rather than a 121x code, so isOrganicChannel does not
	 * accept it.
	 */
	public static final String CUSTOMER_CHANNEL_TYPE_11_HOTLINE = "11";
	public static final String CUSTOMER_CHANNEL_TYPE_12_WEBSITE = "12";
	public static final String CUSTOMER_CHANNEL_TYPE_121_ORGANIC = "121";
	public static final String CUSTOMER_CHANNEL_TYPE_1211_ORGANIC_GOOGLE = "1211";
	public static final String CUSTOMER_CHANNEL_TYPE_1212_ORGANIC_FACEBOOK = "1212";
	public static final String CUSTOMER_CHANNEL_TYPE_1213_ORGANIC_EMAIL = "1213";
	public static final String CUSTOMER_CHANNEL_TYPE_1215_ORGANIC_DIRECT = "1215";
	public static final String CUSTOMER_CHANNEL_TYPE_1210_ORGANIC_OTHERS = "1210";
	public static final String CUSTOMER_CHANNEL_TYPE_14_ORGANIC_CHAT = "14";
	public static final String CUSTOMER_CHANNEL_TYPE_122_PAID = "122";
	public static final String CUSTOMER_CHANNEL_TYPE_1221_PAID_ADWORDS = "1221";
	public static final String CUSTOMER_CHANNEL_TYPE_1222_PAID_FACEBOOK = "1222";
	public static final String CUSTOMER_CHANNEL_TYPE_1223_PAID_RETARGETING = "1223";
	/**
	 * App codes: 13 and its children 131 to 133.
	 */
	public static final String CUSTOMER_CHANNEL_TYPE_13_APP = "13";
	public static final String CUSTOMER_CHANNEL_TYPE_131_APPLE_APP = "131";
	public static final String CUSTOMER_CHANNEL_TYPE_132_ANDROID_APP = "132";
	public static final String CUSTOMER_CHANNEL_TYPE_133_WINDOW_APP = "133";
	public static final String CUSTOMER_CHANNEL_TYPE_3_DIRECT_SALE = "3";
	public static final String CUSTOMER_CHANNEL_TYPE_4_CROSS_SELLING = "4";
	public static final String CUSTOMER_CHANNEL_TYPE_5_VIRAL_EFFECT = "5";
	public static final String CUSTOMER_CHANNEL_TYPE_6_UPSELL = "6";

	/**
	 * Returns the label for an exact code match. It returns an empty string when
	 * StringUtils.isNull reports the input or when no constant matches. Prefixes are not resolved,
	 * so "12111" gives "".
	 */
	public static String getChannelName(String channelType) {
		String channelName = "";
		if (!StringUtils.isNull(channelType)) {
			// Branch order does not affect the result because each test is an exact equals, so at
			// most one branch can fire.
			if (CUSTOMER_CHANNEL_TYPE_1_MARKETING.equals(channelType)) {
				channelName = "Marketing";
			} else if (CUSTOMER_CHANNEL_TYPE_11_HOTLINE.equals(channelType)) {
				channelName = "Hotline";
			} else if (CUSTOMER_CHANNEL_TYPE_12_WEBSITE.equals(channelType)) {
				channelName = "Website";
			} else if (CUSTOMER_CHANNEL_TYPE_121_ORGANIC.equals(channelType)) {
				channelName = "Organic";
			} else if (CUSTOMER_CHANNEL_TYPE_1211_ORGANIC_GOOGLE.equals(channelType)) {
				channelName = "Organic Google";
			} else if (CUSTOMER_CHANNEL_TYPE_1212_ORGANIC_FACEBOOK.equals(channelType)) {
				channelName = "Organic Facebook";
			} else if (CUSTOMER_CHANNEL_TYPE_1213_ORGANIC_EMAIL.equals(channelType)) {
				channelName = "Organic Email";
			} else if (CUSTOMER_CHANNEL_TYPE_14_ORGANIC_CHAT.equals(channelType)) {
				channelName = "Organic Chat";
			} else if (CUSTOMER_CHANNEL_TYPE_1215_ORGANIC_DIRECT.equals(channelType)) {
				channelName = "Organic Direct";
			} else if (CUSTOMER_CHANNEL_TYPE_1210_ORGANIC_OTHERS.equals(channelType)) {
				channelName = "Organic Others";
			} else if (CUSTOMER_CHANNEL_TYPE_122_PAID.equals(channelType)) {
				channelName = "Paid";
			} else if (CUSTOMER_CHANNEL_TYPE_1221_PAID_ADWORDS.equals(channelType)) {
				channelName = "Paid Adwords";
			} else if (CUSTOMER_CHANNEL_TYPE_1222_PAID_FACEBOOK.equals(channelType)) {
				channelName = "Paid Facebook";
			} else if (CUSTOMER_CHANNEL_TYPE_1223_PAID_RETARGETING.equals(channelType)) {
				channelName = "Paid Retargeting";
			} else if (CUSTOMER_CHANNEL_TYPE_13_APP.equals(channelType)) {
				channelName = "Apps";
			} else if (CUSTOMER_CHANNEL_TYPE_131_APPLE_APP.equals(channelType)) {
				channelName = "Apple apps";
			} else if (CUSTOMER_CHANNEL_TYPE_132_ANDROID_APP.equals(channelType)) {
				channelName = "Android apps";
			} else if (CUSTOMER_CHANNEL_TYPE_133_WINDOW_APP.equals(channelType)) {
				channelName = "Window apps";
			} else if (CUSTOMER_CHANNEL_TYPE_3_DIRECT_SALE.equals(channelType)) {
				channelName = "Direct Sale";
			} else if (CUSTOMER_CHANNEL_TYPE_4_CROSS_SELLING.equals(channelType)) {
				channelName = "Cross Selling";
			} else if (CUSTOMER_CHANNEL_TYPE_5_VIRAL_EFFECT.equals(channelType)) {
				channelName = "Viral Effect";
			} else if (CUSTOMER_CHANNEL_TYPE_6_UPSELL.equals(channelType)) {
				channelName = "UpSell";
			}
		}
		return channelName;
	}

	/**
	 * Prefix test on the single digit 1, so it is true for 1 and for every code beginning with 1,
	 * including 11, 1211, 13x and 14.
	 */
	public static boolean isMarketingChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_1_MARKETING)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Also true for any longer code starting with 11, though among the defined codes only 11
	 * itself does.
	 */
	public static boolean isHotlineChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_11_HOTLINE)) {
			return true;
		}
		return false;
	}
	
	/**
	 * True for 12, 121, 1210 to 1215 and 122 to 1223, since all of them begin with 12.
	 */
	public static boolean isWebsiteChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_12_WEBSITE)) {
			return true;
		}
		return false;
	}
	
	/**
	 * True for 121, 1210, 1211, 1212, 1213 and 1215; false for 14 and for the paid codes, which
	 * start with 122.
	 */
	public static boolean isOrganicChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_121_ORGANIC)) {
			return true;
		}
		return false;
	}

	/**
	 * Four-digit checks like this one match only their own code among the defined constants, but
	 * they still accept longer strings such as 12110.
	 */
	public static boolean isOrganicGoogleChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_1211_ORGANIC_GOOGLE)) {
			return true;
		}
		return false;
	}
	
	public static boolean isOrganicFacebookChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_1212_ORGANIC_FACEBOOK)) {
			return true;
		}
		return false;
	}
	
	public static boolean isOrganicEmailChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_1213_ORGANIC_EMAIL)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Checks prefix 14, which sits outside the 121 organic branch, so isMarketingChannel is true
	 * for it but isOrganicChannel and isWebsiteChannel are false.
	 */
	public static boolean isOrganicChatChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_14_ORGANIC_CHAT)) {
			return true;
		}
		return false;
	}
	
	public static boolean isOrganicDirectChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_1215_ORGANIC_DIRECT)) {
			return true;
		}
		return false;
	}
	
	/**
	 * True for 13, 131, 132 and 133.
	 */
	public static boolean isAppChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_13_APP)) {
			return true;
		}
		return false;
	}
	
	public static boolean isAppleAppChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_131_APPLE_APP)) {
			return true;
		}
		return false;
	}
	
	public static boolean isAndroidAppChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_132_ANDROID_APP)) {
			return true;
		}
		return false;
	}
	
	public static boolean isWindowAppChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_133_WINDOW_APP)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Checks 1210, which shares the 121 prefix, so isOrganicChannel is also true for it.
	 */
	public static boolean isOrganicOthersChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_1210_ORGANIC_OTHERS)) {
			return true;
		}
		return false;
	}
	
	/**
	 * True for 122 and its children 1221 to 1223, but not for the 121x organic codes, because the
	 * third digit differs.
	 */
	public static boolean isPaidChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_122_PAID)) {
			return true;
		}
		return false;
	}
	
	public static boolean isPaidAdwordsChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_1221_PAID_ADWORDS)) {
			return true;
		}
		return false;
	}
	
	public static boolean isPaidFacebookChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_1222_PAID_FACEBOOK)) {
			return true;
		}
		return false;
	}
	
	public static boolean isPaidRetargetingChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_1223_PAID_RETARGETING)) {
			return true;
		}
		return false;
	}
	
	/**
	 * True for 3 and any code beginning with 3; the same single-digit prefix rule applies to the
	 * cross-selling, viral effect and upsell checks below.
	 */
	public static boolean isDirectSaleChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_3_DIRECT_SALE)) {
			return true;
		}
		return false;
	}
	
	public static boolean isCrossSellingChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_4_CROSS_SELLING)) {
			return true;
		}
		return false;
	}
	
	public static boolean isViralEffectChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_5_VIRAL_EFFECT)) {
			return true;
		}
		return false;
	}
	
	public static boolean isUpSellChannel(String channelType) {
		if (!StringUtils.isNull(channelType) && channelType.startsWith(CUSTOMER_CHANNEL_TYPE_6_UPSELL)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Exact-match deny list. It returns false for the marketing root, website, organic and paid
	 * codes and the app codes, and true for everything else, including null, 11 Hotline, 14 Chat,
	 * 1213 Organic Email, 3 to 6 and any unknown code. It does not use prefixes, so a new child
	 * code such as 1216 counts as editable until it is listed here.
	 */
	public static boolean editable(String channelType) {
        // Null input never calls a method on channelType, because each test calls equals on the
        // constant, so null returns true.
        if (!CUSTOMER_CHANNEL_TYPE_1_MARKETING.equals(channelType) &&
               !CUSTOMER_CHANNEL_TYPE_12_WEBSITE.equals(channelType) &&
                !CUSTOMER_CHANNEL_TYPE_121_ORGANIC.equals(channelType) &&
                 !CUSTOMER_CHANNEL_TYPE_1211_ORGANIC_GOOGLE.equals(channelType) &&
                   !CUSTOMER_CHANNEL_TYPE_1212_ORGANIC_FACEBOOK.equals(channelType) &&
                    !CUSTOMER_CHANNEL_TYPE_1215_ORGANIC_DIRECT.equals(channelType) &&
                     !CUSTOMER_CHANNEL_TYPE_1210_ORGANIC_OTHERS.equals(channelType) &&
                        !CUSTOMER_CHANNEL_TYPE_122_PAID.equals(channelType) &&
                         !CUSTOMER_CHANNEL_TYPE_1221_PAID_ADWORDS.equals(channelType) &&
                           !CUSTOMER_CHANNEL_TYPE_1222_PAID_FACEBOOK.equals(channelType) &&
                             !CUSTOMER_CHANNEL_TYPE_1223_PAID_RETARGETING.equals(channelType) &&
                               !CUSTOMER_CHANNEL_TYPE_13_APP.equals(channelType) &&
                                !CUSTOMER_CHANNEL_TYPE_131_APPLE_APP.equals(channelType) &&
                                 !CUSTOMER_CHANNEL_TYPE_132_ANDROID_APP.equals(channelType) &&
                                  !CUSTOMER_CHANNEL_TYPE_133_WINDOW_APP.equals(channelType)
               ) {
            return true;
        }
        return false;
    }
}
