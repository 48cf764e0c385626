/*
 * Wraps an inflated multi-select form row in a typed holder that refers directly to its root
 * LinearLayout, an inner LinearLayout and two custom text views. Both inflate overloads lead into
 * bind. bind looks up each child by id and builds the holder only when all three are found;
 * otherwise it throws, naming the first id it could not find. The fields are final and set once,
 * so a holder always refers to the view tree it was bound to.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFormSymmetryMultiSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFormMultiSelect;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormMultiSelect;

  @NonNull
  public final TextViewCustomView tvFormMultiSelectError;

  private ItemFormSymmetryMultiSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFormMultiSelect, @NonNull TextViewSemiBoldCustomView tvFormMultiSelect,
      @NonNull TextViewCustomView tvFormMultiSelectError) {
    this.rootView = rootView;
    this.llFormMultiSelect = llFormMultiSelect;
    this.tvFormMultiSelect = tvFormMultiSelect;
    this.tvFormMultiSelectError = tvFormMultiSelectError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormSymmetryMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormSymmetryMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but inflation always uses attach false and attaching
    // happens in the next step. That step calls addView on parent, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_form_symmetry_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSymmetryMultiSelectBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.llFormMultiSelect;
      LinearLayout llFormMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (llFormMultiSelect == null) {
        break missingId;
      }

      id = R.id.tvFormMultiSelect;
      TextViewSemiBoldCustomView tvFormMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvFormMultiSelect == null) {
        break missingId;
      }

      id = R.id.tvFormMultiSelectError;
      TextViewCustomView tvFormMultiSelectError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormMultiSelectError == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemFormSymmetryMultiSelectBinding((LinearLayout) rootView, llFormMultiSelect,
          tvFormMultiSelect, tvFormMultiSelectError);
    }
    // id still holds the first lookup that failed. For example, a present llFormMultiSelect with
    // an absent tvFormMultiSelect reports tvFormMultiSelect's resource name, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
