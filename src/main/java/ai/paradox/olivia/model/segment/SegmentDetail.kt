/*
 * Model of one segment as decoded by Gson, plus helpers that turn it into menu models, pick its
 * talent-community or candidate flavor and build localized label and dialog text. The flavor
 * hinges on menuPage, which is set in code rather than from JSON, and it switches the groupBy
 * default, segment type, lead type and filter titles together. filterData is a JSON string that
 * countFilter and toMenuObject parse into FilterData on each call, logging and falling back on a
 * parse failure. Loose flags such as isSegment and visibleCreatorOnly are read through
 * Util.isTrue, and nine fields travel through Parcel in a fixed order.
 */
package ai.paradox.olivia.model.segment

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.companysuper.UserHomePage
import ai.paradox.olivia.model.menu.MenuSection
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SegmentDetail() :
    Serializable,
    Parcelable {
    @SerializedName("group_by")
    @Expose
    var groupBy: Int? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("key")
    @Expose
    var key: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("filter_data")
    @Expose
    var filterData: String? = null

    @SerializedName("folder_type")
    @Expose
    var folderType: String? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null

    /**
     * Typed Any so Gson keeps whatever JSON type arrives; read it through isSegmentValue, which
     * hands it to Util.isTrue.
     */
    @SerializedName("is_segment")
    @Expose
    var isSegment: Any? = null

    @SerializedName("is_home_default")
    @Expose
    var isHomeDefault: Any? = null

    /**
     * Starts as true, so a response without this key reads as creator-only in
     * visibleCreatorOnly().
     */
    @SerializedName("visible_creator_only")
    @Expose
    var visibleCreatorOnly: Any? = true

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("created_by")
    @Expose
    var createdBy: Any? = null

    var isSelected: Boolean = false

    /**
     * Shown in parentheses at the end of getAllEmployeeTermText.
     */
    var countUserSegment = 0

    var isNewSegment: Boolean = false

    /**
     * Compared with the TALENT_COMMUNITY ordinal by isTalentSegment; the default 0 selects the
     * talent flavor only if that ordinal is 0.
     */
    var menuPage: Int = 0

    @SerializedName("filtered_location_count")
    @Expose
    var filteredLocationCount: Int? = null

    @SerializedName("workplace_location_count")
    @Expose
    var workplaceLocationCount: Int? = null

    @SerializedName("candidates_count")
    @Expose
    var candidatesCount: Int? = null

    /**
     * Reads in exactly the order writeToParcel writes; readValue yields a boxed value or null, and
     * as? keeps null. Fields not read here keep their initial values, e.g. visibleCreatorOnly
     * stays true and menuPage stays 0.
     */
    constructor(parcel: Parcel) : this() {
        groupBy = parcel.readValue(Int::class.java.classLoader) as? Int
        count = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        key = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        filterData = parcel.readString()
        folderType = parcel.readString()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Round-trips through JSON: this object is serialized by JsonUtil and parsed back as
     * MenuSection, so fields carry over by matching JSON names; a null serialization or a parse
     * exception yields null.
     */
    fun toMenuSection(): MenuSection? {
        var filterResult: MenuSection? = null
        val jsonSerialize = JsonUtil.toJson(this)
        if (jsonSerialize != null) {
            try {
                filterResult = Gson().fromJson(jsonSerialize, MenuSection::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
        }
        return filterResult
    }

    /**
     * The term comes from the company settings held in preference, and any null step in that chain
     * passes null to WordUtils.
     */
    fun getEmployeeTerm(
        preference: AppPreferences?,
        context: Context?,
        caseTransform: Account.CaseTransform = Account.CaseTransform.LOWER
    ): String {
        return WordUtils.getEmployeeTerm(
            context,
            preference?.companySuper?.companySettings?.employeeTerm,
            0,
            caseTransform
        )
    }

    /**
     * A shared segment adds two line breaks and a bold, lowercased clause built from
     * getAllEmployeeTermText plus a period, so with countUserSegment 5 the clause ends in "(5).".
     */
    fun titleDialogDelete(preference: AppPreferences?, context: Context?): String {
        return if (!Util.isTrue(visibleCreatorOnly)) {
            string(
                context,
                R.string.are_you_sure_you_want_to_delete_this_segment
            ) +
                    "<br/><br/>" +
                    string(
                        context,
                        R.string.this_segment_will_be_removed_for
                    ) +
                    " " +
                    WordUtils.addStrongText(
                        "${getAllEmployeeTermText(preference, context)}."
                    ).lowercase()
        } else {
            string(context, R.string.are_you_sure_you_want_to_delete_this_segment)
        }
    }

    fun isTalentSegment(): Boolean {
        return menuPage == AppParams.MenuPage.TALENT_COMMUNITY.ordinal
    }

    /**
     * An explicit groupBy from JSON wins; only null falls back to the flavor's default view.
     */
    fun groupByOrDefault(): Int {
        return groupBy ?: if (isTalentSegment())
            Candidate.TalentCommunityLeadView.TALENT_COMMUNITY.value
        else
            Candidate.LeadView.ALL_CANDIDATES.value
    }

    fun segmentType(): Int {
        return if (isTalentSegment()) {
            AppParams.SegmentType.TALENT_COMMUNITY.ordinal
        } else {
            AppParams.SegmentType.CANDIDATE.ordinal
        }
    }

    /**
     * Non-talent segments get an empty string rather than null.
     */
    fun leadType(): String {
        return if (isTalentSegment()) {
            AppParams.StringType.TYPE_TALENT_COMMUNITY.value
        } else ""
    }

    /**
     * Tablets get the longer question title through ActivityUtil.getString; phones use string().
     * Talent segments show filter_your_talent_community on both.
     */
    fun titleFilter(context: Context?, isTablet: Boolean): String {
        if (isTablet) return ActivityUtil.getString(
            context,
            if (!isTalentSegment()) R.string.what_type_of_candidates_do_you_want_to_see else R.string.filter_your_talent_community
        )
        return string(
            context,
            if (!isTalentSegment()) R.string.filter else R.string.filter_your_talent_community
        )
    }

    /**
     * Compares names only, using Kotlin's nullable equals, so two unnamed segments, or an unnamed
     * one against a null argument, count as equal.
     */
    fun equalData(childOrigin: SegmentDetail?): Boolean {
        return name.equals(childOrigin?.name)
    }

    /**
     * Checks run in order: segment flag, then the key for all candidates, else action needed. A
     * segment also needs the home page to be a segment with the same id. A null userHomePage gives
     * false in every branch.
     */
    fun isHomePage(userHomePage: UserHomePage?): Boolean {
        return if (isSegmentValue()) {
            userHomePage?.isSegment() == true && userHomePage.homePageId == this.id
        } else if (isAllCandidate()) {
            userHomePage?.isDefault() == true
        } else {
            userHomePage?.isActionNeed() == true
        }
    }

    /**
     * Parses filterData afresh on every read; null data or a parse exception gives 0.
     */
    val countFilter: Int get() {
        val filterData: FilterData? = try {
            this.filterData?.let { Gson().fromJson(it, FilterData::class.java) }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
        return filterData?.getTotalFilter() ?: 0
    }

    /**
     * Defaults to CAPITAL, unlike getEmployeeTerm's LOWER; the formatted text is followed by "
     * (countUserSegment)", e.g. " (3)".
     */
    fun getAllEmployeeTermText(
        preference: AppPreferences?,
        context: Context?,
        caseTransform: Account.CaseTransform = Account.CaseTransform.CAPITAL
    ): String {
        return "${
            formatString(string(context, R.string.all_employeeterm),
                getEmployeeTerm(preference, context, caseTransform)
            )} ($countUserSegment)"
    }

    /**
     * A shared segment lists the user and then the all-employee text after a comma; a creator-only
     * segment shows the user alone.
     */
    fun valueAssignSegment(preference: AppPreferences?, context: Context?, userName: String): String {
        return if (!visibleCreatorOnly()) {
            "$userName (${string(context, R.string.you)}), ${getAllEmployeeTermText(
                preference,
                context
            )}"
        } else {
            "$userName (${string(context, R.string.you)})"
        }
    }

    /**
     * A null flag counts as creator-only, in line with the field's default of true.
     */
    fun visibleCreatorOnly(): Boolean {
        return visibleCreatorOnly == null || Util.isTrue(visibleCreatorOnly)
    }

    /**
     * Property forms of isSegmentValue and groupByOrDefault, recomputed on every read.
     */
    val isSegmentTrue: Boolean get() = isSegmentValue()

    val groupByValue: Int get() = groupByOrDefault()

    fun isSegmentValue(): Boolean {
        return Util.isTrue(isSegment)
    }

    /**
     * Non-segments get 0 instead of a drawable id.
     */
    fun iconMenu(): Int {
        return if (isSegmentValue()) R.drawable.ic_menu_segment
        else 0
    }

    /**
     * A null key never matches, so this and isActionNeeded both return false for it.
     */
    fun isAllCandidate(): Boolean {
        return key == 16
    }

    fun isActionNeeded(): Boolean {
        return key == 11
    }

    enum class MenuType(val value: Int) {
        LABEL(-1),
        LINE(-2)
    }

    /**
     * typeID falls back to an empty string when id is null, and filterData is parsed the same way
     * as in countFilter, becoming null on failure. The result holds a reference to this same
     * segment, not a copy.
     */
    fun toMenuObject(): MenuObject {
        val obj = MenuObject()
        obj.typeID = this.id?.toString() ?: ""
        obj.name = this.name
        obj.status = AppParams.MenuStatus.MENU_SEGMENTS_STATUS.value
        obj.position = AppParams.MenuItem.MENU_SEGMENTS.value
        obj.type = MenuObject.TypeMenu.CONTENT_TYPE.ordinal
        val filter: FilterData? = try {
            filterData?.let { Gson().fromJson(it, FilterData::class.java) }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
        obj.filterData = filter
        obj.segmentDetail = this
        return obj
    }

    /**
     * Order must match the Parcel constructor; isSegment, isHomeDefault, visibleCreatorOnly,
     * userId, companyId, createdBy, the location and candidate counts and the local state fields
     * are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(groupBy)
        parcel.writeValue(count)
        parcel.writeValue(status)
        parcel.writeValue(key)
        parcel.writeString(name)
        parcel.writeValue(id)
        parcel.writeString(filterData)
        parcel.writeString(folderType)
        parcel.writeValue(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static creator field it requires for Parcelable types.
     */
    companion object CREATOR : Parcelable.Creator<SegmentDetail> {
        override fun createFromParcel(parcel: Parcel): SegmentDetail {
            return SegmentDetail(parcel)
        }

        override fun newArray(size: Int): Array<SegmentDetail?> {
            return arrayOfNulls(size)
        }
    }
}
