/*
 * Holds typed references to the item_scheduling_timelines_setting_view layout: two
 * ItemMinMaxTimeLineSettingView children, an error text view and the LinearLayout root. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks up the three
 * children in turn and builds the instance only when all three are present; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
import ai.paradox.olivia.fragment.scheduling.view.setting.ItemMinMaxTimeLineSettingView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSchedulingTimelinesSettingViewBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMinMaxTimeLineSettingView itemMaximumTimeline;

  @NonNull
  public final ItemMinMaxTimeLineSettingView itemMinimumTimeline;

  @NonNull
  public final TextViewErrorCustomView tvTimelineError;

  private ItemSchedulingTimelinesSettingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMinMaxTimeLineSettingView itemMaximumTimeline,
      @NonNull ItemMinMaxTimeLineSettingView itemMinimumTimeline,
      @NonNull TextViewErrorCustomView tvTimelineError) {
    this.rootView = rootView;
    this.itemMaximumTimeline = itemMaximumTimeline;
    this.itemMinimumTimeline = itemMinimumTimeline;
    this.tvTimelineError = tvTimelineError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulingTimelinesSettingViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false makes the view standalone and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulingTimelinesSettingViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, which bind
    // needs. The optional attach happens by hand below.
    View root = inflater.inflate(R.layout.item_scheduling_timelines_setting_view, parent, false);
    // If the flag is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulingTimelinesSettingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // The maximum timeline is looked up first, so it is the one reported when both timeline
      // views are missing.
      id = R.id.itemMaximumTimeline;
      ItemMinMaxTimeLineSettingView itemMaximumTimeline = ViewBindings.findChildViewById(rootView, id);
      if (itemMaximumTimeline == null) {
        break missingId;
      }

      id = R.id.itemMinimumTimeline;
      ItemMinMaxTimeLineSettingView itemMinimumTimeline = ViewBindings.findChildViewById(rootView, id);
      if (itemMinimumTimeline == null) {
        break missingId;
      }

      id = R.id.tvTimelineError;
      TextViewErrorCustomView tvTimelineError = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineError == null) {
        break missingId;
      }

      // Reached only if none of the three lookups broke out of the block.
      return new ItemSchedulingTimelinesSettingViewBinding((LinearLayout) rootView,
          itemMaximumTimeline, itemMinimumTimeline, tvTimelineError);
    }
    // id is the value set by the last lookup before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
