/*
 * A header bar that lays out a primary title, an optional subtitle and three optional icons from
 * XML attributes. The title type picks which of the top and bottom text views acts as the primary
 * title and which as the subtitle, and both getters work this out from titleTypeValue. The init
 * block sets the type first and only then fills texts, sizes, gravity and icons through those
 * getters. Icon clicks go to headerListener, which is looked up when each click happens.
 */
package ai.paradox.olivia.custom.main

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dp
import androidx.core.view.isVisible
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setFont
import ai.paradox.olivia.common.extensions.spToPx
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CustomConstrainLayout
import ai.paradox.olivia.databinding.ItemPhoneHeaderChildViewBinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

class PhoneHeaderChildView(context: Context, attrs: AttributeSet) :
    CustomConstrainLayout<ItemPhoneHeaderChildViewBinding>(context, attrs) {

    enum class TitleType {
        PRIMARY_ONLY, // Only Title
        PRIMARY_TOP, // Title-SubTitle
        PRIMARY_BOTTOM // SubTitle-Title
    }

    enum class TitleGravity {
        START, CENTER
    }


    /**
     * Public as a plain field for Java callers; setHeaderListener writes the same field.
     */
    @JvmField
    var headerListener: HeaderListener? = null
    private val defaultIconPadding = 12.dp
    /**
     * Stored as an Int, not the enum, so any value read from XML is kept, including ones no
     * TitleType matches.
     */
    private var titleTypeValue = TitleType.PRIMARY_ONLY.ordinal

    // support for Multi-Title
    var titleGravity = TitleGravity.START.ordinal
        set(titleGravityValue) {
            // Applies the gravity right away to both text views, whether or not they are visible.
            field = titleGravityValue
            binding?.tvTopTitle?.let { setTitleGravity(it, titleGravityValue) }
            binding?.tvBottomTitle?.let { setTitleGravity(it, titleGravityValue) }
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PhoneHeaderChildView, 0, 0)

        try {
            // Must run before the getter calls below, which depend on titleTypeValue. An unknown
            // value such as 3 makes both getters return null, so the title and subtitle attributes
            // are then ignored.
            updateTitleView(typedArray.getInt(R.styleable.PhoneHeaderChildView_tchv_title_type, TitleType.PRIMARY_ONLY.ordinal))
            getPrimaryTitleTextView()?.text = typedArray.getString(R.styleable.PhoneHeaderChildView_tchv_title)
            // Overrides the 20sp that updateTitleView just set, falling back to 20sp turned into
            // pixels when the attribute is missing.
            getPrimaryTitleTextView()?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(
                    R.styleable.PhoneHeaderChildView_tchv_title_size, context.spToPx(20f)
                ).toFloat()
            )
            getSubTitleTextView()?.text = typedArray.getString(R.styleable.PhoneHeaderChildView_tchv_subtitle)

            // optional title text size override, applied only when set
            updateTextView(
                getPrimaryTitleTextView(), typedArray.getString(R.styleable.PhoneHeaderChildView_tchv_title),
                typedArray.getDimension(R.styleable.PhoneHeaderChildView_tchv_title_size, 0f)
            )
            // getDimension returns 0f when the subtitle size is missing, so the subtitle keeps the
            // 14sp from updateTitleView.
            updateTextView(
                getSubTitleTextView(), typedArray.getString(R.styleable.PhoneHeaderChildView_tchv_subtitle),
                typedArray.getDimension(R.styleable.PhoneHeaderChildView_tchv_subtitle_size, 0f)
            )
            // Goes through the property setter so the constraints are changed, not just the stored
            // value.
            titleGravity = typedArray.getInt(R.styleable.PhoneHeaderChildView_tchv_title_gravity, TitleGravity.START.ordinal)


            updateImgView(binding?.imgPrefix, typedArray.getDrawable(R.styleable.PhoneHeaderChildView_tchv_prefix_icon), typedArray.getDimensionPixelSize(R.styleable.PhoneHeaderChildView_tchv_prefix_icon_padding, defaultIconPadding))
            updateImgView(binding?.imgPreSuffix, typedArray.getDrawable(R.styleable.PhoneHeaderChildView_tchv_pre_suffix_icon), typedArray.getDimensionPixelSize(R.styleable.PhoneHeaderChildView_tchv_pre_suffix_icon_padding, defaultIconPadding))
            updateImgView(binding?.imgSuffix, typedArray.getDrawable(R.styleable.PhoneHeaderChildView_tchv_suffix_icon), typedArray.getDimensionPixelSize(R.styleable.PhoneHeaderChildView_tchv_suffix_icon_padding, defaultIconPadding))


        } finally {
            typedArray.recycle()
        }
    }

    override fun initView() {}

    /**
     * Values other than the two ordinals leave the view unchanged.
     */
    private fun setTitleGravity(textView: TextView, titleGravityValue: Int) {
        if (titleGravityValue == TitleGravity.START.ordinal) {
            textView.gravity = Gravity.START
            (textView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                startToStart = ConstraintSet.UNSET
                endToEnd = ConstraintSet.UNSET
                // START places the text between the prefix icon and the pre-suffix icon. A missing
                // binding leaves that side unanchored.
                startToEnd = binding?.imgPrefix?.id ?: ConstraintSet.UNSET
                endToStart = binding?.imgPreSuffix?.id ?: ConstraintSet.UNSET
                marginStart = 5.dp
                // Assigning layoutParams again makes the changed constraints take effect.
                textView.layoutParams = this
            }
        } else if (titleGravityValue == TitleGravity.CENTER.ordinal) {
            textView.gravity = Gravity.CENTER
            (textView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // CENTER pins both sides to the parent and clears the icon anchors, so the text
                // spans the full width.
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
                endToStart = ConstraintSet.UNSET
                startToEnd = ConstraintSet.UNSET
                marginStart = 0
                textView.layoutParams = this
            }
        }
    }

    /**
     * Hides both text views, then shows only those the type uses. With PRIMARY_ONLY the subtitle
     * getter returns null, so the bottom view stays gone.
     */
    private fun updateTitleView(titleTypeValue: Int) {
        this.titleTypeValue = titleTypeValue
        binding?.tvTopTitle?.gone()
        binding?.tvBottomTitle?.gone()
        getPrimaryTitleTextView()?.apply {
            visible()
            setTextSize(20f)
            setFont("fonts/OpenSans-Semibold.ttf")
        }
        getSubTitleTextView()?.apply {
            visible()
            setTextSize(14f)
            setFont("fonts/OpenSans-Regular.ttf")
        }
    }

    /**
     * PRIMARY_ONLY and PRIMARY_TOP use the top view, PRIMARY_BOTTOM uses the bottom one, and any
     * other value gives null.
     */
    fun getPrimaryTitleTextView(): TextView? {
        return if (titleTypeValue == TitleType.PRIMARY_ONLY.ordinal || titleTypeValue == TitleType.PRIMARY_TOP.ordinal) {
            binding?.tvTopTitle
        } else if (titleTypeValue == TitleType.PRIMARY_BOTTOM.ordinal) {
            binding?.tvBottomTitle
        } else {
            null
        }
    }

    /**
     * The subtitle takes whichever view the primary title does not use, and there is none for
     * PRIMARY_ONLY.
     */
    fun getSubTitleTextView(): TextView? {
        return if (titleTypeValue == TitleType.PRIMARY_TOP.ordinal) {
            binding?.tvBottomTitle
        } else if (titleTypeValue == TitleType.PRIMARY_BOTTOM.ordinal) {
            binding?.tvTopTitle
        } else {
            null
        }
    }

    fun getSuffixIcon(): ImageView? {
        // Returns null when the icon is hidden, which happens when no suffix drawable was given.
        return binding?.imgSuffix?.takeIf { it.isVisible }
    }
    fun getIvOfflineMode(): ImageView? {
        return binding?.ivOfflineMode
    }

    // The four getters above as properties, for callers that use that form.
    @get:JvmName("primaryTitleTextViewValue")
    val primaryTitleTextView: TextView?
        get() = getPrimaryTitleTextView()

    /**
     * The JvmName keeps this getter from clashing on the JVM with the explicit
     * getSubTitleTextView() function.
     */
    @get:JvmName("subTitleTextViewValue")
    val subTitleTextView: TextView?
        get() = getSubTitleTextView()

    @get:JvmName("suffixIconValue")
    val suffixIcon: ImageView?
        get() = getSuffixIcon()

    @get:JvmName("ivOfflineModeValue")
    val ivOfflineMode: ImageView?
        get() = getIvOfflineMode()
    override fun getViewBinding(): ItemPhoneHeaderChildViewBinding {
        return ItemPhoneHeaderChildViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null drawable sets isVisible to false, which makes the icon GONE. The padding is still
     * applied either way.
     */
    private fun updateImgView(imgView: ImageView?, drawable: Drawable?, padding: Int) {
        imgView?.apply {
            isVisible = drawable != null
            setImageDrawable(drawable)
            setPadding(padding, padding, padding, padding)
        }
    }

    /**
     * The lambdas read headerListener only when a click happens, so a listener set later still
     * gets the clicks, and a null one ignores them.
     */
    override fun initListener() {
        binding?.imgPrefix?.onClick { headerListener?.onPreIconClick() }
        binding?.imgPreSuffix?.onClick { headerListener?.onPreSuffixIconClick() }
        binding?.imgSuffix?.onClick { headerListener?.onSuffixIconClick() }
    }

    fun setHeaderListener(listener: HeaderListener?) {
        headerListener = listener
    }

    /**
     * A textSize of 0f means no override, so the current size is kept. The text is always set,
     * even to null.
     */
    private fun updateTextView(textView: TextView?, text: String?, textSize: Float) {
        textView?.apply {
            this.text = text
            if (textSize != 0f)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    /**
     * The empty default bodies let an implementer override only the clicks it needs.
     */
    interface HeaderListener {
        fun onPreIconClick() {}
        fun onSuffixIconClick() {}
        fun onPreSuffixIconClick() {}
    }
}
