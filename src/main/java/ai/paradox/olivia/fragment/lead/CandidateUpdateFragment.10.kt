package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentCandidateUpdateBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment.ActionType
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment.MultiAppDuplicateListener
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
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

import org.apache.commons.lang.StringUtils
import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CandidateUpdateFragment : BaseDialogBindingFragment<FragmentCandidateUpdateBinding>(), GroupListener, LocationFragment.LocationListener {
    private var isAdd = false
    private var leadSelected: CandidateDetail? = null
    private var leadChange: CandidateDetail? = null
    private var groupID: String? = null
    private var jobID: String? = null
    private var locationID: String? = null
    private var colorError = 0
    private var bgError = 0
    private var bgNormal = 0
    private var onClickAddCandidate: OnClickAddCandidate? = null
    private var candidateService: CandidateService? = null
    @JvmField
    var mergeAction = -1
    private var isRemoveCandidate = false
    private var candidateType = ""
    private var addFrom = -1
    private var hasLanguageSetting = false
    private var currentLanguage = "en"


    /**
     * Validates the form, may first ask through MultiAppDuplicateFragment how to treat existing
     * applications, then sends the edit. The dialog's choice calls this method again, and
     * mergeAction carries that choice into the request.
     */
    private fun editCandidate() {
        if (!isError()) {
            val updatedEmail: String? = binding?.edtActionEditEmail?.text?.toString()?.trim() ?: ""
            val updatedPhoneNumber: String? = binding?.edtActionEditPhone?.text?.toString()?.trim() ?: ""
            // Email takes precedence. When an email is entered, only an email change counts. The
            // phone is compared only when the email field is blank. Both comparisons ignore case.
            val isCandidateChanged = if (StringUtils.isNotEmpty(updatedEmail)) {
                !updatedEmail.equals(leadSelected?.email, ignoreCase = true)
            } else {
                !updatedPhoneNumber.equals(leadSelected?.phoneNumber, ignoreCase = true)
            }
            // User change candidate
            if (mergeAction == ActionType.MERGE.ordinal || (leadSelected?.isHasApplicationIds == true && isCandidateChanged)) {
                if (mergeAction != ActionType.MERGE.ordinal) {
                    val candidateProfile = CandidateProfile()
                    candidateProfile.email = leadSelected?.email
                    candidateProfile.phoneNumber = leadSelected?.phoneNumber
                    candidateProfile.phoneFormat = leadSelected?.formattedNumber ?: ""
                    // The dialog is built from the stored contact details, not the typed ones.
                    val multiAppDuplicateFragment = MultiAppDuplicateFragment.newInstance(false, candidateProfile)
                    multiAppDuplicateFragment!!.setMultiAppDuplicateListener(object : MultiAppDuplicateListener {
                        override fun notMerge() {
                            DebugLog.d(TAG, "Nothing")
                        }

                        override fun actionApply(action: Int) {
                            // Stored before branching so that the re-run of editCandidate sends
                            // the matching override flags.
                            mergeAction = action
                            // SEPARATE closes this screen and opens a new instance in push-as-new
                            // mode for leadChange. It keeps the same add listener and origin.
                            if (action == ActionType.SEPARATE.ordinal) {
                                back()
                                // Call Push As New Candidate
                                val pushAsNewFragmentTmp = newInstance(leadChange, 1, true, addFrom)
                                pushAsNewFragmentTmp!!.setOnClickAddCandidate(onClickAddCandidate)
                                if (isTablet) activity?.supportFragmentManager?.let { pushAsNewFragmentTmp.show(it, "") }
                                else FragmentUtil.callSlideUpFragmentByResId(context, pushAsNewFragmentTmp, R.id.containerNoFooter)
                            } else if (action == ActionType.OVERRIDE.ordinal) {
                                // OVERRIDE copies the typed email and phone onto both leadChange
                                // and leadSelected, so the stored contact matches the input, then
                                // re-runs. In add mode nothing happens here.
                                if (!isAdd) {
                                    val updateUserEmail = binding?.edtActionEditEmail?.text?.toString() ?: ""
                                    val updateUserPhone = binding?.edtActionEditPhone?.text?.toString() ?: ""
                                    leadChange?.email = updateUserEmail
                                    leadSelected?.email = updateUserEmail
                                    leadChange?.phoneNumber = updateUserPhone
                                    leadSelected?.phoneNumber = updateUserPhone
                                    editCandidate()
                                }
                            }
                        }
                    })
                    if (!isTablet) {
                        FragmentUtil.callSlideUpFragmentByResId(context, multiAppDuplicateFragment, R.id.containerNoFooter)
                    } else {
                        if (activity != null) multiAppDuplicateFragment.show(activity!!.supportFragmentManager, multiAppDuplicateFragment.tag ?: "")
                    }
                    // Nothing is sent on this pass; the request goes out only from the re-run the
                    // dialog triggers.
                    return
                }
            }
            showLoading()
            val candidateID = leadSelected?.id.toString()
            val parameters = HashMap<String, Any?>()
            parameters["first_name"] = binding?.edtFirstName?.text?.toString() ?: ""
            parameters["last_name"] = binding?.edtLastName?.text?.toString() ?: ""
            // Only the email is lowercased; the other fields go out as typed.
            parameters["email"] = binding?.edtActionEditEmail?.text?.toString()?.lowercase() ?: ""
            parameters["phone_number"] = binding?.edtActionEditPhone?.text?.toString() ?: ""
            parameters["is_mobile"] = "1"
            parameters["action"] = "edit_info"
            // The same location ID is sent under both keys.
            parameters["location_id"] = locationID
            parameters["job_loc_id"] = locationID
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn?.toString())) {
                // Send the job only when no external job req ID is entered
                val strJobTitle = binding?.edtActionEditJobReqID?.text?.toString()
                if (StringUtils.isEmpty(strJobTitle)) {
                    parameters["job_id"] = NumberUtil.convertLongSafe(jobID)
                }
            } else {
                // Without jobs, the group ID is sent under both keys.
                parameters["company_group_id"] = groupID
                parameters["group_id"] = groupID
            }
            if (hasLanguageSetting) {
                parameters["language_code"] = currentLanguage
            }
            parameters["external_job_title"] = binding?.edtActionEditJobTitle?.text?.toString() ?: ""
            parameters["external_job_req_id"] = binding?.edtActionEditJobReqID?.text?.toString() ?: ""

            // OVERRIDE adds should_override_application only. MERGE adds that plus merge_profile
            // and should_merge_application. -1 or any other value adds none.
            if (mergeAction == ActionType.OVERRIDE.ordinal) {
                parameters["should_override_application"] = true
            } else if (mergeAction == ActionType.MERGE.ordinal) {
                parameters["should_override_application"] = true
                parameters["merge_profile"] = true
                parameters["should_merge_application"] = true
            }
            parameters["candidate_type"] = candidateType

            val headers = preferences()?.headers
            // The request is made only when stored headers exist.
            if (headers != null) candidateService?.updateLeadName(headers, candidateID, parameters)?.enqueue(object : Callback<JsonObject?> {
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    // Callbacks can arrive after the fragment is detached. They then skip all work
                    // that touches binding or context.
                    if (isAdded) {
                        // Cleared so the next save starts without a duplicate choice.
                        mergeAction = -1
                        hideLoading()
                        Util.showToast(activity, null, string(context, R.string.an_error_has_occurred_please_try_again_later), R.color.colorErrortext, R.color.colorWhite, 0, 0)
                    }
                }

                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>?) {
                    if (isAdded) {
                        hideLoading()
                        try {
                            if (response != null) {
                                // A 400 carries either an existing_application conflict or a list
                                // of field errors under "errors".
                                if (response.code() == 400) {
                                    mergeAction = -1
                                    try {
                                        val strResponse = JsonUtil.convertStringToJson(response.errorBody()?.string() ?: "")
                                        if (strResponse != null && strResponse.has("existing_application")) {
                                            val multiApplication = strResponse["existing_application"].asJsonObject
                                            val multiApplicationJson = JsonUtil.toJson(multiApplication)
                                            val candidateModel: CandidateProfile? = if (multiApplicationJson != null) {
                                                try {
                                                    Gson().fromJson(multiApplicationJson, CandidateProfile::class.java)
                                                } catch (e: Exception) {
                                                    DebugLog.d("ERROR", e.message ?: "")
                                                    null
                                                }
                                            } else null
                                            // The email is flagged only when the conflicting
                                            // profile's email equals the typed one, ignoring case.
                                            if (StringUtils.isNotEmpty(binding?.edtActionEditEmail?.text?.toString()) && candidateModel?.email?.equals(binding?.edtActionEditEmail?.text?.toString(), ignoreCase = true) == true) { // Multiple application
                                                binding?.tvActionEditEmail?.setTextColor(colorError)
                                                binding?.edtActionEditEmail?.setBackgroundResource(bgError)
                                                binding?.tvActionEditEmailError?.visible()
                                                binding?.tvActionEditEmailError?.text = string(context, R.string.already_exist_please_update)
                                            }
                                            if (StringUtils.isNotEmpty(binding?.edtActionEditPhone?.text?.toString())) {
                                                // Phones are compared by digits only, so formatting
                                                // is ignored. For example, "+1 (555) 010-0000"
                                                // becomes "15550100000", which contains the typed
                                                // "555-010-0000" as "5550100000".
                                                val phoneNumber = NumberUtil.getOnlyDigits(candidateModel?.phoneNumber)
                                                if (phoneNumber!!.contains(NumberUtil.getOnlyDigits(binding?.edtActionEditPhone?.text?.toString())!!, ignoreCase = true)) {
                                                    binding?.tvActionEditPhone?.setTextColor(colorError)
                                                    binding?.edtActionEditPhone?.setBackgroundResource(bgError)
                                                    binding?.tvActionEditPhoneError?.visible()
                                                    binding?.tvActionEditPhoneError?.text = string(context, R.string.already_exist_please_update)
                                                }
                                            }
                                            // In add mode only the inline errors are shown. When
                                            // editing, the dialog is offered and every choice
                                            // re-runs editCandidate with mergeAction set.
                                            if (!isAdd) {
                                                val multiAppDuplicateFragment = MultiAppDuplicateFragment.newInstance(true, candidateModel)
                                                multiAppDuplicateFragment!!.setMultiAppDuplicateListener(object : MultiAppDuplicateListener {
                                                    override fun notMerge() {
                                                        DebugLog.d(TAG, "Nothing")
                                                    }

                                                    override fun actionApply(action: Int) {
                                                        mergeAction = action
                                                        // All three branches re-run editCandidate; the
                                                        // outcome differs only through the stored
                                                        // mergeAction.
                                                        when (mergeAction) {
                                                            ActionType.OVERRIDE.ordinal -> {
                                                                editCandidate()
                                                            }
                                                            ActionType.MERGE.ordinal -> {
                                                                editCandidate()
                                                            }
                                                            else -> {
                                                                editCandidate()
                                                            }
                                                        }
                                                    }
                                                })
                                                if (!isTablet) {
                                                    FragmentUtil.callSlideUpFragmentByResId(context, multiAppDuplicateFragment, R.id.containerNoFooter)
                                                } else activity?.supportFragmentManager?.let { multiAppDuplicateFragment.show(it, multiAppDuplicateFragment.tag ?: "") }
                                            }
                                            // Skips the field-error parsing below and the reset
                                            // after it, so mergeAction stays as the dialog sets
                                            // it.
                                            return
                                        }
                                        // Error body: {"errors":[{"message":"...","field":"..."}]}
                                        val errors = strResponse?.getAsJsonArray("errors")
                                        // Only the first error is shown. Fields it does not name
                                        // are returned to their normal look, which clears marks
                                        // left by an earlier attempt.
                                        if (errors != null && errors.size() > 0) {
                                            val errorObject = errors[0].asJsonObject
                                            val message = if (errorObject.has("message")) errorObject["message"].asString else ""
                                            val field = if (errorObject.has("field")) errorObject["field"].asString else ""
                                            // Any field containing "phone", or the bare
                                            // "contact_information", is shown on the phone input.
                                            if (field.contains("phone", true) || field.equals("contact_information_phone", true) || field.equals("contact_information", true)) {
                                                binding?.tvActionEditPhone?.setTextColor(colorError)
                                                binding?.edtActionEditPhone?.setBackgroundResource(bgError)
                                                binding?.tvActionEditPhoneError?.visible()
                                                binding?.tvActionEditPhoneError?.text = message
                                            } else {
                                                binding?.edtActionEditPhone?.setBackgroundResource(bgNormal)
                                                binding?.tvActionEditPhone?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                                binding?.tvActionEditPhoneError?.invisible()
                                            }
                                            // This match is case-sensitive, and only the
                                            // first-name input gets the error background.
                                            if (field.contains("name")) {
                                                binding?.edtFirstName?.setBackgroundResource(bgError)
                                                binding?.tvActionEditName?.setTextColor(colorError)
                                                binding?.tvActionEditNameError?.visible()
                                                binding?.tvActionEditNameError?.text = message
                                            } else {
                                                binding?.edtFirstName?.setBackgroundResource(bgNormal)
                                                binding?.tvActionEditName?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                                binding?.tvActionEditNameError?.invisible()
                                            }
                                            if (field.contains("email", true) || field.equals("contact_information_email", true)) {
                                                binding?.tvActionEditEmail?.setTextColor(colorError)
                                                binding?.edtActionEditEmail?.setBackgroundResource(bgError)
                                                binding?.tvActionEditEmailError?.visible()
                                                binding?.tvActionEditEmailError?.text = message
                                            } else {
                                                binding?.edtActionEditEmail?.setBackgroundResource(bgNormal)
                                                binding?.tvActionEditEmail?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                                binding?.tvActionEditEmailError?.invisible()
                                            }
                                            if (StringUtils.isEmpty(message)) {
                                                Util.showToast(null, this@CandidateUpdateFragment, message, R.color.colorErrortext, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, R.drawable.ic_warning)
                                            }
                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                } else if (response.isSuccessful) {
                                    // Records whether this successful save was a merge.
                                    isRemoveCandidate = mergeAction == ActionType.MERGE.ordinal
                                    updateUI(response.body(), leadChange?.isHasApplicationIds == true)
                                } else if (response.code() == AppParams.ServerErrorCode.ERROR_CODE_EXPIRE_TOKEN.value || response.code() == AppParams.ServerErrorCode.ERROR_CODE_AUTHEN.value) {
                                    ActivityUtil.callActivity(activity, LoginActivity::class.java, true)
                                } else {
                                    DebugLog.d(TAG, "")
                                }
                                // Reset after every handled response so a later save does not
                                // reuse this choice.
                                mergeAction = -1
                            }
                        } catch (ex: Exception) {
                            // Any unexpected failure while handling the response also clears the
                            // pending choice.
                            mergeAction = -1
                            DebugLog.d(TAG, ex.message ?: "")
                        }
                    }
                }
            })
        }
    }


}
