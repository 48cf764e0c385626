package ai.paradox.olivia;

/**
 * Holds only int constants grouped in nested classes, and nothing here is computed at run time.
 * Each field is static final with a literal initializer, which makes it a compile-time constant.
 * javac copies the number into every class that reads it, and that class keeps the old number
 * until it is itself recompiled. Being constants, these fields can also serve as switch case
 * labels and annotation element values, where a non-constant int would not compile.
 */
public final class R2 {
    /**
     * Values run from 6442 to 6551, one per field, rising by one in name order, for 110 fields.
     * This range does not overlap dimen's 3706 to 4051, so an id from this group never equals an
     * id from that one. Under the one-apart ordering, inserting a name renumbers every field after
     * it. Readers hold inlined copies, so each reader has to be rebuilt together with such a
     * change or it will keep the stale numbers.
     */
    public static final class drawable {
        public static final int notification_tile_bg = 6442;
        public static final int notify_panel_notification_icon_bg = 6443;
        public static final int oval_fill_preview = 6444;
        public static final int oval_fill_transparent = 6445;
        public static final int oval_stroke_preview = 6446;
        public static final int page_counter = 6447;
        public static final int paragraph_sign = 6448;
        public static final int pb_webview_layer = 6449;
        public static final int pdf_ic = 6450;
        public static final int pendo_debug_icon = 6451;
        public static final int pendo_debug_offline_icon = 6452;
        public static final int places_autocomplete_toolbar_shadow = 6453;
        public static final int places_ic_clear = 6454;
        public static final int places_ic_search = 6455;
        public static final int places_powered_by_google_dark = 6456;
        public static final int places_powered_by_google_light = 6457;
        public static final int play_video = 6458;
        public static final int pnd_btn_disconnect_permanent = 6459;
        public static final int pnd_camcam = 6460;
        public static final int pnd_error = 6461;
        public static final int pnd_one1 = 6462;
        public static final int pnd_pair = 6463;
        public static final int pnd_pair_connected = 6464;
        public static final int pnd_success = 6465;
        public static final int pnd_test_mode = 6466;
        public static final int pnd_test_mode_connected = 6467;
        public static final int pnd_three3 = 6468;
        public static final int pnd_two2 = 6469;
        public static final int popup_view_rounded_background = 6470;
        public static final int powered_by_google_dark = 6471;
        public static final int powered_by_google_light = 6472;
        public static final int ppt_ic = 6473;
        public static final int preference_list_divider_material = 6474;
        public static final int quantum_gm_ic_access_time_filled_vd_theme_24 = 6475;
        public static final int quantum_ic_arrow_back_grey600_24 = 6476;
        public static final int quantum_ic_clear_grey600_24 = 6477;
        public static final int quantum_ic_cloud_off_vd_theme_24 = 6478;
        public static final int quantum_ic_search_grey600_24 = 6479;
        public static final int quickmenu_bg_rect = 6480;
        /**
         * A name sorts before any longer name it prefixes, so quickmenu_bg_rect (6480) comes first
         * and this one takes 6481.
         */
        public static final int quickmenu_bg_rect_old_api = 6481;
        /**
         * "checked" sorts before "unchecked", so the four checked variants take 6482 to 6485 and
         * the unchecked ones take 6486 to 6489. Within each set, default sorts ahead of left,
         * middle and right.
         */
        public static final int radio_checked_default = 6482;
        public static final int radio_checked_left = 6483;
        public static final int radio_checked_middle = 6484;
        public static final int radio_checked_right = 6485;
        public static final int radio_unchecked_default = 6486;
        public static final int radio_unchecked_left = 6487;
        public static final int radio_unchecked_middle = 6488;
        public static final int radio_unchecked_right = 6489;
        public static final int referred_by = 6490;
        public static final int remove = 6491;
        public static final int remove_download = 6492;
        public static final int remove_light = 6493;
        public static final int remove_white = 6494;
        public static final int remove_yellow = 6495;
        public static final int reply = 6496;
        public static final int restore = 6497;
        public static final int ring_stroke_preview = 6498;
        public static final int ripple_emoji_view = 6499;
        public static final int robin_group = 6500;
        public static final int rounded_corners = 6501;
        public static final int rounded_corners_left = 6502;
        public static final int rounded_corners_right = 6503;
        public static final int rtl = 6504;
        public static final int schedule = 6505;
        public static final int seek_thumb = 6506;
        public static final int seek_track_material = 6507;
        public static final int separate = 6508;
        public static final int serif_a_letter_black = 6509;
        public static final int setting = 6510;
        public static final int shadow_top = 6511;
        public static final int shape_oval = 6512;
        public static final int smart_pen_circle_border = 6513;
        public static final int ss_sheetbar_bg = 6514;
        /**
         * The sheet bar button parts come in focus, normal and push sets, each with left, middle
         * and right at consecutive ids: focus is 6515 to 6517, normal 6518 to 6520, push 6521 to
         * 6523. That spacing comes from name order alone, so pick each part by its field name
         * rather than by adding an offset to another id.
         */
        public static final int ss_sheetbar_button_focus_left = 6515;
        public static final int ss_sheetbar_button_focus_middle = 6516;
        public static final int ss_sheetbar_button_focus_right = 6517;
        public static final int ss_sheetbar_button_normal_left = 6518;
        public static final int ss_sheetbar_button_normal_middle = 6519;
        public static final int ss_sheetbar_button_normal_right = 6520;
        public static final int ss_sheetbar_button_push_left = 6521;
        public static final int ss_sheetbar_button_push_middle = 6522;
        public static final int ss_sheetbar_button_push_right = 6523;
        public static final int ss_sheetbar_separated_horizontal = 6524;
        public static final int ss_sheetbar_shadow_left = 6525;
        public static final int ss_sheetbar_shadow_right = 6526;
        public static final int star = 6527;
        public static final int startkeyword = 6528;
        public static final int tab_assist = 6529;
        public static final int tab_inbox = 6530;
        public static final int tab_indicator_line = 6531;
        public static final int tab_jobs = 6532;
        public static final int tab_menu = 6533;
        public static final int tab_outline_background = 6534;
        public static final int test_level_drawable = 6535;
        public static final int text_select_handle_left = 6536;
        public static final int text_select_handle_right = 6537;
        public static final int thumbnail_border = 6538;
        public static final int thumbnail_lock = 6539;
        public static final int tooltip_frame_dark = 6540;
        public static final int tooltip_frame_light = 6541;
        public static final int transparent_checker = 6542;
        public static final int underline_rounded = 6543;
        public static final int user_crop = 6544;
        public static final int user_crop_border = 6545;
        public static final int utils_toast_bg = 6546;
        public static final int variant_availability_indicator = 6547;
        public static final int view_pager_indicator_dot = 6548;
        public static final int viewpager_point_normal = 6549;
        public static final int white_square = 6550;
        /**
         * This is the last drawable field, at 6551. A name that sorts before it would move it to
         * 6552, which changes the number that any already-compiled reader still holds.
         */
        public static final int word_ic = 6551;
    }

    /**
     * Values run from 3706 to 4051 across 346 fields, again one apart in name order. No two fields
     * share a value. A duplicate would make two of these fields clash as case labels in the same
     * switch, and javac rejects that.
     */
    public static final class dimen {
        /**
         * Entries are ordered by the characters of each name, not by the number inside it. The
         * underscore sorts before every lowercase letter, so the _dp_ entries open the list at
         * 3706. Among them, _dp_10 (3707) comes ahead of _dp_2 (3711).
         */
        public static final int _dp_1 = 3706;
        public static final int _dp_10 = 3707;
        public static final int _dp_12 = 3708;
        public static final int _dp_15 = 3709;
        public static final int _dp_18 = 3710;
        public static final int _dp_2 = 3711;
        public static final int _dp_20 = 3712;
        public static final int _dp_23 = 3713;
        public static final int _dp_25 = 3714;
        public static final int _dp_28 = 3715;
        public static final int _dp_3 = 3716;
        public static final int _dp_30 = 3717;
        public static final int _dp_32 = 3718;
        public static final int _dp_4 = 3719;
        public static final int _dp_5 = 3720;
        public static final int _dp_6 = 3721;
        public static final int _dp_7 = 3722;
        public static final int _dp_8 = 3723;
        public static final int abc_action_bar_content_inset_material = 3724;
        public static final int abc_action_bar_content_inset_with_nav = 3725;
        public static final int abc_action_bar_default_height_material = 3726;
        public static final int abc_action_bar_default_padding_end_material = 3727;
        public static final int abc_action_bar_default_padding_start_material = 3728;
        public static final int abc_action_bar_elevation_material = 3729;
        public static final int abc_action_bar_icon_vertical_padding_material = 3730;
        public static final int abc_action_bar_overflow_padding_end_material = 3731;
        public static final int abc_action_bar_overflow_padding_start_material = 3732;
        public static final int abc_action_bar_stacked_max_height = 3733;
        public static final int abc_action_bar_stacked_tab_max_width = 3734;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 3735;
        public static final int abc_action_bar_subtitle_top_margin_material = 3736;
        public static final int abc_action_button_min_height_material = 3737;
        public static final int abc_action_button_min_width_material = 3738;
        public static final int abc_action_button_min_width_overflow_material = 3739;
        public static final int abc_alert_dialog_button_bar_height = 3740;
        public static final int abc_alert_dialog_button_dimen = 3741;
        public static final int abc_button_inset_horizontal_material = 3742;
        public static final int abc_button_inset_vertical_material = 3743;
        public static final int abc_button_padding_horizontal_material = 3744;
        public static final int abc_button_padding_vertical_material = 3745;
        public static final int abc_cascading_menus_min_smallest_width = 3746;
        public static final int abc_config_prefDialogWidth = 3747;
        public static final int abc_control_corner_material = 3748;
        public static final int abc_control_inset_material = 3749;
        public static final int abc_control_padding_material = 3750;
        public static final int abc_dialog_corner_radius_material = 3751;
        public static final int abc_dialog_fixed_height_major = 3752;
        public static final int abc_dialog_fixed_height_minor = 3753;
        public static final int abc_dialog_fixed_width_major = 3754;
        public static final int abc_dialog_fixed_width_minor = 3755;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 3756;
        public static final int abc_dialog_list_padding_top_no_title = 3757;
        public static final int abc_dialog_min_width_major = 3758;
        public static final int abc_dialog_min_width_minor = 3759;
        public static final int abc_dialog_padding_material = 3760;
        public static final int abc_dialog_padding_top_material = 3761;
        public static final int abc_dialog_title_divider_material = 3762;
        public static final int abc_disabled_alpha_material_dark = 3763;
        public static final int abc_disabled_alpha_material_light = 3764;
        public static final int abc_dropdownitem_icon_width = 3765;
        public static final int abc_dropdownitem_text_padding_left = 3766;
        public static final int abc_dropdownitem_text_padding_right = 3767;
        public static final int abc_edit_text_inset_bottom_material = 3768;
        public static final int abc_edit_text_inset_horizontal_material = 3769;
        public static final int abc_edit_text_inset_top_material = 3770;
        public static final int abc_floating_window_z = 3771;
        public static final int abc_list_item_height_large_material = 3772;
        public static final int abc_list_item_height_material = 3773;
        public static final int abc_list_item_height_small_material = 3774;
        public static final int abc_list_item_padding_horizontal_material = 3775;
        public static final int abc_panel_menu_list_width = 3776;
        public static final int abc_progress_bar_height_material = 3777;
        public static final int abc_search_view_preferred_height = 3778;
        public static final int abc_search_view_preferred_width = 3779;
        public static final int abc_seekbar_track_background_height_material = 3780;
        public static final int abc_seekbar_track_progress_height_material = 3781;
        public static final int abc_select_dialog_padding_start_material = 3782;
        public static final int abc_star_big = 3783;
        public static final int abc_star_medium = 3784;
        public static final int abc_star_small = 3785;
        public static final int abc_switch_padding = 3786;
        public static final int abc_text_size_body_1_material = 3787;
        public static final int abc_text_size_body_2_material = 3788;
        public static final int abc_text_size_button_material = 3789;
        public static final int abc_text_size_caption_material = 3790;
        public static final int abc_text_size_display_1_material = 3791;
        public static final int abc_text_size_display_2_material = 3792;
        public static final int abc_text_size_display_3_material = 3793;
        public static final int abc_text_size_display_4_material = 3794;
        public static final int abc_text_size_headline_material = 3795;
        public static final int abc_text_size_large_material = 3796;
        public static final int abc_text_size_medium_material = 3797;
        public static final int abc_text_size_menu_header_material = 3798;
        public static final int abc_text_size_menu_material = 3799;
        public static final int abc_text_size_small_material = 3800;
        public static final int abc_text_size_subhead_material = 3801;
        public static final int abc_text_size_subtitle_material_toolbar = 3802;
        public static final int abc_text_size_title_material = 3803;
        public static final int abc_text_size_title_material_toolbar = 3804;
        public static final int action_bar_size = 3805;
        public static final int action_button_min_icon_spacing = 3806;
        public static final int action_button_min_padding = 3807;
        public static final int action_button_min_width = 3808;
        public static final int actionbar_elevation = 3809;
        public static final int activity_horizontal_margin = 3810;
        public static final int activity_vertical_margin = 3811;
        public static final int advanced_color_button_margin_top = 3812;
        public static final int advanced_color_button_margin_top_land = 3813;
        public static final int advanced_color_preview_height = 3814;
        public static final int advanced_color_preview_width = 3815;
        public static final int advanced_colors_grid_height = 3816;
        public static final int alert_dialog_side_padding = 3817;
        public static final int alert_dialog_top_padding = 3818;
        public static final int all_app_menu_button_padding = 3819;
        public static final int annot_style_edit_text_size = 3820;
        public static final int annot_style_picker_width = 3821;
        public static final int annotation_item_height = 3822;
        public static final int annotation_item_title_height = 3823;
        public static final int annotation_toolbar_drag_area_dash_gap = 3824;
        public static final int annotation_toolbar_drag_area_dash_stroke_width = 3825;
        public static final int annotation_toolbar_drag_area_dash_width = 3826;
        public static final int appcompat_dialog_background_inset = 3827;
        public static final int arrow_size = 3828;
        public static final int back_button_height = 3829;
        public static final int back_button_mardin_left = 3830;
        public static final int back_button_padding = 3831;
        public static final int back_menu_width = 3832;
        public static final int bg_sched_confirm_radius = 3833;
        public static final int bg_sched_confirm_shadow = 3834;
        public static final int border_thickness = 3835;
        public static final int bottom_sheet_height = 3836;
        public static final int bottom_sheet_max_width = 3837;
        public static final int bottom_sheet_width = 3838;
        public static final int bottomsheet_default_sheet_width = 3839;
        public static final int card_view_corner = 3840;
        public static final int cardview_compat_inset_shadow = 3841;
        public static final int cardview_default_elevation = 3842;
        public static final int cardview_default_radius = 3843;
        public static final int chat_size = 3844;
        public static final int chat_size_medium = 3845;
        public static final int clock_face_margin_start = 3846;
        public static final int color_hue_size = 3847;
        public static final int color_picker_view_pager_height = 3848;
        public static final int colormode_height_landscape = 3849;
        public static final int colormode_height_portrait = 3850;
        public static final int common_main_padding = 3851;
        public static final int compat_button_inset_horizontal_material = 3852;
        public static final int compat_button_inset_vertical_material = 3853;
        public static final int compat_button_padding_horizontal_material = 3854;
        public static final int compat_button_padding_vertical_material = 3855;
        public static final int compat_control_corner_material = 3856;
        public static final int compat_notification_large_icon_max_height = 3857;
        public static final int compat_notification_large_icon_max_width = 3858;
        public static final int controls_dialog_simple_color_picker_btn_margin = 3859;
        public static final int controls_dialog_simple_color_picker_btn_max_height = 3860;
        public static final int controls_dialog_simple_color_picker_btn_max_width = 3861;
        public static final int controls_dialog_simple_color_picker_btn_min_height = 3862;
        public static final int controls_dialog_simple_color_picker_btn_min_width = 3863;
        public static final int controls_edit_toolbar_style_padding_large = 3864;
        public static final int controls_edit_toolbar_style_padding_small = 3865;
        public static final int controls_edit_toolbar_style_width = 3866;
        public static final int controls_outline_image_view_padding = 3867;
        public static final int controls_outline_image_view_width = 3868;
        public static final int controls_outline_view_row_height = 3869;
        public static final int controls_outline_view_row_margin = 3870;
        public static final int controls_pdf_layer_image_view_padding = 3871;
        public static final int controls_pdf_layer_view_row_height = 3872;
        public static final int controls_thumbnail_slider_preview_bot_margin = 3873;
        public static final int controls_thumbnail_slider_scrubber_height = 3874;
        public static final int controls_thumbnail_slider_scrubber_width = 3875;
        public static final int controls_thumbnails_view_grid_spacing = 3876;
        public static final int controls_thumbnails_view_image_width = 3877;
        public static final int corner_chip = 3878;
        public static final int corner_length = 3879;
        public static final int corner_menu = 3880;
        public static final int corner_thickness = 3881;
        public static final int cu_field_margin = 3882;
        public static final int date_picker_size = 3883;
        public static final int def_drawer_elevation = 3884;
        public static final int design_appbar_elevation = 3885;
        public static final int design_bottom_navigation_active_item_max_width = 3886;
        public static final int design_bottom_navigation_active_item_min_width = 3887;
        public static final int design_bottom_navigation_active_text_size = 3888;
        public static final int design_bottom_navigation_elevation = 3889;
        public static final int design_bottom_navigation_height = 3890;
        public static final int design_bottom_navigation_icon_size = 3891;
        public static final int design_bottom_navigation_item_max_width = 3892;
        public static final int design_bottom_navigation_item_min_width = 3893;
        public static final int design_bottom_navigation_label_padding = 3894;
        public static final int design_bottom_navigation_margin = 3895;
        public static final int design_bottom_navigation_shadow_height = 3896;
        public static final int design_bottom_navigation_text_size = 3897;
        public static final int design_bottom_sheet_elevation = 3898;
        public static final int design_bottom_sheet_modal_elevation = 3899;
        public static final int design_bottom_sheet_peek_height_min = 3900;
        public static final int design_fab_border_width = 3901;
        public static final int design_fab_elevation = 3902;
        public static final int design_fab_image_size = 3903;
        public static final int design_fab_size_mini = 3904;
        public static final int design_fab_size_normal = 3905;
        public static final int design_fab_translation_z_hovered_focused = 3906;
        public static final int design_fab_translation_z_pressed = 3907;
        public static final int design_navigation_elevation = 3908;
        public static final int design_navigation_icon_padding = 3909;
        public static final int design_navigation_icon_size = 3910;
        public static final int design_navigation_item_horizontal_padding = 3911;
        public static final int design_navigation_item_icon_padding = 3912;
        public static final int design_navigation_item_vertical_padding = 3913;
        public static final int design_navigation_max_width = 3914;
        public static final int design_navigation_padding_bottom = 3915;
        public static final int design_navigation_separator_vertical_padding = 3916;
        public static final int design_snackbar_action_inline_max_width = 3917;
        public static final int design_snackbar_action_text_color_alpha = 3918;
        public static final int design_snackbar_background_corner_radius = 3919;
        public static final int design_snackbar_elevation = 3920;
        public static final int design_snackbar_extra_spacing_horizontal = 3921;
        public static final int design_snackbar_max_width = 3922;
        public static final int design_snackbar_min_width = 3923;
        public static final int design_snackbar_padding_horizontal = 3924;
        public static final int design_snackbar_padding_vertical = 3925;
        public static final int design_snackbar_padding_vertical_2lines = 3926;
        public static final int design_snackbar_text_size = 3927;
        public static final int design_tab_max_width = 3928;
        public static final int design_tab_scrollable_min_width = 3929;
        public static final int design_tab_text_size = 3930;
        public static final int design_tab_text_size_2line = 3931;
        public static final int design_textinput_caption_translate_y = 3932;
        public static final int device_margin_item = 3933;
        public static final int dialog_button_default_margin_padding = 3934;
        public static final int dialog_button_height = 3935;
        public static final int dialog_button_min_width = 3936;
        public static final int disabled_alpha_material_dark = 3937;
        public static final int disabled_alpha_material_light = 3938;
        public static final int document_seek_bar_chip_elevation = 3939;
        public static final int document_seek_bar_chip_height = 3940;
        public static final int document_seek_bar_chip_image_offset = 3941;
        public static final int document_seek_bar_chip_offset = 3942;
        public static final int document_seek_bar_chip_offset_rtl = 3943;
        public static final int document_seek_bar_chip_offset_vert = 3944;
        public static final int document_seek_bar_chip_radius = 3945;
        public static final int document_seek_bar_chip_width = 3946;
        public static final int document_seek_bar_height = 3947;
        public static final int downwards_drop_shadow_height = 3948;
        /**
         * A digit sorts before the underscore, so dp10 through dp85 (3949 to 3957) sit ahead of
         * dp_0_5 at 3958. dp10 and dp_10 are separate fields with separate values, 3949 and 3960,
         * and one cannot stand in for the other.
         */
        public static final int dp10 = 3949;
        public static final int dp150 = 3950;
        public static final int dp160 = 3951;
        public static final int dp30 = 3952;
        public static final int dp40 = 3953;
        public static final int dp45 = 3954;
        public static final int dp60 = 3955;
        public static final int dp63 = 3956;
        public static final int dp85 = 3957;
        /**
         * '0' sorts before '1', which puts dp_0_5 ahead of dp_1 at 3959.
         */
        public static final int dp_0_5 = 3958;
        public static final int dp_1 = 3959;
        /**
         * The order is lexical here as well: dp_10 is 3960, dp_100 is 3961, dp_104 is 3962, and
         * only then does dp_11 get 3963. An id's rank among the dp_ fields says nothing about the
         * size in its name.
         */
        public static final int dp_10 = 3960;
        public static final int dp_100 = 3961;
        public static final int dp_104 = 3962;
        public static final int dp_11 = 3963;
        public static final int dp_113 = 3964;
        public static final int dp_116 = 3965;
        public static final int dp_12 = 3966;
        public static final int dp_120 = 3967;
        public static final int dp_13 = 3968;
        public static final int dp_13_5 = 3969;
        public static final int dp_138 = 3970;
        public static final int dp_14 = 3971;
        public static final int dp_15 = 3972;
        public static final int dp_150 = 3973;
        public static final int dp_16 = 3974;
        public static final int dp_17 = 3975;
        public static final int dp_170 = 3976;
        public static final int dp_18 = 3977;
        public static final int dp_185 = 3978;
        public static final int dp_19 = 3979;
        public static final int dp_2 = 3980;
        public static final int dp_20 = 3981;
        public static final int dp_200 = 3982;
        public static final int dp_21 = 3983;
        public static final int dp_22 = 3984;
        public static final int dp_23 = 3985;
        public static final int dp_230 = 3986;
        public static final int dp_24 = 3987;
        public static final int dp_240 = 3988;
        public static final int dp_25 = 3989;
        public static final int dp_250 = 3990;
        public static final int dp_26 = 3991;
        public static final int dp_260 = 3992;
        public static final int dp_265 = 3993;
        public static final int dp_27 = 3994;
        public static final int dp_28 = 3995;
        public static final int dp_280 = 3996;
        public static final int dp_284 = 3997;
        public static final int dp_288 = 3998;
        public static final int dp_3 = 3999;
        public static final int dp_30 = 4000;
        public static final int dp_300 = 4001;
        public static final int dp_305 = 4002;
        public static final int dp_32 = 4003;
        public static final int dp_320 = 4004;
        public static final int dp_33 = 4005;
        public static final int dp_34 = 4006;
        public static final int dp_345 = 4007;
        public static final int dp_35 = 4008;
        public static final int dp_350 = 4009;
        public static final int dp_36 = 4010;
        public static final int dp_360 = 4011;
        public static final int dp_37 = 4012;
        public static final int dp_370 = 4013;
        public static final int dp_38 = 4014;
        public static final int dp_380 = 4015;
        public static final int dp_4 = 4016;
        public static final int dp_40 = 4017;
        public static final int dp_400 = 4018;
        public static final int dp_43 = 4019;
        public static final int dp_44 = 4020;
        public static final int dp_45 = 4021;
        public static final int dp_48 = 4022;
        public static final int dp_49 = 4023;
        public static final int dp_5 = 4024;
        public static final int dp_50 = 4025;
        public static final int dp_500 = 4026;
        public static final int dp_52 = 4027;
        public static final int dp_54 = 4028;
        public static final int dp_540 = 4029;
        public static final int dp_55 = 4030;
        public static final int dp_56 = 4031;
        public static final int dp_6 = 4032;
        public static final int dp_60 = 4033;
        public static final int dp_63 = 4034;
        public static final int dp_64 = 4035;
        public static final int dp_65 = 4036;
        public static final int dp_7 = 4037;
        public static final int dp_70 = 4038;
        public static final int dp_72 = 4039;
        public static final int dp_75 = 4040;
        public static final int dp_8 = 4041;
        public static final int dp_80 = 4042;
        public static final int dp_81 = 4043;
        public static final int dp_85 = 4044;
        public static final int dp_9 = 4045;
        public static final int dp_94 = 4046;
        public static final int dp_98 = 4047;
        public static final int dp_9999 = 4048;
        public static final int drawable_padding = 4049;
        public static final int edit_text_height = 4050;
        /**
         * This is the last dimen field, at 4051. Under the same pattern, a new name that sorts
         * after it would take 4052, and one that sorts before it would push this field up by one.
         */
        public static final int edit_text_height_small = 4051;
    }
}
