/*
 * Binds layout_request_video: inflation produces a RelativeLayout root, and bind checks four
 * required children (two ImageViews, two semi-bold text views) before building the holder that
 * exposes them as public final fields.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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

public final class LayoutRequestVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRequestVideo;

  @NonNull
  public final ImageView imgRequestVideoCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvRequestVideo;

  @NonNull
  public final TextViewSemiBoldCustomView tvRequestVideoDes;

  private LayoutRequestVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRequestVideo, @NonNull ImageView imgRequestVideoCancel,
      @NonNull TextViewSemiBoldCustomView tvRequestVideo,
      @NonNull TextViewSemiBoldCustomView tvRequestVideoDes) {
    this.rootView = rootView;
    this.imgRequestVideo = imgRequestVideo;
    this.imgRequestVideoCancel = imgRequestVideoCancel;
    this.tvRequestVideo = tvRequestVideo;
    this.tvRequestVideoDes = tvRequestVideoDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root instead of the parent, which bind
    // needs. The manual addView then attaches it only when asked, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_request_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestVideoBinding bind(@NonNull View rootView) {
    // Lookups run in field order: imgRequestVideo, imgRequestVideoCancel, tvRequestVideo,
    // tvRequestVideoDes. The first one that returns null ends the search and leaves its id in this
    // variable.
    int id;
    missingId: {
      id = R.id.imgRequestVideo;
      ImageView imgRequestVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgRequestVideo == null) {
        break missingId;
      }

      id = R.id.imgRequestVideoCancel;
      ImageView imgRequestVideoCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgRequestVideoCancel == null) {
        break missingId;
      }

      id = R.id.tvRequestVideo;
      TextViewSemiBoldCustomView tvRequestVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestVideo == null) {
        break missingId;
      }

      id = R.id.tvRequestVideoDes;
      TextViewSemiBoldCustomView tvRequestVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestVideoDes == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, so none of the final fields is null.
      return new LayoutRequestVideoBinding((RelativeLayout) rootView, imgRequestVideo,
          imgRequestVideoCancel, tvRequestVideo, tvRequestVideoDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of the missing id. For example, when only
    // tvRequestVideoDes is absent from the layout, the name ends in id/tvRequestVideoDes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
