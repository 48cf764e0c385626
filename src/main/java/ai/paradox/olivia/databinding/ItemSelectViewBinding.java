/*
 * Wraps the item_select_view layout in an object with one typed field for each required child
 * view. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * child by id in a fixed order and only then calls the private constructor, so every field of a
 * returned instance is set and non-null. A child missing from the tree ends the search early and
 * raises NullPointerException naming that child's resource.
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

public final class ItemSelectViewBinding implements ViewBinding {
  /**
   * Root of the tree, which bind casts to LinearLayout, so the layout's outermost element must be
   * a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvLastEdit;

  @NonNull
  public final TextViewCustomView tvSelectView;

  @NonNull
  public final TextViewCustomView tvSelectViewBy;

  @NonNull
  public final TextViewCustomView tvSelectViewError;

  @NonNull
  public final TextViewCustomView tvSelectViewValue;

  private ItemSelectViewBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustomView tvLastEdit,
      @NonNull TextViewCustomView tvSelectView, @NonNull TextViewCustomView tvSelectViewBy,
      @NonNull TextViewCustomView tvSelectViewError, @NonNull TextViewCustomView tvSelectViewValue) {
    this.rootView = rootView;
    this.tvLastEdit = tvLastEdit;
    this.tvSelectView = tvSelectView;
    this.tvSelectViewBy = tvSelectViewBy;
    this.tvSelectViewError = tvSelectViewError;
    this.tvSelectViewValue = tvSelectViewValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout params, and the returned view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // the view bind needs. Attaching happens separately below, so a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the first child that
    // was not found.
    int id;
    missingId: {
      id = R.id.tvLastEdit;
      TextViewCustomView tvLastEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEdit == null) {
        break missingId;
      }

      id = R.id.tvSelectView;
      TextViewCustomView tvSelectView = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectView == null) {
        break missingId;
      }

      id = R.id.tvSelectViewBy;
      TextViewCustomView tvSelectViewBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectViewBy == null) {
        break missingId;
      }

      id = R.id.tvSelectViewError;
      TextViewCustomView tvSelectViewError = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectViewError == null) {
        break missingId;
      }

      id = R.id.tvSelectViewValue;
      TextViewCustomView tvSelectViewValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectViewValue == null) {
        break missingId;
      }

      return new ItemSelectViewBinding((LinearLayout) rootView, tvLastEdit, tvSelectView,
          tvSelectViewBy, tvSelectViewError, tvSelectViewValue);
    }
    // Example: if tvLastEdit is found but tvSelectView is not, id is R.id.tvSelectView here, and
    // its resource name, not the number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
