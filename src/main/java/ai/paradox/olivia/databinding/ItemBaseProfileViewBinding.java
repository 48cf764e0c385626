/*
 * Wraps the item_base_profile_view layout, whose root is a LinearLayout and is also the only view
 * bound. bind looks nothing up by ID, so it cannot fail for a missing child; it only rejects a
 * null root or a root of another type.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemBaseProfileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnProfileItem;

  private ItemBaseProfileViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnProfileItem) {
    this.rootView = rootView;
    this.lnProfileItem = lnProfileItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseProfileViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast is attempted.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a LinearLayout throws ClassCastException.
    LinearLayout lnProfileItem = (LinearLayout) rootView;

    return new ItemBaseProfileViewBinding((LinearLayout) rootView, lnProfileItem);
  }
}
