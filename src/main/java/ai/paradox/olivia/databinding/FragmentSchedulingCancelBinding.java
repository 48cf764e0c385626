/*
 * Gives typed access to the views of the fragment_scheduling_cancel layout, which is rooted at a
 * RelativeLayout. inflate creates the view tree and passes it to bind, which finds six children by
 * id in a fixed order and throws a NullPointerException naming the first one absent. Every field
 * is required, so a returned binding has no null views. The footer and header are wrapped in their
 * own binding classes, and their children are reached through layoutFooter and layoutHeader.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSchedulingCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextNormalView edtCancel;

  /**
   * Binding for the included footer, built by FooterButtonActionBinding.bind as soon as the footer
   * view is found.
   */
  @NonNull
  public final FooterButtonActionBinding layoutFooter;

  @NonNull
  public final AppBarAttributeBinding layoutHeader;

  @NonNull
  public final RelativeLayout rlScheduleEvent;

  @NonNull
  public final TextViewCustomView tvCancelCounter;

  @NonNull
  public final TextViewCustomView tvCancelTitle;

  private FragmentSchedulingCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextNormalView edtCancel, @NonNull FooterButtonActionBinding layoutFooter,
      @NonNull AppBarAttributeBinding layoutHeader, @NonNull RelativeLayout rlScheduleEvent,
      @NonNull TextViewCustomView tvCancelCounter, @NonNull TextViewCustomView tvCancelTitle) {
    this.rootView = rootView;
    this.edtCancel = edtCancel;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.rlScheduleEvent = rlScheduleEvent;
    this.tvCancelCounter = tvCancelCounter;
    this.tvCancelTitle = tvCancelTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only when asked; attachToParent true needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_scheduling_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingCancelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Views are checked in this order: edtCancel, layoutFooter, layoutHeader, rlScheduleEvent,
    // tvCancelCounter, tvCancelTitle. Only the first missing one is reported.
    missingId: {
      id = R.id.edtCancel;
      EditTextNormalView edtCancel = ViewBindings.findChildViewById(rootView, id);
      if (edtCancel == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // The nested bind runs right after the footer is found, so a child missing inside the footer
      // throws from there before later views in this layout are checked.
      FooterButtonActionBinding binding_layoutFooter = FooterButtonActionBinding.bind(layoutFooter);

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Same pattern as the footer: the header's own bind can fail on its children before
      // rlScheduleEvent is looked up.
      AppBarAttributeBinding binding_layoutHeader = AppBarAttributeBinding.bind(layoutHeader);

      id = R.id.rlScheduleEvent;
      RelativeLayout rlScheduleEvent = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduleEvent == null) {
        break missingId;
      }

      id = R.id.tvCancelCounter;
      TextViewCustomView tvCancelCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCounter == null) {
        break missingId;
      }

      id = R.id.tvCancelTitle;
      TextViewCustomView tvCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other type throws ClassCastException here even when
      // every child was found.
      return new FragmentSchedulingCancelBinding((RelativeLayout) rootView, edtCancel,
          binding_layoutFooter, binding_layoutHeader, rlScheduleEvent, tvCancelCounter,
          tvCancelTitle);
    }
    // Example: if edtCancel is found but layoutFooter is not, id was last set to
    // R.id.layoutFooter, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
