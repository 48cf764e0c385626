/*
 * Binds the six required child views of the app_bar_upcoming_action layout to typed fields under a
 * LinearLayout root. inflate builds the layout from resources and delegates to bind. bind can also
 * be called directly on a view that was already inflated, as long as that view is a LinearLayout
 * containing every required id. The private constructor only stores the references bind found, so
 * building the object always goes through bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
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

public final class AppBarUpcomingActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any widget type with this id is accepted and no narrower type is
   * assumed.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ImageView imgActionBarClose;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarTitle;

  @NonNull
  public final TextViewCustomView tvTitleDescription;

  private AppBarUpcomingActionBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLineView, @NonNull ImageView imgActionBarClose,
      @NonNull RelativeLayout rlHeader, @NonNull TextViewSemiBoldCustomView tvActionBarAction,
      @NonNull TextViewSemiBoldCustomView tvActionBarTitle,
      @NonNull TextViewCustomView tvTitleDescription) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.imgActionBarClose = imgActionBarClose;
    this.rlHeader = rlHeader;
    this.tvActionBarAction = tvActionBarAction;
    this.tvActionBarTitle = tvActionBarTitle;
    this.tvTitleDescription = tvTitleDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarUpcomingActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarUpcomingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent;
    // attaching is done by addView just below instead.
    View root = inflater.inflate(R.layout.app_bar_upcoming_action, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarUpcomingActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Lookups run in field declaration order. With rlHeader absent, id is R.id.rlHeader at the
    // break and tvActionBarAction and later lookups are skipped, so the message names rlHeader
    // even if those views are missing too.
    missingId: {
      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.imgActionBarClose;
      ImageView imgActionBarClose = ViewBindings.findChildViewById(rootView, id);
      if (imgActionBarClose == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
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

      id = R.id.tvTitleDescription;
      TextViewCustomView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      // All six views were found; the root must be a LinearLayout for this cast to succeed.
      return new AppBarUpcomingActionBinding((LinearLayout) rootView, bottomLineView,
          imgActionBarClose, rlHeader, tvActionBarAction, tvActionBarTitle, tvTitleDescription);
    }
    // The id left over from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
