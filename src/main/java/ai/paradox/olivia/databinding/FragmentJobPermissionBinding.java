/*
 * Binds the fragment_job_permission layout and exposes its list, search bar and divider line. All
 * three children are required: bind checks them in the order list, search bar, line, stops at the
 * first one that is absent, and only after all three are found does it cast the root to
 * LinearLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentJobPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null on a built instance, since bind refuses to construct one otherwise; the same holds
   * for sbcSearchJob and vLineBottomSearch.
   */
  @NonNull
  public final RecyclerView rvJob;

  @NonNull
  public final SearchBarCustomView sbcSearchJob;

  @NonNull
  public final View vLineBottomSearch;

  /**
   * Private so that instances come only from bind, after all three lookups have succeeded.
   */
  private FragmentJobPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvJob, @NonNull SearchBarCustomView sbcSearchJob,
      @NonNull View vLineBottomSearch) {
    this.rootView = rootView;
    this.rvJob = rvJob;
    this.sbcSearchJob = sbcSearchJob;
    this.vLineBottomSearch = vLineBottomSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_job_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobPermissionBinding bind(@NonNull View rootView) {
    // A missing required view throws with its resource name.
    int id;
    // The checks stop at the first failure, so when several views are missing only the earliest is
    // reported; e.g. with both rvJob and sbcSearchJob absent, id is R.id.rvJob at the break and
    // the message names rvJob.
    missingId: {
      id = R.id.rvJob;
      RecyclerView rvJob = ViewBindings.findChildViewById(rootView, id);
      if (rvJob == null) {
        break missingId;
      }

      id = R.id.sbcSearchJob;
      SearchBarCustomView sbcSearchJob = ViewBindings.findChildViewById(rootView, id);
      if (sbcSearchJob == null) {
        break missingId;
      }

      id = R.id.vLineBottomSearch;
      View vLineBottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottomSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three children
      // were found.
      return new FragmentJobPermissionBinding((LinearLayout) rootView, rvJob, sbcSearchJob,
          vLineBottomSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
