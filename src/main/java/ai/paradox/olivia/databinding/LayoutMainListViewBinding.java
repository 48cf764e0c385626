/*
 * Binds a ConstraintLayout-rooted list layout made of a no-data frame, a header row and a
 * RecyclerView. The header row is first found as a plain view and then passed to
 * LayoutManagementRowBinding.bind, so its own four children are checked too and exposed as
 * layoutHeaderRow. Each inflate overload ends in bind, which returns only when every required
 * view, nested ones included, exists.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMainListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNoData;

  /**
   * A nested binding, so the row's inner views are reached through it rather than through fields
   * on this class.
   */
  @NonNull
  public final LayoutManagementRowBinding layoutHeaderRow;

  @NonNull
  public final RecyclerView rvMainList;

  private LayoutMainListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNoData, @NonNull LayoutManagementRowBinding layoutHeaderRow,
      @NonNull RecyclerView rvMainList) {
    this.rootView = rootView;
    this.flNoData = flNoData;
    this.layoutHeaderRow = layoutHeaderRow;
    this.rvMainList = rvMainList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs without attaching so that the returned binding wraps exactly the inflated
    // root. An attach request is carried out by the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flNoData;
      FrameLayout flNoData = ViewBindings.findChildViewById(rootView, id);
      if (flNoData == null) {
        break missingId;
      }

      id = R.id.layoutHeaderRow;
      View layoutHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderRow == null) {
        break missingId;
      }
      // If the row view lacks any of its own children, this nested bind throws first, and the
      // lookup of rvMainList is never reached.
      LayoutManagementRowBinding binding_layoutHeaderRow = LayoutManagementRowBinding.bind(layoutHeaderRow);

      id = R.id.rvMainList;
      RecyclerView rvMainList = ViewBindings.findChildViewById(rootView, id);
      if (rvMainList == null) {
        break missingId;
      }

      // The root is cast here, so an inflated root of any other class fails with a
      // ClassCastException instead of the missing-view error.
      return new LayoutMainListViewBinding((ConstraintLayout) rootView, flNoData,
          binding_layoutHeaderRow, rvMainList);
    }
    // Because id tracks the step that failed, the exception names whichever of the three lookups
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
