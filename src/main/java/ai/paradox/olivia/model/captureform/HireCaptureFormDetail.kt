/*
 * Gson wrapper for a capture form detail response: a success flag, which defaults to false, around
 * its data payload.
 */
package ai.paradox.olivia.model.captureform

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HireCaptureFormDetail(
    @Expose @SerializedName(value = "data") val data: HireCaptureFormDetailData? = null,
    @Expose @SerializedName(value = "success") val success: Boolean? = false
)
