/*
 * Connects the containers of a CampaignDetailSettingActionFragment layout to the fragment:
 * llDetailSettingAction closes the bottom sheet, llAddAudience adds an audience and
 * llDuplicateCampaign duplicates the campaign. The constructor finds each view under source,
 * attaches a debouncing click listener to each one present, and stores it in a field. Missing
 * views are skipped silently. unbind, callable once, clears the fragment reference and then
 * removes each stored listener.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignDetailSettingActionFragment_ViewBinding implements Unbinder {
  private CampaignDetailSettingActionFragment target;

  /**
   * Stored only for unbind; null if the id was not found or after unbind.
   */
  private View view7f0a0803;

  private View view7f0a077f;

  private View view7f0a0813;

  /**
   * Listeners capture the final target parameter, so the fragment stays referenced by the views
   * until unbind.
   */
  @UiThread
  public CampaignDetailSettingActionFragment_ViewBinding(
      final CampaignDetailSettingActionFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.llDetailSettingAction);
    if (view != null) {
      view7f0a0803 = view;
      // Rapid repeat taps are ignored until the listener's posted re-enable runs, so one burst
      // closes the sheet once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeBottomSheet();
        }
      });
    }
    view = source.findViewById(R.id.llAddAudience);
    if (view != null) {
      view7f0a077f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addAudienceClick();
        }
      });
    }
    // Duplicating is reached only through a tap on this container; without the view nothing here
    // triggers it.
    view = source.findViewById(R.id.llDuplicateCampaign);
    if (view != null) {
      view7f0a0813 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.duplicateCampaignClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views that were never found stay null and are skipped.
    if (view7f0a0803 != null) {
      view7f0a0803.setOnClickListener(null);
      view7f0a0803 = null;
    }
    if (view7f0a077f != null) {
      view7f0a077f.setOnClickListener(null);
      view7f0a077f = null;
    }
    if (view7f0a0813 != null) {
      view7f0a0813.setOnClickListener(null);
      view7f0a0813 = null;
    }
  }
}
