package ai.paradox.olivia;

// Resource identifier constants.
public final class R2 {

    /** Styleable attribute indices. */
    public static final class styleable {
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
    }
}
