/*
 * Binds fragment_campaign_event, a list of campaign events with a search bar and a no-data label,
 * to typed fields. inflate creates the layout and passes the root to bind. bind requires the
 * included search layout, the RecyclerView and the text view, and throws naming the first one
 * missing. The search layout is exposed as its own LayoutSearchLocationBinding rather than as a
 * raw view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCampaignEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the header in the detail screen binding, this include is required, so it is never null.
   */
  @NonNull
  public final LayoutSearchLocationBinding layoutSearch;

  @NonNull
  public final RecyclerView rCVCampaignEvents;

  @NonNull
  public final TextViewCustomView tvCampaignEventNoData;

  private FragmentCampaignEventBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchLocationBinding layoutSearch,
      @NonNull RecyclerView rCVCampaignEvents,
      @NonNull TextViewCustomView tvCampaignEventNoData) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.rCVCampaignEvents = rCVCampaignEvents;
    this.tvCampaignEventNoData = tvCampaignEventNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campaign_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutSearch;
      // The include is first found as a plain View so its absence can be caught here before
      // delegating.
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, which checks the search layout's inner views;
      // a failure there throws from that bind, not from this block.
      LayoutSearchLocationBinding binding_layoutSearch = LayoutSearchLocationBinding.bind(layoutSearch);

      id = R.id.rCVCampaignEvents;
      RecyclerView rCVCampaignEvents = ViewBindings.findChildViewById(rootView, id);
      if (rCVCampaignEvents == null) {
        break missingId;
      }

      id = R.id.tvCampaignEventNoData;
      TextViewCustomView tvCampaignEventNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignEventNoData == null) {
        break missingId;
      }

      return new FragmentCampaignEventBinding((LinearLayout) rootView, binding_layoutSearch,
          rCVCampaignEvents, tvCampaignEventNoData);
    }
    // Reached only by a break; id names the first missing view, and the lookups after it were
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
