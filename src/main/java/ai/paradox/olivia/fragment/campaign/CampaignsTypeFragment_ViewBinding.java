/*
 * Attaches click handling for campaign creation controls: up to three optional views, if present
 * in the root view, get debouncing listeners that call addCandidate, clickName and typeSelect on
 * the fragment, and unbind removes them again. None is required, so a layout lacking all three
 * binds without error.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignsTypeFragment_ViewBinding implements Unbinder {
  private CampaignsTypeFragment target;

  private View view7f0a0fac;

  private View view7f0a07b5;

  private View view7f0a07ce;

  /**
   * Each lookup is null-checked; a view's field stays null when its id is not in the layout, and
   * unbind skips it.
   */
  public CampaignsTypeFragment_ViewBinding(final CampaignsTypeFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvCampaignAddCandidate);
    if (view != null) {
      view7f0a0fac = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addCandidate();
        }
      });
    }
    view = source.findViewById(R.id.llCampaignName);
    if (view != null) {
      view7f0a07b5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickName();
        }
      });
    }
    view = source.findViewById(R.id.llCampaignType);
    if (view != null) {
      view7f0a07ce = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.typeSelect();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second call throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view7f0a0fac != null) {
      view7f0a0fac.setOnClickListener(null);
      view7f0a0fac = null;
    }
    if (view7f0a07b5 != null) {
      view7f0a07b5.setOnClickListener(null);
      view7f0a07b5 = null;
    }
    if (view7f0a07ce != null) {
      view7f0a07ce.setOnClickListener(null);
      view7f0a07ce = null;
    }
  }
}
