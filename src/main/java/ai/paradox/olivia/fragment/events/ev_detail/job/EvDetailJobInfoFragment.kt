/*
 * Shows one job's details in a dialog. newInstance puts the job into the argument bundle and
 * onCreate reads it back. The base dialog's hooks then fill the header title and a summary list
 * from that job. On tablets the dialog is resized and given a rounded white background when it
 * starts, and the header's suffix icon closes it.
 */
package ai.paradox.olivia.fragment.events.ev_detail.job

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.about.SummarySectionAdapter
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.setSizeRatio
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentEvDetailJobInfoBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.assist.Job
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

class EvDetailJobInfoFragment : BaseDialogBindingFragment<FragmentEvDetailJobInfoBinding>() {

    private var job : Job? = null
    private var summarySectionAdapter : SummarySectionAdapter? = null

    override fun getViewBinding(): FragmentEvDetailJobInfoBinding = FragmentEvDetailJobInfoBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and above use the typed getParcelable overload, while older versions use the
        // untyped one with a safe cast, so a missing or differently typed value leaves job null.
        job = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(JOB, Job::class.java)
            } else {
                it.getParcelable<Parcelable>(JOB) as? Job
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (isTablet()){
            dialog?.setSizeRatio(0.5f,0.8f)
            dialog?.window?.setBackgroundDrawable(drawable(context, R.drawable.bg_white_radius_24))
        }
    }

    override fun onclickListener() {
        binding?.itemHeader?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener{
            override fun onSuffixIconClick() {
                closeDialog(mainActivity())
            }
        })
    }

    override fun initRecyclerViewData(){
        // A null job gives null columns, which are passed straight to the adapter.
        val mJobInfoColumns = job?.getClientJobColumns(context)
        summarySectionAdapter = SummarySectionAdapter().apply {
            updateData(mJobInfoColumns,false)
        }
        binding?.rvSummary?.adapter = summarySectionAdapter
    }

    override fun init() {
        binding?.itemHeader?.primaryTitleTextView?.text = job?.jobTitle
    }

    companion object {
        /**
         * newInstance and onCreate both use this key, so the job only round-trips if they keep
         * matching.
         */
        private const val JOB = "JOB"

        @JvmStatic
        fun newInstance(
            job: Job
        ) =
            EvDetailJobInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(JOB, job)
                }
            }
    }
}
