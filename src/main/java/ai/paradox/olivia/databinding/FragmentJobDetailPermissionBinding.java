/*
 * Binds the fragment_job_detail_permission layout, whose root is the RecyclerView itself, so bind
 * does no child lookup and only checks and casts the root.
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

public final class FragmentJobDetailPermissionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RecyclerView rvSimpleJob;

  private FragmentJobDetailPermissionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSimpleJob) {
    this.rootView = rootView;
    this.rvSimpleJob = rvSimpleJob;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobDetailPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobDetailPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_job_detail_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobDetailPermissionBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this explicit check is what turns a null root into a named
    // failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a RecyclerView.
    RecyclerView rvSimpleJob = (RecyclerView) rootView;

    return new FragmentJobDetailPermissionBinding((RecyclerView) rootView, rvSimpleJob);
  }
}
