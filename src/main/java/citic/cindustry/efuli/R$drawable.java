/*
 * Maps each drawable resource name to the integer ID the Android resource table assigns it, so
 * code can pass a checked constant to calls such as getDrawable or setImageResource instead of a
 * string name. Every value follows the standard Android ID layout 0xPPTTEEEE: the top byte 0x7f
 * marks the application's own package, the next byte 0x07 is this build's type index for
 * drawables, and the low 16 bits are the entry's position. All 388 fields share the prefix 0x7f07,
 * names run in sorted order, and the entry index rises by exactly one per field, from 0x0006 at
 * the top to 0x0189 at the bottom. The class holds no state and no methods; it is read only
 * through its static final fields.
 */
package citic.cindustry.efuli;

/**
 * Each field is a compile-time constant, so javac copies its value straight into every class that
 * reads it; changing a number here without recompiling those readers leaves them holding the old
 * ID. The numbers must also stay in step with the packaged resource table, because Resources
 * resolves the integer alone and ignores the field name: an ID shifted by one loads the
 * neighbouring drawable, and an ID with no entry makes the lookup throw
 * Resources.NotFoundException.
 */
public final class R$drawable {
    /**
     * First constant in the table: 0x7f070006 splits into package 0x7f, type 0x07 and entry
     * 0x0006, that is entry 6. In decimal it is 2131165184 plus 6, or 2131165190, which is the
     * form a log line or debugger usually prints.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    /**
     * Entries are numbered in plain string order, so the suffix _000 (0x0b) sorts and is numbered
     * before _015 (0x0c), and both come before abc_btn_colored_material (0x0d), because the
     * character '_' after "check" ranks below the letter 'o'.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * Zero-padded suffixes keep the numeric and string orders the same here: 00001 gets 0x13 and
     * 00012 gets 0x14.
     */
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
    /**
     * The three star sizes 16dp, 36dp and 48dp sort the same as text and as numbers, so they take
     * the consecutive entries 0x27, 0x28 and 0x29, followed by the half-star group at 0x2a to
     * 0x2c.
     */
    public static final int abc_ic_star_black_16dp = 0x7f070027;
    public static final int abc_ic_star_black_36dp = 0x7f070028;
    public static final int abc_ic_star_black_48dp = 0x7f070029;
    public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
    public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
    public static final int abc_ic_voice_search_api_material = 0x7f07002d;
    public static final int abc_item_background_holo_dark = 0x7f07002e;
    public static final int abc_item_background_holo_light = 0x7f07002f;
    public static final int abc_list_divider_material = 0x7f070030;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
    public static final int abc_list_focused_holo = 0x7f070032;
    public static final int abc_list_longpressed_holo = 0x7f070033;
    public static final int abc_list_pressed_holo_dark = 0x7f070034;
    public static final int abc_list_pressed_holo_light = 0x7f070035;
    /**
     * Pairs ending in _dark and _light always sit side by side, dark first, because 'd' sorts
     * before 'l'; for example the transition pair takes 0x36 and 0x37.
     */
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
     * Last of the abc_ group at entry 0x5b, which is 91 in decimal. The next name starts "ad", and
     * 'd' sorts after 'b', so it takes entry 0x5c.
     */
    public static final int abc_vector_test = 0x7f07005b;
    public static final int address_default_selector = 0x7f07005c;
    public static final int after_sale_tv_selector = 0x7f07005d;
    public static final int aliuser_bg_send_sms_btn_new = 0x7f07005e;
    public static final int aliuser_btn_lucency = 0x7f07005f;
    public static final int aliuser_send_sms_bg_btn_round = 0x7f070060;
    /**
     * The two password-visibility names differ only at "hide" versus "show", so hide takes 0x61
     * and show takes 0x62.
     */
    public static final int avd_hide_password = 0x7f070061;
    public static final int avd_show_password = 0x7f070062;
    public static final int bg_category_title = 0x7f070063;
    public static final int bg_circle_grey = 0x7f070064;
    public static final int bg_forgot_password_seekbar = 0x7f070065;
    public static final int bg_radius_grey_cart = 0x7f070066;
    public static final int bg_radius_item_category = 0x7f070067;
    public static final int bg_seekbar_thumb = 0x7f070068;
    public static final int bg_small_circle_grey = 0x7f070069;
    public static final int bg_switch_login = 0x7f07006a;
    public static final int bg_v_check_login = 0x7f07006b;
    public static final int bg_white_10_radius = 0x7f07006c;
    public static final int bottom_radius_deaa3a_background_drawable = 0x7f07006d;
    public static final int brvah_sample_footer_loading = 0x7f07006e;
    public static final int brvah_sample_footer_loading_progress = 0x7f07006f;
    /**
     * The four checkbox names sort as checked, checked_to_unchecked, unchecked and
     * unchecked_to_checked, which gives entries 0x70 to 0x73 in that order; the radio group below
     * follows the same rule, 0x74 to 0x77.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f070070;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070071;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070072;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070073;
    public static final int btn_radio_off_mtrl = 0x7f070074;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070075;
    public static final int btn_radio_on_mtrl = 0x7f070076;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070077;
    public static final int collect_selector = 0x7f070078;
    public static final int com_alibaba_bc_auth_cancle_btn = 0x7f070079;
    public static final int com_alibaba_bc_auth_ll_bg = 0x7f07007a;
    public static final int com_alibaba_bc_auth_success_btn = 0x7f07007b;
    public static final int com_alibc_trade_auth_close = 0x7f07007c;
    public static final int com_taobao_nb_sdk_web_view_title_bar_back = 0x7f07007d;
    public static final int com_taobao_nb_sdk_web_view_title_bar_close = 0x7f07007e;
    public static final int com_taobao_tae_sdk_web_view_title_bar_back = 0x7f07007f;
    public static final int com_taobao_tae_sdk_web_view_title_bar_close = 0x7f070080;
    public static final int deaa3a_radius_40_drawable = 0x7f070081;
    public static final int deaa3a_radius_background_drawable = 0x7f070082;
    public static final int design_bottom_navigation_item_background = 0x7f070083;
    public static final int design_fab_background = 0x7f070084;
    public static final int design_ic_visibility = 0x7f070085;
    public static final int design_ic_visibility_off = 0x7f070086;
    public static final int design_password_eye = 0x7f070087;
    public static final int design_snackbar_background = 0x7f070088;
    public static final int ebebeb_radius_40_drawable = 0x7f070089;
    public static final int et_gray_round_background = 0x7f07008a;
    public static final int et_radius_stork_background_drawable = 0x7f07008b;
    public static final int f8_background_drawable = 0x7f07008c;
    public static final int f8_background_radius_drawable = 0x7f07008d;
    public static final int gray_background_drawable = 0x7f07008e;
    public static final int gray_radius_background_drawable = 0x7f07008f;
    public static final int grey_eb_stork_drawable = 0x7f070090;
    public static final int grey_radius_40_drawable = 0x7f070091;
    /**
     * Mid-table check of the layout: 0x7f070092 has entry 0x92, which is 146, and 146 minus the
     * first entry 6 equals 140, the number of fields above this one.
     */
    public static final int ic_launcher_background = 0x7f070092;
    public static final int ic_mtrl_checked_circle = 0x7f070093;
    public static final int ic_mtrl_chip_checked_black = 0x7f070094;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070095;
    public static final int ic_mtrl_chip_close_circle = 0x7f070096;
    public static final int indicator_normal = 0x7f070097;
    public static final int indicator_selected = 0x7f070098;
    public static final int jpush_ic_action_cancle = 0x7f070099;
    public static final int jpush_ic_action_close = 0x7f07009a;
    public static final int jpush_ic_action_close2 = 0x7f07009b;
    public static final int jpush_ic_richpush_actionbar_back = 0x7f07009c;
    public static final int jpush_ic_richpush_actionbar_divider = 0x7f07009d;
    public static final int jpush_richpush_btn_selector = 0x7f07009e;
    public static final int jpush_richpush_progressbar = 0x7f07009f;
    public static final int label_meby_iv = 0x7f0700a0;
    public static final int label_xsyh_iv = 0x7f0700a1;
    /**
     * Entry 0xa2. Adding one field anywhere above this line while rebuilding would move this and
     * every later value up by one. That is why stored or hard-coded copies of these integers go
     * stale after a rebuild, while references through the field names stay correct.
     */
    public static final int loading_progress = 0x7f0700a2;
    public static final int material_ic_calendar_black_24dp = 0x7f0700a3;
    public static final int material_ic_clear_black_24dp = 0x7f0700a4;
    public static final int material_ic_edit_black_24dp = 0x7f0700a5;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0700a6;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0700a7;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0700a8;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0700a9;
    public static final int mtrl_dialog_background = 0x7f0700aa;
    public static final int mtrl_dropdown_arrow = 0x7f0700ab;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0700ac;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0700ad;
    public static final int mtrl_ic_cancel = 0x7f0700ae;
    public static final int mtrl_ic_error = 0x7f0700af;
    public static final int mtrl_popupmenu_background = 0x7f0700b0;
    public static final int mtrl_popupmenu_background_dark = 0x7f0700b1;
    public static final int mtrl_tabs_default_indicator = 0x7f0700b2;
    public static final int navigation_empty_icon = 0x7f0700b3;
    public static final int no_pay_iv = 0x7f0700b4;
    public static final int notification_action_background = 0x7f0700b5;
    /**
     * The notification_bg names show prefix ordering: the bare prefix notification_bg (0xb6) comes
     * before notification_bg_low (0xb7), because a shorter string that is a prefix of a longer one
     * sorts first.
     */
    public static final int notification_bg = 0x7f0700b6;
    public static final int notification_bg_low = 0x7f0700b7;
    public static final int notification_bg_low_normal = 0x7f0700b8;
    public static final int notification_bg_low_pressed = 0x7f0700b9;
    public static final int notification_bg_normal = 0x7f0700ba;
    public static final int notification_bg_normal_pressed = 0x7f0700bb;
    public static final int notification_icon_background = 0x7f0700bc;
    public static final int notification_template_icon_bg = 0x7f0700bd;
    public static final int notification_template_icon_low_bg = 0x7f0700be;
    public static final int notification_tile_bg = 0x7f0700bf;
    public static final int notify_panel_notification_icon_bg = 0x7f0700c0;
    public static final int one_class_select_drawable = 0x7f0700c1;
    public static final int one_class_unselect_drawable = 0x7f0700c2;
    /**
     * The picture_ group takes 0xc3 through 0x10c, 74 consecutive entries, because all of its
     * names share one prefix and therefore sort together.
     */
    public static final int picture_album_bg = 0x7f0700c3;
    public static final int picture_anim_progress = 0x7f0700c4;
    public static final int picture_audio_placeholder = 0x7f0700c5;
    public static final int picture_btn_bottom_selector = 0x7f0700c6;
    public static final int picture_btn_left_bottom_selector = 0x7f0700c7;
    public static final int picture_btn_left_false = 0x7f0700c8;
    public static final int picture_btn_left_true = 0x7f0700c9;
    public static final int picture_btn_music_shape = 0x7f0700ca;
    public static final int picture_btn_right_bottom_selector = 0x7f0700cb;
    public static final int picture_btn_right_false = 0x7f0700cc;
    public static final int picture_btn_right_true = 0x7f0700cd;
    public static final int picture_check_green = 0x7f0700ce;
    public static final int picture_checkbox_selector = 0x7f0700cf;
    public static final int picture_dialog_custom_bg = 0x7f0700d0;
    public static final int picture_dialog_shadow = 0x7f0700d1;
    public static final int picture_gif_tag = 0x7f0700d2;
    public static final int picture_ic_camera = 0x7f0700d3;
    public static final int picture_ic_flash_auto = 0x7f0700d4;
    public static final int picture_ic_flash_off = 0x7f0700d5;
    public static final int picture_ic_flash_on = 0x7f0700d6;
    public static final int picture_icon_arrow_down = 0x7f0700d7;
    public static final int picture_icon_arrow_up = 0x7f0700d8;
    public static final int picture_icon_audio = 0x7f0700d9;
    public static final int picture_icon_audio_bg = 0x7f0700da;
    public static final int picture_icon_back = 0x7f0700db;
    public static final int picture_icon_black_delete = 0x7f0700dc;
    public static final int picture_icon_blue_org_normal = 0x7f0700dd;
    public static final int picture_icon_camera = 0x7f0700de;
    public static final int picture_icon_check = 0x7f0700df;
    public static final int picture_icon_checked = 0x7f0700e0;
    public static final int picture_icon_close = 0x7f0700e1;
    public static final int picture_icon_data_error = 0x7f0700e2;
    public static final int picture_icon_def = 0x7f0700e3;
    public static final int picture_icon_def_qq = 0x7f0700e4;
    public static final int picture_icon_delete = 0x7f0700e5;
    public static final int picture_icon_delete_photo = 0x7f0700e6;
    public static final int picture_icon_grey_org_normal = 0x7f0700e7;
    public static final int picture_icon_more = 0x7f0700e8;
    public static final int picture_icon_no_data = 0x7f0700e9;
    public static final int picture_icon_org_normal = 0x7f0700ea;
    public static final int picture_icon_org_selected = 0x7f0700eb;
    public static final int picture_icon_placeholder = 0x7f0700ec;
    public static final int picture_icon_progress = 0x7f0700ed;
    public static final int picture_icon_sel = 0x7f0700ee;
    public static final int picture_icon_sel_qq = 0x7f0700ef;
    public static final int picture_icon_shadow_bg = 0x7f0700f0;
    public static final int picture_icon_video = 0x7f0700f1;
    public static final int picture_icon_video_play = 0x7f0700f2;
    public static final int picture_icon_warning = 0x7f0700f3;
    public static final int picture_icon_wechat_check = 0x7f0700f4;
    public static final int picture_icon_wechat_down = 0x7f0700f5;
    public static final int picture_icon_wechat_up = 0x7f0700f6;
    public static final int picture_image_placeholder = 0x7f0700f7;
    public static final int picture_item_select_bg = 0x7f0700f8;
    public static final int picture_layer_progress = 0x7f0700f9;
    public static final int picture_num_oval = 0x7f0700fa;
    public static final int picture_orange_oval = 0x7f0700fb;
    public static final int picture_original_blue_checkbox = 0x7f0700fc;
    public static final int picture_original_checkbox = 0x7f0700fd;
    public static final int picture_original_wechat_checkbox = 0x7f0700fe;
    public static final int picture_original_wechat_normal = 0x7f0700ff;
    /**
     * Entry 0x100 is the first in this table to need more than two hex digits. The low 16 bits
     * allow up to 0xffff entries under type 0x07, so this does not affect the package or type
     * bytes.
     */
    public static final int picture_original_wechat_selected = 0x7f070100;
    public static final int picture_preview_gallery_border_bg = 0x7f070101;
    public static final int picture_sb_thumb = 0x7f070102;
    public static final int picture_seek_bar_thumb_normal = 0x7f070103;
    public static final int picture_seek_bar_thumb_pressed = 0x7f070104;
    public static final int picture_send_button_bg = 0x7f070105;
    public static final int picture_send_button_default_bg = 0x7f070106;
    public static final int picture_view_normal = 0x7f070107;
    public static final int picture_view_press = 0x7f070108;
    public static final int picture_wechat_num_oval_normal = 0x7f070109;
    public static final int picture_wechat_num_oval_selected = 0x7f07010a;
    public static final int picture_wechat_num_selector = 0x7f07010b;
    public static final int picture_wechat_select_cb = 0x7f07010c;
    public static final int progress_horizontal_layer = 0x7f07010d;
    public static final int red_radius_40_drawable = 0x7f07010e;
    public static final int red_radius_background_drawable = 0x7f07010f;
    public static final int right_bottom_radius_deaa3a_background_drawable = 0x7f070110;
    public static final int round_background_66000000_drawable = 0x7f070111;
    public static final int round_background_c69428_drawable = 0x7f070112;
    public static final int round_background_d20a10_drawable = 0x7f070113;
    public static final int rp_backcardhk = 0x7f070114;
    public static final int rp_backcardpic = 0x7f070115;
    public static final int rp_backward = 0x7f070116;
    public static final int rp_face_biometrics_dialog_shape = 0x7f070117;
    public static final int rp_face_border_white = 0x7f070118;
    public static final int rp_face_button_corner = 0x7f070119;
    public static final int rp_face_confirm_shape_corner = 0x7f07011a;
    /**
     * String order puts blink10 (0x11c) directly after blink1 (0x11b) and before blink2 (0x11d):
     * the strings are compared one character at a time, and "10" and "2" first differ at '1'
     * versus '2'. The frame numbers therefore do not match the entry order.
     */
    public static final int rp_face_guide_blink1 = 0x7f07011b;
    public static final int rp_face_guide_blink10 = 0x7f07011c;
    public static final int rp_face_guide_blink2 = 0x7f07011d;
    public static final int rp_face_guide_blink3 = 0x7f07011e;
    public static final int rp_face_guide_blink4 = 0x7f07011f;
    public static final int rp_face_guide_blink5 = 0x7f070120;
    public static final int rp_face_guide_blink6 = 0x7f070121;
    public static final int rp_face_guide_blink7 = 0x7f070122;
    public static final int rp_face_guide_blink8 = 0x7f070123;
    public static final int rp_face_guide_blink9 = 0x7f070124;
    public static final int rp_face_guide_blink_anim = 0x7f070125;
    /**
     * Same effect over thirteen frames: mouth1 is 0x126, mouth10 to mouth13 are 0x127 to 0x12a,
     * and mouth2 starts again at 0x12b. A loop that adds an offset to mouth1's ID would visit the
     * frames as 1, 10, 11, 12, 13, 2 and so on, not in numeric order.
     */
    public static final int rp_face_guide_mouth1 = 0x7f070126;
    public static final int rp_face_guide_mouth10 = 0x7f070127;
    public static final int rp_face_guide_mouth11 = 0x7f070128;
    public static final int rp_face_guide_mouth12 = 0x7f070129;
    public static final int rp_face_guide_mouth13 = 0x7f07012a;
    public static final int rp_face_guide_mouth2 = 0x7f07012b;
    public static final int rp_face_guide_mouth3 = 0x7f07012c;
    public static final int rp_face_guide_mouth4 = 0x7f07012d;
    public static final int rp_face_guide_mouth5 = 0x7f07012e;
    public static final int rp_face_guide_mouth6 = 0x7f07012f;
    public static final int rp_face_guide_mouth7 = 0x7f070130;
    public static final int rp_face_guide_mouth8 = 0x7f070131;
    public static final int rp_face_guide_mouth9 = 0x7f070132;
    /**
     * The _anim name sorts after every numbered frame, because 'a' ranks above every digit, so
     * each guide group ends with its _anim entry: 0x125 for blink, 0x133 for mouth, 0x141 for
     * pitch and 0x152 for yaw.
     */
    public static final int rp_face_guide_mouth_anim = 0x7f070133;
    public static final int rp_face_guide_pitch1 = 0x7f070134;
    public static final int rp_face_guide_pitch10 = 0x7f070135;
    public static final int rp_face_guide_pitch11 = 0x7f070136;
    public static final int rp_face_guide_pitch12 = 0x7f070137;
    public static final int rp_face_guide_pitch13 = 0x7f070138;
    public static final int rp_face_guide_pitch2 = 0x7f070139;
    public static final int rp_face_guide_pitch3 = 0x7f07013a;
    public static final int rp_face_guide_pitch4 = 0x7f07013b;
    public static final int rp_face_guide_pitch5 = 0x7f07013c;
    public static final int rp_face_guide_pitch6 = 0x7f07013d;
    public static final int rp_face_guide_pitch7 = 0x7f07013e;
    public static final int rp_face_guide_pitch8 = 0x7f07013f;
    public static final int rp_face_guide_pitch9 = 0x7f070140;
    public static final int rp_face_guide_pitch_anim = 0x7f070141;
    /**
     * The yaw group has sixteen frames, so yaw1 (0x142) is followed by yaw10 to yaw16 (0x143 to
     * 0x149) and only then by yaw2 (0x14a) to yaw9 (0x151).
     */
    public static final int rp_face_guide_yaw1 = 0x7f070142;
    public static final int rp_face_guide_yaw10 = 0x7f070143;
    public static final int rp_face_guide_yaw11 = 0x7f070144;
    public static final int rp_face_guide_yaw12 = 0x7f070145;
    public static final int rp_face_guide_yaw13 = 0x7f070146;
    public static final int rp_face_guide_yaw14 = 0x7f070147;
    public static final int rp_face_guide_yaw15 = 0x7f070148;
    public static final int rp_face_guide_yaw16 = 0x7f070149;
    public static final int rp_face_guide_yaw2 = 0x7f07014a;
    public static final int rp_face_guide_yaw3 = 0x7f07014b;
    public static final int rp_face_guide_yaw4 = 0x7f07014c;
    public static final int rp_face_guide_yaw5 = 0x7f07014d;
    public static final int rp_face_guide_yaw6 = 0x7f07014e;
    public static final int rp_face_guide_yaw7 = 0x7f07014f;
    public static final int rp_face_guide_yaw8 = 0x7f070150;
    public static final int rp_face_guide_yaw9 = 0x7f070151;
    public static final int rp_face_guide_yaw_anim = 0x7f070152;
    public static final int rp_face_introduction = 0x7f070153;
    public static final int rp_face_nav_button_back = 0x7f070154;
    public static final int rp_face_nav_dialog_button_shape = 0x7f070155;
    public static final int rp_face_nav_dialog_shape = 0x7f070156;
    public static final int rp_face_result_icon_fail = 0x7f070157;
    public static final int rp_face_result_icon_ok = 0x7f070158;
    public static final int rp_face_step_progress_bar = 0x7f070159;
    public static final int rp_face_title_bar_text_back_color = 0x7f07015a;
    public static final int rp_face_top_back = 0x7f07015b;
    public static final int rp_frontcardpic = 0x7f07015c;
    public static final int rp_hkpassport_bg = 0x7f07015d;
    public static final int rp_ic_close = 0x7f07015e;
    public static final int rp_paizhao = 0x7f07015f;
    public static final int rp_passport_bg = 0x7f070160;
    /**
     * rpsdk_face_win_bg (0x161) comes after every rp_ name, because '_' is code 0x5f and ranks
     * below every lowercase letter, so "rp_" sorts before "rps".
     */
    public static final int rpsdk_face_win_bg = 0x7f070161;
    public static final int search_one_class_selector = 0x7f070162;
    public static final int selector_bt_commit = 0x7f070163;
    public static final int sepc_tv_sel_drawable = 0x7f070164;
    /**
     * The sepc_ and spec_ names fall in different places, 0x164 to 0x165 and 0x166 respectively,
     * because sorting compares the letters exactly as written.
     */
    public static final int sepc_tv_unsel_drawable = 0x7f070165;
    public static final int spec_tv_selector = 0x7f070166;
    public static final int test_custom_background = 0x7f070167;
    public static final int tooltip_frame_dark = 0x7f070168;
    public static final int tooltip_frame_light = 0x7f070169;
    public static final int top_radius_background_drawable = 0x7f07016a;
    public static final int top_radius_white_background_drawable = 0x7f07016b;
    public static final int tv_gray_background_radius_drawable = 0x7f07016c;
    public static final int tv_selector = 0x7f07016d;
    /**
     * The ucrop_ group takes 0x16e through 0x186, 25 consecutive entries. Within it, ucrop_ic_crop
     * comes before ucrop_ic_crop_unselected by the prefix rule.
     */
    public static final int ucrop_crop = 0x7f07016e;
    public static final int ucrop_gif_bg = 0x7f07016f;
    public static final int ucrop_ic_angle = 0x7f070170;
    public static final int ucrop_ic_crop = 0x7f070171;
    public static final int ucrop_ic_crop_unselected = 0x7f070172;
    public static final int ucrop_ic_cross = 0x7f070173;
    public static final int ucrop_ic_default_video = 0x7f070174;
    public static final int ucrop_ic_done = 0x7f070175;
    public static final int ucrop_ic_next = 0x7f070176;
    public static final int ucrop_ic_reset = 0x7f070177;
    public static final int ucrop_ic_rotate = 0x7f070178;
    public static final int ucrop_ic_rotate_unselected = 0x7f070179;
    public static final int ucrop_ic_scale = 0x7f07017a;
    public static final int ucrop_ic_scale_unselected = 0x7f07017b;
    public static final int ucrop_oval_true = 0x7f07017c;
    public static final int ucrop_rotate = 0x7f07017d;
    public static final int ucrop_scale = 0x7f07017e;
    public static final int ucrop_shadow_upside = 0x7f07017f;
    public static final int ucrop_vector_ic_crop = 0x7f070180;
    public static final int ucrop_vector_loader = 0x7f070181;
    public static final int ucrop_vector_loader_animated = 0x7f070182;
    public static final int ucrop_wrapper_controls_shape = 0x7f070183;
    /**
     * Entry 0x184 follows tv_selector (0x16d) and the whole ucrop_ block, because 'w' sorts after
     * both 't' and 'u'.
     */
    public static final int wheel_hight_bg = 0x7f070184;
    public static final int white_background_drawable = 0x7f070185;
    public static final int white_round_background_drawable = 0x7f070186;
    public static final int white_round_radius_10_background_drawable = 0x7f070187;
    /**
     * Entry 0x188. Its name sorts here because 'y' comes after 'w', and within the pair the suffix
     * "0670" sorts before "baichuan", since digits rank below lowercase letters.
     */
    public static final int yw_1222_0670 = 0x7f070188;
    /**
     * Last constant: 0x7f070189, which is 2131165184 plus 393, or 2131165577. Its entry 0x189,
     * which is 393, minus the first entry 6, plus one, gives 388, the field count, so the entries
     * from 6 to 393 are all used with no gaps.
     */
    public static final int yw_1222_baichuan = 0x7f070189;
}
