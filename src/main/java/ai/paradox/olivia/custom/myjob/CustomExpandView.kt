/*
 * Shows a collapsible section whose header text and icon come from the resource ids given to the
 * constructor, and whose body is a layout built by the subclass. initView puts that body into
 * flDetail. On phones a header tap toggles it with a 200 ms animation, while on tablets only a
 * call to expand() opens it.
 */
package ai.paradox.olivia.custom.myjob

import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.rotation
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.databinding.LayoutExpandViewBinding
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

abstract class CustomExpandView<VBinding : ViewBinding>(private val titleResId: Int, private val icResId: Int, private val descriptionResId: Int,
                                                        context: Context, attrs: AttributeSet)
    : CustomLinerLayout<LayoutExpandViewBinding>(context, attrs) {

    final override val viewBinding: LayoutExpandViewBinding
        get() = LayoutExpandViewBinding.inflate(LayoutInflater.from(context), this, true)

    // Created lazily by the subclass on first access
    protected var childBinding: VBinding? = null
        get() {
            if (field == null) {
                field = getChildVBinding()
            }
            return field
        }

    override fun initListener() {
        // Tablets skip this, so their header does not respond to taps.
        if (!context.isTablet()) {
            binding?.lnHeader?.let { lnHeader ->
                lnHeader.onClick { expandCollapseView() }
            }
        }
    }

    override fun initView() {
        ViewUtil.addView(binding?.flDetail, childBinding?.root)
        binding?.apply {
            tvTitle.text = context.string(titleResId)
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(icResId, 0, 0, 0)
            tvDescription.text = context.string(descriptionResId)
        }
    }

    private fun expandCollapseView() {
        // A null binding makes this false, so expand() is chosen.
        if (binding?.flDetail?.isVisible == true) {
            collapse()
        } else {
            expand()
        }
    }

    private fun collapse() {
        EffectUtil.collapse(binding?.flDetail, hardDuration = 200)
        // The angle has the opposite sign to the one in expand(), so the arrow turns back the way
        // it came.
        binding?.imgExpand?.rotation(180f)
    }

    fun expand() {
        EffectUtil.expand(binding?.flDetail, hardDuration = 200)
        binding?.imgExpand?.rotation(-180f)
    }

    protected abstract fun getChildVBinding(): VBinding
}
