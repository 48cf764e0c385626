/*
 * Holds typed references to the views of the item_campaign_detail layout, whose root is a
 * RelativeLayout with a checkbox, an action image, three text views and a plain view. inflate
 * builds the layout and calls bind, which checks the required IDs in order and accepts
 * llCampaignContent as absent. bind also reuses the root itself as rlItemCampaignDetail before
 * calling the private constructor. Callers must null-check llCampaignContent; every other field is
 * non-null once bind returns.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCampaignDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBoxCustomView cbCampaignDetailSelect;

  @NonNull
  public final ImageView imgCampaignDetailAction;

  /**
   * Null when the inflated layout has no view with the ID llCampaignContent; no exception is
   * raised for that.
   */
  @Nullable
  public final LinearLayout llCampaignContent;

  /**
   * The same object as rootView and getRoot, not a separate child found by ID.
   */
  @NonNull
  public final RelativeLayout rlItemCampaignDetail;

  @NonNull
  public final TextViewCustomView tvCampaignDetailFisrt;

  @NonNull
  public final TextViewCustomView tvCampaignDetailLast;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View tvCampaignDetailName;

  @NonNull
  public final TextViewCustomView tvCampaignDetailStatus;

  private ItemCampaignDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxCustomView cbCampaignDetailSelect,
      @NonNull ImageView imgCampaignDetailAction, @Nullable LinearLayout llCampaignContent,
      @NonNull RelativeLayout rlItemCampaignDetail,
      @NonNull TextViewCustomView tvCampaignDetailFisrt,
      @NonNull TextViewCustomView tvCampaignDetailLast, @NonNull View tvCampaignDetailName,
      @NonNull TextViewCustomView tvCampaignDetailStatus) {
    this.rootView = rootView;
    this.cbCampaignDetailSelect = cbCampaignDetailSelect;
    this.imgCampaignDetailAction = imgCampaignDetailAction;
    this.llCampaignContent = llCampaignContent;
    this.rlItemCampaignDetail = rlItemCampaignDetail;
    this.tvCampaignDetailFisrt = tvCampaignDetailFisrt;
    this.tvCampaignDetailLast = tvCampaignDetailLast;
    this.tvCampaignDetailName = tvCampaignDetailName;
    this.tvCampaignDetailStatus = tvCampaignDetailStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is left to the check below. A true
    // attachToParent with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.item_campaign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each required lookup, so a break leaves it holding the first ID that
    // was not found.
    missingId: {
      id = R.id.cbCampaignDetailSelect;
      CheckBoxCustomView cbCampaignDetailSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbCampaignDetailSelect == null) {
        break missingId;
      }

      id = R.id.imgCampaignDetailAction;
      ImageView imgCampaignDetailAction = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignDetailAction == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      LinearLayout llCampaignContent = ViewBindings.findChildViewById(rootView, R.id.llCampaignContent);

      // This cast runs before the text-view lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here even when those views exist. The constructor call repeats the same
      // cast.
      RelativeLayout rlItemCampaignDetail = (RelativeLayout) rootView;

      id = R.id.tvCampaignDetailFisrt;
      TextViewCustomView tvCampaignDetailFisrt = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDetailFisrt == null) {
        break missingId;
      }

      id = R.id.tvCampaignDetailLast;
      TextViewCustomView tvCampaignDetailLast = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDetailLast == null) {
        break missingId;
      }

      id = R.id.tvCampaignDetailName;
      View tvCampaignDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDetailName == null) {
        break missingId;
      }

      id = R.id.tvCampaignDetailStatus;
      TextViewCustomView tvCampaignDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDetailStatus == null) {
        break missingId;
      }

      return new ItemCampaignDetailBinding((RelativeLayout) rootView, cbCampaignDetailSelect,
          imgCampaignDetailAction, llCampaignContent, rlItemCampaignDetail, tvCampaignDetailFisrt,
          tvCampaignDetailLast, tvCampaignDetailName, tvCampaignDetailStatus);
    }
    // Example: if tvCampaignDetailStatus alone is missing, id still holds its ID from the last
    // assignment, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
