/*
 * Gives typed access to the views of the item_swipe_calendar_header layout, including a nested
 * binding for its week row. inflate ends in bind, and bind requires all six child ids. The
 * weekLayout view is found like the others and then passed to ItemSwipeCalWeeksDaysBinding.bind,
 * so the nested binding is built only after every required view has been found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSwipeCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewBoldCustomView currentMonth;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView prevMonth;

  @NonNull
  public final View viewDotHasNext;

  @NonNull
  public final View viewDotHasPrev;

  /**
   * A nested binding rather than a view; weekLayout.getRoot() gives the row's LinearLayout.
   */
  @NonNull
  public final ItemSwipeCalWeeksDaysBinding weekLayout;

  private ItemSwipeCalendarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewBoldCustomView currentMonth, @NonNull ImageView nextMonth,
      @NonNull ImageView prevMonth, @NonNull View viewDotHasNext, @NonNull View viewDotHasPrev,
      @NonNull ItemSwipeCalWeeksDaysBinding weekLayout) {
    this.rootView = rootView;
    this.currentMonth = currentMonth;
    this.nextMonth = nextMonth;
    this.prevMonth = prevMonth;
    this.viewDotHasNext = viewDotHasNext;
    this.viewDotHasPrev = viewDotHasPrev;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwipeCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwipeCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_swipe_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipeCalendarHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so with both nextMonth and weekLayout missing the message names
    // nextMonth.
    missingId: {
      id = R.id.currentMonth;
      TextViewBoldCustomView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.nextMonth;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.prevMonth;
      ImageView prevMonth = ViewBindings.findChildViewById(rootView, id);
      if (prevMonth == null) {
        break missingId;
      }

      id = R.id.viewDotHasNext;
      View viewDotHasNext = ViewBindings.findChildViewById(rootView, id);
      if (viewDotHasNext == null) {
        break missingId;
      }

      id = R.id.viewDotHasPrev;
      View viewDotHasPrev = ViewBindings.findChildViewById(rootView, id);
      if (viewDotHasPrev == null) {
        break missingId;
      }

      id = R.id.weekLayout;
      // Found as a plain View, so a view of any type passes the null check; the nested bind then
      // casts it to LinearLayout and throws ClassCastException for any other type.
      View weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind's own null check cannot fire from this
      // call.
      ItemSwipeCalWeeksDaysBinding binding_weekLayout = ItemSwipeCalWeeksDaysBinding.bind(weekLayout);

      return new ItemSwipeCalendarHeaderBinding((LinearLayout) rootView, currentMonth, nextMonth,
          prevMonth, viewDotHasNext, viewDotHasPrev, binding_weekLayout);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
