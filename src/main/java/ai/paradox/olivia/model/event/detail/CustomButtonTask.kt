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
) {
    /** A custom button given by its icon and background; a hidden one is disabled. */
    constructor(customBtnIconResId: Int?, customBtnIconBackgroundResId: Int?, isShowCustomButton: Boolean) :
        this(startIconResId = customBtnIconResId, backgroundResId = customBtnIconBackgroundResId, isDisable = !isShowCustomButton)
}
