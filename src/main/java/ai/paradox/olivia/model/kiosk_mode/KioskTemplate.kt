/*
 * Gson model of a kiosk template's look and texts: an image URL, three colour strings, and title
 * and message pairs for the opening and closing screens, plus its numeric id and name.
 */
package ai.paradox.olivia.model.kiosk_mode

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class KioskTemplate(

    @Expose
    @SerializedName("cropped_image_url")
    val croppedImageUrl: String?,

    @Expose
    @SerializedName("element_color")
    val elementColor: String?,

    @Expose
    @SerializedName("fill_color")
    val fillColor: String?,

    @Expose
    @SerializedName("text_color")
    val textColor: String?,

    @Expose
    @SerializedName("opening_title")
    val openingTitle: String?,

    @Expose
    @SerializedName("opening_message")
    val openingMessage: String?,

    @Expose
    @SerializedName("closing_title")
    val closingTitle: String?,

    @Expose
    @SerializedName("closing_message")
    val closingMessage: String?,

    @Expose
    @SerializedName("id")
    val id: Int?,

    @Expose
    @SerializedName("name")
    val name: String?
)
