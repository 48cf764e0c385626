package ai.paradox.olivia;

// Generated resource-identifier class: string resource ids and a plural resource id.
public final class R2 {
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
   * Referenced as R2.string.name; the lower-case class name is distinct from java.lang.String. The
   * 377 ids run from 16532 to 16908 with no gaps or repeats, and each is one more than the one
   * before. The names sort in plain character order, so an id's position follows from its name,
   * not its meaning.
   */
  public static final class string {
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
}
