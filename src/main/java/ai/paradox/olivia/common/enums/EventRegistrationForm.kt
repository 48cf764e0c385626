/*
 * Converts integer codes from the registration form configuration into question and
 * location-format enums, and maps each question type to the AppParams.ItemType it corresponds to.
 * Codes are looked up first, then converted, returning UNKNOWN or null for codes that match no
 * constant.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.utils.AppParams

// Event Registration Form Configuration
object EventRegistrationForm {
    enum class QuestionType(val value: Int) {
        UNKNOWN(0),
        FULL_NAME(1),
        EMAIL(2),
        PHONE_NUMBER(3),
        AREA_OF_INTEREST(4),
        COMMUNICATION_PREFERENCE(5),
        LOCATION_SELECTION(6),
        CUSTOM_QUESTION(7),
        TALENT_COMMUNITY_OPT_IN(8),
        COMMUNITY_OF_INTEREST(9),
        RESUME_UPLOAD(10),
        DISPLAY_TEXT(11);

        companion object {
            /**
             * Any unlisted integer, including 0 and negatives, returns UNKNOWN, so this never
             * throws; e.g. 10 gives RESUME_UPLOAD and 12 gives UNKNOWN.
             */
            fun getQuestionTypeByValue(value: Int): QuestionType {
                return when (value) {
                    FULL_NAME.value -> FULL_NAME
                    EMAIL.value -> EMAIL
                    PHONE_NUMBER.value -> PHONE_NUMBER
                    AREA_OF_INTEREST.value -> AREA_OF_INTEREST
                    COMMUNICATION_PREFERENCE.value -> COMMUNICATION_PREFERENCE
                    LOCATION_SELECTION.value -> LOCATION_SELECTION
                    CUSTOM_QUESTION.value -> CUSTOM_QUESTION
                    TALENT_COMMUNITY_OPT_IN.value -> TALENT_COMMUNITY_OPT_IN
                    COMMUNITY_OF_INTEREST.value -> COMMUNITY_OF_INTEREST
                    RESUME_UPLOAD.value -> RESUME_UPLOAD
                    DISPLAY_TEXT.value -> DISPLAY_TEXT
                    else -> UNKNOWN
                }
            }
        }

        fun convertToItemType(): AppParams.ItemType {
            // The when has no else branch and covers every constant, so adding a QuestionType
            // fails to compile until it is mapped here; UNKNOWN is shown as TEXT.
            return when(this) {
                FULL_NAME -> AppParams.ItemType.FULLNAME
                RESUME_UPLOAD -> AppParams.ItemType.DOCUMENT_UPLOAD
                EMAIL,
                PHONE_NUMBER,
                AREA_OF_INTEREST,
                COMMUNICATION_PREFERENCE,
                LOCATION_SELECTION,
                CUSTOM_QUESTION,
                TALENT_COMMUNITY_OPT_IN,
                COMMUNITY_OF_INTEREST -> AppParams.ItemType.QUESTION
                DISPLAY_TEXT, UNKNOWN -> AppParams.ItemType.TEXT
            }
        }
    }
    enum class LocationFormatType(val value: Int){
        NAME(1),
        ADDRESS(2);
        companion object {
            fun getLocationFormatTypeByValue(value: Int?): LocationFormatType? {
                // Returns null for a null input or an unmatched code such as 3.
                return values().firstOrNull { it.value == value }
            }
        }
    }
}
