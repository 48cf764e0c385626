/*
 * Binds the schedule calendar layout, whose root is a LinearLayout, to five required child views:
 * a DailyEventView, a RelativeLayout and three custom text views. Both inflate overloads create
 * the tree from the layout resource and hand the root to bind, which checks each id in turn and
 * fails on the first absent one. Only when all five resolve is the root cast and the binding
 * built. Once built, the binding holds fixed references and does no further lookups.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.calendarview.DailyEventView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentScheduleCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DailyEventView dailyView;

  @NonNull
  public final RelativeLayout rlScheduleChooseTimeTablet;

  @NonNull
  public final TextViewBoldCustomView tvScheduleCalendarDay;

  @NonNull
  public final TextViewCustomView tvScheduleCalendarDayOfWeek;

  @NonNull
  public final TextViewCustomView tvScheduleCalendarTimeZone;

  private FragmentScheduleCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull DailyEventView dailyView, @NonNull RelativeLayout rlScheduleChooseTimeTablet,
      @NonNull TextViewBoldCustomView tvScheduleCalendarDay,
      @NonNull TextViewCustomView tvScheduleCalendarDayOfWeek,
      @NonNull TextViewCustomView tvScheduleCalendarTimeZone) {
    this.rootView = rootView;
    this.dailyView = dailyView;
    this.rlScheduleChooseTimeTablet = rlScheduleChooseTimeTablet;
    this.tvScheduleCalendarDay = tvScheduleCalendarDay;
    this.tvScheduleCalendarDayOfWeek = tvScheduleCalendarDayOfWeek;
    this.tvScheduleCalendarTimeZone = tvScheduleCalendarTimeZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only shapes the layout params, and the
    // manual addView below is what attaches the root.
    View root = inflater.inflate(R.layout.fragment_schedule_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any missing lookup jump straight to the error path; because id is
    // assigned just before each lookup, it still holds the failing id when the block is left.
    missingId: {
      id = R.id.dailyView;
      DailyEventView dailyView = ViewBindings.findChildViewById(rootView, id);
      if (dailyView == null) {
        break missingId;
      }

      id = R.id.rlScheduleChooseTimeTablet;
      RelativeLayout rlScheduleChooseTimeTablet = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduleChooseTimeTablet == null) {
        break missingId;
      }

      id = R.id.tvScheduleCalendarDay;
      TextViewBoldCustomView tvScheduleCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCalendarDay == null) {
        break missingId;
      }

      id = R.id.tvScheduleCalendarDayOfWeek;
      TextViewCustomView tvScheduleCalendarDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCalendarDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tvScheduleCalendarTimeZone;
      TextViewCustomView tvScheduleCalendarTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCalendarTimeZone == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a LinearLayout raises
      // ClassCastException rather than the missing-view error.
      return new FragmentScheduleCalendarBinding((LinearLayout) rootView, dailyView,
          rlScheduleChooseTimeTablet, tvScheduleCalendarDay, tvScheduleCalendarDayOfWeek,
          tvScheduleCalendarTimeZone);
    }
    // Turns the numeric id into its resource name for the message; for example, if
    // tvScheduleCalendarDay and tvScheduleCalendarTimeZone were both absent, only
    // tvScheduleCalendarDay is reported, since the checks stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
