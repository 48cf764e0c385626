/*
 * A profile row with a heading, a description and an inner llData block that shows a value or,
 * when empty, a grey hint, and that can report taps. setView fills the heading, description, icon
 * and hint and attaches the tap callback, and setData later puts the current value into the same
 * block. boldDescription reworks the heading for tablet or phone. setView checks isDisableView()
 * only while it runs, so a later change to that state neither adds nor removes the tap handler.
 */
package ai.paradox.olivia.fragment.myprofile.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMarginAll
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemNormalEditBinding
import ai.paradox.olivia.fragment.myprofile.baseview.BaseProfileItemView
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

class NormalEditView(context: Context) : BaseProfileItemView<ItemNormalEditBinding>(context) {

    override fun getChildVBinding(): ItemNormalEditBinding {
        return ItemNormalEditBinding.inflate(LayoutInflater.from(context), this, false)
    }

    override fun initView() {
        // Set ahead of super.initView() so the list is already in place during the base call.
        listViewDisable = listOf(childBinding?.llData?.root)
        super.initView()
    }

    fun setView(
        title: Int?,
        des: String,
        noDataDes: Int?,
        icon: Int = 0,
        actionCallBack: (View) -> Unit
    ) {
        Util.checkNullSetText(childBinding?.tvTitle, context.string(title))
        // With no title, the row loses its outer margins so it sits flush where the heading would
        // be.
        if (title == null)
            childBinding?.llData?.root?.setMarginAll(0f)

        childBinding?.tvDescription?.text = des

        // An icon of 0 keeps whatever image the layout already gives imgDropDown.
        if (icon != 0) {
            childBinding?.llData?.imgDropDown?.setImageResource(icon)
        }
        childBinding?.llData?.let { item ->
            item.tvContent.hint = context.string(noDataDes)
            item.tvContent.setHintTextColor(context.color(R.color.colorNoChat))
            if (!isDisableView()) {
                item.root.onClick { actionCallBack(item.root) }
            }
        }
    }

    fun setData(data: String?) {
        childBinding?.llData?.tvContent?.text = data
    }

    fun getIconDropdown(): ImageView? {
        return childBinding?.llData?.imgDropDown
    }

    /**
     * On a tablet, the heading is hidden and the text moves into tvDescription in a semibold font
     * loaded from assets on each call. On a phone, the text goes into the heading and the
     * description is hidden.
     */
    fun boldDescription(description: String) {
        if (isTablet) {
            childBinding?.tvTitle?.gone()
            childBinding?.tvDescription?.text = description

            childBinding?.tvDescription?.typeface =
                Typeface.createFromAsset(context.assets, "fonts/OpenSans-Semibold.ttf")
        } else {
            childBinding?.tvTitle?.visible()
            childBinding?.tvTitle?.text = description
            childBinding?.tvDescription?.gone()
        }
    }
}
