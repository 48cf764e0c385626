/*
 * Wraps the item_upcoming layout so callers get its CardView root and four child views as typed
 * fields. Both inflate overloads build the view tree and hand it to bind. bind casts the root,
 * looks up each child by id in a fixed order, and then either builds the binding or throws an
 * exception naming the first missing id. Instances come only from bind, since the constructor is
 * private.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUpcomingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as the private root, because bind passes rootView for both.
   */
  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final ImageView imgUpcomingIcon;

  @NonNull
  public final LinearLayout llUpcomingTimes;

  @NonNull
  public final TextViewCustomView tvUpcomingName;

  @NonNull
  public final TextViewBoldCustomView tvUpcomingStatus;

  private ItemUpcomingBinding(@NonNull CardView rootView, @NonNull CardView cvLogin,
      @NonNull ImageView imgUpcomingIcon, @NonNull LinearLayout llUpcomingTimes,
      @NonNull TextViewCustomView tvUpcomingName, @NonNull TextViewBoldCustomView tvUpcomingStatus) {
    this.rootView = rootView;
    this.cvLogin = cvLogin;
    this.imgUpcomingIcon = imgUpcomingIcon;
    this.llUpcomingTimes = llUpcomingTimes;
    this.tvUpcomingName = tvUpcomingName;
    this.tvUpcomingStatus = tvUpcomingStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The view is added below only when asked.
    View root = inflater.inflate(R.layout.item_upcoming, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null, so a parent
      // is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than with the missing-id error.
      CardView cvLogin = (CardView) rootView;

      id = R.id.imgUpcomingIcon;
      ImageView imgUpcomingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUpcomingIcon == null) {
        break missingId;
      }

      id = R.id.llUpcomingTimes;
      LinearLayout llUpcomingTimes = ViewBindings.findChildViewById(rootView, id);
      if (llUpcomingTimes == null) {
        break missingId;
      }

      id = R.id.tvUpcomingName;
      TextViewCustomView tvUpcomingName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingName == null) {
        break missingId;
      }

      id = R.id.tvUpcomingStatus;
      TextViewBoldCustomView tvUpcomingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingStatus == null) {
        break missingId;
      }

      return new ItemUpcomingBinding((CardView) rootView, cvLogin, imgUpcomingIcon, llUpcomingTimes,
          tvUpcomingName, tvUpcomingStatus);
    }
    // id still holds the last value set before the break, which is the first missing view in
    // lookup order. For example, if both the name and status views are absent, tvUpcomingName is
    // reported, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
