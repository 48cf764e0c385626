/*
 * Gson model of one team member record for offline use, holding client identity, device details,
 * role, status and creation and update times, all kept as read-only nullable strings.
 */
package ai.paradox.olivia.model.event.offline

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfflineTeamMember {
    @SerializedName("client_email")
    @Expose
    val clientEmail: String? = null

    @SerializedName("client_id")
    @Expose
    val clientId: String? = null

    @SerializedName("client_name")
    @Expose
    val clientName: String? = null

    @SerializedName("create_date")
    @Expose
    val createDate: String? = null

    @SerializedName("device_id")
    @Expose
    val deviceId: String? = null

    @SerializedName("device_model")
    @Expose
    val deviceModel: String? = null

    @SerializedName("role")
    @Expose
    val role: String? = null

    /**
     * Status arrives as text, and this class does no conversion to a numeric code.
     */
    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("update_date")
    @Expose
    val updateDate: String? = null
}
