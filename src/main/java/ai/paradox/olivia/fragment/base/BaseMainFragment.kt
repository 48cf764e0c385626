/*
 * Hosts a navigation bar fragment and a content fragment, and places the content differently on
 * tablets and phones. init puts the bar into flMainBar, and onclickListener registers this
 * fragment as the bar's action listener. buildContent records the content fragment first. On
 * tablets it then replaces flMainContent through the child fragment manager; on phones it adds the
 * content to the activity's fragment manager under CONTENT_TAG, with an effect. Both paths push a
 * back stack entry named CONTENT_TAG, which onBackPressed pops only on phones.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.setEffectFragment
import ai.paradox.olivia.databinding.FragmentBaseMainBinding
import ai.paradox.olivia.fragment.main.base.MainNavigationBarFragment
import ai.paradox.olivia.fragment.main.listener.MainActionListener
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

abstract class BaseMainFragment : BaseBindingFragment<FragmentBaseMainBinding>(),
    MainActionListener, OnBackFragmentListener {

    protected abstract fun getMainBarFragment(): MainNavigationBarFragment<*>?
    protected val barFragment by lazy { getMainBarFragment() }

    /**
     * This is set before any transaction, so contentFragment already reports the new fragment even
     * if the commit throws or the phone path returns early.
     */
    private var currentContentFragment: Fragment? = null
    override val contentFragment: Fragment? get() = currentContentFragment

    companion object {
        private const val CONTENT_TAG = "CONTENT_TAG"
    }

    override fun getViewBinding() = FragmentBaseMainBinding.inflate(layoutInflater)

    override fun buildContent(
        fragment: Fragment,
        effect: EffectFragment,
        containerId: Int
    ) {
        currentContentFragment = fragment
        try {
            var ft: FragmentTransaction = childFragmentManager.beginTransaction()
            if (isTablet()) {
                // contentId falls back to 0 when binding or flMainContent is null.
                val contentId = binding?.flMainContent?.id ?: 0
                val fragmentInsideDialog: Fragment? =
                    FragmentUtil.getFragmentInsideDialogFromResID(
                        this,
                        contentId
                    )
                // The removal gets its own transaction so the one below can still be committed
                fragmentInsideDialog?.let { childFragmentManager.beginTransaction().remove(it).commit() }
                ft.replace(contentId, fragment)
            } else {
                // On phones the child-manager transaction is dropped for one on the activity's
                // manager. With no activity the method returns without committing.
                ft = activity?.supportFragmentManager?.beginTransaction() ?: return
                ft.setEffectFragment(effect)
                ft.add(containerId, fragment, CONTENT_TAG)
            }
            // Both branches use the CONTENT_TAG back stack name that onBackPressed pops
            // inclusively.
            ft.addToBackStack(CONTENT_TAG).commit()
        } catch (ex: Exception) {
            // Any failure while building or committing is only logged, with an empty message when
            // the exception has none.
            DebugLog.logErrorMsg(ex.message ?: "")
        }
    }

    override fun onclickListener() {
        barFragment?.setMainActionListener(this)
    }

    override fun init() {
        val barContainerId: Int? = binding?.flMainBar?.id
        val navigationBar: Fragment? = barFragment
        if (barContainerId != null && navigationBar != null) {
            FragmentUtil.callFragmentByResId(childFragmentManager, navigationBar, barContainerId, null)
        }
    }

    override fun reload() {
        barFragment?.init()
    }

    override fun onBackPressed(callBackDisCard: (() -> Unit)?): Boolean {
        if (!isTablet()) {
            val fm = activity?.supportFragmentManager ?: return false
            // Only a phone-added content fragment carries CONTENT_TAG, so tablets always return
            // false and leave back handling to the caller.
            fm.findFragmentByTag(CONTENT_TAG)?.let {
                fm.popBackStack(
                    CONTENT_TAG,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                currentContentFragment = null
                return true
            }
        }
        return false
    }

    /**
     * On tablets only the bar container is coloured; on phones the whole root is.
     */
    override fun setBackgroundMainBar(background: Int) {
        isTablet().let {
            if (it)
                binding?.flMainBar?.setBackgroundResource(background)
            else
                binding?.root?.setBackgroundResource(background)
        }
    }

}
