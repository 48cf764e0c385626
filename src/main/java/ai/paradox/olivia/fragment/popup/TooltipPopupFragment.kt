/*
 * Shows one tooltip text in a popup whose own title row is hidden. newInstance puts the text in
 * the fragment arguments, onCreate reads it back, and init writes it into the tooltip view.
 */
package ai.paradox.olivia.fragment.popup

import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.databinding.ItemTooltipBinding

import android.os.Bundle
import android.widget.TextView

class TooltipPopupFragment : CancelButtonOnlyPopupFragment<ItemTooltipBinding>() {
    private var title: String? = null
    /**
     * Called only from init, so it must be set before init runs to change the text view.
     */
    var updateTextViewCallback: ((TextView) -> Unit)? = null

    companion object {
        private const val TITLE = "TITLE"

        fun newInstance(title: String?): TooltipPopupFragment {
            val args = Bundle()
            val fragment = TooltipPopupFragment()
            args.putString(TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getChildViewBinding(): ItemTooltipBinding {
        return ItemTooltipBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString(TITLE)
    }

    override fun init() {
        super.init()
        // The callback runs after the text is set, so it can restyle or replace it.
        childBinding?.tvTooltip?.run {
            text = title
            updateTextViewCallback?.invoke(this)
        }
        binding?.llTitle?.gone()
    }


}
