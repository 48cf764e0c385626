/*
 * Binds the candidate mobility detail form, whose LinearLayout root holds a job-detail section,
 * three SelectView fields and an invitation message section. inflate creates the tree and passes
 * it to bind, which looks up each view once. bind builds no binding unless all eleven views are
 * present. The result exposes every view as a non-null field, so callers never need null checks.
 * getRoot returns the LinearLayout root.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.candidateupdate.SelectView;
import ai.paradox.olivia.fragment.view.MessageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCandidateMobilityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as ConstraintLayout while lnJobDetail is a LinearLayout; the generic lookup casts to the
   * declared field type, so a layout whose view class differs from the field type throws
   * ClassCastException at bind time.
   */
  @NonNull
  public final ConstraintLayout lnInvitationMessage;

  @NonNull
  public final LinearLayout lnJobDetail;

  @NonNull
  public final MessageView mvInvitationMessage;

  @NonNull
  public final SelectView svJob;

  @NonNull
  public final SelectView svJourneyStatus;

  @NonNull
  public final SelectView svLocation;

  @NonNull
  public final TextViewCustomView tvInvitationMessageDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvInvitationMessageTitle;

  @NonNull
  public final TextViewCustomView tvJobDetailDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvJobDetailTitleTablet;

  /**
   * Required like every other field here: bind fails if the layout lacks it, so its presence can
   * be relied on after binding.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvOptional;

  private FragmentCandidateMobilityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout lnInvitationMessage, @NonNull LinearLayout lnJobDetail,
      @NonNull MessageView mvInvitationMessage, @NonNull SelectView svJob,
      @NonNull SelectView svJourneyStatus, @NonNull SelectView svLocation,
      @NonNull TextViewCustomView tvInvitationMessageDes,
      @NonNull TextViewSemiBoldCustomView tvInvitationMessageTitle,
      @NonNull TextViewCustomView tvJobDetailDes,
      @NonNull TextViewSemiBoldCustomView tvJobDetailTitleTablet,
      @NonNull TextViewSemiBoldCustomView tvOptional) {
    this.rootView = rootView;
    this.lnInvitationMessage = lnInvitationMessage;
    this.lnJobDetail = lnJobDetail;
    this.mvInvitationMessage = mvInvitationMessage;
    this.svJob = svJob;
    this.svJourneyStatus = svJourneyStatus;
    this.svLocation = svLocation;
    this.tvInvitationMessageDes = tvInvitationMessageDes;
    this.tvInvitationMessageTitle = tvInvitationMessageTitle;
    this.tvJobDetailDes = tvJobDetailDes;
    this.tvJobDetailTitleTablet = tvJobDetailTitleTablet;
    this.tvOptional = tvOptional;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCandidateMobilityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root layout params suited to parent;
   * attaching happens only when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentCandidateMobilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_candidate_mobility_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCandidateMobilityDetailBinding bind(@NonNull View rootView) {
    // Every view is required; a missing one jumps to the error below.
    int id;
    // Each lookup is followed by its own null check, and the first failing one breaks out; with
    // svJob and tvOptional both missing, only svJob is reported.
    missingId: {
      ConstraintLayout lnInvitationMessage = ViewBindings.findChildViewById(rootView, R.id.lnInvitationMessage);
      if (lnInvitationMessage == null) {
        id = R.id.lnInvitationMessage;
        break missingId;
      }

      LinearLayout lnJobDetail = ViewBindings.findChildViewById(rootView, R.id.lnJobDetail);
      if (lnJobDetail == null) {
        id = R.id.lnJobDetail;
        break missingId;
      }

      MessageView mvInvitationMessage = ViewBindings.findChildViewById(rootView, R.id.mvInvitationMessage);
      if (mvInvitationMessage == null) {
        id = R.id.mvInvitationMessage;
        break missingId;
      }

      SelectView svJob = ViewBindings.findChildViewById(rootView, R.id.svJob);
      if (svJob == null) {
        id = R.id.svJob;
        break missingId;
      }

      SelectView svJourneyStatus = ViewBindings.findChildViewById(rootView, R.id.svJourneyStatus);
      if (svJourneyStatus == null) {
        id = R.id.svJourneyStatus;
        break missingId;
      }

      SelectView svLocation = ViewBindings.findChildViewById(rootView, R.id.svLocation);
      if (svLocation == null) {
        id = R.id.svLocation;
        break missingId;
      }

      // The description and title fields use different text view classes, so moving a view between
      // them in the layout also means changing the field type here, or the assignment throws
      // ClassCastException.
      TextViewCustomView tvInvitationMessageDes = ViewBindings.findChildViewById(rootView, R.id.tvInvitationMessageDes);
      if (tvInvitationMessageDes == null) {
        id = R.id.tvInvitationMessageDes;
        break missingId;
      }

      TextViewSemiBoldCustomView tvInvitationMessageTitle = ViewBindings.findChildViewById(rootView, R.id.tvInvitationMessageTitle);
      if (tvInvitationMessageTitle == null) {
        id = R.id.tvInvitationMessageTitle;
        break missingId;
      }

      TextViewCustomView tvJobDetailDes = ViewBindings.findChildViewById(rootView, R.id.tvJobDetailDes);
      if (tvJobDetailDes == null) {
        id = R.id.tvJobDetailDes;
        break missingId;
      }

      // Like every lookup here, this one has no fallback: a layout that omits this view cannot be
      // bound at all.
      TextViewSemiBoldCustomView tvJobDetailTitleTablet = ViewBindings.findChildViewById(rootView, R.id.tvJobDetailTitleTablet);
      if (tvJobDetailTitleTablet == null) {
        id = R.id.tvJobDetailTitleTablet;
        break missingId;
      }

      TextViewSemiBoldCustomView tvOptional = ViewBindings.findChildViewById(rootView, R.id.tvOptional);
      if (tvOptional == null) {
        id = R.id.tvOptional;
        break missingId;
      }

      // The LinearLayout cast requires the layout's root to be a LinearLayout; it is reached only
      // after all eleven checks have passed.
      return new FragmentCandidateMobilityDetailBinding((LinearLayout) rootView, lnInvitationMessage,
          lnJobDetail, mvInvitationMessage, svJob, svJourneyStatus, svLocation,
          tvInvitationMessageDes, tvInvitationMessageTitle, tvJobDetailDes, tvJobDetailTitleTablet,
          tvOptional);
    }
    // The resource name of the first missing ID goes into the message, e.g.
    // ai.paradox.olivia:id/svJob, rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
