/*
 * Binds a send-message fragment's controls to fragment methods through debouncing click listeners:
 * two required step arrows, cancel, SMS and email tabs, two send buttons and a close icon. The
 * arrows use a required lookup that aborts construction if either is absent; the rest are optional
 * and skipped when missing. Found views are stored in fields so that unbind, called once after
 * construction, can remove exactly the listeners that were attached.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CampaignSendMessageFragment_ViewBinding implements Unbinder {
  private CampaignSendMessageFragment target;

  private View view7f0a04f3;

  private View view7f0a04f4;

  private View view7f0a0f42;

  private View view7f0a0930;

  private View view7f0a092d;

  private View view7f0a1317;

  private View view7f0a0f43;

  private View view7f0a0616;

  public CampaignSendMessageFragment_ViewBinding(final CampaignSendMessageFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: it throws IllegalStateException with the description in its message if the
    // id is not under source. As a result, both arrow fields are non-null whenever the constructor
    // returns.
    view = Utils.findRequiredView(source, R.id.imgCampaignSegmentNext, "method 'next'");
    view7f0a04f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCampaignSegmentPre, "method 'pre'");
    view7f0a04f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pre();
      }
    });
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
    // The tab handlers fire on every tap, including a tap on the tab already shown. Any check for
    // that case has to live in smsTabClick and emailTabClick.
    view = source.findViewById(R.id.llSendMessageSMSTab);
    if (view != null) {
      view7f0a0930 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.smsTabClick();
        }
      });
    }
    view = source.findViewById(R.id.llSendMessageEmailTab);
    if (view != null) {
      view7f0a092d = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.emailTabClick();
        }
      });
    }
    // Both the send label and the save action button call sendClick, so as far as this binding is
    // concerned the two paths behave identically.
    view = source.findViewById(R.id.tvSendMessageSend);
    if (view != null) {
      view7f0a1317 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sendClick();
        }
      });
    }
    view = source.findViewById(R.id.tvActionButtonSave);
    if (view != null) {
      view7f0a0f43 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sendClick();
        }
      });
    }
    view = source.findViewById(R.id.imgSendMessageClose);
    if (view != null) {
      view7f0a0616 = view;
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
    // target is nulled before the listeners are cleared. The throw on a second call stops unbind
    // from running again on fields it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Unchecked, because a constructor that returned had already set these two fields.
    view7f0a04f3.setOnClickListener(null);
    view7f0a04f3 = null;
    view7f0a04f4.setOnClickListener(null);
    view7f0a04f4 = null;
    if (view7f0a0f42 != null) {
      view7f0a0f42.setOnClickListener(null);
      view7f0a0f42 = null;
    }
    if (view7f0a0930 != null) {
      view7f0a0930.setOnClickListener(null);
      view7f0a0930 = null;
    }
    if (view7f0a092d != null) {
      view7f0a092d.setOnClickListener(null);
      view7f0a092d = null;
    }
    if (view7f0a1317 != null) {
      view7f0a1317.setOnClickListener(null);
      view7f0a1317 = null;
    }
    if (view7f0a0f43 != null) {
      view7f0a0f43.setOnClickListener(null);
      view7f0a0f43 = null;
    }
    if (view7f0a0616 != null) {
      view7f0a0616.setOnClickListener(null);
      view7f0a0616 = null;
    }
  }
}
