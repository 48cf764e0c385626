/*
 * Shows a popup list of a candidate's application history, built from CandidateDetail records
 * handed in when it is created. newInstance puts the list into the fragment arguments, and
 * onCreate reads it back into candidates. init then passes candidates to ApplicationHistoryAdapter
 * and attaches that adapter to the recycler view. The footer's cancel control only dismisses the
 * popup.
 */
package ai.paradox.olivia.fragment.candidateMobility

import ai.paradox.olivia.adapter.ApplicationHistoryAdapter
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.FragmentApplicationHistoryBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail

import android.os.Build
import android.os.Bundle

class ApplicationHistoryFragment :
    BasePopupFragment<FragmentApplicationHistoryBinding>() {

    companion object {
        private const val CANDIDATES = "CANDIDATES"

        /**
         * A null list is stored as null, so candidates is also null after onCreate reads it back.
         */
        fun newInstance(candidates: ArrayList<CandidateDetail>?) =
            ApplicationHistoryFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(CANDIDATES, candidates)
                }
            }
    }

    private var adapter: ApplicationHistoryAdapter? = null
    private var candidates: ArrayList<CandidateDetail>? = null

    override fun getViewBinding(): FragmentApplicationHistoryBinding =
        FragmentApplicationHistoryBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 (Tiramisu) the typed getter checks the element class; older releases only
        // have the untyped, deprecated one.
        candidates = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(
                CANDIDATES,
                CandidateDetail::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList(CANDIDATES)
        }
    }

    override fun onclickListener() {
        binding?.llFooter?.tvCancel?.onClick {
            dismiss()
        }
    }

    override fun init() {
        adapter = ApplicationHistoryAdapter().apply {
            // The list goes to the adapter exactly as read, null included.
            updateData(candidates)
        }
        binding?.rcvAppHistory?.adapter = adapter
    }
}
