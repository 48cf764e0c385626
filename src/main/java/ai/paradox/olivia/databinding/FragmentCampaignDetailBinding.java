/*
 * Connects the campaign detail screen's layout, fragment_campaign_detail, to typed fields so
 * callers can reach each widget without looking up ids themselves. inflate builds the view tree
 * and passes its root to bind, which looks up each id in turn and hands the results to the private
 * constructor. Views the code requires must be present, or bind throws. Views marked @Nullable are
 * stored as null when the inflated layout lacks them. The layoutHeader include is wrapped in its
 * own LayoutRightBannerBinding. Each instance is immutable once built and holds only references
 * into the one view tree it was bound to.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCampaignDetailBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout; getRoot returns it and
   * rlCampaignDetailRoot points at it too.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBoxCustomView cbCampaignDetailSelectAll;

  @NonNull
  public final FrameLayout containerDetailIntro;

  @NonNull
  public final HorizontalScrollView hSCVCampaignDetailStatus;

  @Nullable
  public final ImageView imgAppBarTitleBack;

  @Nullable
  public final ImageView imgCampaignDetailAction;

  @NonNull
  public final ImageView imgCampaignDetailName;

  @NonNull
  public final ImageView imgCampaignDetailSetting;

  @NonNull
  public final ImageView imgCampaignDetailStatusNext;

  @NonNull
  public final ImageView imgCampaignDetailStatusPre;

  /**
   * A nested binding over the included header layout, not a plain view; it is null when bind found
   * no view with the layoutHeader id.
   */
  @Nullable
  public final LayoutRightBannerBinding layoutHeader;

  @NonNull
  public final LinearLayout llCampaignDetailCount;

  @Nullable
  public final LinearLayout llCampaignDetailLabel;

  @NonNull
  public final LinearLayout llCampaignDetailSMSEmail;

  @NonNull
  public final LinearLayout llCampaignDetailStatus;

  @NonNull
  public final LinearLayout llCampaignNewSMSEmail;

  @NonNull
  public final RecyclerView rCVCampaignDetail;

  @NonNull
  public final RelativeLayout rlCampaignDetailAudiences;

  @Nullable
  public final RelativeLayout rlCampaignDetailBanner;

  @NonNull
  public final RelativeLayout rlCampaignDetailName;

  /**
   * Not looked up by id: bind fills it with rootView itself, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlCampaignDetailRoot;

  @NonNull
  public final RelativeLayout rlCampaignDetailStatus;

  @Nullable
  public final NestedScrollView sCVCampaignDetailSMSEmail;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Nullable
  public final TextViewSemiBoldCustomView tvCampaignBack;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignDetailCandidateSelected;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignDetailCandidateTotal;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignDetailName;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignDetailSendMessage;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignNewEmailTab;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignNewSMSTab;

  @Nullable
  public final TextViewSemiBoldCustomView tvItemCampaignFilterCandidateFisrt;

  @Nullable
  public final TextViewSemiBoldCustomView tvItemCampaignFilterCandidateLast;

  @Nullable
  public final TextViewSemiBoldCustomView tvItemCampaignFilterCandidateName;

  @Nullable
  public final TextViewSemiBoldCustomView tvItemCampaignFilterCandidateStatus;

  @NonNull
  public final View viewLine;

  @Nullable
  public final View viewLineCount;

  /**
   * Private so that a binding cannot be built with unchecked nulls; arguments are stored as given,
   * in declaration order, with no further checks.
   */
  private FragmentCampaignDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxCustomView cbCampaignDetailSelectAll,
      @NonNull FrameLayout containerDetailIntro,
      @NonNull HorizontalScrollView hSCVCampaignDetailStatus,
      @Nullable ImageView imgAppBarTitleBack, @Nullable ImageView imgCampaignDetailAction,
      @NonNull ImageView imgCampaignDetailName, @NonNull ImageView imgCampaignDetailSetting,
      @NonNull ImageView imgCampaignDetailStatusNext,
      @NonNull ImageView imgCampaignDetailStatusPre,
      @Nullable LayoutRightBannerBinding layoutHeader,
      @NonNull LinearLayout llCampaignDetailCount, @Nullable LinearLayout llCampaignDetailLabel,
      @NonNull LinearLayout llCampaignDetailSMSEmail,
      @NonNull LinearLayout llCampaignDetailStatus,
      @NonNull LinearLayout llCampaignNewSMSEmail, @NonNull RecyclerView rCVCampaignDetail,
      @NonNull RelativeLayout rlCampaignDetailAudiences,
      @Nullable RelativeLayout rlCampaignDetailBanner,
      @NonNull RelativeLayout rlCampaignDetailName, @NonNull RelativeLayout rlCampaignDetailRoot,
      @NonNull RelativeLayout rlCampaignDetailStatus,
      @Nullable NestedScrollView sCVCampaignDetailSMSEmail,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @Nullable TextViewSemiBoldCustomView tvCampaignBack,
      @NonNull TextViewSemiBoldCustomView tvCampaignDetailCandidateSelected,
      @NonNull TextViewSemiBoldCustomView tvCampaignDetailCandidateTotal,
      @NonNull TextViewSemiBoldCustomView tvCampaignDetailName,
      @NonNull TextViewSemiBoldCustomView tvCampaignDetailSendMessage,
      @NonNull TextViewSemiBoldCustomView tvCampaignNewEmailTab,
      @NonNull TextViewSemiBoldCustomView tvCampaignNewSMSTab,
      @Nullable TextViewSemiBoldCustomView tvItemCampaignFilterCandidateFisrt,
      @Nullable TextViewSemiBoldCustomView tvItemCampaignFilterCandidateLast,
      @Nullable TextViewSemiBoldCustomView tvItemCampaignFilterCandidateName,
      @Nullable TextViewSemiBoldCustomView tvItemCampaignFilterCandidateStatus,
      @NonNull View viewLine, @Nullable View viewLineCount) {
    this.rootView = rootView;
    this.cbCampaignDetailSelectAll = cbCampaignDetailSelectAll;
    this.containerDetailIntro = containerDetailIntro;
    this.hSCVCampaignDetailStatus = hSCVCampaignDetailStatus;
    this.imgAppBarTitleBack = imgAppBarTitleBack;
    this.imgCampaignDetailAction = imgCampaignDetailAction;
    this.imgCampaignDetailName = imgCampaignDetailName;
    this.imgCampaignDetailSetting = imgCampaignDetailSetting;
    this.imgCampaignDetailStatusNext = imgCampaignDetailStatusNext;
    this.imgCampaignDetailStatusPre = imgCampaignDetailStatusPre;
    this.layoutHeader = layoutHeader;
    this.llCampaignDetailCount = llCampaignDetailCount;
    this.llCampaignDetailLabel = llCampaignDetailLabel;
    this.llCampaignDetailSMSEmail = llCampaignDetailSMSEmail;
    this.llCampaignDetailStatus = llCampaignDetailStatus;
    this.llCampaignNewSMSEmail = llCampaignNewSMSEmail;
    this.rCVCampaignDetail = rCVCampaignDetail;
    this.rlCampaignDetailAudiences = rlCampaignDetailAudiences;
    this.rlCampaignDetailBanner = rlCampaignDetailBanner;
    this.rlCampaignDetailName = rlCampaignDetailName;
    this.rlCampaignDetailRoot = rlCampaignDetailRoot;
    this.rlCampaignDetailStatus = rlCampaignDetailStatus;
    this.sCVCampaignDetailSMSEmail = sCVCampaignDetailSMSEmail;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCampaignBack = tvCampaignBack;
    this.tvCampaignDetailCandidateSelected = tvCampaignDetailCandidateSelected;
    this.tvCampaignDetailCandidateTotal = tvCampaignDetailCandidateTotal;
    this.tvCampaignDetailName = tvCampaignDetailName;
    this.tvCampaignDetailSendMessage = tvCampaignDetailSendMessage;
    this.tvCampaignNewEmailTab = tvCampaignNewEmailTab;
    this.tvCampaignNewSMSTab = tvCampaignNewSMSTab;
    this.tvItemCampaignFilterCandidateFisrt = tvItemCampaignFilterCandidateFisrt;
    this.tvItemCampaignFilterCandidateLast = tvItemCampaignFilterCandidateLast;
    this.tvItemCampaignFilterCandidateName = tvItemCampaignFilterCandidateName;
    this.tvItemCampaignFilterCandidateStatus = tvItemCampaignFilterCandidateStatus;
    this.viewLine = viewLine;
    this.viewLineCount = viewLineCount;
  }

  /**
   * Returns the top of the bound tree, which a fragment would typically hand back as its content
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates without a parent, so the root gets no layout params from a container
   * and is left detached.
   */
  @NonNull
  public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with true it would return the parent instead of
    // the inflated root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_campaign_detail, parent, false);
    // A precondition follows: when attachToParent is true, parent must be non-null, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing required view throws only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required view is missing, and ClassCastException if rootView
   * is not a RelativeLayout.
   */
  @NonNull
  public static FragmentCampaignDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that failed,
    // which the error message below relies on.
    int id;
    // The labeled block lets any failed required check jump straight to the error path, skipping
    // the constructor call at the end.
    missingId: {
      id = R.id.cbCampaignDetailSelectAll;
      // ViewBindings.findChildViewById searches the descendants of rootView, so the root's own id
      // is never matched here; a null result means no such view in this tree.
      CheckBoxCustomView cbCampaignDetailSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCampaignDetailSelectAll == null) {
        break missingId;
      }

      id = R.id.containerDetailIntro;
      FrameLayout containerDetailIntro = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailIntro == null) {
        break missingId;
      }

      id = R.id.hSCVCampaignDetailStatus;
      HorizontalScrollView hSCVCampaignDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (hSCVCampaignDetailStatus == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout variants
      id = R.id.imgAppBarTitleBack;
      // No null check follows, so a layout without this view still binds and the field is simply
      // null.
      ImageView imgAppBarTitleBack = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgCampaignDetailAction;
      ImageView imgCampaignDetailAction = ViewBindings.findChildViewById(rootView, id);

      // Lookups stop at the first missing required view. For example, if imgCampaignDetailName is
      // absent, none of the views after it are searched, and the exception names
      // imgCampaignDetailName.
      id = R.id.imgCampaignDetailName;
      ImageView imgCampaignDetailName = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignDetailName == null) {
        break missingId;
      }

      id = R.id.imgCampaignDetailSetting;
      ImageView imgCampaignDetailSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignDetailSetting == null) {
        break missingId;
      }

      id = R.id.imgCampaignDetailStatusNext;
      ImageView imgCampaignDetailStatusNext = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignDetailStatusNext == null) {
        break missingId;
      }

      id = R.id.imgCampaignDetailStatusPre;
      ImageView imgCampaignDetailStatusPre = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignDetailStatusPre == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Fetched as a plain View because the field stores a binding over it rather than the view.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      LayoutRightBannerBinding layoutHeaderBinding;
      // An absent header yields a null binding instead of an exception, matching the field's
      // @Nullable mark.
      if (layoutHeader == null) {
        layoutHeaderBinding = null;
      } else {
        // Delegates to the included layout's own bind, which checks that layout's views against
        // this header subtree.
        layoutHeaderBinding = LayoutRightBannerBinding.bind(layoutHeader);
      }

      id = R.id.llCampaignDetailCount;
      LinearLayout llCampaignDetailCount = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignDetailCount == null) {
        break missingId;
      }

      id = R.id.llCampaignDetailLabel;
      LinearLayout llCampaignDetailLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llCampaignDetailSMSEmail;
      LinearLayout llCampaignDetailSMSEmail = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignDetailSMSEmail == null) {
        break missingId;
      }

      id = R.id.llCampaignDetailStatus;
      LinearLayout llCampaignDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignDetailStatus == null) {
        break missingId;
      }

      id = R.id.llCampaignNewSMSEmail;
      LinearLayout llCampaignNewSMSEmail = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignNewSMSEmail == null) {
        break missingId;
      }

      id = R.id.rCVCampaignDetail;
      RecyclerView rCVCampaignDetail = ViewBindings.findChildViewById(rootView, id);
      if (rCVCampaignDetail == null) {
        break missingId;
      }

      id = R.id.rlCampaignDetailAudiences;
      RelativeLayout rlCampaignDetailAudiences = ViewBindings.findChildViewById(rootView, id);
      if (rlCampaignDetailAudiences == null) {
        break missingId;
      }

      id = R.id.rlCampaignDetailBanner;
      RelativeLayout rlCampaignDetailBanner = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlCampaignDetailName;
      RelativeLayout rlCampaignDetailName = ViewBindings.findChildViewById(rootView, id);
      if (rlCampaignDetailName == null) {
        break missingId;
      }

      // The detail root is the bound view itself, so no lookup or null check is needed; a root of
      // another type fails here with ClassCastException.
      RelativeLayout rlCampaignDetailRoot = (RelativeLayout) rootView;

      id = R.id.rlCampaignDetailStatus;
      RelativeLayout rlCampaignDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlCampaignDetailStatus == null) {
        break missingId;
      }

      id = R.id.sCVCampaignDetailSMSEmail;
      NestedScrollView sCVCampaignDetailSMSEmail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.swipeRefreshLayout;
      // The swipe-to-refresh container is required, so bind fails on a layout variant without it.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCampaignBack;
      TextViewSemiBoldCustomView tvCampaignBack = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvCampaignDetailCandidateSelected;
      TextViewSemiBoldCustomView tvCampaignDetailCandidateSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDetailCandidateSelected == null) {
        break missingId;
      }

      id = R.id.tvCampaignDetailCandidateTotal;
      TextViewSemiBoldCustomView tvCampaignDetailCandidateTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDetailCandidateTotal == null) {
        break missingId;
      }

      id = R.id.tvCampaignDetailName;
      TextViewSemiBoldCustomView tvCampaignDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDetailName == null) {
        break missingId;
      }

      id = R.id.tvCampaignDetailSendMessage;
      TextViewSemiBoldCustomView tvCampaignDetailSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDetailSendMessage == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewEmailTab;
      TextViewSemiBoldCustomView tvCampaignNewEmailTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewEmailTab == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewSMSTab;
      TextViewSemiBoldCustomView tvCampaignNewSMSTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewSMSTab == null) {
        break missingId;
      }

      // The Fisrt spelling matches the resource id, so both must change together if either is
      // renamed.
      id = R.id.tvItemCampaignFilterCandidateFisrt;
      TextViewSemiBoldCustomView tvItemCampaignFilterCandidateFisrt = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvItemCampaignFilterCandidateLast;
      TextViewSemiBoldCustomView tvItemCampaignFilterCandidateLast = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvItemCampaignFilterCandidateName;
      TextViewSemiBoldCustomView tvItemCampaignFilterCandidateName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvItemCampaignFilterCandidateStatus;
      TextViewSemiBoldCustomView tvItemCampaignFilterCandidateStatus = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineCount;
      // The last lookup; viewLineCount is optional, so a missing view leaves it null and the id is
      // not checked.
      View viewLineCount = ViewBindings.findChildViewById(rootView, id);

      // Reached only when every required lookup succeeded; arguments must stay in the same order
      // as the constructor's parameters, since several share a type and a swap would still
      // compile.
      return new FragmentCampaignDetailBinding((RelativeLayout) rootView,
          cbCampaignDetailSelectAll, containerDetailIntro, hSCVCampaignDetailStatus,
          imgAppBarTitleBack, imgCampaignDetailAction, imgCampaignDetailName,
          imgCampaignDetailSetting, imgCampaignDetailStatusNext, imgCampaignDetailStatusPre,
          layoutHeaderBinding, llCampaignDetailCount, llCampaignDetailLabel, llCampaignDetailSMSEmail,
          llCampaignDetailStatus, llCampaignNewSMSEmail, rCVCampaignDetail, rlCampaignDetailAudiences,
          rlCampaignDetailBanner, rlCampaignDetailName, rlCampaignDetailRoot, rlCampaignDetailStatus,
          sCVCampaignDetailSMSEmail, swipeRefreshLayout, tvCampaignBack,
          tvCampaignDetailCandidateSelected, tvCampaignDetailCandidateTotal, tvCampaignDetailName,
          tvCampaignDetailSendMessage, tvCampaignNewEmailTab, tvCampaignNewSMSTab,
          tvItemCampaignFilterCandidateFisrt, tvItemCampaignFilterCandidateLast,
          tvItemCampaignFilterCandidateName, tvItemCampaignFilterCandidateStatus, viewLine,
          viewLineCount);
    }
    // Reached only through a break, so id is the failed lookup's; getResourceName turns it into a
    // readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so inflate and bind never return
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
