/*
 * Binds the fragment_user_form layout. bind finds an included banner view and a RecyclerView below
 * the LinearLayout root, and wraps the banner in its own AppBarActionTabHireBinding. The inflate
 * overloads build the view tree first and then delegate to bind. Both views are required, and a
 * missing one ends in an exception that names its ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarActionTabHireBinding rlEmployeeBanner;

  @NonNull
  public final RecyclerView rvUserForm;

  private FragmentUserFormBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarActionTabHireBinding rlEmployeeBanner, @NonNull RecyclerView rvUserForm) {
    this.rootView = rootView;
    this.rlEmployeeBanner = rlEmployeeBanner;
    this.rvUserForm = rvUserForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it; the inflater
    // itself never attaches the root.
    View root = inflater.inflate(R.layout.fragment_user_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first miss leaves the block, so only one missing ID is
    // reported even when several are absent.
    missingId: {
      id = R.id.rlEmployeeBanner;
      View rlEmployeeBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlEmployeeBanner == null) {
        break missingId;
      }
      // The banner is wrapped only after its null check, so the nested bind never receives null.
      // The field holds this wrapper rather than the raw View, and the banner's inner views are
      // reached through it.
      AppBarActionTabHireBinding binding_rlEmployeeBanner = AppBarActionTabHireBinding.bind(rlEmployeeBanner);

      id = R.id.rvUserForm;
      RecyclerView rvUserForm = ViewBindings.findChildViewById(rootView, id);
      if (rvUserForm == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentUserFormBinding((LinearLayout) rootView, binding_rlEmployeeBanner,
          rvUserForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
