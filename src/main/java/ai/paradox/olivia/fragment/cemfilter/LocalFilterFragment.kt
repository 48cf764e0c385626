/*
 * Shows a checkable list of options for one filter type, lets the user narrow it by name, and
 * writes each toggle into a FilterData that is passed to a listener. onCreate reads the
 * FilterData, the type ordinal and an optional preset list from the arguments. init then styles
 * the search box and calls initData, which builds a default list when none was passed and renders
 * the rows through addSchedulingView. A row click flips the item's flag, redraws the rows, updates
 * FilterData and notifies the listener. Subclasses can change selection state through
 * resetSelected and skip default lists through isEventLocalFilter.
 */
package ai.paradox.olivia.fragment.cemfilter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.CEMFilter.FilterType
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentLocalFilterBinding
import ai.paradox.olivia.databinding.ItemCemFilterBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.ViewUtil

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

open class LocalFilterFragment : BaseBindingFragment<FragmentLocalFilterBinding>() {

    private var mCEMFilterSchedulingListener: CEMFilterSchedulingListener? = null

    /**
     * Holds a FilterType ordinal and is compared against ordinals in init and initData; it stays 0
     * until onCreate reads the arguments.
     */
    protected var mType = 0
    private var mFilterData: FilterData = FilterData()
    /**
     * The full option list; each search derives its result from this list, so it must keep every
     * item.
     */
    protected var mCEMFilterScheduling: List<CommonObject> = arrayListOf()

    override fun getViewBinding(): FragmentLocalFilterBinding = FragmentLocalFilterBinding.inflate(layoutInflater)

    override fun onclickListener() {
        binding?.layoutSearch?.edtSearchInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                val visibility = text.isNotBlank()
                binding?.layoutSearch?.imgSearchClear?.apply {
                    setVisible(visibility)
                }
                // The match is a case-insensitive substring of the name, so "ab" keeps "Cab"; a
                // null name never matches. Blank text shows the full list.
                val list = if (visibility) mCEMFilterScheduling.filter { filterSchedule ->
                    filterSchedule.name?.contains(text, true) ?: false
                }.toMutableList() else mCEMFilterScheduling
                // filter returns a new list holding the same CommonObject instances, so toggling a
                // row in a search result also changes the full list.
                addSchedulingView(list)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding?.layoutSearch?.imgSearchClear?.onClick {
            // Clearing the text fires afterTextChanged with empty text, which hides this icon and
            // restores the full list.
            binding?.layoutSearch?.edtSearchInput?.text?.clear()
        }
    }


    override fun init() {
        val context = context
        ImageUtil.setDrawable(context, R.drawable.bg_border_normal, binding?.layoutSearch?.root)
        binding?.layoutSearch?.edtSearchInput?.setBackgroundColor(ImageUtil.getColor(context, R.color.colorEditText))
        initData()
        // Only RESUME shows the title and only CANDIDATE_TYPE shows the search layout; other types
        // leave both as the layout defines them.
        if (mType == FilterType.RESUME.ordinal) {
            binding?.tvCemFilterSchedulingTitle?.apply {
                visible()
                text = this.context.string(R.string.includes_resume)
            }
        } else if (mType == FilterType.CANDIDATE_TYPE.ordinal) {
            binding?.layoutSearch?.apply {
                root.visible()
                root.apply {
                    edtSearchInput.hint = FilterType.CANDIDATE_TYPE.hintText(context, preferences())
                }
            }
        }
        initNoData()
    }

    protected open fun initNoData() {
        val type = FilterType.filterType(mType)
        // If mType maps to no FilterType, resource 0 is set and the text becomes null.
        binding?.imgNoData?.setImageResource(type?.iconResID ?: 0)
        binding?.tvNoData?.text = type?.getNoDataText(context, preferences())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let {
            // On API 33 and up the typed getSerializable is used; below that an unchecked cast is
            // used. A missing or mismatched value yields a new FilterData.
            mFilterData = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) it.getSerializable(FILTER_DATA) as? FilterData
                    ?: FilterData()
            else it.getSerializable(FILTER_DATA, FilterData::class.java) ?: FilterData()

            mType = it.getInt(TYPE)
            // A missing list becomes empty, and an empty list is what lets initData build the
            // default list for the type.
            mCEMFilterScheduling = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) it.getParcelableArrayList<CommonObject>(LOCAL_LIST)
                    ?: arrayListOf() else it.getParcelableArrayList(LOCAL_LIST, CommonObject::class.java)
                    ?: arrayListOf()

        }
    }


    internal fun addSchedulingView(list: List<CommonObject>) {
        // On an empty list the old rows are not removed; they are only hidden with the scroll
        // view.
        if (list.isEmpty()) {
            binding?.llNoData?.visible()
            binding?.sCVList?.gone()
        } else {
            binding?.llNoData?.gone()
            binding?.sCVList?.visible()
            // Every call rebuilds all rows from scratch, which is how a toggle redraws the checked
            // states.
            binding?.llCEMFilterScheduling?.removeAllViews()
            list.forEachIndexed { index, commonObject ->
                val itemBinding = ItemCemFilterBinding.inflate(layoutInflater, null, false)

                itemBinding.apply {
                    llCEMFilterAvatar.visible()
                    tvCEMFilterShortName.gone()

                    cImgCEMFilterPhoto.gone()

                    val img = imgCEMFilter
                    img.setImageResource(commonObject.icon)
                    img.fillColor(img.context, R.color.colorNoChat)
                    img.visible()

                    tvCEMFilterName.apply {
                        text = commonObject.name
                        val context = context
                        typeface = Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Regular.ttf")
                    }
                    tvCEMFilterDes.gone()

                    cbCEMFilter.apply {
                        // The checkbox ignores taps, so only the row click below changes selection
                        // and keeps FilterData in step.
                        isClickable = false
                        isChecked = commonObject.selected
                    }
                    root.apply {
                        onClick {
                            // The lambda captures the item; list[index] is that same item, so
                            // flipping it and redrawing the same list shows the new state before
                            // FilterData is updated and the listener is called.
                            val value = !commonObject.selected
                            list[index].selected = value
                            addSchedulingView(list)
                            mFilterData.setLocalValuesFilter(commonObject, mType, value)
                            mCEMFilterSchedulingListener?.onCEMFilterSchedulingClick(mFilterData, mType)
                        }
                        enable(commonObject.isEnable)
                    }

                    ViewUtil.addView(binding?.llCEMFilterScheduling, root)
                }
            }
        }
    }

    /**
     * isReset clears this type's values in FilterData, passing evType through, before the list is
     * checked.
     */
    private fun initData(isReset: Boolean = false, evType: Int? = null) {
        if (isReset) {
            mFilterData.clearLocalValuesFilter(mType, evType)
        }

        // A list passed as an argument, or one already built, is kept on reset; only the
        // FilterData values are cleared here, and resetSelected is where item flags can change.
        if (mCEMFilterScheduling.isEmpty() && !isEventLocalFilter()) {
            mCEMFilterScheduling = when (mType) {
                FilterType.CANDIDATE_TYPE.ordinal -> {
                    DefaultList.listCandidateType(context, mFilterData.atsCandidateTypes
                            ?: arrayListOf())
                }
                FilterType.SCHEDULING_STATUS.ordinal -> {
                    DefaultList.listCEMFilterScheduling(context, mFilterData.schedulingStatus
                            ?: arrayListOf())
                }
                FilterType.RESUME.ordinal -> {
                    DefaultList.listFilterTalentCommunityResume(context, mFilterData.resumes
                            ?: arrayListOf())
                }
                else -> {
                    // Any ordinal other than the three above, including an unknown one, gets the
                    // source list.
                    DefaultList.listCEMFilterSource(context, mFilterData.sources
                            ?: arrayListOf())
                }
            }

        }

        resetSelected(isReset, evType)

        // The full list is rendered whatever text the search box currently holds.
        addSchedulingView(mCEMFilterScheduling)
    }


    /**
     * Hook called by initData after the list is ready and before it is drawn; this version does
     * nothing.
     */
    open fun resetSelected(isReset: Boolean, evType: Int?) {

    }


    /**
     * With the defaults this clears this type's filter values and redraws the rows.
     */
    fun reset(isReset: Boolean = true, evType: Int? = null) {
        initData(isReset, evType)
    }


    /**
     * Returning true makes initData skip building a default list.
     */
    open fun isEventLocalFilter() = false

    fun setCEMFilterSchedulingListener(listener: CEMFilterSchedulingListener?) {
        mCEMFilterSchedulingListener = listener
    }

    companion object {
        const val FILTER_DATA = "FILTER_DATA"
        const val TYPE = "TYPE"
        const val LOCAL_LIST = "LOCAL_LIST"
        /**
         * A null localList is stored as null and read back as an empty list in onCreate, so the
         * type's default list is used.
         */
        fun newInstance(filterData: FilterData, type: Int, localList: ArrayList<CommonObject>? = null): LocalFilterFragment {
            val fragment = LocalFilterFragment()
            val args = Bundle()
            args.putSerializable(FILTER_DATA, filterData)
            args.putInt(TYPE, type)
            args.putParcelableArrayList(LOCAL_LIST, localList)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Called after every row toggle with the updated FilterData and the type ordinal.
     */
    interface CEMFilterSchedulingListener {
        fun onCEMFilterSchedulingClick(filterData: FilterData, type: Int)
    }
}
