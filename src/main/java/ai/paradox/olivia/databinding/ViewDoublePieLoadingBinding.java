/*
 * Binds the view_double_pie_loading layout, whose LinearLayout root holds two sub-layouts, each
 * wrapped in its own ViewLongTouchPointBinding. inflate builds the tree and calls bind. bind finds
 * each sub-layout's root view by id and passes it to ViewLongTouchPointBinding.bind, so the
 * children of each sub-layout are reached through those nested bindings rather than through fields
 * here.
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

public final class ViewDoublePieLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding, not a View. Its getRoot gives the sub-layout's root view,
   * and that binding's own fields give the views inside it.
   */
  @NonNull
  public final ViewLongTouchPointBinding llFirstPoint;

  @NonNull
  public final ViewLongTouchPointBinding llSecondPoint;

  private ViewDoublePieLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLongTouchPointBinding llFirstPoint,
      @NonNull ViewLongTouchPointBinding llSecondPoint) {
    this.rootView = rootView;
    this.llFirstPoint = llFirstPoint;
    this.llSecondPoint = llSecondPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoublePieLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoublePieLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attachment is done by hand only on request; a null parent in
    // that case fails at addView.
    View root = inflater.inflate(R.layout.view_double_pie_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoublePieLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llFirstPoint;
      // The lookup only has to find the sub-layout's root view; its inner views are resolved by
      // the nested bind call that follows.
      View llFirstPoint = ViewBindings.findChildViewById(rootView, id);
      if (llFirstPoint == null) {
        break missingId;
      }
      // The nested bind runs before llSecondPoint is looked up. Whatever that call throws for the
      // first subtree propagates before the second one is checked.
      ViewLongTouchPointBinding binding_llFirstPoint = ViewLongTouchPointBinding.bind(llFirstPoint);

      id = R.id.llSecondPoint;
      View llSecondPoint = ViewBindings.findChildViewById(rootView, id);
      if (llSecondPoint == null) {
        break missingId;
      }
      ViewLongTouchPointBinding binding_llSecondPoint = ViewLongTouchPointBinding.bind(llSecondPoint);

      return new ViewDoublePieLoadingBinding((LinearLayout) rootView, binding_llFirstPoint,
          binding_llSecondPoint);
    }
    // Only a missing sub-layout root reaches this path; id then holds R.id.llFirstPoint or
    // R.id.llSecondPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
