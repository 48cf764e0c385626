/*
 * Gives callers typed access to the child views of the item_schedule_interview_duration layout: an
 * icon, a container, hour and minute spinners, error and title texts, and a plain view. Both
 * inflate overloads inflate the layout detached, add it to the parent only when asked, and pass
 * the root to bind. bind checks the seven ids in a fixed order and builds the object through the
 * private constructor only when all are present. A returned binding therefore has no null fields.
 * The two spinners are exposed directly, so callers set adapters and listeners on them.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents a binding class for a schedule interview duration item layout.
 * The root view is a LinearLayout; bind() throws a NullPointerException
 * naming the first required child view that is missing.
 */
public final class ItemScheduleInterviewDurationBinding implements ViewBinding {
  /**
   * This is the view that bind was given, cast to LinearLayout. Any other root type fails the cast
   * in bind.
   */
  private final LinearLayout rootView;

  public final ImageView imgScheduleTimeIcon;

  public final LinearLayout llScheduleDuration;

  /**
   * The hour and minute values are held in two separate AppCompatSpinner fields, so each needs its
   * own adapter and selection handling.
   */
  public final AppCompatSpinner spinnerActionInterviewHour;

  public final AppCompatSpinner spinnerActionInterviewMinute;

  public final TextViewCustomView tvScheduleDurationError;

  public final TextViewBoldCustomView tvScheduleDurationTitle;

  public final View viewScheduleTime;

  private ItemScheduleInterviewDurationBinding(LinearLayout rootView,
      ImageView imgScheduleTimeIcon, LinearLayout llScheduleDuration,
      AppCompatSpinner spinnerActionInterviewHour,
      AppCompatSpinner spinnerActionInterviewMinute,
      TextViewCustomView tvScheduleDurationError,
      TextViewBoldCustomView tvScheduleDurationTitle, View viewScheduleTime) {
    this.rootView = rootView;
    this.imgScheduleTimeIcon = imgScheduleTimeIcon;
    this.llScheduleDuration = llScheduleDuration;
    this.spinnerActionInterviewHour = spinnerActionInterviewHour;
    this.spinnerActionInterviewMinute = spinnerActionInterviewMinute;
    this.tvScheduleDurationError = tvScheduleDurationError;
    this.tvScheduleDurationTitle = tvScheduleDurationTitle;
    this.viewScheduleTime = viewScheduleTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemScheduleInterviewDurationBinding inflate(
      LayoutInflater inflater) {
    // A null parent leaves the inflater without a parent to build layout params from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static ItemScheduleInterviewDurationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the inflated root as the view
    // passed to bind. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_schedule_interview_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemScheduleInterviewDurationBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Any null lookup jumps past the return to the error path with id naming that view. Because
    // the hour spinner is checked before the minute spinner, a layout lacking both reports
    // spinnerActionInterviewHour.
    missingId: {
      id = R.id.imgScheduleTimeIcon;
      ImageView imgScheduleTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleTimeIcon == null) {
        break missingId;
      }

      id = R.id.llScheduleDuration;
      LinearLayout llScheduleDuration = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleDuration == null) {
        break missingId;
      }

      id = R.id.spinnerActionInterviewHour;
      AppCompatSpinner spinnerActionInterviewHour = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActionInterviewHour == null) {
        break missingId;
      }

      id = R.id.spinnerActionInterviewMinute;
      AppCompatSpinner spinnerActionInterviewMinute = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActionInterviewMinute == null) {
        break missingId;
      }

      id = R.id.tvScheduleDurationError;
      TextViewCustomView tvScheduleDurationError = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDurationError == null) {
        break missingId;
      }

      id = R.id.tvScheduleDurationTitle;
      TextViewBoldCustomView tvScheduleDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDurationTitle == null) {
        break missingId;
      }

      id = R.id.viewScheduleTime;
      View viewScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduleTime == null) {
        break missingId;
      }

      // This is reached only when all seven views were found, so the constructor never receives a
      // null.
      return new ItemScheduleInterviewDurationBinding((LinearLayout) rootView, imgScheduleTimeIcon,
          llScheduleDuration, spinnerActionInterviewHour, spinnerActionInterviewMinute,
          tvScheduleDurationError, tvScheduleDurationTitle, viewScheduleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example
    // ai.paradox.olivia:id/viewScheduleTime, rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
