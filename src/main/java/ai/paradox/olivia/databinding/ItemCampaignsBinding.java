/*
 * Holds typed references to the views of the item_campaigns layout: a RelativeLayout root with an
 * image, a progress bar, several text views and linear layouts. Callers either use one of the
 * inflate overloads, which inflate the layout and then call bind, or pass an already inflated view
 * straight to bind. bind looks up each child by id and throws at the first required view it cannot
 * find. When every required view is found, it builds the binding through the private constructor.
 * Two views, the header layout and the last-update text, are optional and stay null when the
 * layout lacks them.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCampaignsBinding implements ViewBinding {
  /**
   * getRoot hands this out; bind casts the given view to RelativeLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemCampaign;

  /**
   * May be null, because bind fetches it without a required check, so a layout variant without
   * this id still binds; callers must null-check before use.
   */
  @Nullable
  public final LinearLayout llCampaignHeader;

  @NonNull
  public final LinearLayout llCampaignsDetail;

  @NonNull
  public final LinearLayout llItemCampaignProgress;

  @NonNull
  public final ProgressBar pBItemCampaign;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignsName;

  @NonNull
  public final TextViewCustomView tvCampaignsScheduled;

  @NonNull
  public final TextViewCustomView tvCampaignsSentBy;

  /**
   * Optional like llCampaignHeader, and null when the root holds no view with this id.
   */
  @Nullable
  public final TextViewCustomView tvItemCampaignLastUpdate;

  @NonNull
  public final TextViewCustomView tvItemCampaignPercent;

  private ItemCampaignsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgItemCampaign,
      @Nullable LinearLayout llCampaignHeader, @NonNull LinearLayout llCampaignsDetail,
      @NonNull LinearLayout llItemCampaignProgress, @NonNull ProgressBar pBItemCampaign,
      @NonNull TextViewSemiBoldCustomView tvCampaignsName,
      @NonNull TextViewCustomView tvCampaignsScheduled,
      @NonNull TextViewCustomView tvCampaignsSentBy,
      @Nullable TextViewCustomView tvItemCampaignLastUpdate,
      @NonNull TextViewCustomView tvItemCampaignPercent) {
    this.rootView = rootView;
    this.imgItemCampaign = imgItemCampaign;
    this.llCampaignHeader = llCampaignHeader;
    this.llCampaignsDetail = llCampaignsDetail;
    this.llItemCampaignProgress = llItemCampaignProgress;
    this.pBItemCampaign = pBItemCampaign;
    this.tvCampaignsName = tvCampaignsName;
    this.tvCampaignsScheduled = tvCampaignsScheduled;
    this.tvCampaignsSentBy = tvCampaignsSentBy;
    this.tvItemCampaignLastUpdate = tvItemCampaignLastUpdate;
    this.tvItemCampaignPercent = tvItemCampaignPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so no parent-derived layout params are applied and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the view
   * itself when asked; passing true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static ItemCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgItemCampaign;
      ImageView imgItemCampaign = ViewBindings.findChildViewById(rootView, id);
      if (imgItemCampaign == null) {
        break missingId;
      }

      // Looked up without assigning id, so a missing header leaves id at the previous required
      // value and never reaches the throw below.
      LinearLayout llCampaignHeader = ViewBindings.findChildViewById(rootView, R.id.llCampaignHeader);

      id = R.id.llCampaignsDetail;
      LinearLayout llCampaignsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignsDetail == null) {
        break missingId;
      }

      id = R.id.llItemCampaignProgress;
      LinearLayout llItemCampaignProgress = ViewBindings.findChildViewById(rootView, id);
      if (llItemCampaignProgress == null) {
        break missingId;
      }

      id = R.id.pBItemCampaign;
      ProgressBar pBItemCampaign = ViewBindings.findChildViewById(rootView, id);
      if (pBItemCampaign == null) {
        break missingId;
      }

      id = R.id.tvCampaignsName;
      TextViewSemiBoldCustomView tvCampaignsName = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignsName == null) {
        break missingId;
      }

      id = R.id.tvCampaignsScheduled;
      TextViewCustomView tvCampaignsScheduled = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignsScheduled == null) {
        break missingId;
      }

      id = R.id.tvCampaignsSentBy;
      TextViewCustomView tvCampaignsSentBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignsSentBy == null) {
        break missingId;
      }

      // Also optional: a null result here is kept as the field value instead of exiting the block.
      TextViewCustomView tvItemCampaignLastUpdate = ViewBindings.findChildViewById(rootView, R.id.tvItemCampaignLastUpdate);

      id = R.id.tvItemCampaignPercent;
      TextViewCustomView tvItemCampaignPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCampaignPercent == null) {
        break missingId;
      }

      return new ItemCampaignsBinding((RelativeLayout) rootView, imgItemCampaign, llCampaignHeader,
          llCampaignsDetail, llItemCampaignProgress, pBItemCampaign, tvCampaignsName,
          tvCampaignsScheduled, tvCampaignsSentBy, tvItemCampaignLastUpdate,
          tvItemCampaignPercent);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName renders it
    // as a package:id/name string, so a missing llCampaignsDetail is named in the message even
    // though imgItemCampaign was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
