/*
 * Gson model for three accessibility settings, each kept as Any? so the JSON value's own type
 * (number, boolean or string) reaches the caller.
 */
package ai.paradox.olivia.model.myprofile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WcagItems {
    @Expose
    @SerializedName("wcag_accessibility")
    var wcagAccessibility: Any? = null

    @Expose
    @SerializedName("text_resizing")
    var textResizing: Any? = null

    @Expose
    @SerializedName("color_contrast")
    var colorContrast: Any? = null
}
