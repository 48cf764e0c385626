package ai.paradox.olivia;

/**
 * Every field here is a static final int set from a literal, so Java inlines it into any class
 * that reads it. Changing a value means recompiling every user, or they keep the old number.
 */
public final class R2 {
    /**
     * Values run from 20673 to 21035 with no gaps and no value used twice. Each name prefix owns
     * one unbroken run. Two names sharing a number would make them indistinguishable wherever the
     * number is what gets compared.
     */
    public static final class styleable {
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
    }
}
