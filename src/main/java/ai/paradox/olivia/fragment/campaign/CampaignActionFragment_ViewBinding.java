/*
 * Connects taps on views in a CampaignActionFragment layout to the fragment's reschedule, delete,
 * close-banner and rename methods, and disconnects them later. The constructor looks each view up
 * by id under source, gives every one it finds a DebouncingOnClickListener that calls the matching
 * fragment method, and keeps that view in a field. Views absent from the layout are skipped and
 * their field stays null. unbind clears the fragment reference and strips each stored listener; a
 * second call throws.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignActionFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CampaignActionFragment target;

  /**
   * Like the other view fields, kept only so unbind can reach the view; null if the id was not
   * found or after unbind.
   */
  private View view7f0a0fa7;

  private View view7f0a0fa9;

  private View view7f0a07a2;

  private View view7f0a0faa;

  /**
   * Listeners capture the final target parameter, not the field, so the fragment stays reachable
   * through them until unbind removes them.
   */
  @UiThread
  public CampaignActionFragment_ViewBinding(final CampaignActionFragment target, View source) {
    this.target = target;

    View view;
    // findViewById returns null when the id is absent, so each binding is optional.
    view = source.findViewById(R.id.tvCampaignActionReschedule);
    if (view != null) {
      view7f0a0faa = view;
      // The debouncing listener drops repeat taps until a re-enable it posts to the main thread
      // runs, so one quick double tap calls rescheduleCampaign once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.rescheduleCampaign();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignActionDelete);
    if (view != null) {
      view7f0a0fa7 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.deleteCampaign();
        }
      });
    }
    view = source.findViewById(R.id.llCampaignAction);
    if (view != null) {
      view7f0a07a2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeSlideBanner();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignActionRename);
    if (view != null) {
      view7f0a0fa9 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.renameCampaign();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view is nulled after its listener is removed so the binding stops holding the view.
    if (view7f0a0faa != null) {
      view7f0a0faa.setOnClickListener(null);
      view7f0a0faa = null;
    }
    if (view7f0a0fa7 != null) {
      view7f0a0fa7.setOnClickListener(null);
      view7f0a0fa7 = null;
    }
    if (view7f0a07a2 != null) {
      view7f0a07a2.setOnClickListener(null);
      view7f0a07a2 = null;
    }
    if (view7f0a0fa9 != null) {
      view7f0a0fa9.setOnClickListener(null);
      view7f0a0fa9 = null;
    }
  }
}
