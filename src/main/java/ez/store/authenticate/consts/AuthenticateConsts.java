/*
 * Holds the shared codes for accounts, sessions, users, service packages, SMS and logging: status
 * and type codes as one- or two-character Strings, record ids as Long, and limits and day counts
 * as int. A caller must compare each constant with a value of the same type, since a String "1"
 * never equals a Long 1L. Several groups reuse the same digits with different meanings, so a code
 * means something only next to the field it is checked against. The class holds only static final
 * fields and has no methods or mutable state.
 */
package ez.store.authenticate.consts;

public class AuthenticateConsts {
    /**
     * String constants like this one are compile-time constants that Java copies into every class
     * that reads them, so changing a value takes effect only after the classes that use it are
     * recompiled.
     */
    public static final String EZ_VERSION = "1.27";
    public static final String EZ_BRAND_NAME_VN = "shopbrand.example";
    public static final String EZ_BRAND_NAME_AU = "brandtwo.example";
    public static final String EZ_BRAND_NAME_FR = "brandthree.example";

    public static final String BACKOFFICE_URL = "http://backoffice.shopbrand.example";
    public static final String WEBPOS_URL = "http://web.shopbrand.example";
    public static final String REGISTER_URL = "http://shopbrand.example/register";

    //Service Use Account Workflow
    public static final Long ACCOUNT_WORKFLOW_ID_0_ACTIVATED = 0L;
    public static final Long ACCOUNT_WORKFLOW_ID_1_PRODUCT_DEMO = 1L;
    public static final Long ACCOUNT_WORKFLOW_ID_2_POS_INSTALL = 2L;
    public static final Long ACCOUNT_WORKFLOW_ID_3_PRODUCT_SETUP = 3L;
    public static final Long ACCOUNT_WORKFLOW_ID_4_SELL = 4L;
    public static final Long ACCOUNT_WORKFLOW_ID_5_VIEW_BILL = 5L;
    public static final Long ACCOUNT_WORKFLOW_ID_6_EZMOBILE_INSTALL = 6L;
    public static final Long ACCOUNT_WORKFLOW_ID_7_VIEW_REPORT = 7L;
    public static final Long ACCOUNT_WORKFLOW_ID_8_BILL_TEMPLATE = 8L;
    public static final Long ACCOUNT_WORKFLOW_ID_9_CONFIGURATION = 9L;

    /**
     * FREE_PERIOD and the four counts below are plain ints with no unit in their own type; the
     * names of the other four say days.
     */
    public static final int FREE_PERIOD = 14;
    public static final int NUM_OF_DAY_BEFORE_EXPIRE = 3;
    public static final int NUM_OF_DAY_AFTER_EXPIRE = 3;
    public static final int NOTIFY_PERIOD = 7;
    public static final int NUM_OF_DAY_EXTEND_TRIAL = 7;

    //Account Type
    public static final String ACCOUNT_TYPE_CUSTOMER = "1";
    public static final String ACCOUNT_TYPE_PROSSECT = "2";
    public static final String ACCOUNT_TYPE_CUSTOMER_FROM_COMPETITOR = "3";
    public static final String ACCOUNT_TYPE_SPY = "0";

    //Customer Type
    public static final String CUSTOMER_TYPE_CUSTOMER = "1";
    public static final String CUSTOMER_TYPE_PROSPECT = "2";
    public static final String CUSTOMER_TYPE_CUSTOMER_FROM_COMPETITOR = "3";
    public static final String CUSTOMER_TYPE_SPY = "0";

    //Company title
    public static final String COMPANY_TITLE_NA = "0";
    public static final String COMPANY_TITLE_BOSS = "1";
    public static final String COMPANY_TITLE_MANAGER = "2";
    public static final String COMPANY_TITLE_EMPLOYEE = "3";
    public static final String COMPANY_TITLE_SPY = "4";

    //Company Expire Status
    public static final String EXPIRE_STATUS_ACTIVE = "1";
    public static final String EXPIRE_STATUS_NOTIFY = "5";
    public static final String EXPIRE_STATUS_EXPIRED = "7";

    //Location Type
    public static final Long LOCATION_TYPE_CONVENIENT = 1L;
    public static final Long LOCATION_TYPE_RESTAURANT = 2L;

    //Session Status
    public static final String SESSION_STATUS_LOGIN = "1";
    public static final String SESSION_STATUS_LOGOUT = "0";

    //Access Type
    public static final String ACCESS_TYPE_BACK_OFFICE = "1";
    public static final String ACCESS_TYPE_WEB_POS = "2";
    public static final String ACCESS_TYPE_WIN_POS = "3";
    public static final String ACCESS_TYPE_ANDROID_POS = "4";
    public static final String ACCESS_TYPE_IPHONE_POS = "5";
    public static final String ACCESS_TYPE_IPAD_POS = "6";
    public static final String ACCESS_TYPE_ANDROID_EZMOBILE = "7";
    public static final String ACCESS_TYPE_IPHONE_EZMOBILE = "8";

    //Device Type
    public static final String DEVICE_TYPE_COMPUTER = "1";
    public static final String DEVICE_TYPE_ADNROID_TABLET = "2";
    public static final String DEVICE_TYPE_IPAD = "3";
    public static final String DEVICE_TYPE_ANDROID_MOBILE = "4";
    public static final String DEVICE_TYPE_IPHONE = "5";

    //Operating System Type
    public static final String OPERATING_SYSTEM_TYPE_WINDOW = "1";
    public static final String OPERATING_SYSTEM_TYPE_MAC = "2";
    public static final String OPERATING_SYSTEM_TYPE_UNIX = "3";
    public static final String OPERATING_SYSTEM_TYPE_ANDROID = "4";
    public static final String OPERATING_SYSTEM_TYPE_IOS = "5";
    public static final String OPERATING_SYSTEM_TYPE_OTHER = "6";

    //Client Software Type
    public static final String CLIENT_SOFTWARE_TYPE_CHROME = "1";
    public static final String CLIENT_SOFTWARE_TYPE_FIREFOX = "2";
    public static final String CLIENT_SOFTWARE_TYPE_IE = "3";
    public static final String CLIENT_SOFTWARE_TYPE_SAFARI = "4";
    public static final String CLIENT_SOFTWARE_TYPE_OTHER = "5";


    //Status
    public static final String STATUS_ACTIVE = "1";
    public static final String STATUS_INACTIVE = "7";

    //User Status
    public static final String USER_STATUS_ACTIVE = STATUS_ACTIVE;
    public static final String USER_STATUS_INACTIVE = STATUS_INACTIVE;

    //Is default
    public static final String IS_DEFAULT = "1";
    public static final String IS_NOT_DEFAULT = "0";

    //Service Package
    public static final Long SERVICE_PACKAGE_FREE = 1L;
    public static final Long SERVICE_PACKAGE_BASIC = 2L;
    public static final Long SERVICE_PACKAGE_PRO = 3L;
    public static final Long SERVICE_PACKAGE_CHAIN = 4L;

    //Service code
    public static final String SERVICE_CODE_SETUP = "S00";
    public static final String SERVICE_CODE_FREE = "S01";
    public static final String SERVICE_CODE_BASIC = "S02";
    public static final String SERVICE_CODE_PRO = "S03";
    public static final String SERVICE_CODE_CHAIN = "S04";

    /**
     * The value is a date string ordered year, month, day and separated by slashes, so any parser
     * of it needs a pattern in that same order.
     */
    public static final String RELEASE_DATE_LIMIT_NUM_OF_POS = "2014/06/01";

    //Default quantity
    public static final int DEFAULT_NUM_OF_POS = 3;
    public static final int NUM_OF_POS_FREE = 1;
    public static final int NUM_OF_POS_BASIC = 3;
    public static final int NUM_OF_POS_PRO = 3;
    public static final int NUM_OF_POS_CHAIN = 3;

    public static final int DEFAULT_NUM_OF_LOCATION = 1;
    public static final int NUM_OF_LOCATION_FREE = 1;
    public static final int NUM_OF_LOCATION_BASIC = 1;
    public static final int NUM_OF_LOCATION_PRO = 1;
    public static final int NUM_OF_LOCATION_CHAIN = 10000;

    public static final int DEFAULT_NUM_OF_USER = 3;
    public static final int NUM_OF_USER_FREE = 3;
    public static final int NUM_OF_USER_BASIC = 3;
    public static final int NUM_OF_USER_PRO = 10000;
    public static final int NUM_OF_USER_CHAIN = 10000;

    //Record Active
    public static final String RECORD_ACTIVE = "1";
    public static final String RECORD_UNACTIVATE = "3";
    public static final String RECORD_INACTIVE = "7";
    public static final String RECORD_DELETE = "9";

    //Reset password
    public static final String RESET_PASSWORD_ACTIVE = "1";
    public static final String RESET_PASSWORD_INACTIVE = "7";
    /**
     * This int sits with the reset-password codes but counts time rather than naming a status,
     * unlike the two String values above it.
     */
    public static final int RESET_PASSWORD_VALID_DATE = 1;

    public static final String USER_TYPE_ADMIN = "1";
    public static final String USER_TYPE_USER = "2";

    //Role
    public static final Long ROLE_NVBH = 1L;
    public static final Long ROLE_NVMH = 2L;
    public static final Long ROLE_NVKH = 3L;
    public static final Long ROLE_KTCH = 4L;
    public static final Long ROLE_QLCH = 5L;
    public static final Long ROLE_QTHT = 6L;
    public static final Long ROLE_QLKH = 7L;
    public static final Long ROLE_NVTN = 8L;
    public static final Long ROLE_QLCT = 9L;
    public static final Long ROLE_CRM_QTHT = 10L;
    public static final Long ROLE_CRM_TNKD = 11L;
    public static final Long ROLE_CRM_NVKD = 12L;
    public static final Long ROLE_CRM_NVHT = 13L;
    public static final Long ROLE_CRM_NVMK = 14L;
    public static final Long ROLE_CRM_NVKT = 15L;
    public static final Long ROLE_CRM_NVBT = 16L;
    public static final Long ROLE_CRM_NVCS = 17L;

    //Function Type
    public static final String FUNCTION_TYPE_COMMON = "0";
    public static final String FUNCTION_TYPE_MANAGEMENT = "1";
    public static final String FUNCTION_TYPE_ADDNEW = "2";
    public static final String FUNCTION_TYPE_VIEW = "3";

    //Group Code
    public static final String GROUP_CODE_LOCATION = "1";
    public static final String GROUP_CODE_MANAGEMENT = "2";
    public static final String GROUP_CODE_ACCOUNT = "3";

    //Account Status Definition
    public static final String ACCOUNT_STATUS_1_ACTIVE = "1";
    public static final String ACCOUNT_STATUS_3_REGISTER = "3";
    public static final String ACCOUNT_STATUS_4_NOTIFY = "4";
    public static final String ACCOUNT_STATUS_5_EXPIRED = "5";
    public static final String ACCOUNT_STATUS_7_INACTIVE = "7";
    public static final String ACCOUNT_STATUS_9_DELETE = "9";

    public static final String ACCOUNT_USE_STATUS_0_TRIAL = "0";
    public static final String ACCOUNT_USE_STATUS_1_OFFICIAL = "1";
    public static final String ACCOUNT_USE_STATUS_2_SUSPEND = "2";
    public static final String ACCOUNT_USE_STATUS_3_RETURN = "3";

    /**
     * These three hold the same values as EXPIRE_STATUS_ACTIVE, EXPIRE_STATUS_NOTIFY and
     * EXPIRE_STATUS_EXPIRED ("1", "5", "7"), so a value written with either group matches the
     * other; the digit in a name here is not always its value.
     */
    public static final String ACCOUNT_EXPIRE_STATUS_0_ACTIVE = "1";
    public static final String ACCOUNT_EXPIRE_STATUS_5_NOTIFY = "5";
    public static final String ACCOUNT_EXPIRE_STATUS_7_EXPIRE = "7";

    public static final String ACCOUNT_MIGRATE_STATUS_1_REQUEST = "1";
    public static final String ACCOUNT_MIGRATE_STATUS_2_CONFIRM = "2";
    public static final String ACCOUNT_MIGRATE_STATUS_3_REJECT = "3";

    public static final String ACCOUNT_SETUP_STATUS_0_ON_BOARDING = "0";
    public static final String ACCOUNT_SETUP_STATUS_1_ESTABLISHED = "1";

    public static final String ACCOUNT_SUCCESS_STATUS_0_NO = "0";
    public static final String ACCOUNT_SUCCESS_STATUS_1_YES = "1";

    public static final String ACCOUNT_LEAD_STATUS_1_OPEN = "1";
    public static final String ACCOUNT_LEAD_STATUS_2_CONTACTED = "2";
    public static final String ACCOUNT_LEAD_STATUS_3_QUALIFIED = "3";
    public static final String ACCOUNT_LEAD_STATUS_4_UNQUALIFIED = "4";

    /**
     * Hold status "0" means no hold, so a field holding "0" is not in any hold state.
     */
    public static final String ACCOUNT_HOLD_STATUS_NA  = "0";
    public static final String ACCOUNT_HOLD_STATUS_1_REQUEST = "1";
    public static final String ACCOUNT_HOLD_STATUS_2_HOLD = "2";

    /**
     * Quit reasons are bare numbers with no label in this class; their meaning has to come from
     * whatever stores or shows them.
     */
    public static final String ACCOUNT_QUIT_REASON_1  = "1";
    public static final String ACCOUNT_QUIT_REASON_2  = "2";
    public static final String ACCOUNT_QUIT_REASON_3  = "3";
    public static final String ACCOUNT_QUIT_REASON_4  = "4";
    public static final String ACCOUNT_QUIT_REASON_5  = "5";
    public static final String ACCOUNT_QUIT_REASON_6  = "6";
    public static final String ACCOUNT_QUIT_REASON_7  = "7";
    public static final String ACCOUNT_QUIT_REASON_8  = "8";

    public static final String ACCOUNT_CS_STATUS_1_WAITING_SETUP  = "1";
    public static final String ACCOUNT_CS_STATUS_2_SETUP  = "2";
    public static final String ACCOUNT_CS_STATUS_3_MONITOR  = "3";
    public static final String ACCOUNT_CS_STATUS_4_NOMINATION  = "4";
    public static final String ACCOUNT_CS_STATUS_5_STABILITY  = "5";
    public static final String ACCOUNT_CS_STATUS_6_WARNING  = "6";
    public static final String ACCOUNT_CS_STATUS_7_DISHEARTENED  = "7";

    /**
     * Payment periods count up from "1"; no value here stands for "no period".
     */
    public static final String ACCOUNT_PAYMENT_PERIOD_1_MONTH = "1";
    public static final String ACCOUNT_PAYMENT_PERIOD_2_YEAR = "2";
    public static final String ACCOUNT_PAYMENT_PERIOD_3_FULL = "3";

    //Demo First Location
    public static final Long LOCATION_ID_10001 = 1L;
    public static final Long ACCOUNT_ID_10001 = 1L;
    public static final Long KIOSK_USER_ID_10001 = 1908L;
    public static final String ACCOUNT_NO_10001 = "10001";
    public static final String USER_ADMIN_10001 = "admin";

    public static final Long COUNTRY_ID_VIETNAM = 1L;
    /**
     * The country and state for abroad both use 1000L, far above the domestic ids 1L and 2L, so
     * new domestic ids can be added without clashing.
     */
    public static final Long COUNTRY_ID_ABOARD = 1000L;
    public static final Long STATE_ID_HN = 1L;
    public static final Long STATE_ID_SG = 2L;
    public static final Long STATE_ID_ABOARD = 1000L;

    //Active Code definition
    public static final String ACTIVE_CODE_STATUS_0_WAIT = "0";
    public static final String ACTIVE_CODE_STATUS_1_ACTIVE = "1";
    public static final String ACTIVE_CODE_STATUS_7_INVALID = "7";
    /**
     * Active-code validity is an int count, like RESET_PASSWORD_VALID_DATE, but set to 7 rather
     * than 1.
     */
    public static final int ACTIVE_CODE_VALID_DATE = 7;

    /**
     * These city ids repeat the values of STATE_ID_HN and STATE_ID_SG, 1L and 2L, so either pair
     * matches the same stored ids.
     */
    public static final Long HA_NOI_CITY = 1L;
    public static final Long HO_CHI_MINH_CITY = 2L;

    //SMS management definitions
    public static final String SMS_TYPE_1_MARKETING = "1";
    public static final String SMS_TYPE_2_REPORTING = "2";

    /**
     * SMS statuses skip "2", so the six codes cannot be treated as a range from 1 to 7.
     */
    public static final String SMS_STATUS_1_CONFIRMING = "1";
    public static final String SMS_STATUS_3_CONFIRMED = "3";
    public static final String SMS_STATUS_4_SENDING = "4";
    public static final String SMS_STATUS_5_DELIVERY = "5";
    public static final String SMS_STATUS_6_WAITING = "6";
    public static final String SMS_STATUS_7_CANCEL = "7";

    public static final String SMS_SENT_TYPE_0_NA = "0";
    public static final String SMS_SENT_TYPE_1_CUSTOMER = "1";
    public static final String SMS_SENT_TYPE_2_CONTACT = "2";

    /**
     * Sent-status codes skip "2" and "6"; like the statuses above, test them by exact value.
     */
    public static final String SMS_SENT_STATUS_1_SENT = "1";
    public static final String SMS_SENT_STATUS_3_ERROR = "3";
    public static final String SMS_SENT_STATUS_4_SENDING = "4";
    public static final String SMS_SENT_STATUS_5_RECEIVED = "5";
    public static final String SMS_SENT_STATUS_7_WAIT = "7";

    //Invite codes definition
    public static final String INVITE_STATUS_1_SENT = "1";
    public static final String INVITE_STATUS_2_REGISTERED = "2";
    public static final String INVITE_STATUS_3_ACTIVATED = "3";
    public static final String INVITE_STATUS_4_OFFICIAL = "4";

    /**
     * Each log type's stored text equals its upper-case name, so log rows are readable without
     * this class.
     */
    public static final String ACTION_LOG_TYPE_INSERT = "INSERT";
    public static final String ACTION_LOG_TYPE_UPDATE = "UPDATE";
    public static final String ACTION_LOG_TYPE_DELETE = "DELETE";
    public static final String ACTION_LOG_TYPE_CANCEL = "CANCEL";
    public static final String ACTION_LOG_TYPE_KITCHEN = "KITCHEN";
    public static final String ACTION_LOG_TYPE_ORDERBILL = "ORDERBILL";
    public static final String ACTION_LOG_TYPE_BILL = "BILL";
    public static final String ACTION_LOG_TYPE_CUSTOMER = "CUSTOMER";
    public static final String ACTION_LOG_TYPE_DISCOUNT = "DISCOUNT";
    public static final String ACTION_LOG_TYPE_PRICE = "PRICE";

    /**
     * Journey actions are stored as readable upper-case words; the three DOWNLOAD_ variants are
     * separate values from plain DOWNLOAD, so a check for any download must test all four.
     */
    public static final String JOURNEY_ACTION_LOGIN = "LOGIN";
    public static final String JOURNEY_ACTION_CREATE_PRODUCT = "CREATE_PRODUCT";
    public static final String JOURNEY_ACTION_VIEW_REPORT = "VIEW_REPORT";
    public static final String JOURNEY_ACTION_SELL = "SELL";
    public static final String JOURNEY_ACTION_DOWNLOAD = "DOWNLOAD";
    public static final String JOURNEY_ACTION_DOWNLOAD_ANDROID = "DOWNLOAD_ANDROID";
    public static final String JOURNEY_ACTION_DOWNLOAD_IOS = "DOWNLOAD_IOS";
    public static final String JOURNEY_ACTION_DOWNLOAD_WIN = "DOWNLOAD_WIN";

    /**
     * A single "@" character used as a String, not a char.
     */
    public static final String EMAIL_KEY = "@";

    /**
     * Completed is 1L and not completed is 0L, and being boxed Long values they must be compared
     * with equals.
     */
    public static final Long COMPLETED_STEP_FLOW = 1L;
    public static final Long INCOMPLETED_STEP_FLOW = 0L;
}
