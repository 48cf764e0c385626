/*
 * Binds the app_bar_view_as_user layout to typed fields for its close icon and title under a
 * LinearLayout root. inflate creates the layout and passes the root to bind. bind requires both
 * views and throws a NullPointerException naming whichever is missing first. getRoot returns the
 * same LinearLayout that bind received.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarViewAsUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActionBarViewAsClose;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarViewAsTitle;

  private AppBarViewAsUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActionBarViewAsClose,
      @NonNull TextViewSemiBoldCustomView tvActionBarViewAsTitle) {
    this.rootView = rootView;
    this.imgActionBarViewAsClose = imgActionBarViewAsClose;
    this.tvActionBarViewAsTitle = tvActionBarViewAsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarViewAsUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarViewAsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; passing parent still yields
    // fitting layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.app_bar_view_as_user, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarViewAsUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The close icon is checked first, so if both views are missing the message names
    // imgActionBarViewAsClose.
    missingId: {
      id = R.id.imgActionBarViewAsClose;
      ImageView imgActionBarViewAsClose = ViewBindings.findChildViewById(rootView, id);
      if (imgActionBarViewAsClose == null) {
        break missingId;
      }

      id = R.id.tvActionBarViewAsTitle;
      TextViewSemiBoldCustomView tvActionBarViewAsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBarViewAsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new AppBarViewAsUserBinding((LinearLayout) rootView, imgActionBarViewAsClose,
          tvActionBarViewAsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
