/*
 * Gathers string keys and integer codes as constants, so the code that puts a value under a key
 * and the code that reads it back can name the same constant. Every field of an interface is
 * implicitly public, static and final. Each initializer here is a compile-time constant, so its
 * value is copied into each class that uses it. After a value is changed, those classes must be
 * recompiled, or they keep the old value.
 */
package app.config.dialog;

public interface AppExtraKeys {
    String EXTRA_PATIENT_NAME_STR = "extra_current_patient_name_str";
    String EXTRA_VIDEO_APPOINTMENT_PATIENT_NAME = "video_appointment_temp_patient_name_str";
    String EXTRA_ARCHIVES_ID_STR = "extra_current_archives_id_str";
    String EXTRA_PATIENT_AGE_STR = "extra_current_patient_age_str";
    String EXTRA_PATIENT_SEX_STR = "extra_current_patient_sex_str";
    String EXTRA_PATIENT_ORDER_NUM_STR = "extra_current_patient_ordernum_str";
    String EXTRA_JPUSH_CODE_INT = "EXTRA_JPUSH_CODE_INT";
    String EXTRA_CURRENT_PATIENT_CASE_CODE = "current_patient_case_code";
    String EXTRA_REALNAME_BACK = "extra_real_name_back_boolean";
    String EXTRA_ORDERPAY_TO_SETPSW_OR_ADDCARD = "extra_order_pay_to_setpsw_or_addcard_boolean";
    /**
     * The quoted text is spelled differently from the constant name, and lookups compare only the
     * text, so editing it would stop matching any value already put under the current key.
     */
    String EXTRA_VIDEOSEVER_PARAM_PAY = "vedio_sever_param_pay_bean";
    String EXTRA_TAKE_THE_SENTENCE_CONTENT = "take_the_sentence_content";
    String EXTRA_TAKE_THE_SENTENCE_PAPERCASE = "take_the_sentence_paper_case";
    String EXTRA_TAKE_THE_SENTENCE_CHECK_LIST = "take_the_sentence_check_list";
    String EXTRA_TAKE_THE_SENTENCE_WORD_COUNT = "take_the_sentence_word_count";
    String EXTRA_REAL_NAME_CERTIFY_LEVEL = "real_name_certify_level";
    String EXTRA_REAL_NAME_AUTH_UID = "real_name_auth_uid";
    String EXTRA_REAL_NAME_AUTH_PHONE = "real_name_auth_phone";
    String EXTRA_UPGRADE_CERTIFY_LEVEL = "upgrade_certify_level";
    String EXTRA_REAL_NAME_AUTH_CENTER_APPEALS = "real_name_auth_center_appeals";
    String EXTRA_LOGIN_PHONE_NUMBER_SPACE = "login_phone_number_space";
    String EXTRA_LOGIN_PHONE_NUMBER_NO_SPACE = "login_phone_number_no_space";
    String EXTRA_FIND_BACK_LOGIN_PWD = "find_back_login_pwd";
    String EXTRA_BIND_USER_UID = "bind_user_uid";
    String EXTRA_BIND_USER_MOBILE = "bind_user_mobile";
    String EXTRA_BIND_USER_NAME = "bind_user_name";
    String EXTRA_BIND_USER_IMAGE = "bind_user_image";
    String EXTRA_CURRENT_PATIENT_CODE = "current_patient_code";
    String EXTRA_USER_ID_CARD_NUMBER = "user_id_card_number";
    String EXTRA_VIDEO_PACKAGE_PAY = "video_package_pay";
    String EXTRA_VIDEO_PACKAGE_ADDTIME_PAY = "video_package_addtime_pay";
    String EXTRA_USER_ID_NAME = "user_id_name";
    String EXTRA_VIDEO_PAY_NEED_DATA = "get_videopay_need_data";
    String EXTRA_VIDEO_PAY_INTERFACE_BEAN = "get_videopay_interface_bean";
    String EXTRA_SELECT_PAY_WAY = "select_pay_way";
    String EXTRA_BANK_TAG_CODE = "bank_tag_code";
    String EXTRA_USER_PAY_PWD = "user_pay_pwd";
    String EXTRA_OLD_LOGIN_PWD = "old_login_pwd";
    String EXTRA_OLD_USER_PAY_PWD = "old_user_pay_pwd";
    /**
     * The four source-type integers run from 1 to 4 and are interleaved with string keys; the __WX
     * constant among them is a String, so it is not one of that integer set.
     */
    int EXTRA_REAL_NAME_AUTH_SOURCE_TYPE__ONE = 1;
    String EXTRA_REAL_NAME_AUTH_ID_NAME = "auth_id_name";
    String EXTRA_REAL_NAME_AUTH_SOURCE_TYPE__WX = "YOUR_WECHAT_APP_ID";//微信AppId
    String EXTRA_REAL_NAME_AUTH_ID_NUMBER = "auth_id_number";
    int EXTRA_REAL_NAME_AUTH_SOURCE_TYPE_TWO = 2;
    String EXTRA_REAL_NAME_AUTH_PHONE_NUMBER = "auth_phone_number";
    int EXTRA_REAL_NAME_AUTH_SOURCE_TYPE_THREE = 3;
    String EXTRA_REAL_NAME_AUTH_BANK_CARD_NUMBER = "auth_bank_card_number";
    int EXTRA_REAL_NAME_AUTH_SOURCE_TYPE_FOUR = 4;
    String EXTRA_REAL_NAME_AUTH_BANK_CARD_MOBILE = "auth_bank_card_mobile";
    String EXTRA_JKGJ_IMAGE = "jkgj_image";
    String EXTRA_CAMERA_PATH = "camera_path";

    int DEFAULT_INT_VALUE = 0;

    /**
     * REQUEST_ZERO and DEFAULT_INT_VALUE are both 0, and REQUEST_ONE equals
     * EXTRA_REAL_NAME_AUTH_SOURCE_TYPE__ONE at 1, so one switch statement cannot use both members
     * of either pair as case labels, because the compiler rejects duplicate labels.
     */
    int REQUEST_ZERO = 0;
    int REQUEST_ONE = 1;

    /**
     * Written in hexadecimal: 0x2608 is 9736 in decimal, so it differs from the 2028 and 2029
     * codes below.
     */
    int REQUEST_CODE_MAIN = 0x2608;
    String EXTRA_HTML = "html";
    int REQUEST_CODE_2028 = 2028;
    int REQUEST_CODE_2029 = 2029;

    String EXTRA_WECHAT_LOGIN_OPENID = "umeng_wechat_login_openid";
    String EXTRA_WECHAT_LOGIN_UID = "umeng_wechat_login_uid";
    String EXTRA_WECHAT_LOGIN_NICK_NAME = "umeng_wechat_login_nickname";
    String EXTRA_WECHAT_LOGIN_ICON_URL = "umeng_wechat_login_iconurl";

    /**
     * The L suffix makes it a long literal; read as milliseconds, 3000L is three seconds.
     */
    long DELAY_MILLIS = 3000L;

    int RESULT_CODE_100013 = 100013;
    int RESULT_CODE_179 = 179;

    int RESULT_CODE_100010 = 100010;

    /**
     * Each of these seven tag strings is distinct, so output marked with one tag is never matched
     * by a filter on another.
     */
    String TRACTE_VIDEO_LOG = "video_log_tag";
    String TRACTE_JPUSH_LOG = "jpush_log_tag";
    String TRACTE_IM_EASE_LOG = "im_ease_tag";
    String TRACTE_ORDER_MOUDLE_LOG = "order_moudle_tag";
    String TRACTE_WEBVIEW_LOG = "webview_tag";
    String TRACTE_MICRO_AGENCY_LOG = "micro_agency_tag";
    String TRACTE_ROUTER_INT_LOG = "router_int_tag";

    /**
     * This constant has no EXTRA_ prefix but is a key string like the rest; only the quoted text
     * is compared, never the constant name.
     */
    String BANK_CARD_NUMBER = "bank_card_number";
    String EXTRA_VIDEOPACKAGE_PENDINGPAY = "video_package_pending_pay";//等待支付数据
    String EXTRA_VIDEOSUBTYPE = "video_sub_type";
    String EXTRA_VIDEOPAY_VOLUNTEER_PRICE = "videopay_volunteer_price";
}
