/*
 * Binds two clickable containers of a CampaignDetailActionFragment layout: llDetailAction closes
 * the bottom sheet and llCampaignDetailAction opens the campaign in the inbox. Each view is looked
 * up under source, given a debouncing click listener only if found, and kept in a field for
 * unbind. unbind may run once; it nulls the fragment reference and detaches both listeners.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignDetailActionFragment_ViewBinding implements Unbinder {
  private CampaignDetailActionFragment target;

  /**
   * Null when llDetailAction was missing or after unbind.
   */
  private View view7f0a0801;

  private View view7f0a07a5;

  /**
   * Listeners hold the final target parameter, so the fragment is reachable from the views until
   * unbind.
   */
  @UiThread
  public CampaignDetailActionFragment_ViewBinding(final CampaignDetailActionFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.llDetailAction);
    if (view != null) {
      view7f0a0801 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeBottomSheet();
        }
      });
    }
    // Found or not, the earlier binding stays in place; each view is handled independently.
    view = source.findViewById(R.id.llCampaignDetailAction);
    if (view != null) {
      view7f0a07a5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.viewInInbox();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views that were found and bound get their listener removed.
    if (view7f0a0801 != null) {
      view7f0a0801.setOnClickListener(null);
      view7f0a0801 = null;
    }
    if (view7f0a07a5 != null) {
      view7f0a07a5.setOnClickListener(null);
      view7f0a07a5 = null;
    }
  }
}
