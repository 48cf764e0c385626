/*
 * Holds one next step of a status journey as Gson reads it from JSON. Every field is nullable, so
 * absent keys stay null, and the object can pass between Android components as Parcelable or
 * Serializable. The nested enum maps the integer action codes to scheduling actions and tells
 * which of them are interview steps.
 */
package ai.paradox.olivia.model.statusjourney

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
class NextStep : Serializable, Parcelable {

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("action")
    var action: Int? = null

    @Expose
    @SerializedName("disabled")
    var disabled: Any? = null

    @Expose
    @SerializedName("button_label")
    var buttonLabel: String? = null

    @Expose
    @SerializedName("stages")
    var stages: List<Long>? = null

    @Expose
    @SerializedName("statuses")
    var statuses: List<Long>? = null

    @Expose
    @SerializedName("send_user_form_on")
    var sendUserFormOn: Any? = null

    enum class SchedulingNextStepAction(val value: Int) {
        RESCHEDULE(1),
        EDIT_INTERVIEW(2),
        CANCEL_INTERVIEW(3),
        INTERVIEW_COMPLETE(4),
        REQUEST_CANCELLED(5);

        companion object {

            /**
             * True for codes 1, 2, 3 and 5. Code 4 (INTERVIEW_COMPLETE) and any value outside the
             * enum give false, so INTERVIEW_COMPLETE is not treated as an interview next step.
             */
            fun interviewNextStep(value: Int): Boolean {
                return listOf(
                    RESCHEDULE.value,
                    EDIT_INTERVIEW.value,
                    CANCEL_INTERVIEW.value,
                    REQUEST_CANCELLED.value
                ).contains(value)
            }

        }
    }
}
