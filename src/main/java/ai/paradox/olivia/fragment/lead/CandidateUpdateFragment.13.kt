package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCandidateUpdateBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonObject

class CandidateUpdateFragment : BaseDialogBindingFragment<FragmentCandidateUpdateBinding>(),
    GroupListener, LocationFragment.LocationListener {

    private var forceShowSave = false
    private var isAdd = false
    private var isRemoveCandidate = false
    private var leadChange: CandidateDetail? = null
    private var leadSelected: CandidateDetail? = null
    /**
     * -1 means no merge action is in progress.
     */
    internal var mergeAction = -1
    private var addFrom = -1
    private var actionType = 1
    private var jobID: String? = null

    /**
     * Reads the saved lead from the response, hands it to the caller or the lead detail screen,
     * then closes this screen.
     */
    private fun updateUI(jsonObject: JsonObject?, isFromJob: Boolean) {
        // Yields null when "lead" is missing, is not a JSON object (asJsonObject throws, caught by
        // the outer try) or cannot be mapped by Gson, so the steps below must accept a null lead.
        val lead = if (jsonObject?.has("lead") == true) {
            try {
                jsonObject.get("lead").asJsonObject?.let {
                    try {
                        Gson().fromJson(it, CandidateDetail::class.java)
                    } catch (ex: Exception) {
                        DebugLog.d("ERROR", ex.message ?: "")
                        null
                    }
                }
            } catch (ex: Exception) {
                DebugLog.d(TAG, ex.message ?: "")
                null
            }
        } else {
            null
        }

        when (addFrom) {
            // The talent caller is notified even with a null lead, always with isRemove false, and
            // gets no toast or inbox reload.
            CallAddFrom.TALENT.ordinal -> {
                onClickAddCandidate?.successAdd(actionType, lead, false)
            }
            else -> {
                if (lead != null) {
                    // 1 only for a candidate removal not started from a job; every other save
                    // passes 0.
                    val actionReload = if (isRemoveCandidate && !isFromJob) 1 else 0
                    // Without a callback the result goes to a LeadDetailFragment in
                    // containerNoFooter; if another fragment is there, nothing is refreshed.
                    if (onClickAddCandidate == null) {
                        (activity?.supportFragmentManager?.findFragmentById(R.id.containerNoFooter) as? LeadDetailFragment)
                            ?.setDataRefresh(actionReload, lead, forceShowSave || isRemoveCandidate)
                    } else {
                        onClickAddCandidate?.successAdd(actionReload, lead, forceShowSave || isRemoveCandidate)
                    }
                }

                if (!isTablet()) {
                    if (mergeAction != -1 || isAdd) {
                        mainActivity()?.setTempActionEditCandidate(1)
                    }
                    Util.showToast(activity, null, context.string(R.string.your_changes_have_been_saved),
                        R.color.colorYellowBg, R.color.colorYellowText,
                        AppParams.Direction.TOP.ordinal, 0)
                } else {
                    // On tablets the job reloads even when no lead could be read.
                    mainActivity()?.reloadJob(jobID)
                    if (mergeAction != -1 || forceShowSave) {
                        val type = FragmentUtil.inboxType(
                            leadChange?.status ?: 0, Util.isTrue(leadChange?.unsubscribed))
                        mainActivity()?.replaceFragment(R.id.containerInbox,
                            LeadFragment.newInstance(preferences()?.defaultMenuItem, type, true,
                                NumberUtil.convertLongSafe(leadChange?.id)), false)
                    }
                }
            }
        }

        // The screen always closes, whether or not the lead was parsed.
        if (!isTablet()) {
            activity?.backPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
    }

    fun showLoading() {
        mainActivity()?.showLoading()
    }

    fun hideLoading() {
        mainActivity()?.hideLoading()
    }

    var onClickAddCandidate: OnClickAddCandidate? = null
    interface OnClickAddCandidate {
        fun successAdd(action: Int, lead: CandidateDetail?, isRemove: Boolean)
    }

    companion object {
        private val TAG = CandidateUpdateFragment::class.java.simpleName

        fun newInstance(leadSelected: CandidateDetail?, actionType: Int, addFrom: Int): CandidateUpdateFragment {
            val fragment = CandidateUpdateFragment()
            val args = Bundle()
            args.putSerializable("LEAD_SELECT_EXTRA", leadSelected)
            args.putInt("ACTION_TYPE_EXTRA", actionType)
            args.putInt("ADD_FROM", addFrom)
            fragment.arguments = args
            return fragment
        }

        /**
         * Same as the three-argument version but also stores FORCE_SHOW_SAVE, which makes a save
         * count as a change for the caller.
         */
        fun newInstance(leadSelected: CandidateDetail?, actionType: Int, forceShowSave: Boolean, addFrom: Int): CandidateUpdateFragment {
            val fragment = CandidateUpdateFragment()
            val args = Bundle()
            args.putSerializable("LEAD_SELECT_EXTRA", leadSelected)
            args.putInt("ACTION_TYPE_EXTRA", actionType)
            args.putBoolean("FORCE_SHOW_SAVE", forceShowSave)
            args.putInt("ADD_FROM", addFrom)
            fragment.arguments = args
            return fragment
        }

        /**
         * Only ADD_FROM is set; there is no lead or action type.
         */
        fun newInstance(addFrom: Int): CandidateUpdateFragment {
            val fragment = CandidateUpdateFragment()
            val args = Bundle()
            args.putInt("ADD_FROM", addFrom)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(): CandidateUpdateFragment {
            return CandidateUpdateFragment()
        }
    }

    /**
     * addFrom is compared against these ordinals, so reordering the constants changes what every
     * stored addFrom value means.
     */
    enum class CallAddFrom {
        CEM,
        TALENT
    }
}
