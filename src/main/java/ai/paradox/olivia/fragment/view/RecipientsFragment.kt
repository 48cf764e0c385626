/*
 * Shows the leads handed in through the arguments as a list of removable rows, with a live name
 * search over them and a count label. onCreate restores the lead list and the ignored row indexes
 * from the arguments, init drops leads already ignored and draws the rows, and onclickListener
 * wires up search, clear and back. Both lists belong to this fragment: removing a row edits them
 * in place and passes the same instances to RecipientListener.deleteRecipient, so the host sees
 * every removal.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentRecipientsBinding
import ai.paradox.olivia.databinding.ItemInterviewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.campains.init.ImportedLead
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import org.apache.commons.lang.StringUtils

class RecipientsFragment : BaseBindingFragment<FragmentRecipientsBinding>() {

    /**
     * Set by the host through setRecipientListener; while it is null, removals and tablet back
     * presses reach no one.
     */
    private var mRecipientListener: RecipientListener? = null
    private var mImportedLeads = ArrayList<ImportedLead>()
    /**
     * Row indexes of leads that were removed; a lead whose rowIndex is in here is never shown.
     */
    private var mIgnores = ArrayList<Long>()

    override fun getViewBinding(): FragmentRecipientsBinding {
        return FragmentRecipientsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(IMPORT_LIST)) {
                // From Tiramisu on, the typed getter is used; a missing or null list becomes an
                // empty list.
                mImportedLeads = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(IMPORT_LIST, ImportedLead::class.java)
                } else {
                    it.getParcelableArrayList(IMPORT_LIST)
                } ?: arrayListOf()
            }

            if (it.containsKey(IGNORE_LIST)) {
                // The ignore list is stored as a Serializable, so it is cast back to a list and
                // only Long elements are kept; anything else gives an empty list.
                mIgnores = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(IGNORE_LIST, java.io.Serializable::class.java)
                } else {
                    it.getSerializable(IGNORE_LIST)
                } as? ArrayList<*>)?.filterIsInstance<Long>()?.let { ArrayList<Long>(it) } ?: arrayListOf()
            }
        }
    }

    override fun init() {
        binding?.llInboxHeaderMcHire?.tvAppBarTitleName?.text = string(
            context, R.string.recipient_list
        )
        binding?.llInboxHeaderMcHire?.llRightAppBarMenu?.gone()

        binding?.layoutSearch?.edtSearchInput?.hint = string(
            context, R.string.search_candidates
        )

        binding?.tvRecipientsCandidates?.text = if (mImportedLeads.size < 10) {
            "${mImportedLeads.size} ${string(context, R.string.candidate)}"
        } else {
            "${mImportedLeads.size} ${string(context, R.string.candidates)}"
        }

        // Leave out leads whose row index is already in the ignore list
        mImportedLeads = mImportedLeads.filter {
            // A lead with no rowIndex is checked as -1, so it stays unless -1 is in the ignore
            // list.
            !mIgnores.contains(it.rowIndex ?: -1L)
        } as ArrayList<ImportedLead>

        addImportList(mImportedLeads)
    }

    override fun onclickListener() {
        binding?.layoutSearch?.edtSearchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (StringUtils.isEmpty(charSequence.toString().trim())) {
                    binding?.layoutSearch?.imgSearchClear?.invisible()
                } else {
                    binding?.layoutSearch?.imgSearchClear?.visible()
                }
            }

            override fun afterTextChanged(key: Editable) {
                val content = key.toString()
                // Search always runs over the full lead list, ignoring case; a lead with a null
                // name never matches, and an empty query matches every lead that has a name.
                val filterLeads = mImportedLeads.filter {
                    it.name?.contains(content, true) == true
                } as ArrayList

                addImportList(filterLeads)

                // This runs after onTextChanged, so this untrimmed check decides the final state
                // of the clear icon; a query of only spaces leaves it visible.
                binding?.layoutSearch?.imgSearchClear?.setVisible(StringUtils.isNotEmpty(content))
            }
        })

        binding?.llInboxHeaderMcHire?.imgAppBarTitleBack?.setOnClickListener {
            back()
        }

        binding?.layoutSearch?.imgSearchClear?.setOnClickListener {
            binding?.layoutSearch?.edtSearchInput?.text?.clear()
        }
    }

    /**
     * Clears all rows and inflates one per lead each time, so calls are cheap to reason about but
     * cost grows with list size; the count label then shows the size of the list passed in, which
     * may be a search result.
     */
    private fun addImportList(list: ArrayList<ImportedLead>) {
        binding?.llRecipients?.removeAllViews()
        for (item in list) {
            val itemBinding =
                ViewUtil.getLayoutInflaterFragment(this)?.let { ItemInterviewBinding.inflate(it) }
            itemBinding?.tvInterViewerNamePhoto?.text = item.shortName
            itemBinding?.tvInterviewerName?.text = item.name
            Util.checkNullSetText(itemBinding?.tvInterviewerGroup, item.email)
            itemBinding?.llInterViewerNamePhoto?.setBackgroundResource(R.drawable.bg_circle)
            itemBinding?.llRemoveInterviewer?.setOnClickListener {
                // The shown list may be a search result, so find the lead in the full list
                val index = mImportedLeads.indexOf(item)
                // indexOf gives -1 when the lead is no longer in the full list, so nothing is
                // removed, but the listener is still called and the list redrawn.
                if (index in 0..(mImportedLeads.size - 1) && mImportedLeads.isNotEmpty()) {
                    mImportedLeads.removeAt(index)
                    // A lead's row index is added only once, and a lead with no rowIndex is
                    // removed without being recorded.
                    item.rowIndex?.takeIf {
                        !mIgnores.contains(it)
                    }?.let {
                        mIgnores.add(it)
                    }
                }
                mRecipientListener?.deleteRecipient(mImportedLeads, mIgnores)
                // Redraws from the full list, so an active search result is replaced by every
                // remaining lead while the search text stays in the box.
                addImportList(mImportedLeads)
            }
            ViewUtil.addView(binding?.llRecipients, itemBinding?.root)
        }
        setCountCandidates(list)
    }

    private fun setCountCandidates(mImportedLeads: ArrayList<ImportedLead>) {
        // Uses the singular label for 0 or 1 leads, for example "1 candidate", and the plural from
        // 2 on.
        binding?.tvRecipientsCandidates?.text = if (mImportedLeads.size < 2) {
            "${mImportedLeads.size} ${string(context, R.string.candidate)}"
        } else {
            "${mImportedLeads.size} ${string(context, R.string.candidates)}"
        }
    }

    private fun back() {
        // On a tablet the host listener handles back, because this screen sits beside others
        // there; on a phone the activity's back handling is used.
        if (isTablet()) {
            mRecipientListener?.back()
        } else {
            activity?.backPressed()
        }
    }

    interface RecipientListener {
        fun deleteRecipient(list: ArrayList<ImportedLead>, listIndex: ArrayList<Long>)
        fun back()
    }

    fun setRecipientListener(recipientListener: RecipientListener) {
        this.mRecipientListener = recipientListener
    }

    companion object {
        private const val IMPORT_LIST = "IMPORT_LIST"
        private const val IGNORE_LIST = "IGNORE_LIST"
        /**
         * Null lists are stored as null; onCreate then reads them as empty lists.
         */
        fun newInstance(
            list: ArrayList<ImportedLead>?, listIgnore: ArrayList<Long>?
        ): RecipientsFragment {
            val bundle = Bundle().apply {
                putParcelableArrayList(IMPORT_LIST, list)
                putSerializable(IGNORE_LIST, listIgnore)
            }

            val fragment = RecipientsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
