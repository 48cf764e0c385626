/*
 * A popup that lists phone countries and lets the user filter them and pick one. newInstance
 * stores the country list and a search flag in the arguments, onCreate reads them back, and init
 * builds the adapter and shows or hides the search box. Typing in the search field runs the
 * adapter's filter, and an adapter observer shows the empty-list label when nothing is left. The
 * default value is read only when the adapter is built and on each resume, so a later change does
 * not reach the adapter.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.PhoneCountryAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.FragmentSelectPhoneCountryBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ImageUtil

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SelectPhoneCountryFragment : BasePopupFragment<FragmentSelectPhoneCountryBinding>(),
    BaseAdapter.ItemEventListener<CommonObject> {

    companion object {
        private const val HAS_SEARCH = "HAS_SEARCH"

        fun newInstance(
            countryList: ArrayList<CommonObject>?,
            hasSearch: Boolean = true,
        ): SelectPhoneCountryFragment {
            val fragment = SelectPhoneCountryFragment()
            val bundle = Bundle()
            // The "array_list" key must match the one onCreate reads.
            bundle.putParcelableArrayList("array_list", countryList)
            bundle.putBoolean(HAS_SEARCH, hasSearch)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var defaultValue: String? = null

    private var countryList: ArrayList<CommonObject>? = null

    private var selectListener: SelectListener? = null

    private var mAdapter: PhoneCountryAdapter? = null

    private var hasSearch = true

    override fun getViewBinding(): FragmentSelectPhoneCountryBinding {
        return FragmentSelectPhoneCountryBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("array_list")) {
                // Android 13 and above use the typed getter, and older versions fall back to the
                // untyped one.
                countryList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(
                        "array_list",
                        CommonObject::class.java
                    )
                } else {
                    it.getParcelableArrayList<CommonObject>("array_list")
                }
            }
            // Falls back to true when the flag is absent, the same as newInstance's default.
            hasSearch = it.getBoolean(HAS_SEARCH, true)
        }
    }

    override fun onResume() {
        countryList?.let {
            // This is an exact, case-sensitive name match, so "canada" does not find "Canada".
            val index = it.indexOfFirst { country ->
                country.name.equals(defaultValue, ignoreCase = false)
            }
            binding?.rvSelectList?.scrollToPosition(index)
        }
        // The listener is told about setup on every resume, not just the first.
        selectListener?.onInitSuccess()
        super.onResume()
    }

    override fun onStop() {
        selectListener?.onDismiss()
        super.onStop()
    }

    override fun onItemClick(item: CommonObject, position: Int) {
        // The popup closes before the listener gets the item, so the listener runs after the
        // dismissal has started.
        closePopup()
        selectListener?.onItemClick(item, position)
    }

    fun addListener(listener: SelectListener?) {
        this.selectListener = listener
    }

    fun setDefaultValue(defaultValue: String?) {
        this.defaultValue = defaultValue
    }

    private fun initRecyclerViewAndAdapter() {
        mAdapter = PhoneCountryAdapter(defaultValue).apply {
            updateData(countryList)
            setItemListener(this@SelectPhoneCountryFragment)
            // Only onChanged is overridden, so the empty label updates only on whole-data change
            // notifications.
            registerAdapterDataObserver(emptyDataAdapterObserver)
            // Matches the search text against the name and description, case-insensitively
            setFilterCondition { value, filterValue ->
                val infoString = listOf(
                    value.name,
                    value.des1
                ).joinToString(" ")
                // For example, name "Canada" and des1 "+1" give "Canada +1", so typing either "+1"
                // or "cana" keeps that row.
                infoString.contains(filterValue, ignoreCase = true)
            }
        }
        binding?.rvSelectList?.apply {
            layoutManager = LinearLayoutManager(null)
            adapter = mAdapter
        }
    }

    private var searchTextWatcherListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(value: Editable?) {
            // Each edit filters again with the whole current text, not just the changed
            // characters.
            mAdapter?.filter?.filter(value);
        }
    }

    private val emptyDataAdapterObserver: RecyclerView.AdapterDataObserver =
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // With no adapter yet, this passes false and the label stays hidden.
                binding?.tvEmptyList?.setVisible(mAdapter?.isEmptyData() ?: false)
            }
        }

    override fun onclickListener() {
        binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.addTextChangedListener(
            searchTextWatcherListener
        )
    }

    override fun init() {
        initRecyclerViewAndAdapter()
        binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.setHint(R.string.search)
        ImageUtil.setDrawable(
            context,
            R.drawable.bg_border_normal,
            binding?.layoutCEMFilterJobsSearch?.rlSearchLocation
        )
        // Clearing the input's own background leaves the border drawable on the container as the
        // only frame.
        binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.background = null
        // When hasSearch is false, the whole search layout is hidden, not just the input.
        binding?.layoutCEMFilterJobsSearch?.root?.setVisible(hasSearch)
    }

    /**
     * It extends the item listener, so onItemClick receives the chosen country, and onDismiss is
     * called from every onStop.
     */
    interface SelectListener : BaseAdapter.ItemEventListener<CommonObject> {
        fun onInitSuccess()
        fun onDismiss()
    }
}
