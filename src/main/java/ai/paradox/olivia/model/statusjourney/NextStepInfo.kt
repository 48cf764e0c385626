/*
 * Wraps a journey's next-step settings, which are a switch, a description and the NextStep list,
 * and derives from them whether the next-step section has anything to show.
 */
package ai.paradox.olivia.model.statusjourney

import ai.paradox.olivia.common.extensions.isTrue
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
class NextStepInfo : Serializable, Parcelable {

    @Expose
    @SerializedName("journey_next_steps_on")
    var journeyNextStepsOn: Any? = null

    @Expose
    @SerializedName("next_steps_description")
    var nextStepsDescription: String? = null

    @Expose
    @SerializedName("next_steps")
    var nextSteps: List<NextStep>? = null


    val isNextStepsOn: Boolean get() = journeyNextStepsOn.isTrue()

    fun hasDataNextStep(): Boolean = (nextSteps?.size ?: 0) > 0

    /**
     * True only when next steps are switched on but there is neither a step nor a description, for
     * example a null list with an empty description.
     */
    fun disableShowNextStep(): Boolean =
        isNextStepsOn && !hasDataNextStep() && nextStepsDescription.isNullOrEmpty()
}
