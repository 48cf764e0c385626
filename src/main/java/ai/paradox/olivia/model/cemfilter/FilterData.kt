/*
 * Holds one set of candidate filter selections: lists of ids, strings or numbers keyed by Gson
 * field names, plus a Locations and a ContactDate object. Per-filter-type setters, checkers and
 * clearers pick the backing list by comparing an Int type against CEMFilter.FilterType ordinals or
 * its predicates. They create a list on first use, add without duplicates or remove, and write the
 * list back. getTotalFilter and hasFilter count the selections, and isEqual compares two instances
 * without regard to list order. Parceling carries only the locations and contactDate objects, so
 * the lists do not survive a Parcel round trip.
 */
package ai.paradox.olivia.model.cemfilter

import ai.paradox.olivia.common.annotations.gsons.Exclude
import ai.paradox.olivia.common.enums.CEMFilter
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.cemfilter.contactby.ContactBy
import ai.paradox.olivia.utils.NumberUtil

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.apache.commons.lang.StringUtils

/**
 * Each list property stays null until something is selected, except resumes, which starts as an
 * empty list. Code here treats null and empty as equal when comparing or counting.
 */
open class FilterData : BaseModel, Serializable, Parcelable {
    @SerializedName("groups")
    @Expose
    var groups: MutableList<String>? = null

    @SerializedName("job_title_ids")
    @Expose
    var jobs: MutableList<String>? = null

    @SerializedName("status")
    @Expose
    open var status: MutableList<Long>? = null

    @SerializedName("scheduling_status")
    @Expose
    var schedulingStatus: MutableList<String>? = null

    @SerializedName("locations")
    @Expose
    open var locations: Locations? = null

    @SerializedName("contact_by")
    @Expose
    var contactBy: MutableList<Long>? = null

    @SerializedName("referred_by")
    @Expose
    var referredBy: MutableList<Long>? = null

    @SerializedName("referred_by_group")
    @Expose
    var referredByGroup: MutableList<Long>? = null

    @SerializedName("campaigns")
    @Expose
    var campaigns: MutableList<Long>? = null

    @SerializedName("sources")
    @Expose
    var sources: MutableList<Long>? = null

    @SerializedName("start_keywords")
    @Expose
    var startKeywords: MutableList<String>? = null

    @SerializedName("contact_date")
    @Expose
    open var contactDate: ContactDate? = null

    @SerializedName("note_added_by")
    @Expose
    var noteAddedBy: MutableList<Long>? = null

    @SerializedName("attendee_name")
    @Expose
    var attendeeName: MutableList<Long>? = null

    @SerializedName("assessment_result")
    @Expose
    var assessmentResult: MutableList<Int>? = null

    @SerializedName("recruiter_phone_number")
    @Expose
    var recruiterPhoneNumber: MutableList<Long>? = null

    @SerializedName("scheduled_by")
    @Expose
    var scheduledBy: MutableList<Long>? = null

    @SerializedName("events")
    @Expose
    var events: MutableList<Long>? = null

    @SerializedName("resumes")
    @Expose
    var resumes: MutableList<Long>? = ArrayList()

    @SerializedName("requisition_job_titles")
    @Expose
    var requisitionJobTitles: MutableList<String>? = null

    @SerializedName("requisition_id")
    @Expose
    var requisitionId: MutableList<String>? = null

    @SerializedName("candidate_languages")
    @Expose
    var candidateLanguages: MutableList<String>? = null

    @SerializedName("ats_requisition_titles")
    @Expose
    var atsRequisitionTitles: MutableList<String>? = null

    @SerializedName("ats_candidate_types")
    @Expose
    var atsCandidateTypes: MutableList<String>? = null

    @SerializedName("brand_name")
    @Expose
    var brandName: MutableList<Long>? = null

    /**
     * Location count held apart from locations; getLocationCount prefers it over locIds when it is
     * positive and isFetchedIds is false.
     */
    @Exclude
    var filteredLocationCount: Int? = null

    constructor() : super()
    /**
     * Reads the two parcelables in the same order writeToParcel writes them. Every list property
     * keeps its default, so resumes comes back empty and the rest null.
     */
    constructor(parcel: Parcel) : this() {
        locations = parcel.readParcelable<Locations>(Locations::class.java.classLoader)
        contactDate = parcel.readParcelable<ContactDate>(ContactDate::class.java.classLoader)
    }

    /**
     * this method will reset empty filter.
     */
    fun resetEmptyValue() {
        // Drops contactDate and locations when they report empty values, so they serialize as
        // absent rather than as empty objects.
        var mContactDate = contactDate
        if (mContactDate != null && mContactDate.isEmptyValues()) {
            contactDate = null
        }
        var mLocations = locations
        if (mLocations != null && mLocations.isEmptyValues()) {
            locations = null
        }
    }

    /**
     * Sets resumes to null, not an empty list. isEqual and getTotalFilter treat the two the same.
     */
    fun resetResume() {
        resumes = null
    }

    /**
     * Uses getTotalFilter's defaults, so locations are counted by locations.ids.
     */
    fun hasFilter(): Boolean {
        return getTotalFilter() > 0
    }

    /**
     * get location count
     */
    open fun getLocationCount(isFetchedIds: Boolean = false): Int {
        // With isFetchedIds the count is the size of locations.ids, ignoring
        // filteredLocationCount. Otherwise a positive filteredLocationCount wins, and locIds is
        // the fallback. Example: filteredLocationCount = 0 and locIds of 3 gives 3;
        // filteredLocationCount = 5 gives 5 whatever locIds holds.
        if (isFetchedIds) {
            val ids = locations?.ids
            return ids?.size ?: 0
        }
        val filteredLocationCount = filteredLocationCount?.let { it } ?: 0
        if (filteredLocationCount > 0) {
            return filteredLocationCount
        }
        val locationIds = locations?.locIds
        return locationIds?.size ?: 0
    }

    fun isCheckStringFilter(type: Int, value: String): Boolean {
        // Same dispatch as setStringValuesFilter: job title, req id and req title each have their
        // own list, and any other type falls through to startKeywords. A null list answers false.
        if (CEMFilter.FilterType.isJobTitle(type)) {
            // job title
            return requisitionJobTitles?.let {
                it.contains(value)
            } ?: false
        } else if (CEMFilter.FilterType.isJobReq(type)) {
            // Req id
            return requisitionId?.let {
                it.contains(value)
            } ?: false
        } else if (CEMFilter.FilterType.isReqTitle(type)) {
            // Req title
            return atsRequisitionTitles?.let {
                it.contains(value)
            } ?: false
        } else {
            // name
            return startKeywords?.let {
                it.contains(value)
            } ?: false
        }
    }

    fun isCheckContactByFilter(type: Int, value: String): Boolean {
        // The value is converted to Long once for the id-based lists. Candidate languages are
        // matched against the raw string instead, because that list holds language codes.
        val mValueCheck = NumberUtil.convertLongSafe(value)
        if (type == CEMFilter.FilterType.NOTE_ADDED_BY.ordinal) {
            return noteAddedBy?.let {
                it.contains(mValueCheck)
            } ?: false
        } else if (type == CEMFilter.FilterType.ATTENDEE_NAME.ordinal) {
            return attendeeName?.let {
                it.contains(mValueCheck)
            } ?: false
        } else if (type == CEMFilter.FilterType.SCHEDULED_BY.ordinal) {
            return scheduledBy?.let {
                it.contains(mValueCheck)
            } ?: false
        } else if (type == CEMFilter.FilterType.EVENT.ordinal) {
            return events?.let {
                it.contains(mValueCheck)
            } ?: false
        } else if (type == CEMFilter.FilterType.RECRUITER_PHONE_NUMBER.ordinal) {
            return recruiterPhoneNumber?.let {
                it.contains(mValueCheck)
            } ?: false
        } else if (type == CEMFilter.FilterType.CANDIDATE_LANG.ordinal) {
            return candidateLanguages?.let {
                it.contains(value)
            } ?: false
        } else if (type == CEMFilter.FilterType.BRAND_NAME.ordinal) {
            return brandName?.let {
                it.contains(mValueCheck)
            } ?: false
        }
        // Any type not matched above is looked up in contactBy.
        return contactBy?.let {
            it.contains(mValueCheck)
        } ?: false
    }

    /**
     * Adds key to the list chosen by type when isCheck is true and the key is not already present,
     * and removes it otherwise. The default isCheck = false means a call without the flag removes.
     */
    fun setStringValuesFilter(key: String, type: Int, isCheck: Boolean = false) {
        var tmpData: MutableList<String>? = null
        if (CEMFilter.FilterType.isJobTitle(type)) {
            // job title
            tmpData = requisitionJobTitles
        } else if (CEMFilter.FilterType.isJobReq(type)) {
            // req id
            tmpData = requisitionId
        } else if (CEMFilter.FilterType.isReqTitle(type)) {
            // Req title
            tmpData = atsRequisitionTitles
        } else {
            // name
            tmpData = startKeywords
        }

        // A missing list is replaced by a new one here, so the write-back below is needed; without
        // it the first selection of a type would be lost. Removing the last key leaves an empty
        // list, not null.
        tmpData = tmpData ?: ArrayList()
        if (isCheck) {
            if (!tmpData.contains(key)) {
                tmpData.add(key)
            }
        } else {
            tmpData.remove(key)
        }

        if (CEMFilter.FilterType.isJobTitle(type)) {
            // job title
            requisitionJobTitles = tmpData
        } else if (CEMFilter.FilterType.isJobReq(type)) {
            // req id
            requisitionId = tmpData
        } else if (CEMFilter.FilterType.isReqTitle(type)) {
            // Req title
            atsRequisitionTitles = tmpData
        } else {
            // name
            startKeywords = tmpData
        }
    }

    /**
     * The parameter contactBy shadows the property of the same name, so the property is reached as
     * this.contactBy below.
     */
    fun setContactByValuesFilter(
        contactBy: ContactBy?, key: Int, isCheck: Boolean = false
    ) {
        // Languages are stored by ContactBy.code. A null contactBy stores or removes an empty
        // string.
        if (key == CEMFilter.FilterType.CANDIDATE_LANG.ordinal) {
            var tmp = candidateLanguages ?: ArrayList()
            val tmpId = contactBy?.code ?: ""
            if (isCheck) {
                if (!tmp.contains(tmpId)) {
                    tmp.add(tmpId)
                }
            } else {
                tmp.remove(tmpId)
            }
            this.candidateLanguages = tmp
        } else {
            var tmp: MutableList<Long>? = null
            if (key == CEMFilter.FilterType.SCHEDULED_BY.ordinal) {
                tmp = scheduledBy
            } else if (key == CEMFilter.FilterType.EVENT.ordinal) {
                tmp = events
            } else if (key == CEMFilter.FilterType.RECRUITER_PHONE_NUMBER.ordinal) {
                tmp = recruiterPhoneNumber
            } else if (key == CEMFilter.FilterType.NOTE_ADDED_BY.ordinal) {
                tmp = noteAddedBy
            } else if (key == CEMFilter.FilterType.ATTENDEE_NAME.ordinal) {
                tmp = attendeeName
            } else if (key == CEMFilter.FilterType.BRAND_NAME.ordinal) {
                tmp = brandName
            } else {
                tmp = this.contactBy
            }
            // Same create-if-null and write-back pattern as setStringValuesFilter. The chains
            // before and after must list the same type-to-property pairs, or a value read from one
            // list is stored into another.
            tmp = tmp ?: ArrayList()
            // brands are keyed by id, everything else by user id
            val tmpId = if (key == CEMFilter.FilterType.BRAND_NAME.ordinal) {
                // With a null contactBy the id falls back to 0L, so 0 is added or removed.
                contactBy?.id ?: 0L
            } else {
                contactBy?.userId ?: 0L
            }

            if (isCheck) {
                if (!tmp.contains(tmpId)) {
                    tmp.add(tmpId)
                }
            } else {
                tmp.remove(tmpId)
            }

            if (key == CEMFilter.FilterType.SCHEDULED_BY.ordinal) {
                this.scheduledBy = tmp
            } else if (key == CEMFilter.FilterType.EVENT.ordinal) {
                this.events = tmp
            } else if (key == CEMFilter.FilterType.RECRUITER_PHONE_NUMBER.ordinal) {
                this.recruiterPhoneNumber = tmp
            } else if (key == CEMFilter.FilterType.NOTE_ADDED_BY.ordinal) {
                this.noteAddedBy = tmp
            } else if (key == CEMFilter.FilterType.ATTENDEE_NAME.ordinal) {
                this.attendeeName = tmp
            } else if (key == CEMFilter.FilterType.BRAND_NAME.ordinal) {
                this.brandName = tmp
            } else {
                this.contactBy = tmp
            }
        }

    }

    open fun setLocalValuesFilter(
        item: CommonObject, type: Int, isCheck: Boolean = false
    ) {
        // Strings come from item.des and numbers from item.type as a Long. Only SCHEDULING_STATUS,
        // RESUME, SOURCE and CANDIDATE_TYPE are handled; any other type changes nothing.
        val tmpNameValue = item.des ?: ""
        val tmpIdValue = item.des ?: ""
        val tmpNumberValue = item.type.toLong()
        if (type == CEMFilter.FilterType.SCHEDULING_STATUS.ordinal) {
            var tmp = schedulingStatus ?: ArrayList()
            if (isCheck) {
                if (!tmp.contains(tmpNameValue)) {
                    tmp.add(tmpNameValue)
                }
            } else {
                tmp.remove(tmpNameValue)
            }
            // Unlike the setters above, this branch stores null instead of an empty list once the
            // last value is removed.
            this.schedulingStatus = returnNulWhenEmpty(tmp)
        } else if (type == CEMFilter.FilterType.RESUME.ordinal) {
            // The resumes list is created only when checking, so a remove on a null list does
            // nothing.
            if (isCheck && resumes == null) resumes = ArrayList()
            if (isCheck && resumes?.contains(tmpNumberValue) == false) {
                resumes?.add(tmpNumberValue)
            } else {
                resumes?.remove(tmpNumberValue)
            }
        } else if (type == CEMFilter.FilterType.SOURCE.ordinal) {
            var tmp = sources ?: ArrayList()
            if (isCheck) {
                if (!tmp.contains(tmpNumberValue)) {
                    tmp.add(tmpNumberValue)
                }
            } else {
                tmp.remove(tmpNumberValue)
            }
            this.sources = returnNulWhenEmpty(tmp)
        } else if (type == CEMFilter.FilterType.CANDIDATE_TYPE.ordinal) {
            var tmp = atsCandidateTypes ?: ArrayList()
            if (isCheck) {
                if (!tmp.contains(tmpIdValue)) {
                    tmp.add(tmpIdValue)
                }
            } else {
                tmp.remove(tmpIdValue)
            }
            this.atsCandidateTypes = returnNulWhenEmpty(tmp)
        }
    }

    /**
     * return null when the list is empty
     *
     * @param data input list
     * @return the list, or null if it is empty
     */
    protected fun <T> returnNulWhenEmpty(data: MutableList<T>?): MutableList<T>? {
        // Only an empty, non-null list becomes null; null and non-empty lists are returned
        // unchanged.
        return if (data != null && data.isEmpty()) {
            null
        } else {
            data
        }
    }

    /**
     * Nulls the list for the four local filter types that setLocalValuesFilter fills. Any other
     * key leaves the object unchanged.
     */
    open fun clearLocalValuesFilter(key: Int, evType: Int? = 0) {
        if (key == CEMFilter.FilterType.SCHEDULING_STATUS.ordinal) {
            this.schedulingStatus = null
        } else if (key == CEMFilter.FilterType.SOURCE.ordinal) {
            this.sources = null
        } else if (key == CEMFilter.FilterType.RESUME.ordinal) {
            this.resumes = null
        } else if (key == CEMFilter.FilterType.CANDIDATE_TYPE.ordinal) {
            this.atsCandidateTypes = null
        }
    }

    /**
     * Empties the chosen list in place and keeps the list object, unlike clearLocalValuesFilter,
     * which sets it to null. A null list stays null, and an unmatched key changes nothing.
     */
    open fun clearApiFilter(key: Int) {
        if (key == CEMFilter.FilterType.RECRUITER_PHONE_NUMBER.ordinal) {
            this.recruiterPhoneNumber?.clear()
        } else if (key == CEMFilter.FilterType.EVENT.ordinal) {
            this.events?.clear()
        } else if (key == CEMFilter.FilterType.SCHEDULED_BY.ordinal) {
            this.scheduledBy?.clear()
        } else if (key == CEMFilter.FilterType.ATTENDEE_NAME.ordinal) {
            this.attendeeName?.clear()
        } else if (key == CEMFilter.FilterType.NOTE_ADDED_BY.ordinal) {
            this.noteAddedBy?.clear()
        } else if (key == CEMFilter.FilterType.JOB.ordinal) {
            this.jobs?.clear()
        } else if (key == CEMFilter.FilterType.JOB_TITLE.ordinal) {
            this.requisitionJobTitles?.clear()
        } else if (key == CEMFilter.FilterType.GROUP.ordinal) {
            this.groups?.clear()
        } else if (key == CEMFilter.FilterType.STATUS.ordinal) {
            this.status?.clear()
        } else if (key == CEMFilter.FilterType.CONTACTED_BY.ordinal) {
            this.contactBy?.clear()
        } else if (key == CEMFilter.FilterType.REFERRED_BY.ordinal) {
            this.referredBy?.clear()
        } else if (key == CEMFilter.FilterType.CAMPAIGN.ordinal) {
            this.campaigns?.clear()
        } else if (key == CEMFilter.FilterType.TALENT_COMMUNITY_STAGE.ordinal) {
            this.startKeywords?.clear()
        } else if (key == CEMFilter.FilterType.REQ_TITLE.ordinal) {
            this.atsRequisitionTitles?.clear()
        } else if (key == CEMFilter.FilterType.CANDIDATE_LANG.ordinal) {
            this.candidateLanguages?.clear()
        } else if (key == CEMFilter.FilterType.REQ_ID.ordinal) {
            this.requisitionId?.clear()
        } else if (key == CEMFilter.FilterType.BRAND_NAME.ordinal) {
            this.brandName?.clear()
        }
    }

    /**
     * Each list is compared with compareTwoList, so order does not matter and null equals empty.
     * Locations are compared only by their ids. A missing contactDate on either side is compared
     * as a default ContactDate. filteredLocationCount is not compared.
     */
    open fun isEqual(mData: FilterData?): Boolean {
        if (mData == null) return false
        if (!compareTwoList(groups, mData.groups)) return false
        if (!compareTwoList(jobs, mData.jobs)) return false
        if (!compareTwoList(requisitionJobTitles, mData.requisitionJobTitles)) return false
        if (!compareTwoList(requisitionId, mData.requisitionId)) return false
        if (!compareTwoList(atsCandidateTypes, mData.atsCandidateTypes)) return false
        if (!compareTwoList(atsRequisitionTitles, mData.atsRequisitionTitles)) return false
        if (!compareTwoList(candidateLanguages, mData.candidateLanguages)) return false
        if (!compareTwoList(resumes, mData.resumes)) return false
        if (!compareTwoList(status, mData.status)) return false
        if (!compareTwoList(schedulingStatus, mData.schedulingStatus)) return false
        if (!compareTwoList(contactBy, mData.contactBy)) return false
        if (!compareTwoList(referredBy, mData.referredBy)) return false
        if (!compareTwoList(referredByGroup, mData.referredByGroup)) return false
        if (!compareTwoList(campaigns, mData.campaigns)) return false
        if (!compareTwoList(sources, mData.sources)) return false
        if (!compareTwoList(startKeywords, mData.startKeywords)) return false
        if (!compareTwoList(noteAddedBy, mData.noteAddedBy)) return false
        if (!compareTwoList(assessmentResult, mData.assessmentResult)) return false
        if (!compareTwoList(attendeeName, mData.attendeeName)) return false
        if (!compareTwoList(brandName, mData.brandName)) return false
        if (!compareTwoList(scheduledBy, mData.scheduledBy)) return false
        if (!compareTwoList(events, mData.events)) return false
        if (!compareTwoList(recruiterPhoneNumber, mData.recruiterPhoneNumber)) return false
        if (!compareTwoList(locations?.ids, mData.locations?.ids)) return false
        if (!(contactDate ?: ContactDate()).isEqualValue(mData.contactDate ?: ContactDate())) return false
        return true
    }

    /**
     * compare two list
     */
    protected fun <T> compareTwoList(first: List<T>?, second: List<T>?): Boolean {
        // Null lists count as size 0, so null and empty compare equal. Otherwise the sizes must
        // match and first must contain every element of second. Example: [1, 2] and [2, 1] give
        // true. [1, 1, 2] and [1, 2, 2] also give true, since the sizes are both 3 and every
        // element of the second appears in the first.
        val sizeFirst = first?.size ?: 0
        val sizeSecond = second?.size ?: 0
        if (sizeFirst != sizeSecond) return false
        val mFirst = first ?: ArrayList()
        val mSecond = second ?: ArrayList()
        return mFirst.containsAll(mSecond)
    }

    /**
     * count all filter
     */
    open fun getTotalFilter(isFetchedLocationIds: Boolean = true, elType: String? = null): Int {
        // The contact date adds at most 1, and only when its operatorValue is non-empty. Every
        // other filter adds the size of its list.
        val hasContactDate = if (StringUtils.isNotEmpty(contactDate?.operatorValue)) 1 else 0
        val locationCount = getLocationCount(isFetchedLocationIds)
        // Null sizes are dropped by sum. Example: groups of 2, status of 1, a contact date with an
        // operator and null for everything else, with no location ids, gives 2 + 1 + 1 = 4.
        return sum(groups?.size,
                jobs?.size,
                status?.size,
                locationCount,
                schedulingStatus?.size,
                hasContactDate,
                contactBy?.size,
                referredBy?.size,
                campaigns?.size,
                sources?.size,
                startKeywords?.size,
                noteAddedBy?.size,
                attendeeName?.size,
                scheduledBy?.size,
                events?.size,
                recruiterPhoneNumber?.size,
                resumes?.size,
                assessmentResult?.size,
                requisitionJobTitles?.size,
                requisitionId?.size,
                candidateLanguages?.size,
                atsRequisitionTitles?.size,
                atsCandidateTypes?.size,
                brandName?.size)
    }

    /**
     * sum list values.
     */
    protected fun sum(vararg list: Int?): Int {
        // Null entries are skipped, so an absent list adds nothing instead of failing.
        return list.filterNotNull().sum()
    }

    /**
     * Writes only locations and contactDate, in the order the Parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(locations, flags)
        parcel.writeParcelable(contactDate, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable creator that rebuilds an instance through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel): FilterData {
            return FilterData(parcel)
        }

        override fun newArray(size: Int): Array<FilterData?> {
            return arrayOfNulls(size)
        }
    }
}
