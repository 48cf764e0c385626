/*
 * Inflates or wraps the scheduling-method layout, whose LinearLayout root holds three nested item
 * layouts, and exposes each nested layout as its own ItemSchedulingMethodBinding. Both inflate
 * overloads end in bind. bind looks up the three children by id in a fixed order, binds each one,
 * and builds the instance. The fields are final, so a binding stays tied to the one view tree it
 * was built from.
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
import androidx.viewbinding.ViewBindings;

public final class LayoutSchedulingMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemSchedulingMethodBinding itemAnyOrder;

  @NonNull
  public final ItemSchedulingMethodBinding itemInOrder;

  @NonNull
  public final ItemSchedulingMethodBinding itemMultipleDays;

  private LayoutSchedulingMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSchedulingMethodBinding itemAnyOrder,
      @NonNull ItemSchedulingMethodBinding itemInOrder,
      @NonNull ItemSchedulingMethodBinding itemMultipleDays) {
    this.rootView = rootView;
    this.itemAnyOrder = itemAnyOrder;
    this.itemInOrder = itemInOrder;
    this.itemMultipleDays = itemMultipleDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchedulingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchedulingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so parent only supplies layout params
    // here and the view is added exactly once, by addView below. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_scheduling_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchedulingMethodBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each step sets id before it searches, so on break id names the first missing view and the
    // later lookups are skipped. For example, with itemInOrder absent the error names itemInOrder
    // and itemMultipleDays is never searched.
    missingId: {
      id = R.id.itemAnyOrder;
      View itemAnyOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemAnyOrder == null) {
        break missingId;
      }
      // The first item is bound before the next one is checked, so if a later lookup fails this
      // binding is simply dropped.
      ItemSchedulingMethodBinding binding_itemAnyOrder = ItemSchedulingMethodBinding.bind(itemAnyOrder);

      id = R.id.itemInOrder;
      View itemInOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemInOrder == null) {
        break missingId;
      }
      ItemSchedulingMethodBinding binding_itemInOrder = ItemSchedulingMethodBinding.bind(itemInOrder);

      id = R.id.itemMultipleDays;
      View itemMultipleDays = ViewBindings.findChildViewById(rootView, id);
      if (itemMultipleDays == null) {
        break missingId;
      }
      ItemSchedulingMethodBinding binding_itemMultipleDays = ItemSchedulingMethodBinding.bind(itemMultipleDays);

      // The cast requires the passed view to be this layout's LinearLayout root; any other root
      // type throws ClassCastException here.
      return new LayoutSchedulingMethodBinding((LinearLayout) rootView, binding_itemAnyOrder,
          binding_itemInOrder, binding_itemMultipleDays);
    }
    // Reached only through a break. The saved id becomes its resource name, of the form
    // package:id/itemInOrder, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
