/*
 * Wraps the root LinearLayout of the item_swipe_cal_weeks_days layout and exposes no child views,
 * so bind only rejects null and casts. ItemSwipeCalendarHeaderBinding calls bind on its week row
 * to build its nested binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSwipeCalWeeksDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSwipeCalWeeksDaysBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwipeCalWeeksDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwipeCalWeeksDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only when asked; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_swipe_cal_weeks_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipeCalWeeksDaysBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what rejects a null root; a non-null
    // view that is not a LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSwipeCalWeeksDaysBinding((LinearLayout) rootView);
  }
}
