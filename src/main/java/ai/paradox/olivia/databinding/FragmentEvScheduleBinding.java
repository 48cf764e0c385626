/*
 * Binds the fragment_ev_schedule layout, rooted at a LinearLayout, to three child fields. bind
 * requires flEventSchedule and fails if it is missing. hbvHeaderBar and phcvHeaderBar are looked
 * up unchecked, so either, both or neither may be null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;
import ai.paradox.olivia.fragment.events.ev_detail.schedule.views.HeaderBarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEventSchedule;

  /**
   * Null when absent from the inflated tree, so callers must check before use, as for
   * phcvHeaderBar.
   */
  @Nullable
  public final HeaderBarView hbvHeaderBar;

  @Nullable
  public final PhoneHeaderChildView phcvHeaderBar;

  private FragmentEvScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEventSchedule, @Nullable HeaderBarView hbvHeaderBar,
      @Nullable PhoneHeaderChildView phcvHeaderBar) {
    this.rootView = rootView;
    this.flEventSchedule = flEventSchedule;
    this.hbvHeaderBar = hbvHeaderBar;
    this.phcvHeaderBar = phcvHeaderBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params, then added by hand when
    // attachToParent is true; that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ev_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so that a break leaves this id for the error message.
      id = R.id.flEventSchedule;
      FrameLayout flEventSchedule = ViewBindings.findChildViewById(rootView, id);
      if (flEventSchedule == null) {
        break missingId;
      }

      HeaderBarView hbvHeaderBar = ViewBindings.findChildViewById(rootView, R.id.hbvHeaderBar);

      PhoneHeaderChildView phcvHeaderBar = ViewBindings.findChildViewById(rootView,
          R.id.phcvHeaderBar);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentEvScheduleBinding((LinearLayout) rootView, flEventSchedule, hbvHeaderBar,
          phcvHeaderBar);
    }
    // Only a missing flEventSchedule can bring control here, so the message always names that id's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
