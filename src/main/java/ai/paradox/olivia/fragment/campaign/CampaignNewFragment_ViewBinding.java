/*
 * Attaches click handlers from a multi-step new-campaign layout to its fragment: two required step
 * arrows and eleven optional controls for tabs, spinners, language, sending and back navigation.
 * The two arrows are looked up with a required lookup, so construction fails if either is missing.
 * Every other view is looked up optionally and skipped when absent. Each found view is kept in a
 * field that unbind uses to detach its listener, once, after construction.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CampaignNewFragment_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; its nullness tells unbind whether the
   * binding is still live.
   */
  private CampaignNewFragment target;

  /**
   * This field and the next hold the required views. They are never null between construction and
   * unbind, which lets unbind clear them without a check.
   */
  private View view7f0a04f0;

  private View view7f0a04f1;

  private View view7f0a0de5;

  private View view7f0a0ff1;

  private View view7f0a04ef;

  private View view7f0a0fed;

  private View view7f0a07bb;

  private View view7f0a07c3;

  private View view7f0a04b4;

  private View view7f0a0fae;

  private View view7f0a0de3;

  private View view7f0a0deb;

  private View view7f0a0ded;

  public CampaignNewFragment_ViewBinding(final CampaignNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when no view with this id exists under source,
    // and the description text appears in its message. A layout that lacks either arrow therefore
    // fails at bind time instead of on a later click.
    view = Utils.findRequiredView(source, R.id.imgCampaignNewNext, "method 'next'");
    view7f0a04f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCampaignNewPre, "method 'pre'");
    view7f0a04f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pre();
      }
    });
    // From here on the lookups use findViewById, so each control is optional: a layout may omit
    // it, and the matching fragment method is then never called from this binding.
    view = source.findViewById(R.id.spinnerCampaignNewEvent);
    if (view != null) {
      view7f0a0de5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.eventCampaignClick();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignNewSendMessage);
    if (view != null) {
      view7f0a0ff1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sendMessage();
        }
      });
    }
    view = source.findViewById(R.id.imgCampaignNewLanguage);
    if (view != null) {
      view7f0a04ef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.languageClick();
        }
      });
    }
    // This label calls nextClick, a separate handler from the next method that the arrow calls.
    view = source.findViewById(R.id.tvCampaignNewNext);
    if (view != null) {
      view7f0a0fed = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextClick();
        }
      });
    }
    view = source.findViewById(R.id.llCampaignNewEmailTab);
    if (view != null) {
      view7f0a07bb = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.emailTabClick();
        }
      });
    }
    view = source.findViewById(R.id.llCampaignNewSMSTab);
    if (view != null) {
      view7f0a07c3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.smsTabClick();
        }
      });
    }
    // The app bar back icon and the back label both route to backClick, so the fragment cannot
    // tell which one was tapped. Each view is still stored and cleared separately.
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
    view = source.findViewById(R.id.spinnerCampaignNewAudience);
    if (view != null) {
      view7f0a0de3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.audienceSelect();
        }
      });
    }
    view = source.findViewById(R.id.spinnerCampaignScheduleDatetime);
    if (view != null) {
      view7f0a0deb = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.dateTimeSelect();
        }
      });
    }
    view = source.findViewById(R.id.spinnerCampaignScheduleTimeZone);
    if (view != null) {
      view7f0a0ded = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.timeZoneSelect();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second call throws because target is already null. Clearing the listeners is what drops
    // the views' hold on the fragment, since each listener captured the constructor parameter
    // rather than reading this field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // No null check here: the constructor could not have completed with these two fields null.
    view7f0a04f0.setOnClickListener(null);
    view7f0a04f0 = null;
    view7f0a04f1.setOnClickListener(null);
    view7f0a04f1 = null;
    // Optional views get the same null test as at lookup, so a control missing from the layout is
    // passed over.
    if (view7f0a0de5 != null) {
      view7f0a0de5.setOnClickListener(null);
      view7f0a0de5 = null;
    }
    if (view7f0a0ff1 != null) {
      view7f0a0ff1.setOnClickListener(null);
      view7f0a0ff1 = null;
    }
    if (view7f0a04ef != null) {
      view7f0a04ef.setOnClickListener(null);
      view7f0a04ef = null;
    }
    if (view7f0a0fed != null) {
      view7f0a0fed.setOnClickListener(null);
      view7f0a0fed = null;
    }
    if (view7f0a07bb != null) {
      view7f0a07bb.setOnClickListener(null);
      view7f0a07bb = null;
    }
    if (view7f0a07c3 != null) {
      view7f0a07c3.setOnClickListener(null);
      view7f0a07c3 = null;
    }
    if (view7f0a04b4 != null) {
      view7f0a04b4.setOnClickListener(null);
      view7f0a04b4 = null;
    }
    if (view7f0a0fae != null) {
      view7f0a0fae.setOnClickListener(null);
      view7f0a0fae = null;
    }
    if (view7f0a0de3 != null) {
      view7f0a0de3.setOnClickListener(null);
      view7f0a0de3 = null;
    }
    if (view7f0a0deb != null) {
      view7f0a0deb.setOnClickListener(null);
      view7f0a0deb = null;
    }
    if (view7f0a0ded != null) {
      view7f0a0ded.setOnClickListener(null);
      view7f0a0ded = null;
    }
  }
}
