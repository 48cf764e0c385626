package ai.paradox.olivia.model.assist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Opening of the assistant chat: the welcome text and the first suggestion chips.
 */
class InitAssist : Serializable {
    @SerializedName("welcome")
    @Expose
    var welcome: String? = null

    @SerializedName("suggestions")
    @Expose
    var suggestions: MutableList<SuggestionAssist>? = null
}
