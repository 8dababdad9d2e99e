/*
 * Defines string keys as interface constants, which are implicitly public, static and final and
 * are copied into the classes that use them. Where a value is kept under one of these keys, only
 * the quoted text identifies it. Editing that text leaves the kept value unreachable, while
 * renaming the constant does not. All the quoted strings differ from one another, so no two
 * constants collide.
 */
package app.config.dialog;

public interface UserPrefKeys {
    // 用户信息
    String USER_MOBILE = "user_mobile_v2";
    /**
     * Several keys end in _v2, and the suffix is part of the key text, so a lookup without it
     * matches a different entry.
     */
    String USER_ID = "user_id_v2";
    String USER_HEAD_PHOTO_URL = "user_head_photo_image_url_v2";
    String USER_PATIENT_CODE = "user_patient_code";
    String USER_NICK_NAME = "base_user_nick_name_v2";
    String PERMISSION_REQUST_FLOAT_WINDOW = "permission_requst_float_window_boolean";//浮窗口权限


    // 是否登录
    String USER_LOGIN_STATUS = "user_login_status_boolean_v2";
    // 疾病档案code
    String PATIENT_BOOK_CASE_CODE = "patient_book_casecode";
    String JPUSH_BIND_STATUS = "jpush_bind_status";

    String JPUSH_TOGGLE_STATUS = "jpush_toggle_status";
    String ACTIVITY_FIRTST_ORDER_F_S = "activity_first_order_first_step";
    /**
     * The three step keys differ only in first, second and third; each is a separate key, so a
     * value under one is never seen under another.
     */
    String IS_FIRTST_STEP_FINISH = "is_first_step_finish";
    String IS_SECOND_STEP_FINISH = "is_second_step_finish";
    String IS_THIRD_STEP_FINISH = "is_third_step_finish";
    String IS_FROME_ACTIVITY = "is_frome_activity";
    String ACTIVITY_CODE = "activity_code";
    String SHOWED_ACTIVITY_USER = "showed_activity_user";
    String HOSPITAL_INTRODUCE = "hospital_introduce";
    String ACTIVITY_MONEY = "activity_money";
    String NEED_SHOW_MONEY = "need_show_money";
    String GO_TO_KNOW = "go_to_know";
    String SELECTSPECIALJOB_BOOLEAN = "select_special_job_boolean";
    String LAST_TIMESTAMP = "last_timestamp";
    String LAST_QUESTIONMSG_TIME = "last_qusetion_msg_time";
    String DISCOVERY_SYSTEMSERVICEINFO_LIST_TIME = "discovery_systemserviceinfo_list_time";
    String MY_QUESTIONS_MSG_MODIFY = "my_questions_msg_modify";
    String IS_SPECIAL = "is_special";
    String CASE_NEED_INTRODUCE = "case_need_introduce";
    String ADD_SPECIAL_MOBILE = "add_special_phone";
    String ADD_SPECIAL_BANK_MOBILE = "add_special_bank_phone";
    String IS_ADD_SPECIAL = "is_add_special";
    String ADD_SPECIAL_IS_MY_FAMILY = "add_special_is_my_family";
    String USER_NAME = "base_user_name";
    String USER_SET_LOGIN_PASSWORD = "user_set_login_password_v2";


    String USER_FROME_WHERE_TURN_TO_FORGET_PWD = "from_where_turn_to_forget_pwd";

    // 店铺信息
    String USER_GMT_DEPT = "user_gmt_dept";


    // 登录token
    String USER_ACCESS_TOKEN = "user_access_token_v2";
    /**
     * The token keys all carry _v2, so they never match entries held under the same words without
     * that suffix.
     */
    String REFRESH_TOKEN = "refresh_token_v2";
    String TOKEN_TYPE = "token_type_v2";
    String USER_TOKEN_SCOPE = "user_token_scope_v2";
    String USER_TOKEN_TIME_OUT = "user_token_time_out_v2";

    String KEY_BOARD_HEIGHT = "key_board_hight";
    // 环信登录信息
    String USE_EASEMOB_LOGIN_STATUS = "uese_easemob_login_status";
    String USER_EASEMOB_ID = "user_easemob_id_string";
    String USER_EASEMOB_PASSWORD = "user_easemob_password";
    //首次安装启动APP
    String OPEN_ISFIRSTINSTALL = "isfirst_installl";

    //是否返回余额页
    String GO_BACK_BALANCE_ACTIVITY = "go_back_where_balance_activity_boolean";


    String LAST_TIME_OPEN_APP = "last_time_open_app";
    String IS_SHOWED_VIP_DIALOG = "is_showed_vip_dialog";


    // 用户二维码地址
    String USER_COMMON_QR_CODE_URL = "user_common_qr_code_url";

    // 问题Code
    String CASE_NUM = "user_case_num_string";
    /**
     * CASE_NUM and USER_CASE_NUM hold different strings, so they address separate entries even
     * though their names are close.
     */
    String USER_CASE_NUM = "user_self_casenum_int_v2";

    // 添加好友来源
    String PATH_ADD_FRIEND = "path_add_friend";

    // 推送注册
    String IS_NEED_SHOW_DIALOG = "is_need_show_dialog";
    String USER_REGID = "user_reg_id_string";
    String USER_JPUSH_ALIAS = "user_jpush_alias_string";

    /**
     * Though it is named like an ordinary field, processFirstGetPermissionTag is declared in an
     * interface, so it is as constant as the upper-case keys around it.
     */
    String processFirstGetPermissionTag = "open_permission_dialog";
    String NEW_MSG_NOTIFICATION_ACCEPT = "new_msg_notifivation_accept";
    String NEW_MSG_NOTIFICATION_SHOCK = "new_msg_notify_shock";
    String NEW_MSG_NOTIFICATION_VOICE = "new_msg_notify_voice";

    /**
     * PATIENT_CODE, USER_PATIENT_CODE and AppExtraKeys.EXTRA_CURRENT_PATIENT_CODE hold three
     * different strings, so a value under one cannot be read through another.
     */
    String PATIENT_CODE = "patient_code";

    // 搜索相关key
    String SEARCH_HISTORY = "search_history";
    String SEARCH_STR = "search_str_v2";
    String SHOW_MSG_DETAIL = "show_msg_detail";

    String CHOOSE_MAN_OF_PATIENT = "choose_man_of_patient";

    String ADD_FRIENDS_NAME = "add_friend_name";
    String ADD_FRIENDS_MOBILE = "add_friend_mobile";
    String ADD_FRIENDS_IDCARD = "add_friend_idcard";
    String ADD_FRIENDS_UID = "add_friend_uid";
    String RECENTLY_INPUT_MOBILE_PHONE = "recently_input_mobilephone";
    String RECENTLY_LOGIN_HEADPHOTO = "recently_login_headphoto";

    String RECENTLY_CURRENT_POSITION = "current_position";
    /**
     * Words such as _long, _int and _boolean inside a key's text are only characters of the key;
     * they do not fix the type a caller stores under it.
     */
    String LOGIN_STATU_TIME = "login_statu_time_long";
    String USER_AUTHEN_STATUS = "user_authen_status_int_v2";
    String USER_AUTHEN_TYPE = "user_authen_type_int_v2";
    String USER_SEX = "user_sex";
    String USER_BALANCE_MONEY = "user_balance_money_tag";
    String SERVICE_PHONE_NUMBER = "service_phone_number";
    //缓存首页网络数据
    String CACHE_NET_HOME_INDEX = "cache_net_home_index";

    String USER_PAY_PASSWORD_STATUS = "user_paypassword_status_boolean_v2";
    String HAVE_BIND_BANK_CARD = "have_bind_bank_card_v2";
    //返回TAG
    String STACK_ADDBACK_RETURN_NUM_INT = "STACK_ADDBACK_RETURN_NUM_INT_V2";
    String GO_BACK_PAY_CASHIER = "go_back_where_paycashier_boolean";

    String BECOME_9K_AGENCY = "become_9k_agency_boolean";
    String FREE_GET_MASKS_TAG = "free_get_masks_tag";
    String AGENCY_HOME_GUIDE_TAG = "agency_home_guide_tag";
    String SELECT_AGENCY_LEVEL_GUIDE_TAG = "select_agency_level_guide_tag";
    String AGENCY_NAME_HIDE_TAG = "agency_name_hide_tag";

    String MAIN_HOME_GUIDE_TAG = "main_home_guide_tag";

    String NEED_SHOW_VOLUNTEER_INTRO = "need_show_volunteer_intro";
    String NEED_SHOW_VIDEO_INTRO = "need_show_video_intro";
    String EMPTY_INFO = "empty_info";

    /**
     * The key text starts with form_, not with the FROM of the constant name, and the next key's
     * text ends in select, not SELEC; lookups use only the text, so it must stay exactly as
     * written.
     */
    String FROM_WHERE_TURN_TO_ALIPAY = "form_where_turn_to_alipay";//从哪里跳转到支付宝界面
    String CAN_SHOW_FIRST_SELEC = "can_show_first_select";
    String FIRST_OPEN_DISCOVER_FRAGMENT = "first_open_discover_fragment";//首次进入发现界面
    String IS_CLEANED_REALM = "is_cleaned_realm";//是否已清理realm数据库
    String IS_PATIENT_LIST = "is_patient_list";
    /**
     * SOCKET_IP and SOCKET_PORT are key names only; the address and the port themselves are not
     * held in this interface.
     */
    String SOCKET_IP = "socket_ip";
    String SOCKET_PORT = "socket_port";
}
