/*
 * Shows a popup list of CommonObject items for single, multi, drop-down or no-button selection,
 * with optional search, select-all and a cap on how many answers may be picked. newInstance packs
 * the items and select type into arguments, and onCreate reads them back. The other display
 * options come from SelectViewData, which has to be set before onCreate for the argument's select
 * type and the cap count to take hold. init hands the same list to a SelectAdapter, and from then
 * on the adapter callbacks and this fragment both change the items' selected and isEnable flags.
 * Results leave only through SelectListener.
 */
package ai.paradox.olivia.fragment.popup

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.FragmentNewSelectPopupBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ImageUtil

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

class NewSelectPopupFragment : BasePopupFragment<FragmentNewSelectPopupBinding>(), SelectAdapter.SelectItemEventListener {
    private var adapter: SelectAdapter? = null
    /**
     * Source of truth for the selected flags read by confirm, select-all and the Apply button;
     * init passes it to the adapter.
     */
    private var list = arrayListOf<CommonObject>()
    /**
     * Used only for the maxResponseAnswers cap. It is seeded in onCreate and kept in step only by
     * multi-select taps.
     */
    private val selectedList = mutableListOf<CommonObject>()
    internal var selectViewData: SelectViewData? = null
    /**
     * On each full data-set change, shows the empty-list label when the adapter reports no rows.
     */
    private val emptyDataAdapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            binding?.tvEmptyList?.setVisible(adapter?.isEmptyData().isTrue())
        }
    }

    override fun getViewBinding(): FragmentNewSelectPopupBinding {
        return FragmentNewSelectPopupBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33+ uses the typed overload and older versions the untyped one; a missing key
            // gives an empty list.
            list =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelableArrayList(
                    ARRAY_LIST,
                    CommonObject::class.java
                )
                else it.getParcelableArrayList(ARRAY_LIST)) ?: arrayListOf()
            // Overwrites the type only when selectViewData is already set; a value that is not a
            // SelectType becomes null.
            selectViewData?.selectType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                    SELECT_TYPE,
                    SelectType::class.java
                )
                else it.getSerializable(SELECT_TYPE) as? SelectType
            // Items that arrive already selected count toward the cap from the start.
            if (selectViewData?.maxResponseAnswers != null) {
                selectedList.clear()
                list.forEach {
                    if (it.selected) {
                        selectedList.add(it)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Fires on every destroy, so a listener also gets it after itemSelect or cancel.
        selectViewData?.selectListener?.dismissPopUp()
        super.onDestroy()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onclickListener() {
        // Toggles the whole list: with 2 of 3 selected, all 3 become selected; with 3 of 3, all
        // are cleared.
        binding?.ctlSelectAll?.onClick {
            val isAllSelected = isAllSelected()
            list.forEach { it.selected = !isAllSelected }
            adapter?.notifyDataSetChanged()
            setSelectAll()
            controlApplyButton()

        }

        // The select-all row is hidden while a query is typed, since its click still acts on the
        // whole list, including rows the filter hides.
        binding?.sbSearchView?.autoCallAction { textSearch ->
            filterSearchText(textSearch.trim())
            adapter?.keyWord = textSearch.trim()
            binding?.ctlSelectAll?.setVisible(selectViewData?.showSelectAll().isTrue() && textSearch.isBlank())
        }

        binding?.faFooterAction?.tvConfirm?.onClick {
            // Sends a List of every selected item as the Any argument.
            selectViewData?.selectListener?.itemSelect(list.filter { it.selected })
            dismiss()
        }
        binding?.faFooterAction?.tvCancel?.onClick {
            selectViewData?.selectListener?.cancel()
            dismiss()
        }
    }

    override fun init() {
        selectViewData?.let {
            // A cap of 0, or one equal to the item count, limits nothing, so it is cleared; for
            // example, a max of 5 over 5 items becomes null and the disabling step below does
            // nothing.
            if (it.maxResponseAnswers == 0 || it.maxResponseAnswers == list.size) {
                selectViewData?.maxResponseAnswers = null
            }
        }

        // On phones the top margin is 0 when full height and 80dp otherwise; tablets keep the
        // layout's margin.
        if (!isTablet()) {
            binding?.llContent?.postLayoutParams {
                it.topMargin = if (selectViewData?.isFullHeight.isTrue()) {
                    0
                } else {
                    80.dp
                }
            }
        }
        binding?.ctlSelectAll?.setVisible(selectViewData?.showSelectAll().isTrue())
        // DROP_DOWN and NO_ACTION_BUTTON pick through a single tap, so they get no confirm or
        // cancel footer.
        binding?.faFooterAction?.setVisible(selectViewData?.selectType != SelectType.DROP_DOWN && selectViewData?.selectType != SelectType.NO_ACTION_BUTTON)
        binding?.sbSearchView?.setVisible(selectViewData?.hasSearchBox ?: false)
        binding?.faFooterAction?.tvCancel?.typeface = Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Semibold.ttf")
        controlApplyButton()
        adapter = SelectAdapter(selectViewData?.selectType, null, selectViewData?.itemType).apply {
            isSmallText = (selectViewData?.isSmallText).isTrue()
            this.textColor = selectViewData?.textColor
            this.iconColor = selectViewData?.iconColor
            this.textSize = selectViewData?.textSize
            this.highlightSearchResult = selectViewData?.highlightSearchResult.isTrue()
            this.fullWidth = selectViewData?.itemFullWidth.isTrue()
            setItemListener(this@NewSelectPopupFragment)
            updateData(this@NewSelectPopupFragment.list, false)
            registerAdapterDataObserver(emptyDataAdapterObserver)
            // Matching is a case-insensitive substring test on name; an item with a null name
            // never matches.
            setFilterCondition { commonObject, textSearch -> commonObject.name?.contains(textSearch, true) ?: false }
        }
        binding?.rvSelectList?.adapter = adapter
        if (selectViewData?.selectType == SelectType.MULTI_SELECT) {
            setSelectAll()
        }
        disableWhileOutOfMaximumSelected()
    }

    // Once the maximum number of answers is reached, only the already selected items stay enabled.
    private fun disableWhileOutOfMaximumSelected() {
        // With a limit of 2 and 2 items already chosen, every unselected item gets isEnable false
        // and the selected ones stay enabled; with only 1 chosen, all items are enabled.
        selectViewData?.maxResponseAnswers?.let limit@{ limit ->
            val isSelectEnable = (selectedList.size < limit)
            list.forEach { commonObject ->
                commonObject.isEnable = !((!isSelectEnable) && (!commonObject.selected))
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * NO_ACTION_BUTTON returns the tapped item at once. The other single types keep only the item
     * with the matching id selected. Multi-select reads item.selected as the state after the tap
     * and mirrors it into selectedList.
     */
    override fun onCheckMultiSelectItem(item: CommonObject) {
        if (selectViewData?.selectType == SelectType.NO_ACTION_BUTTON) {
            selectViewData?.selectListener?.itemSelect(item)
            this@NewSelectPopupFragment.dismiss()
        } else {
            if (selectViewData?.selectType != SelectType.MULTI_SELECT) {
                list.forEach {
                    it.selected = it.id == item.id
                }
            } else {
                if (item.selected) {
                    selectedList.add(item)
                } else {
                    selectedList.remove(item)
                }
            }
            disableWhileOutOfMaximumSelected()
            setSelectAll()
            controlApplyButton()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(item: CommonObject, position: Int) {
        // Returns the tapped item straight away, with no confirm step.
        selectViewData?.selectListener?.itemSelect(item)
        this@NewSelectPopupFragment.dismiss()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        super.onToggleSoftKeyboard(isVisible)
        // When the popup is not full height on a phone, an open keyboard removes the 80dp margin
        // to give room, and closing the keyboard restores it.
        if (!selectViewData?.isFullHeight.isTrue() && !isTablet()) {
            binding?.llContent?.postLayoutParams {
                it.topMargin = if (isVisible) 0 else 80.dp
            }
        }
        if (!isVisible) {
            binding?.sbSearchView?.editText?.clearFocus()
        } else {
            binding?.sbSearchView?.editText?.requestFocus()
        }

    }

    private fun filterSearchText(text: String?) {
        adapter?.filter?.filter(text)
    }

    /**
     * Enabled when at least one item is selected. If defaults exist and the sizes match, it is
     * disabled when every selected name is among the defaults. With defaults [A,B], picking [B,A]
     * disables it and picking [A,C] enables it.
     */
    private fun controlApplyButton() {
        val selectedList = getSelectedData()
        var isEnable = selectedList.isNotEmpty()
        val defaultValueName = selectViewData?.defaultValue
        if (selectViewData != null && defaultValueName != null) {
            if (selectedList.size == defaultValueName.size) {
                isEnable = defaultValueName.map { it.name }.containsAll(selectedList.map { it.name })
                isEnable = !isEnable
            }
        }
        binding?.faFooterAction?.tvConfirm?.enable(isEnable)
    }

    private fun getSelectedData(): List<CommonObject> {
        return list.filter { it.selected }.toMutableList()
    }

    /**
     * isChecked is true when any item is selected, and the drawable switches between full and
     * partial selection.
     */
    private fun setSelectAll() {
        if (selectViewData?.enableSelectAll.isTrue()) {
            binding?.cbSelectAll?.apply {
                val isAllSelected = isAllSelected()
                buttonDrawable = ImageUtil.getDrawable(binding?.cbSelectAll?.context, if (isAllSelected == true) R.drawable.bg_check_box else R.drawable.bg_check_box_select_all)
                isChecked = list.any { it.selected }
            }
        }
    }

    private fun isAllSelected(): Boolean {
        return list.all { it.selected }
    }

    /**
     * Display and behaviour options. A null maxResponseAnswers means there is no cap, and
     * isFullHeight defaults to true.
     */
    data class SelectViewData(
        var selectListener: SelectListener? = null,
        var hasSearchBox: Boolean = true,
        var selectType: SelectType? = null,
        var itemType: SelectAdapter.ItemType? = null,
        var enableSelectAll: Boolean = false,
        var isSmallText: Boolean = false,
        var textSize: Float? = null,
        var textColor: Int? = null,
        var iconColor: Int? = null,
        var defaultValue: List<CommonObject>? = null,
        var highlightSearchResult: Boolean = false,
        var itemFullWidth: Boolean = false,
        var maxResponseAnswers: Int? = null,
        var isFullHeight: Boolean = true
    ) {
        /**
         * Select-all is offered only in multi-select mode and only when enabled.
         */
        fun showSelectAll(): Boolean = enableSelectAll.isTrue() && selectType == SelectType.MULTI_SELECT
    }

    /**
     * Call before the fragment's onCreate so the type from the arguments is stored and the cap
     * count is seeded.
     */
    fun setSelectViewData(selectViewData: SelectViewData) {
        this.selectViewData = selectViewData
    }

    /**
     * itemSelect receives either a single CommonObject (a tap) or a List of the selected items
     * (confirm), so the receiver has to check the type.
     */
    interface SelectListener {
        fun cancel() {}
        fun dismissPopUp() {}
        fun itemSelect(data: Any)
    }

    companion object {
        const val ARRAY_LIST = "ARRAY_LIST"
        const val SELECT_TYPE = "SELECT_TYPE"

        /**
         * Stores only the items and the type; other options go through setSelectViewData.
         */
        fun newInstance(list: List<CommonObject>?, selectType: SelectType?): NewSelectPopupFragment {
            val fragment = NewSelectPopupFragment()
            fragment.arguments = Bundle().apply {
                // A List that is not an ArrayList is copied into one, so that any List is stored.
                putParcelableArrayList(ARRAY_LIST, list?.let { it as? ArrayList<CommonObject> ?: ArrayList(it) })
                putSerializable(SELECT_TYPE, selectType)
            }
            return fragment
        }
    }
}
