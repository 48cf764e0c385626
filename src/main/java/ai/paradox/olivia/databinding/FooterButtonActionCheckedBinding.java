/*
 * Inflates or wraps the footer_button_action_checked layout, exposing a FrameLayout around the
 * apply control, the RelativeLayout root, two text views and viewFooterCEMFilter as non-null final
 * fields. Both inflate overloads call bind. bind checks flFooterApply first, then casts the root,
 * then checks the remaining three children, so the order of checks decides which failure surfaces.
 * An instance exists only when every required view was found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterButtonActionCheckedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID in bind and required; it is the first child checked.
   */
  @NonNull
  public final FrameLayout flFooterApply;

  @NonNull
  public final RelativeLayout llFooterCEMFilterAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCEMFilterApply;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCEMFilterCancel;

  @NonNull
  public final View viewFooterCEMFilter;

  private FooterButtonActionCheckedBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFooterApply, @NonNull RelativeLayout llFooterCEMFilterAction,
      @NonNull TextViewSemiBoldCustomView tvFooterCEMFilterApply,
      @NonNull TextViewSemiBoldCustomView tvFooterCEMFilterCancel,
      @NonNull View viewFooterCEMFilter) {
    this.rootView = rootView;
    this.flFooterApply = flFooterApply;
    this.llFooterCEMFilterAction = llFooterCEMFilterAction;
    this.tvFooterCEMFilterApply = tvFooterCEMFilterApply;
    this.tvFooterCEMFilterCancel = tvFooterCEMFilterCancel;
    this.viewFooterCEMFilter = viewFooterCEMFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterButtonActionCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterButtonActionCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params, and is added
    // manually when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_button_action_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterButtonActionCheckedBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so a break leaves it naming the missing view.
    int id;
    missingId: {
      // Checked before the root cast, so a layout lacking this view reports it even if the root
      // type is also wrong.
      id = R.id.flFooterApply;
      FrameLayout flFooterApply = ViewBindings.findChildViewById(rootView, id);
      if (flFooterApply == null) {
        break missingId;
      }

      // Unlike the plain action footer, the root cast here comes after the first lookup; a wrong
      // root type still fails with ClassCastException, but only once flFooterApply was found.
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

      id = R.id.viewFooterCEMFilter;
      View viewFooterCEMFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooterCEMFilter == null) {
        break missingId;
      }

      // All four lookups succeeded; the root is passed both as rootView and as
      // llFooterCEMFilterAction.
      return new FooterButtonActionCheckedBinding((RelativeLayout) rootView, flFooterApply,
          llFooterCEMFilterAction, tvFooterCEMFilterApply, tvFooterCEMFilterCancel,
          viewFooterCEMFilter);
    }
    // Builds the message from the full resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
