/*
 * Holds typed references to the views of the item_campaign_filter_candidate layout under a
 * RelativeLayout root. Two LinearLayouts are optional; the text views and two plain views are
 * required. inflate builds the layout and calls bind. bind records the optional lookups without
 * checking them and then verifies the required IDs in order before calling the private
 * constructor. Callers must null-check the two optional containers; the remaining fields are
 * non-null once bind returns.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCampaignFilterCandidateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the inflated layout lacks this ID; bind does not throw for it.
   */
  @Nullable
  public final LinearLayout llItemCampaignFilterCandidateAvatar;

  /**
   * Also optional, and null under the same condition as the avatar container.
   */
  @Nullable
  public final LinearLayout llItemCampaignFilterContent;

  @NonNull
  public final TextViewCustomView tvItemCampaignFilterCandidateFisrt;

  @NonNull
  public final TextViewCustomView tvItemCampaignFilterCandidateLast;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View tvItemCampaignFilterCandidateName;

  /**
   * Also a plain View, and required: its absence makes bind throw.
   */
  @NonNull
  public final View tvItemCampaignFilterCandidateShortName;

  @NonNull
  public final TextViewCustomView tvItemCampaignFilterCandidateStatus;

  private ItemCampaignFilterCandidateBinding(@NonNull RelativeLayout rootView,
      @Nullable LinearLayout llItemCampaignFilterCandidateAvatar,
      @Nullable LinearLayout llItemCampaignFilterContent,
      @NonNull TextViewCustomView tvItemCampaignFilterCandidateFisrt,
      @NonNull TextViewCustomView tvItemCampaignFilterCandidateLast,
      @NonNull View tvItemCampaignFilterCandidateName,
      @NonNull View tvItemCampaignFilterCandidateShortName,
      @NonNull TextViewCustomView tvItemCampaignFilterCandidateStatus) {
    this.rootView = rootView;
    this.llItemCampaignFilterCandidateAvatar = llItemCampaignFilterCandidateAvatar;
    this.llItemCampaignFilterContent = llItemCampaignFilterContent;
    this.tvItemCampaignFilterCandidateFisrt = tvItemCampaignFilterCandidateFisrt;
    this.tvItemCampaignFilterCandidateLast = tvItemCampaignFilterCandidateLast;
    this.tvItemCampaignFilterCandidateName = tvItemCampaignFilterCandidateName;
    this.tvItemCampaignFilterCandidateShortName = tvItemCampaignFilterCandidateShortName;
    this.tvItemCampaignFilterCandidateStatus = tvItemCampaignFilterCandidateStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignFilterCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignFilterCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent while attaching is left to the check below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_campaign_filter_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignFilterCandidateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional views: may be absent in some layout variants
      LinearLayout llItemCampaignFilterCandidateAvatar = ViewBindings.findChildViewById(rootView, R.id.llItemCampaignFilterCandidateAvatar);

      // Looked up with its ID passed directly, so id stays unassigned until the first required
      // lookup below, and these two can never be named in the exception.
      LinearLayout llItemCampaignFilterContent = ViewBindings.findChildViewById(rootView, R.id.llItemCampaignFilterContent);

      // From here on, id is set before each check, so a break leaves it naming the first required
      // view that is missing.
      id = R.id.tvItemCampaignFilterCandidateFisrt;
      TextViewCustomView tvItemCampaignFilterCandidateFisrt = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCampaignFilterCandidateFisrt == null) {
        break missingId;
      }

      id = R.id.tvItemCampaignFilterCandidateLast;
      TextViewCustomView tvItemCampaignFilterCandidateLast = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCampaignFilterCandidateLast == null) {
        break missingId;
      }

      id = R.id.tvItemCampaignFilterCandidateName;
      View tvItemCampaignFilterCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCampaignFilterCandidateName == null) {
        break missingId;
      }

      id = R.id.tvItemCampaignFilterCandidateShortName;
      View tvItemCampaignFilterCandidateShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCampaignFilterCandidateShortName == null) {
        break missingId;
      }

      id = R.id.tvItemCampaignFilterCandidateStatus;
      TextViewCustomView tvItemCampaignFilterCandidateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCampaignFilterCandidateStatus == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout and fails with ClassCastException only after the
      // required lookups pass.
      return new ItemCampaignFilterCandidateBinding((RelativeLayout) rootView,
          llItemCampaignFilterCandidateAvatar, llItemCampaignFilterContent,
          tvItemCampaignFilterCandidateFisrt, tvItemCampaignFilterCandidateLast,
          tvItemCampaignFilterCandidateName, tvItemCampaignFilterCandidateShortName,
          tvItemCampaignFilterCandidateStatus);
    }
    // Example: with both optional containers and tvItemCampaignFilterCandidateLast absent, only
    // the latter is reported, because the optional lookups never break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
