/*
 * Turns the item_form_llx_radio layout, a LinearLayout, into typed references to a RadioGroup, an
 * error text, a title text and an included preview-action row with its own nested binding. Both
 * inflate overloads end in bind. bind binds the include first and then finds the other three views
 * in order. It throws NullPointerException naming the first view it cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ItemFormLlxRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included row, holding its cancel and save images.
   */
  @NonNull
  public final ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction;

  /**
   * Only the group is bound here; its individual radio buttons must be reached through the group.
   */
  @NonNull
  public final RadioGroup rBFormRadio;

  @NonNull
  public final TextViewErrorCustomView tvFormRadioError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormRadioTitle;

  private ItemFormLlxRadioBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction,
      @NonNull RadioGroup rBFormRadio, @NonNull TextViewErrorCustomView tvFormRadioError,
      @NonNull TextViewSemiBoldCustomView tvFormRadioTitle) {
    this.rootView = rootView;
    this.layoutFormLLXPreviewAction = layoutFormLLXPreviewAction;
    this.rBFormRadio = rBFormRadio;
    this.tvFormRadioError = tvFormRadioError;
    this.tvFormRadioTitle = tvFormRadioTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_form_llx_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxRadioBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The include is checked first. If it is missing, or lacks one of its images, that failure
      // is reported even when the RadioGroup or the text views are missing too.
      id = R.id.layoutFormLLXPreviewAction;
      View layoutFormLLXPreviewAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormLLXPreviewAction == null) {
        break missingId;
      }
      // Any exception from the nested bind carries the inner image's ID and passes straight out of
      // this method.
      ItemFormLlxPreviewActionBinding binding_layoutFormLLXPreviewAction = ItemFormLlxPreviewActionBinding.bind(layoutFormLLXPreviewAction);

      id = R.id.rBFormRadio;
      RadioGroup rBFormRadio = ViewBindings.findChildViewById(rootView, id);
      if (rBFormRadio == null) {
        break missingId;
      }

      id = R.id.tvFormRadioError;
      TextViewErrorCustomView tvFormRadioError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormRadioError == null) {
        break missingId;
      }

      id = R.id.tvFormRadioTitle;
      TextViewSemiBoldCustomView tvFormRadioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormRadioTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout fails the
      // cast.
      return new ItemFormLlxRadioBinding((LinearLayout) rootView, binding_layoutFormLLXPreviewAction,
          rBFormRadio, tvFormRadioError, tvFormRadioTitle);
    }
    // id holds the ID of the lookup that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
