/*
 * Binds the three text views of the fragment_prep_detail_action layout to typed fields. inflate
 * builds the tree from that layout and hands the root to bind. bind requires all three views and
 * throws a NullPointerException naming the first one it cannot find. The root is cast to
 * LinearLayout, so the layout's top element must be one.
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

public final class FragmentPrepDetailActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvPrepDetailActionDelete;

  @NonNull
  public final TextViewCustomView tvPrepDetailActionMoveDown;

  @NonNull
  public final TextViewCustomView tvPrepDetailActionMoveUp;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private FragmentPrepDetailActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView tvPrepDetailActionDelete,
      @NonNull TextViewCustomView tvPrepDetailActionMoveDown,
      @NonNull TextViewCustomView tvPrepDetailActionMoveUp) {
    this.rootView = rootView;
    this.tvPrepDetailActionDelete = tvPrepDetailActionDelete;
    this.tvPrepDetailActionMoveDown = tvPrepDetailActionMoveDown;
    this.tvPrepDetailActionMoveUp = tvPrepDetailActionMoveUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so root is the layout's own LinearLayout even when
    // a parent is given; the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_prep_detail_action, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepDetailActionBinding bind(@NonNull View rootView) {
    // Leaves this block with id set to the first required view that is missing.
    int id;
    // The order is delete, move down, move up. If the first two are found but
    // tvPrepDetailActionMoveUp is not, the block exits with id equal to
    // R.id.tvPrepDetailActionMoveUp.
    missingId: {
      id = R.id.tvPrepDetailActionDelete;
      TextViewCustomView tvPrepDetailActionDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepDetailActionDelete == null) {
        break missingId;
      }

      id = R.id.tvPrepDetailActionMoveDown;
      TextViewCustomView tvPrepDetailActionMoveDown = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepDetailActionMoveDown == null) {
        break missingId;
      }

      id = R.id.tvPrepDetailActionMoveUp;
      TextViewCustomView tvPrepDetailActionMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepDetailActionMoveUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentPrepDetailActionBinding((LinearLayout) rootView,
          tvPrepDetailActionDelete, tvPrepDetailActionMoveDown, tvPrepDetailActionMoveUp);
    }
    // This is reached only through a break. It turns the id left in id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
