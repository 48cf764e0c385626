package ai.paradox.olivia.fragment.login

import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.EnvironmentObject

/**
 * Represents the listener for selecting region.
 *
 * @see BottomViewFragment.BottomViewSelectListener
 */
class LoginFragmentRegionSelectListener(
    private val loginFragment: LoginFragment,
    private val bottomViewFragment: BottomViewFragment
) : BottomViewFragment.BottomViewSelectListener {

    /**
     * Process selection object and setup the correct region.
     *
     * @param answer        Object to add which contains the information
     * @param itemPosition  Position of the selected item
     */
    override fun itemSelect(answer: CommonObject, itemPosition: Int) {
        // Setup region name
        loginFragment.currentRegion = answer.name ?: ""

        // Setup region object
        val regionObject =
            EnvironmentObject(
                answer.id ?: 0,
                answer.name,
                answer.des ?: "",
                answer.des1,
                answer.des2,
                ""
            )

        // Save environment setup which has been chosen.
        bottomViewFragment.preferences()?.setEnvironmentObject(regionObject)

        // Save environment setup as default.
        bottomViewFragment.preferences()?.setBeforeOfflineEnvironmentObject(regionObject)

        // Update text
        loginFragment.setTextRegion(loginFragment.currentRegion)
    }
}
