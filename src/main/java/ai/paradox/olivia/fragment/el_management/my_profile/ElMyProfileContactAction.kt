/*
 * Function object that refetches contact details and then opens the profile settings screen.
 */
package ai.paradox.olivia.fragment.el_management.my_profile

internal class ElMyProfileContactAction(private val fragment: ElMyProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.getContactDetail(true)
    }

}
