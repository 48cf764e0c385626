/*
 * An expandable job section that lists a job package's additional data items in a RecyclerView and
 * lets the user edit them through dropdown, currency and pay-frequency popups. updateView must run
 * first: it keeps the package, builds the list of visible items, and records the pay rows, the min
 * and max pay values and whether currency is editable, then creates the adapter. Each popup
 * selection writes straight into the adapter's items, redraws the affected rows and calls
 * checkJobChanged. hasError reads the package's full item list, so hidden items count too.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.adapter.myjob.JobDataAdapter
import ai.paradox.olivia.adapter.myjob.JobDataAdapter.PayJobDataViewHolder
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.LayoutJobAdditionalDetailsBinding
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.Currency
import ai.paradox.olivia.model.myjob.JobDataItem
import ai.paradox.olivia.model.myjob.SystemAttributeKey
import ai.paradox.olivia.model.response.JobDataPackage
import ai.paradox.olivia.utils.DefaultList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

class AdditionalDetailView(context: Context, attrs: AttributeSet) :
    CustomJobExpandView<LayoutJobAdditionalDetailsBinding>(
        R.string.additional_details, R.drawable.ic_job_additional_details,
        R.string.view_and_edit_the_additional_job_data,
        context, attrs
    ), JobDataAdapter.JobDataListener {

    /**
     * Stays null until updateView runs, so every handler reaches it through safe calls and does
     * nothing before then.
     */
    private var jobDataAdapter: JobDataAdapter? = null
    private var jobDataPackage: JobDataPackage? = null
    /**
     * minValue and maxValue hold the values of the items whose keys are min pay and max pay; if
     * several match, the last one wins, and both are handed to the adapter.
     */
    private var maxValue: String? = null
    private var minValue: String? = null
    private var listCurrency: ArrayList<Currency> = arrayListOf()
    /**
     * Adapter positions of visible items that carry a billing currency; updateView only appends to
     * this list.
     */
    private var payPositions: ArrayList<Int> = arrayListOf()
    /**
     * Becomes false as soon as any item with a billing currency lacks visibility permission, and
     * is passed to the adapter's constructor.
     */
    private var canEditCurrency = true

    fun getJobDataPackage(): JobDataPackage? {
        return jobDataPackage
    }

    override fun getChildVBinding(): LayoutJobAdditionalDetailsBinding {
        return LayoutJobAdditionalDetailsBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
    }

    /**
     * Editing one pay row makes the other pay rows re-run their error check.
     */
    override fun onPayViewTextChange(position: Int) {
        updatePayData(position)
    }

    /**
     * The clicked position only picks the preselected currency; the chosen currency is written to
     * every pay row.
     */
    override fun onCurrencyClick(view: View, position: Int) {
        val selectFragment = SelectPopupFragment.newInstance(
            DefaultList.parseListCurrencyToListCommonObject(listCurrency),
            SelectType.DROP_DOWN
        )
        selectFragment.setHintText(selectFragment.context.string(R.string.search_currency))
        selectFragment.setCustomItemClick(true)
        selectFragment.setDesToTypeDefaultValue(true)
        selectFragment.setDefaultValueForDropDown(
            jobDataAdapter?.list?.getOrNull(position)?.billingCurrency,
            SelectAdapter.ItemType.CHECK
        )
        selectFragment.addCustomSelectListener(
            object : SelectPopupFragment.CustomSelectListener {
                override fun itemSelect(answer: CommonObject) {
                    for (i in payPositions) {
                        jobDataAdapter?.list?.getOrNull(i)?.let { payData ->
                            payData.billingCurrency = answer?.des
                            payData.currencySymbol = answer?.symbol
                            (childBinding?.rvJobDataList?.findViewHolderForLayoutPosition(i) as? PayJobDataViewHolder)?.setPay(
                                payData
                            )

                        }
                    }
                    // Fires once per selection, after all pay rows have been updated.
                    checkJobChanged?.onJobChanged()
                }

            }
        )
        selectFragment.showPopupByDevice(context as? FragmentActivity, view)
    }

    /**
     * Like the currency popup, the chosen frequency is applied to every pay row, not just the
     * clicked one.
     */
    override fun onPayFrequencyClick(view: View, position: Int) {
        val bottomFragment = BottomViewFragment.newInstance(
            DefaultList.getListPayFrequency(context),
            SelectType.DROP_DOWN,
            false
        )
        bottomFragment.description = bottomFragment.context.string(R.string.pay_frequency)
        // The preselected entry is the string resource named by the clicked row's current
        // frequency.
        bottomFragment.setDefaultValueForDropDown(
            bottomFragment.context.string(jobDataAdapter?.list?.getOrNull(position)?.billingPayFrequency?.resIdName),
            SelectAdapter.ItemType.CHECK
        )
        bottomFragment.addSelectListener(
            object : SelectPopupFragment.SelectListener {
                override fun itemSelect(answer: String) {
                    for (i in payPositions) {
                        jobDataAdapter?.list?.getOrNull(i)?.let { payData ->
                            payData.billingFrequency =
                                DefaultList.getBillingFrequency(answer, bottomFragment.context)
                            (childBinding?.rvJobDataList?.findViewHolderForLayoutPosition(i) as? PayJobDataViewHolder)?.setPay(
                                payData
                            )
                        }
                    }
                    checkJobChanged?.onJobChanged()
                }
            }
        )
        bottomFragment.showPopupByDevice(context as? FragmentActivity, view)
    }

    override fun onViewSelectClick(
        value: String?,
        systemAttributeKey: SystemAttributeKey,
        view: View,
        icon: ImageView,
        position: Int
    ) {
        // Each list item becomes a name/value pair, and a missing name or value becomes an empty
        // string.
        val list = arrayListOf<CommonObject>()
        systemAttributeKey?.systemAttributeListItems?.forEach { systemAttributeListItem ->
            list.add(
                CommonObject(
                    (systemAttributeListItem.name ?: ""),
                    systemAttributeListItem.value ?: ""
                )
            )
        }
        val selectFragment = SelectPopupFragment.newInstance(list, SelectType.DROP_DOWN, false)
        selectFragment.setDropdownIcon(icon)
        // The popup shows and returns names, so the stored value is turned into a name here and
        // the chosen name is turned back into a value below.
        selectFragment.setDefaultValueForDropDown(
            systemAttributeKey?.getNameOfSystemAttributeKeyItem(value),
            SelectAdapter.ItemType.HIGHLIGHT
        )
        selectFragment.addSelectListener(
            object : SelectPopupFragment.SelectListener {
                override fun itemSelect(answer: String) {
                    jobDataAdapter?.list?.getOrNull(position)?.value =
                        systemAttributeKey?.getValueOfSystemAttributeKeyItem(answer)
                    // Passing the position redraws just the edited row.
                    jobDataAdapter?.updateData(jobDataAdapter?.list, position)
                    checkJobChanged?.onJobChanged()
                }
            }
        )
        selectFragment.showPopupByDevice(context as? FragmentActivity, view)
    }

    override fun onItemClick(item: JobDataItem, position: Int) {}

    override fun onDataChanged() {
        checkJobChanged?.onJobChanged()
    }

    fun updateView(jobDataPackage: JobDataPackage?) {
        this.jobDataPackage = jobDataPackage
        // With no item animator, rows redrawn by notifyItemChanged or setPay update without a
        // change animation.
        childBinding?.rvJobDataList?.itemAnimator = null
        listCurrency = DefaultList.getListCurrency(context)
        val list = arrayListOf<JobDataItem>()
        // Pay positions are positions in the adapter list; items left out of it for lacking
        // visibility permission are not counted.
        this.jobDataPackage?.jobDataItems?.forEach { jobDataItem ->
            if (jobDataItem.systemAttributeKey?.isMinPay(context) == true)
                minValue = jobDataItem.value
            if (jobDataItem.systemAttributeKey?.isMaxPay(context) == true)
                maxValue = jobDataItem.value
            // An item with a billing currency is treated as a pay row. For example, with items [A
            // visible, B hidden with a currency, C visible with a currency], the list becomes [A,
            // C], payPositions becomes [1] and canEditCurrency becomes false.
            if (!jobDataItem.billingCurrency.isNullOrEmpty()) {
                if (!jobDataItem.visibilityPermission.isTrue)
                    canEditCurrency = false
                else
                    payPositions.add(list.size)
                // The symbol comes from the currency whose des equals the billing currency, and it
                // is null when none matches.
                jobDataItem.currencySymbol =
                    DefaultList.parseListCurrencyToListCommonObject(listCurrency).firstOrNull {
                        it.des == jobDataItem.billingCurrency
                    }?.symbol
            }
            if (jobDataItem.visibilityPermission.isTrue)
                list.add(jobDataItem)
        }

        // The adapter is attached and its listener set before the pay bounds and the list are
        // given to it.
        jobDataAdapter = JobDataAdapter(canEditCurrency).apply {
            childBinding?.rvJobDataList?.adapter = this
            setItemListener(this@AdditionalDetailView)
            updatePayData(minValue, maxValue)
            updateData(list)
        }
    }

    // Without a position every pay row is refreshed; otherwise the other pay rows are re-validated.
    private fun updatePayData(position: Int? = null) {
        if (position == null)
            payPositions.forEach {
                jobDataAdapter?.notifyItemChanged(it)
            }
        else
            payPositions.forEach {
                if (it != position)
                    (childBinding?.rvJobDataList?.findViewHolderForLayoutPosition(it) as? PayJobDataViewHolder)?.checkError()
            }

    }

    /**
     * Returns null when there is no package or no item list; otherwise it is true if any item has
     * an error, including items left out of the visible list.
     */
    fun hasError(): Boolean? {
        return jobDataPackage?.jobDataItems?.any { it.hasError }
    }

}
