/*
 * Shows one icon toggle for each HeaderBarType and keeps one of them highlighted. initView clears
 * the container and builds an ImageView for every type, and it highlights the one that equals
 * currentView. A click notifies the listener and then moves the highlight to the clicked icon.
 * setSegmentViewType stores a new type and rebuilds the whole row. A click does not change
 * currentView, so any rebuild puts the highlight back on the last type given to
 * setSegmentViewType.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule.views

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setPaddingAll
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.databinding.LayoutSegmentViewBinding
import ai.paradox.olivia.utils.ViewUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes

class SegmentView(context: Context, attributeSet: AttributeSet) :
    CustomLinerLayout<LayoutSegmentViewBinding>(context, attributeSet)
{


    data class HeaderBarModel(
        val view: ImageView?,
        val isSelected: Boolean,
        val type: HeaderBarType
    )

    enum class HeaderBarType(@param:DrawableRes val iconResID: Int) {
        GRID(R.drawable.ic_calendar_no_data_blue),
        LIST(R.drawable.ic_view_list)
    }

    /**
     * GRID is highlighted until setSegmentViewType picks another type.
     */
    private var currentView: HeaderBarType = HeaderBarType.GRID

    private var segmentViewListener: SegmentViewListener? = null

    fun setSegmentViewListener(segmentViewListener: SegmentViewListener?) {
        this.segmentViewListener = segmentViewListener
    }

    override fun getViewBinding(): LayoutSegmentViewBinding {
        return LayoutSegmentViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    override fun initView() {
        // Clearing first stops repeated calls from adding a second set of icons.
        binding?.llSegmentView?.removeAllViews()
        // A single LayoutParams object is shared by all icons, with a 40 dp width and the full
        // height of the row.
        val sizeLayoutParams = LinearLayout.LayoutParams(getDp(40), LinearLayout.LayoutParams.MATCH_PARENT)

        // Icons appear in the order of the enum's declared entries, so GRID comes first and LIST
        // second.
        val headerBarImages = HeaderBarType.entries.map { type ->
            val imageView = ImageView(context).apply {
                layoutParams = sizeLayoutParams
                setPaddingAll(10)
            }
            // currentView holds exactly one type, so exactly one model starts as selected.
            val selected = (type == currentView)
            HeaderBarModel(
                view = imageView,
                isSelected = selected,
                type = type
            )
        }

        headerBarImages.forEach { model ->
            model.view?.let { imageView ->
                val selected = model.isSelected
                imageView.setImageResource(model.type.iconResID)
                imageView.setBackgroundResource(if (selected) R.drawable.bg_no_border_radius_blue_radius_10 else R.drawable.bg_no_border_transparent)
                imageView.fillColor(imageView.context, if (selected) R.color.colorffffff else R.color.colorText)
                imageView.isSelected = selected
                imageView.onClick {
                    // The listener is called before the highlight moves, and it is called again
                    // even when the icon tapped is already selected.
                    segmentViewListener?.onSegmentClick(model.type)
                    // Clear every segment, then highlight the clicked one
                    headerBarImages.forEach {
                        it.view?.let { headerBarImageView ->
                            headerBarImageView.setBackgroundResource(R.drawable.bg_no_border_transparent)
                            headerBarImageView.fillColor(headerBarImageView.context, R.color.colorText)
                            headerBarImageView.isSelected = false
                        }
                    }
                    // After every icon is cleared, only the clicked one gets the blue background,
                    // the white tint and the selected state.
                    imageView.setBackgroundResource(R.drawable.bg_no_border_radius_blue_radius_10)
                    imageView.fillColor(imageView.context, R.color.colorffffff)
                    imageView.isSelected = true
                }
                ViewUtil.addView(binding?.llSegmentView, imageView)
            }
        }
    }

    /**
     * For example, setSegmentViewType(LIST) rebuilds the row with the LIST icon highlighted, and
     * the listener is not called.
     */
    fun setSegmentViewType(type: HeaderBarType) {
        this.currentView = type
        initView()
    }

    override fun initListener() {
    }

    interface SegmentViewListener {
        fun onSegmentClick(type: HeaderBarType)
    }

}
