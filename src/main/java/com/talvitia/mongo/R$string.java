/*
 * Maps each string resource name to a fixed int ID in the form Android resource lookups take.
 * Every value starts with 0x7f0c, and the low 16 bits run from 0 in steps of one. Entries are in
 * ascending character-code order of their names. Names with a shared prefix, such as abc_,
 * agentweb_, srl_ or library_roundedimageview_, therefore end up next to each other, and their IDs
 * form a run only because of that sort. There is no shared state and no required call order, since
 * the class holds constant fields only.
 */
package com.talvitia.mongo;

/**
 * Some names here also appear in R$mipmap, login among them. Both are plain ints, so the compiler
 * will not notice if one is passed where the other is meant.
 */
public final class R$string {
  /**
   * Index 0 goes to the name that sorts first, which gives 0x7f0c0000. That the abc_ names lead
   * the list comes only from their spelling.
   */
  public static final int abc_action_bar_home_description = 0x7f0c0000;

  public static final int abc_action_bar_up_description = 0x7f0c0001;

  public static final int abc_action_menu_overflow_description = 0x7f0c0002;

  public static final int abc_action_mode_done = 0x7f0c0003;

  public static final int abc_activity_chooser_view_see_all = 0x7f0c0004;

  public static final int abc_activitychooserview_choose_application = 0x7f0c0005;

  public static final int abc_capital_off = 0x7f0c0006;

  public static final int abc_capital_on = 0x7f0c0007;

  public static final int abc_font_family_body_1_material = 0x7f0c0008;

  public static final int abc_font_family_body_2_material = 0x7f0c0009;

  public static final int abc_font_family_button_material = 0x7f0c000a;

  public static final int abc_font_family_caption_material = 0x7f0c000b;

  public static final int abc_font_family_display_1_material = 0x7f0c000c;

  public static final int abc_font_family_display_2_material = 0x7f0c000d;

  public static final int abc_font_family_display_3_material = 0x7f0c000e;

  public static final int abc_font_family_display_4_material = 0x7f0c000f;

  public static final int abc_font_family_headline_material = 0x7f0c0010;

  public static final int abc_font_family_menu_material = 0x7f0c0011;

  public static final int abc_font_family_subhead_material = 0x7f0c0012;

  public static final int abc_font_family_title_material = 0x7f0c0013;

  public static final int abc_search_hint = 0x7f0c0014;

  public static final int abc_searchview_description_clear = 0x7f0c0015;

  public static final int abc_searchview_description_query = 0x7f0c0016;

  public static final int abc_searchview_description_search = 0x7f0c0017;

  public static final int abc_searchview_description_submit = 0x7f0c0018;

  public static final int abc_searchview_description_voice = 0x7f0c0019;

  public static final int abc_shareactionprovider_share_with = 0x7f0c001a;

  public static final int abc_shareactionprovider_share_with_application = 0x7f0c001b;

  public static final int abc_toolbar_collapse_description = 0x7f0c001c;

  /**
   * about comes right after the abc_ run, at 0x1d, because its third character 'o' sorts after
   * 'c'.
   */
  public static final int about = 0x7f0c001d;

  public static final int agentweb_camera = 0x7f0c001e;

  public static final int agentweb_cancel = 0x7f0c001f;

  public static final int agentweb_click_open = 0x7f0c0020;

  public static final int agentweb_coming_soon_download = 0x7f0c0021;

  public static final int agentweb_current_downloaded_length = 0x7f0c0022;

  public static final int agentweb_current_downloading_progress = 0x7f0c0023;

  public static final int agentweb_default_page_error = 0x7f0c0024;

  public static final int agentweb_download = 0x7f0c0025;

  public static final int agentweb_download_fail = 0x7f0c0026;

  public static final int agentweb_download_task_has_been_exist = 0x7f0c0027;

  public static final int agentweb_file_chooser = 0x7f0c0028;

  public static final int agentweb_file_download = 0x7f0c0029;

  public static final int agentweb_honeycomblow = 0x7f0c002a;

  public static final int agentweb_leave = 0x7f0c002b;

  public static final int agentweb_leave_app_and_go_other_page = 0x7f0c002c;

  public static final int agentweb_loading = 0x7f0c002d;

  public static final int agentweb_max_file_length_limit = 0x7f0c002e;

  public static final int agentweb_tips = 0x7f0c002f;

  public static final int agentweb_trickter = 0x7f0c0030;

  /**
   * agreed follows the agentweb_ run because 'r' sorts after 'e' in the third character, which
   * gives it 0x31.
   */
  public static final int agreed = 0x7f0c0031;

  public static final int album_song_list = 0x7f0c0032;

  public static final int alivc_alivc_replay_msg = 0x7f0c0033;

  public static final int alivc_error_code = 0x7f0c0034;

  public static final int alivc_error_msg = 0x7f0c0035;

  public static final int alivc_loading = 0x7f0c0036;

  public static final int alivc_replay = 0x7f0c0037;

  public static final int alivc_retry = 0x7f0c0038;

  public static final int app_name = 0x7f0c0039;

  public static final int appbar_scrolling_view_behavior = 0x7f0c003a;

  public static final int baby_birthday = 0x7f0c003b;

  public static final int baby_information = 0x7f0c003c;

  public static final int baby_name = 0x7f0c003d;

  public static final int bad_network = 0x7f0c003e;

  public static final int bottom_sheet_behavior = 0x7f0c003f;

  public static final int boy = 0x7f0c0040;

  public static final int brvah_app_name = 0x7f0c0041;

  public static final int brvah_load_end = 0x7f0c0042;

  public static final int brvah_load_failed = 0x7f0c0043;

  public static final int brvah_loading = 0x7f0c0044;

  public static final int btn_new_pwd_save = 0x7f0c0045;

  public static final int bug_option = 0x7f0c0046;

  public static final int cartoon_tv = 0x7f0c0047;

  public static final int change_password = 0x7f0c0048;

  public static final int character_counter_pattern = 0x7f0c0049;

  public static final int check_update = 0x7f0c004a;

  public static final int clear_cache = 0x7f0c004b;

  public static final int close = 0x7f0c004c;

  public static final int code_length = 0x7f0c004d;

  public static final int connect_error = 0x7f0c004e;

  public static final int connect_timeout = 0x7f0c004f;

  public static final int contact_information = 0x7f0c0050;

  public static final int coupons_for_newcomers = 0x7f0c0051;

  public static final int customer_service = 0x7f0c0052;

  public static final int define_roundedimageview = 0x7f0c0053;

  public static final int english_enlightenment = 0x7f0c0054;

  public static final int feedback = 0x7f0c0055;

  public static final int fgh_mask_bottom = 0x7f0c0056;

  public static final int fgh_mask_top_pull = 0x7f0c0057;

  public static final int fgh_mask_top_release = 0x7f0c0058;

  public static final int fgh_text_game_over = 0x7f0c0059;

  public static final int fgh_text_loading = 0x7f0c005a;

  public static final int fgh_text_loading_failed = 0x7f0c005b;

  public static final int fgh_text_loading_finish = 0x7f0c005c;

  public static final int finish = 0x7f0c005d;

  public static final int forget_password = 0x7f0c005e;

  public static final int forget_the_old_password_or_no_password = 0x7f0c005f;

  public static final int girl = 0x7f0c0060;

  /**
   * new_pwd (0x61) comes before old_pwd (0x62) because 'n' sorts before 'o'. The order follows
   * spelling alone.
   */
  public static final int hint_change_password_new_pwd = 0x7f0c0061;

  public static final int hint_change_password_old_pwd = 0x7f0c0062;

  public static final int hint_input_phone_num = 0x7f0c0063;

  public static final int hint_problem_feedback = 0x7f0c0064;

  public static final int home_page_nursery_rhymes = 0x7f0c0065;

  public static final int home_page_picture_book = 0x7f0c0066;

  public static final int home_page_system_course = 0x7f0c0067;

  public static final int input_login_pwd = 0x7f0c0068;

  public static final int library_roundedimageview_author = 0x7f0c0069;

  /**
   * The sort goes by character code, so author (0x69) comes before authorWebsite (0x6a): the
   * shorter shared prefix wins. The case of later letters has no effect on that comparison.
   */
  public static final int library_roundedimageview_authorWebsite = 0x7f0c006a;

  public static final int library_roundedimageview_isOpenSource = 0x7f0c006b;

  public static final int library_roundedimageview_libraryDescription = 0x7f0c006c;

  public static final int library_roundedimageview_libraryName = 0x7f0c006d;

  public static final int library_roundedimageview_libraryVersion = 0x7f0c006e;

  public static final int library_roundedimageview_libraryWebsite = 0x7f0c006f;

  public static final int library_roundedimageview_licenseId = 0x7f0c0070;

  public static final int library_roundedimageview_repositoryLink = 0x7f0c0071;

  /**
   * This is 0x7f0c0072, while R$mipmap.login is 0x7f0b004d. The second byte differs, so the two
   * ints never collide even though the names match.
   */
  public static final int login = 0x7f0c0072;

  public static final int login_or_register = 0x7f0c0073;

  public static final int logout = 0x7f0c0074;

  public static final int lrc_label = 0x7f0c0075;

  public static final int mine_center = 0x7f0c0076;

  public static final int mine_coupon = 0x7f0c0077;

  public static final int more = 0x7f0c0078;

  public static final int msg_login = 0x7f0c0079;

  public static final int my_collection = 0x7f0c007a;

  public static final int new_pass_word = 0x7f0c007b;

  public static final int no_coupon = 0x7f0c007c;

  public static final int no_more = 0x7f0c007d;

  public static final int nursery_rhymes = 0x7f0c007e;

  public static final int nursery_rhymes_album = 0x7f0c007f;

  public static final int nursery_rhymes_fm = 0x7f0c0080;

  public static final int order_center = 0x7f0c0081;

  public static final int parse_error = 0x7f0c0082;

  public static final int pass_word_length = 0x7f0c0083;

  public static final int pass_word_minimum_length = 0x7f0c0084;

  public static final int password_toggle_content_description = 0x7f0c0085;

  public static final int path_password_eye = 0x7f0c0086;

  public static final int path_password_eye_mask_strike_through = 0x7f0c0087;

  public static final int path_password_eye_mask_visible = 0x7f0c0088;

  public static final int path_password_strike_through = 0x7f0c0089;

  /**
   * phone_num (0x8a) and phone_num_86 (0x8b) come before phonenum_or_email (0x8c), because '_'
   * (0x5F) has a lower code than 'n'.
   */
  public static final int phone_num = 0x7f0c008a;

  public static final int phone_num_86 = 0x7f0c008b;

  public static final int phonenum_or_email = 0x7f0c008c;

  public static final int problem_feedback = 0x7f0c008d;

  public static final int product_suggest = 0x7f0c008e;

  /**
   * re_send_ver_code sorts ahead of redeem_code and register_ok, because '_' has a lower code than
   * any lowercase letter.
   */
  public static final int re_send_ver_code = 0x7f0c008f;

  public static final int redeem_code = 0x7f0c0090;

  public static final int register_ok = 0x7f0c0091;

  public static final int register_send_code_phone_num = 0x7f0c0092;

  public static final int search_menu_title = 0x7f0c0093;

  public static final int second_input_pwd = 0x7f0c0094;

  public static final int set_login_password = 0x7f0c0095;

  public static final int set_pass_word = 0x7f0c0096;

  public static final int settings = 0x7f0c0097;

  /**
   * srl_component_falsify comes before srl_content_empty since 'm' sorts before 'n'. The srl_
   * entries take a continuous run from 0x98 to 0xa8.
   */
  public static final int srl_component_falsify = 0x7f0c0098;

  public static final int srl_content_empty = 0x7f0c0099;

  public static final int srl_footer_failed = 0x7f0c009a;

  public static final int srl_footer_finish = 0x7f0c009b;

  public static final int srl_footer_loading = 0x7f0c009c;

  public static final int srl_footer_nothing = 0x7f0c009d;

  public static final int srl_footer_pulling = 0x7f0c009e;

  public static final int srl_footer_refreshing = 0x7f0c009f;

  /**
   * release comes after refreshing because 'l' sorts after 'f'. That closes the footer group at
   * 0xa0 before the header group starts at 0xa1.
   */
  public static final int srl_footer_release = 0x7f0c00a0;

  public static final int srl_header_failed = 0x7f0c00a1;

  public static final int srl_header_finish = 0x7f0c00a2;

  public static final int srl_header_loading = 0x7f0c00a3;

  public static final int srl_header_pulling = 0x7f0c00a4;

  public static final int srl_header_refreshing = 0x7f0c00a5;

  public static final int srl_header_release = 0x7f0c00a6;

  public static final int srl_header_secondary = 0x7f0c00a7;

  public static final int srl_header_update = 0x7f0c00a8;

  public static final int status_bar_notification_info_overflow = 0x7f0c00a9;

  public static final int submit = 0x7f0c00aa;

  public static final int suggest_feedback = 0x7f0c00ab;

  public static final int to_use = 0x7f0c00ac;

  public static final int type_option = 0x7f0c00ad;

  public static final int unbound = 0x7f0c00ae;

  public static final int unknown_error = 0x7f0c00af;

  public static final int upload_baby_header = 0x7f0c00b0;

  public static final int user_agreement = 0x7f0c00b1;

  public static final int version_status = 0x7f0c00b2;

  /**
   * The last index is 0xb3, which is 179, so the class holds 180 entries. Adding a name mid-list
   * would shift every later ID.
   */
  public static final int we_chat = 0x7f0c00b3;
}
