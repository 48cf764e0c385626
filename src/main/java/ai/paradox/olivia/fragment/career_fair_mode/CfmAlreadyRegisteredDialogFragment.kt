/*
 * Shows a dialog for a candidate who is already registered, with a button to view that candidate.
 * newInstance stores the profile as a Parcelable argument, and onCreate reads it back. init fills
 * the information view and adds the interview row only for a real schedule. Tapping view sets a
 * flag, runs the caller's callback and dismisses the dialog. onDestroy reports the flag to the
 * parent fragment manager under "BACK_PREV_SCREEN_KEY", so the listener can tell a view action
 * (true) from any other close (false).
 */
package ai.paradox.olivia.fragment.career_fair_mode

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentCfmCandidateAlreadyRegisteredBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.multiapplication.CandidateProfile

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf

class CfmAlreadyRegisteredDialogFragment :
    BaseDialogBindingFragment<FragmentCfmCandidateAlreadyRegisteredBinding>() {

    private var candidateProfile: CandidateProfile? = null
    /**
     * Stays false unless the view button is tapped, so closing with the header icon reports false.
     */
    private var isPositiveClicked = false

    /**
     * Set by the caller. It runs before the dialog dismisses itself after a tap on the view
     * button.
     */
    var viewCandidateCallback: (() -> Unit)? = null

    override var background: Int = R.drawable.bg_white_radius_24

    override fun getViewBinding(): FragmentCfmCandidateAlreadyRegisteredBinding {
        return FragmentCfmCandidateAlreadyRegisteredBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33, the typed getParcelable overload is used. Older versions read an untyped
        // Parcelable and use a safe cast, which gives null for a missing or mismatched value.
        candidateProfile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(CANDIDATE_PROFILE, CandidateProfile::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(CANDIDATE_PROFILE) as? CandidateProfile
        }
    }

    override fun init() {
        binding?.phcvHeaderBar?.primaryTitleTextView?.setTextSize(16F)
        binding?.civCandidateInformationView?.setComponentData(
            candidateProfile = candidateProfile, addManual = false
        )
        // Only show the interview info when one is actually scheduled
        candidateProfile?.scheduledAt?.also {
            // scheduledAt is compared with the localized placeholder text. A match means there is
            // no interview, so the interview row is skipped.
            if (it != context.string(R.string.no_interview_scheduled)) {
                binding?.civCandidateInformationView?.setInterviewScheduled(
                    candidateProfile = candidateProfile
                )
            }
        }
    }

    override fun onclickListener() {
        binding?.phcvHeaderBar?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
            override fun onSuffixIconClick() {
                dismissSafe()
            }
        })

        binding?.tvViewCandidate?.onClick {
            isPositiveClicked = true
            viewCandidateCallback?.invoke()
            dismissSafe()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is sent from onDestroy, so the parent receives the result however the dialog was
        // closed.
        parentFragmentManager.setFragmentResult(
            "BACK_PREV_SCREEN_KEY", bundleOf("BACK_PREV_SCREEN_KEY" to isPositiveClicked)
        )
    }

    companion object {
        fun newInstance(candidateProfile: CandidateProfile?) =
            CfmAlreadyRegisteredDialogFragment().apply {
                arguments = Bundle().apply {
                    // A null profile is allowed. onCreate then reads null, and the information
                    // view gets null.
                    putParcelable(CANDIDATE_PROFILE, candidateProfile)
                }
            }

        private const val CANDIDATE_PROFILE = "CANDIDATE_PROFILE"
    }
}
