/*
 * Binds two image views of a CampaignEventFragment layout: a tap on imgBack calls backClick and a
 * tap on imgSearchClear calls addNewCampaign. Each view is looked up under source, gets a
 * debouncing click listener only if present, and is kept in a field so unbind can later detach it.
 * unbind may run once; it nulls the fragment reference and removes both listeners.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignEventFragment_ViewBinding implements Unbinder {
  private CampaignEventFragment target;

  /**
   * Null when imgBack was missing, and again after unbind.
   */
  private View view7f0a04ce;

  private View view7f0a0610;

  /**
   * Listeners capture the final target parameter, keeping the fragment reachable until unbind.
   */
  @UiThread
  public CampaignEventFragment_ViewBinding(final CampaignEventFragment target, View source) {
    this.target = target;

    View view;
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
    // The handler bound to this view is addNewCampaign; tapping it calls nothing else.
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
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each stored view loses its listener and is then dropped.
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
