/*
 * Groups the integer and string codes for candidate data as nested enums under one holder class.
 * Each code is read through the constant's value, index or rawValue property rather than its
 * ordinal, except in AttributeType. Some enums add companion helpers that test a raw Int against a
 * fixed set of constants. The assessment config enums build their strings from the perspective and
 * view enums, so changing those values changes the config too.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R

class Candidate {
    /**
     * The codes skip numbers, for example 20, 23 to 29 and 32, so a stored code must be matched on
     * value and not on ordinal.
     */
    enum class ATSSystemValue(val value: Int) {
        TENSTREET(1), SMASHFLY(2), WEBHOOK(3), SENDOUTS(4), APPLICANTSTACK(5), ICIMS(6), PCRECRUITER(7), AVATURE(8),
        CUSTOM(9), SMARTRECRUITERS(10), UNILEVER(11), INSTANT_EVALUATE(12), SUCCESSFACTORS(13),
        KENEXA(14), BRIGHTMOVE(15), SWOOP_TALENT(16), ZOHO(17), PHENOM(18), ZOHO_CRM(19),
        BRIGHT_PATTERN(21), WORKDAY(22), ADP(30), PYMETRICS(31), LEVER(33), SALESFORCE(35), SMARTRECRUITERS_V2(47),
        TALENT_REEF(49), CORNERSTONE_ON_DEMAND(54), GREEN_HOUSE(66), UKG(72), TALENT_LINK(73),
        INDEED(221), JOBVITE(227), COMEET(235);
    }

    /**
     * Codes 5 and 6 are unused, so LEAST_TIME_REMAINING has ordinal 6 but value 8.
     */
    enum class SortTypes(val value: Int) {
        MOST_RECENT_ACTIVITY_FIRST(0), UNREAD_FIRST(1), NEWEST_CANDIDATE_FIRST(2), OLDEST_CANDIDATE_FIRST(3),
        LEAST_RECENT_ACTIVITY_FIRST(4), MOST_TIME_REMAINING(7), LEAST_TIME_REMAINING(8)
    }

    /**
     * ALL_CANDIDATES sits at 99, away from the 0 to 19 range of the other views.
     */
    enum class LeadView(val value: Int) {
        UNKNOWN(0), STATUS(1), GROUP(2), LOCATION(3), KEYWORDS(4), SOURCE(5), INTERVIEW(6), UNSUBSCRIBED(7),
        REFERRED_BY(8), OTHER_FILTER(9), CANDIDATE_CARE(10), EMPLOYEE_CARE(11), CAMPAIGN(12), JOB_SEARCH(13),
        EVENT(14), JOB(15), STAGE(16), ACTION_NEEDED(17), CANDIDATE_ONBOARDING(18), EMPLOYEE_ONBOARDING(19),
        ALL_CANDIDATES(99);
    }

    /**
     * These codes start at 40, so they do not overlap the LeadView codes.
     */
    enum class TalentCommunityLeadView(val value: Int) {
        TALENT_COMMUNITY(40), TALENT_COMMUNITY_STATUS(41), TALENT_COMMUNITY_ACTION_NEEDED(42),
        TALENT_NO_COMMUNITY_ASSIGNED(43);
    }

    enum class SchedulingStageStatus(val value: Int) {
        INVITE_TO_INTERVIEW(1), INTERVIEW_PENDING(2), INTERVIEW_REQUEST_CANCELLED(3), INTERVIEW_SCHEDULED(4),
        INTERVIEW_CANCELLED(5), INTERVIEW_COMPLETE(6), INTERVIEW_REQUEST_EXPIRED(7), NO_AVAILABILITY(8),
        OLIVIA_COORDINATE(9), OLIVIA_COORDINATE_EXPIRED(10), INTERVIEW_IN_PROGRESS(11);

        companion object {
            /**
             * True only for 2 or 11; for example, a scheduled interview with value 4 returns
             * false.
             */
            fun isPendingInProgressInterview(value: Int): Boolean =
                value == INTERVIEW_IN_PROGRESS.value || value == INTERVIEW_PENDING.value

            /**
             * Takes in 3, 5 and 6; an expired request with value 7 is not counted as cancelled.
             */
            fun isInterviewCanceledComplete(value: Int): Boolean =
                value == INTERVIEW_COMPLETE.value || value == INTERVIEW_REQUEST_CANCELLED.value || value == INTERVIEW_CANCELLED.value
        }
    }

    /**
     * Codes 1 to 6 follow the SchedulingStageStatus order, but 7 means a cancelled registration
     * here and 10 to 13 are unused.
     */
    enum class EventStageStatuses(val value: Int) {
        INVITE_TO_EVENT(1), EVENT_INTERVIEW_PENDING(2), EVENT_INTERVIEW_REQUEST_CANCELED(3),
        EVENT_INTERVIEW_SCHEDULED(4), EVENT_INTERVIEW_CANCELED(5),
        EVENT_INTERVIEW_COMPLETE(6), EVENT_REGISTRATION_CANCELED(7),
        EVENT_REGISTRATION_CONFIRMED(8), NO_EVENT_AVAILABILITY(9),
        EVENT_INTERVIEW_REQUEST_EXPIRED(14), NO_EVENT_INTERVIEW_AVAILABILITY(15),
        EVENT_INTERVIEW_IN_PROGRESS(16)
    }

    enum class ResponseToCandidateAs(val value: Int) {
        ASSISTANT_EMPLOYEE(0), EMPLOYEE(1), ASSISTANT(2)
    }

    enum class MultiApplicationField {
        NONE, JOB_TITLE, REQ_ID, GROUP_NAME, LOCATION_ASSIGNED,
        CANDIDATE_EMAIL, CANDIDATE_PHONE_NUMBER, STATUS, HIRING_MANAGER,
        RECRUITER, JOB_TYPE, LAST_ENGAGEMENT;

        companion object {
            /**
             * Builds a new two-item list on every call rather than testing one field, so callers
             * check membership themselves.
             */
            fun isItemNormalText() = listOf(
                JOB_TITLE, LOCATION_ASSIGNED
            )
        }
    }

    enum class AttributeType(val textResID: Int) {
        STANDARD(R.string.standard_attributes),
        CUSTOM(R.string.custom_attributes);

        companion object {
            /**
             * Compares against the ordinal, so only 0 matches STANDARD, and reordering the
             * constants changes the result.
             */
            fun isStandard(value: Int) = value == STANDARD.ordinal
        }
    }

    enum class AddCandidateType(val index: Int) {
        ADD_ONLY(1),
        ADD_AND_SCHEDULE(2),
        ADD_AND_SCREEN(3);

        companion object {
            /**
             * Matches on index, so 1, 2 and 3 return true, while 0 or any other number returns
             * false.
             */
            fun hasActionAddCandidate(value: Int) = values().map { it.index }.contains(value)
        }
    }

    enum class CandidateFieldType(val rawValue: Int) {
        FREE_TEXT(1),
        LIST_SELECT(2),
        DATE_TIME(3),
    }

    enum class JourneyStages(val value: Int) {
        CAPTURE(1),
        SCHEDULING(2),
        CUSTOM(3),
        FORM(4),
        OFFER(5),
        CONVO(6),
        RATING(7),
        EVENT(8),
        APPLICATION(9),
        BACKGROUND_CHECK(10),
        DISPOSITION(11),
        HIRE(12),
        ONBOARDING(13),
        SCHEDULING_ROUND_2(14),
        SCHEDULING_ROUND_3(15),
        SCHEDULING_ROUND_4(16),
        SCHEDULING_ROUND_5(17),
        ASSESSMENT(18),
        ORIENTATION_EVENT(19);
        companion object {
            /**
             * Holds nine stages; CAPTURE, CUSTOM, EVENT, DISPOSITION, ORIENTATION_EVENT and every
             * scheduling stage are left out.
             */
            val needCheckPermJourneyStages = listOf(FORM, APPLICATION, ONBOARDING, OFFER, CONVO, RATING, ASSESSMENT, HIRE, BACKGROUND_CHECK)
        }
    }

    enum class TraitifyAssessmentPerspective(val value: String) {
        FIRST_PERSON("first_person"),
        THIRD_PERSON("third_person")
    }

    enum class TraitifyAssessmentWidgetConfig(val value: String) {
        HOST("https://api.traitify.com"),
        /**
         * Takes its text from the perspective enum, so this entry resolves to "third_person".
         */
        PERSPECTIVE(TraitifyAssessmentPerspective.THIRD_PERSON.value),
        THEME("paradox"),
        VIEW(TraitifyAssessmentView.MANAGER.value)
    }

    enum class TraitifyAssessmentReportConfig(val value: String) {
        /**
         * Uses the same manager view and third-person perspective as the widget config, but has no
         * host or theme entries.
         */
        VIEW(TraitifyAssessmentView.MANAGER.value),
        PERSPECTIVE(TraitifyAssessmentPerspective.THIRD_PERSON.value)
    }

    enum class TraitifyAssessmentView(val value: String) {
        DEFAULT("default"),
        CANDIDATE("candidate"),
        EMPLOYEE("employee"),
        MANAGER("manager")
    }
}
