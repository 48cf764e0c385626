/*
 * Binds fragment_campaign_detail_setting_action, a small action panel, to typed fields. inflate
 * creates the layout and hands its root to bind. bind looks up five views by id and uses the root
 * itself as llDetailSettingAction. If any of the five lookups fails, bind throws instead of
 * returning a binding. The root must be a LinearLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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

public final class FragmentCampaignDetailSettingActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCampaignDetailAction;

  @NonNull
  public final LinearLayout llAddAudience;

  @NonNull
  public final LinearLayout llCampaignDetailAction;

  @NonNull
  public final LinearLayout llDetailSettingAction;

  @NonNull
  public final LinearLayout llDuplicateCampaign;

  @NonNull
  public final TextViewCustomView tvCampaignActionRename;

  private FragmentCampaignDetailSettingActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCampaignDetailAction, @NonNull LinearLayout llAddAudience,
      @NonNull LinearLayout llCampaignDetailAction, @NonNull LinearLayout llDetailSettingAction,
      @NonNull LinearLayout llDuplicateCampaign,
      @NonNull TextViewCustomView tvCampaignActionRename) {
    this.rootView = rootView;
    this.imgCampaignDetailAction = imgCampaignDetailAction;
    this.llAddAudience = llAddAudience;
    this.llCampaignDetailAction = llCampaignDetailAction;
    this.llDetailSettingAction = llDetailSettingAction;
    this.llDuplicateCampaign = llDuplicateCampaign;
    this.tvCampaignActionRename = tvCampaignActionRename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignDetailSettingActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignDetailSettingActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the returned root is the inflated view and not
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_campaign_detail_setting_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignDetailSettingActionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the message after the labeled block can name the first
    // missing view.
    int id;
    missingId: {
      id = R.id.imgCampaignDetailAction;
      // The first null result breaks out at once, so later ids are never searched and id still
      // holds the failing one.
      ImageView imgCampaignDetailAction = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignDetailAction == null) {
        break missingId;
      }

      id = R.id.llAddAudience;
      LinearLayout llAddAudience = ViewBindings.findChildViewById(rootView, id);
      if (llAddAudience == null) {
        break missingId;
      }

      id = R.id.llCampaignDetailAction;
      LinearLayout llCampaignDetailAction = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignDetailAction == null) {
        break missingId;
      }

      // Same object as rootView, not found by id; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llDetailSettingAction = (LinearLayout) rootView;

      id = R.id.llDuplicateCampaign;
      LinearLayout llDuplicateCampaign = ViewBindings.findChildViewById(rootView, id);
      if (llDuplicateCampaign == null) {
        break missingId;
      }

      id = R.id.tvCampaignActionRename;
      TextViewCustomView tvCampaignActionRename = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignActionRename == null) {
        break missingId;
      }

      // Built only when all lookups succeeded; llDetailSettingAction and getRoot() refer to the
      // same view.
      return new FragmentCampaignDetailSettingActionBinding((LinearLayout) rootView,
          imgCampaignDetailAction, llAddAudience, llCampaignDetailAction, llDetailSettingAction,
          llDuplicateCampaign, tvCampaignActionRename);
    }
    // Only reached by a break; the exception reports the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
