/*
 * Binds eight custom setting views, held in a LinearLayout root, to typed fields. Callers either
 * use an inflate overload, which builds the layout and passes its root to bind, or call bind
 * directly on a root that is already inflated. bind looks up each child in declaration order and
 * stops at the first missing one, throwing a NullPointerException that names its id. All eight are
 * required, so a returned binding never has a null field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.fragment.scheduling.view.setting.CandidateTimezoneSettingView;
import ai.paradox.olivia.fragment.scheduling.view.setting.DetermineSchedulingApproachSettingView;
import ai.paradox.olivia.fragment.scheduling.view.setting.HaveAttendeeScheduleItvSettingView;
import ai.paradox.olivia.fragment.scheduling.view.setting.LimitReschedulingItvSettingView;
import ai.paradox.olivia.fragment.scheduling.view.setting.PrivateCalendarEventSettingView;
import ai.paradox.olivia.fragment.scheduling.view.setting.SchedulingTimelinesSettingView;
import ai.paradox.olivia.fragment.scheduling.view.setting.TravelRequiredSettingView;
import ai.paradox.olivia.fragment.scheduling.view.setting.VirtualItvUrlSettingView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every view field is final and set once in the constructor, so the binding always refers to the
 * same view objects it was built from.
 */
public final class FragmentAdvanceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CandidateTimezoneSettingView candidateTimezoneSetting;

  @NonNull
  public final DetermineSchedulingApproachSettingView determineSchedulingApproachSetting;

  @NonNull
  public final HaveAttendeeScheduleItvSettingView haveAttendeeScheduleItvSetting;

  /**
   * The field and its id read limitReschedulingInterviewsSetting while the type is
   * LimitReschedulingItvSettingView. bind looks the view up by
   * R.id.limitReschedulingInterviewsSetting, so renaming that id in the layout means changing this
   * lookup too.
   */
  @NonNull
  public final LimitReschedulingItvSettingView limitReschedulingInterviewsSetting;

  @NonNull
  public final PrivateCalendarEventSettingView privateCalendarEventSetting;

  @NonNull
  public final SchedulingTimelinesSettingView schedulingTimelinesSetting;

  @NonNull
  public final TravelRequiredSettingView travelRequiredSetting;

  @NonNull
  public final VirtualItvUrlSettingView virtualItvUrlSetting;

  /**
   * Private, so bind is the only path that builds an instance, and only after all eight lookups
   * succeed.
   */
  private FragmentAdvanceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CandidateTimezoneSettingView candidateTimezoneSetting,
      @NonNull DetermineSchedulingApproachSettingView determineSchedulingApproachSetting,
      @NonNull HaveAttendeeScheduleItvSettingView haveAttendeeScheduleItvSetting,
      @NonNull LimitReschedulingItvSettingView limitReschedulingInterviewsSetting,
      @NonNull PrivateCalendarEventSettingView privateCalendarEventSetting,
      @NonNull SchedulingTimelinesSettingView schedulingTimelinesSetting,
      @NonNull TravelRequiredSettingView travelRequiredSetting,
      @NonNull VirtualItvUrlSettingView virtualItvUrlSetting) {
    this.rootView = rootView;
    this.candidateTimezoneSetting = candidateTimezoneSetting;
    this.determineSchedulingApproachSetting = determineSchedulingApproachSetting;
    this.haveAttendeeScheduleItvSetting = haveAttendeeScheduleItvSetting;
    this.limitReschedulingInterviewsSetting = limitReschedulingInterviewsSetting;
    this.privateCalendarEventSetting = privateCalendarEventSetting;
    this.schedulingTimelinesSetting = schedulingTimelinesSetting;
    this.travelRequiredSetting = travelRequiredSetting;
    this.virtualItvUrlSetting = virtualItvUrlSetting;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the LinearLayout root handed to bind, the view a fragment would return as its
    // content.
    return rootView;
  }

  @NonNull
  public static FragmentAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params while root stays
    // the inflated LinearLayout. If attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_advance_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so inflating and binding an existing root apply the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static FragmentAdvanceSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // The id variable is set just before each lookup, so on a break it names the view that failed.
    missingId: {
      id = R.id.candidateTimezoneSetting;
      // findChildViewById returns a generic type, so the cast happens at this assignment. A view
      // with this id but of another class throws ClassCastException before the null check is
      // reached.
      CandidateTimezoneSettingView candidateTimezoneSetting = ViewBindings.findChildViewById(rootView, id);
      if (candidateTimezoneSetting == null) {
        break missingId;
      }

      id = R.id.determineSchedulingApproachSetting;
      DetermineSchedulingApproachSettingView determineSchedulingApproachSetting = ViewBindings.findChildViewById(rootView, id);
      if (determineSchedulingApproachSetting == null) {
        break missingId;
      }

      id = R.id.haveAttendeeScheduleItvSetting;
      HaveAttendeeScheduleItvSettingView haveAttendeeScheduleItvSetting = ViewBindings.findChildViewById(rootView, id);
      if (haveAttendeeScheduleItvSetting == null) {
        break missingId;
      }

      id = R.id.limitReschedulingInterviewsSetting;
      LimitReschedulingItvSettingView limitReschedulingInterviewsSetting = ViewBindings.findChildViewById(rootView, id);
      if (limitReschedulingInterviewsSetting == null) {
        break missingId;
      }

      id = R.id.privateCalendarEventSetting;
      PrivateCalendarEventSettingView privateCalendarEventSetting = ViewBindings.findChildViewById(rootView, id);
      if (privateCalendarEventSetting == null) {
        break missingId;
      }

      id = R.id.schedulingTimelinesSetting;
      SchedulingTimelinesSettingView schedulingTimelinesSetting = ViewBindings.findChildViewById(rootView, id);
      if (schedulingTimelinesSetting == null) {
        break missingId;
      }

      id = R.id.travelRequiredSetting;
      TravelRequiredSettingView travelRequiredSetting = ViewBindings.findChildViewById(rootView, id);
      if (travelRequiredSetting == null) {
        break missingId;
      }

      id = R.id.virtualItvUrlSetting;
      VirtualItvUrlSettingView virtualItvUrlSetting = ViewBindings.findChildViewById(rootView, id);
      if (virtualItvUrlSetting == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentAdvanceSettingBinding((LinearLayout) rootView, candidateTimezoneSetting,
          determineSchedulingApproachSetting, haveAttendeeScheduleItvSetting,
          limitReschedulingInterviewsSetting, privateCalendarEventSetting,
          schedulingTimelinesSetting, travelRequiredSetting, virtualItvUrlSetting);
    }
    // For example, if the first five setting views exist but schedulingTimelinesSetting does not,
    // id holds R.id.schedulingTimelinesSetting here. The message then ends in
    // id/schedulingTimelinesSetting, and the last two views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
