/*
 * Collects the views of the fragment_form_pdf layout into final typed fields. Two included layouts
 * are kept as their own bindings: the header as AppBarViewAsUserBinding and the submit area as
 * FooterCemFilterBinding. inflate builds the tree and hands its root to bind. bind finds each
 * required child by id, wraps the two includes, and calls the private constructor only when all
 * are present. No public field refers to the root; it is reached only through getRoot.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFormPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBoxScaleCustomView cBPdfAgree;

  @NonNull
  public final FrameLayout fLAnnotationToolbar;

  @NonNull
  public final FrameLayout fLPresetBar;

  /**
   * Nested binding for the included header; its child views are reached through this object.
   */
  @NonNull
  public final AppBarViewAsUserBinding layoutPdfHeader;

  /**
   * Nested binding for the included submit area, typed by the footer layout it was bound with.
   */
  @NonNull
  public final FooterCemFilterBinding layoutPdfSubmit;

  @NonNull
  public final RelativeLayout rlPdfFooter;

  @NonNull
  public final TextViewBoldCustomView tvPdfFooterTitle1;

  @NonNull
  public final TextViewCustomView tvPdfFooterTitle2;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private FragmentFormPdfBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxScaleCustomView cBPdfAgree, @NonNull FrameLayout fLAnnotationToolbar,
      @NonNull FrameLayout fLPresetBar, @NonNull AppBarViewAsUserBinding layoutPdfHeader,
      @NonNull FooterCemFilterBinding layoutPdfSubmit, @NonNull RelativeLayout rlPdfFooter,
      @NonNull TextViewBoldCustomView tvPdfFooterTitle1,
      @NonNull TextViewCustomView tvPdfFooterTitle2) {
    this.rootView = rootView;
    this.cBPdfAgree = cBPdfAgree;
    this.fLAnnotationToolbar = fLAnnotationToolbar;
    this.fLPresetBar = fLPresetBar;
    this.layoutPdfHeader = layoutPdfHeader;
    this.layoutPdfSubmit = layoutPdfSubmit;
    this.rlPdfFooter = rlPdfFooter;
    this.tvPdfFooterTitle1 = tvPdfFooterTitle1;
    this.tvPdfFooterTitle2 = tvPdfFooterTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root rather than the parent. Any attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_form_pdf, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first required view it cannot find and throws NullPointerException naming that
   * view.
   */
  @NonNull
  public static FragmentFormPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check box is looked up first, so a layout missing it reports cBPdfAgree before any
      // other absent view.
      id = R.id.cBPdfAgree;
      CheckBoxScaleCustomView cBPdfAgree = ViewBindings.findChildViewById(rootView, id);
      if (cBPdfAgree == null) {
        break missingId;
      }

      id = R.id.fLAnnotationToolbar;
      FrameLayout fLAnnotationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fLAnnotationToolbar == null) {
        break missingId;
      }

      id = R.id.fLPresetBar;
      FrameLayout fLPresetBar = ViewBindings.findChildViewById(rootView, id);
      if (fLPresetBar == null) {
        break missingId;
      }

      // Each include is first found as a plain View and null-checked, then passed to its binding's
      // bind.
      id = R.id.layoutPdfHeader;
      View layoutPdfHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdfHeader == null) {
        break missingId;
      }
      AppBarViewAsUserBinding binding_layoutPdfHeader = AppBarViewAsUserBinding.bind(layoutPdfHeader);

      // The header has already been wrapped by this point, so a missing footer discards that
      // header binding when the block breaks.
      id = R.id.layoutPdfSubmit;
      View layoutPdfSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdfSubmit == null) {
        break missingId;
      }
      FooterCemFilterBinding binding_layoutPdfSubmit = FooterCemFilterBinding.bind(layoutPdfSubmit);

      id = R.id.rlPdfFooter;
      RelativeLayout rlPdfFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlPdfFooter == null) {
        break missingId;
      }

      id = R.id.tvPdfFooterTitle1;
      TextViewBoldCustomView tvPdfFooterTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfFooterTitle1 == null) {
        break missingId;
      }

      id = R.id.tvPdfFooterTitle2;
      TextViewCustomView tvPdfFooterTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfFooterTitle2 == null) {
        break missingId;
      }

      // The only place the root is cast; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new FragmentFormPdfBinding((RelativeLayout) rootView, cBPdfAgree, fLAnnotationToolbar,
          fLPresetBar, binding_layoutPdfHeader, binding_layoutPdfSubmit, rlPdfFooter,
          tvPdfFooterTitle1, tvPdfFooterTitle2);
    }
    // Example: if fLPresetBar is absent, id still holds R.id.fLPresetBar after the break. The
    // message is the fixed prefix plus a resource name ending in id/fLPresetBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
