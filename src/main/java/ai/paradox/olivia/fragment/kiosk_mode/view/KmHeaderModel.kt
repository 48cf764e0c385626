/*
 * Holds the kiosk header's state for data binding: each property is @Bindable and delegates to
 * bindingNotify, so layouts can read it and be told when it changes.
 */
package ai.paradox.olivia.fragment.kiosk_mode.view

import ai.paradox.olivia.common.binding.bindingNotify
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class KmHeaderModel: BaseObservable() {
    @get:Bindable
    var leftIcon: Int? by bindingNotify()

    @get: Bindable
    var logoImage: Int? by bindingNotify()

    @get: Bindable
    var visibleLanguageSet: Boolean? by bindingNotify()

    @get: Bindable
    var language: String? by bindingNotify()

    @get: Bindable
    /**
     * The click action is a nullable lambda, so a layout can bind it directly.
     */
    var onLeftIconClick: (() -> Unit)? by bindingNotify()

    @get: Bindable
    var imageLogoUrl: String? by bindingNotify()

    @get: Bindable
    var companyId: Long? by bindingNotify()
}
