/*
 * Binds the add-contact layout of a campaign, whose root is a RelativeLayout. Two edit fields and
 * five text views are required. Two RelativeLayouts, one text view, a line view and an included
 * back-button layout may be absent, and are then stored as null. inflate creates the layout and
 * calls bind, which checks the required views in field order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCampaignAddContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextCustomView edtCandidateInfoPhone;

  @NonNull
  public final EditTextCustomView edtCandidateNamePhone;

  /**
   * Nested binding for an included layout; it is null when bind finds no view with this ID, so
   * callers must check it before reaching its fields.
   */
  @Nullable
  public final LayoutBackButtonBinding llBack;

  @Nullable
  public final RelativeLayout rlCampaignAction;

  @Nullable
  public final RelativeLayout rlCampaignAddContactBanner;

  @NonNull
  public final TextViewCustomView tvCampaignAddContactAdd;

  @Nullable
  public final TextViewCustomView tvCampaignCancel;

  @NonNull
  public final TextViewCustomView tvCandidateInfo;

  @NonNull
  public final TextViewCustomView tvCandidateInfoError;

  @NonNull
  public final TextViewCustomView tvCandidateName;

  @NonNull
  public final TextViewCustomView tvCandidateNameError;

  @Nullable
  public final View viewLine;

  private FragmentCampaignAddContactBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextCustomView edtCandidateInfoPhone,
      @NonNull EditTextCustomView edtCandidateNamePhone, @Nullable LayoutBackButtonBinding llBack,
      @Nullable RelativeLayout rlCampaignAction, @Nullable RelativeLayout rlCampaignAddContactBanner,
      @NonNull TextViewCustomView tvCampaignAddContactAdd,
      @Nullable TextViewCustomView tvCampaignCancel, @NonNull TextViewCustomView tvCandidateInfo,
      @NonNull TextViewCustomView tvCandidateInfoError, @NonNull TextViewCustomView tvCandidateName,
      @NonNull TextViewCustomView tvCandidateNameError, @Nullable View viewLine) {
    this.rootView = rootView;
    this.edtCandidateInfoPhone = edtCandidateInfoPhone;
    this.edtCandidateNamePhone = edtCandidateNamePhone;
    this.llBack = llBack;
    this.rlCampaignAction = rlCampaignAction;
    this.rlCampaignAddContactBanner = rlCampaignAddContactBanner;
    this.tvCampaignAddContactAdd = tvCampaignAddContactAdd;
    this.tvCampaignCancel = tvCampaignCancel;
    this.tvCandidateInfo = tvCandidateInfo;
    this.tvCandidateInfoError = tvCandidateInfoError;
    this.tvCandidateName = tvCandidateName;
    this.tvCandidateNameError = tvCandidateNameError;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_campaign_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignAddContactBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view throws with its resource name.
    int id;
    // Each required lookup that returns null leaves this block, and the code after it reports id,
    // which at that point holds the failed lookup's ID.
    missingId: {
      id = R.id.edtCandidateInfoPhone;
      EditTextCustomView edtCandidateInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtCandidateInfoPhone == null) {
        break missingId;
      }

      id = R.id.edtCandidateNamePhone;
      EditTextCustomView edtCandidateNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (edtCandidateNamePhone == null) {
        break missingId;
      }

      id = R.id.llBack;
      View llBack = ViewBindings.findChildViewById(rootView, id);
      // The nested binding is built only when the include is present; a missing include leaves it
      // null instead of ending the bind, unlike a missing required view.
      LayoutBackButtonBinding binding_llBack;
      if (llBack != null) {
        binding_llBack = LayoutBackButtonBinding.bind(llBack);
      } else {
        binding_llBack = null;
      }

      // Optional: stored even when null, and no break follows.
      id = R.id.rlCampaignAction;
      RelativeLayout rlCampaignAction = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlCampaignAddContactBanner;
      RelativeLayout rlCampaignAddContactBanner = ViewBindings.findChildViewById(rootView, id);

      // Several optional lookups have overwritten id since the last required check, but it is
      // reassigned here first, so a failure still reports R.id.tvCampaignAddContactAdd.
      id = R.id.tvCampaignAddContactAdd;
      TextViewCustomView tvCampaignAddContactAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignAddContactAdd == null) {
        break missingId;
      }

      id = R.id.tvCampaignCancel;
      TextViewCustomView tvCampaignCancel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvCandidateInfo;
      TextViewCustomView tvCandidateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateInfo == null) {
        break missingId;
      }

      id = R.id.tvCandidateInfoError;
      TextViewCustomView tvCandidateInfoError = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateInfoError == null) {
        break missingId;
      }

      id = R.id.tvCandidateName;
      TextViewCustomView tvCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateName == null) {
        break missingId;
      }

      id = R.id.tvCandidateNameError;
      TextViewCustomView tvCandidateNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateNameError == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);

      // Reached only when all seven required views were found; the optional ones, including
      // binding_llBack, may still be null.
      return new FragmentCampaignAddContactBinding((RelativeLayout) rootView, edtCandidateInfoPhone,
          edtCandidateNamePhone, binding_llBack, rlCampaignAction, rlCampaignAddContactBanner,
          tvCampaignAddContactAdd, tvCampaignCancel, tvCandidateInfo, tvCandidateInfoError,
          tvCandidateName, tvCandidateNameError, viewLine);
    }
    // Example: with every view present but tvCandidateInfoError, bind breaks at that check and the
    // message names that ID; the later required view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
