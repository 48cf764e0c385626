package ai.paradox.olivia.custom.main

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setFont
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CustomConstrainLayout
import ai.paradox.olivia.databinding.ItemFooterAppBarBinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.android.material.button.MaterialButton

class FooterAppBar(context: Context, attrs: AttributeSet) :
    CustomConstrainLayout<ItemFooterAppBarBinding>(context, attrs) {

    /**
     * Lưu trữ giá trị type, mặc định là HORIZONTAL
     */
    private var currentTypeValue = FooterType.HORIZONTAL.ordinal

    /**
     * Lưu trữ giá trị vị trí của ICON đối với Text
     */
    private var footerIconGravity = 0

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.FooterAppBar, 0, 0).apply {
            try {
                // This must run before the updateButton calls: tvCancel and tvConfirm pick their
                // views from currentTypeValue. XML footer_type values are compared with FooterType
                // ordinals, so they must follow the enum order.
                updateFooterView(getInt(R.styleable.FooterAppBar_footer_type, currentTypeValue))
                footerIconGravity =
                    getInt(R.styleable.FooterAppBar_footer_icon_gravity, IconGravity.TEXT_END.ordinal)
                updateButton(
                    tvCancel, getString(R.styleable.FooterAppBar_tvCancel_string),
                    getDrawable(R.styleable.FooterAppBar_tvCancel_drawable_icon),
                    footerIconGravity
                )
                updateButton(
                    tvConfirm, getString(R.styleable.FooterAppBar_tvConfirm_string),
                    getDrawable(R.styleable.FooterAppBar_tvConfirm_drawable_icon),
                    footerIconGravity
                )
            } finally {
                // Runs in finally so the TypedArray is released even if an update throws.
                recycle()
            }
        }
    }

    override fun getViewBinding() =
        ItemFooterAppBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Trả về MaterialButton Cancel theo FooterType hiện tại
     */
    val tvCancel: MaterialButton?
        get() = when (currentTypeValue) {
            FooterType.HORIZONTAL.ordinal -> {
                binding?.tvStart
            }
            FooterType.VERTICAL.ordinal -> {
                binding?.tvBottom
            }
            // tvTop serves as Cancel here but as Confirm for VERTICAL and CONFIRM_ONLY, and
            // updateFooterView restyles it each time.
            FooterType.CANCEL_ONLY.ordinal -> {
                binding?.tvTop
            }
            else -> {
                null
            }
        }


    /**
     * Trả về MaterialButton Confirm theo FooterType hiện tại
     */
    val tvConfirm: MaterialButton?
        get() = when (currentTypeValue) {
            FooterType.HORIZONTAL.ordinal -> {
                binding?.tvEnd
            }
            FooterType.VERTICAL.ordinal,
            FooterType.CONFIRM_ONLY.ordinal -> {
                binding?.tvTop
            }
            else -> {
                null
            }
        }

    /**
     * Thay đổi kiểu hiển thị cho FooterAppBar
     * @param footerType Một trong các [FooterType]
     */
    private fun updateFooterView(footerType: Int) {
        currentTypeValue = footerType
        // Ẩn tất cả các MaterialButton
        binding?.tvStart?.gone()
        binding?.tvEnd?.gone()
        binding?.tvTop?.gone()
        binding?.tvBottom?.gone()

        // Hiển thị đúng MaterialButton cho FooterType
        tvCancel?.apply {
            visible()
            setBackgroundResource(R.drawable.bg_white_radius_14_selector)
            textColor(context, R.color.colorText)
            setFont("fonts/OpenSans-Regular.ttf")
        }
        tvConfirm?.apply {
            visible()
            setBackgroundResource(R.drawable.bg_25c9d0_radius_14_selector)
            textColor(context, R.color.colorffffff)
            setFont("fonts/OpenSans-Semibold.ttf")
        }
    }

    /**
     * Cập nhật giao diện cho MaterialButton
     * @param button MaterialButton, có thể null
     * @param tittle Tiêu đề của button
     * @param drawable Drawable của button
     * @param iconPosition vị trí của icon, 0 nếu ở bên trái, 1 nếu ở bên phải
     */
    private fun updateButton(
        button: MaterialButton?,
        tittle: String?,
        drawable: Drawable?,
        iconPosition: Int
    ) {
        button?.let {
            with(it) {
                text = tittle
                // A null drawable keeps the button's current icon rather than clearing it.
                drawable?.let { drawableIcon ->
                    icon = drawableIcon
                }
                // Any value other than 0 (TEXT_START), e.g. 1 or 7, gives ICON_GRAVITY_TEXT_END.
                iconGravity =
                    if (iconPosition == IconGravity.TEXT_START.ordinal) MaterialButton.ICON_GRAVITY_TEXT_START
                    else MaterialButton.ICON_GRAVITY_TEXT_END
            }
        }
    }

    /**
     * Thay đổi kiểu MaterialButton dynamic
     * @param footerType Một trong các [FooterType]
     */
    fun setFooterType(footerType: FooterType) {
        // Read text and icons before updateFooterView. After the switch, the getters point at
        // other views, which may be blank, so the old values are carried over to them.
        val tittleCancel = tvCancel?.text
        val tittleConfirm = tvConfirm?.text
        val drawableCancel = tvCancel?.icon
        val drawableConfirm = tvConfirm?.icon
        updateFooterView(footerType.ordinal)
        tvCancel?.let {
            updateButton(it, tittleCancel?.toString(), drawableCancel, footerIconGravity)
        }
        tvConfirm?.let {
            updateButton(it, tittleConfirm?.toString(), drawableConfirm, footerIconGravity)
        }
    }

    override fun initView() {}

    override fun initListener() {}

    /**
     * Entry order is part of the contract: ordinals are matched against the integer footer_type
     * attribute and currentTypeValue, so reordering changes which buttons each layout value shows.
     */
    enum class FooterType {
        HORIZONTAL, // FooterAppBar xuất hiện button Cancel và button Confirm dạng ngang
        VERTICAL, // FooterAppBar xuất hiện button Cancel và button Confirm dạng dọc
        CONFIRM_ONLY, // FooterAppBar chỉ xuất hiện button Confirm
        CANCEL_ONLY // FooterAppBar chỉ xuất hiện button Cancel
    }

    enum class IconGravity {
        TEXT_START, TEXT_END
    }
}
