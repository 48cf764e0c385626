package ai.paradox.olivia;

/**
 * R2 holds nothing but nested holders of int constants. It has no state or behaviour, so reading a
 * field never runs any code beyond the class's own static initialisation.
 */
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, which makes it a compile-time
     * constant. The Java compiler copies the number into each class that reads the field. Such a
     * class keeps the old number until it is recompiled, even if the value here changes. Being
     * constants, these fields can also serve as switch case labels and as annotation element
     * values, where a non-constant field is rejected. In this block the values run from 3044 to
     * 3469 without gaps or repeats, and each is one more than the value of the name before it in
     * sorted order. If that pattern is kept, a name added in the middle moves every later value up
     * by one. Every class that copied one of those values must then be rebuilt, or it will quietly
     * point at a neighbouring entry.
     */
    public static final class color {
        /**
         * 3044 is the lowest value in this block. Any check or lookup that assumes a range for
         * these fields should use 3044 to 3469 as shown, not start from zero.
         */
        public static final int material_grey_100 = 3044;
        public static final int material_grey_300 = 3045;
        /**
         * material_grey_50 is 3046, between material_grey_300 (3045) and material_grey_600 (3047).
         * Names are compared one character at a time, and '5' comes after '3', so numeric suffixes
         * do not sort by their size.
         */
        public static final int material_grey_50 = 3046;
        public static final int material_grey_600 = 3047;
        public static final int material_grey_800 = 3048;
        public static final int material_grey_850 = 3049;
        public static final int material_grey_900 = 3050;
        public static final int material_harmonized_color_error = 3051;
        public static final int material_harmonized_color_error_container = 3052;
        public static final int material_harmonized_color_on_error = 3053;
        public static final int material_harmonized_color_on_error_container = 3054;
        public static final int material_on_background_disabled = 3055;
        public static final int material_on_background_emphasis_high_type = 3056;
        public static final int material_on_background_emphasis_medium = 3057;
        public static final int material_on_primary_disabled = 3058;
        public static final int material_on_primary_emphasis_high_type = 3059;
        public static final int material_on_primary_emphasis_medium = 3060;
        public static final int material_on_surface_disabled = 3061;
        public static final int material_on_surface_emphasis_high_type = 3062;
        public static final int material_on_surface_emphasis_medium = 3063;
        public static final int material_on_surface_stroke = 3064;
        /**
         * The double underscore in material_personalized__highlighted_text sorts before 'c'. That
         * is why these two entries (3065 and 3066) come ahead of the whole
         * material_personalized_color_ block that starts at 3067.
         */
        public static final int material_personalized__highlighted_text = 3065;
        public static final int material_personalized__highlighted_text_inverse = 3066;
        public static final int material_personalized_color_background = 3067;
        public static final int material_personalized_color_control_activated = 3068;
        public static final int material_personalized_color_control_highlight = 3069;
        public static final int material_personalized_color_control_normal = 3070;
        public static final int material_personalized_color_error = 3071;
        public static final int material_personalized_color_error_container = 3072;
        public static final int material_personalized_color_on_background = 3073;
        public static final int material_personalized_color_on_error = 3074;
        public static final int material_personalized_color_on_error_container = 3075;
        public static final int material_personalized_color_on_primary = 3076;
        public static final int material_personalized_color_on_primary_container = 3077;
        public static final int material_personalized_color_on_secondary = 3078;
        public static final int material_personalized_color_on_secondary_container = 3079;
        public static final int material_personalized_color_on_surface = 3080;
        public static final int material_personalized_color_on_surface_inverse = 3081;
        public static final int material_personalized_color_on_surface_variant = 3082;
        public static final int material_personalized_color_on_tertiary = 3083;
        public static final int material_personalized_color_on_tertiary_container = 3084;
        public static final int material_personalized_color_outline = 3085;
        public static final int material_personalized_color_outline_variant = 3086;
        public static final int material_personalized_color_primary = 3087;
        public static final int material_personalized_color_primary_container = 3088;
        public static final int material_personalized_color_primary_inverse = 3089;
        public static final int material_personalized_color_primary_text = 3090;
        public static final int material_personalized_color_primary_text_inverse = 3091;
        public static final int material_personalized_color_secondary = 3092;
        public static final int material_personalized_color_secondary_container = 3093;
        public static final int material_personalized_color_secondary_text = 3094;
        public static final int material_personalized_color_secondary_text_inverse = 3095;
        public static final int material_personalized_color_surface = 3096;
        public static final int material_personalized_color_surface_bright = 3097;
        public static final int material_personalized_color_surface_container = 3098;
        public static final int material_personalized_color_surface_container_high = 3099;
        public static final int material_personalized_color_surface_container_highest = 3100;
        public static final int material_personalized_color_surface_container_low = 3101;
        public static final int material_personalized_color_surface_container_lowest = 3102;
        public static final int material_personalized_color_surface_dim = 3103;
        public static final int material_personalized_color_surface_inverse = 3104;
        public static final int material_personalized_color_surface_variant = 3105;
        public static final int material_personalized_color_tertiary = 3106;
        public static final int material_personalized_color_tertiary_container = 3107;
        public static final int material_personalized_color_text_hint_foreground_inverse = 3108;
        public static final int material_personalized_color_text_primary_inverse = 3109;
        public static final int material_personalized_color_text_primary_inverse_disable_only = 3110;
        public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 3111;
        public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 3112;
        public static final int material_personalized_hint_foreground = 3113;
        public static final int material_personalized_hint_foreground_inverse = 3114;
        public static final int material_personalized_primary_inverse_text_disable_only = 3115;
        public static final int material_personalized_primary_text_disable_only = 3116;
        public static final int material_slider_active_tick_marks_color = 3117;
        public static final int material_slider_active_track_color = 3118;
        public static final int material_slider_halo_color = 3119;
        public static final int material_slider_inactive_tick_marks_color = 3120;
        public static final int material_slider_inactive_track_color = 3121;
        public static final int material_slider_thumb_color = 3122;
        public static final int material_timepicker_button_background = 3123;
        public static final int material_timepicker_button_stroke = 3124;
        public static final int material_timepicker_clock_text_color = 3125;
        public static final int material_timepicker_clockface = 3126;
        public static final int material_timepicker_modebutton_tint = 3127;
        /**
         * mcv_ sorts before medium_ because 'c' comes before 'e'. So 3128 and 3129 sit between the
         * material_timepicker entries and the medium_ entries.
         */
        public static final int mcv_text_date_dark = 3128;
        public static final int mcv_text_date_light = 3129;
        public static final int medium_dark_gray = 3130;
        public static final int medium_dark_skin_tone = 3131;
        public static final int medium_gray = 3132;
        public static final int medium_light_skin_tone = 3133;
        public static final int medium_skin_tone = 3134;
        public static final int menu_editor_background_color = 3135;
        public static final int menu_editor_icon_tint = 3136;
        public static final int menu_editor_icon_tint_dark = 3137;
        public static final int menu_editor_icon_tint_light = 3138;
        public static final int menu_editor_pinned_background_color = 3139;
        public static final int mtrl_btn_bg_color_selector = 3140;
        public static final int mtrl_btn_ripple_color = 3141;
        public static final int mtrl_btn_stroke_color_selector = 3142;
        public static final int mtrl_btn_text_btn_bg_color_selector = 3143;
        public static final int mtrl_btn_text_btn_ripple_color = 3144;
        public static final int mtrl_btn_text_color_disabled = 3145;
        public static final int mtrl_btn_text_color_selector = 3146;
        public static final int mtrl_btn_transparent_bg_color = 3147;
        public static final int mtrl_calendar_item_stroke_color = 3148;
        public static final int mtrl_calendar_selected_range = 3149;
        public static final int mtrl_card_view_foreground = 3150;
        public static final int mtrl_card_view_ripple = 3151;
        public static final int mtrl_chip_background_color = 3152;
        public static final int mtrl_chip_close_icon_tint = 3153;
        public static final int mtrl_chip_surface_color = 3154;
        public static final int mtrl_chip_text_color = 3155;
        public static final int mtrl_choice_chip_background_color = 3156;
        public static final int mtrl_choice_chip_ripple_color = 3157;
        public static final int mtrl_choice_chip_text_color = 3158;
        public static final int mtrl_error = 3159;
        public static final int mtrl_fab_bg_color_selector = 3160;
        public static final int mtrl_fab_icon_text_color_selector = 3161;
        public static final int mtrl_fab_ripple_color = 3162;
        public static final int mtrl_filled_background_color = 3163;
        public static final int mtrl_filled_icon_tint = 3164;
        public static final int mtrl_filled_stroke_color = 3165;
        public static final int mtrl_indicator_text_color = 3166;
        public static final int mtrl_navigation_bar_colored_item_tint = 3167;
        public static final int mtrl_navigation_bar_colored_ripple_color = 3168;
        public static final int mtrl_navigation_bar_item_tint = 3169;
        public static final int mtrl_navigation_bar_ripple_color = 3170;
        public static final int mtrl_navigation_item_background_color = 3171;
        public static final int mtrl_navigation_item_icon_tint = 3172;
        public static final int mtrl_navigation_item_text_color = 3173;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 3174;
        public static final int mtrl_on_surface_ripple_color = 3175;
        public static final int mtrl_outlined_icon_tint = 3176;
        public static final int mtrl_outlined_stroke_color = 3177;
        public static final int mtrl_popupmenu_overlay_color = 3178;
        public static final int mtrl_scrim_color = 3179;
        public static final int mtrl_switch_thumb_icon_tint = 3180;
        public static final int mtrl_switch_thumb_tint = 3181;
        public static final int mtrl_switch_track_decoration_tint = 3182;
        public static final int mtrl_switch_track_tint = 3183;
        public static final int mtrl_tabs_colored_ripple_color = 3184;
        public static final int mtrl_tabs_icon_color_selector = 3185;
        public static final int mtrl_tabs_icon_color_selector_colored = 3186;
        public static final int mtrl_tabs_legacy_text_color_selector = 3187;
        public static final int mtrl_tabs_ripple_color = 3188;
        public static final int mtrl_text_btn_text_color_selector = 3189;
        public static final int mtrl_textinput_default_box_stroke_color = 3190;
        public static final int mtrl_textinput_disabled_color = 3191;
        public static final int mtrl_textinput_filled_box_default_background_color = 3192;
        public static final int mtrl_textinput_focused_box_stroke_color = 3193;
        public static final int mtrl_textinput_hovered_box_stroke_color = 3194;
        public static final int navigation_list_icon_color = 3195;
        public static final int navigation_list_title_color = 3196;
        public static final int navigation_menu_title_color = 3197;
        public static final int notification_action_color_filter = 3198;
        public static final int notification_icon_bg_color = 3199;
        public static final int notification_material_background_media_default_color = 3200;
        /**
         * orange (3201) and purple (3257) are bare colour names with no prefix. They sort among
         * the other names by their first letter like any other entry, so their place in the list
         * says nothing about grouping.
         */
        public static final int orange = 3201;
        public static final int page_number_indicator_bg = 3202;
        public static final int page_number_indicator_outline = 3203;
        /**
         * The numbers follow name order, not the order of these two lines. "dark_day" sorts before
         * "day" because 'r' comes before 'y', so pdftron_color_primary_dark_day holds 3204 and
         * pdftron_color_primary_day holds 3205. Swapping the two values so the list reads in
         * rising order would trade the two colours for every reader of these fields.
         */
        public static final int pdftron_color_primary_day = 3205;
        public static final int pdftron_color_primary_dark_day = 3204;
        /**
         * The place_ names sort before the places_ names because '_' comes before 's'. So the six
         * place_autocomplete entries take 3206 to 3211, and the places_ entries start at 3212.
         */
        public static final int place_autocomplete_prediction_primary_text = 3206;
        public static final int place_autocomplete_prediction_primary_text_highlight = 3207;
        public static final int place_autocomplete_prediction_secondary_text = 3208;
        public static final int place_autocomplete_search_hint = 3209;
        public static final int place_autocomplete_search_text = 3210;
        public static final int place_autocomplete_separator = 3211;
        public static final int places_autocomplete_error_button = 3212;
        public static final int places_autocomplete_error_message = 3213;
        public static final int places_autocomplete_fullscreen_background = 3214;
        public static final int places_autocomplete_list_background = 3215;
        public static final int places_autocomplete_prediction_primary_text = 3216;
        public static final int places_autocomplete_prediction_primary_text_highlight = 3217;
        public static final int places_autocomplete_prediction_secondary_text = 3218;
        public static final int places_autocomplete_progress_tint = 3219;
        public static final int places_autocomplete_search_hint = 3220;
        public static final int places_autocomplete_search_text = 3221;
        public static final int places_autocomplete_separator = 3222;
        /**
         * The _26 and _87 suffixes sort as text, just like the shade numbers. Here both orders
         * happen to agree, but a suffix with a different number of digits would not follow numeric
         * order.
         */
        public static final int places_text_black_alpha_26 = 3223;
        public static final int places_text_black_alpha_87 = 3224;
        public static final int places_text_white_alpha_26 = 3225;
        public static final int places_text_white_alpha_87 = 3226;
        public static final int places_ui_default_primary = 3227;
        public static final int places_ui_default_primary_dark = 3228;
        public static final int pnd_backgrpund_test_dialog = 3229;
        public static final int pnd_colorTransparent = 3230;
        public static final int preference_fallback_accent_color = 3231;
        public static final int presetbar_accent_color = 3232;
        public static final int presetbar_background = 3233;
        public static final int presetbar_disabled_icon = 3234;
        public static final int presetbar_icon = 3235;
        public static final int presetbar_selected_background = 3236;
        public static final int presetbar_selected_background_secondary = 3237;
        public static final int presetbar_selected_icon = 3238;
        /**
         * primaryColor is 3239 and comes before primary_dark_material_dark (3240). The uppercase
         * 'C' sorts before '_', so the camel-case name falls ahead of the underscore names that
         * share its prefix.
         */
        public static final int primaryColor = 3239;
        public static final int primary_dark_material_dark = 3240;
        public static final int primary_dark_material_light = 3241;
        public static final int primary_material_dark = 3242;
        public static final int primary_material_light = 3243;
        public static final int primary_text_default_material_dark = 3244;
        public static final int primary_text_default_material_light = 3245;
        public static final int primary_text_disabled_material_dark = 3246;
        public static final int primary_text_disabled_material_light = 3247;
        public static final int progress_color = 3248;
        public static final int pt_accent_color = 3249;
        public static final int pt_background_color = 3250;
        public static final int pt_body_text_color = 3251;
        public static final int pt_disabled_state_color = 3252;
        public static final int pt_heading_color = 3253;
        public static final int pt_secondary_color = 3254;
        public static final int pt_subtle_utility_color = 3255;
        public static final int pt_utility_variant_color = 3256;
        public static final int purple = 3257;
        public static final int purple_200 = 3258;
        public static final int purple_500 = 3259;
        public static final int purple_700 = 3260;
        public static final int qm_item_color = 3261;
        public static final int quantum_amber100 = 3262;
        public static final int quantum_amber200 = 3263;
        public static final int quantum_amber300 = 3264;
        public static final int quantum_amber400 = 3265;
        /**
         * quantum_amber50 is 3266, after quantum_amber400 (3265) and before quantum_amber500
         * (3267). This follows the same character-by-character rule as the material_grey shades.
         */
        public static final int quantum_amber50 = 3266;
        public static final int quantum_amber500 = 3267;
        public static final int quantum_amber600 = 3268;
        public static final int quantum_amber700 = 3269;
        public static final int quantum_amber800 = 3270;
        public static final int quantum_amber900 = 3271;
        /**
         * quantum_amberA100 is 3272, right after quantum_amber900 (3271). An uppercase 'A' sorts
         * after every digit, so each colour's A-series follows its 900 shade. The same holds for
         * every quantum_ colour below.
         */
        public static final int quantum_amberA100 = 3272;
        public static final int quantum_amberA200 = 3273;
        public static final int quantum_amberA400 = 3274;
        public static final int quantum_amberA700 = 3275;
        public static final int quantum_black_100 = 3276;
        public static final int quantum_black_divider = 3277;
        public static final int quantum_black_hint_text = 3278;
        public static final int quantum_black_secondary_text = 3279;
        public static final int quantum_black_text = 3280;
        public static final int quantum_bluegrey100 = 3281;
        public static final int quantum_bluegrey200 = 3282;
        public static final int quantum_bluegrey300 = 3283;
        public static final int quantum_bluegrey400 = 3284;
        public static final int quantum_bluegrey50 = 3285;
        public static final int quantum_bluegrey500 = 3286;
        public static final int quantum_bluegrey600 = 3287;
        public static final int quantum_bluegrey700 = 3288;
        public static final int quantum_bluegrey800 = 3289;
        public static final int quantum_bluegrey900 = 3290;
        public static final int quantum_bluegrey950 = 3291;
        public static final int quantum_brown = 3292;
        public static final int quantum_brown100 = 3293;
        public static final int quantum_brown200 = 3294;
        public static final int quantum_brown300 = 3295;
        public static final int quantum_brown400 = 3296;
        public static final int quantum_brown50 = 3297;
        public static final int quantum_brown500 = 3298;
        public static final int quantum_brown600 = 3299;
        public static final int quantum_brown700 = 3300;
        public static final int quantum_brown800 = 3301;
        public static final int quantum_brown900 = 3302;
        public static final int quantum_cyan = 3303;
        public static final int quantum_cyan100 = 3304;
        public static final int quantum_cyan200 = 3305;
        public static final int quantum_cyan300 = 3306;
        public static final int quantum_cyan400 = 3307;
        public static final int quantum_cyan50 = 3308;
        public static final int quantum_cyan500 = 3309;
        public static final int quantum_cyan600 = 3310;
        public static final int quantum_cyan700 = 3311;
        public static final int quantum_cyan800 = 3312;
        public static final int quantum_cyan900 = 3313;
        public static final int quantum_cyanA100 = 3314;
        public static final int quantum_cyanA200 = 3315;
        public static final int quantum_cyanA400 = 3316;
        public static final int quantum_cyanA700 = 3317;
        public static final int quantum_deeporange = 3318;
        public static final int quantum_deeporange100 = 3319;
        public static final int quantum_deeporange200 = 3320;
        public static final int quantum_deeporange300 = 3321;
        public static final int quantum_deeporange400 = 3322;
        public static final int quantum_deeporange50 = 3323;
        public static final int quantum_deeporange500 = 3324;
        public static final int quantum_deeporange600 = 3325;
        public static final int quantum_deeporange700 = 3326;
        public static final int quantum_deeporange800 = 3327;
        public static final int quantum_deeporange900 = 3328;
        public static final int quantum_deeporangeA100 = 3329;
        public static final int quantum_deeporangeA200 = 3330;
        public static final int quantum_deeporangeA400 = 3331;
        public static final int quantum_deeporangeA700 = 3332;
        public static final int quantum_deeppurple = 3333;
        public static final int quantum_deeppurple100 = 3334;
        public static final int quantum_deeppurple200 = 3335;
        public static final int quantum_deeppurple300 = 3336;
        public static final int quantum_deeppurple400 = 3337;
        public static final int quantum_deeppurple50 = 3338;
        public static final int quantum_deeppurple500 = 3339;
        public static final int quantum_deeppurple600 = 3340;
        public static final int quantum_deeppurple700 = 3341;
        public static final int quantum_deeppurple800 = 3342;
        public static final int quantum_deeppurple900 = 3343;
        public static final int quantum_deeppurpleA100 = 3344;
        public static final int quantum_deeppurpleA200 = 3345;
        public static final int quantum_deeppurpleA400 = 3346;
        public static final int quantum_deeppurpleA700 = 3347;
        public static final int quantum_error_dark = 3348;
        public static final int quantum_error_light = 3349;
        public static final int quantum_googblue = 3350;
        public static final int quantum_googblue100 = 3351;
        public static final int quantum_googblue200 = 3352;
        public static final int quantum_googblue300 = 3353;
        public static final int quantum_googblue400 = 3354;
        public static final int quantum_googblue50 = 3355;
        public static final int quantum_googblue500 = 3356;
        public static final int quantum_googblue600 = 3357;
        public static final int quantum_googblue700 = 3358;
        public static final int quantum_googblue800 = 3359;
        public static final int quantum_googblue900 = 3360;
        public static final int quantum_googblueA100 = 3361;
        public static final int quantum_googblueA200 = 3362;
        public static final int quantum_googblueA400 = 3363;
        public static final int quantum_googblueA700 = 3364;
        public static final int quantum_googgreen = 3365;
        public static final int quantum_googgreen100 = 3366;
        public static final int quantum_googgreen200 = 3367;
        public static final int quantum_googgreen300 = 3368;
        public static final int quantum_googgreen400 = 3369;
        public static final int quantum_googgreen50 = 3370;
        public static final int quantum_googgreen500 = 3371;
        public static final int quantum_googgreen600 = 3372;
        public static final int quantum_googgreen700 = 3373;
        public static final int quantum_googgreen800 = 3374;
        public static final int quantum_googgreen900 = 3375;
        public static final int quantum_googgreenA100 = 3376;
        public static final int quantum_googgreenA200 = 3377;
        public static final int quantum_googgreenA400 = 3378;
        public static final int quantum_googgreenA700 = 3379;
        public static final int quantum_googred = 3380;
        public static final int quantum_googred100 = 3381;
        public static final int quantum_googred200 = 3382;
        public static final int quantum_googred300 = 3383;
        public static final int quantum_googred400 = 3384;
        public static final int quantum_googred50 = 3385;
        public static final int quantum_googred500 = 3386;
        public static final int quantum_googred600 = 3387;
        public static final int quantum_googred700 = 3388;
        public static final int quantum_googred800 = 3389;
        public static final int quantum_googred900 = 3390;
        public static final int quantum_googredA100 = 3391;
        public static final int quantum_googredA200 = 3392;
        public static final int quantum_googredA400 = 3393;
        public static final int quantum_googredA700 = 3394;
        public static final int quantum_googyellow = 3395;
        public static final int quantum_googyellow100 = 3396;
        public static final int quantum_googyellow200 = 3397;
        public static final int quantum_googyellow300 = 3398;
        public static final int quantum_googyellow400 = 3399;
        public static final int quantum_googyellow50 = 3400;
        public static final int quantum_googyellow500 = 3401;
        public static final int quantum_googyellow600 = 3402;
        public static final int quantum_googyellow700 = 3403;
        public static final int quantum_googyellow800 = 3404;
        public static final int quantum_googyellow900 = 3405;
        public static final int quantum_googyellowA100 = 3406;
        public static final int quantum_googyellowA200 = 3407;
        public static final int quantum_googyellowA400 = 3408;
        public static final int quantum_googyellowA700 = 3409;
        public static final int quantum_grey = 3410;
        public static final int quantum_grey100 = 3411;
        public static final int quantum_grey200 = 3412;
        public static final int quantum_grey300 = 3413;
        public static final int quantum_grey400 = 3414;
        public static final int quantum_grey50 = 3415;
        public static final int quantum_grey500 = 3416;
        public static final int quantum_grey600 = 3417;
        public static final int quantum_grey700 = 3418;
        public static final int quantum_grey800 = 3419;
        public static final int quantum_grey900 = 3420;
        public static final int quantum_greyblack1000 = 3421;
        public static final int quantum_greywhite1000 = 3422;
        public static final int quantum_indigo = 3423;
        public static final int quantum_indigo100 = 3424;
        public static final int quantum_indigo200 = 3425;
        public static final int quantum_indigo300 = 3426;
        public static final int quantum_indigo400 = 3427;
        public static final int quantum_indigo50 = 3428;
        public static final int quantum_indigo500 = 3429;
        public static final int quantum_indigo600 = 3430;
        public static final int quantum_indigo700 = 3431;
        public static final int quantum_indigo800 = 3432;
        public static final int quantum_indigo900 = 3433;
        public static final int quantum_indigoA100 = 3434;
        public static final int quantum_indigoA200 = 3435;
        public static final int quantum_indigoA400 = 3436;
        public static final int quantum_indigoA700 = 3437;
        public static final int quantum_lightblue = 3438;
        public static final int quantum_lightblue100 = 3439;
        public static final int quantum_lightblue200 = 3440;
        public static final int quantum_lightblue300 = 3441;
        public static final int quantum_lightblue400 = 3442;
        public static final int quantum_lightblue50 = 3443;
        public static final int quantum_lightblue500 = 3444;
        public static final int quantum_lightblue600 = 3445;
        public static final int quantum_lightblue700 = 3446;
        public static final int quantum_lightblue800 = 3447;
        public static final int quantum_lightblue900 = 3448;
        public static final int quantum_lightblueA100 = 3449;
        public static final int quantum_lightblueA200 = 3450;
        public static final int quantum_lightblueA400 = 3451;
        public static final int quantum_lightblueA700 = 3452;
        public static final int quantum_lightgreen = 3453;
        public static final int quantum_lightgreen100 = 3454;
        public static final int quantum_lightgreen200 = 3455;
        public static final int quantum_lightgreen300 = 3456;
        public static final int quantum_lightgreen400 = 3457;
        public static final int quantum_lightgreen50 = 3458;
        public static final int quantum_lightgreen500 = 3459;
        public static final int quantum_lightgreen600 = 3460;
        public static final int quantum_lightgreen700 = 3461;
        public static final int quantum_lightgreen800 = 3462;
        public static final int quantum_lightgreen900 = 3463;
        public static final int quantum_lightgreenA100 = 3464;
        public static final int quantum_lightgreenA200 = 3465;
        public static final int quantum_lightgreenA400 = 3466;
        public static final int quantum_lightgreenA700 = 3467;
        public static final int quantum_lime = 3468;
        /**
         * quantum_lime100 (3469) is the highest value in this block. A new name that sorts after
         * it would take 3470 if the one-step pattern is kept, and the names before it would keep
         * their values.
         */
        public static final int quantum_lime100 = 3469;
    }
}
