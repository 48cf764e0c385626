/*
 * Holds typed references to the views of the item_form_llx_spinner layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by id in a fixed order and builds the binding only when all of them are
 * found. The preview-action child is wrapped in its own ItemFormLlxPreviewActionBinding, so its
 * views are reached through that nested object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFormLlxSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction;

  @NonNull
  public final AppCompatSpinner spinnerFormSpinner;

  @NonNull
  public final TextViewErrorCustomView tvFormSpinnerError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormSpinnerName;

  /**
   * Private, so instances come only from bind after every view has been found; each field is set
   * once here.
   */
  private ItemFormLlxSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction,
      @NonNull AppCompatSpinner spinnerFormSpinner,
      @NonNull TextViewErrorCustomView tvFormSpinnerError,
      @NonNull TextViewSemiBoldCustomView tvFormSpinnerName) {
    this.rootView = rootView;
    this.layoutFormLLXPreviewAction = layoutFormLLXPreviewAction;
    this.spinnerFormSpinner = spinnerFormSpinner;
    this.tvFormSpinnerError = tvFormSpinnerError;
    this.tvFormSpinnerName = tvFormSpinnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return this layout's own root, not
    // the parent, while a non-null parent still supplies layout params. When attachToParent is
    // true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_form_llx_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxSpinnerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      View layoutFormLLXPreviewAction;
      id = R.id.layoutFormLLXPreviewAction;
      layoutFormLLXPreviewAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormLLXPreviewAction == null) {
        break missingId;
      }
      // The included layout is bound through its own binding, and nothing here catches an
      // exception it throws.
      ItemFormLlxPreviewActionBinding binding_layoutFormLLXPreviewAction = ItemFormLlxPreviewActionBinding.bind(layoutFormLLXPreviewAction);

      id = R.id.spinnerFormSpinner;
      AppCompatSpinner spinnerFormSpinner = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormSpinner == null) {
        break missingId;
      }

      id = R.id.tvFormSpinnerError;
      TextViewErrorCustomView tvFormSpinnerError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormSpinnerError == null) {
        break missingId;
      }

      id = R.id.tvFormSpinnerName;
      TextViewSemiBoldCustomView tvFormSpinnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormSpinnerName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemFormLlxSpinnerBinding((LinearLayout) rootView,
          binding_layoutFormLLXPreviewAction, spinnerFormSpinner, tvFormSpinnerError,
          tvFormSpinnerName);
    }
    // Reached only through a break, so id still holds the first id that was not found. For
    // example, if the spinner is absent, the message carries the resource name for
    // R.id.spinnerFormSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
