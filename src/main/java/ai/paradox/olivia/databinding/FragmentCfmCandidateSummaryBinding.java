/*
 * Binds the candidate summary fragment layout, rooted at a ConstraintLayout. It holds a header
 * bar, a NestedScrollView body, three SectionCardLayout sections alongside the about, evaluation
 * and interview views, and a next-candidate text view. Eleven child views are required.
 * clSummaryContent, cvSummaryDetail and flNextCandidate are optional and are null when the layout
 * lacks them. bind, which both inflate overloads end in, checks the required views in field order
 * and throws a NullPointerException naming the first one missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.SectionCardLayout;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.candidates.CandidateAboutView;
import ai.paradox.olivia.custom.candidates.CandidateItvView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;
import ai.paradox.olivia.fragment.evaluations_candidate.views.EvaluationView;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings ({"all", "deprecation", "nullness"})
@SuppressLint ("UseSwitchCompatOrMaterialCode")
public final class FragmentCfmCandidateSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // This and the next two fields are nullable: each is null when the bound layout has no view with
  // its id, so callers must check before use.
  @Nullable
  public final ConstraintLayout clSummaryContent;

  @Nullable
  public final CardView cvSummaryDetail;

  // flNextCandidate may be null while tvNextCandidate is guaranteed, so code using the text view
  // needs no check but code using this frame does.
  @Nullable
  public final FrameLayout flNextCandidate;

  @NonNull
  public final View headerViewLine;

  @NonNull
  public final CandidateAboutView itemAbout;

  @NonNull
  public final EvaluationView itemEvaluation;

  @NonNull
  public final CandidateItvView itemInterview;

  @NonNull
  public final LinearLayout lnCandidateSummaryContent;

  @NonNull
  public final NestedScrollView nsvContentBody;

  @NonNull
  public final PhoneHeaderChildView phcvHeaderBar;

  @NonNull
  public final SectionCardLayout sclAbout;

  @NonNull
  public final SectionCardLayout sclEvaluation;

  @NonNull
  public final SectionCardLayout sclInterview;

  @NonNull
  public final TextViewSemiBoldCustomView tvNextCandidate;

  // Private, so bind is the only caller, and every @NonNull argument has passed a null check
  // before reaching it.
  private FragmentCfmCandidateSummaryBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout clSummaryContent, @Nullable CardView cvSummaryDetail,
      @Nullable FrameLayout flNextCandidate, @NonNull View headerViewLine,
      @NonNull CandidateAboutView itemAbout, @NonNull EvaluationView itemEvaluation,
      @NonNull CandidateItvView itemInterview,
      @NonNull LinearLayout lnCandidateSummaryContent, @NonNull NestedScrollView nsvContentBody,
      @NonNull PhoneHeaderChildView phcvHeaderBar, @NonNull SectionCardLayout sclAbout,
      @NonNull SectionCardLayout sclEvaluation, @NonNull SectionCardLayout sclInterview,
      @NonNull TextViewSemiBoldCustomView tvNextCandidate) {
    this.rootView = rootView;
    this.clSummaryContent = clSummaryContent;
    this.cvSummaryDetail = cvSummaryDetail;
    this.flNextCandidate = flNextCandidate;
    this.headerViewLine = headerViewLine;
    this.itemAbout = itemAbout;
    this.itemEvaluation = itemEvaluation;
    this.itemInterview = itemInterview;
    this.lnCandidateSummaryContent = lnCandidateSummaryContent;
    this.nsvContentBody = nsvContentBody;
    this.phcvHeaderBar = phcvHeaderBar;
    this.sclAbout = sclAbout;
    this.sclEvaluation = sclEvaluation;
    this.sclInterview = sclInterview;
    this.tvNextCandidate = tvNextCandidate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCfmCandidateSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCfmCandidateSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params, and attaching is done separately, so
    // bind gets the ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_cfm_candidate_summary, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCfmCandidateSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every required lookup that comes back null breaks out of this block. The return inside the
    // block is reached only when all eleven are present.
    missingId: {
      // The optional lookups run before id is first assigned. This works because the error path is
      // reached only through a break, and every break follows an assignment to id.
      ConstraintLayout clSummaryContent = ViewBindings.findChildViewById(rootView, R.id.clSummaryContent);

      CardView cvSummaryDetail = ViewBindings.findChildViewById(rootView, R.id.cvSummaryDetail);

      FrameLayout flNextCandidate = ViewBindings.findChildViewById(rootView, R.id.flNextCandidate);

      // From here on, id is set before each lookup, so at any break it names the view that just
      // failed.
      id = R.id.headerViewLine;
      View headerViewLine = ViewBindings.findChildViewById(rootView, id);
      if (headerViewLine == null) {
        break missingId;
      }

      id = R.id.itemAbout;
      CandidateAboutView itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.itemEvaluation;
      EvaluationView itemEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (itemEvaluation == null) {
        break missingId;
      }

      id = R.id.itemInterview;
      CandidateItvView itemInterview = ViewBindings.findChildViewById(rootView, id);
      if (itemInterview == null) {
        break missingId;
      }

      id = R.id.lnCandidateSummaryContent;
      LinearLayout lnCandidateSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (lnCandidateSummaryContent == null) {
        break missingId;
      }

      id = R.id.nsvContentBody;
      NestedScrollView nsvContentBody = ViewBindings.findChildViewById(rootView, id);
      if (nsvContentBody == null) {
        break missingId;
      }

      id = R.id.phcvHeaderBar;
      PhoneHeaderChildView phcvHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (phcvHeaderBar == null) {
        break missingId;
      }

      id = R.id.sclAbout;
      SectionCardLayout sclAbout = ViewBindings.findChildViewById(rootView, id);
      if (sclAbout == null) {
        break missingId;
      }

      id = R.id.sclEvaluation;
      SectionCardLayout sclEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (sclEvaluation == null) {
        break missingId;
      }

      id = R.id.sclInterview;
      SectionCardLayout sclInterview = ViewBindings.findChildViewById(rootView, id);
      if (sclInterview == null) {
        break missingId;
      }

      id = R.id.tvNextCandidate;
      TextViewSemiBoldCustomView tvNextCandidate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextCandidate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws a
      // ClassCastException here even when every child is found.
      return new FragmentCfmCandidateSummaryBinding((ConstraintLayout) rootView, clSummaryContent,
          cvSummaryDetail, flNextCandidate, headerViewLine, itemAbout, itemEvaluation, itemInterview,
          lnCandidateSummaryContent, nsvContentBody, phcvHeaderBar, sclAbout, sclEvaluation,
          sclInterview, tvNextCandidate);
    }
    // For example, with headerViewLine present and itemAbout absent, id was just set to
    // R.id.itemAbout, so the message names that id and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
