/*
 * Wires click listeners from two optional views in a fragment layout to the fragment's clearText
 * and selectAll methods, and removes them again. The constructor looks each view up under the
 * given root and keeps a reference only when it is found. unbind then clears those same
 * references, so it must run after the constructor and only once.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CampaignFilterDetailFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind sees null and throws.
   */
  private CampaignFilterDetailFragment target;

  private View view7f0a0610;

  private View view7f0a0fca;

  public CampaignFilterDetailFragment_ViewBinding(final CampaignFilterDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // A view that is not found is skipped, and its field stays null for unbind to pass over.
    view = source.findViewById(R.id.imgSearchClear);
    if (view != null) {
      view7f0a0610 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clearText();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignFilterDetailName);
    if (view != null) {
      view7f0a0fca = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAll();
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view7f0a0610 != null) {
      view7f0a0610.setOnClickListener(null);
      view7f0a0610 = null;
    }
    if (view7f0a0fca != null) {
      view7f0a0fca.setOnClickListener(null);
      view7f0a0fca = null;
    }
  }
}
