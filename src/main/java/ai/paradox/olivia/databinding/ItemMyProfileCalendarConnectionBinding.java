/*
 * Binds the item_my_profile_calendar_connection layout: inflate inflates it and passes the root to
 * bind. bind looks up each child by id in field order, wraps the llData include root in an
 * ItemDropDownBinding, and throws on the first missing view. Every field is required, so a
 * constructed instance never holds a null view. The root must be a LinearLayout for the final cast
 * to succeed.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.myprofile.view.SpinnerSelectView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyProfileCalendarConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, built from the include root found under R.id.llData.
   */
  @NonNull
  public final ItemDropDownBinding llData;

  @NonNull
  public final RecyclerView rCVDetail;

  @NonNull
  public final SpinnerSelectView spTimeZone;

  @NonNull
  public final TextViewSemiBoldCustomView tvBusyDay;

  @NonNull
  public final TextViewCustomView tvBusyDayDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvCopy;

  @NonNull
  public final TextViewSemiBoldCustomView tvEditAvailable;

  @NonNull
  public final TextViewCustomView tvLink;

  @NonNull
  public final TextViewSemiBoldCustomView tvOpenInterviewTime;

  @NonNull
  public final TextViewCustomView tvOpenInterviewTimeDes;

  @NonNull
  public final TextViewCustomView tvSendUrl;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ItemMyProfileCalendarConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDropDownBinding llData, @NonNull RecyclerView rCVDetail,
      @NonNull SpinnerSelectView spTimeZone, @NonNull TextViewSemiBoldCustomView tvBusyDay,
      @NonNull TextViewCustomView tvBusyDayDes, @NonNull TextViewSemiBoldCustomView tvCopy,
      @NonNull TextViewSemiBoldCustomView tvEditAvailable, @NonNull TextViewCustomView tvLink,
      @NonNull TextViewSemiBoldCustomView tvOpenInterviewTime,
      @NonNull TextViewCustomView tvOpenInterviewTimeDes, @NonNull TextViewCustomView tvSendUrl,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llData = llData;
    this.rCVDetail = rCVDetail;
    this.spTimeZone = spTimeZone;
    this.tvBusyDay = tvBusyDay;
    this.tvBusyDayDes = tvBusyDayDes;
    this.tvCopy = tvCopy;
    this.tvEditAvailable = tvEditAvailable;
    this.tvLink = tvLink;
    this.tvOpenInterviewTime = tvOpenInterviewTime;
    this.tvOpenInterviewTimeDes = tvOpenInterviewTimeDes;
    this.tvSendUrl = tvSendUrl;
    this.vLine = vLine;
  }

  /**
   * Returns the inflated root typed as LinearLayout, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProfileCalendarConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProfileCalendarConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_profile_calendar_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProfileCalendarConnectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // Each step first stores the id, then looks it up and breaks on null. On exit, id therefore
    // holds the first absent view in field order, and views after it are never checked.
    missingId: {
      id = R.id.llData;
      View llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }
      // ItemDropDownBinding.bind checks the include's own children and may throw its own
      // missing-view error before the remaining ids here are checked.
      ItemDropDownBinding binding_llData = ItemDropDownBinding.bind(llData);

      id = R.id.rCVDetail;
      RecyclerView rCVDetail = ViewBindings.findChildViewById(rootView, id);
      if (rCVDetail == null) {
        break missingId;
      }

      id = R.id.spTimeZone;
      // findChildViewById is generic, so a view of another type carrying this id fails with
      // ClassCastException at this assignment rather than returning null.
      SpinnerSelectView spTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (spTimeZone == null) {
        break missingId;
      }

      id = R.id.tvBusyDay;
      TextViewSemiBoldCustomView tvBusyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBusyDay == null) {
        break missingId;
      }

      id = R.id.tvBusyDayDes;
      TextViewCustomView tvBusyDayDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBusyDayDes == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextViewSemiBoldCustomView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvEditAvailable;
      TextViewSemiBoldCustomView tvEditAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAvailable == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextViewCustomView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvOpenInterviewTime;
      TextViewSemiBoldCustomView tvOpenInterviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInterviewTime == null) {
        break missingId;
      }

      id = R.id.tvOpenInterviewTimeDes;
      TextViewCustomView tvOpenInterviewTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInterviewTimeDes == null) {
        break missingId;
      }

      id = R.id.tvSendUrl;
      TextViewCustomView tvSendUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUrl == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Only the root is cast, to LinearLayout; a root of any other type throws ClassCastException
      // here even after all children were found.
      return new ItemMyProfileCalendarConnectionBinding((LinearLayout) rootView, binding_llData,
          rCVDetail, spTimeZone, tvBusyDay, tvBusyDayDes, tvCopy, tvEditAvailable, tvLink,
          tvOpenInterviewTime, tvOpenInterviewTimeDes, tvSendUrl, vLine);
    }
    // For example, if tvSendUrl is absent the message ends in package:id/tvSendUrl, since
    // getResourceName returns the package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
