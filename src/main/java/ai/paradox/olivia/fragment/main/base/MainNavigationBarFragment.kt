/*
 * Base for fragments that reach the main screen through a MainActionListener set from outside; it
 * stays null until setMainActionListener is called, so subclasses must handle null.
 */
package ai.paradox.olivia.fragment.main.base

import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.main.listener.MainActionListener
import androidx.viewbinding.ViewBinding

abstract class MainNavigationBarFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    internal var mainActionListener: MainActionListener? = null

    protected fun getMainActionListener(): MainActionListener? = mainActionListener

    fun setMainActionListener(mainActionListener: MainActionListener?) {
        this.mainActionListener = mainActionListener
    }
}
