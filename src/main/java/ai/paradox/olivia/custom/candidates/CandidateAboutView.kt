/*
 * Shows a candidate's profile summary: the name and initials, a grid of profile fields, a resume
 * action label and a check-in button. Callers pass a CandidateDetail to setCandidateData, which
 * fills the name and grid and then calls updateStatusCheckIn and toggleResumeStatus. Those two can
 * also be called on their own to refresh only their part. Every access goes through the nullable
 * binding, so each update does nothing while the binding is null.
 */
package ai.paradox.olivia.custom.candidates

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.CustomConstrainLayout
import ai.paradox.olivia.databinding.ItemCandidateAboutViewBinding
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.GridLayout

class CandidateAboutView(context: Context, attrs: AttributeSet) :
    CustomConstrainLayout<ItemCandidateAboutViewBinding>(context, attrs) {

    /**
     * The resume container and check-in button are exposed so callers can attach their own
     * handlers or content, and they are null when there is no binding.
     */
    val resumeView: FrameLayout? get() = binding?.flResume
    val btnCheckIn: Button? get() = binding?.btnCheckIn

    override fun getViewBinding(): ItemCandidateAboutViewBinding {
        // The layout is inflated directly into this view because attachToParent is true.
        return ItemCandidateAboutViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initListener() {

    }

    override fun initView() {
    }

    fun setCandidateData(candidateDetail: CandidateDetail?) {
        binding?.tvName?.text = candidateDetail?.name
        binding?.tvShortName?.text = WordUtils.getFirstCharString(candidateDetail?.name)
        binding?.glInformation?.apply {
            // Old rows are removed first, so binding again replaces the field grid instead of
            // appending to it, and a null detail leaves the grid empty.
            if (childCount > 0) removeAllViews()
            candidateDetail?.profileCardFields?.forEach {
                it.tvInfoProtocol.apply {
                    // These add to the protocol's current values rather than setting them, so a
                    // gap of 2f becomes 3.5f.
                    gap += 1.5f
                    paddingLeft += 8.5f
                }.toTextView(this@CandidateAboutView.context).also { tv ->
                    ViewUtil.addView(this, tv)
                    (tv.layoutParams as? GridLayout.LayoutParams)?.let { params ->
                        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                        // The height is fixed at 32dp. A width of 0 combined with column weight 1f
                        // makes the GridLayout split the row width evenly between cells.
                        params.height = getDp(32)
                        params.width = 0
                        tv.layoutParams = params
                    }
                }
            }
        }
        updateStatusCheckIn(candidateDetail)
        toggleResumeStatus(candidateDetail)
    }

    fun toggleResumeStatus(candidateDetail: CandidateDetail?) {
        // Only the newest attachment counts. A null or empty list shows the capture prompt instead
        // of the view prompt.
        val attachment = candidateDetail?.attachments?.lastOrNull()
        binding?.tvResume?.apply {
            compoundDrawablePadding = getDp(16)
            if (attachment == null) {
                text = context.string(R.string.capture_resume)
                setCompoundDrawablesWithIntrinsicBounds(
                    context.drawable(R.drawable.ic_camera_scan),
                    null,
                    null,
                    null
                )
            } else {
                text = context.string(R.string.view_resume)
                setCompoundDrawablesWithIntrinsicBounds(
                    context.drawable(R.drawable.ic_segment_show),
                    null,
                    null,
                    null
                )
            }
        }
    }

    fun updateStatusCheckIn(candidateDetail: CandidateDetail?) {
        // A null candidate, event or flag falls through to the not-checked-in state.
        val isCheckedIn = candidateDetail?.event?.checkedIn.isTrue == true
        binding?.also {
            if (isCheckedIn) {
                it.btnCheckIn.text = context.string(R.string.checkedin)
                it.btnCheckIn.icon = context.drawable(R.drawable.action_accept)
            } else {
                it.btnCheckIn.text = context.string(R.string.check_in)
                it.btnCheckIn.icon = null
            }
            // The activated state follows check-in, so activated-state drawables and colours can
            // style the button.
            it.btnCheckIn.isActivated = isCheckedIn
            // The button shows only when the event allows check-in at registration, whatever the
            // check-in status is.
            it.btnCheckIn.setVisible(candidateDetail?.event?.allowRegistrationCheckIn.isTrue == true)
        }
    }

}
