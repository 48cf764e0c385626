/*
 * Career fair mode screen that offers two ways to check a candidate in, each opening its own
 * fragment through parentListener.onAddFragment. Pressing back does not leave at once; it shows a
 * confirm dialog, and only that dialog's confirm button closes full-screen mode. init restyles
 * both option rows and puts the event name in the header.
 */
package ai.paradox.olivia.fragment.career_fair_mode

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentCfmCheckInMethodBinding
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.fragment.career_fair_mode.base.BaseCareerFairModeFragment
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.utils.ViewUtil

import androidx.core.view.setPadding

class CfmCheckInMethodFragment : BaseCareerFairModeFragment<FragmentCfmCheckInMethodBinding>() {

    companion object {
        fun newInstance(): CfmCheckInMethodFragment {
            return CfmCheckInMethodFragment()
        }
    }

    override fun getItemHeader(): PhoneHeaderChildView? {
        return binding?.itemHeader
    }

    override fun getViewBinding() = FragmentCfmCheckInMethodBinding.inflate(layoutInflater)

    /**
     * Always consumes the back press by returning true; exit happens only when the dialog's
     * confirm action runs.
     */
    override fun onBackPressed(callBackDisCard: (() -> Unit)?): Boolean {
        val dataDialog = DataDialog().also {
            it.title = context.string(R.string.exit_career_fair_mode)
            it.content = context.string(R.string.do_you_want_to_exit_career_fair_mode)

            it.noText = context.string(R.string.cancel)
            it.yesText = context.string(R.string.exit_career_fair_mode)

            // Tablets get a fixed getDp(400) width; phones get the screen width minus a getDp(24)
            // margin on each side, e.g. 1080 − 2 × 72 = 936 when those calls return 1080 and 72.
            it.width = if (isTablet()) {
                getDp(400)
            } else {
                ViewUtil.getScreenWidth(this.activity) - getDp(24) * 2
            }

            it.isWidthSetForTabletOnly = false
        }
        BaseConfirmDialogFragment.newInstance(dataDialog).apply {
            this.setOnConfirmListener(object :
                BaseConfirmDialogFragment.OnConfirmListener {
                override fun onConfirm(dialogFragment: BaseConfirmDialogFragment) {
                    // Dismisses the dialog before asking the parent to close full-screen mode.
                    dialogFragment.dismissSafe()
                    this@CfmCheckInMethodFragment.parentListener?.onCloseFullScreenMode()
                }
            })
        }.showDialog(mainActivity())
        return true

    }

    override fun onclickListener() {
        super.onclickListener()

        binding?.itemSearchForCandidate?.onClick {
            this@CfmCheckInMethodFragment.parentListener?.onAddFragment(
                CfmSearchForCandidateFragment.newInstance()
            )
        }

        binding?.itemAddNewCandidate?.onClick {
            this@CfmCheckInMethodFragment.parentListener?.onAddFragment(
                CfmAddNewCandidateFragment.newInstance()
            )
        }
    }

    override fun init() {
        super.init()

        // Both rows expose the same noDataBinding views, so the text size and icon padding are
        // applied in one loop; a row or binding that is null is skipped.
        for (item in arrayOf(
            binding?.itemAddNewCandidate,
            binding?.itemSearchForCandidate
        )) {
            item?.noDataBinding?.let {
                it.tvTitle.textSize = 16f
                it.imgIcon.setPadding(getDp(12))
            }
        }

        // A null event sets the header text to null.
        binding?.itemHeader?.primaryTitleTextView?.text = event?.name
    }
}
