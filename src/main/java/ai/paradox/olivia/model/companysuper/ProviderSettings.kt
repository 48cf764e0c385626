/*
 * Holds a provider system name and per-provider assessment credentials parsed from JSON, and can
 * also travel through an Android Parcel. Only providerSystem is written to and read from the
 * parcel, so after a round trip assessmentCredentials is null.
 */
package ai.paradox.olivia.model.companysuper

import ai.paradox.olivia.common.enums.Form
import ai.paradox.olivia.common.extensions.JsonExtension.getString
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.HashMap

class ProviderSettings() : Serializable, Parcelable {
    @SerializedName("provider_system")
    @Expose
    var providerSystem: String? = null

    @SerializedName("assessment_credentials")
    @Expose
    var assessmentCredentials: HashMap<String, JsonObject>? = null

    /**
     * Looks up the credentials entry keyed by the TRAITIFY constant's ordinal as a string (for
     * example "2" if it is the third constant) and reads its public_key. A null map, a missing
     * entry or a missing key leaves the empty string.
     */
    fun getTraitifyPublicKey() : String {
        var traitifyPublicKey = ""
        Util.callMethodSafe({
            assessmentCredentials?.let {
                traitifyPublicKey = JsonUtil.convertStringToJson(it[Form.FormProviderSystems.TRAITIFY.ordinal.toString()])?.getString("public_key") ?: ""
            }
        })
        return traitifyPublicKey
    }

    constructor(parcel: Parcel) : this() {
        providerSystem = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(providerSystem)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProviderSettings> {
        override fun createFromParcel(parcel: Parcel): ProviderSettings {
            return ProviderSettings(parcel)
        }

        override fun newArray(size: Int): Array<ProviderSettings?> {
            return arrayOfNulls(size)
        }
    }
}
