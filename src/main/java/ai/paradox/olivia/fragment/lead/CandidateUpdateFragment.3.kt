package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentCandidateUpdateBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.view.GroupFragment
import ai.paradox.olivia.fragment.view.JobFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.os.Bundle
import android.view.View

class CandidateUpdateFragment : BaseDialogBindingFragment<FragmentCandidateUpdateBinding>(), GroupListener, LocationFragment.LocationListener {

    private var isAdd: Boolean = false
    private var mGroupList: GroupList? = null
    private var actionType: Int = 1
    private var listArea: ArrayList<ListArea>? = null
    private var listJob: List<Job>? = null
    private var groupID: String? = null
    private var jobID: String? = null
    private var locationID: String? = null

    private val saveListener: () -> Unit = {

    }

    private val backListener : () -> Unit = {

    }


    override fun getLayoutResId() : Int {
        return R.layout.fragment_candidate_update
    }

    override fun setupView() {
        // The view is reset before labels are shown and dropdowns are requested.
        clearCandidateUpdateView()
        showLeadLanguage()
        getDropDowns()
    }


    override fun onclickListener() {

        // Closing the side panel hides every picker container together.
        binding?.rlEditLocation?.onClick {

            binding?.containerLocation?.gone()
            binding?.rlEditLocation?.gone()
            binding?.containerJob?.gone()
        }
        binding?.rlActionEditActionUpdate?.tvFooterCEMFilterCancel?.onClick(backListener)
        binding?.spinnerActionEditGroup?.onClick {

            Util.hideKeyboard(activity)
            // Tablets show the picker in the side container, phones open it full screen
            if (isTablet()) {
                // The listener is set on GroupFragment itself before the picker is created, so the
                // new instance reports to this fragment.
                GroupFragment.setGroupListener(this@CandidateUpdateFragment)

                binding?.rlEditLocation?.visible()
                // INVISIBLE rather than gone keeps the location container's layout space while the
                // group picker takes over containerJob.
                binding?.containerLocation?.visibility = View.INVISIBLE
                binding?.containerJob?.visible()

                FragmentUtil.callFragmentInsideDialog(
                    this,
                    GroupFragment.newInstance(mGroupList?.groups ?: arrayListOf(), groupID),
                    R.id.containerJob
                )

            } else {
                // Phones open the group picker only once groups have loaded; the tablet branch
                // opens it even with an empty list.
                if (mGroupList != null && mGroupList?.groups != null) {

                    GroupFragment.setGroupListener(this@CandidateUpdateFragment)

                    FragmentUtil.callFragmentByResId(
                        context = this.context,
                        mFragment = GroupFragment.newInstance(mGroupList?.groups ?: arrayListOf(), groupID),
                        resID = R.id.containerNoFooter)
                }
            }
        }

        binding?.spinnerActionEditLanguage?.onClick {

            if (isTablet()){
                binding?.rlEditLocation?.visible()
                binding?.containerLocation?.gone()
                binding?.containerJob?.visible()
                showLanguageFragment()
            }else{
                FragmentUtil.callFragmentByResId(
                    context = context,
                    mFragment = callLanguageFragment(),
                    resID = R.id.containerNoFooter
                )
            }
        }

        binding?.spinnerActionEditJob?.onClick {

            Util.hideKeyboard(activity)
            // The safe cast passes null to JobFragment when listJob is null or not an ArrayList,
            // instead of throwing.
            val frag = JobFragment.newInstance(jobID, listJob as? ArrayList<Job>)
            frag.setJobListener(CandidateUpdateJobListener (this))

            if (isTablet()){
                binding?.rlEditLocation?.visible()
                binding?.containerLocation?.gone()
                binding?.containerJob?.visible()
                // Drops any views a previous picker left in containerJob so the job list is not
                // stacked on top of them.
                binding?.containerJob?.removeAllViews()

                FragmentUtil.callFragmentInsideDialog(
                    this,
                    frag,
                    R.id.containerJob
                )

            }else{
                FragmentUtil.callFragmentByResId(
                    context = context,
                    mFragment = frag,
                    resID = R.id.containerNoFooter
                )
            }
        }

        binding?.spinnerActionEditLocation?.onClick {

            Util.hideKeyboard(activity)
            // The listener is registered before branching so both layouts report the chosen
            // location back here.
            LocationFragment.setLocationListener(this)
            if (isTablet()) {
                // On tablets only the containers are switched here; no LocationFragment is created
                // in this branch.
                binding?.rlEditLocation?.visible()
                binding?.containerLocation?.visible()
                binding?.containerJob?.gone()
            } else {

                FragmentUtil.callFragmentByResId(
                    context = context,
                    mFragment = LocationFragment.newInstance(3, locationID, listArea, true),
                    resID = R.id.containerNoFooter)
            }
        }

        binding?.rlActionEditActionUpdate?.tvFooterCEMFilterApply?.onClick(saveListener)
        binding?.tvActionCandidateAdd?.onClick {
            // Adding is only possible while isAdd is true; otherwise the tap does nothing.
            if (isAdd)
                // A repeated tap is ignored unless ViewUtil.avoidDoubleClicks() allows it, so one
                // tap adds at most one candidate.
                if( ViewUtil.avoidDoubleClicks()){
                    actionType = 1
                    addCandidate()
                }
        }

        binding?.rlCandidateEditBanner?.imgActionBarClose?.onClick(backListener)
        binding?.tvActionEditActionCancel?.onClick(backListener)
        binding?.imgCandidateClose?.onClick(backListener)

        binding?.llCandidateShowSchedule?.onClick {
            // Toggles the action list: shown when it was hidden, hidden when it was shown.
            binding?.llCandidateListAction?.setVisible(binding?.llCandidateListAction?.isVisible()==false)
        }

        // Tapping anywhere on the root closes the action list.
        binding?.rlRoot?.onClick {
            binding?.llCandidateListAction?.gone()
        }

    }

    companion object {


        private const val ARG_DATA = "arg_data"
        private const val ARG_LIST_AREA = "arg_list_area"
        private const val ARG_VIEW_ONLY = "arg_view_only"
        const val TAG = "CandidateUpdateFragment"

        /**
         * Null data and a null area list are stored in the arguments as they are.
         */
        fun getInstance(mData: CandidateIdParam?, listArea: ArrayList<ListArea>?, isViewOnly : Boolean): CandidateUpdateFragment {
            val mCandidateUpdateFragment = CandidateUpdateFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_DATA, mData)
            bundle.putParcelableArrayList(ARG_LIST_AREA, listArea)
            bundle.putBoolean(ARG_VIEW_ONLY, isViewOnly)
            mCandidateUpdateFragment.arguments = bundle
            return mCandidateUpdateFragment
        }
    }
}
