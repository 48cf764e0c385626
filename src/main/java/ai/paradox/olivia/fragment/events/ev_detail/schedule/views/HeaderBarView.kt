/*
 * Builds a header bar with a back button, a title, a segment toggle and a search box, and sends
 * their events to one HeaderBarListener. initListener wires the segment view, the back image and
 * the search watcher, and each one forwards to the listener field. The field is read only when an
 * event fires, so the listener can be set before or after the wiring. The other public methods
 * pass visibility, the title and the selected segment down to the bound child views.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule.views

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.custom.RelativeLayoutCustomView
import ai.paradox.olivia.databinding.HeaderBarViewBinding
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.DrawableRes

class HeaderBarView(context: Context, attributeSet: AttributeSet) :
    RelativeLayoutCustomView<HeaderBarViewBinding>(context, attributeSet) {

    /**
     * While this is null, segment clicks, back taps and search edits are dropped.
     */
    private var headerBarListener: HeaderBarListener? = null

    fun setHeaderBarListener(headerBarListener: HeaderBarListener?) {
        this.headerBarListener = headerBarListener
    }

    val headerBarView: HeaderBarViewBinding?
        get() = binding

    override fun getViewBinding(): HeaderBarViewBinding {
        // Passing true attaches the inflated layout straight into this view, so the caller adds
        // nothing.
        return HeaderBarViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    override fun initListener() {
        binding?.llSegmentView?.setSegmentViewListener(object : SegmentView.SegmentViewListener {
            override fun onSegmentClick(type: SegmentView.HeaderBarType) {
                // The segment type is passed through unchanged from SegmentView.
                headerBarListener?.onHeaderTypeClick(type)
            }
        })

        binding?.imgBack?.onClick {
            headerBarListener?.onBackClick()
        }

        binding?.sbcvSearch?.addSearchTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only this callback forwards anything, and it sends the whole current text after each
            // edit, not the changed part.
            override fun afterTextChanged(s: Editable?) {
                headerBarListener?.onSearchTextChanged(s.toString())
            }
        })
    }

    fun getEdtSearch(): EditText? {
        return binding?.sbcvSearch?.getEditText()
    }

    override fun initView() {

    }

    fun setSegmentViewType(type: SegmentView.HeaderBarType) {
        binding?.llSegmentView?.setSegmentViewType(type)
    }

    /**
     * The title is set on every call, so calling without a title clears any earlier one.
     */
    fun showBackButton(show: Boolean, title: String? = null) {
        binding?.imgBack?.setVisible(show)
        binding?.tvTitle?.text = title
    }

    /**
     * The segment toggle and the search box are always shown or hidden together.
     */
    fun showAction(isShow: Boolean = true) {
        binding?.llSegmentView?.setVisible(isShow)
        binding?.sbcvSearch?.setVisible(isShow)
    }

    interface HeaderBarListener {
        fun onHeaderTypeClick(type: SegmentView.HeaderBarType)
        fun onBackClick()
        fun onSearchTextChanged(text: String)
    }

    data class HeaderBarModel(
        val view: ImageView?,
        val isSelected: Boolean,
        val type: HeaderBarType
    )


    enum class HeaderBarType(@param:DrawableRes val iconResID: Int) {
        GRID(R.drawable.ic_calendar_no_data_blue),
        LIST(R.drawable.ic_view_list)
    }
}
