/*
 * Binds the candidate-already-registered fragment layout, rooted at a RelativeLayout. Only two
 * children are required, civCandidateInformationView and tvViewCandidate. The frame, header bar,
 * header title and top line are looked up optionally and may be null. bind is reached from both
 * inflate overloads. It checks the required views in field order and stops at the first missing
 * one with a NullPointerException that names it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.candidates.CandidateInformationView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings ({"all", "deprecation", "nullness"})
@SuppressLint ("UseSwitchCompatOrMaterialCode")
public final class FragmentCfmCandidateAlreadyRegisteredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CandidateInformationView civCandidateInformationView;

  // This is one of four nullable fields. Each is null when the bound layout lacks its id, so
  // callers need a null check before using any of them.
  @Nullable
  public final FrameLayout flCandidateInformationView;

  @Nullable
  public final PhoneHeaderChildView phcvHeaderBar;

  @Nullable
  public final TextViewSemiBoldCustomView tvHeaderTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvViewCandidate;

  @Nullable
  public final View vTopLine;

  // Private, so only bind creates instances; both non-null fields have passed their checks by
  // then.
  private FragmentCfmCandidateAlreadyRegisteredBinding(@NonNull RelativeLayout rootView,
      @NonNull CandidateInformationView civCandidateInformationView,
      @Nullable FrameLayout flCandidateInformationView,
      @Nullable PhoneHeaderChildView phcvHeaderBar,
      @Nullable TextViewSemiBoldCustomView tvHeaderTitle,
      @NonNull TextViewSemiBoldCustomView tvViewCandidate, @Nullable View vTopLine) {
    this.rootView = rootView;
    this.civCandidateInformationView = civCandidateInformationView;
    this.flCandidateInformationView = flCandidateInformationView;
    this.phcvHeaderBar = phcvHeaderBar;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvViewCandidate = tvViewCandidate;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCfmCandidateAlreadyRegisteredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCfmCandidateAlreadyRegisteredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so bind always receives the layout root and never
    // the parent.
    View root = inflater.inflate(R.layout.fragment_cfm_candidate_already_registered, parent, false);
    // The parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCfmCandidateAlreadyRegisteredBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from this block skips the return and goes to the error path. Only required lookups
    // break.
    missingId: {
      id = R.id.civCandidateInformationView;
      CandidateInformationView civCandidateInformationView = ViewBindings.findChildViewById(rootView, id);
      if (civCandidateInformationView == null) {
        break missingId;
      }

      // The three optional lookups pass their ids straight in and leave id untouched, so id still
      // names civCandidateInformationView until tvViewCandidate is looked up.
      FrameLayout flCandidateInformationView = ViewBindings.findChildViewById(rootView, R.id.flCandidateInformationView);

      PhoneHeaderChildView phcvHeaderBar = ViewBindings.findChildViewById(rootView, R.id.phcvHeaderBar);

      TextViewSemiBoldCustomView tvHeaderTitle = ViewBindings.findChildViewById(rootView, R.id.tvHeaderTitle);

      id = R.id.tvViewCandidate;
      TextViewSemiBoldCustomView tvViewCandidate = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCandidate == null) {
        break missingId;
      }

      // vTopLine is looked up after the last required check, so its absence cannot affect the
      // failure path.
      View vTopLine = ViewBindings.findChildViewById(rootView, R.id.vTopLine);

      // The root is cast to RelativeLayout, so a root of another type throws a ClassCastException
      // here.
      return new FragmentCfmCandidateAlreadyRegisteredBinding((RelativeLayout) rootView,
          civCandidateInformationView, flCandidateInformationView, phcvHeaderBar, tvHeaderTitle,
          tvViewCandidate, vTopLine);
    }
    // For example, if both required views are missing, only civCandidateInformationView is named,
    // because the first break happens before tvViewCandidate is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
