/*
 * Binds the item_upcoming_filter layout, whose LinearLayout root holds an ImageView and a
 * TextViewCustomView. inflate builds the tree and defers to bind. bind looks up the two children
 * in order, then casts the root and constructs the binding. The first absent child aborts with an
 * exception naming its id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUpcomingFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUpcomingFilterSelected;

  @NonNull
  public final TextViewCustomView tvUpcomingFilterName;

  private ItemUpcomingFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUpcomingFilterSelected,
      @NonNull TextViewCustomView tvUpcomingFilterName) {
    this.rootView = rootView;
    this.imgUpcomingFilterSelected = imgUpcomingFilterSelected;
    this.tvUpcomingFilterName = tvUpcomingFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attachment is left to the check below. That check
    // dereferences parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_upcoming_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgUpcomingFilterSelected;
      // A view found under this id but of another type fails with ClassCastException at this
      // assignment, not with the missing-view error.
      ImageView imgUpcomingFilterSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgUpcomingFilterSelected == null) {
        break missingId;
      }

      id = R.id.tvUpcomingFilterName;
      TextViewCustomView tvUpcomingFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingFilterName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ItemUpcomingFilterBinding((LinearLayout) rootView, imgUpcomingFilterSelected,
          tvUpcomingFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
