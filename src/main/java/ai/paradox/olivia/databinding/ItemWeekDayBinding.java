/*
 * Binds item_week_day, keeping the root as a plain View that is never cast. The layout has one
 * required child and one that may be absent. bind throws only when tvName is missing, while
 * viewSelected is looked up but stays null when not found, so callers must null-check it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWeekDayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View tvName;

  @Nullable
  public final View viewSelected;

  private ItemWeekDayBinding(@NonNull View rootView, @NonNull View tvName,
      @Nullable View viewSelected) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      View tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Optional view: not present in every layout configuration
      id = R.id.viewSelected;
      // No null check follows, so a missing viewSelected is stored as null instead of causing a
      // break. The id set just above is never used afterwards, because the block returns next.
      View viewSelected = ViewBindings.findChildViewById(rootView, id);

      return new ItemWeekDayBinding(rootView, tvName, viewSelected);
    }
    // tvName is the only id checked before a break, so it is the only name this can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
