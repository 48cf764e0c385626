/*
 * Hosts the add-candidate form for career fair mode and wires its save button and success result.
 * init creates a CfmAddNewCandidateContentFragment for the current event, places it in the
 * flContent child container and keeps a reference to it. onclickListener uses that reference:
 * tapping save hides the keyboard and calls addCandidateOnly, and a successful add asks the parent
 * listener to open the candidate summary. While the fragment is resumed, a soft-keyboard listener
 * hides the save control whenever the keyboard is up.
 */
package ai.paradox.olivia.fragment.career_fair_mode

import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.popAllBackStack
import ai.paradox.olivia.common.extensions.replaceFragment
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentCfmAddNewCandidateBinding
import ai.paradox.olivia.fragment.career_fair_mode.base.BaseCareerFairModeFragment
import ai.paradox.olivia.fragment.lead.candidateupdate.AddNewCandidateFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.Util

class CfmAddNewCandidateFragment : BaseCareerFairModeFragment<FragmentCfmAddNewCandidateBinding>(),
    KeyboardUtils.SoftKeyboardToggleListener {

    /**
     * Set in init. While it is null, the safe calls in onclickListener skip both the save action
     * and the success-callback registration.
     */
    private var contentFragment: CfmAddNewCandidateContentFragment? = null
    override fun getItemHeader(): PhoneHeaderChildView? = binding?.itemHeader

    override fun getViewBinding(): FragmentCfmAddNewCandidateBinding {
        return FragmentCfmAddNewCandidateBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        // Added in onResume and removed in onPause, so keyboard toggles reach this fragment only
        // while it is in the foreground.
        KeyboardUtils.addKeyboardToggleListener(activity, this)
        super.onResume()
    }

    override fun onPause() {
        KeyboardUtils.removeKeyboardToggleListener(this)
        super.onPause()
    }

    override fun onBackPressed(callBackDisCard: (() -> Unit)?): Boolean {
        // Empties the child back stack that holds the content fragment before the base class
        // handles the back press.
        childFragmentManager.popAllBackStack()
        return super.onBackPressed(callBackDisCard)
    }

    // Hide the save button while the soft keyboard is shown
    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        // Tablets and phones use different save views (flSaveInfo and tvSaveInfo), so the matching
        // one is toggled.
        if (isTablet()) {
            binding?.flSaveInfo?.setVisible(!isVisible)
        } else {
            binding?.tvSaveInfo?.setVisible(!isVisible)
        }
    }

    override fun onclickListener() {
        super.onclickListener()
        binding?.apply {
            tvSaveInfo.onClick {
                Util.hideKeyboard(activity)
                contentFragment?.addCandidateOnly()
            }
        }
        contentFragment?.setOnClickAddCandidate(object :
            AddNewCandidateFragment.OnClickAddCandidate {
            override fun successAdd(action: Int, lead: CandidateDetail?, isRemove: Boolean) {
                // If lead or its leadID is null, the return exits successAdd and no summary screen
                // is opened.
                parentListener?.onAddFragment(
                    CfmCandidateSummaryFragment.newInstance(
                        lead?.leadID ?: return, true
                    )
                )
            }
        })
    }

    override fun init() {
        super.init()
        CfmAddNewCandidateContentFragment.newInstance(event?.id).also {
            // When binding is null, the container id falls back to 0.
            childFragmentManager.replaceFragment(
                containerId = binding?.flContent?.id ?: 0,
                fragment = it
            )
            contentFragment = it
        }
    }

    companion object {

        fun newInstance() = CfmAddNewCandidateFragment()

    }

}
