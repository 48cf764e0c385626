/*
 * Inflates or wraps the item_status layout and exposes a checkbox, three image views, two linear
 * layouts, two semibold text views and a plain view, all under a FrameLayout root. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and then
 * pass it to bind. bind checks nine child IDs in a fixed order and constructs the binding only
 * when every one resolves. A missing child makes bind throw a NullPointerException whose message
 * names the first ID that failed, so later IDs are never checked.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBoxScaleCustomView cbItemStatus;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgItemStatus;

  @NonNull
  public final ImageView imgStatusExpand;

  @NonNull
  public final LinearLayout llItemStatus;

  @NonNull
  public final LinearLayout llStatusDetail;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatusName;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatusNumber;

  /**
   * Typed as plain View, so bind checks only that a view with this ID exists, not what kind it is.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Private, so the only construction path is bind, which calls it after all nine lookups succeed,
   * so none of the nine child fields can be null.
   */
  private ItemStatusBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBoxScaleCustomView cbItemStatus, @NonNull ImageView imgExpand,
      @NonNull ImageView imgItemStatus, @NonNull ImageView imgStatusExpand,
      @NonNull LinearLayout llItemStatus, @NonNull LinearLayout llStatusDetail,
      @NonNull TextViewSemiBoldCustomView tvStatusName,
      @NonNull TextViewSemiBoldCustomView tvStatusNumber, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.cbItemStatus = cbItemStatus;
    this.imgExpand = imgExpand;
    this.imgItemStatus = imgItemStatus;
    this.imgStatusExpand = imgStatusExpand;
    this.llItemStatus = llItemStatus;
    this.llStatusDetail = llStatusDetail;
    this.tvStatusName = tvStatusName;
    this.tvStatusNumber = tvStatusNumber;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout params stay unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create matching layout params, while attachToRoot
    // false defers attachment to the explicit addView. That call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all nine checks. id is reassigned before each
    // lookup, so whatever it holds at a break is the ID that returned null.
    missingId: {
      id = R.id.cbItemStatus;
      // The lookup is generic, so each result is cast to the declared field type on assignment. A
      // view with the right ID but the wrong class throws ClassCastException rather than taking
      // the missing-view path.
      CheckBoxScaleCustomView cbItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbItemStatus == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.imgItemStatus;
      ImageView imgItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgItemStatus == null) {
        break missingId;
      }

      id = R.id.imgStatusExpand;
      ImageView imgStatusExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusExpand == null) {
        break missingId;
      }

      id = R.id.llItemStatus;
      LinearLayout llItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (llItemStatus == null) {
        break missingId;
      }

      id = R.id.llStatusDetail;
      LinearLayout llStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (llStatusDetail == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextViewSemiBoldCustomView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tvStatusNumber;
      TextViewSemiBoldCustomView tvStatusNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNumber == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after every lookup succeeds. A root of another type
      // therefore fails with ClassCastException at this point.
      return new ItemStatusBinding((FrameLayout) rootView, cbItemStatus, imgExpand, imgItemStatus,
          imgStatusExpand, llItemStatus, llStatusDetail, tvStatusName, tvStatusNumber, viewStatus);
    }
    // For example, if llItemStatus and viewStatus are both absent, the loop stops at llItemStatus
    // first, so only its resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
