/*
 * Holds typed references to the views of the fragment_offer layout. An instance comes either from
 * inflate, which builds the view tree and hands its root to bind, or from calling bind directly on
 * a tree that already exists. bind looks up each id under the root and wraps the included
 * sub-layouts in their own binding classes. It throws as soon as a required view is absent, while
 * optional views are stored as null. Every field is final and set once by the private constructor,
 * so the object never changes after bind returns it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.SelectCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOfferBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to RelativeLayout, so a root of another
   * type fails with ClassCastException after all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final CardView cVOfferDetail;

  @Nullable
  public final FrameLayout containerConfirm;

  @NonNull
  public final FrameLayout containerOfferUpload;

  @Nullable
  public final FrameLayout flAction;

  @Nullable
  public final FrameLayout flOfferExternal;

  @Nullable
  public final FrameLayout frOfferDetail;

  @Nullable
  public final ImageView imgOfferClose;

  /**
   * Holds a binding wrapped around the included header view rather than the view itself; null when
   * no view with this id is found.
   */
  @Nullable
  public final AppBarCenterTextBinding layoutHeader;

  /**
   * Required include: bind stops with the missing-view exception if no view with this id is found,
   * before any binding for it is created.
   */
  @NonNull
  public final ItemOfferUploadBinding layoutOfferFile;

  @Nullable
  public final FooterActionButtonBinding layoutOfferFooter;

  @NonNull
  public final LayoutUploadPercentBinding layoutUploading;

  @Nullable
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llEmployeeHistory;

  @NonNull
  public final LinearLayout llEmployeeLocJob;

  @NonNull
  public final LinearLayout llOfferContent;

  @NonNull
  public final LinearLayout llOfferContentSelect;

  @Nullable
  public final LinearLayout llOfferExternalNoData;

  @NonNull
  public final LinearLayout llOfferMainContent;

  @NonNull
  public final LinearLayout llOfferSelect;

  @Nullable
  public final LinearLayout lnWarning;

  @Nullable
  public final RelativeLayout rlHeader;

  @NonNull
  public final FrameLayout rlOfferUpload;

  @Nullable
  public final RelativeLayout rldDetail;

  @NonNull
  public final NestedScrollView sCVOffers;

  @NonNull
  public final TextViewCustomView spinnerEmployeeJob;

  @NonNull
  public final TextViewCustomView spinnerEmployeeLocation;

  @NonNull
  public final SelectCustomView spinnerOfferSelect;

  @Nullable
  public final TextViewSemiBoldCustomView tvDismiss;

  @NonNull
  public final TextViewCustomView tvEmployeeTitle;

  @Nullable
  public final TextViewSemiBoldCustomView tvOfferCancel;

  @Nullable
  public final TextViewSemiBoldCustomView tvOfferDownload;

  @NonNull
  public final TextViewErrorCustomView tvOfferError;

  @NonNull
  public final TextViewCustomView tvOfferSelectTitle;

  @Nullable
  public final TextViewSemiBoldCustomView tvOfferTitle;

  @Nullable
  public final TextViewSemiBoldCustomView tvOfferUpdate;

  @Nullable
  public final TextViewCustomView tvWarning;

  @NonNull
  public final View viewHistory;

  @Nullable
  public final View viewLine;

  private FragmentOfferBinding(@NonNull RelativeLayout rootView, @Nullable CardView cVOfferDetail,
      @Nullable FrameLayout containerConfirm, @NonNull FrameLayout containerOfferUpload,
      @Nullable FrameLayout flAction, @Nullable FrameLayout flOfferExternal,
      @Nullable FrameLayout frOfferDetail, @Nullable ImageView imgOfferClose,
      @Nullable AppBarCenterTextBinding layoutHeader, @NonNull ItemOfferUploadBinding layoutOfferFile,
      @Nullable FooterActionButtonBinding layoutOfferFooter,
      @NonNull LayoutUploadPercentBinding layoutUploading, @Nullable ConstraintLayout llContent,
      @NonNull LinearLayout llEmployeeHistory, @NonNull LinearLayout llEmployeeLocJob,
      @NonNull LinearLayout llOfferContent, @NonNull LinearLayout llOfferContentSelect,
      @Nullable LinearLayout llOfferExternalNoData, @NonNull LinearLayout llOfferMainContent,
      @NonNull LinearLayout llOfferSelect, @Nullable LinearLayout lnWarning,
      @Nullable RelativeLayout rlHeader, @NonNull FrameLayout rlOfferUpload,
      @Nullable RelativeLayout rldDetail, @NonNull NestedScrollView sCVOffers,
      @NonNull TextViewCustomView spinnerEmployeeJob,
      @NonNull TextViewCustomView spinnerEmployeeLocation,
      @NonNull SelectCustomView spinnerOfferSelect, @Nullable TextViewSemiBoldCustomView tvDismiss,
      @NonNull TextViewCustomView tvEmployeeTitle,
      @Nullable TextViewSemiBoldCustomView tvOfferCancel,
      @Nullable TextViewSemiBoldCustomView tvOfferDownload,
      @NonNull TextViewErrorCustomView tvOfferError,
      @NonNull TextViewCustomView tvOfferSelectTitle,
      @Nullable TextViewSemiBoldCustomView tvOfferTitle,
      @Nullable TextViewSemiBoldCustomView tvOfferUpdate, @Nullable TextViewCustomView tvWarning,
      @NonNull View viewHistory, @Nullable View viewLine) {
    this.rootView = rootView;
    this.cVOfferDetail = cVOfferDetail;
    this.containerConfirm = containerConfirm;
    this.containerOfferUpload = containerOfferUpload;
    this.flAction = flAction;
    this.flOfferExternal = flOfferExternal;
    this.frOfferDetail = frOfferDetail;
    this.imgOfferClose = imgOfferClose;
    this.layoutHeader = layoutHeader;
    this.layoutOfferFile = layoutOfferFile;
    this.layoutOfferFooter = layoutOfferFooter;
    this.layoutUploading = layoutUploading;
    this.llContent = llContent;
    this.llEmployeeHistory = llEmployeeHistory;
    this.llEmployeeLocJob = llEmployeeLocJob;
    this.llOfferContent = llOfferContent;
    this.llOfferContentSelect = llOfferContentSelect;
    this.llOfferExternalNoData = llOfferExternalNoData;
    this.llOfferMainContent = llOfferMainContent;
    this.llOfferSelect = llOfferSelect;
    this.lnWarning = lnWarning;
    this.rlHeader = rlHeader;
    this.rlOfferUpload = rlOfferUpload;
    this.rldDetail = rldDetail;
    this.sCVOffers = sCVOffers;
    this.spinnerEmployeeJob = spinnerEmployeeJob;
    this.spinnerEmployeeLocation = spinnerEmployeeLocation;
    this.spinnerOfferSelect = spinnerOfferSelect;
    this.tvDismiss = tvDismiss;
    this.tvEmployeeTitle = tvEmployeeTitle;
    this.tvOfferCancel = tvOfferCancel;
    this.tvOfferDownload = tvOfferDownload;
    this.tvOfferError = tvOfferError;
    this.tvOfferSelectTitle = tvOfferSelectTitle;
    this.tvOfferTitle = tvOfferTitle;
    this.tvOfferUpdate = tvOfferUpdate;
    this.tvWarning = tvWarning;
    this.viewHistory = viewHistory;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same object that was passed to bind, after the cast, as the ViewBinding contract
   * requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no parent-derived layout params are applied and the root is not
   * attached; the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true the parent must be non-null,
   * otherwise parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root instead of the
    // parent; the parent is still passed so the root gets layout params generated by it.
    View root = inflater.inflate(R.layout.fragment_offer, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so when a required view is missing the code after
    // the block can name exactly that id.
    int id;
    // Each required lookup that returns null leaves this labeled block with break, and only a run
    // where every required view is found reaches the return at its end. Lookups run in a fixed
    // order, so with several required views missing only the first is reported: if both
    // llOfferContent and viewHistory are absent, id is left at R.id.llOfferContent.
    missingId: {
      id = R.id.cVOfferDetail;
      // Optional lookup: a null result is kept and passed to the constructor unchanged, with no
      // break.
      CardView cVOfferDetail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.containerConfirm;
      FrameLayout containerConfirm = ViewBindings.findChildViewById(rootView, id);

      id = R.id.containerOfferUpload;
      FrameLayout containerOfferUpload = ViewBindings.findChildViewById(rootView, id);
      // First required view; if it is absent, binding stops here even when every later view
      // exists.
      if (containerOfferUpload == null) {
        break missingId;
      }

      id = R.id.flAction;
      FrameLayout flAction = ViewBindings.findChildViewById(rootView, id);

      id = R.id.flOfferExternal;
      FrameLayout flOfferExternal = ViewBindings.findChildViewById(rootView, id);

      id = R.id.frOfferDetail;
      FrameLayout frOfferDetail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgOfferClose;
      ImageView imgOfferClose = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutHeader;
      // Included layouts are looked up as plain View and then wrapped by the matching binding
      // class, so the stored field type differs from the view type.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      AppBarCenterTextBinding binding_layoutHeader;
      if (layoutHeader != null) {
        binding_layoutHeader = AppBarCenterTextBinding.bind(layoutHeader);
      }
      else {
        // Optional include: a missing header yields a null binding rather than an exception.
        binding_layoutHeader = null;
      }

      id = R.id.layoutOfferFile;
      View layoutOfferFile = ViewBindings.findChildViewById(rootView, id);
      ItemOfferUploadBinding binding_layoutOfferFile;
      if (layoutOfferFile != null) {
        binding_layoutOfferFile = ItemOfferUploadBinding.bind(layoutOfferFile);
      }
      else {
        // Required include: the break leaves id at R.id.layoutOfferFile, which the code after the
        // block reports.
        break missingId;
      }

      id = R.id.layoutOfferFooter;
      View layoutOfferFooter = ViewBindings.findChildViewById(rootView, id);
      FooterActionButtonBinding binding_layoutOfferFooter;
      if (layoutOfferFooter != null) {
        binding_layoutOfferFooter = FooterActionButtonBinding.bind(layoutOfferFooter);
      }
      else {
        binding_layoutOfferFooter = null;
      }

      id = R.id.layoutUploading;
      View layoutUploading = ViewBindings.findChildViewById(rootView, id);
      LayoutUploadPercentBinding binding_layoutUploading;
      if (layoutUploading != null) {
        binding_layoutUploading = LayoutUploadPercentBinding.bind(layoutUploading);
      }
      else {
        // Same rule for the upload-progress include; a missing view ends binding with id at
        // R.id.layoutUploading.
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llEmployeeHistory;
      LinearLayout llEmployeeHistory = ViewBindings.findChildViewById(rootView, id);
      if (llEmployeeHistory == null) {
        break missingId;
      }

      id = R.id.llEmployeeLocJob;
      LinearLayout llEmployeeLocJob = ViewBindings.findChildViewById(rootView, id);
      if (llEmployeeLocJob == null) {
        break missingId;
      }

      id = R.id.llOfferContent;
      LinearLayout llOfferContent = ViewBindings.findChildViewById(rootView, id);
      if (llOfferContent == null) {
        break missingId;
      }

      id = R.id.llOfferContentSelect;
      LinearLayout llOfferContentSelect = ViewBindings.findChildViewById(rootView, id);
      if (llOfferContentSelect == null) {
        break missingId;
      }

      id = R.id.llOfferExternalNoData;
      LinearLayout llOfferExternalNoData = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llOfferMainContent;
      LinearLayout llOfferMainContent = ViewBindings.findChildViewById(rootView, id);
      if (llOfferMainContent == null) {
        break missingId;
      }

      id = R.id.llOfferSelect;
      LinearLayout llOfferSelect = ViewBindings.findChildViewById(rootView, id);
      if (llOfferSelect == null) {
        break missingId;
      }

      id = R.id.lnWarning;
      LinearLayout lnWarning = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlOfferUpload;
      FrameLayout rlOfferUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlOfferUpload == null) {
        break missingId;
      }

      id = R.id.rldDetail;
      RelativeLayout rldDetail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sCVOffers;
      NestedScrollView sCVOffers = ViewBindings.findChildViewById(rootView, id);
      if (sCVOffers == null) {
        break missingId;
      }

      id = R.id.spinnerEmployeeJob;
      TextViewCustomView spinnerEmployeeJob = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEmployeeJob == null) {
        break missingId;
      }

      id = R.id.spinnerEmployeeLocation;
      TextViewCustomView spinnerEmployeeLocation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEmployeeLocation == null) {
        break missingId;
      }

      id = R.id.spinnerOfferSelect;
      SelectCustomView spinnerOfferSelect = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOfferSelect == null) {
        break missingId;
      }

      id = R.id.tvDismiss;
      TextViewSemiBoldCustomView tvDismiss = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvEmployeeTitle;
      TextViewCustomView tvEmployeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeTitle == null) {
        break missingId;
      }

      id = R.id.tvOfferCancel;
      TextViewSemiBoldCustomView tvOfferCancel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvOfferDownload;
      TextViewSemiBoldCustomView tvOfferDownload = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvOfferError;
      TextViewErrorCustomView tvOfferError = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferError == null) {
        break missingId;
      }

      id = R.id.tvOfferSelectTitle;
      TextViewCustomView tvOfferSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferSelectTitle == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      TextViewSemiBoldCustomView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvOfferUpdate;
      TextViewSemiBoldCustomView tvOfferUpdate = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvWarning;
      TextViewCustomView tvWarning = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewHistory;
      View viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);

      // Reached only when all required lookups succeeded. Arguments must follow the constructor's
      // parameter order exactly, because many neighbours share a type and a swap would still
      // compile.
      return new FragmentOfferBinding((RelativeLayout) rootView, cVOfferDetail, containerConfirm,
          containerOfferUpload, flAction, flOfferExternal, frOfferDetail, imgOfferClose,
          binding_layoutHeader, binding_layoutOfferFile, binding_layoutOfferFooter,
          binding_layoutUploading, llContent, llEmployeeHistory, llEmployeeLocJob, llOfferContent,
          llOfferContentSelect, llOfferExternalNoData, llOfferMainContent, llOfferSelect, lnWarning,
          rlHeader, rlOfferUpload, rldDetail, sCVOffers, spinnerEmployeeJob, spinnerEmployeeLocation,
          spinnerOfferSelect, tvDismiss, tvEmployeeTitle, tvOfferCancel, tvOfferDownload,
          tvOfferError, tvOfferSelectTitle, tvOfferTitle, tvOfferUpdate, tvWarning, viewHistory,
          viewLine);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // ends in something like id/llOfferContent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails instead of returning a partial binding, so callers never see null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
