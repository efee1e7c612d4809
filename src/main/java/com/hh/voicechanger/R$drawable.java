/*
 * Defines a holder of 840 public int constants, each tying one lowercase name to a fixed value. It
 * has no methods, no mutable state and no required call order, and it cannot be instantiated. Code
 * reads a value by naming the field, so R$drawable.ic_play yields 0x7f070101. The values start at
 * 0x7f070006 and rise by one from each field to the next, ending at 0x7f07034d, so no two fields
 * share a value. Field order, and so value order, follows the character codes of the names: digits
 * come before letters, and an underscore comes before any lowercase letter.
 */
package com.hh.voicechanger;

/**
 * The class is final and has only static members, so there is nothing to inherit or override and
 * no per-instance state. Every field is a constant variable, so the Java compiler copies its value
 * into any class that refers to it. A changed number here only reaches such a class after that
 * class is recompiled. Because the values are compile-time constants, they can also serve directly
 * as case labels in a switch over an int.
 */
public final class R$drawable {
  /**
   * Smallest value in the table: 0x7f070006 is 2131165190 in decimal. The top byte 0x7f leaves the
   * sign bit clear, and the largest value is 0x7f07034d, so every value here is a positive int and
   * none is zero. Any field's value equals 0x7f070006 plus its zero-based position in the list.
   * The worked numbers in these comments come from that rule.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  
  /**
   * Position 1, so its value is 0x7f070006 + 1. It follows abc_ab_share_pack_mtrl_alpha because
   * the two names first differ at their sixth character, where 'b' sorts below 'c'.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  
  public static final int abc_btn_borderless_material = 0x7f070008;
  
  /**
   * abc_btn_check_material (0x7f070009) sits just below abc_btn_check_material_anim (0x7f07000a).
   * A name that is a prefix of another sorts first, so a bare name is always followed by its
   * longer variants. The radio pair keeps the same one-apart gap, 0x7f07000f and 0x7f070010.
   */
  public static final int abc_btn_check_material = 0x7f070009;
  
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  
  /**
   * The suffixes _000 and _015 are zero-padded to the same width, so character order matches
   * numeric order here: 0x7f07000b, then 0x7f07000c. The switch pair _00001 and _00012 behaves the
   * same way at 0x7f070013 and 0x7f070014.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  
  public static final int abc_btn_colored_material = 0x7f07000d;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  
  public static final int abc_btn_radio_material = 0x7f07000f;
  
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  
  public static final int abc_cab_background_top_material = 0x7f070016;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  
  public static final int abc_control_background_material = 0x7f070018;
  
  public static final int abc_dialog_material_background = 0x7f070019;
  
  public static final int abc_edit_text_material = 0x7f07001a;
  
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  
  public static final int abc_ic_clear_material = 0x7f07001d;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  
  public static final int abc_ic_search_api_material = 0x7f070026;
  
  public static final int abc_ic_star_black_16dp = 0x7f070027;
  
  public static final int abc_ic_star_black_36dp = 0x7f070028;
  
  public static final int abc_ic_star_black_48dp = 0x7f070029;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
  
  public static final int abc_ic_voice_search_api_material = 0x7f07002d;
  
  /**
   * The _dark name sorts just before its _light partner, so each such pair is one apart:
   * 0x7f07002e and 0x7f07002f here. The list_pressed, list_selector_background_transition,
   * list_selector_disabled and list_selector pairs follow the same pattern, as do the three
   * text_select_handle pairs further down.
   */
  public static final int abc_item_background_holo_dark = 0x7f07002e;
  
  public static final int abc_item_background_holo_light = 0x7f07002f;
  
  public static final int abc_list_divider_material = 0x7f070030;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
  
  public static final int abc_list_focused_holo = 0x7f070032;
  
  public static final int abc_list_longpressed_holo = 0x7f070033;
  
  public static final int abc_list_pressed_holo_dark = 0x7f070034;
  
  public static final int abc_list_pressed_holo_light = 0x7f070035;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
  
  public static final int abc_list_selector_holo_dark = 0x7f07003a;
  
  public static final int abc_list_selector_holo_light = 0x7f07003b;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
  
  public static final int abc_ratingbar_indicator_material = 0x7f07003e;
  
  public static final int abc_ratingbar_material = 0x7f07003f;
  
  public static final int abc_ratingbar_small_material = 0x7f070040;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
  
  public static final int abc_seekbar_thumb_material = 0x7f070046;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f070047;
  
  public static final int abc_seekbar_track_material = 0x7f070048;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
  
  public static final int abc_spinner_textfield_background_material = 0x7f07004a;
  
  public static final int abc_switch_thumb_material = 0x7f07004b;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
  
  public static final int abc_tab_indicator_material = 0x7f07004d;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
  
  public static final int abc_text_cursor_material = 0x7f07004f;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
  
  public static final int abc_textfield_search_material = 0x7f07005a;
  
  /**
   * Last name starting with abc_, at position 85, so 0x7f070006 + 85 = 0x7f07005b. The abc_ names
   * therefore take the 86 values from 0x7f070006 to 0x7f07005b.
   */
  public static final int abc_vector_test = 0x7f07005b;
  
  /**
   * avd_hide_password comes before avd_show_password because 'h' sorts below 's', which gives
   * 0x7f07005c and 0x7f07005d.
   */
  public static final int avd_hide_password = 0x7f07005c;
  
  public static final int avd_show_password = 0x7f07005d;
  
  /**
   * The three bd_ names take positions 88 to 90, that is 0x7f07005e to 0x7f070060.
   */
  public static final int bd_bg_blur_white = 0x7f07005e;
  
  public static final int bd_bg_square_round_corner_blue = 0x7f07005f;
  
  public static final int bd_progress_bar_horizontal_blue = 0x7f070060;
  
  /**
   * The btn_ names run from here to btn_radio_on_to_off_mtrl_animation and fill the 11 values
   * 0x7f070061 to 0x7f07006b. The three btn_bg_ colours are ordered blue, creative, red by
   * spelling.
   */
  public static final int btn_bg_blue = 0x7f070061;
  
  public static final int btn_bg_creative = 0x7f070062;
  
  public static final int btn_bg_red = 0x7f070063;
  
  /**
   * Each plain state name is followed by the animation name that extends it. That gives
   * btn_checkbox_checked_mtrl 0x7f070064, then checked_to_unchecked 0x7f070065, then unchecked
   * 0x7f070066, then unchecked_to_checked 0x7f070067.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070064;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070065;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070066;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070067;
  
  public static final int btn_radio_off_mtrl = 0x7f070068;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070069;
  
  public static final int btn_radio_on_mtrl = 0x7f07006a;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07006b;
  
  /**
   * The six design_ names sit at positions 102 to 107, from 0x7f07006c to 0x7f070071.
   */
  public static final int design_bottom_navigation_item_background = 0x7f07006c;
  
  public static final int design_fab_background = 0x7f07006d;
  
  public static final int design_ic_visibility = 0x7f07006e;
  
  public static final int design_ic_visibility_off = 0x7f07006f;
  
  public static final int design_password_eye = 0x7f070070;
  
  public static final int design_snackbar_background = 0x7f070071;
  
  /**
   * A lone name at position 108, hence 0x7f070006 + 108 = 0x7f070072.
   */
  public static final int dislike_icon = 0x7f070072;
  
  /**
   * The gdt_ names fill 28 consecutive values, from 0x7f070073 here to gdt_ic_volume_on at
   * 0x7f07008e. Within them, the seven gdt_ic_express_ names take 0x7f070078 to 0x7f07007e.
   */
  public static final int gdt_ic_back = 0x7f070073;
  
  public static final int gdt_ic_browse = 0x7f070074;
  
  public static final int gdt_ic_download = 0x7f070075;
  
  public static final int gdt_ic_enter_fullscreen = 0x7f070076;
  
  public static final int gdt_ic_exit_fullscreen = 0x7f070077;
  
  public static final int gdt_ic_express_back_to_port = 0x7f070078;
  
  public static final int gdt_ic_express_close = 0x7f070079;
  
  public static final int gdt_ic_express_enter_fullscreen = 0x7f07007a;
  
  public static final int gdt_ic_express_pause = 0x7f07007b;
  
  public static final int gdt_ic_express_play = 0x7f07007c;
  
  public static final int gdt_ic_express_volume_off = 0x7f07007d;
  
  public static final int gdt_ic_express_volume_on = 0x7f07007e;
  
  public static final int gdt_ic_gesture_arrow_down = 0x7f07007f;
  
  public static final int gdt_ic_gesture_arrow_right = 0x7f070080;
  
  public static final int gdt_ic_gesture_hand = 0x7f070081;
  
  public static final int gdt_ic_native_back = 0x7f070082;
  
  public static final int gdt_ic_native_download = 0x7f070083;
  
  public static final int gdt_ic_native_volume_off = 0x7f070084;
  
  public static final int gdt_ic_native_volume_on = 0x7f070085;
  
  public static final int gdt_ic_pause = 0x7f070086;
  
  public static final int gdt_ic_play = 0x7f070087;
  
  public static final int gdt_ic_progress_thumb_normal = 0x7f070088;
  
  public static final int gdt_ic_replay = 0x7f070089;
  
  public static final int gdt_ic_seekbar_background = 0x7f07008a;
  
  public static final int gdt_ic_seekbar_progress = 0x7f07008b;
  
  public static final int gdt_ic_video_detail_close = 0x7f07008c;
  
  public static final int gdt_ic_volume_off = 0x7f07008d;
  
  public static final int gdt_ic_volume_on = 0x7f07008e;
  
  /**
   * Start of the largest run in the table. The 181 names beginning with ic_ take positions 137 to
   * 317, that is 0x7f07008f to 0x7f070143.
   */
  public static final int ic_app_start_dialog_bg = 0x7f07008f;
  
  public static final int ic_audio_finish = 0x7f070090;
  
  public static final int ic_audio_refresh = 0x7f070091;
  
  /**
   * The numbered names ic_become_vip_1 to _4 take 0x7f070092 to 0x7f070095. ic_become_vip_bg
   * follows them at 0x7f070096, because digits sort below letters.
   */
  public static final int ic_become_vip_1 = 0x7f070092;
  
  public static final int ic_become_vip_2 = 0x7f070093;
  
  public static final int ic_become_vip_3 = 0x7f070094;
  
  public static final int ic_become_vip_4 = 0x7f070095;
  
  public static final int ic_become_vip_bg = 0x7f070096;
  
  public static final int ic_buy_bt = 0x7f070097;
  
  public static final int ic_calendar_black_24dp = 0x7f070098;
  
  /**
   * The ten ic_category_ names take 0x7f070099 to 0x7f0700a2. They are ordered by the word after
   * the prefix, from archaic to words, not by any numeric index.
   */
  public static final int ic_category_archaic = 0x7f070099;
  
  public static final int ic_category_beauty = 0x7f07009a;
  
  public static final int ic_category_comid = 0x7f07009b;
  
  public static final int ic_category_cool = 0x7f07009c;
  
  public static final int ic_category_cute = 0x7f07009d;
  
  public static final int ic_category_game = 0x7f07009e;
  
  public static final int ic_category_scenery = 0x7f07009f;
  
  public static final int ic_category_sky = 0x7f0700a0;
  
  public static final int ic_category_star = 0x7f0700a1;
  
  public static final int ic_category_words = 0x7f0700a2;
  
  /**
   * "_false" sorts below "_true", so when both names exist and nothing sorts between them, the
   * _true value is the _false value plus one. That holds here (0x7f0700a3 and 0x7f0700a4) and for
   * ic_float_play, ic_home_play, ic_login_check_box and ic_my_project_play.
   */
  public static final int ic_check_box_false = 0x7f0700a3;
  
  public static final int ic_check_box_true = 0x7f0700a4;
  
  public static final int ic_circle_bg = 0x7f0700a5;
  
  public static final int ic_clear = 0x7f0700a6;
  
  public static final int ic_clear_black_24dp = 0x7f0700a7;
  
  /**
   * ic_collect_empty (0x7f0700a8) sorts before the false/true pair, which therefore lands at
   * 0x7f0700a9 and 0x7f0700aa. The other pairs keep the one-apart gap only because no third name
   * falls between the two.
   */
  public static final int ic_collect_empty = 0x7f0700a8;
  
  public static final int ic_collect_false = 0x7f0700a9;
  
  public static final int ic_collect_true = 0x7f0700aa;
  
  public static final int ic_dialog_bg_big = 0x7f0700ab;
  
  public static final int ic_dialog_bg_small = 0x7f0700ac;
  
  public static final int ic_dialog_close = 0x7f0700ad;
  
  public static final int ic_diy_audio_bg = 0x7f0700ae;
  
  public static final int ic_diy_audio_icon = 0x7f0700af;
  
  /**
   * ic_diy_pause_icon and ic_diy_play_icon are adjacent because "pa" sorts below "pl", giving
   * 0x7f0700b0 and 0x7f0700b1.
   */
  public static final int ic_diy_pause_icon = 0x7f0700b0;
  
  public static final int ic_diy_play_icon = 0x7f0700b1;
  
  public static final int ic_diy_title_item_bg = 0x7f0700b2;
  
  public static final int ic_edit_black_24dp = 0x7f0700b3;
  
  public static final int ic_example_cover = 0x7f0700b4;
  
  /**
   * The twelve ic_float_ names take 0x7f0700b5 to 0x7f0700c0. Within them, ic_float_audio is
   * immediately followed by ic_float_audio_icon, since the shorter name is a prefix of the longer.
   */
  public static final int ic_float_arrow_up = 0x7f0700b5;
  
  public static final int ic_float_audio = 0x7f0700b6;
  
  public static final int ic_float_audio_icon = 0x7f0700b7;
  
  public static final int ic_float_back = 0x7f0700b8;
  
  public static final int ic_float_change = 0x7f0700b9;
  
  public static final int ic_float_collet = 0x7f0700ba;
  
  public static final int ic_float_end_bt = 0x7f0700bb;
  
  public static final int ic_float_exit = 0x7f0700bc;
  
  public static final int ic_float_play_false = 0x7f0700bd;
  
  public static final int ic_float_play_true = 0x7f0700be;
  
  public static final int ic_float_seekbar_icon = 0x7f0700bf;
  
  public static final int ic_float_small_tri = 0x7f0700c0;
  
  public static final int ic_gold_small = 0x7f0700c1;
  
  public static final int ic_gray_close = 0x7f0700c2;
  
  public static final int ic_gray_dialog_close = 0x7f0700c3;
  
  public static final int ic_home_page_bg = 0x7f0700c4;
  
  public static final int ic_home_play_false = 0x7f0700c5;
  
  public static final int ic_home_play_true = 0x7f0700c6;
  
  public static final int ic_item_download = 0x7f0700c7;
  
  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0700c8;
  
  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0700c9;
  
  public static final int ic_launcher = 0x7f0700ca;
  
  public static final int ic_list_more = 0x7f0700cb;
  
  public static final int ic_login_check_box_false = 0x7f0700cc;
  
  public static final int ic_login_check_box_true = 0x7f0700cd;
  
  public static final int ic_login_wx_logo = 0x7f0700ce;
  
  /**
   * The eight ic_main_tab_ names span 0x7f0700cf to 0x7f0700d6. The tabs named 2 and 3 come before
   * home and mine because digits sort below letters, and each keeps its _false/_true pair one
   * apart.
   */
  public static final int ic_main_tab_2_false = 0x7f0700cf;
  
  public static final int ic_main_tab_2_true = 0x7f0700d0;
  
  public static final int ic_main_tab_3_false = 0x7f0700d1;
  
  public static final int ic_main_tab_3_true = 0x7f0700d2;
  
  public static final int ic_main_tab_home_false = 0x7f0700d3;
  
  public static final int ic_main_tab_home_true = 0x7f0700d4;
  
  public static final int ic_main_tab_mine_false = 0x7f0700d5;
  
  public static final int ic_main_tab_mine_true = 0x7f0700d6;
  
  public static final int ic_menu_arrow_down_black_24dp = 0x7f0700d7;
  
  public static final int ic_menu_arrow_up_black_24dp = 0x7f0700d8;
  
  public static final int ic_merge_dialog_anim = 0x7f0700d9;
  
  public static final int ic_merge_dialog_bg = 0x7f0700da;
  
  /**
   * The single-digit suffixes line up with position, so ic_mine_k equals 0x7f0700db + (k − 1) for
   * k from 1 to 7. For example, ic_mine_5 is 0x7f0700db + 4 = 0x7f0700df. ic_mine_arrow follows at
   * 0x7f0700e2.
   */
  public static final int ic_mine_1 = 0x7f0700db;
  
  public static final int ic_mine_2 = 0x7f0700dc;
  
  public static final int ic_mine_3 = 0x7f0700dd;
  
  public static final int ic_mine_4 = 0x7f0700de;
  
  public static final int ic_mine_5 = 0x7f0700df;
  
  public static final int ic_mine_6 = 0x7f0700e0;
  
  public static final int ic_mine_7 = 0x7f0700e1;
  
  public static final int ic_mine_arrow = 0x7f0700e2;
  
  public static final int ic_mine_be_used = 0x7f0700e3;
  
  public static final int ic_mine_become_vip_bg = 0x7f0700e4;
  
  public static final int ic_mine_become_vip_bt_bg = 0x7f0700e5;
  
  public static final int ic_mine_become_vip_marker = 0x7f0700e6;
  
  public static final int ic_mine_collect_empty = 0x7f0700e7;
  
  public static final int ic_mine_fun_1 = 0x7f0700e8;
  
  public static final int ic_mine_fun_2 = 0x7f0700e9;
  
  public static final int ic_mine_fun_3 = 0x7f0700ea;
  
  public static final int ic_mine_red_arrow = 0x7f0700eb;
  
  public static final int ic_mine_title_bg = 0x7f0700ec;
  
  /**
   * The four ic_mtrl_ names take 0x7f0700ed to 0x7f0700f0. They sort after ic_mine_ because 't' is
   * above 'i'.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0700ed;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0700ee;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0700ef;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0700f0;
  
  public static final int ic_my_delete = 0x7f0700f1;
  
  public static final int ic_my_play_false = 0x7f0700f2;
  
  public static final int ic_my_project_empty = 0x7f0700f3;
  
  public static final int ic_my_project_icon = 0x7f0700f4;
  
  public static final int ic_my_project_play_false = 0x7f0700f5;
  
  public static final int ic_my_project_play_true = 0x7f0700f6;
  
  public static final int ic_my_project_tab_bg = 0x7f0700f7;
  
  public static final int ic_my_share = 0x7f0700f8;
  
  public static final int ic_pause = 0x7f0700f9;
  
  public static final int ic_pay_for_ali = 0x7f0700fa;
  
  public static final int ic_pay_for_wx = 0x7f0700fb;
  
  /**
   * ic_permission_1 to _3 take 0x7f0700fc to 0x7f0700fe. ic_permission_item_page follows at
   * 0x7f0700ff and ic_permission_text_bg at 0x7f070100.
   */
  public static final int ic_permission_1 = 0x7f0700fc;
  
  public static final int ic_permission_2 = 0x7f0700fd;
  
  public static final int ic_permission_3 = 0x7f0700fe;
  
  public static final int ic_permission_item_page = 0x7f0700ff;
  
  public static final int ic_permission_text_bg = 0x7f070100;
  
  public static final int ic_play = 0x7f070101;
  
  public static final int ic_rule_back = 0x7f070102;
  
  public static final int ic_see_use_fun = 0x7f070103;
  
  public static final int ic_seekbar_mark = 0x7f070104;
  
  public static final int ic_set_bt = 0x7f070105;
  
  public static final int ic_set_keyboard_tip_animation = 0x7f070106;
  
  public static final int ic_splash_bg = 0x7f070107;
  
  public static final int ic_stat_bd_notif_download = 0x7f070108;
  
  public static final int ic_stop = 0x7f070109;
  
  /**
   * Another run where the digit matches the offset. ic_study_step_k is 0x7f07010a + (k − 1), so
   * step 3 is 0x7f07010c and step 5 is 0x7f07010e.
   */
  public static final int ic_study_step_1 = 0x7f07010a;
  
  public static final int ic_study_step_2 = 0x7f07010b;
  
  public static final int ic_study_step_3 = 0x7f07010c;
  
  public static final int ic_study_step_4 = 0x7f07010d;
  
  public static final int ic_study_step_5 = 0x7f07010e;
  
  public static final int ic_tab_item_bg = 0x7f07010f;
  
  public static final int ic_tip_line = 0x7f070110;
  
  public static final int ic_use_fun_pop_bg = 0x7f070111;
  
  public static final int ic_video_get_away_left_bg = 0x7f070112;
  
  public static final int ic_video_get_away_right_bg = 0x7f070113;
  
  /**
   * The 22 ic_video_withdraw_ names fill 0x7f070114 to 0x7f070129. The one ending in 100 comes
   * first because '1' sorts below 'g'.
   */
  public static final int ic_video_withdraw_100 = 0x7f070114;
  
  public static final int ic_video_withdraw_get_away_dialog_bg = 0x7f070115;
  
  public static final int ic_video_withdraw_get_money_bt = 0x7f070116;
  
  public static final int ic_video_withdraw_get_money_bt_play = 0x7f070117;
  
  public static final int ic_video_withdraw_get_money_dialog_bg = 0x7f070118;
  
  public static final int ic_video_withdraw_page_bg = 0x7f070119;
  
  public static final int ic_video_withdraw_page_first_bg = 0x7f07011a;
  
  public static final int ic_video_withdraw_page_first_bt = 0x7f07011b;
  
  public static final int ic_video_withdraw_page_redpackage = 0x7f07011c;
  
  public static final int ic_video_withdraw_page_redpackage_bottom = 0x7f07011d;
  
  public static final int ic_video_withdraw_page_redpackage_right_arrow = 0x7f07011e;
  
  public static final int ic_video_withdraw_page_title_tip = 0x7f07011f;
  
  public static final int ic_video_withdraw_play_small_logo = 0x7f070120;
  
  public static final int ic_video_withdraw_play_video_bt = 0x7f070121;
  
  public static final int ic_video_withdraw_progress_text_bg = 0x7f070122;
  
  public static final int ic_video_withdraw_record_item_circle = 0x7f070123;
  
  public static final int ic_video_withdraw_record_title_bg = 0x7f070124;
  
  public static final int ic_video_withdraw_reward_bt = 0x7f070125;
  
  public static final int ic_video_withdraw_reward_bt_play = 0x7f070126;
  
  public static final int ic_video_withdraw_reward_get_money_sub_tip_bg = 0x7f070127;
  
  public static final int ic_video_withdraw_reward_money_dialog_bg = 0x7f070128;
  
  public static final int ic_video_withdraw_reward_rule_bt = 0x7f070129;
  
  public static final int ic_vip_card = 0x7f07012a;
  
  public static final int ic_vip_cheap_close = 0x7f07012b;
  
  public static final int ic_vip_package_choose_true = 0x7f07012c;
  
  public static final int ic_vip_use_fun = 0x7f07012d;
  
  /**
   * ic_voice_0 is at position 296, so its value is 0x7f070006 + 296 = 0x7f07012e.
   */
  public static final int ic_voice_0 = 0x7f07012e;
  
  /**
   * The two-digit suffixes 10 and 11 sort between 1 and 2, so these values do not step with the
   * number. background_1 is 0x7f07012f, _10 is 0x7f070130 and _11 is 0x7f070131. For k from 2 to
   * 9, background_k is 0x7f07012f + k + 1, so _2 is 0x7f070132 and _9 is 0x7f070139.
   */
  public static final int ic_voice_background_1 = 0x7f07012f;
  
  public static final int ic_voice_background_10 = 0x7f070130;
  
  public static final int ic_voice_background_11 = 0x7f070131;
  
  public static final int ic_voice_background_2 = 0x7f070132;
  
  public static final int ic_voice_background_3 = 0x7f070133;
  
  public static final int ic_voice_background_4 = 0x7f070134;
  
  public static final int ic_voice_background_5 = 0x7f070135;
  
  public static final int ic_voice_background_6 = 0x7f070136;
  
  public static final int ic_voice_background_7 = 0x7f070137;
  
  public static final int ic_voice_background_8 = 0x7f070138;
  
  public static final int ic_voice_background_9 = 0x7f070139;
  
  /**
   * With only single digits, ic_voice_person_k is 0x7f07013a + (k − 1). person_7 is therefore
   * 0x7f070140, and ic_voice_sweef follows at 0x7f070141.
   */
  public static final int ic_voice_person_1 = 0x7f07013a;
  
  public static final int ic_voice_person_2 = 0x7f07013b;
  
  public static final int ic_voice_person_3 = 0x7f07013c;
  
  public static final int ic_voice_person_4 = 0x7f07013d;
  
  public static final int ic_voice_person_5 = 0x7f07013e;
  
  public static final int ic_voice_person_6 = 0x7f07013f;
  
  public static final int ic_voice_person_7 = 0x7f070140;
  
  public static final int ic_voice_sweef = 0x7f070141;
  
  public static final int ic_white_back = 0x7f070142;
  
  public static final int ic_white_download = 0x7f070143;
  
  /**
   * ic_white_download (0x7f070143) comes before every icon_ name because '_' (0x5F) is below 'o'
   * (0x6F). The three icon_ names take 0x7f070144 to 0x7f070146.
   */
  public static final int icon_keyboard = 0x7f070144;
  
  public static final int icon_title_black_back = 0x7f070145;
  
  public static final int icon_vip_marker = 0x7f070146;
  
  /**
   * The 20 klevin_ names take positions 321 to 340, that is 0x7f070147 to 0x7f07015a.
   */
  public static final int klevin_apkdownloader_dialog_bg = 0x7f070147;
  
  public static final int klevin_apkdownloader_dialog_bottom_bg = 0x7f070148;
  
  public static final int klevin_apkdownloader_dialog_negative = 0x7f070149;
  
  public static final int klevin_apkdownloader_dialog_positive = 0x7f07014a;
  
  public static final int klevin_apkdownloader_no_more_remebers_bg = 0x7f07014b;
  
  public static final int klevin_apkdownloader_notification_progress = 0x7f07014c;
  
  public static final int klevin_back = 0x7f07014d;
  
  public static final int klevin_dialog_bg = 0x7f07014e;
  
  public static final int klevin_dialog_bottom_bg = 0x7f07014f;
  
  public static final int klevin_dialog_negative = 0x7f070150;
  
  public static final int klevin_dialog_positive = 0x7f070151;
  
  public static final int klevin_logo_half_ellipsebg = 0x7f070152;
  
  public static final int klevin_reward_download_bg = 0x7f070153;
  
  public static final int klevin_reward_interaction_top_bg = 0x7f070154;
  
  public static final int klevin_reward_skip_bg = 0x7f070155;
  
  public static final int klevin_reward_text_underline = 0x7f070156;
  
  public static final int klevin_splash_compliance_button_bg = 0x7f070157;
  
  public static final int klevin_splash_logo_ellipsebg = 0x7f070158;
  
  public static final int klevin_splash_skip_bg = 0x7f070159;
  
  public static final int klevin_splashad_slide_activated_bg = 0x7f07015a;
  
  /**
   * Start of the second-largest run. The 191 ksad_ names occupy positions 341 to 531, from
   * 0x7f07015b (2131165531 in decimal) to 0x7f070219.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f07015b;
  
  public static final int ksad_ad_dislike_gray = 0x7f07015c;
  
  public static final int ksad_ad_dislike_white = 0x7f07015d;
  
  public static final int ksad_ad_hand = 0x7f07015e;
  
  public static final int ksad_api_default_app_icon = 0x7f07015f;
  
  public static final int ksad_arrow_left = 0x7f070160;
  
  public static final int ksad_author_icon_bg = 0x7f070161;
  
  public static final int ksad_click_wave_bg = 0x7f070162;
  
  public static final int ksad_compliance_view_bg = 0x7f070163;
  
  public static final int ksad_compliance_white_bg = 0x7f070164;
  
  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f070165;
  
  public static final int ksad_coupon_dialog_bg = 0x7f070166;
  
  public static final int ksad_default_app_icon = 0x7f070167;
  
  public static final int ksad_download_progress_mask_bg = 0x7f070168;
  
  public static final int ksad_draw_bottom_bg = 0x7f070169;
  
  public static final int ksad_draw_card_close = 0x7f07016a;
  
  public static final int ksad_draw_card_white_bg = 0x7f07016b;
  
  public static final int ksad_draw_concert_light_bg = 0x7f07016c;
  
  public static final int ksad_draw_convert_light_press = 0x7f07016d;
  
  public static final int ksad_draw_convert_light_unpress = 0x7f07016e;
  
  public static final int ksad_draw_convert_normal_bg = 0x7f07016f;
  
  public static final int ksad_draw_download_progress = 0x7f070170;
  
  public static final int ksad_feed_app_download_before_bg = 0x7f070171;
  
  public static final int ksad_feed_download_progress = 0x7f070172;
  
  public static final int ksad_feed_immerse_image_bg = 0x7f070173;
  
  public static final int ksad_feed_shake_bg = 0x7f070174;
  
  public static final int ksad_ic_arrow_right = 0x7f070175;
  
  public static final int ksad_ic_arrow_right_main_color = 0x7f070176;
  
  public static final int ksad_ic_clock = 0x7f070177;
  
  public static final int ksad_ic_clock_grey = 0x7f070178;
  
  public static final int ksad_ic_default_user_avatar = 0x7f070179;
  
  public static final int ksad_ic_fire = 0x7f07017a;
  
  public static final int ksad_ic_reflux_recommend = 0x7f07017b;
  
  public static final int ksad_ic_rotate_line = 0x7f07017c;
  
  public static final int ksad_ic_rotate_phone = 0x7f07017d;
  
  public static final int ksad_ic_shake_hand = 0x7f07017e;
  
  /**
   * ksad_ic_shake_phone (0x7f07017f) precedes ksad_icon_auto_close (0x7f070180) because, after the
   * shared "ksad_ic", '_' sorts below 'o'.
   */
  public static final int ksad_ic_shake_phone = 0x7f07017f;
  
  public static final int ksad_icon_auto_close = 0x7f070180;
  
  public static final int ksad_install_dialog_bg = 0x7f070181;
  
  public static final int ksad_install_tips_bg = 0x7f070182;
  
  public static final int ksad_install_tips_bottom_bg = 0x7f070183;
  
  public static final int ksad_install_tips_btn_install_bg = 0x7f070184;
  
  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f070185;
  
  public static final int ksad_install_tips_ic_close = 0x7f070186;
  
  public static final int ksad_interstitial_actionbar_app_progress = 0x7f070187;
  
  public static final int ksad_interstitial_btn_bg = 0x7f070188;
  
  public static final int ksad_interstitial_btn_voice = 0x7f070189;
  
  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f07018a;
  
  public static final int ksad_interstitial_close = 0x7f07018b;
  
  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f07018c;
  
  public static final int ksad_interstitial_left_arrow = 0x7f07018d;
  
  public static final int ksad_interstitial_left_slide_bg = 0x7f07018e;
  
  public static final int ksad_interstitial_mute = 0x7f07018f;
  
  public static final int ksad_interstitial_playable_timer_bg = 0x7f070190;
  
  public static final int ksad_interstitial_right_arrow = 0x7f070191;
  
  public static final int ksad_interstitial_right_slide_bg = 0x7f070192;
  
  public static final int ksad_interstitial_toast_bg = 0x7f070193;
  
  public static final int ksad_interstitial_toast_logo = 0x7f070194;
  
  public static final int ksad_interstitial_unmute = 0x7f070195;
  
  public static final int ksad_interstitial_video_play = 0x7f070196;
  
  public static final int ksad_jinniu_light_sweep = 0x7f070197;
  
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f070198;
  
  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f070199;
  
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f07019a;
  
  public static final int ksad_live_icon_corner_badge_bg = 0x7f07019b;
  
  public static final int ksad_live_top_back = 0x7f07019c;
  
  public static final int ksad_logo_gray = 0x7f07019d;
  
  public static final int ksad_logo_white = 0x7f07019e;
  
  public static final int ksad_main_color_card_bg = 0x7f07019f;
  
  public static final int ksad_message_toast_2_bg = 0x7f0701a0;
  
  public static final int ksad_message_toast_bg = 0x7f0701a1;
  
  public static final int ksad_native_video_duration_bg = 0x7f0701a2;
  
  public static final int ksad_navi_back_selector = 0x7f0701a3;
  
  public static final int ksad_navi_close_selector = 0x7f0701a4;
  
  /**
   * A bare name is directly followed by its _pressed form. That gives back 0x7f0701a5 and
   * back_pressed 0x7f0701a6, then close 0x7f0701a7 and close_pressed 0x7f0701a8.
   */
  public static final int ksad_navigation_back = 0x7f0701a5;
  
  public static final int ksad_navigation_back_pressed = 0x7f0701a6;
  
  public static final int ksad_navigation_close = 0x7f0701a7;
  
  public static final int ksad_navigation_close_pressed = 0x7f0701a8;
  
  public static final int ksad_notification_control_btn_bg_checked = 0x7f0701a9;
  
  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0701aa;
  
  public static final int ksad_notification_default_icon = 0x7f0701ab;
  
  public static final int ksad_notification_install_bg = 0x7f0701ac;
  
  public static final int ksad_notification_progress = 0x7f0701ad;
  
  public static final int ksad_notification_small_icon = 0x7f0701ae;
  
  public static final int ksad_page_close = 0x7f0701af;
  
  public static final int ksad_photo_video_play_icon_2 = 0x7f0701b0;
  
  public static final int ksad_play_again_dialog_img = 0x7f0701b1;
  
  public static final int ksad_play_again_dialog_img_bg = 0x7f0701b2;
  
  public static final int ksad_playable_pre_tips_bg = 0x7f0701b3;
  
  public static final int ksad_reflux_card_cover = 0x7f0701b4;
  
  public static final int ksad_reflux_card_divider = 0x7f0701b5;
  
  public static final int ksad_reflux_left_app_download_before_bg = 0x7f0701b6;
  
  public static final int ksad_reflux_left_download_progress = 0x7f0701b7;
  
  public static final int ksad_reflux_title_bg = 0x7f0701b8;
  
  public static final int ksad_reflux_top_app_download_before_bg = 0x7f0701b9;
  
  public static final int ksad_reflux_top_download_progress = 0x7f0701ba;
  
  public static final int ksad_reward_apk_stars_divider = 0x7f0701bb;
  
  public static final int ksad_reward_apk_tags_divider = 0x7f0701bc;
  
  public static final int ksad_reward_call_bg = 0x7f0701bd;
  
  public static final int ksad_reward_card_bg = 0x7f0701be;
  
  public static final int ksad_reward_card_close = 0x7f0701bf;
  
  public static final int ksad_reward_card_tag_bg = 0x7f0701c0;
  
  public static final int ksad_reward_card_tag_white_bg = 0x7f0701c1;
  
  public static final int ksad_reward_deep_task_icon_bg = 0x7f0701c2;
  
  public static final int ksad_reward_deep_task_view_bg = 0x7f0701c3;
  
  public static final int ksad_reward_follow_add = 0x7f0701c4;
  
  public static final int ksad_reward_follow_arrow_down = 0x7f0701c5;
  
  public static final int ksad_reward_gift = 0x7f0701c6;
  
  public static final int ksad_reward_install_btn_bg = 0x7f0701c7;
  
  public static final int ksad_reward_jinniu_close = 0x7f0701c8;
  
  public static final int ksad_reward_live_action_bottom_bg = 0x7f0701c9;
  
  public static final int ksad_reward_live_app_download_bg = 0x7f0701ca;
  
  public static final int ksad_reward_live_download_progress = 0x7f0701cb;
  
  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f0701cc;
  
  public static final int ksad_reward_live_end_bottom_bg = 0x7f0701cd;
  
  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f0701ce;
  
  public static final int ksad_reward_open_land_page_time_bg = 0x7f0701cf;
  
  public static final int ksad_reward_order_card_coupon_divider = 0x7f0701d0;
  
  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f0701d1;
  
  public static final int ksad_reward_origrin_live_button_bg = 0x7f0701d2;
  
  public static final int ksad_reward_preload = 0x7f0701d3;
  
  public static final int ksad_reward_red_right_arrow = 0x7f0701d4;
  
  public static final int ksad_reward_reflux_recommand = 0x7f0701d5;
  
  public static final int ksad_reward_reflux_title_close = 0x7f0701d6;
  
  public static final int ksad_reward_step_big_icon_forground = 0x7f0701d7;
  
  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f0701d8;
  
  public static final int ksad_reward_step_icon_checked = 0x7f0701d9;
  
  public static final int ksad_reward_task_dialog_bg = 0x7f0701da;
  
  public static final int ksad_sdk_logo = 0x7f0701db;
  
  public static final int ksad_seekbar_btn_slider = 0x7f0701dc;
  
  public static final int ksad_seekbar_btn_slider_gray = 0x7f0701dd;
  
  public static final int ksad_shake_center_bg = 0x7f0701de;
  
  public static final int ksad_shake_layout_bg = 0x7f0701df;
  
  public static final int ksad_shake_tips_bg = 0x7f0701e0;
  
  public static final int ksad_shake_tips_icon_bg = 0x7f0701e1;
  
  public static final int ksad_skip_view_bg = 0x7f0701e2;
  
  public static final int ksad_splash_actionbar_bg = 0x7f0701e3;
  
  public static final int ksad_splash_bg_slide = 0x7f0701e4;
  
  public static final int ksad_splash_float_white_bg = 0x7f0701e5;
  
  /**
   * ksad_splash_hand (0x7f0701e6) is followed by the corner variants lb, lt, rb and rt at
   * 0x7f0701e7 to 0x7f0701ea, in plain letter order.
   */
  public static final int ksad_splash_hand = 0x7f0701e6;
  
  public static final int ksad_splash_hand_lb = 0x7f0701e7;
  
  public static final int ksad_splash_hand_lt = 0x7f0701e8;
  
  public static final int ksad_splash_hand_rb = 0x7f0701e9;
  
  public static final int ksad_splash_hand_rt = 0x7f0701ea;
  
  public static final int ksad_splash_logo = 0x7f0701eb;
  
  public static final int ksad_splash_logo_bg = 0x7f0701ec;
  
  /**
   * The mute and unmute names each sit one below their _pressed form: 0x7f0701ed and 0x7f0701ee,
   * then 0x7f0701f1 and 0x7f0701f2. ksad_splash_side_bg and ksad_splash_sound_selector fall
   * between the two pairs.
   */
  public static final int ksad_splash_mute = 0x7f0701ed;
  
  public static final int ksad_splash_mute_pressed = 0x7f0701ee;
  
  public static final int ksad_splash_side_bg = 0x7f0701ef;
  
  public static final int ksad_splash_sound_selector = 0x7f0701f0;
  
  public static final int ksad_splash_unmute = 0x7f0701f1;
  
  public static final int ksad_splash_unmute_pressed = 0x7f0701f2;
  
  public static final int ksad_splash_vplus_close = 0x7f0701f3;
  
  public static final int ksad_split_mini_video_close_btn = 0x7f0701f4;
  
  /**
   * checked, half and unchecked take 0x7f0701f5 to 0x7f0701f7 by spelling. Their order does not
   * reflect any fill level.
   */
  public static final int ksad_star_checked = 0x7f0701f5;
  
  public static final int ksad_star_half = 0x7f0701f6;
  
  public static final int ksad_star_unchecked = 0x7f0701f7;
  
  public static final int ksad_tips_card_bg = 0x7f0701f8;
  
  public static final int ksad_toast_corner_bg = 0x7f0701f9;
  
  public static final int ksad_toast_text = 0x7f0701fa;
  
  public static final int ksad_video_actionbar_app_progress = 0x7f0701fb;
  
  public static final int ksad_video_actionbar_cover_bg = 0x7f0701fc;
  
  public static final int ksad_video_actionbar_cover_normal = 0x7f0701fd;
  
  public static final int ksad_video_actionbar_cover_pressed = 0x7f0701fe;
  
  public static final int ksad_video_actionbar_h5_bg = 0x7f0701ff;
  
  /**
   * The suffixes 12, 16 and 20 all have two digits, so character order agrees with numeric order
   * here: 0x7f070200, 0x7f070201, 0x7f070202.
   */
  public static final int ksad_video_app_12_bg = 0x7f070200;
  
  public static final int ksad_video_app_16_bg = 0x7f070201;
  
  public static final int ksad_video_app_20_bg = 0x7f070202;
  
  public static final int ksad_video_btn_bg = 0x7f070203;
  
  public static final int ksad_video_closedialog_bg = 0x7f070204;
  
  public static final int ksad_video_install_bg = 0x7f070205;
  
  /**
   * The suffixes 165 and 176 are equal in length, so 165 gets 0x7f070206 and 176 gets 0x7f070207.
   */
  public static final int ksad_video_play_165 = 0x7f070206;
  
  public static final int ksad_video_play_176 = 0x7f070207;
  
  public static final int ksad_video_player_back_btn = 0x7f070208;
  
  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f070209;
  
  public static final int ksad_video_player_fullscreen_btn = 0x7f07020a;
  
  public static final int ksad_video_player_pause_btn = 0x7f07020b;
  
  public static final int ksad_video_player_pause_center = 0x7f07020c;
  
  public static final int ksad_video_player_play_btn = 0x7f07020d;
  
  public static final int ksad_video_progress = 0x7f07020e;
  
  public static final int ksad_video_progress_normal = 0x7f07020f;
  
  public static final int ksad_video_reward_deep_task_icon = 0x7f070210;
  
  public static final int ksad_video_reward_icon = 0x7f070211;
  
  public static final int ksad_video_skip_icon = 0x7f070212;
  
  public static final int ksad_video_sound_close = 0x7f070213;
  
  public static final int ksad_video_sound_open = 0x7f070214;
  
  public static final int ksad_video_sound_selector = 0x7f070215;
  
  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f070216;
  
  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f070217;
  
  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f070218;
  
  public static final int ksad_web_tip_bar_close_button = 0x7f070219;
  
  /**
   * The 156 mbridge_ names run from position 532 to 687, that is 0x7f07021a (2131165722 in
   * decimal) to 0x7f0702b5.
   */
  public static final int mbridge_banner_close = 0x7f07021a;
  
  public static final int mbridge_bottom_media_control = 0x7f07021b;
  
  public static final int mbridge_cm_alertview_bg = 0x7f07021c;
  
  /**
   * Each bare name is followed by its _nor and then its _pressed form. Cancel takes 0x7f07021d to
   * 0x7f07021f, and confirm takes 0x7f070220 to 0x7f070222.
   */
  public static final int mbridge_cm_alertview_cancel_bg = 0x7f07021d;
  
  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f07021e;
  
  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f07021f;
  
  public static final int mbridge_cm_alertview_confirm_bg = 0x7f070220;
  
  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f070221;
  
  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f070222;
  
  /**
   * backward, then _disabled, _nor and _selected take 0x7f070223 to 0x7f070226. The forward set
   * repeats that layout at 0x7f070232 to 0x7f070235.
   */
  public static final int mbridge_cm_backward = 0x7f070223;
  
  public static final int mbridge_cm_backward_disabled = 0x7f070224;
  
  public static final int mbridge_cm_backward_nor = 0x7f070225;
  
  public static final int mbridge_cm_backward_selected = 0x7f070226;
  
  public static final int mbridge_cm_circle_50black = 0x7f070227;
  
  public static final int mbridge_cm_end_animation = 0x7f070228;
  
  public static final int mbridge_cm_exits = 0x7f070229;
  
  public static final int mbridge_cm_exits_nor = 0x7f07022a;
  
  public static final int mbridge_cm_exits_selected = 0x7f07022b;
  
  public static final int mbridge_cm_feedback_btn_bg = 0x7f07022c;
  
  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f07022d;
  
  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f07022e;
  
  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f07022f;
  
  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f070230;
  
  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f070231;
  
  public static final int mbridge_cm_forward = 0x7f070232;
  
  public static final int mbridge_cm_forward_disabled = 0x7f070233;
  
  public static final int mbridge_cm_forward_nor = 0x7f070234;
  
  public static final int mbridge_cm_forward_selected = 0x7f070235;
  
  public static final int mbridge_cm_head = 0x7f070236;
  
  public static final int mbridge_cm_highlight = 0x7f070237;
  
  public static final int mbridge_cm_progress = 0x7f070238;
  
  public static final int mbridge_cm_progress_drawable = 0x7f070239;
  
  public static final int mbridge_cm_progress_icon = 0x7f07023a;
  
  public static final int mbridge_cm_refresh = 0x7f07023b;
  
  public static final int mbridge_cm_refresh_nor = 0x7f07023c;
  
  public static final int mbridge_cm_refresh_selected = 0x7f07023d;
  
  public static final int mbridge_cm_tail = 0x7f07023e;
  
  public static final int mbridge_cpb_background = 0x7f07023f;
  
  public static final int mbridge_demo_star_nor = 0x7f070240;
  
  public static final int mbridge_demo_star_sel = 0x7f070241;
  
  public static final int mbridge_download_message_dialog_button_shape = 0x7f070242;
  
  public static final int mbridge_download_message_dialog_close = 0x7f070243;
  
  public static final int mbridge_download_message_dialog_expand = 0x7f070244;
  
  public static final int mbridge_download_message_dialog_hide = 0x7f070245;
  
  public static final int mbridge_download_message_dialog_line_shape = 0x7f070246;
  
  public static final int mbridge_download_message_dialog_star_sel = 0x7f070247;
  
  public static final int mbridge_download_message_dilaog_star_nor = 0x7f070248;
  
  public static final int mbridge_download_notice_content_icon_download = 0x7f070249;
  
  public static final int mbridge_download_progress_drawable = 0x7f07024a;
  
  public static final int mbridge_downlod_diaolog_background = 0x7f07024b;
  
  public static final int mbridge_finger_media_control = 0x7f07024c;
  
  public static final int mbridge_ic_action_accept = 0x7f07024d;
  
  public static final int mbridge_ic_action_cancel = 0x7f07024e;
  
  public static final int mbridge_icon_click_circle = 0x7f07024f;
  
  public static final int mbridge_icon_click_hand = 0x7f070250;
  
  public static final int mbridge_icon_play_bg = 0x7f070251;
  
  public static final int mbridge_interstitial_close = 0x7f070252;
  
  public static final int mbridge_interstitial_over = 0x7f070253;
  
  public static final int mbridge_native_advanced_close_icon = 0x7f070254;
  
  public static final int mbridge_native_bg_loading_camera = 0x7f070255;
  
  public static final int mbridge_nativex_close = 0x7f070256;
  
  public static final int mbridge_nativex_cta_land_nor = 0x7f070257;
  
  public static final int mbridge_nativex_cta_land_pre = 0x7f070258;
  
  public static final int mbridge_nativex_cta_por_nor = 0x7f070259;
  
  public static final int mbridge_nativex_cta_por_pre = 0x7f07025a;
  
  public static final int mbridge_nativex_full_land_close = 0x7f07025b;
  
  public static final int mbridge_nativex_full_protial_close = 0x7f07025c;
  
  public static final int mbridge_nativex_fullview_background = 0x7f07025d;
  
  public static final int mbridge_nativex_pause = 0x7f07025e;
  
  public static final int mbridge_nativex_play = 0x7f07025f;
  
  public static final int mbridge_nativex_play_bg = 0x7f070260;
  
  public static final int mbridge_nativex_play_progress = 0x7f070261;
  
  /**
   * mbridge_nativex_soundk equals 0x7f070262 + (k − 1) for k from 1 to 8, so sound5 is 0x7f070266.
   * mbridge_nativex_sound_animation follows at 0x7f07026a because '_' is above any digit.
   */
  public static final int mbridge_nativex_sound1 = 0x7f070262;
  
  public static final int mbridge_nativex_sound2 = 0x7f070263;
  
  public static final int mbridge_nativex_sound3 = 0x7f070264;
  
  public static final int mbridge_nativex_sound4 = 0x7f070265;
  
  public static final int mbridge_nativex_sound5 = 0x7f070266;
  
  public static final int mbridge_nativex_sound6 = 0x7f070267;
  
  public static final int mbridge_nativex_sound7 = 0x7f070268;
  
  public static final int mbridge_nativex_sound8 = 0x7f070269;
  
  public static final int mbridge_nativex_sound_animation = 0x7f07026a;
  
  public static final int mbridge_nativex_sound_bg = 0x7f07026b;
  
  public static final int mbridge_nativex_sound_close = 0x7f07026c;
  
  public static final int mbridge_nativex_sound_open = 0x7f07026d;
  
  public static final int mbridge_order_layout_list_bg = 0x7f07026e;
  
  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f07026f;
  
  public static final int mbridge_reward_close = 0x7f070270;
  
  public static final int mbridge_reward_close_ec = 0x7f070271;
  
  public static final int mbridge_reward_end_close_shape_oval = 0x7f070272;
  
  public static final int mbridge_reward_end_land_shape = 0x7f070273;
  
  public static final int mbridge_reward_end_pager_logo = 0x7f070274;
  
  public static final int mbridge_reward_end_shape_oval = 0x7f070275;
  
  public static final int mbridge_reward_flag_cn = 0x7f070276;
  
  public static final int mbridge_reward_flag_en = 0x7f070277;
  
  public static final int mbridge_reward_notice = 0x7f070278;
  
  public static final int mbridge_reward_shape_choice = 0x7f070279;
  
  public static final int mbridge_reward_shape_choice_rl = 0x7f07027a;
  
  public static final int mbridge_reward_shape_end_pager = 0x7f07027b;
  
  public static final int mbridge_reward_shape_mf_selector = 0x7f07027c;
  
  public static final int mbridge_reward_shape_mof_like_normal = 0x7f07027d;
  
  public static final int mbridge_reward_shape_mof_like_pressed = 0x7f07027e;
  
  public static final int mbridge_reward_shape_order = 0x7f07027f;
  
  public static final int mbridge_reward_shape_order_history = 0x7f070280;
  
  public static final int mbridge_reward_shape_progress = 0x7f070281;
  
  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f070282;
  
  public static final int mbridge_reward_sound_close = 0x7f070283;
  
  public static final int mbridge_reward_sound_open = 0x7f070284;
  
  /**
   * Within each language, _land sorts before _por, so each pair is one apart. arabia takes
   * 0x7f070285 and 0x7f070286, and russian takes 0x7f070291 and 0x7f070292. _zh and _zh_trad
   * follow at 0x7f070293 and 0x7f070294.
   */
  public static final int mbridge_reward_two_title_arabia_land = 0x7f070285;
  
  public static final int mbridge_reward_two_title_arabia_por = 0x7f070286;
  
  public static final int mbridge_reward_two_title_en_land = 0x7f070287;
  
  public static final int mbridge_reward_two_title_en_por = 0x7f070288;
  
  public static final int mbridge_reward_two_title_france_land = 0x7f070289;
  
  public static final int mbridge_reward_two_title_france_por = 0x7f07028a;
  
  public static final int mbridge_reward_two_title_germany_land = 0x7f07028b;
  
  public static final int mbridge_reward_two_title_germany_por = 0x7f07028c;
  
  public static final int mbridge_reward_two_title_japan_land = 0x7f07028d;
  
  public static final int mbridge_reward_two_title_japan_por = 0x7f07028e;
  
  public static final int mbridge_reward_two_title_korea_land = 0x7f07028f;
  
  public static final int mbridge_reward_two_title_korea_por = 0x7f070290;
  
  public static final int mbridge_reward_two_title_russian_land = 0x7f070291;
  
  public static final int mbridge_reward_two_title_russian_por = 0x7f070292;
  
  public static final int mbridge_reward_two_title_zh = 0x7f070293;
  
  public static final int mbridge_reward_two_title_zh_trad = 0x7f070294;
  
  public static final int mbridge_reward_user = 0x7f070295;
  
  public static final int mbridge_reward_vast_end_close = 0x7f070296;
  
  public static final int mbridge_reward_vast_end_ok = 0x7f070297;
  
  public static final int mbridge_reward_video_icon = 0x7f070298;
  
  public static final int mbridge_reward_video_progress_bg = 0x7f070299;
  
  public static final int mbridge_reward_video_progressbar_bg = 0x7f07029a;
  
  public static final int mbridge_reward_video_time_count_num_bg = 0x7f07029b;
  
  public static final int mbridge_shape_btn = 0x7f07029c;
  
  public static final int mbridge_shape_corners_bg = 0x7f07029d;
  
  public static final int mbridge_shape_line = 0x7f07029e;
  
  public static final int mbridge_shape_splash_circle_14 = 0x7f07029f;
  
  public static final int mbridge_shape_splash_corners_14 = 0x7f0702a0;
  
  public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7f0702a1;
  
  /**
   * _en sorts below _zh, giving 0x7f0702a2 and 0x7f0702a3 for the two corner names.
   */
  public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7f0702a2;
  
  public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7f0702a3;
  
  public static final int mbridge_splash_adchoice = 0x7f0702a4;
  
  public static final int mbridge_splash_btn_arrow_right = 0x7f0702a5;
  
  public static final int mbridge_splash_btn_circle = 0x7f0702a6;
  
  public static final int mbridge_splash_btn_finger = 0x7f0702a7;
  
  public static final int mbridge_splash_btn_go = 0x7f0702a8;
  
  public static final int mbridge_splash_btn_light = 0x7f0702a9;
  
  public static final int mbridge_splash_btn_shake = 0x7f0702aa;
  
  public static final int mbridge_splash_button_bg_gray = 0x7f0702ab;
  
  public static final int mbridge_splash_button_bg_gray_55 = 0x7f0702ac;
  
  public static final int mbridge_splash_button_bg_green = 0x7f0702ad;
  
  public static final int mbridge_splash_close_bg = 0x7f0702ae;
  
  public static final int mbridge_splash_m_circle = 0x7f0702af;
  
  public static final int mbridge_splash_notice = 0x7f0702b0;
  
  public static final int mbridge_splash_popview_close = 0x7f0702b1;
  
  public static final int mbridge_splash_popview_default = 0x7f0702b2;
  
  public static final int mbridge_video_common_full_star = 0x7f0702b3;
  
  public static final int mbridge_video_common_full_while_star = 0x7f0702b4;
  
  public static final int mbridge_video_common_half_star = 0x7f0702b5;
  
  /**
   * The nine mtrl_ names take 0x7f0702b6 to 0x7f0702be, directly after the last mbridge_ value.
   */
  public static final int mtrl_dialog_background = 0x7f0702b6;
  
  public static final int mtrl_dropdown_arrow = 0x7f0702b7;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f0702b8;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f0702b9;
  
  public static final int mtrl_ic_cancel = 0x7f0702ba;
  
  public static final int mtrl_ic_error = 0x7f0702bb;
  
  public static final int mtrl_popupmenu_background = 0x7f0702bc;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f0702bd;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0702be;
  
  public static final int navigation_empty_icon = 0x7f0702bf;
  
  /**
   * The eleven notification_ names span 0x7f0702c0 to 0x7f0702ca. notification_bg at 0x7f0702c1
   * comes before bg_low at 0x7f0702c2 and bg_low_normal at 0x7f0702c3, since shorter prefixes sort
   * first.
   */
  public static final int notification_action_background = 0x7f0702c0;
  
  public static final int notification_bg = 0x7f0702c1;
  
  public static final int notification_bg_low = 0x7f0702c2;
  
  public static final int notification_bg_low_normal = 0x7f0702c3;
  
  public static final int notification_bg_low_pressed = 0x7f0702c4;
  
  public static final int notification_bg_normal = 0x7f0702c5;
  
  public static final int notification_bg_normal_pressed = 0x7f0702c6;
  
  public static final int notification_icon_background = 0x7f0702c7;
  
  public static final int notification_template_icon_bg = 0x7f0702c8;
  
  public static final int notification_template_icon_low_bg = 0x7f0702c9;
  
  public static final int notification_tile_bg = 0x7f0702ca;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0702cb;
  
  public static final int pic_head_default = 0x7f0702cc;
  
  public static final int progress_color = 0x7f0702cd;
  
  public static final int sceneadsdk_news_redpack_icon = 0x7f0702ce;
  
  /**
   * seekbar_style (0x7f0702cf) sorts after sceneadsdk_news_redpack_icon because "se" is above
   * "sc".
   */
  public static final int seekbar_style = 0x7f0702cf;
  
  /**
   * The 14 selector_ names take 0x7f0702d0 to 0x7f0702dd. The four main-tab names, category, diy,
   * home and mine, are consecutive at 0x7f0702d7 to 0x7f0702da.
   */
  public static final int selector_base_fillet_border_bg = 0x7f0702d0;
  
  public static final int selector_check_box = 0x7f0702d1;
  
  public static final int selector_collect = 0x7f0702d2;
  
  public static final int selector_float_play = 0x7f0702d3;
  
  public static final int selector_float_start_bt = 0x7f0702d4;
  
  public static final int selector_home_play = 0x7f0702d5;
  
  public static final int selector_login_check = 0x7f0702d6;
  
  public static final int selector_main_tab_category = 0x7f0702d7;
  
  public static final int selector_main_tab_diy = 0x7f0702d8;
  
  public static final int selector_main_tab_home = 0x7f0702d9;
  
  public static final int selector_main_tab_mine = 0x7f0702da;
  
  public static final int selector_my_collect = 0x7f0702db;
  
  public static final int selector_my_project_play = 0x7f0702dc;
  
  public static final int selector_vip_package_choose = 0x7f0702dd;
  
  /**
   * The 38 shape_ names occupy positions 728 to 765, that is 0x7f0702de to 0x7f070303.
   */
  public static final int shape_become_vip_bt = 0x7f0702de;
  
  public static final int shape_blue_corner_8 = 0x7f0702df;
  
  public static final int shape_choose_circle = 0x7f0702e0;
  
  public static final int shape_collect_item_bg = 0x7f0702e1;
  
  public static final int shape_dialog_video_bt = 0x7f0702e2;
  
  public static final int shape_dialog_vip_bt = 0x7f0702e3;
  
  public static final int shape_diy_content_bg = 0x7f0702e4;
  
  public static final int shape_diy_tab_true = 0x7f0702e5;
  
  public static final int shape_float_choose_voice_true = 0x7f0702e6;
  
  public static final int shape_float_content_bg = 0x7f0702e7;
  
  public static final int shape_float_menu_bg = 0x7f0702e8;
  
  public static final int shape_float_tab_line_bg = 0x7f0702e9;
  
  public static final int shape_login_bt_bg = 0x7f0702ea;
  
  public static final int shape_my_project_icon_bg = 0x7f0702eb;
  
  public static final int shape_oval_gray = 0x7f0702ec;
  
  public static final int shape_oval_white = 0x7f0702ed;
  
  public static final int shape_pay_type_bg = 0x7f0702ee;
  
  public static final int shape_progress_bar_bg = 0x7f0702ef;
  
  /**
   * The four names sharing shape_progress_bar_video_withdraw_ take 0x7f0702f0 to 0x7f0702f3 in the
   * order bg, get_money_bg, get_money_select_bg, select_bg.
   */
  public static final int shape_progress_bar_video_withdraw_bg = 0x7f0702f0;
  
  public static final int shape_progress_bar_video_withdraw_get_money_bg = 0x7f0702f1;
  
  public static final int shape_progress_bar_video_withdraw_get_money_select_bg = 0x7f0702f2;
  
  public static final int shape_progress_bar_video_withdraw_select_bg = 0x7f0702f3;
  
  public static final int shape_progress_bar_white_bg = 0x7f0702f4;
  
  public static final int shape_red_corner_3 = 0x7f0702f5;
  
  public static final int shape_stroke_coner_14 = 0x7f0702f6;
  
  public static final int shape_tab_diy_bg = 0x7f0702f7;
  
  public static final int shape_video_sub_time = 0x7f0702f8;
  
  public static final int shape_video_title_buttle_bg = 0x7f0702f9;
  
  public static final int shape_video_withdraw_page_red_right_bg = 0x7f0702fa;
  
  public static final int shape_video_withdraw_page_red_top_bg = 0x7f0702fb;
  
  public static final int shape_video_withdraw_record_bg = 0x7f0702fc;
  
  public static final int shape_vip_package_bg = 0x7f0702fd;
  
  public static final int shape_vip_package_choose_false = 0x7f0702fe;
  
  public static final int shape_vip_package_choose_true = 0x7f0702ff;
  
  /**
   * shape_white_border_14 (0x7f070300) precedes shape_white_border_5 (0x7f070301) because '1'
   * sorts below '5'. Ordering is by character, not by numeric value, so 14 lands before 5.
   */
  public static final int shape_white_border_14 = 0x7f070300;
  
  public static final int shape_white_border_5 = 0x7f070301;
  
  public static final int shape_white_corner_15 = 0x7f070302;
  
  public static final int shape_white_corner_8 = 0x7f070303;
  
  /**
   * The 17 sig_ names fill 0x7f070304 to 0x7f070314.
   */
  public static final int sig_cta_bg = 0x7f070304;
  
  public static final int sig_dislike_layout_background = 0x7f070305;
  
  public static final int sig_dislike_suggest_ev = 0x7f070306;
  
  public static final int sig_image_shake = 0x7f070307;
  
  public static final int sig_image_video_back_left = 0x7f070308;
  
  public static final int sig_image_video_back_left_black = 0x7f070309;
  
  public static final int sig_image_video_back_right = 0x7f07030a;
  
  public static final int sig_image_video_background_block = 0x7f07030b;
  
  public static final int sig_image_video_background_white = 0x7f07030c;
  
  public static final int sig_image_video_fullscreen = 0x7f07030d;
  
  public static final int sig_image_video_mute = 0x7f07030e;
  
  public static final int sig_image_video_play = 0x7f07030f;
  
  public static final int sig_image_video_replay = 0x7f070310;
  
  public static final int sig_image_video_small = 0x7f070311;
  
  public static final int sig_image_video_unmute = 0x7f070312;
  
  public static final int sig_shake_layout_background = 0x7f070313;
  
  public static final int sig_video_bottom_progress = 0x7f070314;
  
  public static final int splash_progress_bg = 0x7f070315;
  
  public static final int test_custom_background = 0x7f070316;
  
  /**
   * The dark/light pattern again: tooltip_frame_dark is 0x7f070317 and tooltip_frame_light is
   * 0x7f070318.
   */
  public static final int tooltip_frame_dark = 0x7f070317;
  
  public static final int tooltip_frame_light = 0x7f070318;
  
  /**
   * The nine tt_ names take 0x7f070319 to 0x7f070321. tt_mute comes before every ttdownloader_
   * name, and those before every ttt_ name, because '_' sorts below 'd' and 'd' below 't'.
   */
  public static final int tt_ad_cover_btn_begin_bg = 0x7f070319;
  
  public static final int tt_appdownloader_action_bg = 0x7f07031a;
  
  public static final int tt_appdownloader_action_new_bg = 0x7f07031b;
  
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f07031c;
  
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f07031d;
  
  /**
   * The plain horizontal name comes before its _new and _night variants, at 0x7f07031e, 0x7f07031f
   * and 0x7f070320.
   */
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f07031e;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f07031f;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f070320;
  
  public static final int tt_mute = 0x7f070321;
  
  /**
   * The eleven ttdownloader_ names take 0x7f070322 to 0x7f07032c.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f070322;
  
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f070323;
  
  public static final int ttdownloader_bg_button_blue_corner = 0x7f070324;
  
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f070325;
  
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f070326;
  
  public static final int ttdownloader_bg_transparent = 0x7f070327;
  
  public static final int ttdownloader_bg_white_corner = 0x7f070328;
  
  public static final int ttdownloader_dash_line = 0x7f070329;
  
  public static final int ttdownloader_icon_back_arrow = 0x7f07032a;
  
  public static final int ttdownloader_icon_download = 0x7f07032b;
  
  public static final int ttdownloader_icon_yes = 0x7f07032c;
  
  /**
   * The 17 ttt_ names take positions 807 to 823, that is 0x7f07032d to 0x7f07033d.
   */
  public static final int ttt_ad_cover_btn_begin_bg = 0x7f07032d;
  
  public static final int ttt_ad_load_bg_selector = 0x7f07032e;
  
  public static final int ttt_ad_load_btn_bg_shape = 0x7f07032f;
  
  public static final int ttt_ad_load_fail_bg_shape = 0x7f070330;
  
  public static final int ttt_ad_load_success_bg_shape = 0x7f070331;
  
  public static final int ttt_ad_unload_bg_shape = 0x7f070332;
  
  public static final int ttt_alert_selector = 0x7f070333;
  
  public static final int ttt_arrow_selector = 0x7f070334;
  
  public static final int ttt_btn_bg_blue = 0x7f070335;
  
  public static final int ttt_btn_bg_creative = 0x7f070336;
  
  public static final int ttt_btn_bg_red = 0x7f070337;
  
  public static final int ttt_card_bg = 0x7f070338;
  
  public static final int ttt_dialog_bg_shape = 0x7f070339;
  
  public static final int ttt_dislike_icon = 0x7f07033a;
  
  public static final int ttt_mediation_card_bg = 0x7f07033b;
  
  public static final int ttt_mute = 0x7f07033c;
  
  public static final int ttt_rit_bidding_bg_shape = 0x7f07033d;
  
  /**
   * The 14 umeng_ names take 0x7f07033e to 0x7f07034b. Within them, copy (0x7f070340) precedes
   * copyurl (0x7f070341) as its prefix.
   */
  public static final int umeng_socialize_back_icon = 0x7f07033e;
  
  public static final int umeng_socialize_btn_bg = 0x7f07033f;
  
  public static final int umeng_socialize_copy = 0x7f070340;
  
  public static final int umeng_socialize_copyurl = 0x7f070341;
  
  public static final int umeng_socialize_delete = 0x7f070342;
  
  public static final int umeng_socialize_edit_bg = 0x7f070343;
  
  public static final int umeng_socialize_fav = 0x7f070344;
  
  public static final int umeng_socialize_menu_default = 0x7f070345;
  
  public static final int umeng_socialize_more = 0x7f070346;
  
  public static final int umeng_socialize_share_music = 0x7f070347;
  
  public static final int umeng_socialize_share_video = 0x7f070348;
  
  public static final int umeng_socialize_share_web = 0x7f070349;
  
  public static final int umeng_socialize_wechat = 0x7f07034a;
  
  public static final int umeng_socialize_wxcircle = 0x7f07034b;
  
  public static final int video_withdraw_get_money_progress_bg = 0x7f07034c;
  
  /**
   * Largest value, at position 839: 0x7f070006 + 839 = 0x7f07034d, which is 2131166029 in decimal.
   * The full range therefore spans 840 values with no gaps.
   */
  public static final int video_withdraw_progress_bg = 0x7f07034d;
  
  /**
   * The only constructor is private, so no code outside this class can create an instance.
   * Declaring it also stops the compiler from adding a public default constructor. The class has
   * no instance fields or methods, so an instance would carry nothing.
   */
  private R$drawable() {}
}
