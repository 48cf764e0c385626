/*
 * Shows the user's alerts in a right-side dialog that has three views: a stacked list grouped into
 * time sections, a flat detail list for one alert type and time section, and a panel for a single
 * sent communication. getListNotification asks AlertViewModel for a page and passes the response
 * to updateNotify. For the detail list, updateNotify appends the page. For the stacked list, it
 * merges plain alerts with per-type stacks through convertHashMapSectionNotify and
 * convertMapToListNotify into one list with header rows. The paging fields, the last alert ids and
 * the three backing lists are shared across these steps, and each mode's set is reset when a
 * request for it starts at offset 0. Item clicks mark alerts read on the server and route through
 * MainActivity, and close() steps back from a sub-view before it dismisses the dialog.
 */
package ai.paradox.olivia.fragment.notify

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.NewNotifyAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.enums.Notification
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentNotifyBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.el_management.ElManagementFragment
import ai.paradox.olivia.fragment.events.EvManagementFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.notify.AlertTypeStack
import ai.paradox.olivia.model.notify.Meta
import ai.paradox.olivia.model.notify.NotifyData
import ai.paradox.olivia.model.notify.NotifyObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.AlertViewModel

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject

import java.util.TimeZone

import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The stacked list and the detail list each keep their own adapter, offset counter, last alert id,
 * page flags and backing list, so paging one leaves the other's state alone.
 */
class NewNotifyFragment : BaseRightDialogBindingFragment<FragmentNotifyBinding>() {

    private val alertViewModel: AlertViewModel by viewModel()

    /**
     * Filled from the arguments in onCreate; stays null when no candidate was passed.
     */
    private var candidateDetail: CandidateDetail? = null

    /**
     * Built on the first non-empty stacked page and nulled by resetPaging, so the next offset-0
     * load creates a new adapter and a new scroll listener.
     */
    private var notifyAdapter: NewNotifyAdapter? = null
    /**
     * Detail adapter, flagged with setDetail(true); it is rebuilt after resetPagingDetail in the
     * same way.
     */
    private var notifyDetailAdapter: NewNotifyAdapter? = null

    /**
     * Latest getAlert response, whichever list requested it.
     */
    var notifyObject: NotifyObject? = null

    /**
     * Offset of the most recent request in either mode; updateNotify treats a value above 0 as a
     * follow-up stacked page.
     */
    var offset = 0
    private var offsetDetail = 0

    /**
     * Sent as last_alert_id for the next stacked page. convertMapToListNotify sets it, and an
     * empty follow-up page resets it to 0.
     */
    var lastAlertId: Long? = 0L
    /**
     * Id of the final row of the latest detail page, sent as last_alert_id for the next detail
     * page; it is 0 after an empty page.
     */
    var lastAlertIdDetail: Long? = 0L

    /**
     * updateNotify clears these once a page is applied. These paging fields are public, and the
     * pagination listeners receive this fragment instance.
     */
    var isLoadingMore = false
    var isLoadingMoreDetail = false

    /**
     * The stack row that was opened into the detail list while it still had unread items. Detail
     * clicks decrement its unread total, and close() writes the row back into listNotifyStack.
     */
    private var currentNotifyData: NotifyData? = null

    /**
     * Every plain alert received across stacked pages. Each new page regroups this whole list
     * instead of appending only the new rows.
     */
    private val listNoStackPaging: MutableList<NotifyData> = mutableListOf()
    /**
     * Flattened stacked rows including headers, replaced wholesale on each stacked page; adapter
     * click positions index into it.
     */
    private var listNotifyStack: MutableList<NotifyData> = mutableListOf()
    /**
     * Detail rows accumulated across detail pages until resetPagingDetail clears them.
     */
    private val listNotifyDetail: MutableList<NotifyData> = mutableListOf()
    var currentPage = 0
    var currentPageDetail = 0
    var isLastPage = false
    var isLastPageDetail = false

    /**
     * Meta of the last clicked stacked row; the send-communication panel's view-candidate link
     * reuses it.
     */
    private var meta: Meta? = null
    /**
     * Passed to both adapters; timeTypeString also reads it for wording and lowercasing.
     */
    private var isFrLang = false

    companion object {
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"

        /**
         * Page size: sent as limit, and compared against the page length to detect the last detail
         * page.
         */
        private const val MAX_PAGE = 20

        /**
         * Stores the possibly null candidate in the arguments as a Serializable, so it is restored
         * when the fragment is re-created.
         */
        fun newInstance(candidateDetail: CandidateDetail?): NewNotifyFragment {
            val fragment = NewNotifyFragment()
            val bundle = Bundle()
            bundle.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each read inflates a new binding from layoutInflater.
     */
    override val viewBinding: FragmentNotifyBinding
        get() = FragmentNotifyBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // API 33 and later use the typed getSerializable overload. Older versions cast
            // instead, and the safe cast gives null for a missing value or one of another type.
            val candidateDetail =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        bundle.getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
                    else
                        bundle.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            this.candidateDetail = candidateDetail
        }
    }

    override fun onStart() {
        super.onStart()
        // On tablets the dialog becomes a full-height panel as wide as its content, pinned to the
        // bottom end edge, with a slide animation.
        if (isTablet()) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog?.window?.setWindowAnimations(R.style.AppThemeDialog_Slide)
            dialog?.window?.setGravity(Gravity.END or Gravity.BOTTOM)
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, this.javaClass.simpleName)
        // The main frame stays clickable only while this dialog is resumed; onPause turns it off
        // again.
        mainActivity()?.setFrameClickAble(true)
    }

    override fun onPause() {
        super.onPause()
        mainActivity()?.setFrameClickAble(false)
    }

    override fun onclickListener() {
        // The view-candidate link opens the lead from the meta saved by the last stacked click.
        binding?.layoutNotifySendCommunication?.tvNotifySendCommunicationViewLead?.onClick { onItemNotificationClick(meta) }
        binding?.imgNotifyMore?.onClick { showActionNotify() }
        binding?.imgNotifyClose?.onClick { close() }
    }

    override fun init() {
        // French is detected from the language codes "fr" or "fr-ca", ignoring case.
        val language = LanguageUtil.getLanguage(preferences())
        isFrLang = language.equals("fr", ignoreCase = true)
                || language.equals("fr-ca", ignoreCase = true)
        binding?.layoutNotifySendCommunication?.tvNotifySendCommunicationViewLead?.text =
                "${context.string(R.string.view)} ${context.string(R.string.candidate)}"
        ActivityUtil.fillColorImageView(context, binding?.imgNotifyClose, R.color.colorText)
        binding?.rCVNotify?.itemAnimator(true)
        binding?.rCVNotifyDetail?.itemAnimator(true)
        // Pull-to-refresh reloads the stacked list from offset 0 only while the detail list is
        // hidden. The spinner is stopped at once, and progress shows through showLoading instead.
        binding?.swipeRefreshLayoutNotify?.setOnRefreshListener {
            if (binding?.rCVNotifyDetail?.isVisible == false)
                getListNotification(0, 1, 0, 0)
            if (binding?.swipeRefreshLayoutNotify?.isRefreshing == true) {
                binding?.swipeRefreshLayoutNotify?.isRefreshing = false
            }
        }

        // Initial load: stacked data at offset 0, with no alert-type or time filter.
        getListNotification(0, 1, 0, 0)
    }

    /**
     * Acts as back inside the dialog. From the detail list or the send-communication panel, it
     * returns to the stacked list and restores the title and close icon. Only from the stacked
     * list does it dismiss the dialog (tablet) or press back (phone), then pass isReadNotify() to
     * MainActivity.showNotification.
     */
    private fun close() {
        if (binding?.rCVNotifyDetail?.isVisible == true || binding?.layoutNotifySendCommunication?.root?.isVisible == true) {
            binding?.swipeRefreshLayoutNotify?.visible()
            EffectUtil.fadeOut(binding?.rCVNotifyDetail, context)
            binding?.rCVNotifyDetail?.gone()
            EffectUtil.fadeOut(binding?.layoutNotifySendCommunication?.root, context)
            binding?.layoutNotifySendCommunication?.root?.gone()
            binding?.imgNotifyClose?.setImageResource(R.drawable.remove)
            ActivityUtil.fillColorImageView(context, binding?.imgNotifyClose, R.color.colorText)
            binding?.tvNotifyTitle?.text = context.string(R.string.notifications)
            // The stack row opened earlier now holds the decremented unread total. It is found by
            // equality in listNotifyStack and written back so the stacked row shows the new count,
            // then cleared.
            currentNotifyData?.let { data ->
                val position = getPositionNotifyList(data, listNotifyStack)
                if (position >= 0 && listNotifyStack.size > 0) {
                    listNotifyStack[position] = data
                    notifyAdapter?.updateData(listNotifyStack)
                }
                currentNotifyData = null
            }
            Util.hideKeyboard(activity)
        } else {
            if (isTablet())
                FragmentUtil.dismiss(this)
            else
                activity?.backPressed()
            mainActivity()?.showNotification(isReadNotify())
            Util.hideKeyboard(activity)
        }
    }

    /**
     * Clears every stacked paging field and drops the adapter; getListNotification calls it only
     * when a stacked request starts at offset 0.
     */
    private fun resetPaging() {
        notifyAdapter = null
        listNotifyStack.clear()
        offset = 0
        isLoadingMore = false
        isLastPage = false
        currentPage = 0
        listNoStackPaging.clear()
    }

    /**
     * Detail counterpart of resetPaging, also triggered only by an offset-0 detail request.
     */
    private fun resetPagingDetail() {
        notifyDetailAdapter = null
        listNotifyDetail.clear()
        offsetDetail = 0
        isLoadingMoreDetail = false
        isLastPageDetail = false
        currentPageDetail = 0
    }

    /**
     * Applies one fetched page. When withStackData is 0, it appends to the detail list and
     * switches the dialog to that list. Any other value rebuilds the stacked list from all plain
     * alerts so far plus this response's stack data. Adapters and scroll listeners are created
     * once per reset, and later pages only call updateData.
     */
    private fun updateNotify(withStackData: Int, alertType: Int, timeType: Int, list: NotifyObject?) {
        hideLoading()
        if (withStackData == 0) {
            // The detail list counts as exhausted once a page brings fewer than MAX_PAGE (20)
            // items, the page size sent as limit.
            isLastPageDetail = (list?.data?.size ?: 0) < MAX_PAGE

            // For example, a 20-row page whose last element has id 915 sets lastAlertIdDetail to
            // 915, and an empty page sets it to 0. A null data list leaves the old value.
            list?.data?.let { l ->
                lastAlertIdDetail = if (l.size > 0) l[l.size - 1].id
                else 0L
            }
            listNotifyDetail.addAll(list?.data ?: mutableListOf())
            // The detail list replaces the stacked list, and the close icon turns into a back
            // arrow that close() reverses.
            EffectUtil.fadeIn(binding?.rCVNotifyDetail, context)
            binding?.rCVNotifyDetail?.visible()
            binding?.swipeRefreshLayoutNotify?.gone()
            binding?.imgNotifyClose?.setImageResource(R.drawable.ic_arrow_back)
            // The title combines the time section with the alert type through timeTypeString.
            binding?.tvNotifyTitle?.text = timeTypeString(timeType, alertType)

            if (notifyDetailAdapter != null) {
                notifyDetailAdapter?.updateData(listNotifyDetail)
            } else {
                notifyDetailAdapter = NewNotifyAdapter()
                notifyDetailAdapter?.setDetail(true)
                notifyDetailAdapter?.setCurrentLang(isFrLang)
                notifyDetailAdapter?.updateData(listNotifyDetail)
                // Employee alerts do nothing, and event alerts open the event screen before any
                // read handling, so neither is marked read here. An unread row is marked read
                // locally, the opened stack's unread total drops by one, and the server is told.
                // callNotifyDetail then routes the click.
                notifyDetailAdapter?.itemListener = object : BaseAdapter.ItemEventListener<NotifyData> {
                    override fun onItemClick(item: NotifyData, position: Int) {
                        if (Notification.AlertType.isEmployee(item.type ?: -1)) {
                            return
                        }
                        if (Notification.AlertType.isEvent(item.type ?: -1)) {
                            callEvent(item.eventId())
                            return
                        }
                        // readAt is tested through its text: a null or empty value means unread.
                        // Setting it to "true" makes the row count as read here and in
                        // isReadNotify.
                        if (listNotifyDetail[position].readAt?.toString().isNullOrEmpty()) {
                            if (currentNotifyData != null) {
                                val unread =
                                        currentNotifyData?.alertTypeStack?.totalUnreadItems
                                                ?: 0L
                                currentNotifyData?.alertTypeStack?.totalUnreadItems =
                                        unread - 1L
                            }
                            listNotifyDetail[position].read = true
                            listNotifyDetail[position].readAt = "true"
                            notifyDetailAdapter?.updateData(listNotifyDetail, position)
                            markAsRead(item.id, false)
                        }
                        callNotifyDetail(item)
                    }
                }

                val layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding?.rCVNotifyDetail?.layoutManager = layoutManager
                binding?.rCVNotifyDetail?.adapter = notifyDetailAdapter
                // Earlier listeners are removed first, so only one pagination listener drives the
                // detail list.
                binding?.rCVNotifyDetail?.clearOnScrollListeners()
                binding?.rCVNotifyDetail?.addOnScrollListener(NotifyDetailPaginationListener(layoutManager, this@NewNotifyFragment, withStackData, alertType, timeType))
            }
            isLoadingMoreDetail = false
        } else {
            // Plain alerts accumulate across pages, while stack data comes only from this
            // response.
            listNoStackPaging.addAll(list?.data ?: mutableListOf())
            val notify = convertHashMapSectionNotify(listNoStackPaging, list?.stackData)

            val notifyData: List<NotifyData> = list?.data ?: mutableListOf()

            // An empty follow-up page resets lastAlertId and leaves the shown list and adapter
            // unchanged.
            if (offset > 0 && notifyData.size <= 0) {
                lastAlertId = 0L
            } else {

                binding?.llNotifyNoData?.gone()

                listNotifyStack.clear()
                // Rebuilt from scratch each page; convertMapToListNotify also updates lastAlertId
                // as a side effect.
                listNotifyStack = convertMapToListNotify(notify)

                if (listNotifyStack.size <= 0) {
                    binding?.llNotifyNoData?.visible()
                } else {

                    if (notifyAdapter != null) {
                        notifyAdapter?.updateData(listNotifyStack)
                    } else {
                        notifyAdapter = NewNotifyAdapter()
                        notifyAdapter?.setCurrentLang(isFrLang)
                        notifyAdapter?.updateData(listNotifyStack)
                        // A non-null meta means a single alert: a plain alert, or a stack of one
                        // whose meta addSectionNotify copied. A null meta means a multi-alert
                        // stack, which opens the detail list for its type and time section.
                        notifyAdapter?.itemListener = object : BaseAdapter.ItemEventListener<NotifyData> {
                            override fun onItemClick(item: NotifyData, position: Int) {

                                // Kept in the field so the send-communication panel's link can use
                                // it later.
                                meta = Util.getMetaObjectByGson(item.meta)

                                val type = item.type ?: 0
                                if (meta != null) {
                                    // The row is marked read locally and on the server before
                                    // routing, even for employee and event types, which return
                                    // right after.
                                    listNotifyStack[position].read = true
                                    listNotifyStack[position].readAt = "true"
                                    notifyAdapter?.updateData(listNotifyStack, position)

                                    markAsRead(item.id, false)

                                    if (type == Notification.AlertType.SEND_COMMUNICATION.value) {
                                        setValueForSendCommunication(item)
                                    } else {
                                        if (Notification.AlertType.isEmployee(item.type ?: -1)) {
                                            return
                                        }
                                        if (Notification.AlertType.isEvent(item.type ?: -1)) {
                                            callEvent(item.eventId())
                                            return
                                        }
                                        binding?.layoutNotifySendCommunication?.root?.gone()
                                        binding?.rCVNotifyDetail?.gone()
                                        binding?.swipeRefreshLayoutNotify?.visible()
                                        callNotifyDetail(item)
                                    }
                                } else {
                                    // Only a stack with unread items is remembered, so close() has
                                    // a count to write back. The call with offset 0 and
                                    // withStackData 0 starts a fresh detail list.
                                    currentNotifyData = if ((item.alertTypeStack?.totalUnreadItems ?: 0L) != 0L) item else null
                                    getListNotification(0, 0, item.type
                                            ?: 0, item.timeType ?: 0)
                                }
                            }
                        }

                        val layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        binding?.rCVNotify?.layoutManager = layoutManager
                        binding?.rCVNotify?.adapter = notifyAdapter

                        // The listener gets the same stack flag, alert type and time type as this
                        // page.
                        binding?.rCVNotify?.addOnScrollListener(NotifyPaginationListener(layoutManager, this@NewNotifyFragment, withStackData, alertType, timeType))
                    }
                    isLoadingMore = false
                }
            }
        }
    }

    /**
     * Fills the sent-communication panel and shows it in place of both lists. The date part is
     * "today" or "yesterday" for those sections and otherwise comes from DateParser; it is joined
     * with the time through the _at_ pattern. Title and content come from the parsed meta and are
     * empty when absent.
     */
    private fun setValueForSendCommunication(notifyData: NotifyData) {
        val sendCommunication = Util.getMetaObjectByGson(notifyData.meta)

        val timeAt = notifyData.createdAt ?: ""
        var dateAt = DateParser.convertDateToStringNotify(context, timeAt)
        val timeType = notifyData.timeType
        if (timeType == Notification.AlertTimeType.TODAY.value) {
            dateAt = context.string(R.string.today)
        } else if (timeType == Notification.AlertTimeType.YESTERDAY.value) {
            dateAt = context.string(R.string.yesterday)
        }
        val dateTime = context.string(R.string._at_).formatString(dateAt, DateParser.convertFormatTime(context, timeAt, false))

        EffectUtil.fadeIn(binding?.layoutNotifySendCommunication?.root, context)
        binding?.layoutNotifySendCommunication?.root?.visible()
        binding?.rCVNotifyDetail?.gone()
        binding?.swipeRefreshLayoutNotify?.gone()
        binding?.imgNotifyClose?.setImageResource(R.drawable.ic_arrow_back)
        binding?.tvNotifyTitle?.text = timeTypeString(timeType, notifyData.type
                ?: 0, sendCommunication)
        binding?.layoutNotifySendCommunication?.tvNotifySendCommunication?.text = dateTime
        binding?.layoutNotifySendCommunication?.tvNotifySendCommunicationTitle?.text =
                sendCommunication?.notificationTitle ?: ""
        binding?.layoutNotifySendCommunication?.tvNotifySendCommunicationContent?.text =
                sendCommunication?.notificationContent ?: ""
    }

    private fun showLoading() {
        mainActivity()?.showLoading()
    }

    private fun hideLoading() {
        mainActivity()?.hideLoading()
    }

    /**
     * For one alert, it sends the id, or the text "0" when the id is null. For all alerts, it
     * sends empty params and shows loading. Only the mark-all response changes local state: every
     * row in both lists becomes read with a zero unread total, both adapters refresh, and a toast
     * confirms. Single marks rely on the caller's own local update.
     */
    private fun markAsRead(id: Long?, isAll: Boolean) {
        // Nothing is sent while the fragment is not added.
        if (isAdded) {
            val params: HashMap<String, Any> = HashMap()
            if (!isAll) {
                params["id"] = id ?: "0"
            } else {
                showLoading()
            }
            val observer = Observer<JsonObject> {
                if (isAdded && isAll) {
                    listNotifyDetail.forEach { item ->
                        item.readAt = "true"
                        item.read = true
                        item.alertTypeStack?.totalUnreadItems = 0L
                    }
                    notifyDetailAdapter?.updateData(listNotifyDetail)
                    listNotifyStack.forEach { item ->
                        item.readAt = "true"
                        item.read = true
                        item.alertTypeStack?.totalUnreadItems = 0L
                    }
                    notifyAdapter?.updateData(listNotifyStack)
                    hideLoading()
                    Util.showToast(null, this, context.string(R.string.all_notifications_marked_as_read), R.color.colorIconCalendar, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, 0)
                }
            }
            if (!isAll) {
                alertViewModel.markAsRead(params)?.observe(this, observer)
            } else {
                alertViewModel.markAsReadAll(params)?.observe(this, observer)
            }
        }
    }

    /**
     * Sends 1 to turn silent mode on or 0 to turn it off. After the response, the value is copied
     * into the company settings cached in preferences, which actionNotify reads for the next
     * toggle, and a matching toast is shown.
     */
    private fun updateSilentMode(value: Int) {
        val params: HashMap<String, Any> = HashMap()
        params["value"] = value

        val observer = Observer<JsonObject> {
            if (isAdded) {
                hideLoading()
                val companySuper = preferences()?.companySuper
                val settings = companySuper?.companySettings
                settings?.alertSilentMode = value

                companySuper?.companySettings = settings
                preferences()?.companySuper = companySuper
                if (value == 1) {
                    Util.showToast(null, this, context.string(R.string.turned_on_silent_mode), R.color.colorIconCalendar, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, 0)
                } else {
                    Util.showToast(null, this, context.string(R.string.turned_off_silent_mode), R.color.colorIconCalendar, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, 0)
                }
            }
        }

        alertViewModel.updateSilentMode(params)?.observe(this, observer)
        // Loading is shown after the observer is registered and hidden in the observer once the
        // fragment is added.
        showLoading()
    }

    /**
     * Linear scan using equals. It returns the first matching index, or -1 when nothing matches or
     * the list is null.
     */
    private fun getPositionNotifyList(notifyData: NotifyData, list: MutableList<NotifyData>?): Int {
        list?.forEachIndexed { index, item ->
            if (notifyData == item) {
                return index
            }
        }
        return -1
    }

    /**
     * Flattens the sections into adapter rows. Sections go in toSortedMap order of their String
     * keys. Each section gets one header row holding its time type, then its rows newest first by
     * NotifyDateDescendingComparator. For example, {"1": [a, s], "3": [b]} gives header 1, a and s
     * sorted by date, header 3, b. Every row's isHeader and timeType are reset to match its
     * section.
     */
    private fun convertMapToListNotify(notify: Map<String, Set<NotifyData>>?): MutableList<NotifyData> {
        val notifyData: MutableList<NotifyData> = mutableListOf()

        notify?.toSortedMap()?.forEach { (time_type, data) ->
            val timeType = NumberUtil.convertIntSafe(time_type)
            val sectionItem = NotifyData()
            sectionItem.timeType = timeType
            sectionItem.isHeader = true
            notifyData.add(sectionItem)

            var listSortNotify: MutableList<NotifyData> = mutableListOf()
            var listStack: MutableList<NotifyData> = mutableListOf()

            data.forEach {
                it.isHeader = false
                it.timeType = timeType
                // listStack collects the rows whose isStack is false, in the set's insertion
                // order; only its last entry is used below.
                if (!it.isStack) {
                    listStack.add(it)
                }
                listSortNotify.add(it)
                // Sort notify
                listSortNotify = listSortNotify.sortedWith(NotifyDateDescendingComparator()).toMutableList()
            }
            // Each section with such rows overwrites lastAlertId, so the value that remains comes
            // from the last such section in key order.
            if (listStack.size > 0) {
                lastAlertId = listStack[listStack.size - 1].id
            }
            notifyData.addAll(listSortNotify)
        }

        return notifyData
    }

    /**
     * Phones add the employee screen over containerNoFooter. Tablets hide campaigns, show the
     * filter, place the screen in the main container and dismiss this dialog.
     */
    private fun callEmployee(elInt: Long) {
        val fragment = ElManagementFragment.newInstance(elInt)
        if (!isTablet()) {
            ActivityUtil.callFragmentOnActivityByResId(activity, fragment, R.id.containerNoFooter, false, EffectFragment.NO_EFFECT, tag.toString())
        } else {
            mainActivity()?.showCampaigns(false)
            mainActivity()?.showFilter(true)
            ActivityUtil.callFragmentOnActivityByResId(activity, fragment, R.id.container, false, EffectFragment.NO_EFFECT, tag.toString())
            dismissSafe()
        }
    }

    /**
     * Same routing as callEmployee, except the phone path passes true as the fourth argument of
     * callFragmentOnActivityByResId.
     */
    private fun callEvent(eventID: Long) {
        val fragment = EvManagementFragment.newInstance(eventID)
        if (!isTablet()) {
            ActivityUtil.callFragmentOnActivityByResId(activity, fragment, R.id.containerNoFooter, true, EffectFragment.NO_EFFECT, tag.toString())
        } else {
            mainActivity()?.showCampaigns(false)
            mainActivity()?.showFilter(true)
            ActivityUtil.callFragmentOnActivityByResId(activity, fragment, R.id.container, false, EffectFragment.NO_EFFECT, tag.toString())
            dismissSafe()
        }
    }

    /**
     * Clears the stored current lead id first. Event alerts then open the event page in a browser,
     * built from the environment's SSO url and the meta event id, and id 0 opens nothing. Every
     * other alert goes to onItemNotificationClick.
     */
    private fun callNotifyDetail(notifyData: NotifyData?) {
        preferences()?.currentLeadID = 0L
        if (notifyData?.isEventAlert() == true) {
            val meta = Util.getMetaObjectByGson(notifyData.meta)
            meta?.eventId?.let { eventId ->
                if (eventId != 0L)
                    ActivityUtil.callWebBrowser(context, "${preferences()?.environmentObject?.urlSSO}event/$eventId")
            }
        } else {
            onItemNotificationClick(notifyData?.meta)
        }
    }

    /**
     * Tablets swap the main container to MyJobFragment with the jobs toolbar title, and phones
     * switch to the jobs tab. Both pass the area and location ids as text, so a null id becomes
     * "null". The dialog is closed afterwards.
     */
    private fun openMyJobScreen(meta: Meta?) {
        if (isTablet()) {
            mainActivity()?.showCampaigns(false)
            mainActivity()?.setToolBarShowTablet(context.string(R.string.jobs))
            ActivityUtil.callFragmentOnActivityByResId(activity, MyJobFragment.newInstance(meta?.areaId.toString(), meta?.locationId.toString(), meta),
                    R.id.container, false, EffectFragment.NO_EFFECT)
            mainActivity()?.showFilter(true)
        } else {
            mainActivity()?.jobsTab(meta?.areaId.toString(), meta?.locationId.toString(), true, meta)
        }
        closeDialog(mainActivity())
    }

    /**
     * Routes a click by its parsed meta. A null meta gives lead id 0, inbox type 2 and no area. A
     * missing status is passed to FragmentUtil.inboxType as 2. An area id with the my-job setting
     * on opens the job screen. Otherwise tablets show the lead list, with the lead id when it is
     * not 0. Phones open the lead detail when an id exists; with id 0 they press back when an area
     * id exists, or else open the candidates tab list.
     */
    private fun onItemNotificationClick(meta: Any?) {
        val notifyMeta = Util.getMetaObjectByGson(meta)
        val id: Long
        var inboxType = 2
        val areaId: Int?
        if (notifyMeta != null) {
            id = notifyMeta.leadId ?: 0L
            inboxType = FragmentUtil.inboxType(notifyMeta.status ?: 2, false)
            areaId = notifyMeta.areaId
        } else {
            id = 0L
            areaId = null
        }

        // Check area_id is exist
        if (areaId != null && preferences()?.companySuper?.companySettings?.isMyJobOn() == true) {
            openMyJobScreen(Util.getMetaObjectByGson(notifyMeta))
            return
        }

        mainActivity()?.setToolBarShowTablet(context.string(R.string.candidate_inbox))
        // The inbox type becomes the status of a blank CandidateDetail, whose getMenuObject picks
        // the matching menu entry. The entry is saved as the default menu item and read back just
        // below.
        preferences()?.defaultMenuItem = CandidateDetail().apply { status = inboxType }
            .getMenuObject(MenuFragment.getMenuItems(), context)

        val menuObject = preferences()?.defaultMenuItem
        if (isTablet()) {
            FragmentUtil.dismiss(this)
            mainActivity()?.showCampaigns(false)
            mainActivity()?.showFilter(false)
            mainActivity()?.replaceFragment(R.id.containerInbox,
                    if (id == 0L) LeadFragment.newInstance() else LeadFragment.newInstance(menuObject, inboxType, true, id, false), false
            )
        } else if (id == 0L) {
            if (areaId != null) {
                mainActivity()?.backPressed()
            } else {
                mainActivity()?.tabSelect(R.id.tvFooterCandidates)
                mainActivity()?.replaceFragment(R.id.containerNoHeader,
                        LeadFragment.newInstance(menuObject, menuObject?.position ?: 0, true), false
                )
            }
        } else {
            FragmentUtil.callFragmentByResId(context, LeadDetailFragment.newInstance(menuObject, inboxType, id, 0), R.id.containerNoFooter)
        }
    }

    /**
     * Builds a list title from the time section and alert type. The section word comes first, with
     * fixed French phrases for this week and last week. It is then formatted into a type-specific
     * pattern: n_ patterns for OLDER and ns_ patterns for every other section. Unknown types give
     * the plain notifications title. Campus-approval titles come from meta's approvalAlertType,
     * and 0 is passed as the resource when no title matches.
     */
    private fun timeTypeString(timeType: Int?, type: Int, meta: Meta? = null): String {
        var timeTypeName = ""
        when (timeType) {
            Notification.AlertTimeType.TODAY.value -> {
                timeTypeName = context.string(R.string.today)
            }
            Notification.AlertTimeType.YESTERDAY.value -> {
                timeTypeName = context.string(R.string.yesterday)
            }
            Notification.AlertTimeType.THIS_WEEK.value -> {
                timeTypeName = if (isFrLang) "de cette semaine" else context.string(R.string.this_week)
            }
            Notification.AlertTimeType.LAST_WEEK.value -> {
                timeTypeName = if (isFrLang) "de la semaine dernière" else context.string(R.string.last_week)
            }
            Notification.AlertTimeType.OLDER.value -> {
                timeTypeName = context.string(R.string.earlier)
            }
            else -> {
                timeTypeName = context.string(R.string.notifications)
            }
        }
        if (isFrLang) {
            // Only the section word is lowercased, before formatting, so the surrounding pattern
            // keeps its own case.
            timeTypeName = timeTypeName.lowercase()
        }

        if (timeType == Notification.AlertTimeType.OLDER.value) {
            timeTypeName = when {
                type == Notification.AlertType.DOCUMENT_ENHANCEMENT.value -> context.string(R.string.n_document).formatString(timeTypeName)
                type == Notification.AlertType.NEW_CANDIDATE.value -> context.string(R.string.n_candidates).formatString(timeTypeName)
                type == Notification.AlertType.NEW_MESSAGE.value
                        || type == Notification.AlertType.EMPLOYEE_NEW_MESSAGE.value
                -> context.string(R.string.n_messages).formatString(timeTypeName)

                type == Notification.AlertType.EVENT_CAMPUS_APPROVAL_ALERT.value -> context.string(
                        Notification.EventCampusApproval.eventCampusApproval(meta?.approvalAlertType)?.title
                                ?: 0)

                type == Notification.AlertType.EVENT_UPCOMING_ALERT.value -> context.string(R.string.n_upcoming_events).formatString(timeTypeName)
                type == Notification.AlertType.EVENT_STARTING_ALERT.value -> context.string(R.string.n_starting_events).formatString(timeTypeName)
                type == Notification.AlertType.EVENT_CANCELED_ALERT.value -> context.string(R.string.n_canceled_events).formatString(timeTypeName)

                else -> context.string(R.string.notifications)
            }
        } else {
            timeTypeName = when {
                type == Notification.AlertType.DOCUMENT_ENHANCEMENT.value -> context.string(R.string.ns_document).formatString(timeTypeName)
                type == Notification.AlertType.NEW_CANDIDATE.value -> context.string(R.string.ns_candidates).formatString(timeTypeName)
                type == Notification.AlertType.NEW_MESSAGE.value
                        || type == Notification.AlertType.EMPLOYEE_NEW_MESSAGE.value
                -> context.string(R.string.ns_messages).formatString(timeTypeName)

                type == Notification.AlertType.EVENT_CAMPUS_APPROVAL_ALERT.value -> context.string(
                        Notification.EventCampusApproval.eventCampusApproval(meta?.approvalAlertType)?.title
                                ?: 0)

                type == Notification.AlertType.EVENT_UPCOMING_ALERT.value -> context.string(R.string.ns_upcoming_events).formatString(timeTypeName)
                type == Notification.AlertType.EVENT_STARTING_ALERT.value -> context.string(R.string.ns_starting_events).formatString(timeTypeName)
                type == Notification.AlertType.EVENT_CANCELED_ALERT.value -> context.string(R.string.ns_canceled_events).formatString(timeTypeName)

                else -> context.string(R.string.notifications)
            }
        }

        return timeTypeName
    }

    /**
     * Groups plain alerts by their timeType text in arrival order; alerts without a timeType are
     * dropped because their key is empty. It then adds one synthetic row per alert-type stack in
     * each time section through addSectionNotify, so stack rows follow the plain rows of the same
     * section. The sets drop rows that are equal by NotifyData equality.
     */
    private fun convertHashMapSectionNotify(notifyData: MutableList<NotifyData>?,
                                            data: HashMap<Int, HashMap<Int, AlertTypeStack>>?
    ): Map<String, Set<NotifyData>> {

        val groupedHashMap: MutableMap<String, MutableSet<NotifyData>> = LinkedHashMap()

        notifyData?.forEach { item ->
            val timeType = item.timeType?.toString() ?: ""
            if (StringUtils.isNotEmpty(timeType)) {
                if (groupedHashMap.containsKey(timeType)) {
                    groupedHashMap[timeType]?.add(item)
                } else {
                    val list: MutableSet<NotifyData> = LinkedHashSet()
                    list.add(item)
                    groupedHashMap[timeType] = list
                }
            }
        }

        data?.forEach { timeTypeData ->
            val timeType = timeTypeData.key
            timeTypeData.value.forEach { alertTypeStacks ->
                val alertType = alertTypeStacks.key
                addSectionNotify(groupedHashMap, timeType, alertTypeStacks.value, alertType)
            }
        }

        return groupedHashMap
    }

    /**
     * Skips stacks whose count is null or not positive. A count of 2 or more makes a stack row
     * typed with alertType, dated lastAlertDate and with no meta. A count of exactly 1 sets
     * isStack false and copies fields from the last entry in alerts, so the row acts like a plain
     * alert; with no alerts, it keeps only type and date. It returns the same map it changed.
     */
    private fun addSectionNotify(groupedHashMap: MutableMap<String, MutableSet<NotifyData>>,
                                 timeType: Int, alertTypeStack: AlertTypeStack?, alertType: Int
    ): MutableMap<String, MutableSet<NotifyData>> {
        if (alertTypeStack != null && (alertTypeStack.count ?: 0) > 0) {
            val notifyData = NotifyData()
            notifyData.alertTypeStack = alertTypeStack
            notifyData.type = alertType
            notifyData.createdAt = alertTypeStack.lastAlertDate

            notifyData.isStack = !(alertTypeStack.count != null && alertTypeStack.count == 1)

            val countAlert = alertTypeStack.count
            if (countAlert != null && countAlert == 1) {
                val lastIndex = alertTypeStack.alerts ?: mutableListOf()
                if (lastIndex.size > 0) {
                    notifyData.meta = lastIndex[lastIndex.size - 1].meta
                    notifyData.timeType = lastIndex[lastIndex.size - 1].timeType
                    notifyData.createdAt = lastIndex[lastIndex.size - 1].createdAt
                    notifyData.readAt = lastIndex[lastIndex.size - 1].readAt
                    notifyData.userId = lastIndex[lastIndex.size - 1].userId
                    notifyData.type = lastIndex[lastIndex.size - 1].type
                    notifyData.companyId = lastIndex[lastIndex.size - 1].companyId
                    notifyData.id = lastIndex[lastIndex.size - 1].id
                }
            }

            if (groupedHashMap.containsKey(timeType.toString())) {
                groupedHashMap[timeType.toString()]?.add(notifyData)
            } else {
                val list: MutableSet<NotifyData> = LinkedHashSet()
                list.add(notifyData)
                groupedHashMap[timeType.toString()] = list
            }
        }
        return groupedHashMap
    }

    /**
     * Returns true outright when there are 20 or more non-header rows, without checking any of
     * them. Otherwise it returns false as soon as a stack row has unread items or a plain row's
     * readAt text is empty, and true when none does.
     */
    private fun isReadNotify(): Boolean {

        val listNotify: MutableList<NotifyData> = mutableListOf()

        listNotifyStack.forEach {
            if (!it.isHeader) {
                listNotify.add(it)
            }
        }

        if (listNotify.size >= 20) {
            return true
        }

        // Any stack with unread items or any item without a read date counts as unread
        for (notify in listNotify) {
            var isRead: Any = notify.readAt ?: ""
            val unread = notify.alertTypeStack?.totalUnreadItems ?: 0L
            if (notify.isStack) {
                isRead = unread > 0L
                // isRead now holds a Boolean, and its "true" or "false" text is passed to
                // Util.isTrue.
                if (Util.isTrue(isRead.toString())) {
                    return false
                }
            } else {
                if (StringUtils.isEmpty(isRead.toString())) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * Opens NotifyActionFragment anchored to the more icon, 350dp wide with a 4dp offset, and
     * forwards the chosen action to actionNotify.
     */
    private fun showActionNotify() {
        NotifyActionFragment.newInstance().also {
            it.setNotifyActionListener(object : NotifyActionFragment.NotifyActionListener {
                override fun actionClick(action: Int) {
                    actionNotify(action)
                }
            })
        }.showPopupByDevice(activity, binding?.imgNotifyMore, 350.getDp(), HorizontalGravity.START, 4.getDp())
    }

    /**
     * Action 0 marks everything read, and action 1 flips silent mode based on the cached company
     * setting. When Util.isTrue accepts the stored value's text, 0 is sent; otherwise 1 is sent,
     * including when no setting exists. Other actions do nothing.
     */
    private fun actionNotify(action: Int) {
        when (action) {
            0 -> markAsRead(null, true)
            1 -> {
                val companySettings = preferences()?.companySuper?.companySettings
                val alertSilentMode = companySettings?.alertSilentMode ?: ""
                updateSilentMode(if (Util.isTrue(alertSilentMode.toString())) 0 else 1)
            }
            else -> {}
        }
    }

    /**
     * Requests one page. withStackData 0 loads the detail list filtered by alertType and timeType,
     * and 1 loads the stacked list. Offset 0 resets that mode's paging and sends last_alert_id 0;
     * later offsets send the mode's stored last id. For example, a second detail page with offset
     * 20 and lastAlertIdDetail 915 sends offset 20, limit 20 and last_alert_id 915.
     */
    fun getListNotification(offset: Int, withStackData: Int, alertType: Int, timeType: Int) {
        val query: HashMap<String, Any> = HashMap()
        this.offset = offset

        // The default TimeZone; its id is sent as the timezone parameter.
        val calendar = TimeZone.getDefault()
        var lastAlertIdTemp = if (withStackData == 0) {
            lastAlertIdDetail
        } else {
            lastAlertId
        }
        lastAlertIdTemp = if (offset == 0) {
            0L
        } else {
            lastAlertIdTemp
        }
        lastAlertIdTemp = lastAlertIdTemp ?: 0L

        // Resetting here clears the old rows before the response arrives, so the new page is not
        // appended to them.
        if (offset == 0) {
            if (withStackData == 0) {
                resetPagingDetail()
            } else {
                resetPaging()
            }
        }

        query["offset"] = offset
        query["limit"] = MAX_PAGE
        query["new_version"] = 1
        query["with_stack_data"] = withStackData
        query["last_alert_id"] = lastAlertIdTemp
        query["alert_type"] = alertType
        query["time_type"] = timeType
        query["timezone"] = calendar.id
        query["with_unread_alert_total"] = 1
        // The response is ignored once the fragment is no longer added; otherwise it is stored and
        // applied, and updateNotify hides the loading shown just below.
        alertViewModel.getAlert(query)?.observe(this) { item ->
            if (isAdded) {
                notifyObject = item
                updateNotify(withStackData, alertType, timeType, item)
            }
        }
        showLoading()
    }
}
