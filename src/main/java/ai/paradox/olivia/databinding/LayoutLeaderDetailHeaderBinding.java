/*
 * Gives typed access to a RelativeLayout header with close, next and previous image buttons and an
 * order text. inflate creates the tree and bind verifies all four children exist before
 * constructing the holder, so its public fields are never null after construction. Lookups run
 * close, next, previous, then order, and the first absent one determines the exception message.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLeaderDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHeaderClose;

  @NonNull
  public final ImageView imgHeaderNext;

  @NonNull
  public final ImageView imgHeaderPre;

  @NonNull
  public final TextViewCustomView tvHeaderOrder;

  private LayoutLeaderDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHeaderClose, @NonNull ImageView imgHeaderNext,
      @NonNull ImageView imgHeaderPre, @NonNull TextViewCustomView tvHeaderOrder) {
    this.rootView = rootView;
    this.imgHeaderClose = imgHeaderClose;
    this.imgHeaderNext = imgHeaderNext;
    this.imgHeaderPre = imgHeaderPre;
    this.tvHeaderOrder = tvHeaderOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the header root and uses parent only for layout parameters.
    View root = inflater.inflate(R.layout.layout_leader_detail_header, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the failure path below can name whichever child was
    // missing.
    missingId: {
      id = R.id.imgHeaderClose;
      ImageView imgHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderClose == null) {
        break missingId;
      }

      id = R.id.imgHeaderNext;
      ImageView imgHeaderNext = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderNext == null) {
        break missingId;
      }

      id = R.id.imgHeaderPre;
      ImageView imgHeaderPre = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderPre == null) {
        break missingId;
      }

      // Example: when all three images exist but tvHeaderOrder does not, id equals
      // R.id.tvHeaderOrder at the break and the message ends in id/tvHeaderOrder.
      id = R.id.tvHeaderOrder;
      TextViewCustomView tvHeaderOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutLeaderDetailHeaderBinding((RelativeLayout) rootView, imgHeaderClose,
          imgHeaderNext, imgHeaderPre, tvHeaderOrder);
    }
    // Converts the numeric id to its resource name so the exception identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
