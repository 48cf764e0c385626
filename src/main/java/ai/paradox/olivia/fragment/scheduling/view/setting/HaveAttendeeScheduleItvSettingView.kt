/*
 * A setting row that lets the user turn on attendee scheduling and pick one interviewer, then
 * writes the choice into the shared schedulingSetting. initData locks the row when the loaded
 * setting already names an attendee. updateBasicInterviewers stores the candidate list and
 * collapses or unchecks the row when the stored attendee is not in it. Tapping the picker opens a
 * dropdown on tablets or a bottom sheet otherwise, and both feed the pick into onItemClick.
 * onItemClick stores the prefixed user id and posts string events on the default EventBus so other
 * views can react.
 */
package ai.paradox.olivia.fragment.scheduling.view.setting

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.scheduling.BasicInterviewerAdapter
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.clear
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setSwitchEnable
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemSettingOneSelectBinding
import ai.paradox.olivia.fragment.base.dropdown.DropdownFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.fragment.scheduling.view.base.OptionsSettingBaseView
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.SchedulingSetting
import ai.paradox.olivia.utils.EffectUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import org.greenrobot.eventbus.EventBus

class HaveAttendeeScheduleItvSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : OptionsSettingBaseView<ItemSettingOneSelectBinding>(
    R.string.have_attendee_schedule_interview,
    R.string.select_an_interview_attendee_to_manually_choose_the_time_for_this_interview,
    context, attrs
),
    BaseAdapter.ItemEventListener<Interviewer> {

    /**
     * Backs both popups; replaced only while the row is not locked and the setting is enabled.
     */
    private var basicInterviewers: List<Interviewer>? = null
    /**
     * Set once initData finds an existing attendee, after which updateBasicInterviewers stops
     * replacing the list or touching the toggle.
     */
    private var haveAttendeeSchedule = false

    override fun getChildViewBinding(): ItemSettingOneSelectBinding {
        return ItemSettingOneSelectBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Locks only when both the flag and an id are present; a null setting or a missing id leaves
     * the row as the base view built it.
     */
    override fun initData(schedulingSetting: SchedulingSetting?) {
        if (schedulingSetting?.haveAttendeeSchedule == true
            && schedulingSetting.attendeeScheduleId != null
        ) {
            haveAttendeeSchedule = true
            binding?.swSettingToggle?.isChecked = true
            binding?.swSettingToggle?.setSwitchEnable(false)
            childBinding?.selectView?.enable(false)
        }
    }

    override fun initListener() {
        super.initListener()
        childBinding?.selectView?.onClick {
            showBasicInterviewerPopup()
        }
    }

    override fun initView() {
        super.initView()
        childBinding?.tvTitle?.text =
            context.string(R.string.select_interviewer)
        childBinding?.selectView?.textView?.hint =
            context.string(R.string.select_interviewer)

        childBinding?.layoutError?.tvErrorMessage?.text =
            context.string(R.string.selecting_an_interviewer_is_required)

        childBinding?.llInfoView?.gone()
    }

    override fun onSettingStatusChanged(isCheck: Boolean) {
        super.onSettingStatusChanged(isCheck)
        schedulingSetting?.haveAttendeeSchedule = isCheck

        // Unchecking drops the stored id and the shown name, so a switched-off setting carries no
        // attendee.
        if (!isCheck) {
            schedulingSetting?.setAttendeeScheduleId(null)
            childBinding?.selectView?.textView?.clear()
        }
        EventBus.getDefault().post("CHANGE_CONFIRM_SCHEDULE_TEXT")
    }

    /**
     * Calls with true are dropped, so turning the switch back on is left to
     * updateBasicInterviewers (based on whether the list is empty) and initData.
     */
    override fun setEnableSetting(isEnable: Boolean) {
        if (!isEnable) {
            super.setEnableSetting(isEnable)
        }
    }

    override fun onItemClick(item: Interviewer, position: Int) {
        val currentText = childBinding?.selectView?.textView?.text
        // Null text yields null, not false, so nothing happens when the binding is missing;
        // picking the name already shown is also skipped.
        val isChanged = currentText?.equals(item.contact?.name) == false
        if (isChanged) {
            schedulingSetting?.setAttendeeScheduleId(item.prefixUser())
            childBinding?.selectView?.textView?.text = item.contact?.name
            childBinding?.layoutError?.llErrorView?.gone()
            EventBus.getDefault().post("HAVE_AN_INTERVIEWER")
        }
    }

    fun updateBasicInterviewers(basicInterviewers: List<Interviewer>?) {
        // The stored attendee id carries a prefix, so match it against the prefixed user id
        val isDefaultInterviewerInList = basicInterviewers?.find {
            schedulingSetting?.attendeeScheduleId == it.prefixUser()
        }
        // Null and empty lists are treated alike and disable the switch below.
        val isEmpty = basicInterviewers.isNullOrEmpty()
        if (!haveAttendeeSchedule && isSettingEnable) {
            this.basicInterviewers = basicInterviewers
            binding?.swSettingToggle?.setSwitchEnable(!isEmpty)

            // Example: three interviewers, none whose prefixed id equals the stored
            // attendeeScheduleId, gives a null match, so the row is hidden and unchecked even
            // though the switch stays enabled.
            if (isEmpty || isDefaultInterviewerInList == null) {
                binding?.containerView?.gone()
                binding?.swSettingToggle?.isChecked = false
                EffectUtil.collapse(binding?.containerView)
            }
        }
        // Runs even when the row is locked, so an attendee missing from the list clears the shown
        // name.
        childBinding?.selectView?.textView?.text = isDefaultInterviewerInList?.contact?.name
    }

    fun showErrorMessage() {
        childBinding?.layoutError?.llErrorView?.visible()
    }

    private fun showBasicInterviewerPopup() {
        // Without a FragmentActivity neither popup can be shown, so the tap does nothing.
        val activity = context as? FragmentActivity ?: return
        if (isTablet()) {
            val selectedTitle = childBinding?.selectView?.textView?.text?.toString()
            // The current text is handed over so the adapter can mark the selected row.
            val adapter = BasicInterviewerAdapter(selectedTitle)
            adapter.updateData(basicInterviewers?.toMutableList())
            adapter.addItemListener(this)

            DropdownFragment<Interviewer>().apply {
                setDropdownIcon(childBinding?.selectView?.dropDownIcon)
                this.adapter = adapter
            }.showPopup(
                activity.supportFragmentManager,
                childBinding?.selectView,
                true
            )
        } else {
            // Options carry names only, so the answer is mapped back by name and, with duplicate
            // names, the first match wins.
            val interviewerOptions = basicInterviewers?.map {
                CommonObject(
                    0,
                    it.contact?.name ?: "",
                    "",
                    Scheduling.ViewSelectType.NORMAL.ordinal
                )
            } as? ArrayList<CommonObject>
            val bottomSheetFragment = BottomViewFragment.newInstance(
                interviewerOptions,
                SelectType.DROP_DOWN
            ).apply {
                this.title = context.string(R.string.select_interviewer)
                this.setDefaultValueForDropDown(
                    childBinding?.selectView?.textView?.text?.toString(),
                    SelectAdapter.ItemType.CHECK
                )

                addSelectListener(object : SelectPopupFragment.SelectListener {
                    override fun itemSelect(answer: String) {
                        basicInterviewers?.find {
                            answer == it.contact?.name
                        }?.let {
                            // Position is passed as 0 because onItemClick does not use it.
                            onItemClick(it, 0)
                        }
                    }
                })
            }

            // The bottom sheet is shown only when the host is MainActivity; otherwise the fragment
            // is built and dropped.
            if (activity is MainActivity) {
                activity.showBottomSheet(bottomSheetFragment)
            }
        }
    }
}
