/*
 * Holds one note block from the form: its placement, text, HTML type, optional label, and its
 * content as table headers and rows or as list items. typeSection turns the htmlType string into
 * the ordinal of the matching SymmetryInfo.Section value, so callers can pick a layout by number.
 */
package ai.paradox.olivia.model.formllx.symmetry

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Note {

    @Expose
    @SerializedName("suggestedPlacement")
    var suggestedPlacement: String? = null

    @Expose
    @SerializedName("text")
    var text: String? = null

    @Expose
    @SerializedName("htmlType")
    var htmlType: String? = null

    @Expose
    @SerializedName("optionalLabel")
    var optionalLabel: String? = null

    @Expose
    @SerializedName("headers")
    var headers: List<String>? = null

    @Expose
    @SerializedName("rows")
    var rows: List<Row>? = null

    @Expose
    @SerializedName("listItems")
    var listItems: List<String>? = null

    /**
     * Matching is exact and case-sensitive, and the strings must be spelled as given here,
     * "PHARAGRAPH" included. A null or unknown htmlType gives 0, which is also the ordinal of the
     * first Section value, so the two cases cannot be told apart.
     */
    fun typeSection(): Int {
        return if (this.htmlType.equals("INPUT")) {
            SymmetryInfo.Section.INPUT.ordinal
        } else if (this.htmlType.equals("PHARAGRAPH")) {
            SymmetryInfo.Section.PHARAGRAPH.ordinal
        } else if (this.htmlType.equals("RADIO")) {
            SymmetryInfo.Section.RADIO.ordinal
        } else if (this.htmlType.equals("SELECT")) {
            SymmetryInfo.Section.SELECT.ordinal
        } else if (this.htmlType.equals("MULTI_SELECT_CHECKBOX")) {
            SymmetryInfo.Section.MULTI_SELECT_CHECKBOX.ordinal
        } else if (this.htmlType.equals("IMAGE")) {
            SymmetryInfo.Section.IMAGE.ordinal
        } else if (this.htmlType.equals("UNORDERED_LIST")) {
            SymmetryInfo.Section.UNORDERED_LIST.ordinal
        } else 0
    }
}
