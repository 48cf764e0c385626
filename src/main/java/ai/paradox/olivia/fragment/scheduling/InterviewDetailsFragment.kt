/*
 * Shows and edits the list of interview details for one scheduling flow: sequence type, name,
 * order, duration, location, interview type, room and attendees for each interview. newInstance
 * packs the Init and ItvSetting into arguments, onCreate reads them back, and init builds a
 * baseline and the adapter. Every adapter click either changes interviewDetails directly or opens
 * a bottom sheet whose listener writes back into it. Changes then go through setEditItem, which
 * marks edited items, renumbers orders and reports the list to InterviewDetailListener. EventBus
 * carries list reloads and server errors in, and posts itvSetting out after changes.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter.ItemType
import ai.paradox.olivia.adapter.scheduling.InterviewDetailAdapter
import ai.paradox.olivia.common.enums.Scheduling.InterviewDetailClickType
import ai.paradox.olivia.common.enums.Scheduling.InterviewTypeAction
import ai.paradox.olivia.common.enums.Scheduling.ItvSequentialType
import ai.paradox.olivia.common.enums.Scheduling.ViewSelectType
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentInterviewDetailsBinding
import ai.paradox.olivia.databinding.ItemChipViewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.interviewer.InterviewUser
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.model.scheduling.ConfirmScheduling
import ai.paradox.olivia.model.scheduling.Init
import ai.paradox.olivia.model.scheduling.itvsetting.ItvSetting
import ai.paradox.olivia.model.scheduling.itvsetting.SingleItvType
import ai.paradox.olivia.utils.AppParams.Direction
import ai.paradox.olivia.utils.AppParams.InterviewType
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil.convertLongSafe
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.Util.checkPositionInList
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.utils.ViewUtil.addView
import ai.paradox.olivia.utils.ViewUtil.getLayoutInflaterFragment
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.InterviewViewModel
import ai.paradox.olivia.viewmodel.SchedulingViewModel

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.OrientationHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Screen Interview details
 */
class InterviewDetailsFragment : BaseBindingFragment<FragmentInterviewDetailsBinding>() {
    companion object {
        /**
         * Used as the log tag when parsing server errors in showInterviewError.
         */
        private val TAG = this::class.java.simpleName
        /**
         * Argument keys shared by newInstance, which writes them, and onCreate and init, which
         * read them.
         */
        private const val INIT = "INIT"
        private const val ITV_SETTING = "ITV_SETTING"
        private const val ACTION_INTERVIEW = "ACTION_INTERVIEW"
        private const val ONLY_INTERVIEW_TAB = "ONLY_INTERVIEW_TAB"
        /**
         * actionScheduling is stored as an InterviewTypeAction ordinal and compared by ordinal in
         * isCancelMultiInterview and isScheduledEdit. onlyInterview decides whether the close
         * button is shown.
         */
        fun newInstance(
            init: Init?,
            itvSetting: ItvSetting?,
            actionScheduling: Int = InterviewTypeAction.INTERVIEW.ordinal,
            onlyInterview: Boolean = false
        ): InterviewDetailsFragment {
            val interviewDetailsFragment = InterviewDetailsFragment()
            val args = Bundle()
            args.putSerializable(INIT, init)
            args.putSerializable(ITV_SETTING, itvSetting)
            args.putInt(ACTION_INTERVIEW, actionScheduling)
            args.putBoolean(ONLY_INTERVIEW_TAB, onlyInterview)
            interviewDetailsFragment.arguments = args
            return interviewDetailsFragment
        }
    }

    /**
     * Scheduling data and settings read from arguments in onCreate. Later steps change both in
     * place, for example sequentialType and interviewers on delete or attendee reload.
     */
    internal var init: Init? = null
    internal var itvSetting: ItvSetting? = null
    /**
     * Created once in updateInterviewDetails and reused afterwards, so the null check there
     * decides between first setup and refresh.
     */
    internal var interviewDetailAdapter: InterviewDetailAdapter? = null
    /**
     * Interview type value of the sequence option currently chosen. init sets it, and a chip click
     * or the dropdown listener changes it.
     */
    internal var currentSeqInterview = InterviewType.SEQ_INTERVIEW.value
    /**
     * Holds an InterviewTypeAction ordinal. It is 0 until onCreate reads ACTION_INTERVIEW.
     */
    private var actionScheduling: Int = 0
    private val interviewViewModel: InterviewViewModel by viewModel()
    /**
     * Working list that the adapter shows and that is passed to interviewDetailListener. Positions
     * in this list are the pos values used by every click handler.
     */
    internal var interviewDetails = mutableListOf<ItvSequentialList>()
    /**
     * Baseline built once in init from the starting details. setEditItem compares each working
     * item against the entry at the same index to decide isEdit.
     */
    private var originInterviewDetails = mutableListOf<ItvSequentialList>()
    private val schedulingService: SchedulingViewModel by viewModel()
    internal var interviewDetailListener: InterviewDetailListener? = null

    override fun getViewBinding(): FragmentInterviewDetailsBinding {
        return FragmentInterviewDetailsBinding.inflate(layoutInflater)
    }

    override fun init() {
        // Add default of sequential interview type is first item from config
        val listSeqItvTypes = itvSetting?.sequentialItvTypes ?: mutableListOf()
        val sequentialType = init?.standardItvData?.itvData?.sequentialType
        // A sequentialType of 0 means nothing has been chosen yet. In that case the first
        // configured sequential type is used, or SEQ_INTERVIEW when none are configured. Any other
        // value is kept, and null becomes 0. Example: sequentialType 0 with types [X, Y] gives X's
        // interviewType.
        currentSeqInterview = if (sequentialType == 0) {
            if (listSeqItvTypes.isEmpty())
                InterviewType.SEQ_INTERVIEW.value
            else
                listSeqItvTypes[0].interviewType ?: 0
        } else
            sequentialType ?: 0
        // Working copy of the details; a missing list gives an empty one.
        interviewDetails = init?.standardItvData?.itvData?.interviewDetails?.toMutableList() ?: mutableListOf()
        try {
            // If the conversion throws, the baseline stays empty. setEditItem then skips the
            // comparison for every index, except while the working list is also empty.
            originInterviewDetails.addAll(JsonUtil.convertStringToArrayData(interviewDetails))
        } catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
        }
        // Margins and adapter setup must come before getRooms below, because getRooms results
        // update adapter rows by index.
        updateLayoutAddInterview()
        updateInterviewDetails()
        // Requests rooms for every detail that has a job location; each result is written back at
        // the same index.
        init?.standardItvData?.itvData?.interviewDetails?.forEachIndexed { index, it ->
            getRooms(it, index)
        }
        // On phones the section title is hidden only when both interview prep and advanced
        // settings are off.
        if (!isTablet()) {
            if (!init?.itvSetting?.interviewPrepOn.isTrue() && !init?.itvSetting?.advancedItvSettingsOn.isTrue())
                binding?.tvInterviewDetailTitle?.gone()
        }

        // Display close button if call on Interview tab
        binding?.imgClose?.setVisible(
            arguments?.getBoolean(ONLY_INTERVIEW_TAB) ?: false
        )

        // Display select interviews button for scheduled multi interviews in multiple days, except when editing
        binding?.tvSelectInterview?.setVisible(
            isMultiInterview() && init?.isScheduled() == true && init?.standardItvData?.itvData?.isItvSequentInMultipleDays() == true
                    && !isScheduledEdit()
        )
        // The button label depends on the action: cancelling uses the cancel text, and every other
        // action uses the reschedule text.
        binding?.tvSelectInterview?.text = if (isCancelMultiInterview())
            context.string(R.string.select_interviews_to_cancel)
        else context.string(R.string.select_interviews_to_reschedule)
    }

    /**
     * Wires the close button, the add-interview row and the sequence-type dropdown. Each handler
     * ends by refreshing the adapter or by handing control to a bottom sheet listener.
     */
    override fun onclickListener() {
        // Close screen
        binding?.imgClose?.onClick { interviewDetailListener?.close() }

        // Add Interview at last, max = 6 interviews
        binding?.layoutAddInterview?.root?.onClick {
            // The new detail is flagged as added manually and gets defaults taken from the
            // starting details list.
            val interviewDetail = ItvSequentialList()
            interviewDetail.isAddManual = true
            interviewDetail.setValueDefault(init?.standardItvData?.itvData?.interviewDetails)
            interviewDetails.add(interviewDetail)
            // When the flow began with a single interview, the baseline entry gets a name (the
            // interview_indexs text formatted with 1) and order 1. The first working item will get
            // the same name and order, so it is not marked as edited.
            if (originInterviewDetails.size == 1) {
                val originInterviewDetail = originInterviewDetails[0]
                if (originInterviewDetail.name.isNullOrBlank())
                    originInterviewDetail.name = context.string(R.string.interview_indexs).formatString("1")
                originInterviewDetail.order = 1
            }
            // Once there is more than one detail, any group interview type is switched to phone,
            // since group types only apply to a single interview. Empty names become the indexed
            // text, for example the third item gets 3. Only the last item, the new one, is left
            // expanded.
            interviewDetails.forEachIndexed { index, itvSequentialList ->
                if (InterviewType.listGroupInterview().contains(itvSequentialList.interviewTypeOrigin) && interviewDetails.size > 1) {
                    itvSequentialList.interviewType = InterviewType.PHONE_INTERVIEW.value
                    itvSequentialList.interviewTypeOrigin = InterviewType.PHONE_INTERVIEW.value
                }
                if (itvSequentialList.name.orEmpty().isEmpty())
                    itvSequentialList.name = context.string(R.string.interview_indexs).formatString(index + 1)
                itvSequentialList.isExpand = index == interviewDetails.size - 1
            }
            // checkedItv is false and changeTextButton is true. The selector is then shown,
            // because a sequence now exists.
            interviewDetailListener?.setInterviewDetails(interviewDetails, false, true)
            showHideSeqItvSelect(true)
            updateInterviewDetails()
            EventBus.getDefault()
                .post(itvSetting)
            updateLayoutAddInterview()
        }

        // Select sequential interview type dropdown
        binding?.svSequentialInterviewType?.onClick {
            // Builds dropdown rows from the configured sequential types. A row is checked if it is
            // flagged selected or matches currentSeqInterview.
            val seqItvTypes = itvSetting?.sequentialItvTypes?.map {
                CommonObject(
                    0,
                    it.label.orEmpty(),
                    "",
                    ViewSelectType.NORMAL.ordinal,
                    it.selected || it.interviewType == currentSeqInterview
                )
            }
            // The dropdown anchors to the parent SchedulingDetailFragment's view when that is the
            // parent. The selection is handled by InterviewDetailsSequentialTypeSelectListener.
            BottomViewFragment.newInstance(seqItvTypes as? ArrayList<CommonObject>)
                .apply {
                    setDefaultValueForDropDown(
                        itvSetting?.sequentialItvTypes?.find { it.selected }?.label,
                        ItemType.CHECK
                    ) // set default value exclude no item selected
                    setParentView((this@InterviewDetailsFragment.parentFragment as? SchedulingDetailFragment)?.view)
                    addSelectListener(InterviewDetailsSequentialTypeSelectListener(this@InterviewDetailsFragment))
                }
                .showPopupByDevice(activity, binding?.svSequentialInterviewType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 (TIRAMISU) the typed getSerializable overload is used. Older versions
            // fall back to a cast that gives null on a type mismatch.
            init = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(INIT, Init::class.java)
            } else {
                it.getSerializable(INIT) as? Init
            }
            itvSetting = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ITV_SETTING, ItvSetting::class.java)
            } else {
                it.getSerializable(ITV_SETTING) as? ItvSetting
            }
            // Defaults to 0 when the key is absent.
            actionScheduling = it.getInt(ACTION_INTERVIEW)
        }
    }

    override fun onResume() {
        // Registration is guarded because onResume runs on every return to the screen.
        // Registration is needed for reloadInterviewDetail and showInterviewError to receive
        // events.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    override fun onDestroyView() {
        // Unregistered together with the view, so posted events stop touching the binding once it
        // is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    // Display Button add interview at last
    internal fun setDisplayAddInterviewButton() {
        // The add row appears only when all of these hold: not editing a scheduled interview,
        // fewer than 6 details, not cancelling, and at least one sequential type configured.
        // Example: with 6 details the row is hidden.
        binding?.layoutAddInterview?.root?.setVisible(!isScheduledEdit() && interviewDetails.size < 6 && !isCancelMultiInterview() && !itvSetting?.sequentialItvTypes.isNullOrEmpty())
    }

    private fun isSeqItvDropdownTypeShow(): Boolean {
        // A dropdown is used when more than 3 sequential types exist, and always on phones.
        // Tablets with up to 3 types get a row of chips instead.
        return (itvSetting?.sequentialItvTypes?.size ?: 0) > 3 || !isTablet()
    }

    internal fun addSeqInterview() {
        if (isSeqItvDropdownTypeShow())
            // In dropdown mode only the label of the selected or current type is shown. If neither
            // exists, the text is cleared to null.
            binding?.svSequentialInterviewType?.textView?.text = itvSetting?.sequentialItvTypes?.find { it.selected || it.interviewType == currentSeqInterview }?.label
        else {
            // Chip mode rebuilds the whole row, one chip per type. Only the chip whose type equals
            // currentSeqInterview shows the check icon.
            binding?.llInterviewSeqs?.removeAllViews()
            itvSetting?.sequentialItvTypes?.forEach { seqItv ->
                val itemChipViewBinding = getLayoutInflaterFragment(this)?.let { ItemChipViewBinding.inflate(it) }
                itemChipViewBinding?.rlChAvatar?.gone()
                itemChipViewBinding?.tvSearchChipName?.apply {
                    text = seqItv.label
                    setTextColor(ImageUtil.getColor(context, R.color.colorText))
                    setMarginLayouts(10f, 0f, 10f, 0f)
                }
                itemChipViewBinding?.root?.setMargins(0f, 0f, 10f, 0f)
                itemChipViewBinding?.llSearchChipDelete?.setVisible(seqItv.interviewType == this.currentSeqInterview)
                itemChipViewBinding?.imgSearchChipDelete?.setImageResource(R.drawable.ic_check_location)
                itemChipViewBinding?.rlChipView?.background =
                    ImageUtil.getDrawable(context, R.drawable.bg_border_white_large_radius)
                // Tapping a chip makes that type the only selected one and updates
                // currentSeqInterview (-1 when the type has no value). It then calls
                // addSeqInterview again, so the check mark moves to the tapped chip.
                itemChipViewBinding?.root?.onClick {
                    itvSetting?.sequentialItvTypes?.forEach { item ->
                        item.selected = item.interviewType == seqItv.interviewType
                    }
                    currentSeqInterview = seqItv.interviewType ?: -1
                    addSeqInterview()
                    updateLayoutAddInterview()
                }
                binding?.llInterviewSeqs?.addView(itemChipViewBinding?.root)
            }
        }
    }

    // Show hide sequential interview select
    private fun showHideSeqItvSelect(isShowDropdown: Boolean) {
        // True only when showing is requested and more than one sequential type is configured.
        // Which control it applies to (dropdown or chip row) follows isSeqItvDropdownTypeShow.
        val isHideLayout = isShowDropdown && (itvSetting?.sequentialItvTypes?.size ?: 0) > 1
        binding?.tvInterviewSeqTitle?.setVisible(isHideLayout)
        if (isSeqItvDropdownTypeShow()) {
            binding?.svSequentialInterviewType?.setVisible(isHideLayout)
        } else {
            binding?.hSVInterviewSeq?.setVisible(isHideLayout)
        }
    }

    /**
     * pos of -1 refreshes every row; a value of 0 or more refreshes that row only. The first call
     * instead creates the adapter and attaches it to the RecyclerView.
     */
    private fun updateInterviewDetails(pos: Int = -1) {
        setDisplayAddInterviewButton()
        // The sequence selector is filled only for multi-interview data. It stays hidden while
        // editing a scheduled interview or cancelling.
        val isMutiInterview = init?.standardItvData?.itvData?.isMultiInterview() == true
        if (isMutiInterview)
            addSeqInterview()
        showHideSeqItvSelect(isMutiInterview && !isScheduledEdit() && !isCancelMultiInterview())

        if (interviewDetailAdapter == null) {
            interviewDetailAdapter = InterviewDetailAdapter(init, itvSetting, actionScheduling, object : InterviewDetailAdapter.InterviewDetailListener {
                // The keyboard is hidden first, so an open name edit does not stay focused while a
                // popup opens. status is an InterviewDetailClickType ordinal.
                override fun onItemClick(view: View, pos: Int, interview: ItvSequentialList, status: Int?) {
                    hideKeyboard(view)
                    when (status) {
                        InterviewDetailClickType.CHECK.ordinal -> {
                            // Checkbox changes ask setEditItem to reset the button and pass
                            // isItvCheckboxChanged. That skips the row refresh, since the adapter
                            // already shows the new state.
                            interviewDetails[pos].selected = interview?.selected.isTrue()
                            setEditItem(isResetButton = true, isCallBack = true, listOf(pos), isItvCheckboxChanged = true)
                        }
                        // Edit interview name
                        InterviewDetailClickType.EDIT_NAME.ordinal -> {
                            interviewDetails[pos].name = interview?.name
                            setEditItem()
                        }
                        InterviewDetailClickType.MOVE_UP.ordinal -> {
                            // The adapter swaps the neighbouring rows. setEditItem then renumbers
                            // orders and refreshes both touched positions.
                            interviewDetailAdapter?.swap(pos, pos - 1)
                            setEditItem(listPosition = listOf(pos, pos - 1))
                        }
                        InterviewDetailClickType.MOVE_DOWN.ordinal -> {
                            interviewDetailAdapter?.swap(pos, pos + 1)
                            setEditItem(listPosition = listOf(pos, pos + 1))
                        }
                        InterviewDetailClickType.DELETE.ordinal -> {
                            // Delete detail
                            val originDel = ArrayList<ItvSequentialList>()
                            try {
                                originDel.addAll(JsonUtil.convertStringToArrayData(interviewDetails))
                            } catch (e: Exception) {
                                DebugLog.d("error", e.message ?: "")
                            }
                            Util.showToast(
                                null,
                                this@InterviewDetailsFragment,
                                context.string(R.string.name_was_removed).formatString("\"${interview?.name.orEmpty()}\""),
                                R.color.colorWhite,
                                R.color.colorText,
                                Direction.BOTTOM.ordinal,
                                0,
                                context.string(R.string.undo),
                                callBack = {
                                    // Undo: restore the details before removal
                                    interviewDetails.clear()
                                    interviewDetails.addAll(originDel)
                                    updateInterviewDetails()
                                    setEditItem(listPosition = listOf(pos))
                                }
                            )
                            // Removal happens after the toast is shown; the Undo callback only
                            // runs later.
                            interviewDetails.removeAt(pos)
                            itvSetting?.resetLayoutSummary = interviewDetails.size == 1
                            // With a single detail left, the data stops being a sequence:
                            // sequentialType becomes -1, the approach becomes expected order, the
                            // selector is hidden, and all rows are redrawn.
                            if (interviewDetails.size == 1) {
                                init?.standardItvData?.itvData?.sequentialType = -1
                                init?.standardItvData?.itvData?.schedulingSetting?.sequentSchedulingApproach = ItvSequentialType.EXPECTED_ORDER.value
                                showHideSeqItvSelect(false)
                                interviewDetailAdapter?.updateData(interviewDetails, true)
                                interviewDetailListener?.setInterviewDetails(interviewDetails, false, true)
                                setEditItem(listPosition = listOf(pos))
                            } else {
                                // With several details left, sequentialType is restored from the
                                // selected sequential type. Every row from pos to the end is
                                // refreshed, because their orders shift. Example: 4 details,
                                // delete pos 1, then rows 1 and 2 of the remaining 3 refresh.
                                init?.standardItvData?.itvData?.sequentialType = itvSetting?.sequentialItvTypes?.find { it.selected }?.originInterviewType
                                setDisplayAddInterviewButton()
                                interviewDetailAdapter?.removeData(interviewDetails, pos)
                                setEditItem(listPosition = (pos until interviewDetails.size).toList())
                            }
                        }
                        InterviewDetailClickType.DURATION.ordinal -> {
                            // One radio row per configured duration, checked when it equals the
                            // interview's duration. A custom-time row holding the current duration
                            // is appended last, and it is checked only if no preset matched.
                            // Example: presets 30 and 60 with a duration of 45 select the custom
                            // row with 45.
                            val listDurations = itvSetting?.durations?.map {
                                CommonObject(it, WordUtils.durationString(context, it), "", ViewSelectType.NORMAL.ordinal, interview?.interviewDuration == it)
                            } as ArrayList<CommonObject>?
                            listDurations?.let {
                                it.add(
                                    CommonObject(
                                        interview?.interviewDuration ?: 0,
                                        "",
                                        "",
                                        ViewSelectType.CUSTOM_TIME.ordinal,
                                        !it.any { item -> item.selected }
                                    )
                                )
                            }                                    // add custom option pos = size
                            // Two listeners: the custom listener handles the custom-time row, and
                            // the select listener maps the chosen row in listDurations back to the
                            // detail at pos.
                            BottomViewFragment.newInstance(listDurations, SelectType.RADIO, false)
                                .apply {
                                    title = context?.string(R.string.duration)
                                    buttonActionType = BottomViewFragment.ButtonActionType.EXPAND_HORIZONTAL
                                    addCustomSelectListener(InterviewDurationSelectListener(this@InterviewDetailsFragment, pos, this))
                                    setParentView((this@InterviewDetailsFragment.parentFragment as? SchedulingDetailFragment)?.view)
                                    addSelectListener(InterviewDurationSearchListener(listDurations, pos, this@InterviewDetailsFragment))
                                }
                                .showPopupByDevice((context as? FragmentActivity), view)
                        }
                        InterviewDetailClickType.LOCATION.ordinal -> {
                            // Opens the location picker preselected with the detail's job location
                            // id (empty when there is none). The picker also gets the configured
                            // locations and the partial-load flag.
                            SchedulingLocationFragment.newInstance(interview?.interviewJoblocId?.toString().orEmpty(), itvSetting?.locations?.locations ?: arrayListOf(), itvSetting?.locations?.isAreasPartialLoad.isTrue()).apply {
                                setParentView((this@InterviewDetailsFragment.parentFragment as? SchedulingDetailFragment)?.view)
                                setOnLocationListener(ItvLocationSelectListener(pos, this@InterviewDetailsFragment, this))
                            }.showPopupByDevice(activity, view)
                        }

                        InterviewDetailClickType.INTERVIEW_TYPE.ordinal -> {
                            // reOrderInterviewTypes runs before the list is built, so the selected
                            // flags and the order below come from the reordered singleItvTypes.
                            val interviewSelected = interviewDetails[pos].interviewType ?: -1
                            reOrderInterviewTypes(interviewSelected)
                            val listInterviewType = itvSetting?.interviewList(init?.standardItvData?.itvData?.isMultiInterview() == true)?.map {
                                CommonObject(it.iconInterviewType(), it.label.orEmpty(), "", ViewSelectType.NORMAL.ordinal, it.interviewType == interviewSelected)
                            } as? ArrayList<CommonObject>
                            // With more than 3 types, a divider row is inserted at index 3. This
                            // separates the first three entries from the rest.
                            if ((listInterviewType?.size ?: 0) > 3) {
                                listInterviewType?.add(3, CommonObject(viewType = ViewSelectType.HORIZONTAL_LINE.ordinal))
                            }
                            BottomViewFragment.newInstance(listInterviewType)
                                .apply {
                                    title = context?.string(R.string.interview_type)
                                    setDefaultValueForDropDown(itvSetting?.singleItvTypes?.find { it.selected }?.label, ItemType.CHECK)
                                    setParentView((this@InterviewDetailsFragment.parentFragment as? SchedulingDetailFragment)?.view)
                                    addSelectListener(ItvTypeSelectListener(this@InterviewDetailsFragment, pos, interview))
                                }
                                .showPopupByDevice(activity, view)
                        }

                        InterviewDetailClickType.ROOM.ordinal -> {
                            // Each room becomes a row keyed by name and id. No popup opens when
                            // the detail has no rooms loaded.
                            val roomCss = interview?.rooms?.map {
                                CommonObject(it.name.orEmpty(), it.id?.toString().orEmpty(), "")
                            } as? ArrayList<CommonObject>
                            if (!roomCss.isNullOrEmpty()) {
                                BottomViewFragment.newInstance(roomCss, SelectType.NO_ACTION_BUTTON, true)
                                    .apply {
                                        setHintText(context.string(R.string.search_for_room))
                                        title = context?.string(R.string.room)
                                        setDefaultValueForDropDown(interview?.getRoomName(init?.standardItvData?.dataMapping), ItemType.CHECK)
                                        setParentView((this@InterviewDetailsFragment.parentFragment as? SchedulingDetailFragment)?.view)
                                        addSelectListener(ItvRoomSelectListener(pos, this@InterviewDetailsFragment, roomCss))
                                    }
                                    .showPopupByDevice(activity, view)
                            }
                        }

                        // The attendee popup gets the full init and settings. Its result returns
                        // through InterviewerAttendeesListener for this pos.
                        InterviewDetailClickType.INTERVIEWER.ordinal -> {
                            // Show attendees popup
                            SchedulingAttendeesFragment.newInstance(init, itvSetting, interview)
                                .apply {
                                    setParentView((this@InterviewDetailsFragment.parentFragment as? SchedulingDetailFragment)?.view)
                                    setAttendeesListener(InterviewerAttendeesListener(this@InterviewDetailsFragment, pos))
                                }
                                .showPopupByDevice(activity, view)
                        }
                    }
                }

                // An empty new list plus interviewRemove rebuilds the detail's attendees without
                // the removed person.
                override fun removeAttendee(interviewRemove: Interviewer, pos: Int) {
                    reloadListAttendee(mutableListOf(), pos, reload = true, interviewRemove = interviewRemove)
                    setEditItem()
                }
            })
            // First-time setup: the adapter learns the cancel mode, the baseline size, and whether
            // this is a multi interview reduced to one detail.
            interviewDetailAdapter?.updateData(interviewDetails, false)
            interviewDetailAdapter?.setIsCancelInterview(isCancelMultiInterview())
            interviewDetailAdapter?.originNumberInterview(originInterviewDetails.size)
            interviewDetailAdapter?.setOneMultiInterview(isMultiInterview() && interviewDetails.size == 1)
            binding?.rCVInterviewDetails?.let { cv ->
                cv.layoutManager = WrapContentLinearLayoutManager(cv.context, OrientationHelper.VERTICAL, false)
                // Item animations are turned off on the list.
                cv.itemAnimator(false)
                cv.adapter = interviewDetailAdapter
            }
        } else {
            if (pos >= 0)
                interviewDetailAdapter?.updateData(interviewDetails, pos)
            else
                interviewDetailAdapter?.updateData(interviewDetails, true)
        }
    }

    // Check detail was changed or not
    internal fun setEditItem(isResetButton: Boolean = false, isCallBack: Boolean = true, listPosition: List<Int>? = null, isItvCheckboxChanged: Boolean = false) {
        // update selected interviews, order
        if (!isCancelMultiInterview()) {
            // An item is compared with the baseline at the same index when both lists have the
            // same size, or when that index exists in the baseline. Outside reschedule, orders are
            // renumbered from 1, and a lone detail gets a null order. Example: 3 details get
            // orders 1, 2, 3. Cancel mode skips all of this.
            interviewDetails.forEachIndexed { index, item ->
                if (interviewDetails.size == originInterviewDetails.size || Util.checkPositionInList(index, originInterviewDetails)) {
                    item.isEdit = item != originInterviewDetails[index]
                }
                if (!isReschedule())
                    item.order = if (interviewDetails.size > 1) index + 1 else null
            }
        }
        // Refresh details
        if (!isItvCheckboxChanged) {
            // Each listed row is refreshed in a posted runnable, so the update runs after the
            // current layout pass.
            listPosition?.forEach {
                binding?.rCVInterviewDetails?.post {
                    interviewDetailAdapter?.updateData(interviewDetails, it)
                }
            }
            if (isTablet())
                // On tablets itvSetting is posted so that other parts listening on EventBus
                // refresh.
                EventBus.getDefault().post(itvSetting)
        }
        if (isCallBack)
            interviewDetailListener?.setInterviewDetails(interviewDetails, isResetButton)
    }

    // update list interviewers
    internal fun reloadListAttendee(listAttendees: MutableList<Interviewer>, pos: Int, reload: Boolean = true, interviewRemove: Interviewer? = null) {
        // Rebuilds one detail's attendees. listAttendees is changed in place: existing attendees
        // of the detail are put in front of it, minus interviewRemove. A location calendar entry
        // is moved to the end, duplicates by id are dropped, and the result becomes
        // interviewersString. Invalid positions do nothing.
        if (Util.checkPositionInList(pos, interviewDetails)) {
            val itvDetail = init?.standardItvData?.itvData
            val itvAttendees = itvDetail?.interviewers
            if (listAttendees.any{it.isLocCal()}) {
                // When a location calendar is among the new attendees, the existing location
                // calendar entries are removed from the shared pool. The lookup below then cannot
                // pick up the old one.
                itvDetail?.interviewers = itvAttendees?.filter { it.isLocCal().not() }?.toMutableList()
            }
            val listAttendeeDetail = arrayListOf<Interviewer>()
            // The detail keeps interviewer ids as strings; each one is matched by id against the
            // pool, and each match is added once.
            interviewDetails[pos].listInterviewer.forEach { prefixId ->
                init?.standardItvData?.itvData?.interviewers?.find { it.idInterviewer == convertLongSafe(prefixId) }?.let {
                    if (!listAttendeeDetail.contains(it)) listAttendeeDetail.add(it)
                }
            }
            if (interviewRemove != null)
                listAttendees.addAll(0, listAttendeeDetail.filter { it.idInterviewer != interviewRemove.idInterviewer })
            else
                listAttendees.addAll(0, listAttendeeDetail)
            // Only the first location calendar is moved to the end, keeping it last in the
            // displayed order.
            val cal = listAttendees.firstOrNull{it.isLocCal()}
            if (cal != null) {
                listAttendees.remove(cal)
                listAttendees.add(cal)
            }
            // Remove duplicated attendees, keeping their order
            val listSelected = interviewerSelectedWithAttendeeType(listAttendees.distinctBy { it.idInterviewer }.toMutableList())
            interviewDetails[pos].interviewersString = listSelected
            // itvAttendees is the pool as read before the filter. The new attendees are appended
            // to it, and the first occurrence of each id wins.
            itvDetail?.interviewers = itvAttendees?.plus(listAttendees.distinctBy { it.idInterviewer })?.distinctBy { it.idInterviewer }?.toMutableList()
            if (reload)
                interviewDetailAdapter?.updateList(init, interviewDetails, pos)
        }
    }

    /**
     * Converts attendees into minimal Interviewer objects that carry only the id and the attendee
     * type name, which is the form stored in interviewersString.
     */
    private fun interviewerSelectedWithAttendeeType(listAttendees: List<Interviewer>): MutableList<Interviewer> {
        val listInterviewer = arrayListOf<Interviewer>()
        listAttendees.forEach {
            val attendee = Interviewer()
            attendee.id = it.idInterviewer
            attendee.attendeeType = it.attendeeTypeName
            listInterviewer.add(attendee)
        }
        return listInterviewer
    }

    // Reorder interview type detail, move custom to last index
    private fun reOrderInterviewTypes(type: Int) {
        // Rebuilds singleItvTypes in two groups. First come the phone, virtual and in-person
        // types, sorted by originInterviewType; when there are more than two, the first is rotated
        // to the end. Then come custom and other types, sorted by interviewType. The selected flag
        // is set only on the entry matching type.
        val listInterviewType = arrayListOf<SingleItvType>()
        val listPhone = arrayListOf<SingleItvType>()
        val listCustomType = arrayListOf<SingleItvType>()
        itvSetting?.singleItvTypes?.forEach { singleItvType ->
            singleItvType.selected = singleItvType.interviewType == type
            when {
                singleItvType.isCustomInterview() -> listCustomType.add(singleItvType)
                singleItvType.originInterviewType == InterviewType.PHONE_INTERVIEW.value -> listPhone.add(
                    singleItvType
                )
                singleItvType.originInterviewType == InterviewType.VIRTUAL_INTERVIEW.value -> listPhone.add(
                    singleItvType
                )
                singleItvType.originInterviewType == InterviewType.IN_PERSON_INTERVIEW.value -> listPhone.add(
                    singleItvType
                )
                else -> {
                    listCustomType.add(singleItvType)
                }
            }
        }
        // Rotation example: sorted [A, B, C] becomes [B, C, A]. With two or fewer entries the
        // order is left unchanged.
        listPhone.sortedBy { it.originInterviewType }.toMutableList()
            .apply {
                if (this.size > 2) {
                    val firstPos = this[0]
                    removeAt(0)
                    add(firstPos)
                }
            }.let {
                listPhone.clear()
                listPhone.addAll(it)
            }
        listCustomType.sortedBy { it.interviewType }.toMutableList()
            .let {
                listCustomType.clear()
                listCustomType.addAll(it)
            }
        listInterviewType.addAll(listPhone)
        listInterviewType.addAll(listCustomType)
        itvSetting?.singleItvTypes = listInterviewType
    }

    private fun isCancelMultiInterview(): Boolean {
        return actionScheduling == InterviewTypeAction.CANCEL_INTERVIEW.ordinal
    }

    private fun isScheduledEdit(): Boolean {
        // Only editing details of an already scheduled interview counts; editing unscheduled data
        // does not.
        return actionScheduling == InterviewTypeAction.EDIT_DETAIL.ordinal && init?.isScheduled() == true
    }

    private fun isMultiInterview(): Boolean {
        return init?.standardItvData?.itvData?.isMultiInterview() == true
    }

    private fun isReschedule(): Boolean {
        return init?.standardItvData?.itvData?.isReschedule() == true
    }

    // Get list rooms
    private fun getRooms(itvSequentialList: ItvSequentialList?, pos: Int = 0) {
        // Without a job location (null or 0), rooms are set to empty and no request is made.
        // Otherwise rooms are fetched by job location and the current company.
        val idJobLoc = itvSequentialList?.interviewJoblocId ?: 0L
        val companyId = preferences()?.currentCompany?.id ?: ""
        if (idJobLoc != 0L) {
            val params = hashMapOf<String, Any>()
            params["jobloc_id"] = idJobLoc
            params["company_id"] = companyId
            schedulingService.getRooms(params)?.observe(this@InterviewDetailsFragment) {
                // The result is ignored if the fragment has been detached, and the position is
                // checked again because the list may have changed in the meantime.
                if (isAdded) {
                    it?.rooms?.let { list ->
                        if (Util.checkPositionInList(pos, interviewDetails)) {
                            interviewDetails[pos].rooms = list
                            if (list.isNotEmpty()) {
                                // The chosen room is cleared when it is not in the fetched list,
                                // or when the list is empty. This keeps jobLocRoomId among the
                                // rooms that can be offered.
                                if (list.any { itvRoom ->
                                        itvRoom.id == interviewDetails[pos].jobLocRoomId
                                    } == false) {
                                    interviewDetails[pos].jobLocRoomId = null
                                }
                            } else interviewDetails[pos].jobLocRoomId = null
                            interviewDetailAdapter?.updateData(interviewDetails, pos)
                        }
                    }
                }
            }
        } else itvSequentialList?.rooms = arrayListOf()
    }

    // Load interviewers for the interview detail
    internal fun getInterviewUser(interviewDetail: ItvSequentialList?, pos: Int, callBack: (() -> Unit)? = null) {
        // Searches interviewers for the candidate and replaces the detail's interviewersString
        // with the search results. Rooms are then reloaded and the row refreshed, and callBack
        // runs after the response whether data parsed or not. A candidate id of 0 skips the
        // request.
        val leadId = init?.standardItvData?.itvData?.candidateId
        if (leadId == null || leadId != 0L) {
            val params = hashMapOf<String, Any>()
            leadId?.let { id ->
                params["lead_id"] = id
                val jobParams = paramJobLocId(interviewDetail)
                if (jobParams.isNotEmpty()) {
                    params.putAll(jobParams)
                }
                params["is_mobile"] = 1
                params["include_rr_group"] = 1
                params["search_kind"] = 4
                params["include_loc_calendar"] = true
                params["include_hiring_team_on_job"] = 1
                params["include_rr_group"] = 1
                params["using_new_ui"] = true
                params["interview_type"] = interviewDetail?.interviewType ?: ""
                params["any_roles"] = 1
                params["is_verify_added"] = 1
                // addedIds lists the prefixed ids of the interviewers already selected for this
                // detail, as a JSON array.
                params["addedIds"] = JSONArray(interviewDetail?.getInterviewerSelected(init?.standardItvData?.itvData?.interviewers)?.map { item -> item.prefixUser() })
                interviewViewModel.getInterviewUser(params)?.observe(this@InterviewDetailsFragment) {
                    if (isAdded) {
                        val data = JsonUtil.convertDataApiShared(it, InterviewUser::class.java)
                        data?.let { itvUser ->
                            interviewDetail?.interviewersString = itvUser.search?.let { search -> interviewerSelectedWithAttendeeType(search) }
                            if (Util.checkPositionInList(pos, interviewDetails)) {
                                getRooms(interviewDetails[pos], pos)
                                interviewDetailAdapter?.updateData(interviewDetails, pos)
                            }
                        }
                        if (isTablet())
                            EventBus.getDefault().post(itvSetting)
                        callBack?.invoke()
                    }
                }
            }
        }
    }

    private fun paramJobLocId(interviewDetail: ItvSequentialList?): HashMap<String, Any> {
        val result = hashMapOf<String, Any>()
        // Only details with a location add a parameter. A free-text location string wins;
        // otherwise the job location id is used, and an id of 0 falls back to the default job
        // location (empty when there is none).
        if (interviewDetail?.hasLocation() == true) {
            if (!interviewDetail.itvLocationStr.isNullOrEmpty()) {
                result["itv_location_str"] = interviewDetail.itvLocationStr ?: ""
            } else {
                val jobLocId = interviewDetail.interviewJoblocId ?: 0L
                result["job_loc_id"] = if (jobLocId == 0L)
                    init?.standardItvData?.itvData?.defaultJoblocId ?: ""
                else jobLocId
            }
        }
        return result
    }

    internal fun updateLayoutAddInterview() {
        // The add row is shifted by -4 when there are several details. The scheduled multi-day
        // multi-interview case, when not editing, uses a left margin of 30 instead.
        val marginEnd = if (interviewDetails.size > 1) -4f else 0f
        val marginTop = if (interviewDetails.size > 1) 15f else 15f
        if (isMultiInterview() && init?.isScheduled() == true && init?.standardItvData?.itvData?.isItvSequentInMultipleDays() == true && !isScheduledEdit())
            binding?.layoutAddInterview?.root?.setMargins(30f, 0f, 0f, 15f)
        else
            binding?.layoutAddInterview?.root?.setMargins(marginEnd, 0f, 0f, marginTop)
    }

    /**
     * Implemented by the host. setInterviewDetails receives the working list after every change;
     * changeTextButton is true when details are added or reduced to one. close is called by the
     * close button.
     */
    interface InterviewDetailListener {
        fun setInterviewDetails(interviewDetails: MutableList<ItvSequentialList>, checkedItv: Boolean = false, changeTextButton: Boolean = false)
        fun close()
    }

    /**
     * Receives a details list posted on EventBus and redraws the adapter with it. interviewDetails
     * itself is not replaced.
     */
    @Subscribe
    fun reloadInterviewDetail(interviewDetails: MutableList<ItvSequentialList>) {
        interviewDetailAdapter?.updateData(interviewDetails)
    }

    @Subscribe
    fun showInterviewError(confirmScheduling: ConfirmScheduling?) {
        // subItvErrors is parsed as JSON keyed by 1-based position. Example: the detail at index 0
        // reads key "1". When that key holds user_errors, the errors are stored on the detail and
        // its row is refreshed. Parse failures are logged per item.
        this.interviewDetails.forEachIndexed { index, interviewDetail ->
            val dataSchedule = JsonUtil.convertStringToJson(confirmScheduling?.subItvErrors)
            val key = (index + 1).toString()
            if (dataSchedule != null && dataSchedule.has(key))
                try {
                    val data = dataSchedule.get(key).asJsonObject
                    if (data.has("user_errors"))
                        interviewDetail.userError = data.get("user_errors").asJsonObject
                    interviewDetailAdapter?.updateData(interviewDetails, index)
                } catch (ee: Exception) {
                    DebugLog.d(TAG, ee.message ?: "")
                }
        }
    }

    /**
     * Set by the host; interviewDetailListener stays null until this is called, and calls on it
     * are skipped while it is null.
     */
    fun setInterviewDetailListener(interviewDetailListener: InterviewDetailListener?) {
        this.interviewDetailListener = interviewDetailListener
    }
}
