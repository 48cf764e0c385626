/*
 * Shows a form's history entries in a RecyclerView, with a placeholder that appears when the
 * adapter is empty. The owning form pushes data through updateData. Before the fragment is
 * attached, the list is stashed in the arguments bundle under HISTORIES. onCreate then reads it
 * back, and init hands it to a freshly built adapter. After attachment, data goes straight to the
 * adapter. init must run before any attached updateData call, since the adapter is lateinit.
 */
package ai.paradox.olivia.fragment.form.editable.pager

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.FormHistoryAdapter
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.FragmentFormImproveHistoryBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.form.editable.FormImproveFragment
import ai.paradox.olivia.model.form.history.FormHistory
import ai.paradox.olivia.model.pay.FormPay
import ai.paradox.olivia.utils.ActivityUtil

import android.os.Build
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

class FormImproveHistoryFragment : BaseBindingFragment<FragmentFormImproveHistoryBinding>(), FormImproveFragment.FormPageListener<ArrayList<FormHistory>> {

    companion object {
        private const val HISTORIES = "HISTORIES"

        fun newInstance(formPay: FormPay?): FormImproveHistoryFragment {
            val informationFragment = FormImproveHistoryFragment()
            val bundle = Bundle().apply {
                putSerializable("FORM_PAY", formPay)
            }
            informationFragment.arguments = bundle
            return informationFragment
        }
    }

    private lateinit var formHistoryAdapter: FormHistoryAdapter
    private var formPay: FormPay? = null

    private var histories: ArrayList<FormHistory>? = null

    override fun getViewBinding() = FragmentFormImproveHistoryBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 added a type-checked getSerializable. Older releases use the untyped call,
            // and the safe cast gives null when the stored value is not a FormPay.
            formPay = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("FORM_PAY", FormPay::class.java)
            } else {
                it.getSerializable("FORM_PAY") as? FormPay
            }
            // Histories only exist here if updateData ran before the fragment was added.
            histories = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList(HISTORIES, FormHistory::class.java)
            } else {
                it.getParcelableArrayList(HISTORIES)
            }
        }
    }

    override fun init() {
        ActivityUtil.fillColorImageView(context, binding?.imgIcon1, R.color.colorDADCE0)
        ActivityUtil.fillColorImageView(context, binding?.imgIcon3, R.color.colorDADCE0)

        formHistoryAdapter = FormHistoryAdapter().apply {
            // The observer is registered before the first updateData so that the initial load can
            // already toggle the empty placeholder.
            registerAdapterDataObserver(emptyDataAdapterObserver)
        }
        // Falls back to an empty list when nothing was stashed, so the adapter always receives a
        // non-null list.
        formHistoryAdapter.updateData(histories ?: ArrayList())
        binding?.rvFormHistoryList?.apply {
            setHasFixedSize(true)
            adapter = formHistoryAdapter
        }

    }

    // Shows the empty placeholder whenever the adapter has no items
    private val emptyDataAdapterObserver = object : RecyclerView.AdapterDataObserver() {
        // Only whole-data change notifications are handled, so item-range notifications alone do
        // not refresh the placeholder.
        override fun onChanged() {
            binding?.llEmpty?.setVisible(formHistoryAdapter.isEmptyData())
        }
    }

    override fun onclickListener() {}

    override fun updateData(data: ArrayList<FormHistory>) {
        // The split is needed because before attachment the view and adapter may not exist yet.
        // Deferred data rides in the arguments until onCreate reads it.
        when (isAdded) {
            true -> {
                histories = data
                formHistoryAdapter.updateData(data)
            }
            false -> arguments?.putParcelableArrayList(HISTORIES, data)
        }
    }

}
