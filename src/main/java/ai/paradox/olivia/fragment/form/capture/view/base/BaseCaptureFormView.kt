/*
 * Fixes the generic form view's field type to Item and its listener to CaptureFormSectionListener,
 * so subclasses only choose their view binding.
 */
package ai.paradox.olivia.fragment.form.capture.view.base

import ai.paradox.olivia.fragment.form.base.BaseFormView
import ai.paradox.olivia.model.formllx.Item
import android.content.Context
import androidx.viewbinding.ViewBinding

abstract class BaseCaptureFormView<VB : ViewBinding>(context: Context) :
        BaseFormView<Item, BaseCaptureFormView.CaptureFormSectionListener, VB>(context) {

    interface CaptureFormSectionListener : BaseFormView.FormFieldListener<Item> {

    }

}
