/*
 * Builds a management header bar from an inflated layout that holds a phone header and a search
 * bar, taking its title and description from XML attributes when constructed. The description goes
 * to the phone header's subtitle, while the title goes to a view chosen by device type. Callers
 * read the search keyword and attach a header listener through the phone header.
 */
package ai.paradox.olivia.custom.ev_management

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.custom.CustomConstrainLayout
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.ItemMgmHeaderBarBinding
import ai.paradox.olivia.model.myjob.SearchBarCustomView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

class EvMgmHeaderBar : CustomConstrainLayout<ItemMgmHeaderBarBinding> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The styled attributes must be recycled once read, so the finally block releases them
        // even if reading throws.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.EvMgmHeaderBar, 0, 0)
        try {
            val mgmHeaderTitle: String? = typedArray.getString(R.styleable.EvMgmHeaderBar_mgmHeaderTitle)
            val mgmHeaderDesc: String? = typedArray.getString(R.styleable.EvMgmHeaderBar_mgmHeaderTitleDesc)
            // An absent description attribute gives null, which is set as the subtitle text.
            itemPhoneHeader?.run {
                subTitleTextView?.text = mgmHeaderDesc
            }
            mgmTitleTextView?.run {
                text = mgmHeaderTitle
            }
        } finally {
            typedArray.recycle()
        }
    }

    val itemPhoneHeader: PhoneHeaderChildView?
        get() { return binding?.itemPhoneHeader }

    val edtSearch: SearchBarCustomView?
        get() { return binding?.edtSearch }

    /**
     * Null when the search bar, its edit text or its text is missing.
     */
    val keyword: String?
        get() { return edtSearch?.editText?.text?.toString() }

    /**
     * Tablets show the title in tvTitle, and other devices show it in the phone header's primary
     * title.
     */
    val mgmTitleTextView: TextView?
        get() {
            return if (context.isTablet())
                binding?.tvTitle
            else
                binding?.itemPhoneHeader?.primaryTitleTextView
        }

    fun setHeaderListener(listener: PhoneHeaderChildView.HeaderListener?) {
        itemPhoneHeader?.setHeaderListener(listener)
    }


    override val viewBinding: ItemMgmHeaderBarBinding?
        get() = ItemMgmHeaderBarBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initView() {
    }

    override fun initListener() {
    }
}
