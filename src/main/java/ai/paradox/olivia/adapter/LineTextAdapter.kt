/*
 * Renders CommonObject rows as LineTextView items created in code, each showing the object's icon
 * and its name looked up as a string resource key.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.custom.LineTextView
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.WordUtils

import android.view.ViewGroup

class LineTextAdapter : BaseAdapter<CommonObject>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineTextViewHolder {
        // No layout is inflated here; the row view is built directly from the parent's context.
        val view = LineTextView(parent.context)
        return LineTextViewHolder(view)
    }

    inner class LineTextViewHolder(val binding: LineTextView) : BaseViewHolder(binding) {

        override fun bind(data: CommonObject) {
            binding.setComponentValue(
                data.icon,
                WordUtils.getStringResourceByNameKey(itemContext, data.name),
                null
            )
            // Margins are reapplied on every bind, so each row gets the same fixed spacing
            // whatever it held before.
            binding.rootView.setMarginLayouts(5f, 5f, 0f, 0f)
        }
    }
}
