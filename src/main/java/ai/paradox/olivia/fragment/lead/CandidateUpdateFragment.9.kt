package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentCandidateUpdateBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatenew.CandidateNew
import ai.paradox.olivia.model.multiapplication.CandidateProfile
import ai.paradox.olivia.provider.CandidateService
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.io.IOException
import java.util.HashMap
import java.util.Locale

import org.apache.commons.lang.StringUtils
import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CandidateUpdateFragment : BaseDialogBindingFragment<FragmentCandidateUpdateBinding>(), GroupListener,
        LocationFragment.LocationListener {

    /**
     * Holds the choice returned by the duplicate dialog, compared against
     * MultiAppDuplicateFragment.ActionType ordinals; -1 means no choice. Every response and
     * failure handled while the fragment is added resets it to -1, so a merge choice applies to
     * one request only.
     */
    var mergeAction: Int = -1

    private var leadSelected: CandidateDetail? = null
    private var bgError: Int = 0
    private var bgNormal: Int = 0
    private var colorError: Int = 0
    private var candidateService: CandidateService? = null
    private var isRemoveCandidate: Boolean = false
    private var forceShowSave: Boolean = false

    private var onClickAddCandidate: OnClickAddCandidate? = null
    private var hasLanguageSetting: Boolean = false
    private var currentLanguage = "en"
    /**
     * -1 matches neither CallAddFrom ordinal, so it is handled like CEM.
     */
    private var addFrom = -1
    private var candidateType: String = ""
    /**
     * Selects the navigation after a save; values other than the two named edit actions take the
     * last branch.
     */
    private var actionType: Int = 1


    private var groupID: String? = null
    private var jobID: String? = null
    private var locationID: String? = null

    /**
     * The location text is kept as locationID and later sent as job_loc_id. When isError is true,
     * the location field's error styling is cleared.
     */
    override fun onLocationSelected(jobLocation: String?, isError: Boolean) {
        binding?.edtActionEditLocation?.text = jobLocation
        locationID = jobLocation
        if (isError) {
            binding?.edtActionEditLocation?.setBackgroundResource(bgNormal)
            binding?.tvActionEditLocation?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
            binding?.tvActionEditLocationError?.invisible()
        }
        Util.hideSoftKeyBoard(binding?.edtActionEditLocation)
    }


    private fun back() {
        FragmentUtil.dismiss(this)
    }

    /**
     * Receives the saved candidate on tablets before this dialog is dismissed.
     */
    interface OnClickAddCandidate {
        fun successAdd(action: Int, lead: CandidateDetail?, isRemove: Boolean)
    }

    /**
     * addFrom is compared against ordinals, so reordering these entries changes which source sends
     * lead_type.
     */
    enum class CallAddFrom {
        CEM,
        TALENT
    }

    /**
     * Builds a new CandidateDetail from the fields listed below; any other field keeps its
     * default. The contact block is a new ContactInformation with four fields; images and the
     * other list fields are assigned by reference. With a null lead every copied field is null,
     * but contact is still non-null.
     */
    private fun setDataForCandidate(lead: CandidateDetail?, recruiter: Recruiter?): CandidateDetail {
        return CandidateDetail().apply {
            this.id = lead?.id
            this.firstName = lead?.firstName
            this.lastName = lead?.lastName
            this.images = lead?.images
            this.location = lead?.location
            this.currentPosition = lead?.currentPosition
            this.yearOfExperience = lead?.yearOfExperience
            this.seeking = lead?.seeking
            this.nationalities = lead?.nationalities
            this.fullAddress = lead?.fullAddress
            this.contact = ContactInformation().apply {
                this.exist = lead?.contact?.exist
                this.lastContact = lead?.contact?.lastContact
                this.rating = lead?.contact?.rating
                this.status = lead?.contact?.status
            }
            this.shortlistedStatus = lead?.shortlistedStatus
            this.recruiter = recruiter
            this.backgroundCheckPlans = lead?.backgroundCheckPlans
        }
    }

    private fun editCandidate() {
        Util.hideKeyboard(activity)
        // Nothing is sent unless isError() reports no error and the fragment still has a context.
        if (!isError() && context != null) {
            showLoading()
            val company = preferences()?.currentCompany
            val companyId = company?.id ?: 0

            // Without a current company id no request is made.
            if (companyId != 0.toLong()) {
                val params = HashMap<String, Any?>()
                // Talent-community leads send lead_type and no candidate_type; every other source
                // sends candidate_type. The two keys are never sent together.
                if (addFrom == CallAddFrom.TALENT.ordinal) {
                    params["lead_type"] = "talent-community"
                } else {
                    params["candidate_type"] = candidateType
                }
                params["first_name"] = binding?.edtFirstName?.text.toString()
                params["last_name"] = binding?.edtLastName?.text.toString()
                params["contact_information_phone"] = binding?.edtActionEditPhone?.text.toString()
                // Lowercasing with Locale.ROOT keeps the result independent of the device locale;
                // some locales map 'I' to a dotless 'ı'.
                params["contact_information_email"] = binding?.edtActionEditEmail?.text.toString().lowercase(Locale.ROOT)
                params["company_id"] = companyId
                params["is_mobile"] = "1"
                params["job_loc_id"] = locationID

                // The external req ID and title are sent whenever their views exist, even when
                // empty.
                binding?.edtActionEditJobReqID?.let {
                    val jobId = it.text.toString()

                    params["external_job_req_id"] = jobId
                }
                // job_id is added only when a job was chosen; otherwise the key is left out.
                if (!jobID.isNullOrEmpty()) {
                    params["job_id"] = jobID?.toLong() ?: -1
                }
                binding?.edtActionEditJobTitle?.let {
                    val jobId = it.text.toString()

                    params["external_job_title"] = jobId
                }
                preferences()?.headers?.let { headers ->
                    val arguments = arguments
                    // The id being edited is read from the fragment arguments, not from
                    // leadSelected.
                    val candidateId = NumberUtil.convertLongSafe(arguments?.getString(Constant.Argument.CANDIDATE_ID.value))
                    candidateService?.editCandidate(headers, candidateId, params)?.enqueue(object : Callback<JsonObject> {
                        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                            // A response that arrives after the fragment is detached is ignored
                            // entirely, including the mergeAction reset.
                            if (isAdded) {
                                hideLoading()
                                if (response.code() == AppParams.ServerErrorCode.BAD_REQUEST.value) {
                                    try {
                                        val leadObject = JsonUtil.convertStringToJson(response.errorBody()?.string() ?: "")
                                        // A 400 body is checked for existing_application first;
                                        // the errors array is read only when that key is absent,
                                        // so a duplicate report always wins over field errors.
                                        val leadJsonObject = if (leadObject != null && leadObject.has("existing_application")) {
                                            leadObject["existing_application"].asJsonObject
                                        } else null
                                        if (leadJsonObject != null) {
                                            val existCandidate = JsonUtil.toJson(leadJsonObject)?.let {
                                                try {
                                                    Gson().fromJson(it, CandidateProfile::class.java)
                                                } catch (ex: Exception) {
                                                    DebugLog.d(Constant.Logs.ERROR.value, ex.message ?: "")
                                                    null
                                                }
                                            }

                                            // The email field is flagged only when it is non-empty
                                            // and equals the existing record's email ignoring
                                            // case. Email and phone are checked separately, so
                                            // both can be flagged at once.
                                            if (binding?.edtActionEditEmail?.text.toString().isNotEmpty() && existCandidate?.email?.equals(binding?.edtActionEditEmail?.text.toString(), ignoreCase = true) == true) {
                                                binding?.tvActionEditEmail?.setTextColor(colorError)
                                                binding?.edtActionEditEmail?.setBackgroundResource(bgError)
                                                binding?.tvActionEditEmailError?.visible()
                                                binding?.tvActionEditEmailError?.text = string(context, R.string.already_exist_please_update)
                                            }

                                            if (binding?.edtActionEditPhone?.text.toString().isNotEmpty() && existCandidate?.phoneNumber?.equals(binding?.edtActionEditPhone?.text.toString(), ignoreCase = true) == true) {
                                                binding?.tvActionEditPhone?.setTextColor(colorError)
                                                binding?.edtActionEditPhone?.setBackgroundResource(bgError)
                                                binding?.tvActionEditPhoneError?.visible()
                                                binding?.tvActionEditPhoneError?.text = string(context, R.string.already_exist_please_update)
                                            }
                                            // The edit path hands the duplicate choice to
                                            // DuplicateAppListener, while the add path handles it
                                            // inline and resubmits.
                                            val fragment = MultiAppDuplicateFragment.newInstance(isEditAction = true, existApplication = existCandidate)
                                            fragment.setMultiAppDuplicateListener(DuplicateAppListener(this@CandidateUpdateFragment))
                                            // Phones slide the duplicate screen up into
                                            // containerNoFooter; tablets show it as a dialog
                                            // through the activity's fragment manager.
                                            if (!isTablet()) {
                                                FragmentUtil.callSlideUpFragmentByResId(context, fragment, R.id.containerNoFooter)
                                            } else {
                                                activity?.supportFragmentManager?.let { fragment.show(it, fragment.tag ?: "") }
                                            }

                                        } else {
                                            val errors = if (leadObject != null && leadObject.has("errors")) {
                                                leadObject["errors"].asJsonArray
                                            } else null
                                            // Only the first entry of errors is used. Its field
                                            // value picks the input to flag and its message
                                            // becomes the error text: a field of
                                            // "contact_information_phone" flags the phone input,
                                            // "first_name" flags the name input.
                                            if ((errors?.size() ?: 0) > 0) {
                                                var statusCode = ""
                                                val errorMessage: String
                                                val objectErrors = errors?.get(0)?.asJsonObject
                                                errorMessage = if (objectErrors != null && objectErrors.has("message")) {
                                                    objectErrors["message"].asString
                                                } else ""
                                                if (objectErrors != null && objectErrors.has("field")) {
                                                    statusCode = objectErrors["field"].asString
                                                }
                                                // Each input is either flagged or reset to normal
                                                // styling, so an error left from an earlier attempt
                                                // is cleared when the new first error names another
                                                // field.
                                                if (statusCode.contains("phone", true) || statusCode.equals("contact_information_phone", true) || statusCode.equals("contact_information", true)) {
                                                    binding?.tvActionEditPhone?.setTextColor(colorError)
                                                    binding?.edtActionEditPhone?.setBackgroundResource(bgError)
                                                    binding?.tvActionEditPhoneError?.visible()
                                                    binding?.tvActionEditPhoneError?.text = errorMessage
                                                } else {
                                                    binding?.edtActionEditPhone?.setBackgroundResource(bgNormal)
                                                    binding?.tvActionEditPhone?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                                    binding?.tvActionEditPhoneError?.invisible()
                                                }

                                                // Unlike the phone and email checks, this match is
                                                // case-sensitive; any field name containing "name"
                                                // flags the name input.
                                                if (statusCode.contains("name")) {
                                                    binding?.edtFirstName?.setBackgroundResource(bgError)
                                                    binding?.tvActionEditName?.setTextColor(colorError)
                                                    binding?.tvActionEditNameError?.visible()
                                                    binding?.tvActionEditNameError?.text = errorMessage
                                                } else {
                                                    binding?.edtFirstName?.setBackgroundResource(bgNormal)
                                                    binding?.tvActionEditName?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                                    binding?.tvActionEditNameError?.invisible()
                                                }

                                                if (statusCode.contains("email", true) || statusCode.equals("contact_information_email", true)) {
                                                    binding?.tvActionEditEmail?.setTextColor(colorError)
                                                    binding?.edtActionEditEmail?.setBackgroundResource(bgError)
                                                    binding?.tvActionEditEmailError?.visible()
                                                    binding?.tvActionEditEmailError?.text = errorMessage
                                                } else {
                                                    binding?.edtActionEditEmail?.setBackgroundResource(bgNormal)
                                                    binding?.tvActionEditEmail?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                                    binding?.tvActionEditEmailError?.invisible()
                                                }

                                                // The toast appears only when the server sent a
                                                // message; an error without one just changes field
                                                // styling.
                                                if (errorMessage.isNotEmpty()) {
                                                    Util.showToast(null, this@CandidateUpdateFragment, errorMessage, R.color.colorErrortext, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal)
                                                }
                                            }
                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                } else if (response.isSuccessful) {
                                    isRemoveCandidate = false
                                    val jsonToString = response.body()?.toString()
                                    val candidate: CandidateNew? = JsonUtil.convertStringToCandidateNew(jsonToString)
                                    // If the body cannot be turned into a CandidateNew nothing
                                    // else happens: the loading indicator is already hidden and
                                    // this screen stays open.
                                    if (candidate != null) {
                                        val candidateDetail = setDataForCandidate(candidate.lead, candidate.recruiter)
                                        val id = candidateDetail.id
                                        // Each action type ends the same way. On phones this
                                        // screen closes, LeadDetailFragment opens in
                                        // containerNoFooter with the matching action and the main
                                        // activity's temporary action is set to the detail-edit
                                        // value. On tablets the listener gets the new detail and
                                        // this dialog is dismissed.
                                        if (actionType == AppParams.ActionEdit.CEM_ACTION_EDIT.value) {
                                            if (!isTablet()) {
                                                back()
                                                FragmentUtil.callFragmentByResId(context, LeadDetailFragment.newInstance(preferences()?.defaultMenuItem, NumberUtil.convertLongSafe(id.toString()), AppParams.ActionEdit.CEM_ACTION_EDIT.value, candidateDetail), R.id.containerNoFooter)
                                                mainActivity()?.setTempActionEditCandidate(AppParams.ActionEdit.DETAIL_FRAGMENT_ACTION_EDIT.value)
                                            } else {
                                                onClickAddCandidate?.successAdd(actionType, candidateDetail, forceShowSave)
                                                FragmentUtil.dismiss(this@CandidateUpdateFragment)
                                            }
                                        } else if (actionType == AppParams.ActionEdit.LEAD_LIST_ACTION_EDIT.value) {
                                            // The list action also hides llCandidateListAction
                                            // before leaving.
                                            binding?.llCandidateListAction?.gone()
                                            if (!isTablet()) {
                                                back()
                                                FragmentUtil.callFragmentByResId(context, LeadDetailFragment.newInstance(preferences()?.defaultMenuItem, NumberUtil.convertLongSafe(id.toString()), AppParams.ActionEdit.LEAD_LIST_ACTION_EDIT.value, candidateDetail), R.id.containerNoFooter)
                                                mainActivity()?.setTempActionEditCandidate(AppParams.ActionEdit.DETAIL_FRAGMENT_ACTION_EDIT.value)
                                            } else {
                                                onClickAddCandidate?.successAdd(actionType, candidateDetail, forceShowSave)
                                                FragmentUtil.dismiss(this@CandidateUpdateFragment)
                                            }
                                        } else {
                                            if (!isTablet()) {
                                                back()
                                                FragmentUtil.callFragmentByResId(context, LeadDetailFragment.newInstance(preferences()?.defaultMenuItem, NumberUtil.convertLongSafe(id.toString()), AppParams.ActionEdit.DETAIL_FRAGMENT_ACTION_EDIT.value, candidateDetail), R.id.containerNoFooter)
                                                mainActivity()?.setTempActionEditCandidate(AppParams.ActionEdit.DETAIL_FRAGMENT_ACTION_EDIT.value)
                                            } else {
                                                onClickAddCandidate?.successAdd(actionType, candidateDetail, forceShowSave)
                                                FragmentUtil.dismiss(this@CandidateUpdateFragment)
                                            }
                                        }
                                        DebugLog.d(TAG, jsonToString)
                                    }
                                } else {
                                    // Only codes that ActivityUtil treats as logout codes open
                                    // LoginActivity; any other failing status is dropped silently.
                                    if (ActivityUtil.isLogoutAction(response.code())) {
                                        ActivityUtil.callActivity(activity, LoginActivity::class.java, true)
                                    }
                                }
                                mergeAction = -1
                            }
                        }

                        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                            if (isAdded) {
                                mergeAction = -1
                                if (!isTablet()) {
                                    hideLoading()
                                    Util.showToast(activity, null, t.message
                                            ?: "Error", R.color.colorErrortext, R.color.colorWhite)
                                }

                            }
                        }
                    })
                }
            }
        }
    }

    private fun addCandidate() {
        // A selected lead whose id converts to a nonzero long is edited in place; otherwise a new
        // candidate is created.
        if (NumberUtil.convertLongSafe(leadSelected?.id) != 0.toLong()) {
            editCandidate()
        } else {
            // On phones addAndScheduleClick() runs before the form is validated, so it runs even
            // when the request is then not sent.
            if (!isTablet()) {
                addAndScheduleClick()
            }
            Util.hideKeyboard(activity)
            // Nothing is sent unless the fragment still has a context and isError() reports no
            // error.
            if (context != null && !isError()) {
                showLoading()
                val company = preferences()?.currentCompany
                val companyId = company?.id ?: 0L
                // Without a current company id no request is made.
                if (companyId != 0.toLong()) {
                    val params = HashMap<String, Any?>()
                    // Talent-community leads send lead_type and no candidate_type; every other
                    // source sends candidate_type. The two keys are never sent together.
                    if (addFrom == CallAddFrom.TALENT.ordinal) {
                        params["lead_type"] = "talent-community"
                    } else {
                        params["candidate_type"] = candidateType
                    }
                    params["first_name"] = binding?.edtFirstName?.text?.toString() ?: ""
                    params["last_name"] = binding?.edtLastName?.text?.toString() ?: ""
                    params["contact_information_phone"] = binding?.edtActionEditPhone?.text?.toString() ?: ""
                    // Lowercasing with Locale.ROOT keeps the result independent of the device
                    // locale; some locales map 'I' to a dotless 'ı'.
                    params["contact_information_email"] = binding?.edtActionEditEmail?.text?.toString()?.lowercase(Locale.ROOT) ?: ""
                    params["company_id"] = companyId
                    params["is_mobile"] = "1"
                    params["job_loc_id"] = locationID
                    // With jobs enabled for the company, job_id is sent only when the req ID field
                    // is empty. Without jobs the company group is sent instead.
                    if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn?.toString())) {
                        val jobId = binding?.edtActionEditJobReqID?.text?.toString()
                        if (StringUtils.isEmpty(jobId)) {
                            params["job_id"] = NumberUtil.convertLongSafe(jobID)
                        }
                    } else {
                        params["company_group_id"] = groupID
                    }

                    // language_code is sent only when a language setting is present.
                    if (hasLanguageSetting) {
                        params["language_code"] = currentLanguage
                    }

                    // The merge flags are sent only on the resubmission that follows a merge
                    // choice in the duplicate dialog, never on a first attempt.
                    if (mergeAction == MultiAppDuplicateFragment.ActionType.MERGE.ordinal) {
                        params["merge_profile"] = true
                        params["should_merge_application"] = true
                    }

                    params["external_job_title"] = binding?.edtActionEditJobTitle?.text?.toString() ?: ""

                    var jobId = ""
                    binding?.edtActionEditJobReqID?.text?.toString()?.let {
                        jobId = it
                    }

                    params["external_job_req_id"] = jobId

                    preferences()?.headers?.let { headers ->
                        candidateService?.addCandidate(headers, params)
                                ?.enqueue(object : Callback<JsonObject> {
                                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                                        if (isAdded) {
                                            hideLoading()
                                            // a 400 may carry an existing application or a list of field errors
                                            if (response.code() == 400) {
                                                try {
                                                    val leadObject = JsonUtil.convertStringToJson(response.errorBody()?.string()
                                                            ?: "")
                                                    val leadJsonObject = if (leadObject != null && leadObject.has("existing_application")) {
                                                        leadObject["existing_application"].asJsonObject
                                                    } else null
                                                    if (leadJsonObject != null) {
                                                        val existCandidate = JsonUtil.toJson(leadJsonObject)?.let {
                                                            try {
                                                                Gson().fromJson(it, CandidateProfile::class.java)
                                                            } catch (ex: Exception) {
                                                                DebugLog.d("ERROR", ex.message
                                                                        ?: "")
                                                                null
                                                            }
                                                        }
                                                        if (StringUtils.isNotEmpty(binding?.edtActionEditEmail?.text?.toString())
                                                                && existCandidate?.email?.equals(binding?.edtActionEditEmail?.text?.toString(), ignoreCase = true) == true) {
                                                            binding?.tvActionEditEmail?.setTextColor(colorError)
                                                            binding?.edtActionEditEmail?.setBackgroundResource(bgError)
                                                            binding?.tvActionEditEmailError?.visible()
                                                            binding?.tvActionEditEmailError?.text = string(context, R.string.already_exist_please_update)
                                                        }

                                                        if (StringUtils.isNotEmpty(binding?.edtActionEditPhone?.text?.toString()) && existCandidate?.phoneNumber?.equals(binding?.edtActionEditPhone?.text?.toString(), ignoreCase = true) == true) {
                                                            binding?.tvActionEditPhone?.setTextColor(colorError)
                                                            binding?.edtActionEditPhone?.setBackgroundResource(bgError)
                                                            binding?.tvActionEditPhoneError?.visible()
                                                            binding?.tvActionEditPhoneError?.text = string(context, R.string.already_exist_please_update)
                                                        }

                                                        val fragment = MultiAppDuplicateFragment.newInstance(true, existCandidate)
                                                        fragment.setMultiAppDuplicateListener(object : MultiAppDuplicateFragment.MultiAppDuplicateListener {
                                                            override fun onSelectAction(action: Int) {
                                                                // Storing the choice and calling addCandidate()
                                                                // again resends the whole form; with a merge choice
                                                                // the second request carries merge_profile and
                                                                // should_merge_application. The choice is cleared
                                                                // once that second response arrives.
                                                                mergeAction = action
                                                                addCandidate()
                                                            }
                                                        })
                                                        if (!isTablet()) {
                                                            FragmentUtil.callSlideUpFragmentByResId(context, fragment, R.id.containerNoFooter)
                                                        } else {
                                                            activity?.supportFragmentManager?.let { fragment.show(it, fragment.tag ?: "") }
                                                        }
                                                    } else {
                                                        val errors = if (leadObject != null && leadObject.has("errors")) {
                                                            leadObject["errors"].asJsonArray
                                                        } else null
                                                        if ((errors?.size() ?: 0) > 0) {
                                                            var statusCode = ""
                                                            val errorMessage: String
                                                            val objectErrors = errors?.get(0)?.asJsonObject
                                                            errorMessage = if (objectErrors != null && objectErrors.has("message")) {
                                                                objectErrors["message"].asString
                                                            } else ""
                                                            if (objectErrors != null && objectErrors.has("field")) {
                                                                statusCode = (objectErrors["field"].asString)
                                                            }

                                                            if (statusCode.contains("phone", true) || statusCode.equals("contact_information_phone", true) || statusCode.equals("contact_information", true)) {
                                                                binding?.tvActionEditPhone?.setTextColor(colorError)
                                                                binding?.edtActionEditPhone?.setBackgroundResource(bgError)
                                                                binding?.tvActionEditPhoneError?.visible()
                                                                binding?.tvActionEditPhoneError?.text = errorMessage
                                                            } else {
                                                                binding?.edtActionEditPhone?.setBackgroundResource(bgNormal)
                                                                binding?.tvActionEditPhone?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                                                binding?.tvActionEditPhoneError?.invisible()
                                                            }

                                                            if (statusCode.contains("name")) {
                                                                binding?.edtFirstName?.setBackgroundResource(bgError)
                                                                binding?.tvActionEditName?.setTextColor(colorError)
                                                                binding?.tvActionEditNameError?.visible()
                                                                binding?.tvActionEditNameError?.text = errorMessage
                                                            } else {
                                                                binding?.edtFirstName?.setBackgroundResource(bgNormal)
                                                                binding?.tvActionEditName?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                                                binding?.tvActionEditNameError?.invisible()
                                                            }

                                                            if (statusCode.contains("email", true) || statusCode.equals("contact_information_email", true)) {
                                                                binding?.tvActionEditEmail?.setTextColor(colorError)
                                                                binding?.edtActionEditEmail?.setBackgroundResource(bgError)
                                                                binding?.tvActionEditEmailError?.visible()
                                                                binding?.tvActionEditEmailError?.text = errorMessage
                                                            } else {
                                                                binding?.edtActionEditEmail?.setBackgroundResource(bgNormal)
                                                                binding?.tvActionEditEmail?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                                                binding?.tvActionEditEmailError?.invisible()
                                                            }

                                                            if (errorMessage.isNotEmpty()) {
                                                                Util.showToast(null, this@CandidateUpdateFragment, errorMessage, R.color.colorErrortext, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, R.drawable.ic_warning)
                                                            }
                                                        }
                                                    }
                                                } catch (e: IOException) {
                                                    e.printStackTrace()
                                                } catch (e: JSONException) {
                                                    e.printStackTrace()
                                                }
                                            } else if (response.isSuccessful) {
                                                // Read before mergeAction is reset further down, so
                                                // isRemoveCandidate is true only when this success
                                                // answers a merge resubmission.
                                                isRemoveCandidate = mergeAction == MultiAppDuplicateFragment.ActionType.MERGE.ordinal
                                                val jsonToString = response.body()?.toString()
                                                // The add path parses the body with Gson here; a
                                                // parse failure is logged and treated as no
                                                // candidate.
                                                val candidate: CandidateNew? = jsonToString?.let {
                                                    try {
                                                        Gson().fromJson(it, CandidateNew::class.java)
                                                    } catch (ex: Exception) {
                                                        DebugLog.d("ERROR", ex.message ?: "")
                                                        null
                                                    }
                                                }
                                                if (candidate != null) {
                                                    val candidateDetail = setDataForCandidate(candidate.lead, candidate.recruiter)
                                                    val id = candidateDetail.id

                                                    // The action numbers 1, 2 and 3 are passed to
                                                    // LeadDetailFragment as literals, and the temporary
                                                    // action is always set to 1.
                                                    if (actionType == 1) {
                                                        if (!isTablet()) {
                                                            back()
                                                            FragmentUtil.callFragmentByResId(context, LeadDetailFragment.newInstance(preferences()?.defaultMenuItem, NumberUtil.convertLongSafe(id.toString()), 1, candidateDetail), R.id.containerNoFooter)
                                                            mainActivity()?.setTempActionEditCandidate(1)
                                                        } else {
                                                            onClickAddCandidate?.successAdd(actionType, candidateDetail, forceShowSave)
                                                            FragmentUtil.dismiss(this@CandidateUpdateFragment)
                                                        }
                                                    } else if (actionType == 2) {
                                                        binding?.llCandidateListAction?.gone()
                                                        if (!isTablet()) {
                                                            back()
                                                            FragmentUtil.callFragmentByResId(context, LeadDetailFragment.newInstance(preferences()?.defaultMenuItem, NumberUtil.convertLongSafe(id.toString()), 2, candidateDetail), R.id.containerNoFooter)
                                                            mainActivity()?.setTempActionEditCandidate(1)
                                                        } else {
                                                            onClickAddCandidate?.successAdd(actionType, candidateDetail, forceShowSave)
                                                            FragmentUtil.dismiss(this@CandidateUpdateFragment)
                                                        }
                                                    } else {
                                                        if (!isTablet()) {
                                                            back()
                                                            FragmentUtil.callFragmentByResId(context, LeadDetailFragment.newInstance(preferences()?.defaultMenuItem, NumberUtil.convertLongSafe(id.toString()), 3, candidateDetail), R.id.containerNoFooter)
                                                            mainActivity()?.setTempActionEditCandidate(1)
                                                        } else {
                                                            onClickAddCandidate?.successAdd(actionType, candidateDetail, forceShowSave)
                                                            FragmentUtil.dismiss(this@CandidateUpdateFragment)
                                                        }
                                                    }
                                                    DebugLog.d(TAG, jsonToString.toString())
                                                }
                                            } else {
                                                val code = response.code()
                                                // Only the expired-token and authentication codes
                                                // open LoginActivity; other failing statuses are
                                                // dropped silently.
                                                if (code == AppParams.ServerErrorCode.ERROR_CODE_EXPIRE_TOKEN.value
                                                        || code == AppParams.ServerErrorCode.ERROR_CODE_AUTHEN.value) {
                                                    ActivityUtil.callActivity(activity, LoginActivity::class.java, true)
                                                }
                                            }
                                            mergeAction = -1
                                        }
                                    }

                                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                                        // A failed call also clears mergeAction, so the next
                                        // submission starts without a merge choice.
                                        if (isAdded) {
                                            mergeAction = -1
                                            if (!isTablet()) {
                                                hideLoading()
                                                Util.showToast(activity, null, t.message
                                                        ?: "Error", R.color.colorErrortext, R.color.colorWhite, 0, 0)
                                            }
                                        }
                                    }
                                })
                    }
                }
            }
        }

    }

    companion object {
        private val TAG: String = CandidateUpdateFragment::class.java.simpleName
    }
}
