/*
 * Binds the demo long-tab layout, a ConstraintLayout root with three child views, each wrapped in
 * its own ViewDoublePieLoadingBinding. bind finds each child by id and stops with a
 * NullPointerException naming the first one absent. Otherwise it hands that child to
 * ViewDoublePieLoadingBinding.bind to get a nested binding before moving on to the next. The three
 * nested bindings are created in the order 1, 2, 3.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDemoLongTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding, not a View; its root is the child view found under the id
   * llDoubleLoading1.
   */
  @NonNull
  public final ViewDoublePieLoadingBinding llDoubleLoading1;

  @NonNull
  public final ViewDoublePieLoadingBinding llDoubleLoading2;

  @NonNull
  public final ViewDoublePieLoadingBinding llDoubleLoading3;

  private LayoutDemoLongTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewDoublePieLoadingBinding llDoubleLoading1,
      @NonNull ViewDoublePieLoadingBinding llDoubleLoading2,
      @NonNull ViewDoublePieLoadingBinding llDoubleLoading3) {
    this.rootView = rootView;
    this.llDoubleLoading1 = llDoubleLoading1;
    this.llDoubleLoading2 = llDoubleLoading2;
    this.llDoubleLoading3 = llDoubleLoading3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemoLongTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemoLongTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_demo_long_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemoLongTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llDoubleLoading1;
      // Looked up as a plain View because only its presence is checked here; turning it into a
      // typed binding is left to the nested bind call below.
      View llDoubleLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleLoading1 == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view. Any
      // exception it throws ends this bind before the later children are looked up.
      ViewDoublePieLoadingBinding binding_llDoubleLoading1 = ViewDoublePieLoadingBinding.bind(llDoubleLoading1);

      id = R.id.llDoubleLoading2;
      View llDoubleLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleLoading2 == null) {
        break missingId;
      }
      ViewDoublePieLoadingBinding binding_llDoubleLoading2 = ViewDoublePieLoadingBinding.bind(llDoubleLoading2);

      id = R.id.llDoubleLoading3;
      View llDoubleLoading3 = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleLoading3 == null) {
        break missingId;
      }
      ViewDoublePieLoadingBinding binding_llDoubleLoading3 = ViewDoublePieLoadingBinding.bind(llDoubleLoading3);

      // Passes the nested bindings rather than the raw views, so callers reach the inner views
      // through llDoubleLoading1 and its siblings.
      return new LayoutDemoLongTabBinding((ConstraintLayout) rootView, binding_llDoubleLoading1,
          binding_llDoubleLoading2, binding_llDoubleLoading3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
