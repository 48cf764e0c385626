/*
 * Renders job requisition rows, each showing the first employee and first location directly and a
 * "+N" count for the rest. bind fills every field and substitutes "-" for null or empty text.
 * Click listeners are set up once per holder and rebuild the remaining values from the item
 * currently at layoutPosition. The location id field is shown and filled only when the adapter was
 * created with isMappingLocation true.
 */
package ai.paradox.olivia.adapter.myprofile

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemRequisitionAssignedBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.myprofile.JobRequisitions

import android.view.LayoutInflater
import android.view.ViewGroup

@Suppress("NestedBlockDepth")
class RequisitionAssignedAdapter(val isMappingLocation: Boolean) : BaseAdapter<JobRequisitions>() {

    /**
     * Placeholder shown for any missing or empty value.
     */
    private val emptyDataSymbol = "-"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return RequisitionAssignedViewHolder(
            ItemRequisitionAssignedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class RequisitionAssignedViewHolder(val binding: ItemRequisitionAssignedBinding) :
        BaseViewHolder(binding.root) {

        // Each field lists the values hidden behind its "+N" suffix when clicked
        init {
            binding.tvEmployeeType.onClick {
                // getItem may yield null, in which case the click does nothing. Reading
                // layoutPosition at click time keeps a recycled holder pointing at its current
                // row.
                getItem(layoutPosition)?.let { item ->
                    binding.tvEmployeeType.showMoreItems(
                        getCommonObjectListBy(item.employees.orEmpty(), EmployeeTypeLabel(this))
                    )
                }
            }
            binding.tvEmployeeId.onClick {
                getItem(layoutPosition)?.let { item ->
                    binding.tvEmployeeId.showMoreItems(
                        getCommonObjectListBy(item.employees.orEmpty(), EmployeeIdOrEmpty)
                    )
                }
            }
            binding.tvLocationName.onClick {
                getItem(layoutPosition)?.let { item ->
                    binding.tvLocationName.showMoreItems(
                        getCommonObjectListBy(item.locationNames.orEmpty(), LocationNameIdentity)
                    )
                }
            }
            binding.tvLocationId.onClick {
                getItem(layoutPosition)?.let { item ->
                    binding.tvLocationId.showMoreItems(
                        getCommonObjectListBy(item.locationIds.orEmpty(), LocationIdIdentity)
                    )
                }
            }
        }

        public override fun bind(data: JobRequisitions) {
            val firstEmployee = data.getFirstEmployee()
            binding.tvId.text = checkEmptyGetText(data.requisitionId)
            // The status string is chosen from isClose, and an empty resource string falls back to
            // "-".
            binding.tvStatus.text = itemContext.string(if (data.isClose.isTrue()) R.string.closed else R.string.open)
                .ifEmpty { emptyDataSymbol }
            binding.tvJobType.text = checkEmptyGetText(data.getJobTypes(itemContext))
            binding.tvTitle.text = checkEmptyGetText(data.jobTitle)
            binding.tvCategory.text = checkEmptyGetText(data.category)
            binding.tvEmploymentType.text = checkEmptyGetText(data.employmentType)

            binding.tvEmployeeType.setComponentValue(
                text = checkEmptyGetText(firstEmployee.getEmployeeTypeLabel(itemContext)),
                plusText = getTextPlusMore(data.getListEmployeeType())
            )

            binding.tvEmployeeId.setComponentValue(
                text = checkEmptyGetText(firstEmployee.employeeId),
                plusText = getTextPlusMore(data.employees)
            )

            binding.tvLocationName.setComponentValue(
                text = checkEmptyGetText(data.locationName),
                plusText = getTextPlusMore(data.locationNames)
            )

            // When isMappingLocation is false, tvLocationId is neither made visible nor filled
            // here. Since the flag is fixed per adapter, every holder behaves the same way.
            if (isMappingLocation) {
                binding.tvLocationId.visible()
                binding.tvLocationId.setComponentValue(
                    text = checkEmptyGetText(data.locationId),
                    plusText = getTextPlusMore(data.locationIds)
                )
            }
        }

        /**
         * Null and "" both become "-", while whitespace-only text is kept as it is.
         */
        private fun checkEmptyGetText(text: String?): String {
            return text?.let {
                if (text.isEmpty()) emptyDataSymbol
                else text
            } ?: emptyDataSymbol
        }

        /**
         * Returns the count beyond the first item, or null for a null, empty or single-item list.
         * For example, 3 items give "+2" and 1 item gives null.
         */
        private fun getTextPlusMore(list: List<*>?): String? {
            return if ((list?.size ?: 0) > 1) {
                "+${list?.size?.minus(1)}"
            } else { null }
        }

        /**
         * Applies selector to every element, including the first, but keeps only those after index
         * 0, since the first is already shown as the main text. For example, employees [a, b, c]
         * give objects for b and c, matching a "+2" suffix. An empty or single-item list yields an
         * empty list.
         */
        private fun <T> getCommonObjectListBy(
            dataList: List<T>,
            selector: (T) -> String,
        ): java.util.ArrayList<CommonObject> {
            val commonObjectList: java.util.ArrayList<CommonObject> = ArrayList()
            dataList.forEachIndexed { index, it ->
                val data = CommonObject(selector(it)).takeIf {
                    index != 0
                }
                if (data != null) {
                    commonObjectList.add(data)
                }
            }
            return commonObjectList
        }
    }
}
