/*
 * Holds one string key, OFFER_DATA, whose value equals its own name.
 */
package ai.paradox.olivia.viewmodel.shareviewmodel

object KeySaveConstants {
    const val OFFER_DATA = "OFFER_DATA"
}
