package ai.paradox.olivia;

/**
 * Holds resource identifiers as compile-time int constants. Java copies such values into every
 * class that reads them, so a changed value only reaches callers that are recompiled against this
 * file.
 */
public final class R2 {
    

       /**
        * Each constant's name is a group prefix, an underscore, then an attribute name. Entries
        * are listed alphabetically by name, not by value, so a neighbour in the source is not
        * always a neighbour in value.
        */
       public static final class styleable {
        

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

    }
}
