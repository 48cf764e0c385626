/*
 * Shows Records as table rows. The first pingColumn columns go into a fixed llPingItems strip and
 * the rest go into a horizontally scrolling llScrollItems strip. The header scroll view and each
 * row's scroll view register one shared listener, so scrolling any of them moves all the others,
 * and currentScrollX keeps the offset for new or rebound rows. Cells are text views that are
 * created on demand through the ChildViewDelegate methods, with an optional leading checkbox and
 * an optional prefix delegate.
 */
package ai.paradox.olivia.adapter.management

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.BooleanExtension.toInt
import ai.paradox.olivia.common.extensions.getDimenRes
import ai.paradox.olivia.common.extensions.getToPx
import ai.paradox.olivia.common.extensions.toPx
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.safeGet
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.custom.CheckBoxCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.main_list.MainListView
import ai.paradox.olivia.databinding.LayoutManagementRowBinding
import ai.paradox.olivia.interfaces.ChildViewDelegate
import ai.paradox.olivia.model.management.Column
import ai.paradox.olivia.model.management.Record
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

class ListMgmAdapter(
    private val columns: List<Column>,
    private val pingColumn: Int = 1,
    private val selectable: Boolean = true,
    headerScrollView: HorizontalScrollView? = null,
    private var prefixLayoutDelegate: MainListView.PrefixLayoutDelegate? = null
) : BaseAdapter<Record>(), ChildViewDelegate<String> {

    /**
     * This is the last scrollX reported by any registered view, so new and recycled rows can line
     * up with the header.
     */
    private var currentScrollX = 0
    private val scrollViews = HashSet<HorizontalScrollView>()

    init {
        setHorizontalScrollChangeListener(headerScrollView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = LayoutManagementRowBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return RowViewHolder(binding)
    }

    override fun getChildView(context: Context): View {
        return TextViewCustomView(context).apply {
            textColor(context, R.color.colorText)
            setPadding(context.getDimenRes(R.dimen.item_main_padding).toInt(), 0, 0, 0)
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    override fun bindChildView(view: View?, value: String?) {
        (view as? TextView)?.run { text = value }
    }

    private fun setHorizontalScrollChangeListener(horScrollView: HorizontalScrollView?) {
        // A null header means there is nothing to register.
        horScrollView ?: return
        scrollViews.add(horScrollView)
        // The listener copies the source offset to every other view. Setting a view to the scrollX
        // it already has fires no new change, so the copying stops after one pass.
        horScrollView.setOnScrollChangeListener { view, scrollX, _, _, _ ->
            currentScrollX = scrollX
            scrollViews.filterNot {
                it == view
            }.forEach {
                it.scrollX = scrollX
            }
        }
    }

    inner class RowViewHolder(private val binding: LayoutManagementRowBinding) : BaseViewHolder(binding.root) {

        init {
            setHorizontalScrollChangeListener(binding.svScrollItems)
            // This is deferred until after layout, because before layout the content has no width
            // to scroll into.
            binding.svScrollItems.post {
                binding.svScrollItems.scrollX = currentScrollX
            }
        }

        override fun bind(data: Record) {
            // A recycled row may still hold an old offset, so it is reset here.
            binding.svScrollItems.scrollX = currentScrollX
            if (selectable) {
                // The checkbox takes slot 0 of the pinned strip, or of the scrolling strip when no
                // columns are pinned.
                val llScrollItems = if (pingColumn == 0) binding.llScrollItems else binding.llPingItems
                // An existing checkbox is reused, so one is created and inserted only on the first
                // bind of this holder.
                val checkBox =
                    llScrollItems.safeGet(0) as? CheckBox
                        ?: CheckBoxCustomView(itemContext).apply {
                            llScrollItems.addView(this, 0)
                            setMarginLayouts(itemContext.getDimenRes(R.dimen.item_main_padding).toPx)
                        }
                checkBox.isChecked = data.isSelected
            }
            // With 5 columns and pingColumn 2, j 0 and 1 go to llPingItems with total 2, and j 2
            // to 4 go to llScrollItems at indexes 0 to 2 with total 3.
            columns.forEachIndexed { j, column ->
                val value = data.map?.get(column.id).orEmpty()
                if (j < pingColumn) {
                    val llPingItems = binding.llPingItems
                    llPingItems.updateChild(pingColumn, j, value)
                } else {
                    val llScrollItems = binding.llScrollItems
                    llScrollItems.updateChild(columns.size - pingColumn, j - pingColumn, value)
                }
            }
            prefixLayoutDelegate?.updateView(binding.flPrefixLayout, data)
        }

        private fun LinearLayout.updateChild(childTotal: Int, childIndex: Int, value: String) {
            if (childIndex >= childTotal) return
            // The checkbox takes the first slot when rows are selectable
            val selectableOffset =
                (selectable && this == (if (pingColumn == 0) binding.llScrollItems else binding.llPingItems)).toInt()
            // Cells are appended while the strip is short, so columns must be bound in increasing
            // order. For example, with a selectable row and 2 pinned columns, childCount goes from
            // 1 to 3 across j 0 and 1, and later binds use safeGet(j + 1).
            val childView = if (childCount < childTotal + selectableOffset) {
                getChildView(itemContext).apply {
                    addView(this)
                    postLayoutParams {
                        it.width = itemContext.getDimenRes(R.dimen.item_main_width).toInt()
                        it.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    // A tap on a cell is forwarded to the row's own click handling.
                    onClick {
                        Util.callMethodSafe({ itemView.performClick() })
                    }
                }
            } else {
                safeGet(childIndex + selectableOffset)
            }
            // Only TextView children receive the value.
            bindChildView(childView, value)
        }
    }
}
