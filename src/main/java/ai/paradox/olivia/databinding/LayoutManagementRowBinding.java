/*
 * Binds one management row: a prefix frame, a LinearLayout of ping items, and a horizontal scroll
 * view alongside a LinearLayout of scroll items. It is used directly through inflate, or as a
 * nested binding when LayoutMainListViewBinding passes its header-row view to bind here. The four
 * lookups run in a fixed order, and the first ID not found stops binding with a
 * NullPointerException naming it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutManagementRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPrefixLayout;

  @NonNull
  public final LinearLayout llPingItems;

  @NonNull
  public final LinearLayout llScrollItems;

  /**
   * The HorizontalScrollView is exposed as its own field, so callers can control scrolling
   * separately from the item container.
   */
  @NonNull
  public final HorizontalScrollView svScrollItems;

  private LayoutManagementRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPrefixLayout, @NonNull LinearLayout llPingItems,
      @NonNull LinearLayout llScrollItems, @NonNull HorizontalScrollView svScrollItems) {
    this.rootView = rootView;
    this.flPrefixLayout = flPrefixLayout;
    this.llPingItems = llPingItems;
    this.llScrollItems = llScrollItems;
    this.svScrollItems = svScrollItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManagementRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManagementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added afterwards only on request, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_management_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManagementRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the views below the root rather than the root itself. The order of these
      // four checks decides which ID is reported when several are missing.
      id = R.id.flPrefixLayout;
      FrameLayout flPrefixLayout = ViewBindings.findChildViewById(rootView, id);
      if (flPrefixLayout == null) {
        break missingId;
      }

      id = R.id.llPingItems;
      LinearLayout llPingItems = ViewBindings.findChildViewById(rootView, id);
      if (llPingItems == null) {
        break missingId;
      }

      id = R.id.llScrollItems;
      LinearLayout llScrollItems = ViewBindings.findChildViewById(rootView, id);
      if (llScrollItems == null) {
        break missingId;
      }

      id = R.id.svScrollItems;
      HorizontalScrollView svScrollItems = ViewBindings.findChildViewById(rootView, id);
      if (svScrollItems == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies only to the root passed in. The children have already
      // been given their types by the lookups above.
      return new LayoutManagementRowBinding((ConstraintLayout) rootView, flPrefixLayout, llPingItems,
          llScrollItems, svScrollItems);
    }
    // The failing ID is turned into its resource name so that the message shows a readable name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
