/*
 * Maps each drawable icon name to a fixed int resource ID that Android resource lookups take.
 * Every value starts with 0x7f0b, and the low 16 bits count up from 0 by one per field. Names are
 * in ascending character-code order, so the list order matches the ID order. No field depends on
 * another, and no call order matters. Callers only read the constants.
 */
package com.talvitia.mongo;

/**
 * Each field is a static final int set to a literal, so Java copies the value into any class that
 * uses it at the time that class is built, and it can serve as a switch case label. If a value
 * here changes, a class built earlier keeps the old number until it is rebuilt.
 */
public final class R$mipmap {
  /**
   * The first entry takes the low index 0x0000, so about_icon is 0x7f0b0000. Each later field adds
   * one to that index.
   */
  public static final int about_icon = 0x7f0b0000;

  public static final int back_icon = 0x7f0b0001;

  public static final int boy_focus_icon = 0x7f0b0002;

  public static final int boy_icon = 0x7f0b0003;

  public static final int camera_icon = 0x7f0b0004;

  public static final int course_focus = 0x7f0b0005;

  public static final int course_normal = 0x7f0b0006;

  public static final int customer_service_icon = 0x7f0b0007;

  public static final int discount_icon = 0x7f0b0008;

  public static final int effective_coupon_icon = 0x7f0b0009;

  public static final int girl_foucs_icon = 0x7f0b000a;

  public static final int girl_icon = 0x7f0b000b;

  public static final int go_right_icon = 0x7f0b000c;

  public static final int group_icon = 0x7f0b000d;

  public static final int home_page_focus = 0x7f0b000e;

  public static final int home_page_normal = 0x7f0b000f;

  public static final int ic_app = 0x7f0b0010;

  public static final int ic_arrow_back_black = 0x7f0b0011;

  public static final int ic_arrow_back_white = 0x7f0b0012;

  public static final int ic_avatar = 0x7f0b0013;

  public static final int ic_cartoon_play = 0x7f0b0014;

  public static final int ic_close = 0x7f0b0015;

  public static final int ic_eye = 0x7f0b0016;

  public static final int ic_favorite = 0x7f0b0017;

  public static final int ic_launcher = 0x7f0b0018;

  /**
   * ic_launcher gets 0x18 and ic_launcher_round gets 0x19. A name that is a prefix of another name
   * sorts first.
   */
  public static final int ic_launcher_round = 0x7f0b0019;

  public static final int ic_microphone = 0x7f0b001a;

  public static final int ic_more_arrow = 0x7f0b001b;

  public static final int ic_more_black = 0x7f0b001c;

  public static final int ic_music_list = 0x7f0b001d;

  public static final int ic_mv = 0x7f0b001e;

  public static final int ic_pause_line = 0x7f0b001f;

  public static final int ic_pause_white = 0x7f0b0020;

  public static final int ic_pic_book_play_auto = 0x7f0b0021;

  public static final int ic_pic_book_play_manual = 0x7f0b0022;

  public static final int ic_pic_book_speak_play = 0x7f0b0023;

  public static final int ic_pic_book_speak_play_user_enable = 0x7f0b0024;

  public static final int ic_pic_book_speak_play_user_unenable = 0x7f0b0025;

  public static final int ic_play_music_last = 0x7f0b0026;

  public static final int ic_play_music_mode_list = 0x7f0b0027;

  public static final int ic_play_music_mode_repeat = 0x7f0b0028;

  public static final int ic_play_music_mode_shuffle = 0x7f0b0029;

  public static final int ic_play_music_next = 0x7f0b002a;

  public static final int ic_play_white = 0x7f0b002b;

  public static final int ic_seek_bar_thumb = 0x7f0b002c;

  public static final int ic_share = 0x7f0b002d;

  public static final int ic_share_black = 0x7f0b002e;

  public static final int ic_song_album_collection = 0x7f0b002f;

  public static final int ic_sound_volume_1 = 0x7f0b0030;

  public static final int ic_sound_volume_2 = 0x7f0b0031;

  public static final int ic_sound_volume_3 = 0x7f0b0032;

  public static final int ic_sound_volume_4 = 0x7f0b0033;

  public static final int ic_sound_volume_5 = 0x7f0b0034;

  public static final int ic_sound_volume_6 = 0x7f0b0035;

  public static final int ic_sound_volume_7 = 0x7f0b0036;

  public static final int ic_sound_volume_8 = 0x7f0b0037;

  public static final int ic_sound_volume_9 = 0x7f0b0038;

  public static final int ic_sound_volume_alpha_1 = 0x7f0b0039;

  /**
   * Sorting by characters puts alpha_10 between alpha_1 (0x39) and alpha_2 (0x3b), so it gets
   * 0x3a. IDs in this set cannot be worked out from the numeric suffix.
   */
  public static final int ic_sound_volume_alpha_10 = 0x7f0b003a;

  public static final int ic_sound_volume_alpha_2 = 0x7f0b003b;

  public static final int ic_sound_volume_alpha_3 = 0x7f0b003c;

  public static final int ic_sound_volume_alpha_4 = 0x7f0b003d;

  public static final int ic_sound_volume_alpha_5 = 0x7f0b003e;

  public static final int ic_sound_volume_alpha_6 = 0x7f0b003f;

  public static final int ic_sound_volume_alpha_7 = 0x7f0b0040;

  public static final int ic_sound_volume_alpha_8 = 0x7f0b0041;

  public static final int ic_sound_volume_alpha_9 = 0x7f0b0042;

  public static final int ic_translate = 0x7f0b0043;

  public static final int ic_unfavorite = 0x7f0b0044;

  public static final int ic_upgrade_cancel = 0x7f0b0045;

  public static final int ic_upgrade_header = 0x7f0b0046;

  public static final int ic_wechat_friend = 0x7f0b0047;

  public static final int ic_wechat_moment = 0x7f0b0048;

  public static final int icon_pic_down = 0x7f0b0049;

  public static final int icon_speak_pic_left = 0x7f0b004a;

  public static final int icon_speak_pic_right = 0x7f0b004b;

  public static final int item_go_right_icon = 0x7f0b004c;

  public static final int login = 0x7f0b004d;

  public static final int mine_focus = 0x7f0b004e;

  public static final int mine_normal = 0x7f0b004f;

  public static final int no_coupon_icon = 0x7f0b0050;

  public static final int order_center_icon = 0x7f0b0051;

  public static final int phone_num_icon = 0x7f0b0052;

  public static final int play_music = 0x7f0b0053;

  public static final int play_music_random = 0x7f0b0054;

  public static final int play_music_single_tune = 0x7f0b0055;

  public static final int play_music_stop = 0x7f0b0056;

  public static final int set_pwd_right_icon = 0x7f0b0057;

  public static final int settings_icon = 0x7f0b0058;

  public static final int sproblem_feedback_icon = 0x7f0b0059;

  public static final int to_update_icon = 0x7f0b005a;

  public static final int user_agreement_icon = 0x7f0b005b;

  public static final int voice_icon = 0x7f0b005c;

  public static final int we_chat_icon = 0x7f0b005d;

  /**
   * The last index is 0x5e, which is 94, so the class holds 95 entries. Putting a new name in the
   * sorted middle would move every later ID up by one.
   */
  public static final int wechat_icon = 0x7f0b005e;
}
