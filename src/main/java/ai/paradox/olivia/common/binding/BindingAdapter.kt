/*
 * Static helpers for data-binding layouts. Each takes the target view plus bound values that may
 * be null, and maps a null value to a default before using it. @JvmStatic exposes each one as a
 * static method, which is how the generated binding classes call them. Image loads go through
 * Glide with the view's context and replace whatever the view showed.
 */
package ai.paradox.olivia.common.binding

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.setLogo
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.utils.WordUtils
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * The binding adapters that the generated data-binding classes call.
 */
object BindingAdapter {

    @JvmStatic
    fun isVisible(view: View, visible: Boolean) {
        view.setVisible(visible)
    }

    @JvmStatic
    fun circleImageUrl(imageView: ImageView, url: String?, placeholder: Drawable?) {
        // The same drawable is shown while loading and when the load fails.
        Glide.with(imageView.context).load(url)
            .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
            .into(imageView)
    }

    /**
     * Loads the image with rounded corners (only the top ones when topOnly). Given the image's
     * width and height, the view keeps that aspect ratio at its laid-out width.
     */
    @JvmStatic
    fun roundedImage(imageView: ImageView, url: String?, radius: Float, width: Float?, height: Float?, topOnly: Boolean) {
        if (width != null && height != null && width > 0f) {
            // Posted so the view has been laid out and imageView.width is real. E.g. an image of
            // 1200 by 600 in a view 360 px wide gets height 180.
            imageView.post {
                imageView.layoutParams = imageView.layoutParams?.apply { this.height = (imageView.width * height / width).toInt() }
            }
        }
        // Top-only keeps the float radius and squares the bottom corners. The int radius is raised
        // to at least 1 because Glide's RoundedCorners rejects a zero radius, e.g. 0.5 would
        // truncate to 0.
        val corners = if (topOnly) GranularRoundedCorners(radius, radius, 0f, 0f) else RoundedCorners(radius.toInt().coerceAtLeast(1))
        Glide.with(imageView.context).load(url).transform(CenterCrop(), corners).into(imageView)
    }

    @JvmStatic
    fun setLogo(imageView: ImageView, companyId: Long?, imageLogoUrl: String?) {
        // Null id and url are replaced before the extension, which takes non-null values.
        imageView.setLogo(companyId ?: 0L, imageLogoUrl.orEmpty())
    }

    /** Shows HTML text; a required field's label ends with a red asterisk. */
    @JvmStatic
    fun setTextToHTML(textView: TextView, text: String?, isRequired: Boolean?) {
        // trimEnd drops trailing whitespace from the parsed HTML so the asterisk follows the last
        // visible character.
        val html = SpannableStringBuilder(WordUtils.fromHtml(text.orEmpty()).trimEnd())
        // A null isRequired counts as not required.
        if (isRequired == true) {
            // The span covers only the appended " *": "Name" has length 4, so red spans 4 to 6.
            // EXCLUSIVE_EXCLUSIVE keeps later inserted text uncoloured.
            val start = html.length
            html.append(" *")
            html.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.colorRed)),
                start, html.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = html
    }
}
