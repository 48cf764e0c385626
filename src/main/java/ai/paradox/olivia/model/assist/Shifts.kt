package ai.paradox.olivia.model.assist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A shift of a job; isEnabled is 1 when the job is staffed on it, 0 when not.
 */
class Shifts : Serializable {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("order")
    @Expose
    var order: Int? = null

    @SerializedName("is_enabled")
    @Expose
    var isEnabled: Int? = null

    @JvmName("isEnabledValue")
    fun isEnabled(): Int? = isEnabled

    fun setEnabled(enabled: Int) {
        isEnabled = enabled
    }
}
