/*
 * Binds the views of the fragment_form_llx_preview layout to final typed fields. inflate builds
 * the tree and passes its root to bind, and bind checks each required child by id before the
 * private constructor stores them. The included header is kept as an AppBarActionTabHireBinding.
 * rlFormLLXPreview is the root itself, so it and getRoot() return the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFormLlxPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included header; the header's children are reached through it, not
   * through this class.
   */
  @NonNull
  public final AppBarActionTabHireBinding layoutFormLLXPreviewHeader;

  @NonNull
  public final LinearLayout llFormLLXPreviewSubmit;

  @NonNull
  public final RecyclerView rCVFormLLXPreview;

  @NonNull
  public final RelativeLayout rlFormLLXPreview;

  @NonNull
  public final TextViewCustomView tvFormLLXPreviewError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormLLXReviewSubmit;

  @NonNull
  public final View viewFormLLXPreviewLine;

  /**
   * Reachable only from bind, so every argument has passed a null check or, for the root, a cast.
   */
  private FragmentFormLlxPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarActionTabHireBinding layoutFormLLXPreviewHeader,
      @NonNull LinearLayout llFormLLXPreviewSubmit, @NonNull RecyclerView rCVFormLLXPreview,
      @NonNull RelativeLayout rlFormLLXPreview,
      @NonNull TextViewCustomView tvFormLLXPreviewError,
      @NonNull TextViewSemiBoldCustomView tvFormLLXReviewSubmit,
      @NonNull View viewFormLLXPreviewLine) {
    this.rootView = rootView;
    this.layoutFormLLXPreviewHeader = layoutFormLLXPreviewHeader;
    this.llFormLLXPreviewSubmit = llFormLLXPreviewSubmit;
    this.rCVFormLLXPreview = rCVFormLLXPreview;
    this.rlFormLLXPreview = rlFormLLXPreview;
    this.tvFormLLXPreviewError = tvFormLLXPreviewError;
    this.tvFormLLXReviewSubmit = tvFormLLXReviewSubmit;
    this.viewFormLLXPreviewLine = viewFormLLXPreviewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormLlxPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormLlxPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout's own root, which bind needs. The parent,
    // when given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_form_llx_preview, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing view. That view's id, still held in
   * id, is the one reported.
   */
  @NonNull
  public static FragmentFormLlxPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutFormLLXPreviewHeader;
      View layoutFormLLXPreviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormLLXPreviewHeader == null) {
        break missingId;
      }
      // Wrapped only after the null check above. The field keeps this nested binding, not the raw
      // header view.
      AppBarActionTabHireBinding binding_layoutFormLLXPreviewHeader = AppBarActionTabHireBinding.bind(layoutFormLLXPreviewHeader);

      id = R.id.llFormLLXPreviewSubmit;
      LinearLayout llFormLLXPreviewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llFormLLXPreviewSubmit == null) {
        break missingId;
      }

      id = R.id.rCVFormLLXPreview;
      RecyclerView rCVFormLLXPreview = ViewBindings.findChildViewById(rootView, id);
      if (rCVFormLLXPreview == null) {
        break missingId;
      }

      // Cast, not searched: the root is used directly, and a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout rlFormLLXPreview = (RelativeLayout) rootView;

      id = R.id.tvFormLLXPreviewError;
      TextViewCustomView tvFormLLXPreviewError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLLXPreviewError == null) {
        break missingId;
      }

      id = R.id.tvFormLLXReviewSubmit;
      TextViewSemiBoldCustomView tvFormLLXReviewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLLXReviewSubmit == null) {
        break missingId;
      }

      id = R.id.viewFormLLXPreviewLine;
      View viewFormLLXPreviewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFormLLXPreviewLine == null) {
        break missingId;
      }

      return new FragmentFormLlxPreviewBinding((RelativeLayout) rootView,
          binding_layoutFormLLXPreviewHeader, llFormLLXPreviewSubmit, rCVFormLLXPreview,
          rlFormLLXPreview, tvFormLLXPreviewError, tvFormLLXReviewSubmit, viewFormLLXPreviewLine);
    }
    // Example: if tvFormLLXReviewSubmit is absent, the block breaks with id equal to
    // R.id.tvFormLLXReviewSubmit. The exception message then ends with that id's resource name,
    // ending in id/tvFormLLXReviewSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
