/*
 * Binds the fragment_job_edit layout: a footer action bar, an additional-detail view, a
 * hiring-goal editor and a shift editor that must exist, plus a header and one other view that may
 * be absent. bind looks up each id beneath the root, wraps the header and the footer in their own
 * bindings, and fails on the first required view that is missing. Both inflate overloads end in
 * bind. Unlike a bind that casts its root, this one keeps the root as a plain View, so any root
 * type is accepted.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.fragment.myjob.AdditionalDetailView;
import ai.paradox.olivia.fragment.myjob.EditHiringGoalView;
import ai.paradox.olivia.fragment.myjob.EditShiftView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentJobEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when no view with this id exists; otherwise a nested binding built from that view.
   */
  @Nullable
  public final AppBarAttributeBinding layoutHeader;

  /**
   * Nested binding built from a footer view that bind has checked is present.
   */
  @NonNull
  public final FooterButtonActionCheckedBinding llAction;

  @NonNull
  public final AdditionalDetailView viewAdditionalDetails;

  @NonNull
  public final EditHiringGoalView viewHiringGoal;

  @NonNull
  public final EditShiftView viewShifts;

  /**
   * Null when the layout lacks this id, so callers must check before use.
   */
  @Nullable
  public final View viewTempScrollData;

  private FragmentJobEditBinding(@NonNull View rootView,
      @Nullable AppBarAttributeBinding layoutHeader,
      @NonNull FooterButtonActionCheckedBinding llAction,
      @NonNull AdditionalDetailView viewAdditionalDetails,
      @NonNull EditHiringGoalView viewHiringGoal, @NonNull EditShiftView viewShifts,
      @Nullable View viewTempScrollData) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.llAction = llAction;
    this.viewAdditionalDetails = viewAdditionalDetails;
    this.viewHiringGoal = viewHiringGoal;
    this.viewShifts = viewShifts;
    this.viewTempScrollData = viewTempScrollData;
  }

  /**
   * Returns a plain View because bind stores the root without casting it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_job_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobEditBinding bind(@NonNull View rootView) {
    // Optional views may be absent; a missing required view throws with its resource name.
    int id;
    // Every required check breaks out with id still set to the id that failed; e.g. if
    // viewHiringGoal is missing, id is R.id.viewHiringGoal at the break, the thrown message names
    // it, and the views already found are dropped.
    missingId: {
      id = R.id.layoutHeader;
      AppBarAttributeBinding layoutHeader;
      View layoutHeader_;
      layoutHeader_ = ViewBindings.findChildViewById(rootView, id);
      // The header is optional, so a missing view gives a null binding rather than a break, and
      // this lookup can never cause the throw.
      if (layoutHeader_ == null) {
        layoutHeader = null;
      } else {
        layoutHeader = AppBarAttributeBinding.bind(layoutHeader_);
      }

      id = R.id.llAction;
      View llAction_;
      llAction_ = ViewBindings.findChildViewById(rootView, id);
      if (llAction_ == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested bind always receives a real view.
      FooterButtonActionCheckedBinding binding_llAction = FooterButtonActionCheckedBinding.bind(llAction_);

      id = R.id.viewAdditionalDetails;
      AdditionalDetailView viewAdditionalDetails;
      viewAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.viewHiringGoal;
      EditHiringGoalView viewHiringGoal;
      viewHiringGoal = ViewBindings.findChildViewById(rootView, id);
      if (viewHiringGoal == null) {
        break missingId;
      }

      id = R.id.viewShifts;
      EditShiftView viewShifts;
      viewShifts = ViewBindings.findChildViewById(rootView, id);
      if (viewShifts == null) {
        break missingId;
      }

      id = R.id.viewTempScrollData;
      View viewTempScrollData;
      viewTempScrollData = ViewBindings.findChildViewById(rootView, id);

      // rootView is passed on uncast, so no ClassCastException can come from the root type here.
      return new FragmentJobEditBinding(rootView, layoutHeader, binding_llAction,
          viewAdditionalDetails, viewHiringGoal, viewShifts, viewTempScrollData);
    }
    // getResourceName returns the full package:type/entry form of the failing id, which names the
    // missing view in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
