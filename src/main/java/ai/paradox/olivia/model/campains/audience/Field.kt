/*
 * Describes one audience filter field from JSON: its key, display label, icon, criteria type,
 * option data and search endpoint. Predicates classify the field by key, label or criteria type.
 * iconField maps the key to a drawable that getDrawable loads, and hintText builds an input prompt
 * from the criteria type and label. Only the four string properties travel through a Parcel.
 */
package ai.paradox.olivia.model.campains.audience

import ai.paradox.olivia.R

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.ContextCompat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Field() : Serializable, Parcelable {
    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    @Expose
    @SerializedName("icon")
    var icon: String? = null

    @Expose
    @SerializedName("criteria_type")
    var criteriaType: String? = null

    @Expose
    @SerializedName("data")
    var data: MutableList<Any?>? = null

    @Expose
    @SerializedName("search_api")
    var searchApi: Any? = null

    var supportOperators: String = ""

    var valueSupportOperators: String = ""

    var valueSupportOperatorsDate: String = ""

    /**
     * Reads key, value, icon and criteriaType in the order writeToParcel writes them. data and
     * searchApi are not restored.
     */
    constructor(parcel: Parcel) : this() {
        key = parcel.readString()
        value = parcel.readString()
        icon = parcel.readString()
        criteriaType = parcel.readString()
    }

    /**
     * Compares the display label with the localized string, ignoring case. A null context or a
     * null label gives false.
     */
    fun isCandidates(context: Context?): Boolean {
        return value?.equals(context?.getString(R.string.candidates), true) == true
    }

    fun isUsers(context: Context?): Boolean {
        return value?.equals(context?.getString(R.string.user), true) == true
    }

    fun isStatus(): Boolean {
        return key?.equals("status", true) == true
    }

    fun isReferredBy(): Boolean {
        return key?.equals("referred_by", true) == true
    }

    fun isLocationValue(): Boolean {
        return key?.equals("location", true) == true
    }

    /**
     * Only an exact "date", ignoring case, counts here, unlike the contains checks that follow.
     */
    fun isDateValue(): Boolean {
        return criteriaType?.equals("date", true) == true
    }

    /**
     * Uses contains, so a "multi_select_list" field is also a list value, and callers that must
     * tell the two apart have to test isMultiSelect.
     */
    fun isListValue(): Boolean {
        return criteriaType?.contains("list", true) == true
    }

    fun isMultiSelect(): Boolean {
        return criteriaType?.contains("multi_select_list", true) == true
    }

    fun isTextNumber(): Boolean {
        return criteriaType?.contains("text_numeric", true) == true
    }

    /**
     * Returns null without a context. Otherwise it loads the resource chosen by iconField.
     */
    fun getDrawable(context: Context?): Drawable? {
        return context?.let {
            ContextCompat.getDrawable(it, iconField())
        }
    }

    /**
     * Keys match ignoring case. A null key or an unlisted one falls back to action_accept. Some
     * drawables serve several keys, e.g. location_tree_view for job_location, scheduling_status
     * and location.
     */
    fun iconField(): Int {
        key?.let {
            return when {
                it.equals("name", true) || it.equals("id", true) || it.equals("interview_attendee", true) -> R.drawable.ic_person
                it.equals("email", true) -> R.drawable.ic_email
                it.equals("phone", true) -> R.drawable.ic_phone_type
                it.equals("timezone", true) -> R.drawable.ic_time
                it.equals("job_title", true) || it.equals("job_req_id", true) -> R.drawable.tab_jobs
                it.equals("job_location", true) -> R.drawable.location_tree_view
                it.equals("signed_up", true) || it.equals("interview_scheduled", true) || it.equals("interview_completed", true)
                        || it.equals("rating_completed_date", true) || it.equals("rating_sent", true)
                        || it.equals("rating_sent_date", true) || it.equals("interview_completed_date", true)
                        || it.equals("interview_scheduled_date", true) -> R.drawable.ic_calendar_no_data
                it.equals("segment", true) -> R.drawable.ic_segment
                it.equals("event", true) -> R.drawable.ic_event
                it.equals("scheduling_status", true) -> R.drawable.location_tree_view
                it.equals("group", true) -> R.drawable.robin_group
                it.equals("location", true) -> R.drawable.location_tree_view
                it.equals("contacted_by", true) -> R.drawable.ic_cc_recruiting
                it.equals("referred_by", true) -> R.drawable.ic_referred_by
                it.equals("campaign", true) -> R.drawable.ic_campaign
                it.equals("source", true) -> R.drawable.ic_source_2
                it.equals("start_keyword", true) -> R.drawable.startkeyword
                it.equals("candidate_language", true) || it.equals("user_language", true) -> R.drawable.ic_multilingual
                it.equals("long_id", true) -> R.drawable.ic_person
                it.equals("rating_completed", true) || it.equals("rating", true) -> R.drawable.star
                it.equals("event_checked_in", true) || it.equals("event_registered", true) || it.equals("event_scheduled", true) -> R.drawable.ic_flag
                it.equals("status", true) -> R.drawable.ic_move_status
                else -> R.drawable.action_accept
            }
        }
        return R.drawable.action_accept
    }

    /**
     * These contains checks are case-sensitive and list is tested first, so "multi_select_list"
     * gets the select prompt and "text_numeric" the enter prompt. For example, type "list" with
     * label "Status" gives the select string, a space, then "Status". A null context leaves only a
     * leading space before the label, and any other type gives an empty string.
     */
    fun hintText(context: Context?): String {
        return when {
            criteriaType?.contains("list") == true -> "${context?.getString(R.string.select) ?: ""} $value"
            criteriaType?.contains("text") == true -> "${context?.getString(R.string.enter) ?: ""} $value"
            else -> ""
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeString(icon)
        parcel.writeString(criteriaType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Field> {
        override fun createFromParcel(parcel: Parcel): Field {
            return Field(parcel)
        }

        override fun newArray(size: Int): Array<Field?> {
            return arrayOfNulls(size)
        }
    }
}
