package ai.paradox.olivia;

/**
 * Resource identifier constants for style and string resources.
 */
public final class R2 {
  /**
   * Every field here is a static final int with a constant initializer, so each is a compile-time
   * constant. javac copies the number into every class that reads it, and those classes keep the
   * old number until they are recompiled. The same property lets these fields appear as annotation
   * arguments and switch case labels, where a non-constant field would not compile. This nested
   * class has no instance state and serves only as a namespace.
   */
  public static final class style {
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
  }
}
