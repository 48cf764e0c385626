/*
 * Inflates or wraps the footer_button_action_right layout and exposes its RelativeLayout root, a
 * rotate image button, apply, cancel and remove text views and viewFooterCEMFilter as non-null
 * final fields. Both inflate overloads defer to bind. bind checks btnRotate, casts the root, then
 * checks the remaining four children, stopping at the first one that is absent. The result is
 * either a binding with every field set or an exception naming the missing ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterButtonActionRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An AppCompatImageView found by ID; bind requires it and checks it before anything else.
   */
  @NonNull
  public final AppCompatImageView btnRotate;

  @NonNull
  public final RelativeLayout llFooterCEMFilterAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCEMFilterApply;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCEMFilterCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvRemove;

  @NonNull
  public final View viewFooterCEMFilter;

  private FooterButtonActionRightBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnRotate, @NonNull RelativeLayout llFooterCEMFilterAction,
      @NonNull TextViewSemiBoldCustomView tvFooterCEMFilterApply,
      @NonNull TextViewSemiBoldCustomView tvFooterCEMFilterCancel,
      @NonNull TextViewSemiBoldCustomView tvRemove, @NonNull View viewFooterCEMFilter) {
    this.rootView = rootView;
    this.btnRotate = btnRotate;
    this.llFooterCEMFilterAction = llFooterCEMFilterAction;
    this.tvFooterCEMFilterApply = tvFooterCEMFilterApply;
    this.tvFooterCEMFilterCancel = tvFooterCEMFilterCancel;
    this.tvRemove = tvRemove;
    this.viewFooterCEMFilter = viewFooterCEMFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterButtonActionRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterButtonActionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so layout params come from parent, then adds the view only when
    // attachToParent is true; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.footer_button_action_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterButtonActionRightBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; on a break it identifies which required view was absent.
    int id;
    missingId: {
      // First of five required lookups. The order btnRotate, apply, cancel, tvRemove,
      // viewFooterCEMFilter decides which ID is reported when several are missing.
      id = R.id.btnRotate;
      AppCompatImageView btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      // The root doubles as llFooterCEMFilterAction; the cast runs after btnRotate is found and
      // throws ClassCastException for a non-RelativeLayout root.
      RelativeLayout llFooterCEMFilterAction = (RelativeLayout) rootView;

      id = R.id.tvFooterCEMFilterApply;
      TextViewSemiBoldCustomView tvFooterCEMFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterCEMFilterApply == null) {
        break missingId;
      }

      id = R.id.tvFooterCEMFilterCancel;
      TextViewSemiBoldCustomView tvFooterCEMFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterCEMFilterCancel == null) {
        break missingId;
      }

      // tvRemove is required like the other text views: its absence ends bind with an exception,
      // not a null field.
      id = R.id.tvRemove;
      TextViewSemiBoldCustomView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.viewFooterCEMFilter;
      View viewFooterCEMFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooterCEMFilter == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is passed twice, as rootView and as
      // llFooterCEMFilterAction.
      return new FooterButtonActionRightBinding((RelativeLayout) rootView, btnRotate,
          llFooterCEMFilterAction, tvFooterCEMFilterApply, tvFooterCEMFilterCancel, tvRemove,
          viewFooterCEMFilter);
    }
    // Example: if only tvRemove is missing, id equals R.id.tvRemove here and the message carries
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
