/*
 * Holds a hire-tab payload read by Gson and turns its offers, forms, event capture form and
 * manager tasks into one flat list for display. getListHire runs setOffers, setForms and
 * setManageTasks in turn. Each of these tags rows with a HireTabEnum ordinal and puts a header row
 * first when its group is not empty. The groups are then joined in a fixed order, and every row
 * gets the context. candidateForms and userForms are rebuilt on each call, while offers and
 * managerTasks are edited in place. Parcelling writes only a marker int, so a Pay rebuilt from a
 * parcel has none of its fields.
 */
package ai.paradox.olivia.model.pay

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.HireTabEnum
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.BaseHireTabModel
import ai.paradox.olivia.model.captureform.EventFormSubmission
import ai.paradox.olivia.model.companysuper.UserJourneyPermission
import ai.paradox.olivia.model.offer.Employment
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Pay : Serializable, Parcelable {
    @Expose
    @SerializedName("user_journey_permission")
    var userJourneyPermissions: List<UserJourneyPermission>? = null

    @Expose
    @SerializedName("offers")
    var offers: MutableList<OfferDetail>? = null

    @Expose
    @SerializedName("forms")
    var forms: MutableList<FormPay>? = null

    @Expose
    @SerializedName("manager_tasks")
    var managerTasks: MutableList<ManagerTask>? = null

    /**
     * Left untyped: setForms parses it as an EventFormSubmission whether it is a JsonElement, a
     * JSON string, or any other object, which it first re-serializes with JsonUtil.
     */
    @Expose
    @SerializedName("event_form_submission")
    var eventFormsSubmission: Any? = null

    @Expose
    @SerializedName("employment")
    var employment: Employment? = null

    @Expose
    @SerializedName("cancel_offer_customize_message")
    var cancelOfferCustomizeMessage: String? = null

    @Expose
    @SerializedName("pay_period")
    var payPeriod: MutableMap<String, String>? = null

    var statusName: String = ""

    var statusID: Long = 0

    var statusType: Int? = null

    var stageID: Long = 0

    fun setForms(context: Context) {
        // Clear old data
        this.userForms.clear()
        this.candidateForms.clear()

        // Form
        this.forms?.forEach {
            // Example: unsubmited true with stageId and completedDate both null means the form is
            // still pending and is left out; if either is set, userForm() picks the user or
            // candidate group.
            val isRequireForm = Util.isTrue(it.unsubmited) && it.stageId == null && it.completedDate == null
            if (!isRequireForm) {
                if (it.userForm()) {
                    it.tabType = HireTabEnum.USER_FORM.ordinal
                    this.userForms.add(it)
                } else {
                    it.tabType = HireTabEnum.CANDIDATE_FORM.ordinal
                    this.candidateForms.add(it)
                }
            }
        }

        // Event Form
        val eventForm = try {
            eventFormsSubmission?.let {
                when (it) {
                    is JsonElement -> Gson().fromJson(it, EventFormSubmission::class.java)
                    is String -> Gson().fromJson(it, EventFormSubmission::class.java)
                    else ->  Gson().fromJson(JsonUtil.toJson(it), EventFormSubmission::class.java)
                }
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }

        // An event form without an id is not shown.
        if (eventForm != null && eventForm.id != null) {
            eventForm.tabType = HireTabEnum.EVENT_CAPTURE_FORM.ordinal
            candidateForms.add(eventForm)
        }

        // Set header
        if (candidateForms.isNotEmpty()) {
            // The header is inserted after all rows so it lands at index 0, above the event form
            // too.
            candidateForms.add(
                0, FormPay().apply {
                    header = true
                    headerName = context.string(R.string.candidate_forms)
                    tabType = HireTabEnum.CANDIDATE_FORM.ordinal
                }
            )
        }

        if (userForms.isNotEmpty()) {
            var headerName = context.string(R.string.employeeterm_forms)
            // employeeTerm is read only when the context is a MainActivity; otherwise null is
            // passed to WordUtils.getEmployeeTerm.
            val employeeTerm: Int? = (context as? MainActivity)?.preferences()?.companySuper?.companySettings?.employeeTerm
            headerName = headerName.formatString(WordUtils.getEmployeeTerm(context, employeeTerm))
            userForms.add(
                0, FormPay().apply {
                    header = true
                    this.headerName = headerName
                    tabType = HireTabEnum.USER_FORM.ordinal
                }
            )
        }
    }

    private fun setOffers(context: Context) {
        // Drop any header row added by an earlier call
        offers?.removeAll { it.header == true }

        // Check have offers
        if (offers.isNullOrEmpty()) return

        // Set header
        offers?.add(
            0, OfferDetail().apply {
                this.header = true
                this.headerName = context.string(R.string.offers)
            }
        )

        //Add type
        offers?.forEach {
            it.tabType = HireTabEnum.OFFER.ordinal
        }
    }

    private fun setManageTasks(context: Context) {
        // Drop any header row added by an earlier call
        managerTasks?.removeAll { it.header == true }

        // Check have manager tasks
        if (managerTasks.isNullOrEmpty()) return

        // Set header
        managerTasks?.add(
            0, ManagerTask().apply {
                this.header = true
                this.headerName = context.string(R.string.manager_tasks)
            }
        )

        //Add type
        managerTasks?.forEach {
            it.tabType = HireTabEnum.MANAGE_TASK.ordinal
        }
    }

    /**
     * Typed as BaseHireTabModel so it can hold the EventFormSubmission next to FormPay rows.
     */
    var candidateForms = mutableListOf<BaseHireTabModel>()
    var userForms = mutableListOf<FormPay>()

    fun getListHire(context: Context): MutableList<BaseHireTabModel> {
        setOffers(context)
        setForms(context)
        setManageTasks(context)

        // Order is offers, candidate forms, user forms, manager tasks; null offers or managerTasks
        // lists are skipped, and header rows also get hireContext.
        return listOfNotNull(offers, candidateForms, userForms, managerTasks).flatten().onEach {
            it.hireContext = context
        }.toMutableList()
    }

    companion object CREATOR : Parcelable.Creator<Pay> {
        override fun createFromParcel(parcel: Parcel): Pay {
            // Reads the one int that writeToParcel wrote; the result is always a new empty Pay.
            parcel.readInt()
            return Pay()
        }

        override fun newArray(size: Int): Array<Pay?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
