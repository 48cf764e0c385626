/*
 * Routes taps in a CampaignAudienceActionFragment layout to the fragment: the llAudienceAction
 * container closes the bottom sheet, the two action buttons save or cancel, and the select-all
 * layout selects every user. The constructor looks up each of the four ids under source, attaches
 * a debouncing click listener to each view found, and keeps the view in a field. Absent views are
 * skipped, leaving the field null. unbind clears the fragment reference, detaches every stored
 * listener and may be called only once.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignAudienceActionFragment_ViewBinding implements Unbinder {
  private CampaignAudienceActionFragment target;

  /**
   * Kept so unbind can remove the listener; null if the lookup failed or after unbind.
   */
  private View view7f0a0792;

  private View view7f0a0f43;

  private View view7f0a0f42;

  private View view7f0a06e6;

  /**
   * The listeners capture the final target parameter, so they keep the fragment alive until
   * unbind.
   */
  @UiThread
  public CampaignAudienceActionFragment_ViewBinding(final CampaignAudienceActionFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.llAudienceAction);
    if (view != null) {
      view7f0a0792 = view;
      // Repeated taps are dropped until the listener's re-enable runs on the main thread, so
      // closeBottomSheet runs once per burst.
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
    // A click anywhere on this layout, not only on a checkbox inside it, calls selectAllUserClick.
    view = source.findViewById(R.id.layoutCampaignFilterSelectAll);
    if (view != null) {
      view7f0a06e6 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAllUserClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws when the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is detached before its field is nulled so the view no longer calls into the
    // fragment.
    if (view7f0a0792 != null) {
      view7f0a0792.setOnClickListener(null);
      view7f0a0792 = null;
    }
    if (view7f0a0f43 != null) {
      view7f0a0f43.setOnClickListener(null);
      view7f0a0f43 = null;
    }
    if (view7f0a0f42 != null) {
      view7f0a0f42.setOnClickListener(null);
      view7f0a0f42 = null;
    }
    if (view7f0a06e6 != null) {
      view7f0a06e6.setOnClickListener(null);
      view7f0a06e6 = null;
    }
  }
}
