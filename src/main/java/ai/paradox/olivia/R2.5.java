package ai.paradox.olivia;

/**
 * Every member below is a static final int set from a literal, so javac inlines the number into
 * each class that reads it. Changing a value here does not reach callers that were already
 * compiled until they are rebuilt too.
 */
public final class R2 {
  /**
   * Callers spell the path as R2.styleable.Name, so renaming this nested class or any constant
   * breaks each reference at compile time. The lowercase class name is kept as it stands for that
   * reason.
   */
  public static final class styleable {
      /**
       * The values in this class run from 19976 to 20327 with no gaps and no repeats, so each name
       * maps to exactly one number. A new constant needs a value not already taken. Shifting an
       * existing value onto a neighbour's number makes two names indistinguishable to any code
       * that switches or compares on them.
       */
      public static final int MapAttrs_uiTiltGestures = 19976;
      public static final int MapAttrs_uiZoomControls = 19977;
      public static final int MapAttrs_uiZoomGestures = 19978;
      public static final int MapAttrs_useViewLifecycle = 19979;
      public static final int MapAttrs_zOrderOnTop = 19980;
      public static final int MaskedEditText_mask = 19981;
      public static final int MaterialAlertDialog_backgroundInsetBottom = 19982;
      public static final int MaterialAlertDialog_backgroundInsetEnd = 19983;
      public static final int MaterialAlertDialog_backgroundInsetStart = 19984;
      public static final int MaterialAlertDialog_backgroundInsetTop = 19985;
      public static final int MaterialAlertDialog_backgroundTint = 19986;
      public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 19987;
      public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 19988;
      public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 19989;
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 19990;
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 19991;
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 19992;
      /**
       * Names that share a suffix under different prefixes are separate constants with separate
       * values. For example, the two android_popupElevation and rippleColor entries below belong
       * to their own groups. The prefix is part of the key, so one cannot stand in for another.
       */
      public static final int MaterialAutoCompleteTextView_android_inputType = 19993;
      public static final int MaterialAutoCompleteTextView_android_popupElevation = 19994;
      public static final int MaterialAutoCompleteTextView_dropDownBackgroundTint = 19995;
      public static final int MaterialAutoCompleteTextView_simpleItemLayout = 19996;
      public static final int MaterialAutoCompleteTextView_simpleItemSelectedColor = 19997;
      public static final int MaterialAutoCompleteTextView_simpleItemSelectedRippleColor = 19998;
      public static final int MaterialAutoCompleteTextView_simpleItems = 19999;
      /**
       * In this group, declaration order is alphabetical but the numbers are not. Background is
       * 20000, insetLeft 20001, insetRight 20002, insetTop 20003, insetBottom 20004 and checkable
       * 20005. Sorting or renumbering these by position would silently swap meanings between
       * names.
       */
      public static final int MaterialButton_android_background = 20000;
      public static final int MaterialButton_android_checkable = 20005;
      public static final int MaterialButton_android_insetBottom = 20004;
      public static final int MaterialButton_android_insetLeft = 20001;
      public static final int MaterialButton_android_insetRight = 20002;
      public static final int MaterialButton_android_insetTop = 20003;
      /**
       * After the six android_ entries, the remaining MaterialButton names are numbered in
       * declaration order, from backgroundTint at 20006 through toggleCheckedStateOnClick at
       * 20021. The group therefore spans 22 consecutive values.
       */
      public static final int MaterialButton_backgroundTint = 20006;
      public static final int MaterialButton_backgroundTintMode = 20007;
      public static final int MaterialButton_cornerRadius = 20008;
      public static final int MaterialButton_elevation = 20009;
      public static final int MaterialButton_icon = 20010;
      public static final int MaterialButton_iconGravity = 20011;
      public static final int MaterialButton_iconPadding = 20012;
      public static final int MaterialButton_iconSize = 20013;
      public static final int MaterialButton_iconTint = 20014;
      public static final int MaterialButton_iconTintMode = 20015;
      public static final int MaterialButton_rippleColor = 20016;
      public static final int MaterialButton_shapeAppearance = 20017;
      public static final int MaterialButton_shapeAppearanceOverlay = 20018;
      public static final int MaterialButton_strokeColor = 20019;
      public static final int MaterialButton_strokeWidth = 20020;
      public static final int MaterialButton_toggleCheckedStateOnClick = 20021;
      public static final int MaterialButtonToggleGroup_android_enabled = 20022;
      public static final int MaterialButtonToggleGroup_android_spacing = 20023;
      public static final int MaterialButtonToggleGroup_checkedButton = 20024;
      public static final int MaterialButtonToggleGroup_innerCornerSize = 20025;
      public static final int MaterialButtonToggleGroup_selectionRequired = 20026;
      public static final int MaterialButtonToggleGroup_singleSelection = 20027;
      /**
       * Each group occupies one unbroken run of values. This one covers 20028 to 20038, and the
       * next group starts at the following number. Inserting a name in the middle of a group would
       * collide with the group after it unless every later value also moves.
       */
      public static final int MaterialCalendar_android_windowFullscreen = 20028;
      public static final int MaterialCalendar_backgroundTint = 20029;
      public static final int MaterialCalendar_dayInvalidStyle = 20030;
      public static final int MaterialCalendar_daySelectedStyle = 20031;
      public static final int MaterialCalendar_dayStyle = 20032;
      public static final int MaterialCalendar_dayTodayStyle = 20033;
      public static final int MaterialCalendar_nestedScrollable = 20034;
      public static final int MaterialCalendar_rangeFillColor = 20035;
      public static final int MaterialCalendar_yearSelectedStyle = 20036;
      public static final int MaterialCalendar_yearStyle = 20037;
      public static final int MaterialCalendar_yearTodayStyle = 20038;
      /**
       * As with MaterialButton, the inset values follow left, right, top, bottom rather than the
       * alphabetical order of the names. Left is 20039, right 20040, top 20041 and bottom 20042,
       * so bottom is declared first but has the highest of the four.
       */
      public static final int MaterialCalendarItem_android_insetBottom = 20042;
      public static final int MaterialCalendarItem_android_insetLeft = 20039;
      public static final int MaterialCalendarItem_android_insetRight = 20040;
      public static final int MaterialCalendarItem_android_insetTop = 20041;
      public static final int MaterialCalendarItem_itemFillColor = 20043;
      public static final int MaterialCalendarItem_itemShapeAppearance = 20044;
      public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 20045;
      public static final int MaterialCalendarItem_itemStrokeColor = 20046;
      public static final int MaterialCalendarItem_itemStrokeWidth = 20047;
      public static final int MaterialCalendarItem_itemTextColor = 20048;
      /**
       * The mcv_ group runs 20049 to 20067, nineteen constants, in plain alphabetical order of the
       * names.
       */
      public static final int MaterialCalendarView_mcv_allowClickDaysOutsideCurrentMonth = 20049;
      public static final int MaterialCalendarView_mcv_arrowColor = 20050;
      public static final int MaterialCalendarView_mcv_calendarMode = 20051;
      public static final int MaterialCalendarView_mcv_dateTextAppearance = 20052;
      public static final int MaterialCalendarView_mcv_firstDayOfWeek = 20053;
      public static final int MaterialCalendarView_mcv_headerTextAppearance = 20054;
      public static final int MaterialCalendarView_mcv_leftArrowMask = 20055;
      public static final int MaterialCalendarView_mcv_monthLabels = 20056;
      public static final int MaterialCalendarView_mcv_rightArrowMask = 20057;
      public static final int MaterialCalendarView_mcv_selectionColor = 20058;
      public static final int MaterialCalendarView_mcv_selectionMode = 20059;
      public static final int MaterialCalendarView_mcv_showOtherDates = 20060;
      public static final int MaterialCalendarView_mcv_showWeekDays = 20061;
      public static final int MaterialCalendarView_mcv_tileHeight = 20062;
      public static final int MaterialCalendarView_mcv_tileSize = 20063;
      public static final int MaterialCalendarView_mcv_tileWidth = 20064;
      public static final int MaterialCalendarView_mcv_titleAnimationOrientation = 20065;
      public static final int MaterialCalendarView_mcv_weekDayLabels = 20066;
      public static final int MaterialCalendarView_mcv_weekDayTextAppearance = 20067;
      public static final int MaterialCardView_android_checkable = 20068;
      public static final int MaterialCardView_cardForegroundColor = 20069;
      public static final int MaterialCardView_checkedIcon = 20070;
      public static final int MaterialCardView_checkedIconGravity = 20071;
      public static final int MaterialCardView_checkedIconMargin = 20072;
      public static final int MaterialCardView_checkedIconSize = 20073;
      public static final int MaterialCardView_checkedIconTint = 20074;
      public static final int MaterialCardView_rippleColor = 20075;
      public static final int MaterialCardView_shapeAppearance = 20076;
      public static final int MaterialCardView_shapeAppearanceOverlay = 20077;
      public static final int MaterialCardView_state_dragged = 20078;
      public static final int MaterialCardView_strokeColor = 20079;
      public static final int MaterialCardView_strokeWidth = 20080;
      public static final int MaterialCheckBox_android_button = 20081;
      public static final int MaterialCheckBox_buttonCompat = 20082;
      public static final int MaterialCheckBox_buttonIcon = 20083;
      public static final int MaterialCheckBox_buttonIconTint = 20084;
      public static final int MaterialCheckBox_buttonIconTintMode = 20085;
      public static final int MaterialCheckBox_buttonTint = 20086;
      public static final int MaterialCheckBox_centerIfNoTextEnabled = 20087;
      public static final int MaterialCheckBox_checkedState = 20088;
      public static final int MaterialCheckBox_errorAccessibilityLabel = 20089;
      public static final int MaterialCheckBox_errorShown = 20090;
      public static final int MaterialCheckBox_useMaterialThemeColors = 20091;
      public static final int MaterialCheckBoxStates_state_error = 20092;
      public static final int MaterialCheckBoxStates_state_indeterminate = 20093;
      public static final int MaterialDivider_dividerColor = 20094;
      public static final int MaterialDivider_dividerInsetEnd = 20095;
      public static final int MaterialDivider_dividerInsetStart = 20096;
      public static final int MaterialDivider_dividerThickness = 20097;
      public static final int MaterialDivider_lastItemDecorated = 20098;
      public static final int MaterialRadioButton_buttonTint = 20099;
      public static final int MaterialRadioButton_useMaterialThemeColors = 20100;
      public static final int MaterialShape_shapeAppearance = 20101;
      public static final int MaterialShape_shapeAppearanceOverlay = 20102;
      public static final int MaterialSwitch_thumbIcon = 20103;
      public static final int MaterialSwitch_thumbIconSize = 20104;
      public static final int MaterialSwitch_thumbIconTint = 20105;
      public static final int MaterialSwitch_thumbIconTintMode = 20106;
      public static final int MaterialSwitch_trackDecoration = 20107;
      public static final int MaterialSwitch_trackDecorationTint = 20108;
      public static final int MaterialSwitch_trackDecorationTintMode = 20109;
      /**
       * Here letterSpacing (20110) is numbered before fontVariationSettings (20111) even though it
       * does not sort first. Read the number, not the position, when matching a name to its value.
       */
      public static final int MaterialTextAppearance_android_letterSpacing = 20110;
      public static final int MaterialTextAppearance_android_fontVariationSettings = 20111;
      public static final int MaterialTextAppearance_android_lineHeight = 20112;
      public static final int MaterialTextAppearance_fontVariationSettings = 20113;
      public static final int MaterialTextAppearance_lineHeight = 20114;
      /**
       * The android_ names in this group lead, with textAppearance at 20115 and android_lineHeight
       * at 20116. They are followed by the unprefixed lineHeight at 20117, which is a different
       * constant from android_lineHeight.
       */
      public static final int MaterialTextView_android_textAppearance = 20115;
      public static final int MaterialTextView_android_lineHeight = 20116;
      public static final int MaterialTextView_lineHeight = 20117;
      public static final int MaterialTimePicker_backgroundTint = 20118;
      public static final int MaterialTimePicker_clockIcon = 20119;
      public static final int MaterialTimePicker_keyboardIcon = 20120;
      public static final int MaterialToolbar_logoAdjustViewBounds = 20121;
      public static final int MaterialToolbar_logoScaleType = 20122;
      public static final int MaterialToolbar_navigationIconTint = 20123;
      public static final int MaterialToolbar_subtitleCentered = 20124;
      public static final int MaterialToolbar_titleCentered = 20125;
      public static final int MenuEditorDialogTheme_backgroundColor = 20126;
      public static final int MenuEditorDialogTheme_dottedLineActiveColor = 20127;
      public static final int MenuEditorDialogTheme_dottedLineColor = 20128;
      public static final int MenuEditorDialogTheme_headerColor = 20129;
      public static final int MenuEditorDialogTheme_iconColor = 20130;
      public static final int MenuEditorDialogTheme_pinnedBackgroundColor = 20131;
      public static final int MenuEditorDialogTheme_textColor = 20132;
      /**
       * The android_ names in the Menu groups are neither alphabetical nor grouped by meaning.
       * Their values rise strictly in declaration order. For MenuGroup that is enabled 20133, id
       * 20134 and visible 20135, up to checkableBehavior 20138.
       */
      public static final int MenuGroup_android_enabled = 20133;
      public static final int MenuGroup_android_id = 20134;
      public static final int MenuGroup_android_visible = 20135;
      public static final int MenuGroup_android_menuCategory = 20136;
      public static final int MenuGroup_android_orderInCategory = 20137;
      public static final int MenuGroup_android_checkableBehavior = 20138;
      /**
       * MenuItem holds thirteen android_ constants from 20139 to 20151, then its unprefixed names
       * from 20152 to 20161. The android_ block again follows the numbers rather than the
       * alphabet.
       */
      public static final int MenuItem_android_icon = 20139;
      public static final int MenuItem_android_enabled = 20140;
      public static final int MenuItem_android_id = 20141;
      public static final int MenuItem_android_checked = 20142;
      public static final int MenuItem_android_visible = 20143;
      public static final int MenuItem_android_menuCategory = 20144;
      public static final int MenuItem_android_orderInCategory = 20145;
      public static final int MenuItem_android_title = 20146;
      public static final int MenuItem_android_titleCondensed = 20147;
      public static final int MenuItem_android_alphabeticShortcut = 20148;
      public static final int MenuItem_android_numericShortcut = 20149;
      public static final int MenuItem_android_checkable = 20150;
      public static final int MenuItem_android_onClick = 20151;
      public static final int MenuItem_actionLayout = 20152;
      public static final int MenuItem_actionProviderClass = 20153;
      public static final int MenuItem_actionViewClass = 20154;
      public static final int MenuItem_alphabeticModifiers = 20155;
      public static final int MenuItem_contentDescription = 20156;
      public static final int MenuItem_iconTint = 20157;
      public static final int MenuItem_iconTintMode = 20158;
      public static final int MenuItem_numericModifiers = 20159;
      public static final int MenuItem_showAsAction = 20160;
      public static final int MenuItem_tooltipText = 20161;
      /**
       * MenuView follows the same pattern: seven android_ entries from 20162 to 20168, then
       * preserveIconSpacing and subMenuArrow at 20169 and 20170.
       */
      public static final int MenuView_android_windowAnimationStyle = 20162;
      public static final int MenuView_android_itemTextAppearance = 20163;
      public static final int MenuView_android_horizontalDivider = 20164;
      public static final int MenuView_android_verticalDivider = 20165;
      public static final int MenuView_android_headerBackground = 20166;
      public static final int MenuView_android_itemBackground = 20167;
      public static final int MenuView_android_itemIconDisabledAlpha = 20168;
      public static final int MenuView_preserveIconSpacing = 20169;
      public static final int MenuView_subMenuArrow = 20170;
      public static final int MockView_mock_diagonalsColor = 20171;
      public static final int MockView_mock_label = 20172;
      public static final int MockView_mock_labelBackgroundColor = 20173;
      public static final int MockView_mock_labelColor = 20174;
      public static final int MockView_mock_showDiagonals = 20175;
      public static final int MockView_mock_showLabel = 20176;
      public static final int Motion_animateCircleAngleTo = 20177;
      public static final int Motion_animateRelativeTo = 20178;
      public static final int Motion_drawPath = 20179;
      public static final int Motion_motionPathRotate = 20180;
      public static final int Motion_motionStagger = 20181;
      public static final int Motion_pathMotionArc = 20182;
      public static final int Motion_quantizeMotionInterpolator = 20183;
      public static final int Motion_quantizeMotionPhase = 20184;
      public static final int Motion_quantizeMotionSteps = 20185;
      public static final int Motion_transitionEasing = 20186;
      public static final int MotionEffect_motionEffect_alpha = 20187;
      public static final int MotionEffect_motionEffect_end = 20188;
      public static final int MotionEffect_motionEffect_move = 20189;
      public static final int MotionEffect_motionEffect_start = 20190;
      public static final int MotionEffect_motionEffect_strict = 20191;
      public static final int MotionEffect_motionEffect_translationX = 20192;
      public static final int MotionEffect_motionEffect_translationY = 20193;
      public static final int MotionEffect_motionEffect_viewTransition = 20194;
      public static final int MotionHelper_onHide = 20195;
      public static final int MotionHelper_onShow = 20196;
      /**
       * The nine android_ constants of MotionLabel take 20197 to 20205 in declaration order, which
       * is not alphabetical. The unprefixed names then continue from 20206 to 20221.
       */
      public static final int MotionLabel_android_textSize = 20197;
      public static final int MotionLabel_android_typeface = 20198;
      public static final int MotionLabel_android_textStyle = 20199;
      public static final int MotionLabel_android_textColor = 20200;
      public static final int MotionLabel_android_gravity = 20201;
      public static final int MotionLabel_android_text = 20202;
      public static final int MotionLabel_android_shadowRadius = 20203;
      public static final int MotionLabel_android_fontFamily = 20204;
      public static final int MotionLabel_android_autoSizeTextType = 20205;
      public static final int MotionLabel_borderRound = 20206;
      public static final int MotionLabel_borderRoundPercent = 20207;
      public static final int MotionLabel_scaleFromTextSize = 20208;
      public static final int MotionLabel_textBackground = 20209;
      public static final int MotionLabel_textBackgroundPanX = 20210;
      public static final int MotionLabel_textBackgroundPanY = 20211;
      public static final int MotionLabel_textBackgroundRotate = 20212;
      public static final int MotionLabel_textBackgroundZoom = 20213;
      public static final int MotionLabel_textOutlineColor = 20214;
      public static final int MotionLabel_textOutlineThickness = 20215;
      public static final int MotionLabel_textPanX = 20216;
      public static final int MotionLabel_textPanY = 20217;
      public static final int MotionLabel_textureBlurFactor = 20218;
      public static final int MotionLabel_textureEffect = 20219;
      public static final int MotionLabel_textureHeight = 20220;
      public static final int MotionLabel_textureWidth = 20221;
      public static final int MotionLayout_applyMotionScene = 20222;
      public static final int MotionLayout_currentState = 20223;
      public static final int MotionLayout_layoutDescription = 20224;
      public static final int MotionLayout_motionDebug = 20225;
      public static final int MotionLayout_motionProgress = 20226;
      public static final int MotionLayout_showPaths = 20227;
      public static final int MotionScene_defaultDuration = 20228;
      public static final int MotionScene_layoutDuringTransition = 20229;
      public static final int MotionTelltales_telltales_tailColor = 20230;
      public static final int MotionTelltales_telltales_tailScale = 20231;
      public static final int MotionTelltales_telltales_velocityMode = 20232;
      /**
       * The android_entries and android_entryValues constants (20233, 20234) are distinct from the
       * unprefixed entries and entryValues (20235, 20236). Each pair has its own value.
       */
      public static final int MultiSelectListPreference_android_entries = 20233;
      public static final int MultiSelectListPreference_android_entryValues = 20234;
      public static final int MultiSelectListPreference_entries = 20235;
      public static final int MultiSelectListPreference_entryValues = 20236;
      /**
       * Width is declared first but has the larger value. Height is 20237 and width 20238, so the
       * two cannot be swapped by reordering the lines.
       */
      public static final int NavigationBarActiveIndicator_android_width = 20238;
      public static final int NavigationBarActiveIndicator_android_height = 20237;
      public static final int NavigationBarActiveIndicator_android_color = 20239;
      public static final int NavigationBarActiveIndicator_marginHorizontal = 20240;
      public static final int NavigationBarActiveIndicator_shapeAppearance = 20241;
      public static final int NavigationBarView_activeIndicatorLabelPadding = 20242;
      public static final int NavigationBarView_backgroundTint = 20243;
      public static final int NavigationBarView_elevation = 20244;
      public static final int NavigationBarView_itemActiveIndicatorStyle = 20245;
      public static final int NavigationBarView_itemBackground = 20246;
      public static final int NavigationBarView_itemIconGravity = 20247;
      public static final int NavigationBarView_itemIconSize = 20248;
      public static final int NavigationBarView_itemIconTint = 20249;
      public static final int NavigationBarView_itemPaddingBottom = 20250;
      public static final int NavigationBarView_itemPaddingTop = 20251;
      public static final int NavigationBarView_itemRippleColor = 20252;
      public static final int NavigationBarView_itemTextAppearanceActive = 20253;
      public static final int NavigationBarView_itemTextAppearanceActiveBoldEnabled = 20254;
      public static final int NavigationBarView_itemTextAppearanceInactive = 20255;
      public static final int NavigationBarView_itemTextColor = 20256;
      public static final int NavigationBarView_labelVisibilityMode = 20257;
      public static final int NavigationBarView_measureBottomPaddingFromLabelBaseline = 20258;
      public static final int NavigationBarView_menu = 20259;
      public static final int NavigationRailView_contentMarginTop = 20260;
      public static final int NavigationRailView_headerLayout = 20261;
      public static final int NavigationRailView_headerMarginBottom = 20262;
      public static final int NavigationRailView_itemMinHeight = 20263;
      public static final int NavigationRailView_itemSpacing = 20264;
      public static final int NavigationRailView_menuGravity = 20265;
      public static final int NavigationRailView_paddingBottomSystemWindowInsets = 20266;
      public static final int NavigationRailView_paddingStartSystemWindowInsets = 20267;
      public static final int NavigationRailView_paddingTopSystemWindowInsets = 20268;
      public static final int NavigationRailView_shapeAppearance = 20269;
      public static final int NavigationRailView_shapeAppearanceOverlay = 20270;
      /**
       * NavigationView's first value, 20271, belongs to android_layout_gravity, which is declared
       * fourth, after background (20272), fitsSystemWindows (20273) and maxWidth (20274). The
       * unprefixed names then run from 20275 to 20306.
       */
      public static final int NavigationView_android_background = 20272;
      public static final int NavigationView_android_fitsSystemWindows = 20273;
      public static final int NavigationView_android_maxWidth = 20274;
      public static final int NavigationView_android_layout_gravity = 20271;
      public static final int NavigationView_bottomInsetScrimEnabled = 20275;
      public static final int NavigationView_dividerInsetEnd = 20276;
      public static final int NavigationView_dividerInsetStart = 20277;
      public static final int NavigationView_drawerLayoutCornerSize = 20278;
      public static final int NavigationView_elevation = 20279;
      public static final int NavigationView_headerLayout = 20280;
      public static final int NavigationView_itemBackground = 20281;
      public static final int NavigationView_itemHorizontalPadding = 20282;
      public static final int NavigationView_itemIconPadding = 20283;
      public static final int NavigationView_itemIconSize = 20284;
      public static final int NavigationView_itemIconTint = 20285;
      public static final int NavigationView_itemMaxLines = 20286;
      public static final int NavigationView_itemRippleColor = 20287;
      public static final int NavigationView_itemShapeAppearance = 20288;
      public static final int NavigationView_itemShapeAppearanceOverlay = 20289;
      public static final int NavigationView_itemShapeFillColor = 20290;
      public static final int NavigationView_itemShapeInsetBottom = 20291;
      public static final int NavigationView_itemShapeInsetEnd = 20292;
      public static final int NavigationView_itemShapeInsetStart = 20293;
      public static final int NavigationView_itemShapeInsetTop = 20294;
      public static final int NavigationView_itemTextAppearance = 20295;
      public static final int NavigationView_itemTextAppearanceActiveBoldEnabled = 20296;
      public static final int NavigationView_itemTextColor = 20297;
      public static final int NavigationView_itemVerticalPadding = 20298;
      public static final int NavigationView_menu = 20299;
      public static final int NavigationView_shapeAppearance = 20300;
      public static final int NavigationView_shapeAppearanceOverlay = 20301;
      public static final int NavigationView_subheaderColor = 20302;
      public static final int NavigationView_subheaderInsetEnd = 20303;
      public static final int NavigationView_subheaderInsetStart = 20304;
      public static final int NavigationView_subheaderTextAppearance = 20305;
      public static final int NavigationView_topInsetScrimEnabled = 20306;
      /**
       * The four ndcv constants take 20307 to 20310 in declaration order.
       */
      public static final int NoDataCustomView_ndcvContent = 20307;
      public static final int NoDataCustomView_ndcvDescription = 20308;
      public static final int NoDataCustomView_ndcvIconSrc = 20309;
      public static final int NoDataCustomView_ndcvTitle = 20310;
      public static final int OnClick_clickAction = 20311;
      public static final int OnClick_targetId = 20312;
      /**
       * OnSwipe takes the last fifteen values of the class, 20313 to 20327, in alphabetical order
       * of the names. A constant added after this group would start at 20328.
       */
      public static final int OnSwipe_autoCompleteMode = 20313;
      public static final int OnSwipe_dragDirection = 20314;
      public static final int OnSwipe_dragScale = 20315;
      public static final int OnSwipe_dragThreshold = 20316;
      public static final int OnSwipe_limitBoundsTo = 20317;
      public static final int OnSwipe_maxAcceleration = 20318;
      public static final int OnSwipe_maxVelocity = 20319;
      public static final int OnSwipe_moveWhenScrollAtTop = 20320;
      public static final int OnSwipe_nestedScrollFlags = 20321;
      public static final int OnSwipe_onTouchUp = 20322;
      public static final int OnSwipe_rotationCenterId = 20323;
      public static final int OnSwipe_springBoundary = 20324;
      public static final int OnSwipe_springDamping = 20325;
      public static final int OnSwipe_springMass = 20326;
      public static final int OnSwipe_springStiffness = 20327;
  }
}
