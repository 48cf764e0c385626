/*
 * Binds the item_location layout: a LinearLayout root with a nested LinearLayout and four text
 * views. inflate builds the tree and calls bind, which looks up all five children in field order
 * and stops at the first one missing. The holder is built only after every lookup succeeds, so
 * each public field is non-null once a binding exists.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants rather than taken from the root, so it is a separate
   * container inside the row.
   */
  @NonNull
  public final LinearLayout llLocationNumberCount;

  @NonNull
  public final TextViewCustomView tvLocationAddress;

  @NonNull
  public final TextViewCustomView tvLocationName;

  @NonNull
  public final TextViewCustomView tvLocationNumber;

  @NonNull
  public final TextViewCustomView tvLocationPhone;

  private ItemLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLocationNumberCount,
      @NonNull TextViewCustomView tvLocationAddress, @NonNull TextViewCustomView tvLocationName,
      @NonNull TextViewCustomView tvLocationNumber, @NonNull TextViewCustomView tvLocationPhone) {
    this.rootView = rootView;
    this.llLocationNumberCount = llLocationNumberCount;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
    this.tvLocationNumber = tvLocationNumber;
    this.tvLocationPhone = tvLocationPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout params and the root's XML layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false on purpose; attaching is the explicit addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it identifies the first
    // missing view, for example tvLocationName when the first two children exist and it does not.
    int id;
    missingId: {
      id = R.id.llLocationNumberCount;
      LinearLayout llLocationNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (llLocationNumberCount == null) {
        break missingId;
      }

      id = R.id.tvLocationAddress;
      TextViewCustomView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextViewCustomView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvLocationNumber;
      TextViewCustomView tvLocationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNumber == null) {
        break missingId;
      }

      id = R.id.tvLocationPhone;
      TextViewCustomView tvLocationPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point; a root of another type throws
      // ClassCastException after all lookups passed.
      return new ItemLocationBinding((LinearLayout) rootView, llLocationNumberCount,
          tvLocationAddress, tvLocationName, tvLocationNumber, tvLocationPhone);
    }
    // getResourceName gives the package:id/name form, which makes the message readable instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
