package ai.paradox.olivia;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * Java copies its value into each class that reads it, which also lets these fields be used as
 * annotation values and switch case labels. The catch is that changing a number here does nothing
 * for already compiled callers: they keep the old number until they are recompiled too. No two
 * fields shown share a value, even across the nested classes, so a number read anywhere maps back
 * to exactly one name.
 */
public final class R2 {

    /**
     * Values run from 1 to 92 with no gaps, one per field, so this block holds 92 entries. Within
     * the block, names are sorted by character code and numbered in that order. Adding a name in
     * the middle would shift every later field up by one. For example, inserting a name between
     * fade_in (60) and fade_out (62) would move fade_out to 63 and zoom_out from 92 to 93.
     */
    public static final class anim {

        /**
         * This is the first anim value, 1. The array block continues from 93, right after the last
         * value here, so the two blocks share one counter.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int action_mode_enter = 13;
        public static final int action_mode_exit = 14;
        public static final int bottom_down = 15;
        public static final int bottom_down_from = 16;
        public static final int bottom_out_down = 17;
        public static final int bottom_out_up = 18;
        public static final int bottom_up = 19;
        public static final int bottom_up_from = 20;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 21;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 22;
        public static final int btn_checkbox_to_checked_icon_null_animation = 23;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 24;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 25;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 26;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 27;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 28;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 29;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 30;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 31;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 32;
        public static final int controls_annotation_property_popup_hide = 33;
        public static final int controls_annotation_property_popup_quickmenu_hide = 34;
        public static final int controls_annotation_property_popup_quickmenu_show = 35;
        public static final int controls_annotation_property_popup_show = 36;
        public static final int controls_annotation_toolbar_hide = 37;
        public static final int controls_annotation_toolbar_show = 38;
        public static final int controls_quickmenu_hide = 39;
        public static final int controls_quickmenu_show = 40;
        public static final int controls_search_results_popup_fadein = 41;
        public static final int controls_search_results_popup_fadeout = 42;
        public static final int controls_signature_dialog_property_popup_hide = 43;
        public static final int controls_signature_dialog_property_popup_show = 44;
        public static final int controls_thumbnails_view_fadein = 45;
        public static final int design_bottom_sheet_slide_in = 46;
        public static final int design_bottom_sheet_slide_out = 47;
        public static final int design_snackbar_in = 48;
        public static final int design_snackbar_out = 49;
        public static final int enter_from_left = 50;
        public static final int enter_from_right = 51;
        public static final int exit_to_left = 52;
        public static final int exit_to_right = 53;
        public static final int fab_scale_down = 54;
        public static final int fab_scale_up = 55;
        public static final int fab_slide_in_from_left = 56;
        public static final int fab_slide_in_from_right = 57;
        public static final int fab_slide_out_to_left = 58;
        public static final int fab_slide_out_to_right = 59;
        public static final int fade_in = 60;
        public static final int fade_in_assist = 61;
        public static final int fade_out = 62;
        public static final int fragment_fast_out_extra_slow_in = 63;
        public static final int inbox_top_in = 64;
        public static final int inbox_top_out = 65;
        public static final int linear_indeterminate_line1_head_interpolator = 66;
        public static final int linear_indeterminate_line1_tail_interpolator = 67;
        public static final int linear_indeterminate_line2_head_interpolator = 68;
        public static final int linear_indeterminate_line2_tail_interpolator = 69;
        public static final int m3_bottom_sheet_slide_in = 70;
        public static final int m3_bottom_sheet_slide_out = 71;
        public static final int m3_motion_fade_enter = 72;
        public static final int m3_motion_fade_exit = 73;
        public static final int m3_side_sheet_enter_from_left = 74;
        public static final int m3_side_sheet_enter_from_right = 75;
        public static final int m3_side_sheet_exit_to_left = 76;
        public static final int m3_side_sheet_exit_to_right = 77;
        public static final int mtrl_bottom_sheet_slide_in = 78;
        public static final int mtrl_bottom_sheet_slide_out = 79;
        public static final int mtrl_card_lowers_interpolator = 80;
        public static final int slide_down = 81;
        public static final int slide_down_and_fade_out = 82;
        public static final int slide_up = 83;
        public static final int slide_up_and_fade_in = 84;
        public static final int tab_fragment_fade_in = 85;
        public static final int tab_fragment_fade_out = 86;
        public static final int thumbslider_slide_in_bottom = 87;
        public static final int thumbslider_slide_out_bottom = 88;
        public static final int top_in = 89;
        public static final int top_out = 90;
        public static final int zoom_in = 91;
        public static final int zoom_out = 92;
    }

    /**
     * Values continue from the anim block and run from 93 to 143, which is 51 entries. The
     * ordering rule is the same: sorted by character code, so an underscore (0x5F) sorts after
     * uppercase letters and before lowercase ones. That is why free_date_text_presets (116) and
     * free_text_presets (117) come before freehand_highlighter_presets (118).
     */
    public static final class array {

        /**
         * This is the first array value, 93, one past zoom_out (92) in the anim block. Any field
         * added to the anim block would push this value and every later array value up.
         */
        public static final int annotation_dialog_context_menu = 93;
        public static final int arrow_presets = 94;
        public static final int assume_strong_biometrics_models = 95;
        public static final int callout_presets = 96;
        public static final int category_names = 97;
        public static final int cloud_presets = 98;
        public static final int color_only_presets = 99;
        public static final int com_google_android_gms_fonts_certs = 100;
        public static final int com_google_android_gms_fonts_certs_dev = 101;
        public static final int com_google_android_gms_fonts_certs_prod = 102;
        public static final int crypto_fingerprint_fallback_prefixes = 103;
        public static final int crypto_fingerprint_fallback_vendors = 104;
        public static final int default_stylus_tool_mode_values = 105;
        public static final int default_stylus_tool_modes = 106;
        public static final int delay_showing_prompt_models = 107;
        public static final int diff_blend_array = 108;
        public static final int emoji_by_category_raw_resources = 109;
        public static final int emoji_by_category_raw_resources_gender_inclusive = 110;
        public static final int emoji_categories_icons = 111;
        public static final int encoding_items = 112;
        public static final int eraser_presets = 113;
        public static final int file_sort_items = 114;
        public static final int fill_only_presets = 115;
        public static final int free_date_text_presets = 116;
        public static final int free_text_presets = 117;
        public static final int freehand_highlighter_presets = 118;
        public static final int freehand_presets = 119;
        public static final int hide_fingerprint_instantly_prefixes = 120;
        public static final int highlight_presets = 121;
        public static final int icon_colors = 122;
        public static final int optimize_compression_color_mode = 123;
        public static final int optimize_compression_mono_mode = 124;
        public static final int optimize_downsampling_max_options = 125;
        public static final int optimize_downsampling_resample_options = 126;
        public static final int optimize_quality_options = 127;
        public static final int preset_colors = 128;
        public static final int preset_highlight_colors = 129;
        public static final int ruler_base_unit = 130;
        public static final int ruler_precision = 131;
        public static final int ruler_presets = 132;
        public static final int ruler_translate_unit = 133;
        public static final int setting_items = 134;
        public static final int signature_colors = 135;
        public static final int signature_presets = 136;
        public static final int stickynote_icons = 137;
        public static final int stroke_only_presets = 138;
        public static final int style_ink_eraser_mode = 139;
        public static final int style_picker_date_formats = 140;
        public static final int text_markup_presets = 141;
        public static final int user_bookmark_dialog_context_menu = 142;
        public static final int widget_presets = 143;
    }

    /**
     * Values here run from 1804 to 2132, which is 329 entries. They are numbered in the same
     * character-code name order as the other blocks. Uppercase letters sort before lowercase ones,
     * so subTitle (1836) comes before subheaderColor (1838), and textAllCaps (1906) comes right
     * after text (1905).
     */
    public static final class attr {


        /**
         * This is the first attr value, 1804. It does not follow on from the array block's last
         * value, 143. Each later field here is 1804 plus its position in the block, so
         * tabBackground at 1865 is the 62nd entry (1804 + 61).
         */
        public static final int srcCompat = 1804;
        public static final int stackFromEnd = 1805;
        public static final int staggered = 1806;
        public static final int startIconCheckable = 1807;
        public static final int startIconContentDescription = 1808;
        public static final int startIconDrawable = 1809;
        public static final int startIconMinSize = 1810;
        public static final int startIconScaleType = 1811;
        public static final int startIconTint = 1812;
        public static final int startIconTintMode = 1813;
        public static final int state_above_anchor = 1814;
        public static final int state_collapsed = 1815;
        public static final int state_collapsible = 1816;
        public static final int state_dragged = 1817;
        public static final int state_error = 1818;
        public static final int state_indeterminate = 1819;
        public static final int state_liftable = 1820;
        public static final int state_lifted = 1821;
        public static final int state_with_icon = 1822;
        public static final int statusBarBackground = 1823;
        public static final int statusBarForeground = 1824;
        public static final int statusBarScrim = 1825;
        public static final int sticky_note_default_style = 1826;
        public static final int sticky_note_icons = 1827;
        public static final int sticky_note_presets = 1828;
        public static final int strikeout_default_style = 1829;
        public static final int strikeout_presets = 1830;
        public static final int strokeColor = 1831;
        public static final int strokeWidth = 1832;
        /**
         * Field names are case- and underscore-sensitive. strokeColor (1831) and stroke_color
         * (1833) are separate fields with different values, and strokeWidth (1832) sorts between
         * them because 'W' (0x57) comes before '_' (0x5F).
         */
        public static final int stroke_color = 1833;
        public static final int stylus_as_pen = 1834;
        public static final int subMenuArrow = 1835;
        /**
         * subTitle (1836) and subtitle (1843) differ only in the case of one letter. They are
         * still distinct fields with distinct values, so picking the wrong one compiles without
         * complaint but gives a different number.
         */
        public static final int subTitle = 1836;
        public static final int subTitleTextSize = 1837;
        public static final int subheaderColor = 1838;
        public static final int subheaderInsetEnd = 1839;
        public static final int subheaderInsetStart = 1840;
        public static final int subheaderTextAppearance = 1841;
        public static final int submitBackground = 1842;
        /**
         * This is the lowercase spelling. The mixed-case subTitle at 1836 is a separate field.
         */
        public static final int subtitle = 1843;
        public static final int subtitleCentered = 1844;
        public static final int subtitleTextAppearance = 1845;
        public static final int subtitleTextColor = 1846;
        public static final int subtitleTextStyle = 1847;
        public static final int suffixHeaderIconPadding = 1848;
        public static final int suffixHeaderIconSrc = 1849;
        public static final int suffixText = 1850;
        public static final int suffixTextAppearance = 1851;
        public static final int suffixTextColor = 1852;
        public static final int suggestionRowLayout = 1853;
        public static final int summary = 1854;
        public static final int summaryOff = 1855;
        public static final int summaryOn = 1856;
        public static final int switchMinWidth = 1857;
        public static final int switchPadding = 1858;
        public static final int switchPreferenceCompatStyle = 1859;
        public static final int switchPreferenceStyle = 1860;
        public static final int switchStyle = 1861;
        public static final int switchTextAppearance = 1862;
        public static final int switchTextOff = 1863;
        public static final int switchTextOn = 1864;
        public static final int tabBackground = 1865;
        public static final int tabBackgroundDialog = 1866;
        public static final int tabBackgroundSheet = 1867;
        public static final int tabContentStart = 1868;
        public static final int tabGravity = 1869;
        public static final int tabIconTint = 1870;
        public static final int tabIconTintMode = 1871;
        public static final int tabIndicator = 1872;
        public static final int tabIndicatorAnimationDuration = 1873;
        public static final int tabIndicatorAnimationMode = 1874;
        public static final int tabIndicatorColor = 1875;
        public static final int tabIndicatorFullWidth = 1876;
        public static final int tabIndicatorGravity = 1877;
        public static final int tabIndicatorHeight = 1878;
        public static final int tabInlineLabel = 1879;
        public static final int tabMaxWidth = 1880;
        public static final int tabMinWidth = 1881;
        public static final int tabMode = 1882;
        public static final int tabPadding = 1883;
        public static final int tabPaddingBottom = 1884;
        public static final int tabPaddingEnd = 1885;
        public static final int tabPaddingStart = 1886;
        public static final int tabPaddingTop = 1887;
        public static final int tabRippleColor = 1888;
        public static final int tabSecondaryStyle = 1889;
        public static final int tabSelectedTextAppearance = 1890;
        public static final int tabSelectedTextColor = 1891;
        public static final int tabStyle = 1892;
        public static final int tabTextAppearance = 1893;
        public static final int tabTextColor = 1894;
        public static final int tabTintColorDialog = 1895;
        public static final int tabTintColorSheet = 1896;
        public static final int tabTintSelectedColorDialog = 1897;
        public static final int tabTintSelectedColorSheet = 1898;
        public static final int tabUnboundedRipple = 1899;
        public static final int tap_to_create_half_width = 1900;
        public static final int targetId = 1901;
        public static final int telltales_tailColor = 1902;
        public static final int telltales_tailScale = 1903;
        public static final int telltales_velocityMode = 1904;
        public static final int text = 1905;
        public static final int textAllCaps = 1906;
        public static final int textAppearanceBody1 = 1907;
        public static final int textAppearanceBody2 = 1908;
        public static final int textAppearanceBodyLarge = 1909;
        public static final int textAppearanceBodyMedium = 1910;
        public static final int textAppearanceBodySmall = 1911;
        public static final int textAppearanceButton = 1912;
        public static final int textAppearanceCaption = 1913;
        public static final int textAppearanceDisplayLarge = 1914;
        public static final int textAppearanceDisplayMedium = 1915;
        public static final int textAppearanceDisplaySmall = 1916;
        public static final int textAppearanceHeadline1 = 1917;
        public static final int textAppearanceHeadline2 = 1918;
        public static final int textAppearanceHeadline3 = 1919;
        public static final int textAppearanceHeadline4 = 1920;
        public static final int textAppearanceHeadline5 = 1921;
        public static final int textAppearanceHeadline6 = 1922;
        public static final int textAppearanceHeadlineLarge = 1923;
        public static final int textAppearanceHeadlineMedium = 1924;
        public static final int textAppearanceHeadlineSmall = 1925;
        public static final int textAppearanceLabelLarge = 1926;
        public static final int textAppearanceLabelMedium = 1927;
        public static final int textAppearanceLabelSmall = 1928;
        public static final int textAppearanceLargePopupMenu = 1929;
        public static final int textAppearanceLineHeightEnabled = 1930;
        public static final int textAppearanceListItem = 1931;
        public static final int textAppearanceListItemSecondary = 1932;
        public static final int textAppearanceListItemSmall = 1933;
        public static final int textAppearanceOverline = 1934;
        public static final int textAppearancePopupMenuHeader = 1935;
        public static final int textAppearanceSearchResultSubtitle = 1936;
        public static final int textAppearanceSearchResultTitle = 1937;
        public static final int textAppearanceSmallPopupMenu = 1938;
        public static final int textAppearanceSubtitle1 = 1939;
        public static final int textAppearanceSubtitle2 = 1940;
        public static final int textAppearanceTitleLarge = 1941;
        public static final int textAppearanceTitleMedium = 1942;
        public static final int textAppearanceTitleSmall = 1943;
        public static final int textBackground = 1944;
        public static final int textBackgroundPanX = 1945;
        public static final int textBackgroundPanY = 1946;
        public static final int textBackgroundRotate = 1947;
        public static final int textBackgroundZoom = 1948;
        public static final int textButtonColor = 1949;
        public static final int textColor = 1950;
        public static final int textColorAlertDialogListItem = 1951;
        public static final int textColorSearchUrl = 1952;
        public static final int textEndPadding = 1953;
        public static final int textFillColor = 1954;
        public static final int textInputFilledDenseStyle = 1955;
        public static final int textInputFilledExposedDropdownMenuStyle = 1956;
        public static final int textInputFilledStyle = 1957;
        public static final int textInputLayoutFocusedRectEnabled = 1958;
        public static final int textInputOutlinedDenseStyle = 1959;
        public static final int textInputOutlinedExposedDropdownMenuStyle = 1960;
        public static final int textInputOutlinedStyle = 1961;
        public static final int textInputStyle = 1962;
        public static final int textLocale = 1963;
        public static final int textOutlineColor = 1964;
        public static final int textOutlineThickness = 1965;
        public static final int textPanX = 1966;
        public static final int textPanY = 1967;
        public static final int textSize = 1968;
        public static final int textStartPadding = 1969;
        public static final int text_alpha = 1970;
        public static final int text_markup_adobe_hack = 1971;
        public static final int textureBlurFactor = 1972;
        public static final int textureEffect = 1973;
        public static final int textureHeight = 1974;
        public static final int textureWidth = 1975;
        public static final int theme = 1976;
        public static final int thickness = 1977;
        public static final int thumbColor = 1978;
        public static final int thumbElevation = 1979;
        public static final int thumbHeight = 1980;
        public static final int thumbIcon = 1981;
        public static final int thumbIconSize = 1982;
        public static final int thumbIconTint = 1983;
        public static final int thumbIconTintMode = 1984;
        public static final int thumbRadius = 1985;
        public static final int thumbStrokeColor = 1986;
        public static final int thumbStrokeWidth = 1987;
        public static final int thumbTextPadding = 1988;
        public static final int thumbTint = 1989;
        public static final int thumbTintMode = 1990;
        public static final int thumbTrackGapSize = 1991;
        public static final int thumbWidth = 1992;
        public static final int thumbnail_browser = 1993;
        public static final int thumbnail_slider = 1994;
        public static final int tickColor = 1995;
        public static final int tickColorActive = 1996;
        public static final int tickColorInactive = 1997;
        public static final int tickMark = 1998;
        public static final int tickMarkTint = 1999;
        public static final int tickMarkTintMode = 2000;
        public static final int tickRadiusActive = 2001;
        public static final int tickRadiusInactive = 2002;
        public static final int tickVisible = 2003;
        public static final int timeValueTitle = 2004;
        public static final int tint = 2005;
        public static final int tintMode = 2006;
        public static final int tintNavigationIcon = 2007;
        public static final int title = 2008;
        public static final int titleCentered = 2009;
        public static final int titleCollapseMode = 2010;
        public static final int titleColor = 2011;
        public static final int titleEnabled = 2012;
        public static final int titleGravity = 2013;
        public static final int titleMargin = 2014;
        public static final int titleMarginBottom = 2015;
        public static final int titleMarginEnd = 2016;
        public static final int titleMarginStart = 2017;
        public static final int titleMarginTop = 2018;
        public static final int titleMargins = 2019;
        public static final int titleMaxLine = 2020;
        public static final int titlePositionInterpolator = 2021;
        public static final int titleSpinner = 2022;
        public static final int titleText = 2023;
        public static final int titleTextAppearance = 2024;
        public static final int titleTextColor = 2025;
        public static final int titleTextEllipsize = 2026;
        public static final int titleTextSize = 2027;
        public static final int titleTextStyle = 2028;
        public static final int titleType = 2029;
        public static final int toggleCheckedStateOnClick = 2030;
        public static final int toolbarId = 2031;
        public static final int toolbarNavigationButtonStyle = 2032;
        public static final int toolbarStyle = 2033;
        public static final int toolbarSurfaceStyle = 2034;
        public static final int tooltipForegroundColor = 2035;
        public static final int tooltipFrameBackground = 2036;
        public static final int tooltipStyle = 2037;
        public static final int tooltipText = 2038;
        public static final int topInsetScrimEnabled = 2039;
        public static final int touchAnchorId = 2040;
        public static final int touchAnchorSide = 2041;
        public static final int touchRegionId = 2042;
        public static final int track = 2043;
        public static final int trackColor = 2044;
        public static final int trackColorActive = 2045;
        public static final int trackColorInactive = 2046;
        public static final int trackCornerRadius = 2047;
        public static final int trackDecoration = 2048;
        public static final int trackDecorationTint = 2049;
        public static final int trackDecorationTintMode = 2050;
        public static final int trackHeight = 2051;
        public static final int trackInsideCornerSize = 2052;
        public static final int trackStopIndicatorSize = 2053;
        public static final int trackThickness = 2054;
        public static final int trackTint = 2055;
        public static final int trackTintMode = 2056;
        public static final int transformPivotTarget = 2057;
        public static final int transitionDisable = 2058;
        public static final int transitionEasing = 2059;
        public static final int transitionFlags = 2060;
        public static final int transitionPathRotate = 2061;
        public static final int transitionShapeAppearance = 2062;
        public static final int transparent_background = 2063;
        public static final int triggerId = 2064;
        public static final int triggerReceiver = 2065;
        public static final int triggerSlack = 2066;
        public static final int trimCollapsedText = 2067;
        public static final int trimExpandedText = 2068;
        public static final int trimLength = 2069;
        public static final int trimLines = 2070;
        public static final int trimMode = 2071;
        public static final int ttcIndex = 2072;
        public static final int typeface = 2073;
        public static final int uiCompass = 2074;
        public static final int uiMapToolbar = 2075;
        public static final int uiRotateGestures = 2076;
        public static final int uiScrollGestures = 2077;
        public static final int uiScrollGesturesDuringRotateOrZoom = 2078;
        public static final int uiTiltGestures = 2079;
        public static final int uiZoomControls = 2080;
        public static final int uiZoomGestures = 2081;
        public static final int underline_default_style = 2082;
        public static final int underline_presets = 2083;
        public static final int upDuration = 2084;
        public static final int updatesContinuously = 2085;
        public static final int useCompatPadding = 2086;
        public static final int useDrawerArrowDrawable = 2087;
        public static final int useMaterialThemeColors = 2088;
        public static final int useSimpleSummaryProvider = 2089;
        public static final int useViewLifecycle = 2090;
        public static final int use_digital_signature = 2091;
        public static final int use_pressure_sensitive_signatures = 2092;
        public static final int use_stroke_ratio = 2093;
        public static final int value_pointer_radius = 2094;
        public static final int values = 2095;
        public static final int verticalOffset = 2096;
        public static final int verticalOffsetWithText = 2097;
        public static final int viewInflaterClass = 2098;
        public static final int viewTransitionMode = 2099;
        public static final int viewTransitionOnCross = 2100;
        public static final int viewTransitionOnNegativeCross = 2101;
        public static final int viewTransitionOnPositiveCross = 2102;
        public static final int visibilityMode = 2103;
        public static final int voiceIcon = 2104;
        public static final int warmth = 2105;
        public static final int waveDecay = 2106;
        public static final int waveOffset = 2107;
        public static final int wavePeriod = 2108;
        public static final int wavePhase = 2109;
        public static final int waveShape = 2110;
        public static final int waveVariesBy = 2111;
        public static final int wavelength = 2112;
        public static final int wheel_width = 2113;
        public static final int widgetLayout = 2114;
        public static final int widget_default_style = 2115;
        /**
         * The same simple name can appear in more than one nested class with a different value.
         * Here R2.attr.widget_presets is 2116 while R2.array.widget_presets is 143. Code that
         * imports the wrong nested class still compiles but reads the other number.
         */
        public static final int widget_presets = 2116;
        public static final int windowActionBar = 2117;
        public static final int windowActionBarOverlay = 2118;
        public static final int windowActionModeOverlay = 2119;
        public static final int windowFixedHeightMajor = 2120;
        public static final int windowFixedHeightMinor = 2121;
        public static final int windowFixedWidthMajor = 2122;
        public static final int windowFixedWidthMinor = 2123;
        public static final int windowMinWidthMajor = 2124;
        public static final int windowMinWidthMinor = 2125;
        public static final int windowNoTitle = 2126;
        public static final int yearSelectedStyle = 2127;
        public static final int yearStyle = 2128;
        public static final int yearTodayStyle = 2129;
        public static final int zOrderOnTop = 2130;
        public static final int zoomWithParent = 2131;
        /**
         * This is the last attr value, 2132. A name added after zoom_duration in character-code
         * order would take 2133, while a name sorting earlier in the block would push this one up.
         */
        public static final int zoom_duration = 2132;
    }
}
