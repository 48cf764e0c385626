/*
 * Holds typed references to the views of the item_my_profile_informations layout, so callers can
 * use the avatar, edit, select and text views without repeated id lookups. Both inflate methods
 * build the view tree and pass its root to bind. bind looks up each child by id and stops at the
 * first required view that is absent. Otherwise it passes every reference to the private
 * constructor, which stores them in final fields. Four fields, flInfo, imgSetting, lnInfo and
 * vBlank, are nullable and must be null-checked before use.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.candidateupdate.EditView;
import ai.paradox.olivia.custom.candidateupdate.SelectView;
import ai.paradox.olivia.custom.candidateupdate.TelPhoneInputView;
import ai.paradox.olivia.fragment.myprofile.view.RequireEditView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only be made through bind, because the constructor is private, and every field is
 * final, so the references never change after binding.
 */
public final class ItemMyProfileInformationsBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by getRoot. bind casts it to ConstraintLayout, so the
   * inflated layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlAvatar;

  @NonNull
  public final RequireEditView edtActionEditEmail;

  @NonNull
  public final EditView edtActionEditEmployeeId;

  @NonNull
  public final EditView edtActionEditJobTitle;

  @NonNull
  public final TelPhoneInputView edtActionEditPhone;

  @NonNull
  public final EditView edtFirstName;

  @NonNull
  public final EditView edtLastName;

  /**
   * This field is nullable because bind does not check it: it stays null when the inflated tree
   * has no view with this id.
   */
  @Nullable
  public final Flow flInfo;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgCamera;

  /**
   * This is optional in the same way as flInfo: it is null when the view is absent, and nothing
   * fails.
   */
  @Nullable
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout lnAvatarInfo;

  /**
   * This is optional like flInfo, so callers must null-check it before setting visibility or
   * adding children.
   */
  @Nullable
  public final LinearLayout lnInfo;

  @NonNull
  public final SelectView spinnerActionEditCountry;

  @NonNull
  public final TextViewCustomView tvAdd;

  @NonNull
  public final TextViewBoldCustomView tvName;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  @NonNull
  public final TextViewCustomView tvUserRole;

  /**
   * This is optional like flInfo and is declared as a plain View, so no specific widget type is
   * assumed.
   */
  @Nullable
  public final View vBlank;

  private ItemMyProfileInformationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlAvatar, @NonNull RequireEditView edtActionEditEmail,
      @NonNull EditView edtActionEditEmployeeId, @NonNull EditView edtActionEditJobTitle,
      @NonNull TelPhoneInputView edtActionEditPhone, @NonNull EditView edtFirstName,
      @NonNull EditView edtLastName, @Nullable Flow flInfo, @NonNull CircleImageView imgAvatar,
      @NonNull ImageView imgCamera, @Nullable ImageView imgSetting, @NonNull LinearLayout lnAvatarInfo,
      @Nullable LinearLayout lnInfo, @NonNull SelectView spinnerActionEditCountry,
      @NonNull TextViewCustomView tvAdd, @NonNull TextViewBoldCustomView tvName,
      @NonNull TextViewSemiBoldCustomView tvTitle, @NonNull TextViewCustomView tvUserRole,
      @Nullable View vBlank) {
    this.rootView = rootView;
    this.ctlAvatar = ctlAvatar;
    this.edtActionEditEmail = edtActionEditEmail;
    this.edtActionEditEmployeeId = edtActionEditEmployeeId;
    this.edtActionEditJobTitle = edtActionEditJobTitle;
    this.edtActionEditPhone = edtActionEditPhone;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.flInfo = flInfo;
    this.imgAvatar = imgAvatar;
    this.imgCamera = imgCamera;
    this.imgSetting = imgSetting;
    this.lnAvatarInfo = lnAvatarInfo;
    this.lnInfo = lnInfo;
    this.spinnerActionEditCountry = spinnerActionEditCountry;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUserRole = tvUserRole;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProfileInformationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProfileInformationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params, and the next step
    // attaches the view when asked to. With attachToParent true, parent must be non-null, or
    // addView is called on null.
    View root = inflater.inflate(R.layout.item_my_profile_informations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProfileInformationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the id of the missing
    // view. For example, if edtActionEditEmail is absent, only the ctlAvatar check has passed, id
    // holds R.id.edtActionEditEmail, and the exception names that view.
    missingId: {
      id = R.id.ctlAvatar;
      ConstraintLayout ctlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ctlAvatar == null) {
        break missingId;
      }

      id = R.id.edtActionEditEmail;
      RequireEditView edtActionEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtActionEditEmail == null) {
        break missingId;
      }

      id = R.id.edtActionEditEmployeeId;
      EditView edtActionEditEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (edtActionEditEmployeeId == null) {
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

      // This is looked up but not checked, so a null result falls through and is passed to the
      // constructor as null. The same applies to imgSetting, lnInfo and vBlank.
      id = R.id.flInfo;
      Flow flInfo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lnAvatarInfo;
      LinearLayout lnAvatarInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnAvatarInfo == null) {
        break missingId;
      }

      id = R.id.lnInfo;
      LinearLayout lnInfo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.spinnerActionEditCountry;
      SelectView spinnerActionEditCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActionEditCountry == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextViewCustomView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewBoldCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserRole;
      TextViewCustomView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      id = R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);

      // The cast assumes the root is a ConstraintLayout. Any other root type raises
      // ClassCastException here, even when every child was found.
      return new ItemMyProfileInformationsBinding((ConstraintLayout) rootView, ctlAvatar,
          edtActionEditEmail, edtActionEditEmployeeId, edtActionEditJobTitle, edtActionEditPhone,
          edtFirstName, edtLastName, flInfo, imgAvatar, imgCamera, imgSetting, lnAvatarInfo, lnInfo,
          spinnerActionEditCountry, tvAdd, tvName, tvTitle, tvUserRole, vBlank);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message. It
    // is reached only through a break, so id is always the first missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
