/*
 * Represents a contact person as a filter option keyed by userId. Its display text comes from the
 * nested contact name and from the job email or phone number. Selection state is read from and
 * written to FilterData through calls scoped by typeFilter, so the typeFilter in effect decides
 * which set is checked and changed.
 */
package ai.paradox.olivia.model.cemfilter.contactby

import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.base.BaseFilter
import ai.paradox.olivia.model.myprofile.Contact
import ai.paradox.olivia.utils.WordUtils

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactBy : BaseFilter() {

    @SerializedName("bh_start")
    @Expose
    var bhStart: String? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("contact")
    @Expose
    var contact: Contact? = null

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("code")
    @Expose
    var code: String? = null

    @SerializedName("job_email")
    @Expose
    var jobEmail: String? = null

    @SerializedName("bh_end")
    @Expose
    var bhEnd: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("logo_uri")
    @Expose
    var logoUri: String? = null

    @SerializedName("avatar_uri")
    @Expose
    var avatarUri: String? = null

    @SerializedName("formatted_number")
    @Expose
    var formattedNumber: String? = null

    var isSelect: Boolean = false

    /**
     * userId, not id, is the key, so idLong and idString in BaseFilter derive from the user.
     */
    override fun value(): Any? {
        return userId
    }

    override fun title(context: Context?, internalJobNameOn: Boolean): String? {
        return contact?.name
    }

    override fun description(): String? {
        // A blank email falls back to formattedNumber, but a null email yields null: "" gives the
        // number, while null gives null.
        return jobEmail?.ifBlank { formattedNumber }
    }

    override fun avatarUri(): String {
        return avatarUri ?: ""
    }

    override fun shortName(): String {
        // Short name built by WordUtils from the same contact name that is used as the title.
        return WordUtils.getFirstCharString(contact?.name)
    }

    override val hiddenFilterAvatar: Boolean get() = false

    override fun addSelected(filterData: FilterData?) {
        // A null userId is checked as an empty string.
        isSelected = filterData?.isCheckContactByFilter(typeFilter, value()?.toString() ?: "") ?: false
    }

    override fun updateItem(filterData: FilterData?): FilterData? {
        // update data
        filterData?.setContactByValuesFilter(this, typeFilter, isSelected)
        return filterData
    }
}
