package ai.paradox.olivia.model.assist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A suggestion chip of the assistant: its text and the AssistantSuggestionAction it starts.
 */
class SuggestionAssist : Serializable {
    @SerializedName("suggestion")
    @Expose
    var suggestion: String? = null
        private set

    @SerializedName("action")
    @Expose
    var action: Int? = null
        private set

    fun setSuggestion(suggestion: String?) {
        this.suggestion = suggestion
    }

    fun setAction(action: Int?) {
        this.action = action
    }
}
