/*
 * Renders WhatsappTemplate items as suggestion rows, each showing the template name and a message
 * built by Util.valueSuggestion from the template text and the optional variable map given at
 * construction. List storage and the call into bind come from BaseAdapter.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.databinding.ItemChatSuggestionBinding
import ai.paradox.olivia.model.candidatedetail.WhatsappTemplate
import ai.paradox.olivia.utils.Util

import android.view.LayoutInflater
import android.view.ViewGroup

class SuggestionAdapter(private val variablesMapMap:Map<String,String>? = null) : BaseAdapter<WhatsappTemplate>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        return SuggestionViewHolder(
            ItemChatSuggestionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    inner class SuggestionViewHolder(val binding: ItemChatSuggestionBinding) : BaseViewHolder(binding.root){
        override fun bind(data: WhatsappTemplate) {
            // Clearing ellipsize and lifting the line cap lets the whole message show, even when a
            // recycled view was limited before.
            binding.tvSuggestionMessage.ellipsize = null
            binding.tvSuggestionMessage.maxLines = Integer.MAX_VALUE
            binding.tvSuggestionAction.text = data.name ?:""
            Util.checkNullSetText(binding.tvSuggestionMessage,Util.valueSuggestion(variablesMapMap,data.messageTemplate))
        }

    }
}
