package ai.paradox.olivia;

/*
 * Holds the nested styleable holder, which lists integer resource identifiers
 * for the styleable attributes of a set of views and themes.
 */
public final class R2 {

    /**
     * Each constant here is a compile-time constant, so the compiler copies its value into every
     * class that reads it. Changing a value has no effect on already compiled callers until they
     * are rebuilt. The same fact lets these names serve as case labels in a switch, where two
     * equal values would be a compile error.
     */
    public static final class styleable {
        /**
         * The values form one unbroken run from 0x4790 to 0x48db, with no gaps and no repeats.
         * That is 0x48db - 0x4790 + 1 = 332 constants, one per declared name. A new entry inside
         * the run would shift every value after it.
         */
        public static final int AVLoadingIndicatorView_indicator = 0x00004790;
        public static final int AVLoadingIndicatorView_indicator_color = 0x00004791;
        /**
         * The source lists names in plain character order, where an uppercase letter sorts before
         * an underscore. So ActionBarLayout appears above ActionBar_, yet its value 0x47af follows
         * the last ActionBar_ value, 0x47ae. The values run group by group: each group's whole
         * block comes before the next group's.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x000047af;
        /**
         * The ActionBar group covers 0x4792 through 0x47ae, which is 0x1c + 1 = 29 attributes.
         * Apart from android_ ones, attributes inside a group take values in name order, from
         * background up to titleTextStyle.
         */
        public static final int ActionBar_background = 0x00004792;
        public static final int ActionBar_backgroundSplit = 0x00004793;
        public static final int ActionBar_backgroundStacked = 0x00004794;
        public static final int ActionBar_contentInsetEnd = 0x00004795;
        public static final int ActionBar_contentInsetEndWithActions = 0x00004796;
        public static final int ActionBar_contentInsetLeft = 0x00004797;
        public static final int ActionBar_contentInsetRight = 0x00004798;
        public static final int ActionBar_contentInsetStart = 0x00004799;
        public static final int ActionBar_contentInsetStartWithNavigation = 0x0000479a;
        public static final int ActionBar_customNavigationLayout = 0x0000479b;
        public static final int ActionBar_displayOptions = 0x0000479c;
        public static final int ActionBar_divider = 0x0000479d;
        public static final int ActionBar_elevation = 0x0000479e;
        public static final int ActionBar_height = 0x0000479f;
        public static final int ActionBar_hideOnContentScroll = 0x000047a0;
        public static final int ActionBar_homeAsUpIndicator = 0x000047a1;
        public static final int ActionBar_homeLayout = 0x000047a2;
        public static final int ActionBar_icon = 0x000047a3;
        public static final int ActionBar_indeterminateProgressStyle = 0x000047a4;
        public static final int ActionBar_itemPadding = 0x000047a5;
        public static final int ActionBar_logo = 0x000047a6;
        public static final int ActionBar_navigationMode = 0x000047a7;
        public static final int ActionBar_popupTheme = 0x000047a8;
        public static final int ActionBar_progressBarPadding = 0x000047a9;
        public static final int ActionBar_progressBarStyle = 0x000047aa;
        public static final int ActionBar_subtitle = 0x000047ab;
        public static final int ActionBar_subtitleTextStyle = 0x000047ac;
        public static final int ActionBar_title = 0x000047ad;
        public static final int ActionBar_titleTextStyle = 0x000047ae;
        public static final int ActionMenuItemView_android_minWidth = 0x000047b0;
        public static final int ActionMode_background = 0x000047b1;
        public static final int ActionMode_backgroundSplit = 0x000047b2;
        public static final int ActionMode_closeItemLayout = 0x000047b3;
        public static final int ActionMode_height = 0x000047b4;
        public static final int ActionMode_subtitleTextStyle = 0x000047b5;
        public static final int ActionMode_titleTextStyle = 0x000047b6;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x000047b7;
        public static final int ActivityChooserView_initialActivityCount = 0x000047b8;
        public static final int AddPageDialogTheme_dotColor = 0x000047b9;
        public static final int AddPageDialogTheme_selectedDotColor = 0x000047ba;
        public static final int AlertDialog_android_layout = 0x000047bb;
        public static final int AlertDialog_buttonIconDimen = 0x000047bc;
        public static final int AlertDialog_buttonPanelSideLayout = 0x000047bd;
        public static final int AlertDialog_listItemLayout = 0x000047be;
        public static final int AlertDialog_listLayout = 0x000047bf;
        public static final int AlertDialog_multiChoiceItemLayout = 0x000047c0;
        public static final int AlertDialog_showTitle = 0x000047c1;
        public static final int AlertDialog_singleChoiceItemLayout = 0x000047c2;
        /**
         * In this group the android_ attributes are not numbered in name order. dither is lowest
         * at 0x47c3, then visible, variablePadding and constantSize. Only enterFadeDuration and
         * exitFadeDuration come last, at 0x47c7 and 0x47c8. Nothing can be inferred about one
         * android_ value from the alphabetical position of its name.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x000047c6;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x000047c3;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x000047c7;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x000047c8;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x000047c5;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x000047c4;
        /**
         * id takes 0x47c9 and drawable 0x47ca, the reverse of their listed order.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x000047ca;
        public static final int AnimatedStateListDrawableItem_android_id = 0x000047c9;
        /**
         * The transition group runs 0x47cb through 0x47ce in the order drawable, toId, fromId,
         * reversible. So toId is one below fromId even though it is listed after it.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x000047cb;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x000047cd;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x000047ce;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x000047cc;
        public static final int AnnotStyleDialogTheme_annotPreviewBackgroundColor = 0x000047cf;
        public static final int AnnotStyleDialogTheme_backgroundColor = 0x000047d0;
        public static final int AnnotStyleDialogTheme_iconColor = 0x000047d1;
        public static final int AnnotStyleDialogTheme_presetIconColor = 0x000047d2;
        public static final int AnnotStyleDialogTheme_selectedBackgroundColor = 0x000047d3;
        public static final int AnnotStyleDialogTheme_selectedPresetBackgroundColor = 0x000047d4;
        public static final int AnnotStyleDialogTheme_selectedPresetIconColor = 0x000047d5;
        public static final int AnnotStyleDialogTheme_tabIndicatorColor = 0x000047d6;
        public static final int AnnotStyleDialogTheme_tabSelectedTextColor = 0x000047d7;
        public static final int AnnotStyleDialogTheme_tabTextColor = 0x000047d8;
        public static final int AnnotStyleDialogTheme_textColor = 0x000047d9;
        public static final int AnnotationFilterDialogTheme_colorBackground = 0x000047da;
        public static final int AnnotationFilterDialogTheme_headerTextColor = 0x000047db;
        public static final int AnnotationFilterDialogTheme_iconColor = 0x000047dc;
        public static final int AnnotationFilterDialogTheme_secondaryBackgroundColor = 0x000047dd;
        public static final int AnnotationFilterDialogTheme_textColor = 0x000047de;
        public static final int AnnotationPropertyPreviewView_draw_stroke = 0x000047df;
        public static final int AnnotationPropertyPreviewView_min_text_size = 0x000047e0;
        public static final int AnnotationPropertyPreviewView_parent_background = 0x000047e1;
        public static final int AnnotationPropertyPreviewView_preview_text = 0x000047e2;
        public static final int AnnotationPropertyPreviewView_stroke_color = 0x000047e3;
        public static final int AnnotationPropertyPreviewView_transparent_background = 0x000047e4;
        public static final int AnnotationPropertyPreviewView_use_stroke_ratio = 0x000047e5;
        /**
         * This group is listed above AnnotationToolbar_ because 'T' sorts before '_'. Its values,
         * 0x47ea through 0x47f4, still come after the AnnotationToolbar_ block at 0x47e6 through
         * 0x47e9. Group value order follows the bare group names, AnnotationToolbar before
         * AnnotationToolbarTheme.
         */
        public static final int AnnotationToolbarTheme_backgroundColorCompact = 0x000047ea;
        public static final int AnnotationToolbarTheme_colorBackground = 0x000047eb;
        public static final int AnnotationToolbarTheme_colorBackgroundSecondary = 0x000047ec;
        public static final int AnnotationToolbarTheme_disabledIconColor = 0x000047ed;
        public static final int AnnotationToolbarTheme_dividerColor = 0x000047ee;
        public static final int AnnotationToolbarTheme_highlightedIconColor = 0x000047ef;
        public static final int AnnotationToolbarTheme_iconColor = 0x000047f0;
        public static final int AnnotationToolbarTheme_presetTextColor = 0x000047f1;
        public static final int AnnotationToolbarTheme_selectedBackgroundColor = 0x000047f2;
        public static final int AnnotationToolbarTheme_selectedIconColor = 0x000047f3;
        public static final int AnnotationToolbarTheme_textColor = 0x000047f4;
        /**
         * The four AnnotationToolbar_ entries fill 0x47e6 through 0x47e9, the run just before the
         * theme group above.
         */
        public static final int AnnotationToolbar_colorBackground = 0x000047e6;
        public static final int AnnotationToolbar_colorCloseIcon = 0x000047e7;
        public static final int AnnotationToolbar_colorToolBackground = 0x000047e8;
        public static final int AnnotationToolbar_colorToolIcon = 0x000047e9;
        public static final int AppBarCenterTitle_appBarTitle = 0x000047f5;
        /**
         * The same sorting rule applies here. AppBarLayoutStates is listed before AppBarLayout_
         * entries but is numbered after them, at 0x47ff through 0x4802. AppBarLayout_ ends at
         * 0x47fe.
         */
        public static final int AppBarLayoutStates_state_collapsed = 0x000047ff;
        public static final int AppBarLayoutStates_state_collapsible = 0x00004800;
        public static final int AppBarLayoutStates_state_liftable = 0x00004801;
        public static final int AppBarLayoutStates_state_lifted = 0x00004802;
        /**
         * AppBarLayout_Layout_ forms its own group, numbered 0x4803 through 0x4805, after
         * AppBarLayoutStates. It is listed before AppBarLayout_android_ only because 'L' sorts
         * before 'a'.
         */
        public static final int AppBarLayout_Layout_layout_scrollEffect = 0x00004803;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x00004804;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x00004805;
        /**
         * The three android_ attributes take the lowest values of the AppBarLayout_ group:
         * background at 0x47f6, touchscreenBlocksFocus at 0x47f7, keyboardNavigationCluster at
         * 0x47f8. After them come the remaining attributes in name order, from elevation at 0x47f9
         * to statusBarForeground at 0x47fe.
         */
        public static final int AppBarLayout_android_background = 0x000047f6;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x000047f8;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x000047f7;
        public static final int AppBarLayout_elevation = 0x000047f9;
        public static final int AppBarLayout_expanded = 0x000047fa;
        public static final int AppBarLayout_liftOnScroll = 0x000047fb;
        public static final int AppBarLayout_liftOnScrollColor = 0x000047fc;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 0x000047fd;
        public static final int AppBarLayout_statusBarForeground = 0x000047fe;
        public static final int AppCompatImageView_android_src = 0x00004806;
        public static final int AppCompatImageView_srcCompat = 0x00004807;
        public static final int AppCompatImageView_tint = 0x00004808;
        public static final int AppCompatImageView_tintMode = 0x00004809;
        public static final int AppCompatSeekBar_android_thumb = 0x0000480a;
        public static final int AppCompatSeekBar_tickMark = 0x0000480b;
        public static final int AppCompatSeekBar_tickMarkTint = 0x0000480c;
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x0000480d;
        /**
         * Every attribute of this group is an android_ one. Their order is textAppearance 0x480e,
         * then drawableTop, drawableBottom, drawableLeft, drawableRight, drawableStart and
         * drawableEnd up to 0x4814, not the alphabetical order seen here.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 0x00004810;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x00004814;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x00004811;
        public static final int AppCompatTextHelper_android_drawableRight = 0x00004812;
        public static final int AppCompatTextHelper_android_drawableStart = 0x00004813;
        public static final int AppCompatTextHelper_android_drawableTop = 0x0000480f;
        public static final int AppCompatTextHelper_android_textAppearance = 0x0000480e;
        /**
         * The single android_ attribute opens the group at 0x4815. The rest follow by name through
         * textLocale at 0x482a.
         */
        public static final int AppCompatTextView_android_textAppearance = 0x00004815;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 0x00004816;
        public static final int AppCompatTextView_autoSizeMinTextSize = 0x00004817;
        public static final int AppCompatTextView_autoSizePresetSizes = 0x00004818;
        public static final int AppCompatTextView_autoSizeStepGranularity = 0x00004819;
        public static final int AppCompatTextView_autoSizeTextType = 0x0000481a;
        public static final int AppCompatTextView_drawableBottomCompat = 0x0000481b;
        public static final int AppCompatTextView_drawableEndCompat = 0x0000481c;
        public static final int AppCompatTextView_drawableLeftCompat = 0x0000481d;
        public static final int AppCompatTextView_drawableRightCompat = 0x0000481e;
        public static final int AppCompatTextView_drawableStartCompat = 0x0000481f;
        public static final int AppCompatTextView_drawableTint = 0x00004820;
        public static final int AppCompatTextView_drawableTintMode = 0x00004821;
        public static final int AppCompatTextView_drawableTopCompat = 0x00004822;
        public static final int AppCompatTextView_emojiCompatEnabled = 0x00004823;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 0x00004824;
        public static final int AppCompatTextView_fontFamily = 0x00004825;
        public static final int AppCompatTextView_fontVariationSettings = 0x00004826;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x00004827;
        public static final int AppCompatTextView_lineHeight = 0x00004828;
        public static final int AppCompatTextView_textAllCaps = 0x00004829;
        public static final int AppCompatTextView_textLocale = 0x0000482a;
        /**
         * The AppCompatTheme group is the largest. It spans 0x482b through 0x48a9, which is 0x7e +
         * 1 = 127 attributes. Its first two values belong to the android_ entries listed further
         * down.
         */
        public static final int AppCompatTheme_actionBarDivider = 0x0000482d;
        public static final int AppCompatTheme_actionBarItemBackground = 0x0000482e;
        public static final int AppCompatTheme_actionBarPopupTheme = 0x0000482f;
        public static final int AppCompatTheme_actionBarSize = 0x00004830;
        public static final int AppCompatTheme_actionBarSplitStyle = 0x00004831;
        public static final int AppCompatTheme_actionBarStyle = 0x00004832;
        public static final int AppCompatTheme_actionBarTabBarStyle = 0x00004833;
        public static final int AppCompatTheme_actionBarTabStyle = 0x00004834;
        public static final int AppCompatTheme_actionBarTabTextStyle = 0x00004835;
        public static final int AppCompatTheme_actionBarTheme = 0x00004836;
        public static final int AppCompatTheme_actionBarWidgetTheme = 0x00004837;
        public static final int AppCompatTheme_actionButtonStyle = 0x00004838;
        public static final int AppCompatTheme_actionDropDownStyle = 0x00004839;
        public static final int AppCompatTheme_actionMenuTextAppearance = 0x0000483a;
        public static final int AppCompatTheme_actionMenuTextColor = 0x0000483b;
        public static final int AppCompatTheme_actionModeBackground = 0x0000483c;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 0x0000483d;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 0x0000483e;
        public static final int AppCompatTheme_actionModeCloseDrawable = 0x0000483f;
        public static final int AppCompatTheme_actionModeCopyDrawable = 0x00004840;
        public static final int AppCompatTheme_actionModeCutDrawable = 0x00004841;
        public static final int AppCompatTheme_actionModeFindDrawable = 0x00004842;
        public static final int AppCompatTheme_actionModePasteDrawable = 0x00004843;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 0x00004844;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 0x00004845;
        public static final int AppCompatTheme_actionModeShareDrawable = 0x00004846;
        public static final int AppCompatTheme_actionModeSplitBackground = 0x00004847;
        public static final int AppCompatTheme_actionModeStyle = 0x00004848;
        public static final int AppCompatTheme_actionModeTheme = 0x00004849;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 0x0000484a;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 0x0000484b;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 0x0000484c;
        public static final int AppCompatTheme_activityChooserViewStyle = 0x0000484d;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0x0000484e;
        public static final int AppCompatTheme_alertDialogCenterButtons = 0x0000484f;
        public static final int AppCompatTheme_alertDialogStyle = 0x00004850;
        public static final int AppCompatTheme_alertDialogTheme = 0x00004851;
        /**
         * windowIsFloating holds 0x482b and windowAnimationStyle 0x482c. Both come before
         * actionBarDivider at 0x482d, although they appear in the middle of the list.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 0x0000482c;
        public static final int AppCompatTheme_android_windowIsFloating = 0x0000482b;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 0x00004852;
        public static final int AppCompatTheme_borderlessButtonStyle = 0x00004853;
        public static final int AppCompatTheme_buttonBarButtonStyle = 0x00004854;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0x00004855;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0x00004856;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0x00004857;
        public static final int AppCompatTheme_buttonBarStyle = 0x00004858;
        public static final int AppCompatTheme_buttonStyle = 0x00004859;
        public static final int AppCompatTheme_buttonStyleSmall = 0x0000485a;
        public static final int AppCompatTheme_checkboxStyle = 0x0000485b;
        public static final int AppCompatTheme_checkedTextViewStyle = 0x0000485c;
        public static final int AppCompatTheme_colorAccent = 0x0000485d;
        public static final int AppCompatTheme_colorBackgroundFloating = 0x0000485e;
        public static final int AppCompatTheme_colorButtonNormal = 0x0000485f;
        public static final int AppCompatTheme_colorControlActivated = 0x00004860;
        public static final int AppCompatTheme_colorControlHighlight = 0x00004861;
        public static final int AppCompatTheme_colorControlNormal = 0x00004862;
        public static final int AppCompatTheme_colorError = 0x00004863;
        public static final int AppCompatTheme_colorPrimary = 0x00004864;
        public static final int AppCompatTheme_colorPrimaryDark = 0x00004865;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 0x00004866;
        public static final int AppCompatTheme_controlBackground = 0x00004867;
        public static final int AppCompatTheme_dialogCornerRadius = 0x00004868;
        public static final int AppCompatTheme_dialogPreferredPadding = 0x00004869;
        public static final int AppCompatTheme_dialogTheme = 0x0000486a;
        public static final int AppCompatTheme_dividerHorizontal = 0x0000486b;
        public static final int AppCompatTheme_dividerVertical = 0x0000486c;
        public static final int AppCompatTheme_dropDownListViewStyle = 0x0000486d;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0x0000486e;
        public static final int AppCompatTheme_editTextBackground = 0x0000486f;
        public static final int AppCompatTheme_editTextColor = 0x00004870;
        public static final int AppCompatTheme_editTextStyle = 0x00004871;
        public static final int AppCompatTheme_homeAsUpIndicator = 0x00004872;
        public static final int AppCompatTheme_imageButtonStyle = 0x00004873;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0x00004874;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0x00004875;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0x00004876;
        public static final int AppCompatTheme_listDividerAlertDialog = 0x00004877;
        public static final int AppCompatTheme_listMenuViewStyle = 0x00004878;
        public static final int AppCompatTheme_listPopupWindowStyle = 0x00004879;
        public static final int AppCompatTheme_listPreferredItemHeight = 0x0000487a;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 0x0000487b;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 0x0000487c;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 0x0000487d;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0x0000487e;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 0x0000487f;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 0x00004880;
        public static final int AppCompatTheme_panelBackground = 0x00004881;
        public static final int AppCompatTheme_panelMenuListTheme = 0x00004882;
        public static final int AppCompatTheme_panelMenuListWidth = 0x00004883;
        public static final int AppCompatTheme_popupMenuStyle = 0x00004884;
        public static final int AppCompatTheme_popupWindowStyle = 0x00004885;
        public static final int AppCompatTheme_radioButtonStyle = 0x00004886;
        public static final int AppCompatTheme_ratingBarStyle = 0x00004887;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 0x00004888;
        public static final int AppCompatTheme_ratingBarStyleSmall = 0x00004889;
        public static final int AppCompatTheme_searchViewStyle = 0x0000488a;
        public static final int AppCompatTheme_seekBarStyle = 0x0000488b;
        public static final int AppCompatTheme_selectableItemBackground = 0x0000488c;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0x0000488d;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 0x0000488e;
        public static final int AppCompatTheme_spinnerStyle = 0x0000488f;
        public static final int AppCompatTheme_switchStyle = 0x00004890;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0x00004891;
        public static final int AppCompatTheme_textAppearanceListItem = 0x00004892;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 0x00004893;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 0x00004894;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0x00004895;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0x00004896;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0x00004897;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0x00004898;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 0x00004899;
        public static final int AppCompatTheme_textColorSearchUrl = 0x0000489a;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0x0000489b;
        public static final int AppCompatTheme_toolbarStyle = 0x0000489c;
        public static final int AppCompatTheme_tooltipForegroundColor = 0x0000489d;
        public static final int AppCompatTheme_tooltipFrameBackground = 0x0000489e;
        public static final int AppCompatTheme_viewInflaterClass = 0x0000489f;
        public static final int AppCompatTheme_windowActionBar = 0x000048a0;
        public static final int AppCompatTheme_windowActionBarOverlay = 0x000048a1;
        public static final int AppCompatTheme_windowActionModeOverlay = 0x000048a2;
        public static final int AppCompatTheme_windowFixedHeightMajor = 0x000048a3;
        public static final int AppCompatTheme_windowFixedHeightMinor = 0x000048a4;
        public static final int AppCompatTheme_windowFixedWidthMajor = 0x000048a5;
        public static final int AppCompatTheme_windowFixedWidthMinor = 0x000048a6;
        public static final int AppCompatTheme_windowMinWidthMajor = 0x000048a7;
        public static final int AppCompatTheme_windowMinWidthMinor = 0x000048a8;
        public static final int AppCompatTheme_windowNoTitle = 0x000048a9;
        /**
         * Both an android_ and a plain selectableItemBackground exist in this group as separate
         * attributes with separate values, 0x48aa and 0x48ab. Code reading one does not see the
         * other.
         */
        public static final int BackgroundStyle_android_selectableItemBackground = 0x000048aa;
        public static final int BackgroundStyle_selectableItemBackground = 0x000048ab;
        /**
         * The Badge group covers 0x48ac through 0x48c7, 0x1b + 1 = 28 attributes, all numbered in
         * name order since none is an android_ one.
         */
        public static final int Badge_autoAdjustToWithinGrandparentBounds = 0x000048ac;
        public static final int Badge_backgroundColor = 0x000048ad;
        public static final int Badge_badgeFixedEdge = 0x000048ae;
        public static final int Badge_badgeGravity = 0x000048af;
        public static final int Badge_badgeHeight = 0x000048b0;
        public static final int Badge_badgeRadius = 0x000048b1;
        public static final int Badge_badgeShapeAppearance = 0x000048b2;
        public static final int Badge_badgeShapeAppearanceOverlay = 0x000048b3;
        public static final int Badge_badgeText = 0x000048b4;
        public static final int Badge_badgeTextAppearance = 0x000048b5;
        public static final int Badge_badgeTextColor = 0x000048b6;
        public static final int Badge_badgeVerticalPadding = 0x000048b7;
        public static final int Badge_badgeWidePadding = 0x000048b8;
        public static final int Badge_badgeWidth = 0x000048b9;
        public static final int Badge_badgeWithTextHeight = 0x000048ba;
        public static final int Badge_badgeWithTextRadius = 0x000048bb;
        public static final int Badge_badgeWithTextShapeAppearance = 0x000048bc;
        public static final int Badge_badgeWithTextShapeAppearanceOverlay = 0x000048bd;
        public static final int Badge_badgeWithTextWidth = 0x000048be;
        public static final int Badge_horizontalOffset = 0x000048bf;
        public static final int Badge_horizontalOffsetWithText = 0x000048c0;
        public static final int Badge_largeFontVerticalOffsetAdjustment = 0x000048c1;
        public static final int Badge_maxCharacterCount = 0x000048c2;
        public static final int Badge_maxNumber = 0x000048c3;
        public static final int Badge_number = 0x000048c4;
        public static final int Badge_offsetAlignmentMode = 0x000048c5;
        public static final int Badge_verticalOffset = 0x000048c6;
        public static final int Badge_verticalOffsetWithText = 0x000048c7;
        /**
         * Names with the eg prefix are used as given. BarChart, BaseBarChart and BaseChart are
         * separate groups with their own runs, 0x48c8, 0x48c9 through 0x48cb, and 0x48ce through
         * 0x48d5.
         */
        public static final int BarChart_egShowValues = 0x000048c8;
        public static final int BaseBarChart_egBarMargin = 0x000048c9;
        public static final int BaseBarChart_egBarWidth = 0x000048ca;
        public static final int BaseBarChart_egFixedBarWidth = 0x000048cb;
        /**
         * BaseCandidateView has its own text and title at 0x48cc and 0x48cd. These values differ
         * from every other group's attribute of the same short name, such as ActionBar_title at
         * 0x47ad.
         */
        public static final int BaseCandidateView_text = 0x000048cc;
        public static final int BaseCandidateView_title = 0x000048cd;
        public static final int BaseChart_egAnimationTime = 0x000048ce;
        public static final int BaseChart_egEmptyDataText = 0x000048cf;
        public static final int BaseChart_egLeftFillerSize = 0x000048d0;
        public static final int BaseChart_egLegendColor = 0x000048d1;
        public static final int BaseChart_egLegendHeight = 0x000048d2;
        public static final int BaseChart_egLegendTextSize = 0x000048d3;
        public static final int BaseChart_egShowDecimal = 0x000048d4;
        public static final int BaseChart_egUseLeftFiller = 0x000048d5;
        /**
         * android_indeterminate is listed second but holds the group's lowest value, 0x48d6, one
         * below amplitude at 0x48d7.
         */
        public static final int BaseProgressIndicator_amplitude = 0x000048d7;
        public static final int BaseProgressIndicator_android_indeterminate = 0x000048d6;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 0x000048d8;
        public static final int BaseProgressIndicator_indicatorColor = 0x000048d9;
        public static final int BaseProgressIndicator_indicatorTrackGapSize = 0x000048da;
        /**
         * minHideDelay, at 0x48db, is the highest value in the class. It closes the 332-value run
         * begun at 0x4790.
         */
        public static final int BaseProgressIndicator_minHideDelay = 0x000048db;
    /** Styleable attribute indices. */
        /**
         * Each constant is a static final int set from a literal, so it is a compile-time
         * constant. The Java compiler copies it into every class that reads it. Changing a value
         * here affects other classes only after they are compiled again. Values 19093 to 19390 are
         * each used once, so all of them can sit as case labels in one switch, which must not
         * repeat a value.
         */
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 19093;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 19094;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 19095;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 19096;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 19097;
        public static final int ConstraintLayout_Layout_layoutDescription = 19098;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 19099;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 19100;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 19101;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 19102;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 19103;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 19104;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 19105;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 19106;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 19107;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 19108;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 19109;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 19110;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 19111;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 19112;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 19113;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 19114;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 19115;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 19116;
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 19117;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 19118;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 19119;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 19120;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 19121;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 19122;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 19123;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 19124;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 19125;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 19126;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 19127;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 19128;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 19129;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 19130;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 19131;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 19132;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 19133;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 19134;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 19135;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 19136;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 19137;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 19138;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 19139;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 19140;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 19141;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 19142;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 19143;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 19144;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 19145;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 19146;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 19147;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 19148;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 19149;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 19150;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 19151;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 19152;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 19153;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 19154;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 19155;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 19156;
        /**
         * ReactiveGuide takes the four values right after the Layout group ends at
         * wrapBehaviorInParent, 19156. It runs 19157 to 19160.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 19157;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 19158;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 19159;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 19160;
        /**
         * placeholder takes 19161 and 19162, the last two before ConstraintOverride starts at
         * 19163. From flow_verticalAlign 19093 up to 19390, every value appears exactly once in
         * this class.
         */
        public static final int ConstraintLayout_placeholder_content = 19161;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 19162;
        /**
         * In this group orientation comes first (19163) and id second (19164), the reverse of the
         * ConstraintSet pair below. Look up each value by name rather than assuming the same
         * member order in every group.
         */
        public static final int ConstraintOverride_android_orientation = 19163;
        public static final int ConstraintOverride_android_id = 19164;
        public static final int ConstraintOverride_android_visibility = 19165;
        public static final int ConstraintOverride_android_layout_width = 19166;
        public static final int ConstraintOverride_android_layout_height = 19167;
        public static final int ConstraintOverride_android_layout_marginLeft = 19168;
        public static final int ConstraintOverride_android_layout_marginTop = 19169;
        public static final int ConstraintOverride_android_layout_marginRight = 19170;
        public static final int ConstraintOverride_android_layout_marginBottom = 19171;
        public static final int ConstraintOverride_android_maxWidth = 19172;
        public static final int ConstraintOverride_android_maxHeight = 19173;
        public static final int ConstraintOverride_android_minWidth = 19174;
        public static final int ConstraintOverride_android_minHeight = 19175;
        public static final int ConstraintOverride_android_alpha = 19176;
        public static final int ConstraintOverride_android_transformPivotX = 19177;
        public static final int ConstraintOverride_android_transformPivotY = 19178;
        public static final int ConstraintOverride_android_translationX = 19179;
        public static final int ConstraintOverride_android_translationY = 19180;
        public static final int ConstraintOverride_android_scaleX = 19181;
        public static final int ConstraintOverride_android_scaleY = 19182;
        public static final int ConstraintOverride_android_rotation = 19183;
        public static final int ConstraintOverride_android_rotationX = 19184;
        public static final int ConstraintOverride_android_rotationY = 19185;
        public static final int ConstraintOverride_android_layout_marginStart = 19186;
        public static final int ConstraintOverride_android_layout_marginEnd = 19187;
        public static final int ConstraintOverride_android_translationZ = 19188;
        public static final int ConstraintOverride_android_elevation = 19189;
        /**
         * After the android_ entries, which end at elevation 19189, the group goes on with its own
         * names, animateCircleAngleTo first at 19190. It runs without a break to 19269, 107 values
         * from 19163 in all.
         */
        public static final int ConstraintOverride_animateCircleAngleTo = 19190;
        public static final int ConstraintOverride_animateRelativeTo = 19191;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 19192;
        public static final int ConstraintOverride_barrierDirection = 19193;
        public static final int ConstraintOverride_barrierMargin = 19194;
        public static final int ConstraintOverride_chainUseRtl = 19195;
        public static final int ConstraintOverride_constraint_referenced_ids = 19196;
        public static final int ConstraintOverride_drawPath = 19197;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 19198;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 19199;
        public static final int ConstraintOverride_flow_firstVerticalBias = 19200;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 19201;
        public static final int ConstraintOverride_flow_horizontalAlign = 19202;
        public static final int ConstraintOverride_flow_horizontalBias = 19203;
        public static final int ConstraintOverride_flow_horizontalGap = 19204;
        public static final int ConstraintOverride_flow_horizontalStyle = 19205;
        public static final int ConstraintOverride_flow_lastHorizontalBias = 19206;
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 19207;
        public static final int ConstraintOverride_flow_lastVerticalBias = 19208;
        public static final int ConstraintOverride_flow_lastVerticalStyle = 19209;
        public static final int ConstraintOverride_flow_maxElementsWrap = 19210;
        public static final int ConstraintOverride_flow_verticalAlign = 19211;
        public static final int ConstraintOverride_flow_verticalBias = 19212;
        public static final int ConstraintOverride_flow_verticalGap = 19213;
        public static final int ConstraintOverride_flow_verticalStyle = 19214;
        public static final int ConstraintOverride_flow_wrapMode = 19215;
        /**
         * layout_constrainedHeight is 19216 here, 19099 in ConstraintLayout_Layout and 19328 in
         * ConstraintSet. For flow_verticalAlign the gaps to ConstraintSet are 230 and 112 (19093,
         * 19211 to 19323), but for layout_constrainedHeight they are 229 and 112 (19099, 19216 to
         * 19328). Derive values by name, never by adding an offset.
         */
        public static final int ConstraintOverride_layout_constrainedHeight = 19216;
        public static final int ConstraintOverride_layout_constrainedWidth = 19217;
        public static final int ConstraintOverride_layout_constraintBaseline_creator = 19218;
        public static final int ConstraintOverride_layout_constraintBottom_creator = 19219;
        public static final int ConstraintOverride_layout_constraintCircleAngle = 19220;
        public static final int ConstraintOverride_layout_constraintCircleRadius = 19221;
        public static final int ConstraintOverride_layout_constraintDimensionRatio = 19222;
        public static final int ConstraintOverride_layout_constraintGuide_begin = 19223;
        public static final int ConstraintOverride_layout_constraintGuide_end = 19224;
        public static final int ConstraintOverride_layout_constraintGuide_percent = 19225;
        public static final int ConstraintOverride_layout_constraintHeight = 19226;
        public static final int ConstraintOverride_layout_constraintHeight_default = 19227;
        public static final int ConstraintOverride_layout_constraintHeight_max = 19228;
        public static final int ConstraintOverride_layout_constraintHeight_min = 19229;
        public static final int ConstraintOverride_layout_constraintHeight_percent = 19230;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias = 19231;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 19232;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight = 19233;
        public static final int ConstraintOverride_layout_constraintLeft_creator = 19234;
        public static final int ConstraintOverride_layout_constraintRight_creator = 19235;
        public static final int ConstraintOverride_layout_constraintTag = 19236;
        public static final int ConstraintOverride_layout_constraintTop_creator = 19237;
        public static final int ConstraintOverride_layout_constraintVertical_bias = 19238;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 19239;
        public static final int ConstraintOverride_layout_constraintVertical_weight = 19240;
        public static final int ConstraintOverride_layout_constraintWidth = 19241;
        public static final int ConstraintOverride_layout_constraintWidth_default = 19242;
        public static final int ConstraintOverride_layout_constraintWidth_max = 19243;
        public static final int ConstraintOverride_layout_constraintWidth_min = 19244;
        public static final int ConstraintOverride_layout_constraintWidth_percent = 19245;
        public static final int ConstraintOverride_layout_editor_absoluteX = 19246;
        public static final int ConstraintOverride_layout_editor_absoluteY = 19247;
        public static final int ConstraintOverride_layout_goneMarginBaseline = 19248;
        public static final int ConstraintOverride_layout_goneMarginBottom = 19249;
        public static final int ConstraintOverride_layout_goneMarginEnd = 19250;
        public static final int ConstraintOverride_layout_goneMarginLeft = 19251;
        public static final int ConstraintOverride_layout_goneMarginRight = 19252;
        public static final int ConstraintOverride_layout_goneMarginStart = 19253;
        public static final int ConstraintOverride_layout_goneMarginTop = 19254;
        public static final int ConstraintOverride_layout_marginBaseline = 19255;
        public static final int ConstraintOverride_layout_wrapBehaviorInParent = 19256;
        public static final int ConstraintOverride_motionProgress = 19257;
        public static final int ConstraintOverride_motionStagger = 19258;
        /**
         * motionTarget (19259) has no ConstraintSet counterpart. ConstraintSet goes from
         * motionStagger 19384 straight to pathMotionArc 19385.
         */
        public static final int ConstraintOverride_motionTarget = 19259;
        public static final int ConstraintOverride_pathMotionArc = 19260;
        public static final int ConstraintOverride_pivotAnchor = 19261;
        public static final int ConstraintOverride_polarRelativeTo = 19262;
        public static final int ConstraintOverride_quantizeMotionInterpolator = 19263;
        public static final int ConstraintOverride_quantizeMotionPhase = 19264;
        public static final int ConstraintOverride_quantizeMotionSteps = 19265;
        /**
         * transformPivotTarget and visibilityMode (19266, 19269) also appear only in
         * ConstraintOverride. visibilityMode closes the group at 19269, one below ConstraintSet's
         * first value, 19270.
         */
        public static final int ConstraintOverride_transformPivotTarget = 19266;
        public static final int ConstraintOverride_transitionEasing = 19267;
        public static final int ConstraintOverride_transitionPathRotate = 19268;
        public static final int ConstraintOverride_visibilityMode = 19269;
        /**
         * The ConstraintSet group does not follow declaration order: android_id is 19271 and
         * android_orientation, declared after it, is 19270. Code that assumes the value rises with
         * each line will get these two wrong. The block as a whole still runs 19270 to 19390, 121
         * values with none skipped.
         */
        public static final int ConstraintSet_android_id = 19271;
        public static final int ConstraintSet_android_orientation = 19270;
        public static final int ConstraintSet_android_visibility = 19272;
        public static final int ConstraintSet_android_layout_width = 19273;
        public static final int ConstraintSet_android_layout_height = 19274;
        public static final int ConstraintSet_android_layout_marginLeft = 19275;
        public static final int ConstraintSet_android_layout_marginTop = 19276;
        public static final int ConstraintSet_android_layout_marginRight = 19277;
        public static final int ConstraintSet_android_layout_marginBottom = 19278;
        public static final int ConstraintSet_android_maxWidth = 19279;
        public static final int ConstraintSet_android_maxHeight = 19280;
        public static final int ConstraintSet_android_minWidth = 19281;
        public static final int ConstraintSet_android_minHeight = 19282;
        /**
         * pivotX and pivotY (19283, 19284) appear only in ConstraintSet, not ConstraintOverride,
         * so the gap between matching names widens by two here. For example, android_id is 19271 -
         * 19164 = 107 apart, but android_alpha is 19285 - 19176 = 109 apart. No fixed offset maps
         * one group onto the other.
         */
        public static final int ConstraintSet_android_pivotX = 19283;
        public static final int ConstraintSet_android_pivotY = 19284;
        public static final int ConstraintSet_android_alpha = 19285;
        public static final int ConstraintSet_android_transformPivotX = 19286;
        public static final int ConstraintSet_android_transformPivotY = 19287;
        public static final int ConstraintSet_android_translationX = 19288;
        public static final int ConstraintSet_android_translationY = 19289;
        public static final int ConstraintSet_android_scaleX = 19290;
        public static final int ConstraintSet_android_scaleY = 19291;
        public static final int ConstraintSet_android_rotation = 19292;
        public static final int ConstraintSet_android_rotationX = 19293;
        public static final int ConstraintSet_android_rotationY = 19294;
        public static final int ConstraintSet_android_layout_marginStart = 19295;
        public static final int ConstraintSet_android_layout_marginEnd = 19296;
        public static final int ConstraintSet_android_translationZ = 19297;
        public static final int ConstraintSet_android_elevation = 19298;
        /**
         * ConstraintRotate appears only in this group. It takes 19299, between android_elevation
         * (19298) and animateCircleAngleTo (19300), and adds one to the gap: elevation differs
         * from ConstraintOverride by 109, animateCircleAngleTo by 110.
         */
        public static final int ConstraintSet_ConstraintRotate = 19299;
        public static final int ConstraintSet_animateCircleAngleTo = 19300;
        public static final int ConstraintSet_animateRelativeTo = 19301;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 19302;
        public static final int ConstraintSet_barrierDirection = 19303;
        public static final int ConstraintSet_barrierMargin = 19304;
        public static final int ConstraintSet_chainUseRtl = 19305;
        public static final int ConstraintSet_constraint_referenced_ids = 19306;
        /**
         * constraint_referenced_tags and deriveConstraintsFrom (19307, 19308) have no
         * ConstraintOverride counterpart, so the gap widens again. constraint_referenced_ids
         * differs by 19306 - 19196 = 110, while drawPath differs by 19309 - 19197 = 112.
         */
        public static final int ConstraintSet_constraint_referenced_tags = 19307;
        public static final int ConstraintSet_deriveConstraintsFrom = 19308;
        public static final int ConstraintSet_drawPath = 19309;
        public static final int ConstraintSet_flow_firstHorizontalBias = 19310;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 19311;
        public static final int ConstraintSet_flow_firstVerticalBias = 19312;
        public static final int ConstraintSet_flow_firstVerticalStyle = 19313;
        public static final int ConstraintSet_flow_horizontalAlign = 19314;
        public static final int ConstraintSet_flow_horizontalBias = 19315;
        public static final int ConstraintSet_flow_horizontalGap = 19316;
        public static final int ConstraintSet_flow_horizontalStyle = 19317;
        public static final int ConstraintSet_flow_lastHorizontalBias = 19318;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 19319;
        public static final int ConstraintSet_flow_lastVerticalBias = 19320;
        public static final int ConstraintSet_flow_lastVerticalStyle = 19321;
        public static final int ConstraintSet_flow_maxElementsWrap = 19322;
        public static final int ConstraintSet_flow_verticalAlign = 19323;
        public static final int ConstraintSet_flow_verticalBias = 19324;
        public static final int ConstraintSet_flow_verticalGap = 19325;
        public static final int ConstraintSet_flow_verticalStyle = 19326;
        public static final int ConstraintSet_flow_wrapMode = 19327;
        public static final int ConstraintSet_layout_constrainedHeight = 19328;
        public static final int ConstraintSet_layout_constrainedWidth = 19329;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 19330;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 19331;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 19332;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 19333;
        public static final int ConstraintSet_layout_constraintBottom_creator = 19334;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 19335;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 19336;
        public static final int ConstraintSet_layout_constraintCircle = 19337;
        public static final int ConstraintSet_layout_constraintCircleAngle = 19338;
        public static final int ConstraintSet_layout_constraintCircleRadius = 19339;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 19340;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 19341;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 19342;
        public static final int ConstraintSet_layout_constraintGuide_begin = 19343;
        public static final int ConstraintSet_layout_constraintGuide_end = 19344;
        public static final int ConstraintSet_layout_constraintGuide_percent = 19345;
        /**
         * ConstraintSet has no plain layout_constraintHeight, unlike ConstraintOverride (19226)
         * and ConstraintLayout_Layout (19117). Its height entries go straight from Guide_percent
         * 19345 to Height_default 19346. Code shared across groups must not expect the same set of
         * names in each.
         */
        public static final int ConstraintSet_layout_constraintHeight_default = 19346;
        public static final int ConstraintSet_layout_constraintHeight_max = 19347;
        public static final int ConstraintSet_layout_constraintHeight_min = 19348;
        public static final int ConstraintSet_layout_constraintHeight_percent = 19349;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 19350;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 19351;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 19352;
        public static final int ConstraintSet_layout_constraintLeft_creator = 19353;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 19354;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 19355;
        public static final int ConstraintSet_layout_constraintRight_creator = 19356;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 19357;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 19358;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 19359;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 19360;
        public static final int ConstraintSet_layout_constraintTag = 19361;
        public static final int ConstraintSet_layout_constraintTop_creator = 19362;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 19363;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 19364;
        public static final int ConstraintSet_layout_constraintVertical_bias = 19365;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 19366;
        public static final int ConstraintSet_layout_constraintVertical_weight = 19367;
        /**
         * The same holds for width: Width_default follows Vertical_weight directly (19367, 19368),
         * with no plain layout_constraintWidth as in ConstraintOverride (19241).
         */
        public static final int ConstraintSet_layout_constraintWidth_default = 19368;
        public static final int ConstraintSet_layout_constraintWidth_max = 19369;
        public static final int ConstraintSet_layout_constraintWidth_min = 19370;
        public static final int ConstraintSet_layout_constraintWidth_percent = 19371;
        public static final int ConstraintSet_layout_editor_absoluteX = 19372;
        public static final int ConstraintSet_layout_editor_absoluteY = 19373;
        public static final int ConstraintSet_layout_goneMarginBaseline = 19374;
        public static final int ConstraintSet_layout_goneMarginBottom = 19375;
        public static final int ConstraintSet_layout_goneMarginEnd = 19376;
        public static final int ConstraintSet_layout_goneMarginLeft = 19377;
        public static final int ConstraintSet_layout_goneMarginRight = 19378;
        public static final int ConstraintSet_layout_goneMarginStart = 19379;
        public static final int ConstraintSet_layout_goneMarginTop = 19380;
        public static final int ConstraintSet_layout_marginBaseline = 19381;
        public static final int ConstraintSet_layout_wrapBehaviorInParent = 19382;
        public static final int ConstraintSet_motionProgress = 19383;
        public static final int ConstraintSet_motionStagger = 19384;
        public static final int ConstraintSet_pathMotionArc = 19385;
        public static final int ConstraintSet_pivotAnchor = 19386;
        public static final int ConstraintSet_polarRelativeTo = 19387;
        /**
         * ConstraintSet has only quantizeMotionSteps. ConstraintOverride has
         * quantizeMotionInterpolator, quantizeMotionPhase and quantizeMotionSteps (19263 to
         * 19265), so a lookup by name that works for one group can fail for the other.
         */
        public static final int ConstraintSet_quantizeMotionSteps = 19388;
        public static final int ConstraintSet_transitionEasing = 19389;
        public static final int ConstraintSet_transitionPathRotate = 19390;
        /**
         * The Constraint group is declared last but holds the lowest values in the class, and its
         * numbers skip: id 18921, layout_height 18924, marginLeft 18925, marginRight 18927. A
         * position cannot be worked out from its neighbour, and the group does not continue after
         * 19390.
         */
        public static final int Constraint_android_id = 18921;
        public static final int Constraint_android_layout_height = 18924;
        public static final int Constraint_android_layout_marginLeft = 18925;
        public static final int Constraint_android_layout_marginRight = 18927;
        public static final int Constraint_android_layout_marginBottom = 18928;
        public static final int Constraint_android_alpha = 18933;
        public static final int Constraint_android_layout_marginEnd = 18944;
        public static final int Constraint_android_elevation = 18946;
       /**
        * Each constant's name is a group prefix, an underscore, then an attribute name. Entries
        * are listed alphabetically by name, not by value, so a neighbour in the source is not
        * always a neighbour in value.
        */
        

        /**
         * In the Constraint group, the android_ entries are not ordered by name. This one is
         * 0x49FF, while android_orientation further down is the lowest at 0x49E8 and
         * android_translationZ the highest at 0x4A01. Look each one up by name, never by position.
         */
        public static final int Constraint_android_layout_marginStart = 0x49FF;

        public static final int Constraint_android_layout_marginTop = 0x49EE;

        public static final int Constraint_android_layout_width = 0x49EB;

        public static final int Constraint_android_maxHeight = 0x49F2;

        public static final int Constraint_android_maxWidth = 0x49F1;

        public static final int Constraint_android_minHeight = 0x49F4;

        public static final int Constraint_android_minWidth = 0x49F3;

        public static final int Constraint_android_orientation = 0x49E8;

        public static final int Constraint_android_rotation = 0x49FC;

        public static final int Constraint_android_rotationX = 0x49FD;

        public static final int Constraint_android_rotationY = 0x49FE;

        public static final int Constraint_android_scaleX = 0x49FA;

        public static final int Constraint_android_scaleY = 0x49FB;

        public static final int Constraint_android_transformPivotX = 0x49F6;

        public static final int Constraint_android_transformPivotY = 0x49F7;

        public static final int Constraint_android_translationX = 0x49F8;

        public static final int Constraint_android_translationY = 0x49F9;

        public static final int Constraint_android_translationZ = 0x4A01;

        public static final int Constraint_android_visibility = 0x49EA;

        /**
         * The non-android Constraint entries from here on run without gaps, one value per name in
         * name order. They go from 0x4A03 to 0x4A62, which is 0x60 = 96 constants. A name inserted
         * here would shift every later value.
         */
        public static final int Constraint_animateCircleAngleTo = 0x4A03;

        public static final int Constraint_animateRelativeTo = 0x4A04;

        public static final int Constraint_barrierAllowsGoneWidgets = 0x4A05;

        public static final int Constraint_barrierDirection = 0x4A06;

        public static final int Constraint_barrierMargin = 0x4A07;

        public static final int Constraint_chainUseRtl = 0x4A08;

        public static final int Constraint_constraint_referenced_ids = 0x4A09;

        public static final int Constraint_constraint_referenced_tags = 0x4A0A;

        public static final int Constraint_drawPath = 0x4A0B;

        public static final int Constraint_flow_firstHorizontalBias = 0x4A0C;

        public static final int Constraint_flow_firstHorizontalStyle = 0x4A0D;

        public static final int Constraint_flow_firstVerticalBias = 0x4A0E;

        public static final int Constraint_flow_firstVerticalStyle = 0x4A0F;

        public static final int Constraint_flow_horizontalAlign = 0x4A10;

        public static final int Constraint_flow_horizontalBias = 0x4A11;

        public static final int Constraint_flow_horizontalGap = 0x4A12;

        public static final int Constraint_flow_horizontalStyle = 0x4A13;

        public static final int Constraint_flow_lastHorizontalBias = 0x4A14;

        public static final int Constraint_flow_lastHorizontalStyle = 0x4A15;

        public static final int Constraint_flow_lastVerticalBias = 0x4A16;

        public static final int Constraint_flow_lastVerticalStyle = 0x4A17;

        public static final int Constraint_flow_maxElementsWrap = 0x4A18;

        public static final int Constraint_flow_verticalAlign = 0x4A19;

        public static final int Constraint_flow_verticalBias = 0x4A1A;

        public static final int Constraint_flow_verticalGap = 0x4A1B;

        public static final int Constraint_flow_verticalStyle = 0x4A1C;

        public static final int Constraint_flow_wrapMode = 0x4A1D;

        public static final int Constraint_layout_constrainedHeight = 0x4A1E;

        public static final int Constraint_layout_constrainedWidth = 0x4A1F;

        public static final int Constraint_layout_constraintBaseline_creator = 0x4A20;

        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x4A21;

        public static final int Constraint_layout_constraintBaseline_toBottomOf = 0x4A22;

        public static final int Constraint_layout_constraintBaseline_toTopOf = 0x4A23;

        public static final int Constraint_layout_constraintBottom_creator = 0x4A24;

        public static final int Constraint_layout_constraintBottom_toBottomOf = 0x4A25;

        public static final int Constraint_layout_constraintBottom_toTopOf = 0x4A26;

        public static final int Constraint_layout_constraintCircle = 0x4A27;

        public static final int Constraint_layout_constraintCircleAngle = 0x4A28;

        public static final int Constraint_layout_constraintCircleRadius = 0x4A29;

        public static final int Constraint_layout_constraintDimensionRatio = 0x4A2A;

        public static final int Constraint_layout_constraintEnd_toEndOf = 0x4A2B;

        public static final int Constraint_layout_constraintEnd_toStartOf = 0x4A2C;

        public static final int Constraint_layout_constraintGuide_begin = 0x4A2D;

        public static final int Constraint_layout_constraintGuide_end = 0x4A2E;

        public static final int Constraint_layout_constraintGuide_percent = 0x4A2F;

        public static final int Constraint_layout_constraintHeight = 0x4A30;

        public static final int Constraint_layout_constraintHeight_default = 0x4A31;

        public static final int Constraint_layout_constraintHeight_max = 0x4A32;

        public static final int Constraint_layout_constraintHeight_min = 0x4A33;

        public static final int Constraint_layout_constraintHeight_percent = 0x4A34;

        public static final int Constraint_layout_constraintHorizontal_bias = 0x4A35;

        public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x4A36;

        public static final int Constraint_layout_constraintHorizontal_weight = 0x4A37;

        public static final int Constraint_layout_constraintLeft_creator = 0x4A38;

        public static final int Constraint_layout_constraintLeft_toLeftOf = 0x4A39;

        public static final int Constraint_layout_constraintLeft_toRightOf = 0x4A3A;

        public static final int Constraint_layout_constraintRight_creator = 0x4A3B;

        public static final int Constraint_layout_constraintRight_toLeftOf = 0x4A3C;

        public static final int Constraint_layout_constraintRight_toRightOf = 0x4A3D;

        public static final int Constraint_layout_constraintStart_toEndOf = 0x4A3E;

        public static final int Constraint_layout_constraintStart_toStartOf = 0x4A3F;

        public static final int Constraint_layout_constraintTag = 0x4A40;

        public static final int Constraint_layout_constraintTop_creator = 0x4A41;

        public static final int Constraint_layout_constraintTop_toBottomOf = 0x4A42;

        public static final int Constraint_layout_constraintTop_toTopOf = 0x4A43;

        public static final int Constraint_layout_constraintVertical_bias = 0x4A44;

        public static final int Constraint_layout_constraintVertical_chainStyle = 0x4A45;

        public static final int Constraint_layout_constraintVertical_weight = 0x4A46;

        public static final int Constraint_layout_constraintWidth = 0x4A47;

        public static final int Constraint_layout_constraintWidth_default = 0x4A48;

        public static final int Constraint_layout_constraintWidth_max = 0x4A49;

        public static final int Constraint_layout_constraintWidth_min = 0x4A4A;

        public static final int Constraint_layout_constraintWidth_percent = 0x4A4B;

        public static final int Constraint_layout_editor_absoluteX = 0x4A4C;

        public static final int Constraint_layout_editor_absoluteY = 0x4A4D;

        public static final int Constraint_layout_goneMarginBaseline = 0x4A4E;

        public static final int Constraint_layout_goneMarginBottom = 0x4A4F;

        public static final int Constraint_layout_goneMarginEnd = 0x4A50;

        public static final int Constraint_layout_goneMarginLeft = 0x4A51;

        public static final int Constraint_layout_goneMarginRight = 0x4A52;

        public static final int Constraint_layout_goneMarginStart = 0x4A53;

        public static final int Constraint_layout_goneMarginTop = 0x4A54;

        public static final int Constraint_layout_marginBaseline = 0x4A55;

        public static final int Constraint_layout_wrapBehaviorInParent = 0x4A56;

        public static final int Constraint_motionProgress = 0x4A57;

        public static final int Constraint_motionStagger = 0x4A58;

        public static final int Constraint_pathMotionArc = 0x4A59;

        public static final int Constraint_pivotAnchor = 0x4A5A;

        public static final int Constraint_polarRelativeTo = 0x4A5B;

        public static final int Constraint_quantizeMotionInterpolator = 0x4A5C;

        public static final int Constraint_quantizeMotionPhase = 0x4A5D;

        public static final int Constraint_quantizeMotionSteps = 0x4A5E;

        public static final int Constraint_transformPivotTarget = 0x4A5F;

        public static final int Constraint_transitionEasing = 0x4A60;

        public static final int Constraint_transitionPathRotate = 0x4A61;

        public static final int Constraint_visibilityMode = 0x4A62;

        /**
         * Declared before CoordinatorLayout_keylines but valued above it. keylines is 0x4BBF and
         * statusBarBackground 0x4BC0, so this Layout run starts at 0x4BC1 and ends at 0x4BC7.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x4BC1;

        public static final int CoordinatorLayout_Layout_layout_anchor = 0x4BC2;

        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x4BC3;

        public static final int CoordinatorLayout_Layout_layout_behavior = 0x4BC4;

        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x4BC5;

        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x4BC6;

        public static final int CoordinatorLayout_Layout_layout_keyline = 0x4BC7;

        /**
         * Lower in value than every CoordinatorLayout_Layout entry above it, even though it is
         * declared after them.
         */
        public static final int CoordinatorLayout_keylines = 0x4BBF;

        public static final int CoordinatorLayout_statusBarBackground = 0x4BC0;

        /**
         * The same attribute name carries a different value in each group. This backgroundColor is
         * 0x4BC8, but CountToolDialogTheme_backgroundColor is 0x4BCB, so use the constant whose
         * prefix matches the group being read.
         */
        public static final int CountPresetDialogTheme_backgroundColor = 0x4BC8;

        public static final int CountPresetDialogTheme_iconColor = 0x4BC9;

        public static final int CountPresetDialogTheme_textColor = 0x4BCA;

        public static final int CountToolDialogTheme_backgroundColor = 0x4BCB;

        public static final int CountToolDialogTheme_iconColor = 0x4BCC;

        public static final int CountToolDialogTheme_textColor = 0x4BCD;

        public static final int CreateSignatureDialogTheme_iconColor = 0x4BCE;

        public static final int CreateSignatureDialogTheme_selectedBackgroundColor = 0x4BCF;

        public static final int CreateSignatureDialogTheme_selectedIconColor = 0x4BD0;

        public static final int CreateStampDialogTheme_iconColor = 0x4BD1;

        public static final int CreateStampDialogTheme_selectedBackgroundColor = 0x4BD2;

        public static final int CropDialogTheme_chipBackgroundColor = 0x4BD3;

        public static final int CropDialogTheme_iconColor = 0x4BD4;

        public static final int CropDialogTheme_textColor = 0x4BD5;

        /**
         * CropImageView values rise by one per name from 0x4BD6 to snapRadius at 0x4BE6,
         * continuing straight on from CropDialogTheme_textColor at 0x4BD5.
         */
        public static final int CropImageView_aspectRatioX = 0x4BD6;

        public static final int CropImageView_aspectRatioY = 0x4BD7;

        public static final int CropImageView_backgroundColor = 0x4BD8;

        public static final int CropImageView_borderCornerColor = 0x4BD9;

        public static final int CropImageView_borderCornerLength = 0x4BDA;

        public static final int CropImageView_borderCornerOffset = 0x4BDB;

        public static final int CropImageView_borderCornerThickness = 0x4BDC;

        public static final int CropImageView_borderLineColor = 0x4BDD;

        public static final int CropImageView_borderLineThickness = 0x4BDE;

        public static final int CropImageView_cropShape = 0x4BDF;

        public static final int CropImageView_fixAspectRatio = 0x4BE0;

        public static final int CropImageView_guidelines = 0x4BE1;

        public static final int CropImageView_guidelinesColor = 0x4BE2;

        public static final int CropImageView_guidelinesThickness = 0x4BE3;

        public static final int CropImageView_scaleType = 0x4BE4;

        public static final int CropImageView_showProgressBar = 0x4BE5;

        public static final int CropImageView_snapRadius = 0x4BE6;

        public static final int CurrencyEditText_allow_negative_values = 0x4BE7;

        public static final int CurrencyEditText_decimal_digits = 0x4BE8;

        public static final int CustomAppTheme_annotation_toolbar = 0x4BE9;

        public static final int CustomAppTheme_colorBackgroundLight = 0x4BEA;

        public static final int CustomAppTheme_color_picker_style = 0x4BEB;

        public static final int CustomAppTheme_custom_bookmarks_tab_layout = 0x4BEC;

        public static final int CustomAppTheme_edit_toolbar = 0x4BED;

        public static final int CustomAppTheme_form_toolbar = 0x4BEE;

        public static final int CustomAppTheme_preset_colors_style = 0x4BEF;

        public static final int CustomAppTheme_preset_styles_style = 0x4BF0;

        public static final int CustomAppTheme_pt_floating_nav_style = 0x4BF1;

        public static final int CustomAppTheme_pt_pdf_tab_layout_style = 0x4BF2;

        public static final int CustomAppTheme_pt_sound_annot_view_style = 0x4BF3;

        public static final int CustomAppTheme_pt_sound_dialog_style = 0x4BF4;

        public static final int CustomAppTheme_pt_stamp_tab_layout_style = 0x4BF5;

        public static final int CustomAppTheme_pt_toolbar_popup_theme = 0x4BF6;

        public static final int CustomAppTheme_pt_toolbar_style = 0x4BF7;

        public static final int CustomAppTheme_pt_toolbar_theme = 0x4BF8;

        public static final int CustomAppTheme_quick_menu_item = 0x4BF9;

        public static final int CustomAppTheme_search_toolbar = 0x4BFA;

        public static final int CustomAppTheme_thumbnail_browser = 0x4BFB;

        public static final int CustomAppTheme_thumbnail_slider = 0x4BFC;

        public static final int CustomAttribute_attributeName = 0x4BFD;

        public static final int CustomAttribute_customBoolean = 0x4BFE;

        public static final int CustomAttribute_customColorDrawableValue = 0x4BFF;

        public static final int CustomAttribute_customColorValue = 0x4C00;

        public static final int CustomAttribute_customDimension = 0x4C01;

        public static final int CustomAttribute_customFloatValue = 0x4C02;

        public static final int CustomAttribute_customIntegerValue = 0x4C03;

        public static final int CustomAttribute_customPixelDimension = 0x4C04;

        public static final int CustomAttribute_customReference = 0x4C05;

        public static final int CustomAttribute_customStringValue = 0x4C06;

        public static final int CustomAttribute_methodName = 0x4C07;

        public static final int CustomRelativeLayout_pageNum = 0x4C08;

        public static final int CustomRelativeLayout_posX = 0x4C09;

        public static final int CustomRelativeLayout_posY = 0x4C0A;

        public static final int CustomRelativeLayout_zoomWithParent = 0x4C0B;

        public static final int CustomSpinnerTimeView_label = 0x4C0C;

        public static final int DialogAnnotNote_backgroundColor = 0x4C0D;

        public static final int DialogAnnotNote_editTextBackgroundColor = 0x4C0E;

        public static final int DialogAnnotNote_negativeTextButtonColor = 0x4C0F;

        public static final int DialogAnnotNote_textButtonColor = 0x4C10;

        /**
         * The six android_ entries here are declared by name but valued in another order.
         * dialogTitle 0x4C11, dialogMessage 0x4C12, dialogIcon 0x4C13, positiveButtonText 0x4C14,
         * negativeButtonText 0x4C15, dialogLayout 0x4C16.
         */
        public static final int DialogPreference_android_dialogIcon = 0x4C13;

        public static final int DialogPreference_android_dialogLayout = 0x4C16;

        public static final int DialogPreference_android_dialogMessage = 0x4C12;

        public static final int DialogPreference_android_dialogTitle = 0x4C11;

        public static final int DialogPreference_android_negativeButtonText = 0x4C15;

        public static final int DialogPreference_android_positiveButtonText = 0x4C14;

        /**
         * Distinct from DialogPreference_android_dialogIcon (0x4C13) even though the attribute
         * name matches. The unprefixed entries occupy 0x4C17 to 0x4C1C, after all six android_
         * ones.
         */
        public static final int DialogPreference_dialogIcon = 0x4C17;

        public static final int DialogPreference_dialogLayout = 0x4C18;

        public static final int DialogPreference_dialogMessage = 0x4C19;

        public static final int DialogPreference_dialogTitle = 0x4C1A;

        public static final int DialogPreference_negativeButtonText = 0x4C1B;

        public static final int DialogPreference_positiveButtonText = 0x4C1C;

        public static final int DialogStickyNote_backgroundColor = 0x4C1D;

        public static final int DialogStickyNote_editTextBackgroundColor = 0x4C1E;

        public static final int DialogStickyNote_followNightMode = 0x4C1F;

        public static final int DialogStickyNote_forceEditTextBackgroundColor = 0x4C20;

        public static final int DialogStickyNote_showStyleIcon = 0x4C21;

        /**
         * The three suffixed DispatchFairInsets groups take 0x4C23 to 0x4C25. The unsuffixed
         * DispatchFairInsets_consumeInsets below holds 0x4C22, the lowest of the four, despite
         * being declared last.
         */
        public static final int DispatchFairInsetsFrameLayout_consumeInsets = 0x4C23;

        public static final int DispatchFairInsetsLinearLayout_consumeInsets = 0x4C24;

        public static final int DispatchFairInsetsRelativeLayout_consumeInsets = 0x4C25;

        public static final int DispatchFairInsets_consumeInsets = 0x4C22;

        public static final int DocView_dv_divider = 0x4C26;

        public static final int DocView_dv_enableLoadingForPages = 0x4C27;

        public static final int DocView_dv_engine = 0x4C28;

        public static final int DocView_dv_moving_orientation = 0x4C29;

        public static final int DocView_dv_page_margin = 0x4C2A;

        public static final int DocView_dv_page_marginBottom = 0x4C2B;

        public static final int DocView_dv_page_marginLeft = 0x4C2C;

        public static final int DocView_dv_page_marginRight = 0x4C2D;

        public static final int DocView_dv_page_marginTop = 0x4C2E;

        public static final int DocView_dv_page_pb_color = 0x4C2F;

        public static final int DocView_dv_page_pb_height = 0x4C30;

        public static final int DocView_dv_quality = 0x4C31;

        public static final int DocView_dv_showDivider = 0x4C32;

        public static final int DocView_dv_show_page_num = 0x4C33;

        /**
         * Separate from Constraint_android_orientation (0x49E8). The same platform attribute gets
         * its own value in each group that lists it.
         */
        public static final int DocumentSlider_android_orientation = 0x4C34;

        public static final int DocumentSlider_colorBackground = 0x4C35;

        public static final int DocumentSlider_pdfviewctrlId = 0x4C36;

        public static final int DocumentSlider_seekbarColor = 0x4C37;

        public static final int DragLinearLayout_placeholderView = 0x4C38;

        public static final int DragLinearLayout_scrollSensitiveHeight = 0x4C39;

        public static final int DrawerArrowToggle_arrowHeadLength = 0x4C3A;

        public static final int DrawerArrowToggle_arrowShaftLength = 0x4C3B;

        public static final int DrawerArrowToggle_barLength = 0x4C3C;

        public static final int DrawerArrowToggle_color = 0x4C3D;

        public static final int DrawerArrowToggle_drawableSize = 0x4C3E;

        public static final int DrawerArrowToggle_gapBetweenBars = 0x4C3F;

        public static final int DrawerArrowToggle_spinBars = 0x4C40;

        public static final int DrawerArrowToggle_thickness = 0x4C41;

        /**
         * Three groups declare elevation with different values: DrawerLayout 0x4C42,
         * ExtendedFloatingActionButton 0x4C50, FloatingActionButton 0x4C72.
         */
        public static final int DrawerLayout_elevation = 0x4C42;

        public static final int EditTextPreference_useSimpleSummaryProvider = 0x4C43;

        public static final int EditToolbar_colorBackground = 0x4C44;

        public static final int EditToolbar_colorCloseIcon = 0x4C45;

        public static final int EditToolbar_colorToolBackground = 0x4C46;

        public static final int EditToolbar_colorToolIcon = 0x4C47;

        public static final int EmojiEditText_maxEmojiCount = 0x4C48;

        public static final int EmojiExtractTextLayout_emojiReplaceStrategy = 0x4C49;

        public static final int EmojiPickerView_emojiGridColumns = 0x4C4A;

        public static final int EmojiPickerView_emojiGridRows = 0x4C4B;

        public static final int EvMgmHeaderBar_mgmTitle = 0x4C4C;

        public static final int EvMgmHeaderBar_phonePrimaryTitle = 0x4C4D;

        public static final int ExpandableGridView_expanded = 0x4C4E;

        /**
         * The Behavior_Layout entries sort first by name but take the values after the main
         * ExtendedFloatingActionButton run. That run is 0x4C4F to 0x4C55, seven constants, so
         * these are 0x4C4F + 7 = 0x4C56 and 0x4C57.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x4C56;

        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x4C57;

        public static final int ExtendedFloatingActionButton_collapsedSize = 0x4C4F;

        public static final int ExtendedFloatingActionButton_elevation = 0x4C50;

        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x4C51;

        public static final int ExtendedFloatingActionButton_extendStrategy = 0x4C52;

        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x4C53;

        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x4C54;

        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x4C55;

        /**
         * The Layout entries are declared before the plain FlexboxLayout ones yet are valued after
         * them. The plain run is 0x4C58 to 0x4C63 (12 constants), and this run is 0x4C64 to 0x4C6D
         * (10 constants).
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 0x4C64;

        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 0x4C65;

        public static final int FlexboxLayout_Layout_layout_flexGrow = 0x4C66;

        public static final int FlexboxLayout_Layout_layout_flexShrink = 0x4C67;

        public static final int FlexboxLayout_Layout_layout_maxHeight = 0x4C68;

        public static final int FlexboxLayout_Layout_layout_maxWidth = 0x4C69;

        public static final int FlexboxLayout_Layout_layout_minHeight = 0x4C6A;

        public static final int FlexboxLayout_Layout_layout_minWidth = 0x4C6B;

        public static final int FlexboxLayout_Layout_layout_order = 0x4C6C;

        public static final int FlexboxLayout_Layout_layout_wrapBefore = 0x4C6D;

        public static final int FlexboxLayout_alignContent = 0x4C58;

        public static final int FlexboxLayout_alignItems = 0x4C59;

        public static final int FlexboxLayout_dividerDrawable = 0x4C5A;

        public static final int FlexboxLayout_dividerDrawableHorizontal = 0x4C5B;

        public static final int FlexboxLayout_dividerDrawableVertical = 0x4C5C;

        public static final int FlexboxLayout_flexDirection = 0x4C5D;

        public static final int FlexboxLayout_flexWrap = 0x4C5E;

        public static final int FlexboxLayout_justifyContent = 0x4C5F;

        public static final int FlexboxLayout_maxLine = 0x4C60;

        public static final int FlexboxLayout_showDivider = 0x4C61;

        public static final int FlexboxLayout_showDividerHorizontal = 0x4C62;

        public static final int FlexboxLayout_showDividerVertical = 0x4C63;

        /**
         * Declared first in the FloatingActionButton block but valued last. The block runs 0x4C6E
         * to 0x4C92 (0x25 = 37 constants), and this entry takes the next value, 0x4C93.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x4C93;

        /**
         * The lowest value of the main FloatingActionButton run. From here the values rise by one
         * per name in declaration order up to useCompatPadding at 0x4C92.
         */
        public static final int FloatingActionButton_android_enabled = 0x4C6E;

        public static final int FloatingActionButton_backgroundTint = 0x4C6F;

        public static final int FloatingActionButton_backgroundTintMode = 0x4C70;

        public static final int FloatingActionButton_borderWidth = 0x4C71;

        public static final int FloatingActionButton_elevation = 0x4C72;

        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x4C73;

        public static final int FloatingActionButton_fabCustomSize = 0x4C74;

        /**
         * fabSize and FloatingActionButton_fab_size (0x4C89) are two different constants with
         * different values. Reading one in place of the other picks up the other attribute.
         */
        public static final int FloatingActionButton_fabSize = 0x4C75;

        public static final int FloatingActionButton_fab_colorDisabled = 0x4C76;

        public static final int FloatingActionButton_fab_colorNormal = 0x4C77;

        public static final int FloatingActionButton_fab_colorPressed = 0x4C78;

        public static final int FloatingActionButton_fab_colorRipple = 0x4C79;

        public static final int FloatingActionButton_fab_elevationCompat = 0x4C7A;

        public static final int FloatingActionButton_fab_hideAnimation = 0x4C7B;

        public static final int FloatingActionButton_fab_label = 0x4C7C;

        public static final int FloatingActionButton_fab_progress = 0x4C7D;

        public static final int FloatingActionButton_fab_progress_backgroundColor = 0x4C7E;

        public static final int FloatingActionButton_fab_progress_color = 0x4C7F;

        public static final int FloatingActionButton_fab_progress_indeterminate = 0x4C80;

        public static final int FloatingActionButton_fab_progress_max = 0x4C81;

        public static final int FloatingActionButton_fab_progress_showBackground = 0x4C82;

        public static final int FloatingActionButton_fab_shadowColor = 0x4C83;

        public static final int FloatingActionButton_fab_shadowRadius = 0x4C84;

        public static final int FloatingActionButton_fab_shadowXOffset = 0x4C85;

        public static final int FloatingActionButton_fab_shadowYOffset = 0x4C86;

        public static final int FloatingActionButton_fab_showAnimation = 0x4C87;

        public static final int FloatingActionButton_fab_showShadow = 0x4C88;

        public static final int FloatingActionButton_fab_size = 0x4C89;

        public static final int FloatingActionButton_hideMotionSpec = 0x4C8A;

        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x4C8B;

        public static final int FloatingActionButton_maxImageSize = 0x4C8C;

        public static final int FloatingActionButton_pressedTranslationZ = 0x4C8D;

        public static final int FloatingActionButton_rippleColor = 0x4C8E;

        public static final int FloatingActionButton_shapeAppearance = 0x4C8F;

        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x4C90;

        public static final int FloatingActionButton_showMotionSpec = 0x4C91;

        public static final int FloatingActionButton_useCompatPadding = 0x4C92;

        /**
         * The FloatingActionMenu run starts at 0x4C94, directly after
         * FloatingActionButton_Behavior_Layout_behavior_autoHide (0x4C93). It rises by one per
         * name through menu_labels_cornerRadius at 0x4CA3.
         */
        public static final int FloatingActionMenu_menu_animationDelayPerItem = 0x4C94;

        public static final int FloatingActionMenu_menu_backgroundColor = 0x4C95;

        public static final int FloatingActionMenu_menu_buttonSpacing = 0x4C96;

        public static final int FloatingActionMenu_menu_buttonToggleAnimation = 0x4C97;

        public static final int FloatingActionMenu_menu_colorNormal = 0x4C98;

        public static final int FloatingActionMenu_menu_colorPressed = 0x4C99;

        public static final int FloatingActionMenu_menu_colorRipple = 0x4C9A;

        public static final int FloatingActionMenu_menu_fab_hide_animation = 0x4C9B;

        public static final int FloatingActionMenu_menu_fab_label = 0x4C9C;

        public static final int FloatingActionMenu_menu_fab_show_animation = 0x4C9D;

        public static final int FloatingActionMenu_menu_fab_size = 0x4C9E;

        public static final int FloatingActionMenu_menu_icon = 0x4C9F;

        public static final int FloatingActionMenu_menu_labels_colorNormal = 0x4CA0;

        public static final int FloatingActionMenu_menu_labels_colorPressed = 0x4CA1;

        public static final int FloatingActionMenu_menu_labels_colorRipple = 0x4CA2;

        public static final int FloatingActionMenu_menu_labels_cornerRadius = 0x4CA3;

    /**
     * Every value in this nested class is distinct, and together the values fill 19620 through
     * 19975 with no gap: 356 constants, and 19975 − 19620 + 1 = 356. A repeated value would make
     * two case labels in one switch collide, which is a compile error. Outside a switch, it would
     * make two attributes impossible to tell apart. Adding, dropping or renumbering one entry
     * breaks the unbroken run.
     */
        /**
         * Fields are declared in name order. Constants sharing a leading name, such as the
         * FloatingActionMenu_ entries from 19620 to 19642, hold one consecutive run. The next
         * leading name picks up at the following number.
         */
        public static final int FloatingActionMenu_menu_labels_customFont = 19620;
        public static final int FloatingActionMenu_menu_labels_ellipsize = 19621;
        public static final int FloatingActionMenu_menu_labels_hideAnimation = 19622;
        public static final int FloatingActionMenu_menu_labels_margin = 19623;
        public static final int FloatingActionMenu_menu_labels_maxLines = 19624;
        public static final int FloatingActionMenu_menu_labels_padding = 19625;
        public static final int FloatingActionMenu_menu_labels_paddingBottom = 19626;
        public static final int FloatingActionMenu_menu_labels_paddingLeft = 19627;
        public static final int FloatingActionMenu_menu_labels_paddingRight = 19628;
        public static final int FloatingActionMenu_menu_labels_paddingTop = 19629;
        public static final int FloatingActionMenu_menu_labels_position = 19630;
        public static final int FloatingActionMenu_menu_labels_showAnimation = 19631;
        public static final int FloatingActionMenu_menu_labels_showShadow = 19632;
        public static final int FloatingActionMenu_menu_labels_singleLine = 19633;
        public static final int FloatingActionMenu_menu_labels_style = 19634;
        public static final int FloatingActionMenu_menu_labels_textColor = 19635;
        public static final int FloatingActionMenu_menu_labels_textSize = 19636;
        public static final int FloatingActionMenu_menu_openDirection = 19637;
        public static final int FloatingActionMenu_menu_shadowColor = 19638;
        public static final int FloatingActionMenu_menu_shadowRadius = 19639;
        public static final int FloatingActionMenu_menu_shadowXOffset = 19640;
        public static final int FloatingActionMenu_menu_shadowYOffset = 19641;
        public static final int FloatingActionMenu_menu_showShadow = 19642;
        public static final int FloatingNavTheme_backgroundTint = 19643;
        public static final int FloatingNavTheme_disabledIconColor = 19644;
        public static final int FloatingNavTheme_dividerColor = 19645;
        public static final int FloatingNavTheme_iconTint = 19646;
        /**
         * The only android_ entry in this run, so it takes the lowest number, 19647, ahead of the
         * fl-prefixed names.
         */
        public static final int FlowLayout_android_gravity = 19647;
        public static final int FlowLayout_flChildSpacing = 19648;
        public static final int FlowLayout_flChildSpacingForLastRow = 19649;
        public static final int FlowLayout_flFlow = 19650;
        public static final int FlowLayout_flMaxRows = 19651;
        public static final int FlowLayout_flMinChildSpacing = 19652;
        public static final int FlowLayout_flRowSpacing = 19653;
        public static final int FlowLayout_flRowVerticalGravity = 19654;
        public static final int FlowLayout_flRtl = 19655;
        public static final int FlowLayout_horizontalItemSpacing = 19656;
        public static final int FlowLayout_lineSpacing = 19657;
        public static final int FontFamily_fontProviderAuthority = 19658;
        public static final int FontFamily_fontProviderCerts = 19659;
        public static final int FontFamily_fontProviderFetchStrategy = 19660;
        public static final int FontFamily_fontProviderFetchTimeout = 19661;
        public static final int FontFamily_fontProviderPackage = 19662;
        public static final int FontFamily_fontProviderQuery = 19663;
        public static final int FontFamily_fontProviderSystemFontFamily = 19664;
        public static final int FontFamilyFont_android_font = 19665;
        /**
         * Here value order differs from declaration order. Within a run, the android_ entries take
         * the lowest numbers in an order of their own, and the remaining entries follow in name
         * order. So font is 19665, fontWeight 19666, fontStyle 19667, ttcIndex 19668 and
         * fontVariationSettings 19669, then font 19670 through ttcIndex 19674. Code that derives a
         * position as value minus the first declared value would misread these entries.
         */
        public static final int FontFamilyFont_android_fontStyle = 19667;
        public static final int FontFamilyFont_android_fontVariationSettings = 19669;
        public static final int FontFamilyFont_android_fontWeight = 19666;
        public static final int FontFamilyFont_android_ttcIndex = 19668;
        public static final int FontFamilyFont_font = 19670;
        public static final int FontFamilyFont_fontStyle = 19671;
        public static final int FontFamilyFont_fontVariationSettings = 19672;
        public static final int FontFamilyFont_fontWeight = 19673;
        public static final int FontFamilyFont_ttcIndex = 19674;
        public static final int FooterAppBar_footerCancelIcon = 19675;
        public static final int FooterAppBar_footerCancelText = 19676;
        public static final int FooterAppBar_footerConfirmIcon = 19677;
        public static final int FooterAppBar_footerConfirmText = 19678;
        public static final int FooterAppBar_footerIconGravity = 19679;
        public static final int FooterAppBar_footerType = 19680;
        /**
         * Both runs here put foreground before foregroundGravity. ForegroundLinearLayout adds a
         * third, non-android entry at 19685 after its two android_ entries.
         */
        public static final int ForegroundCoordinatorLayout_android_foreground = 19681;
        public static final int ForegroundCoordinatorLayout_android_foregroundGravity = 19682;
        public static final int ForegroundLinearLayout_android_foreground = 19683;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 19684;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 19685;
        public static final int FormToolbar_colorBackground = 19686;
        public static final int FormToolbar_colorCloseIcon = 19687;
        public static final int FormToolbar_colorToolBackground = 19688;
        public static final int FormToolbar_colorToolIcon = 19689;
        /**
         * Declared first but second in value. name is 19690, id 19691 and tag 19692.
         */
        public static final int Fragment_android_id = 19691;
        public static final int Fragment_android_name = 19690;
        public static final int Fragment_android_tag = 19692;
        public static final int FragmentContainerView_android_name = 19693;
        public static final int FragmentContainerView_android_tag = 19694;
        /**
         * This run goes from startColor at 19695 up to endY at 19706, not from the first declared
         * name. In between are endColor 19696, type 19697, centerX 19698, centerY 19699,
         * gradientRadius 19700, tileMode 19701, centerColor 19702, then startX, startY, endX and
         * endY.
         */
        public static final int GradientColor_android_centerColor = 19702;
        public static final int GradientColor_android_centerX = 19698;
        public static final int GradientColor_android_centerY = 19699;
        public static final int GradientColor_android_endColor = 19696;
        public static final int GradientColor_android_endX = 19705;
        public static final int GradientColor_android_endY = 19706;
        public static final int GradientColor_android_gradientRadius = 19700;
        public static final int GradientColor_android_startColor = 19695;
        public static final int GradientColor_android_startX = 19703;
        public static final int GradientColor_android_startY = 19704;
        public static final int GradientColor_android_tileMode = 19701;
        public static final int GradientColor_android_type = 19697;
        /**
         * A two-entry run: color 19707, offset 19708. It follows directly on the GradientColor run
         * ending at 19706.
         */
        public static final int GradientColorItem_android_color = 19707;
        public static final int GradientColorItem_android_offset = 19708;
        public static final int HorizontalCalendar_labelColor_month = 19709;
        public static final int HorizontalCalendar_labelColor_year = 19710;
        public static final int HorizontalCalendar_labelPosition = 19711;
        public static final int HorizontalCalendar_labelShow = 19712;
        public static final int HorizontalCalendar_showYear = 19713;
        public static final int IconTextView_icon = 19714;
        public static final int IconTextView_iconTint = 19715;
        public static final int IconTextView_titleMaxLine = 19716;
        public static final int IconTextView_titleText = 19717;
        public static final int IconTextView_titleTextSize = 19718;
        public static final int ImageFilterView_altSrc = 19719;
        public static final int ImageFilterView_blendSrc = 19720;
        public static final int ImageFilterView_brightness = 19721;
        public static final int ImageFilterView_contrast = 19722;
        public static final int ImageFilterView_crossfade = 19723;
        public static final int ImageFilterView_imagePanX = 19724;
        public static final int ImageFilterView_imagePanY = 19725;
        public static final int ImageFilterView_imageRotate = 19726;
        public static final int ImageFilterView_imageZoom = 19727;
        public static final int ImageFilterView_overlay = 19728;
        public static final int ImageFilterView_round = 19729;
        public static final int ImageFilterView_roundPercent = 19730;
        public static final int ImageFilterView_saturation = 19731;
        public static final int ImageFilterView_warmth = 19732;
        public static final int Insets_marginLeftSystemWindowInsets = 19733;
        public static final int Insets_marginRightSystemWindowInsets = 19734;
        public static final int Insets_marginTopSystemWindowInsets = 19735;
        public static final int Insets_paddingBottomSystemWindowInsets = 19736;
        public static final int Insets_paddingLeftSystemWindowInsets = 19737;
        public static final int Insets_paddingRightSystemWindowInsets = 19738;
        public static final int Insets_paddingStartSystemWindowInsets = 19739;
        public static final int Insets_paddingTopSystemWindowInsets = 19740;
        public static final int InterviewSelect_interview_select_color_hint = 19741;
        public static final int InterviewSelect_interview_select_color_text = 19742;
        public static final int InterviewSelect_interview_select_hint = 19743;
        public static final int InterviewSelect_interview_select_icon = 19744;
        public static final int InterviewSelect_interview_select_title = 19745;
        public static final int ItemMinMaxTimeLineSettingView_timeValueTitle = 19746;
        /**
         * The android_ entries here span 19747 to 19758. alpha is lowest, then transformPivotX/Y,
         * translationX/Y, scaleX/Y, rotation, rotationX/Y and translationZ, with elevation
         * highest. The non-android entries follow from 19759 in name order.
         */
        public static final int KeyAttribute_android_alpha = 19747;
        public static final int KeyAttribute_android_elevation = 19758;
        public static final int KeyAttribute_android_rotation = 19754;
        public static final int KeyAttribute_android_rotationX = 19755;
        public static final int KeyAttribute_android_rotationY = 19756;
        public static final int KeyAttribute_android_scaleX = 19752;
        public static final int KeyAttribute_android_scaleY = 19753;
        public static final int KeyAttribute_android_transformPivotX = 19748;
        public static final int KeyAttribute_android_transformPivotY = 19749;
        public static final int KeyAttribute_android_translationX = 19750;
        public static final int KeyAttribute_android_translationY = 19751;
        public static final int KeyAttribute_android_translationZ = 19757;
        public static final int KeyAttribute_curveFit = 19759;
        public static final int KeyAttribute_framePosition = 19760;
        public static final int KeyAttribute_motionProgress = 19761;
        public static final int KeyAttribute_motionTarget = 19762;
        public static final int KeyAttribute_transformPivotTarget = 19763;
        public static final int KeyAttribute_transitionEasing = 19764;
        public static final int KeyAttribute_transitionPathRotate = 19765;
        /**
         * Same relative order as KeyAttribute but without the two transformPivot entries, so this
         * android_ run is ten long: alpha 19766 through elevation 19775.
         */
        public static final int KeyCycle_android_alpha = 19766;
        public static final int KeyCycle_android_elevation = 19775;
        public static final int KeyCycle_android_rotation = 19771;
        public static final int KeyCycle_android_rotationX = 19772;
        public static final int KeyCycle_android_rotationY = 19773;
        public static final int KeyCycle_android_scaleX = 19769;
        public static final int KeyCycle_android_scaleY = 19770;
        public static final int KeyCycle_android_translationX = 19767;
        public static final int KeyCycle_android_translationY = 19768;
        public static final int KeyCycle_android_translationZ = 19774;
        public static final int KeyCycle_curveFit = 19776;
        public static final int KeyCycle_framePosition = 19777;
        public static final int KeyCycle_motionProgress = 19778;
        public static final int KeyCycle_motionTarget = 19779;
        public static final int KeyCycle_transitionEasing = 19780;
        public static final int KeyCycle_transitionPathRotate = 19781;
        public static final int KeyCycle_waveOffset = 19782;
        public static final int KeyCycle_wavePeriod = 19783;
        public static final int KeyCycle_wavePhase = 19784;
        public static final int KeyCycle_waveShape = 19785;
        public static final int KeyCycle_waveVariesBy = 19786;
        public static final int KeyPosition_curveFit = 19787;
        public static final int KeyPosition_drawPath = 19788;
        public static final int KeyPosition_framePosition = 19789;
        public static final int KeyPosition_keyPositionType = 19790;
        public static final int KeyPosition_motionTarget = 19791;
        public static final int KeyPosition_pathMotionArc = 19792;
        public static final int KeyPosition_percentHeight = 19793;
        public static final int KeyPosition_percentWidth = 19794;
        public static final int KeyPosition_percentX = 19795;
        public static final int KeyPosition_percentY = 19796;
        public static final int KeyPosition_sizePercent = 19797;
        public static final int KeyPosition_transitionEasing = 19798;
        /**
         * Same ten-entry android_ order as KeyCycle: alpha 19799 through elevation 19808. The
         * remaining entries continue from 19809 in name order.
         */
        public static final int KeyTimeCycle_android_alpha = 19799;
        public static final int KeyTimeCycle_android_elevation = 19808;
        public static final int KeyTimeCycle_android_rotation = 19804;
        public static final int KeyTimeCycle_android_rotationX = 19805;
        public static final int KeyTimeCycle_android_rotationY = 19806;
        public static final int KeyTimeCycle_android_scaleX = 19802;
        public static final int KeyTimeCycle_android_scaleY = 19803;
        public static final int KeyTimeCycle_android_translationX = 19800;
        public static final int KeyTimeCycle_android_translationY = 19801;
        public static final int KeyTimeCycle_android_translationZ = 19807;
        public static final int KeyTimeCycle_curveFit = 19809;
        public static final int KeyTimeCycle_framePosition = 19810;
        public static final int KeyTimeCycle_motionProgress = 19811;
        public static final int KeyTimeCycle_motionTarget = 19812;
        public static final int KeyTimeCycle_transitionEasing = 19813;
        public static final int KeyTimeCycle_transitionPathRotate = 19814;
        public static final int KeyTimeCycle_waveDecay = 19815;
        public static final int KeyTimeCycle_waveOffset = 19816;
        public static final int KeyTimeCycle_wavePeriod = 19817;
        public static final int KeyTimeCycle_wavePhase = 19818;
        public static final int KeyTimeCycle_waveShape = 19819;
        public static final int KeyTrigger_framePosition = 19820;
        public static final int KeyTrigger_motionTarget = 19821;
        public static final int KeyTrigger_motion_postLayoutCollision = 19822;
        public static final int KeyTrigger_motion_triggerOnCollision = 19823;
        public static final int KeyTrigger_onCross = 19824;
        public static final int KeyTrigger_onNegativeCross = 19825;
        public static final int KeyTrigger_onPositiveCross = 19826;
        public static final int KeyTrigger_triggerId = 19827;
        public static final int KeyTrigger_triggerReceiver = 19828;
        public static final int KeyTrigger_triggerSlack = 19829;
        public static final int KeyTrigger_viewTransitionOnCross = 19830;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 19831;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 19832;
        /**
         * The android_ run starts with orientation at 19833, then width 19834 and height 19835.
         * The margins follow as left 19836, top 19837, right 19838, bottom 19839, start 19840 and
         * end 19841. The other entries resume at 19842 in name order.
         */
        public static final int Layout_android_layout_height = 19835;
        public static final int Layout_android_layout_marginBottom = 19839;
        public static final int Layout_android_layout_marginEnd = 19841;
        public static final int Layout_android_layout_marginLeft = 19836;
        public static final int Layout_android_layout_marginRight = 19838;
        public static final int Layout_android_layout_marginStart = 19840;
        public static final int Layout_android_layout_marginTop = 19837;
        public static final int Layout_android_layout_width = 19834;
        public static final int Layout_android_orientation = 19833;
        public static final int Layout_barrierAllowsGoneWidgets = 19842;
        public static final int Layout_barrierDirection = 19843;
        public static final int Layout_barrierMargin = 19844;
        public static final int Layout_chainUseRtl = 19845;
        public static final int Layout_constraint_referenced_ids = 19846;
        public static final int Layout_constraint_referenced_tags = 19847;
        public static final int Layout_layout_constrainedHeight = 19848;
        public static final int Layout_layout_constrainedWidth = 19849;
        public static final int Layout_layout_constraintBaseline_creator = 19850;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 19851;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 19852;
        public static final int Layout_layout_constraintBaseline_toTopOf = 19853;
        public static final int Layout_layout_constraintBottom_creator = 19854;
        public static final int Layout_layout_constraintBottom_toBottomOf = 19855;
        public static final int Layout_layout_constraintBottom_toTopOf = 19856;
        public static final int Layout_layout_constraintCircle = 19857;
        public static final int Layout_layout_constraintCircleAngle = 19858;
        public static final int Layout_layout_constraintCircleRadius = 19859;
        public static final int Layout_layout_constraintDimensionRatio = 19860;
        public static final int Layout_layout_constraintEnd_toEndOf = 19861;
        public static final int Layout_layout_constraintEnd_toStartOf = 19862;
        public static final int Layout_layout_constraintGuide_begin = 19863;
        public static final int Layout_layout_constraintGuide_end = 19864;
        public static final int Layout_layout_constraintGuide_percent = 19865;
        public static final int Layout_layout_constraintHeight = 19866;
        public static final int Layout_layout_constraintHeight_default = 19867;
        public static final int Layout_layout_constraintHeight_max = 19868;
        public static final int Layout_layout_constraintHeight_min = 19869;
        public static final int Layout_layout_constraintHeight_percent = 19870;
        public static final int Layout_layout_constraintHorizontal_bias = 19871;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 19872;
        public static final int Layout_layout_constraintHorizontal_weight = 19873;
        public static final int Layout_layout_constraintLeft_creator = 19874;
        public static final int Layout_layout_constraintLeft_toLeftOf = 19875;
        public static final int Layout_layout_constraintLeft_toRightOf = 19876;
        public static final int Layout_layout_constraintRight_creator = 19877;
        public static final int Layout_layout_constraintRight_toLeftOf = 19878;
        public static final int Layout_layout_constraintRight_toRightOf = 19879;
        public static final int Layout_layout_constraintStart_toEndOf = 19880;
        public static final int Layout_layout_constraintStart_toStartOf = 19881;
        public static final int Layout_layout_constraintTop_creator = 19882;
        public static final int Layout_layout_constraintTop_toBottomOf = 19883;
        public static final int Layout_layout_constraintTop_toTopOf = 19884;
        public static final int Layout_layout_constraintVertical_bias = 19885;
        public static final int Layout_layout_constraintVertical_chainStyle = 19886;
        public static final int Layout_layout_constraintVertical_weight = 19887;
        public static final int Layout_layout_constraintWidth = 19888;
        public static final int Layout_layout_constraintWidth_default = 19889;
        public static final int Layout_layout_constraintWidth_max = 19890;
        public static final int Layout_layout_constraintWidth_min = 19891;
        public static final int Layout_layout_constraintWidth_percent = 19892;
        public static final int Layout_layout_editor_absoluteX = 19893;
        public static final int Layout_layout_editor_absoluteY = 19894;
        public static final int Layout_layout_goneMarginBaseline = 19895;
        public static final int Layout_layout_goneMarginBottom = 19896;
        public static final int Layout_layout_goneMarginEnd = 19897;
        public static final int Layout_layout_goneMarginLeft = 19898;
        public static final int Layout_layout_goneMarginRight = 19899;
        public static final int Layout_layout_goneMarginStart = 19900;
        public static final int Layout_layout_goneMarginTop = 19901;
        public static final int Layout_layout_marginBaseline = 19902;
        public static final int Layout_layout_wrapBehaviorInParent = 19903;
        public static final int Layout_maxHeight = 19904;
        public static final int Layout_maxWidth = 19905;
        public static final int Layout_minHeight = 19906;
        public static final int Layout_minWidth = 19907;
        /**
         * These four sort before LinearLayoutCompat_android_ in name order, because uppercase
         * letters come before lowercase. Their values, 19917 to 19920, come after the rest of
         * LinearLayoutCompat, which runs 19908 to 19916. Within the four, gravity is 19917, width
         * 19918, height 19919 and weight 19920. Renumbering them to follow declaration order would
         * overlap the 19908 run.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 19917;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 19919;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 19920;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 19918;
        public static final int LinearLayoutCompat_android_baselineAligned = 19910;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 19911;
        public static final int LinearLayoutCompat_android_gravity = 19908;
        public static final int LinearLayoutCompat_android_orientation = 19909;
        public static final int LinearLayoutCompat_android_weightSum = 19912;
        public static final int LinearLayoutCompat_divider = 19913;
        public static final int LinearLayoutCompat_dividerPadding = 19914;
        public static final int LinearLayoutCompat_measureWithLargestChild = 19915;
        public static final int LinearLayoutCompat_showDividers = 19916;
        public static final int LinearProgressIndicator_indeterminateAnimationType = 19921;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 19922;
        public static final int LinearProgressIndicator_trackStopIndicatorSize = 19923;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 19924;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 19925;
        /**
         * The android_ pair takes 19926 and 19927 before the same-named entries without the prefix
         * at 19928 and 19929. The two sets hold separate numbers and must not be merged.
         */
        public static final int ListPreference_android_entries = 19926;
        public static final int ListPreference_android_entryValues = 19927;
        public static final int ListPreference_entries = 19928;
        public static final int ListPreference_entryValues = 19929;
        public static final int ListPreference_useSimpleSummaryProvider = 19930;
        public static final int LoadingImageView_circleCrop = 19931;
        public static final int LoadingImageView_imageAspectRatio = 19932;
        public static final int LoadingImageView_imageAspectRatioAdjust = 19933;
        public static final int LottieAnimationView_lottie_asyncUpdates = 19934;
        public static final int LottieAnimationView_lottie_autoPlay = 19935;
        public static final int LottieAnimationView_lottie_cacheComposition = 19936;
        public static final int LottieAnimationView_lottie_clipToCompositionBounds = 19937;
        public static final int LottieAnimationView_lottie_colorFilter = 19938;
        public static final int LottieAnimationView_lottie_defaultFontFileExtension = 19939;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 19940;
        public static final int LottieAnimationView_lottie_fallbackRes = 19941;
        public static final int LottieAnimationView_lottie_fileName = 19942;
        public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 19943;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 19944;
        public static final int LottieAnimationView_lottie_loop = 19945;
        public static final int LottieAnimationView_lottie_progress = 19946;
        public static final int LottieAnimationView_lottie_rawRes = 19947;
        public static final int LottieAnimationView_lottie_renderMode = 19948;
        public static final int LottieAnimationView_lottie_repeatCount = 19949;
        public static final int LottieAnimationView_lottie_repeatMode = 19950;
        public static final int LottieAnimationView_lottie_speed = 19951;
        public static final int LottieAnimationView_lottie_url = 19952;
        public static final int LottieAnimationView_lottie_useCompositionFrameRate = 19953;
        public static final int MapAttrs_ambientEnabled = 19954;
        public static final int MapAttrs_backgroundColor = 19955;
        public static final int MapAttrs_cameraBearing = 19956;
        public static final int MapAttrs_cameraMaxZoomPreference = 19957;
        public static final int MapAttrs_cameraMinZoomPreference = 19958;
        public static final int MapAttrs_cameraTargetLat = 19959;
        public static final int MapAttrs_cameraTargetLng = 19960;
        public static final int MapAttrs_cameraTilt = 19961;
        public static final int MapAttrs_cameraZoom = 19962;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 19963;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 19964;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 19965;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 19966;
        public static final int MapAttrs_liteMode = 19967;
        public static final int MapAttrs_mapColorScheme = 19968;
        public static final int MapAttrs_mapId = 19969;
        public static final int MapAttrs_mapType = 19970;
        public static final int MapAttrs_uiCompass = 19971;
        public static final int MapAttrs_uiMapToolbar = 19972;
        public static final int MapAttrs_uiRotateGestures = 19973;
        public static final int MapAttrs_uiScrollGestures = 19974;
        /**
         * Highest value in this nested class. A new constant after it would extend the run from
         * 19976.
         */
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 19975;
  /**
   * Callers spell the path as R2.styleable.Name, so renaming this nested class or any constant
   * breaks each reference at compile time. The lowercase class name is kept as it stands for that
   * reason.
   */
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
  /**
   * Every field here is a static final int set from a literal, so it is a compile-time constant.
   * javac copies the number into each class that reads it, which also lets it be used in switch
   * cases and annotation arguments. A changed value only reaches callers that are compiled again.
   */
    /**
     * Values in this block run from 20328 here to 20672 at SlideBottomPanel_sbp_hide_panel_title,
     * each used once, which gives 345 constants with no gaps. Adding or dropping an entry while
     * keeping the run unbroken moves every later number, so the block changes as a whole.
     */
    public static final int OnSwipe_springStopThreshold = 20328;
    public static final int OnSwipe_touchAnchorId = 20329;
    public static final int OnSwipe_touchAnchorSide = 20330;
    public static final int OnSwipe_touchRegionId = 20331;
    /**
     * Listing order and number order are separate things in this class. They happen to agree here,
     * where OutlineDialogTheme takes 20332 through 20339 in the order shown; later sets show they
     * often do not.
     */
    public static final int OutlineDialogTheme_backgroundColor = 20332;
    public static final int OutlineDialogTheme_disabledIconColor = 20333;
    public static final int OutlineDialogTheme_headerBackgroundColor = 20334;
    public static final int OutlineDialogTheme_headerTextColor = 20335;
    public static final int OutlineDialogTheme_iconColor = 20336;
    public static final int OutlineDialogTheme_secondaryTextColor = 20337;
    public static final int OutlineDialogTheme_selectedBackgroundColor = 20338;
    public static final int OutlineDialogTheme_textColor = 20339;
    public static final int PDFTronAppTheme_colorBackgroundLight = 20340;
    public static final int PDFTronAppTheme_color_picker_style = 20341;
    public static final int PDFTronAppTheme_custom_bookmarks_tab_layout = 20342;
    public static final int PDFTronAppTheme_preset_colors_style = 20343;
    public static final int PDFTronAppTheme_preset_styles_style = 20344;
    public static final int PDFTronAppTheme_pt_add_page_dialog_style = 20345;
    public static final int PDFTronAppTheme_pt_annot_note_dialog_style = 20346;
    public static final int PDFTronAppTheme_pt_annot_style_dialog_style = 20347;
    public static final int PDFTronAppTheme_pt_annotation_filter_dialog_style = 20348;
    public static final int PDFTronAppTheme_pt_annotation_toolbar_style = 20349;
    public static final int PDFTronAppTheme_pt_bottom_bar_style = 20350;
    public static final int PDFTronAppTheme_pt_count_preset_dialog_style = 20351;
    public static final int PDFTronAppTheme_pt_count_tool_dialog_style = 20352;
    public static final int PDFTronAppTheme_pt_create_signature_dialog_style = 20353;
    public static final int PDFTronAppTheme_pt_create_stamp_dialog_style = 20354;
    public static final int PDFTronAppTheme_pt_crop_dialog_style = 20355;
    public static final int PDFTronAppTheme_pt_document_slider_style = 20356;
    public static final int PDFTronAppTheme_pt_floating_nav_style = 20357;
    public static final int PDFTronAppTheme_pt_menu_editor_dialog_style = 20358;
    public static final int PDFTronAppTheme_pt_outline_dialog_style = 20359;
    public static final int PDFTronAppTheme_pt_page_indicator_style = 20360;
    public static final int PDFTronAppTheme_pt_password_dialog_style = 20361;
    public static final int PDFTronAppTheme_pt_pdf_layer_dialog_style = 20362;
    public static final int PDFTronAppTheme_pt_pdf_tab_layout_style = 20363;
    public static final int PDFTronAppTheme_pt_preset_bar_style = 20364;
    public static final int PDFTronAppTheme_pt_saved_signature_picker_dialog_style = 20365;
    public static final int PDFTronAppTheme_pt_search_result_style = 20366;
    public static final int PDFTronAppTheme_pt_selection_handle_style = 20367;
    public static final int PDFTronAppTheme_pt_settings_style = 20368;
    public static final int PDFTronAppTheme_pt_sound_annot_view_style = 20369;
    public static final int PDFTronAppTheme_pt_sound_dialog_style = 20370;
    public static final int PDFTronAppTheme_pt_stamp_tab_layout_style = 20371;
    public static final int PDFTronAppTheme_pt_sticky_note_dialog = 20372;
    public static final int PDFTronAppTheme_pt_tab_switcher_dialog_style = 20373;
    public static final int PDFTronAppTheme_pt_thumbnails_view_style = 20374;
    public static final int PDFTronAppTheme_pt_toolbar_popup_theme = 20375;
    public static final int PDFTronAppTheme_pt_toolbar_style = 20376;
    public static final int PDFTronAppTheme_pt_toolbar_switcher_button_style = 20377;
    public static final int PDFTronAppTheme_pt_toolbar_switcher_dialog_style = 20378;
    public static final int PDFTronAppTheme_pt_toolbar_tab_action_button_style = 20379;
    public static final int PDFTronAppTheme_pt_toolbar_theme = 20380;
    public static final int PDFTronAppTheme_quick_menu_item = 20381;
    public static final int PDFTronAppTheme_search_toolbar = 20382;
    public static final int PDFTronAppTheme_thumbnail_browser = 20383;
    /**
     * The same suffix can appear under several sets with its own number each, as android_tint does
     * at 20384 and 20386. A constant has meaning only together with the set named in its prefix.
     */
    public static final int PTFloatingActionButton_android_tint = 20384;
    public static final int PTFloatingActionButton_srcCompat = 20385;
    public static final int PTFloatingActionMenu_android_tint = 20386;
    public static final int PageIndicatorTheme_backgroundColor = 20387;
    public static final int PageIndicatorTheme_outlineColor = 20388;
    public static final int PageIndicatorTheme_textColor = 20389;
    public static final int PasswordDialogTheme_disabledButtonColor = 20390;
    public static final int PasswordDialogTheme_endIconColor = 20391;
    public static final int PasswordDialogTheme_hintTextColor = 20392;
    public static final int PasswordDialogTheme_inputTextColor = 20393;
    public static final int PasswordDialogTheme_messageColor = 20394;
    public static final int PasswordDialogTheme_titleColor = 20395;
    public static final int PdfLayerDialogTheme_checkBoxColor = 20396;
    public static final int PdfLayerDialogTheme_disabledCheckBoxColor = 20397;
    public static final int PdfLayerDialogTheme_disabledTextColor = 20398;
    public static final int PdfLayerDialogTheme_secondaryTextColor = 20399;
    public static final int PdfLayerDialogTheme_textColor = 20400;
    public static final int PhoneHeaderChildView_preSuffixHeaderIconPadding = 20401;
    public static final int PhoneHeaderChildView_preSuffixHeaderIconSrc = 20402;
    public static final int PhoneHeaderChildView_prefixHeaderIconPadding = 20403;
    public static final int PhoneHeaderChildView_prefixHeaderIconSrc = 20404;
    public static final int PhoneHeaderChildView_primaryTextSize = 20405;
    public static final int PhoneHeaderChildView_primaryTitle = 20406;
    public static final int PhoneHeaderChildView_primaryTitleTextSize = 20407;
    public static final int PhoneHeaderChildView_subTitle = 20408;
    public static final int PhoneHeaderChildView_subTitleTextSize = 20409;
    public static final int PhoneHeaderChildView_suffixHeaderIconPadding = 20410;
    public static final int PhoneHeaderChildView_suffixHeaderIconSrc = 20411;
    public static final int PhoneHeaderChildView_titleGravity = 20412;
    public static final int PhoneHeaderChildView_titleType = 20413;
    public static final int PieChart_egHighlightStrength = 20414;
    public static final int PieChart_egInnerPadding = 20415;
    public static final int PieChart_egInnerPaddingColor = 20416;
    public static final int PieChart_egInnerPaddingOutline = 20417;
    public static final int PieChart_egInnerValueColor = 20418;
    public static final int PieChart_egInnerValueSize = 20419;
    public static final int PieChart_egInnerValueString = 20420;
    public static final int PieChart_egOpenClockwise = 20421;
    public static final int PieChart_egUseInnerPadding = 20422;
    public static final int PieChart_egUseInnerValue = 20423;
    public static final int PlusMoreTextView_text = 20424;
    /**
     * This set is listed before PopupWindow because an underscore sorts after a capital letter,
     * yet it is numbered after it. PopupWindow holds 20425 to 20427 and this set takes 20428, so
     * reading values off the listing order gives the wrong number.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 20428;
    public static final int PopupWindow_android_popupAnimationStyle = 20426;
    public static final int PopupWindow_android_popupBackground = 20425;
    public static final int PopupWindow_overlapAnchor = 20427;
    /**
     * The android_ entries hold the lowest numbers of this set, 20429 (android_icon) to 20444. The
     * unprefixed ones follow from 20445, so allowDividerAbove, listed first, sits 16 above the
     * set's first value.
     */
    public static final int Preference_allowDividerAbove = 20445;
    public static final int Preference_allowDividerBelow = 20446;
    public static final int Preference_android_defaultValue = 20440;
    public static final int Preference_android_dependency = 20439;
    public static final int Preference_android_enabled = 20431;
    public static final int Preference_android_fragment = 20442;
    public static final int Preference_android_icon = 20429;
    public static final int Preference_android_iconSpaceReserved = 20444;
    public static final int Preference_android_key = 20435;
    public static final int Preference_android_layout = 20432;
    public static final int Preference_android_order = 20437;
    public static final int Preference_android_persistent = 20430;
    public static final int Preference_android_selectable = 20434;
    public static final int Preference_android_shouldDisableView = 20441;
    public static final int Preference_android_singleLineTitle = 20443;
    public static final int Preference_android_summary = 20436;
    public static final int Preference_android_title = 20433;
    public static final int Preference_android_widgetLayout = 20438;
    /**
     * An unprefixed attribute and its android_ twin are distinct constants that are not
     * interchangeable. For example, defaultValue is 20447 and android_defaultValue is 20440.
     */
    public static final int Preference_defaultValue = 20447;
    public static final int Preference_dependency = 20448;
    public static final int Preference_enableCopying = 20449;
    public static final int Preference_enabled = 20450;
    public static final int Preference_fragment = 20451;
    public static final int Preference_icon = 20452;
    public static final int Preference_iconSpaceReserved = 20453;
    public static final int Preference_isPreferenceVisible = 20454;
    public static final int Preference_key = 20455;
    public static final int Preference_layout = 20456;
    public static final int Preference_order = 20457;
    public static final int Preference_persistent = 20458;
    public static final int Preference_selectable = 20459;
    public static final int Preference_shouldDisableView = 20460;
    public static final int Preference_singleLineTitle = 20461;
    public static final int Preference_summary = 20462;
    public static final int Preference_title = 20463;
    public static final int Preference_widgetLayout = 20464;
    /**
     * This is the same split as with PopupWindow. PreferenceFragmentCompat is listed ahead of
     * PreferenceFragment but numbered after it, at 20469 to 20472 against 20465 to 20468.
     */
    public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 20472;
    public static final int PreferenceFragmentCompat_android_divider = 20470;
    public static final int PreferenceFragmentCompat_android_dividerHeight = 20471;
    public static final int PreferenceFragmentCompat_android_layout = 20469;
    public static final int PreferenceFragment_allowDividerAfterLastItem = 20468;
    public static final int PreferenceFragment_android_divider = 20466;
    public static final int PreferenceFragment_android_dividerHeight = 20467;
    public static final int PreferenceFragment_android_layout = 20465;
    public static final int PreferenceGroup_android_orderingFromXml = 20473;
    public static final int PreferenceGroup_initialExpandedChildrenCount = 20474;
    public static final int PreferenceGroup_orderingFromXml = 20475;
    /**
     * android_maxWidth holds 20476 and android_maxHeight 20477, the reverse of their listed order,
     * so neighbouring lines do not imply ascending values.
     */
    public static final int PreferenceImageView_android_maxHeight = 20477;
    public static final int PreferenceImageView_android_maxWidth = 20476;
    public static final int PreferenceImageView_maxHeight = 20478;
    public static final int PreferenceImageView_maxWidth = 20479;
    public static final int PreferenceTheme_checkBoxPreferenceStyle = 20480;
    public static final int PreferenceTheme_dialogPreferenceStyle = 20481;
    public static final int PreferenceTheme_dropdownPreferenceStyle = 20482;
    public static final int PreferenceTheme_editTextPreferenceStyle = 20483;
    public static final int PreferenceTheme_preferenceCategoryStyle = 20484;
    public static final int PreferenceTheme_preferenceCategoryTitleTextAppearance = 20485;
    public static final int PreferenceTheme_preferenceFragmentCompatStyle = 20486;
    public static final int PreferenceTheme_preferenceFragmentListStyle = 20487;
    public static final int PreferenceTheme_preferenceFragmentStyle = 20488;
    public static final int PreferenceTheme_preferenceInformationStyle = 20489;
    public static final int PreferenceTheme_preferenceScreenStyle = 20490;
    public static final int PreferenceTheme_preferenceStyle = 20491;
    public static final int PreferenceTheme_preferenceTheme = 20492;
    public static final int PreferenceTheme_seekBarPreferenceStyle = 20493;
    public static final int PreferenceTheme_switchPreferenceCompatStyle = 20494;
    public static final int PreferenceTheme_switchPreferenceStyle = 20495;
    public static final int PresetBarTheme_accentColor = 20496;
    public static final int PresetBarTheme_colorBackground = 20497;
    public static final int PresetBarTheme_disabledIconColor = 20498;
    public static final int PresetBarTheme_expandIconColor = 20499;
    public static final int PresetBarTheme_iconColor = 20500;
    public static final int PresetBarTheme_selectedBackgroundColor = 20501;
    public static final int PresetBarTheme_selectedBackgroundColorSecondary = 20502;
    public static final int PresetBarTheme_selectedIconColor = 20503;
    /**
     * The six android_ grid attributes fill 20504 to 20509 in an order of their own, with gravity
     * at 20504 and numColumns at 20509. color_list and highlight_color_list come after them at
     * 20510 and 20511.
     */
    public static final int PresetColorGridView_android_columnWidth = 20508;
    public static final int PresetColorGridView_android_gravity = 20504;
    public static final int PresetColorGridView_android_horizontalSpacing = 20505;
    public static final int PresetColorGridView_android_numColumns = 20509;
    public static final int PresetColorGridView_android_stretchMode = 20507;
    public static final int PresetColorGridView_android_verticalSpacing = 20506;
    public static final int PresetColorGridView_color_list = 20510;
    public static final int PresetColorGridView_highlight_color_list = 20511;
    /**
     * This set repeats the android_ layout of PresetColorGridView shifted by 8: gravity is 20512
     * against 20504, and numColumns is 20517 against 20509. It has no colour list entries, so it
     * ends at 20517 and PropertySet starts at 20518.
     */
    public static final int PresetStyleGridView_android_columnWidth = 20516;
    public static final int PresetStyleGridView_android_gravity = 20512;
    public static final int PresetStyleGridView_android_horizontalSpacing = 20513;
    public static final int PresetStyleGridView_android_numColumns = 20517;
    public static final int PresetStyleGridView_android_stretchMode = 20515;
    public static final int PresetStyleGridView_android_verticalSpacing = 20514;
    /**
     * android_visibility at 20518 comes before android_alpha at 20519, the opposite of the
     * listing.
     */
    public static final int PropertySet_android_alpha = 20519;
    public static final int PropertySet_android_visibility = 20518;
    public static final int PropertySet_layout_constraintTag = 20520;
    public static final int PropertySet_motionProgress = 20521;
    public static final int PropertySet_visibilityMode = 20522;
    public static final int QuickMenuItem_android_background = 20523;
    public static final int QuickMenuItem_android_textAllCaps = 20525;
    public static final int QuickMenuItem_android_tint = 20524;
    public static final int QuickMenuItem_icon_alpha = 20526;
    public static final int QuickMenuItem_text_alpha = 20527;
    public static final int RadialViewGroup_materialCircleRadius = 20528;
    public static final int RangeSlider_minSeparation = 20529;
    public static final int RangeSlider_values = 20530;
    public static final int ReadMoreTextView_colorClickableText = 20531;
    public static final int ReadMoreTextView_showTrimExpandedText = 20532;
    public static final int ReadMoreTextView_trimCollapsedText = 20533;
    public static final int ReadMoreTextView_trimExpandedText = 20534;
    public static final int ReadMoreTextView_trimLength = 20535;
    public static final int ReadMoreTextView_trimLines = 20536;
    public static final int ReadMoreTextView_trimMode = 20537;
    public static final int RealtimeBlurView_realtimeBlurRadius = 20538;
    public static final int RealtimeBlurView_realtimeDownsampleFactor = 20539;
    public static final int RealtimeBlurView_realtimeOverlayColor = 20540;
    public static final int RectGroupAnnotEdit_fillColor = 20541;
    public static final int RectGroupAnnotEdit_fillOpacity = 20542;
    public static final int RectGroupAnnotEdit_lassoColor = 20543;
    public static final int RectGroupAnnotEdit_lassoOpacity = 20544;
    public static final int RectGroupAnnotEdit_lassoThickness = 20545;
    public static final int RecycleListView_paddingBottomNoButtons = 20546;
    public static final int RecycleListView_paddingTopNoTitle = 20547;
    public static final int RecyclerView_android_clipToPadding = 20549;
    public static final int RecyclerView_android_descendantFocusability = 20550;
    public static final int RecyclerView_android_orientation = 20548;
    public static final int RecyclerView_fastScrollEnabled = 20551;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 20552;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 20553;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 20554;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 20555;
    public static final int RecyclerView_layoutManager = 20556;
    public static final int RecyclerView_reverseLayout = 20557;
    public static final int RecyclerView_spanCount = 20558;
    public static final int RecyclerView_stackFromEnd = 20559;
    public static final int SavedSignaturePickerDialogTheme_itemBackgroundColor = 20560;
    public static final int ScrimInsetsFrameLayout_insetForeground = 20561;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 20562;
    /**
     * This set is listed before SearchBar but numbered after it. SearchBar spans 20563 to 20575,
     * and this set carries on at 20576 and 20577.
     */
    public static final int SearchBarCustomView_android_background = 20576;
    public static final int SearchBarCustomView_android_hint = 20577;
    /**
     * The android_ entries run backwards relative to the listing: textAppearance is 20563, text is
     * 20564 and hint is 20565. The unprefixed SearchBar entries follow from 20566.
     */
    public static final int SearchBar_android_hint = 20565;
    public static final int SearchBar_android_text = 20564;
    public static final int SearchBar_android_textAppearance = 20563;
    public static final int SearchBar_backgroundTint = 20566;
    public static final int SearchBar_defaultMarginsEnabled = 20567;
    public static final int SearchBar_defaultScrollFlagsEnabled = 20568;
    public static final int SearchBar_elevation = 20569;
    public static final int SearchBar_forceDefaultNavigationOnClickListener = 20570;
    public static final int SearchBar_hideNavigationIcon = 20571;
    public static final int SearchBar_navigationIconTint = 20572;
    public static final int SearchBar_strokeColor = 20573;
    public static final int SearchBar_strokeWidth = 20574;
    public static final int SearchBar_tintNavigationIcon = 20575;
    public static final int SearchResultTheme_pageNumTextColor = 20578;
    public static final int SearchResultTheme_selectedTextBackgroundColor = 20579;
    public static final int SearchResultTheme_selectedTextForegroundColor = 20580;
    public static final int SearchToolbar_showListAll = 20581;
    public static final int SearchToolbar_showMatchCase = 20582;
    public static final int SearchToolbar_showSearchWeb = 20583;
    public static final int SearchToolbar_showWholeWord = 20584;
    /**
     * The android_ entries occupy 20585 to 20591, starting with textAppearance and ending with
     * imeOptions. The unprefixed entries start at 20592 with animateMenuItems.
     */
    public static final int SearchView_android_focusable = 20586;
    public static final int SearchView_android_hint = 20589;
    public static final int SearchView_android_imeOptions = 20591;
    public static final int SearchView_android_inputType = 20590;
    public static final int SearchView_android_maxWidth = 20587;
    public static final int SearchView_android_text = 20588;
    public static final int SearchView_android_textAppearance = 20585;
    public static final int SearchView_animateMenuItems = 20592;
    public static final int SearchView_animateNavigationIcon = 20593;
    public static final int SearchView_autoShowKeyboard = 20594;
    public static final int SearchView_backHandlingEnabled = 20595;
    public static final int SearchView_backgroundTint = 20596;
    public static final int SearchView_closeIcon = 20597;
    public static final int SearchView_commitIcon = 20598;
    public static final int SearchView_defaultQueryHint = 20599;
    public static final int SearchView_goIcon = 20600;
    public static final int SearchView_headerLayout = 20601;
    public static final int SearchView_hideNavigationIcon = 20602;
    public static final int SearchView_iconifiedByDefault = 20603;
    public static final int SearchView_layout = 20604;
    public static final int SearchView_queryBackground = 20605;
    public static final int SearchView_queryHint = 20606;
    public static final int SearchView_searchHintIcon = 20607;
    public static final int SearchView_searchIcon = 20608;
    public static final int SearchView_searchPrefixText = 20609;
    public static final int SearchView_submitBackground = 20610;
    public static final int SearchView_suggestionRowLayout = 20611;
    public static final int SearchView_useDrawerArrowDrawable = 20612;
    public static final int SearchView_voiceIcon = 20613;
    public static final int SectionCardLayout_scActionIcon = 20614;
    public static final int SectionCardLayout_scActionIconPadding = 20615;
    public static final int SectionCardLayout_scSectionIcon = 20616;
    public static final int SectionCardLayout_scSectionIconPadding = 20617;
    public static final int SectionCardLayout_scSectionName = 20618;
    /**
     * adjustable is listed first but holds 20621, after android_layout at 20619 and android_max at
     * 20620.
     */
    public static final int SeekBarPreference_adjustable = 20621;
    public static final int SeekBarPreference_android_layout = 20619;
    public static final int SeekBarPreference_android_max = 20620;
    public static final int SeekBarPreference_min = 20622;
    public static final int SeekBarPreference_seekBarIncrement = 20623;
    public static final int SeekBarPreference_showSeekBarValue = 20624;
    public static final int SeekBarPreference_updatesContinuously = 20625;
    public static final int SelectCustomView_background = 20626;
    public static final int SelectCustomView_prefixIconSrc = 20627;
    public static final int SelectCustomView_text = 20628;
    public static final int SelectCustomView_textSize = 20629;
    public static final int SelectCustomView_typeface = 20630;
    public static final int SettingsTheme_iconColor = 20631;
    public static final int ShadowRecyclerView_rcvHasTopShadow = 20632;
    public static final int ShapeAppearance_cornerFamily = 20633;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 20634;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 20635;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 20636;
    public static final int ShapeAppearance_cornerFamilyTopRight = 20637;
    public static final int ShapeAppearance_cornerSize = 20638;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 20639;
    public static final int ShapeAppearance_cornerSizeBottomRight = 20640;
    public static final int ShapeAppearance_cornerSizeTopLeft = 20641;
    public static final int ShapeAppearance_cornerSizeTopRight = 20642;
    public static final int ShapeableImageView_contentPadding = 20643;
    public static final int ShapeableImageView_contentPaddingBottom = 20644;
    public static final int ShapeableImageView_contentPaddingEnd = 20645;
    public static final int ShapeableImageView_contentPaddingLeft = 20646;
    public static final int ShapeableImageView_contentPaddingRight = 20647;
    public static final int ShapeableImageView_contentPaddingStart = 20648;
    public static final int ShapeableImageView_contentPaddingTop = 20649;
    public static final int ShapeableImageView_shapeAppearance = 20650;
    public static final int ShapeableImageView_shapeAppearanceOverlay = 20651;
    public static final int ShapeableImageView_strokeColor = 20652;
    public static final int ShapeableImageView_strokeWidth = 20653;
    /**
     * The android_ entries come out in the order maxWidth 20654, maxHeight 20655 and elevation
     * 20656. The unprefixed ones follow from backgroundTint at 20657.
     */
    public static final int SideSheetBehavior_Layout_android_elevation = 20656;
    public static final int SideSheetBehavior_Layout_android_maxHeight = 20655;
    public static final int SideSheetBehavior_Layout_android_maxWidth = 20654;
    public static final int SideSheetBehavior_Layout_backgroundTint = 20657;
    public static final int SideSheetBehavior_Layout_behavior_draggable = 20658;
    public static final int SideSheetBehavior_Layout_coplanarSiblingViewId = 20659;
    public static final int SideSheetBehavior_Layout_shapeAppearance = 20660;
    public static final int SideSheetBehavior_Layout_shapeAppearanceOverlay = 20661;
    public static final int SignInButton_buttonSize = 20662;
    public static final int SignInButton_colorScheme = 20663;
    public static final int SignInButton_scopeUris = 20664;
    public static final int SignatureInfoView_info_label = 20665;
    public static final int SimpleButtonView_actionText = 20666;
    public static final int SimpleButtonView_description = 20667;
    public static final int SlideBottomPanel_sbp_animation_duration = 20668;
    public static final int SlideBottomPanel_sbp_background_layout = 20669;
    public static final int SlideBottomPanel_sbp_boundary = 20670;
    public static final int SlideBottomPanel_sbp_fade = 20671;
    /**
     * This entry holds 20672, the highest value in the block.
     */
    public static final int SlideBottomPanel_sbp_hide_panel_title = 20672;
    /**
     * Values run from 20673 to 21035 with no gaps and no value used twice. Each name prefix owns
     * one unbroken run. Two names sharing a number would make them indistinguishable wherever the
     * number is what gets compared.
     */
        /**
         * SlideBottomPanel starts the block at 20673 and takes three values, up to 20675.
         */
        public static final int SlideBottomPanel_sbp_move_distance_trigger = 20673;
        public static final int SlideBottomPanel_sbp_panel_height = 20674;
        public static final int SlideBottomPanel_sbp_title_height_no_display = 20675;
        /**
         * SnackbarLayout is declared before Snackbar because "L" sorts before "_". It is still
         * numbered after it, with 20709 to 20718 following Snackbar's 20706 to 20708.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 20710;
        public static final int SnackbarLayout_android_maxWidth = 20709;
        public static final int SnackbarLayout_animationMode = 20711;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 20712;
        public static final int SnackbarLayout_backgroundTint = 20713;
        public static final int SnackbarLayout_backgroundTintMode = 20714;
        public static final int SnackbarLayout_elevation = 20715;
        public static final int SnackbarLayout_maxActionInlineWidth = 20716;
        public static final int SnackbarLayout_shapeAppearance = 20717;
        public static final int SnackbarLayout_shapeAppearanceOverlay = 20718;
        /**
         * Snackbar's three values, 20706 to 20708, sit between the end of Slider (20705) and the
         * start of SnackbarLayout (20709).
         */
        public static final int Snackbar_snackbarButtonStyle = 20706;
        public static final int Snackbar_snackbarStyle = 20707;
        public static final int Snackbar_snackbarTextViewStyle = 20708;
        public static final int SoundAnnotViewTheme_disabledIconColor = 20719;
        /**
         * The same attribute suffix under different prefixes gets different values.
         * SoundAnnotViewTheme_iconColor is 20720, TabActionButtonTheme_iconColor is 20777 and
         * TabSwitcherDialogTheme_iconColor is 20810, so a value stands for prefix plus attribute,
         * never the attribute alone.
         */
        public static final int SoundAnnotViewTheme_iconColor = 20720;
        public static final int SoundAnnotViewTheme_secondaryTextColor = 20721;
        public static final int SoundDialog_iconTint = 20722;
        /**
         * SpinnerSelectView (20728) is declared above Spinner but numbered right after Spinner's
         * run of 20723 to 20727.
         */
        public static final int SpinnerSelectView_titleSpinner = 20728;
        /**
         * Spinner's android_ names fill 20723 to 20726 in an order that is not alphabetical:
         * entries 20723, popupBackground 20724, prompt 20725, dropDownWidth 20726. The non-android
         * popupTheme follows at 20727.
         */
        public static final int Spinner_android_dropDownWidth = 20726;
        public static final int Spinner_android_entries = 20723;
        public static final int Spinner_android_popupBackground = 20724;
        public static final int Spinner_android_prompt = 20725;
        public static final int Spinner_popupTheme = 20727;
        /**
         * StateListDrawableItem is a separate prefix with the single value 20737. It is numbered
         * after the StateListDrawable run, not inside it.
         */
        public static final int StateListDrawableItem_android_drawable = 20737;
        /**
         * StateListDrawable uses 20731 to 20736, all android_ names, numbered dither, visible,
         * variablePadding, constantSize, enterFadeDuration, exitFadeDuration rather than
         * alphabetically.
         */
        public static final int StateListDrawable_android_constantSize = 20734;
        public static final int StateListDrawable_android_dither = 20731;
        public static final int StateListDrawable_android_enterFadeDuration = 20735;
        public static final int StateListDrawable_android_exitFadeDuration = 20736;
        public static final int StateListDrawable_android_variablePadding = 20733;
        public static final int StateListDrawable_android_visible = 20732;
        /**
         * StateSet (20738) comes last of the State family even though it is declared before State.
         */
        public static final int StateSet_defaultState = 20738;
        /**
         * State holds the lowest numbers of its family, 20729 and 20730, although it is declared
         * after StateListDrawable, StateListDrawableItem and StateSet.
         */
        public static final int State_android_id = 20729;
        public static final int State_constraints = 20730;
        public static final int StatusBarView_android_background = 20739;
        public static final int StatusBarView_android_fitsSystemWindows = 20740;
        public static final int SwatchView_radialMargin = 20741;
        /**
         * SwitchCompat begins with its android_ names: textOn 20742, textOff 20743, thumb 20744.
         * The remaining names take 20745 to 20755 in alphabetical order.
         */
        public static final int SwitchCompat_android_textOff = 20743;
        public static final int SwitchCompat_android_textOn = 20742;
        public static final int SwitchCompat_android_thumb = 20744;
        public static final int SwitchCompat_showText = 20745;
        public static final int SwitchCompat_splitTrack = 20746;
        public static final int SwitchCompat_switchMinWidth = 20747;
        public static final int SwitchCompat_switchPadding = 20748;
        public static final int SwitchCompat_switchTextAppearance = 20749;
        public static final int SwitchCompat_thumbTextPadding = 20750;
        public static final int SwitchCompat_thumbTint = 20751;
        public static final int SwitchCompat_thumbTintMode = 20752;
        public static final int SwitchCompat_track = 20753;
        public static final int SwitchCompat_trackTint = 20754;
        public static final int SwitchCompat_trackTintMode = 20755;
        /**
         * SwitchMaterial has one value, 20756, between SwitchCompat and SwitchPreference.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 20756;
        /**
         * SwitchPreferenceCompat (20767 to 20776) repeats the suffixes of SwitchPreference (20757
         * to 20766) with distinct values. A constant from one group must not be used for the
         * other.
         */
        public static final int SwitchPreferenceCompat_android_disableDependentsState = 20769;
        public static final int SwitchPreferenceCompat_android_summaryOff = 20768;
        public static final int SwitchPreferenceCompat_android_summaryOn = 20767;
        public static final int SwitchPreferenceCompat_android_switchTextOff = 20771;
        public static final int SwitchPreferenceCompat_android_switchTextOn = 20770;
        public static final int SwitchPreferenceCompat_disableDependentsState = 20772;
        public static final int SwitchPreferenceCompat_summaryOff = 20773;
        public static final int SwitchPreferenceCompat_summaryOn = 20774;
        public static final int SwitchPreferenceCompat_switchTextOff = 20775;
        public static final int SwitchPreferenceCompat_switchTextOn = 20776;
        /**
         * SwitchPreference's android_ names take 20757 to 20761 in a non-alphabetical order,
         * starting with summaryOn. The non-android versions of the same five take 20762 to 20766.
         */
        public static final int SwitchPreference_android_disableDependentsState = 20759;
        public static final int SwitchPreference_android_summaryOff = 20758;
        public static final int SwitchPreference_android_summaryOn = 20757;
        public static final int SwitchPreference_android_switchTextOff = 20761;
        public static final int SwitchPreference_android_switchTextOn = 20760;
        public static final int SwitchPreference_disableDependentsState = 20762;
        public static final int SwitchPreference_summaryOff = 20763;
        public static final int SwitchPreference_summaryOn = 20764;
        public static final int SwitchPreference_switchTextOff = 20765;
        public static final int SwitchPreference_switchTextOn = 20766;
        /**
         * Slider is declared after the Switch groups but numbered 20676 to 20705, between
         * SlideBottomPanel and Snackbar. Moving the declaration changes nothing. Changing the
         * numbers does.
         */
        public static final int Slider_android_enabled = 20676;
        public static final int Slider_android_stepSize = 20678;
        public static final int Slider_android_value = 20677;
        public static final int Slider_android_valueFrom = 20679;
        public static final int Slider_android_valueTo = 20680;
        /**
         * From haloColor at 20681 to trackStopIndicatorSize at 20705, the non-android names run
         * alphabetically, one value each.
         */
        public static final int Slider_haloColor = 20681;
        public static final int Slider_haloRadius = 20682;
        public static final int Slider_labelBehavior = 20683;
        public static final int Slider_labelStyle = 20684;
        public static final int Slider_minTouchTargetSize = 20685;
        public static final int Slider_thumbColor = 20686;
        public static final int Slider_thumbElevation = 20687;
        public static final int Slider_thumbHeight = 20688;
        public static final int Slider_thumbRadius = 20689;
        public static final int Slider_thumbStrokeColor = 20690;
        public static final int Slider_thumbStrokeWidth = 20691;
        public static final int Slider_thumbTrackGapSize = 20692;
        public static final int Slider_thumbWidth = 20693;
        public static final int Slider_tickColor = 20694;
        public static final int Slider_tickColorActive = 20695;
        public static final int Slider_tickColorInactive = 20696;
        public static final int Slider_tickRadiusActive = 20697;
        public static final int Slider_tickRadiusInactive = 20698;
        public static final int Slider_tickVisible = 20699;
        public static final int Slider_trackColor = 20700;
        public static final int Slider_trackColorActive = 20701;
        public static final int Slider_trackColorInactive = 20702;
        public static final int Slider_trackHeight = 20703;
        public static final int Slider_trackInsideCornerSize = 20704;
        public static final int Slider_trackStopIndicatorSize = 20705;
        /**
         * TabActionButtonTheme starts the Tab groups at 20777. TabItem follows at 20779 and
         * TabLayout at 20782.
         */
        public static final int TabActionButtonTheme_iconColor = 20777;
        public static final int TabActionButtonTheme_textColor = 20778;
        public static final int TabItem_android_icon = 20779;
        public static final int TabItem_android_layout = 20780;
        public static final int TabItem_android_text = 20781;
        /**
         * TabLayout has no android_ names, so its 27 values, 20782 to 20808, follow the
         * declaration order exactly.
         */
        public static final int TabLayout_tabBackground = 20782;
        public static final int TabLayout_tabContentStart = 20783;
        public static final int TabLayout_tabGravity = 20784;
        public static final int TabLayout_tabIconTint = 20785;
        public static final int TabLayout_tabIconTintMode = 20786;
        public static final int TabLayout_tabIndicator = 20787;
        public static final int TabLayout_tabIndicatorAnimationDuration = 20788;
        public static final int TabLayout_tabIndicatorAnimationMode = 20789;
        public static final int TabLayout_tabIndicatorColor = 20790;
        public static final int TabLayout_tabIndicatorFullWidth = 20791;
        public static final int TabLayout_tabIndicatorGravity = 20792;
        public static final int TabLayout_tabIndicatorHeight = 20793;
        public static final int TabLayout_tabInlineLabel = 20794;
        public static final int TabLayout_tabMaxWidth = 20795;
        public static final int TabLayout_tabMinWidth = 20796;
        public static final int TabLayout_tabMode = 20797;
        public static final int TabLayout_tabPadding = 20798;
        public static final int TabLayout_tabPaddingBottom = 20799;
        public static final int TabLayout_tabPaddingEnd = 20800;
        public static final int TabLayout_tabPaddingStart = 20801;
        public static final int TabLayout_tabPaddingTop = 20802;
        public static final int TabLayout_tabRippleColor = 20803;
        public static final int TabLayout_tabSelectedTextAppearance = 20804;
        public static final int TabLayout_tabSelectedTextColor = 20805;
        public static final int TabLayout_tabTextAppearance = 20806;
        public static final int TabLayout_tabTextColor = 20807;
        public static final int TabLayout_tabUnboundedRipple = 20808;
        public static final int TabSwitcherDialogTheme_backgroundColor = 20809;
        public static final int TabSwitcherDialogTheme_iconColor = 20810;
        public static final int TabSwitcherDialogTheme_selectedBorderColor = 20811;
        public static final int TabSwitcherDialogTheme_textColor = 20812;
        /**
         * TextAppearance has both android_fontFamily (20823) and fontFamily (20825). They are
         * separate attributes and must not be swapped.
         */
        public static final int TextAppearance_android_fontFamily = 20823;
        public static final int TextAppearance_android_shadowColor = 20819;
        public static final int TextAppearance_android_shadowDx = 20820;
        public static final int TextAppearance_android_shadowDy = 20821;
        public static final int TextAppearance_android_shadowRadius = 20822;
        public static final int TextAppearance_android_textColor = 20816;
        public static final int TextAppearance_android_textColorHint = 20817;
        public static final int TextAppearance_android_textColorLink = 20818;
        public static final int TextAppearance_android_textFontWeight = 20824;
        public static final int TextAppearance_android_textSize = 20813;
        public static final int TextAppearance_android_textStyle = 20815;
        public static final int TextAppearance_android_typeface = 20814;
        public static final int TextAppearance_fontFamily = 20825;
        public static final int TextAppearance_fontVariationSettings = 20826;
        public static final int TextAppearance_textAllCaps = 20827;
        public static final int TextAppearance_textLocale = 20828;
        /**
         * TextEffects uses 20829 to 20842: nine android_ names first, from textSize at 20829 to
         * fontFamily at 20837, then five plain names from borderRound at 20838.
         */
        public static final int TextEffects_android_fontFamily = 20837;
        public static final int TextEffects_android_shadowColor = 20833;
        public static final int TextEffects_android_shadowDx = 20834;
        public static final int TextEffects_android_shadowDy = 20835;
        public static final int TextEffects_android_shadowRadius = 20836;
        public static final int TextEffects_android_text = 20832;
        public static final int TextEffects_android_textSize = 20829;
        public static final int TextEffects_android_textStyle = 20831;
        public static final int TextEffects_android_typeface = 20830;
        public static final int TextEffects_borderRound = 20838;
        public static final int TextEffects_borderRoundPercent = 20839;
        public static final int TextEffects_textFillColor = 20840;
        public static final int TextEffects_textOutlineColor = 20841;
        public static final int TextEffects_textOutlineThickness = 20842;
        /**
         * TextInputEditText has a single value, 20843, between TextEffects and TextInputLayout.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 20843;
        /**
         * TextInputLayout spans 74 values, 20844 to 20917. The seven android_ names take 20844 to
         * 20850 and the 67 plain names take 20851 onward alphabetically.
         */
        public static final int TextInputLayout_android_enabled = 20844;
        public static final int TextInputLayout_android_hint = 20848;
        public static final int TextInputLayout_android_maxEms = 20849;
        public static final int TextInputLayout_android_maxWidth = 20846;
        public static final int TextInputLayout_android_minEms = 20850;
        public static final int TextInputLayout_android_minWidth = 20847;
        public static final int TextInputLayout_android_textColorHint = 20845;
        public static final int TextInputLayout_boxBackgroundColor = 20851;
        public static final int TextInputLayout_boxBackgroundMode = 20852;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 20853;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 20854;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 20855;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 20856;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 20857;
        public static final int TextInputLayout_boxStrokeColor = 20858;
        public static final int TextInputLayout_boxStrokeErrorColor = 20859;
        public static final int TextInputLayout_boxStrokeWidth = 20860;
        public static final int TextInputLayout_boxStrokeWidthFocused = 20861;
        public static final int TextInputLayout_counterEnabled = 20862;
        public static final int TextInputLayout_counterMaxLength = 20863;
        public static final int TextInputLayout_counterOverflowTextAppearance = 20864;
        public static final int TextInputLayout_counterOverflowTextColor = 20865;
        public static final int TextInputLayout_counterTextAppearance = 20866;
        public static final int TextInputLayout_counterTextColor = 20867;
        public static final int TextInputLayout_cursorColor = 20868;
        public static final int TextInputLayout_cursorErrorColor = 20869;
        public static final int TextInputLayout_endIconCheckable = 20870;
        public static final int TextInputLayout_endIconContentDescription = 20871;
        public static final int TextInputLayout_endIconDrawable = 20872;
        public static final int TextInputLayout_endIconMinSize = 20873;
        public static final int TextInputLayout_endIconMode = 20874;
        public static final int TextInputLayout_endIconScaleType = 20875;
        public static final int TextInputLayout_endIconTint = 20876;
        public static final int TextInputLayout_endIconTintMode = 20877;
        public static final int TextInputLayout_errorAccessibilityLiveRegion = 20878;
        public static final int TextInputLayout_errorContentDescription = 20879;
        public static final int TextInputLayout_errorEnabled = 20880;
        public static final int TextInputLayout_errorIconDrawable = 20881;
        public static final int TextInputLayout_errorIconTint = 20882;
        public static final int TextInputLayout_errorIconTintMode = 20883;
        public static final int TextInputLayout_errorTextAppearance = 20884;
        public static final int TextInputLayout_errorTextColor = 20885;
        public static final int TextInputLayout_expandedHintEnabled = 20886;
        public static final int TextInputLayout_helperText = 20887;
        public static final int TextInputLayout_helperTextEnabled = 20888;
        public static final int TextInputLayout_helperTextTextAppearance = 20889;
        public static final int TextInputLayout_helperTextTextColor = 20890;
        public static final int TextInputLayout_hintAnimationEnabled = 20891;
        public static final int TextInputLayout_hintEnabled = 20892;
        public static final int TextInputLayout_hintTextAppearance = 20893;
        public static final int TextInputLayout_hintTextColor = 20894;
        public static final int TextInputLayout_passwordToggleContentDescription = 20895;
        public static final int TextInputLayout_passwordToggleDrawable = 20896;
        public static final int TextInputLayout_passwordToggleEnabled = 20897;
        public static final int TextInputLayout_passwordToggleTint = 20898;
        public static final int TextInputLayout_passwordToggleTintMode = 20899;
        public static final int TextInputLayout_placeholderText = 20900;
        public static final int TextInputLayout_placeholderTextAppearance = 20901;
        public static final int TextInputLayout_placeholderTextColor = 20902;
        public static final int TextInputLayout_prefixText = 20903;
        public static final int TextInputLayout_prefixTextAppearance = 20904;
        public static final int TextInputLayout_prefixTextColor = 20905;
        public static final int TextInputLayout_shapeAppearance = 20906;
        public static final int TextInputLayout_shapeAppearanceOverlay = 20907;
        public static final int TextInputLayout_startIconCheckable = 20908;
        public static final int TextInputLayout_startIconContentDescription = 20909;
        public static final int TextInputLayout_startIconDrawable = 20910;
        public static final int TextInputLayout_startIconMinSize = 20911;
        public static final int TextInputLayout_startIconScaleType = 20912;
        public static final int TextInputLayout_startIconTint = 20913;
        public static final int TextInputLayout_startIconTintMode = 20914;
        public static final int TextInputLayout_suffixText = 20915;
        public static final int TextInputLayout_suffixTextAppearance = 20916;
        public static final int TextInputLayout_suffixTextColor = 20917;
        /**
         * ThemeEnforcement follows the same rule: android_textAppearance takes 20918, ahead of
         * enforceMaterialTheme and enforceTextAppearance.
         */
        public static final int ThemeEnforcement_android_textAppearance = 20918;
        public static final int ThemeEnforcement_enforceMaterialTheme = 20919;
        public static final int ThemeEnforcement_enforceTextAppearance = 20920;
        public static final int ThumbnailBrowser_showAddBookmarkMenuItem = 20921;
        public static final int ThumbnailBrowser_showFilterAnnotated = 20922;
        public static final int ThumbnailBrowser_showFilterBookmarked = 20923;
        public static final int ThumbnailBrowser_showFilterMenuItem = 20924;
        public static final int ThumbnailSlider_colorBackground = 20925;
        public static final int ThumbnailSlider_leftMenuItemColor = 20926;
        public static final int ThumbnailSlider_leftMenuItemContentDescription = 20927;
        public static final int ThumbnailSlider_leftMenuItemDrawable = 20928;
        public static final int ThumbnailSlider_pdfviewctrlId = 20929;
        public static final int ThumbnailSlider_rightMenuItemColor = 20930;
        public static final int ThumbnailSlider_rightMenuItemContentDescription = 20931;
        public static final int ThumbnailSlider_rightMenuItemDrawable = 20932;
        public static final int ThumbnailSlider_seekbarColor = 20933;
        public static final int ThumbnailSlider_shadowEnabled = 20934;
        public static final int ThumbnailsViewTheme_activeBackgroundColor = 20935;
        public static final int ThumbnailsViewTheme_activeTextColor = 20936;
        public static final int ThumbnailsViewTheme_backgroundColor = 20937;
        public static final int ThumbnailsViewTheme_textColor = 20938;
        /**
         * ToolManager holds 45 values, 20939 to 20983, all plain names in declaration order.
         */
        public static final int ToolManager_add_image_stamper_tool = 20939;
        public static final int ToolManager_annot_permission_check = 20940;
        public static final int ToolManager_annotation_layer_enabled = 20941;
        public static final int ToolManager_auto_resize_freetext = 20942;
        public static final int ToolManager_auto_select_annotation = 20943;
        public static final int ToolManager_build_in_page_number_indicator = 20944;
        public static final int ToolManager_copy_annotated_text_to_note = 20945;
        public static final int ToolManager_default_store_new_signature = 20946;
        public static final int ToolManager_digital_signature_keystore_password = 20947;
        public static final int ToolManager_digital_signature_keystore_path = 20948;
        public static final int ToolManager_disable_annot_editing_by_types = 20949;
        public static final int ToolManager_disable_tool_modes = 20950;
        public static final int ToolManager_double_tap_to_zoom = 20951;
        public static final int ToolManager_edit_freetext_on_tap = 20952;
        public static final int ToolManager_edit_ink_annots = 20953;
        public static final int ToolManager_eraser_type = 20954;
        public static final int ToolManager_freeText_inline_toggle_enabled = 20955;
        public static final int ToolManager_freeText_show_rich_content_switch = 20956;
        public static final int ToolManager_free_hand_timer_enabled = 20957;
        public static final int ToolManager_free_highlighter_auto_smooth_range = 20958;
        public static final int ToolManager_ink_multi_stroke_enabled = 20959;
        public static final int ToolManager_ink_smoothing_enabled = 20960;
        public static final int ToolManager_insert_multiple_images_enabled = 20961;
        public static final int ToolManager_loupe_enabled = 20962;
        public static final int ToolManager_move_annot_between_pages = 20963;
        public static final int ToolManager_open_toolbar_on_pan_ink_selected = 20964;
        public static final int ToolManager_pdf_content_editing_enabled = 20965;
        public static final int ToolManager_persist_store_signature_setting = 20966;
        public static final int ToolManager_quick_menu_disable = 20967;
        public static final int ToolManager_realtime_annot_edit = 20968;
        public static final int ToolManager_restricted_tap_annot_creation = 20969;
        public static final int ToolManager_selection_box_margin = 20970;
        public static final int ToolManager_show_annot_indicator = 20971;
        public static final int ToolManager_show_author_dialog = 20972;
        public static final int ToolManager_show_rotate_handle = 20973;
        public static final int ToolManager_show_saved_signatures = 20974;
        public static final int ToolManager_show_signature_from_image = 20975;
        public static final int ToolManager_show_signature_presets = 20976;
        public static final int ToolManager_show_typed_signature = 20977;
        public static final int ToolManager_show_undo_redo = 20978;
        public static final int ToolManager_stylus_as_pen = 20979;
        public static final int ToolManager_tap_to_create_half_width = 20980;
        public static final int ToolManager_text_markup_adobe_hack = 20981;
        public static final int ToolManager_use_digital_signature = 20982;
        public static final int ToolManager_use_pressure_sensitive_signatures = 20983;
        /**
         * ToolStyle holds 52 values, 20984 to 21035, and ends the block. rect_presets at 21035 is
         * the highest value in this class.
         */
        public static final int ToolStyle_annot_border_style = 20984;
        public static final int ToolStyle_annot_color = 20985;
        public static final int ToolStyle_annot_date_format = 20986;
        public static final int ToolStyle_annot_fill_color = 20987;
        public static final int ToolStyle_annot_font = 20988;
        public static final int ToolStyle_annot_font_size = 20989;
        public static final int ToolStyle_annot_horizontal_alignment = 20990;
        public static final int ToolStyle_annot_icon = 20991;
        public static final int ToolStyle_annot_line_end_style = 20992;
        public static final int ToolStyle_annot_line_start_style = 20993;
        public static final int ToolStyle_annot_line_style = 20994;
        public static final int ToolStyle_annot_opacity = 20995;
        public static final int ToolStyle_annot_text_color = 20996;
        public static final int ToolStyle_annot_text_size_max = 20997;
        public static final int ToolStyle_annot_text_size_min = 20998;
        public static final int ToolStyle_annot_thickness = 20999;
        public static final int ToolStyle_annot_thickness_max = 21000;
        public static final int ToolStyle_annot_thickness_min = 21001;
        public static final int ToolStyle_annot_vertical_alignment = 21002;
        public static final int ToolStyle_arrow_default_style = 21003;
        public static final int ToolStyle_arrow_presets = 21004;
        public static final int ToolStyle_callout_presets = 21005;
        public static final int ToolStyle_cloud_default_style = 21006;
        public static final int ToolStyle_cloud_presets = 21007;
        public static final int ToolStyle_count_measurement_default_style = 21008;
        public static final int ToolStyle_count_measurement_presets = 21009;
        public static final int ToolStyle_free_date_text_default_style = 21010;
        public static final int ToolStyle_free_date_text_presets = 21011;
        public static final int ToolStyle_free_highlighter_default_style = 21012;
        public static final int ToolStyle_free_highlighter_presets = 21013;
        public static final int ToolStyle_free_text_default_style = 21014;
        public static final int ToolStyle_free_text_presets = 21015;
        public static final int ToolStyle_freehand_default_style = 21016;
        public static final int ToolStyle_freehand_presets = 21017;
        public static final int ToolStyle_highlight_default_style = 21018;
        public static final int ToolStyle_highlight_presets = 21019;
        public static final int ToolStyle_ink_pressure = 21020;
        public static final int ToolStyle_line_default_style = 21021;
        public static final int ToolStyle_line_presets = 21022;
        public static final int ToolStyle_link_default_style = 21023;
        public static final int ToolStyle_link_presets = 21024;
        public static final int ToolStyle_other_default_style = 21025;
        public static final int ToolStyle_other_presets = 21026;
        public static final int ToolStyle_oval_default_style = 21027;
        public static final int ToolStyle_oval_presets = 21028;
        public static final int ToolStyle_polygon_default_style = 21029;
        public static final int ToolStyle_polygon_presets = 21030;
        public static final int ToolStyle_polyline_default_style = 21031;
        public static final int ToolStyle_polyline_presets = 21032;
        public static final int ToolStyle_rect_default_style = 21033;
        public static final int ToolStyle_rect_group_annot_edit_style = 21034;
        public static final int ToolStyle_rect_presets = 21035;
    /**
     * Each name here joins a group prefix and an attribute name, such as Toolbar_ plus
     * titleMargin. The values run from 21036 to 21205 with no repeats. As in the style class, the
     * values cannot be recovered from declaration order, and they are inlined into callers at
     * compile time.
     */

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
  /**
   * Every field here is a static final int with a constant initializer, so each is a compile-time
   * constant. javac copies the number into every class that reads it, and those classes keep the
   * old number until they are recompiled. The same property lets these fields appear as annotation
   * arguments and switch case labels, where a non-constant field would not compile. This nested
   * class has no instance state and serves only as a namespace.
   */
    /**
     * Values in this class rise with declaration order, from 0x475a here to 0x478f on the last
     * field, and no two fields share a value. A new field needs a number not already used in this
     * class.
     */
    public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x475a;
    public static final int Widget_MaterialComponents_Snackbar_TextView=0x475b;
    public static final int Widget_MaterialComponents_TabLayout=0x475c;
    public static final int Widget_MaterialComponents_TabLayout_Colored=0x475d;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=0x475e;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x475f;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x4760;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x4761;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x4762;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x4763;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x4764;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x4765;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=0x4766;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x4767;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x4768;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x4769;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x476a;
    public static final int Widget_MaterialComponents_TextView=0x476b;
    public static final int Widget_MaterialComponents_TimePicker=0x476c;
    public static final int Widget_MaterialComponents_TimePicker_Button=0x476d;
    public static final int Widget_MaterialComponents_TimePicker_Clock=0x476e;
    public static final int Widget_MaterialComponents_TimePicker_Display=0x476f;
    public static final int Widget_MaterialComponents_TimePicker_Display_Divider=0x4770;
    public static final int Widget_MaterialComponents_TimePicker_Display_HelperText=0x4771;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=0x4772;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout=0x4773;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton=0x4774;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=0x4775;
    public static final int Widget_MaterialComponents_Toolbar=0x4776;
    public static final int Widget_MaterialComponents_Toolbar_Primary=0x4777;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=0x4778;
    public static final int Widget_MaterialComponents_Toolbar_Surface=0x4779;
    public static final int Widget_MaterialComponents_Tooltip=0x477a;
    /**
     * After this field the sequence skips 0x477c through 0x4780, so values in this class are not
     * contiguous. The span 0x478f - 0x475a + 1 = 54 numbers holds only 49 fields, so the field
     * count cannot be derived from the first and last values.
     */
    public static final int Widget_Support_CoordinatorLayout=0x477b;
    /**
     * The numbering resumes here at 0x4781. Any range check over this class has to allow for the
     * skipped five values above.
     */
    public static final int amu_Bubble_TextAppearance_Dark=0x4781;
    public static final int amu_Bubble_TextAppearance_Light=0x4782;
    public static final int amu_ClusterIcon_TextAppearance=0x4783;
    public static final int black_text_button=0x4784;
    public static final int checkBoxStyle=0x4785;
    public static final int customTabIndicator=0x4786;
    public static final int customTabInstructions=0x4787;
    public static final int customTabSmallText=0x4788;
    public static final int customTabText=0x4789;
    public static final int fabMenuLabelStyle=0x478a;
    public static final int myDialog=0x478b;
    public static final int pnd_Pendo_Dialog_Transparent_Background=0x478c;
    public static final int searchResultsList=0x478d;
    public static final int transparent_button=0x478e;
    public static final int transparent_dialog_annotation_note_button=0x478f;
  }

  /**
   * Despite the class name, each field holds an int, not text. Nothing in this class carries the
   * wording except the field names themselves.
   */
  public static final class string {
    /**
     * Values here run from 0x334a to 0x34cb with no gaps. That is 0x34cb - 0x334a + 1 = 386
     * numbers for 386 fields, so the last value equals the first plus the field count minus one.
     */
    public static final int Continue=0x334a;
    public static final int Import=0x334b;
    public static final int Search_Candidates=0x334c;
    public static final int This_candidate_has_unsubscribed_from_all_interview_communication_channels_and_will_not_receive_any_interview_message_from_the_system=0x334d;
    /**
     * Java identifiers cannot begin with a digit, so any name here still needs a non-digit first
     * character. Renaming one of these fields changes every reference to it, while the number
     * stays where it is.
     */
    public static final int _10_days=0x334e;
    public static final int _1_day=0x334f;
    public static final int _1_week=0x3350;
    public static final int _2_weeks=0x3351;
    public static final int _3_days=0x3352;
    public static final int _3_weeks=0x3353;
    public static final int _4_weeks=0x3354;
    public static final int _555_555_5555=0x3355;
    public static final int _5_weeks=0x3356;
    public static final int _6_weeks=0x3357;
    public static final int _7_weeks=0x3358;
    public static final int _8_weeks=0x3359;
    public static final int __private=0x335a;
    public static final int _at_=0x335b;
    public static final int _candidate_match=0x335c;
    public static final int _candidatename_has_not_yet_selected_from_the_various_hiring_events_that_were_sent_to_choose_from_you_can_cancel_the_request=0x335d;
    public static final int _candidates_match=0x335e;
    public static final int _declined=0x335f;
    public static final int _default=0x3360;
    public static final int _editedcount__edited_fields=0x3361;
    public static final int _employeeterm_profile=0x3362;
    public static final int _is_required=0x3363;
    public static final int _not_responded=0x3364;
    public static final int _recommended_job=0x3365;
    public static final int _recommended_jobs=0x3366;
    /**
     * These two names share the prefix _s_accepted_ and are ordered by the first differing
     * character ('c' before 'd'). The values 0x3367 and 0x3368 follow that order.
     */
    public static final int _s_accepted_consent_to_use_electronic_signatures_s_=0x3367;
    public static final int _s_accepted_digital_consent_s_=0x3368;
    public static final int _screening=0x3369;
    public static final int _will_send_your_audience_a_capture_conversation=0x336a;
    public static final int _will_send_your_audience_a_oneoff_message=0x336b;
    public static final int _will_send_your_audience_a_rating_request=0x336c;
    public static final int a_conversation_is_required=0x336d;
    public static final int a_day_ago=0x336e;
    public static final int a_few_seconds_ago=0x336f;
    public static final int a_hour_ago=0x3370;
    public static final int a_message_is_required=0x3371;
    public static final int a_minute_ago=0x3372;
    public static final int a_month_ago=0x3373;
    public static final int a_name_of_your_campaign_is_required=0x3374;
    public static final int a_team_member=0x3375;
    public static final int a_year_ago=0x3376;
    public static final int abc_action_bar_home_description=0x3377;
    public static final int abc_action_bar_up_description=0x3378;
    public static final int abc_action_menu_overflow_description=0x3379;
    public static final int abc_action_mode_done=0x337a;
    public static final int abc_activity_chooser_view_see_all=0x337b;
    public static final int abc_activitychooserview_choose_application=0x337c;
    public static final int abc_capital_off=0x337d;
    public static final int abc_capital_on=0x337e;
    public static final int abc_menu_alt_shortcut_label=0x337f;
    public static final int abc_menu_ctrl_shortcut_label=0x3380;
    public static final int abc_menu_delete_shortcut_label=0x3381;
    public static final int abc_menu_enter_shortcut_label=0x3382;
    public static final int abc_menu_function_shortcut_label=0x3383;
    public static final int abc_menu_meta_shortcut_label=0x3384;
    public static final int abc_menu_shift_shortcut_label=0x3385;
    public static final int abc_menu_space_shortcut_label=0x3386;
    public static final int abc_menu_sym_shortcut_label=0x3387;
    public static final int abc_prepend_shortcut_label=0x3388;
    public static final int abc_search_hint=0x3389;
    public static final int abc_searchview_description_clear=0x338a;
    public static final int abc_searchview_description_query=0x338b;
    public static final int abc_searchview_description_search=0x338c;
    public static final int abc_searchview_description_submit=0x338d;
    public static final int abc_searchview_description_voice=0x338e;
    public static final int abc_shareactionprovider_share_with=0x338f;
    public static final int abc_shareactionprovider_share_with_application=0x3390;
    public static final int abc_toolbar_collapse_description=0x3391;
    public static final int about=0x3392;
    public static final int absolute=0x3393;
    public static final int accepted=0x3394;
    public static final int access_offline_events=0x3395;
    public static final int access_to_segment=0x3396;
    public static final int action_add=0x3397;
    public static final int action_add_bookmark=0x3398;
    public static final int action_add_to_favorites=0x3399;
    public static final int action_annotation_toolbar=0x339a;
    public static final int action_by_name_datetime=0x339b;
    public static final int action_close_tab=0x339c;
    public static final int action_delete=0x339d;
    public static final int action_delete_current_page=0x339e;
    public static final int action_delete_multiple=0x339f;
    public static final int action_edit_menu=0x33a0;
    public static final int action_editpages_more=0x33a1;
    public static final int action_export_change_password=0x33a2;
    public static final int action_export_cropped=0x33a3;
    public static final int action_export_flatten=0x33a4;
    public static final int action_export_optimize=0x33a5;
    public static final int action_export_options=0x33a6;
    public static final int action_export_original=0x33a7;
    public static final int action_export_pages=0x33a8;
    public static final int action_export_password=0x33a9;
    public static final int action_export_password_existing=0x33aa;
    public static final int action_export_remove_password=0x33ab;
    public static final int action_file_attachments=0x33ac;
    public static final int action_file_print=0x33ad;
    public static final int action_file_share=0x33ae;
    public static final int action_fill_and_sign_toolbar=0x33af;
    public static final int action_filter=0x33b0;
    public static final int action_filter_thumbnails_all=0x33b1;
    public static final int action_filter_thumbnails_annotated=0x33b2;
    public static final int action_filter_thumbnails_bookmarked=0x33b3;
    public static final int action_form_toolbar=0x33b4;
    public static final int action_ink_toolbar=0x33b5;
    public static final int action_list_all=0x33b6;
    /**
     * In character-code order "dribbb" sorts before "dribbl" because 'b' < 'l'. That is why this
     * field, with the longer name, precedes action_lookup_dribble and takes the lower value.
     */
    public static final int action_lookup_dribbble_link=0x33b7;
    public static final int action_lookup_dribble=0x33b8;
    public static final int action_lookup_facebook=0x33b9;
    public static final int action_lookup_facebook_link=0x33ba;
    public static final int action_lookup_gihub_link=0x33bb;
    public static final int action_lookup_github=0x33bc;
    public static final int action_lookup_google=0x33bd;
    public static final int action_lookup_google_link=0x33be;
    public static final int action_lookup_linked_in=0x33bf;
    public static final int action_lookup_linkedin_link=0x33c0;
    public static final int action_lookup_twitter=0x33c1;
    public static final int action_lookup_twitter_link=0x33c2;
    public static final int action_match_case=0x33c3;
    public static final int action_move=0x33c4;
    public static final int action_needed=0x33c5;
    public static final int action_needed_document_from_count_employee_term=0x33c6;
    public static final int action_needed_document_from_employee_name=0x33c7;
    public static final int action_no_send=0x33c8;
    public static final int action_outline=0x33c9;
    public static final int action_pdf_layers=0x33ca;
    public static final int action_remove_bookmark=0x33cb;
    public static final int action_remove_from_favorites=0x33cc;
    public static final int action_required=0x33cd;
    public static final int action_rotate=0x33ce;
    public static final int action_search=0x33cf;
    public static final int action_search_web=0x33d0;
    public static final int action_sort=0x33d1;
    public static final int action_sort_annotlist_by_date=0x33d2;
    public static final int action_sort_annotlist_by_position=0x33d3;
    public static final int action_tabs=0x33d4;
    public static final int action_view_mode=0x33d5;
    public static final int action_whole_word=0x33d6;
    public static final int active=0x33d7;
    public static final int active_candidates=0x33d8;
    public static final int activeusername_has_no_viewing_permissions_yet=0x33d9;
    public static final int activity=0x33da;
    public static final int add=0x33db;
    public static final int add__schedule=0x33dc;
    public static final int add__screen=0x33dd;
    public static final int add_a_message=0x33de;
    public static final int add_a_new_contact_to_your_candidate_experience_manager=0x33df;
    public static final int add_a_note=0x33e0;
    public static final int add_a_number=0x33e1;
    public static final int add_additional_notes=0x33e2;
    public static final int add_an_interview=0x33e3;
    public static final int add_another_response=0x33e4;
    public static final int add_another_workplace=0x33e5;
    public static final int add_attendees=0x33e6;
    public static final int add_audience=0x33e7;
    public static final int add_available_time=0x33e8;
    public static final int add_campaign_name=0x33e9;
    public static final int add_candidate=0x33ea;
    public static final int add_candidate_to_open_interview_time=0x33eb;
    public static final int add_candidates=0x33ec;
    public static final int add_description_optional=0x33ed;
    public static final int add_document=0x33ee;
    public static final int add_employeeterm=0x33ef;
    public static final int add_event_team_member=0x33f0;
    public static final int add_event_team_members=0x33f1;
    public static final int add_filter=0x33f2;
    public static final int add_form=0x33f3;
    public static final int add_forms=0x33f4;
    public static final int add_image_wait=0x33f5;
    public static final int add_instructions=0x33f6;
    public static final int add_interview=0x33f7;
    public static final int add_interview_details=0x33f8;
    public static final int add_interview_instructions=0x33f9;
    public static final int add_interview_name=0x33fa;
    public static final int add_interview_prep=0x33fb;
    public static final int add_interviewer=0x33fc;
    public static final int add_interviewers=0x33fd;
    public static final int add_new_candidate=0x33fe;
    public static final int add_new_candidate_information=0x33ff;
    public static final int add_new_contact=0x3400;
    public static final int add_note=0x3401;
    public static final int add_note_title=0x3402;
    public static final int add_notes=0x3403;
    public static final int add_pdf_wait=0x3404;
    public static final int add_personal_assistant=0x3405;
    public static final int add_phone_number=0x3406;
    public static final int add_photo=0x3407;
    public static final int add_registered_candidate=0x3408;
    public static final int add_resume=0x3409;
    public static final int add_rules_to_specify_who_should_get_your_messages=0x340a;
    public static final int add_team_member=0x340b;
    public static final int add_team_members=0x340c;
    public static final int add_title=0x340d;
    public static final int add_title_optional=0x340e;
    public static final int add_your_signature=0x340f;
    public static final int adding_interviewers_is_required=0x3410;
    public static final int additional_details=0x3411;
    public static final int additional_signature=0x3412;
    public static final int address=0x3413;
    public static final int address__index__1_=0x3414;
    public static final int address_is_required__enter_and_select_a_valid_address=0x3415;
    public static final int admin=0x3416;
    public static final int advanced_interview_settings=0x3417;
    public static final int advanced_settings=0x3418;
    public static final int after=0x3419;
    public static final int after_24_hours_of_inactivity_you_must_send_a_templated_response_to_contact_name_using_whatsapp=0x341a;
    public static final int afternoon=0x341b;
    public static final int ai_name_s_recorded_interview=0x341c;
    public static final int ai_names_can_schedule_candidates_from_any_jobgrouptexts_during_this_time=0x341d;
    public static final int ai_names_can_schedule_candidates_from_any_location_during_this_time=0x341e;
    public static final int ai_names_can_schedule_the_following_types_of_interviews_during_this_time=0x341f;
    public static final int ainame_will_action_br_selected_of_the_total_interviews=0x3420;
    public static final int ainame_will_contact_any_candidates_currently_within_your_typetext_and_inform_them_of_the_cancellation_ainame_will_also_cancel_all_scheduled_interviews=0x3421;
    public static final int alert=0x3422;
    public static final int all_apps=0x3423;
    public static final int all_calendars=0x3424;
    public static final int all_candidates=0x3425;
    public static final int all_details=0x3426;
    public static final int all_employeeterm=0x3427;
    public static final int all_employeeterm_count=0x3428;
    public static final int all_events=0x3429;
    public static final int all_fields_required=0x342a;
    public static final int all_interview_details_can_be_edited_except_time_based_information_these_sections_are_disabled_and_require_a_reschedule_to_be_updated=0x342b;
    public static final int all_interview_spots_are_full=0x342c;
    public static final int all_jobs_for_this_event_are_turned_off_add_jobs_to_this_event_or_reopen_closed_jobs_in_my_jobs=0x342d;
    public static final int all_locations=0x342e;
    public static final int all_notifications_marked_as_read=0x342f;
    public static final int all_team_members=0x3430;
    public static final int all_team_members_are_currently_unavailble_for_this_interview_please_add_additional_team_members_to_the_event=0x3431;
    public static final int all_time=0x3432;
    public static final int all_upcoming=0x3433;
    public static final int all_users=0x3434;
    public static final int all_users_count=0x3435;
    public static final int allow_each_section_of_the_sequential_interview_to_be_scheduled_over_multiple_days=0x3436;
    public static final int allow_employeeterm_to_add_open_interview_time_and_editreschedulecancel_existing_interviews=0x3437;
    public static final int allow_employeeterm_to_view_your_calendar_they_will_not_be_able_to_make_any_edits_to_your_calendar=0x3438;
    public static final int allow_the_scheduling_of_interviews_when_there_is_no_open_interview_times=0x3439;
    public static final int already_exist_please_update=0x343a;
    public static final int alternate_interviewer=0x343b;
    public static final int am=0x343c;
    public static final int ambassador=0x343d;
    public static final int ambassador__facilitator=0x343e;
    public static final int an_associate=0x343f;
    public static final int an_employee=0x3440;
    public static final int an_error_has_occurred_please_try_again_later=0x3441;
    public static final int an_event_is_required=0x3442;
    public static final int an_i9_already_exist_for_this_email_address_please_skip_this_step_and_continue=0x3443;
    public static final int and=0x3444;
    public static final int and_s_like_this=0x3445;
    public static final int androidx_startup=0x3446;
    public static final int annot_area_measure=0x3447;
    public static final int annot_arrow=0x3448;
    public static final int annot_arrow_plural=0x3449;
    public static final int annot_callout=0x344a;
    public static final int annot_callout_plural=0x344b;
    public static final int annot_caret=0x344c;
    public static final int annot_caret_plural=0x344d;
    public static final int annot_circle=0x344e;
    public static final int annot_circle_plural=0x344f;
    public static final int annot_cloud=0x3450;
    public static final int annot_cloud_plural=0x3451;
    public static final int annot_file_attachment=0x3452;
    public static final int annot_file_attachment_plural=0x3453;
    public static final int annot_free_highlight=0x3454;
    public static final int annot_free_highlight_plural=0x3455;
    public static final int annot_free_text=0x3456;
    public static final int annot_free_text_plural=0x3457;
    public static final int annot_highlight=0x3458;
    public static final int annot_highlight_plural=0x3459;
    public static final int annot_ink=0x345a;
    public static final int annot_ink_plural=0x345b;
    public static final int annot_line=0x345c;
    public static final int annot_line_plural=0x345d;
    public static final int annot_link=0x345e;
    public static final int annot_link_plural=0x345f;
    public static final int annot_misc=0x3460;
    public static final int annot_misc_plural=0x3461;
    public static final int annot_perimeter_measure=0x3462;
    public static final int annot_polygon=0x3463;
    public static final int annot_polygon_plural=0x3464;
    public static final int annot_polyline=0x3465;
    public static final int annot_redact=0x3466;
    public static final int annot_redaction=0x3467;
    public static final int annot_redaction_plural=0x3468;
    public static final int annot_review_state_accepted=0x3469;
    public static final int annot_review_state_cancelled=0x346a;
    public static final int annot_review_state_completed=0x346b;
    public static final int annot_review_state_none=0x346c;
    public static final int annot_review_state_rejected=0x346d;
    public static final int annot_review_state_set_by=0x346e;
    public static final int annot_ruler=0x346f;
    public static final int annot_ruler_plural=0x3470;
    public static final int annot_signature=0x3471;
    public static final int annot_signature_plural=0x3472;
    public static final int annot_smart_pen=0x3473;
    public static final int annot_sound=0x3474;
    public static final int annot_square=0x3475;
    public static final int annot_square_plural=0x3476;
    public static final int annot_squiggly=0x3477;
    public static final int annot_squiggly_plural=0x3478;
    public static final int annot_stamp=0x3479;
    public static final int annot_stamp_plural=0x347a;
    public static final int annot_strikeout=0x347b;
    public static final int annot_strikeout_plural=0x347c;
    public static final int annot_text=0x347d;
    public static final int annot_text_markup=0x347e;
    public static final int annot_text_plural=0x347f;
    public static final int annot_underline=0x3480;
    public static final int annot_underline_plural=0x3481;
    public static final int annotation_could_not_be_added_dialog_msg=0x3482;
    public static final int annotation_filter_author_guest=0x3483;
    public static final int annotation_filter_hidden=0x3484;
    public static final int annotation_filter_indicator=0x3485;
    public static final int annotation_filter_indicator_edit=0x3486;
    public static final int annotation_filter_title=0x3487;
    /**
     * A name that is a prefix of another sorts first. The next field extends this name and takes
     * the next value, 0x3489.
     */
    public static final int annotation_filter_title_apply_filter=0x3488;
    public static final int annotation_filter_title_apply_filter_aanotation_list=0x3489;
    public static final int annotation_filter_title_author=0x348a;
    public static final int annotation_filter_title_color=0x348b;
    public static final int annotation_filter_title_hide_all=0x348c;
    public static final int annotation_filter_title_show_all=0x348d;
    public static final int annotation_filter_title_status=0x348e;
    public static final int annotation_filter_title_type=0x348f;
    public static final int annotation_filter_wait_for_loading=0x3490;
    public static final int anonymous=0x3491;
    public static final int another_user_is_currently_evaluating_this_candidate=0x3492;
    public static final int answer=0x3493;
    public static final int answer_hidden=0x3494;
    public static final int answers=0x3495;
    public static final int any_changes_made_will_be_updated_strong_for_all_users_strong=0x3496;
    public static final int any_changes_made_will_be_updated_strongfor_all_employeetermstrong=0x3497;
    public static final int any_group=0x3498;
    public static final int any_interview_type=0x3499;
    public static final int any_job=0x349a;
    public static final int any_job_group=0x349b;
    public static final int any_jobgroups=0x349c;
    public static final int any_location=0x349d;
    public static final int any_order=0x349e;
    public static final int any_order_is_not_available_when_schedule_over_busy_times_is_enabled=0x349f;
    public static final int any_time=0x34a0;
    public static final int app_name=0x34a1;
    public static final int app_searchbar_backward=0x34a2;
    public static final int app_searchbar_failed=0x34a3;
    public static final int app_searchbar_find=0x34a4;
    public static final int app_searchbar_forward=0x34a5;
    public static final int app_searchbar_reachedBegin=0x34a6;
    public static final int app_searchbar_reachedEnd=0x34a7;
    public static final int app_toolsbar_approve=0x34a8;
    public static final int app_toolsbar_back=0x34a9;
    public static final int app_toolsbar_color=0x34aa;
    public static final int app_toolsbar_draw=0x34ab;
    public static final int app_toolsbar_eraser=0x34ac;
    public static final int app_toolsbar_eraser_check=0x34ad;
    public static final int app_toolsbar_find=0x34ae;
    public static final int app_toolsbar_generated_picture=0x34af;
    public static final int app_toolsbar_hyperlink=0x34b0;
    public static final int app_toolsbar_internet_search=0x34b1;
    public static final int app_toolsbar_pen=0x34b2;
    public static final int app_toolsbar_pen_check=0x34b3;
    public static final int app_toolsbar_read=0x34b4;
    public static final int app_toolsbar_share=0x34b5;
    public static final int app_will_be_logout_in_s_seconds=0x34b6;
    public static final int appbar_scrolling_view_behavior=0x34b7;
    public static final int application=0x34b8;
    public static final int application_history=0x34b9;
    public static final int applications=0x34ba;
    public static final int applied=0x34bb;
    public static final int applied_to_more_than_one_field=0x34bc;
    public static final int apply=0x34bd;
    public static final int apply_link=0x34be;
    public static final int approval_canceled=0x34bf;
    public static final int approval_denied=0x34c0;
    public static final int approval_needed_to_send_offer_to_candidate_name=0x34c1;
    public static final int approval_pending=0x34c2;
    public static final int approval_resubmitted=0x34c3;
    public static final int approval_status=0x34c4;
    public static final int april=0x34c5;
    public static final int apt_floor_or_suite=0x34c6;
    public static final int apt_suite_floor=0x34c7;
    public static final int archive=0x34c8;
    public static final int archived=0x34c9;
    public static final int are_you_sure_you_want_to_back_to_login=0x34ca;
    /**
     * This is the last field, holding the top of the contiguous run at 0x34cb. A field appended
     * after it would take 0x34cc without shifting any existing value.
     */
    public static final int are_you_sure_you_want_to_cancel_the_interview_request_for_s=0x34cb;
  /**
   * Referenced as R2.string.name; the lower-case class name is distinct from java.lang.String. The
   * 377 ids run from 16532 to 16908 with no gaps or repeats, and each is one more than the one
   * before. The names sort in plain character order, so an id's position follows from its name,
   * not its meaning.
   */
    /**
     * First string id; every later id is this value plus its offset in the list, e.g.
     * tools_ruler_precision is 16532 + 1 = 16533.
     */
    public static final int tools_richmedia_unsupported_format=16532;
    public static final int tools_ruler_precision=16533;
    public static final int tools_ruler_scale=16534;
    public static final int tools_screenshot_creating=16535;
    public static final int tools_screenshot_creating_error=16536;
    public static final int tools_screenshot_share_intent_title=16537;
    public static final int tools_share_subject=16538;
    public static final int tools_share_title=16539;
    public static final int tools_signature_create_dialog_save=16540;
    public static final int tools_signature_create_new_signature_button=16541;
    public static final int tools_signature_create_title=16542;
    public static final int tools_signature_saved_title=16543;
    public static final int tools_text_horizontal_alignment=16544;
    public static final int tools_text_vertical_alignment=16545;
    public static final int top_applicants=16546;
    /**
     * The double underscore sorts before "c" because '_' precedes lower-case letters. That puts
     * this name, at 16547, ahead of total_candidate_do_not_have_an_interviewer_assigned at 16548.
     */
    public static final int total__unlimited_candidates_scheduled=16547;
    public static final int total_candidate_do_not_have_an_interviewer_assigned=16548;
    public static final int total_candidate_scheduled=16549;
    public static final int total_candidates__max_registration_registered=16550;
    public static final int total_candidates_do_not_have_an_interviewer_assigned=16551;
    public static final int total_candidates_registered=16552;
    public static final int total_candidates_scheduled=16553;
    public static final int total_event_events_approved_your_approval=16554;
    public static final int total_event_events_pending_your_approval=16555;
    public static final int total_event_new_events_denied=16556;
    public static final int total_question=16557;
    public static final int total_questions=16558;
    public static final int total_referrals_all_count=16559;
    public static final int total_scheduled_leads__total_interview_slots_interview=16560;
    public static final int total_scheduled_leads__total_interview_slots_interviews=16561;
    public static final int traitify_big_five_assessment=16562;
    public static final int traitify_big_five_assessment_results=16563;
    public static final int travel_required=16564;
    public static final int try_these_steps_to_get_back_online=16565;
    /**
     * Weekday ids are alphabetical, not in week order: tue is 16566 and wed is 16790. Do not
     * derive one day's id from another's by adding an offset.
     */
    public static final int tue=16566;
    public static final int tuesday=16567;
    public static final int turn_on_at_least_one_connected_job=16568;
    public static final int turned_off_silent_mode=16569;
    public static final int turned_on_silent_mode=16570;
    public static final int two_times=16571;
    public static final int type=16572;
    public static final int type_a_message=16573;
    public static final int type_a_name_phone_number_or_email=16574;
    public static final int type_name_or_email=16575;
    public static final int type_support=16576;
    public static final int type_support_form=16577;
    public static final int type_support_prep=16578;
    public static final int type_support_resume=16579;
    public static final int type_support_user_form=16580;
    public static final int unable_to_hide_the_home_segment=16581;
    public static final int unable_to_select_this_hour=16582;
    public static final int unarchive=16583;
    public static final int unassigned=16584;
    public static final int unassigned_candidates=16585;
    public static final int unassigned_group=16586;
    public static final int unassigned_location=16587;
    public static final int undelivered=16588;
    public static final int under_penalties_of_perjury_i_declare_that_i_have_examined_this_certificate_and_to_the_best_of_my_knowledge_and_belief_it_is_true_correct_and_complete=16589;
    public static final int undo=16590;
    public static final int undo_redo_annot_action=16591;
    public static final int undo_redo_annot_modify=16592;
    public static final int undo_redo_annot_remove=16593;
    public static final int undo_redo_annots_remove=16594;
    public static final int undo_redo_annots_remove_from_page=16595;
    public static final int undo_redo_bookmark_modify=16596;
    public static final int undo_redo_outline_modify=16597;
    public static final int undo_redo_page_add=16598;
    public static final int undo_redo_page_delete=16599;
    public static final int undo_redo_page_labels=16600;
    public static final int undo_redo_page_move=16601;
    public static final int undo_redo_page_rotate=16602;
    public static final int undo_redo_redaction=16603;
    public static final int unhide_the_segment_to_be_able_to_set_as_home=16604;
    /**
     * Unit ids follow the names, not the size of the unit. unit_cm is 16605 and unit_mm is 16611,
     * with unit_ft, unit_in, unit_km, unit_m and unit_mi in between.
     */
    public static final int unit_cm=16605;
    public static final int unit_ft=16606;
    public static final int unit_in=16607;
    public static final int unit_km=16608;
    public static final int unit_m=16609;
    public static final int unit_mi=16610;
    public static final int unit_mm=16611;
    public static final int unit_of_time=16612;
    public static final int unit_percent=16613;
    public static final int unit_pt=16614;
    public static final int unit_yd=16615;
    public static final int unknown_candidate=16616;
    public static final int unknown_employee=16617;
    public static final int unknown_task=16618;
    public static final int unlike=16619;
    public static final int unlimited=16620;
    public static final int unread_first=16621;
    public static final int unread_messages=16622;
    public static final int unsaved_changes=16623;
    public static final int unsaved_changes_confirmation=16624;
    public static final int unselected_job=16625;
    public static final int unspam=16626;
    public static final int unsubscreibed_menu_cut=16627;
    public static final int unsubscribe=16628;
    public static final int unsubscribed=16629;
    /**
     * Hour counts are out of numeric order because '0' sorts before '_'. until_10_hours_before
     * (16630) comes before until_1_hour_before (16640), and until_2_hours_before is 16646, not
     * 16641. Never compute one of these ids from an hour count.
     */
    public static final int until_10_hours_before=16630;
    public static final int until_11_hours_before=16631;
    public static final int until_12_hours_before=16632;
    public static final int until_13_hours_before=16633;
    public static final int until_14_hours_before=16634;
    public static final int until_15_hours_before=16635;
    public static final int until_16_hours_before=16636;
    public static final int until_17_hours_before=16637;
    public static final int until_18_hours_before=16638;
    public static final int until_19_hours_before=16639;
    /**
     * The only singular "hour" name in this run. It sits between the 19 and 20 entries, not at the
     * head of the sequence.
     */
    public static final int until_1_hour_before=16640;
    public static final int until_20_hours_before=16641;
    public static final int until_21_hours_before=16642;
    public static final int until_22_hours_before=16643;
    public static final int until_23_hours_before=16644;
    public static final int until_24_hours_before=16645;
    public static final int until_2_hours_before=16646;
    public static final int until_3_hours_before=16647;
    public static final int until_4_hours_before=16648;
    public static final int until_5_hours_before=16649;
    public static final int until_6_hours_before=16650;
    public static final int until_7_hours_before=16651;
    public static final int until_8_hours_before=16652;
    public static final int until_9_hours_before=16653;
    /**
     * until_event_starts (16654) follows until_9_hours_before (16653) only because 'e' sorts after
     * digits. It is not part of the hour series.
     */
    public static final int until_event_starts=16654;
    public static final int untitled=16655;
    public static final int upcoming=16656;
    public static final int upcoming_event_event_name_on_start_dt=16657;
    public static final int upcoming_event_site=16658;
    public static final int upcoming_events=16659;
    public static final int upcoming_interviews=16660;
    public static final int update=16661;
    public static final int update_candidate_interview=16662;
    public static final int update_event_invitation=16663;
    public static final int update_interview=16664;
    public static final int update_job_posting=16665;
    public static final int update_now=16666;
    public static final int update_offer=16667;
    public static final int update_required=16668;
    public static final int update_timezone=16669;
    public static final int updated=16670;
    public static final int updated_dates=16671;
    public static final int updated_dates_by_users=16672;
    public static final int upload=16673;
    public static final int upload_a_file_here=16674;
    public static final int upload_a_form=16675;
    public static final int upload_a_resume_here=16676;
    public static final int upload_from_file=16677;
    public static final int upload_to_cem_from_host_device=16678;
    public static final int upload_your_event_data_from_the_host_device_to_ensure_your_cem_is_uptodate=16679;
    public static final int upload_your_event_data_to_the_cem=16680;
    public static final int uploaded=16681;
    public static final int uploaded_dates_by_authors=16682;
    public static final int uploaded_document=16683;
    public static final int uploading=16684;
    public static final int use_any_available_times=16685;
    public static final int use_the_search_bar_to_search_for_events_by_venue_name_city_state_country_and_street_address=16686;
    public static final int use_this_qr_code_to_allow_candidates_to_access_kiosk_mode_from_their_device=16687;
    public static final int use_this_site_to_promote_your_event_and_assemble_a_diverse_pool_of_candidates=16688;
    public static final int use_this_site_to_view_all_upcoming_events_for_your_organization=16689;
    public static final int use_your_event_with_peace_of_mind_knowing_that_your_event_data_is_synced_and_saved_to_the_host_device=16690;
    public static final int user=16691;
    public static final int user_crop_auto_crop_progress=16692;
    public static final int user_crop_auto_crop_title=16693;
    public static final int user_crop_manual_crop_all_pages=16694;
    public static final int user_crop_manual_crop_apply_crop_to=16695;
    public static final int user_crop_manual_crop_crop_all_toast=16696;
    public static final int user_crop_manual_crop_crop_even_toast=16697;
    public static final int user_crop_manual_crop_crop_odd_toast=16698;
    public static final int user_crop_manual_crop_even_pages=16699;
    public static final int user_crop_manual_crop_odd_pages=16700;
    public static final int user_crop_selection_auto_crop=16701;
    public static final int user_crop_selection_description=16702;
    public static final int user_crop_selection_manual_crop=16703;
    public static final int user_crop_selection_remove_crop=16704;
    public static final int user_forms=16705;
    public static final int user_name_has_added_you_as_a_watcher_of_candidate_name=16706;
    public static final int user_name_shared_candidate_name_with_you=16707;
    public static final int users=16708;
    public static final int users_watching_this_candidate=16709;
    public static final int using_the_following_sources=16710;
    /**
     * The on and off entries sort as "off" before "on", so off is 16711 and on is 16712.
     */
    public static final int v7_preference_off=16711;
    public static final int v7_preference_on=16712;
    public static final int value=16713;
    public static final int value_break_value=16714;
    /**
     * The repeated underscores are part of the name and must be written exactly as shown. Only the
     * spelling differs from the neighbouring value_must_be_greater_than_or_equal_to__symbol__min_
     * and value_must_be_less_than_or_equal_to__symbol__max_.
     */
    public static final int value_must_be_between__symbol__min____symbol__max_=16715;
    public static final int value_must_be_greater_than_base_pay_minimum=16716;
    public static final int value_must_be_greater_than_or_equal_to__symbol__min_=16717;
    public static final int value_must_be_less_than_base_pay_maximum=16718;
    public static final int value_must_be_less_than_or_equal_to__symbol__max_=16719;
    public static final int value_space_value=16720;
    public static final int value_space_value_space_value=16721;
    public static final int value_symbol_value=16722;
    /**
     * value_value (16723) and value_value_value (16724) differ only by a repeated word. They are
     * separate ids, and so are value_space_value and value_space_value_space_value at 16720 and
     * 16721.
     */
    public static final int value_value=16723;
    public static final int value_value_value=16724;
    public static final int values_do_not_match=16725;
    public static final int venue_type=16726;
    public static final int verification_code=16727;
    public static final int video=16728;
    public static final int video_interview=16729;
    public static final int video_not_added=16730;
    public static final int view=16731;
    public static final int view_all=16732;
    public static final int view_and_edit_the_additional_job_data=16733;
    public static final int view_application=16734;
    public static final int view_as=16735;
    public static final int view_assessment=16736;
    public static final int view_by_job=16737;
    public static final int view_by_location=16738;
    public static final int view_by_source=16739;
    public static final int view_by_stage=16740;
    public static final int view_candidate_documents=16741;
    public static final int view_candidate_profile=16742;
    public static final int view_document=16743;
    public static final int view_edit_history=16744;
    public static final int view_field_value=16745;
    public static final int view_form=16746;
    public static final int view_groups=16747;
    public static final int view_history=16748;
    public static final int view_in_inbox=16749;
    public static final int view_job_description=16750;
    public static final int view_jobs=16751;
    public static final int view_locations=16752;
    public static final int view_more=16753;
    public static final int view_more_times=16754;
    public static final int view_my_calendar=16755;
    public static final int view_my_conversation=16756;
    public static final int view_my_event_schedule=16757;
    public static final int view_names_conversation=16758;
    public static final int view_offer=16759;
    public static final int view_offer_letter=16760;
    public static final int view_onboarding=16761;
    public static final int view_only=16762;
    public static final int view_permissions=16763;
    public static final int view_prep_documents=16764;
    public static final int view_resume=16765;
    public static final int view_schedule=16766;
    public static final int view_survey_comments=16767;
    public static final int view_tax_form=16768;
    public static final int view_traitify_report=16769;
    public static final int view_your_liked_candidates=16770;
    public static final int viewed=16771;
    public static final int virtual=16772;
    public static final int virtual_chat_booth=16773;
    public static final int virtual_conversation=16774;
    public static final int virtual_event_session=16775;
    public static final int virtual_interview=16776;
    public static final int virtual_interview_instructions=16777;
    public static final int virtual_interview_url=16778;
    public static final int virtual_meeting=16779;
    public static final int volunteer=16780;
    public static final int waiting_to_be_admitted=16781;
    public static final int warning=16782;
    public static final int warning_password_expired=16783;
    public static final int watch=16784;
    public static final int watermark_title=16785;
    public static final int we_are_processing_your_request_you_will_get_report_file_sent_to_your_email=16786;
    public static final int we_are_unable_to_preview_the_file=16787;
    public static final int we_just_sent_a_code_to_span_classphoneemailphone_emailsspan_please_enter_the_code_to_continue=16788;
    public static final int wechat=16789;
    /**
     * wed (16790) and wednesday (16791) are adjacent, as are tue and tuesday at 16566 and 16567.
     * The short and long forms of a day are distinct ids.
     */
    public static final int wed=16790;
    public static final int wednesday=16791;
    public static final int week=16792;
    public static final int weekly=16793;
    public static final int weeks=16794;
    public static final int welcome_back=16795;
    public static final int welcome_to_our_event=16796;
    public static final int well_notify_you_when_there_is_new_activity=16797;
    public static final int well_share_new_notifications_here_once_you_receive_new_candidate_activity=16798;
    public static final int weve_sent_a_text_message_to_your_phone_number_with_instructions_to_set_a_new_pin=16799;
    public static final int weve_sent_you_an_email_with_instructions_to_set_a_new_password=16800;
    public static final int what_else_can_you_help_with=16801;
    public static final int what_is_your_current_address=16802;
    public static final int what_is_your_social_security_number=16803;
    public static final int what_type_of_candidates_do_you_want_to_see=16804;
    public static final int whats_happening_now=16805;
    public static final int whatsapp=16806;
    public static final int when_filling_group_interviews_with_multiple_candidates=16807;
    public static final int which_store_do_you_want_to_view=16808;
    public static final int widget_choice_default_item=16809;
    public static final int widget_choice_menu_select_multiple=16810;
    public static final int widget_choice_menu_select_single=16811;
    public static final int widget_choice_menu_selection_mode=16812;
    public static final int widget_choice_title=16813;
    public static final int with=16814;
    public static final int within_the_last=16815;
    public static final int work_email=16816;
    public static final int work_location=16817;
    public static final int work_phone=16818;
    public static final int workplace_infomation=16819;
    public static final int workplace_location=16820;
    public static final int wp_toolsbar_print_mode=16821;
    public static final int wp_toolsbar_select_text=16822;
    public static final int wp_toolsbar_switch_view=16823;
    public static final int write_a_reply=16824;
    public static final int year=16825;
    public static final int year_month_format=16826;
    public static final int yes=16827;
    public static final int yes_cancel_offering=16828;
    public static final int yesterday=16829;
    public static final int yet=16830;
    public static final int you=16831;
    public static final int you_are_about_to_cancel_the_eventname_typetext_scheduled_for_eventdate=16832;
    public static final int you_are_about_to_send_a_video_meeting_link_to_the_candidate_you_can_adjust_the_join_message_below=16833;
    public static final int you_are_about_to_send_this_campaign_to_b_s_b_campaigns_within_15_minutes_of_the_scheduled_time_cannot_be_edited_rescheduled_or_deleted_br_br_by_clicking_confirm_schedule_you_confirm_that_for_each_contact_included_in_this_campaign_list_all_appropriate_consents_have_been_obtained_from_the_message_recipient_as_required_by_applicable_law_if_you_cannot_provide_such_confirmation_you_must_not_move_forward_with_this_campaign=16834;
    public static final int you_are_in_offline_mode=16835;
    public static final int you_are_lost_connection_to_host=16836;
    public static final int you_are_lost_connection_to_host_log_out_now=16837;
    public static final int you_can_assign_this_on_the_jobs_page=16838;
    public static final int you_can_filter_your_candidates_by_what_you_know_about_them_select_an_attribute_on_the_left_to_get_started=16839;
    public static final int you_can_filter_your_employeeterm_by_what_you_know_about_them_select_an_attribute_on_the_left_to_get_started=16840;
    public static final int you_can_filter_your_events_by_what_you_know_about_them_select_an_attribute_on_the_left_to_get_started=16841;
    /**
     * you_can_t_upload_files_of_this_type sorts before you_can_type because '_' precedes 'y'. The
     * two ids are 16842 and 16843.
     */
    public static final int you_can_t_upload_files_of_this_type=16842;
    public static final int you_can_type=16843;
    public static final int you_currently_do_not_have_any_events_available_for_viewing_inapp=16844;
    public static final int you_currently_do_not_have_any_events_created=16845;
    public static final int you_currently_do_not_have_any_events_created_in_s=16846;
    /**
     * This name and the one below differ in a single word, and each has its own id, 16847 and
     * 16848.
     */
    public static final int you_currently_have_no_ai_name_s_recorded_interviews_when_interviews_exist_you_can_send_an_interview_request_here=16847;
    public static final int you_currently_have_no_olivia_recorded_interviews_when_interviews_exist_you_can_send_an_interview_request_here=16848;
    public static final int you_do_not_have_any_available_team_members_who_can_be_added_to_your_event=16849;
    public static final int you_do_not_have_any_candidates_matching_this_search=16850;
    public static final int you_do_not_have_permission_to_view_the_conversation=16851;
    public static final int you_do_not_have_permission_to_view_this_calendar=16852;
    public static final int you_do_not_have_permission_to_view_this_section=16853;
    public static final int you_dont_have_any_candidates_here_yet=16854;
    public static final int you_dont_have_any_candidates_through_source_empty_statuss_yet=16855;
    public static final int you_dont_have_any_candidates_with_upcoming_interviews=16856;
    public static final int you_dont_have_any_incomplete_candidates_yet=16857;
    public static final int you_dont_have_any_referred_candidates_yet=16858;
    public static final int you_dont_have_internet_connection=16859;
    public static final int you_have_bnumunansweredrequiredquestions_pluralb_left_in_your_evaluation_if_you_exit_all_responses_will_be_deleted=16860;
    public static final int you_have_exceeded_the_maximum_login_attempts_allowed_try_again_in_s_seconds=16861;
    public static final int you_have_not_introduced_yourself_to_s_yet=16862;
    public static final int you_have_permission_to_manage_this_calendar=16863;
    public static final int you_have_s_required_questions_left_in_your_evaluation_if_you_exit_all_responses_will_be_deleted=16864;
    public static final int you_have_unsaved_changes_choosing_to_continue_will_result_in_losing_these_changes_are_you_sure_you_would_like_to_continue=16865;
    public static final int you_have_unsaved_changes_would_you_like_to_save_them_now=16866;
    public static final int you_havent_archived_any_candidates_yet=16867;
    public static final int you_havent_contacted=16868;
    public static final int you_havent_contacted_name_yet=16869;
    public static final int you_havent_liked_any_candidates_yet=16870;
    public static final int you_havent_marked_any_candidates_as_spam_yet=16871;
    public static final int you_havent_received_any_candidates_yet=16872;
    public static final int you_havent_sent_any_campaigns_yet=16873;
    public static final int you_must_complete_all_required_items=16874;
    public static final int you_must_enter_a_value=16875;
    public static final int you_need_permission_to_perform_this_action=16876;
    public static final int you_only_have_permission_to_view_this_calendar=16877;
    public static final int your_answer=16878;
    public static final int your_answers_have_been_submitted=16879;
    public static final int your_candidates_havent_used_any_start_keywords_yet=16880;
    public static final int your_changes_have_been_saved=16881;
    public static final int your_changes_were_confirmed=16882;
    public static final int your_changes_were_failed_please_try_again_later=16883;
    public static final int your_company_key=16884;
    public static final int your_event_keywords_and_phone_numbers_will_be_usable_time_unit_prior_to_the_event=16885;
    public static final int your_file_was_successfully_downloaded=16886;
    public static final int your_file_was_successfully_uploaded=16887;
    public static final int your_form_was_added=16888;
    public static final int your_layout_settings_changes_were_not_saved_due_to_the_error=16889;
    public static final int your_layout_settings_were_changed=16890;
    public static final int your_notifications_will_still_show_here_but_we_wont_highlight_them=16891;
    public static final int your_offer_has_been_canceled=16892;
    public static final int your_offer_has_been_sent=16893;
    public static final int your_offer_has_been_updated=16894;
    public static final int your_open_interview_time_has_been_deleted=16895;
    public static final int your_registration_conversation_contains_the_job_selection_question_type_please_add_at_least_one_job_to_your_hiring_event_for_optimal_candidate_experience=16896;
    public static final int your_responses_will_be_saved_and_you_will_be_able_to_complete_the_evaluation_later=16897;
    public static final int your_segment_was_saved=16898;
    public static final int your_segments_were_reordered=16899;
    public static final int your_selection_here=16900;
    public static final int your_session_has_ended_great_work=16901;
    public static final int your_session_is_about_to_expire=16902;
    public static final int your_settings_have_changed=16903;
    public static final int youre_all_caught_up_there_are_no_actions_that_need_your_attention=16904;
    public static final int youre_in=16905;
    public static final int youve_been_inactive_for_5_minutes_to_protect_your_information_your_session_will_expire_in=16906;
    public static final int zero_candidates_are_scheduled_for_this_event=16907;
    /**
     * Last string id; 16908 - 16532 + 1 = 377 entries in this class.
     */
    public static final int zip_code=16908;
  }

  /**
   * Every field below is a static final int set from a literal, so Java treats it as a
   * compile-time constant. The number is copied into each class that reads it. Changing a value
   * here does not reach those classes until they are recompiled.
   */
  public static final class plurals {
    /**
     * This id names a plural resource, so it is resolved with Resources.getQuantityString rather
     * than getString. Its value, 13129, lies outside the string range 16532–16908 below, so no
     * value in this file is shared between the two nested classes.
     */
    public static final int mtrl_badge_content_description=13129;
  }

  /**
   * Values run from 11926 to 12296, one apart, in the same order as the names sort. That gives 371
   * distinct entries. Inserting a new name in sorted position while keeping the step of one would
   * shift every later value and silently change what stale compiled users see. Appending 12297
   * after the last entry leaves existing numbers untouched. A new value must also stay clear of
   * the menu run, 13060 to 13128, because nothing here keeps the two classes' numbers apart except
   * the chosen values.
   */
  public static final class layout {

    /**
     * First layout value. The end of the run follows from it: 11926 + 370 = 12296, one per entry
     * after this one.
     */
    public static final int abc_action_bar_title_item = 11926;

    public static final int abc_action_bar_up_container = 11927;

    public static final int abc_action_menu_item_layout = 11928;

    public static final int abc_action_menu_layout = 11929;

    public static final int abc_action_mode_bar = 11930;

    public static final int abc_action_mode_close_item_material = 11931;

    public static final int abc_activity_chooser_view = 11932;

    public static final int abc_activity_chooser_view_list_item = 11933;

    public static final int abc_alert_dialog_button_bar_material = 11934;

    public static final int abc_alert_dialog_material = 11935;

    public static final int abc_alert_dialog_title_material = 11936;

    public static final int abc_cascading_menu_item_layout = 11937;

    public static final int abc_dialog_title_material = 11938;

    public static final int abc_expanded_menu_layout = 11939;

    public static final int abc_list_menu_item_checkbox = 11940;

    public static final int abc_list_menu_item_icon = 11941;

    public static final int abc_list_menu_item_layout = 11942;

    public static final int abc_list_menu_item_radio = 11943;

    public static final int abc_popup_menu_header_item_layout = 11944;

    public static final int abc_popup_menu_item_layout = 11945;

    public static final int abc_screen_content_include = 11946;

    public static final int abc_screen_simple = 11947;

    public static final int abc_screen_simple_overlay_action_mode = 11948;

    public static final int abc_screen_toolbar = 11949;

    public static final int abc_search_dropdown_item_icons_2line = 11950;

    public static final int abc_search_view = 11951;

    public static final int abc_select_dialog_material = 11952;

    public static final int abc_tooltip = 11953;

    public static final int actionbar_indeterminate_progress = 11954;

    public static final int activity_diff_tool = 11955;

    public static final int activity_doc_viewer = 11956;

    public static final int activity_document = 11957;

    public static final int activity_login = 11958;

    public static final int activity_login_sso = 11959;

    public static final int activity_main = 11960;

    public static final int activity_media = 11961;

    public static final int activity_oauth2 = 11962;

    public static final int activity_splash = 11963;

    public static final int alert_dialog_with_checkbox = 11964;

    public static final int amu_info_window = 11965;

    public static final int amu_text_bubble = 11966;

    public static final int amu_webview = 11967;

    public static final int annot_view_layout = 11968;

    public static final int app_bar_action = 11969;

    public static final int app_bar_action_interview = 11970;

    public static final int app_bar_action_tab_hire = 11971;

    public static final int app_bar_all_apps = 11972;

    public static final int app_bar_attribute = 11973;

    public static final int app_bar_center_text = 11974;

    public static final int app_bar_center_title = 11975;

    public static final int app_bar_event_view = 11976;

    public static final int app_bar_inbox = 11977;

    public static final int app_bar_main = 11978;

    public static final int app_bar_main_assist = 11979;

    public static final int app_bar_main_menu = 11980;

    public static final int app_bar_main_no_right_title = 11981;

    public static final int app_bar_mc_job = 11982;

    public static final int app_bar_menu = 11983;

    public static final int app_bar_offer = 11984;

    public static final int app_bar_oit = 11985;

    public static final int app_bar_schedule = 11986;

    public static final int app_bar_schedule_seq = 11987;

    public static final int app_bar_title = 11988;

    public static final int app_bar_title_multi_app = 11989;

    public static final int app_bar_title_new = 11990;

    public static final int app_bar_traitify_report_model = 11991;

    public static final int app_bar_upcoming_action = 11992;

    public static final int app_bar_view_as_user = 11993;

    public static final int calendar_view = 11994;

    public static final int category_text_view = 11995;

    public static final int color_picker_layout = 11996;

    public static final int color_picker_layout_advanced = 11997;

    public static final int color_picker_layout_custom = 11998;

    public static final int color_preference_thumbnail = 11999;

    /**
     * The run crosses 12000 here without a break. The step stays one, so the value still equals
     * 11926 plus the entry's position counted from zero: 11926 + 74 = 12000.
     */
    public static final int color_preference_thumbnail_disabled = 12000;

    public static final int controls_add_favorite_advanced = 12001;

    public static final int controls_add_favorite_standard = 12002;

    public static final int controls_annot_style_content = 12003;

    public static final int controls_annot_style_content_tab = 12004;

    public static final int controls_annotation_styles = 12005;

    public static final int controls_annotation_toolbar_collapsed_layout = 12006;

    public static final int controls_annotation_toolbar_expanded_layout = 12007;

    public static final int controls_annotation_toolbar_layout = 12008;

    public static final int controls_edit_toolbar_collapsed_layout = 12009;

    public static final int controls_edit_toolbar_expanded_layout = 12010;

    public static final int controls_fill_and_sign_toolbar = 12011;

    public static final int controls_find_text_overlay = 12012;

    public static final int controls_form_toolbar = 12013;

    public static final int controls_fragment_annotation_dialog = 12014;

    public static final int controls_fragment_annotation_listview_item = 12015;

    public static final int controls_fragment_bookmark_dialog = 12016;

    public static final int controls_fragment_optimize_dialog = 12017;

    public static final int controls_fragment_outline_dialog = 12018;

    public static final int controls_fragment_outline_listview_item = 12019;

    public static final int controls_fragment_pdf_layer_dialog = 12020;

    public static final int controls_fragment_tabbed_pdfviewctrl = 12021;

    public static final int controls_fragment_tabbed_pdfviewctrl_tab = 12022;

    public static final int controls_fragment_tabbed_pdfviewctrl_tab_content = 12023;

    public static final int controls_fragment_tabbed_sub_overlay = 12024;

    public static final int controls_fragment_tabbed_sub_password_view = 12025;

    public static final int controls_fragment_tabbed_sub_pdfviewctrl = 12026;

    public static final int controls_fragment_tabbed_sub_progress_view = 12027;

    public static final int controls_fragment_tabbed_sub_reflow = 12028;

    public static final int controls_fragment_thumbnails_view = 12029;

    public static final int controls_pdf_layers_layout = 12030;

    public static final int controls_prepare_form_toolbar = 12031;

    public static final int controls_rich_media_layout = 12032;

    public static final int controls_search_results = 12033;

    public static final int controls_search_results_layout = 12034;

    public static final int controls_search_results_popup_list_item = 12035;

    /**
     * The same name appears in menu with the value 13099. The two are separate constants with
     * different numbers, so callers must qualify the name with its nested class. After on-demand
     * static imports of both classes, a bare reference to it would be ambiguous and would not
     * compile.
     */
    public static final int controls_search_toolbar = 12036;

    public static final int controls_thumbnail_slider = 12037;

    public static final int controls_thumbnail_slider_preview = 12038;

    public static final int controls_thumbnails_view_grid_item = 12039;

    public static final int controls_toolbar_switcher_content = 12040;

    public static final int crop_image_view = 12041;

    public static final int custom_control_bar_view = 12042;

    public static final int custom_dialog = 12043;

    public static final int custom_header_view = 12044;

    public static final int custom_next_previous_header_view = 12045;

    public static final int daily_event_view = 12046;

    public static final int design_bottom_navigation_item = 12047;

    public static final int design_bottom_sheet_dialog = 12048;

    public static final int design_layout_snackbar = 12049;

    public static final int design_layout_snackbar_include = 12050;

    public static final int design_layout_tab_icon = 12051;

    public static final int design_layout_tab_text = 12052;

    public static final int design_menu_item_action_area = 12053;

    public static final int design_navigation_item = 12054;

    public static final int design_navigation_item_header = 12055;

    public static final int design_navigation_item_separator = 12056;

    public static final int design_navigation_item_subheader = 12057;

    public static final int design_navigation_menu = 12058;

    public static final int design_navigation_menu_item = 12059;

    public static final int design_text_input_end_icon = 12060;

    public static final int design_text_input_start_icon = 12061;

    public static final int detail_event_view = 12062;

    public static final int dialog_annot_toolbar_overflow = 12063;

    public static final int dialog_calibrate = 12064;

    public static final int dialog_edit_listview_item = 12065;

    public static final int dialog_edit_outline_add_entry = 12066;

    public static final int dialog_edit_outline_move = 12067;

    public static final int dialog_page_label = 12068;

    public static final int dialog_print_annotations_summary = 12069;

    public static final int dialog_redact_by_page = 12070;

    public static final int dialog_reflow_annot_edit = 12071;

    public static final int dialog_rename_file = 12072;

    public static final int dialog_text_input = 12073;

    public static final int dialog_undo_redo = 12074;

    public static final int doc_view = 12075;

    public static final int doc_web_view = 12076;

    public static final int emoji_picker = 12077;

    public static final int empty_category_text_view = 12078;

    public static final int event_candidate_view = 12079;

    public static final int expand_button = 12080;

    public static final int fingerprint_dialog_layout = 12081;

    public static final int footer_action_button = 12082;

    public static final int footer_action_button_left_right = 12083;

    public static final int footer_action_button_left_right_only = 12084;

    public static final int footer_app = 12085;

    public static final int footer_button_action = 12086;

    public static final int footer_button_action_checked = 12087;

    public static final int footer_button_action_right = 12088;

    public static final int footer_cem_filter = 12089;

    public static final int footer_one_button = 12090;

    public static final int footer_one_button_save = 12091;

    public static final int footer_scheduling = 12092;

    public static final int footer_scheduling_action = 12093;

    public static final int footer_scheduling_record_action = 12094;

    public static final int fragment_action_footer_dialog = 12095;

    public static final int fragment_add_event_team_member = 12096;

    public static final int fragment_add_favorite_color = 12097;

    public static final int fragment_add_new_candidate = 12098;

    public static final int fragment_add_page_dialog = 12099;

    public static final int fragment_advance_setting = 12100;

    public static final int fragment_agreement_modal = 12101;

    public static final int fragment_all_app = 12102;

    public static final int fragment_all_calendar = 12103;

    public static final int fragment_alternate_interview = 12104;

    public static final int fragment_annotation_filter = 12105;

    public static final int fragment_application_history = 12106;

    public static final int fragment_assessment_tab = 12107;

    public static final int fragment_assist = 12108;

    public static final int fragment_attribute = 12109;

    public static final int fragment_avatar = 12110;

    public static final int fragment_base_bottom_sheet = 12111;

    public static final int fragment_base_bottomsheet_dialog = 12112;

    public static final int fragment_base_confirm_dialog = 12113;

    public static final int fragment_base_kioskmode = 12114;

    public static final int fragment_base_main = 12115;

    public static final int fragment_bookmarks_dialog = 12116;

    public static final int fragment_bottom_sheet_select_popup = 12117;

    public static final int fragment_calendar = 12118;

    public static final int fragment_calendar_popup = 12119;

    public static final int fragment_calendar_range = 12120;

    public static final int fragment_campaign_action = 12121;

    public static final int fragment_campaign_add_contact = 12122;

    public static final int fragment_campaign_audience_action = 12123;

    public static final int fragment_campaign_detail = 12124;

    public static final int fragment_campaign_detail_action = 12125;

    public static final int fragment_campaign_detail_setting_action = 12126;

    public static final int fragment_campaign_event = 12127;

    public static final int fragment_campaign_filter = 12128;

    public static final int fragment_campaign_filter_detail = 12129;

    public static final int fragment_campaign_filter_user = 12130;

    public static final int fragment_campaign_intro = 12131;

    public static final int fragment_campaign_languages = 12132;

    public static final int fragment_campaign_new = 12133;

    public static final int fragment_campaign_send_a_test = 12134;

    public static final int fragment_campaign_send_message = 12135;

    public static final int fragment_campaigns = 12136;

    public static final int fragment_campaigns_type = 12137;

    public static final int fragment_cancel_button_only_popup = 12138;

    public static final int fragment_candidate_mobility = 12139;

    public static final int fragment_candidate_mobility_detail = 12140;

    public static final int fragment_candidate_profile = 12141;

    public static final int fragment_candidate_update = 12142;

    public static final int fragment_capture_form = 12143;

    public static final int fragment_cem_filter = 12144;

    public static final int fragment_cem_filter_jobs = 12145;

    public static final int fragment_cem_filter_last_contacted = 12146;

    public static final int fragment_cfm_add_new_candidate = 12147;

    public static final int fragment_cfm_candidate_already_registered = 12148;

    public static final int fragment_cfm_candidate_summary = 12149;

    public static final int fragment_cfm_check_in_method = 12150;

    public static final int fragment_cfm_choose_time = 12151;

    public static final int fragment_cfm_confirm_itv = 12152;

    public static final int fragment_cfm_itv_session = 12153;

    public static final int fragment_cfm_resume = 12154;

    public static final int fragment_cfm_search_for_candidate = 12155;

    public static final int fragment_check_connection = 12156;

    public static final int fragment_company = 12157;

    public static final int fragment_compare_job_profiles = 12158;

    public static final int fragment_confirm_cancel_event = 12159;

    public static final int fragment_confirm_dialog = 12160;

    public static final int fragment_confirm_dialog_add_candidate = 12161;

    public static final int fragment_confirm_error = 12162;

    public static final int fragment_confirm_status_dialog = 12163;

    public static final int fragment_confirm_status_update = 12164;

    /**
     * Its value follows the same rule as its neighbours: 11926 plus its position from zero, here
     * 239, gives 12165. Moving or removing any earlier entry while keeping the step would change
     * this number too.
     */
    public static final int fragment_container = 12165;

    public static final int fragment_count_tool = 12166;

    public static final int fragment_count_tool_create_preset = 12167;

    public static final int fragment_create_custom_rubber_stamp_dialog = 12168;

    public static final int fragment_custom_color_mode_colorpicker_page = 12169;

    public static final int fragment_custom_color_mode_dialog = 12170;

    public static final int fragment_custom_color_mode_preset_page = 12171;

    public static final int fragment_custom_rubber_stamp_picker = 12172;

    public static final int fragment_date_picker = 12173;

    public static final int fragment_determine_scheduling_more_info = 12174;

    public static final int fragment_dialog_captureform_inactive_screen = 12175;

    public static final int fragment_digital_signature_list_dialog = 12176;

    public static final int fragment_digital_signature_properties_dialog = 12177;

    public static final int fragment_dropdown = 12178;

    public static final int fragment_ec_do_evaluation = 12179;

    public static final int fragment_ec_edit_question_answer = 12180;

    public static final int fragment_ec_review_evaluation = 12181;

    public static final int fragment_edit_history = 12182;

    public static final int fragment_edit_personal_assistant = 12183;

    public static final int fragment_el_content = 12184;

    public static final int fragment_el_conversation = 12185;

    public static final int fragment_el_convo_option = 12186;

    public static final int fragment_el_export = 12187;

    public static final int fragment_el_my_profile = 12188;

    public static final int fragment_el_phone_number = 12189;

    public static final int fragment_el_profile = 12190;

    public static final int fragment_el_profile_detail_about_tab = 12191;

    public static final int fragment_el_profile_detail_document_tab = 12192;

    public static final int fragment_el_profile_tab = 12193;

    public static final int fragment_el_send_message_success = 12194;

    public static final int fragment_emoji_picker_pop_up = 12195;

    public static final int fragment_employee_profile = 12196;

    public static final int fragment_engagement_campaigns = 12197;

    public static final int fragment_engagement_event_candidate_care = 12198;

    public static final int fragment_engagement_phone_number = 12199;

    public static final int fragment_environment = 12200;

    public static final int fragment_ev_add_candidate_option = 12201;

    public static final int fragment_ev_add_reg_candidate = 12202;

    public static final int fragment_ev_calendar_cancel = 12203;

    public static final int fragment_ev_content = 12204;

    public static final int fragment_ev_db_candidate = 12205;

    public static final int fragment_ev_db_candidate_check_in = 12206;

    public static final int fragment_ev_db_candidate_event_engagement = 12207;

    public static final int fragment_ev_db_career_fair_mode = 12208;

    public static final int fragment_ev_db_date_and_time = 12209;

    public static final int fragment_ev_db_engagements = 12210;

    public static final int fragment_ev_db_event_status = 12211;

    public static final int fragment_ev_db_interview = 12212;

    public static final int fragment_ev_db_location = 12213;

    public static final int fragment_ev_db_offline_mode = 12214;

    public static final int fragment_ev_db_registration = 12215;

    public static final int fragment_ev_db_schedule = 12216;

    public static final int fragment_ev_db_status_date_time_location = 12217;

    public static final int fragment_ev_db_surveys = 12218;

    public static final int fragment_ev_db_task = 12219;

    public static final int fragment_ev_detail_candidate = 12220;

    public static final int fragment_ev_detail_dashboard = 12221;

    public static final int fragment_ev_detail_job = 12222;

    public static final int fragment_ev_detail_job_info = 12223;

    public static final int fragment_ev_detail_navigation_bar = 12224;

    public static final int fragment_ev_detail_promotions = 12225;

    public static final int fragment_ev_detail_team = 12226;

    public static final int fragment_ev_navigation_bar = 12227;

    public static final int fragment_ev_schedule = 12228;

    public static final int fragment_ev_schedule_cal_detail = 12229;

    public static final int fragment_ev_schedule_type_list = 12230;

    public static final int fragment_ev_session_detail = 12231;

    public static final int fragment_ev_session_interviewer = 12232;

    public static final int fragment_ev_session_list = 12233;

    public static final int fragment_ev_setting_wifi = 12234;

    public static final int fragment_event_detail = 12235;

    public static final int fragment_event_group_location = 12236;

    public static final int fragment_event_interview = 12237;

    public static final int fragment_event_new = 12238;

    public static final int fragment_event_select = 12239;

    public static final int fragment_event_single = 12240;

    public static final int fragment_event_tab = 12241;

    public static final int fragment_event_view = 12242;

    public static final int fragment_exit_offline_mode = 12243;

    public static final int fragment_fillable_pdf = 12244;

    public static final int fragment_filter = 12245;

    public static final int fragment_form_improve = 12246;

    public static final int fragment_form_improve_detail = 12247;

    public static final int fragment_form_improve_history = 12248;

    public static final int fragment_form_inprogress = 12249;

    public static final int fragment_form_llx = 12250;

    public static final int fragment_form_llx_preview = 12251;

    public static final int fragment_form_pdf = 12252;

    public static final int fragment_form_symmetry = 12253;

    public static final int fragment_form_wotc = 12254;

    public static final int fragment_full_screen_mode = 12255;

    public static final int fragment_google_bottom_sheet = 12256;

    public static final int fragment_granted_users = 12257;

    public static final int fragment_group = 12258;

    public static final int fragment_hire_tab = 12259;

    public static final int fragment_interview_details = 12260;

    public static final int fragment_job_and_location_permission = 12261;

    public static final int fragment_job_description = 12262;

    public static final int fragment_job_detail_permission = 12263;

    public static final int fragment_job_edit = 12264;

    public static final int fragment_job_permission = 12265;

    public static final int fragment_job_search = 12266;

    public static final int fragment_jobs = 12267;

    public static final int fragment_join_session_by_code = 12268;

    public static final int fragment_journey = 12269;

    public static final int fragment_km_complete = 12270;

    public static final int fragment_km_register = 12271;

    public static final int fragment_km_welcome = 12272;

    public static final int fragment_languages = 12273;

    public static final int fragment_lead = 12274;

    public static final int fragment_lead_about = 12275;

    public static final int fragment_lead_detail = 12276;

    public static final int fragment_list_line_text = 12277;

    public static final int fragment_local_filter = 12278;

    public static final int fragment_location = 12279;

    public static final int fragment_location_permission = 12280;

    public static final int fragment_login = 12281;

    public static final int fragment_login_disable_acc = 12282;

    public static final int fragment_login_forgot_pass = 12283;

    public static final int fragment_login_sso = 12284;

    public static final int fragment_lookup = 12285;

    public static final int fragment_menu = 12286;

    public static final int fragment_menu_app_bar = 12287;

    public static final int fragment_menu_creator_dialog = 12288;

    public static final int fragment_menu_editor_dialog = 12289;

    public static final int fragment_menu_layout_setting = 12290;

    public static final int fragment_menu_layout_setting_error_dialog = 12291;

    public static final int fragment_menu_setting = 12292;

    public static final int fragment_menu_talent = 12293;

    public static final int fragment_missing_signature = 12294;

    public static final int fragment_mobility_job_select = 12295;

    /**
     * Last layout value. The next number after it, 12297, is not used by either class.
     */
    public static final int fragment_month_view = 12296;
  }

  /**
   * Values run from 13060 to 13128, again one apart in name order, giving 69 entries. The 763
   * numbers from 12297 to 13059 are used by neither class, so either run can grow into that gap
   * without colliding. Because these are constant expressions, they may serve as case labels in a
   * switch and as annotation element values. Turning any of them into a value computed at run time
   * would stop such uses from compiling.
   */
  public static final class menu {

    /**
     * First menu value. The end of the run follows from it: 13060 + 68 = 13128.
     */
    public static final int action_add_candidate_menu = 13060;

    public static final int action_download_form_menu = 13061;

    public static final int action_edit_candidate_prep = 13062;

    public static final int action_edit_interview_prep = 13063;

    public static final int action_interviews = 13064;

    public static final int action_menu_segment = 13065;

    public static final int action_round_robin = 13066;

    public static final int action_schedule_info = 13067;

    public static final int action_tooltip_menu = 13068;

    public static final int action_upload_file = 13069;

    public static final int annot_choice_field = 13070;

    public static final int annot_count_measurement = 13071;

    public static final int annot_edit_sound = 13072;

    public static final int annot_edit_text_markup = 13073;

    public static final int annot_edit_text_redaction = 13074;

    public static final int annot_edit_thickness = 13075;

    public static final int annot_file_attachment = 13076;

    public static final int annot_free_hand = 13077;

    public static final int annot_free_text = 13078;

    public static final int annot_general = 13079;

    public static final int annot_group = 13080;

    public static final int annot_image_stamper = 13081;

    public static final int annot_link = 13082;

    public static final int annot_radio_field = 13083;

    public static final int annot_rect_create = 13084;

    public static final int annot_ruler = 13085;

    public static final int annot_signature = 13086;

    public static final int annot_simple_shape = 13087;

    public static final int annot_snapping = 13088;

    public static final int annot_stamper = 13089;

    public static final int annot_style_picker_favorite_toolbar = 13090;

    public static final int annot_text_field = 13091;

    public static final int annot_widget_signature = 13092;

    /**
     * Sorts after every name starting with annot_ because the underscore orders before the letter
     * a. This keeps its value, 13093, directly after 13092.
     */
    public static final int annotation_filter_reset = 13093;

    public static final int cab_controls_fragment_rubber_stamp = 13094;

    public static final int cab_controls_fragment_thumbnails_view = 13095;

    public static final int cab_fragment_saved_signature = 13096;

    public static final int controls_fragment_edit_toolbar = 13097;

    public static final int controls_fragment_thumbnail_browser_toolbar = 13098;

    /**
     * Shares its name with layout's constant of 12036. Only the qualifying class tells the two
     * apart, and passing the wrong one gives a different number with no compile error, since both
     * are plain ints.
     */
    public static final int controls_search_toolbar = 13099;

    public static final int diff_viewer_addon = 13100;

    public static final int document_toolbar = 13101;

    public static final int fragment_annotlist_sort = 13102;

    public static final int fragment_crop = 13103;

    public static final int fragment_menu_editor = 13104;

    public static final int fragment_menu_tab_switcher = 13105;

    public static final int fragment_navigation_list = 13106;

    public static final int fragment_outline = 13107;

    public static final int fragment_search_redaction_main = 13108;

    public static final int fragment_search_redaction_search = 13109;

    public static final int fragment_user_bookmark = 13110;

    public static final int fragment_viewer = 13111;

    public static final int fragment_viewer_compact_phone = 13112;

    public static final int fragment_viewer_new = 13113;

    public static final int fragment_widget_choice_dialog = 13114;

    public static final int menu_editor_add_item = 13115;

    public static final int menu_editor_remove_item = 13116;

    public static final int menu_toolbar_undo_redo = 13117;

    /**
     * Names in menu are not grouped by prefix beyond plain sorting. Short names such as this one
     * fall between longer ones by ordinary string order, and the value simply continues the count:
     * 13060 + 58 = 13118.
     */
    public static final int pan = 13118;

    public static final int popup_widget_choice_edit = 13119;

    /**
     * Follows the same count, 13060 + 60 = 13120. The two numbers skipped since the previous entry
     * belong to the names sorted between them, not to any gap.
     */
    public static final int reflow = 13120;

    public static final int save = 13121;

    public static final int sig = 13122;

    public static final int sig_field_image = 13123;

    public static final int sig_field_paths = 13124;

    public static final int sig_field_signed = 13125;

    public static final int text_select = 13126;

    public static final int toolbar_annotation_default = 13127;

    /**
     * Last menu value. Anything appended after it starts at 13129, and no constant here sets an
     * upper bound on that.
     */
    public static final int view_image_crop = 13128;
  }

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
    /**
     * 236 entries, 3470 to 3705, sorted and stepped by one. The group starts partway through the
     * quantum_ names at quantum_lime200. That first value is 3470, and lower quantum_ names in the
     * same order would need values below it.
     */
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
    /**
     * Values here run from 1804 to 2132, which is 329 entries. They are numbered in the same
     * character-code name order as the other blocks. Uppercase letters sort before lowercase ones,
     * so subTitle (1836) comes before subheaderColor (1838), and textAllCaps (1906) comes right
     * after text (1905).
     */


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
}
