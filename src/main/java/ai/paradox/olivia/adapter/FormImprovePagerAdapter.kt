/*
 * Feeds a two-page ViewPager2 from a host Fragment. Page 0 is the form detail and every other
 * position is the form history, both built from the same FormPay. The detail page also receives
 * the save listener and the disability callback, both from createFragment and, for pages that
 * already exist, from init.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.fragment.form.editable.pager.FormImproveDetailFragment
import ai.paradox.olivia.fragment.form.editable.pager.FormImproveHistoryFragment
import ai.paradox.olivia.fragment.form.listener.SavedFormListener
import ai.paradox.olivia.model.pay.FormPay

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FormImprovePagerAdapter(
    private val candidateId: String?,
    private val formPay: FormPay?,
    private val savedFormListener: SavedFormListener?,
    fragmentManager: Fragment,
    private val disabilityFormCallBack: ((isFillAgain: Boolean?, disabilityAgain: Boolean?) -> Unit)?
) :
    FragmentStateAdapter(fragmentManager) {

    /**
     * createFragment builds a new instance for each request, and detail pages restored by the
     * framework are wired up here. Only the detail page gets the save listener and the
     * disability callback.
     */
    init {
        fragmentManager.childFragmentManager.fragments
            .filterIsInstance<FormImproveDetailFragment>()
            .forEach {
                it.setSaveFormListener(savedFormListener)
                it.disabilityFormCallBack = disabilityFormCallBack
            }
    }

    /**
     * Fixed at two to match the two branches of createFragment.
     */
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FormImproveDetailFragment.newInstance(formPay, candidateId).also {
                it.setSaveFormListener(savedFormListener)
                it.disabilityFormCallBack = disabilityFormCallBack
            }
            else -> FormImproveHistoryFragment.newInstance(formPay)
        }
    }
}
