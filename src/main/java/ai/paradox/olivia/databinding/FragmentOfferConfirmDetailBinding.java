/*
 * Binds the fragment_offer_confirm_detail layout to typed fields in the same way: inflate builds
 * the tree and passes its root to bind. bind then resolves each id under that root and wraps the
 * two included sub-layouts in their own bindings. The first required view found missing ends
 * binding with a NullPointerException that names its resource. The six @Nullable fields are simply
 * left null when their views are absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOfferConfirmDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to RelativeLayout only after all lookups have
   * passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final CardView cVOfferDetailConfirm;

  @NonNull
  public final FrameLayout flOfferDetailTitle;

  @NonNull
  public final FrameLayout flOfferDetailWebView;

  @NonNull
  public final ImageView imgOfferDetailDownload;

  @NonNull
  public final ImageView imgOfferPreviewContent;

  @NonNull
  public final ImageView imgOfferPreviewLogo;

  /**
   * Footer include, wrapped in its own binding when the view is present and null otherwise.
   */
  @Nullable
  public final FooterActionButtonBinding layoutOfferDetailFooter;

  @NonNull
  public final LinearLayout llOfferDetailNoPreview;

  @Nullable
  public final LinearLayout lnWarning;

  /**
   * Holds a HeaderCemFilterBinding built over the view with id rlEmployeeBanner, not the view
   * itself; null when that view is absent.
   */
  @Nullable
  public final HeaderCemFilterBinding rlEmployeeBanner;

  @Nullable
  public final TextViewSemiBoldCustomView tvDismiss;

  @NonNull
  public final TextViewCustomView tvOfferDetailDownload;

  @NonNull
  public final TextViewCustomView tvOfferDetailFileName;

  @NonNull
  public final TextViewSemiBoldCustomView tvOfferPreviewCompanyName;

  @Nullable
  public final TextViewCustomView tvWarning;

  /**
   * Both WebViews are required, so code using them needs no null check.
   */
  @NonNull
  public final WebView wvOfferDownload;

  @NonNull
  public final WebView wvOfferPreviewContent;

  /**
   * Private; arguments are stored as given, their non-null checks having been done in bind.
   */
  private FragmentOfferConfirmDetailBinding(@NonNull RelativeLayout rootView,
      @Nullable CardView cVOfferDetailConfirm, @NonNull FrameLayout flOfferDetailTitle,
      @NonNull FrameLayout flOfferDetailWebView, @NonNull ImageView imgOfferDetailDownload,
      @NonNull ImageView imgOfferPreviewContent, @NonNull ImageView imgOfferPreviewLogo,
      @Nullable FooterActionButtonBinding layoutOfferDetailFooter,
      @NonNull LinearLayout llOfferDetailNoPreview, @Nullable LinearLayout lnWarning,
      @Nullable HeaderCemFilterBinding rlEmployeeBanner,
      @Nullable TextViewSemiBoldCustomView tvDismiss,
      @NonNull TextViewCustomView tvOfferDetailDownload,
      @NonNull TextViewCustomView tvOfferDetailFileName,
      @NonNull TextViewSemiBoldCustomView tvOfferPreviewCompanyName,
      @Nullable TextViewCustomView tvWarning, @NonNull WebView wvOfferDownload,
      @NonNull WebView wvOfferPreviewContent) {
    this.rootView = rootView;
    this.cVOfferDetailConfirm = cVOfferDetailConfirm;
    this.flOfferDetailTitle = flOfferDetailTitle;
    this.flOfferDetailWebView = flOfferDetailWebView;
    this.imgOfferDetailDownload = imgOfferDetailDownload;
    this.imgOfferPreviewContent = imgOfferPreviewContent;
    this.imgOfferPreviewLogo = imgOfferPreviewLogo;
    this.layoutOfferDetailFooter = layoutOfferDetailFooter;
    this.llOfferDetailNoPreview = llOfferDetailNoPreview;
    this.lnWarning = lnWarning;
    this.rlEmployeeBanner = rlEmployeeBanner;
    this.tvDismiss = tvDismiss;
    this.tvOfferDetailDownload = tvOfferDetailDownload;
    this.tvOfferDetailFileName = tvOfferDetailFileName;
    this.tvOfferPreviewCompanyName = tvOfferPreviewCompanyName;
    this.tvWarning = tvWarning;
    this.wvOfferDownload = wvOfferDownload;
    this.wvOfferPreviewContent = wvOfferPreviewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferConfirmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, a parent only supplies layout params for the root; with true and a
   * null parent, parent.addView throws.
   */
  @NonNull
  public static FragmentOfferConfirmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.fragment_offer_confirm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferConfirmDetailBinding bind(@NonNull View rootView) {
    // Records each lookup in turn, so a break leaves it on the required id that failed.
    int id;
    // Lookups run in order and the first missing required view ends the block: a missing
    // flOfferDetailWebView stops binding at the third lookup, before imgOfferDetailDownload is
    // looked up, with id equal to R.id.flOfferDetailWebView.
    missingId: {
      id = R.id.cVOfferDetailConfirm;
      CardView cVOfferDetailConfirm = ViewBindings.findChildViewById(rootView, id);

      id = R.id.flOfferDetailTitle;
      FrameLayout flOfferDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (flOfferDetailTitle == null) {
        break missingId;
      }

      id = R.id.flOfferDetailWebView;
      FrameLayout flOfferDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (flOfferDetailWebView == null) {
        break missingId;
      }

      id = R.id.imgOfferDetailDownload;
      ImageView imgOfferDetailDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferDetailDownload == null) {
        break missingId;
      }

      id = R.id.imgOfferPreviewContent;
      ImageView imgOfferPreviewContent = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferPreviewContent == null) {
        break missingId;
      }

      id = R.id.imgOfferPreviewLogo;
      ImageView imgOfferPreviewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferPreviewLogo == null) {
        break missingId;
      }

      id = R.id.layoutOfferDetailFooter;
      View layoutOfferDetailFooter = ViewBindings.findChildViewById(rootView, id);
      FooterActionButtonBinding binding_layoutOfferDetailFooter;
      // When the footer view exists, its binding is created at once through
      // FooterActionButtonBinding.bind; when it is absent, the value stays null and binding
      // continues.
      if (layoutOfferDetailFooter != null) {
        binding_layoutOfferDetailFooter = FooterActionButtonBinding.bind(layoutOfferDetailFooter);
      }
      else {
        binding_layoutOfferDetailFooter = null;
      }

      id = R.id.llOfferDetailNoPreview;
      LinearLayout llOfferDetailNoPreview = ViewBindings.findChildViewById(rootView, id);
      if (llOfferDetailNoPreview == null) {
        break missingId;
      }

      id = R.id.lnWarning;
      LinearLayout lnWarning = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlEmployeeBanner;
      // Looked up as a plain View because only the binding that wraps it is stored.
      View rlEmployeeBanner = ViewBindings.findChildViewById(rootView, id);
      HeaderCemFilterBinding binding_rlEmployeeBanner;
      if (rlEmployeeBanner != null) {
        binding_rlEmployeeBanner = HeaderCemFilterBinding.bind(rlEmployeeBanner);
      }
      else {
        binding_rlEmployeeBanner = null;
      }

      id = R.id.tvDismiss;
      TextViewSemiBoldCustomView tvDismiss = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvOfferDetailDownload;
      TextViewCustomView tvOfferDetailDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDetailDownload == null) {
        break missingId;
      }

      id = R.id.tvOfferDetailFileName;
      TextViewCustomView tvOfferDetailFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDetailFileName == null) {
        break missingId;
      }

      id = R.id.tvOfferPreviewCompanyName;
      TextViewSemiBoldCustomView tvOfferPreviewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPreviewCompanyName == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextViewCustomView tvWarning = ViewBindings.findChildViewById(rootView, id);

      id = R.id.wvOfferDownload;
      WebView wvOfferDownload = ViewBindings.findChildViewById(rootView, id);
      if (wvOfferDownload == null) {
        break missingId;
      }

      id = R.id.wvOfferPreviewContent;
      WebView wvOfferPreviewContent = ViewBindings.findChildViewById(rootView, id);
      // Last required check; passing it means every @NonNull constructor argument is non-null.
      if (wvOfferPreviewContent == null) {
        break missingId;
      }

      // Argument order must follow the constructor, since several parameters share a type and a
      // swap would still compile.
      return new FragmentOfferConfirmDetailBinding((RelativeLayout) rootView, cVOfferDetailConfirm,
          flOfferDetailTitle, flOfferDetailWebView, imgOfferDetailDownload, imgOfferPreviewContent,
          imgOfferPreviewLogo, binding_layoutOfferDetailFooter, llOfferDetailNoPreview, lnWarning,
          binding_rlEmployeeBanner, tvDismiss, tvOfferDetailDownload, tvOfferDetailFileName,
          tvOfferPreviewCompanyName, tvWarning, wvOfferDownload, wvOfferPreviewContent);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A partial binding is never returned; this exception is thrown in its place.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
