/*
 * Wraps a response's success flag and its Symmetry payload.
 */
package ai.paradox.olivia.model.formllx.symmetry

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SymmetryInfo {
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("data")
    @Expose
    var data: Symmetry? = null

    /**
     * Question.typeSection returns these ordinals, so reordering the constants changes every
     * section number.
     */
    enum class Section {
        PHARAGRAPH, INPUT, INPUT_MASK, RADIO, SELECT, MULTI_SELECT_CHECKBOX, IMAGE, UNORDERED_LIST, TABLE_VIEW
    }
}
