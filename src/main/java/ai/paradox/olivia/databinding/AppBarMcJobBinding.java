/*
 * Binds the app_bar_mc_job layout: a LinearLayout root with two required ImageViews and a required
 * plain View. inflate builds the tree and passes its root to bind, which looks up each child in
 * order. bind either returns an instance holding all three views or throws an exception that names
 * the first absent id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarMcJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActionBarMcClose;

  @NonNull
  public final ImageView imgActionBarMcLogo;

  @NonNull
  public final View viewLineAppBar;

  private AppBarMcJobBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActionBarMcClose, @NonNull ImageView imgActionBarMcLogo,
      @NonNull View viewLineAppBar) {
    this.rootView = rootView;
    this.imgActionBarMcClose = imgActionBarMcClose;
    this.imgActionBarMcLogo = imgActionBarMcLogo;
    this.viewLineAppBar = viewLineAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMcJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMcJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as this layout's LinearLayout root, while a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.app_bar_mc_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in the parent before bind runs, and it
    // stays there if bind throws.
    return bind(root);
  }

  @NonNull
  public static AppBarMcJobBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgActionBarMcClose;
      ImageView imgActionBarMcClose = ViewBindings.findChildViewById(rootView, id);
      if (imgActionBarMcClose == null) {
        break missingId;
      }

      id = R.id.imgActionBarMcLogo;
      ImageView imgActionBarMcLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgActionBarMcLogo == null) {
        break missingId;
      }

      id = R.id.viewLineAppBar;
      View viewLineAppBar = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAppBar == null) {
        break missingId;
      }

      // The cast of rootView needs a LinearLayout root; all three children have been found by this
      // point.
      return new AppBarMcJobBinding((LinearLayout) rootView, imgActionBarMcClose, imgActionBarMcLogo,
          viewLineAppBar);
    }
    // id is the last one assigned before the break, which is always the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
