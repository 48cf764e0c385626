/*
 * Shows a form's edit history as rows built through BaseAdapter, using one row type for every
 * entry. Each row shows the edited field name and a line combining the action, who performed it
 * and when.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.PatternDateTime
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.removeSpecialCharacter
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.upperCaseFirstCharacter
import ai.paradox.olivia.databinding.ItemHistoryBinding
import ai.paradox.olivia.model.form.history.FormHistory
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.TimeZoneUtils

import android.view.LayoutInflater
import android.view.ViewGroup

class FormHistoryAdapter : BaseAdapter<FormHistory>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FormHistoryHolder(binding)
    }

    inner class FormHistoryHolder(val binding: ItemHistoryBinding) :
        BaseViewHolder(binding.root) {
        /**
         * The actor is the candidate name when isCandidateEdited is set, otherwise the user name.
         * The action text comes from a string resource, stripped of special characters and
         * capitalised. createdAt is formatted in the default time zone, with null passed on as an
         * empty string.
         */
        override fun bind(data: FormHistory) {
            val timezone = TimeZoneUtils.getDefaultTimezone()
            binding.tvHistoryName.text = itemContext.string(R.string.edited_s).formatString(data.fieldName)
            binding.tvHistoryTime.text =
                itemContext.string(R.string.action_by_name_datetime).formatString(
                    itemContext.string(data.getActionTextResId()).removeSpecialCharacter().upperCaseFirstCharacter(),
                    if (data.isCandidateEdited) data.candidateName else data.userName,
                    DateParser.convertPatternToFormatString(data.createdAt  ?: "", PatternDateTime.Format.MMMMdyyyhmmaa.value, timezone)
                )
        }
    }

}
