/*
 * Binds the add-new-candidate layout's children to typed fields: input views, selectors, action
 * rows, header parts and two nested bindings for included layouts. The inflate overloads build the
 * layout and pass its root to bind, which is the sole caller of the private constructor. Fields
 * marked Nullable are looked up without a check and stay null when the inflated layout lacks them,
 * so callers must test them before use. Every NonNull field is checked in declaration order, and
 * the first absent one aborts binding with a NullPointerException naming its id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.candidateupdate.CandidateTypeSelectView;
import ai.paradox.olivia.custom.candidateupdate.EditView;
import ai.paradox.olivia.custom.candidateupdate.JobReqIdInputView;
import ai.paradox.olivia.custom.candidateupdate.SelectView;
import ai.paradox.olivia.custom.candidateupdate.TelPhoneInputView;
import ai.paradox.olivia.fragment.events.ev_detail.schedule.add_candidate.EvInterviewInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddNewCandidateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null whenever the inflated layout has no view with this id; bind does not treat its absence as
   * an error.
   */
  @Nullable
  public final ConstraintLayout clInputViews;

  @NonNull
  public final EditView edtActionEditEmail;

  @NonNull
  public final JobReqIdInputView edtActionEditJobReqID;

  @NonNull
  public final EditView edtActionEditJobTitle;

  @NonNull
  public final TelPhoneInputView edtActionEditPhone;

  @NonNull
  public final EditView edtFirstName;

  @NonNull
  public final EditView edtLastName;

  /**
   * Optional like clInputViews; bind stores whatever the lookup returns, including null.
   */
  @Nullable
  public final View fixOddView;

  /**
   * A ConstraintLayout Flow helper, also optional and null when the layout omits it.
   */
  @Nullable
  public final Flow flInputViews;

  @NonNull
  public final FrameLayout flResumeCapture;

  /**
   * Optional; any click handling on it has to check for null first.
   */
  @Nullable
  public final AppCompatImageView imgCandidateClose;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llActionEditActionAdd;

  /**
   * Optional LinearLayout, null when absent from the inflated layout.
   */
  @Nullable
  public final LinearLayout llActionEditContent;

  @NonNull
  public final LinearLayout llCandidateShowSchedule;

  @NonNull
  public final EvInterviewInfo llInterviewInfo;

  /**
   * Nested binding for an included layout. bind wraps the found view with
   * FooterButtonActionBinding.bind, so the footer's inner views are reached through this object.
   */
  @NonNull
  public final FooterButtonActionBinding rlActionEditActionUpdate;

  /**
   * Nested binding that stays null when the included view is absent, because bind wraps only a
   * view it actually found.
   */
  @Nullable
  public final AppBarEventViewBinding rlCandidateEditBanner;

  /**
   * A required LinearLayout distinct from rootView; getRoot returns the outer RelativeLayout, not
   * this view.
   */
  @NonNull
  public final LinearLayout rlRoot;

  /**
   * Optional, null when the layout has no view with this id.
   */
  @Nullable
  public final RelativeLayout rlTabletHeader;

  @NonNull
  public final SelectView spinnerActionEditGroup;

  @NonNull
  public final SelectView spinnerActionEditJob;

  @NonNull
  public final SelectView spinnerActionEditLanguage;

  @NonNull
  public final SelectView spinnerActionEditLocation;

  @NonNull
  public final CandidateTypeSelectView spinnerCandidateType;

  @NonNull
  public final TextViewCustomView tvActionCandidateAdd;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionEditActionCancel;

  @NonNull
  public final TextViewCustomView tvActionEditTitle;

  /**
   * Optional, so setting a title here needs a null check.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvCandidateHeaderTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineAction;

  /**
   * Optional divider view, null when absent.
   */
  @Nullable
  public final View viewLineTabletHeader;

  /**
   * Private, so instances come only from bind, after every NonNull argument has been verified
   * non-null.
   */
  private FragmentAddNewCandidateBinding(@NonNull RelativeLayout rootView,
      @Nullable ConstraintLayout clInputViews, @NonNull EditView edtActionEditEmail,
      @NonNull JobReqIdInputView edtActionEditJobReqID, @NonNull EditView edtActionEditJobTitle,
      @NonNull TelPhoneInputView edtActionEditPhone, @NonNull EditView edtFirstName,
      @NonNull EditView edtLastName, @Nullable View fixOddView, @Nullable Flow flInputViews,
      @NonNull FrameLayout flResumeCapture, @Nullable AppCompatImageView imgCandidateClose,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llActionEditActionAdd,
      @Nullable LinearLayout llActionEditContent, @NonNull LinearLayout llCandidateShowSchedule,
      @NonNull EvInterviewInfo llInterviewInfo,
      @NonNull FooterButtonActionBinding rlActionEditActionUpdate,
      @Nullable AppBarEventViewBinding rlCandidateEditBanner, @NonNull LinearLayout rlRoot,
      @Nullable RelativeLayout rlTabletHeader, @NonNull SelectView spinnerActionEditGroup,
      @NonNull SelectView spinnerActionEditJob, @NonNull SelectView spinnerActionEditLanguage,
      @NonNull SelectView spinnerActionEditLocation,
      @NonNull CandidateTypeSelectView spinnerCandidateType,
      @NonNull TextViewCustomView tvActionCandidateAdd,
      @NonNull TextViewSemiBoldCustomView tvActionEditActionCancel,
      @NonNull TextViewCustomView tvActionEditTitle,
      @Nullable TextViewSemiBoldCustomView tvCandidateHeaderTitle, @NonNull View viewLine,
      @NonNull View viewLineAction, @Nullable View viewLineTabletHeader) {
    this.rootView = rootView;
    this.clInputViews = clInputViews;
    this.edtActionEditEmail = edtActionEditEmail;
    this.edtActionEditJobReqID = edtActionEditJobReqID;
    this.edtActionEditJobTitle = edtActionEditJobTitle;
    this.edtActionEditPhone = edtActionEditPhone;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.fixOddView = fixOddView;
    this.flInputViews = flInputViews;
    this.flResumeCapture = flResumeCapture;
    this.imgCandidateClose = imgCandidateClose;
    this.llAction = llAction;
    this.llActionEditActionAdd = llActionEditActionAdd;
    this.llActionEditContent = llActionEditContent;
    this.llCandidateShowSchedule = llCandidateShowSchedule;
    this.llInterviewInfo = llInterviewInfo;
    this.rlActionEditActionUpdate = rlActionEditActionUpdate;
    this.rlCandidateEditBanner = rlCandidateEditBanner;
    this.rlRoot = rlRoot;
    this.rlTabletHeader = rlTabletHeader;
    this.spinnerActionEditGroup = spinnerActionEditGroup;
    this.spinnerActionEditJob = spinnerActionEditJob;
    this.spinnerActionEditLanguage = spinnerActionEditLanguage;
    this.spinnerActionEditLocation = spinnerActionEditLocation;
    this.spinnerCandidateType = spinnerCandidateType;
    this.tvActionCandidateAdd = tvActionCandidateAdd;
    this.tvActionEditActionCancel = tvActionEditActionCancel;
    this.tvActionEditTitle = tvActionEditTitle;
    this.tvCandidateHeaderTitle = tvCandidateHeaderTitle;
    this.viewLine = viewLine;
    this.viewLineAction = viewLineAction;
    this.viewLineTabletHeader = viewLineTabletHeader;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; attaching
    // is done by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_add_new_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewCandidateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Required lookups store their id before searching, so a break exits with id naming the
    // missing view.
    missingId: {
      // Optional lookups pass the id directly and leave the id variable alone. A later break
      // therefore reports the required id just assigned, never an optional one.
      ConstraintLayout clInputViews = ViewBindings.findChildViewById(rootView, R.id.clInputViews);

      id = R.id.edtActionEditEmail;
      EditView edtActionEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtActionEditEmail == null) {
        break missingId;
      }

      id = R.id.edtActionEditJobReqID;
      JobReqIdInputView edtActionEditJobReqID = ViewBindings.findChildViewById(rootView, id);
      if (edtActionEditJobReqID == null) {
        break missingId;
      }

      id = R.id.edtActionEditJobTitle;
      EditView edtActionEditJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtActionEditJobTitle == null) {
        break missingId;
      }

      id = R.id.edtActionEditPhone;
      TelPhoneInputView edtActionEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtActionEditPhone == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditView edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditView edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      View fixOddView = ViewBindings.findChildViewById(rootView, R.id.fixOddView);

      Flow flInputViews = ViewBindings.findChildViewById(rootView, R.id.flInputViews);

      id = R.id.flResumeCapture;
      FrameLayout flResumeCapture = ViewBindings.findChildViewById(rootView, id);
      if (flResumeCapture == null) {
        break missingId;
      }

      // Optional lookup; if a view with this id exists but is not an AppCompatImageView, the
      // assignment throws ClassCastException instead of yielding null.
      AppCompatImageView imgCandidateClose = ViewBindings.findChildViewById(rootView, R.id.imgCandidateClose);

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llActionEditActionAdd;
      LinearLayout llActionEditActionAdd = ViewBindings.findChildViewById(rootView, id);
      if (llActionEditActionAdd == null) {
        break missingId;
      }

      LinearLayout llActionEditContent = ViewBindings.findChildViewById(rootView, R.id.llActionEditContent);

      id = R.id.llCandidateShowSchedule;
      LinearLayout llCandidateShowSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llCandidateShowSchedule == null) {
        break missingId;
      }

      id = R.id.llInterviewInfo;
      EvInterviewInfo llInterviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewInfo == null) {
        break missingId;
      }

      id = R.id.rlActionEditActionUpdate;
      // Looked up as a plain View because the id belongs to an included layout's root; the typed
      // children come from the nested binding.
      View rlActionEditActionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlActionEditActionUpdate == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so FooterButtonActionBinding.bind always
      // receives a found view.
      FooterButtonActionBinding binderlActionEditActionUpdate = FooterButtonActionBinding.bind(rlActionEditActionUpdate);

      View rlCandidateEditBanner = ViewBindings.findChildViewById(rootView, R.id.rlCandidateEditBanner);
      // The ternary keeps the nested binding null instead of calling bind on a null view.
      AppBarEventViewBinding binderlCandidateEditBanner = rlCandidateEditBanner != null ? AppBarEventViewBinding.bind(rlCandidateEditBanner) : null;

      id = R.id.rlRoot;
      LinearLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // Optional; stored as found or null, with no effect on id.
      RelativeLayout rlTabletHeader = ViewBindings.findChildViewById(rootView, R.id.rlTabletHeader);

      id = R.id.spinnerActionEditGroup;
      SelectView spinnerActionEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActionEditGroup == null) {
        break missingId;
      }

      id = R.id.spinnerActionEditJob;
      SelectView spinnerActionEditJob = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActionEditJob == null) {
        break missingId;
      }

      id = R.id.spinnerActionEditLanguage;
      SelectView spinnerActionEditLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActionEditLanguage == null) {
        break missingId;
      }

      id = R.id.spinnerActionEditLocation;
      SelectView spinnerActionEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActionEditLocation == null) {
        break missingId;
      }

      // Each remaining required view repeats the same pattern of storing the id, looking it up,
      // and breaking on null.
      id = R.id.spinnerCandidateType;
      CandidateTypeSelectView spinnerCandidateType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCandidateType == null) {
        break missingId;
      }

      id = R.id.tvActionCandidateAdd;
      TextViewCustomView tvActionCandidateAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCandidateAdd == null) {
        break missingId;
      }

      id = R.id.tvActionEditActionCancel;
      TextViewSemiBoldCustomView tvActionEditActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEditActionCancel == null) {
        break missingId;
      }

      id = R.id.tvActionEditTitle;
      TextViewCustomView tvActionEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEditTitle == null) {
        break missingId;
      }

      // Optional header title, null when the layout omits it.
      TextViewSemiBoldCustomView tvCandidateHeaderTitle = ViewBindings.findChildViewById(rootView, R.id.tvCandidateHeaderTitle);

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineAction;
      View viewLineAction = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAction == null) {
        break missingId;
      }

      // This is the last lookup, and it is optional; reaching here means every required view was
      // found.
      View viewLineTabletHeader = ViewBindings.findChildViewById(rootView, R.id.viewLineTabletHeader);

      // The cast requires rootView to be a RelativeLayout; a root of another type throws
      // ClassCastException. Arguments follow the constructor's parameter order, and both nested
      // bindings go in place of their raw views.
      return new FragmentAddNewCandidateBinding((RelativeLayout) rootView, clInputViews,
          edtActionEditEmail, edtActionEditJobReqID, edtActionEditJobTitle, edtActionEditPhone,
          edtFirstName, edtLastName, fixOddView, flInputViews, flResumeCapture, imgCandidateClose,
          llAction, llActionEditActionAdd, llActionEditContent, llCandidateShowSchedule,
          llInterviewInfo, binderlActionEditActionUpdate, binderlCandidateEditBanner, rlRoot,
          rlTabletHeader, spinnerActionEditGroup, spinnerActionEditJob, spinnerActionEditLanguage,
          spinnerActionEditLocation, spinnerCandidateType, tvActionCandidateAdd,
          tvActionEditActionCancel, tvActionEditTitle, tvCandidateHeaderTitle, viewLine,
          viewLineAction, viewLineTabletHeader);
    }
    // Reached only through a break. For example, if edtFirstName and all earlier required views
    // are present but spinnerActionEditJob is absent, the message ends in id/spinnerActionEditJob
    // and later views are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
