/*
 * Binds the item_campaign_filter_detail layout: inflate builds the view tree and hands it to bind,
 * which finds each required child by ID in a fixed order and throws if one is absent. The views
 * found go into final fields through the private constructor. llItemCemFilter is the same object
 * that getRoot returns, not a child found by ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCampaignFilterDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBoxScaleCustomView cbCampaignFilterDetail;

  @NonNull
  public final ImageView imgCampaignFilterDetailLock;

  @NonNull
  public final ImageView imgCampaignFilterDetailSelect;

  /**
   * Set in bind by casting the root, so it never needs a lookup or a null check and is the very
   * view getRoot returns.
   */
  @NonNull
  public final RelativeLayout llItemCemFilter;

  @NonNull
  public final RelativeLayout rlCampaignFilter;

  @NonNull
  public final TextViewCustomView tvCampaignFilterDetailName;

  private ItemCampaignFilterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxScaleCustomView cbCampaignFilterDetail,
      @NonNull ImageView imgCampaignFilterDetailLock,
      @NonNull ImageView imgCampaignFilterDetailSelect, @NonNull RelativeLayout llItemCemFilter,
      @NonNull RelativeLayout rlCampaignFilter,
      @NonNull TextViewCustomView tvCampaignFilterDetailName) {
    this.rootView = rootView;
    this.cbCampaignFilterDetail = cbCampaignFilterDetail;
    this.imgCampaignFilterDetailLock = imgCampaignFilterDetailLock;
    this.imgCampaignFilterDetailSelect = imgCampaignFilterDetailSelect;
    this.llItemCemFilter = llItemCemFilter;
    this.rlCampaignFilter = rlCampaignFilter;
    this.tvCampaignFilterDetailName = tvCampaignFilterDetailName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params taken from a container.
   */
  @NonNull
  public static ItemCampaignFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below. The parent is passed only so LayoutInflater can
    // build matching layout params. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_campaign_filter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignFilterDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break reports the first missing view in check
    // order. For example, if the checkbox is found but the lock image is absent, id is
    // R.id.imgCampaignFilterDetailLock at the break and the later lookups never run.
    missingId: {
      id = R.id.cbCampaignFilterDetail;
      CheckBoxScaleCustomView cbCampaignFilterDetail = ViewBindings.findChildViewById(rootView, id);
      if (cbCampaignFilterDetail == null) {
        break missingId;
      }

      id = R.id.imgCampaignFilterDetailLock;
      ImageView imgCampaignFilterDetailLock = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignFilterDetailLock == null) {
        break missingId;
      }

      id = R.id.imgCampaignFilterDetailSelect;
      ImageView imgCampaignFilterDetailSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignFilterDetailSelect == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException before the
      // rlCampaignFilter and name checks run.
      RelativeLayout llItemCemFilter = (RelativeLayout) rootView;

      id = R.id.rlCampaignFilter;
      RelativeLayout rlCampaignFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlCampaignFilter == null) {
        break missingId;
      }

      id = R.id.tvCampaignFilterDetailName;
      TextViewCustomView tvCampaignFilterDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignFilterDetailName == null) {
        break missingId;
      }

      return new ItemCampaignFilterDetailBinding((RelativeLayout) rootView,
          cbCampaignFilterDetail, imgCampaignFilterDetailLock, imgCampaignFilterDetailSelect,
          llItemCemFilter, rlCampaignFilter, tvCampaignFilterDetailName);
    }
    // Reached only through a break. getResourceName turns the int ID into its resource name, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
