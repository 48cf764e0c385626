/*
 * Inflates or wraps the footer_button_action layout and exposes its RelativeLayout root, apply and
 * cancel text views and viewFooterCEMFilter as non-null final fields. Both inflate overloads hand
 * the inflated view to bind. bind casts the root, looks up the three required children in order
 * and builds the binding only when all are present. Otherwise it throws, naming the first missing
 * ID.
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

public final class FooterButtonActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llFooterCEMFilterAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCEMFilterApply;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCEMFilterCancel;

  /**
   * Required here: bind throws rather than leave this field null.
   */
  @NonNull
  public final View viewFooterCEMFilter;

  private FooterButtonActionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llFooterCEMFilterAction,
      @NonNull TextViewSemiBoldCustomView tvFooterCEMFilterApply,
      @NonNull TextViewSemiBoldCustomView tvFooterCEMFilterCancel,
      @NonNull View viewFooterCEMFilter) {
    this.rootView = rootView;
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
  public static FooterButtonActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterButtonActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent itself only when attachToParent is true; a
    // null parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.footer_button_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterButtonActionBinding bind(@NonNull View rootView) {
    // The root is reused as llFooterCEMFilterAction; a non-RelativeLayout root throws
    // ClassCastException before the first lookup.
    RelativeLayout llFooterCEMFilterAction = (RelativeLayout) rootView;
    int id;
    // Every null result breaks here with id naming the view that failed, skipping the constructor
    // call.
    missingId: {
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

      // Checked last, so a layout missing both this view and a text view reports the text view.
      id = R.id.viewFooterCEMFilter;
      View viewFooterCEMFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooterCEMFilter == null) {
        break missingId;
      }

      return new FooterButtonActionBinding((RelativeLayout) rootView, llFooterCEMFilterAction,
          tvFooterCEMFilterApply, tvFooterCEMFilterCancel, viewFooterCEMFilter);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
