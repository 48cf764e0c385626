/*
 * Shows a popup list of CommonObject choices in a RecyclerView, with optional text search,
 * single-pick rows, or multi-select rows under an Apply/Cancel footer. newInstance packs the list,
 * select type and search flag into arguments that onCreate reads, while the setter methods store
 * options that init and initRecyclerview read once, so they must be called before init runs. The
 * selected items present at creation are kept as a joined string and compared with the current
 * selection to enable Apply. Results leave through SelectListener as a joined string or through
 * CustomSelectListener as a whole CommonObject.
 */
package ai.paradox.olivia.fragment.popup

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentSelectPopupBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class SelectPopupFragment: BasePopupFragment<FragmentSelectPopupBinding>(), SelectAdapter.SelectItemEventListener {

    /**
     * Selection state lives in the selected flags of these objects, which apply, selectItem and
     * filterSelectedItem read or write, and the same list is handed to the adapter.
     */
    var list: ArrayList<CommonObject>? = null
    var isSmallText: Boolean = false
    private var selectType: SelectType? = null
    private var noMatchingDataText: String? = null
    private var defaultValue: String? = null
    private var itemType: SelectAdapter.ItemType? = null
    var selectListener: SelectListener? = null
    var customSelectListener: CustomSelectListener? = null
    private var defaultPosition: Int? = null
    /**
     * Chooses which listener onItemClick notifies: customSelectListener when true, selectListener
     * otherwise.
     */
    private var isCustomItemClick = false
    /**
     * When true, the default value is matched against des instead of name, both here and in the
     * adapter.
     */
    private var isUseDesToDefaultValue = false
    private var textColor : Int? = null
    private var hasSearchBox = false
    private var iconColor: Int?= null
    /**
     * With 20 or more items, init passes the list and the default position to Util.setTopItem when
     * this is true.
     */
    var isPopItemSelectedToFirst = true

    /**
     * Sends the search text to the adapter filter after every edit; onclickListener registers it
     * and clearTextChangeListener removes it.
     */
    private val onTextSearchChangedListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
        override fun afterTextChanged(value: Editable?) {
            filterSearchText(value?.toString())
        }
    }

    lateinit var selectAdapter: SelectAdapter

    override fun getViewBinding() = FragmentSelectPopupBinding.inflate(layoutInflater)

    /**
     * Only onChanged is overridden, so the empty-list label is refreshed on full data-set
     * notifications but not on item-range ones.
     */
    private val emptyDataAdapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            binding?.tvEmptyList?.setVisible(selectAdapter.isEmptyData())
        }
    }

    /**
     * Stays empty when the arguments carry no list, so any later selection then differs from it.
     */
    private var listStringOrigin = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(ARRAY_LIST)) {
                // API 33 and above use the typed getter; older versions fall back to the untyped
                // one.
                val argList: ArrayList<CommonObject>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(ARRAY_LIST, CommonObject::class.java)
                } else {
                    it.getParcelableArrayList(ARRAY_LIST)
                }
                // A null argument list keeps any list set through initList, but listStringOrigin
                // is still computed from the null argument and becomes "".
                if (argList != null) {
                    list = argList
                }
                listStringOrigin = filterSelectedItem(argList)
            }
            if (it.containsKey(SELECT_TYPE)) {
                selectType = (
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getSerializable(SELECT_TYPE, SelectType::class.java)
                        } else {
                            it.getSerializable(SELECT_TYPE) as? SelectType
                        }
                        )
            }

            if (it.containsKey(HAS_SEARCH_BOX)) {
                hasSearchBox = it.getBoolean(HAS_SEARCH_BOX)
            }
        }
    }

    override fun init() {
        if (hasSearchBox) {
            // Hint order is the value from setHintText, then defaultValue, then this type-specific
            // hint; other select types get no fallback hint.
            val replaceHint: String? = when(selectType) {
                SelectType.DROP_DOWN -> context.string(R.string.search_for_dropdown_answers)
                SelectType.MULTI_SELECT -> context.string(R.string.search_for_multiselect_answers)
                else -> null
            }
            binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.apply {
                setOnKeyListener(onKeyEventListener)
                background = null
                hint = this@SelectPopupFragment.replaceHint ?: defaultValue ?: replaceHint
            }
        }
        // Index of the first item matching defaultValue, e.g. names A, B, C with default "B" give
        // 1; no match gives -1 and a null list gives null.
        defaultPosition = list?.indexOfFirst {
            (if (isUseDesToDefaultValue) it.des else it.name).equals(defaultValue)
        }
        initRecyclerview()

        binding?.layoutCEMFilterJobsSearch?.root?.setVisible(hasSearchBox)

        ImageUtil.setDrawable(
            context,
            R.drawable.bg_border_normal,
            binding?.layoutCEMFilterJobsSearch?.rlSearchLocation
        )

        // DROP_DOWN and NO_ACTION_BUTTON pick on tap, so the Apply/Cancel footer is hidden for
        // them.
        binding?.layoutSelectAction?.root?.setVisible(!(selectType == SelectType.DROP_DOWN || selectType == SelectType.NO_ACTION_BUTTON))

        noMatchingDataText?.let {
            binding?.tvEmptyList?.text = it
        }

        // Right after creation the selection equals listStringOrigin, so Apply starts disabled.
        controlApplyButton()
    }

    override fun onDestroy() {
        // Runs on every destroy, including after apply, cancel or an item click has already
        // notified the listener.
        selectListener?.dismissPopUp()
        super.onDestroy()
    }

    override fun onclickListener() {
        binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.addTextChangedListener(onTextSearchChangedListener)
        binding?.layoutSelectAction?.tvFooterCEMFilterApply?.onClick {
            apply()
        }
        binding?.layoutSelectAction?.tvFooterCEMFilterCancel?.onClick {
            cancel()
        }
        binding?.llContainer?.onClick {
            cancel()
        }
    }

    override fun onItemClick(item: CommonObject, position: Int) {
        // The popup is dismissed before the listener runs; a null name is reported as "".
        dismiss()
        if (isCustomItemClick) {
            customSelectListener?.itemSelect(item)
        } else {
            selectListener?.itemSelect(item.name.orEmpty())
        }
    }

    override fun onCheckMultiSelectItem(item: CommonObject) {
        if (selectType == SelectType.NO_ACTION_BUTTON) {
            // This path reports des, not name, and dismisses after the listener call.
            selectListener?.itemSelect(item.des.orEmpty())
            dismiss()
        } else {
            controlApplyButton()
        }
    }

    private fun initRecyclerview() {
        if ((list?.size ?: 0) >= 20 && isPopItemSelectedToFirst) {
            Util.setTopItem(list, defaultPosition ?: 0)
        }

        // The adapter reads options captured at this moment, so later setter calls do not reach
        // it.
        selectAdapter = SelectAdapter(
            selectType,
            defaultValue,
            itemType,
            isUseDesToDefaultValue,
        ).apply {
            this.isSmallText = this@SelectPopupFragment.isSmallText
            this.textColor = this@SelectPopupFragment.textColor
            this.iconColor = this@SelectPopupFragment.iconColor
            updateData(this@SelectPopupFragment.list, false)
            setItemListener(this@SelectPopupFragment)
            registerAdapterDataObserver(emptyDataAdapterObserver)
            // Case-insensitive substring match on name; items with a null name never match a
            // search.
            setFilterCondition { dataItem, textSearch ->
                dataItem.name?.contains(textSearch, true) == true
            }
        }

        binding?.rvSelectList?.apply {
            layoutManager = LinearLayoutManager(null)
            itemAnimator(false)
            adapter = selectAdapter
        }
    }

    /**
     * Custom-type items contribute their icon value and others their name, joined by ", ", e.g.
     * selected "Red" plus a custom item with icon 30 gives "Red, 30"; a null list gives "".
     */
    private fun filterSelectedItem(list: ArrayList<CommonObject>?): String {
        return list?.filter {
            it.selected
        }?.map {
            if (it.isCustomType()) {
                it.icon.toString()
            } else {
                it.name.orEmpty()
            }
        }?.let { WordUtils.join(it, ", ") } ?: ""
    }

    protected fun apply() {
        var doNormalAction = true
        // -1 when nothing is selected or the list is null; only this first selected item is
        // checked for the custom type.
        val itemIndex = list?.map { it.selected }?.indexOfFirst { it } ?: -1
        if (Util.checkPositionInList(itemIndex, list)) {
            val item = list?.get(itemIndex)
            item?.run {
                if (isCustomType()) {
                    // Custom items keep minutes in icon; values off the 5-minute step are normalized
                    val oldMinutes = icon
                    // Zero minutes flags the item as an error and refreshes that row, leaving the
                    // popup open.
                    if (this.icon == 0) {
                        this.error = true
                        selectAdapter.updateData(list, itemIndex)
                    } else {
                        if (oldMinutes % 5 != 0) {
                            // Minutes off the 5-minute step, e.g. 17, are passed to
                            // NumberUtil.validNumberHour with 55 before reporting.
                            this.icon = NumberUtil.validNumberHour(oldMinutes, 55)
                        }
                        customSelectListener?.itemSelect(this)
                    }
                    // The custom branch never calls selectListener or dismiss here; closing is
                    // left to the custom listener.
                    doNormalAction = false
                }
            }
        }
        if (doNormalAction) {
            selectListener?.itemSelect(filterSelectedItem(list))
            dismiss()
        }
    }

    protected fun cancel() {
        selectListener?.cancel()
        dismiss()
    }

    private fun controlApplyButton() {
        // Case-insensitive, so origin "Red, Blue" against current "red, blue" keeps Apply
        // disabled.
        val enable = !listStringOrigin.equals(filterSelectedItem(list), true)
        binding?.layoutSelectAction?.tvFooterCEMFilterApply?.enable(enable)
        // Apply buttons in both footer layouts follow the same state.
        binding?.layoutButtonAction?.tvFooterCEMFilterApply?.enable(enable)
    }

    private fun filterSearchText(text: String?) {
        selectAdapter.filter.filter(text)
    }

    /**
     * cancel and dismissPopUp have empty defaults, so implementers only need itemSelect.
     */
    interface SelectListener {
        fun itemSelect(answer: String)
        fun cancel() {}
        fun dismissPopUp() {}
    }

    /**
     * Must be called before init, which computes defaultPosition and builds the adapter from these
     * values.
     */
    fun setDefaultValueForDropDown(value: String?, itemType: SelectAdapter.ItemType) {
        this.defaultValue = value
        this.itemType = itemType
    }

    fun addSelectListener(selectListener: SelectListener?) {
        this.selectListener = selectListener
    }

    fun addCustomSelectListener(customSelectListener: CustomSelectListener?) {
        this.customSelectListener = customSelectListener
    }

    /**
     * onCreate replaces this list when the arguments hold a non-null one.
     */
    fun initList(list: ArrayList<CommonObject>?) {
        this.list = list
    }

    interface CustomSelectListener {
        fun itemSelect(answer: CommonObject)
    }

    private var replaceHint: String? = null
    fun setHintText(hintText: String?) {
        this.replaceHint = hintText
    }

    fun setNoMatchingDataText(text: String?) {
        noMatchingDataText = text
    }

    /**
     * Leaves exactly one item selected, or none when itemPosition is out of range; selectAdapter
     * must already exist, so this only works after init.
     */
    fun selectItem(itemPosition: Int) {
        list?.forEachIndexed { index, commonObject ->
            commonObject.selected = itemPosition == index
        }
        selectAdapter.updateData(list)
    }

    protected fun clearTextChangeListener() {
        binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.removeTextChangedListener(onTextSearchChangedListener)
    }

    fun setCustomItemClick(isCustom: Boolean) {
        isCustomItemClick = isCustom
    }

    fun setDesToTypeDefaultValue(isUseDes: Boolean) {
        isUseDesToDefaultValue = isUseDes
    }

    fun setTextColors(color: Int) {
        textColor = color
    }

    fun setIconColor(color: Int) {
        iconColor = color
    }

    companion object {
        const val ARRAY_LIST = "ARRAY_LIST"
        const val SELECT_TYPE = "SELECT_TYPE"
        const val HAS_SEARCH_BOX = "HAS_SEARCH_BOX"
        /**
         * The search box is shown unless hasSearchBox is passed as false.
         */
        fun newInstance(list: ArrayList<CommonObject>?, selectType: SelectType?, hasSearchBox: Boolean = true)
                : SelectPopupFragment {
            return SelectPopupFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARRAY_LIST, list)
                    putSerializable(SELECT_TYPE, selectType)
                    putBoolean(HAS_SEARCH_BOX, hasSearchBox)
                }
            }
        }
    }

}
