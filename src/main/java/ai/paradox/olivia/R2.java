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
    }
}
