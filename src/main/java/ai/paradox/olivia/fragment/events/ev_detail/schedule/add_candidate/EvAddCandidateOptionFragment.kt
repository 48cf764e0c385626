/*
 * Lists the add-candidate options returned by EventsEnum.ActionOIt.optionAddCandidates() and
 * reports the tapped one to whoever registered through setAddCandidateOptionListener. init turns
 * each option into a BaseCommonModel row, hands the rows to ElConvoOptionAdapter and attaches that
 * adapter to rCVList. The click handler reads the listener field only when a row is tapped, so the
 * listener may be set before or after init, and taps are dropped while it is null.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule.add_candidate

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.employee_management.ElConvoOptionAdapter
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentEvAddCandidateOptionBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.base.BaseCommonModel

class EvAddCandidateOptionFragment() :
    BaseBindingFragment<FragmentEvAddCandidateOptionBinding>() {
    private var addCandidateOptionListener: AddCandidateOptionListener? = null

    companion object {
        fun newInstance() = EvAddCandidateOptionFragment()
    }

    override fun getViewBinding(): FragmentEvAddCandidateOptionBinding {
        return FragmentEvAddCandidateOptionBinding.inflate(layoutInflater)
    }

    override fun init() {
        // Each row's label comes from the option's string resource, and bId carries the option
        // value that is handed back on click.
        val items = EventsEnum.ActionOIt.optionAddCandidates().map {
            BaseCommonModel().apply {
                this.bName = context.string(it.textResId)
                this.bId = it.value
            }
        }

        val adapter = ElConvoOptionAdapter(true)
        adapter.updateData(items)
        adapter.setItemListener(object : BaseAdapter.ItemEventListener<BaseCommonModel> {
            override fun onItemClick(item: BaseCommonModel, position: Int) {
                addCandidateOptionListener?.onOptionClick(item.bId.toIntSafe())
            }
        })

        binding?.rCVList?.adapter = adapter
    }

    fun setAddCandidateOptionListener(listener: AddCandidateOptionListener?) {
        addCandidateOptionListener = listener
    }

    override fun onclickListener() {}

    interface AddCandidateOptionListener {
        fun onOptionClick(typeClick: Int?)
    }
}
