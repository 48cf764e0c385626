/*
 * Shows a popup list of events passed in through its arguments, lets the user narrow it with a
 * case-insensitive name search, and hands the tapped event to a registered listener before
 * closing. The event list and search-box flag are read from the arguments in onCreate.
 * initRecyclerview then builds the adapter from that list. Typed text goes through the adapter's
 * filter, and an adapter observer shows or hides the empty-list label. Tapping the outer container
 * also closes the popup.
 */
package ai.paradox.olivia.fragment.scheduling.bottomsheet

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.scheduling.EventAdapter
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.CustomTextWatcher
import ai.paradox.olivia.databinding.FragmentEventSelectBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.scheduling.BaseEvent
import ai.paradox.olivia.utils.ImageUtil

import android.os.Build
import android.os.Bundle
import android.text.Editable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EventSelectFragment : BasePopupFragment<FragmentEventSelectBinding>() {

    companion object {
        const val ARRAY_LIST = "ARRAY_LIST"
        const val HAS_SEARCH_BOX = "HAS_SEARCH_BOX"

        /**
         * Passing a null list still stores the ARRAY_LIST key with a null value, so onCreate sets
         * list to null. The search box defaults to shown here, while the field itself defaults to
         * false when the key is absent.
         */
        fun newInstance(list: List<BaseEvent>?, hasSearchBox: Boolean = true) =
            EventSelectFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because the Bundle stores parcelable
                    // lists only as ArrayList.
                    putParcelableArrayList(ARRAY_LIST, list?.let { ArrayList(it) })
                    putBoolean(HAS_SEARCH_BOX, hasSearchBox)
                }
            }
    }

    private var list: ArrayList<BaseEvent>? = null
    private var selectListener: SelectListener? = null
    private var noMatchingDataText: String? = null
    private var hasSearchBox: Boolean = false

    private lateinit var eventAdapter: EventAdapter

    override fun getViewBinding(): FragmentEventSelectBinding {
        return FragmentEventSelectBinding.inflate(layoutInflater)
    }

    override fun init() {
        binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.setOnKeyListener(onKeyEventListener)
        initRecyclerview()
        binding?.layoutCEMFilterJobsSearch?.root?.setVisible(hasSearchBox)
        ImageUtil.setDrawable(context, R.drawable.bg_border_normal, binding?.layoutCEMFilterJobsSearch?.rlSearchLocation)
        binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.background = null
        binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.hint = context.string(R.string.search_for_events)
        noMatchingDataText?.let {
            binding?.tvEmptyList?.text = it
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(ARRAY_LIST)) {
                // From API 33 the typed getter is used. Older versions fall back to the untyped
                // one, which is why the deprecation warning is suppressed.
                list = if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelableArrayList(ARRAY_LIST, BaseEvent::class.java)
                } else {
                    it.getParcelableArrayList(ARRAY_LIST)
                }
            }
            if (it.containsKey(HAS_SEARCH_BOX)) {
                hasSearchBox = it.getBoolean(HAS_SEARCH_BOX)
            }
        }
    }

    override fun onclickListener() {
        binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.addTextChangedListener(
            onTextSearchChangedListener
        )
        binding?.llContainer?.onClick {
            dismiss()
        }
    }

    private fun initRecyclerview() {

        eventAdapter = EventAdapter().apply {

            updateData(this@EventSelectFragment.list, false)
            setItemListener(object : BaseAdapter.ItemEventListener<BaseEvent> {
                // The listener is notified before dismiss, so it receives the item while the popup
                // is still attached.
                override fun onItemClick(item: BaseEvent, position: Int) {
                    selectListener?.itemSelect(item)
                    dismiss()
                }
            })
            // Only onChanged is overridden, so item-range notifications do not refresh the
            // empty-list label.
            registerAdapterDataObserver(emptyDataAdapterObserver)
            // Matching ignores case, so searching "fair" keeps an event whose nameText is "Career
            // Fair".
            setFilterCondition { commonObject, textSearch ->
                return@setFilterCondition commonObject.nameText.contains(textSearch, true)
            }
        }
        binding?.apply {
            rvSelectList.layoutManager = LinearLayoutManager(null)
            rvSelectList.adapter = eventAdapter
        }
    }

    private val emptyDataAdapterObserver: RecyclerView.AdapterDataObserver =
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                binding?.tvEmptyList?.setVisible(eventAdapter.isEmptyData())
            }
        }

    private val onTextSearchChangedListener: CustomTextWatcher = object : CustomTextWatcher {
        override fun afterTextChanged(value: Editable?) {
            // A null Editable passes null on to the adapter filter.
            filterSearchText(value?.toString())
        }
    }

    private fun filterSearchText(text: String?) {
        eventAdapter.filter.filter(text)
    }

    /**
     * A new listener replaces any earlier one. With no listener set, tapping an item only closes
     * the popup.
     */
    fun addEventSelectListener(selectListener: SelectListener?) {
        this.selectListener = selectListener
    }

    interface SelectListener {
        fun itemSelect(data: BaseEvent)
    }
}
