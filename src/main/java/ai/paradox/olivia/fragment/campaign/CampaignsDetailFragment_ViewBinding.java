/*
 * Wires click handling for a campaign detail screen. The constructor looks up views in the given
 * root, gives each one a debouncing click listener that calls one method on the fragment, and
 * keeps each view in a field so unbind can later detach it. Three views are required and make
 * construction fail if they are absent; the other six are optional and skipped when not found.
 * Both back controls call the same backClick. Call unbind once, after construction; a second call
 * throws.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CampaignsDetailFragment_ViewBinding implements Unbinder {
  private CampaignsDetailFragment target;

  /**
   * Each view field holds a view whose listener this class set, or stays null when an optional
   * view was not found, so unbind knows which listeners to remove.
   */
  private View view7f0a0fc2;

  private View view7f0a04e2;

  private View view7f0a04b4;

  private View view7f0a0fae;

  private View view7f0a04e3;

  private View view7f0a04e4;

  private View view7f0a07a7;

  private View view7f0a0fe5;

  private View view7f0a0fee;

  /**
   * Source is the root view searched for the ids. The listeners capture the target parameter
   * directly, so they keep calling the fragment until unbind removes them.
   */
  public CampaignsDetailFragment_ViewBinding(final CampaignsDetailFragment target, View source) {
    this.target = target;

    View view;
    // findViewById returns null when the layout lacks this id, so the field and listener are set
    // only inside the null check.
    view = source.findViewById(R.id.tvCampaignDetailSendMessage);
    if (view != null) {
      view7f0a0fc2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sendClick();
        }
      });
    }
    view = source.findViewById(R.id.imgCampaignDetailSetting);
    if (view != null) {
      view7f0a04e2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.settingClick();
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
    // findRequiredView throws instead of returning null when the id is missing; the text names the
    // bound method for that error message.
    view = Utils.findRequiredView(source, R.id.imgCampaignDetailStatusNext, "method 'next'");
    view7f0a04e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCampaignDetailStatusPre, "method 'pre'");
    view7f0a04e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pre();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCampaignDetailCount, "method 'selectAll'");
    view7f0a07a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
    view = source.findViewById(R.id.tvCampaignNewEmailTab);
    if (view != null) {
      view7f0a0fe5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.emailTabClick();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignNewSMSTab);
    if (view != null) {
      view7f0a0fee = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.smsTabClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Checking before touching any field makes a repeated call fail with this message rather than
    // with a NullPointerException on the required views, which are not null-checked below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view7f0a0fc2 != null) {
      view7f0a0fc2.setOnClickListener(null);
      view7f0a0fc2 = null;
    }
    if (view7f0a04e2 != null) {
      view7f0a04e2.setOnClickListener(null);
      view7f0a04e2 = null;
    }
    if (view7f0a04b4 != null) {
      view7f0a04b4.setOnClickListener(null);
      view7f0a04b4 = null;
    }
    if (view7f0a0fae != null) {
      view7f0a0fae.setOnClickListener(null);
      view7f0a0fae = null;
    }
    // These three were found with findRequiredView, so after a successful constructor they are
    // non-null on the first unbind.
    view7f0a04e3.setOnClickListener(null);
    view7f0a04e3 = null;
    view7f0a04e4.setOnClickListener(null);
    view7f0a04e4 = null;
    view7f0a07a7.setOnClickListener(null);
    view7f0a07a7 = null;
    if (view7f0a0fe5 != null) {
      view7f0a0fe5.setOnClickListener(null);
      view7f0a0fe5 = null;
    }
    if (view7f0a0fee != null) {
      view7f0a0fee.setOnClickListener(null);
      view7f0a0fee = null;
    }
  }
}
