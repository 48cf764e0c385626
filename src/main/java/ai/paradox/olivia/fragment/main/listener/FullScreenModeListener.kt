package ai.paradox.olivia.fragment.main.listener

import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import androidx.fragment.app.Fragment

interface FullScreenModeListener : OnBackFragmentListener {

    /**
     * Exit full screen mode
     */
    fun onCloseFullScreenMode()

    /**
     * Hiện thị màn hình [fragment]
     */
    fun onAddFragment(
        fragment: Fragment,
        effect: EffectFragment = EffectFragment.RIGHT_LEFT
    )

    /**
     * Hiện thị màn hình [fragment]
     */
    fun onReplaceFragment(
        fragment: Fragment,
        effect: EffectFragment = EffectFragment.RIGHT_LEFT
    )

    /**
     * Hiện thị màn hình đầu tiên
     */
    fun onBackToStartDestination()

    /**
     * Pops the child back stack to the entry named tag; flag 0 keeps that entry, while
     * FragmentManager.POP_BACK_STACK_INCLUSIVE also removes it.
     */
    fun onBackToFragment(
        tag: String?,
        flag: Int = 0
    )
}
