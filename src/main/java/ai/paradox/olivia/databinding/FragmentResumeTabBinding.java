/*
 * Gives typed references to the views of the resume tab layout, so fragment code can reach them
 * without repeated lookups. inflate always inflates detached, adds the root to the parent only on
 * request, and then hands it to bind. bind looks up each required child by resource ID in a fixed
 * order and wraps three included sub-layouts in their own binding classes. It stops at the first
 * missing one with a NullPointerException that names it. Five views are fetched without a check
 * and may be null, and the RelativeLayout root doubles as rlResumeRoot.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentResumeTabBinding implements ViewBinding {
  /**
   * The inflated root; rlResumeRoot refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextNormalView edtResumeFormName;

  @NonNull
  public final FrameLayout frLayoutContent;

  @NonNull
  public final ImageView imgResume;

  @NonNull
  public final ImageView imgResumeForm;

  @NonNull
  public final ImageView imgResumeFormClose;

  /**
   * Holds the binding of an included layout, built in bind from the view with this ID, not the
   * view itself. layoutResumeFormFile and layoutResumeNoData follow the same pattern.
   */
  @NonNull
  public final FooterCemFilterBinding layoutResumeFormAction;

  @NonNull
  public final ItemHireTabBinding layoutResumeFormFile;

  /**
   * Unlike the included layouts around it, this is a plain RelativeLayout stored as found.
   */
  @NonNull
  public final RelativeLayout layoutResumeHeader;

  @NonNull
  public final ItemNoDataBinding layoutResumeNoData;

  @NonNull
  public final LinearLayout llErrorUpload;

  @NonNull
  public final LinearLayout llResumeForm;

  @NonNull
  public final LinearLayout llResumeNoData;

  @NonNull
  public final LinearLayout llUploadAction;

  @NonNull
  public final RelativeLayout llViewDoc;

  /**
   * Null when the inflated layout has no rlResume view. bind does not require it, so callers must
   * check before use.
   */
  @Nullable
  public final RelativeLayout rlResume;

  /**
   * The root cast to RelativeLayout, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlResumeRoot;

  @NonNull
  public final NestedScrollView sVResumeNoData;

  @NonNull
  public final TextViewCustomView tvErrorUpload;

  @NonNull
  public final TextViewCustomView tvFormNameLabel;

  @NonNull
  public final TextViewSemiBoldCustomView tvResumeContent;

  /**
   * Nullable like rlResume; bind stores whatever the lookup returned, null included.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvResumeDelete;

  @NonNull
  public final TextViewSemiBoldCustomView tvResumeDownLoad;

  @NonNull
  public final TextViewCustomView tvResumeFormDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvResumeFormTitle;

  /**
   * Also optional and possibly null; check before setting text or listeners.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvResumeMore;

  @NonNull
  public final TextViewErrorCustomView tvResumeRequired;

  @NonNull
  public final TextViewCustomView tvResumeSupportDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvResumeTitle;

  @NonNull
  public final TextViewCustomView tvTapToBrowser;

  /**
   * viewLine and viewPin are the last two optional views; either may be null in a finished
   * binding.
   */
  @Nullable
  public final View viewLine;

  @Nullable
  public final View viewPin;

  /**
   * Only bind calls this, after every required lookup has succeeded. Each argument is stored as
   * given, and the root arrives twice, as rootView and as rlResumeRoot.
   */
  private FragmentResumeTabBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextNormalView edtResumeFormName, @NonNull FrameLayout frLayoutContent,
      @NonNull ImageView imgResume, @NonNull ImageView imgResumeForm,
      @NonNull ImageView imgResumeFormClose, @NonNull FooterCemFilterBinding layoutResumeFormAction,
      @NonNull ItemHireTabBinding layoutResumeFormFile,
      @NonNull RelativeLayout layoutResumeHeader, @NonNull ItemNoDataBinding layoutResumeNoData,
      @NonNull LinearLayout llErrorUpload, @NonNull LinearLayout llResumeForm,
      @NonNull LinearLayout llResumeNoData, @NonNull LinearLayout llUploadAction,
      @NonNull RelativeLayout llViewDoc, @Nullable RelativeLayout rlResume,
      @NonNull RelativeLayout rlResumeRoot, @NonNull NestedScrollView sVResumeNoData,
      @NonNull TextViewCustomView tvErrorUpload, @NonNull TextViewCustomView tvFormNameLabel,
      @NonNull TextViewSemiBoldCustomView tvResumeContent,
      @Nullable TextViewSemiBoldCustomView tvResumeDelete,
      @NonNull TextViewSemiBoldCustomView tvResumeDownLoad,
      @NonNull TextViewCustomView tvResumeFormDes,
      @NonNull TextViewSemiBoldCustomView tvResumeFormTitle,
      @Nullable TextViewSemiBoldCustomView tvResumeMore,
      @NonNull TextViewErrorCustomView tvResumeRequired,
      @NonNull TextViewCustomView tvResumeSupportDes,
      @NonNull TextViewSemiBoldCustomView tvResumeTitle,
      @NonNull TextViewCustomView tvTapToBrowser, @Nullable View viewLine, @Nullable View viewPin) {
    this.rootView = rootView;
    this.edtResumeFormName = edtResumeFormName;
    this.frLayoutContent = frLayoutContent;
    this.imgResume = imgResume;
    this.imgResumeForm = imgResumeForm;
    this.imgResumeFormClose = imgResumeFormClose;
    this.layoutResumeFormAction = layoutResumeFormAction;
    this.layoutResumeFormFile = layoutResumeFormFile;
    this.layoutResumeHeader = layoutResumeHeader;
    this.layoutResumeNoData = layoutResumeNoData;
    this.llErrorUpload = llErrorUpload;
    this.llResumeForm = llResumeForm;
    this.llResumeNoData = llResumeNoData;
    this.llUploadAction = llUploadAction;
    this.llViewDoc = llViewDoc;
    this.rlResume = rlResume;
    this.rlResumeRoot = rlResumeRoot;
    this.sVResumeNoData = sVResumeNoData;
    this.tvErrorUpload = tvErrorUpload;
    this.tvFormNameLabel = tvFormNameLabel;
    this.tvResumeContent = tvResumeContent;
    this.tvResumeDelete = tvResumeDelete;
    this.tvResumeDownLoad = tvResumeDownLoad;
    this.tvResumeFormDes = tvResumeFormDes;
    this.tvResumeFormTitle = tvResumeFormTitle;
    this.tvResumeMore = tvResumeMore;
    this.tvResumeRequired = tvResumeRequired;
    this.tvResumeSupportDes = tvResumeSupportDes;
    this.tvResumeTitle = tvResumeTitle;
    this.tvTapToBrowser = tvTapToBrowser;
    this.viewLine = viewLine;
    this.viewPin = viewPin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root stored at construction, narrowing ViewBinding's View return
    // type.
    return rootView;
  }

  @NonNull
  public static FragmentResumeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResumeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches. When attachToParent is true the root is
    // added explicitly on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_resume_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing required view throws after the root may
    // already sit in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentResumeTabBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id first and breaks out of this block on null. The throw after the
    // block therefore names exactly the missing view, and only the first missing one in this order
    // is reported.
    missingId: {
      id = R.id.edtResumeFormName;
      EditTextNormalView edtResumeFormName = ViewBindings.findChildViewById(rootView, id);
      if (edtResumeFormName == null) {
        break missingId;
      }

      id = R.id.frLayoutContent;
      FrameLayout frLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frLayoutContent == null) {
        break missingId;
      }

      id = R.id.imgResume;
      ImageView imgResume = ViewBindings.findChildViewById(rootView, id);
      if (imgResume == null) {
        break missingId;
      }

      id = R.id.imgResumeForm;
      ImageView imgResumeForm = ViewBindings.findChildViewById(rootView, id);
      if (imgResumeForm == null) {
        break missingId;
      }

      id = R.id.imgResumeFormClose;
      ImageView imgResumeFormClose = ViewBindings.findChildViewById(rootView, id);
      if (imgResumeFormClose == null) {
        break missingId;
      }

      id = R.id.layoutResumeFormAction;
      // Looked up as a plain View because only its binding is kept; FooterCemFilterBinding.bind
      // turns it into typed references.
      View layoutResumeFormAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumeFormAction == null) {
        break missingId;
      }
      FooterCemFilterBinding binding_layoutResumeFormAction = FooterCemFilterBinding.bind(layoutResumeFormAction);

      id = R.id.layoutResumeFormFile;
      View layoutResumeFormFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumeFormFile == null) {
        break missingId;
      }
      // Second included layout; the field keeps this ItemHireTabBinding, not the view found above.
      ItemHireTabBinding binding_layoutResumeFormFile = ItemHireTabBinding.bind(layoutResumeFormFile);

      id = R.id.layoutResumeHeader;
      RelativeLayout layoutResumeHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumeHeader == null) {
        break missingId;
      }

      id = R.id.layoutResumeNoData;
      View layoutResumeNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumeNoData == null) {
        break missingId;
      }
      // Third included layout, wrapped the same way before the plain LinearLayout lookups resume.
      ItemNoDataBinding binding_layoutResumeNoData = ItemNoDataBinding.bind(layoutResumeNoData);

      id = R.id.llErrorUpload;
      LinearLayout llErrorUpload = ViewBindings.findChildViewById(rootView, id);
      if (llErrorUpload == null) {
        break missingId;
      }

      id = R.id.llResumeForm;
      LinearLayout llResumeForm = ViewBindings.findChildViewById(rootView, id);
      if (llResumeForm == null) {
        break missingId;
      }

      id = R.id.llResumeNoData;
      LinearLayout llResumeNoData = ViewBindings.findChildViewById(rootView, id);
      if (llResumeNoData == null) {
        break missingId;
      }

      id = R.id.llUploadAction;
      LinearLayout llUploadAction = ViewBindings.findChildViewById(rootView, id);
      if (llUploadAction == null) {
        break missingId;
      }

      id = R.id.llViewDoc;
      RelativeLayout llViewDoc = ViewBindings.findChildViewById(rootView, id);
      if (llViewDoc == null) {
        break missingId;
      }

      // Optional view; may be absent in some layout variants
      RelativeLayout rlResume = ViewBindings.findChildViewById(rootView, R.id.rlResume);

      // No lookup is needed, because the root is reused. A root of another type fails here with
      // ClassCastException.
      RelativeLayout rlResumeRoot = (RelativeLayout) rootView;

      id = R.id.sVResumeNoData;
      NestedScrollView sVResumeNoData = ViewBindings.findChildViewById(rootView, id);
      if (sVResumeNoData == null) {
        break missingId;
      }

      id = R.id.tvErrorUpload;
      TextViewCustomView tvErrorUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorUpload == null) {
        break missingId;
      }

      id = R.id.tvFormNameLabel;
      TextViewCustomView tvFormNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFormNameLabel == null) {
        break missingId;
      }

      id = R.id.tvResumeContent;
      TextViewSemiBoldCustomView tvResumeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeContent == null) {
        break missingId;
      }

      // Optional like rlResume: id is not assigned and there is no null check, so a null result
      // goes straight to the constructor.
      TextViewSemiBoldCustomView tvResumeDelete = ViewBindings.findChildViewById(rootView, R.id.tvResumeDelete);

      id = R.id.tvResumeDownLoad;
      TextViewSemiBoldCustomView tvResumeDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeDownLoad == null) {
        break missingId;
      }

      id = R.id.tvResumeFormDes;
      TextViewCustomView tvResumeFormDes = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeFormDes == null) {
        break missingId;
      }

      id = R.id.tvResumeFormTitle;
      TextViewSemiBoldCustomView tvResumeFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeFormTitle == null) {
        break missingId;
      }

      // Also optional. id still holds R.id.tvResumeFormTitle here, which does no harm because
      // nothing can break before the next assignment.
      TextViewSemiBoldCustomView tvResumeMore = ViewBindings.findChildViewById(rootView, R.id.tvResumeMore);

      id = R.id.tvResumeRequired;
      TextViewErrorCustomView tvResumeRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeRequired == null) {
        break missingId;
      }

      id = R.id.tvResumeSupportDes;
      TextViewCustomView tvResumeSupportDes = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeSupportDes == null) {
        break missingId;
      }

      id = R.id.tvResumeTitle;
      TextViewSemiBoldCustomView tvResumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeTitle == null) {
        break missingId;
      }

      id = R.id.tvTapToBrowser;
      TextViewCustomView tvTapToBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToBrowser == null) {
        break missingId;
      }

      // viewLine and viewPin end the lookups as optional views; both may be null in the result.
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);

      View viewPin = ViewBindings.findChildViewById(rootView, R.id.viewPin);

      // Reached only when every required lookup succeeded. The argument order must match the
      // constructor's parameter list, which places rlResume and rlResumeRoot right after
      // llViewDoc.
      return new FragmentResumeTabBinding((RelativeLayout) rootView, edtResumeFormName,
          frLayoutContent, imgResume, imgResumeForm, imgResumeFormClose,
          binding_layoutResumeFormAction, binding_layoutResumeFormFile, layoutResumeHeader,
          binding_layoutResumeNoData, llErrorUpload, llResumeForm, llResumeNoData, llUploadAction,
          llViewDoc, rlResume, rlResumeRoot, sVResumeNoData, tvErrorUpload, tvFormNameLabel,
          tvResumeContent, tvResumeDelete, tvResumeDownLoad, tvResumeFormDes, tvResumeFormTitle,
          tvResumeMore, tvResumeRequired, tvResumeSupportDes, tvResumeTitle, tvTapToBrowser,
          viewLine, viewPin);
    }
    // Example: a layout without tvTapToBrowser leaves id at R.id.tvTapToBrowser. getResourceName
    // returns its full package:id/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
