/*
 * Binds click listeners for a campaign list screen. The constructor finds up to ten views in the
 * root view, gives each a debouncing listener that calls the fragment, and stores each view so
 * unbind can clear its listener. Several views share a handler: four call addNewCampaign, two call
 * searchClick and two call backClick, so whichever of them the layout contains leads to the same
 * action. Only the segment pre button is required; the rest are optional and null-checked. Call
 * unbind once, after construction.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CampaignsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private CampaignsFragment target;

  /**
   * Holds the required view; the fields after it stay null when their optional view is absent from
   * the layout.
   */
  private View view7f0a04f4;

  private View view7f0a1208;

  private View view7f0a0fd8;

  private View view7f0a04b9;

  private View view7f0a038a;

  private View view7f0a056a;

  private View view7f0a04ba;

  private View view7f0a04b4;

  private View view7f0a0fae;

  private View view7f0a04f2;

  /**
   * The anonymous listeners capture the final target parameter, not this field, so they hold the
   * fragment until unbind removes them.
   */
  public CampaignsFragment_ViewBinding(final CampaignsFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws at binding time, with the pre method named in the error text, instead of
    // leaving a null view.
    view = Utils.findRequiredView(source, R.id.imgCampaignSegmentPre, "method 'pre'");
    view7f0a04f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pre();
      }
    });
    // Each optional lookup may return null; its field is assigned only when the view is found, and
    // unbind's null checks rely on that.
    view = source.findViewById(R.id.tvNewCampaign);
    if (view != null) {
      view7f0a1208 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addNewCampaign();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignNew);
    if (view != null) {
      view7f0a0fd8 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addNewCampaign();
        }
      });
    }
    view = source.findViewById(R.id.imgAppBarTitleNotification);
    if (view != null) {
      view7f0a04b9 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addNewCampaign();
        }
      });
    }
    view = source.findViewById(R.id.fabAddCampaign);
    if (view != null) {
      view7f0a038a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addNewCampaign();
        }
      });
    }
    view = source.findViewById(R.id.imgInboxSearch);
    if (view != null) {
      view7f0a056a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchClick();
        }
      });
    }
    view = source.findViewById(R.id.imgAppBarTitleSearch);
    if (view != null) {
      view7f0a04ba = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchClick();
        }
      });
    }
    view = source.findViewById(R.id.imgAppBarTitleBack);
    if (view != null) {
      view7f0a04b4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignBack);
    if (view != null) {
      view7f0a0fae = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.imgCampaignSearchClear);
    if (view != null) {
      view7f0a04f2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clearText();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Fails fast on a second unbind, before the unchecked call on view7f0a04f4 below could throw a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // No null check is needed, because the constructor would already have thrown had this required
    // view been missing.
    view7f0a04f4.setOnClickListener(null);
    view7f0a04f4 = null;
    // Optional views are cleared only if found; detaching the listener drops its reference to the
    // fragment.
    if (view7f0a1208 != null) {
      view7f0a1208.setOnClickListener(null);
      view7f0a1208 = null;
    }
    if (view7f0a0fd8 != null) {
      view7f0a0fd8.setOnClickListener(null);
      view7f0a0fd8 = null;
    }
    if (view7f0a04b9 != null) {
      view7f0a04b9.setOnClickListener(null);
      view7f0a04b9 = null;
    }
    if (view7f0a038a != null) {
      view7f0a038a.setOnClickListener(null);
      view7f0a038a = null;
    }
    if (view7f0a056a != null) {
      view7f0a056a.setOnClickListener(null);
      view7f0a056a = null;
    }
    if (view7f0a04ba != null) {
      view7f0a04ba.setOnClickListener(null);
      view7f0a04ba = null;
    }
    if (view7f0a04b4 != null) {
      view7f0a04b4.setOnClickListener(null);
      view7f0a04b4 = null;
    }
    if (view7f0a0fae != null) {
      view7f0a0fae.setOnClickListener(null);
      view7f0a0fae = null;
    }
    if (view7f0a04f2 != null) {
      view7f0a04f2.setOnClickListener(null);
      view7f0a04f2 = null;
    }
  }
}
