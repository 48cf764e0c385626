package ai.paradox.olivia;

/**
 * Holds only nested classes of int constants. Each group uses its own range of values: attr 144 to
 * 368, bool 2133 to 2142, color 3470 to 3705. The ranges do not overlap, so a bare number names at
 * most one constant here. Every field is a static final int with a constant initializer, so the
 * Java compiler copies the number itself into any class that reads it. If a value here changes,
 * every class that uses it must be recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * Values in this group rise by exactly one per line, from 144 to 368, which is 225 entries
     * with no gaps or repeats. Names are sorted by character code, not by dictionary order.
     * Uppercase letters and digits sort before the underscore, and the underscore sorts before
     * lowercase letters. Because the values are inlined into callers, they also work as case
     * labels in a switch.
     */
    public static final class attr {
        /**
         * First value of the group. The range starts at 144, not 0, and the lookup tests and
         * switches in callers depend on these exact numbers.
         */
        public static final int ConstraintRotate = 144;
        public static final int SharedValue = 145;
        public static final int SharedValueId = 146;
        public static final int accentColor = 147;
        public static final int actionBarDivider = 148;
        public static final int actionBarItemBackground = 149;
        public static final int actionBarPopupTheme = 150;
        public static final int actionBarSize = 151;
        public static final int actionBarSplitStyle = 152;
        public static final int actionBarStyle = 153;
        public static final int actionBarTabBarStyle = 154;
        public static final int actionBarTabStyle = 155;
        public static final int actionBarTabTextStyle = 156;
        public static final int actionBarTheme = 157;
        public static final int actionBarWidgetTheme = 158;
        public static final int actionButtonStyle = 159;
        public static final int actionDropDownStyle = 160;
        public static final int actionLayout = 161;
        public static final int actionMenuTextAppearance = 162;
        public static final int actionMenuTextColor = 163;
        public static final int actionModeBackground = 164;
        public static final int actionModeCloseButtonStyle = 165;
        public static final int actionModeCloseContentDescription = 166;
        public static final int actionModeCloseDrawable = 167;
        public static final int actionModeCopyDrawable = 168;
        public static final int actionModeCutDrawable = 169;
        public static final int actionModeFindDrawable = 170;
        public static final int actionModePasteDrawable = 171;
        public static final int actionModePopupWindowStyle = 172;
        public static final int actionModeSelectAllDrawable = 173;
        public static final int actionModeShareDrawable = 174;
        public static final int actionModeSplitBackground = 175;
        public static final int actionModeStyle = 176;
        public static final int actionModeTheme = 177;
        public static final int actionModeWebSearchDrawable = 178;
        public static final int actionOverflowButtonStyle = 179;
        public static final int actionOverflowMenuStyle = 180;
        public static final int actionProviderClass = 181;
        public static final int actionText = 182;
        public static final int actionTextColorAlpha = 183;
        public static final int actionViewClass = 184;
        public static final int activeBackgroundColor = 185;
        public static final int activeIndicatorLabelPadding = 186;
        public static final int activeTextColor = 187;
        public static final int activityChooserViewStyle = 188;
        public static final int addElevationShadow = 189;
        /**
         * This sorts after addElevationShadow because uppercase E comes before the underscore in
         * character order. Sorting by letters alone would put it elsewhere. A new name must follow
         * the same rule to keep the value run in step with the name order.
         */
        public static final int add_image_stamper_tool = 190;
        public static final int adjustable = 191;
        public static final int alertDialogButtonGroupStyle = 192;
        public static final int alertDialogCenterButtons = 193;
        public static final int alertDialogStyle = 194;
        public static final int alertDialogTheme = 195;
        public static final int alignContent = 196;
        public static final int alignItems = 197;
        public static final int allowDividerAbove = 198;
        public static final int allowDividerAfterLastItem = 199;
        public static final int allowDividerBelow = 200;
        public static final int allowStacking = 201;
        /**
         * Follows allowStacking for the same reason: uppercase S sorts before the underscore. The
         * next name, alpha, then continues at 203.
         */
        public static final int allow_negative_values = 202;
        public static final int alpha = 203;
        public static final int alphabeticModifiers = 204;
        public static final int altSrc = 205;
        public static final int ambientEnabled = 206;
        public static final int amplitude = 207;
        public static final int animateCircleAngleTo = 208;
        public static final int animateMenuItems = 209;
        public static final int animateNavigationIcon = 210;
        public static final int animateRelativeTo = 211;
        public static final int animationMode = 212;
        /**
         * The camel-case annotPreviewBackgroundColor comes before all the annot_ names, since
         * uppercase P sorts before the underscore. The annot_ block runs from 214 to 233.
         */
        public static final int annotPreviewBackgroundColor = 213;
        public static final int annot_border_style = 214;
        public static final int annot_color = 215;
        public static final int annot_date_format = 216;
        public static final int annot_fill_color = 217;
        public static final int annot_font = 218;
        public static final int annot_font_size = 219;
        public static final int annot_horizontal_alignment = 220;
        public static final int annot_icon = 221;
        public static final int annot_line_end_style = 222;
        public static final int annot_line_start_style = 223;
        public static final int annot_line_style = 224;
        public static final int annot_opacity = 225;
        public static final int annot_permission_check = 226;
        public static final int annot_text_color = 227;
        public static final int annot_text_size_max = 228;
        public static final int annot_text_size_min = 229;
        public static final int annot_thickness = 230;
        public static final int annot_thickness_max = 231;
        public static final int annot_thickness_min = 232;
        public static final int annot_vertical_alignment = 233;
        public static final int annotation_layer_enabled = 234;
        public static final int annotation_toolbar = 235;
        public static final int appBarLayoutStyle = 236;
        public static final int appBarTitle = 237;
        public static final int applyMotionScene = 238;
        public static final int arcMode = 239;
        public static final int arrowHeadLength = 240;
        public static final int arrowShaftLength = 241;
        public static final int arrow_default_style = 242;
        public static final int arrow_presets = 243;
        public static final int aspectRatioX = 244;
        public static final int aspectRatioY = 245;
        public static final int attributeName = 246;
        public static final int autoAdjustToWithinGrandparentBounds = 247;
        public static final int autoCompleteMode = 248;
        public static final int autoCompleteTextViewStyle = 249;
        public static final int autoShowKeyboard = 250;
        public static final int autoSizeMaxTextSize = 251;
        public static final int autoSizeMinTextSize = 252;
        public static final int autoSizePresetSizes = 253;
        public static final int autoSizeStepGranularity = 254;
        public static final int autoSizeTextType = 255;
        public static final int autoTransition = 256;
        public static final int auto_resize_freetext = 257;
        public static final int auto_select_annotation = 258;
        public static final int backHandlingEnabled = 259;
        public static final int background = 260;
        public static final int backgroundColor = 261;
        public static final int backgroundColorCompact = 262;
        public static final int backgroundInsetBottom = 263;
        public static final int backgroundInsetEnd = 264;
        public static final int backgroundInsetStart = 265;
        public static final int backgroundInsetTop = 266;
        public static final int backgroundOverlayColorAlpha = 267;
        public static final int backgroundSplit = 268;
        public static final int backgroundStacked = 269;
        public static final int backgroundTint = 270;
        public static final int backgroundTintMode = 271;
        public static final int badgeFixedEdge = 272;
        public static final int badgeGravity = 273;
        public static final int badgeHeight = 274;
        public static final int badgeRadius = 275;
        public static final int badgeShapeAppearance = 276;
        public static final int badgeShapeAppearanceOverlay = 277;
        public static final int badgeStyle = 278;
        public static final int badgeText = 279;
        public static final int badgeTextAppearance = 280;
        public static final int badgeTextColor = 281;
        public static final int badgeVerticalPadding = 282;
        public static final int badgeWidePadding = 283;
        public static final int badgeWidth = 284;
        public static final int badgeWithTextHeight = 285;
        public static final int badgeWithTextRadius = 286;
        public static final int badgeWithTextShapeAppearance = 287;
        public static final int badgeWithTextShapeAppearanceOverlay = 288;
        public static final int badgeWithTextWidth = 289;
        public static final int barLength = 290;
        public static final int barrierAllowsGoneWidgets = 291;
        public static final int barrierDirection = 292;
        public static final int barrierMargin = 293;
        public static final int behavior_autoHide = 294;
        public static final int behavior_autoShrink = 295;
        public static final int behavior_draggable = 296;
        public static final int behavior_draggableOnNestedScroll = 297;
        public static final int behavior_expandedOffset = 298;
        public static final int behavior_fitToContents = 299;
        public static final int behavior_halfExpandedRatio = 300;
        public static final int behavior_hideable = 301;
        public static final int behavior_overlapTop = 302;
        public static final int behavior_peekHeight = 303;
        public static final int behavior_saveFlags = 304;
        public static final int behavior_significantVelocityThreshold = 305;
        public static final int behavior_skipCollapsed = 306;
        public static final int bl_arrowDirection = 307;
        public static final int bl_arrowHeight = 308;
        public static final int bl_arrowPosition = 309;
        public static final int bl_arrowWidth = 310;
        public static final int bl_bubbleColor = 311;
        public static final int bl_cornersRadius = 312;
        public static final int bl_strokeColor = 313;
        public static final int bl_strokeWidth = 314;
        public static final int blendSrc = 315;
        public static final int borderCornerColor = 316;
        public static final int borderCornerLength = 317;
        public static final int borderCornerOffset = 318;
        public static final int borderCornerThickness = 319;
        public static final int borderLineColor = 320;
        public static final int borderLineThickness = 321;
        public static final int borderRound = 322;
        public static final int borderRoundPercent = 323;
        public static final int borderWidth = 324;
        public static final int borderlessButtonStyle = 325;
        public static final int bottomAppBarStyle = 326;
        public static final int bottomInsetScrimEnabled = 327;
        public static final int bottomNavigationStyle = 328;
        public static final int bottomSheetDialogTheme = 329;
        public static final int bottomSheetDragHandleStyle = 330;
        public static final int bottomSheetStyle = 331;
        public static final int bottom_sheet_half = 332;
        public static final int boxBackgroundColor = 333;
        public static final int boxBackgroundMode = 334;
        public static final int boxCollapsedPaddingTop = 335;
        public static final int boxCornerRadiusBottomEnd = 336;
        public static final int boxCornerRadiusBottomStart = 337;
        public static final int boxCornerRadiusTopEnd = 338;
        public static final int boxCornerRadiusTopStart = 339;
        public static final int boxStrokeColor = 340;
        public static final int boxStrokeErrorColor = 341;
        public static final int boxStrokeWidth = 342;
        public static final int boxStrokeWidthFocused = 343;
        public static final int brightness = 344;
        public static final int build_in_page_number_indicator = 345;
        public static final int buttonBarButtonStyle = 346;
        public static final int buttonBarNegativeButtonStyle = 347;
        public static final int buttonBarNeutralButtonStyle = 348;
        public static final int buttonBarPositiveButtonStyle = 349;
        public static final int buttonBarStyle = 350;
        public static final int buttonCompat = 351;
        public static final int buttonGravity = 352;
        public static final int buttonIcon = 353;
        public static final int buttonIconDimen = 354;
        public static final int buttonIconTint = 355;
        public static final int buttonIconTintMode = 356;
        public static final int buttonPanelSideLayout = 357;
        public static final int buttonSize = 358;
        public static final int buttonStyle = 359;
        public static final int buttonStyleSmall = 360;
        public static final int buttonTint = 361;
        public static final int buttonTintMode = 362;
        public static final int callout_presets = 363;
        public static final int cameraBearing = 364;
        public static final int cameraMaxZoomPreference = 365;
        public static final int cameraMinZoomPreference = 366;
        public static final int cameraTargetLat = 367;
        /**
         * Last attr value, 368. A name added after the end of the run would take 369. A name
         * inserted inside the run cannot keep the step of one unless every later value moves, and
         * callers must then be recompiled.
         */
        public static final int cameraTargetLng = 368;
    }

    /**
     * Ten entries, 2133 to 2142, sorted and stepped by one like attr. The name bool is an ordinary
     * identifier here; it is not the Java keyword boolean.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2133;
        public static final int abc_config_actionMenuItemAllCaps = 2134;
        public static final int config_materialPreferenceIconSpaceReserved = 2135;
        public static final int isLargeTablet = 2136;
        public static final int isPhone = 2137;
        /**
         * isTablet (2138) and is_tablet (2139) are separate constants with different values, not
         * aliases. Code that compares against one will not match the other.
         */
        public static final int isTablet = 2138;
        public static final int is_tablet = 2139;
        /**
         * is_tablet_land (2140) is a third separate value from both isTablet and is_tablet.
         */
        public static final int is_tablet_land = 2140;
        public static final int mtrl_btn_textappearance_all_caps = 2141;
        public static final int useDeviceNightMode = 2142;
    }

    /**
     * 236 entries, 3470 to 3705, sorted and stepped by one. The group starts partway through the
     * quantum_ names at quantum_lime200. That first value is 3470, and lower quantum_ names in the
     * same order would need values below it.
     */
    public static final class color {
        public static final int quantum_lime200 = 3470;
        public static final int quantum_lime300 = 3471;
        public static final int quantum_lime400 = 3472;
        /**
         * quantum_lime50 comes after quantum_lime400 and quantum_lime300, because the names are
         * compared character by character. The digit 5 sorts after 4 whatever the number's length.
         * The same pattern repeats for every quantum_ colour: 50 sits between 400 and 500.
         */
        public static final int quantum_lime50 = 3473;
        public static final int quantum_lime500 = 3474;
        public static final int quantum_lime600 = 3475;
        public static final int quantum_lime700 = 3476;
        public static final int quantum_lime800 = 3477;
        public static final int quantum_lime900 = 3478;
        /**
         * The A-suffixed variants follow the plain numbered ones because uppercase A sorts after
         * the digits. For lime, the plain run ends at quantum_lime900 (3478) and the A run starts
         * at 3479.
         */
        public static final int quantum_limeA100 = 3479;
        public static final int quantum_limeA200 = 3480;
        public static final int quantum_limeA400 = 3481;
        public static final int quantum_limeA700 = 3482;
        /**
         * A bare colour name such as quantum_orange sorts before its numbered variants, since a
         * shorter name that is a prefix sorts first. quantum_orange is 3483 and quantum_orange100
         * is 3484.
         */
        public static final int quantum_orange = 3483;
        public static final int quantum_orange100 = 3484;
        public static final int quantum_orange200 = 3485;
        public static final int quantum_orange300 = 3486;
        public static final int quantum_orange400 = 3487;
        public static final int quantum_orange50 = 3488;
        public static final int quantum_orange500 = 3489;
        public static final int quantum_orange600 = 3490;
        public static final int quantum_orange700 = 3491;
        public static final int quantum_orange800 = 3492;
        public static final int quantum_orange900 = 3493;
        public static final int quantum_orangeA100 = 3494;
        public static final int quantum_orangeA200 = 3495;
        public static final int quantum_orangeA400 = 3496;
        public static final int quantum_orangeA700 = 3497;
        public static final int quantum_pink = 3498;
        public static final int quantum_pink100 = 3499;
        public static final int quantum_pink200 = 3500;
        public static final int quantum_pink300 = 3501;
        public static final int quantum_pink400 = 3502;
        public static final int quantum_pink50 = 3503;
        public static final int quantum_pink500 = 3504;
        public static final int quantum_pink600 = 3505;
        public static final int quantum_pink700 = 3506;
        public static final int quantum_pink800 = 3507;
        public static final int quantum_pink900 = 3508;
        public static final int quantum_pinkA100 = 3509;
        public static final int quantum_pinkA200 = 3510;
        public static final int quantum_pinkA400 = 3511;
        public static final int quantum_pinkA700 = 3512;
        public static final int quantum_purple = 3513;
        public static final int quantum_purple100 = 3514;
        public static final int quantum_purple200 = 3515;
        public static final int quantum_purple300 = 3516;
        public static final int quantum_purple400 = 3517;
        public static final int quantum_purple50 = 3518;
        public static final int quantum_purple500 = 3519;
        public static final int quantum_purple600 = 3520;
        public static final int quantum_purple700 = 3521;
        public static final int quantum_purple800 = 3522;
        public static final int quantum_purple900 = 3523;
        public static final int quantum_purpleA100 = 3524;
        public static final int quantum_purpleA200 = 3525;
        public static final int quantum_purpleA400 = 3526;
        public static final int quantum_purpleA700 = 3527;
        public static final int quantum_teal = 3528;
        public static final int quantum_teal100 = 3529;
        public static final int quantum_teal200 = 3530;
        public static final int quantum_teal300 = 3531;
        public static final int quantum_teal400 = 3532;
        public static final int quantum_teal50 = 3533;
        public static final int quantum_teal500 = 3534;
        public static final int quantum_teal600 = 3535;
        public static final int quantum_teal700 = 3536;
        public static final int quantum_teal800 = 3537;
        public static final int quantum_teal900 = 3538;
        public static final int quantum_tealA100 = 3539;
        public static final int quantum_tealA200 = 3540;
        public static final int quantum_tealA400 = 3541;
        public static final int quantum_tealA700 = 3542;
        public static final int quantum_vanillablue100 = 3543;
        public static final int quantum_vanillablue200 = 3544;
        public static final int quantum_vanillablue300 = 3545;
        public static final int quantum_vanillablue400 = 3546;
        public static final int quantum_vanillablue50 = 3547;
        public static final int quantum_vanillablue500 = 3548;
        public static final int quantum_vanillablue600 = 3549;
        public static final int quantum_vanillablue700 = 3550;
        public static final int quantum_vanillablue800 = 3551;
        public static final int quantum_vanillablue900 = 3552;
        public static final int quantum_vanillablueA100 = 3553;
        public static final int quantum_vanillablueA200 = 3554;
        public static final int quantum_vanillablueA400 = 3555;
        public static final int quantum_vanillablueA700 = 3556;
        public static final int quantum_vanillagreen100 = 3557;
        public static final int quantum_vanillagreen200 = 3558;
        public static final int quantum_vanillagreen300 = 3559;
        public static final int quantum_vanillagreen400 = 3560;
        public static final int quantum_vanillagreen50 = 3561;
        public static final int quantum_vanillagreen500 = 3562;
        public static final int quantum_vanillagreen600 = 3563;
        public static final int quantum_vanillagreen700 = 3564;
        public static final int quantum_vanillagreen800 = 3565;
        public static final int quantum_vanillagreen900 = 3566;
        public static final int quantum_vanillagreenA100 = 3567;
        public static final int quantum_vanillagreenA200 = 3568;
        public static final int quantum_vanillagreenA400 = 3569;
        public static final int quantum_vanillagreenA700 = 3570;
        public static final int quantum_vanillared100 = 3571;
        public static final int quantum_vanillared200 = 3572;
        public static final int quantum_vanillared300 = 3573;
        public static final int quantum_vanillared400 = 3574;
        public static final int quantum_vanillared50 = 3575;
        public static final int quantum_vanillared500 = 3576;
        public static final int quantum_vanillared600 = 3577;
        public static final int quantum_vanillared700 = 3578;
        public static final int quantum_vanillared800 = 3579;
        public static final int quantum_vanillared900 = 3580;
        public static final int quantum_vanillaredA100 = 3581;
        public static final int quantum_vanillaredA200 = 3582;
        public static final int quantum_vanillaredA400 = 3583;
        public static final int quantum_vanillaredA700 = 3584;
        /**
         * The quantum_white_ names sort after every quantum_vanilla name, and quantum_yellow
         * follows them. They run 3585 to 3589 with underscores inside the suffix.
         */
        public static final int quantum_white_100 = 3585;
        public static final int quantum_white_divider = 3586;
        public static final int quantum_white_hint_text = 3587;
        public static final int quantum_white_secondary_text = 3588;
        public static final int quantum_white_text = 3589;
        public static final int quantum_yellow = 3590;
        public static final int quantum_yellow100 = 3591;
        public static final int quantum_yellow200 = 3592;
        public static final int quantum_yellow300 = 3593;
        public static final int quantum_yellow400 = 3594;
        public static final int quantum_yellow50 = 3595;
        public static final int quantum_yellow500 = 3596;
        public static final int quantum_yellow600 = 3597;
        public static final int quantum_yellow700 = 3598;
        public static final int quantum_yellow800 = 3599;
        public static final int quantum_yellow900 = 3600;
        public static final int quantum_yellowA100 = 3601;
        public static final int quantum_yellowA200 = 3602;
        public static final int quantum_yellowA400 = 3603;
        public static final int quantum_yellowA700 = 3604;
        public static final int recyclerview_header_bg = 3605;
        /**
         * red (3606), red_ (3607) and redaction_by_search_text_outline (3608) are three distinct
         * values. The trailing underscore is part of the name, and red_ sorts before redaction
         * because the underscore comes before lowercase a.
         */
        public static final int red = 3606;
        public static final int red_ = 3607;
        public static final int redaction_by_search_text_outline = 3608;
        public static final int ripple_material_dark = 3609;
        public static final int ripple_material_light = 3610;
        public static final int rotation_handle_bg = 3611;
        public static final int secondaryColor = 3612;
        public static final int secondary_text_default_material_dark = 3613;
        public static final int secondary_text_default_material_light = 3614;
        public static final int secondary_text_disabled_material_dark = 3615;
        public static final int secondary_text_disabled_material_light = 3616;
        public static final int selector_action_item_icon_color = 3617;
        public static final int selector_annotation_toolbar_drag_area_background = 3618;
        public static final int selector_annotation_toolbar_drag_area_background_selected = 3619;
        public static final int selector_color = 3620;
        public static final int selector_tab_color_fg = 3621;
        public static final int shadow_color = 3622;
        /**
         * The spelling shimerColor is the identifier itself. Renaming it changes the source of
         * every caller, while its value 3623 stays compiled into callers until they are rebuilt.
         */
        public static final int shimerColor = 3623;
        public static final int sound_visualizer_blue = 3624;
        public static final int sound_visualizer_red = 3625;
        /**
         * startRed sorts after sound_visualizer_red because lowercase t follows lowercase o. The
         * uppercase R later in the name does not affect its position.
         */
        public static final int startRed = 3626;
        public static final int strong_blue = 3627;
        public static final int surrounding_area = 3628;
        public static final int switch_thumb_disabled_material_dark = 3629;
        public static final int switch_thumb_disabled_material_light = 3630;
        public static final int switch_thumb_material_dark = 3631;
        public static final int switch_thumb_material_light = 3632;
        public static final int switch_thumb_normal_material_dark = 3633;
        public static final int switch_thumb_normal_material_light = 3634;
        public static final int tab_selected = 3635;
        public static final int tab_switcher_dialog_icon = 3636;
        public static final int tab_unselected = 3637;
        public static final int tab_widget_hover = 3638;
        public static final int teal = 3639;
        public static final int text_check_in_button = 3640;
        public static final int thumbTint = 3641;
        public static final int thumbnail_slider_thumbview_bg = 3642;
        public static final int toolbar_background = 3643;
        public static final int toolbar_icon = 3644;
        public static final int toolbar_icon_ripple = 3645;
        public static final int toolbar_switcher_background_compact = 3646;
        public static final int toolbar_switcher_button_background = 3647;
        public static final int toolbar_switcher_button_icon = 3648;
        public static final int toolbar_switcher_button_text = 3649;
        public static final int toolbar_switcher_dialog_background = 3650;
        public static final int toolbar_switcher_item_dialog_icon = 3651;
        public static final int toolbar_switcher_item_dialog_selected_background = 3652;
        public static final int toolbar_switcher_item_dialog_text = 3653;
        public static final int toolbar_switcher_item_selected_icon = 3654;
        public static final int toolbar_tab_action_button_icon = 3655;
        public static final int toolbar_tab_action_button_text = 3656;
        public static final int tools_annot_edit_line_shadow = 3657;
        public static final int tools_annot_edit_line_shadow_no_permission = 3658;
        public static final int tools_annot_edit_rotate_guideline = 3659;
        public static final int tools_annotation_button_select = 3660;
        public static final int tools_colors_white = 3661;
        public static final int tools_dark_gray = 3662;
        public static final int tools_dialog_annotation_popup_background = 3663;
        public static final int tools_dialog_annotation_popup_textbox_background = 3664;
        public static final int tools_dialog_floating_sig_add_image_color = 3665;
        public static final int tools_dialog_floating_sig_box_background = 3666;
        public static final int tools_dialog_floating_sig_color_clear_color = 3667;
        public static final int tools_dialog_floating_sig_signhere_color = 3668;
        public static final int tools_dialog_floating_sig_signhere_text_color = 3669;
        public static final int tools_dialog_sticky_note_style_options_background = 3670;
        public static final int tools_dialog_sticky_note_textbox_background = 3671;
        public static final int tools_eraser_gray = 3672;
        public static final int tools_free_text_toggle_button_bgd = 3673;
        public static final int tools_free_text_toggle_button_transparent_bgd = 3674;
        public static final int tools_gray = 3675;
        public static final int tools_light_gray = 3676;
        public static final int tools_link_fill = 3677;
        public static final int tools_link_stroke = 3678;
        public static final int tools_pageindicator_background = 3679;
        public static final int tools_pageindicator_number = 3680;
        public static final int tools_pageindicator_text = 3681;
        public static final int tools_quickmenu_background = 3682;
        public static final int tools_quickmenu_button_pressed = 3683;
        public static final int tools_quickmenu_separator = 3684;
        public static final int tools_quickmenu_text = 3685;
        public static final int tools_radio_button_selected_color = 3686;
        public static final int tools_radio_button_unselected_color = 3687;
        public static final int tools_selection_control_point = 3688;
        public static final int tools_selection_control_point_border = 3689;
        public static final int tools_snap_mode_icon = 3690;
        public static final int tools_text_highlighter_highlight_color = 3691;
        public static final int tools_text_highlighter_highlight_color_inverse = 3692;
        public static final int tools_text_highlighter_selection_color = 3693;
        public static final int tools_text_highlighter_selection_color_inverse = 3694;
        public static final int tools_text_select_color = 3695;
        public static final int tools_text_select_color_dark = 3696;
        public static final int tooltip_background_dark = 3697;
        public static final int tooltip_background_light = 3698;
        public static final int transparent = 3699;
        public static final int turquoise = 3700;
        public static final int undo_redo_flashing_box = 3701;
        public static final int violet = 3702;
        public static final int white = 3703;
        public static final int white_translucent = 3704;
        /**
         * Last color value, 3705. As with attr, a name added past the end takes the next number,
         * here 3706. An insertion inside the run shifts every later value, and each user must be
         * recompiled.
         */
        public static final int yellow = 3705;
    }
}
