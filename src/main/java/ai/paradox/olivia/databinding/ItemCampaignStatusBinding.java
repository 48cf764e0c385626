/*
 * Binds the item_campaign_status layout, whose root is a LinearLayout. Unlike a binding with
 * required views, it never fails because a child is absent: bind looks up all eight IDs and passes
 * whatever it gets, nulls included, to the private constructor. Each public field is therefore
 * @Nullable. Code that reads one must check it for null first.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCampaignStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated tree has no view with this ID; the same holds for each field below.
   */
  @Nullable
  public final ImageView imgCampaignStatusError;

  @Nullable
  public final ImageView imgCampaignStatusSelect;

  @Nullable
  public final LinearLayout llCampaignStatus;

  @Nullable
  public final TextViewCustomView tvCampaignStatus;

  @Nullable
  public final TextViewBoldCustomView tvCampaignStatusNoSelect;

  @Nullable
  public final View viewCampaignStatus;

  @Nullable
  public final View viewCampaignStatusCircle;

  @Nullable
  public final View viewCampaignStatusLine;

  private ItemCampaignStatusBinding(@NonNull LinearLayout rootView,
      @Nullable ImageView imgCampaignStatusError, @Nullable ImageView imgCampaignStatusSelect,
      @Nullable LinearLayout llCampaignStatus, @Nullable TextViewCustomView tvCampaignStatus,
      @Nullable TextViewBoldCustomView tvCampaignStatusNoSelect, @Nullable View viewCampaignStatus,
      @Nullable View viewCampaignStatusCircle, @Nullable View viewCampaignStatusLine) {
    this.rootView = rootView;
    this.imgCampaignStatusError = imgCampaignStatusError;
    this.imgCampaignStatusSelect = imgCampaignStatusSelect;
    this.llCampaignStatus = llCampaignStatus;
    this.tvCampaignStatus = tvCampaignStatus;
    this.tvCampaignStatusNoSelect = tvCampaignStatusNoSelect;
    this.viewCampaignStatus = viewCampaignStatus;
    this.viewCampaignStatusCircle = viewCampaignStatusCircle;
    this.viewCampaignStatusLine = viewCampaignStatusLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root's layout params are not taken from a container.
   */
  @NonNull
  public static ItemCampaignStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. If attachToParent is true with a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_campaign_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only failure this method can raise for a bad layout is the final cast. A root that is not
   * a LinearLayout throws ClassCastException; absent children do not.
   */
  @NonNull
  public static ItemCampaignStatusBinding bind(@NonNull View rootView) {
    // Every child view is optional here, so missing ones stay null.
    ImageView imgCampaignStatusError = ViewBindings.findChildViewById(rootView, R.id.imgCampaignStatusError);
    // The lookups do not depend on one another, so their order does not matter and a null result
    // does not skip the ones after it.
    ImageView imgCampaignStatusSelect = ViewBindings.findChildViewById(rootView, R.id.imgCampaignStatusSelect);
    LinearLayout llCampaignStatus = ViewBindings.findChildViewById(rootView, R.id.llCampaignStatus);
    TextViewCustomView tvCampaignStatus = ViewBindings.findChildViewById(rootView, R.id.tvCampaignStatus);
    TextViewBoldCustomView tvCampaignStatusNoSelect = ViewBindings.findChildViewById(rootView,
        R.id.tvCampaignStatusNoSelect);
    View viewCampaignStatus = ViewBindings.findChildViewById(rootView, R.id.viewCampaignStatus);
    View viewCampaignStatusCircle = ViewBindings.findChildViewById(rootView, R.id.viewCampaignStatusCircle);
    View viewCampaignStatusLine = ViewBindings.findChildViewById(rootView, R.id.viewCampaignStatusLine);

    // Even a root holding none of these IDs yields a binding; in that case only getRoot returns a
    // usable view.
    return new ItemCampaignStatusBinding((LinearLayout) rootView, imgCampaignStatusError,
        imgCampaignStatusSelect, llCampaignStatus, tvCampaignStatus, tvCampaignStatusNoSelect,
        viewCampaignStatus, viewCampaignStatusCircle, viewCampaignStatusLine);
  }
}
