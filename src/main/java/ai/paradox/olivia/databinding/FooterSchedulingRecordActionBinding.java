/*
 * Binds the footer_scheduling_record_action layout: a RelativeLayout root that is also the action
 * row, with apply and cancel text views and a divider view. The field names and ids match those
 * bound by FooterCemFilterBinding, but this holder has no info row, progress bar or optional
 * filter view. bind checks the three children in order and throws for the first one that is
 * missing.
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

public final class FooterSchedulingRecordActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, since bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout llFooterCEMFilterAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCEMFilterApply;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCEMFilterCancel;

  @NonNull
  public final View viewFooterCEMFilter;

  private FooterSchedulingRecordActionBinding(@NonNull RelativeLayout rootView,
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
  public static FooterSchedulingRecordActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from the parent even when not attaching. A true flag requires a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static FooterSchedulingRecordActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_scheduling_record_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSchedulingRecordActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is a cast, not a lookup, so it cannot trigger the missing-view path. A root that is
      // not a RelativeLayout throws ClassCastException before any child is searched.
      RelativeLayout llFooterCEMFilterAction = (RelativeLayout) rootView;

      // Apply is checked before cancel and the divider, so if all three are absent the message
      // names tvFooterCEMFilterApply.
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

      return new FooterSchedulingRecordActionBinding((RelativeLayout) rootView,
          llFooterCEMFilterAction, tvFooterCEMFilterApply, tvFooterCEMFilterCancel,
          viewFooterCEMFilter);
    }
    // Runs only after a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
