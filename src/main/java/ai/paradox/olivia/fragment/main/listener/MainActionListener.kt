package ai.paradox.olivia.fragment.main.listener

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import androidx.fragment.app.Fragment

/**
 * By default, buildContent places the fragment in R.id.containerNoFooter with a right-to-left
 * effect.
 */
interface MainActionListener {
    fun reload()

    fun setBackgroundMainBar(background: Int)

    /**
     * Lấy IU của Fragment chính đang hiển thị
     */
    val contentFragment: Fragment?

    /**
     * Đưa fragment cần được hiển thị vào trong container id [containerId]
     */
    fun buildContent(
        fragment: Fragment,
        effect: EffectFragment = EffectFragment.RIGHT_LEFT,
        containerId: Int = R.id.containerNoFooter
    )
}
