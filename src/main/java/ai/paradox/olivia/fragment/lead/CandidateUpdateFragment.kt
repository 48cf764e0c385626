package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.databinding.FragmentCandidateUpdateBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.provider.CandidateService
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CompanyViewModel
import ai.paradox.olivia.viewmodel.JoblocViewModel

import org.koin.android.viewmodel.ext.android.viewModel

class CandidateUpdateFragment : BaseDialogBindingFragment<FragmentCandidateUpdateBinding>(),
    GroupListener, LocationFragment.LocationListener {

    /**
     * Starts at 1, the same value as ADD_CANDIDATE in the companion.
     */
    private var actionType = 1
    private val listSpinner = HashMap<String, String>()
    private var isAdd = false
    private var isRemoveCandidate = false

    private var leadChange: CandidateDetail? = null
    private var leadSelected: CandidateDetail? = null

    private val companyViewModel by viewModel<CompanyViewModel>()
    private val jobLocViewModel by viewModel<JoblocViewModel>()


    /**
     * Runs only while the fragment is attached and the tap passes ViewUtil.avoidDoubleClicks(), so
     * a quick second tap does not start a second add or edit. isAdd chooses between adding and
     * editing.
     */
    private val saveListener = {
        if (isAdded && ViewUtil.avoidDoubleClicks()) {
            Util.hideKeyboard(activity)
            if (isAdd) {
                addCandidate()
            } else {
                this.editCandidate()
            }
        }
    }
    private var mGroupList: GroupList? = null

    private val backListener = {
        back()
    }

    companion object {
        private const val ADD_FROM = "ADD_FROM"
        private const val ACTION_TYPE = "ACTION_TYPE_EXTRA"
        private val TAG = "CandidateUpdateFragment"
        private const val LEAD_SELECT = "LEAD_SELECT_EXTRA"
        /**
         * Four action codes, 0 to 3. Only EDIT_CANDIDATE is 0, and the three add variants take 1
         * to 3.
         */
        const val EDIT_CANDIDATE = 0
        const val ADD_CANDIDATE = 1
        const val ADD_AND_SCHEDULE = 2
        const val ADD_AND_SEND = 3
        private const val FORCE_SHOW_SAVE = "FORCE_SHOW_SAVE"
    }

    interface OnClickAddCandidate {
        fun successAdd(action: Int, lead: CandidateDetail, isRemove: Boolean)

    }

    private var hasReqJobId = false
    private var autoCallAPITextWatcher: AutoCallAPITextWatcher? = null
    /**
     * Both IDs are kept as strings and start at "0" rather than null.
     */
    private var groupID = "0"
    private var jobID = "0"
    private var locationID = ""
    private var hasLanguageSetting = false
    private var isObserver = false
    private var onClickAddCandidate: OnClickAddCandidate? = null

    private var currentLanguage: String = "en"
    private var firstLoadCount = 0
    private var languages: List<CandidateLanguage> = ArrayList()
    private var colorError = 0
    private var colorNormal = 0

    private var bgError = 0
    private var bgNormal = 0
    var mergeAction = -1

    private var candidateService: CandidateService? = null

    override fun getViewBinding() = FragmentCandidateUpdateBinding.inflate(layoutInflater)

    private var keyboardToggleListener: KeyboardUtils.SoftKeyboardToggleListener =
        object : KeyboardUtils.SoftKeyboardToggleListener {
            // The isVisible argument is ignored. Keyboard visibility is read again from the
            // activity, and the job and location containers are resized only on tablets while the
            // fragment is attached.
            override fun onToggleSoftKeyboard(isVisible: Boolean) {
                if (isAdded && isTablet()) {
                    resetParamsView(
                        binding?.containerJob,
                        Util.isKeyboardVisible(activity)
                    )
                    resetParamsView(
                        binding?.containerLocation,
                        Util.isKeyboardVisible(activity)
                    )
                }
            }
        }
    private var candidateType: String = ""
    private var addFrom = -1
    private var areaID = 0L
    private var listArea: ArrayList<ListArea> = arrayListOf()
    private var listJob: List<Job> = arrayListOf()
    private var unassignedGroup: String = ""
    private var unassignedLocation: String = ""
    private var unselectedJob: String = ""

}
