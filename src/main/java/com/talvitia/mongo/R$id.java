/*
 * Defines a flat table of named int constants that other code reads as identifiers; nothing here
 * computes at run time, keeps mutable state or needs calls in any order. The values climb by one
 * from 0x7f080000 for ALT to 0x7f080250 for wrap_content, in the same character-code order as the
 * names, so no two constants share a value. Each field is public static final with a constant
 * initializer, so javac copies the number into every class that reads it, and a changed value
 * reaches those classes only when they are recompiled. The final class declares no constructor, so
 * its instances hold no fields of their own.
 */
package com.talvitia.mongo;

/**
 * id
 */
public final class R$id {
    /**
     * ALT opens the table at 0x7f080000, which is 2131230720 in decimal: 0x7f times 16777216 gives
     * 2130706432, and 0x08 times 65536 adds 524288. Because the top byte 0x7f is under 0x80, the
     * sign bit is clear, so this and every later value here stays positive as a Java int.
     */
    public static final int ALT = 0x7f080000;

    /**
     * BLOCK sits between ALT and BOTH because the names run in character-code order and the values
     * rise with them, so comparing two of these values gives the same answer as comparing their
     * names.
     */
    public static final int BLOCK = 0x7f080001;

    /**
     * Each field is a constant expression, so it can serve as a case label in a switch; since the
     * values are all distinct, listing several of these labels in one switch does not raise a
     * duplicate-label compile error.
     */
    public static final int BOTH = 0x7f080002;

    /**
     * BOTTOM (0x7f080003) and the lowercase bottom (0x7f08008a) are separate fields with separate
     * values, since Java names are case-sensitive; picking the wrong spelling still compiles and
     * yields an identifier 135 away.
     */
    public static final int BOTTOM = 0x7f080003;

    /**
     * Names that begin with an uppercase letter come before all lowercase ones, because 'A' to 'Z'
     * are codes 65 to 90 and 'a' to 'z' are 97 to 122. So the mixed-case BaseQuickAdapter_*
     * entries follow BOTTOM ('O' is 79, 'a' is 97) and take 0x7f080004 through 0x7f080007.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f080004;

    /**
     * Holds 0x7f080005, one above BaseQuickAdapter_databinding_support; the four
     * BaseQuickAdapter_* constants are consecutive, so BaseQuickAdapter_databinding_support + 3
     * equals BaseQuickAdapter_viewholder_support at 0x7f080007.
     */
    public static final int BaseQuickAdapter_dragging_support = 0x7f080005;

    public static final int BaseQuickAdapter_swiping_support = 0x7f080006;

    public static final int BaseQuickAdapter_viewholder_support = 0x7f080007;

    /**
     * CTRL follows the BaseQuickAdapter_* run because its first letter 'C' (67) comes after 'B'
     * (66), whatever letters follow.
     */
    public static final int CTRL = 0x7f080008;

    public static final int FUNCTION = 0x7f080009;

    /**
     * FixedBehind (0x7f08000a) comes after FUNCTION (0x7f080009) because the second characters
     * compare 'U' (85) against 'i' (105); a sort that ignored case would place FixedBehind first.
     */
    public static final int FixedBehind = 0x7f08000a;

    public static final int FixedFront = 0x7f08000b;

    /**
     * 居中
     */
    public static final int Grivity_Center = 0x7f08000c;

    /**
     * Grivity_Fill holds 0x7f08000d, right after Grivity_Center; it has no value link to the
     * lowercase fill (0x7f0800d5), so code that reads one in place of the other gets a different
     * identifier.
     */
    public static final int Grivity_Fill = 0x7f08000d;

    /**
     * LEFT (0x7f08000e) and left (0x7f080169) differ by 0x15b, that is 347; every one of the pairs
     * LEFT/left, RIGHT/right, TOP/top and BOTTOM/bottom consists of two independent constants.
     */
    public static final int LEFT = 0x7f08000e;

    public static final int META = 0x7f08000f;

    /**
     * MatchLayout follows META because at the second character 'E' (69) sorts ahead of 'a' (97),
     * even though a dictionary would put "Match" first.
     */
    public static final int MatchLayout = 0x7f080010;

    /**
     * 无
     */
    public static final int NONE = 0x7f080011;

    /**
     * 普通
     */
    public static final int NORMAL = 0x7f080012;

    /**
     * RIGHT holds 0x7f080013 while right holds 0x7f0801a3; no fixed offset links the upper and
     * lower spellings, since LEFT to left is 347 but RIGHT to right is 400.
     */
    public static final int RIGHT = 0x7f080013;

    /**
     * SELECT, SHIFT and SYM take 0x7f080014 to 0x7f080016 in order of their second letters E, H,
     * Y; Scale at 0x7f080017 comes after them because 'c' (99) sorts after 'Y' (89).
     */
    public static final int SELECT = 0x7f080014;

    public static final int SHIFT = 0x7f080015;

    public static final int SYM = 0x7f080016;

    public static final int Scale = 0x7f080017;

    /**
     * TOP (0x7f080018) and top (0x7f0801f8) are 0x1e0, or 480, apart, a gap that matches neither
     * LEFT/left nor RIGHT/right.
     */
    public static final int TOP = 0x7f080018;

    public static final int TRIANGLE = 0x7f080019;

    /**
     * Translate at 0x7f08001a is the last name starting with an uppercase letter; the next value,
     * 0x7f08001b, starts the lowercase names with action0.
     */
    public static final int Translate = 0x7f08001a;

    /**
     * action0 precedes action_bar because the digit '0' (48) sorts before '_' (95).
     */
    public static final int action0 = 0x7f08001b;

    public static final int action_bar = 0x7f08001c;

    public static final int action_bar_activity_content = 0x7f08001d;

    public static final int action_bar_container = 0x7f08001e;

    public static final int action_bar_root = 0x7f08001f;

    public static final int action_bar_spinner = 0x7f080020;

    public static final int action_bar_subtitle = 0x7f080021;

    public static final int action_bar_title = 0x7f080022;

    public static final int action_container = 0x7f080023;

    public static final int action_context_bar = 0x7f080024;

    public static final int action_divider = 0x7f080025;

    public static final int action_image = 0x7f080026;

    public static final int action_menu_divider = 0x7f080027;

    public static final int action_menu_presenter = 0x7f080028;

    public static final int action_mode_bar = 0x7f080029;

    public static final int action_mode_bar_stub = 0x7f08002a;

    public static final int action_mode_close_button = 0x7f08002b;

    public static final int action_text = 0x7f08002c;

    /**
     * actions (0x7f08002d) comes after every action_* entry because '_' (95) sorts before 's'
     * (115), and before the activity_* names because 'o' (111) sorts before 'v' (118).
     */
    public static final int actions = 0x7f08002d;

    /**
     * activity_about_tv_version opens the activity_* run, which spans 0x7f08002e to 0x7f080079, 76
     * consecutive constants including activity_chooser_view_content, whose name shares the prefix.
     */
    public static final int activity_about_tv_version = 0x7f08002e;

    public static final int activity_change_pwd_btn_ok = 0x7f08002f;

    public static final int activity_change_pwd_et_new_pwd = 0x7f080030;

    public static final int activity_change_pwd_et_old_pwd = 0x7f080031;

    public static final int activity_change_pwd_ll_forget_pwd = 0x7f080032;

    public static final int activity_chooser_view_content = 0x7f080033;

    public static final int activity_customer_service_ll = 0x7f080034;

    public static final int activity_feedback_bt_bug_option = 0x7f080035;

    public static final int activity_feedback_bt_commit = 0x7f080036;

    public static final int activity_feedback_bt_product_suggest = 0x7f080037;

    public static final int activity_feedback_bt_suggest_feedback = 0x7f080038;

    public static final int activity_feedback_et_contact_inf = 0x7f080039;

    public static final int activity_feedback_et_content = 0x7f08003a;

    public static final int activity_forget_set_pwd_btn_save = 0x7f08003b;

    public static final int activity_forget_set_pwd_et_confirm_pwd = 0x7f08003c;

    public static final int activity_forget_set_pwd_et_input_pwd = 0x7f08003d;

    public static final int activity_listen_pic_book_flip_toggle = 0x7f08003e;

    public static final int activity_listen_pic_book_recycler_view = 0x7f08003f;

    public static final int activity_listen_pic_book_res_iv_phone = 0x7f080040;

    public static final int activity_listen_pic_book_tv_indicator = 0x7f080041;

    public static final int activity_listen_pic_iv_pic_book_cover = 0x7f080042;

    public static final int activity_listen_pic_rl_goto_speak_pic_book = 0x7f080043;

    public static final int activity_login_iv_close = 0x7f080044;

    public static final int activity_login_login_logon = 0x7f080045;

    public static final int activity_login_pwd_btn_login = 0x7f080046;

    public static final int activity_login_pwd_et_pwd = 0x7f080047;

    public static final int activity_login_pwd_tv_forget_pwd = 0x7f080048;

    public static final int activity_login_pwd_tv_msg_login = 0x7f080049;

    /**
     * activity_music_btn_* entries come before activity_music_button_* because the second letters
     * compare 't' (116) against 'u' (117); the two spellings are distinct, so a search on one
     * prefix does not find the other.
     */
    public static final int activity_music_btn_list_toggle = 0x7f08004a;

    public static final int activity_music_btn_play_mode_toggle = 0x7f08004b;

    public static final int activity_music_btn_play_toggle = 0x7f08004c;

    public static final int activity_music_button_play_next = 0x7f08004d;

    public static final int activity_music_button_play_prev = 0x7f08004e;

    public static final int activity_music_ib_cartoon = 0x7f08004f;

    public static final int activity_music_ib_collection = 0x7f080050;

    public static final int activity_music_image_view_album = 0x7f080051;

    public static final int activity_music_iv_back = 0x7f080052;

    public static final int activity_music_iv_share = 0x7f080053;

    public static final int activity_music_layout_progress = 0x7f080054;

    public static final int activity_music_tv_progress = 0x7f080055;

    public static final int activity_music_tv_title = 0x7f080056;

    public static final int activity_settings_btn_logout = 0x7f080057;

    public static final int activity_settings_ll_clear_cache = 0x7f080058;

    public static final int activity_settings_ll_set_pwd = 0x7f080059;

    public static final int activity_sign_up_btn_save = 0x7f08005a;

    public static final int activity_sign_up_et_confirm_pwd = 0x7f08005b;

    public static final int activity_sign_up_et_first_pwd = 0x7f08005c;

    public static final int activity_sign_up_iv_close = 0x7f08005d;

    public static final int activity_sms_code_tv_get_code = 0x7f08005e;

    public static final int activity_sms_code_tv_phone_num = 0x7f08005f;

    public static final int activity_sms_code_tv_type_hint = 0x7f080060;

    public static final int activity_sms_code_view_sms = 0x7f080061;

    public static final int activity_song_list_recycler_view = 0x7f080062;

    public static final int activity_speak_pic_book_flip_toggle = 0x7f080063;

    public static final int activity_speak_pic_book_recycler_view = 0x7f080064;

    public static final int activity_speak_pic_book_tv_indicator = 0x7f080065;

    public static final int activity_speak_pic_ib_play_native = 0x7f080066;

    public static final int activity_speak_pic_ib_play_user = 0x7f080067;

    public static final int activity_speak_pic_ib_record = 0x7f080068;

    public static final int activity_speak_pic_ib_record_pause = 0x7f080069;

    public static final int activity_speak_pic_iv_left_sound_volume = 0x7f08006a;

    public static final int activity_speak_pic_iv_right_sound_volume = 0x7f08006b;

    public static final int activity_speak_pic_ll_all_content = 0x7f08006c;

    public static final int activity_speak_pic_ll_bottom_share = 0x7f08006d;

    public static final int activity_speak_pic_rl_bottom_content = 0x7f08006e;

    /**
     * activity_speak_pic_view_00 holds 0x7f08006f and sorts after
     * activity_speak_pic_rl_bottom_content because 'v' follows 'r'.
     */
    public static final int activity_speak_pic_view_00 = 0x7f08006f;

    public static final int activity_update_user_inf_btn_commit = 0x7f080070;

    public static final int activity_update_user_inf_et_name = 0x7f080071;

    public static final int activity_update_user_inf_iv_boy = 0x7f080072;

    public static final int activity_update_user_inf_iv_gender_dpv_birthday = 0x7f080073;

    public static final int activity_update_user_inf_iv_girl = 0x7f080074;

    public static final int activity_update_user_inf_iv_header = 0x7f080075;

    public static final int activity_update_user_inf_ll_boy = 0x7f080076;

    public static final int activity_update_user_inf_ll_girl = 0x7f080077;

    public static final int activity_update_user_inf_tv_boy = 0x7f080078;

    public static final int activity_update_user_inf_tv_girl = 0x7f080079;

    /**
     * add (0x7f08007a) directly follows the activity_* run; 'd' (100) comes after 'c' (99), so the
     * whole ac* block ends before any ad* name.
     */
    public static final int add = 0x7f08007a;

    public static final int agentweb_webview_id = 0x7f08007b;

    public static final int alertTitle = 0x7f08007c;

    public static final int alivc_dialog_finish = 0x7f08007d;

    public static final int alivc_info_large_bar = 0x7f08007e;

    /**
     * all (0x7f08007f) sits just above alivc_info_large_bar and just below always, because all is
     * a prefix of always and a shorter prefix sorts first.
     */
    public static final int all = 0x7f08007f;

    public static final int always = 0x7f080080;

    public static final int async = 0x7f080081;

    public static final int auto = 0x7f080082;

    /**
     * bannerContainer, bannerDefaultImage, bannerTitle and bannerViewPager take 0x7f080083 to
     * 0x7f080086 in order of the capital after "banner" (C, D, T, V); barrier follows because 'r'
     * sorts after 'n'.
     */
    public static final int bannerContainer = 0x7f080083;

    public static final int bannerDefaultImage = 0x7f080084;

    public static final int bannerTitle = 0x7f080085;

    public static final int bannerViewPager = 0x7f080086;

    public static final int barrier = 0x7f080087;

    public static final int beginning = 0x7f080088;

    public static final int blocking = 0x7f080089;

    /**
     * bottom is the lowercase counterpart of BOTTOM but holds 0x7f08008a, not 0x7f080003, so code
     * that must match either value has to name both fields.
     */
    public static final int bottom = 0x7f08008a;

    public static final int bt_mine_not_logged_in = 0x7f08008b;

    /**
     * btn_item_not_used_coupon follows bt_mine_not_logged_in because "bt_" has '_' (95) where
     * "btn" has 'n' (110).
     */
    public static final int btn_item_not_used_coupon = 0x7f08008c;

    public static final int btn_new_pwd = 0x7f08008d;

    public static final int buttonPanel = 0x7f08008e;

    public static final int cancel_action = 0x7f08008f;

    public static final int cartoon_category_recycler_view = 0x7f080090;

    public static final int cartoon_list_recycler_view = 0x7f080091;

    /**
     * center (0x7f080092) and Grivity_Center (0x7f08000c) share only a word; their values are 134
     * apart.
     */
    public static final int center = 0x7f080092;

    public static final int center_crop = 0x7f080093;

    public static final int center_horizontal = 0x7f080094;

    public static final int center_inside = 0x7f080095;

    public static final int center_vertical = 0x7f080096;

    public static final int chains = 0x7f080097;

    public static final int checkbox = 0x7f080098;

    public static final int chronometer = 0x7f080099;

    public static final int circleIndicator = 0x7f08009a;

    public static final int clamp = 0x7f08009b;

    public static final int clip_horizontal = 0x7f08009c;

    public static final int clip_vertical = 0x7f08009d;

    public static final int code = 0x7f08009e;

    public static final int collapseActionView = 0x7f08009f;

    public static final int container = 0x7f0800a0;

    /**
     * container_main sorts before contentPanel because the fifth letters differ, 'a' (97) against
     * 'e' (101), so the underscore plays no part in their order.
     */
    public static final int container_main = 0x7f0800a1;

    public static final int contentPanel = 0x7f0800a2;

    public static final int coordinator = 0x7f0800a3;

    public static final int course_refresh_layout = 0x7f0800a4;

    public static final int ctt_coupon = 0x7f0800a5;

    public static final int ctt_play_nursery_rhymes = 0x7f0800a6;

    public static final int custom = 0x7f0800a7;

    public static final int customPanel = 0x7f0800a8;

    public static final int decor_content_parent = 0x7f0800a9;

    public static final int default_activity_button = 0x7f0800aa;

    public static final int design_bottom_sheet = 0x7f0800ab;

    public static final int design_menu_item_action_area = 0x7f0800ac;

    public static final int design_menu_item_action_area_stub = 0x7f0800ad;

    public static final int design_menu_item_text = 0x7f0800ae;

    public static final int design_navigation_view = 0x7f0800af;

    public static final int dialog_song_list_btn_close = 0x7f0800b0;

    public static final int dialog_song_list_recycler_view = 0x7f0800b1;

    public static final int dialog_upgrade_btn_now_upgrade = 0x7f0800b2;

    public static final int dialog_upgrade_ib_cancel = 0x7f0800b3;

    public static final int dialog_upgrade_iv_header = 0x7f0800b4;

    public static final int dialog_upgrade_tv_upgrade_version = 0x7f0800b5;

    public static final int dialog_upgrade_tv_version_log = 0x7f0800b6;

    public static final int dialog_wechat_share_choose_btn_close = 0x7f0800b7;

    public static final int dialog_wechat_share_choose_ll_friend = 0x7f0800b8;

    public static final int dialog_wechat_share_choose_ll_moment = 0x7f0800b9;

    public static final int dimensions = 0x7f0800ba;

    public static final int direct = 0x7f0800bb;

    public static final int disableHome = 0x7f0800bc;

    public static final int edit_query = 0x7f0800bd;

    /**
     * empty (0x7f0800be) and ll_empty (0x7f08016e) are unrelated constants; only the field name
     * written at the point of use decides which value is read.
     */
    public static final int empty = 0x7f0800be;

    public static final int end = 0x7f0800bf;

    public static final int end_padder = 0x7f0800c0;

    public static final int enterAlways = 0x7f0800c1;

    public static final int enterAlwaysCollapsed = 0x7f0800c2;

    public static final int error = 0x7f0800c3;

    public static final int erv_not_used_coupon = 0x7f0800c4;

    public static final int erv_nursery_rhymes_list = 0x7f0800c5;

    public static final int erv_order_center = 0x7f0800c6;

    public static final int et_login_phone_num = 0x7f0800c7;

    public static final int ev_item_singer = 0x7f0800c8;

    public static final int ev_item_song_name = 0x7f0800c9;

    /**
     * ev_security_code_1 to ev_security_code_6 are numbered from 1 and hold 0x7f0800ca to
     * 0x7f0800cf, so ev_security_code_1 + (n - 1) gives the field with suffix n; with n = 4 that
     * is 0x7f0800cd, ev_security_code_4.
     */
    public static final int ev_security_code_1 = 0x7f0800ca;

    public static final int ev_security_code_2 = 0x7f0800cb;

    public static final int ev_security_code_3 = 0x7f0800cc;

    public static final int ev_security_code_4 = 0x7f0800cd;

    public static final int ev_security_code_5 = 0x7f0800ce;

    /**
     * ev_security_code_6 ends its run at 0x7f0800cf; one more step, 0x7f0800d0, is
     * exitUntilCollapsed, so arithmetic past suffix 6 leaves the series.
     */
    public static final int ev_security_code_6 = 0x7f0800cf;

    public static final int exitUntilCollapsed = 0x7f0800d0;

    public static final int expand_activities_button = 0x7f0800d1;

    public static final int expanded_menu = 0x7f0800d2;

    public static final int fg_home_page_recycler_view = 0x7f0800d3;

    public static final int fg_mine_recycler_view = 0x7f0800d4;

    /**
     * fill holds 0x7f0800d5 and is followed by fill_horizontal and fill_vertical at 0x7f0800d6 and
     * 0x7f0800d7; none of the three equals Grivity_Fill (0x7f08000d).
     */
    public static final int fill = 0x7f0800d5;

    public static final int fill_horizontal = 0x7f0800d6;

    public static final int fill_vertical = 0x7f0800d7;

    public static final int first_input_pwd = 0x7f0800d8;

    public static final int fit_center = 0x7f0800d9;

    public static final int fit_end = 0x7f0800da;

    public static final int fit_start = 0x7f0800db;

    public static final int fit_xy = 0x7f0800dc;

    public static final int fixed = 0x7f0800dd;

    public static final int fl_fragment_listen_picture_last_play = 0x7f0800de;

    public static final int forever = 0x7f0800df;

    public static final int ghost_view = 0x7f0800e0;

    public static final int gone = 0x7f0800e1;

    public static final int groups = 0x7f0800e2;

    public static final int gv_nursery_rhymes = 0x7f0800e3;

    /**
     * home, homeAsUp and home_page_refresh_layout take 0x7f0800e4 to 0x7f0800e6: the 'A' (65) in
     * homeAsUp sorts ahead of '_' (95), so the camel-case name comes before the underscore one.
     */
    public static final int home = 0x7f0800e4;

    public static final int homeAsUp = 0x7f0800e5;

    public static final int home_page_refresh_layout = 0x7f0800e6;

    public static final int horizontal = 0x7f0800e7;

    public static final int icon = 0x7f0800e8;

    public static final int icon_group = 0x7f0800e9;

    public static final int ifRoom = 0x7f0800ea;

    public static final int image = 0x7f0800eb;

    public static final int indicatorInside = 0x7f0800ec;

    public static final int info = 0x7f0800ed;

    public static final int insideInset = 0x7f0800ee;

    public static final int insideOverlay = 0x7f0800ef;

    public static final int invisible = 0x7f0800f0;

    public static final int italic = 0x7f0800f1;

    /**
     * item_album_img_cover opens the item_* names at 0x7f0800f2; they run to
     * item_touch_helper_previous_elevation at 0x7f08011a, 41 constants in all.
     */
    public static final int item_album_img_cover = 0x7f0800f2;

    public static final int item_album_iv_collection = 0x7f0800f3;

    public static final int item_album_tv_title = 0x7f0800f4;

    public static final int item_cartoon_category_iv_cover = 0x7f0800f5;

    public static final int item_cartoon_category_ll_more = 0x7f0800f6;

    public static final int item_cartoon_category_tv_title = 0x7f0800f7;

    public static final int item_cartoon_list_iv_cover = 0x7f0800f8;

    public static final int item_cartoon_list_tv_name = 0x7f0800f9;

    public static final int item_cartoon_list_tv_time = 0x7f0800fa;

    public static final int item_cartoon_list_tv_watch_count = 0x7f0800fb;

    public static final int item_dialog_song_list_duration = 0x7f0800fc;

    public static final int item_dialog_song_list_left_line = 0x7f0800fd;

    public static final int item_dialog_song_list_name = 0x7f0800fe;

    public static final int item_home_page_cartoon_more_btn = 0x7f0800ff;

    public static final int item_home_page_list_banner = 0x7f080100;

    public static final int item_home_page_more_btn = 0x7f080101;

    public static final int item_home_page_pic_book_more_arrow = 0x7f080102;

    public static final int item_home_page_song_more_btn = 0x7f080103;

    public static final int item_hpl_tv_cartoon = 0x7f080104;

    public static final int item_hpl_tv_nursery = 0x7f080105;

    public static final int item_hpl_tv_pic_book = 0x7f080106;

    public static final int item_listen_pic_book_ib_translate = 0x7f080107;

    public static final int item_listen_pic_book_iv_page = 0x7f080108;

    public static final int item_listen_pic_book_tv_name = 0x7f080109;

    public static final int item_mine_head_tv_logged_in = 0x7f08010a;

    public static final int item_mine_iv_header = 0x7f08010b;

    public static final int item_mine_iv_left = 0x7f08010c;

    public static final int item_mine_iv_right = 0x7f08010d;

    public static final int item_mine_ll_header = 0x7f08010e;

    public static final int item_mine_tv_age = 0x7f08010f;

    public static final int item_mine_tv_left_text = 0x7f080110;

    public static final int item_mine_tv_nickname = 0x7f080111;

    public static final int item_mine_view_bottom_line = 0x7f080112;

    public static final int item_pic_book_iv_cover = 0x7f080113;

    public static final int item_pic_book_label_title = 0x7f080114;

    public static final int item_speak_pic_book_complete_iv_page = 0x7f080115;

    public static final int item_speak_pic_book_complete_tv_name = 0x7f080116;

    public static final int item_speak_pic_book_ib_translate = 0x7f080117;

    public static final int item_speak_pic_book_iv_page = 0x7f080118;

    public static final int item_speak_pic_book_tv_name = 0x7f080119;

    public static final int item_touch_helper_previous_elevation = 0x7f08011a;

    /**
     * iv_app_icon starts the iv_* names at 0x7f08011b; that run ends with iv_weichat at
     * 0x7f080166, 76 constants in all.
     */
    public static final int iv_app_icon = 0x7f08011b;

    public static final int iv_coupon = 0x7f08011c;

    public static final int iv_fragment_listen_picture = 0x7f08011d;

    public static final int iv_fragment_listen_picture_last_play = 0x7f08011e;

    public static final int iv_fragment_listen_picture_last_play_bg = 0x7f08011f;

    public static final int iv_fragment_speak_picture = 0x7f080120;

    /**
     * iv_ihpl_cartoon_0 and iv_ihpl_cartoon_1 are numbered from 0, unlike ev_security_code_*, and
     * take 0x7f080121 and 0x7f080122; the pic_book and song series after them run from suffix 0 to
     * 2.
     */
    public static final int iv_ihpl_cartoon_0 = 0x7f080121;

    public static final int iv_ihpl_cartoon_1 = 0x7f080122;

    public static final int iv_ihpl_pic_book_0 = 0x7f080123;

    public static final int iv_ihpl_pic_book_1 = 0x7f080124;

    public static final int iv_ihpl_pic_book_2 = 0x7f080125;

    /**
     * iv_ihpl_song_0 holds 0x7f080126, so iv_ihpl_song_0 + i reaches iv_ihpl_song_i for i from 0
     * to 2; with i = 2 that is 0x7f080128, while i = 3 lands on iv_input_vercode_back.
     */
    public static final int iv_ihpl_song_0 = 0x7f080126;

    public static final int iv_ihpl_song_1 = 0x7f080127;

    public static final int iv_ihpl_song_2 = 0x7f080128;

    public static final int iv_input_vercode_back = 0x7f080129;

    public static final int iv_item_go_right = 0x7f08012a;

    public static final int iv_listen_pic_back = 0x7f08012b;

    public static final int iv_listen_picture_fragment_play_audio = 0x7f08012c;

    public static final int iv_listen_picture_last_fragment_speak_pic = 0x7f08012d;

    public static final int iv_mine_about_go_right = 0x7f08012e;

    public static final int iv_mine_about_icon = 0x7f08012f;

    public static final int iv_mine_check_update_go_right = 0x7f080130;

    public static final int iv_mine_coupon_go_right = 0x7f080131;

    public static final int iv_mine_coupon_icon = 0x7f080132;

    public static final int iv_mine_customer_service_go_right = 0x7f080133;

    public static final int iv_mine_customer_service_icon = 0x7f080134;

    public static final int iv_mine_header = 0x7f080135;

    public static final int iv_mine_new_about_go_right = 0x7f080136;

    public static final int iv_mine_new_about_icon = 0x7f080137;

    public static final int iv_mine_new_check_update_go_right = 0x7f080138;

    public static final int iv_mine_new_phone_num_go_right = 0x7f080139;

    public static final int iv_mine_new_phone_num_icon = 0x7f08013a;

    public static final int iv_mine_new_problem_feedback_go_right = 0x7f08013b;

    public static final int iv_mine_new_problem_feedback_icon = 0x7f08013c;

    public static final int iv_mine_new_settings_go_right = 0x7f08013d;

    public static final int iv_mine_new_settings_icon = 0x7f08013e;

    public static final int iv_mine_new_to_update_icon = 0x7f08013f;

    public static final int iv_mine_new_we_chat_go_right = 0x7f080140;

    public static final int iv_mine_new_we_chat_icon = 0x7f080141;

    public static final int iv_mine_order_center_go_right = 0x7f080142;

    public static final int iv_mine_order_center_icon = 0x7f080143;

    public static final int iv_mine_phone_num_go_right = 0x7f080144;

    public static final int iv_mine_phone_num_icon = 0x7f080145;

    public static final int iv_mine_problem_feedback_go_right = 0x7f080146;

    public static final int iv_mine_problem_feedback_icon = 0x7f080147;

    public static final int iv_mine_settings_go_right = 0x7f080148;

    public static final int iv_mine_settings_icon = 0x7f080149;

    public static final int iv_mine_to_update_icon = 0x7f08014a;

    public static final int iv_mine_we_chat_go_right = 0x7f08014b;

    public static final int iv_mine_we_chat_icon = 0x7f08014c;

    public static final int iv_nursery_rhymes = 0x7f08014d;

    public static final int iv_nursery_rhymes_back = 0x7f08014e;

    public static final int iv_nursery_rhymes_icon = 0x7f08014f;

    public static final int iv_nursery_rhymes_list_back = 0x7f080150;

    public static final int iv_order_center_back = 0x7f080151;

    public static final int iv_picture_book = 0x7f080152;

    public static final int iv_picture_book_cover = 0x7f080153;

    public static final int iv_picture_down = 0x7f080154;

    public static final int iv_picture_listen = 0x7f080155;

    public static final int iv_picture_speak = 0x7f080156;

    public static final int iv_play_music = 0x7f080157;

    public static final int iv_play_music_left = 0x7f080158;

    public static final int iv_play_music_list = 0x7f080159;

    public static final int iv_play_music_mode = 0x7f08015a;

    public static final int iv_play_music_right = 0x7f08015b;

    public static final int iv_play_nursery_rhymes = 0x7f08015c;

    public static final int iv_play_song_back = 0x7f08015d;

    public static final int iv_play_song_bg = 0x7f08015e;

    public static final int iv_register_back = 0x7f08015f;

    public static final int iv_speak_pic_back = 0x7f080160;

    public static final int iv_speak_pic_bnt_left = 0x7f080161;

    public static final int iv_speak_pic_bnt_right = 0x7f080162;

    public static final int iv_speak_picture_fragment_record = 0x7f080163;

    public static final int iv_tab_icon = 0x7f080164;

    public static final int iv_to_set_pwd = 0x7f080165;

    public static final int iv_weichat = 0x7f080166;

    public static final int largeLabel = 0x7f080167;

    public static final int layout_play_controls = 0x7f080168;

    public static final int left = 0x7f080169;

    /**
     * line1 and line3 hold neighbouring values, 0x7f08016a and 0x7f08016b, so the digit in the
     * name is no offset: line1 + 2 is 0x7f08016c, which is listMode.
     */
    public static final int line1 = 0x7f08016a;

    public static final int line3 = 0x7f08016b;

    public static final int listMode = 0x7f08016c;

    /**
     * list_item follows listMode because 'M' (77) sorts ahead of '_' (95).
     */
    public static final int list_item = 0x7f08016d;

    public static final int ll_empty = 0x7f08016e;

    public static final int ll_ihpl_content = 0x7f08016f;

    public static final int ll_mine_logined_title = 0x7f080170;

    public static final int ll_play_music = 0x7f080171;

    public static final int ll_tap = 0x7f080172;

    public static final int load_more_load_end_view = 0x7f080173;

    public static final int load_more_load_fail_view = 0x7f080174;

    public static final int load_more_loading_view = 0x7f080175;

    public static final int loading_layout = 0x7f080176;

    public static final int loading_pbar = 0x7f080177;

    public static final int loading_progress = 0x7f080178;

    public static final int loading_text = 0x7f080179;

    public static final int lrc_view = 0x7f08017a;

    public static final int mainframe_error_container_id = 0x7f08017b;

    public static final int mainframe_error_viewsub_id = 0x7f08017c;

    public static final int masked = 0x7f08017d;

    public static final int matrix = 0x7f08017e;

    public static final int media_actions = 0x7f08017f;

    public static final int message = 0x7f080180;

    public static final int middle = 0x7f080181;

    public static final int mini = 0x7f080182;

    public static final int mirror = 0x7f080183;

    public static final int msg = 0x7f080184;

    public static final int multiply = 0x7f080185;

    public static final int navigation_header_container = 0x7f080186;

    public static final int net_speed = 0x7f080187;

    public static final int never = 0x7f080188;

    /**
     * none (0x7f080189) is independent of NONE (0x7f080011); the two are 376 apart.
     */
    public static final int none = 0x7f080189;

    /**
     * normal holds 0x7f08018a, one above none, just as NORMAL holds 0x7f080012, one above NONE;
     * both pairs keep the one-step spacing while sitting 376 apart.
     */
    public static final int normal = 0x7f08018a;

    public static final int notification_background = 0x7f08018b;

    public static final int notification_main_column = 0x7f08018c;

    public static final int notification_main_column_container = 0x7f08018d;

    public static final int numIndicator = 0x7f08018e;

    public static final int numIndicatorInside = 0x7f08018f;

    public static final int outsideInset = 0x7f080190;

    public static final int outsideOverlay = 0x7f080191;

    public static final int packed = 0x7f080192;

    public static final int parallax = 0x7f080193;

    public static final int parent = 0x7f080194;

    public static final int parentPanel = 0x7f080195;

    public static final int parent_matrix = 0x7f080196;

    public static final int percent = 0x7f080197;

    public static final int pic_book_category_recycler_view = 0x7f080198;

    public static final int pin = 0x7f080199;

    public static final int progress = 0x7f08019a;

    public static final int progress_circular = 0x7f08019b;

    public static final int progress_horizontal = 0x7f08019c;

    public static final int ptr_layout = 0x7f08019d;

    public static final int radio = 0x7f08019e;

    public static final int repeat = 0x7f08019f;

    public static final int replay = 0x7f0801a0;

    public static final int retry = 0x7f0801a1;

    public static final int retry_btn = 0x7f0801a2;

    /**
     * right (0x7f0801a3) is followed by right_icon and right_side at 0x7f0801a4 and 0x7f0801a5,
     * since a name that is a prefix of another sorts first.
     */
    public static final int right = 0x7f0801a3;

    public static final int right_icon = 0x7f0801a4;

    public static final int right_side = 0x7f0801a5;

    public static final int rl_listen_picture_fragment = 0x7f0801a6;

    public static final int rl_listen_picture_last_fragment = 0x7f0801a7;

    public static final int rl_picture_down = 0x7f0801a8;

    public static final int rl_picture_listen = 0x7f0801a9;

    public static final int rl_picture_speak = 0x7f0801aa;

    public static final int rl_speak_picture_fragment = 0x7f0801ab;

    public static final int rtv_msg_tip = 0x7f0801ac;

    /**
     * save_image_matrix, save_non_transition_alpha and save_scale_type are consecutive from
     * 0x7f0801ad; the word after save_ decides their order (i, n, s).
     */
    public static final int save_image_matrix = 0x7f0801ad;

    public static final int save_non_transition_alpha = 0x7f0801ae;

    public static final int save_scale_type = 0x7f0801af;

    public static final int sb_play_music = 0x7f0801b0;

    public static final int screen = 0x7f0801b1;

    public static final int scroll = 0x7f0801b2;

    public static final int scrollIndicatorDown = 0x7f0801b3;

    public static final int scrollIndicatorUp = 0x7f0801b4;

    public static final int scrollView = 0x7f0801b5;

    public static final int scrollable = 0x7f0801b6;

    public static final int search_badge = 0x7f0801b7;

    public static final int search_bar = 0x7f0801b8;

    public static final int search_button = 0x7f0801b9;

    public static final int search_close_btn = 0x7f0801ba;

    public static final int search_edit_frame = 0x7f0801bb;

    public static final int search_go_btn = 0x7f0801bc;

    public static final int search_mag_icon = 0x7f0801bd;

    public static final int search_plate = 0x7f0801be;

    public static final int search_src_text = 0x7f0801bf;

    public static final int search_voice_btn = 0x7f0801c0;

    public static final int second_input_pwd = 0x7f0801c1;

    public static final int seek_bar = 0x7f0801c2;

    public static final int select_dialog_listview = 0x7f0801c3;

    public static final int shortcut = 0x7f0801c4;

    public static final int showCustom = 0x7f0801c5;

    public static final int showHome = 0x7f0801c6;

    public static final int showTitle = 0x7f0801c7;

    public static final int smallLabel = 0x7f0801c8;

    public static final int snackbar_action = 0x7f0801c9;

    public static final int snackbar_text = 0x7f0801ca;

    public static final int snap = 0x7f0801cb;

    public static final int spacer = 0x7f0801cc;

    public static final int split_action_bar = 0x7f0801cd;

    public static final int spread = 0x7f0801ce;

    public static final int spread_inside = 0x7f0801cf;

    public static final int src_atop = 0x7f0801d0;

    public static final int src_in = 0x7f0801d1;

    public static final int src_over = 0x7f0801d2;

    /**
     * srl_classics_arrow to srl_classics_update fill 0x7f0801d3 to 0x7f0801d7; src_atop, src_in
     * and src_over come just before them because 'c' (99) sorts ahead of 'l' (108).
     */
    public static final int srl_classics_arrow = 0x7f0801d3;

    public static final int srl_classics_center = 0x7f0801d4;

    public static final int srl_classics_progress = 0x7f0801d5;

    public static final int srl_classics_title = 0x7f0801d6;

    public static final int srl_classics_update = 0x7f0801d7;

    public static final int standard = 0x7f0801d8;

    public static final int start = 0x7f0801d9;

    public static final int status_bar_latest_event_content = 0x7f0801da;

    public static final int submenuarrow = 0x7f0801db;

    public static final int submit_area = 0x7f0801dc;

    public static final int swipe = 0x7f0801dd;

    /**
     * tabMode (0x7f0801de) comes before tab_fragment_picture_book_ctt (0x7f0801df) because 'M'
     * (77) sorts ahead of '_' (95).
     */
    public static final int tabMode = 0x7f0801de;

    public static final int tab_fragment_picture_book_ctt = 0x7f0801df;

    public static final int tab_fragment_picture_book_vp = 0x7f0801e0;

    public static final int tab_fragment_play_song_book_ctt = 0x7f0801e1;

    public static final int tab_fragment_play_song_vp = 0x7f0801e2;

    public static final int tab_layout_main = 0x7f0801e3;

    /**
     * tag_cartoon_bean (0x7f0801e4) follows tab_layout_main because the third letters compare 'g'
     * against 'b'.
     */
    public static final int tag_cartoon_bean = 0x7f0801e4;

    public static final int tag_transition_group = 0x7f0801e5;

    /**
     * text holds 0x7f0801e6 and text2 holds 0x7f0801e7, so text2 equals text + 1;
     * textSpacerNoButtons and textSpacerNoTitle come next because '2' (50) sorts ahead of 'S'
     * (83).
     */
    public static final int text = 0x7f0801e6;

    public static final int text2 = 0x7f0801e7;

    public static final int textSpacerNoButtons = 0x7f0801e8;

    public static final int textSpacerNoTitle = 0x7f0801e9;

    /**
     * text_input_password_toggle (0x7f0801ea) falls between textSpacerNoTitle and
     * textinput_counter: '_' (95) sorts after 'S' (83) but before 'i' (105), so the two spellings
     * of "text input" are not neighbours.
     */
    public static final int text_input_password_toggle = 0x7f0801ea;

    public static final int text_view_duration = 0x7f0801eb;

    public static final int textinput_counter = 0x7f0801ec;

    public static final int textinput_error = 0x7f0801ed;

    public static final int time = 0x7f0801ee;

    public static final int title = 0x7f0801ef;

    public static final int titleDividerNoCustom = 0x7f0801f0;

    public static final int titleView = 0x7f0801f1;

    public static final int title_template = 0x7f0801f2;

    public static final int toast_img = 0x7f0801f3;

    public static final int toast_text = 0x7f0801f4;

    public static final int toast_text_tv_content = 0x7f0801f5;

    public static final int toolbar = 0x7f0801f6;

    public static final int toolbar_title = 0x7f0801f7;

    /**
     * top (0x7f0801f8) is followed by topPanel at 0x7f0801f9; neither equals TOP (0x7f080018).
     */
    public static final int top = 0x7f0801f8;

    public static final int topPanel = 0x7f0801f9;

    public static final int touch_outside = 0x7f0801fa;

    public static final int transition_current_scene = 0x7f0801fb;

    public static final int transition_layout_save = 0x7f0801fc;

    public static final int transition_position = 0x7f0801fd;

    public static final int transition_scene_layoutid_cache = 0x7f0801fe;

    public static final int transition_transform = 0x7f0801ff;

    /**
     * tv_60_seconds_countdown opens the tv_* names at 0x7f080200 because the digit '6' (54) sorts
     * before any letter; the run ends with tv_word_count at 0x7f080232, 51 constants.
     */
    public static final int tv_60_seconds_countdown = 0x7f080200;

    public static final int tv_all_time = 0x7f080201;

    public static final int tv_clear_cache = 0x7f080202;

    public static final int tv_coupon_redeem_code = 0x7f080203;

    public static final int tv_fragment_listen_picture_paraphrase = 0x7f080204;

    public static final int tv_fragment_speak_picture_paraphrase = 0x7f080205;

    /**
     * tv_ihpl_cartoon_0 (0x7f080206) matches iv_ihpl_cartoon_0 (0x7f080121) in name only: they are
     * 229 apart, while iv_ihpl_pic_book_0 and tv_ihpl_pic_book_0 are 231 apart, so no shared
     * offset turns an iv_ihpl value into its tv_ihpl twin.
     */
    public static final int tv_ihpl_cartoon_0 = 0x7f080206;

    public static final int tv_ihpl_cartoon_1 = 0x7f080207;

    public static final int tv_ihpl_cartoon_subtitle_0 = 0x7f080208;

    public static final int tv_ihpl_cartoon_subtitle_1 = 0x7f080209;

    public static final int tv_ihpl_pic_book_0 = 0x7f08020a;

    public static final int tv_ihpl_pic_book_1 = 0x7f08020b;

    public static final int tv_ihpl_pic_book_2 = 0x7f08020c;

    public static final int tv_ihpl_song_0 = 0x7f08020d;

    public static final int tv_ihpl_song_1 = 0x7f08020e;

    public static final int tv_ihpl_song_2 = 0x7f08020f;

    /**
     * tv_ihpl_song_subtitle_0 to tv_ihpl_song_subtitle_2 take 0x7f080210 to 0x7f080212, so
     * tv_ihpl_song_subtitle_0 + 2 is tv_ihpl_song_subtitle_2, whereas tv_ihpl_cartoon_subtitle_*
     * stops at suffix 1.
     */
    public static final int tv_ihpl_song_subtitle_0 = 0x7f080210;

    public static final int tv_ihpl_song_subtitle_1 = 0x7f080211;

    public static final int tv_ihpl_song_subtitle_2 = 0x7f080212;

    public static final int tv_input_vercode_phone_num = 0x7f080213;

    public static final int tv_mine_new_to_update = 0x7f080214;

    public static final int tv_mine_new_we_chat = 0x7f080215;

    public static final int tv_mine_phone_num = 0x7f080216;

    public static final int tv_mine_to_update = 0x7f080217;

    public static final int tv_mine_user_age = 0x7f080218;

    public static final int tv_mine_user_name = 0x7f080219;

    public static final int tv_mine_we_chat = 0x7f08021a;

    public static final int tv_nursery_rhymes_name = 0x7f08021b;

    public static final int tv_order_center_course_date = 0x7f08021c;

    public static final int tv_order_center_course_name = 0x7f08021d;

    public static final int tv_order_center_price = 0x7f08021e;

    public static final int tv_order_center_purchase_success = 0x7f08021f;

    public static final int tv_other_login_way = 0x7f080220;

    public static final int tv_picture_book_name = 0x7f080221;

    public static final int tv_picture_book_title = 0x7f080222;

    public static final int tv_play_time = 0x7f080223;

    public static final int tv_prompt = 0x7f080224;

    public static final int tv_register_60_seconds_countdown = 0x7f080225;

    public static final int tv_register_phone_num = 0x7f080226;

    /**
     * tv_security_code_1 to tv_security_code_6 hold 0x7f080227 to 0x7f08022c; each sits 349 above
     * the ev_security_code_* field with the same suffix, for example 0x7f08022a minus 0x7f0800cd
     * for suffix 4.
     */
    public static final int tv_security_code_1 = 0x7f080227;

    public static final int tv_security_code_2 = 0x7f080228;

    public static final int tv_security_code_3 = 0x7f080229;

    public static final int tv_security_code_4 = 0x7f08022a;

    public static final int tv_security_code_5 = 0x7f08022b;

    public static final int tv_security_code_6 = 0x7f08022c;

    public static final int tv_set_login_password = 0x7f08022d;

    public static final int tv_song_all_time = 0x7f08022e;

    public static final int tv_song_play_time = 0x7f08022f;

    public static final int tv_tab_title = 0x7f080230;

    public static final int tv_user_agreement = 0x7f080231;

    public static final int tv_word_count = 0x7f080232;

    public static final int uniform = 0x7f080233;

    public static final int up = 0x7f080234;

    public static final int useLogo = 0x7f080235;

    public static final int vcv_input_vercode = 0x7f080236;

    public static final int vcv_register_vercode = 0x7f080237;

    /**
     * verif_code_et_0 to verif_code_et_5 are numbered from 0 and hold 0x7f080238 to 0x7f08023d, so
     * verif_code_et_0 + i gives suffix i for i from 0 to 5; i = 6 yields 0x7f08023e,
     * verify_code_view.
     */
    public static final int verif_code_et_0 = 0x7f080238;

    public static final int verif_code_et_1 = 0x7f080239;

    public static final int verif_code_et_2 = 0x7f08023a;

    public static final int verif_code_et_3 = 0x7f08023b;

    public static final int verif_code_et_4 = 0x7f08023c;

    public static final int verif_code_et_5 = 0x7f08023d;

    /**
     * verify_code_view follows verif_code_et_5 because "verif_" has '_' (95) where "verify" has
     * 'y' (121); vertical comes next because at the fourth letter 'i' sorts before 't'.
     */
    public static final int verify_code_view = 0x7f08023e;

    public static final int vertical = 0x7f08023f;

    /**
     * video_view (0x7f080240) heads the video_view* names, which run through video_view_tv_title
     * at 0x7f080248, nine constants.
     */
    public static final int video_view = 0x7f080240;

    public static final int video_view_control_bar = 0x7f080241;

    public static final int video_view_iv_back = 0x7f080242;

    public static final int video_view_player_state = 0x7f080243;

    public static final int video_view_seek_bar = 0x7f080244;

    public static final int video_view_title_bar = 0x7f080245;

    public static final int video_view_tv_duration = 0x7f080246;

    public static final int video_view_tv_position = 0x7f080247;

    public static final int video_view_tv_title = 0x7f080248;

    public static final int view_offset_helper = 0x7f080249;

    public static final int visible = 0x7f08024a;

    public static final int vp_coupon = 0x7f08024b;

    public static final int vp_play_nursery_rhymes = 0x7f08024c;

    public static final int web_parent_layout_id = 0x7f08024d;

    public static final int withText = 0x7f08024e;

    public static final int wrap = 0x7f08024f;

    /**
     * wrap_content closes the table at 0x7f080250, 2131231312 in decimal; counting from ALT at
     * 0x7f080000 that is 0x251, or 593, constants, one for each step of the range.
     */
    public static final int wrap_content = 0x7f080250;

}
