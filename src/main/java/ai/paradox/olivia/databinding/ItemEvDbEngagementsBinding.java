/*
 * Binds the item_ev_db_engagements layout: an icon, a name, a description, copy-link and QR-code
 * text views, and a button container that may be absent. Inflation always ends in bind, which
 * resolves each child under the root by id and stops at the first required one it cannot find.
 * lnButton alone is looked up without a check, so code using this binding must handle it being
 * null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEvDbEngagementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEngagementIcon;

  /**
   * Null when the inflated layout has no view with this id; bind never fails because of it.
   */
  @Nullable
  public final ConstraintLayout lnButton;

  @NonNull
  public final TextViewSemiBoldCustomView tvCopyLink;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewSemiBoldCustomView tvName;

  @NonNull
  public final TextViewSemiBoldCustomView tvQrCode;

  private ItemEvDbEngagementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEngagementIcon, @Nullable ConstraintLayout lnButton,
      @NonNull TextViewSemiBoldCustomView tvCopyLink, @NonNull TextViewCustomView tvDescription,
      @NonNull TextViewSemiBoldCustomView tvName, @NonNull TextViewSemiBoldCustomView tvQrCode) {
    this.rootView = rootView;
    this.imgEngagementIcon = imgEngagementIcon;
    this.lnButton = lnButton;
    this.tvCopyLink = tvCopyLink;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvQrCode = tvQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvDbEngagementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvDbEngagementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ev_db_engagements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvDbEngagementsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each required lookup, so a break leaves it naming the missing view. Lookups
    // run in field order: with both tvCopyLink and tvName absent, the message names tvCopyLink.
    missingId: {
      id = R.id.imgEngagementIcon;
      ImageView imgEngagementIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEngagementIcon == null) {
        break missingId;
      }

      // lnButton is optional in this layout
      ConstraintLayout lnButton = ViewBindings.findChildViewById(rootView, R.id.lnButton);

      id = R.id.tvCopyLink;
      TextViewSemiBoldCustomView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewSemiBoldCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQrCode;
      TextViewSemiBoldCustomView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new ItemEvDbEngagementsBinding((ConstraintLayout) rootView, imgEngagementIcon,
          lnButton, tvCopyLink, tvDescription, tvName, tvQrCode);
    }
    // Reached only by a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
