/*
 * Binds the views of the footer_cem_filter layout to typed fields, so callers reach each child
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate overloads or passes an existing root to bind. Both paths end in bind, which finds every
 * child, checks the required ones and builds a holder whose fields are final. The root view also
 * serves as the action row. The flow layout field may be null, so code that uses it must check it
 * first.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.FlowLayout;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterCemFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the layout has no view with the flCemFilter id. Every other field is non-null once
   * construction succeeds.
   */
  @Nullable
  public final FlowLayout flCemFilter;

  /**
   * bind fills this from the root itself, so it is the same view object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout llFooterCEMFilterAction;

  @NonNull
  public final RelativeLayout llFooterCEMFilterInfo;

  @NonNull
  public final ProgressBar pBCEMFilter;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCEMFilterApply;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCEMFilterCancel;

  @NonNull
  public final TextViewCustomView tvFooterCEMFilterCandidates;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCEMFilterClear;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCEMFilterSaveSegment;

  @NonNull
  public final View viewFooterCEMFilter;

  /**
   * Only bind calls this, after confirming that each required view exists, so the non-null
   * annotations on the fields hold for every instance.
   */
  private FooterCemFilterBinding(@NonNull RelativeLayout rootView,
      @Nullable FlowLayout flCemFilter, @NonNull RelativeLayout llFooterCEMFilterAction,
      @NonNull RelativeLayout llFooterCEMFilterInfo, @NonNull ProgressBar pBCEMFilter,
      @NonNull TextViewSemiBoldCustomView tvFooterCEMFilterApply,
      @NonNull TextViewSemiBoldCustomView tvFooterCEMFilterCancel,
      @NonNull TextViewCustomView tvFooterCEMFilterCandidates,
      @NonNull TextViewSemiBoldCustomView tvFooterCEMFilterClear,
      @NonNull TextViewSemiBoldCustomView tvFooterCEMFilterSaveSegment,
      @NonNull View viewFooterCEMFilter) {
    this.rootView = rootView;
    this.flCemFilter = flCemFilter;
    this.llFooterCEMFilterAction = llFooterCEMFilterAction;
    this.llFooterCEMFilterInfo = llFooterCEMFilterInfo;
    this.pBCEMFilter = pBCEMFilter;
    this.tvFooterCEMFilterApply = tvFooterCEMFilterApply;
    this.tvFooterCEMFilterCancel = tvFooterCEMFilterCancel;
    this.tvFooterCEMFilterCandidates = tvFooterCEMFilterCandidates;
    this.tvFooterCEMFilterClear = tvFooterCEMFilterClear;
    this.tvFooterCEMFilterSaveSegment = tvFooterCEMFilterSaveSegment;
    this.viewFooterCEMFilter = viewFooterCEMFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FooterCemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false so the root still gets layout
   * params from it, and then it is added by hand. With attachToParent true, a null parent fails at
   * addView.
   */
  @NonNull
  public static FooterCemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_cem_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterCemFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which view the error names. If both the progress bar and the clear
    // button are absent, id holds the pBCEMFilter id at the first break, so the message names
    // pBCEMFilter.
    missingId: {
      // Optional view, not present in every layout variant.
      FlowLayout flCemFilter = ViewBindings.findChildViewById(rootView, R.id.flCemFilter);

      // findChildViewById searches only the root's descendants, so the root's own view is taken by
      // a cast. A root that is not a RelativeLayout throws ClassCastException here, not the
      // missing-view exception.
      RelativeLayout llFooterCEMFilterAction = (RelativeLayout) rootView;

      id = R.id.llFooterCEMFilterInfo;
      RelativeLayout llFooterCEMFilterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFooterCEMFilterInfo == null) {
        break missingId;
      }

      id = R.id.pBCEMFilter;
      ProgressBar pBCEMFilter = ViewBindings.findChildViewById(rootView, id);
      if (pBCEMFilter == null) {
        break missingId;
      }

      id = R.id.tvFooterCEMFilterApply;
      TextViewSemiBoldCustomView tvFooterCEMFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterCEMFilterApply == null) {
        break missingId;
      }

      id = R.id.tvFooterCEMFilterCancel;
      TextViewSemiBoldCustomView tvFooterCEMFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterCEMFilterCancel == null) {
        break missingId;
      }

      id = R.id.tvFooterCEMFilterCandidates;
      TextViewCustomView tvFooterCEMFilterCandidates = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterCEMFilterCandidates == null) {
        break missingId;
      }

      id = R.id.tvFooterCEMFilterClear;
      TextViewSemiBoldCustomView tvFooterCEMFilterClear = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterCEMFilterClear == null) {
        break missingId;
      }

      id = R.id.tvFooterCEMFilterSaveSegment;
      TextViewSemiBoldCustomView tvFooterCEMFilterSaveSegment = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterCEMFilterSaveSegment == null) {
        break missingId;
      }

      id = R.id.viewFooterCEMFilter;
      View viewFooterCEMFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooterCEMFilter == null) {
        break missingId;
      }

      return new FooterCemFilterBinding((RelativeLayout) rootView, flCemFilter,
          llFooterCEMFilterAction, llFooterCEMFilterInfo, pBCEMFilter, tvFooterCEMFilterApply,
          tvFooterCEMFilterCancel, tvFooterCEMFilterCandidates, tvFooterCEMFilterClear,
          tvFooterCEMFilterSaveSegment, viewFooterCEMFilter);
    }
    // Turns the numeric id into its full resource name for the message. This runs only after a
    // break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
