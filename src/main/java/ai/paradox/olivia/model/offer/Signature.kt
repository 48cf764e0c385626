/*
 * Gson model of a signature's timestamp and image URL. It turns the timestamp into separate date
 * and time display strings and defines a case-insensitive field equality.
 */
package ai.paradox.olivia.model.offer

import ai.paradox.olivia.common.extensions.equalsString
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.TimeZoneUtils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

class Signature {
    @SerializedName("signature_at")
    @Expose
    var signatureAt: String? = null

    @SerializedName("signature_url")
    @Expose
    var signatureUrl: String? = null

    /**
     * Parsed again from signatureAt on every read, so dateStr and timeStr each parse it
     * separately. The pattern expects an ISO-style value that ends in a literal Z.
     */
    private val dateTime: Date?
        get() = DateParser.parse(signatureAt, "yyyy-MM-dd'T'HH:mm:ss'Z'")

    val dateStr: String
        get() = DateParser.format(dateTime, "MM/dd/yyyy")

    /**
     * Appends the name of the device's default time zone after the HH:mm:ss time.
     */
    val timeStr: String
        get() = DateParser.format(
            dateTime,
            "HH:mm:ss"
        ) + " " + TimeZoneUtils.getTimeZoneName(TimeZoneUtils.getDefaultTimezone())

    /**
     * A null field on this side skips its check, and a non-Signature argument throws
     * ClassCastException at the cast.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        other as Signature
        if (signatureAt != null && !signatureAt.equalsString(
                other.signatureAt,
                ignoreCase = true
            )
        ) return false
        return !(signatureUrl != null && !signatureUrl.equalsString(
            other.signatureUrl,
            ignoreCase = true
        ))
    }
}
