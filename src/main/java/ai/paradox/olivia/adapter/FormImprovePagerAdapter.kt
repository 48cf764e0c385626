package ai.paradox.olivia.adapter

import ai.paradox.olivia.fragment.form.editable.pager.FormImproveDetailFragment
import ai.paradox.olivia.fragment.form.editable.pager.FormImproveHistoryFragment
import ai.paradox.olivia.fragment.form.listener.SavedFormListener
import ai.paradox.olivia.model.pay.FormPay

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Fixed two pages: position 0 is the detail form, position 1 is the history.
 */
class FormImprovePagerAdapter(
    candidateId: String?,
    formPay: FormPay?,
    savedFormListener: SavedFormListener?,
    fragmentManager: Fragment,
    disabilityFormCallBack: ((isFillAgain: Boolean?, disabilityAgain: Boolean?) -> Unit)?
) :
    FragmentStateAdapter(fragmentManager) {
    private val fragments: MutableList<Fragment>

    /**
     * Both fragments are created once here, and createFragment returns these same instances. Only
     * the detail page gets the save listener and the disability callback.
     */
    init {
        fragments = ArrayList()
        val fragmentDetail = FormImproveDetailFragment.newInstance(formPay, candidateId)
        fragmentDetail.setSaveFormListener(savedFormListener)
        fragmentDetail.disabilityFormCallBack = disabilityFormCallBack
        fragments.add(fragmentDetail)
        val fragmentHistory: Fragment = FormImproveHistoryFragment.newInstance(formPay)
        fragments.add(fragmentHistory)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
