/*
 * Models a company record read by Gson and compared as a list item through DiffUtil. DIFF_CALLBACK
 * treats two companies as the same row when their ids match, with null counted as 0. It then
 * decides whether the row changed through equals, which compares id, name and account name
 * ignoring case, and hasPermission. Parceling writes only a marker integer and rebuilds an empty
 * Company.
 */
package ai.paradox.olivia.model.companysuper

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Company : Cloneable, Parcelable {
    @SerializedName("ai_logo_uri")
    @Expose
    var aiLogoUri: String? = null

    @SerializedName("ai_name")
    @Expose
    var aiName: String? = null

    @SerializedName("bh_end")
    @Expose
    var bhEnd: String? = null

    @SerializedName("bh_start")
    @Expose
    var bhStart: String? = null

    @SerializedName("company_logo")
    @Expose
    var companyLogo: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("kb_on")
    @Expose
    var kbOn: Any? = null

    @SerializedName("location")
    @Expose
    var location: Location? = null

    @SerializedName("logo_uri")
    @Expose
    var logoUri: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: Int? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("account_name")
    @Expose
    var accountName: String? = null

    /**
     * Defaults to the string "true", not a Boolean, so it only equals a value that is also that
     * exact string.
     */
    @SerializedName("has_permission")
    @Expose
    var hasPermission: Any? = "true"

    var recruiterAvatar: String? = null

    /**
     * Object.clone makes a shallow copy, so the clone shares the same Location instance.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    override fun equals(obj: Any?): Boolean {
        if (obj == null) return false
        if (this === obj) return true
        val company: Company? = obj as? Company
        // The elvis operator binds before ==, so this compares id or 0 with the other id or 0: a
        // null id and an id of 0 match, and a non-Company argument is checked against 0.
        val result = (id ?: 0L) == company?.id ?: 0L
        // Every later term requires its field on this side to be non-null, so a company with a
        // null name, account name or hasPermission is equal only to itself.
        return if (!result) result else (name != null && name.equals(company?.name, ignoreCase = true)
                && accountName != null && accountName?.equals(company?.accountName, ignoreCase = true) == true
                && hasPermission != null && hasPermission == company?.hasPermission)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Company> = object : DiffUtil.ItemCallback<Company>() {
            // Because null ids count as 0, all companies without an id are treated as the same
            // item.
            override fun areItemsTheSame(oldUser: Company, newUser: Company): Boolean {
                return ((oldUser.id ?: 0L) == (newUser.id ?: 0L))
            }

            override fun areContentsTheSame(oldUser: Company, newUser: Company): Boolean {
                // Calls equals, so content changes outside id, name, accountName and hasPermission
                // do not mark the row as changed.
                return oldUser == newUser
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Company> = object : Parcelable.Creator<Company> {
            override fun createFromParcel(parcelIn: Parcel): Company {
                parcelIn.readInt()
                return Company()
            }

            override fun newArray(size: Int): Array<Company?> {
                return arrayOfNulls(size)
            }
        }
    }
}
