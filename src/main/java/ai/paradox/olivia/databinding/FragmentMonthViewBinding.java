/*
 * Binds a month calendar layout to typed references: the calendar view, next and previous image
 * views, and the year text. Inflation from R.layout.fragment_month_view feeds bind, which requires
 * all four and throws on the first absent one. A built object therefore never has a null field.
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

public final class FragmentMonthViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompactCalendarView compactCalendarView;

  @NonNull
  public final ImageView imgMonthViewNext;

  @NonNull
  public final ImageView imgMonthViewPre;

  @NonNull
  public final TextViewCustomView tvMonthViewYear;

  /**
   * Only bind calls this, after each argument passed its null check.
   */
  private FragmentMonthViewBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching requires a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthViewBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order and each sets id first, so with several views missing the
      // exception names the calendar view before the images or text.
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

      // The cast needs a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentMonthViewBinding((RelativeLayout) rootView, compactCalendarView,
          imgMonthViewNext, imgMonthViewPre, tvMonthViewYear);
    }
    // Reached only by a break, so id is the missing view's; getResourceName expands it to a full
    // name with package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
