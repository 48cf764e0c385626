/*
 * Holds typed references to the views of the calendar fragment layout, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root view straight to
 * bind. bind looks up each child by its resource ID. Six views are required, and a missing one
 * causes a NullPointerException naming its ID; the rest are stored as found, possibly null. Every
 * field is final and set once in the private constructor.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.calendarview.DailyEventView;
import ai.paradox.olivia.calendarview.HorizontalCalendar;
import ai.paradox.olivia.custom.CustomHeaderView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.myprofile.view.WeekDaysView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * The inflated root; rlRoot holds the same object, because bind casts the one root view for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields marked Nullable hold whatever the lookup returned, so a caller must check them for null
   * before use; bind does not check them.
   */
  @Nullable
  public final TextViewSemiBoldCustomView btnToday;

  @Nullable
  public final CustomHeaderView chvHeader;

  /**
   * Fields marked NonNull are guaranteed by bind, which throws before construction if any of these
   * is absent.
   */
  @NonNull
  public final DailyEventView dailyView;

  @NonNull
  public final FloatingActionButton fabAddEvent;

  @Nullable
  public final FrameLayout flAllCalendarContainer;

  @NonNull
  public final HorizontalCalendar hcCalendar;

  @Nullable
  public final ImageView icCalendarType;

  @Nullable
  public final ImageView imgDotMore;

  @Nullable
  public final ImageView imgLeft;

  @Nullable
  public final ImageView imgRight;

  @Nullable
  public final ConstraintLayout llCalendar;

  /**
   * Typed as plain View, so a caller that needs a specific subclass must cast it.
   */
  @NonNull
  public final View llHeaderMyCalendar;

  @Nullable
  public final LinearLayout llNavigationContent;

  @Nullable
  public final ConstraintLayout llTempLine;

  @Nullable
  public final RelativeLayout rlHeader;

  /**
   * Not a child lookup: bind fills this by casting the root view itself, so it is never null once
   * bind returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @Nullable
  public final TextViewSemiBoldCustomView tvAllCalendars;

  @Nullable
  public final TextViewCustomView tvDescription;

  @Nullable
  public final TextViewSemiBoldCustomView tvHeaderTitle;

  @Nullable
  public final TextViewCustomView tvMonth;

  @Nullable
  public final TextViewCustomView tvPermission;

  @NonNull
  public final TextViewSemiBoldCustomView tvSaveCalendar;

  @Nullable
  public final TextViewCustomView tvTimeZoneName;

  @Nullable
  public final View vLineSave;

  @Nullable
  public final View vTemp;

  @Nullable
  public final View viewLine;

  @Nullable
  public final View viewLineTemp;

  @NonNull
  public final WeekDaysView weekDaysView;

  /**
   * Private, so bind is the only way to get an instance; each argument is stored in the field of
   * the same name.
   */
  private FragmentCalendarBinding(@NonNull RelativeLayout rootView,
      @Nullable TextViewSemiBoldCustomView btnToday, @Nullable CustomHeaderView chvHeader,
      @NonNull DailyEventView dailyView, @NonNull FloatingActionButton fabAddEvent,
      @Nullable FrameLayout flAllCalendarContainer, @NonNull HorizontalCalendar hcCalendar,
      @Nullable ImageView icCalendarType, @Nullable ImageView imgDotMore, @Nullable ImageView imgLeft,
      @Nullable ImageView imgRight, @Nullable ConstraintLayout llCalendar,
      @NonNull View llHeaderMyCalendar, @Nullable LinearLayout llNavigationContent,
      @Nullable ConstraintLayout llTempLine, @Nullable RelativeLayout rlHeader,
      @NonNull RelativeLayout rlRoot, @Nullable TextViewSemiBoldCustomView tvAllCalendars,
      @Nullable TextViewCustomView tvDescription, @Nullable TextViewSemiBoldCustomView tvHeaderTitle,
      @Nullable TextViewCustomView tvMonth, @Nullable TextViewCustomView tvPermission,
      @NonNull TextViewSemiBoldCustomView tvSaveCalendar,
      @Nullable TextViewCustomView tvTimeZoneName, @Nullable View vLineSave, @Nullable View vTemp,
      @Nullable View viewLine, @Nullable View viewLineTemp, @NonNull WeekDaysView weekDaysView) {
    this.rootView = rootView;
    this.btnToday = btnToday;
    this.chvHeader = chvHeader;
    this.dailyView = dailyView;
    this.fabAddEvent = fabAddEvent;
    this.flAllCalendarContainer = flAllCalendarContainer;
    this.hcCalendar = hcCalendar;
    this.icCalendarType = icCalendarType;
    this.imgDotMore = imgDotMore;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.llCalendar = llCalendar;
    this.llHeaderMyCalendar = llHeaderMyCalendar;
    this.llNavigationContent = llNavigationContent;
    this.llTempLine = llTempLine;
    this.rlHeader = rlHeader;
    this.rlRoot = rlRoot;
    this.tvAllCalendars = tvAllCalendars;
    this.tvDescription = tvDescription;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvMonth = tvMonth;
    this.tvPermission = tvPermission;
    this.tvSaveCalendar = tvSaveCalendar;
    this.tvTimeZoneName = tvTimeZoneName;
    this.vLineSave = vLineSave;
    this.vTemp = vTemp;
    this.viewLine = viewLine;
    this.viewLineTemp = viewLineTemp;
    this.weekDaysView = weekDaysView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes get no parent to
    // build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false; parent is still passed so the inflater can build
    // layout parameters for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view throws with its resource name.
    int id;
    // Labeled block: each required lookup that comes back null breaks out of it and skips the
    // return. Control then falls to the throw after the block, with id still holding the resource
    // ID of the failed lookup.
    missingId: {
      // id is set before every lookup, optional ones too, so it always holds the ID of the lookup
      // last tried.
      id = R.id.btnToday;
      TextViewSemiBoldCustomView btnToday = ViewBindings.findChildViewById(rootView, id);

      id = R.id.chvHeader;
      CustomHeaderView chvHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dailyView;
      DailyEventView dailyView = ViewBindings.findChildViewById(rootView, id);
      // First required check. Example: if dailyView is found but fabAddEvent is not, the break
      // happens with id equal to R.id.fabAddEvent. The message names that ID, not an earlier
      // optional view that was also missing.
      if (dailyView == null) {
        break missingId;
      }

      id = R.id.fabAddEvent;
      FloatingActionButton fabAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (fabAddEvent == null) {
        break missingId;
      }

      id = R.id.flAllCalendarContainer;
      FrameLayout flAllCalendarContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.hcCalendar;
      HorizontalCalendar hcCalendar = ViewBindings.findChildViewById(rootView, id);
      if (hcCalendar == null) {
        break missingId;
      }

      id = R.id.icCalendarType;
      ImageView icCalendarType = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgDotMore;
      ImageView imgDotMore = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llCalendar;
      ConstraintLayout llCalendar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llHeaderMyCalendar;
      View llHeaderMyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderMyCalendar == null) {
        break missingId;
      }

      id = R.id.llNavigationContent;
      LinearLayout llNavigationContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llTempLine;
      ConstraintLayout llTempLine = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);

      // The root itself; this cast throws ClassCastException if the root is not a RelativeLayout,
      // before any later lookup runs.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvAllCalendars;
      TextViewSemiBoldCustomView tvAllCalendars = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvHeaderTitle;
      TextViewSemiBoldCustomView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvMonth;
      TextViewCustomView tvMonth = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvPermission;
      TextViewCustomView tvPermission = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvSaveCalendar;
      TextViewSemiBoldCustomView tvSaveCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCalendar == null) {
        break missingId;
      }

      id = R.id.tvTimeZoneName;
      TextViewCustomView tvTimeZoneName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vLineSave;
      View vLineSave = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vTemp;
      View vTemp = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewLineTemp;
      View viewLineTemp = ViewBindings.findChildViewById(rootView, id);

      id = R.id.weekDaysView;
      WeekDaysView weekDaysView = ViewBindings.findChildViewById(rootView, id);
      if (weekDaysView == null) {
        break missingId;
      }

      // Reached only when all six required views were found; the root is cast again for the
      // rootView field.
      return new FragmentCalendarBinding((RelativeLayout) rootView, btnToday, chvHeader, dailyView,
          fabAddEvent, flAllCalendarContainer, hcCalendar, icCalendarType, imgDotMore, imgLeft,
          imgRight, llCalendar, llHeaderMyCalendar, llNavigationContent, llTempLine, rlHeader,
          rlRoot, tvAllCalendars, tvDescription, tvHeaderTitle, tvMonth, tvPermission,
          tvSaveCalendar, tvTimeZoneName, vLineSave, vTemp, viewLine, viewLineTemp, weekDaysView);
    }
    // Turns the numeric ID of the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
