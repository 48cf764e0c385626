/*
 * Gives typed access to the views of the fragment_scheduling layout. inflate builds the view tree
 * and hands it to bind, which looks up each child by id and stores it in a final field that the
 * caller reads directly, with getRoot returning the root. Five views are required, and binding
 * stops with a NullPointerException at the first one that is absent. flDetails, layoutHeader,
 * llInfo and tvSchedulingTitle are looked up without a check and can be null, so callers must test
 * them before use.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.scheduling.view.CandidateInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSchedulingBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to RelativeLayout, so this is the same
   * object the caller passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cVSchedule;

  @Nullable
  public final FrameLayout flDetails;

  @NonNull
  public final FrameLayout flSchedule;

  @NonNull
  public final CandidateInfo layoutCandidateInfo;

  /**
   * Header include wrapped in its own binding; null when no view with this id exists under the
   * root, and then no nested bind is run.
   */
  @Nullable
  public final AppBarUpcomingActionBinding layoutHeader;

  @Nullable
  public final LinearLayout llInfo;

  @NonNull
  public final TextViewSemiBoldCustomView tvCandidateTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvEventTitle;

  @Nullable
  public final TextViewSemiBoldCustomView tvSchedulingTitle;

  private FragmentSchedulingBinding(@NonNull RelativeLayout rootView, @NonNull CardView cVSchedule,
      @Nullable FrameLayout flDetails, @NonNull FrameLayout flSchedule,
      @NonNull CandidateInfo layoutCandidateInfo,
      @Nullable AppBarUpcomingActionBinding layoutHeader, @Nullable LinearLayout llInfo,
      @NonNull TextViewSemiBoldCustomView tvCandidateTitle,
      @NonNull TextViewSemiBoldCustomView tvEventTitle,
      @Nullable TextViewSemiBoldCustomView tvSchedulingTitle) {
    this.rootView = rootView;
    this.cVSchedule = cVSchedule;
    this.flDetails = flDetails;
    this.flSchedule = flSchedule;
    this.layoutCandidateInfo = layoutCandidateInfo;
    this.layoutHeader = layoutHeader;
    this.llInfo = llInfo;
    this.tvCandidateTitle = tvCandidateTitle;
    this.tvEventTitle = tvEventTitle;
    this.tvSchedulingTitle = tvSchedulingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards if asked; a non-null parent still supplies
    // layout params for the root. Passing attachToParent true requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Required lookups store their id in id before searching, so a break leaves id naming the view
    // that failed. Optional lookups pass R.id directly and never break, so they leave id
    // unchanged.
    missingId: {
      id = R.id.cVSchedule;
      CardView cVSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cVSchedule == null) {
        break missingId;
      }

      // Optional: there is no null check, and a missing view simply becomes a null field.
      FrameLayout flDetails = ViewBindings.findChildViewById(rootView, R.id.flDetails);

      id = R.id.flSchedule;
      FrameLayout flSchedule = ViewBindings.findChildViewById(rootView, id);
      if (flSchedule == null) {
        break missingId;
      }

      id = R.id.layoutCandidateInfo;
      CandidateInfo layoutCandidateInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCandidateInfo == null) {
        break missingId;
      }

      View layoutHeader = ViewBindings.findChildViewById(rootView, R.id.layoutHeader);
      AppBarUpcomingActionBinding layoutHeaderBinding = null;
      if (layoutHeader != null) {
        // The nested bind checks the header's own children and can throw its own missing-view
        // exception before tvCandidateTitle and tvEventTitle are checked.
        layoutHeaderBinding = AppBarUpcomingActionBinding.bind(layoutHeader);
      }

      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, R.id.llInfo);

      id = R.id.tvCandidateTitle;
      TextViewSemiBoldCustomView tvCandidateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateTitle == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextViewSemiBoldCustomView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      TextViewSemiBoldCustomView tvSchedulingTitle = ViewBindings.findChildViewById(rootView,
          R.id.tvSchedulingTitle);

      // Reached only when all five required views were found; the cast throws ClassCastException
      // if bind was given a root that is not a RelativeLayout.
      return new FragmentSchedulingBinding((RelativeLayout) rootView, cVSchedule, flDetails,
          flSchedule, layoutCandidateInfo, layoutHeaderBinding, llInfo, tvCandidateTitle,
          tvEventTitle, tvSchedulingTitle);
    }
    // Example: with every view present except tvEventTitle, the four earlier checks pass, id holds
    // R.id.tvEventTitle, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
