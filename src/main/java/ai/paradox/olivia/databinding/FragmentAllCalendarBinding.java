/*
 * Binds the calendar layout, whose root is a ConstraintLayout exposed both by getRoot and as
 * rlRoot, together with a FrameLayout container and a RecyclerView that must both be present.
 * inflate creates the root from R.layout.fragment_all_calendar and defers to bind, which throws a
 * NullPointerException naming the first missing required view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAllCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAllCalendarContainer;

  @NonNull
  public final RecyclerView rclMyCalendar;

  @NonNull
  public final ConstraintLayout rlRoot;

  private FragmentAllCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAllCalendarContainer, @NonNull RecyclerView rclMyCalendar,
      @NonNull ConstraintLayout rlRoot) {
    this.rootView = rootView;
    this.flAllCalendarContainer = flAllCalendarContainer;
    this.rclMyCalendar = rclMyCalendar;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false so parent only supplies layout params; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_all_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and id is updated before each, so if flAllCalendarContainer and
      // rclMyCalendar were both missing, the message names flAllCalendarContainer.
      id = R.id.flAllCalendarContainer;
      FrameLayout flAllCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAllCalendarContainer == null) {
        break missingId;
      }

      id = R.id.rclMyCalendar;
      RecyclerView rclMyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rclMyCalendar == null) {
        break missingId;
      }

      // rlRoot is not searched for because it is the root itself. When the root is another type,
      // this fails with a ClassCastException rather than the missing-view error.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      return new FragmentAllCalendarBinding((ConstraintLayout) rootView, flAllCalendarContainer,
          rclMyCalendar, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
