/*
 * Forwards a loaded menu section list to MainActivity.redirectToCEM together with the captured
 * candidate lead.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.menu.MenuSection

internal class RedirectToCemAction(private val lead: CandidateDetail, private val mainActivity: MainActivity) : (List<MenuSection>) -> Unit {
    override fun invoke(menu: List<MenuSection>) = mainActivity.redirectToCEM(lead, mainActivity, menu)
}
