/*
 * Binds the calendar range layout: a GridView plus two included sub-layouts, each wrapped in its
 * own binding object. bind finds the grid and both include roots by ID, then hands each include
 * root to that layout's own bind. If it cannot find one of the three IDs, it throws a
 * NullPointerException naming the first one missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCalendarRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gVCalendar;

  /**
   * Nested binding rather than a raw view; the footer's child views are reached through this
   * object's fields.
   */
  @NonNull
  public final FooterActionButtonLeftRightOnlyBinding layoutFooter;

  @NonNull
  public final ItemSwipeCalendarHeaderBinding layoutHeader;

  private FragmentCalendarRangeBinding(@NonNull LinearLayout rootView, @NonNull GridView gVCalendar,
      @NonNull FooterActionButtonLeftRightOnlyBinding layoutFooter,
      @NonNull ItemSwipeCalendarHeaderBinding layoutHeader) {
    this.rootView = rootView;
    this.gVCalendar = gVCalendar;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calendar_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gVCalendar;
      GridView gVCalendar = ViewBindings.findChildViewById(rootView, id);
      if (gVCalendar == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      // The include is fetched as a plain View first, because the null check must come before the
      // view is passed to the nested bind.
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // Delegates to the footer layout's bind, which treats the found view as its root.
      FooterActionButtonLeftRightOnlyBinding binding_layoutFooter = FooterActionButtonLeftRightOnlyBinding.bind(layoutFooter);

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      ItemSwipeCalendarHeaderBinding binding_layoutHeader = ItemSwipeCalendarHeaderBinding.bind(layoutHeader);

      return new FragmentCalendarRangeBinding((LinearLayout) rootView, gVCalendar,
          binding_layoutFooter, binding_layoutHeader);
    }
    // id is the ID of the lookup that failed, one of gVCalendar, layoutFooter or layoutHeader,
    // which are checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
