/*
 * Base for items listed in hire tabs: subclasses must supply the id, name, description and icon,
 * while the open hooks default to no status, no progress, not expired and stock colors. Gson fills
 * the exposed JSON fields, and header, context and tab type are set in code. tabType is matched
 * against HireTabEnum ordinals to classify the item. Access checks pass the item's stage id and
 * the candidate's job id to PermissionUtil.
 */
package ai.paradox.olivia.model

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.HireTabEnum
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.model.assessment.TraitifyAssessmentReminder
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.PermissionUtil

import android.content.Context
import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class BaseHireTabModel : BaseModel(), Parcelable {

    @Expose
    @SerializedName("stage_id")
    var stageId: Long? = null

    @Expose
    @SerializedName("completed_task")
    var completedTask: Int? = null

    @Expose
    @SerializedName("total_task")
    var totalTask: Int? = null

    @Expose
    @SerializedName("manager_link")
    var managerLink: String? = null

    var header: Boolean? = false
    val isHeader: Boolean? get() = header
    var headerName: String? = ""

    /**
     * Both isTablet forms read this context. It starts null and is never assigned in this class,
     * so callers must set it first.
     */
    var hireContext: Context? = null

    /**
     * Holds a HireTabEnum ordinal. The default 0 equals the first constant's ordinal, so an item
     * whose type was never set matches that tab.
     */
    var tabType: Int? = 0

    @DrawableRes
    abstract fun getIconResId(): Int

    @DrawableRes
    open fun getBackgroundIconStatusResId(): Int {
        return 0
    }

    @DrawableRes
    open fun getIconStatusResId(): Int {
        return 0
    }

    @ColorRes
    open fun getIconStatusColorResId(): Int {
        return 0
    }

    @ColorRes
    open fun getColorStatusText(): Int {
        return R.color.colorText
    }

    @ColorRes
    open fun getIconColorResId(): Int {
        return R.color.colorMenuSpam
    }

    abstract fun getItemId(): Long
    abstract fun getItemName(): String
    abstract fun getItemDescription(timeZone: String = ""): String

    open fun getTextStatus(): String {
        return ""
    }

    open fun getCompletedAfterStatusText(): String? {
        return null
    }

    open fun visibleLayoutStatus(): Boolean {
        return false
    }

    open fun paddingLayoutStatus(): Int {
        return 3
    }

    open fun visibleStatusText(): Boolean {
        return false
    }

    open fun isExpired(): Boolean {
        return false
    }

    open fun isShowProgress(): Boolean {
        return false
    }

    /**
     * Returns true when the items differ, not when they match: a case-sensitive mismatch in either
     * the name or the description gives true. For example, names "A" and "a" give true. A null
     * other also gives true, because equals(null) is false.
     */
    open fun compareData(other: BaseHireTabModel?, timeZone: String): Boolean {
        return !(this.getItemName().equals(other?.getItemName(), ignoreCase = false) &&
                this.getItemDescription(timeZone).equals(other?.getItemDescription(timeZone), ignoreCase = false))
    }

    val isTablet: Boolean
        get() = hireContext.isTablet()

    /**
     * The isTablet property's getter already compiles to the JVM name isTablet(), so this function
     * is renamed to avoid a clashing signature.
     */
    @JvmName("isTabletDevice")
    fun isTablet(): Boolean = hireContext.isTablet()

    open fun getTraitifyAssessmentReminderData(): TraitifyAssessmentReminder? = null

    open fun isClickAble(preferences: AppPreferences?, candidateDetail: CandidateDetail?): Boolean {
        return true
    }

    /**
     * A null candidate or job id is passed on as a null job string. Only the NOTHING level yields
     * true.
     */
    fun isNothingAccessLevel(preferences: AppPreferences?, candidateDetail: CandidateDetail?): Boolean {
        val accessLevel = PermissionUtil.getJourneyStageAccessLevel(preferences, stageId, candidateDetail?.jobId?.toString())
        return accessLevel == AppParams.AccessLevel.NOTHING.value
    }

    fun isOffer(): Boolean {
        return tabType == HireTabEnum.OFFER.ordinal
    }

    fun isCandidateForm(): Boolean {
        return tabType == HireTabEnum.CANDIDATE_FORM.ordinal
    }

    fun isUserForm(): Boolean {
        return tabType == HireTabEnum.USER_FORM.ordinal
    }

    fun isManageTask(): Boolean {
        return tabType == HireTabEnum.MANAGE_TASK.ordinal
    }

    /**
     * True for either candidate forms or user forms, so offers and managed tasks are excluded.
     */
    fun isForm(): Boolean {
        return this.isCandidateForm() || this.isUserForm()
    }
}
