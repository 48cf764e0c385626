/*
 * Binds item_ev_list_candidate, a ConstraintLayout holding three copies of an included
 * session-detail layout. Each included copy is found by ID and wrapped in its own
 * LayoutSessionDetailDataBinding, so callers reach the inner views through fields such as
 * llCandidate. bind resolves the copies in order and throws on the first missing ID. Errors raised
 * inside a nested bind propagate unchanged.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class ItemEvListCandidateBinding
 * Class binding for item_ev_list_candidate.xml
 */
public final class ItemEvListCandidateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its own root is the included view found under
   * R.id.llCandidate.
   */
  @NonNull
  public final LayoutSessionDetailDataBinding llCandidate;

  @NonNull
  public final LayoutSessionDetailDataBinding llCheckIn;

  @NonNull
  public final LayoutSessionDetailDataBinding llInterviewer;

  private ItemEvListCandidateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSessionDetailDataBinding llCandidate,
      @NonNull LayoutSessionDetailDataBinding llCheckIn,
      @NonNull LayoutSessionDetailDataBinding llInterviewer) {
    this.rootView = rootView;
    this.llCandidate = llCandidate;
    this.llCheckIn = llCheckIn;
    this.llInterviewer = llInterviewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvListCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvListCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ev_list_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three include lookups run in order: llCandidate, llCheckIn, then llInterviewer.
   */
  @NonNull
  public static ItemEvListCandidateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llCandidate;
      // Typed as View because only the nested binding knows the included layout's root type. The
      // nested bind performs its own cast and lookups.
      View llCandidate = ViewBindings.findChildViewById(rootView, id);
      if (llCandidate == null) {
        break missingId;
      }
      // Runs before llCheckIn is searched, so a child missing inside this include throws from the
      // nested bind. That message names the inner ID, not one of the three outer ones.
      LayoutSessionDetailDataBinding binding_llCandidate = LayoutSessionDetailDataBinding.bind(llCandidate);

      id = R.id.llCheckIn;
      View llCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (llCheckIn == null) {
        break missingId;
      }
      LayoutSessionDetailDataBinding binding_llCheckIn = LayoutSessionDetailDataBinding.bind(llCheckIn);

      id = R.id.llInterviewer;
      View llInterviewer = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewer == null) {
        break missingId;
      }
      LayoutSessionDetailDataBinding binding_llInterviewer = LayoutSessionDetailDataBinding.bind(llInterviewer);

      // The three nested bindings are distinct objects, one per included copy, even though they
      // share a class.
      return new ItemEvListCandidateBinding((ConstraintLayout) rootView, binding_llCandidate,
          binding_llCheckIn, binding_llInterviewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
