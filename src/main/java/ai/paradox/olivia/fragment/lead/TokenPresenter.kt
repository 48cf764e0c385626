package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.model.CommonObject
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.otaliastudios.autocomplete.RecyclerViewPresenter

/**
 * The popup of the '#' tokens of a message: the tokens whose name holds the typed query, drawn as
 * hash tags when isHashTag is set; a tapped token goes to the Autocomplete callback.
 */
class TokenPresenter(
    context: Context,
    private var tokens: List<CommonObject>,
    private val isHashTag: Boolean
) : RecyclerViewPresenter<CommonObject>(context) {

    private val adapter = object : SelectAdapter(SelectType.DROP_DOWN) {
        override fun onBindViewHolder(holder: BaseAdapter<CommonObject>.BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = dataList[position]
            holder.itemView.onClick { dispatchClick(item) }
        }
    }

    fun setData(tokens: List<CommonObject>) {
        this.tokens = tokens
    }

    override fun instantiateAdapter(): RecyclerView.Adapter<*> = adapter

    override fun onQuery(query: CharSequence?) {
        val text = query?.toString().orEmpty()
        adapter.updateData(tokens.filter { it.name.orEmpty().contains(text, true) }.map { token ->
            if (isHashTag) (token.clone() as CommonObject).apply { type = Scheduling.ViewSelectType.HASH_TAG.ordinal } else token
        }.toMutableList())
    }
}
