/*
 * Connects the cancel, back and add controls of a CampaignAddContactFragment layout to its cancel,
 * backClick and add methods. The constructor finds each view by id under source, attaches a
 * debouncing click listener to each one found, and stores the view so unbind can later remove that
 * listener. Missing views are skipped and leave their field null. unbind may run once; it nulls
 * the fragment reference and then detaches and drops each stored view.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignAddContactFragment_ViewBinding implements Unbinder {
  private CampaignAddContactFragment target;

  /**
   * Null when tvCampaignCancel was not in the layout, and again after unbind.
   */
  private View view7f0a0faf;

  private View view7f0a0f95;

  private View view7f0a0fad;

  /**
   * The listeners reach the fragment through the final parameter, so the binding must be unbound
   * to release it.
   */
  @UiThread
  public CampaignAddContactFragment_ViewBinding(final CampaignAddContactFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvCampaignCancel);
    if (view != null) {
      view7f0a0faf = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
    }
    // Same pattern as above: bind only when present, then remember the view for unbind.
    view = source.findViewById(R.id.tvBack);
    if (view != null) {
      view7f0a0f95 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignAddContactAdd);
    if (view != null) {
      view7f0a0fad = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.add();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views left null by a failed lookup are skipped here.
    if (view7f0a0faf != null) {
      view7f0a0faf.setOnClickListener(null);
      view7f0a0faf = null;
    }
    if (view7f0a0f95 != null) {
      view7f0a0f95.setOnClickListener(null);
      view7f0a0f95 = null;
    }
    if (view7f0a0fad != null) {
      view7f0a0fad.setOnClickListener(null);
      view7f0a0fad = null;
    }
  }
}
