package ai.paradox.olivia.model.formllx.symmetry

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MultiSelectQuestionOptions : Serializable {
    @SerializedName("id")
    @Expose
    var id: Any? = null

    @SerializedName("label")
    @Expose
    var label: String? = null

    /** The id as text; ids come as numbers or strings. */
    val idText: String?
        get() = id?.let { if (it is Double && it % 1.0 == 0.0) it.toLong().toString() else it.toString() }
}
