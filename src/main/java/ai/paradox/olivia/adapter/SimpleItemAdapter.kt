/*
 * Shows plain strings as single-line rows prefixed with a symbol, building each row's
 * TextViewCustomView in code rather than inflating a layout.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.utils.WordUtils

import android.text.TextUtils
import android.view.ViewGroup

class SimpleItemAdapter : BaseAdapter<String>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        val view = TextViewCustomView(context)
        return SimpleItemViewHolder(view)
    }

    inner class SimpleItemViewHolder(private val textView: TextViewCustomView) : BaseViewHolder(textView) {

        override fun bind(data: String) {
            with(textView) {
                setTextColor(itemContext.color(R.color.colorText))
                // The prefix comes from an HTML character reference decoded by WordUtils.fromHtml,
                // followed by three spaces and then the item text.
                text = "${WordUtils.fromHtml("&#x2981")}   $data"
                setPaddingSymmetric(8F, 4F)
                // Long strings are cut to one line that ends in an ellipsis.
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
        }
    }
}
