/*
 * Shows the attendees passed in as arguments so the user can remove some of them before
 * confirming. onCreate reads the list from the arguments bundle, and initRecyclerViewData hands it
 * to a ConfirmTeamAdapter. Every user action is forwarded to the parent fragment through
 * ConfirmListener. Deleting a row enables or disables the confirm button depending on whether the
 * adapter still holds data. Confirming sends the adapter's current list, not the original
 * arguments.
 */
package ai.paradox.olivia.fragment.events.ev_detail.team

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.event.team.ConfirmTeamAdapter
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setImageResourceSafe
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentAddEventTeamMemberBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.event.detail.Attendee

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup

class ConfirmAdditionalTeamMemberFragment : BaseBindingFragment<FragmentAddEventTeamMemberBinding>() {
    private var attendees: ArrayList<Attendee>? = null
    private var teamAdapter: ConfirmTeamAdapter? = null

    override fun getViewBinding(): FragmentAddEventTeamMemberBinding {
        return FragmentAddEventTeamMemberBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 adds the typed getParcelableArrayList overload, and older releases only offer
            // the untyped one. Without arguments, attendees stays null.
            attendees = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList(ATTENDEES, Attendee::class.java)
            } else {
                it.getParcelableArrayList(ATTENDEES)
            }
        }
    }

    override fun initRecyclerViewData() {
        teamAdapter = ConfirmTeamAdapter().apply {
            updateData(attendees, false)
            setItemListener(object : ConfirmTeamAdapter.ConfirmTeamListener {
                override fun onDeleted(item: Attendee) {
                    // Confirm is disabled once the last attendee is deleted, so an empty team
                    // cannot be submitted.
                    binding?.itemFooter?.tvConfirm?.enable(!this@apply.isEmptyData())
                    confirmListener?.onRemoveTeamMember(item)
                }
            })
        }
        binding?.rvTeamList?.adapter = teamAdapter
    }

    override fun onclickListener() {
        binding?.itemFooter?.tvCancel?.onClick {
            confirmListener?.onConfirmBack()
        }

        binding?.itemHeader?.imgBarClose?.onClick {
            confirmListener?.onConfirmBack()
        }

        // The close callback comes from imgBarDownLoad, which init gives the close icon.
        // imgBarClose shows the back icon and only navigates back.
        binding?.itemHeader?.imgBarDownLoad?.onClick {
            confirmListener?.onClose()
        }

        binding?.itemFooter?.tvConfirm?.onClick {
            // The adapter's list reflects deletions. If the adapter was never created, an empty
            // list is sent.
            confirmListener?.onAddEventTeamMember(teamAdapter?.getList() ?: emptyList())
        }
    }

    /**
     * Resolved on every access, so it is null whenever the parent fragment does not implement
     * ConfirmListener, and each callback is then skipped.
     */
    private val confirmListener: ConfirmListener?
        get() = parentFragment as? ConfirmListener

    override fun init() {
        binding?.edtSearch?.gone()


        binding?.itemHeader?.apply {
            imgBarClose.setImageResourceSafe(R.drawable.ic_back)
            // Makes the back icon a 40dp square with 8dp padding on every side.
            imgBarClose.postLayoutParams { lp: ViewGroup.MarginLayoutParams ->
                lp.width = getDp(40)
                lp.height = getDp(40)
            }

            imgBarClose.setPadding(getDp(8), getDp(8), getDp(8), getDp(8))

            // Whether this close button is visible depends on whether the device is a tablet.
            imgBarDownLoad.setInVisible(isTablet())
            imgBarDownLoad.setImageResourceSafe(R.drawable.ic_close)
            tvBarTitle.text = context.string(R.string.confirm_additional_team_members)
        }

        binding?.itemFooter?.apply {
            tvCancel?.text = context.string(R.string.back)
            tvConfirm?.text = context.string(R.string.add_team_member)
        }
    }

    companion object {
        private const val ATTENDEES = "ATTENDEES"

        @JvmStatic
        fun newInstance(attendees: ArrayList<Attendee>): ConfirmAdditionalTeamMemberFragment {
            val args = Bundle()
            // The list travels in the arguments bundle, so onCreate can read it again when the
            // fragment is recreated.
            args.putParcelableArrayList(ATTENDEES, attendees)
            val f = ConfirmAdditionalTeamMemberFragment()
            f.arguments = args
            return f
        }
    }

    interface ConfirmListener {
        fun onAddEventTeamMember(attendees: List<Attendee>)
        fun onClose()
        fun onRemoveTeamMember(attendee: Attendee)
        fun onConfirmBack()
    }
}
