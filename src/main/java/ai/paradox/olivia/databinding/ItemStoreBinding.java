/*
 * Inflates or wraps the item_store layout and exposes a selection image, an inner RelativeLayout,
 * two text views and a plain view under a RelativeLayout root. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, and then delegate to bind. bind
 * resolves five children in a fixed order and builds the binding only when all are present. If one
 * is missing, it throws a NullPointerException naming the first ID that failed.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStoreSelected;

  /**
   * Looked up by ID below the root rather than taken from the root, so it is a separate view from
   * the root RelativeLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlAction;

  @NonNull
  public final TextViewCustomView tvStoreItemName;

  @NonNull
  public final TextViewSemiBoldCustomView tvStoreSelected;

  /**
   * Typed as plain View, so its presence is required but its class is not checked.
   */
  @NonNull
  public final View viewStore;

  /**
   * Private and reached only from bind after all five lookups succeed, so no public field is null.
   */
  private ItemStoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgStoreSelected,
      @NonNull RelativeLayout rlAction, @NonNull TextViewCustomView tvStoreItemName,
      @NonNull TextViewSemiBoldCustomView tvStoreSelected, @NonNull View viewStore) {
    this.rootView = rootView;
    this.imgStoreSelected = imgStoreSelected;
    this.rlAction = rlAction;
    this.tvStoreItemName = tvStoreItemName;
    this.tvStoreSelected = tvStoreSelected;
    this.viewStore = viewStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so container layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attachment happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves in id the ID of the view that was not
    // found.
    missingId: {
      id = R.id.imgStoreSelected;
      ImageView imgStoreSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreSelected == null) {
        break missingId;
      }

      id = R.id.rlAction;
      RelativeLayout rlAction = ViewBindings.findChildViewById(rootView, id);
      if (rlAction == null) {
        break missingId;
      }

      id = R.id.tvStoreItemName;
      TextViewCustomView tvStoreItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreItemName == null) {
        break missingId;
      }

      id = R.id.tvStoreSelected;
      TextViewSemiBoldCustomView tvStoreSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSelected == null) {
        break missingId;
      }

      id = R.id.viewStore;
      View viewStore = ViewBindings.findChildViewById(rootView, id);
      if (viewStore == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root is the last step, so a root of another type throws
      // ClassCastException only after all children were found.
      return new ItemStoreBinding((RelativeLayout) rootView, imgStoreSelected, rlAction,
          tvStoreItemName, tvStoreSelected, viewStore);
    }
    // For example, if tvStoreSelected is missing, id equals R.id.tvStoreSelected when control
    // reaches this line, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
