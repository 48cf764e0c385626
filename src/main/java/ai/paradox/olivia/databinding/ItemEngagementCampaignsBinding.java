/*
 * Binds the R.layout.item_engagement_campaigns layout, which has a ConstraintLayout root, to typed
 * fields for four images, two LinearLayout rows and four text views. inflate builds the view tree
 * and hands it to bind. bind can also be called on a view inflated elsewhere. Every field is
 * required: bind returns only after all ten lookups succeed, and otherwise it throws before any
 * binding object exists.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEngagementCampaignsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDeclined;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgNotResponded;

  @NonNull
  public final ImageView imgSent;

  @NonNull
  public final LinearLayout lnNotResponse;

  @NonNull
  public final LinearLayout lnSent;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignsName;

  @NonNull
  public final TextViewCustomView tvDeclined;

  @NonNull
  public final TextViewCustomView tvNotResponded;

  @NonNull
  public final TextViewCustomView tvSent;

  private ItemEngagementCampaignsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDeclined, @NonNull ImageView imgNext, @NonNull ImageView imgNotResponded,
      @NonNull ImageView imgSent, @NonNull LinearLayout lnNotResponse,
      @NonNull LinearLayout lnSent, @NonNull TextViewSemiBoldCustomView tvCampaignsName,
      @NonNull TextViewCustomView tvDeclined, @NonNull TextViewCustomView tvNotResponded,
      @NonNull TextViewCustomView tvSent) {
    this.rootView = rootView;
    this.imgDeclined = imgDeclined;
    this.imgNext = imgNext;
    this.imgNotResponded = imgNotResponded;
    this.imgSent = imgSent;
    this.lnNotResponse = lnNotResponse;
    this.lnSent = lnSent;
    this.tvCampaignsName = tvCampaignsName;
    this.tvDeclined = tvDeclined;
    this.tvNotResponded = tvNotResponded;
    this.tvSent = tvSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEngagementCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEngagementCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is inflated detached and added
    // afterwards when asked. A true flag with a null parent fails on the addView call.
    View root = inflater.inflate(R.layout.item_engagement_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEngagementCampaignsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so when a check breaks out of this block
    // the code after it reports exactly the view that was missing. Lookups run in a fixed order,
    // so only the first missing ID is reported.
    missingId: {
      id = R.id.imgDeclined;
      ImageView imgDeclined = ViewBindings.findChildViewById(rootView, id);
      if (imgDeclined == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgNotResponded;
      ImageView imgNotResponded = ViewBindings.findChildViewById(rootView, id);
      if (imgNotResponded == null) {
        break missingId;
      }

      id = R.id.imgSent;
      ImageView imgSent = ViewBindings.findChildViewById(rootView, id);
      if (imgSent == null) {
        break missingId;
      }

      id = R.id.lnNotResponse;
      LinearLayout lnNotResponse = ViewBindings.findChildViewById(rootView, id);
      if (lnNotResponse == null) {
        break missingId;
      }

      id = R.id.lnSent;
      LinearLayout lnSent = ViewBindings.findChildViewById(rootView, id);
      if (lnSent == null) {
        break missingId;
      }

      id = R.id.tvCampaignsName;
      TextViewSemiBoldCustomView tvCampaignsName = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignsName == null) {
        break missingId;
      }

      id = R.id.tvDeclined;
      TextViewCustomView tvDeclined = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclined == null) {
        break missingId;
      }

      id = R.id.tvNotResponded;
      TextViewCustomView tvNotResponded = ViewBindings.findChildViewById(rootView, id);
      if (tvNotResponded == null) {
        break missingId;
      }

      id = R.id.tvSent;
      TextViewCustomView tvSent = ViewBindings.findChildViewById(rootView, id);
      if (tvSent == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemEngagementCampaignsBinding((ConstraintLayout) rootView, imgDeclined, imgNext,
          imgNotResponded, imgSent, lnNotResponse, lnSent, tvCampaignsName, tvDeclined,
          tvNotResponded, tvSent);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing imgSent yields a message ending in ai.paradox.olivia:id/imgSent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
