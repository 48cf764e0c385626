/*
 * Binds a layout holding a search bar, a recycler list, a header and a no-data text to typed
 * references. Inflation from R.layout.fragment_mobility_job_select feeds bind. bind checks five
 * child views as required, reuses the root as llRoot, wraps the footer include in its own binding,
 * and throws on the first required view that is absent. The container, the footer and both line
 * views may be null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMobilityJobSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContent;

  /**
   * A nested binding, not a view: bind wraps the included footer with FooterOneButtonBinding.bind,
   * or stores null when the include is absent.
   */
  @Nullable
  public final FooterOneButtonBinding llFooter;

  /**
   * Same object as the root returned by getRoot; bind assigns it without a lookup.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RecyclerView rcvMobilityJob;

  @NonNull
  public final SearchBarCustomView sbcvSearch;

  @NonNull
  public final TextViewSemiBoldCustomView tvHeader;

  @NonNull
  public final TextViewCustomView tvNoData;

  @Nullable
  public final View vTopLine;

  @Nullable
  public final View viewLine;

  private FragmentMobilityJobSelectBinding(@NonNull RelativeLayout rootView,
      @Nullable LinearLayout llContainer, @NonNull LinearLayout llContent,
      @Nullable FooterOneButtonBinding llFooter, @NonNull RelativeLayout llRoot,
      @NonNull RecyclerView rcvMobilityJob, @NonNull SearchBarCustomView sbcvSearch,
      @NonNull TextViewSemiBoldCustomView tvHeader, @NonNull TextViewCustomView tvNoData,
      @Nullable View vTopLine, @Nullable View viewLine) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.llFooter = llFooter;
    this.llRoot = llRoot;
    this.rcvMobilityJob = rcvMobilityJob;
    this.sbcvSearch = sbcvSearch;
    this.tvHeader = tvHeader;
    this.tvNoData = tvNoData;
    this.vTopLine = vTopLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilityJobSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilityJobSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mobility_job_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobilityJobSelectBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and is reported by its id.
    int id;
    missingId: {
      // This first lookup is optional, so id is overwritten before any check could use it; at any
      // break, id holds the required view just tested.
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFooter;
      View llFooter = ViewBindings.findChildViewById(rootView, id);
      FooterOneButtonBinding binding_llFooter;
      if (llFooter != null) {
        binding_llFooter = FooterOneButtonBinding.bind(llFooter);
      }
      else {
        binding_llFooter = null;
      }

      // The cast demands a RelativeLayout root; otherwise ClassCastException is thrown here,
      // before the later required checks.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.rcvMobilityJob;
      RecyclerView rcvMobilityJob = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this order, so if both the list and the search bar are missing, only the
      // list id is reported.
      if (rcvMobilityJob == null) {
        break missingId;
      }

      id = R.id.sbcvSearch;
      SearchBarCustomView sbcvSearch = ViewBindings.findChildViewById(rootView, id);
      if (sbcvSearch == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewSemiBoldCustomView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextViewCustomView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The two line views are looked up last and never checked, so their absence leaves the
      // fields null without an error.
      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);

      return new FragmentMobilityJobSelectBinding((RelativeLayout) rootView, llContainer, llContent,
          binding_llFooter, llRoot, rcvMobilityJob, sbcvSearch, tvHeader, tvNoData, vTopLine,
          viewLine);
    }
    // getResourceName gives the full name of id with package and type, so the message identifies
    // the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
