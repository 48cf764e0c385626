/*
 * Wraps the item_chip_view_campaign_large layout with the same fields, lookup order and failure
 * handling as ItemChipViewCampaignBinding; only the inflated layout resource differs. The
 * LinearLayout root is exposed through getRoot and again as llChipViewCampaign. Both inflate
 * overloads parse the layout and pass the root to bind, which resolves seven children in order and
 * throws naming the first absent one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChipViewCampaignLargeBinding implements ViewBinding {
  /**
   * Same view as llChipViewCampaign; both come from the one rootView passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChipCampaignName;

  @NonNull
  public final ImageView imgSearchChipDelete;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llChipViewCampaign;

  @NonNull
  public final LinearLayout llSearchChipDelete;

  @NonNull
  public final RelativeLayout rlChipView;

  @NonNull
  public final TextView tvChipCampaignName;

  @NonNull
  public final TextViewCustomView tvSearchChipName;

  private ItemChipViewCampaignLargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChipCampaignName, @NonNull ImageView imgSearchChipDelete,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llChipViewCampaign,
      @NonNull LinearLayout llSearchChipDelete, @NonNull RelativeLayout rlChipView,
      @NonNull TextView tvChipCampaignName, @NonNull TextViewCustomView tvSearchChipName) {
    this.rootView = rootView;
    this.imgChipCampaignName = imgChipCampaignName;
    this.imgSearchChipDelete = imgSearchChipDelete;
    this.linearLayout = linearLayout;
    this.llChipViewCampaign = llChipViewCampaign;
    this.llSearchChipDelete = llSearchChipDelete;
    this.rlChipView = rlChipView;
    this.tvChipCampaignName = tvChipCampaignName;
    this.tvSearchChipName = tvSearchChipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipViewCampaignLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipViewCampaignLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater only uses parent to build layout parameters; the
    // addView below is what attaches the root.
    View root = inflater.inflate(R.layout.item_chip_view_campaign_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipViewCampaignLargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Every lookup assigns id first, so leaving the block by break keeps the id of the failed view
    // for the message below.
    missingId: {
      id = R.id.imgChipCampaignName;
      ImageView imgChipCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (imgChipCampaignName == null) {
        break missingId;
      }

      id = R.id.imgSearchChipDelete;
      ImageView imgSearchChipDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchChipDelete == null) {
        break missingId;
      }

      // The two image lookups above must succeed before linearLayout is searched; a missing image
      // view is reported instead, even if linearLayout is also absent.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast happens only after three lookups, so a root that is not a LinearLayout can still
      // produce the missing-view error first.
      LinearLayout llChipViewCampaign = (LinearLayout) rootView;

      id = R.id.llSearchChipDelete;
      LinearLayout llSearchChipDelete = ViewBindings.findChildViewById(rootView, id);
      if (llSearchChipDelete == null) {
        break missingId;
      }

      id = R.id.rlChipView;
      RelativeLayout rlChipView = ViewBindings.findChildViewById(rootView, id);
      if (rlChipView == null) {
        break missingId;
      }

      id = R.id.tvChipCampaignName;
      TextView tvChipCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (tvChipCampaignName == null) {
        break missingId;
      }

      id = R.id.tvSearchChipName;
      TextViewCustomView tvSearchChipName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchChipName == null) {
        break missingId;
      }

      return new ItemChipViewCampaignLargeBinding((LinearLayout) rootView, imgChipCampaignName,
          imgSearchChipDelete, linearLayout, llChipViewCampaign, llSearchChipDelete, rlChipView,
          tvChipCampaignName, tvSearchChipName);
    }
    // Example: if only tvSearchChipName is absent, all six earlier lookups succeed, id is
    // R.id.tvSearchChipName, and the message ends in :id/tvSearchChipName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
