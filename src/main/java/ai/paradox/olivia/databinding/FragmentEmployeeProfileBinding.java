/*
 * Gives typed access to the employee profile layout, whose root is kept as a plain View. Only
 * flList is required. cLList, layoutAction and vTop are null when absent, and layoutAction is
 * wrapped in a footer binding. bind fills rlRoot with the root itself rather than finding it by
 * id, so rlRoot and getRoot return the same view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEmployeeProfileBinding implements ViewBinding {
  /**
   * Typed as View, so bind needs no cast and accepts a root of any type.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final ConstraintLayout cLList;

  @NonNull
  public final FrameLayout flList;

  @Nullable
  public final FooterOneButtonBinding layoutAction;

  /**
   * Always the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final View rlRoot;

  @Nullable
  public final View vTop;

  private FragmentEmployeeProfileBinding(@NonNull View rootView,
      @Nullable ConstraintLayout cLList, @NonNull FrameLayout flList,
      @Nullable FooterOneButtonBinding layoutAction, @NonNull View rlRoot, @Nullable View vTop) {
    this.rootView = rootView;
    this.cLList = cLList;
    this.flList = flList;
    this.layoutAction = layoutAction;
    this.rlRoot = rlRoot;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching follows, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_employee_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      ConstraintLayout cLList = ViewBindings.findChildViewById(rootView, id = R.id.cLList);

      FrameLayout flList = ViewBindings.findChildViewById(rootView, id = R.id.flList);
      if (flList == null) {
        break missingId;
      }

      View layoutAction = ViewBindings.findChildViewById(rootView, id = R.id.layoutAction);
      FooterOneButtonBinding binding_layoutAction;
      // The nested binding is built only when the child exists, because its bind needs a real
      // view; otherwise the field is null.
      if (layoutAction != null) {
        binding_layoutAction = FooterOneButtonBinding.bind(layoutAction);
      } else {
        binding_layoutAction = null;
      }

      View vTop = ViewBindings.findChildViewById(rootView, id = R.id.vTop);

      // rootView is passed twice, once as the root and once as rlRoot.
      return new FragmentEmployeeProfileBinding(rootView, cLList, flList, binding_layoutAction,
          rootView, vTop);
    }
    // Only the flList check breaks, so id is R.id.flList whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
