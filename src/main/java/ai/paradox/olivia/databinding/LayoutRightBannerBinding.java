/*
 * Binds layout_right_banner to a holder whose root is a RelativeLayout. inflate creates the tree
 * and hands the root to bind, which resolves eleven required views and two optional ones in
 * declaration order, then builds the holder. A required lookup aborts on the first null and turns
 * that id into a NullPointerException. Optional lookups never abort and may store null, so callers
 * must null-check llOliviaAssist and viewLineBar before use.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRightBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewSemiBoldCustomView imgInboxAssist;

  @NonNull
  public final ImageView imgInboxNotification;

  @NonNull
  public final ImageView imgInboxSearch;

  @NonNull
  public final LinearLayout llNewCampaign;

  /**
   * Null when the inflated layout has no view with this id; bind stores whatever the lookup
   * returned without checking it.
   */
  @Nullable
  public final LinearLayout llOliviaAssist;

  @NonNull
  public final LinearLayout llRightBar;

  @NonNull
  public final LinearLayout llShowFilter;

  @NonNull
  public final LinearLayout rlAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvNewCampaign;

  @NonNull
  public final TextViewSemiBoldCustomView tvShowNameMenu;

  @NonNull
  public final TextViewCustomView tvShowNameMenuFilter;

  @NonNull
  public final TextViewSemiBoldCustomView tvShowNameMenuFilterSub;

  /**
   * Declared as a plain View, so callers get only View methods. Like llOliviaAssist, it may be
   * null.
   */
  @Nullable
  public final View viewLineBar;

  private LayoutRightBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewSemiBoldCustomView imgInboxAssist,
      @NonNull ImageView imgInboxNotification, @NonNull ImageView imgInboxSearch,
      @NonNull LinearLayout llNewCampaign, @Nullable LinearLayout llOliviaAssist,
      @NonNull LinearLayout llRightBar, @NonNull LinearLayout llShowFilter,
      @NonNull LinearLayout rlAction, @NonNull TextViewSemiBoldCustomView tvNewCampaign,
      @NonNull TextViewSemiBoldCustomView tvShowNameMenu,
      @NonNull TextViewCustomView tvShowNameMenuFilter,
      @NonNull TextViewSemiBoldCustomView tvShowNameMenuFilterSub, @Nullable View viewLineBar) {
    this.rootView = rootView;
    this.imgInboxAssist = imgInboxAssist;
    this.imgInboxNotification = imgInboxNotification;
    this.imgInboxSearch = imgInboxSearch;
    this.llNewCampaign = llNewCampaign;
    this.llOliviaAssist = llOliviaAssist;
    this.llRightBar = llRightBar;
    this.llShowFilter = llShowFilter;
    this.rlAction = rlAction;
    this.tvNewCampaign = tvNewCampaign;
    this.tvShowNameMenu = tvShowNameMenu;
    this.tvShowNameMenuFilter = tvShowNameMenuFilter;
    this.tvShowNameMenuFilterSub = tvShowNameMenuFilterSub;
    this.viewLineBar = viewLineBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root itself, which bind requires.
    // Attachment then happens through addView, only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_right_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightBannerBinding bind(@NonNull View rootView) {
    // Each required lookup assigns id before searching so that, on a break out of the labeled
    // block, id names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.imgInboxAssist;
      TextViewSemiBoldCustomView imgInboxAssist = ViewBindings.findChildViewById(rootView, id);
      if (imgInboxAssist == null) {
        break missingId;
      }

      id = R.id.imgInboxNotification;
      ImageView imgInboxNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgInboxNotification == null) {
        break missingId;
      }

      id = R.id.imgInboxSearch;
      ImageView imgInboxSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgInboxSearch == null) {
        break missingId;
      }

      id = R.id.llNewCampaign;
      LinearLayout llNewCampaign = ViewBindings.findChildViewById(rootView, id);
      if (llNewCampaign == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      LinearLayout llOliviaAssist = ViewBindings.findChildViewById(rootView, R.id.llOliviaAssist);

      // The optional llOliviaAssist lookup above skips both the id assignment and the null check,
      // so its absence neither stops binding nor changes the reported id.
      id = R.id.llRightBar;
      LinearLayout llRightBar = ViewBindings.findChildViewById(rootView, id);
      if (llRightBar == null) {
        break missingId;
      }

      id = R.id.llShowFilter;
      LinearLayout llShowFilter = ViewBindings.findChildViewById(rootView, id);
      if (llShowFilter == null) {
        break missingId;
      }

      id = R.id.rlAction;
      LinearLayout rlAction = ViewBindings.findChildViewById(rootView, id);
      if (rlAction == null) {
        break missingId;
      }

      id = R.id.tvNewCampaign;
      TextViewSemiBoldCustomView tvNewCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCampaign == null) {
        break missingId;
      }

      id = R.id.tvShowNameMenu;
      TextViewSemiBoldCustomView tvShowNameMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNameMenu == null) {
        break missingId;
      }

      id = R.id.tvShowNameMenuFilter;
      TextViewCustomView tvShowNameMenuFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNameMenuFilter == null) {
        break missingId;
      }

      id = R.id.tvShowNameMenuFilterSub;
      TextViewSemiBoldCustomView tvShowNameMenuFilterSub = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNameMenuFilterSub == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      View viewLineBar = ViewBindings.findChildViewById(rootView, R.id.viewLineBar);

      // A root that is not a RelativeLayout fails here with ClassCastException, but only after all
      // eleven required lookups have passed.
      return new LayoutRightBannerBinding((RelativeLayout) rootView, imgInboxAssist,
          imgInboxNotification, imgInboxSearch, llNewCampaign, llOliviaAssist, llRightBar,
          llShowFilter, rlAction, tvNewCampaign, tvShowNameMenu, tvShowNameMenuFilter,
          tvShowNameMenuFilterSub, viewLineBar);
    }
    // For example, with tvNewCampaign missing but every view before it present, id holds
    // R.id.tvNewCampaign and the thrown message names that resource. The later optional
    // viewLineBar lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
