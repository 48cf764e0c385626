/*
 * Wraps the app_bar_action_interview layout. inflate builds the view tree and bind fetches four
 * required children, including a bold title view, from under a LinearLayout root. The children are
 * kept in public final fields next to the root that getRoot returns. Lookups run in field order,
 * and the first child not found stops binding with a NullPointerException naming it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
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

public final class AppBarActionInterviewBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout, so a layout whose root is any other
   * class fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActionBarClose;

  @NonNull
  public final RelativeLayout rlAppBarInterview;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarAction;

  @NonNull
  public final TextViewBoldCustomView tvActionBarTitle;

  private AppBarActionInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActionBarClose, @NonNull RelativeLayout rlAppBarInterview,
      @NonNull TextViewSemiBoldCustomView tvActionBarAction,
      @NonNull TextViewBoldCustomView tvActionBarTitle) {
    this.rootView = rootView;
    this.imgActionBarClose = imgActionBarClose;
    this.rlAppBarInterview = rlAppBarInterview;
    this.tvActionBarAction = tvActionBarAction;
    this.tvActionBarTitle = tvActionBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarActionInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and no attach, giving a detached tree whose root
    // lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarActionInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately keeps parent's layout
    // params without attaching early; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_action_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarActionInterviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // The labeled block is left only by a break, because its sole normal exit is the return;
    // reaching the code below means id names the first absent child, checked in the order
    // imgActionBarClose, rlAppBarInterview, tvActionBarAction, tvActionBarTitle.
    missingId: {
      id = R.id.imgActionBarClose;
      ImageView imgActionBarClose = ViewBindings.findChildViewById(rootView, id);
      if (imgActionBarClose == null) {
        break missingId;
      }

      id = R.id.rlAppBarInterview;
      RelativeLayout rlAppBarInterview = ViewBindings.findChildViewById(rootView, id);
      if (rlAppBarInterview == null) {
        break missingId;
      }

      id = R.id.tvActionBarAction;
      TextViewSemiBoldCustomView tvActionBarAction = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBarAction == null) {
        break missingId;
      }

      id = R.id.tvActionBarTitle;
      TextViewBoldCustomView tvActionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBarTitle == null) {
        break missingId;
      }

      return new AppBarActionInterviewBinding((LinearLayout) rootView, imgActionBarClose,
          rlAppBarInterview, tvActionBarAction, tvActionBarTitle);
    }
    // getResourceName turns the int id into its resource name, so the message shows a readable
    // name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
