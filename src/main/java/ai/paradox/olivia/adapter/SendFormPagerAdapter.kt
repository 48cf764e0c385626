/*
 * Supplies a two-page ViewPager2 for sending a form: page 0 is a user form built from the step id
 * and the candidate's id, and page 1 is a status update built from the candidate detail. Both
 * pages are created once, when the adapter is constructed, and both report back through the same
 * SendFormCallBack.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.form.nextStep.StatusUpdateFragment
import ai.paradox.olivia.fragment.form.nextStep.UserFormFragment
import ai.paradox.olivia.fragment.form.nextStep.listener.SendFormCallBack
import ai.paradox.olivia.fragment.form.nextStep.view.base.BaseUserFormView
import ai.paradox.olivia.model.candidatedetail.CandidateDetail

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class SendFormPagerAdapter(candidateDetail: CandidateDetail?, stepId: String?, callBack: SendFormCallBack, sectionListener: BaseUserFormView.UserFormSectionListener, managerFragment: Fragment) : FragmentStateAdapter(managerFragment) {
    /**
     * Array order is page order, and createFragment hands back these same instances. A null
     * candidate gives the form a null id, and only the form page gets the section listener.
     */
    val fragments: Array<BaseBindingFragment<out ViewBinding>> = arrayOf(
        UserFormFragment.newInstance(stepId, candidateDetail?.id)
            .apply {
                setFormCallBack(callBack)
                setFormSectionListener(sectionListener)
            },
        StatusUpdateFragment.newInstance(candidateDetail)
            .apply {
                setFormCallBack(callBack)
            }
    )

    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment = fragments[position]
}
