/*
 * Binds the schedule-message layout, a RelativeLayout root holding two semi-bold text views, a
 * title and a message view. inflate builds the view tree and hands it to bind. bind looks up the
 * title and then the message, and throws a NullPointerException naming the first ID that is
 * absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMessageScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both text fields share the TextViewSemiBoldCustomView type, so only their IDs tell them apart
   * during binding.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleMessageTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleMessageView;

  private LayoutMessageScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewSemiBoldCustomView tvScheduleMessageTitle,
      @NonNull TextViewSemiBoldCustomView tvScheduleMessageView) {
    this.rootView = rootView;
    this.tvScheduleMessageTitle = tvScheduleMessageTitle;
    this.tvScheduleMessageView = tvScheduleMessageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the view joins the parent only through the
    // explicit addView when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title lookup runs first, so if both views are missing, the error names
      // tvScheduleMessageTitle.
      id = R.id.tvScheduleMessageTitle;
      TextViewSemiBoldCustomView tvScheduleMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvScheduleMessageView;
      TextViewSemiBoldCustomView tvScheduleMessageView = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleMessageView == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws a ClassCastException if the inflated root has
      // another class.
      return new LayoutMessageScheduleBinding((RelativeLayout) rootView, tvScheduleMessageTitle,
          tvScheduleMessageView);
    }
    // The resource name of the failing ID is appended to a fixed prefix to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
