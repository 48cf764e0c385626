/*
 * Binds the views of the fragment_campaign_detail_action layout to typed fields. inflate()
 * inflates the layout, and bind() looks up the image and the inner LinearLayout under the root,
 * throwing with the resource name of the first one not found. llDetailAction is the root itself,
 * not a looked-up view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCampaignDetailActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCampaignDetailAction;

  @NonNull
  public final LinearLayout llCampaignDetailAction;

  @NonNull
  public final LinearLayout llDetailAction;

  private FragmentCampaignDetailActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCampaignDetailAction, @NonNull LinearLayout llCampaignDetailAction, @NonNull LinearLayout llDetailAction) {
    this.rootView = rootView;
    this.imgCampaignDetailAction = imgCampaignDetailAction;
    this.llCampaignDetailAction = llCampaignDetailAction;
    this.llDetailAction = llDetailAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root, not the parent, reaches bind(); it is added to
    // parent by hand when asked.
    View root = inflater.inflate(R.layout.fragment_campaign_detail_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignDetailActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id naming the missing view; only when both views are found
    // does the block return.
    missingId: {
      id = R.id.imgCampaignDetailAction;
      ImageView imgCampaignDetailAction = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignDetailAction == null) {
        break missingId;
      }

      id = R.id.llCampaignDetailAction;
      LinearLayout llCampaignDetailAction = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignDetailAction == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llDetailAction, each cast to LinearLayout.
      return new FragmentCampaignDetailActionBinding((LinearLayout) rootView, imgCampaignDetailAction, llCampaignDetailAction, (LinearLayout) rootView);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
