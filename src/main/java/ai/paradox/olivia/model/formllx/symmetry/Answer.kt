/*
 * Holds one answer read by Gson (label, value, type, options) and gives a normalized text form of
 * its value for comparing answers. valueText uses the string of NumberUtil.convertIntSafe's result
 * when that result is nonzero, writes a list value as JSON, and otherwise uses the value's own
 * string or "" for null. equals builds on valueText and compares options exactly.
 */
package ai.paradox.olivia.model.formllx.symmetry

import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Answer {

    @Expose
    @SerializedName("label")
    var label: String? = null

    @Expose
    @SerializedName("value")
    var value: Any? = null

    @Expose
    @SerializedName("type")
    var type: String? = null


    @Expose
    @SerializedName("options")
    var options: Any? = null

    var valueTemp: String = ""

    val valueText: String
        get() {
            var dataResult = ""
            val convertInt = NumberUtil.convertIntSafe(value?.toString())
            // When the conversion gives zero, the value is rendered directly instead, so a value
            // of "0" still comes out as "0".
            if (convertInt == 0) {
                if (value is List<*>) {
                    dataResult = JsonUtil.toJson(value)
                } else {
                    if (value != null) {
                        dataResult = value.toString()
                    }
                }
            } else {
                dataResult = convertInt.toString()
            }
            return dataResult
        }

    override fun equals(other: Any?): Boolean {

        if (javaClass != other?.javaClass) return false

        val tmp = other as Answer
        if (this.options != tmp.options) return false

        // Text is compared ignoring case, so values "yes" and "YES" count as equal.
        if (!valueText.equals(tmp.valueText, ignoreCase = true)) {
            return false
        }

        // Type and label are checked only when set on this side, so a null here matches any value
        // on the other; the check is not symmetric.
        if (type != null && type != tmp.type) return false
        return !(label != null && label != tmp.label)
    }
}
