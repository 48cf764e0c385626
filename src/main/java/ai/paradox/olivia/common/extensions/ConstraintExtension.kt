/*
 * Extension helpers for changing a ConstraintLayout's constraints in code. applyConstraint copies
 * the layout's current constraints into a new ConstraintSet, runs the caller's block on that set
 * and writes the result back. The ConstraintSet helpers are meant to run inside that block, and
 * each view they take needs an id.
 */
package ai.paradox.olivia.common.extensions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** Edits this layout's constraints in the block, then applies them. */
fun ConstraintLayout.applyConstraint(block: ConstraintSet.() -> Unit) {
    ConstraintSet().also {
        // Cloning first gives the set the layout's current constraints, so the block changes only
        // what it touches.
        it.clone(this)
        it.block()
        it.applyTo(this)
    }
}

/**
 * Pins the view's start edge to the parent's start, e.g. 16.dp for a 16 dp margin.
 */
fun ConstraintSet.startToParent(view: View, margin: Int = 0) =
    connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)

fun ConstraintSet.endToParent(view: View, margin: Int = 0) =
    connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin)

fun ConstraintSet.topToParent(view: View, margin: Int = 0) =
    connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, margin)

/** Places view below anchor. */
fun ConstraintSet.topToBottom(view: View, anchor: View, margin: Int = 0) =
    connect(view.id, ConstraintSet.TOP, anchor.id, ConstraintSet.BOTTOM, margin)
