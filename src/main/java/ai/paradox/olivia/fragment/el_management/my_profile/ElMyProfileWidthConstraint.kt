/*
 * Constraint callback that sets the flElProfile container to 80 percent of its parent's width, and
 * does nothing when the binding or container is null.
 */
package ai.paradox.olivia.fragment.el_management.my_profile

import androidx.constraintlayout.widget.ConstraintSet

internal class ElMyProfileWidthConstraint(private val fragment: ElMyProfileFragment) : (ConstraintSet) -> Unit {
    override fun invoke(constraintSet: ConstraintSet) {
        fragment.getBinding()?.flElProfile?.let {
            constraintSet.constrainPercentWidth(it.id, 0.8f)
        }
    }

}
