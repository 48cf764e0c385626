/*
 * Binds the month-view layout: a CompactCalendarView, a next and a previous image view, and a year
 * text view under a RelativeLayout root. inflate and bind follow the same path as the other
 * bindings. The four children are looked up in a fixed order, and the first one missing ends
 * binding with a NullPointerException that names its ID. A returned binding therefore always holds
 * all four views.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.monthcalendar.CompactCalendarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMonthViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field gives callers the calendar view itself, so month navigation and year display are
   * driven from outside the binding through these public fields.
   */
  @NonNull
  public final CompactCalendarView compactCalendarView;

  @NonNull
  public final ImageView imgMonthViewNext;

  @NonNull
  public final ImageView imgMonthViewPre;

  @NonNull
  public final TextViewCustomView tvMonthViewYear;

  private LayoutMonthViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CompactCalendarView compactCalendarView, @NonNull ImageView imgMonthViewNext,
      @NonNull ImageView imgMonthViewPre, @NonNull TextViewCustomView tvMonthViewYear) {
    this.rootView = rootView;
    this.compactCalendarView = compactCalendarView;
    this.imgMonthViewNext = imgMonthViewNext;
    this.imgMonthViewPre = imgMonthViewPre;
    this.tvMonthViewYear = tvMonthViewYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and addView attaches it only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The calendar is checked first, then next, previous and the year text. When several views
      // are missing, this order determines which ID appears in the error.
      id = R.id.compactCalendarView;
      CompactCalendarView compactCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (compactCalendarView == null) {
        break missingId;
      }

      id = R.id.imgMonthViewNext;
      ImageView imgMonthViewNext = ViewBindings.findChildViewById(rootView, id);
      if (imgMonthViewNext == null) {
        break missingId;
      }

      id = R.id.imgMonthViewPre;
      ImageView imgMonthViewPre = ViewBindings.findChildViewById(rootView, id);
      if (imgMonthViewPre == null) {
        break missingId;
      }

      id = R.id.tvMonthViewYear;
      TextViewCustomView tvMonthViewYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthViewYear == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. Swapping the two image views here would
      // silently exchange next and previous, because both have the same type.
      return new LayoutMonthViewBinding((RelativeLayout) rootView, compactCalendarView,
          imgMonthViewNext, imgMonthViewPre, tvMonthViewYear);
    }
    // The integer ID of the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
