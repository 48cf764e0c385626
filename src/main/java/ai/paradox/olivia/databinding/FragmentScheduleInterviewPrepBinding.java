/*
 * Builds typed references to the views of the fragment_schedule_interview_prep layout so callers
 * need no id lookups of their own. Both inflate overloads inflate the layout and hand the root to
 * bind. bind finds each child by id, wraps included sub-layouts in their own binding objects and
 * passes everything to the private constructor. Only the candidate section is required. Every
 * other reference is left null when the inflated tree lacks its id, so callers must null-check
 * those fields, and a missing required view ends binding with a NullPointerException that names
 * the absent id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentScheduleInterviewPrepBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, because bind casts the passed view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final FrameLayout containerInterviewPrepAction;

  @Nullable
  public final CardView cvScheduleEventContent;

  @Nullable
  public final HeaderInterviewAttendeesBinding layoutHeader;

  /**
   * The only reference guaranteed to be non-null, because bind fails rather than build an instance
   * without it.
   */
  @NonNull
  public final ItemScheduleInterviewPrepCandidateBinding layoutInterviewPrepCandidate;

  @Nullable
  public final FooterActionButtonBinding layoutInterviewPrepFooter;

  /**
   * Shares its binding type with layoutInterviewRoom, but the two wrap different ids and are bound
   * separately, so each exposes its own copy of the same child fields.
   */
  @Nullable
  public final ItemScheduleInterviewPrepInterviewerBinding layoutInterviewPrepInterviewer;

  @Nullable
  public final ItemScheduleInterviewPrepInterviewerBinding layoutInterviewRoom;

  @Nullable
  public final RelativeLayout rlAddInterviewers;

  @Nullable
  public final RelativeLayout rlInterviewPrepAction;

  @Nullable
  public final TextViewSemiBoldCustomView tvInterviewPrepTitle;

  @Nullable
  public final View viewLineHeader;

  @Nullable
  public final View viewLineTemp;

  /**
   * Private, so instances come only from bind, which has already applied the null rule that each
   * parameter's annotation states.
   */
  private FragmentScheduleInterviewPrepBinding(@NonNull RelativeLayout rootView,
      @Nullable FrameLayout containerInterviewPrepAction, @Nullable CardView cvScheduleEventContent,
      @Nullable HeaderInterviewAttendeesBinding layoutHeader,
      @NonNull ItemScheduleInterviewPrepCandidateBinding layoutInterviewPrepCandidate,
      @Nullable FooterActionButtonBinding layoutInterviewPrepFooter,
      @Nullable ItemScheduleInterviewPrepInterviewerBinding layoutInterviewPrepInterviewer,
      @Nullable ItemScheduleInterviewPrepInterviewerBinding layoutInterviewRoom,
      @Nullable RelativeLayout rlAddInterviewers, @Nullable RelativeLayout rlInterviewPrepAction,
      @Nullable TextViewSemiBoldCustomView tvInterviewPrepTitle, @Nullable View viewLineHeader,
      @Nullable View viewLineTemp) {
    this.rootView = rootView;
    this.containerInterviewPrepAction = containerInterviewPrepAction;
    this.cvScheduleEventContent = cvScheduleEventContent;
    this.layoutHeader = layoutHeader;
    this.layoutInterviewPrepCandidate = layoutInterviewPrepCandidate;
    this.layoutInterviewPrepFooter = layoutInterviewPrepFooter;
    this.layoutInterviewPrepInterviewer = layoutInterviewPrepInterviewer;
    this.layoutInterviewRoom = layoutInterviewRoom;
    this.rlAddInterviewers = rlAddInterviewers;
    this.rlInterviewPrepAction = rlInterviewPrepAction;
    this.tvInterviewPrepTitle = tvInterviewPrepTitle;
    this.viewLineHeader = viewLineHeader;
    this.viewLineTemp = viewLineTemp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no parent LayoutParams and the
   * root is left detached for the caller to place.
   */
  @NonNull
  public static FragmentScheduleInterviewPrepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleInterviewPrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that LayoutInflater returns the inflated root itself
    // rather than the parent; a given parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_schedule_interview_prep, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleInterviewPrepBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block skips the return
    // and reaches the exception code with id still holding the id that was not found.
    missingId: {
      id = R.id.containerInterviewPrepAction;
      FrameLayout containerInterviewPrepAction = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cvScheduleEventContent;
      CardView cvScheduleEventContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      HeaderInterviewAttendeesBinding binding_layoutHeader;
      // The binding is built only when the view is found, so a missing optional include yields a
      // null binding instead of a failure.
      if (layoutHeader != null) {
        binding_layoutHeader = HeaderInterviewAttendeesBinding.bind(layoutHeader);
      } else {
        binding_layoutHeader = null;
      }

      id = R.id.layoutInterviewPrepCandidate;
      View layoutInterviewPrepCandidate = ViewBindings.findChildViewById(rootView, id);
      // The optional lookups above have already run by this point, but when this view is missing
      // nothing after it is searched.
      if (layoutInterviewPrepCandidate == null) {
        break missingId;
      }
      ItemScheduleInterviewPrepCandidateBinding binding_layoutInterviewPrepCandidate = ItemScheduleInterviewPrepCandidateBinding.bind(layoutInterviewPrepCandidate);

      id = R.id.layoutInterviewPrepFooter;
      View layoutInterviewPrepFooter = ViewBindings.findChildViewById(rootView, id);
      FooterActionButtonBinding binding_layoutInterviewPrepFooter;
      if (layoutInterviewPrepFooter != null) {
        binding_layoutInterviewPrepFooter = FooterActionButtonBinding.bind(layoutInterviewPrepFooter);
      } else {
        binding_layoutInterviewPrepFooter = null;
      }

      id = R.id.layoutInterviewPrepInterviewer;
      View layoutInterviewPrepInterviewer = ViewBindings.findChildViewById(rootView, id);
      ItemScheduleInterviewPrepInterviewerBinding binding_layoutInterviewPrepInterviewer;
      if (layoutInterviewPrepInterviewer != null) {
        binding_layoutInterviewPrepInterviewer = ItemScheduleInterviewPrepInterviewerBinding.bind(layoutInterviewPrepInterviewer);
      } else {
        binding_layoutInterviewPrepInterviewer = null;
      }

      id = R.id.layoutInterviewRoom;
      View layoutInterviewRoom = ViewBindings.findChildViewById(rootView, id);
      ItemScheduleInterviewPrepInterviewerBinding binding_layoutInterviewRoom;
      // Example: a layout that has layoutInterviewPrepInterviewer but not layoutInterviewRoom
      // yields a non-null interviewer binding and a null room binding, and binding still succeeds.
      if (layoutInterviewRoom != null) {
        binding_layoutInterviewRoom = ItemScheduleInterviewPrepInterviewerBinding.bind(layoutInterviewRoom);
      } else {
        binding_layoutInterviewRoom = null;
      }

      id = R.id.rlAddInterviewers;
      RelativeLayout rlAddInterviewers = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlInterviewPrepAction;
      RelativeLayout rlInterviewPrepAction = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvInterviewPrepTitle;
      TextViewSemiBoldCustomView tvInterviewPrepTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewLineHeader;
      View viewLineHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewLineTemp;
      View viewLineTemp = ViewBindings.findChildViewById(rootView, id);

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentScheduleInterviewPrepBinding((RelativeLayout) rootView,
          containerInterviewPrepAction, cvScheduleEventContent, binding_layoutHeader,
          binding_layoutInterviewPrepCandidate, binding_layoutInterviewPrepFooter,
          binding_layoutInterviewPrepInterviewer, binding_layoutInterviewRoom, rlAddInterviewers,
          rlInterviewPrepAction, tvInterviewPrepTitle, viewLineHeader, viewLineTemp);
    }
    // getResourceName turns the numeric id back into its full name for the message, of the form
    // package:id/layoutInterviewPrepCandidate, since that is the only id that can fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
