/*
 * Shows a bottom-sheet list of CommonObject items passed in as arguments and reports the choice to
 * a SelectListener. In DROP_DOWN mode, tapping an item sends its name and closes the sheet. In
 * other modes, an Apply/Cancel footer appears, and Apply sends the names of the selected items
 * joined with ", ". Arguments are read in onCreate. The base class then calls init() and
 * onclickListener(), so the adapter exists before the search watcher is attached. Apply is enabled
 * only while the joined selection differs from the snapshot taken in onCreate.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.adapter.SelectAdapter.ItemType
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentSelectBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *  + Set up for drop down type
 *      - List value
 *      - Default value
 *      + For Multi Select type
 *      - List Value
 *  + EventListener
 *      - Select item (drop down)
 *      - Select Multiple item (Multi select)
 *      - Cancel
 *      - Back press
 */
open class BaseBottomSelectFragment : BaseBottomSheetBindingFragment<FragmentSelectBinding>(),
    SelectAdapter.SelectItemEventListener {

    companion object {
        const val ARRAY_LIST = "ARRAY_LIST"
        const val SELECT_TYPE = "SELECT_TYPE"
        const val HAS_SEARCH_BOX = "HAS_SEARCH_BOX"

        /**
         * A null list is stored as is, and onCreate then reads it back as null. The search box is
         * shown unless the caller passes false.
         */
        fun newInstance(
            list: ArrayList<CommonObject>?,
            selectType: SelectType,
            hasSearchBox: Boolean = true
        ): BaseBottomSelectFragment {
            val fragment = BaseBottomSelectFragment()
            val args = Bundle()
            args.putParcelableArrayList(ARRAY_LIST, list)
            args.putSerializable(SELECT_TYPE, selectType)
            args.putBoolean(HAS_SEARCH_BOX, hasSearchBox)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var selectAdapter: SelectAdapter

    private var defaultValue: String? = null
    private var defaultPosition: Int? = null
    private var list: ArrayList<CommonObject>? = null
    private var selectType: SelectType? = null
    private var itemType: ItemType? = null
    /**
     * Names of the initially selected items, joined in list order; for example, items A
     * (selected), B and C (selected) give "A, C". It is compared with the current selection to
     * decide whether Apply is enabled.
     */
    private var listStringOrigin = ""
    private var selectListener: SelectListener? = null
    private var hasSearchBox = false

    override fun getViewBinding(): FragmentSelectBinding {
        return FragmentSelectBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments?.containsKey(ARRAY_LIST) == true) {
                // API 33 and later use the typed getter; older versions fall back to the untyped
                // one.
                list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments?.getParcelableArrayList(ARRAY_LIST, CommonObject::class.java)
                else arguments?.getParcelableArrayList(ARRAY_LIST)
                listStringOrigin = filterSelectedItem(list)
            }
            if (arguments?.containsKey(SELECT_TYPE) == true)
                selectType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments?.getSerializable(SELECT_TYPE, SelectType::class.java)
                else arguments?.getSerializable(SELECT_TYPE) as? SelectType
            if (arguments?.containsKey(HAS_SEARCH_BOX) == true)
                // Stays false when the key is absent.
                hasSearchBox = arguments?.getBoolean(HAS_SEARCH_BOX) ?: false
        }

    }

    override fun onDestroy() {
        selectListener = null
        super.onDestroy()
    }

    /**
     * Every edit passes the whole current text to the adapter's filter.
     */
    private val onTextSearchChangedListener: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            filterSearchText(s?.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Tapping rlAction or llContent counts as cancel. Every listener here is attached only when
     * the search layout binding is present.
     */
    override fun onclickListener() {
        binding?.layoutCEMFilterJobsSearch?.let { searchFilter ->
            searchFilter.edtSearchInput.addTextChangedListener(onTextSearchChangedListener)
            binding?.let { bindingData ->
                bindingData.layoutSelectAction.let { layoutAction ->
                    layoutAction.tvFooterCEMFilterApply.setOnClickListener(onApplyListener)
                    layoutAction.tvFooterCEMFilterCancel.setOnClickListener(onCancelListener)
                }
                bindingData.rlAction.setOnClickListener(onCancelListener)
                bindingData.layoutCEMFilterJobsSearch.edtSearchInput.setOnKeyListener(onKeyEventListener)
                bindingData.llContent.setOnClickListener(onCancelListener)
            }
        }
    }

    /**
     * Sends an empty string when nothing is selected. The sheet closes after the listener runs.
     */
    private val onApplyListener = View.OnClickListener {
        selectListener?.itemSelect(filterSelectedItem(list))
        dismiss()
    }

    private val onCancelListener = View.OnClickListener {
        selectListener?.cancel()
        dismiss()
    }

    /**
     * The check is case-insensitive and depends on list order. Returning to the original set of
     * selections disables Apply again.
     */
    override fun onCheckMultiSelectItem(item: CommonObject) {
        ViewUtil.enDisable(
            binding?.layoutSelectAction?.tvFooterCEMFilterApply,
            !(listStringOrigin.equals(filterSelectedItem(list), ignoreCase = true))
        )
    }

    /**
     * Used by the dropdown path; a null name is sent as "".
     */
    override fun onItemClick(item: CommonObject, position: Int) {
        selectListener?.itemSelect(item.name.orEmpty())
        dismiss()
    }

    /**
     * Gives "" for a null list or when no item is selected.
     */
    private fun filterSelectedItem(list: ArrayList<CommonObject>?): String = list?.filter { item ->
        item.selected
    }?.map { item -> item.name.orEmpty() }?.let { names -> WordUtils.join(names, ", ") } ?: ""

    protected open fun filterSearchText(text: String?) {
        selectAdapter.filter.filter(text)
    }

    /**
     * Call this before the view is created, because init() reads both values when it builds the
     * adapter and the hint.
     */
    fun setDefaultValueForDropDown(value: String?, itemType: ItemType) {
        this.defaultValue = value
        this.itemType = itemType
    }

    fun addSelectListener(selectListener: SelectListener) {
        this.selectListener = selectListener
    }

    private fun initRecyclerview() {
        // Lists of 20 or more items go to Util.setTopItem with defaultPosition, using 0 when it is
        // null.
        if ((list?.size ?: 0) >= 20) {
            Util.setTopItem(list, (defaultPosition ?: 0))
        }
        selectAdapter = SelectAdapter(
            selectType = selectType,
            defaultValue = defaultValue,
            itemType = itemType
        ).also {
            it.updateData(list)
            it.setItemListener(this)
            it.registerAdapterDataObserver(emptyDataAdapterObserver)
            // An item matches when its name contains the search text, ignoring case; items with a
            // null name never match.
            it.setFilterCondition { item, textSearch ->
                item.name?.contains(textSearch, true) ?: false
            }
        }
        binding?.rvSelectList?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(null)
            recyclerView.adapter = selectAdapter
        }
    }

    override fun init() {
        // Uses a case-sensitive name match; gives -1 when nothing matches and null when the list
        // is null. It must run before initRecyclerview, which reads it.
        defaultPosition = list?.indexOfFirst { it.name.equals(defaultValue) }
        initRecyclerview()
        binding?.layoutCEMFilterJobsSearch?.let { viewSearch ->
            viewSearch.root.setVisible(hasSearchBox)
        }
        ImageUtil.setDrawable(context, R.drawable.bg_border_normal, binding?.layoutCEMFilterJobsSearch?.rlSearchLocation)
        binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.background = null
        binding?.layoutSelectAction?.let { layoutAction ->
            layoutAction.root.setVisible(selectType != SelectType.DROP_DOWN)
            binding?.rlAction?.isEnabled = false
        }
        val hintString = when (selectType) {
            SelectType.DROP_DOWN -> context.string(R.string.search_for_dropdown_answers)
            SelectType.MULTI_SELECT -> context.string(R.string.search_for_multiselect_answers)
            else -> null
        }
        // A default value replaces the type-specific hint; other select types get no hint unless a
        // default value is set.
        binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.hint = defaultValue ?: hintString
        // Sets the starting state, so Apply begins disabled when the selection matches the
        // onCreate snapshot.
        ViewUtil.enDisable(binding?.layoutSelectAction?.tvFooterCEMFilterApply, !listStringOrigin.equals(filterSelectedItem(list), true))

        // Back press reports cancel without sending any selection.
        setOnBackPressedCallback {
            selectListener?.cancel()
        }
    }

    /**
     * Shows the empty-list text after a full data-change notification, using the adapter's empty
     * check.
     */
    private val emptyDataAdapterObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            binding?.tvEmptyList?.setVisible(selectAdapter.isEmptyData())
        }
    }

    /**
     * cancel() comes from Cancel, the outside taps and back press; itemSelect() gets either one
     * name or a ", "-joined list of names.
     */
    interface SelectListener {
        fun cancel()
        fun itemSelect(answer: String)
    }
}
