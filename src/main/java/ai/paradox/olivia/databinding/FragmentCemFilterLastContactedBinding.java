/*
 * Binds the last-contacted filter layout, whose root is itself a RecyclerView, so there are no
 * child views to look up. bind checks the root for null and then uses that same object both as the
 * root and as rvCEMFilterContacted, so the two fields always refer to one view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings ({"all", "deprecation", "nullness"})
@SuppressLint ("UseSwitchCompatOrMaterialCode")
public final class FragmentCemFilterLastContactedBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCEMFilterContacted;

  private FragmentCemFilterLastContactedBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvCEMFilterContacted) {
    this.rootView = rootView;
    this.rvCEMFilterContacted = rvCEMFilterContacted;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCemFilterLastContactedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCemFilterLastContactedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params, and attaching happens separately, so
    // bind gets the RecyclerView itself.
    View root = inflater.inflate(R.layout.fragment_cem_filter_last_contacted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCemFilterLastContactedBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what stops a binding from holding a null root;
    // it fails early with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws a ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView rvCEMFilterContacted = (RecyclerView) rootView;

    return new FragmentCemFilterLastContactedBinding((RecyclerView) rootView, rvCEMFilterContacted);
  }
}
