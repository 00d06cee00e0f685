/*
 * Gathers named int constants, one per drawable name, into a single holder so other code can refer
 * to each value by name instead of by a raw number. Every field is public static final with a
 * literal initializer, so each is a compile-time constant that javac copies into any class
 * compiled against it; editing a value here has no effect on such classes until they are
 * recompiled. The values rise strictly from top to bottom, so no two fields share a value, and
 * they also follow the alphabetical order of the names. Nothing here reads or writes them, and
 * there is no mutable state.
 */
package app.res;

/**
 * Declared final so it cannot be subclassed; with no constructor written, Java supplies a public
 * no-argument one, but an instance holds nothing of its own since every member is static. Because
 * the fields are constant expressions they are legal as case labels in a switch over an int, and
 * these values can never produce duplicate labels because each differs from all the others.
 */
public final class DrawableIds {

    /**
     * Opens an unbroken run: from here through abc_vector_test the values step by exactly one,
     * 2131165225 up to 2131165310, which gives 2131165310 - 2131165225 + 1 = 86 fields on
     * consecutive lines with no value skipped.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165225;
    public static final int abc_action_bar_item_background_material = 2131165226;
    public static final int abc_btn_borderless_material = 2131165227;
    public static final int abc_btn_check_material = 2131165228;
    public static final int abc_btn_check_material_anim = 2131165229;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165230;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165231;
    public static final int abc_btn_colored_material = 2131165232;
    public static final int abc_btn_default_mtrl_shape = 2131165233;
    public static final int abc_btn_radio_material = 2131165234;
    public static final int abc_btn_radio_material_anim = 2131165235;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165236;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165237;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165238;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165239;
    public static final int abc_cab_background_internal_bg = 2131165240;
    public static final int abc_cab_background_top_material = 2131165241;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165242;
    public static final int abc_control_background_material = 2131165243;
    public static final int abc_dialog_material_background = 2131165244;
    public static final int abc_edit_text_material = 2131165245;
    public static final int abc_ic_ab_back_material = 2131165246;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165247;
    public static final int abc_ic_clear_material = 2131165248;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165249;
    public static final int abc_ic_go_search_api_material = 2131165250;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165251;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165252;
    public static final int abc_ic_menu_overflow_material = 2131165253;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165254;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165255;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165256;
    public static final int abc_ic_search_api_material = 2131165257;
    public static final int abc_ic_star_black_16dp = 2131165258;
    public static final int abc_ic_star_black_36dp = 2131165259;
    public static final int abc_ic_star_black_48dp = 2131165260;
    public static final int abc_ic_star_half_black_16dp = 2131165261;
    public static final int abc_ic_star_half_black_36dp = 2131165262;
    public static final int abc_ic_star_half_black_48dp = 2131165263;
    public static final int abc_ic_voice_search_api_material = 2131165264;
    public static final int abc_item_background_holo_dark = 2131165265;
    public static final int abc_item_background_holo_light = 2131165266;
    public static final int abc_list_divider_material = 2131165267;
    public static final int abc_list_divider_mtrl_alpha = 2131165268;
    public static final int abc_list_focused_holo = 2131165269;
    public static final int abc_list_longpressed_holo = 2131165270;
    public static final int abc_list_pressed_holo_dark = 2131165271;
    public static final int abc_list_pressed_holo_light = 2131165272;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165273;
    public static final int abc_list_selector_background_transition_holo_light = 2131165274;
    public static final int abc_list_selector_disabled_holo_dark = 2131165275;
    public static final int abc_list_selector_disabled_holo_light = 2131165276;
    public static final int abc_list_selector_holo_dark = 2131165277;
    public static final int abc_list_selector_holo_light = 2131165278;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165279;
    public static final int abc_popup_background_mtrl_mult = 2131165280;
    public static final int abc_ratingbar_indicator_material = 2131165281;
    public static final int abc_ratingbar_material = 2131165282;
    public static final int abc_ratingbar_small_material = 2131165283;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165284;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165285;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165286;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165287;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165288;
    public static final int abc_seekbar_thumb_material = 2131165289;
    public static final int abc_seekbar_tick_mark_material = 2131165290;
    public static final int abc_seekbar_track_material = 2131165291;
    public static final int abc_spinner_mtrl_am_alpha = 2131165292;
    public static final int abc_spinner_textfield_background_material = 2131165293;
    public static final int abc_switch_thumb_material = 2131165294;
    public static final int abc_switch_track_mtrl_alpha = 2131165295;
    public static final int abc_tab_indicator_material = 2131165296;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165297;
    public static final int abc_text_cursor_material = 2131165298;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165299;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165300;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165301;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165302;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165303;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165304;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165305;
    public static final int abc_textfield_default_mtrl_alpha = 2131165306;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165307;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165308;
    public static final int abc_textfield_search_material = 2131165309;
    /**
     * Ends the consecutive run; the next field jumps to 2131165314, so 2131165311 through
     * 2131165313 belong to no name in this class.
     */
    public static final int abc_vector_test = 2131165310;
    /**
     * The two password entries hold adjacent values, 2131165314 and 2131165315, and are followed
     * by a gap of thirty up to the checkbox group.
     */
    public static final int avd_hide_password = 2131165314;
    public static final int avd_show_password = 2131165315;
    /**
     * The checkbox group runs 2131165345 to 2131165348, then 2131165349 is skipped before the
     * radio group resumes at 2131165350; code that walks values by adding one would land on that
     * unnamed number.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165345;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165346;
    public static final int btn_checkbox_unchecked_mtrl = 2131165347;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165348;
    public static final int btn_radio_off_mtrl = 2131165350;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165351;
    public static final int btn_radio_on_mtrl = 2131165352;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165353;
    /**
     * Six consecutive values, 2131165406 to 2131165411, one per design_ name in alphabetical
     * order.
     */
    public static final int design_bottom_navigation_item_background = 2131165406;
    public static final int design_fab_background = 2131165407;
    public static final int design_ic_visibility = 2131165408;
    public static final int design_ic_visibility_off = 2131165409;
    public static final int design_password_eye = 2131165410;
    public static final int design_snackbar_background = 2131165411;
    /**
     * From here the icon values become sparse: 2131165727, 2131165743, 2131165978 and then
     * 2131166006, so neighbouring fields are not one apart and no fixed offset between names can
     * be assumed.
     */
    public static final int ic_calendar_black_24dp = 2131165727;
    public static final int ic_clear_black_24dp = 2131165743;
    public static final int ic_edit_black_24dp = 2131165978;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131166006;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131166007;
    public static final int ic_menu_arrow_down_black_24dp = 2131166014;
    public static final int ic_menu_arrow_up_black_24dp = 2131166015;
    /**
     * The four entries from here run 2131166029 to 2131166032 with no gaps, and sit fourteen above
     * the previous field, 2131166015.
     */
    public static final int ic_mtrl_checked_circle = 2131166029;
    public static final int ic_mtrl_chip_checked_black = 2131166030;
    public static final int ic_mtrl_chip_checked_circle = 2131166031;
    public static final int ic_mtrl_chip_close_circle = 2131166032;
    /**
     * A longer unbroken run starts at 2131166129 and continues one by one through
     * navigation_empty_icon and notification_action_background at 2131166139.
     */
    public static final int mtrl_dialog_background = 2131166129;
    public static final int mtrl_dropdown_arrow = 2131166130;
    public static final int mtrl_ic_arrow_drop_down = 2131166131;
    public static final int mtrl_ic_arrow_drop_up = 2131166132;
    public static final int mtrl_ic_cancel = 2131166133;
    public static final int mtrl_ic_error = 2131166134;
    public static final int mtrl_popupmenu_background = 2131166135;
    public static final int mtrl_popupmenu_background_dark = 2131166136;
    public static final int mtrl_tabs_default_indicator = 2131166137;
    public static final int navigation_empty_icon = 2131166138;
    public static final int notification_action_background = 2131166139;
    /**
     * notification_bg is 2131166141 while the field before it is 2131166139, so 2131166140 is not
     * named here; the run then continues without gaps to 2131166151.
     */
    public static final int notification_bg = 2131166141;
    public static final int notification_bg_low = 2131166142;
    public static final int notification_bg_low_normal = 2131166143;
    public static final int notification_bg_low_pressed = 2131166144;
    public static final int notification_bg_normal = 2131166145;
    public static final int notification_bg_normal_pressed = 2131166146;
    public static final int notification_icon_background = 2131166147;
    public static final int notification_template_icon_bg = 2131166148;
    public static final int notification_template_icon_low_bg = 2131166149;
    public static final int notification_tile_bg = 2131166150;
    public static final int notify_panel_notification_icon_bg = 2131166151;
    public static final int test_custom_background = 2131166182;
    /**
     * Follows test_custom_background at 2131166182 after a step of two, leaving 2131166183
     * unnamed; the final pair, 2131166184 and 2131166185, are consecutive.
     */
    public static final int tooltip_frame_dark = 2131166184;
    /**
     * The largest value in the class sits near the top of the int range: Integer.MAX_VALUE is
     * 2147483647, leaving 2147483647 - 2131166185 = 16317462 of headroom, so adding any two of
     * these constants overflows, for example 2131165225 + 2131165225 wraps to a negative int.
     */
    public static final int tooltip_frame_light = 2131166185;
}
