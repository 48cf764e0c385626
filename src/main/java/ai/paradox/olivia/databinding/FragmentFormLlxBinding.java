/*
 * Holds typed references to the views of the fragment_form_llx layout, so callers reach each view
 * without their own findViewById calls. The inflate methods build the view tree and pass its root
 * to bind. Callers can also call bind directly on a tree that is already inflated. bind looks up
 * each required child by id, wraps the included header in its own AppBarActionTabHireBinding, and
 * only then calls the private constructor. Every field is final and filled once, so a returned
 * binding has all fifteen public views set. A missing view ends in an exception, never a partly
 * filled object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFormLlxBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as rlFormLLX, because
   * bind casts the root instead of searching for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFormLLXCongrat;

  /**
   * Stores the nested binding for the included header, not the header's raw view, so callers reach
   * the header's own children through it.
   */
  @NonNull
  public final AppBarActionTabHireBinding layoutFormLLXHeader;

  @NonNull
  public final LinearLayout llFormError;

  @NonNull
  public final RelativeLayout llFormLLXCongrat;

  @NonNull
  public final LinearLayout llFormLLXReview;

  @NonNull
  public final ContentLoadingProgressBar pBFormLLX;

  @NonNull
  public final RecyclerView rCVFormLLX;

  @NonNull
  public final RelativeLayout rlFormLLX;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormLLXBannerError;

  @NonNull
  public final TextViewCustomView tvFormLLXError;

  @NonNull
  public final TextViewCustomView tvFormLLXPreviewCongratTitle2;

  @NonNull
  public final TextViewBoldCustomView tvFormLLXPreviewTitle1;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormLLXReview;

  @NonNull
  public final TextViewBoldCustomView tvFormStatus;

  @NonNull
  public final View viewFormLLXLine;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already checked for null.
   */
  private FragmentFormLlxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFormLLXCongrat, @NonNull AppBarActionTabHireBinding layoutFormLLXHeader,
      @NonNull LinearLayout llFormError, @NonNull RelativeLayout llFormLLXCongrat,
      @NonNull LinearLayout llFormLLXReview, @NonNull ContentLoadingProgressBar pBFormLLX,
      @NonNull RecyclerView rCVFormLLX, @NonNull RelativeLayout rlFormLLX,
      @NonNull TextViewSemiBoldCustomView tvFormLLXBannerError,
      @NonNull TextViewCustomView tvFormLLXError,
      @NonNull TextViewCustomView tvFormLLXPreviewCongratTitle2,
      @NonNull TextViewBoldCustomView tvFormLLXPreviewTitle1,
      @NonNull TextViewSemiBoldCustomView tvFormLLXReview,
      @NonNull TextViewBoldCustomView tvFormStatus, @NonNull View viewFormLLXLine) {
    this.rootView = rootView;
    this.imgFormLLXCongrat = imgFormLLXCongrat;
    this.layoutFormLLXHeader = layoutFormLLXHeader;
    this.llFormError = llFormError;
    this.llFormLLXCongrat = llFormLLXCongrat;
    this.llFormLLXReview = llFormLLXReview;
    this.pBFormLLX = pBFormLLX;
    this.rCVFormLLX = rCVFormLLX;
    this.rlFormLLX = rlFormLLX;
    this.tvFormLLXBannerError = tvFormLLXBannerError;
    this.tvFormLLXError = tvFormLLXError;
    this.tvFormLLXPreviewCongratTitle2 = tvFormLLXPreviewCongratTitle2;
    this.tvFormLLXPreviewTitle1 = tvFormLLXPreviewTitle1;
    this.tvFormLLXReview = tvFormLLXReview;
    this.tvFormStatus = tvFormStatus;
    this.viewFormLLXLine = viewFormLLXLine;
  }

  /**
   * Meets the ViewBinding contract by returning the root the binding was built on, typed as
   * RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it.
   */
  @NonNull
  public static FragmentFormLlxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormLlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root, which bind needs;
    // attaching would return the parent. A given parent only shapes the root's layout params, and
    // any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_form_llx, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view it does not find. A root that is
   * not a RelativeLayout fails its cast with ClassCastException.
   */
  @NonNull
  public static FragmentFormLlxBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after any break it still holds the id of the view that was
    // not found.
    int id;
    // Labelled block: a failed lookup breaks straight to the error path below, skipping every
    // later lookup and the constructor call.
    missingId: {
      id = R.id.imgFormLLXCongrat;
      ImageView imgFormLLXCongrat = ViewBindings.findChildViewById(rootView, id);
      if (imgFormLLXCongrat == null) {
        break missingId;
      }

      id = R.id.layoutFormLLXHeader;
      View layoutFormLLXHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormLLXHeader == null) {
        break missingId;
      }
      // The header's root is wrapped only after its null check, so AppBarActionTabHireBinding.bind
      // is never handed null.
      AppBarActionTabHireBinding binding_layoutFormLLXHeader = AppBarActionTabHireBinding.bind(layoutFormLLXHeader);

      id = R.id.llFormError;
      LinearLayout llFormError = ViewBindings.findChildViewById(rootView, id);
      if (llFormError == null) {
        break missingId;
      }

      id = R.id.llFormLLXCongrat;
      RelativeLayout llFormLLXCongrat = ViewBindings.findChildViewById(rootView, id);
      if (llFormLLXCongrat == null) {
        break missingId;
      }

      id = R.id.llFormLLXReview;
      LinearLayout llFormLLXReview = ViewBindings.findChildViewById(rootView, id);
      if (llFormLLXReview == null) {
        break missingId;
      }

      id = R.id.pBFormLLX;
      ContentLoadingProgressBar pBFormLLX = ViewBindings.findChildViewById(rootView, id);
      if (pBFormLLX == null) {
        break missingId;
      }

      id = R.id.rCVFormLLX;
      RecyclerView rCVFormLLX = ViewBindings.findChildViewById(rootView, id);
      if (rCVFormLLX == null) {
        break missingId;
      }

      // The root itself serves as rlFormLLX, so this is a cast instead of a child lookup and needs
      // no id or null check.
      RelativeLayout rlFormLLX = (RelativeLayout) rootView;

      id = R.id.tvFormLLXBannerError;
      TextViewSemiBoldCustomView tvFormLLXBannerError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLLXBannerError == null) {
        break missingId;
      }

      id = R.id.tvFormLLXError;
      TextViewCustomView tvFormLLXError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLLXError == null) {
        break missingId;
      }

      id = R.id.tvFormLLXPreviewCongratTitle2;
      TextViewCustomView tvFormLLXPreviewCongratTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLLXPreviewCongratTitle2 == null) {
        break missingId;
      }

      id = R.id.tvFormLLXPreviewTitle1;
      TextViewBoldCustomView tvFormLLXPreviewTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLLXPreviewTitle1 == null) {
        break missingId;
      }

      id = R.id.tvFormLLXReview;
      TextViewSemiBoldCustomView tvFormLLXReview = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLLXReview == null) {
        break missingId;
      }

      id = R.id.tvFormStatus;
      TextViewBoldCustomView tvFormStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFormStatus == null) {
        break missingId;
      }

      id = R.id.viewFormLLXLine;
      View viewFormLLXLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFormLLXLine == null) {
        break missingId;
      }

      return new FragmentFormLlxBinding((RelativeLayout) rootView, imgFormLLXCongrat,
          binding_layoutFormLLXHeader, llFormError, llFormLLXCongrat, llFormLLXReview, pBFormLLX,
          rCVFormLLX, rlFormLLX, tvFormLLXBannerError, tvFormLLXError, tvFormLLXPreviewCongratTitle2,
          tvFormLLXPreviewTitle1, tvFormLLXReview, tvFormStatus, viewFormLLXLine);
    }
    // Reached only by a break. Example: if tvFormStatus is absent, id still equals
    // R.id.tvFormStatus. getResourceName turns it into a package:type/entry name ending in
    // id/tvFormStatus, and the message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
