/*
 * Bottom-sheet form of the selection popup: newInstance packs the item list, select type and
 * search-box flag into the fragment's arguments, and the public fields set the title, description
 * and footer layout. When an item is tapped, a BottomViewSelectListener receives the item with its
 * position and the sheet closes. Other listener types fall back to the parent's handling. The
 * fields are read only inside init, so they take effect only if set before init runs.
 */
package ai.paradox.olivia.fragment.scheduling.bottomsheet

import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

open class BottomViewFragment: SelectPopupFragment() {
    /**
     * Reads and writes the inherited isSmallText, so it and setSmallTextOf change the same state.
     */
    var smallText: Boolean
        get() = isSmallText
        @JvmName("smallTextValue") set(value) { isSmallText = value }

    /**
     * The JVM name keeps this function from clashing with the property setter, which would
     * otherwise share the signature setSmallText(boolean).
     */
    @JvmName("setSmallTextOf")
    fun setSmallText(smallText: Boolean) {
        isSmallText = smallText
    }

    var title : String? = ""
    var titleGravity : Int = Gravity.CENTER_HORIZONTAL
    var hasTitleViewLine: Boolean = true
    var description :String? = ""
    /**
     * Read only on non-tablets; NONE leaves both footer layouts exactly as the parent's init left
     * them.
     */
    var buttonActionType : ButtonActionType = ButtonActionType.CANCEL_ONLY

    enum class ButtonActionType {
        CANCEL_ONLY, EXPAND_HORIZONTAL, NONE, HAS_ACTION_ONLY_PHONE
    }

    companion object {
        /**
         * A null list is stored as null under the same key, and omitted arguments default to a
         * drop-down with no search box.
         */
        fun newInstance(
            list: ArrayList<CommonObject>?,
            selectType: SelectType = SelectType.DROP_DOWN,
            hasSearchBox :Boolean = false
        ): BottomViewFragment {
            val fragment = BottomViewFragment()
            val bundle = Bundle().apply {
                putParcelableArrayList("ARRAY_LIST", list)
                putSerializable("SELECT_TYPE", selectType)
                putBoolean("HAS_SEARCH_BOX", hasSearchBox)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    interface BottomViewSelectListener : SelectListener {
        /**
         * Default no-op, so implementers only have to supply the object-and-position callback.
         */
        override fun itemSelect(answer: String) {

        }
        fun itemSelect(answer: CommonObject, itemPosition: Int)

    }

    /** Hands the position of the chosen item to callBack. */
    fun addSelectListener(callBack: (Int) -> Unit) {
        addSelectListener(object : BottomViewSelectListener {
            override fun itemSelect(answer: CommonObject, itemPosition: Int) = callBack(itemPosition)
        })
    }

    override fun onItemClick(item: CommonObject, position: Int) {
        // Only this listener type gets the position and an automatic dismiss; any other listener
        // goes through the parent's click handling unchanged.
        if (selectListener is BottomViewSelectListener) {
             (selectListener as? BottomViewSelectListener)?.itemSelect(item, position)
            dismiss()
        } else super.onItemClick(item, position)
    }

    override fun onclickListener() {
        super.onclickListener()
        binding?.layoutButtonAction?.tvFooterCEMFilterCancel?.onClick {
            cancel()
        }
        binding?.layoutButtonAction?.tvFooterCEMFilterApply?.onClick {
            apply()
        }
        binding?.tvCancel?.onClick {
            cancel()
        }
    }

    override fun init() {
        super.init()
        // On tablets the footer, title row and title line are all left untouched; only the
        // description below is still applied.
        if (!isTablet()) {
            when (buttonActionType) {
                // Hides Apply and stretches Cancel to full width with 16/12 margins, so only one
                // button fills the footer.
                ButtonActionType.CANCEL_ONLY -> {
                    binding?.layoutSelectAction?.let {
                        it.root.visible()
                        it.tvFooterCEMFilterApply.gone()
                        it.tvFooterCEMFilterCancel.apply {
                            val layoutParams = this.layoutParams
                            if (layoutParams != null) {
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                            }
                            this.layoutParams = layoutParams
                            setMarginLayouts(16f, 12f, 16f, 12f)
                        }
                    }

                }

                ButtonActionType.EXPAND_HORIZONTAL -> {
                    binding?.layoutSelectAction?.root?.gone()
                    binding?.layoutButtonAction?.root?.visible()
                }
                ButtonActionType.HAS_ACTION_ONLY_PHONE -> {
                    binding?.layoutSelectAction?.root?.gone()
                    binding?.layoutButtonAction?.root?.setVisible(!isTablet())
                }
                else -> {}
            }
            // The default empty title hides the whole title row, while the text and gravity are
            // still assigned.
            binding?.llTitle?.setVisible(!title.isNullOrEmpty())
            binding?.titleViewLine?.setVisible(hasTitleViewLine)
            binding?.tvTitle?.text = title
            binding?.tvTitle?.gravity = titleGravity
        }
        // With an empty or null description, tvSelectTitle keeps whatever text and visibility the
        // parent gave it.
        if (!description.isNullOrEmpty()) {
            binding?.tvSelectTitle?.apply {
                text = description
                visible()
            }
        }
    }


}
