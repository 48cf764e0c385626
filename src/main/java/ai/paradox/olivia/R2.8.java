package ai.paradox.olivia;

// Nested holder classes that group integer resource identifiers for styleable attributes and named styles.
public final class R2 {
    /**
     * Every member is a compile-time constant, so the Java compiler copies each value into any
     * class that reads it. A changed value only reaches other classes when they are recompiled.
     * The same fact lets these names serve as switch case labels. No two members share a value,
     * but values do not rise with declaration order: AppThemeDialog (16961) is declared above
     * AppTheme_AppBarOverlay (16953). Code that finds a style by position or counts through a
     * range of ids will pick the wrong one.
     */
    public static final class style {
        public static final int ActionModeCloseButtonLegacyStyle = 16909;
        public static final int ActionModeCloseButtonStyle = 16910;
        public static final int ActionModeOverflowButtonLegacyStyle = 16911;
        public static final int ActionModeOverflowButtonStyle = 16912;
        public static final int ActivityTranslucent = 16913;
        public static final int AddPageDialogTheme = 16914;
        public static final int AlertDialog_AppCompat = 16915;
        public static final int AlertDialog_AppCompat_Light = 16916;
        public static final int Animation_AppCompat_Dialog = 16917;
        public static final int Animation_AppCompat_DropDownUp = 16918;
        public static final int Animation_AppCompat_Tooltip = 16919;
        public static final int Animation_Design_BottomSheetDialog = 16920;
        public static final int Animation_Material3_BottomSheetDialog = 16921;
        public static final int Animation_Material3_SideSheetDialog = 16922;
        public static final int Animation_Material3_SideSheetDialog_Left = 16923;
        public static final int Animation_Material3_SideSheetDialog_Right = 16924;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 16925;
        public static final int AnnotPresetStyle1 = 16926;
        public static final int AnnotPresetStyle2 = 16927;
        public static final int AnnotPresetStyle3 = 16928;
        public static final int AnnotPresetStyle4 = 16929;
        public static final int AnnotPresetStyle5 = 16930;
        public static final int AnnotPresetStyle6 = 16931;
        public static final int AnnotPresetStyle7 = 16932;
        public static final int AnnotStyleBottomSheetDialogStyle = 16933;
        public static final int AnnotStyleDialogTheme = 16934;
        public static final int AnnotationToolbarStyle = 16935;
        public static final int AppFullScreenTheme = 16936;
        public static final int AppText = 16937;
        public static final int AppTextBold = 16938;
        public static final int AppTextBold12 = 16939;
        public static final int AppTextBold14 = 16940;
        public static final int AppTextBold16 = 16941;
        public static final int AppTextBold20 = 16942;
        public static final int AppTextRegular = 16943;
        public static final int AppTextRegular12 = 16944;
        public static final int AppTextRegular14 = 16945;
        public static final int AppTextRegular16 = 16946;
        public static final int AppTextSemiBold = 16947;
        public static final int AppTextSemiBold12 = 16948;
        public static final int AppTextSemiBold14 = 16949;
        public static final int AppTextSemiBold16 = 16950;
        public static final int AppTextSemiBold20 = 16951;
        public static final int AppTheme = 16952;
        /**
         * The numbering sorts '_' ahead of letters, while the declarations put it after them. So
         * AppTheme is 16952, its AppTheme_ children take 16953 to 16960, and only then does
         * AppThemeDialog get 16961. It runs on to
         * AppThemeTransparentDialog_FullScreenTransparentDialog at 16969.
         */
        public static final int AppThemeDialog = 16961;
        public static final int AppThemeDialog_FadeInOut = 16962;
        public static final int AppThemeDialog_FullScreenDialog = 16963;
        public static final int AppThemeDialog_Slide = 16964;
        public static final int AppThemeDialog_SlideFadeOut = 16965;
        public static final int AppThemeDialog_SlideFromLeft = 16966;
        public static final int AppThemeDialog_ZoomIn = 16967;
        public static final int AppThemeTransparentDialog = 16968;
        public static final int AppThemeTransparentDialog_FullScreenTransparentDialog = 16969;
        public static final int AppTheme_AppBarOverlay = 16953;
        public static final int AppTheme_NoActionBar = 16954;
        public static final int AppTheme_NoActionBarWithStatusBar = 16955;
        public static final int AppTheme_NoActionBarWithStatusBar_AppBarOverlay = 16956;
        public static final int AppTheme_NoActionBarWithStatusBar_PopupOverlay = 16957;
        public static final int AppTheme_PopupOverlay = 16958;
        public static final int AppTheme_TextAppearance = 16959;
        public static final int AppTheme_TextAppearance_Bold = 16960;
        public static final int ArrowStyle1 = 16970;
        public static final int ArrowStyle2 = 16971;
        public static final int ArrowStyle3 = 16972;
        public static final int ArrowStyle4 = 16973;
        /**
         * The Base names without an underscore jump to 17251 to 17265, far from their neighbours
         * on both sides. ArrowStyle4 is 16973, and Base_AlertDialog_AppCompat just below is 16974.
         * A "Base" prefix therefore does not mark one contiguous block of ids.
         */
        public static final int BaseBlueBottomSheetDialog = 17251;
        public static final int BaseBookmarksTabLayoutStyle = 17252;
        public static final int BaseBottomSheetDialog = 17253;
        public static final int BaseButton = 17254;
        public static final int BaseDialogStickyNoteStyle = 17255;
        public static final int BaseDocumentSliderStyle = 17256;
        public static final int BaseFloatingActionButtonStyle = 17257;
        public static final int BaseFloatingActionMenuStyle = 17258;
        public static final int BaseFloatingButtonNavStyle = 17259;
        public static final int BasePdfTabLayoutStyle = 17260;
        public static final int BaseRotateButtonStyle = 17261;
        public static final int BaseSearchToolbarStyle = 17262;
        public static final int BaseStampTabLayoutStyle = 17263;
        public static final int BaseThumbnailBrowserStyle = 17264;
        public static final int BaseThumbnailSliderStyle = 17265;
        /**
         * The Base_ entries carry on directly from ArrowStyle4 (16973). That is the same
         * underscore-first ordering that puts them below the BaseBlue... group in value but after
         * it in the source.
         */
        public static final int Base_AlertDialog_AppCompat = 16974;
        public static final int Base_AlertDialog_AppCompat_Light = 16975;
        public static final int Base_Animation_AppCompat_Dialog = 16976;
        public static final int Base_Animation_AppCompat_DropDownUp = 16977;
        public static final int Base_Animation_AppCompat_Tooltip = 16978;
        public static final int Base_CardView = 16979;
        /**
         * Declared before its shorter sibling but numbered after it:
         * Base_DialogWindowTitle_AppCompat is 16980 and this one is 16981.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 16981;
        public static final int Base_DialogWindowTitle_AppCompat = 16980;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 16982;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 16983;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 16984;
        public static final int Base_TextAppearance_AppCompat = 16985;
        public static final int Base_TextAppearance_AppCompat_Body1 = 16986;
        public static final int Base_TextAppearance_AppCompat_Body2 = 16987;
        public static final int Base_TextAppearance_AppCompat_Button = 16988;
        public static final int Base_TextAppearance_AppCompat_Caption = 16989;
        public static final int Base_TextAppearance_AppCompat_Display1 = 16990;
        public static final int Base_TextAppearance_AppCompat_Display2 = 16991;
        public static final int Base_TextAppearance_AppCompat_Display3 = 16992;
        public static final int Base_TextAppearance_AppCompat_Display4 = 16993;
        public static final int Base_TextAppearance_AppCompat_Headline = 16994;
        public static final int Base_TextAppearance_AppCompat_Inverse = 16995;
        public static final int Base_TextAppearance_AppCompat_Large = 16996;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 16997;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 16998;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 16999;
        public static final int Base_TextAppearance_AppCompat_Medium = 17000;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 17001;
        public static final int Base_TextAppearance_AppCompat_Menu = 17002;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 17003;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 17004;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 17005;
        public static final int Base_TextAppearance_AppCompat_Small = 17006;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 17007;
        public static final int Base_TextAppearance_AppCompat_Subhead = 17008;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 17009;
        public static final int Base_TextAppearance_AppCompat_Title = 17010;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 17011;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 17012;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 17013;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 17014;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 17015;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 17016;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 17017;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 17018;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 17019;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 17020;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 17021;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 17022;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 17023;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 17024;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 17025;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 17026;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 17027;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 17028;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 17029;
        public static final int Base_TextAppearance_Material3_Search = 17030;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 17031;
        public static final int Base_TextAppearance_MaterialComponents_Button = 17032;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 17033;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 17034;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 17035;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 17036;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 17037;
        /**
         * The Base_ThemeOverlay_ ids (17084 to 17100) are declared above the Base_Theme_ ids
         * (17038 to 17045) yet are larger. The values also skip from 17045 straight to 17084, so
         * the ids in this class do not form one unbroken run.
         */
        public static final int Base_ThemeOverlay_AppCompat = 17084;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 17085;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 17086;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 17087;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 17088;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 17089;
        public static final int Base_ThemeOverlay_AppCompat_Light = 17090;
        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 17091;
        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 17092;
        public static final int Base_ThemeOverlay_Material3_Dialog = 17093;
        public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 17094;
        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 17095;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 17096;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 17097;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 17098;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 17099;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 17100;
        public static final int Base_Theme_AppCompat = 17038;
        public static final int Base_Theme_AppCompat_CompactMenu = 17039;
        public static final int Base_Theme_AppCompat_Dialog = 17040;
        /**
         * Numbered 17044, one past Base_Theme_AppCompat_Dialog_MinWidth (17043). It comes after
         * all the Base_Theme_AppCompat_Dialog_ names even though it is declared above two of them.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 17044;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 17041;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 17042;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 17043;
        public static final int Base_Theme_AppCompat_Light = 17045;
    }

    /**
     * Each name here joins a group prefix and an attribute name, such as Toolbar_ plus
     * titleMargin. The values run from 21036 to 21205 with no repeats. As in the style class, the
     * values cannot be recovered from declaration order, and they are inlined into callers at
     * compile time.
     */
    public static final class styleable {

        public static final int ToolStyle_ruler_base_unit = 21036;

        public static final int ToolStyle_ruler_base_value = 21037;

        public static final int ToolStyle_ruler_default_style = 21038;

        public static final int ToolStyle_ruler_precision = 21039;

        public static final int ToolStyle_ruler_presets = 21040;

        public static final int ToolStyle_ruler_translate_unit = 21041;

        public static final int ToolStyle_ruler_translate_value = 21042;

        public static final int ToolStyle_signature_default_style = 21043;

        public static final int ToolStyle_signature_presets = 21044;

        public static final int ToolStyle_squiggly_default_style = 21045;

        public static final int ToolStyle_squiggly_presets = 21046;

        public static final int ToolStyle_sticky_note_default_style = 21047;

        public static final int ToolStyle_sticky_note_icons = 21048;

        public static final int ToolStyle_sticky_note_presets = 21049;

        public static final int ToolStyle_strikeout_default_style = 21050;

        public static final int ToolStyle_strikeout_presets = 21051;

        public static final int ToolStyle_underline_default_style = 21052;

        public static final int ToolStyle_underline_presets = 21053;

        public static final int ToolStyle_widget_default_style = 21054;

        public static final int ToolStyle_widget_presets = 21055;

        /**
         * The ToolbarSwitcher groups (21086 to 21093) are declared above the Toolbar_ group but
         * numbered after it. Toolbar_ runs 21056 to 21085, so the two prefixes do not interleave
         * in value.
         */
        public static final int ToolbarSwitcherButtonTheme_backgroundColorCompact = 21086;

        public static final int ToolbarSwitcherButtonTheme_iconColor = 21087;

        public static final int ToolbarSwitcherButtonTheme_textColor = 21088;

        public static final int ToolbarSwitcherDialogTheme_backgroundColor = 21089;

        public static final int ToolbarSwitcherDialogTheme_iconColor = 21090;

        public static final int ToolbarSwitcherDialogTheme_selectedIconColor = 21091;

        public static final int ToolbarSwitcherDialogTheme_selectedItemBackgroundColor = 21092;

        public static final int ToolbarSwitcherDialogTheme_textColor = 21093;

        public static final int Toolbar_android_gravity = 21056;

        public static final int Toolbar_android_minHeight = 21057;

        public static final int Toolbar_buttonGravity = 21058;

        public static final int Toolbar_collapseContentDescription = 21059;

        public static final int Toolbar_collapseIcon = 21060;

        public static final int Toolbar_contentInsetEnd = 21061;

        public static final int Toolbar_contentInsetEndWithActions = 21062;

        public static final int Toolbar_contentInsetLeft = 21063;

        public static final int Toolbar_contentInsetRight = 21064;

        public static final int Toolbar_contentInsetStart = 21065;

        public static final int Toolbar_contentInsetStartWithNavigation = 21066;

        public static final int Toolbar_logo = 21067;

        public static final int Toolbar_logoDescription = 21068;

        public static final int Toolbar_maxButtonHeight = 21069;

        public static final int Toolbar_menu = 21070;

        public static final int Toolbar_navigationContentDescription = 21071;

        public static final int Toolbar_navigationIcon = 21072;

        public static final int Toolbar_popupTheme = 21073;

        public static final int Toolbar_subtitle = 21074;

        public static final int Toolbar_subtitleTextAppearance = 21075;

        public static final int Toolbar_subtitleTextColor = 21076;

        public static final int Toolbar_title = 21077;

        public static final int Toolbar_titleMargin = 21078;

        public static final int Toolbar_titleMarginBottom = 21079;

        public static final int Toolbar_titleMarginEnd = 21080;

        public static final int Toolbar_titleMarginStart = 21081;

        public static final int Toolbar_titleMarginTop = 21082;

        public static final int Toolbar_titleMargins = 21083;

        public static final int Toolbar_titleTextAppearance = 21084;

        public static final int Toolbar_titleTextColor = 21085;

        /**
         * Within this group the values follow neither the declaration order nor the alphabet.
         * Tooltip_android_textAppearance (21094) is the lowest and Tooltip_android_text (21100)
         * comes after minHeight (21099). Only the ids that are not android_ (21101, 21102) sit in
         * a plain run at the end.
         */
        public static final int Tooltip_android_layout_margin = 21097;

        public static final int Tooltip_android_minHeight = 21099;

        public static final int Tooltip_android_minWidth = 21098;

        public static final int Tooltip_android_padding = 21096;

        public static final int Tooltip_android_text = 21100;

        public static final int Tooltip_android_textAppearance = 21094;

        public static final int Tooltip_android_textColor = 21095;
        public static final int Tooltip_backgroundTint = 21101;

        public static final int Tooltip_showMarker = 21102;

        /**
         * The android_ attributes here are numbered in their own order. transformPivotX (21103)
         * and transformPivotY (21104) are lowest, elevation is 21113, and transformPivotTarget,
         * the only one without the android_ prefix, is 21114. Sorting these names does not give
         * their ids.
         */
        public static final int Transform_android_elevation = 21113;

        public static final int Transform_android_rotation = 21109;

        public static final int Transform_android_rotationX = 21110;

        public static final int Transform_android_rotationY = 21111;

        public static final int Transform_android_scaleX = 21107;

        public static final int Transform_android_scaleY = 21108;

        public static final int Transform_transformPivotTarget = 21114;

        public static final int Transform_android_transformPivotX = 21103;

        public static final int Transform_android_transformPivotY = 21104;

        public static final int Transform_android_translationX = 21105;

        public static final int Transform_android_translationY = 21106;

        public static final int Transform_android_translationZ = 21112;

        public static final int Transition_android_id = 21115;

        public static final int Transition_autoTransition = 21116;

        public static final int Transition_constraintSetEnd = 21117;

        public static final int Transition_constraintSetStart = 21118;

        public static final int Transition_duration = 21119;

        public static final int Transition_layoutDuringTransition = 21120;

        public static final int Transition_motionInterpolator = 21121;

        public static final int Transition_pathMotionArc = 21122;

        public static final int Transition_staggered = 21123;

        public static final int Transition_transitionDisable = 21124;

        public static final int Transition_transitionFlags = 21125;

        public static final int ValueLineChart_egAxisTextColor = 21126;

        public static final int ValueLineChart_egAxisTextSize = 21127;

        public static final int ValueLineChart_egCurveSmoothness = 21128;

        public static final int ValueLineChart_egLineStroke = 21129;

        public static final int ValueLineChart_egScalingFactor = 21130;

        public static final int ValueLineChart_egUseCubic = 21131;

        public static final int ValueLineChart_egUseDynamicScaling = 21132;

        public static final int ValueLineChart_egUseOverlapFill = 21133;

        public static final int ValueLineChart_egXAxisStroke = 21134;

        public static final int Variant_constraints = 21135;

        public static final int Variant_region_heightLessThan = 21136;

        public static final int Variant_region_heightMoreThan = 21137;

        public static final int Variant_region_widthLessThan = 21138;

        public static final int Variant_region_widthMoreThan = 21139;

        public static final int VectorTextView_drawableBottomCompat = 21140;

        public static final int VectorTextView_drawableEndCompat = 21141;

        public static final int VectorTextView_drawableStartCompat = 21142;

        public static final int VectorTextView_drawableTopCompat = 21143;

        /**
         * View_ covers 21144 to 21148, and ViewBackgroundHelper_ starts right after at 21149.
         * Inside View_, theme (21144) is numbered before focusable (21145), so order inside a
         * group is not alphabetical either.
         */
        public static final int View_android_theme = 21144;

        public static final int View_android_focusable = 21145;

        public static final int View_paddingEnd = 21146;

        public static final int View_paddingStart = 21147;

        public static final int View_theme = 21148;

        public static final int ViewBackgroundHelper_android_background = 21149;

        public static final int ViewBackgroundHelper_backgroundTint = 21150;

        public static final int ViewBackgroundHelper_backgroundTintMode = 21151;

        /**
         * A group may hold one attribute only; ViewPager2_ has just android_orientation at 21152.
         */
        public static final int ViewPager2_android_orientation = 21152;

        public static final int ViewStubCompat_android_id = 21153;

        public static final int ViewStubCompat_android_layout = 21154;

        public static final int ViewStubCompat_android_inflatedId = 21155;

        public static final int ViewTransition_android_id = 21156;

        public static final int ViewTransition_SharedValue = 21157;

        public static final int ViewTransition_SharedValueId = 21158;

        public static final int ViewTransition_clearsTag = 21159;

        public static final int ViewTransition_duration = 21160;

        public static final int ViewTransition_ifTagNotSet = 21161;

        public static final int ViewTransition_ifTagSet = 21162;

        public static final int ViewTransition_motionInterpolator = 21163;

        public static final int ViewTransition_motionTarget = 21164;

        public static final int ViewTransition_onStateTransition = 21165;

        public static final int ViewTransition_pathMotionArc = 21166;

        public static final int ViewTransition_setsTag = 21167;

        public static final int ViewTransition_transitionDisable = 21168;

        public static final int ViewTransition_upDuration = 21169;

        public static final int ViewTransition_viewTransitionMode = 21170;

        public static final int ZoomRecyclerView_default_scale = 21171;

        public static final int ZoomRecyclerView_max_scale = 21172;

        public static final int ZoomRecyclerView_min_scale = 21173;

        public static final int ZoomRecyclerView_zoom_duration = 21174;

        /**
         * This lowercase name is numbered after every uppercase-prefixed name (21175, after the
         * ZoomRecyclerView_ ids end at 21174). That matches a plain character-code ordering in
         * which lowercase letters follow uppercase ones.
         */
        public static final int include_constraintSet = 21175;

        /**
         * The pnd_ groups fill the top of the range, 21176 to 21205. Each group's ids are
         * contiguous and rise with declaration order, unlike the Tooltip_ and Transform_ groups
         * above.
         */
        public static final int pnd_CircularCloseButton_pnd_guideCircleColor = 21176;

        public static final int pnd_CircularCloseButton_pnd_guideFrameColor = 21177;

        public static final int pnd_CircularCloseButton_pnd_guideFrameWidth = 21178;

        public static final int pnd_CircularCloseButton_pnd_guideXColor = 21179;

        public static final int pnd_CircularCloseButton_pnd_guideXWidth = 21180;

        public static final int pnd_FlexboxLayout_pnd_alignContent = 21181;

        public static final int pnd_FlexboxLayout_pnd_alignItems = 21182;

        public static final int pnd_FlexboxLayout_pnd_flexDirection = 21183;

        public static final int pnd_FlexboxLayout_pnd_flexWrap = 21184;

        public static final int pnd_FlexboxLayout_pnd_justifyContent = 21185;

        /**
         * pnd_FlexboxLayout_Layout_ is a group of its own (21186 to 21195), separate from
         * pnd_FlexboxLayout_ (21181 to 21185). Code that matches on the pnd_FlexboxLayout_ prefix
         * alone picks up both groups.
         */
        public static final int pnd_FlexboxLayout_Layout_pnd_layout_alignSelf = 21186;

        public static final int pnd_FlexboxLayout_Layout_pnd_layout_flexBasisPercent = 21187;

        public static final int pnd_FlexboxLayout_Layout_pnd_layout_flexGrow = 21188;

        public static final int pnd_FlexboxLayout_Layout_pnd_layout_flexShrink = 21189;

        public static final int pnd_FlexboxLayout_Layout_pnd_layout_maxHeight = 21190;

        public static final int pnd_FlexboxLayout_Layout_pnd_layout_maxWidth = 21191;

        public static final int pnd_FlexboxLayout_Layout_pnd_layout_minHeight = 21192;

        public static final int pnd_FlexboxLayout_Layout_pnd_layout_minWidth = 21193;

        public static final int pnd_FlexboxLayout_Layout_pnd_layout_order = 21194;

        public static final int pnd_FlexboxLayout_Layout_pnd_layout_wrapBefore = 21195;

        public static final int pnd_LogoView_pnd_dashedColor = 21196;

        public static final int pnd_LogoView_pnd_dashedStrokeWidth = 21197;

        public static final int pnd_LogoView_pnd_duration = 21198;

        public static final int pnd_LogoView_pnd_fadeFactor = 21199;

        public static final int pnd_LogoView_pnd_offInterval = 21200;

        public static final int pnd_LogoView_pnd_onInterval = 21201;

        public static final int pnd_LogoView_pnd_phase = 21202;

        public static final int pnd_LogoView_pnd_solidColor = 21203;

        public static final int pnd_LogoView_pnd_solidStrokeWidth = 21204;

        public static final int pnd_LogoView_pnd_waitRadius = 21205;
    }
}
