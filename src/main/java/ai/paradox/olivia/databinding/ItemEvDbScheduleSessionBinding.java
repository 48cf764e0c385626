/*
 * Holds the six text views of the item_ev_db_schedule_session layout: session name, time,
 * duration, interview count, password and join-button text. inflate creates the tree, and bind
 * resolves each child under the root by id in field order. The constructor runs only after all six
 * are found. The root stays an untyped View, so no layout type is required of it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEvDbScheduleSessionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvBtnJoin;

  @NonNull
  public final TextViewCustomView tvCountInterview;

  @NonNull
  public final TextViewCustomView tvDuration;

  @NonNull
  public final TextViewCustomView tvPassword;

  @NonNull
  public final TextViewSemiBoldCustomView tvSessionName;

  @NonNull
  public final TextViewCustomView tvTime;

  private ItemEvDbScheduleSessionBinding(@NonNull View rootView,
      @NonNull TextViewSemiBoldCustomView tvBtnJoin,
      @NonNull TextViewCustomView tvCountInterview, @NonNull TextViewCustomView tvDuration,
      @NonNull TextViewCustomView tvPassword,
      @NonNull TextViewSemiBoldCustomView tvSessionName, @NonNull TextViewCustomView tvTime) {
    this.rootView = rootView;
    this.tvBtnJoin = tvBtnJoin;
    this.tvCountInterview = tvCountInterview;
    this.tvDuration = tvDuration;
    this.tvPassword = tvPassword;
    this.tvSessionName = tvSessionName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvDbScheduleSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvDbScheduleSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true, the addView below
    // attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_ev_db_schedule_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvDbScheduleSessionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent child. If tvDuration and tvTime are both missing, the break
    // happens at tvDuration, and the views found before it are discarded.
    missingId: {
      id = R.id.tvBtnJoin;
      TextViewSemiBoldCustomView tvBtnJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnJoin == null) {
        break missingId;
      }

      id = R.id.tvCountInterview;
      TextViewCustomView tvCountInterview = ViewBindings.findChildViewById(rootView, id);
      if (tvCountInterview == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextViewCustomView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextViewCustomView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvSessionName;
      TextViewSemiBoldCustomView tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewCustomView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemEvDbScheduleSessionBinding(rootView, tvBtnJoin, tvCountInterview, tvDuration,
          tvPassword, tvSessionName, tvTime);
    }
    // The message has the form "Missing required view with ID: package:id/tvPassword", naming
    // whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
