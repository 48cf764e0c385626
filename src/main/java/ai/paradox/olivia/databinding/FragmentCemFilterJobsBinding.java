/*
 * Holds typed references to the views of the filter-jobs fragment layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate overloads, both
 * of which end in bind, or call bind on a root they already have. bind looks up each child view by
 * id and throws a NullPointerException naming the first required view it cannot find. All seven
 * child views are required. The search area is wrapped in its own LayoutSearchLocationBinding
 * rather than held as a plain view. Every field is final and set once in the private constructor,
 * so a binding always reflects the view tree it was built from.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings ({"all", "deprecation", "nullness"})
@SuppressLint ("UseSwitchCompatOrMaterialCode")
public final class FragmentCemFilterJobsBinding implements ViewBinding {
  // The root is kept private and exposed only through getRoot, which narrows the ViewBinding
  // return type to RelativeLayout.
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCEMFilterJobsNoData;

  // Nested binding for the included search layout, so its inner views are reached through this
  // object instead of through separate lookups.
  @NonNull
  public final LayoutSearchLocationBinding layoutCEMFilterJobsSearch;

  @NonNull
  public final LinearLayout llCEMFilterJobsNoData;

  @NonNull
  public final RecyclerView rCVCEMFilterJobs;

  @NonNull
  public final TextViewCustomView tvCEMFilterJobsNoData;

  @NonNull
  public final TextViewSemiBoldCustomView tvCemFilterJobTitle;

  @NonNull
  public final View viewLine;

  // Private, so bind is the only way to build an instance, and each non-null field has passed its
  // null check there.
  private FragmentCemFilterJobsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCEMFilterJobsNoData,
      @NonNull LayoutSearchLocationBinding layoutCEMFilterJobsSearch,
      @NonNull LinearLayout llCEMFilterJobsNoData, @NonNull RecyclerView rCVCEMFilterJobs,
      @NonNull TextViewCustomView tvCEMFilterJobsNoData,
      @NonNull TextViewSemiBoldCustomView tvCemFilterJobTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgCEMFilterJobsNoData = imgCEMFilterJobsNoData;
    this.layoutCEMFilterJobsSearch = layoutCEMFilterJobsSearch;
    this.llCEMFilterJobsNoData = llCEMFilterJobsNoData;
    this.rCVCEMFilterJobs = rCVCEMFilterJobs;
    this.tvCEMFilterJobsNoData = tvCEMFilterJobsNoData;
    this.tvCemFilterJobTitle = tvCemFilterJobTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // Passes a null parent and false, so the root gets no layout params from a parent and is
  // returned detached.
  @NonNull
  public static FragmentCemFilterJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCemFilterJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but told not to attach, so it can use the parent for the
    // root's layout params. bind therefore always receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_cem_filter_jobs, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCemFilterJobsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the error path after it. Reaching the return
    // inside the block means every required view was found.
    missingId: {
      id = R.id.imgCEMFilterJobsNoData;
      ImageView imgCEMFilterJobsNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgCEMFilterJobsNoData == null) {
        break missingId;
      }

      id = R.id.layoutCEMFilterJobsSearch;
      View layoutCEMFilterJobsSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutCEMFilterJobsSearch == null) {
        break missingId;
      }
      // The included view becomes its own binding right after its null check, so this bind call
      // never receives null.
      LayoutSearchLocationBinding binding_layoutCEMFilterJobsSearch = LayoutSearchLocationBinding.bind(layoutCEMFilterJobsSearch);

      id = R.id.llCEMFilterJobsNoData;
      LinearLayout llCEMFilterJobsNoData = ViewBindings.findChildViewById(rootView, id);
      if (llCEMFilterJobsNoData == null) {
        break missingId;
      }

      id = R.id.rCVCEMFilterJobs;
      RecyclerView rCVCEMFilterJobs = ViewBindings.findChildViewById(rootView, id);
      if (rCVCEMFilterJobs == null) {
        break missingId;
      }

      id = R.id.tvCEMFilterJobsNoData;
      TextViewCustomView tvCEMFilterJobsNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvCEMFilterJobsNoData == null) {
        break missingId;
      }

      id = R.id.tvCemFilterJobTitle;
      TextViewSemiBoldCustomView tvCemFilterJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCemFilterJobTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type fails here with
      // a ClassCastException even when every child exists.
      return new FragmentCemFilterJobsBinding((RelativeLayout) rootView, imgCEMFilterJobsNoData,
          binding_layoutCEMFilterJobsSearch, llCEMFilterJobsNoData, rCVCEMFilterJobs,
          tvCEMFilterJobsNoData, tvCemFilterJobTitle, viewLine);
    }
    // For example, if only viewLine is absent, id was last set to R.id.viewLine, so the message
    // carries that id's resource name in the package:id/viewLine form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
