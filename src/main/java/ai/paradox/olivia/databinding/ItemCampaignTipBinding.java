/*
 * Binds the item_campaign_tip layout. inflate builds the tree and hands it to bind, which finds
 * three required children, two text views and a plain View, in a fixed order. It then returns a
 * binding holding them with the LinearLayout root, or throws a NullPointerException naming the
 * first ID not found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCampaignTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView viewItemCampaignDes;

  @NonNull
  public final TextViewSemiBoldCustomView viewItemCampaignStatus;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewItemCampaignTip;

  private ItemCampaignTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView viewItemCampaignDes,
      @NonNull TextViewSemiBoldCustomView viewItemCampaignStatus,
      @NonNull View viewItemCampaignTip) {
    this.rootView = rootView;
    this.viewItemCampaignDes = viewItemCampaignDes;
    this.viewItemCampaignStatus = viewItemCampaignStatus;
    this.viewItemCampaignTip = viewItemCampaignTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_campaign_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignTipBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If viewItemCampaignDes is found but viewItemCampaignStatus
    // is absent, the exception names R.id.viewItemCampaignStatus and viewItemCampaignTip is never
    // looked up.
    missingId: {
      id = R.id.viewItemCampaignDes;
      TextViewCustomView viewItemCampaignDes = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCampaignDes == null) {
        break missingId;
      }

      id = R.id.viewItemCampaignStatus;
      TextViewSemiBoldCustomView viewItemCampaignStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCampaignStatus == null) {
        break missingId;
      }

      id = R.id.viewItemCampaignTip;
      View viewItemCampaignTip = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCampaignTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three checks pass, so a root of another
      // type throws ClassCastException here.
      return new ItemCampaignTipBinding((LinearLayout) rootView, viewItemCampaignDes,
          viewItemCampaignStatus, viewItemCampaignTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
