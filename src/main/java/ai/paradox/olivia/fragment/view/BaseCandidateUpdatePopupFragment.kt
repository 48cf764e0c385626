/*
 * Base popup fragment that, once its view exists, flattens the card with id cvContainer by zeroing
 * its elevation and corner radius whenever hasShadow is false.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.popup.BasePopupFragment

import android.os.Bundle
import android.view.View

import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

abstract class BaseCandidateUpdatePopupFragment<VBinding : ViewBinding> :
    BasePopupFragment<VBinding>() {

    /**
     * Read only in onViewCreated, so it must be set before the view is created to take effect.
     */
    var hasShadow = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!hasShadow) removeShadow()
    }

    private fun removeShadow() {
        val cardView = binding?.root?.findViewById<CardView>(R.id.cvContainer)
        cardView?.cardElevation = 0f
        cardView?.radius = 0f
    }
}
