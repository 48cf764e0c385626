/*
 * Holds the string tables and lookups the conversation screens use to classify messages and
 * notification events. Raw values arriving as strings go through the MessageType and Notify
 * companions, which compare them with equalsString, while TextingStatus reads an integer by enum
 * position. ConvoOption turns an option into display text through a Context, filling in an
 * assistant name for one option. The lookups keep no state, so they can be called in any order.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.equalsString
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string

import android.content.Context

class Convo {
    companion object {
        const val MSG_TYPE_DOCUMENT = 4
    }

        /**
         * Each option carries a string resource id; the default of 0 is not used by any of the
         * three declared entries.
         */
        enum class ConvoOption(val textId: Int = 0) {
            VIEW_HISTORY(R.string.view_history),
            VIEW_OLIVIA_CONVO(R.string.view_names_conversation),
            VIEW_MY_CONVO(R.string.view_my_conversation);

            /**
             * Both branches read the same textId resource; only VIEW_OLIVIA_CONVO passes aiName
             * through formatString, so only that option's text receives the name.
             */
            fun getText(context: Context?, aiName: String): String {
                val firstString = context.string(textId)
                return if (this == VIEW_OLIVIA_CONVO) {
                    val aiString = context.string(textId)
                    aiString.formatString(aiName)
                } else {
                    firstString
                }
            }
        }

        /**
         * Each value is the raw type string matched against incoming data; JOB_RESULT, NOTE and
         * TERM_REVIEW share their strings with Notify entries, so the same raw string can be read
         * as either type.
         */
        enum class MessageType(val value: String) {
            THEIRS("theirs"),
            OURS("ours"),
            VIDEO("video"),
            AUDIO("audio"),
            IMAGE("image"),
            REQUEST_VIDEO("request_video"),
            FILE_UPLOAD("file_upload"),
            FILE_UPLOADED("file_uploaded"),
            JOB_RESULT("job_results"),
            RATING_FORM("init_web_rating_form"),
            NOTE("noti-added-note"),
            LIST_SELECT("list_select"),
            TERM_REVIEW("noti-term-accepted");

            companion object {
                /**
                 * Returns null rather than false when value is null, so callers must treat a null
                 * result as no match.
                 */
                fun isTheirs(value: String?): Boolean? {
                    return value?.equalsString(THEIRS.value)
                }

                fun isOurs(value: String?): Boolean? {
                    return value?.equalsString(OURS.value)
                }

                /**
                 * Lists five media-like types; FILE_UPLOADED and the text types are not included.
                 */
                fun mediaTypes(): List<MessageType> = listOf(
                        VIDEO, AUDIO, IMAGE, REQUEST_VIDEO, FILE_UPLOAD)

                fun videoAudio(): List<MessageType> = listOf(VIDEO, AUDIO)

                fun isImage(value: String?): Boolean? {
                    return value?.equalsString(IMAGE.value)
                }

                /**
                 * Uses an exact List.contains on the raw strings, so only "video" or "audio" give
                 * true and null gives false.
                 */
                fun isVideo(value: String?): Boolean {
                    return videoAudio().map { it.value }.contains(value)
                }

                fun isVideoImageLink(value: String?): Boolean {
                    // Folds isImage's nullable result into false with == true, so a null value
                    // yields false.
                    return isImage(value) == true || isVideo(value)
                }
            }
        }

        enum class MsgTypeShow {
            MSG,
            DATETIME,
            ACTION,
            DOCUMENT,
            VIDEO
        }

        /**
         * Entries declared without an icon keep iconID 0, which icon() also returns for unknown
         * values, so 0 means no icon to callers.
         */
        enum class Notify(val value: String, val iconID: Int = 0) {
            NOTI_CALLED("noti-called", R.mipmap.action_phone),
            NOTI_TEXTED("noti-texted", R.mipmap.action_chat),
            NOTI_EMAILED("noti-emailed", R.mipmap.action_email),
            NOTI_VIEWED("noti-viewed", R.mipmap.action_view),
            NOTI_ADDED("noti-added", R.drawable.action_add),
            NOTI_EDITED("noti-edited", R.mipmap.action_edit),
            NOTI_INTERVIEW("noti-interview"),
            NOTI_SEQ_ITV_CONFIRMED("noti-sequent-itv-confirmed", R.drawable.ic_sequential_type),
            NOTI_CANCEL_INTERVIEW("noti-canceled-interview"),
            NOTI_MANUAL_RATING("noti-manual-rating", R.drawable.ic_rating),
            NOTI_LIKED("noti-liked", R.mipmap.action_like),
            NOTI_ARCHIVED("noti-archived", R.mipmap.action_archive),
            NOTI_SPAM("noti-spam", R.drawable.ic_spam),
            NOTI_LOCATION("noti-location"),
            NOTI_GROUP("noti-group"),
            NOTI_UNSUBSCRIBE("noti-unsubscribe", R.mipmap.action_unsubscribe),
            NOTI_RESUBSCRIBE("noti-resubscribe", R.mipmap.action_resubscribe),
            NOTI_SCREEN("noti-screen", R.drawable.ic_filter),
            NOTI_TERN_ACCEPTED("noti-term-accepted", R.drawable.action_accept),
            NOTI_ADDED_NOTE("noti-added-note", R.drawable.ic_note_normal),
            NOTI_SHARE_CANDIDATE("noti-shared-candidate", R.drawable.ic_share),
            NOTI_UPDATE_STATUS("noti-updated-status", R.drawable.ic_move_status),
            NOTI_MEETING_COMPLETE("noti-meeting-complete"),
            NOTI_JOB_RESULTS("job_results"),
            NOTI_RECORD_INTERVIEW("noti-recorded-interview", R.drawable.ic_video),
            NOTI_SMS_SCHEDULING_OPT_IN("noti-sms-scheduling-opt-in"),
            NOTI_CANDIDATE_SELF_UPDATE("noti-candidate-self-update"),
            NOTI_UNSUBSCRIBED_COM_PREFERENCE("noti-unsubscribed-communication-preference", R.drawable.ic_user_comm_off),
            NOTI_RESUBSCRIBE_COM_PREFERENCE("noti-resubscribed-communication-preference", R.drawable.ic_user_comm),
            NOTI_PROVIDED_COM_PREFERENCE("noti-provided-communication-preference", R.drawable.ic_user_comm),

            NOTI_MOVE_TO_JOB("noti-move-to-job");

            companion object {
                fun notifyItem(value: String?): Notify? {
                    // Scans the entries in declaration order and returns the first whose value
                    // matches, or null when none does.
                    return values().find {
                        it.value.equalsString(value)
                    }
                }

                fun icon(value: String?): Int {
                    value.let {
                        // Example: "noti-spam" gives R.drawable.ic_spam; "noti-interview" and an
                        // unmatched string both give 0.
                        return notifyItem(value)?.iconID ?: run { 0 }
                    }
                }
            }
        }

        /**
         * Incoming values are compared with ordinal, so HIDDEN is 0, ENABLED 1 and DISABLED 2;
         * reordering these constants changes what each integer means.
         */
        enum class TextingStatus {
            HIDDEN,
            ENABLED,
            DISABLED;

            companion object {

                /**
                 * A null value falls to the run block and gives false; e.g. isHidden(0) is true,
                 * isHidden(1) false.
                 */
                fun isHidden(value: Int?): Boolean =
                        value?.let {
                            value == HIDDEN.ordinal
                        } ?: run {
                            false
                        }

                fun isEnable(value: Int?): Boolean =
                        value?.let {
                            value == ENABLED.ordinal
                        } ?: run {
                            false
                        }

                fun isDisable(value: Int?): Boolean =
                        value?.let {
                            value == DISABLED.ordinal
                        } ?: run {
                            false
                        }
            }
        }

}
