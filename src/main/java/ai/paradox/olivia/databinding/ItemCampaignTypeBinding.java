/*
 * Binds the item_campaign_type layout under a RelativeLayout root. It holds two ImageView children
 * and two text views as final fields. inflate builds the tree and hands it to bind, which finds
 * the four views in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first ID not found. getRoot returns the root the binding was made from.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCampaignTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemCampaign;

  @NonNull
  public final ImageView imgItemCampaignNext;

  @NonNull
  public final TextViewCustomView tvItemCampaignDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemCampaignName;

  private ItemCampaignTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemCampaign, @NonNull ImageView imgItemCampaignNext,
      @NonNull TextViewCustomView tvItemCampaignDes,
      @NonNull TextViewSemiBoldCustomView tvItemCampaignName) {
    this.rootView = rootView;
    this.imgItemCampaign = imgItemCampaign;
    this.imgItemCampaignNext = imgItemCampaignNext;
    this.tvItemCampaignDes = tvItemCampaignDes;
    this.tvItemCampaignName = tvItemCampaignName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the code below adds it when asked. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_campaign_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break reports the first gap. For example, if both
    // images are found but tvItemCampaignDes is absent, the message names R.id.tvItemCampaignDes
    // and tvItemCampaignName is never checked.
    missingId: {
      id = R.id.imgItemCampaign;
      ImageView imgItemCampaign = ViewBindings.findChildViewById(rootView, id);
      if (imgItemCampaign == null) {
        break missingId;
      }

      id = R.id.imgItemCampaignNext;
      ImageView imgItemCampaignNext = ViewBindings.findChildViewById(rootView, id);
      if (imgItemCampaignNext == null) {
        break missingId;
      }

      id = R.id.tvItemCampaignDes;
      TextViewCustomView tvItemCampaignDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCampaignDes == null) {
        break missingId;
      }

      id = R.id.tvItemCampaignName;
      // The lookup result is cast to TextViewSemiBoldCustomView on assignment, so a view of
      // another type under this ID throws ClassCastException rather than taking the missing-view
      // path.
      TextViewSemiBoldCustomView tvItemCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCampaignName == null) {
        break missingId;
      }

      // Reached only when all four views exist. A root that is not a RelativeLayout fails at this
      // cast.
      return new ItemCampaignTypeBinding((RelativeLayout) rootView, imgItemCampaign,
          imgItemCampaignNext, tvItemCampaignDes, tvItemCampaignName);
    }
    // getResourceName turns the int ID into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
