package ai.paradox.olivia;

/**
 * Holds nothing but int constants, sorted into the nested classes layout and menu. No instance
 * state and no methods, so creating an instance gains nothing. Every field is static final with a
 * literal initializer, which makes it a compile-time constant. The compiler copies the number into
 * each class that refers to it, so a value changed here reaches already-compiled users only after
 * they are recompiled as well.
 */
public final class R2 {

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
}
