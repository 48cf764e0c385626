/*
 * Binds the fragment_jobs layout: a search section, a jobs container and a scroll view that must
 * exist, and a card, a back icon, a title row and a title text that may be absent. bind scans the
 * ids in field order, leaves the optional ones null when missing, and wraps the search section in
 * its own binding. It stops at the first missing required view. Both inflate overloads hand their
 * new root to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentJobsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated layout has no view with this id; imgBack, rlLocationTitle and
   * tvActionBarTitle follow the same rule, so callers must check each one.
   */
  @Nullable
  public final CardView cvContainer;

  @Nullable
  public final ImageView imgBack;

  /**
   * Nested binding built from the search section view, not the raw view.
   */
  @NonNull
  public final LayoutSearchLocationBinding layoutSearch;

  @NonNull
  public final LinearLayout llJobs;

  @Nullable
  public final RelativeLayout rlLocationTitle;

  @NonNull
  public final NestedScrollView svCompany;

  @Nullable
  public final TextViewBoldCustomView tvActionBarTitle;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private FragmentJobsBinding(@NonNull LinearLayout rootView, @Nullable CardView cvContainer,
      @Nullable ImageView imgBack, @NonNull LayoutSearchLocationBinding layoutSearch,
      @NonNull LinearLayout llJobs, @Nullable RelativeLayout rlLocationTitle,
      @NonNull NestedScrollView svCompany, @Nullable TextViewBoldCustomView tvActionBarTitle) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.imgBack = imgBack;
    this.layoutSearch = layoutSearch;
    this.llJobs = llJobs;
    this.rlLocationTitle = rlLocationTitle;
    this.svCompany = svCompany;
    this.tvActionBarTitle = tvActionBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobsBinding bind(@NonNull View rootView) {
    // Optional views may be absent; a missing required view throws with its resource name.
    int id;
    // Optional lookups only reassign id and never break, so the message can only name a required
    // view; e.g. if layoutSearch is missing, id has moved past cvContainer and imgBack to
    // R.id.layoutSearch when the block breaks.
    missingId: {
      id = R.id.cvContainer;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutSearch;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always receives a real view.
      LayoutSearchLocationBinding binding_layoutSearch = LayoutSearchLocationBinding.bind(layoutSearch);

      id = R.id.llJobs;
      LinearLayout llJobs = ViewBindings.findChildViewById(rootView, id);
      if (llJobs == null) {
        break missingId;
      }

      id = R.id.rlLocationTitle;
      RelativeLayout rlLocationTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.svCompany;
      NestedScrollView svCompany = ViewBindings.findChildViewById(rootView, id);
      if (svCompany == null) {
        break missingId;
      }

      id = R.id.tvActionBarTitle;
      TextViewBoldCustomView tvActionBarTitle = ViewBindings.findChildViewById(rootView, id);

      // Throws ClassCastException if the root is not a LinearLayout, even when every required
      // child was found.
      return new FragmentJobsBinding((LinearLayout) rootView, cvContainer, imgBack,
          binding_layoutSearch, llJobs, rlLocationTitle, svCompany, tvActionBarTitle);
    }
    // getResourceName returns the full package:type/entry form of the failing id, which identifies
    // the missing view in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
