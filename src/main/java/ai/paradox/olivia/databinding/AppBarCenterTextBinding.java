/*
 * Wraps the app_bar_center_text layout. bind looks up three required children under a LinearLayout
 * root, two image views and a title view, and keeps them in public final fields. getRoot returns
 * that root. The inflate overloads inflate the layout and then call bind, and a missing child
 * results in a NullPointerException naming it.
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

public final class AppBarCenterTextBinding implements ViewBinding {
  /**
   * This is set from the view given to bind, cast to LinearLayout, so a different root class
   * throws a ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBarScheduleAI;

  @NonNull
  public final ImageView imgBarScheduleClose;

  @NonNull
  public final TextViewSemiBoldCustomView tvBarScheduleTitle;

  private AppBarCenterTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBarScheduleAI, @NonNull ImageView imgBarScheduleClose,
      @NonNull TextViewSemiBoldCustomView tvBarScheduleTitle) {
    this.rootView = rootView;
    this.imgBarScheduleAI = imgBarScheduleAI;
    this.imgBarScheduleClose = imgBarScheduleClose;
    this.tvBarScheduleTitle = tvBarScheduleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarCenterTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the returned root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarCenterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only lends layout params, and a true attachToParent then
    // calls addView on it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_center_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarCenterTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Each step sets id before its lookup, so a break reports the failing child; if both images
    // are found but tvBarScheduleTitle is not, the third break fires and the message names
    // tvBarScheduleTitle.
    missingId: {
      id = R.id.imgBarScheduleAI;
      ImageView imgBarScheduleAI = ViewBindings.findChildViewById(rootView, id);
      if (imgBarScheduleAI == null) {
        break missingId;
      }

      id = R.id.imgBarScheduleClose;
      ImageView imgBarScheduleClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBarScheduleClose == null) {
        break missingId;
      }

      id = R.id.tvBarScheduleTitle;
      TextViewSemiBoldCustomView tvBarScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarScheduleTitle == null) {
        break missingId;
      }

      return new AppBarCenterTextBinding((LinearLayout) rootView, imgBarScheduleAI,
          imgBarScheduleClose, tvBarScheduleTitle);
    }
    // This runs only after a break, since the block's sole normal exit is the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
