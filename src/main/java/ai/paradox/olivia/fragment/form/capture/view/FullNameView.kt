/*
 * Capture-form view for the full name item; it inflates its layout and does nothing when given a
 * model.
 */
package ai.paradox.olivia.fragment.form.capture.view

import ai.paradox.olivia.databinding.ItemFullNameFormBinding
import ai.paradox.olivia.fragment.form.capture.view.base.BaseCaptureFormView
import ai.paradox.olivia.model.formllx.Item
import android.content.Context
import android.view.LayoutInflater

class FullNameView(context: Context): BaseCaptureFormView<ItemFullNameFormBinding>(context) {

  /**
   * Passing this view as parent with attach set to true adds the inflated layout as its child.
   */
  override fun getViewBinding(): ItemFullNameFormBinding = ItemFullNameFormBinding.inflate(LayoutInflater.from(context), this, true)

  override fun updateView(section: Item?) {
    //ignore
  }
}
