/*
 * Binds the choose-time schedule layout, rooted in a RelativeLayout, to sixteen entries, of which
 * ten are required and six may be absent from the inflated tree. bind looks ids up in field order.
 * A missing required view ends the search with an exception naming it, while a missing optional
 * one just leaves its field null. The optional layoutMonthView entry, when present, is wrapped in
 * its own LayoutMonthViewBinding built from the found view rather than stored as a plain view.
 * Callers must null-check the optional fields before use.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.calendarview.HorizontalCalendar;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentScheduleChoseTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerScheduleChooseTime;

  /**
   * Nullable: bind stores whatever the lookup returns, so this is null when the layout has no
   * hcCalendar id.
   */
  @Nullable
  public final HorizontalCalendar hcCalendar;

  /**
   * Holds a nested binding, not a view; null when the layoutMonthView id is absent, otherwise
   * built by LayoutMonthViewBinding.bind on that subtree.
   */
  @Nullable
  public final LayoutMonthViewBinding layoutMonthView;

  @NonNull
  public final LinearLayout llScheduleAction;

  @Nullable
  public final LinearLayout llScheduleChooseTime;

  @NonNull
  public final LinearLayout llScheduleChooseTimeBanner;

  @NonNull
  public final LinearLayout llScheduleChooseTimes;

  @Nullable
  public final RelativeLayout rlScheduleChooseTimeOver;

  @NonNull
  public final NestedScrollView sCVScheduleChooseTime;

  @NonNull
  public final SwitchCompat swScheduleChooseTimeOverTime;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionMain;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionNerverMind;

  @NonNull
  public final TextViewCustomView tvScheduleChooseTimeInfo;

  @NonNull
  public final TextViewBoldCustomView tvScheduleChooseTimeOverTimeTitle;

  @Nullable
  public final View viewScheduleChooseTime;

  @Nullable
  public final View viewScheduleChooseTimeLine;

  private FragmentScheduleChoseTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerScheduleChooseTime, @Nullable HorizontalCalendar hcCalendar,
      @Nullable LayoutMonthViewBinding layoutMonthView, @NonNull LinearLayout llScheduleAction,
      @Nullable LinearLayout llScheduleChooseTime,
      @NonNull LinearLayout llScheduleChooseTimeBanner,
      @NonNull LinearLayout llScheduleChooseTimes,
      @Nullable RelativeLayout rlScheduleChooseTimeOver,
      @NonNull NestedScrollView sCVScheduleChooseTime,
      @NonNull SwitchCompat swScheduleChooseTimeOverTime,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionMain,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionNerverMind,
      @NonNull TextViewCustomView tvScheduleChooseTimeInfo,
      @NonNull TextViewBoldCustomView tvScheduleChooseTimeOverTimeTitle,
      @Nullable View viewScheduleChooseTime, @Nullable View viewScheduleChooseTimeLine) {
    this.rootView = rootView;
    this.containerScheduleChooseTime = containerScheduleChooseTime;
    this.hcCalendar = hcCalendar;
    this.layoutMonthView = layoutMonthView;
    this.llScheduleAction = llScheduleAction;
    this.llScheduleChooseTime = llScheduleChooseTime;
    this.llScheduleChooseTimeBanner = llScheduleChooseTimeBanner;
    this.llScheduleChooseTimes = llScheduleChooseTimes;
    this.rlScheduleChooseTimeOver = rlScheduleChooseTimeOver;
    this.sCVScheduleChooseTime = sCVScheduleChooseTime;
    this.swScheduleChooseTimeOverTime = swScheduleChooseTimeOverTime;
    this.tvScheduleActionMain = tvScheduleActionMain;
    this.tvScheduleActionNerverMind = tvScheduleActionNerverMind;
    this.tvScheduleChooseTimeInfo = tvScheduleChooseTimeInfo;
    this.tvScheduleChooseTimeOverTimeTitle = tvScheduleChooseTimeOverTimeTitle;
    this.viewScheduleChooseTime = viewScheduleChooseTime;
    this.viewScheduleChooseTimeLine = viewScheduleChooseTimeLine;
  }

  /**
   * Gives the RelativeLayout that bind received as the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleChoseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleChoseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself; attachToParent true
    // then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule_chose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleChoseTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The optional lookups below reassign id but never leave the block, so at the exit id still
    // holds the required id that was just tested.
    missingId: {
      id = R.id.containerScheduleChooseTime;
      FrameLayout containerScheduleChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (containerScheduleChooseTime == null) {
        break missingId;
      }

      id = R.id.hcCalendar;
      // No null check: hcCalendar is optional and is passed on as found, possibly null.
      HorizontalCalendar hcCalendar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutMonthView;
      View layoutMonthView = ViewBindings.findChildViewById(rootView, id);
      LayoutMonthViewBinding binding_layoutMonthView;
      // The nested bind runs only on a found view; when the id is absent the nested binding is
      // left null rather than built.
      if (layoutMonthView != null) {
        binding_layoutMonthView = LayoutMonthViewBinding.bind(layoutMonthView);
      } else {
        binding_layoutMonthView = null;
      }

      id = R.id.llScheduleAction;
      LinearLayout llScheduleAction = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleAction == null) {
        break missingId;
      }

      id = R.id.llScheduleChooseTime;
      // Optional, unlike llScheduleChooseTimes checked just below; the two names differ only by
      // the final s.
      LinearLayout llScheduleChooseTime = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llScheduleChooseTimeBanner;
      LinearLayout llScheduleChooseTimeBanner = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleChooseTimeBanner == null) {
        break missingId;
      }

      id = R.id.llScheduleChooseTimes;
      LinearLayout llScheduleChooseTimes = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleChooseTimes == null) {
        break missingId;
      }

      id = R.id.rlScheduleChooseTimeOver;
      // Optional; a null result is kept and passed to the constructor.
      RelativeLayout rlScheduleChooseTimeOver = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sCVScheduleChooseTime;
      NestedScrollView sCVScheduleChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (sCVScheduleChooseTime == null) {
        break missingId;
      }

      id = R.id.swScheduleChooseTimeOverTime;
      SwitchCompat swScheduleChooseTimeOverTime = ViewBindings.findChildViewById(rootView, id);
      if (swScheduleChooseTimeOverTime == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionMain;
      TextViewSemiBoldCustomView tvScheduleActionMain = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleActionMain == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionNerverMind;
      TextViewSemiBoldCustomView tvScheduleActionNerverMind = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleActionNerverMind == null) {
        break missingId;
      }

      id = R.id.tvScheduleChooseTimeInfo;
      TextViewCustomView tvScheduleChooseTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleChooseTimeInfo == null) {
        break missingId;
      }

      id = R.id.tvScheduleChooseTimeOverTimeTitle;
      TextViewBoldCustomView tvScheduleChooseTimeOverTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleChooseTimeOverTimeTitle == null) {
        break missingId;
      }

      // The last two lookups are optional, so once the required views are all found the method
      // cannot leave the block early and always reaches the constructor.
      id = R.id.viewScheduleChooseTime;
      View viewScheduleChooseTime = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewScheduleChooseTimeLine;
      View viewScheduleChooseTimeLine = ViewBindings.findChildViewById(rootView, id);

      // The cast assumes a RelativeLayout root and throws ClassCastException otherwise; it runs
      // only after every required lookup succeeded.
      return new FragmentScheduleChoseTimeBinding((RelativeLayout) rootView,
          containerScheduleChooseTime, hcCalendar, binding_layoutMonthView, llScheduleAction,
          llScheduleChooseTime, llScheduleChooseTimeBanner, llScheduleChooseTimes,
          rlScheduleChooseTimeOver, sCVScheduleChooseTime, swScheduleChooseTimeOverTime,
          tvScheduleActionMain, tvScheduleActionNerverMind, tvScheduleChooseTimeInfo,
          tvScheduleChooseTimeOverTimeTitle, viewScheduleChooseTime, viewScheduleChooseTimeLine);
    }
    // Example: with both hcCalendar and llScheduleAction absent, the missing hcCalendar passes
    // silently and the message names llScheduleAction, the first required id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
