package ai.paradox.olivia.model

import java.io.Serializable
import java.util.LinkedHashMap

/**
 * Serializable, so any field added here must also be Serializable or serialization fails.
 */
class AdHocSettingObject(
    title: String,
    des: String,
    onOff: Boolean,
    listSpinner1: LinkedHashMap<String, String>,
    listSpinner2: LinkedHashMap<String, String>,
    itemSpinner1Selected: String,
    itemSpinner2Selected: String,
    typeAdHocSetting: Int
) : Serializable {

    enum class AdHocSettingType {
        TIMELINE,
        LIMIT,
        HAVE_ATTENDEE
    }
}
