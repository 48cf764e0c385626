package ai.paradox.olivia;

/**
 * Holds one int constant per attribute. Every field is static final with a constant initializer,
 * so each is a compile-time constant. The compiler copies the number into every class that reads
 * it, and the constants can serve as switch case labels or annotation values. Changing a number
 * here has no effect on a class compiled against the old number until that class is rebuilt.
 */
public final class R2 {
    /**
     * Every value in this nested class is distinct, and together the values fill 19620 through
     * 19975 with no gap: 356 constants, and 19975 − 19620 + 1 = 356. A repeated value would make
     * two case labels in one switch collide, which is a compile error. Outside a switch, it would
     * make two attributes impossible to tell apart. Adding, dropping or renumbering one entry
     * breaks the unbroken run.
     */
    public static final class styleable {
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
    }

}
