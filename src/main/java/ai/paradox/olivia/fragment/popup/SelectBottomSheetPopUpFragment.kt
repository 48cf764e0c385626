/*
 * Shows a bottom sheet from which the user picks one or more CommonObject entries, with an
 * optional search box that filters the rows by name. newInstance packs the list, the select type
 * and the search-box flag into the arguments bundle, and onCreate reads them back. init then finds
 * the default row, builds the SelectAdapter and decides which search and footer views are shown.
 * Adapter callbacks send the result out either as a comma-joined string through SelectListener or
 * as the item itself through CustomSelectListener. setDefaultValueForDropDown, setSmallText,
 * setWrapContent and setHintText must be called before the dialog and view are created, because
 * those values are read only once.
 */
package ai.paradox.olivia.fragment.popup

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.adapter.SelectAdapter.ItemType
import ai.paradox.olivia.adapter.SelectAdapter.SelectItemEventListener
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentSelectPopupBinding
import ai.paradox.olivia.fragment.base.BaseBottomSheetPopUpFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SelectBottomSheetPopUpFragment : BaseBottomSheetPopUpFragment<FragmentSelectPopupBinding>(),
    SelectItemEventListener {

    /**
     * itemType and defaultValue are set together by setDefaultValueForDropDown and handed to
     * SelectAdapter when it is built.
     */
    private var itemType: ItemType? = null
    private var noMatchingDataText: String? = null
    private var list: ArrayList<CommonObject>? = null
    private var selectListener: SelectListener? = null
    /**
     * Chooses the path in onItemClick: when true, the whole item goes to customSelectListener;
     * when false, only its name goes to selectListener.
     */
    private var isCustomItemClick = false
    private var customSelectListener: CustomSelectListener? = null
    private var defaultValue: String? = null
    /**
     * When true, init matches defaultValue against each item's des instead of its name.
     */
    private var isUseDesToDefaultValue = false
    private var isSmallText = false
    /**
     * Assigned only in initRecyclerview, so apply, selectItem and filterSearchText throw if they
     * run before init.
     */
    lateinit var selectAdapter: SelectAdapter
    private var selectType: SelectType? = null
    private var replaceHint: String? = null
    /**
     * Index of the item equal to defaultValue, or -1 when no item matches; it stays null only when
     * the list is null.
     */
    private var defaultPosition: Int? = null
    private var hasSearchBox = false
    private var isWrapContent: Boolean = false
    /**
     * The selection string as it stood when onCreate read the list. controlApplyButton compares
     * the current selection with it, so Apply is enabled only after the selection changes.
     */
    private var listStringOrigin = ""

    override fun getViewBinding(): FragmentSelectPopupBinding =
        FragmentSelectPopupBinding.inflate(layoutInflater)

    /**
     * Sends every edit of the search field to the adapter filter; clearTextChangeListener detaches
     * this same instance.
     */
    private val onTextSearchChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(value: Editable?) {
            filterSearchText(value?.toString())
        }
    }

    /**
     * newInstance always puts the ARRAY_LIST key, so a list passed to initList before onCreate is
     * replaced by the bundle list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(ARRAY_LIST)) {
                // On API 33 and higher the typed getters are used; older releases fall back to the
                // untyped ones and a safe cast.
                list = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(ARRAY_LIST, CommonObject::class.java)
                } else {
                    it.getParcelableArrayList(ARRAY_LIST)
                }
                // The snapshot is taken here only, so a list set later through setList does not
                // move this baseline.
                listStringOrigin = filterSelectedItem(list)
            }
            if (it.containsKey(SELECT_TYPE)) {
                selectType =
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            SELECT_TYPE, SelectType::class.java
                        )
                    } else {
                        it.getSerializable(SELECT_TYPE) as? SelectType
                    }
            }
            if (it.containsKey(HAS_SEARCH_BOX)) {
                hasSearchBox = it.getBoolean(HAS_SEARCH_BOX)
            }
        }
    }

    /**
     * Only when wrap content is set does the sheet, once shown, look up the Material
     * design_bottom_sheet container and force its behavior to STATE_COLLAPSED.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (isWrapContent) {
            (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
                setOnShowListener { dialog ->
                    val bottomSheetDialog = dialog as? BottomSheetDialog
                    val bottomSheet =
                        bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                    bottomSheet?.let {
                        BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    /**
     * Runs however the sheet closes (apply, cancel, item tap or outside dismissal), so
     * dismissPopUp is the one callback a listener can rely on.
     */
    override fun onDestroy() {
        selectListener?.dismissPopUp()
        super.onDestroy()
    }

    override fun onclickListener() {
        binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.addTextChangedListener(
            onTextSearchChangedListener
        )
        binding?.layoutSelectAction?.tvFooterCEMFilterApply?.onClick {
            apply()
        }
        binding?.layoutSelectAction?.tvFooterCEMFilterCancel?.onClick {
            cancel()
        }
        // A tap on the container counts as cancel, so the listener's cancel runs as well as the
        // dismiss.
        binding?.llContainer?.onClick {
            cancel()
        }
    }

    /**
     * With NO_ACTION_BUTTON the first check returns that item's des and closes the sheet. Other
     * types only re-check whether Apply should be enabled.
     */
    override fun onCheckMultiSelectItem(item: CommonObject) {
        if (selectType == SelectType.NO_ACTION_BUTTON) {
            selectListener?.itemSelect(item.des.orEmpty())
            dismiss()
        } else {
            controlApplyButton()
        }
    }

    /**
     * The sheet is dismissed before the callback, but the callback still runs in the same call.
     */
    override fun onItemClick(item: CommonObject, position: Int) {
        dismiss()
        if (isCustomItemClick) {
            customSelectListener?.itemSelect(item)
        } else {
            selectListener?.itemSelect(item.name.orEmpty())
        }
    }

    /**
     * Keeps list order and joins the selected entries with ", ". Custom-type items add their icon
     * number as text, and other items add their name. Example: a selected item named "A" followed
     * by a custom item with icon 30 gives "A, 30". A null list or no selection gives "".
     */
    private fun filterSelectedItem(list: ArrayList<CommonObject>?): String {
        if (list == null) return ""
        return WordUtils.join(
            list.filter {
                it.selected
            }.map {
                if (it.isCustomType()) it.icon.toString() else it.name.orEmpty()
            }, ", "
        )
    }

    /**
     * Only the first selected item decides the branch. A custom-type first item never sets
     * stopToDismiss, so the sheet stays open and selectListener is not called. Any other case
     * sends the joined text and closes the sheet.
     */
    protected fun apply() {
        var textRs: String? = null
        var stopToDismiss = false
        // pos is -1 when the list is null or nothing is selected.
        val pos = list?.indexOfFirst {
            it.selected
        } ?: -1
        if (Util.checkPositionInList(pos, list)) {
            val item = list!![pos]
            if (item.isCustomType()) {
                val value = item.icon
                // An icon of 0 marks the item as an error and redraws only that row, so the user
                // can correct it.
                if (item.icon == 0) {
                    item.setError(true)
                    selectAdapter.updateData(list, pos)
                } else {
                    // Example: 35 is passed on unchanged, while 37 first goes through
                    // NumberUtil.validNumberHour with 55.
                    if (value % 5 != 0) {
                        item.icon = NumberUtil.validNumberHour(value, 55)
                    }
                    customSelectListener?.itemSelect(item)

                }
            } else {
                stopToDismiss = true
                textRs = filterSelectedItem(list)
            }
        } else {
            // With no valid selected position the joined text is "", and that empty string is
            // still sent to selectListener.
            stopToDismiss = true
            textRs = filterSelectedItem(list)
        }

        if (stopToDismiss) {
            selectListener?.itemSelect(
                textRs.orEmpty()
            )
            dismiss()
        }
    }

    protected fun cancel() {
        selectListener?.cancel()
        dismiss()
    }

    /**
     * The comparison ignores case, so a change from "A" to "a" leaves Apply disabled. Both footer
     * layouts are updated because either one may hold the button.
     */
    private fun controlApplyButton() {
        val isEnable = !listStringOrigin.equals(filterSelectedItem(list), true)
        binding?.layoutSelectAction?.tvFooterCEMFilterApply?.enable(isEnable)
        binding?.layoutButtonAction?.tvFooterCEMFilterApply?.enable(isEnable)
    }

    private fun filterSearchText(textSearch: String?) {
        selectAdapter.filter.filter(textSearch)
    }

    fun setDefaultValueForDropDown(text: String?, itemType: ItemType) {
        defaultValue = text
        this.itemType = itemType
    }

    fun addSelectListener(callback: SelectListener?) {
        selectListener = callback
    }

    fun addCustomSelectListener(callback: CustomSelectListener?) {
        this.customSelectListener = callback
    }

    fun initList(list: ArrayList<CommonObject>?) {
        this.list = list
    }

    fun setHintText(hint: String?) {
        replaceHint = hint
    }

    fun setNoMatchingDataText(text: String?) {
        noMatchingDataText = text
    }

    /**
     * Keeps one selection: only itemPosition is marked selected, and an index outside the list
     * clears every item.
     */
    fun selectItem(itemPosition: Int) {
        list?.forEachIndexed { index, commonObject ->
            commonObject.selected = itemPosition == index
        }
        selectAdapter.updateData(list)
    }

    protected fun clearTextChangeListener() {
        binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.removeTextChangedListener(
            onTextSearchChangedListener
        )
    }

    fun setCustomItemClick(isCustom: Boolean) {
        isCustomItemClick = isCustom
    }

    fun setDesToTypeDefaultValue(isUseDes: Boolean) {
        isUseDesToDefaultValue = isUseDes
    }

    /**
     * Only lists of 20 or more go through Util.setTopItem. An unmatched default passes -1 here,
     * because the elvis operator covers only a null defaultPosition.
     */
    private fun initRecyclerview() {
        if ((list?.size ?: 0) >= 20) {
            Util.setTopItem(list, defaultPosition ?: 0)
        }

        selectAdapter = SelectAdapter(
            selectType,
            defaultValue,
            itemType,
            isUseDesToDefaultValue
        ).apply {
            this.isSmallText = this@SelectBottomSheetPopUpFragment.isSmallText
            // The list is loaded before the observer is registered, so this first load does not
            // trigger emptyDataAdapterObserver.
            updateData(this@SelectBottomSheetPopUpFragment.list, false)
            setItemListener(this@SelectBottomSheetPopUpFragment)
            registerAdapterDataObserver(this@SelectBottomSheetPopUpFragment.emptyDataAdapterObserver)
            // The search keeps items whose name contains the typed text, ignoring case; items with
            // a null name never match.
            setFilterCondition { item, textSearch ->
                item.name?.contains(textSearch, true) ?: false
            }
        }
        binding?.rvSelectList?.let {
            it.layoutManager = LinearLayoutManager(null)
            it.itemAnimator(false)
            it.adapter = selectAdapter
        }
    }

    /**
     * The search hint is taken in this order: replaceHint, then defaultValue, then a string chosen
     * by select type. Types other than DROP_DOWN and MULTI_SELECT get no type-based hint.
     */
    override fun init() {
        if (hasSearchBox) {
            val hintText = when (selectType) {
                SelectType.DROP_DOWN -> {
                    string(context, R.string.search_for_dropdown_answers)
                }

                SelectType.MULTI_SELECT -> {
                    string(context, R.string.search_for_multiselect_answers)
                }

                else -> {
                    null
                }
            }
            binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.setOnKeyListener(
                onKeyEventListener
            )
            binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.background = null
            binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.hint = replaceHint
                ?: defaultValue ?: hintText
        }
        // String equals on nullable values treats two nulls as equal, so a null defaultValue
        // matches the first item whose name or des is null.
        defaultPosition = list?.indexOfFirst {
            if (isUseDesToDefaultValue) {
                it.des.equals(defaultValue)
            } else {
                it.name.equals(defaultValue)
            }
        }
        initRecyclerview()
        binding?.layoutCEMFilterJobsSearch?.root?.setVisible(hasSearchBox)
        ImageUtil.setDrawable(
            context,
            R.drawable.bg_border_normal,
            binding?.layoutCEMFilterJobsSearch?.rlSearchLocation
        )
        // The Apply/Cancel footer is hidden for DROP_DOWN and NO_ACTION_BUTTON, and shown for
        // every other type, including a null selectType.
        binding?.layoutSelectAction?.root?.setVisible(selectType != SelectType.DROP_DOWN && selectType != SelectType.NO_ACTION_BUTTON)
        noMatchingDataText?.let {
            binding?.tvEmptyList?.text = it
        }

        // Right after init the selection matches the snapshot from onCreate, so Apply starts
        // disabled unless the list was changed after onCreate.
        controlApplyButton()
    }

    fun getSelectListener(): SelectListener? {
        return selectListener
    }

    fun setSelectListener(callback: SelectListener?) {
        selectListener = callback
    }

    fun getList(): ArrayList<CommonObject>? {
        return list
    }

    fun setList(list: ArrayList<CommonObject>?) {
        this.list = list
    }

    fun isSmallText(): Boolean {
        return isSmallText
    }

    fun setSmallText(smallText: Boolean) {
        isSmallText = smallText
    }

    fun getCustomSelectListener(): CustomSelectListener? {
        return customSelectListener
    }

    fun setCustomSelectListener(customSelectListener: CustomSelectListener?) {
        this.customSelectListener = customSelectListener
    }

    fun isWrapContent(): Boolean {
        return isWrapContent
    }

    fun setWrapContent(wrapContent: Boolean) {
        isWrapContent = wrapContent
    }

    /**
     * cancel and dismissPopUp default to doing nothing, so itemSelect is the only method an
     * implementer must write.
     */
    interface SelectListener {
        fun cancel() {

        }

        fun itemSelect(value: String)

        fun dismissPopUp() {

        }
    }

    interface CustomSelectListener {
        fun itemSelect(answer: CommonObject)
    }

    companion object {
        const val ARRAY_LIST = "ARRAY_LIST"
        const val SELECT_TYPE = "SELECT_TYPE"
        const val HAS_SEARCH_BOX = "HAS_SEARCH_BOX"
        /**
         * hasSearchBox defaults to true, so callers must pass false to hide the search field.
         */
        fun newInstance(
            list: ArrayList<CommonObject>?,
            selectType: SelectType?,
            hasSearchBox: Boolean = true
        ): SelectBottomSheetPopUpFragment = SelectBottomSheetPopUpFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARRAY_LIST, list)
                putSerializable(SELECT_TYPE, selectType)
                putBoolean(HAS_SEARCH_BOX, hasSearchBox)
            }
        }
    }

    /**
     * Only onChanged is overridden, so the empty-list label is refreshed only on full data-set
     * notifications and not on item-range ones.
     */
    private val emptyDataAdapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            binding?.tvEmptyList?.setVisible(selectAdapter.isEmptyData())
        }
    }
}
