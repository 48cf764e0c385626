/*
 * Binds the item_shifts layout, a LinearLayout root holding a check image and a name text view.
 * bind looks up the two children by id, reuses the root itself as lnShifts, and throws
 * NullPointerException naming the first id not found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShiftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChecked;

  /**
   * Refers to the root itself, assigned in bind without a lookup, so lnShifts and getRoot return
   * one object.
   */
  @NonNull
  public final LinearLayout lnShifts;

  @NonNull
  public final TextViewCustomView tvShiftsName;

  private ItemShiftsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChecked,
      @NonNull LinearLayout lnShifts, @NonNull TextViewCustomView tvShiftsName) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.lnShifts = lnShifts;
    this.tvShiftsName = tvShiftsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_shifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgChecked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout lnShifts = (LinearLayout) rootView;

      id = R.id.tvShiftsName;
      TextViewCustomView tvShiftsName = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftsName == null) {
        break missingId;
      }

      return new ItemShiftsBinding((LinearLayout) rootView, imgChecked, lnShifts, tvShiftsName);
    }
    // Reached only after a break, with id still holding the child that was missing, for example
    // R.id.tvShiftsName when only the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
