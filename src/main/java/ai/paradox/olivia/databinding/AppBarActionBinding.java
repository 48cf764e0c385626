/*
 * Wraps the app_bar_action layout. Both inflate overloads end in bind, which looks up four
 * required children under a LinearLayout root and stores them in public final fields. getRoot then
 * hands back that root. A binding therefore exists only after every child has been found, and a
 * missing child ends in a NullPointerException that names its resource.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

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

public final class AppBarActionBinding implements ViewBinding {
  /**
   * Holds the same view bind received, so bind's cast means the layout root must be a
   * LinearLayout, or a ClassCastException is thrown before any binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActionBarClose;

  @NonNull
  public final RelativeLayout rlActionBarHeader;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarTitle;

  private AppBarActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActionBarClose, @NonNull RelativeLayout rlActionBarHeader,
      @NonNull TextViewSemiBoldCustomView tvActionBarAction,
      @NonNull TextViewSemiBoldCustomView tvActionBarTitle) {
    this.rootView = rootView;
    this.imgActionBarClose = imgActionBarClose;
    this.rlActionBarHeader = rlActionBarHeader;
    this.tvActionBarAction = tvActionBarAction;
    this.tvActionBarTitle = tvActionBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false inflates the view detached, and it receives no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching stays
    // under the caller's flag; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_bar_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarActionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; for
    // example, if the first two views are found and tvActionBarAction is not, the message names
    // tvActionBarAction.
    missingId: {
      id = R.id.imgActionBarClose;
      ImageView imgActionBarClose = ViewBindings.findChildViewById(rootView, id);
      if (imgActionBarClose == null) {
        break missingId;
      }

      id = R.id.rlActionBarHeader;
      RelativeLayout rlActionBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBarHeader == null) {
        break missingId;
      }

      id = R.id.tvActionBarAction;
      TextViewSemiBoldCustomView tvActionBarAction = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBarAction == null) {
        break missingId;
      }

      id = R.id.tvActionBarTitle;
      TextViewSemiBoldCustomView tvActionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBarTitle == null) {
        break missingId;
      }

      return new AppBarActionBinding((LinearLayout) rootView, imgActionBarClose, rlActionBarHeader,
          tvActionBarAction, tvActionBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
