/*
 * Shows an avatar as initials, a tinted icon or a loaded image, with setView choosing the form
 * from the fields of an Avatar. The binding is inflated and attached in getViewBinding and exposed
 * both as a method and as a property.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.loadFromUrl
import ai.paradox.olivia.common.extensions.setMarginAll
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ViewAvatarCustomBinding
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

class AvatarCustom(context: Context, attributeSet: AttributeSet) :
    CustomConstrainLayout<ViewAvatarCustomBinding>(context, attributeSet) {

    fun getAvatarCustomBinding(): ViewAvatarCustomBinding? = binding

    /** The same binding, for callers that read it as a property. */
    @get:JvmName("avatarCustomBinding")
    val avatarCustomBinding: ViewAvatarCustomBinding?
        get() = binding

    override fun getViewBinding(): ViewAvatarCustomBinding {
        return ViewAvatarCustomBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initView() {

    }

    override fun initListener() {

    }

    fun setView(data: Avatar) {
        binding?.ctlAvatarContainer?.apply {
            // An explicit background wins; otherwise an avatar with no icon gets the circle
            // drawable and an icon avatar gets a transparent one.
            setBackgroundResource(
                data.background
                    ?: if (data.icon == null) R.drawable.bg_circle_interview
                    else R.drawable.bg_no_border_transparent
            )
        }

        // Initials show only when uri is null or empty and icon is null. Each branch hides the
        // other branch's views, so a reused view shows just one form, and an icon takes precedence
        // over a uri when both are set.
        if (data.uri.isNullOrEmpty() && data.icon == null) {
            binding?.tvShortName?.visible()
            binding?.flIconContainer?.gone()
            binding?.tvShortName?.text = WordUtils.getFirstCharString(data.name)
        } else {
            binding?.tvShortName?.gone()
            binding?.flIconContainer?.visible()
            if (data.icon != null) {
                binding?.civAvatar?.gone()
                // The icon sits 7 in from each edge inside a set background and 2 without one, in
                // whatever unit setMarginAll applies.
                binding?.imgIcon?.setMarginAll(if (data.background == null) 2F else 7F)
                binding?.imgIcon?.apply {
                    visible()
                    data.icon?.let { setImageResource(it) }
                    data.color?.let { fillColor(this.context, it) }
                }
            } else {
                binding?.imgIcon?.gone()
                binding?.civAvatar?.apply {
                    visible()
                    loadFromUrl(data.uri)
                }
            }
        }
    }
}
