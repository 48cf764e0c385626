/*
 * Binds the item_my_profile_permissions layout, a LinearLayout holding two SimpleButtonView
 * entries and a semibold title. Callers get an instance from inflate or from bind on an existing
 * root. bind looks up the three children in order and builds the binding only when all of them
 * exist. Otherwise it throws an exception naming the first missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.myprofile.view.SimpleButtonView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyProfilePermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two SimpleButtonView fields have the same type and differ only by the id they were found
   * under, so their roles come from the layout and not from this class.
   */
  @NonNull
  public final SimpleButtonView lJobAndLocation;

  @NonNull
  public final SimpleButtonView lRequisition;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  private ItemMyProfilePermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleButtonView lJobAndLocation, @NonNull SimpleButtonView lRequisition,
      @NonNull TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.lJobAndLocation = lJobAndLocation;
    this.lRequisition = lRequisition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProfilePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProfilePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The view is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_my_profile_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProfilePermissionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // This checks lJobAndLocation, then lRequisition, then tvTitle. If only lRequisition is
    // missing, the message names lRequisition, because id was set to it just before the failed
    // lookup.
    missingId: {
      id = R.id.lJobAndLocation;
      SimpleButtonView lJobAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (lJobAndLocation == null) {
        break missingId;
      }

      id = R.id.lRequisition;
      SimpleButtonView lRequisition = ViewBindings.findChildViewById(rootView, id);
      if (lRequisition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type raises ClassCastException
      // here.
      return new ItemMyProfilePermissionsBinding((LinearLayout) rootView, lJobAndLocation,
          lRequisition, tvTitle);
    }
    // This turns the remaining id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
