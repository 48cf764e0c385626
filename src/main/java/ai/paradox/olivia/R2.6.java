package ai.paradox.olivia;

// This file is an excerpt of the R2 class. It holds the styleable index constants for a
// range of attribute sets, from OnSwipe through SlideBottomPanel. The rest of the class
// lives in other files.
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so it is a compile-time constant.
   * javac copies the number into each class that reads it, which also lets it be used in switch
   * cases and annotation arguments. A changed value only reaches callers that are compiled again.
   */
  public static final class styleable {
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
  }
}
