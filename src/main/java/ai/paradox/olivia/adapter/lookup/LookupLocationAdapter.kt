/*
 * Lists locations in a lookup, one row per ListArea showing its locationAddress. Each row is a
 * TextViewCustomView built in code rather than inflated from a layout. All its styling (text
 * colour, vertical centring, tinted location icon, icon gap and padding) is therefore applied in
 * bind. Rows are matched by id through compareItem.
 */
package ai.paradox.olivia.adapter.lookup

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.lookup.base.BaseLookupAdapter
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.setDrawableTint
import ai.paradox.olivia.common.extensions.setLeftDrawable
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.model.companysuper.ListArea

import android.view.Gravity
import android.view.ViewGroup

class LookupLocationAdapter : BaseLookupAdapter<ListArea>() {

    override fun compareItem(firstItem: ListArea?, secondItem: ListArea?): Boolean {
        // Two nulls match, and so does a null item against one whose id is null, since both sides
        // then read as null.
        return firstItem?.id == secondItem?.id
    }

    override fun onCreateLookupViewHolder(parent: ViewGroup): BaseViewHolder {
        return LookupLocationViewHolder(TextViewCustomView(parent.context))
    }

    inner class LookupLocationViewHolder(private val textView: TextViewCustomView) :
        BaseViewHolder(textView) {
        override fun bind(data: ListArea) {
            textView.apply {
                text = data.locationAddress
                setTextColor(itemView.context.color(R.color.colorText))
                gravity = Gravity.CENTER_VERTICAL
                setLeftDrawable(itemView.context.drawable(R.drawable.location_tree_view))
                setDrawableTint(R.color.colorNoChat)
                compoundDrawablePadding = getDp(10)
                setPaddingSymmetric(20f,10f)
            }
        }

    }
}
