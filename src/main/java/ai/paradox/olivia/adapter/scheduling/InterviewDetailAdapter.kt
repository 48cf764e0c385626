/*
 * Binds each interview in a sequence to an expandable card that shows a one-line summary when
 * collapsed and, when expanded, type, duration, location and room pickers plus a nested list of
 * selected interviewers. The enclosing adapter holds the shared scheduling state (init,
 * itvSetting, actionScheduling and three flags set by the host), and every holder's bind reads it.
 * User actions never change scheduling themselves: checkbox, edit, picker, add-interviewer and
 * attendee-delete events are forwarded to InterviewDetailListener with a row position and an
 * InterviewDetailClickType ordinal. Name edits, selection and expand state are written directly
 * into the row's ItvSequentialList.
 */
package ai.paradox.olivia.adapter.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.enums.Scheduling.InterviewDetailClickType
import ai.paradox.olivia.common.enums.Scheduling.InterviewTypeAction
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.handleOnFocusChange
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.resetHeight
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.ItemInterviewDetailBinding
import ai.paradox.olivia.fragment.scheduling.view.InterviewSelect
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.model.scheduling.Init
import ai.paradox.olivia.model.scheduling.itvsetting.ItvSetting
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

class InterviewDetailAdapter(var init: Init?, private val itvSetting: ItvSetting?, private val actionScheduling: Int, val listener: InterviewDetailListener?) : BaseAdapter<ItvSequentialList>() {

    /**
     * When the host sets this, nothing in the shown code reads it; the holders decide cancel mode
     * from actionScheduling through InterviewTypeAction.isCancelInterview.
     */
    private var isCancelInterview: Boolean = false
    /**
     * One-shot flag: bind forces the next bound row open when it is true and then clears it, so
     * only one row gets the forced expansion.
     */
    private var isOneMultiInterview: Boolean
    /**
     * Compared with the size of interviewDetails in isItvActionEnable: when the two match, only
     * the action-type checks can enable the edit icon.
     */
    private var originNumberInterview: Int = 0

    init {
        isOneMultiInterview = false
    }

    /**
     * Assigns init before updateData so that rows rebound by the update already read the new
     * scheduling state.
     */
    fun updateList(init: Init?, list: MutableList<ItvSequentialList>, position: Int) {
        this.init = init
        updateData(list, position)
    }

    /**
     * Set this just before a rebind; the flag is consumed by the first row that binds afterwards.
     */
    fun setOneMultiInterview(isOneMultiInterview: Boolean) {
        this.isOneMultiInterview = isOneMultiInterview
    }

    fun setIsCancelInterview(isCancelInterview: Boolean) {
        this.isCancelInterview = isCancelInterview
    }

    /**
     * The host passes the interview count it started with.
     */
    fun originNumberInterview(originNumberInterview: Int) {
        this.originNumberInterview = originNumberInterview
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemInterviewDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InterviewDetailHolder(binding)
    }

    inner class InterviewDetailHolder(val binding: ItemInterviewDetailBinding) : BaseViewHolder(binding.root) {

        /**
         * Listeners are attached once per holder. They read dataItem and layoutPosition when the
         * event fires, so a recycled holder acts on whichever row it currently shows.
         */
        init {
            binding.edtInterviewName.apply {
                handleOnFocusChange()
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Copies text into the model only while the field has focus, so text set
                        // from code while it lacks focus is not written back into a row.
                        if (hasFocus()) dataItem.name = s?.toString()
                    }
                })
            }
            // The isPressed check ignores the change that bind causes when it sets isChecked, so
            // only a user tap updates selected and notifies the listener.
            binding.cbInterview.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    dataItem.selected = isChecked
                    listener?.onItemClick(binding.flInterviewerAdd, layoutPosition, dataItem, InterviewDetailClickType.CHECK.ordinal)
                }
            }
            binding.imgInterviewAction.onClick {
                listener?.onItemClick(binding.imgInterviewAction, layoutPosition, dataItem, InterviewDetailClickType.EDIT_DETAIL.ordinal)
            }
            // Flips the stored expand state and rebinds this row; bind then runs the expand or
            // collapse animation.
            binding.imgInterviewNameMore.onClick {
                dataItem.isExpand = !dataItem.isExpand
                notifyItemChanged(layoutPosition)
            }
            binding.tvInterviewerAdd.onClick {
                listener?.onItemClick(binding.tvInterviewerAdd, layoutPosition, dataItem, InterviewDetailClickType.INTERVIEWER.ordinal)
            }
        }

        override fun bind(data: ItvSequentialList) {
            // Cancel mode comes from the action code and is read again on every bind. The field
            // set by setIsCancelInterview plays no part here.
            val isInterviewCancel = InterviewTypeAction.isCancelInterview(actionScheduling)
            // The name row is shown only when there is more than one interview or the data is a
            // sequential type. With one interview that is not sequential this is false: the name
            // row is hidden and the details are forced open.
            val isEnableName = dataList.size > 1 || init?.standardItvData?.itvData?.isSeqInterviewType() == true
            // Type editing on a scheduled edit is locked only for completed rows in a named
            // sequence while the action is an edit.
            val isEditScheduled = data.completed.isTrue() && isEnableName && InterviewTypeAction.isEditInterview(actionScheduling)
            binding.apply {
                if (isEnableName) {
                    // With a null keyListener the EditText accepts no typed input, so the name
                    // shows here as read-only text.
                    edtInterviewName.keyListener = null
                    edtInterviewName.setText(data.name ?: "")
                }
                // The edited marker appears only when init reports not-scheduled and the row's
                // isEdit is true; a null init hides it.
                tvEdited.setVisible(init?.isSchedule() == false && data.isEdit == true)
                showTime(data)
                cbInterview.isChecked = Util.isTrue(data.selected)
                // The selection checkbox appears only for a named sequence that is scheduled over
                // multiple days, and never in scheduled-edit mode.
                cbInterview.setVisible(isEnableName && init?.isScheduled() == true && init?.standardItvData?.itvData?.isItvSequentInMultipleDays() == true && !isScheduledEdit())
                // In cancel mode only rows with allowCancel can be ticked.
                cbInterview.enable(!isInterviewCancel || data.allowCancel.isTrue())
                if (isOneMultiInterview || !isEnableName ) {
                    data.isExpand = true
                }
                val isOpenDetail = data.isExpand == true
                // Clears the one-shot flag after its first use.
                isOneMultiInterview = false
                rlInterviewName.setVisible(isEnableName)
                llInterviewSeqSection.setVisible(isEnableName)
                // Rows are numbered from 1, so position 0 shows "1".
                tvInterviewNumber.text = (layoutPosition + 1).toString()
                if (!isOpenDetail) {
                    EffectUtil.fadeIn(tvInterviewDetailTypeTime, itemView.context)
                    tvInterviewDetailTypeTime.visible()
                    imgInterviewNameMore.rotation = 0F
                    // Collapsing hides the sequence section and shows the divider only once the
                    // animation's callback runs.
                    EffectUtil.collapse(llInterviewDetails, callBack = {
                        llInterviewSeqSection.gone()
                        viewSeq.visible()
                    })
                } else {
                    EffectUtil.fadeOut(tvInterviewDetailTypeTime, itemView.context)
                    tvInterviewDetailTypeTime.setVisible(isInterviewCancel)
                    imgInterviewNameMore.rotation = 180F
                    // The four picker views get indexes 0 to 3. Each index is compared with
                    // InterviewDetailClickType ordinals, both to choose its lock rule and to route
                    // its clicks.
                    listOf(layoutType, layoutTime, layoutLocation, layoutRoom).forEachIndexed { index, interviewSelect ->
                        interviewSelect.run {
                            setData(init?.standardItvData, data, index, itvSetting)
                            // The picker whose index equals the INTERVIEW_TYPE ordinal is locked
                            // by isEditScheduled. Every other picker passes true, except that the
                            // picker whose index equals the DURATION ordinal passes false in
                            // scheduled-edit mode.
                            setDisableEditScheduled(when (index) {
                                InterviewDetailClickType.INTERVIEW_TYPE.ordinal -> !isEditScheduled
                                else -> !isScheduledEdit() || index != InterviewDetailClickType.DURATION.ordinal
                            })
                            // A new listener replaces the previous one on each bind, so clicks
                            // always route through the current holder position.
                            setInterviewSelectListener(object : InterviewSelect.InterviewSelectListener {
                                override fun onViewClick(view: View?, data: ItvSequentialList?, typeComponent: Int) {
                                    when (typeComponent) {
                                        InterviewDetailClickType.INTERVIEW_TYPE.ordinal -> onTypeClicked()
                                        InterviewDetailClickType.DURATION.ordinal -> onDurationClicked()
                                        InterviewDetailClickType.LOCATION.ordinal -> onLocationClicked()
                                        InterviewDetailClickType.ROOM.ordinal -> onRoomClicked()
                                    }
                                }

                                fun onDateClicked() {
                                }

                                fun onTypeClicked() {
                                    val init = init
                                    // Reads the row again at the current position instead of using
                                    // the captured data. getOrNull gives null for a position
                                    // outside the list, such as -1 during a removal, and then no
                                    // event is sent.
                                    val item = this@InterviewDetailAdapter.dataList.getOrNull(layoutPosition)
                                    if (init != null && item != null) this@InterviewDetailAdapter.listener?.onItemClick(this@InterviewDetailHolder.binding.layoutType, layoutPosition, item, InterviewDetailClickType.INTERVIEW_TYPE.ordinal)
                                }

                                fun onTimeClicked() {

                                }

                                // Unlike the other handlers, this one checks the adapter's init
                                // property directly. It reports layoutTime as the clicked view,
                                // with the DURATION type.
                                fun onDurationClicked() {
                                    val item = this@InterviewDetailAdapter.dataList.getOrNull(layoutPosition)
                                    if (init != null && item != null) this@InterviewDetailAdapter.listener?.onItemClick(this@InterviewDetailHolder.binding.layoutTime, layoutPosition, item, InterviewDetailClickType.DURATION.ordinal)
                                }

                                fun onLocationClicked() {
                                    val init = init
                                    val item = this@InterviewDetailAdapter.dataList.getOrNull(layoutPosition)
                                    if (init != null && item != null) this@InterviewDetailAdapter.listener?.onItemClick(this@InterviewDetailHolder.binding.layoutLocation, layoutPosition, item, InterviewDetailClickType.LOCATION.ordinal)
                                }

                                fun onRoomClicked() {
                                    val init = init
                                    val item = this@InterviewDetailAdapter.dataList.getOrNull(layoutPosition)
                                    if (init != null && item != null) this@InterviewDetailAdapter.listener?.onItemClick(this@InterviewDetailHolder.binding.layoutRoom, layoutPosition, item, InterviewDetailClickType.ROOM.ordinal)
                                }
                            })
                        }
                    }
                    // The interviewers selected for this row are resolved against the full
                    // interviewer list from init.
                    val listInterviewer = data.getInterviewerSelected(init?.standardItvData?.itvData?.interviewers)
                    val interviewerSize = listInterviewer.size
                    // Appends the count in parentheses only when it is above zero: three selected
                    // gives the label, a space, then "(3)", while zero leaves just the label and a
                    // trailing space.
                    tvAttendeeTitle.text = StringBuilder().append(ActivityUtil.getString(itemView.context, R.string.interviewers)).append(" ").append(if (interviewerSize > 0) "($interviewerSize)" else "").toString()
                    // The error text and error background are reset first, so a recycled row does
                    // not keep an earlier row's error state.
                    tvAttendeeError.gone()
                    tvInterviewerAdd.background = ImageUtil.getDrawable(itemView.context, R.drawable.bg_click_white_button)
                    if (interviewerSize > 0) {
                        var colleagueId: String? = null
                        // Each selected interviewer starts collapsed and carries this row's
                        // userError into the nested list.
                        listInterviewer.forEach {
                            it.isExpand = false
                            it.jsonError = data.userError
                        }
                        // A colleague id is passed only for a single, non-multi interview that
                        // Olivia coordinates; otherwise it stays null.
                        if (init?.standardItvData?.itvData?.isMultiInterview() == false && init?.isOliviaCoordinateScheduled() == true) {
                            colleagueId = init?.standardItvData?.itvData?.schedulingSetting?.attendeeScheduleId
                        }
                        // A fresh nested adapter is built on every expanded bind, fed with the
                        // selected interviewers.
                        val adapter = AttendeeAdapter(null, itvSetting, Scheduling.InterviewerShowType.LIST_SELECTED, colleagueId)
                        adapter.updateData(listInterviewer, true)
                        // Missing job, type or candidate values become empty strings rather than
                        // being left out of the map.
                        val params = hashMapOf<String, Any>()
                        params["job_id"] = init?.standardItvData?.itvData?.jobId ?: ""
                        params["interview_type"] = data.interviewType ?: ""
                        params["jobloc_id"] = data.getLocationId()
                        params["lead_id"] = init?.standardItvData?.itvData?.candidateId ?: ""
                        adapter.addHireParams(params)
                        adapter.attendeeListener = object : AttendeeAdapter.AttendeeListener {
                            override fun actionClick(position: Int, item: Interviewer, action: Scheduling.ActionInterviewer) {
                                // Only DELETE actions reach the outer listener, with this row's
                                // position, so the host removes the interviewer from the right
                                // interview.
                                if (action == Scheduling.ActionInterviewer.DELETE) this@InterviewDetailAdapter.listener?.removeAttendee(item, layoutPosition)
                            }
                        }
                        rCVAttendees.layoutManager = WrapContentLinearLayoutManager(rCVAttendees.context, RecyclerView.VERTICAL, false)
                        rCVAttendees.itemAnimator(false)
                        rCVAttendees.adapter = adapter
                        rCVAttendees.resetHeight(listInterviewer.size, getDp(320), 5)
                        rCVAttendees.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                            // On a move gesture the nested list asks its parent not to intercept,
                            // so it can scroll inside the outer list. Returning false leaves
                            // normal touch handling to the nested list.
                            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                                if (e.action == MotionEvent.ACTION_MOVE) {
                                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                                }
                                return false
                            }
                        })
                    } else {
                        (binding.rCVAttendees.adapter as? AttendeeAdapter)?.clear()
                        // The "interviewers required" error and red button background appear only
                        // after the row has been flagged by checkErrorItem.
                        if (data.checkErrorItem) {
                            tvAttendeeError.visible()
                            tvAttendeeError.setErrorText(string(tvAttendeeError.context, R.string.adding_interviewers_is_required))
                            tvAttendeeError.visible()
                            tvInterviewerAdd.background = ImageUtil.getDrawable(itemView.context, R.drawable.bg_editext_error)
                        }
                    }
                    // The expand callback shows the sequence section and hides the divider,
                    // mirroring the collapse callback.
                    EffectUtil.expand(llInterviewDetails, isEnableName, isInterviewCancel) {
                        llInterviewSeqSection.visible()
                        viewSeq.gone()
                    }
                }
                // In cancel mode the divider shows on every row except the last: with 4 rows,
                // positions 0 to 2 show it and 3 hides it. Otherwise the last row hides it only in
                // scheduled-edit mode, and position 5 always hides it.
                if (isInterviewCancel) viewSeq.setVisible(layoutPosition <= dataList.size - 2)
                else viewSeq.setVisible((layoutPosition != dataList.size - 1 || !isScheduledEdit()) && !isMaxPosition())
                imgInterviewAction.run {
                    setVisible(!isInterviewCancel)
                    // See isItvActionEnable for which action codes and rows allow editing.
                    enable(isItvActionEnable(data))
                }
                if (isInterviewCancel) {
                    // Cancel mode disables the whole content, then enables only the expand arrow
                    // again, so rows can still be opened for viewing.
                    ViewUtil.disableAllView(llInterviewContent)
                    llInterviewDetails.enable(false)
                    flInterviewerAdd.setVisible(false)
                    imgInterviewNameMore.enable(true)
                    // The top margin of 20 applies only when the row is expanded.
                    bottomLineView.setMarginLayouts(0F, if (data.isExpand == true) 20F else 0F, 0F, 20F)
                }
                tvInterviewerAdd.enable(!isEditScheduled)
                // The bottom line needs more than one row and configured sequential types, and is
                // never drawn at position 5.
                bottomLineView.setVisible(dataList.size != 1 && itvSetting?.sequentialItvTypes?.isNotEmpty() == true && isMaxPosition().not())
            }
        }

        /**
         * Without multi-day scheduling, the icon is enabled for INTERVIEW or RESCHEDULE, or for
         * EDIT_DETAIL when the row has no slot sequence (&& binds tighter than ||). With multi-day
         * scheduling it depends only on isSchedule. If neither applies and the count is unchanged,
         * it returns false; otherwise only manually added rows return true.
         */
        fun isItvActionEnable(data: ItvSequentialList?): Boolean {
            if (data == null) return false
            val isEnable: Boolean = if (init?.standardItvData?.itvData?.schedulingSetting?.isMultiDays != true) {
                InterviewTypeAction.INTERVIEW.ordinal == actionScheduling || InterviewTypeAction.RESCHEDULE.ordinal == actionScheduling || InterviewTypeAction.EDIT_DETAIL.ordinal == actionScheduling && !data.isHasSlotSeq()
            } else {
                init?.isSchedule() == true
            }
            if (isEnable) {
                return true
            }
            // A missing interviewDetails list counts as 0, so an originNumberInterview of 0 then
            // matches and the icon stays disabled.
            if (originNumberInterview == (init?.standardItvData?.itvData?.interviewDetails?.size ?: 0)) {
                return false
            }
            return data.isAddManual == true
        }

        /**
         * Position 5 is the sixth row. The divider and bottom line checks above treat it as the
         * end of the list.
         */
        private fun isMaxPosition() = layoutPosition == 5

        /**
         * True only when editing details of an interview that init reports as already scheduled.
         */
        private fun isScheduledEdit() = actionScheduling == InterviewTypeAction.EDIT_DETAIL.ordinal && init?.isScheduled() == true

        /**
         * Moves the checkbox onto the sequence section's y on every layout pass. With checkbox y 40
         * and section y 10, dy is 30 and it shifts by -30.
         */
        fun addOnGlobalLayoutListener() {
            binding.root.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val dy = binding.cbInterview.y - binding.llInterviewSeqSection.y
                    binding.cbInterview.translationY = -dy
                }
            })
        }

        private fun showTime(data: ItvSequentialList) {
            // The collapsed summary switches on whether a scheduled date exists, not on the edit
            // mode. That flag is what detailString receives as isScheduledEdit.
            val hasScheduledDate = data.shortFormatedScheduledAt?.date?.isNotEmpty() == true
            binding.tvInterviewDetailTypeTime.text = detailString(hasScheduledDate, data)
        }

        private fun detailString(isScheduledEdit: Boolean, data: ItvSequentialList) =
            if (isScheduledEdit.not()) {
                // Tablets show the full type name from itvSetting; other devices show the row's
                // short type name. A missing type is looked up as -1.
                val interviewTypeName =
                    if (isTablet) getInterviewName(data.interviewType ?: -1)
                    else data.getShortInterviewType(itemView.context)
                "$interviewTypeName | ${WordUtils.durationString(itemView.context, data.interviewDuration, false, false)} ${if (getInterviewer(data).isBlank()) "" else "| ${getInterviewer(data)}"}"
            } else {
                "${data.shortFormatedScheduledAt?.date} ${string(itemView.context, R.string.at)} ${data.shortFormatedScheduledAt?.time}"
            }

        private fun getInterviewer(data: ItvSequentialList): String {
            val interviewerSelected = data.getInterviewerSelected(init?.standardItvData?.itvData?.interviewers)
            val interviewers = init?.standardItvData?.itvData?.interviewers ?: arrayListOf()
            // More than two selected interviewers shows the formatted count string instead of
            // names.
            if (interviewerSelected.size > 2) {
                return formatString(string(itemView.context, R.string.s_interviews), interviewerSelected.size)
            } else {
                // Names are listed in init's interviewer order and matched by getIdInterviewer, so
                // two picks give "A, B" whatever the selection order. A null name contributes an
                // empty string.
                val value = interviewers.filter { interviewer ->
                    interviewerSelected.any { it.getIdInterviewer() == interviewer.getIdInterviewer() }
                }.joinToString(", ") { it.name ?: "" }
                return value
            }
        }

        private fun getInterviewName(type: Int?): String {
            // A null type is looked up as -1, and a missing setting or unknown id gives an empty
            // string.
            return itvSetting?.getNameInterviewById(type ?: -1) ?: ""
        }
    }

    interface InterviewDetailListener {
        /**
         * The type is an InterviewDetailClickType ordinal, such as CHECK, EDIT_DETAIL, INTERVIEWER
         * or one of the picker types, and pos is the holder's layout position at click time.
         */
        fun onItemClick(view: View, pos: Int, data: ItvSequentialList, type: Int?)
        /**
         * Called only for DELETE actions from the nested attendee list, with the position of the
         * interview row that owns it.
         */
        fun removeAttendee(interviewRemove: Interviewer, pos: Int)
    }
}
