/*
 * Holds typed references to the four views of the item_campaign_detail_status layout: an icon, a
 * semi-bold name text, a bold percent text and a plain view, under a LinearLayout root. inflate
 * builds the layout and hands its root to bind. bind checks each ID in order and either returns a
 * complete binding or throws naming the first missing view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCampaignDetailStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCampaignDetailIcon;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignDetailName;

  @NonNull
  public final TextViewBoldCustomView tvCampaignDetailPercent;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewCampaignDetailSelect;

  private ItemCampaignDetailStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCampaignDetailIcon,
      @NonNull TextViewSemiBoldCustomView tvCampaignDetailName,
      @NonNull TextViewBoldCustomView tvCampaignDetailPercent,
      @NonNull View viewCampaignDetailSelect) {
    this.rootView = rootView;
    this.imgCampaignDetailIcon = imgCampaignDetailIcon;
    this.tvCampaignDetailName = tvCampaignDetailName;
    this.tvCampaignDetailPercent = tvCampaignDetailPercent;
    this.viewCampaignDetailSelect = viewCampaignDetailSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_campaign_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignDetailStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a break exits this block it names the view that was
    // not found.
    missingId: {
      id = R.id.imgCampaignDetailIcon;
      ImageView imgCampaignDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignDetailIcon == null) {
        break missingId;
      }

      id = R.id.tvCampaignDetailName;
      TextViewSemiBoldCustomView tvCampaignDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDetailName == null) {
        break missingId;
      }

      id = R.id.tvCampaignDetailPercent;
      TextViewBoldCustomView tvCampaignDetailPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDetailPercent == null) {
        break missingId;
      }

      id = R.id.viewCampaignDetailSelect;
      View viewCampaignDetailSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewCampaignDetailSelect == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root throws ClassCastException after the
      // four lookups succeed.
      return new ItemCampaignDetailStatusBinding((LinearLayout) rootView, imgCampaignDetailIcon,
          tvCampaignDetailName, tvCampaignDetailPercent, viewCampaignDetailSelect);
    }
    // Example: with the icon missing, the first check breaks, and the message names
    // imgCampaignDetailIcon even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
