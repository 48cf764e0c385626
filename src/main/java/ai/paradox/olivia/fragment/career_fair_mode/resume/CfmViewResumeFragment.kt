/*
 * Shows a candidate's resume full-screen on top of the shared CfmResumeFragment behaviour,
 * reshaping the inherited layout so the resume fills its parent and the capture area sits at the
 * bottom. init runs the parent setup first, then titles the header by device type, resizes the
 * views, and, in offline mode once resumed, swaps the frame for a document view opened on a
 * locally mapped URL. The header icon closes the detail through summaryDetailListener, and zoom
 * level decides whether the capture area shows. Resume updates go through EventHelper, and its
 * result is passed on to cfResumeListener.
 */
package ai.paradox.olivia.fragment.career_fair_mode.resume

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.helper.event.EventHelper
import ai.paradox.olivia.utils.AppUtils
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.lifecycle.lifecycleScope

import org.koin.android.viewmodel.ext.android.viewModel

class CfmViewResumeFragment : CfmResumeFragment() {

    private val candidateViewModel: CandidateViewModel by viewModel()

    override fun init() {
        super.init()

        binding?.cvResume?.radius = 0f
        binding?.phcvResumeBar?.primaryTitleTextView?.text =
            string(context, if (isTablet()) R.string.resume else R.string.candidate_resume)
        updateUI()

        // The block waits until the fragment is resumed before it checks offline mode and opens
        // the document view.
        lifecycleScope.launchWhenResumed {
            if (EnvironmentUtil.isOfflineModeStarted()) {
                binding?.flResume?.visibility = View.GONE
                binding?.dvResume?.visibility = View.VISIBLE
                activity?.let {
                    binding?.dvResume?.openDoc(
                        it,
                        AppUtils.getOfflineDocumentUrl(preferences(), urlResume ?: ""),
                        1
                    )
                }
            }
        }
    }

    private fun updateUI() {
        binding?.phcvResumeBar?.visible()
        binding?.viewLine?.visible()
        // Sets 16 dp margins on the start, end and bottom of the capture area.
        binding?.flCaptureResume?.postLayoutParams { lp: ViewGroup.MarginLayoutParams ->
            lp.marginStart = 16.dp
            lp.marginEnd = 16.dp
            lp.bottomMargin = 16.dp
        }
        // Applies only when the parent is a RelativeLayout. Anchoring to the parent's bottom and
        // dropping BELOW pins the capture area to the bottom instead of stacking it under the
        // resume. Reassigning layoutParams applies the changed rules.
        binding?.flCaptureResume?.layoutParams?.let {
            if (it is RelativeLayout.LayoutParams) {
                it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                it.removeRule(RelativeLayout.BELOW)
                binding?.flCaptureResume?.layoutParams = it
            }
        }

        binding?.cvResume?.postLayoutParams { lp: ViewGroup.MarginLayoutParams ->
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding?.imgResume?.postLayoutParams { lp: ViewGroup.MarginLayoutParams ->
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Makes the resume frame fill its parent with no vertical margins.
        binding?.flResume?.layoutParams?.let {
            if (it is RelativeLayout.LayoutParams) {
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.topMargin = 0
                it.bottomMargin = 0
                binding?.flResume?.layoutParams = it
            }
        }

        resetHeightWebView()
    }

    override fun onclickListener() {
        super.onclickListener()

        binding?.phcvResumeBar?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
            override fun onPreSuffixIconClick() {
                summaryDetailListener?.onDetailClose()
            }
        })

        binding?.imgResume?.apply {
            // The capture area shows only while the zoom scale is below 1.2, so at a scale of 1.5
            // it is hidden.
            setOnScaleChangeListener { _, _, _ ->
                binding?.flCaptureResume?.setVisible(scale < 1.2f)
            }

            // Removes any click handler on the image.
            setOnClickListener(null)
        }
    }

    /**
     * Left empty so the image keeps the MATCH_PARENT height set in updateUI instead of being sized
     * from the bitmap.
     */
    override fun setImageSizeFromBitmap(
        imgResume: ImageView,
        bitmap: Bitmap
    ) {
        // DO NOTHING
    }

    override fun resetHeightWebView() {
        binding?.wvResume?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Runs the parent update first, then hands the candidate id and URL to EventHelper, whose
     * callback result is forwarded to onUploadResume.
     */
    override fun updateResume() {
        super.updateResume()
        EventHelper.updateResumeCandidate(candidateViewModel, this, candidateId, urlResume) {
            cfResumeListener?.onUploadResume(it)
        }
    }

    companion object {
        /**
         * Keeps the id and the nullable URL in the fragment arguments so they survive fragment
         * recreation.
         */
        fun newInstance(candidateId: Long, urlResume: String?) =
            CfmViewResumeFragment().apply {
                arguments = Bundle().apply {
                    putLong("CANDIDATE_ID", candidateId)
                    putString("URL_RESUME", urlResume)
                }
            }
    }
}
