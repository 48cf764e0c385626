/*
 * Wraps the item_multi_response_edit_view layout, whose root is a single MarkedEditTextCustomView;
 * inflate hands that root to bind, which exposes it both as the root and as etValue without any
 * child lookup.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.MarkedEditTextCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemMultiResponseEditViewBinding implements ViewBinding {
  @NonNull
  private final MarkedEditTextCustomView rootView;

  @NonNull
  public final MarkedEditTextCustomView etValue;

  private ItemMultiResponseEditViewBinding(@NonNull MarkedEditTextCustomView rootView,
      @NonNull MarkedEditTextCustomView etValue) {
    this.rootView = rootView;
    this.etValue = etValue;
  }

  @Override
  @NonNull
  public MarkedEditTextCustomView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiResponseEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiResponseEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_multi_response_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiResponseEditViewBinding bind(@NonNull View rootView) {
    // The cast below accepts null silently, so this explicit check is what stops a null root from
    // being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // etValue is the same object as the root; the cast throws ClassCastException for any other
    // view type.
    MarkedEditTextCustomView etValue = (MarkedEditTextCustomView) rootView;

    return new ItemMultiResponseEditViewBinding((MarkedEditTextCustomView) rootView, etValue);
  }
}
