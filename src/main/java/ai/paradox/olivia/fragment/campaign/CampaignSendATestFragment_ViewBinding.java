/*
 * Hooks a send-a-test fragment's save, close and cancel views to its methods through debouncing
 * click listeners, and detaches them again in unbind. All three lookups are optional, so a layout
 * missing one of these views simply has no handler for it.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CampaignSendATestFragment_ViewBinding implements Unbinder {
  private CampaignSendATestFragment target;

  private View view7f0a0f43;

  private View view7f0a054a;

  private View view7f0a0f42;

  public CampaignSendATestFragment_ViewBinding(final CampaignSendATestFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvActionButtonSave);
    if (view != null) {
      view7f0a0f43 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.applyFilter();
        }
      });
    }
    // The close icon and the cancel button share backClick, so both take the same fragment path
    // and the fragment cannot tell which one was tapped.
    view = source.findViewById(R.id.imgHeaderCEMFilterClose);
    if (view != null) {
      view7f0a054a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.tvActionButtonCancel);
    if (view != null) {
      view7f0a0f42 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Only views found during construction had listeners attached, which is why each one is
    // null-checked.
    if (view7f0a0f43 != null) {
      view7f0a0f43.setOnClickListener(null);
      view7f0a0f43 = null;
    }
    if (view7f0a054a != null) {
      view7f0a054a.setOnClickListener(null);
      view7f0a054a = null;
    }
    if (view7f0a0f42 != null) {
      view7f0a0f42.setOnClickListener(null);
      view7f0a0f42 = null;
    }
  }
}
