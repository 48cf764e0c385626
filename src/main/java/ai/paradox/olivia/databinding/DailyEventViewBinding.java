/*
 * Holds typed references to the views of the daily_event_view layout, whose root is a
 * CustomEventScrollView. Both inflate methods funnel into bind, which looks up each child by ID in
 * a fixed order, stops at the first one missing and throws a NullPointerException with that view's
 * resource name. The scroll view is exposed twice, as the root and as sCVEvents, and both refer to
 * the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.calendarview.CustomEventScrollView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DailyEventViewBinding implements ViewBinding {
  @NonNull
  private final CustomEventScrollView rootView;

  @NonNull
  public final View currentTimeLineView;

  @NonNull
  public final LinearLayout currentTimeMarkerLinearLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlEvent;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * Same object as rootView; bind takes it from the root instead of searching the children for it.
   */
  @NonNull
  public final CustomEventScrollView sCVEvents;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, so each child field arrives already null-checked.
   */
  private DailyEventViewBinding(@NonNull CustomEventScrollView rootView,
      @NonNull View currentTimeLineView, @NonNull LinearLayout currentTimeMarkerLinearLayout,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlEvent,
      @NonNull RelativeLayout rlTime, @NonNull CustomEventScrollView sCVEvents,
      @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.currentTimeLineView = currentTimeLineView;
    this.currentTimeMarkerLinearLayout = currentTimeMarkerLinearLayout;
    this.llContent = llContent;
    this.rlEvent = rlEvent;
    this.rlTime = rlTime;
    this.sCVEvents = sCVEvents;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CustomEventScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, so the
    // casts in bind hold; attaching to the parent happens separately below.
    View root = inflater.inflate(R.layout.daily_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyEventViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this block carries the ID of the view that
    // was not found to the error message after it.
    missingId: {
      id = R.id.currentTimeLineView;
      View currentTimeLineView = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeLineView == null) {
        break missingId;
      }

      id = R.id.currentTimeMarkerLinearLayout;
      LinearLayout currentTimeMarkerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeMarkerLinearLayout == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlEvent;
      RelativeLayout rlEvent = ViewBindings.findChildViewById(rootView, id);
      if (rlEvent == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      // No null check is needed because nothing is searched; a root of another type fails here
      // with a ClassCastException before the remaining lookups run.
      CustomEventScrollView sCVEvents = (CustomEventScrollView) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DailyEventViewBinding((CustomEventScrollView) rootView, currentTimeLineView,
          currentTimeMarkerLinearLayout, llContent, rlEvent, rlTime, sCVEvents, view, viewLine);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so a missing
    // viewLine is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
