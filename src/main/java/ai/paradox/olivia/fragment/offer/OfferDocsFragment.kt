/*
 * Shows a popup list of offer documents that the user can search and tick, then hands the list
 * back through a listener. newInstance packs the documents into the arguments, and onCreate reads
 * them and records which ones were selected on opening. init builds the adapter and sets the Apply
 * button, which stays disabled until the current selection differs from that record. Each item tap
 * flips isSelected on the item itself, redraws the row and checks the button again. Apply passes
 * the list to offerDocsListener and dismisses; Cancel or a tap on the root only dismisses.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.OfferDocAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentOfferDocsBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.offer.ExtraData
import ai.paradox.olivia.utils.JsonUtil

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

class OfferDocsFragment : BasePopupFragment<FragmentOfferDocsBinding>(),
    BaseAdapter.ItemEventListener<ExtraData> {

    companion object {
        private const val DOCS = "DOCS"
        /**
         * The list is stored under DOCS so that onCreate can read it back after the fragment is
         * recreated.
         */
        fun newInstance(selected: ArrayList<ExtraData>): OfferDocsFragment {
            val fragment = OfferDocsFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(DOCS, selected)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var docsAdapter: OfferDocAdapter
    internal var offerDocsListener: OfferDocsListener? = null

    interface OfferDocsListener {
        fun apply(list: List<ExtraData>)
    }

    private var docs: List<ExtraData> = mutableListOf()
    /**
     * Holds the items that were selected when the popup opened; updateApplyButton compares the
     * current selection against it.
     */
    private var originDocsSelected: List<ExtraData> = mutableListOf()

    private val backListener: () -> Unit = { back() }
    /**
     * Sends a new list holding every document, ticked or not, so the receiver must read isSelected
     * on each item.
     */
    private val applyClickListener: () -> Unit = {
        offerDocsListener?.apply(docs.toMutableList())
        back()
    }

    override fun getViewBinding() = FragmentOfferDocsBinding.inflate(layoutInflater)

    override fun init() {
        this.binding?.layoutOfferDocsFooter?.llFooterCEMFilterAction?.setBackgroundColor(
            context.color(
                R.color.colorWhite
            )
        )
        initRecyclerViewAdapter()
        updateApplyButton()
    }

    override fun onclickListener() {
        this.binding?.layoutOfferDocsFooter?.tvFooterCEMFilterApply?.onClick(applyClickListener)
        this.binding?.layoutOfferDocsFooter?.tvFooterCEMFilterCancel?.onClick(backListener)
        binding?.sBDocs?.addSearchTextChangedListener(searchTextChangeListener)
        // A tap outside the content closes the popup without calling apply.
        binding?.rlRoot?.onClick { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the key is missing, docs keeps its empty default; when it is present but holds no
        // list, docs becomes an empty list.
        arguments?.takeIf {
            it.containsKey(DOCS)
        }?.also {
            this.docs =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(DOCS, ExtraData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableArrayList(DOCS)
                } ?: mutableListOf()

            // Only items whose flag is exactly true count as selected; a null flag counts as
            // unselected here.
            docs.filter {
                it.isSelected == true
            }.also {
                originDocsSelected = it.toMutableList()
            }
        }
    }

    override fun onItemClick(item: ExtraData, position: Int) {
        // A null flag is treated as true, so the first tap sets it to false; false becomes true
        // and true becomes false.
        item.isSelected = !(item.isSelected ?: true)
        docsAdapter.notifyItemChanged(position)
        updateApplyButton()
    }

    private fun back() {
        dismiss()
    }

    private fun updateApplyButton() {
        val isEqual =
            if (originDocsSelected.size == docs.filter { it.isSelected == true }.size) {
                // With one selected item, the two lists are compared as JSON text; otherwise they
                // are compared with containsAll in both directions, which relies on ExtraData
                // equality.
                if (originDocsSelected.size == 1) {
                    JsonUtil.toJson(originDocsSelected)
                        .equals(JsonUtil.toJson(docs.filter { it.isSelected == true }))
                } else {
                    originDocsSelected.containsAll(docs.filter { it.isSelected == true }) &&
                            docs.filter { it.isSelected == true }.containsAll(
                        originDocsSelected
                    )
                }
            } else { false }
        binding?.layoutOfferDocsFooter?.tvFooterCEMFilterApply?.enable(!isEqual)
    }

    private fun initRecyclerViewAdapter() {
        docsAdapter = OfferDocAdapter()

        docsAdapter.updateData(docs, false)
        docsAdapter.setItemListener(this)
        docsAdapter.setHasStableIds(true)
        // Search keeps items whose name contains the typed text, ignoring case; an item with a
        // null name never matches.
        docsAdapter.setFilterCondition { t, filter ->
            t.name?.contains(filter, true) == true
        }

        context?.also {
            val linearLayoutManager =
                WrapContentLinearLayoutManager(
                    it,
                    LinearLayoutManager.VERTICAL,
                    false
                )

            this.binding?.rCVDocs?.also { rCVDocs ->
                rCVDocs.layoutManager = linearLayoutManager
                rCVDocs.animation = null
                (rCVDocs.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                (rCVDocs.itemAnimator as? SimpleItemAnimator)?.addDuration = 0
                rCVDocs.adapter = docsAdapter
            }
        }
    }

    private val searchTextChangeListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // NOP
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // NOP
        }

        override fun afterTextChanged(s: Editable?) {
            // Every edit runs the adapter's filter again on the full text typed so far.
            docsAdapter.filter.filter(s)
        }
    }

    fun setOfferDocsListener(offerDocsListener: OfferDocsListener?) {
        this.offerDocsListener = offerDocsListener
    }
}
