/*
 * Gives typed access to the views of the fragment_campaign_filter_detail layout: a RecyclerView, a
 * divider view and two included layouts. Each included layout is wrapped in its own child binding.
 * inflate builds the layout and hands the root to bind. bind checks each required child in a fixed
 * order, then either builds the binding or throws a NullPointerException naming the first missing
 * id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCampaignFilterDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Child binding over the view found under R.id.cbCampaignFilterDetailSearch, giving access to
   * that search layout's own views.
   */
  @NonNull
  public final LayoutSearchLocationBinding cbCampaignFilterDetailSearch;

  /**
   * Child binding of type ItemCampaignFilterDetailBinding over the view found under
   * R.id.layoutCampaignDetailSelectAll.
   */
  @NonNull
  public final ItemCampaignFilterDetailBinding layoutCampaignDetailSelectAll;

  @NonNull
  public final RecyclerView rCVCampaignFilterDetails;

  @NonNull
  public final View viewLineSearch;

  private FragmentCampaignFilterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSearchLocationBinding cbCampaignFilterDetailSearch,
      @NonNull ItemCampaignFilterDetailBinding layoutCampaignDetailSelectAll,
      @NonNull RecyclerView rCVCampaignFilterDetails, @NonNull View viewLineSearch) {
    this.rootView = rootView;
    this.cbCampaignFilterDetailSearch = cbCampaignFilterDetailSearch;
    this.layoutCampaignDetailSelectAll = layoutCampaignDetailSelectAll;
    this.rCVCampaignFilterDetails = rCVCampaignFilterDetails;
    this.viewLineSearch = viewLineSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root. When attachToParent is true, the
    // root is added to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_campaign_filter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignFilterDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below; only a full success returns
    // from inside it.
    missingId: {
      id = R.id.cbCampaignFilterDetailSearch;
      View cbCampaignFilterDetailSearch = ViewBindings.findChildViewById(rootView, id);
      if (cbCampaignFilterDetailSearch == null) {
        break missingId;
      }
      // Child bindings are built straight after their null check. A later missing view discards
      // them, together with everything else found so far.
      LayoutSearchLocationBinding binding_cbCampaignFilterDetailSearch = LayoutSearchLocationBinding.bind(cbCampaignFilterDetailSearch);

      id = R.id.layoutCampaignDetailSelectAll;
      View layoutCampaignDetailSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampaignDetailSelectAll == null) {
        break missingId;
      }
      ItemCampaignFilterDetailBinding binding_layoutCampaignDetailSelectAll = ItemCampaignFilterDetailBinding.bind(layoutCampaignDetailSelectAll);

      id = R.id.rCVCampaignFilterDetails;
      RecyclerView rCVCampaignFilterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rCVCampaignFilterDetails == null) {
        break missingId;
      }

      id = R.id.viewLineSearch;
      View viewLineSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSearch == null) {
        break missingId;
      }

      // This cast needs the bound root to be a RelativeLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view exception.
      return new FragmentCampaignFilterDetailBinding((RelativeLayout) rootView,
          binding_cbCampaignFilterDetailSearch, binding_layoutCampaignDetailSelectAll,
          rCVCampaignFilterDetails, viewLineSearch);
    }
    // id holds the last lookup attempted, which is the one that returned null, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
