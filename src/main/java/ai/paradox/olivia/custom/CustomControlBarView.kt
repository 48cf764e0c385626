/*
 * A control bar with a header, a search box, and table-view, export and filter buttons that
 * forwards its clicks to one ControlBarListener. initListener routes these clicks and the header's
 * back and more events through the controlBarListener field. That field stays null until
 * setControlBarListener is called, so clicks before then do nothing. The setters only write text,
 * icons and visibility into the bound views.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.getCandidateCountNumberText
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.CustomControlBarViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

class CustomControlBarView(context: Context, attributeSet: AttributeSet) :
    CustomConstrainLayout<CustomControlBarViewBinding>(context, attributeSet) {

    val controlBarBinding get() = binding
    /**
     * This reads binding on each access, so it is null whenever binding or the search view's
     * editText is.
     */
    val edtSearch: EditText? get() = binding?.sbcvSearch?.editText
    override fun getViewBinding() =
        CustomControlBarViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var controlBarListener: ControlBarListener? = null

    override fun initView() {
        binding?.chvHeader?.headerBinding?.imgDotMore?.setImageResource(R.drawable.ic_filter)
    }

    override fun initListener() {
        binding?.imgChangeTableView?.onClickReturnView { view ->
            controlBarListener?.onChangeTableClick(view)
        }

        binding?.lnExport?.onClickReturnView { view ->
            controlBarListener?.onExportClick(view)
        }

        // The filter icon reports onMoreClick, the same callback as the header's more button, so a
        // listener cannot tell them apart by method.
        binding?.imgFilter?.onClickReturnView {
            controlBarListener?.onMoreClick(it)
        }

        binding?.chvHeader?.headerListener = object : CustomHeaderView.HeaderListener {
            override fun onBackClick() {
                controlBarListener?.onBackClick()
            }

            override fun onMoreClick(view: View) {
                controlBarListener?.onMoreClick(view)
            }

        }
    }

    /**
     * This writes the same count text to the header's and the bar's filter counters and shows them
     * only for a count above 0.
     */
    fun setCountFilterData(data: Int) {
        arrayOf(
            binding?.chvHeader?.headerBinding?.tvCountFilter,
            binding?.tvCountFilter
        ).toList().forEach { item ->

            item?.run {
                text = getCandidateCountNumberText(
                    auditCount = data,
                    isPlural = true
                )
                setVisible(data > 0)
            }
        }
    }

    fun setLastImport(lastImportTime: String, icon: Int?) {
        binding?.llLastImportedData?.tvLastImportTime?.text = lastImportTime
        // A null icon leaves the current logo unchanged.
        icon?.let { binding?.llLastImportedData?.imgCompanyLogo?.setImageResource(it) }
    }

    fun setItemCount(itemCountText: String) {
        binding?.tvCountData?.text = itemCountText
    }

    fun setComponentValueHeader(imgBack: Int, title: String, des: String? = null) {
        // Header
        binding?.chvHeader?.setComponentValue(imgBack = imgBack, title = title, des = des)

        // Navigation name
        binding?.tvNavigationName?.text = des
    }

    fun setControlBarListener(controlBarListener: ControlBarListener) {
        this.controlBarListener = controlBarListener
    }

    /**
     * This adds table and export clicks to the header's back and more callbacks, so one object
     * handles all four.
     */
    interface ControlBarListener : CustomHeaderView.HeaderListener {
        fun onChangeTableClick(view: View)
        fun onExportClick(view: View)
    }
}
