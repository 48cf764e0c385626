/*
 * Styles the views of an ArrayAdapter spinner of KeyValueObject items and can reserve the list's
 * last item as a placeholder. getView styles the closed view and getDropDownView styles the open
 * rows, both through setTextStyle, which differ only in padding and background. getDropDownView
 * also sets a one-pixel light gray divider on the dropdown ListView.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.utils.FontCache
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

class SpinnerAdapter(internal val mContext: Context, resource: Int,
                     private val items: List<KeyValueObject>,
                     private val placeHolder: Boolean) : ArrayAdapter<KeyValueObject>(mContext, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        return (super.getView(position, convertView, parent) as TextView).also { view ->
            if (placeHolder && position == count) {
                view.text = getItem(count).toString()
            }
            view.setTextStyle(false)
        }
    }

    override fun getCount(): Int {
        return if (placeHolder)
            super.getCount() - 1
        else
            super.getCount()
    } // Hide last item

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        parent.removeDividers()
        return (super.getDropDownView(position, convertView, parent) as TextView).also { view ->
            view.setTextStyle(true)
        }
    }

    private fun TextView.setTextStyle(isChangeBg: Boolean) {
        // Replaces the typeface with the one FontCache returns for the view's current style.
        typeface = FontCache.getTypeface(mContext, typeface.style)
        // The textSize property is in scaled pixels, so this sets 14sp.
        textSize = 14F
        if (isChangeBg.not()) {
            // Horizontal 2dp padding is added only to the closed view, so dropdown rows keep their
            // inflated padding.
            val dp = NumberUtil.dp(this@SpinnerAdapter.context, 2F)
            setPadding(dp, 0, dp, 0)
        }
        // Dropdown rows get the edit-text background, while the closed view is transparent.
        setBackgroundColor(ImageUtil.getColor(this@SpinnerAdapter.context, if (isChangeBg) R.color.colorEditText else R.color.colorTransparent))
        setTextColor(this@SpinnerAdapter.context.color(R.color.colorText))
    }

    private fun View.removeDividers() {
        if (this is ListView) {
            divider = ColorDrawable(this@SpinnerAdapter.context.color(R.color.colorLightGray))
            dividerHeight = 1
        }
    }
}
