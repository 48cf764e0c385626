/*
 * Carries one ad hoc setting as an immutable Serializable value: text, an on/off flag, two ordered
 * option maps with their selected entries, and an integer type.
 */
package ai.paradox.olivia.model

import java.io.Serializable
import java.util.LinkedHashMap

class AdHocSettingObject(
    val title: String,
    val des: String,
    val onOff: Boolean,
    val listSpinner1: LinkedHashMap<String, String>,
    val listSpinner2: LinkedHashMap<String, String>,
    val itemSpinner1Selected: String,
    val itemSpinner2Selected: String,
    val typeAdHocSetting: Int
) : Serializable {

    enum class AdHocSettingType {
        TIMELINE,
        LIMIT,
        HAVE_ATTENDEE
    }
}
