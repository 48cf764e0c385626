/*
 * Base fragment that carries optional name and icon resource ids, both null until assigned.
 */
package ai.paradox.olivia.fragment.base

import androidx.fragment.app.Fragment

abstract class BaseCommonFragment : Fragment() {
    internal var nameResId: Int? = null
    internal var iconResId: Int? = null

}
