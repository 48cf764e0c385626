/*
 * Gives typed access to the views of the app_bar_event_view layout: a LinearLayout root with four
 * required children, one ImageView, two TextViewSemiBoldCustomView instances and one plain View.
 * Both inflate overloads end in bind, which searches under the root for each child id in a fixed
 * order and throws on the first one it cannot find. When all four are found, bind builds a holder
 * whose final fields keep those views and whose getRoot returns the root.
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

public final class AppBarEventViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActionBarClose;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarTitle;

  @NonNull
  public final View viewLine;

  private AppBarEventViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActionBarClose, @NonNull TextViewSemiBoldCustomView tvActionBarAction,
      @NonNull TextViewSemiBoldCustomView tvActionBarTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgActionBarClose = imgActionBarClose;
    this.tvActionBarAction = tvActionBarAction;
    this.tvActionBarTitle = tvActionBarTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is still passed so the inflater can create
    // layout params that suit it, and attaching is done below instead.
    View root = inflater.inflate(R.layout.app_bar_event_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarEventViewBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgActionBarClose;
      ImageView imgActionBarClose = ViewBindings.findChildViewById(rootView, id);
      if (imgActionBarClose == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new AppBarEventViewBinding((LinearLayout) rootView, imgActionBarClose,
          tvActionBarAction, tvActionBarTitle, viewLine);
    }
    // Reached only through a break, so id holds the first required child that was not found; for
    // example, R.id.tvActionBarAction when only imgActionBarClose was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
