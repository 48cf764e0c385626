/*
 * Holds the views of a campaign action layout: a LinearLayout root and five text views, all of
 * them required. bind treats the root itself as llCampaignAction, then looks up the five text
 * views in order. It stops at the first missing one and throws a NullPointerException that names
 * its resource ID. The two inflate methods only create the layout and hand its root to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCampaignActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind fills both from casts of the one root view.
   */
  @NonNull
  public final LinearLayout llCampaignAction;

  @NonNull
  public final TextViewCustomView tvCampaignActionDelete;

  @NonNull
  public final TextViewCustomView tvCampaignActionLastUpdate;

  @NonNull
  public final TextViewCustomView tvCampaignActionRename;

  @NonNull
  public final TextViewCustomView tvCampaignActionReschedule;

  @NonNull
  public final TextViewCustomView tvCampaignActionSentBy;

  private FragmentCampaignActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCampaignAction,
      @NonNull TextViewCustomView tvCampaignActionDelete,
      @NonNull TextViewCustomView tvCampaignActionLastUpdate,
      @NonNull TextViewCustomView tvCampaignActionRename,
      @NonNull TextViewCustomView tvCampaignActionReschedule,
      @NonNull TextViewCustomView tvCampaignActionSentBy) {
    this.rootView = rootView;
    this.llCampaignAction = llCampaignAction;
    this.tvCampaignActionDelete = tvCampaignActionDelete;
    this.tvCampaignActionLastUpdate = tvCampaignActionLastUpdate;
    this.tvCampaignActionRename = tvCampaignActionRename;
    this.tvCampaignActionReschedule = tvCampaignActionReschedule;
    this.tvCampaignActionSentBy = tvCampaignActionSentBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens after inflation and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_campaign_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No ID lookup: the root itself serves as this field, so the cast throws ClassCastException
      // if the root is not a LinearLayout. id is still unassigned here, which Java allows because
      // no break can happen before the first lookup sets it.
      LinearLayout llCampaignAction = (LinearLayout) rootView;

      // Lookups run in field order. If both Delete and Rename are missing, only
      // R.id.tvCampaignActionDelete is reported, since the first failure ends the block.
      id = R.id.tvCampaignActionDelete;
      TextViewCustomView tvCampaignActionDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignActionDelete == null) {
        break missingId;
      }

      id = R.id.tvCampaignActionLastUpdate;
      TextViewCustomView tvCampaignActionLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignActionLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvCampaignActionRename;
      TextViewCustomView tvCampaignActionRename = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignActionRename == null) {
        break missingId;
      }

      id = R.id.tvCampaignActionReschedule;
      TextViewCustomView tvCampaignActionReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignActionReschedule == null) {
        break missingId;
      }

      id = R.id.tvCampaignActionSentBy;
      TextViewCustomView tvCampaignActionSentBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignActionSentBy == null) {
        break missingId;
      }

      // Reached only after all five checks pass; the root is cast again here for rootView, as it
      // was above for llCampaignAction.
      return new FragmentCampaignActionBinding((LinearLayout) rootView, llCampaignAction,
          tvCampaignActionDelete, tvCampaignActionLastUpdate, tvCampaignActionRename,
          tvCampaignActionReschedule, tvCampaignActionSentBy);
    }
    // id still holds the ID of the text view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
