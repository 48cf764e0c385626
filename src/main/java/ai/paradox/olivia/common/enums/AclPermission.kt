/*
 * Holds permission constants: view tags, impersonation levels, product flag keys, and access
 * levels with companion checks that each compare a raw integer against one level. The
 * impersonation checks compare against enum ordinals, while the access checks compare against the
 * declared value field, so the two kinds of integer are read differently.
 */
package ai.paradox.olivia.common.enums

class AclPermission {
    /**
     * Each tag is the string name of a view. Several tags differ from the constant name, for
     * example CANDIDATE_MESSAGE_VIEW carries CandidateMessagingView and FORM_VIEW carries
     * JobApplicationView, so matching by tag and matching by enum name give different results.
     */
    enum class ViewSet(val tag: String) {
        CANDIDATE_VIEW("CandidateView"),
        CANDIDATE_ADD_VIEW("CandidateAddView"),
        CANDIDATE_ASSESSMENT_VIEW("CandidateAssessmentView"),
        CANDIDATE_SUMMARY_INFO_VIEW("CandidateSummaryInfoView"),
        CANDIDATE_HIRE_DETAIL_VIEW("CandidateHireDetailView"),
        CANDIDATE_MESSAGE_VIEW("CandidateMessagingView"),
        CANDIDATE_MORE_VIEW("CandidateMoreView"),
        CANDIDATE_LOOKUP_VIEW("CandidateLookupView"),
        CANDIDATE_UNREAD_VIEW("CandidateUnreadView"),
        CANDIDATE_PRINT_VIEW("CandidatePrintView"),
        CANDIDATE_SEND_RATING_VIEW("CandidateSendRatingView"),
        CANDIDATE_SHARE_VIEW("CandidateShareView"),
        CANDIDATE_SPAM_VIEW("CandidateSpamView"),
        CANDIDATE_UNSUBSCRIBE_VIEW("CandidateUnsubscribeView"),
        CANDIDATE_NOTE_VIEW("CandidateNoteView"),
        CANDIDATE_RESUME_VIEW("CandidateResumeView"),
        CANDIDATE_SEGMENT_VIEW("CandidateSegmentView"),
        CANDIDATE_SEGMENT_ALL_VIEW("CandidateSegmentAllView"),

        FORM_VIEW("JobApplicationView"),
        JOB_DATA_PACKAGE_VIEW("JobDataPackageView"),

        MY_JOBS_VIEW("MyJobsView"),

        OFFER_VIEW("JobOfferView"),
        SCHEDULING_VIEW("SchedulingView"),

        SYSTEM_ATTRIBUTE_KEY_VIEW("SystemAttributeKeyView"),
        JOB_ATTRIBUTE_VIEW("JobAttributeView"),
        LOCATION_ATTRIBUTE_VIEW("LocationAttributeView"),

        TALENT_COMMUNITY_VIEW("TalentCommunityView"),
        CANDIDATE_WATCH_VIEW("CandidateWatchView"),
        MY_PROFILE_VIEW("MyProfileView"),
        CANDIDATE_MOBILITY_VIEW("CandidateMobilityMessagingView"),

        EMPLOYEES("EmployeeView"),
        INACTIVE_EMPLOYEES("InactiveEmployeesView"),
        EMPLOYEE_SEGMENTS("EmployeeSegmentsView"),
        EMPLOYEE_SEGMENTS_FOR_ALL("EmployeeSegmentsForAllView"),
        EMPLOYEE_VISIBILITY("EmployeeVisibilityView"),
        EMPLOYEE_VISIBILITY_CONVERSATION("EmployeeVisibilityConversationView"),
        EMPLOYEE_VISIBILITY_ABOUT("EmployeeVisibilityAboutView"),
        EMPLOYEE_VISIBILITY_DOCUMENT("EmployeeVisibilityDocumentView"),

        DEACTIVATED_EMPLOYEES_VIEW("DeactivatedEmployeesView"),

        EVENT_VIEW("EventView"),
        EVENT_OFFLINE_MODE_VIEW("EventOfflineModeView")
    }

    /**
     * Declaration order matters here: the checks below compare against ordinals, so NONE is 0,
     * ONLY_THIS_ROLE is 1 and ALL_ROLE is 2, and reordering the constants would change what each
     * integer means.
     */
    enum class UserImpersonationOn {
        NONE,
        ONLY_THIS_ROLE,
        ALL_ROLE;

        companion object {
            fun onlyRole(value: Int): Boolean {
                return value == ONLY_THIS_ROLE.ordinal
            }

            fun allRole(value: Int): Boolean {
                return value == ALL_ROLE.ordinal
            }

            fun none(value: Int): Boolean {
                return value == NONE.ordinal
            }
        }
    }

    /**
     * Each constant carries a snake_case key string, such as user_impersonation_on.
     */
    enum class ProductView(val string: String) {
        API_ACCESS_ON("api_access_on"),
        CEM_INBOX_ACCESS_ON("cem_inbox_access_on"),
        USER_IMPERSONATION_ON("user_impersonation_on")
    }

    /**
     * Unlike the enum above, these checks use value, not ordinal; NO_SET has value -1 while its
     * ordinal is 0.
     */
    enum class AccessPermissions(val value: Int) {
        NO_SET(-1),
        NO_ACCESS(0),
        VIEW_ACCESS(1),
        FULL_ACCESS(2),
        ;

        companion object {
            /**
             * The parameter is nullable; a null is unequal to every level, so all four checks
             * return false for it, noSetAccess included.
             */
            fun hasFullAccess(value: Int?): Boolean {
                return value == FULL_ACCESS.value
            }
            fun hasViewAccess(value: Int?): Boolean {
                return value == VIEW_ACCESS.value
            }
            fun hasNoAccess(value: Int?): Boolean {
                return value == NO_ACCESS.value
            }
            fun noSetAccess(value: Int?): Boolean {
                return value == NO_SET.value
            }
        }
    }
}
