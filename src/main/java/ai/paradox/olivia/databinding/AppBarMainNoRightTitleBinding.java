/*
 * Binds the app_bar_main_no_right_title layout, a LinearLayout root with three required children:
 * an ImageView, a RelativeLayout and a plain View. Inflation comes first and binding second, and
 * bind refuses to build an instance unless all three children are found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarMainNoRightTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout rlLoginBanner;

  @NonNull
  public final View viewLine;

  private AppBarMainNoRightTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout rlLoginBanner, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.rlLoginBanner = rlLoginBanner;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainNoRightTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainNoRightTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as this layout's root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.app_bar_main_no_right_title, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainNoRightTitleBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rlLoginBanner;
      RelativeLayout rlLoginBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginBanner == null) {
        break missingId;
      }

      // viewLine is checked as a plain View, so a view of any type with this id satisfies the
      // lookup.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new AppBarMainNoRightTitleBinding((LinearLayout) rootView, imgLogo, rlLoginBanner,
          viewLine);
    }
    // For example, a root holding imgLogo but no rlLoginBanner reports rlLoginBanner, and viewLine
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
