/*
 * Gives typed access to a LinearLayout root with three required children: the campaigns list, the
 * go-to-campaigns text and the no-data text. inflate builds the tree and passes it to bind. bind
 * resolves the children in that order and throws with the name of the first one missing. A
 * returned binding has no null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEngagementCampaignsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclEngagementCampaigns;

  @NonNull
  public final TextViewSemiBoldCustomView tvGotoCampaigns;

  @NonNull
  public final TextViewCustomView tvNoData;

  private FragmentEngagementCampaignsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclEngagementCampaigns,
      @NonNull TextViewSemiBoldCustomView tvGotoCampaigns, @NonNull TextViewCustomView tvNoData) {
    this.rootView = rootView;
    this.rclEngagementCampaigns = rclEngagementCampaigns;
    this.tvGotoCampaigns = tvGotoCampaigns;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEngagementCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngagementCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attaching is done next, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_engagement_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngagementCampaignsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Setting id before each lookup lets a later break report the view that failed rather than
      // an earlier one.
      id = R.id.rclEngagementCampaigns;
      RecyclerView rclEngagementCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (rclEngagementCampaigns == null) {
        break missingId;
      }

      id = R.id.tvGotoCampaigns;
      TextViewSemiBoldCustomView tvGotoCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoCampaigns == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextViewCustomView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new FragmentEngagementCampaignsBinding((LinearLayout) rootView,
          rclEngagementCampaigns, tvGotoCampaigns, tvNoData);
    }
    // If tvGotoCampaigns and tvNoData are both missing, id is R.id.tvGotoCampaigns, because the
    // walk stopped at that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
