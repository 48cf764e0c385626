package ai.paradox.olivia.model.event.detail

import ai.paradox.olivia.R

/**
 * textColor holds a color resource id, not a resolved color value.
 */
data class CustomButtonTask(
    var startIconResId: Int? = null,
    var backgroundResId: Int? = null,
    var isDisable: Boolean = false,
    var textColor : Int? = R.color.colorText
)
