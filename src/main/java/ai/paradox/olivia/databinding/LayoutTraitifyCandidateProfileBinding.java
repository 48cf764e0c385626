/*
 * Binds the candidate-profile views of layout_traitify_candidate_profile under a RelativeLayout
 * root. bind resolves five required views, each of which ends binding with an exception if absent,
 * and one optional view, rlSourceMulSelect, which is stored as null when missing. inflate builds
 * the tree and always hands the inflated root to bind, so both entry points share the same lookup
 * and error rules.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.SelectCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTraitifyCandidateProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCandidateInfo;

  /**
   * The only nullable field here: it is null when the layout has no rlSourceMulSelect, so callers
   * must check it before use.
   */
  @Nullable
  public final RelativeLayout rlSourceMulSelect;

  @NonNull
  public final SelectCustomView svMultilingualSelect;

  @NonNull
  public final TextViewCustomView tvAssessmentInfo;

  @NonNull
  public final TextViewBoldCustomView tvCandidateFullName;

  @NonNull
  public final TextViewBoldCustomView tvCandidateStandName;

  private LayoutTraitifyCandidateProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCandidateInfo, @Nullable RelativeLayout rlSourceMulSelect,
      @NonNull SelectCustomView svMultilingualSelect,
      @NonNull TextViewCustomView tvAssessmentInfo,
      @NonNull TextViewBoldCustomView tvCandidateFullName,
      @NonNull TextViewBoldCustomView tvCandidateStandName) {
    this.rootView = rootView;
    this.llCandidateInfo = llCandidateInfo;
    this.rlSourceMulSelect = rlSourceMulSelect;
    this.svMultilingualSelect = svMultilingualSelect;
    this.tvAssessmentInfo = tvAssessmentInfo;
    this.tvCandidateFullName = tvCandidateFullName;
    this.tvCandidateStandName = tvCandidateStandName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTraitifyCandidateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTraitifyCandidateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent, so bind receives the
    // layout's own top view.
    View root = inflater.inflate(R.layout.layout_traitify_candidate_profile, parent, false);
    if (attachToParent) {
      // Attaching is manual, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTraitifyCandidateProfileBinding bind(@NonNull View rootView) {
    int id;
    // A break from any required lookup jumps past the return to the throw at the end of the
    // method.
    missingId: {
      id = R.id.llCandidateInfo;
      LinearLayout llCandidateInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCandidateInfo == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.rlSourceMulSelect;
      // No null check follows, so a missing rlSourceMulSelect is kept as null instead of ending
      // the lookup.
      RelativeLayout rlSourceMulSelect = ViewBindings.findChildViewById(rootView, id);

      // This reassignment means the optional ID is never what the exception reports. After any
      // break, id names a required view.
      id = R.id.svMultilingualSelect;
      SelectCustomView svMultilingualSelect = ViewBindings.findChildViewById(rootView, id);
      if (svMultilingualSelect == null) {
        break missingId;
      }

      id = R.id.tvAssessmentInfo;
      TextViewCustomView tvAssessmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentInfo == null) {
        break missingId;
      }

      id = R.id.tvCandidateFullName;
      TextViewBoldCustomView tvCandidateFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateFullName == null) {
        break missingId;
      }

      id = R.id.tvCandidateStandName;
      TextViewBoldCustomView tvCandidateStandName = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateStandName == null) {
        break missingId;
      }

      // rlSourceMulSelect may be null here; every other argument has passed its null check. The
      // cast requires a RelativeLayout root.
      return new LayoutTraitifyCandidateProfileBinding((RelativeLayout) rootView, llCandidateInfo,
          rlSourceMulSelect, svMultilingualSelect, tvAssessmentInfo, tvCandidateFullName,
          tvCandidateStandName);
    }
    // Resolves the first missing required ID to its full resource name for the message, e.g.
    // tvAssessmentInfo when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
