package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCampaignNewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.campains.AudienceInfo
import ai.paradox.olivia.model.campains.audience.InitAudience
import ai.paradox.olivia.model.campains.filterdata.FilterDataCampaign
import ai.paradox.olivia.model.campains.filterdata.FilterJson
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Content
import ai.paradox.olivia.model.campains.init.Filter
import ai.paradox.olivia.model.campains.init.InterviewParams
import ai.paradox.olivia.model.campains.init.MassImport
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CampaignViewModel

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject

import org.apache.commons.lang.StringUtils

class CampaignNewFragment : BaseBindingFragment<FragmentCampaignNewBinding>()
    , SpinnerListener {

    companion object {
        private val TAG = CampaignNewFragment::class.java.simpleName
    }

    private var campaignViewModel: CampaignViewModel? = null

    private var mCampaignId: Long = 0L

    private var mCampaignOrigin: String? = null

    private var mCurrentStatus: Int = 0

    var mInitAudience: InitAudience? = null

    private var mIsAddAudience: Boolean = false

    private var mOffSet: Int = 0

    var mCampaign: Campaign = Campaign()

    private var mFilterDataCampaign: FilterDataCampaign = FilterDataCampaign()

    var mAudiences: MutableList<ToAudience> = ArrayList<ToAudience>()

    private var mCurrentLanguages = "en"

    enum class AudienceType(val value: Int) {
        CANDIDATES(1),
        USERS(2),
    }

    /**
     * Saves only when forced, or when not adding an audience and the campaign differs from the
     * last saved JSON snapshot. Drafts skip validation, so incomplete drafts can still be saved.
     */
    private fun updateCampaign(isForce: Boolean, updateChangeAudienceType: Boolean, changeLang: Boolean) {
        var valid = true

        if(!Util.isTrue(mCampaign.isDraft)) {
            valid = validateCampaign(mCurrentStatus, null)
        }

        if (isForce || (!mIsAddAudience && !mCampaign.isEquals(mCampaignOrigin ?: "")))
            if(valid){
                DebugLog.d(TAG, "Updated")

                preferences()?.setRefreshCampaign(true)

                // Auto-save is paused while this request is in flight; the success callback
                // restarts it unless the save came from a schedule click.
                stopAutoSave()
                Util.hideKeyboard(activity)
                if (Util.isConnected(context)) {
                        mainActivity()?.showLoading()
                        val param = HashMap<String, Any>()
                        param["company_id"] = preferences()?.currentCompany?.id ?: 0L
                        param["content"] = mCampaign.content ?: Content()

                        var filter = mCampaign.filter ?: Filter()
                        val isCreate = mCampaignId == 0L
                        val currentAudienceFilter = filter.returnAudienceFilter()

                        //Convert Long Type
                        currentAudienceFilter?.filters?.forEach { item ->
                                item.value = item.convertLongType()
                        }

                        // Audience type 0 means no audience filter is set
                        if(filter.audienceType != 0){
                                if(filter.audienceType == AudienceType.USERS.value) {
                                        val audienceRoles = filter.convertIntType()
                                        // Roles become a comma list, e.g. [3, 5] gives "3,5". If
                                        // the cast fails, join gets null, and the empty check maps
                                        // that to "".
                                        val roles: String? = StringUtils.join(audienceRoles as? MutableList<*>, ",")

                                        if (StringUtils.isEmpty(roles)) {
                                                filter.audienceRoles = ""
                                        } else {
                                                filter.audienceRoles = roles
                                        }
                                }else{
                                        filter.audienceRoles = ""
                                }
                                filter.audienceFilter = if (currentAudienceFilter != null) JsonUtil.toJson(currentAudienceFilter) else ""

                        }else {
                                filter.audienceFilter = ""
                                // Type 0 is sent as null type and null roles, not as zeros.
                                filter.audienceType = null
                                filter.audienceRoles = null
                        }

                        // A campaign without a server id is always created as a draft.
                        if(isCreate){
                                mCampaign.isDraft = true
                        }
                        // The snapshot is taken before the request is sent, so the next call
                        // treats this state as already saved and sends nothing unless something
                        // changes.
                        mCampaignOrigin = JsonUtil.toJson(mCampaign)

                        param["filter"] = filter
                        param["name"] = mCampaign.name ?: ""
                        param["intro_message_sms"] = mCampaign.content?.introMessageSms ?: ""
                        param["intro_message_email"] = mCampaign.content?.introMessageEmail ?: ""
                        param["name"] = mCampaign.name ?: ""
                        param["intro_message"] = mCampaign.introMessage ?: ""
                        param["date_str"] = mCampaign.dateStr ?: ""
                        param["time_str"] = mCampaign.timeStr ?: ""
                        param["tz_str"] = mCampaign.tzStr ?: ""

                        param["conversation_id"] = mCampaign.conversationId ?: ""
                        param["rating_id"] = mCampaign.ratingId ?: ""
                        param["event_id"] = mCampaign.eventId ?: ""
                        param["is_active"] = Util.isTrue(mCampaign.isActive?.toString())
                        param["is_draft"] = Util.isTrue(mCampaign.isDraft?.toString())
                        param["is_scheduled"] = Util.isTrue(mCampaign.isScheduled?.toString())

                        val massImport: MassImport? = mCampaign.massImport
                        param["file_uri"] = massImport?.fileUri ?: ""
                        param["file_name"] = mCampaign.massImport?.fileName ?: ""
                        param["campaign_type"] = mCampaign.campaignType ?: ""

                        if(mCampaign.campaignType == AppParams.CampaignType.SCHEDULING.value)
                        {
                                // Campaign InterviewParams
                                if (binding?.cBCampaignNewEvent?.isChecked == false) {
                                        val attendingIds = mCampaign.interviewParams ?: InterviewParams()
                                        val size = attendingIds.attendingIds ?: ArrayList<String>()

                                        if (size.size <= 0) {
                                                mainActivity()?.hideLoading()
                                                return
                                        }

                                        param["interview_params"] = mCampaign.interviewParams ?: ""
                                }
                        }

                        val headers = preferences()?.headers

                        if (campaignViewModel == null) {
                                // The view model is created lazily and scoped to this fragment.
                                campaignViewModel = ViewModelProvider(this!!).get(CampaignViewModel::class.java)
                        }

                        val observer = Observer<JsonObject>{jsonObject ->
                            if(isAdded) {
                                mainActivity()?.hideLoading()
                                try {
                                    if (jsonObject.has("errors")) {
                                        val errors = jsonObject.getAsJsonArray("errors")
                                        var errorMessage = ""

                                        errors.forEach { item ->
                                            val jsonObjectError = item.asJsonObject
                                            if (jsonObjectError.has("message")) {
                                                // Every error message is prefixed with a newline, so
                                                // the toast starts with a blank line, e.g. "\nName
                                                // required\nDate invalid".
                                                errorMessage += "\n" + jsonObjectError.get("message").asString
                                            }
                                        }
                                        Util.showToast(activity,
                                                null,
                                                errorMessage,
                                                R.color.colorErrortext,
                                                R.color.colorWhite, 0, 0)

                                    }
                                    else {
                                        // Handle Schedule
                                      if ( mCampaign.mIsScheduleClick) {
                                          stopAutoSave()
                                          preferences()?.setRefreshCampaign(true)
                                          back()
                                          mCampaign.mIsScheduleClick = false
                                        }
                                        else{
                                        startAutoSave()
                                        // After a create, the returned id is stored so the next
                                        // save goes through update instead of creating again.
                                        if (isCreate && jsonObject.has("campaign")) {
                                            val campaign = jsonObject.getAsJsonObject("campaign")
                                            if (campaign.has("id")) {
                                                mCampaignId = campaign.get("id").asLong
                                                mCampaign.id = mCampaignId
                                            }
                                        }
                                      }
                                    }
                                } catch (e: Exception) {
                                        DebugLog.d(TAG, e.message ?: "")
                                }
                            }
                        }

                        if(headers != null) {
                                if (!isCreate) {
                                    if (mCampaignId != 0L) {
                                            campaignViewModel!!.updateCampaign(headers, mCampaignId, param).observeForever(observer)
                                    }
                                } else {
                                        campaignViewModel!!.createCampaign(headers, param).observeForever(observer)
                                }
                        }
                }
                else {
                        Util.showToast(activity, null, string(context, R.string.you_dont_have_internet_connection),
                                R.color.colorErrortext,
                                R.color.colorWhite, 0, 0)
                        return
                }

                // These follow-ups start as soon as the request is issued, not after its response
                // arrives.
                if (updateChangeAudienceType) {
                    getInitAudience()
                }
                else if (changeLang) {
                    getInitCampaign(mCurrentLanguages)
                }
        }
    }

    private fun getInitAudience(){
        Util.hideKeyboard(activity)
        if (Util.isConnected(context)) {
            mainActivity()?.showLoading()
            val companyId = preferences()?.currentCompany?.id ?: 0L
            val param = HashMap<String, Any>()
            param["company_id"] = companyId
            param["is_mobile"] = "1"
            // With no audience type set, the candidates audience is loaded.
            val audienceType = mCampaign.filter?.audienceType ?: AudienceType.CANDIDATES.value
            param["audience_type"] = audienceType

            val headers = preferences()?.headers

            if (campaignViewModel == null) {
                campaignViewModel = ViewModelProvider(this!!).get(CampaignViewModel::class.java)
            }

            val observer = Observer<InitAudience>{initAudience ->
                if(isAdded) {
                    mainActivity()?.hideLoading()
                    updateInitAudience(initAudience)
                }
            }

            if (headers != null) {
                campaignViewModel!!.getInitAudience(headers, param).observeForever(observer)
            }
        }
        else {
            Util.showToast(activity, null, string(context, R.string.you_dont_have_internet_connection),
                    R.color.colorErrortext,
                    R.color.colorWhite, 0, 0)
        }
    }

    private fun updateInitAudience(initAudience: InitAudience) {
        mInitAudience = initAudience

        addAudienceFilterView()
    }

    private fun getAudiences(offset: Int) {
        Util.hideKeyboard(activity)
        if (Util.isConnected(context)) {

            mOffSet = offset

            // Offset 0 starts a new list, so earlier results and paging state are dropped.
            if(offset == 0) {
                mAudiences.clear()
                resetPaging()
            }

            mainActivity()?.showLoading()
            val companyId = preferences()?.currentCompany?.id ?: 0L
            val param = HashMap<String, Any>()
            param["company_id"] = companyId
            param["is_mobile"] = "1"
            // Pages are 10 items, so offset 20 asks for the third page.
            param["limit"] = 10
            param["offset"] = offset
            param["total"] = 1

            // For the roles check, a missing type counts as 0. The request itself falls back to
            // candidates on the next line.
            val audienceTypeFilter = mCampaign.filter?.audienceType ?: 0
            val audienceType = mCampaign.filter?.audienceType ?: AudienceType.CANDIDATES.value
            param["audience_type"] = audienceType
            param["campaign_id"] = mCampaignId

            if (audienceTypeFilter == AudienceType.USERS.value) {
                val audienceRoles = mCampaign.filter?.convertIntType() as? MutableList<Long> ?: ArrayList()
                // Roles are only sent when at least one is selected.
                if (audienceRoles.isNotEmpty()) {
                    param["audience_roles"] = audienceRoles
                }
            }

            val currentAudienceFilter = mCampaign.filter?.returnAudienceFilter()
            // With no stored audience filter, conditions are combined with "and".
            val logical = currentAudienceFilter?.logical ?: "and"
            mFilterDataCampaign.logical = logical

            // Ids are numbered from 1 on every request and are given only to items with a
            // non-empty type.
            var id: Long = 1

            val filters = ArrayList<FilterJson>()

            var isReject = false

            getFilter().forEach { item ->
                if(StringUtils.isNotEmpty(item.type)) {
                    val filter = FilterJson()
                    filter.field = item.field
                    filter.id = id++
                    filter.operator = item.operator
                    // One value that cannot be converted cancels the whole request; the loading
                    // indicator is hidden and no list is fetched.
                    if (item.convertLongType() === null) {
                        isReject = true
                    } else {
                        filter.value = item.convertLongType()
                    }
                    filter.type = item.type

                    // Duplicates are judged by FilterJson equality and are added only once.
                    if (!filters.contains(filter)) {
                        filters.add(filter)
                    }
                }
            }

            if(isReject){
                mainActivity()?.hideLoading()
                return
            }

            mFilterDataCampaign.filters = filters

            val filterData = JsonUtil.toJson(mFilterDataCampaign)
            param["filter_data"] = filterData

            DebugLog.d(TAG, "filter_data $filterData")

            val headers = preferences()?.headers

            if (campaignViewModel == null) {
                campaignViewModel = ViewModelProvider(this!!).get(CampaignViewModel::class.java)
            }

            val observer = Observer<AudienceInfo>{audienceInfo ->
                if(isAdded) {
                    mainActivity()?.hideLoading()
                    updateAudiences(audienceInfo, null)
                }
            }

            if (headers != null) {
                campaignViewModel!!.getAudiences(headers, param).observeForever(observer)
            }
        }
        else {
            Util.showToast(activity, null, string(context, R.string.you_dont_have_internet_connection),
                    R.color.colorErrortext,
                    R.color.colorWhite, 0, 0)
        }
    }
}
