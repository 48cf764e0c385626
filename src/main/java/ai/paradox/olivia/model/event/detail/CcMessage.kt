/*
 * Gson-mapped message block: a label, the message, a sample question and a placeholder text, all
 * plain strings and each null when its key is absent.
 */
package ai.paradox.olivia.model.event.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CcMessage : Serializable {
    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("sample_question")
    @Expose
    var sampleQuestion: String? = null

    @SerializedName("placeholder_text")
    @Expose
    var placeholderText: String? = null
}
