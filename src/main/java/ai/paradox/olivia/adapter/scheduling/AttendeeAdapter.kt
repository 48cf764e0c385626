/*
 * Binds Interviewer rows whose layout depends on the InterviewerShowType given at construction:
 * checkbox lists, nested child rows, alternate rows, or the selected-attendee list with remove,
 * round-robin action and error display. In the selected list, a group row expands in place. Its
 * first expansion asks SchedulingViewModel for members by round robin, user role or hiring team,
 * stores them on the row, and shows them in a nested LIST_CHILD AttendeeAdapter. The adapter
 * registers on the default EventBus when a holder view attaches and unregisters when detached from
 * its RecyclerView. While registered, it receives error maps and a hide key that set or clear each
 * row's subError. Remove and more taps reach AttendeeListener as DELETE or MORE.
 */
package ai.paradox.olivia.adapter.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.Scheduling.ActionInterviewer
import ai.paradox.olivia.common.enums.Scheduling.InterviewerShowType
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.resetHeight
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.ItemAttendeeBinding
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.SlotInfo
import ai.paradox.olivia.model.scheduling.RoundRobinInfo
import ai.paradox.olivia.model.scheduling.itvsetting.ItvSetting
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.SchedulingViewModel

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * highlight and itvSetting's attendeeSearchDescType feed the description text. In the default
 * branch, attendeeScheduleId hides the remove icon on the row whose prefixUser() equals it.
 */
class AttendeeAdapter(
    private val highlight: String?,
    private val itvSetting: ItvSetting?,
    private val typeShow: InterviewerShowType = InterviewerShowType.LIST_SELECT,
    private val attendeeScheduleId: String? = null
) : BaseAdapter<Interviewer>(),
    KoinComponent {
    /**
     * With no listener, remove taps still delete rows, but the DELETE and MORE notifications are
     * dropped.
     */
    internal var attendeeListener: AttendeeListener? = null
    /**
     * Written through hideAction(); the nested child adapters created in showGroupMembers set it
     * to true.
     */
    private var hideAction: Boolean = false
    /**
     * Injected lazily by Koin, so it is first resolved when a group row fetches its members.
     */
    private val schedulingViewModel: SchedulingViewModel by inject()
    /**
     * Extra request fields set by addHireParams and copied into user-role and hiring-team
     * requests; the round-robin request gets only its own empty map.
     */
    private var params: HashMap<String, Any> = HashMap()
    interface AttendeeListener {
        fun actionClick(position: Int, item: Interviewer, action: ActionInterviewer)
    }

    fun setAttendeeListener(attendeeListener: AttendeeListener?) {
        this.attendeeListener = attendeeListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemAttendeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttendeeHolder(binding)
    }

    /**
     * Every holder attach reaches here, and EventBus throws if the same subscriber is registered
     * twice, hence the isRegistered guard.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onViewAttachedToWindow(holder)
    }

    /**
     * After unregistering, a later holder attach registers the adapter again.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showSubItvErrors(subItvErrors: Map<String, SlotInfo.UserError>) {
        if (typeShow == InterviewerShowType.LIST_SELECTED) {
            val errors = mutableMapOf<String, String?>()
            subItvErrors.map {
                // A null userErrors contributes nothing.
                val error = it.value.userErrors ?: mapOf()
                errors.putAll(error)
            }
            this.dataList.forEachIndexed { index, interviewer ->
                val prefix = interviewer.prefixUser()
                // A key present with a null value still matches, so that row's subError becomes
                // null and the row is redrawn.
                if (errors.keys.contains(prefix)) {
                    interviewer.subError = errors[prefix]
                    this.notifyItemChanged(index)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideSubItvErrors(key: String) {
        if (typeShow == InterviewerShowType.LIST_SELECTED) {
            if (key == "HIDE_SUB_ITV_ERRORS") {
                this.dataList.forEachIndexed { index, interviewer ->
                    if (!interviewer.subError.isNullOrBlank()) {
                        interviewer.subError = null
                        this.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * The map reference itself is kept, so later changes by the caller show up in later requests.
     */
    fun addHireParams(params: HashMap<String, Any>) {
        this.params = params
    }

    fun hideAction(hideAction: Boolean) {
        this.hideAction = hideAction
    }

    inner class AttendeeHolder(val binding: ItemAttendeeBinding) : BaseViewHolder(binding.root) {
        /**
         * Order: mode-specific chrome, then the avatar by row kind, the name and check state,
         * error styling in the selected list, the click handlers and the description.
         */
        override fun bind(data: Interviewer) {
            val avatar: Avatar
            // The else branch covers LIST_SELECTED and any other type: a bordered card with a top
            // margin, and the round-robin action icon shown only for round-robin rows.
            when (typeShow) {
                InterviewerShowType.LIST_SELECT -> {
                    binding.rlRoot.background = ImageUtil.getDrawable(itemView.context, R.drawable.bg_no_border_white)
                    binding.flCheckBox.visible()
                    binding.imgAttendeeRemove.gone()
                    binding.imgAttendeeAction.gone()
                }
                InterviewerShowType.LIST_USER_SELECT -> {
                    binding.rlRoot.background = ImageUtil.getDrawable(itemView.context, R.drawable.bg_no_border_white)
                    binding.flCheckBox.visible()
                    binding.imgAttendeeRemove.gone()
                    binding.imgAttendeeAction.gone()
                }
                InterviewerShowType.LIST_CHILD -> {
                    binding.rlRoot.background = ImageUtil.getDrawable(itemView.context, R.drawable.bg_no_border_white)
                    binding.imgAttendeeRemove.gone()
                    binding.imgAttendeeAction.gone()
                }
                InterviewerShowType.LIST_ALTERNATE -> {
                    binding.imgAttendeeAction.gone()
                    binding.cbAttendee.gone()
                    binding.tvAttendeeDes.maxLines = 1
                    // The padding is in raw pixels; in this mode the remove icon shows only when
                    // the row is selected.
                    binding.imgAttendeeRemove.setPadding(15, 15, 15, 15)
                    binding.imgAttendeeRemove.setVisible(data.isSelected)
                }
                else -> {
                    binding.rlRoot.background = ImageUtil.getDrawable(itemView.context, R.drawable.bg_border_white)
                    binding.rlRoot.setMarginLayouts(0F, 10F, 0F, 0F)
                    binding.rlRoot.setPadding(15, 0, 10, 0)
                    binding.imgAttendeeRemove.setVisible(data.prefixUser() != attendeeScheduleId)
                    // bind RR config
                    binding.imgAttendeeAction.setVisible(data.isRoundRobin())
                }
            }

            binding.imgAttendeeRemove.setImageResource(data.getIconAction())

            // show avatar
            if (data.isLocCal()) {
                // is location
                binding.rbAttendees.visible()
                // Location rows show a radio button in place of the checkbox and get a fixed
                // location icon avatar.
                binding.rbAttendees.isChecked = data.isChecked
                binding.cbAttendee.gone()
                avatar = Avatar(
                    null,
                    null,
                    R.drawable.ic_location,
                    R.drawable.bg_circle_interview,
                    R.color.colorffffff
                )
            } else if (data.isGroupsInterview()) {
                // Expanded group rows rotate the icon 180 degrees. If the members are empty and
                // not yet requested, isCallApiGroup is set before the fetch, so rebinds while
                // waiting don't send more requests. Otherwise the stored members are shown at
                // once.
                if (typeShow == InterviewerShowType.LIST_SELECTED) {
                    binding.imgAttendeeAction.setVisible(true)
                    if (data.isExpand) {
                        binding.imgAttendeeRemove.rotation = 180F
                        if (data.userGroup.isEmpty() && !data.isCallApiGroup) {
                            data.isCallApiGroup = true
                            getGroupInterview(data, layoutPosition)
                        } else {
                            showGroupMembers(data.userGroup)
                            EffectUtil.expand(binding.cLInterviewers)
                        }
                    } else {
                        binding.imgAttendeeRemove.rotation = 0F
                        EffectUtil.collapse(binding.cLInterviewers)
                    }
                }
                avatar = Avatar(icon = R.drawable.robin_group, background = R.drawable.bg_circle)
            } else {
                avatar = Avatar(name = data.contact?.name, uri = data.avatarUri)
            }
            binding.acAvatar.setView(avatar)

            // show user
            binding.tvAttendeeName.text = data.getNameInterviewer()
            // The checkbox only mirrors data.isChecked and takes no taps itself.
            binding.cbAttendee.isClickable = false
            binding.cbAttendee.isChecked = data.isChecked
            var bg = R.drawable.bg_border_white
            // Only the selected list restyles by error: a non-empty getErrorText() gives the error
            // background and text, otherwise the bordered background.
            if (typeShow == InterviewerShowType.LIST_SELECTED) {
                val error: CharSequence = data.getErrorText()
                if (error.isNotEmpty()) {
                    bg = R.drawable.bg_editext_error
                    binding.tvAttendeeError.visible()
                    binding.tvAttendeeError.text = error
                } else {
                    binding.tvAttendeeError.gone()
                }
                binding.rlRoot.background = ImageUtil.getDrawable(itemView.context, bg)
            }

            // Toggling isExpand and redrawing the row lets bind decide whether to fetch, expand or
            // collapse.
            binding.imgAttendeeRemove.onClick {
                // group rows use this icon to expand/collapse their members
                if (data.isGroupsInterview() && typeShow == InterviewerShowType.LIST_SELECTED) {
                    data.isExpand = !data.isExpand
                    notifyItemChanged(layoutPosition)
                } else {
                    removeItem(data)
                }
            }
            binding.imgAttendeeAction.onClick {
                attendeeListener?.actionClick(layoutPosition, data, ActionInterviewer.MORE)
            }
            // The text comes from getDescription for this mode and setting, then passes through
            // getDes before checkNullSetText applies it.
            Util.checkNullSetText(
                binding.tvAttendeeDes,
                data.getDes(
                    itemView.context,
                    data.getDescription(
                        itemView.context,
                        typeShow,
                        itvSetting?.attendeeSearchDescType,
                        highlight
                    )
                )
            )
            // User-select rows with no description show job location names instead, joined with ",
            // ". The rest count parses through toIntSafe and falls back to 0.
            if (binding.tvAttendeeDes.text.isNullOrBlank() && typeShow == InterviewerShowType.LIST_USER_SELECT) {
                binding.citDescription.visible()
                binding.citDescription.setView(
                    50,
                    data.joblocs?.map { it.name ?: "" }?.toMutableList(),
                    ", ",
                    data.joblocsRestCount?.toIntSafe() ?: 0
                )
            } else {
                binding.citDescription.gone()
            }
        }

        fun removeItem(data: Interviewer) {
            // The row leaves dataList first, and then the list and the position go to removeData.
            // The listener gets the holder's layoutPosition read after removal.
            dataList.removeAt(layoutPosition)
            this@AttendeeAdapter.removeData(dataList, layoutPosition)
            attendeeListener?.actionClick(layoutPosition, data, ActionInterviewer.DELETE)
        }

        private fun showGroupMembers(users: List<Interviewer>) {
            // Each call builds a new child adapter without highlight. The layout manager is
            // created only the first time and then reused.
            val childAdapter = AttendeeAdapter(
                highlight = null,
                itvSetting = itvSetting,
                typeShow = InterviewerShowType.LIST_CHILD
            )
            childAdapter.hideAction(true)
            childAdapter.updateData(users)
            if (binding.rCVInterviewers.layoutManager == null) {
                binding.rCVInterviewers.layoutManager = WrapContentLinearLayoutManager(
                    binding.rCVInterviewers.context,
                    RecyclerView.VERTICAL,
                    false
                )
            }
            binding.rCVInterviewers.adapter = childAdapter
            // The nested list height is set from the member count with 180.dp and 3, the values
            // passed to resetHeight.
            binding.rCVInterviewers.resetHeight(users.size, 180.dp, 3)
        }

        private fun getGroupInterview(interviewer: Interviewer?, position: Int) {
            interviewer?.let {
                val params = HashMap<String, Any>()
                // The response is turned into RoundRobinInfo with Gson. Any parse exception is
                // logged and treated as no result, so the row stays unchanged.
                val callback = Observer<JsonObject> { info ->
                    val rR: RoundRobinInfo? = try {
                        when (info as Any) {
                            is JsonElement -> {
                                Gson().fromJson(
                                    (info as JsonElement),
                                    RoundRobinInfo::class.java
                                )
                            }
                            is String -> {
                                Gson().fromJson(
                                    (info as Any as String),
                                    RoundRobinInfo::class.java
                                )
                            }
                            else -> {
                                Gson().fromJson(JsonUtil.toJson(info), RoundRobinInfo::class.java)
                            }
                        }
                    } catch (ex: java.lang.Exception) {
                        DebugLog.d("ERROR", ex.message ?: "")
                        null
                    }
                    val users = rR?.users
                    if (users != null) {
                        // The position was captured when the request started; it is checked
                        // against the current list so a shrunken list is not indexed out of range.
                        if (Util.checkPositionInList(position, this@AttendeeAdapter.dataList)) {
                            this@AttendeeAdapter.dataList[position].userGroup = users
                            this@AttendeeAdapter.dataList[position].isExpand = true
                            binding.rCVInterviewers.itemAnimator()
                            showGroupMembers(users)
                            // Returning false from onInterceptTouchEvent leaves the events to the
                            // nested list. Only the request to disallow interception reaches the
                            // parent.
                            binding.rCVInterviewers.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                                    // keep the parent list from stealing scroll gestures of the nested list
                                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                                    return false
                                }

                                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                                }

                                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                                }
                            })
                            // Rebinding the whole list redraws the row with isExpand true and the
                            // stored members.
                            this@AttendeeAdapter.updateData(this@AttendeeAdapter.dataList)
                        }
                    }
                }
                val idInterview = it.getIdInterviewer()
                // An id of exactly 0 means no request is made. A null id does not stop a round-robin
                // or user-role request; a hiring-team request needs an id.
                if (idInterview == null || idInterview != 0L) {
                    // A round-robin row with a user role sends that role's id, or an empty string,
                    // with the adapter params. Without a role, the id goes through convertLongSafe
                    // to getRoundRobin.
                    if (it.isRoundRobin()) {
                        if (it.isUserRoleInterview() != null) {
                            params.putAll(this@AttendeeAdapter.params)
                            params["user_role"] =
                                it.isUserRoleInterview()?.id ?: ""
                            // observeForever ties the callback to no lifecycle, so it runs
                            // whenever the returned LiveData emits.
                            schedulingViewModel?.getUserRole(params)?.observeForever(callback)
                        } else {
                            schedulingViewModel?.getRoundRobin(
                                NumberUtil.convertLongSafe(idInterview.toString()),
                                params
                            )?.observeForever(callback)
                        }
                    } else if (it.isHiringTeam() && idInterview != null) {
                        params.putAll(this@AttendeeAdapter.params)
                        // A hiring-team request sends the row's id as hiring_team_id, together
                        // with the adapter params.
                        params["hiring_team_id"] = idInterview
                        schedulingViewModel?.getHiringTeam(params)?.observeForever(callback)
                    }
                }
            }
        }
    }
}
