/*
 * A custom view that lets the user pick one interview prep for the candidate and one for the
 * interviewer from a supplied list, mark whether each pick has edits, and edit those edits or
 * clear them. initView fills itvPrepViewMap with the select field, option icon and edited marker
 * for each prep type, and initListener attaches click handlers to those views. setPrepInfoData
 * supplies the choices and preselects them by id. The picks live in prepInfoSelectedMap, and
 * changes made through the dropdown, the edit callback, the delete confirmation or resetData are
 * reported to the ItvPrepListener through sendInterviewPrepChanged.
 */
package ai.paradox.olivia.fragment.scheduling.view.itvPrep

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.SelectCustomView
import ai.paradox.olivia.databinding.ItemInterviewPrepareBinding
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.InterviewPrepPopupFragment
import ai.paradox.olivia.fragment.scheduling.view.base.InterviewBaseView
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.scheduling.itvprep.PrepInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.PopupMenuUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.util.EnumMap

class InterviewPrepareView(context: Context, attrs: AttributeSet) :
    InterviewBaseView<ItemInterviewPrepareBinding>(
        R.string.add_interview_prep,
        R.string.interview_prep,
        context,
        attrs
    ) {
    private val noneText: String = context.string(R.string.none)
    /**
     * Keyed by prep type; an EnumMap iterates in the enum's declaration order, so both types are
     * always handled in the same order.
     */
    val itvPrepViewMap: MutableMap<PrepInterview.PrepType, ItvPrepViewModel> =
        EnumMap(PrepInterview.PrepType::class.java)
    /**
     * Holds the PrepInfo picked for each type. A missing key means "none" is shown, and
     * sendInterviewPrepChanged then reports null for that type.
     */
    private val prepInfoSelectedMap: MutableMap<PrepInterview.PrepType, PrepInfo> =
        EnumMap(PrepInterview.PrepType::class.java)
    /**
     * All available preps from setPrepInfoData; both the dropdown contents and the lookup of a
     * picked name read from this list.
     */
    private var prepInfoList = mutableListOf<PrepInfo>()
    private var itvPrepListener: ItvPrepListener? = null

    /**
     * Groups the select field, the icon that opens the edit menu, and the "edited" marker for one
     * prep type. Each is nullable because childBinding may be null.
     */
    data class ItvPrepViewModel(
        val selectView: SelectCustomView?,
        val optionView: View?,
        val editedView: View?
    )

    /**
     * The root binding is passed only as the layout parent; attachToRoot false means the view is
     * not added to it here.
     */
    override fun getChildViewBinding(): ItemInterviewPrepareBinding {
        return ItemInterviewPrepareBinding.inflate(
            LayoutInflater.from(context),
            binding?.root,
            false
        )
    }

    override fun initView() {
        super.initView()
        // CANDIDATE uses the candidate-prep views and USER uses the interviewer-prep views;
        // setItvData chooses between the same two keys from isPrepInterviewer.
        itvPrepViewMap[PrepInterview.PrepType.CANDIDATE] =
            ItvPrepViewModel(
                childBinding?.svCandidatePrep,
                childBinding?.ivCPEdit,
                childBinding?.tvCandidatePrepEdited
            )
        itvPrepViewMap[PrepInterview.PrepType.USER] =
            ItvPrepViewModel(
                childBinding?.svInterviewPrep,
                childBinding?.ivIPEdit,
                childBinding?.tvInterviewPrepEdited
            )

        // Reset the views
        itvPrepViewMap.forEach { (_, model) ->
            model.selectView?.textView?.text = noneText
        }
    }

    override fun initListener() {
        super.initListener()
        // Handlers are attached only to entries already in the map, so initView must fill it
        // before this runs.
        itvPrepViewMap.forEach { (prepType, model) ->
            model.selectView?.let { selectView ->
                selectView.onClick {
                    showItvPrepDropdown(prepType)
                }
            }

            model.optionView?.let { view ->
                view.onClick {
                    showEditInterviewPrepMenu(prepType)
                }
            }
        }
    }

    /**
     * Sends the ids of both current picks. A type with nothing picked, or whose pick has a null
     * itvPrep, is sent as null.
     */
    private fun sendInterviewPrepChanged() {
        itvPrepListener?.interviewPrepChanged(
            prepInfoSelectedMap[PrepInterview.PrepType.CANDIDATE]?.itvPrep?.id,
            prepInfoSelectedMap[PrepInterview.PrepType.USER]?.itvPrep?.id
        )
    }

    /**
     * The list is built as "none", then a horizontal line, then the names of preps whose audience
     * equals this type's ordinal. For example, a type with ordinal 1 lists only preps whose
     * audience is 1.
     */
    private fun showItvPrepDropdown(prepType: PrepInterview.PrepType) {
        // The popup needs a FragmentActivity; for any other context nothing is shown.
        val context = context as? FragmentActivity ?: return
        val listInterviewPrep: ArrayList<CommonObject> =
            ArrayList(prepInfoList.filter { it.itvPrep?.audience == prepType.ordinal }.map {
                CommonObject(it.itvPrep?.name.orEmpty(), viewType = Scheduling.ViewSelectType.NORMAL.ordinal)
            })
        // Both items are inserted at index 0, so after the second insert "none" comes first and
        // the line second.
        listInterviewPrep.add(
            0, CommonObject(
                viewType = Scheduling.ViewSelectType.HORIZONTAL_LINE.ordinal
            )
        )
        listInterviewPrep.add(0, CommonObject(name = noneText, viewType = Scheduling.ViewSelectType.NORMAL.ordinal))
        val dropdownFragment = InterviewPrepPopupFragment.newInstance(listInterviewPrep)
        dropdownFragment.setParentView(parentView)
        dropdownFragment.addSelectListener(object : SelectPopupFragment.SelectListener {
            override fun itemSelect(answer: String) {
                val textView = itvPrepViewMap[prepType]?.selectView?.textView
                // Picking the text that is already shown does nothing, so no change event is sent.
                if (answer != textView?.text?.toString()) {
                    if (answer != noneText) {
                        // If no prep matches the picked name, the handler returns here, leaving
                        // both the text and the selection unchanged. With duplicate names, the
                        // first match wins.
                        val prepInfo =
                            prepInfoList.firstOrNull { it.interviewPrep?.name == answer }
                                ?: return
                        setItvData(prepInfo)
                    } else {
                        // Picking "none" drops the selection and hides the edit icon and the
                        // marker. The text update and the report below still run.
                        prepInfoSelectedMap.remove(prepType)
                        itvPrepViewMap[prepType]?.optionView?.gone()
                        itvPrepViewMap[prepType]?.editedView?.gone()
                    }
                    textView?.text = answer
                    sendInterviewPrepChanged()
                }
            }

            override fun cancel() {}
        })
        // The entry matching the currently shown text is shown as checked.
        dropdownFragment.setDefaultValueForDropDown(
            itvPrepViewMap[prepType]?.selectView?.textView?.text?.toString(),
            SelectAdapter.ItemType.CHECK
        )
        dropdownFragment.showPopupByDevice(context, itvPrepViewMap[prepType]?.selectView)
    }

    /**
     * Does nothing until a prep is picked for this type. Tablets get a popup menu anchored to the
     * icon. Other devices get a bottom sheet whose entries are matched back by their names.
     */
    private fun showEditInterviewPrepMenu(prepType: PrepInterview.PrepType) {
        val prepInfoSelect = prepInfoSelectedMap[prepType] ?: return

        if (isTablet()) {
            PopupMenuUtils.showPopupMenu(
                context,
                itvPrepViewMap[prepType]?.optionView,
                R.menu.action_edit_interview_prep,
                object : PopupMenuUtils.PopupMenuListener {

                    override fun itemClick(item: MenuItem) {
                        when (item.itemId) {
                            R.id.actionEditInterviewPrep -> {
                                callEditInterviewPrep(prepType, prepInfoSelect)
                            }

                            R.id.actionDeleteAllEdits -> {
                                deleteAllEdits(prepInfoSelect, prepType)
                            }
                        }
                    }
                }
            ) {
                // The delete-all-edits item is visible only when the picked prep has edits.
                it.findItem(R.id.actionDeleteAllEdits).setVisible(prepInfoSelect.isEdited())
            }
        } else {
            // Get list object item
            val objEditInterviewPrep = CommonObject(
                context.string(R.string.edit_interview_prep),
                icon = R.drawable.ic_edit
            )
            val objDeleteAllEdits =
                CommonObject(context.string(R.string.delete_all_edits), icon = R.drawable.ic_delete)
            val listDataPopup = arrayListOf(objEditInterviewPrep)
            if (prepInfoSelect.isEdited()) {
                listDataPopup.add(objDeleteAllEdits)
            }

            val dropdownFragment = InterviewPrepPopupFragment.newInstance(listDataPopup)
            dropdownFragment.addSelectListener(object : SelectPopupFragment.SelectListener {
                override fun itemSelect(answer: String) {
                    if (answer == objEditInterviewPrep.name) {
                        callEditInterviewPrep(prepType, prepInfoSelect)
                    } else if (answer == objDeleteAllEdits.name) {
                        deleteAllEdits(prepInfoSelect, prepType)
                    }
                }
            })

            (context as? MainActivity)?.run {
                // The bottom sheet is shown only when the context is a MainActivity; otherwise the
                // menu silently does not appear.
                showBottomSheet(dropdownFragment)
            }
        }
    }

    /**
     * The listener receives a PrepInfo built from itvPrep. On success, the callback stores the
     * returned interviewPrep as the edit on the original info. It then refreshes the views with
     * isSetSelected false, so the picked entry stays in place, and reports the change.
     */
    private fun callEditInterviewPrep(type: PrepInterview.PrepType, info: PrepInfo) {
        itvPrepListener?.editInterviewPrep(type, info.itvPrep?.toPrepInfo()) {
            info.setInterviewPrepEdited(it.interviewPrep)
            setItvData(info, false)
            sendInterviewPrepChanged()
        }
    }

    /**
     * The type comes from itvPrep itself: an interviewer prep maps to USER, and anything else,
     * including a null itvPrep, maps to CANDIDATE. The edited marker is read from the selected
     * map, not from prepInfo, so with isSetSelected false it shows the state of whatever is
     * already picked for that type.
     */
    private fun setItvData(prepInfo: PrepInfo, isSetSelected: Boolean = true) {
        val type =
            if (prepInfo.itvPrep?.isPrepInterviewer() == true) PrepInterview.PrepType.USER else PrepInterview.PrepType.CANDIDATE

        if (isSetSelected) {
            prepInfoSelectedMap[type] = prepInfo
        }

        itvPrepViewMap[type]?.editedView?.setVisible(prepInfoSelectedMap[type]?.isEdited() ?: false)
        itvPrepViewMap[type]?.selectView?.textView?.text = prepInfo.itvPrep?.name
        itvPrepViewMap[type]?.optionView?.visible()
    }

    /**
     * Asks for confirmation first. On yes, it clears the edit and hides the marker, while the
     * picked name and the edit icon stay. On no, nothing changes.
     */
    private fun deleteAllEdits(info: PrepInfo, type: PrepInterview.PrepType) {
        val scanResultDialogFragment = ConfirmDialogNotSaveFragment.newInstance(
            context.string(R.string.delete_all_edits),
            ActivityUtil.getString(
                context,
                R.string.this_action_cannot_be_undone_are_you_sure_you_want_to_delete_all_edits_made_to_this_interview_prep
            ),
            context.string(R.string.cancel),
            context.string(R.string.delete)
        )
        scanResultDialogFragment.setOnListenerActionDialog(object :
            ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                info.setInterviewPrepEdited(null)
                itvPrepViewMap[type]?.editedView?.gone()
                sendInterviewPrepChanged()
            }

            override fun actionNo() {
            }
        })
        (context as? FragmentActivity)?.let {
            scanResultDialogFragment.show(it.supportFragmentManager ?: return, "")
        }
    }

    /**
     * Returns both types to "none", hides their icons and markers, and reports null for both ids.
     */
    override fun resetData() {
        itvPrepViewMap.forEach {
            it.value.selectView?.textView?.text = noneText
            it.value.optionView?.gone()
            it.value.editedView?.gone()
        }
        prepInfoSelectedMap.clear()
        sendInterviewPrepChanged()
    }

    fun setItvPrepListener(itvPrepListener: ItvPrepListener?) {
        this.itvPrepListener = itvPrepListener
    }

    /**
     * The list is stored even when no ids are given; in that case nothing is preselected and the
     * container is not shown. Otherwise each prep whose id is listed is picked in list order, so
     * if two match the same type, the later one replaces the earlier. This path does not notify
     * the listener.
     */
    fun setPrepInfoData(prepInfoList: MutableList<PrepInfo>, itvPrepData: List<Long>) {
        this.prepInfoList = prepInfoList
        if (itvPrepData.isEmpty()) {
            return
        }
        prepInfoList.forEach {
            if (itvPrepData.contains(it.itvPrep?.id)) {
                setItvData(it)
            }
        }
        showContainerView()
    }

    interface ItvPrepListener {
        /**
         * The implementer runs editedSuccess with the edited info only when editing succeeds; the
         * view then updates itself from it.
         */
        fun editInterviewPrep(prepType: PrepInterview.PrepType, prepInfo: PrepInfo?, editedSuccess: (info: PrepInfo) -> Unit)
        /**
         * Either id is null when nothing is picked for that type.
         */
        fun interviewPrepChanged(candidatePrepId: Long?, interviewPrepId: Long?)
    }
}
