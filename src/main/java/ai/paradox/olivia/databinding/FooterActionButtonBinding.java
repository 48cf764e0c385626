/*
 * Holds typed references to the views of the footer_action_button layout, whose root is a
 * LinearLayout. The layout has save and cancel text views, a view named viewFooterCEMFilter and an
 * optional RelativeLayout. Inflation and binding both end in bind, which resolves each required
 * child by ID. bind throws a NullPointerException naming the first one missing, and it leaves the
 * optional layout null when that layout is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterActionButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null whenever the bound layout lacks this ID; every other public field is non-null after bind.
   */
  @Nullable
  public final RelativeLayout llFooterCEMFilterAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionButtonCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionButtonSave;

  @NonNull
  public final View viewFooterCEMFilter;

  /**
   * Private, so bind is the only source of instances and has null-checked each required child.
   */
  private FooterActionButtonBinding(@NonNull LinearLayout rootView,
      @Nullable RelativeLayout llFooterCEMFilterAction,
      @NonNull TextViewSemiBoldCustomView tvActionButtonCancel,
      @NonNull TextViewSemiBoldCustomView tvActionButtonSave, @NonNull View viewFooterCEMFilter) {
    this.rootView = rootView;
    this.llFooterCEMFilterAction = llFooterCEMFilterAction;
    this.tvActionButtonCancel = tvActionButtonCancel;
    this.tvActionButtonSave = tvActionButtonSave;
    this.viewFooterCEMFilter = viewFooterCEMFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind casts to LinearLayout; attaching to
    // the parent is done by hand below.
    View root = inflater.inflate(R.layout.footer_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterActionButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The optional lookup does not set id, because no break follows it; id is first assigned for
    // the cancel button, before any possible break.
    missingId: {
      // Optional view: may be absent in some layout variants
      RelativeLayout llFooterCEMFilterAction = ViewBindings.findChildViewById(rootView,
          R.id.llFooterCEMFilterAction);

      id = R.id.tvActionButtonCancel;
      TextViewSemiBoldCustomView tvActionButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButtonCancel == null) {
        break missingId;
      }

      id = R.id.tvActionButtonSave;
      TextViewSemiBoldCustomView tvActionButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButtonSave == null) {
        break missingId;
      }

      id = R.id.viewFooterCEMFilter;
      View viewFooterCEMFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooterCEMFilter == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new FooterActionButtonBinding((LinearLayout) rootView, llFooterCEMFilterAction,
          tvActionButtonCancel, tvActionButtonSave, viewFooterCEMFilter);
    }
    // Reached only through a break, when id holds the ID of the required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
