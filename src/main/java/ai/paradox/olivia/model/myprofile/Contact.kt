/*
 * Serializable Gson model of a profile contact whose JSON fields all default to null. Beyond the
 * mapped properties it builds a display name and compares two contacts by first and last name
 * only.
 */
package ai.paradox.olivia.model.myprofile

import ai.paradox.olivia.common.extensions.equalsString

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Contact : Serializable {
    @Expose
    @SerializedName("ex_source")
    var exSource: Long? = null

    @Expose
    @SerializedName("fname")
    var fname: String? = null

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("is_removed_carrier_deactivated_phone")
    var isRemovedCarrierDeactivatedPhone: Boolean? = null

    @Expose
    @SerializedName("language_code")
    var languageCode: String? = null

    /**
     * Gson also accepts the JSON key "lnam" when filling this property, besides "lname".
     */
    @Expose
    @SerializedName(value = "lname", alternate = ["lnam"])
    var lname: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * Typed Any, so whatever JSON shape arrives (string, number, object) is kept as Gson parsed
     * it.
     */
    @Expose
    @SerializedName("org_phone_number")
    var orgPhoneNumber: Any? = null

    @Expose
    @SerializedName("phone_number")
    var phoneNumber: Any? = null

    @Expose
    @SerializedName("short_name")
    var shortName: String? = null

    @Expose
    @SerializedName("slug")
    var slug: String? = null

    @Expose
    @SerializedName("user_status")
    var userStatus: Long? = null

	/**
	 * Kotlin string templates print null as "null", so fname "Ann" with lname null gives "Ann
	 * null".
	 */
	fun fullName(): String = "$fname $lname"

	/**
	 * Only the two name fields are compared; id, phone and status differences are ignored.
	 */
	fun isSameInfo(contact: Contact?): Boolean {
		return fname.equalsString(contact?.fname) && lname.equalsString(contact?.lname)
	}
}
