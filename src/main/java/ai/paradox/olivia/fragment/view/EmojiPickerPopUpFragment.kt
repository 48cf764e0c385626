/*
 * Shows an emoji picker in a popup; when the user picks an emoji, the handler set in
 * onclickListener passes it to the listener registered through setEmojiListener and then closes
 * the popup.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.databinding.FragmentEmojiPickerPopUpBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment

import androidx.emoji2.emojipicker.EmojiViewItem

class EmojiPickerPopUpFragment : BasePopupFragment<FragmentEmojiPickerPopUpBinding>() {

    interface EmojiPickListener {
        fun pickEmoji(emoji: EmojiViewItem)
    }

    private var emojiPickListener: EmojiPickListener? = null

    override fun getViewBinding(): FragmentEmojiPickerPopUpBinding {
        return FragmentEmojiPickerPopUpBinding.inflate(layoutInflater)
    }

    override fun init() {

    }

    override fun onclickListener() {
        binding?.epvEmoji?.setOnEmojiPickedListener {emojiViewItem ->
            emojiPickListener?.pickEmoji(emojiViewItem)
            // The popup is dismissed even when no listener is set, so a pick with a null listener
            // just closes it.
            dismiss()
        }
    }

    fun setEmojiListener(emojiPickListener: EmojiPickListener?) {
        this.emojiPickListener = emojiPickListener
    }
}
