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

/**
 * Binds R.layout.app_bar_main_assist. Both images are required, and the root must be a
 * LinearLayout.
 */
public final class AppBarMainAssistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAssistClose;

  @NonNull
  public final ImageView imgLogo;

  private AppBarMainAssistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAssistClose, @NonNull ImageView imgLogo) {
    this.rootView = rootView;
    this.imgAssistClose = imgAssistClose;
    this.imgLogo = imgLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the layout root and not parent.
    View root = inflater.inflate(R.layout.app_bar_main_assist, parent, false);
    // This requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainAssistBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgAssistClose;
      ImageView imgAssistClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAssistClose == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AppBarMainAssistBinding((LinearLayout) rootView, imgAssistClose, imgLogo);
    }
    // Only a failed required lookup reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
