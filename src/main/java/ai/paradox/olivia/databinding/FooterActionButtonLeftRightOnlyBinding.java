/*
 * Inflates or wraps the footer_action_button_left_right_only layout and exposes its root, cancel
 * and save text views and viewFooterLeftRight as non-null final fields. Both inflate overloads
 * call bind, which casts the root to RelativeLayout and checks each child in turn before the
 * private constructor runs. Unlike FooterActionButtonLeftRightBinding, viewFooterLeftRight is
 * required here, so a layout without it fails inside bind rather than yielding a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterActionButtonLeftRightOnlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llFooterCEMFilterAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterLeftRightCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterLeftRightSave;

  /**
   * Non-null by construction: bind throws before the constructor is reached if this view is
   * missing.
   */
  @NonNull
  public final View viewFooterLeftRight;

  private FooterActionButtonLeftRightOnlyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llFooterCEMFilterAction,
      @NonNull TextViewSemiBoldCustomView tvFooterLeftRightCancel,
      @NonNull TextViewSemiBoldCustomView tvFooterLeftRightSave,
      @NonNull View viewFooterLeftRight) {
    this.rootView = rootView;
    this.llFooterCEMFilterAction = llFooterCEMFilterAction;
    this.tvFooterLeftRightCancel = tvFooterLeftRightCancel;
    this.tvFooterLeftRightSave = tvFooterLeftRightSave;
    this.viewFooterLeftRight = viewFooterLeftRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterActionButtonLeftRightOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterActionButtonLeftRightOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be resolved; the view is added manually below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.footer_action_button_left_right_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterActionButtonLeftRightOnlyBinding bind(@NonNull View rootView) {
    // The root doubles as llFooterCEMFilterAction, so a root of another type fails here with
    // ClassCastException before any lookup.
    RelativeLayout llFooterCEMFilterAction = (RelativeLayout) rootView;
    int id;
    // A null from any lookup breaks to the code after this block, with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.tvFooterLeftRightCancel;
      TextViewSemiBoldCustomView tvFooterLeftRightCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeftRightCancel == null) {
        break missingId;
      }

      id = R.id.tvFooterLeftRightSave;
      TextViewSemiBoldCustomView tvFooterLeftRightSave = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeftRightSave == null) {
        break missingId;
      }

      // Third and last required lookup. A layout lacking this view produces an exception naming
      // viewFooterLeftRight rather than a binding with a null field.
      id = R.id.viewFooterLeftRight;
      View viewFooterLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (viewFooterLeftRight == null) {
        break missingId;
      }

      return new FooterActionButtonLeftRightOnlyBinding((RelativeLayout) rootView,
          llFooterCEMFilterAction, tvFooterLeftRightCancel, tvFooterLeftRightSave,
          viewFooterLeftRight);
    }
    // getResourceName turns the int ID back into its resource name so the message is readable;
    // this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
