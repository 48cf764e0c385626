/*
 * Binds the candidate-update layout's views to typed fields, so callers can reach each widget
 * without repeated lookups. Callers come in through inflate, which inflates the layout resource
 * and can attach it to a parent, or through bind, which takes a root that is already inflated.
 * bind looks up each view by its resource ID. It fails fast with a NullPointerException that names
 * the first required view it cannot find, then hands every result to the private constructor,
 * which only stores them. Views marked @Nullable may be absent without error, and two included
 * sub-layouts are wrapped in their own binding objects.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TelPhoneInputCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every reference is final and fixed when the object is built. Nothing is looked up again after
 * bind returns, so each field keeps pointing at the view object found at bind time.
 */
public final class FragmentCandidateUpdateBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to RelativeLayout; getRoot returns it. It is a
   * different view from rlRoot, which is a LinearLayout found among its children.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Optional: bind stores whatever the lookup returns without a null check, so code using this
   * field must test it for null first.
   */
  @Nullable
  public final FrameLayout containerJob;

  /**
   * Optional in the same way as containerJob; a null here does not stop bind from building the
   * object.
   */
  @Nullable
  public final FrameLayout containerLocation;

  /**
   * Required: bind throws before the constructor runs if no view with this ID is found, so this
   * field is never null on an instance returned by bind.
   */
  @NonNull
  public final EditTextNormalView edtActionEditEmail;

  @NonNull
  public final EditTextCustomView edtActionEditJobReqID;

  @NonNull
  public final EditTextCustomView edtActionEditJobTitle;

  /**
   * Declared as TelPhoneInputCustomView. The generic lookup in bind casts its result at the
   * assignment, so a view with this ID of another class fails there with ClassCastException rather
   * than later.
   */
  @NonNull
  public final TelPhoneInputCustomView edtActionEditPhone;

  @NonNull
  public final EditTextNormalView edtFirstName;

  @NonNull
  public final EditTextNormalView edtLastName;

  /**
   * Optional and not null-checked in bind; callers must guard every access.
   */
  @Nullable
  public final ImageView imgCandidateClose;

  /**
   * Holds a TextViewSemiBoldCustomView, not an ImageView, and may be null because bind does not
   * require it.
   */
  @Nullable
  public final TextViewSemiBoldCustomView imgCandidateHeaderTitle;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llActionEditActionAdd;

  @NonNull
  public final LinearLayout llActionEditGroup;

  @NonNull
  public final LinearLayout llActionEditJob;

  /**
   * Optional, like llCandidateJobReqID and llCandidateJobTitle below, so all three can be null
   * together or on their own.
   */
  @Nullable
  public final LinearLayout llActionEditJobTitle;

  @Nullable
  public final LinearLayout llCandidateJobReqID;

  @Nullable
  public final LinearLayout llCandidateJobTitle;

  @NonNull
  public final LinearLayout llCandidateLanguage;

  @NonNull
  public final LinearLayout llCandidateListAction;

  @NonNull
  public final LinearLayout llCandidateShowSchedule;

  @NonNull
  public final LinearLayout llCandidateType;

  /**
   * Holds the nested binding object built from the included view, not the view itself; that view's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final FooterButtonActionBinding rlActionEditActionUpdate;

  /**
   * Null whenever bind finds no view with this ID, because the nested bind is only called when the
   * lookup succeeds.
   */
  @Nullable
  public final AppBarEventViewBinding rlCandidateEditBanner;

  @Nullable
  public final RelativeLayout rlEditLocation;

  /**
   * Required LinearLayout found below the root. It is not the object getRoot returns.
   */
  @NonNull
  public final LinearLayout rlRoot;

  /**
   * Declared as TextViewCustomView, as are the other spinnerActionEdit fields, so only text-view
   * methods are available on them without a cast.
   */
  @NonNull
  public final TextViewCustomView spinnerActionEditGroup;

  @NonNull
  public final TextViewCustomView spinnerActionEditJob;

  @NonNull
  public final TextViewCustomView spinnerActionEditLanguage;

  @NonNull
  public final TextViewCustomView spinnerActionEditLocation;

  /**
   * The only spinner-named field declared as an AppCompatSpinner, so it is the only one that
   * accepts an adapter and a selection listener directly.
   */
  @NonNull
  public final AppCompatSpinner spinnerCandidateType;

  @NonNull
  public final TextViewCustomView tvActionCandidateAdd;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionEditActionCancel;

  @NonNull
  public final TextViewCustomView tvActionEditEmail;

  @NonNull
  public final TextViewCustomView tvActionEditEmailError;

  @NonNull
  public final TextViewCustomView tvActionEditGroup;

  @NonNull
  public final TextViewCustomView tvActionEditJob;

  @NonNull
  public final TextViewCustomView tvActionEditJobReqID;

  @NonNull
  public final TextViewCustomView tvActionEditJobTitle;

  @NonNull
  public final TextViewCustomView tvActionEditLanguage;

  @NonNull
  public final TextViewCustomView tvActionEditLocation;

  @NonNull
  public final TextViewCustomView tvActionEditName;

  @NonNull
  public final TextViewCustomView tvActionEditNameError;

  @NonNull
  public final TextViewCustomView tvActionEditPhone;

  @NonNull
  public final TextViewCustomView tvActionEditPhoneError;

  @NonNull
  public final TextViewCustomView tvActionEditTitle;

  /**
   * Required, while the matching job-title error field below is optional; code that shows both
   * errors must null-check only the second.
   */
  @NonNull
  public final TextViewCustomView tvCandidateJobReqIDError;

  @Nullable
  public final TextViewCustomView tvCandidateJobTitleError;

  @NonNull
  public final TextViewCustomView tvCandidateType;

  @NonNull
  public final TextViewCustomView tvLastName;

  @NonNull
  public final TextViewCustomView tvLastNameError;

  /**
   * Declared as plain View, so any view class with this ID passes the cast in bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineAction;

  /**
   * Optional. In bind, this field and tvActionEditLocationError are looked up last, after every
   * required check has passed.
   */
  @Nullable
  public final EditTextCustomView edtActionEditLocation;

  @Nullable
  public final TextViewCustomView tvActionEditLocationError;

  /**
   * Private, so bind is the only way to build an instance. The constructor copies each argument
   * into its field without checks and relies on bind to have already rejected missing required
   * views. The argument list in bind must follow this parameter order exactly: many neighbouring
   * parameters share a type, so a swap would still compile and wire the wrong views.
   */
  private FragmentCandidateUpdateBinding(@NonNull RelativeLayout rootView,
      @Nullable FrameLayout containerJob, @Nullable FrameLayout containerLocation,
      @NonNull EditTextNormalView edtActionEditEmail,
      @NonNull EditTextCustomView edtActionEditJobReqID,
      @NonNull EditTextCustomView edtActionEditJobTitle,
      @NonNull TelPhoneInputCustomView edtActionEditPhone, @NonNull EditTextNormalView edtFirstName,
      @NonNull EditTextNormalView edtLastName, @Nullable ImageView imgCandidateClose,
      @Nullable TextViewSemiBoldCustomView imgCandidateHeaderTitle, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llActionEditActionAdd, @NonNull LinearLayout llActionEditGroup,
      @NonNull LinearLayout llActionEditJob, @Nullable LinearLayout llActionEditJobTitle,
      @Nullable LinearLayout llCandidateJobReqID, @Nullable LinearLayout llCandidateJobTitle,
      @NonNull LinearLayout llCandidateLanguage, @NonNull LinearLayout llCandidateListAction,
      @NonNull LinearLayout llCandidateShowSchedule, @NonNull LinearLayout llCandidateType,
      @NonNull FooterButtonActionBinding rlActionEditActionUpdate,
      @Nullable AppBarEventViewBinding rlCandidateEditBanner,
      @Nullable RelativeLayout rlEditLocation, @NonNull LinearLayout rlRoot,
      @NonNull TextViewCustomView spinnerActionEditGroup,
      @NonNull TextViewCustomView spinnerActionEditJob,
      @NonNull TextViewCustomView spinnerActionEditLanguage,
      @NonNull TextViewCustomView spinnerActionEditLocation,
      @NonNull AppCompatSpinner spinnerCandidateType,
      @NonNull TextViewCustomView tvActionCandidateAdd,
      @NonNull TextViewSemiBoldCustomView tvActionEditActionCancel,
      @NonNull TextViewCustomView tvActionEditEmail,
      @NonNull TextViewCustomView tvActionEditEmailError,
      @NonNull TextViewCustomView tvActionEditGroup, @NonNull TextViewCustomView tvActionEditJob,
      @NonNull TextViewCustomView tvActionEditJobReqID,
      @NonNull TextViewCustomView tvActionEditJobTitle,
      @NonNull TextViewCustomView tvActionEditLanguage,
      @NonNull TextViewCustomView tvActionEditLocation,
      @NonNull TextViewCustomView tvActionEditName,
      @NonNull TextViewCustomView tvActionEditNameError,
      @NonNull TextViewCustomView tvActionEditPhone,
      @NonNull TextViewCustomView tvActionEditPhoneError,
      @NonNull TextViewCustomView tvActionEditTitle,
      @NonNull TextViewCustomView tvCandidateJobReqIDError,
      @Nullable TextViewCustomView tvCandidateJobTitleError,
      @NonNull TextViewCustomView tvCandidateType, @NonNull TextViewCustomView tvLastName,
      @NonNull TextViewCustomView tvLastNameError, @NonNull View viewLine,
      @NonNull View viewLineAction, @Nullable EditTextCustomView edtActionEditLocation,
      @Nullable TextViewCustomView tvActionEditLocationError) {
    this.rootView = rootView;
    this.containerJob = containerJob;
    this.containerLocation = containerLocation;
    this.edtActionEditEmail = edtActionEditEmail;
    this.edtActionEditJobReqID = edtActionEditJobReqID;
    this.edtActionEditJobTitle = edtActionEditJobTitle;
    this.edtActionEditPhone = edtActionEditPhone;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.imgCandidateClose = imgCandidateClose;
    this.imgCandidateHeaderTitle = imgCandidateHeaderTitle;
    this.llAction = llAction;
    this.llActionEditActionAdd = llActionEditActionAdd;
    this.llActionEditGroup = llActionEditGroup;
    this.llActionEditJob = llActionEditJob;
    this.llActionEditJobTitle = llActionEditJobTitle;
    this.llCandidateJobReqID = llCandidateJobReqID;
    this.llCandidateJobTitle = llCandidateJobTitle;
    this.llCandidateLanguage = llCandidateLanguage;
    this.llCandidateListAction = llCandidateListAction;
    this.llCandidateShowSchedule = llCandidateShowSchedule;
    this.llCandidateType = llCandidateType;
    this.rlActionEditActionUpdate = rlActionEditActionUpdate;
    this.rlCandidateEditBanner = rlCandidateEditBanner;
    this.rlEditLocation = rlEditLocation;
    this.rlRoot = rlRoot;
    this.spinnerActionEditGroup = spinnerActionEditGroup;
    this.spinnerActionEditJob = spinnerActionEditJob;
    this.spinnerActionEditLanguage = spinnerActionEditLanguage;
    this.spinnerActionEditLocation = spinnerActionEditLocation;
    this.spinnerCandidateType = spinnerCandidateType;
    this.tvActionCandidateAdd = tvActionCandidateAdd;
    this.tvActionEditActionCancel = tvActionEditActionCancel;
    this.tvActionEditEmail = tvActionEditEmail;
    this.tvActionEditEmailError = tvActionEditEmailError;
    this.tvActionEditGroup = tvActionEditGroup;
    this.tvActionEditJob = tvActionEditJob;
    this.tvActionEditJobReqID = tvActionEditJobReqID;
    this.tvActionEditJobTitle = tvActionEditJobTitle;
    this.tvActionEditLanguage = tvActionEditLanguage;
    this.tvActionEditLocation = tvActionEditLocation;
    this.tvActionEditName = tvActionEditName;
    this.tvActionEditNameError = tvActionEditNameError;
    this.tvActionEditPhone = tvActionEditPhone;
    this.tvActionEditPhoneError = tvActionEditPhoneError;
    this.tvActionEditTitle = tvActionEditTitle;
    this.tvCandidateJobReqIDError = tvCandidateJobReqIDError;
    this.tvCandidateJobTitleError = tvCandidateJobTitleError;
    this.tvCandidateType = tvCandidateType;
    this.tvLastName = tvLastName;
    this.tvLastNameError = tvLastNameError;
    this.viewLine = viewLine;
    this.viewLineAction = viewLineAction;
    this.edtActionEditLocation = edtActionEditLocation;
    this.tvActionEditLocationError = tvActionEditLocationError;
  }

  /**
   * Satisfies ViewBinding by returning the view bind was called with, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the layout's root are not resolved against
   * any container, and the result is left detached for the caller to add.
   */
  @NonNull
  public static FragmentCandidateUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is then
   * called on it directly.
   */
  @NonNull
  public static FragmentCandidateUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent. bind
    // needs that root to cast it to RelativeLayout and search its children, while the parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_candidate_update, parent, false);
    if (attachToParent) {
      // Attaches only after inflation, so the added view carries the layout params built from
      // parent in the step above.
      parent.addView(root);
    }
    // Any missing required view throws here, after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose children carry the required IDs.
   * Otherwise the cast at the return throws ClassCastException, or the missing-view path throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentCandidateUpdateBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names exactly the required view that
    // was missing.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below. The
    // only normal way out of the block is the return.
    missingId: {
      id = R.id.containerJob;
      // findChildViewById searches the children of rootView, so a match on rootView itself is not
      // found. An optional view like this one is stored as null with no break.
      FrameLayout containerJob = ViewBindings.findChildViewById(rootView, id);

      id = R.id.containerLocation;
      FrameLayout containerLocation = ViewBindings.findChildViewById(rootView, id);

      id = R.id.edtActionEditEmail;
      EditTextNormalView edtActionEditEmail = ViewBindings.findChildViewById(rootView, id);
      // The first required check. Each later required lookup repeats this pattern, so the first
      // missing view in lookup order is the one reported.
      if (edtActionEditEmail == null) {
        break missingId;
      }

      id = R.id.edtActionEditJobReqID;
      EditTextCustomView edtActionEditJobReqID = ViewBindings.findChildViewById(rootView, id);
      if (edtActionEditJobReqID == null) {
        break missingId;
      }

      id = R.id.edtActionEditJobTitle;
      EditTextCustomView edtActionEditJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtActionEditJobTitle == null) {
        break missingId;
      }

      id = R.id.edtActionEditPhone;
      TelPhoneInputCustomView edtActionEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtActionEditPhone == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditTextNormalView edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditTextNormalView edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.imgCandidateClose;
      // Not checked, so a missing close image leaves the field null and the lookups go on.
      ImageView imgCandidateClose = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgCandidateHeaderTitle;
      TextViewSemiBoldCustomView imgCandidateHeaderTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      // Required views are checked in declaration order, which decides which ID the error names
      // when several are absent.
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llActionEditActionAdd;
      LinearLayout llActionEditActionAdd = ViewBindings.findChildViewById(rootView, id);
      if (llActionEditActionAdd == null) {
        break missingId;
      }

      id = R.id.llActionEditGroup;
      LinearLayout llActionEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (llActionEditGroup == null) {
        break missingId;
      }

      id = R.id.llActionEditJob;
      LinearLayout llActionEditJob = ViewBindings.findChildViewById(rootView, id);
      if (llActionEditJob == null) {
        break missingId;
      }

      id = R.id.llActionEditJobTitle;
      // Optional lookups for llActionEditJobTitle, llCandidateJobReqID and llCandidateJobTitle set
      // id but never break, so id only matters if a later required check fails.
      LinearLayout llActionEditJobTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llCandidateJobReqID;
      LinearLayout llCandidateJobReqID = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llCandidateJobTitle;
      LinearLayout llCandidateJobTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llCandidateLanguage;
      LinearLayout llCandidateLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llCandidateLanguage == null) {
        break missingId;
      }

      id = R.id.llCandidateListAction;
      LinearLayout llCandidateListAction = ViewBindings.findChildViewById(rootView, id);
      if (llCandidateListAction == null) {
        break missingId;
      }

      id = R.id.llCandidateShowSchedule;
      LinearLayout llCandidateShowSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llCandidateShowSchedule == null) {
        break missingId;
      }

      id = R.id.llCandidateType;
      LinearLayout llCandidateType = ViewBindings.findChildViewById(rootView, id);
      if (llCandidateType == null) {
        break missingId;
      }

      id = R.id.rlActionEditActionUpdate;
      View rlActionEditActionUpdate = ViewBindings.findChildViewById(rootView, id);
      // The included view itself must exist; only after that is it passed to the nested binding's
      // bind.
      if (rlActionEditActionUpdate == null) {
        break missingId;
      }
      // Wraps the found view in its own binding so the footer's inner views are reached through
      // that object rather than searched for here.
      FooterButtonActionBinding binding_rlActionEditActionUpdate = FooterButtonActionBinding.bind(rlActionEditActionUpdate);

      id = R.id.rlCandidateEditBanner;
      View rlCandidateEditBanner = ViewBindings.findChildViewById(rootView, id);
      // Calls the nested bind only when the view exists; otherwise the field receives null instead
      // of failing.
      AppBarEventViewBinding binding_rlCandidateEditBanner = rlCandidateEditBanner != null ? AppBarEventViewBinding.bind(rlCandidateEditBanner) : null;

      id = R.id.rlEditLocation;
      // Optional: unlike rlRoot below, a missing rlEditLocation does not stop binding.
      RelativeLayout rlEditLocation = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlRoot;
      LinearLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.spinnerActionEditGroup;
      TextViewCustomView spinnerActionEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActionEditGroup == null) {
        break missingId;
      }

      id = R.id.spinnerActionEditJob;
      TextViewCustomView spinnerActionEditJob = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActionEditJob == null) {
        break missingId;
      }

      id = R.id.spinnerActionEditLanguage;
      TextViewCustomView spinnerActionEditLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActionEditLanguage == null) {
        break missingId;
      }

      id = R.id.spinnerActionEditLocation;
      TextViewCustomView spinnerActionEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActionEditLocation == null) {
        break missingId;
      }

      id = R.id.spinnerCandidateType;
      AppCompatSpinner spinnerCandidateType = ViewBindings.findChildViewById(rootView, id);
      // Required even though it is the only spinner-named view typed as AppCompatSpinner; a view
      // of another class with this ID fails at the cast on the line above.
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

      id = R.id.tvActionEditEmail;
      TextViewCustomView tvActionEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEditEmail == null) {
        break missingId;
      }

      id = R.id.tvActionEditEmailError;
      TextViewCustomView tvActionEditEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEditEmailError == null) {
        break missingId;
      }

      id = R.id.tvActionEditGroup;
      TextViewCustomView tvActionEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEditGroup == null) {
        break missingId;
      }

      id = R.id.tvActionEditJob;
      TextViewCustomView tvActionEditJob = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEditJob == null) {
        break missingId;
      }

      id = R.id.tvActionEditJobReqID;
      TextViewCustomView tvActionEditJobReqID = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEditJobReqID == null) {
        break missingId;
      }

      id = R.id.tvActionEditJobTitle;
      TextViewCustomView tvActionEditJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEditJobTitle == null) {
        break missingId;
      }

      id = R.id.tvActionEditLanguage;
      TextViewCustomView tvActionEditLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEditLanguage == null) {
        break missingId;
      }

      id = R.id.tvActionEditLocation;
      TextViewCustomView tvActionEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEditLocation == null) {
        break missingId;
      }

      id = R.id.tvActionEditName;
      TextViewCustomView tvActionEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEditName == null) {
        break missingId;
      }

      id = R.id.tvActionEditNameError;
      TextViewCustomView tvActionEditNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEditNameError == null) {
        break missingId;
      }

      id = R.id.tvActionEditPhone;
      TextViewCustomView tvActionEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEditPhone == null) {
        break missingId;
      }

      id = R.id.tvActionEditPhoneError;
      TextViewCustomView tvActionEditPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEditPhoneError == null) {
        break missingId;
      }

      id = R.id.tvActionEditTitle;
      TextViewCustomView tvActionEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEditTitle == null) {
        break missingId;
      }

      id = R.id.tvCandidateJobReqIDError;
      TextViewCustomView tvCandidateJobReqIDError = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateJobReqIDError == null) {
        break missingId;
      }

      id = R.id.tvCandidateJobTitleError;
      // Optional, so this lookup has no break; the job-req-ID error view just above it is
      // required.
      TextViewCustomView tvCandidateJobTitleError = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvCandidateType;
      TextViewCustomView tvCandidateType = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateType == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextViewCustomView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvLastNameError;
      TextViewCustomView tvLastNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameError == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      // Typed as plain View, so this check only catches absence, not the view's class.
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineAction;
      View viewLineAction = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAction == null) {
        break missingId;
      }

      // These two lookups pass their IDs directly and leave id unchanged. Neither can break, and
      // no required check follows, so id is no longer read on any path that reaches the return.
      EditTextCustomView edtActionEditLocation = ViewBindings.findChildViewById(rootView, R.id.edtActionEditLocation);
      TextViewCustomView tvActionEditLocationError = ViewBindings.findChildViewById(rootView, R.id.tvActionEditLocationError);

      // The cast runs only after every required view has been found, so a missing view is reported
      // before a wrong root type would be.
      return new FragmentCandidateUpdateBinding((RelativeLayout) rootView, containerJob,
          containerLocation, edtActionEditEmail, edtActionEditJobReqID, edtActionEditJobTitle,
          edtActionEditPhone, edtFirstName, edtLastName, imgCandidateClose, imgCandidateHeaderTitle,
          llAction, llActionEditActionAdd, llActionEditGroup, llActionEditJob, llActionEditJobTitle,
          llCandidateJobReqID, llCandidateJobTitle, llCandidateLanguage, llCandidateListAction,
          llCandidateShowSchedule, llCandidateType, binding_rlActionEditActionUpdate,
          binding_rlCandidateEditBanner, rlEditLocation, rlRoot, spinnerActionEditGroup,
          spinnerActionEditJob, spinnerActionEditLanguage, spinnerActionEditLocation,
          spinnerCandidateType, tvActionCandidateAdd, tvActionEditActionCancel, tvActionEditEmail,
          tvActionEditEmailError, tvActionEditGroup, tvActionEditJob, tvActionEditJobReqID,
          tvActionEditJobTitle, tvActionEditLanguage, tvActionEditLocation, tvActionEditName,
          tvActionEditNameError, tvActionEditPhone, tvActionEditPhoneError, tvActionEditTitle,
          tvCandidateJobReqIDError, tvCandidateJobTitleError, tvCandidateType, tvLastName,
          tvLastNameError, viewLine, viewLineAction, edtActionEditLocation,
          tvActionEditLocationError);
    }
    // Reached only through a break. For example, if edtFirstName is absent, id still holds
    // R.id.edtFirstName, every later lookup is skipped, and getResourceName returns the full name
    // in the form package:id/edtFirstName.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not as a checked exception, so callers of inflate and bind
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
