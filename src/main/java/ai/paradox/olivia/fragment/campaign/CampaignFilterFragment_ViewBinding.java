/*
 * Connects up to six optional views of a campaign filter layout to fragment methods for closing,
 * saving, cancelling, going back, clearing search text and leaving a detail panel. Each view found
 * under the root gets its own debouncing click listener that calls one fragment method, and the
 * view is stored in its own field. Views that are not found are skipped. unbind must be called
 * once, after the constructor, and it detaches every listener that was set.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CampaignFilterFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind; a null here marks the binding as already
   * released.
   */
  private CampaignFilterFragment target;

  private View view7f0a07ab;

  private View view7f0a0f43;

  private View view7f0a0f42;

  private View view7f0a04ce;

  private View view7f0a0610;

  private View view7f0a0c5a;

  /**
   * The lookups do not depend on each other, so their order only decides the order in which
   * listeners are attached. A layout without one of these ids leaves that control without a
   * handler rather than failing.
   */
  public CampaignFilterFragment_ViewBinding(final CampaignFilterFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.llCampaignFilter);
    if (view != null) {
      view7f0a07ab = view;
      // The debouncing listener ignores further clicks on any debounced view until a runnable
      // posted to the view re-enables clicking. Two taps on save in quick succession therefore do
      // not both reach saveClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeBottomSheet();
        }
      });
    }
    view = source.findViewById(R.id.tvActionButtonSave);
    if (view != null) {
      view7f0a0f43 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.saveClick();
        }
      });
    }
    view = source.findViewById(R.id.tvActionButtonCancel);
    if (view != null) {
      view7f0a0f42 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancelClick();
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
          target.clearText();
        }
      });
    }
    view = source.findViewById(R.id.rlCampaignFilterDetail);
    if (view != null) {
      view7f0a0c5a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backDetailClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Each anonymous listener captured the constructor's target parameter, not this field. The
    // views keep the fragment reachable until their listeners are set to null below, so nulling
    // target alone would not release it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view7f0a07ab != null) {
      view7f0a07ab.setOnClickListener(null);
      view7f0a07ab = null;
    }
    if (view7f0a0f43 != null) {
      view7f0a0f43.setOnClickListener(null);
      view7f0a0f43 = null;
    }
    if (view7f0a0f42 != null) {
      view7f0a0f42.setOnClickListener(null);
      view7f0a0f42 = null;
    }
    if (view7f0a04ce != null) {
      view7f0a04ce.setOnClickListener(null);
      view7f0a04ce = null;
    }
    if (view7f0a0610 != null) {
      view7f0a0610.setOnClickListener(null);
      view7f0a0610 = null;
    }
    if (view7f0a0c5a != null) {
      view7f0a0c5a.setOnClickListener(null);
      view7f0a0c5a = null;
    }
  }
}
