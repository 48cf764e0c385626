package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentCandidateUpdateBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import java.io.IOException
import org.apache.commons.lang.StringUtils
import org.json.JSONException

class CandidateUpdateFragment : BaseDialogBindingFragment<FragmentCandidateUpdateBinding>(),
        GroupListener, LocationFragment.LocationListener {
    private var isAdd = false

    private var hasReqJobId = false
    private var forceShowSave = false

    private var leadSelected: CandidateDetail? = null
    private var leadChange: CandidateDetail? = null

    private var colorError = 0
    private var colorNormal = 0
    private var bgError = 0
    private var bgNormal = 0

    /**
     * -1 matches no ActionType ordinal, so it means no merge action was chosen.
     */
    internal var mergeAction = -1

    private fun showSaveButton() {
        val isEqual = isEqual(leadSelected, leadChange)
        // If nothing differs and no forced save is pending, the controls stay enabled only when
        // adding a lead whose id converts to 0. Any edit, or forceShowSave, enables them.
        val isVisible = if(isEqual && !forceShowSave) isAdd && NumberUtil.convertLongSafe(leadSelected?.id) == 0L else true

        ViewUtil.enDisable(binding?.rlActionEditActionUpdate?.tvFooterCEMFilterApply, isVisible)

        ViewUtil.enDisable(binding?.tvActionCandidateAdd, isVisible)

        ViewUtil.enDisable(binding?.llCandidateShowSchedule, isVisible)

        //only check if company has jobs on is true
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) {
            val empty = leadChange?.externalJobReqId?.toString()
            val isErrorReqJobIdAndJobTitle = StringUtils.isEmpty(empty) || (StringUtils.isEmpty(leadChange?.externalJobTitle))
            // The location and job spinners are enabled only while the req ID or job title is
            // missing and hasReqJobId is false.
            ViewUtil.enDisable(binding?.spinnerActionEditLocation, isErrorReqJobIdAndJobTitle && !hasReqJobId)
            ViewUtil.enDisable(binding?.spinnerActionEditJob, isErrorReqJobIdAndJobTitle && !hasReqJobId)

            //disable external job fields when a job location is set
            disableExternalJob(NumberUtil.convertLongSafe(leadChange?.jobLocId) != 0L)
        }
    }


    /**
     * A null original compares as a blank CandidateDetail. A null edited lead never counts as
     * equal. Text fields ignore case and treat null as empty.
     */
    private fun isEqual(leadFirst: CandidateDetail?, leadChange: CandidateDetail?): Boolean {
        val leadFirst1 = leadFirst ?: CandidateDetail()
        if (leadChange == null) {
            return false
        }
        // Job ids are compared as Long values rather than as text, so equal numbers in different
        // types still match.
        val jobIdFirst = NumberUtil.convertLongSafe(leadFirst1.jobId?.toString())
        val jobIdSecond = NumberUtil.convertLongSafe(leadChange.jobId?.toString())

        return leadFirst1.name.orEmpty().equals(leadChange.name.orEmpty(), true) &&
                leadFirst1.firstName.orEmpty().equals(leadChange.firstName.orEmpty(), true) &&
                leadFirst1.lastName.orEmpty().equals(leadChange.lastName.orEmpty(), true) &&
                leadFirst1.formattedNumber.orEmpty().equals(leadChange.formattedNumber.orEmpty(), true) &&
                leadFirst1.email.orEmpty().equals(leadChange.email.orEmpty(), true) &&
                leadFirst1.groupName.orEmpty().equals(leadChange.groupName.orEmpty(), true) &&
                leadFirst1.jobLocId.orEmpty().equals(leadChange.jobLocId.orEmpty(), true) &&
                jobIdFirst.equals(jobIdSecond) &&
                leadFirst1.languageCode?.toString().orEmpty().equals(leadChange.languageCode?.toString().orEmpty(), true) &&
                leadFirst1.externalJobReqId?.toString().orEmpty().equals( leadChange.externalJobReqId?.toString().orEmpty(), true) &&
                leadFirst1.externalJobTitle.orEmpty().equals(leadChange.externalJobTitle.orEmpty(), true)
    }

    private fun back(){
        Util.hideKeyboard(activity)
        val isEqual = isEqual(leadSelected, leadChange)
        // A separation flow leaves without the discard prompt, even with unsaved edits.
        val isSeparation = mergeAction == MultiAppDuplicateFragment.ActionType.SEPARATE.ordinal;
        // The prompt appears only when an existing lead (not an add) has changes.
        if( !isEqual && !isAdd && !isSeparation){
            showConfirmNotSave()
        }else{
            // On tablets the screen is a dialog and is dismissed, while phones go back through the
            // activity.
            if(isTablet){
                FragmentUtil.dismiss(this)
            }else{
                activity?.backPressed()
            }
        }
    }

    private fun findExternalJobByJobReqId(){
        val externalId = binding?.edtActionEditJobReqID?.text?.toString().orEmpty()
        // An empty req ID sends no request and leaves the fields as they are.
        if(StringUtils.isEmpty(externalId)){
            return
        }

        showLoading()
        val hashMap = HashMap<String, Any>()
        // Without a current company, an empty company_id is sent.
        hashMap["company_id"] = (preferences()?.currentCompany?.id ?: "")
        hashMap["external_job_req_id"] = externalId
        getJobLocViewModel()?.findExternalJobByJobReqId(hashMap)
                ?.observeForever { jsonObject ->
                    if (isAdded) {
                        // observeForever is not tied to a lifecycle, so a response can arrive
                        // after the fragment is detached. Views are touched only while it is
                        // added.
                        hideLoading()
                        try {
                            var errorMessage = ""
                            if (jsonObject.has("errors")) {
                                var errorsArray = jsonObject["errors"].asJsonArray
                                // If several errors carry a message, only the last one is shown.
                                errorsArray?.forEach { jsonElement ->
                                    val errorMess = jsonElement.asJsonObject
                                    errorMess?.let {
                                        if(it.has("message")){
                                            errorMessage = it["message"].asString
                                        }
                                    }
                                }
                            }

                            if( StringUtils.isNotEmpty(errorMessage)){
                                //show error
                                binding?.tvCandidateJobReqIDError?.visible()
                                binding?.tvActionEditJobReqID?.setTextColor(colorError)
                                binding?.tvCandidateJobReqIDError?.setText(errorMessage)
                                binding?.edtActionEditJobReqID?.setBackgroundResource(bgError)
                            }else{
                                // A response with no error message and no job_title leaves the
                                // title and the error state unchanged.
                                if(jsonObject.has("job_title")){
                                    //update job title
                                    binding?.edtActionEditJobTitle?.setText(jsonObject["job_title"].asString)

                                    //hide error
                                    binding?.tvCandidateJobReqIDError?.invisible()
                                    binding?.tvActionEditJobReqID?.setTextColor(colorNormal)
                                    binding?.edtActionEditJobReqID?.setBackgroundResource(bgNormal)
                                }
                            }
                        } catch (exception: IOException) {
                            exception.printStackTrace()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
    }
}
