/*
 * Lists an interview session's slots as clock times, lets the user pick one slot, and passes that
 * slot to the confirmation step. onCreate reads the session from the arguments, and
 * initRecyclerViewData builds the adapter from its slots. Row clicks update
 * currentPositionSelected, which decides whether the confirm button is enabled. Confirm builds a
 * CfmConfirmItvFragment from the session, the chosen slot and the reschedule flag and hands it to
 * summaryDetailListener, while onDestroy clears the chosen flag left on the slot. Phone and tablet
 * layouts differ in which footer views act as cancel and confirm.
 */
package ai.paradox.olivia.fragment.career_fair_mode

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.scheduling.InterviewTimeAdapter
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toDate
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentCfmChooseTimeBinding
import ai.paradox.olivia.fragment.career_fair_mode.base.BaseCfmScheduleItvFragment
import ai.paradox.olivia.model.event.career_fair_mode.EvItvSession
import ai.paradox.olivia.model.event.career_fair_mode.EvSlot
import ai.paradox.olivia.model.scheduling.InterviewTime
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.Moment
import ai.paradox.olivia.utils.Util
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView

class CfmChooseTimeFragment :
    BaseCfmScheduleItvFragment<FragmentCfmChooseTimeBinding>() {

    private var itvSession: EvItvSession? = null

    private var itvTimeAdapter: InterviewTimeAdapter? = null

    /**
     * -1 means nothing is selected, so getOrNull(-1) returns null: confirm does nothing and
     * onDestroy has no flag to reset.
     */
    private var currentPositionSelected: Int = -1

    companion object {
        private const val ITV_SESSION = "ITV_SESSION"

        fun newInstance(itvSession: EvItvSession, isReschedule: Boolean): CfmChooseTimeFragment =
            CfmChooseTimeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ITV_SESSION, itvSession)
                    putBoolean("IS_RESCHEDULE", isReschedule)
                }
            }
    }

    override fun getViewBinding(): FragmentCfmChooseTimeBinding {
        return FragmentCfmChooseTimeBinding.inflate(layoutInflater)
    }

    override fun getItemHeader(): PhoneHeaderChildView? {
        return getBinding()?.itemHeader
    }

    // Tablet layouts use the footer app bar, phone layouts the scheduling footer
    private fun getCancelButton(): TextView? {
        return if (isTablet()) {
            getBinding()?.itemTabletFooter?.tvCancel
        } else {
            getBinding()?.itemPhoneFooter?.tvChooseTime
        }
    }

    private fun getConfirmButton(): TextView? {
        return if (isTablet()) {
            getBinding()?.itemTabletFooter?.tvConfirm
        } else {
            getBinding()?.itemPhoneFooter?.tvDefaultOlivia
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itvSession =
            arguments?.let {
                // API 33 added the typed getParcelable overload. Older versions use the untyped
                // call with a safe cast, so a value of another type gives null instead of
                // throwing.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable(ITV_SESSION, EvItvSession::class.java)
                } else {
                    it.getParcelable<Parcelable>(ITV_SESSION) as? EvItvSession
                }
            }
    }

    override fun onStart() {
        super.onStart()
        checkEnableConfirmButton()
    }

    override fun onDestroy() {
        // Reset the selection flag kept on the session's slot
        itvSession?.slots?.getOrNull(currentPositionSelected)?.isUserChosen = false
        super.onDestroy()
    }

    private fun checkEnableConfirmButton() {
        // Passes the selected index and the adapter list to Util.checkPositionInList and uses the
        // result as the enabled state. onStart calls this so the button matches the selection
        // before any click.
        getConfirmButton()?.enable(
            Util.checkPositionInList(
                currentPositionSelected,
                itvTimeAdapter?.list
            )
        )
    }

    override fun onclickListener() {
        super.onclickListener()
        getBinding()?.itemHeader?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
            override fun onSuffixIconClick() {
                summaryDetailListener?.onDetailClose()
            }
        })
        getCancelButton()?.onClick {
            summaryDetailListener?.onDetailBack()
        }

        getConfirmButton()?.onClick {
            // The click does anything only if the selected row exists and its slot is an EvSlot;
            // otherwise it is silently ignored.
            itvTimeAdapter?.list?.getOrNull(currentPositionSelected)?.slot?.let {
                if (it is EvSlot)
                    summaryDetailListener?.onDetailNext(
                        CfmConfirmItvFragment.newInstance(
                            itvSession,
                            it,
                            isReschedule
                        ).apply {
                            // The next fragment gets the same listener so it can keep moving
                            // through the same detail flow.
                            setSmDetailListener(this@CfmChooseTimeFragment.summaryDetailListener)
                        }
                    )
            }
        }
    }

    override fun initRecyclerViewData() {
        super.initRecyclerViewData()
        // Each slot's UTC start is formatted with the target pattern "hh:mm a", the event's tzStr
        // and the ISO UTC source pattern. A missing start or zone is passed as an empty string.
        val list = itvSession?.slots?.map {
            InterviewTime(
                it,
                null,
                DateParser.convertPatternToFormatString(
                    it.utc?.start.orEmpty(),
                    "hh:mm a",
                    getEvent()?.tzStr.orEmpty(),
                    "yyyy-MM-dd'T'HH:mm:ss'Z'"
                )
            )
        }
        itvTimeAdapter = InterviewTimeAdapter().apply {
            updateData(list?.toMutableList())
            itemListener = object : BaseAdapter.ItemEventListener<InterviewTime> {
                override fun onItemClick(item: InterviewTime, position: Int) {
                    // Tapping the row that is already selected returns early, so a selection
                    // cannot be cleared by tapping it again.
                    if (currentPositionSelected == position) return
                    // The tapped row differs from the current selection, so it is normally
                    // unchosen and this toggle sets it to true.
                    item.slot.isUserChosen = !item.slot.isUserChosen.isTrue()
                    notifyItemChanged(position)

                    // Clears the previous selection. For example, picking row 3 after row 1 sets
                    // slot 3 true, clears slot 1, refreshes both rows and then records 3. On the
                    // first pick, index -1 gives null and only the new row changes.
                    this@apply.list?.getOrNull(currentPositionSelected)?.let {
                        it.slot.isUserChosen = false
                        notifyItemChanged(currentPositionSelected)
                    }

                    currentPositionSelected = position
                    checkEnableConfirmButton()
                }
            }
        }
        getBinding()?.rvItvTime?.adapter = itvTimeAdapter
    }

    override fun init() {
        super.init()
        // The title shows the session's fromDt, parsed as a "+00:00" timestamp in the event's zone
        // and formatted in the user's language.
        getBinding()?.tvDateTitle?.let { v ->
            Moment.getFormatDate(
                v.context,
                v,
                itvSession?.fromDt?.toDate(
                    "yyyy-MM-dd HH:mm:ss'+'00:00",
                    getEvent()?.tzStr.orEmpty()
                ),
                LanguageUtil.getLanguage(preferences()),
                "dddd, MMM. Do, YYYY",
                null
            )
        }

        getBinding()?.tvTimeZoneSelected?.text = getEvent()?.tzAbbr
        getCancelButton()?.text = context.string(R.string.back)
        // The confirm label follows the reschedule flag. Cancel steps back one screen, while the
        // header's suffix icon closes the whole detail view.
        getConfirmButton()?.text = if (isReschedule) {
            context.string(R.string.save_changes)
        } else {
            context.string(R.string.schedule)
        }
    }
}
