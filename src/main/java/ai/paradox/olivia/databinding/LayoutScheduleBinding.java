/*
 * Binds layout_schedule, whose root is a RelativeLayout. The inflate overloads build the tree and
 * call bind, which checks eight required children and two optional ones in declaration order
 * before constructing the holder. A missing required view ends binding with a NullPointerException
 * naming its id. imgInterviewEdit and tvInterviewEdit are stored as null when the inflated layout
 * lacks them, so callers must check them before use.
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

public final class LayoutScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgInboxDetailInterviewIcon;

  /**
   * May be null; unlike the required fields, bind does not verify that this view exists.
   */
  @Nullable
  public final ImageView imgInterviewEdit;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llScheduleAction;

  @NonNull
  public final LinearLayout llScheduleActionWaiting;

  @NonNull
  public final TextViewCustomView tvInboxDetailCancelInterview;

  @NonNull
  public final TextViewSemiBoldCustomView tvInboxDetailDateTime;

  @NonNull
  public final TextViewCustomView tvInboxDetailReschedule;

  @Nullable
  public final TextViewSemiBoldCustomView tvInterviewEdit;

  /**
   * Typed as View, so any view carrying this id satisfies the lookup, and callers get only the
   * View API unless they cast.
   */
  @NonNull
  public final View tvScheduleActionJoin;

  private LayoutScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgInboxDetailInterviewIcon, @Nullable ImageView imgInterviewEdit,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llScheduleAction,
      @NonNull LinearLayout llScheduleActionWaiting,
      @NonNull TextViewCustomView tvInboxDetailCancelInterview,
      @NonNull TextViewSemiBoldCustomView tvInboxDetailDateTime,
      @NonNull TextViewCustomView tvInboxDetailReschedule,
      @Nullable TextViewSemiBoldCustomView tvInterviewEdit, @NonNull View tvScheduleActionJoin) {
    this.rootView = rootView;
    this.imgInboxDetailInterviewIcon = imgInboxDetailInterviewIcon;
    this.imgInterviewEdit = imgInterviewEdit;
    this.llAction = llAction;
    this.llScheduleAction = llScheduleAction;
    this.llScheduleActionWaiting = llScheduleActionWaiting;
    this.tvInboxDetailCancelInterview = tvInboxDetailCancelInterview;
    this.tvInboxDetailDateTime = tvInboxDetailDateTime;
    this.tvInboxDetailReschedule = tvInboxDetailReschedule;
    this.tvInterviewEdit = tvInterviewEdit;
    this.tvScheduleActionJoin = tvScheduleActionJoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root for bind. addView then performs
    // the attachment when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleBinding bind(@NonNull View rootView) {
    // Set before every required lookup, so after a break it identifies the missing view for the
    // message built below the block.
    int id;
    missingId: {
      id = R.id.imgInboxDetailInterviewIcon;
      ImageView imgInboxDetailInterviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgInboxDetailInterviewIcon == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      ImageView imgInterviewEdit = ViewBindings.findChildViewById(rootView, R.id.imgInterviewEdit);

      // The optional imgInterviewEdit lookup above passes its id directly, leaving this variable
      // and the control flow untouched when that view is absent.
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llScheduleAction;
      LinearLayout llScheduleAction = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleAction == null) {
        break missingId;
      }

      id = R.id.llScheduleActionWaiting;
      LinearLayout llScheduleActionWaiting = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleActionWaiting == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailCancelInterview;
      TextViewCustomView tvInboxDetailCancelInterview = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxDetailCancelInterview == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailDateTime;
      TextViewSemiBoldCustomView tvInboxDetailDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxDetailDateTime == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailReschedule;
      TextViewCustomView tvInboxDetailReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxDetailReschedule == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      TextViewSemiBoldCustomView tvInterviewEdit = ViewBindings.findChildViewById(rootView,
          R.id.tvInterviewEdit);

      // This is the last required check; the optional tvInterviewEdit lookup before it cannot
      // trigger the error path.
      id = R.id.tvScheduleActionJoin;
      View tvScheduleActionJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleActionJoin == null) {
        break missingId;
      }

      // Reached only after all eight required views resolved. The cast here is where a root of
      // another type would raise ClassCastException.
      return new LayoutScheduleBinding((RelativeLayout) rootView, imgInboxDetailInterviewIcon,
          imgInterviewEdit, llAction, llScheduleAction, llScheduleActionWaiting,
          tvInboxDetailCancelInterview, tvInboxDetailDateTime, tvInboxDetailReschedule,
          tvInterviewEdit, tvScheduleActionJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if llScheduleActionWaiting is missing, the message names that id even though
    // llAction and llScheduleAction were already found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
