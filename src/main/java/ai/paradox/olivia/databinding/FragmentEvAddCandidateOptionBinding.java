/*
 * Binds a layout whose root is itself a RecyclerView, so bind needs no child lookups. It checks
 * the root for null and exposes it both as the root and as rCVList. inflate builds
 * R.layout.fragment_ev_add_candidate_option and delegates to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentEvAddCandidateOptionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rCVList;

  private FragmentEvAddCandidateOptionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rCVList) {
    this.rootView = rootView;
    this.rCVList = rCVList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvAddCandidateOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvAddCandidateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ev_add_candidate_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvAddCandidateOptionBinding bind(@NonNull View rootView) {
    // An explicit check, because the @NonNull annotation alone does not stop a null argument at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list, so rCVList and getRoot return the same object. A root of any other
    // type fails this cast with ClassCastException.
    RecyclerView rCVList = (RecyclerView) rootView;

    return new FragmentEvAddCandidateOptionBinding((RecyclerView) rootView, rCVList);
  }
}
