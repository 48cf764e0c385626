/*
 * Inflates or wraps the item_summary_section layout and exposes its FrameLayout root twice, as
 * getRoot and as lnSummarySectionContainer, along with one RecyclerView child. inflate inflates
 * without attaching, adds the root to the parent only when asked, and then calls bind. bind casts
 * the root first and then requires the RecyclerView by ID. If that view is absent, bind throws a
 * NullPointerException naming its resource.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSummarySectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lnSummarySectionContainer;

  @NonNull
  public final RecyclerView rclSummarySectionDetail;

  /**
   * Private, so bind is the only caller, and it passes the same root object for both the root and
   * lnSummarySectionContainer.
   */
  private ItemSummarySectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lnSummarySectionContainer,
      @NonNull RecyclerView rclSummarySectionDetail) {
    this.rootView = rootView;
    this.lnSummarySectionContainer = lnSummarySectionContainer;
    this.rclSummarySectionDetail = rclSummarySectionDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummarySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so container layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummarySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attachToRoot stays false. The addView below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_summary_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummarySectionBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before the missing-view check can report anything.
    FrameLayout lnSummarySectionContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.rclSummarySectionDetail;
      RecyclerView rclSummarySectionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rclSummarySectionDetail == null) {
        break missingId;
      }

      return new ItemSummarySectionBinding((FrameLayout) rootView, lnSummarySectionContainer,
          rclSummarySectionDetail);
    }
    // The only reachable ID here is R.id.rclSummarySectionDetail, since it is the single lookup in
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
