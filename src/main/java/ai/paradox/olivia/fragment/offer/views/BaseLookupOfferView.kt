/*
 * Adapts the generic lookup form field to offer screens. `initView` restyles the inherited layout
 * once: font, padding, and on tablets a rebuilt constraint chain. `setComponentValue` recolours
 * the title and lookup background from `checkError` on every bind. `checkError` also writes a
 * required-field message onto the section, which `error` reads back. `ItemCommon` exposes the
 * section's answer text as a string that can be read and written.
 */
package ai.paradox.olivia.fragment.offer.views

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.applyConstraint
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.endToParent
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setMarginAll
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.setRequiredText
import ai.paradox.olivia.common.extensions.startToParent
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.topToBottom
import ai.paradox.olivia.common.extensions.topToParent
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.SelectCustomView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.form.nextStep.view.base.BaseLookupUserFormView
import ai.paradox.olivia.fragment.offer.OfferComponentListener
import ai.paradox.olivia.model.formllx.Item

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

abstract class BaseLookupOfferView<T : Parcelable>(
    @DrawableRes iconResId: Int,
    @StringRes searchHintResId: Int,
    context: Context,
) : BaseLookupUserFormView<T>(iconResId, searchHintResId, context) {

    /**
     * Settable only through `setItemFormListener`, and may stay null; it is kept here for
     * subclasses to use.
     */
    protected var offerComponentListener: OfferComponentListener? = null

    override fun setComponentValue(section: Item?) {
        // The base class binds the section first, so the title and error styling below override
        // whatever it set.
        super.setComponentValue(section)
        binding?.tvTitle?.apply {
            // The title gets the required-field treatment only when `required` is true; a false or
            // null flag leaves the text as the base class set it.
            if (section?.required.isTrue()) setRequiredText(section?.name.orEmpty())
            setTextColor(context.color(if (checkError(section?.hasFocus)) R.color.colorRed else R.color.colorText))
        }
        // Error styling of the lookup box is skipped while `firstLoad` is true, as well as when
        // there is no section.
        if (section != null && !section.firstLoad) setErrorView(checkError(section.hasFocus))
        // Runs on each bind, so the duplicate-field notice follows the section's current flags.
        mappingAttributeText(binding?.tvDuplicateField)
        // This replaces the white background set in `initView`, so whichever of the two runs last
        // decides the container background.
        binding?.llContainer?.setBackgroundResource(R.drawable.bg_no_border_transparent)
    }

    override fun initView() {
        // The restyling must come after `super.initView()` so the bound layout it changes already
        // exists.
        super.initView()
        updateViewForOfferLookup()
    }

    private fun updateViewForOfferLookup() {
        val isTabletDevice = context.isTablet()
        // Phones get 19 of side padding; tablets get 0 because their horizontal insets come from
        // the 20.dp constraint margins instead.
        val paddingSide = if (isTabletDevice) 0f else 19f

        binding?.apply {
            tvTitle.typeface = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
            llContainer.apply {
                setBackgroundResource(R.color.colorWhite)
                setMarginAll(0f)
                setPaddingOnly(paddingSide, 20f, paddingSide, 0f)
                tvTitle.layoutParams?.width = LinearLayout.LayoutParams.MATCH_PARENT
            }
            // The rewiring happens only if the container really is a `ConstraintLayout`; otherwise
            // the safe cast yields null and the layout keeps its inherited constraints.
            if (isTabletDevice) {
                (llContainer as? ConstraintLayout)?.updateConstraintsTablet(
                    tvTitle,
                    itemLookupView,
                    layoutError.root,
                    tvDuplicateField
                )
            }
        }
    }

    private fun ConstraintLayout.updateConstraintsTablet(
        tvTitle: TextViewBoldCustomView,
        itemLookupView: SelectCustomView,
        layoutErrorRoot: View,
        tvDuplicateField: TextViewCustomView
    ) {
        // Both the error layout and the duplicate notice hang 5.dp below the lookup, so they share
        // the same slot under it rather than stacking.
        applyConstraint {
            startToParent(tvTitle, 20.dp)
            endToParent(tvTitle, 20.dp)
            topToParent(tvTitle)

            startToParent(itemLookupView, 20.dp)
            endToParent(itemLookupView, 20.dp)
            topToBottom(itemLookupView, tvTitle, 8.dp)

            startToParent(layoutErrorRoot, 20.dp)
            endToParent(layoutErrorRoot, 20.dp)
            topToBottom(layoutErrorRoot, itemLookupView, 5.dp)

            startToParent(tvDuplicateField, 20.dp)
            endToParent(tvDuplicateField, 20.dp)
            topToBottom(tvDuplicateField, itemLookupView, 5.dp)
        }
    }

    private fun mappingAttributeText(tv: TextView?) {
        // The notice is shown only when `duplicateOfferField` is true and `isError` is exactly
        // false; a null `isError` hides it.
        if (section?.duplicateOfferField.isTrue() && section?.isError == false) tv?.visible()
        else tv?.gone()
    }

    /**
     * This sets error styling directly, without calling `checkError`, so it does not touch
     * `section.error`.
     */
    fun setErrorView(isError: Boolean) {
        binding?.tvTitle?.setTextColor(context.color(if (isError) R.color.colorRed else R.color.colorText))
        binding?.itemLookupView?.setBackgroundResource(if (isError) R.drawable.bg_editext_error else R.drawable.bg_border_color_ededed_radius_4)
    }

    fun setItemFormListener(listener: OfferComponentListener?) {
        this.offerComponentListener = listener
    }

    fun sectionValue(): Item? = section

    /** Error text of the lookup, kept on its item by [checkError]. */
    val error: String? get() = section?.error

    /**
     * Returns the base check unchanged, but also stores the required-field message when it fails
     * and clears it to null when it passes. As a result, `error` reflects the most recent check.
     */
    override fun checkError(hasFocus: Boolean?): Boolean = super.checkError(hasFocus).also {
        section?.error = if (it) context.string(R.string.this_field_is_required) else null
    }

    /** The lookup's stored answer, set from the component value before the lookup dialog opens. */
    val itemCommon = ItemCommon()

    /**
     * Being inner, it always reads the view's current section; the getter returns null and the
     * setter does nothing while there is no section.
     */
    inner class ItemCommon {
        var value: String?
            get() = section?.answerText?.toString()
            set(value) { section?.answerText = value }
    }
}
