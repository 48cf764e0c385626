/*
 * Binds the item_day_selected layout, a LinearLayout root with required tvDate and tvDay children
 * and an optional viewSunday. inflate builds the root without attaching it, adds it to the parent
 * only if attachToParent is true, and then calls bind. In bind each required lookup first records
 * its ID; a null result breaks out of the labelled block and the recorded ID is turned into a
 * resource name for the exception. The viewSunday lookup bypasses id, so a layout without it still
 * binds.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDaySelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tvDate;

  @NonNull
  public final TextViewCustomView tvDay;

  /**
   * Holds null when the layout has no viewSunday child, so every use needs a null check.
   */
  @Nullable
  public final View viewSunday;

  private ItemDaySelectedBinding(@NonNull LinearLayout rootView, @NonNull View tvDate,
      @NonNull TextViewCustomView tvDay, @Nullable View viewSunday) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.viewSunday = viewSunday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaySelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDate;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextViewCustomView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      View viewSunday = ViewBindings.findChildViewById(rootView, R.id.viewSunday);

      // Casting only after both required lookups succeed means a missing child is reported first;
      // a root that is not a LinearLayout then fails with ClassCastException.
      return new ItemDaySelectedBinding((LinearLayout) rootView, tvDate, tvDay, viewSunday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
