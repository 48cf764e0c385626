/*
 * Binds four optional views to a languages fragment, each through a debouncing click listener, and
 * releases them in unbind. Found views are kept in fields so that unbind can detach exactly the
 * listeners that were set. Views absent from the layout are skipped and their fields stay null.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CampaignLanguagesFragment_ViewBinding implements Unbinder {
  private CampaignLanguagesFragment target;

  private View view7f0a07b4;

  private View view7f0a0fca;

  private View view7f0a04ce;

  private View view7f0a0610;

  public CampaignLanguagesFragment_ViewBinding(final CampaignLanguagesFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.llCampaignLanguages);
    if (view != null) {
      view7f0a07b4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeBottomSheet();
        }
      });
    }
    // This name label acts as a select-all control, with the same id and handler as in the filter
    // detail binding.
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
    view = source.findViewById(R.id.imgBack);
    if (view != null) {
      view7f0a04ce = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.imgSearchClear);
    if (view != null) {
      view7f0a0610 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addNewCampaign();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Throwing on a second call makes a double unbind visible instead of a silent no-op. target is
    // cleared before the views, so the binding counts as released from this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each null check mirrors the lookup in the constructor, because only views that were found
    // had listeners attached.
    if (view7f0a07b4 != null) {
      view7f0a07b4.setOnClickListener(null);
      view7f0a07b4 = null;
    }
    if (view7f0a0fca != null) {
      view7f0a0fca.setOnClickListener(null);
      view7f0a0fca = null;
    }
    if (view7f0a04ce != null) {
      view7f0a04ce.setOnClickListener(null);
      view7f0a04ce = null;
    }
    if (view7f0a0610 != null) {
      view7f0a0610.setOnClickListener(null);
      view7f0a0610 = null;
    }
  }
}
