/*
 * Row that shows an icon with text in one of two modes, chosen by setComponentValue. Meeting mode
 * puts the meeting text in tvTextZoom and can add a password line. Plain mode shows the given text
 * and sub-text. The stored meetingInfo is shared with the click listener set up in init, which
 * opens its meetingUrl when tvTextZoom is tapped.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.setImageResourceSafe
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.databinding.ItemLineTextBinding
import ai.paradox.olivia.model.interviewnew.MeetingInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes

import org.apache.commons.lang.StringUtils

/**
 * TextView has layout for left is image and right is text view
 */
class LineTextView : RelativeLayout {
    val binding: ItemLineTextBinding

    /**
     * Replaced on every setComponentValue call, including with null, so a tap always uses the
     * latest meeting.
     */
    private var meetingInfo: MeetingInfo? = null

    constructor(context: Context) : super(context) {
        binding = ItemLineTextBinding.inflate(LayoutInflater.from(context), this, true)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ItemLineTextBinding.inflate(LayoutInflater.from(context), this, true)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = ItemLineTextBinding.inflate(LayoutInflater.from(context), this, true)
        init(context)
    }

    internal fun init(context: Context) {
        // Reads meetingInfo at tap time rather than at registration, so this listener, set once,
        // follows later setComponentValue calls.
        binding.tvTextZoom.setOnClickListener {
            ActivityUtil.callWebBrowser(context, meetingInfo?.meetingUrl)
        }
    }

    fun setComponentValue(resImg: Int, text: String?, meetingInfo: MeetingInfo? = null, subText: String? = null) {
        this.meetingInfo = meetingInfo
        // The block ends in an if statement, so run returns Unit for a non-null meetingInfo and
        // the elvis branch runs only when meetingInfo is null.
        meetingInfo?.run {
            if (StringUtils.isNotEmpty(meetingText ?: "")) {
                visibility = View.VISIBLE

                binding.imgText.setImageResourceSafe(resImg)
                Util.checkNullSetText(binding.tvTextZoom, meetingText)
                ActivityUtil.fillColorImageView(context, binding.imgText, R.color.colorNoChat)

                // The password line is shown only for a non-empty meetingPass; for "123" it reads
                // the password string resource followed by ": 123".
                binding.tvText.visibility = if (StringUtils.isNotEmpty(meetingPass)) View.VISIBLE else View.GONE
                Util.checkNullSetText(
                    binding.tvText,
                    if (StringUtils.isNotEmpty(meetingPass))
                        ActivityUtil.getString(context, R.string.password) + ": " + meetingPass
                    else ""
                )
            } else {
                visibility = View.GONE
            }
        }
            ?: run {
                if (StringUtils.isNotEmpty(text)) {
                    visibility = View.VISIBLE

                    binding.imgText.run {
                        setImageResourceSafe(resImg)
                        // A resImg of 0 hides the image and leaves only the text.
                        setVisible(resImg != 0)
                    }
                    binding.tvText.text = text
                    binding.tvText.visibility = View.VISIBLE
                    binding.tvTextZoom.visibility = View.GONE
                    ActivityUtil.fillColorImageView(context, binding.imgText, R.color.colorNoChat)
                } else {
                    visibility = View.GONE
                }

                // Sub-text is set only in plain mode; meeting mode leaves tvSubText as it was.
                Util.checkNullSetText(binding.tvSubText, subText)
            }

        // Runs after either branch, on tvText whether or not it is visible.
        WordUtils.showLinkEmailPhoneOnText(context, binding.tvText)
    }

    fun setIconTextColor(@ColorRes colorIconId: Int, @ColorRes colorTextId: Int = 0, isBold: Boolean = true) {
        binding.imgText.fillColor(context, colorIconId)

        // The icon is always tinted, but the text color and the OpenSans typeface are applied only
        // when colorTextId is non-zero; isBold picks the BOLD or NORMAL style for that font.
        if (colorTextId != 0) {
            binding.tvText.run {
                textColor(context, colorTextId)
                setTypeface(
                    Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf"),
                    if (isBold) Typeface.BOLD else Typeface.NORMAL
                )
            }
        }
    }

    val textView: TextView get() = binding.tvText

    val imageView: ImageView get() = binding.imgText

    fun setDrawableEnd(drawableId: Int) {
        binding.tvSubText.run {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0)
            // The padding is in pixels, the drawable goes on tvSubText, and a drawableId of 0
            // clears the end drawable.
            compoundDrawablePadding = 10
        }
    }
}
