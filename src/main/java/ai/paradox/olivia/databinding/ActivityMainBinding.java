/*
 * Binds the main screen's view tree, where four children are required and twenty-one are optional.
 * bind looks up every child beneath the root. A missing required child (container,
 * containerNoFooter, layoutLoadingMain or layoutToolbar) ends the labelled block and throws
 * NullPointerException naming it. A missing optional child just leaves its field null. The root is
 * kept as a plain View and is also exposed as bottomSheetMain, while the loading layout gets its
 * own binding class. Callers must null-check every @Nullable field before using it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.NavigationAppBar;
import ai.paradox.olivia.fragment.employeeprofile.view.HeaderApp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as a plain View, so bind makes no cast and accepts a root of any type.
   */
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView: bind assigns the root to both, which is why this field is a View and
   * not a specific layout class.
   */
  @NonNull
  public final View bottomSheetMain;

  @Nullable
  public final CardView cVCampaignBannerTablet;

  /**
   * Required but typed only as View, so using it as a layout needs a cast at the call site.
   */
  @NonNull
  public final View container;

  @Nullable
  public final FrameLayout containerDetail;

  @Nullable
  public final FrameLayout containerInbox;

  /**
   * Required: bind throws if it is missing, unlike the other FrameLayout fields.
   */
  @NonNull
  public final FrameLayout containerNoFooter;

  @Nullable
  public final FrameLayout containerNoHeader;

  @Nullable
  public final FrameLayout flMenuBar;

  @Nullable
  public final ImageView imgLeadNoData;

  /**
   * A nested binding built from the child found under R.id.layoutLoadingMain, not the child view
   * itself.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoadingMain;

  /**
   * Holds the HeaderApp view directly rather than a nested binding, unlike layoutLoadingMain.
   */
  @NonNull
  public final HeaderApp layoutToolbar;

  @Nullable
  public final ConstraintLayout llContent;

  @Nullable
  public final LinearLayout llEmptyList;

  @Nullable
  public final ConstraintLayout llNoData;

  @Nullable
  public final NavigationAppBar navAppBar;

  @Nullable
  public final RelativeLayout rlCampaignBannerTablet;

  @Nullable
  public final RelativeLayout rlRootView;

  @Nullable
  public final TextView tvCampaignDetailAllTablet;

  @Nullable
  public final TextView tvCampaignDetailDeclinedTablet;

  @Nullable
  public final TextView tvCampaignDetailEngagedTablet;

  @Nullable
  public final TextView tvCampaignDetailPendingTablet;

  @Nullable
  public final TextView tvCampaignDetailResponseTablet;

  @Nullable
  public final TextViewCustomView tvEmptyString;

  @Nullable
  public final TextViewSemiBoldCustomView tvFilterClear;

  @Nullable
  public final View viewNoData;

  @Nullable
  public final View viewShadowBottom;

  /**
   * Private, so instances come only from bind, which passes null for each optional child it did
   * not find.
   */
  private ActivityMainBinding(@NonNull View rootView, @NonNull View bottomSheetMain,
      @Nullable CardView cVCampaignBannerTablet, @NonNull View container,
      @Nullable FrameLayout containerDetail, @Nullable FrameLayout containerInbox,
      @NonNull FrameLayout containerNoFooter, @Nullable FrameLayout containerNoHeader,
      @Nullable FrameLayout flMenuBar, @Nullable ImageView imgLeadNoData,
      @NonNull LayoutLoadingBinding layoutLoadingMain, @NonNull HeaderApp layoutToolbar,
      @Nullable ConstraintLayout llContent, @Nullable LinearLayout llEmptyList,
      @Nullable ConstraintLayout llNoData, @Nullable NavigationAppBar navAppBar,
      @Nullable RelativeLayout rlCampaignBannerTablet, @Nullable RelativeLayout rlRootView,
      @Nullable TextView tvCampaignDetailAllTablet, @Nullable TextView tvCampaignDetailDeclinedTablet,
      @Nullable TextView tvCampaignDetailEngagedTablet,
      @Nullable TextView tvCampaignDetailPendingTablet,
      @Nullable TextView tvCampaignDetailResponseTablet, @Nullable TextViewCustomView tvEmptyString,
      @Nullable TextViewSemiBoldCustomView tvFilterClear, @Nullable View viewNoData,
      @Nullable View viewShadowBottom) {
    this.rootView = rootView;
    this.bottomSheetMain = bottomSheetMain;
    this.cVCampaignBannerTablet = cVCampaignBannerTablet;
    this.container = container;
    this.containerDetail = containerDetail;
    this.containerInbox = containerInbox;
    this.containerNoFooter = containerNoFooter;
    this.containerNoHeader = containerNoHeader;
    this.flMenuBar = flMenuBar;
    this.imgLeadNoData = imgLeadNoData;
    this.layoutLoadingMain = layoutLoadingMain;
    this.layoutToolbar = layoutToolbar;
    this.llContent = llContent;
    this.llEmptyList = llEmptyList;
    this.llNoData = llNoData;
    this.navAppBar = navAppBar;
    this.rlCampaignBannerTablet = rlCampaignBannerTablet;
    this.rlRootView = rlRootView;
    this.tvCampaignDetailAllTablet = tvCampaignDetailAllTablet;
    this.tvCampaignDetailDeclinedTablet = tvCampaignDetailDeclinedTablet;
    this.tvCampaignDetailEngagedTablet = tvCampaignDetailEngagedTablet;
    this.tvCampaignDetailPendingTablet = tvCampaignDetailPendingTablet;
    this.tvCampaignDetailResponseTablet = tvCampaignDetailResponseTablet;
    this.tvEmptyString = tvEmptyString;
    this.tvFilterClear = tvFilterClear;
    this.viewNoData = viewNoData;
    this.viewShadowBottom = viewShadowBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. parent only supplies layout parameters, and it must be non-null when
    // attachToParent is true because of the addView call.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // No cast or lookup: the root itself is used as bottomSheetMain.
    View bottomSheetMain = rootView;

    int id;
    missingId: {
      // Optional lookups neither assign id nor check for null, so a missing optional child is not
      // an error and id keeps the last required ID tried.
      CardView cVCampaignBannerTablet = ViewBindings.findChildViewById(rootView,
          R.id.cVCampaignBannerTablet);

      // Required lookups set id first, so a break reports this exact ID.
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      FrameLayout containerDetail = ViewBindings.findChildViewById(rootView, R.id.containerDetail);

      FrameLayout containerInbox = ViewBindings.findChildViewById(rootView, R.id.containerInbox);

      id = R.id.containerNoFooter;
      FrameLayout containerNoFooter = ViewBindings.findChildViewById(rootView, id);
      if (containerNoFooter == null) {
        break missingId;
      }

      FrameLayout containerNoHeader = ViewBindings.findChildViewById(rootView,
          R.id.containerNoHeader);

      FrameLayout flMenuBar = ViewBindings.findChildViewById(rootView, R.id.flMenuBar);

      ImageView imgLeadNoData = ViewBindings.findChildViewById(rootView, R.id.imgLeadNoData);

      id = R.id.layoutLoadingMain;
      View layoutLoadingMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingMain == null) {
        break missingId;
      }
      // The nested bind can throw for children missing inside the loading layout, and it runs
      // before layoutToolbar is checked.
      LayoutLoadingBinding binding_layoutLoadingMain = LayoutLoadingBinding.bind(layoutLoadingMain);

      id = R.id.layoutToolbar;
      // Found and stored as a HeaderApp with no nested binding.
      HeaderApp layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, R.id.llContent);

      LinearLayout llEmptyList = ViewBindings.findChildViewById(rootView, R.id.llEmptyList);

      ConstraintLayout llNoData = ViewBindings.findChildViewById(rootView, R.id.llNoData);

      NavigationAppBar navAppBar = ViewBindings.findChildViewById(rootView, R.id.navAppBar);

      RelativeLayout rlCampaignBannerTablet = ViewBindings.findChildViewById(rootView,
          R.id.rlCampaignBannerTablet);

      RelativeLayout rlRootView = ViewBindings.findChildViewById(rootView, R.id.rlRootView);

      TextView tvCampaignDetailAllTablet = ViewBindings.findChildViewById(rootView,
          R.id.tvCampaignDetailAllTablet);

      TextView tvCampaignDetailDeclinedTablet = ViewBindings.findChildViewById(rootView,
          R.id.tvCampaignDetailDeclinedTablet);

      TextView tvCampaignDetailEngagedTablet = ViewBindings.findChildViewById(rootView,
          R.id.tvCampaignDetailEngagedTablet);

      TextView tvCampaignDetailPendingTablet = ViewBindings.findChildViewById(rootView,
          R.id.tvCampaignDetailPendingTablet);

      TextView tvCampaignDetailResponseTablet = ViewBindings.findChildViewById(rootView,
          R.id.tvCampaignDetailResponseTablet);

      TextViewCustomView tvEmptyString = ViewBindings.findChildViewById(rootView,
          R.id.tvEmptyString);

      TextViewSemiBoldCustomView tvFilterClear = ViewBindings.findChildViewById(rootView,
          R.id.tvFilterClear);

      View viewNoData = ViewBindings.findChildViewById(rootView, R.id.viewNoData);

      View viewShadowBottom = ViewBindings.findChildViewById(rootView, R.id.viewShadowBottom);

      // Reached only when all four required children exist. For example, a layout without
      // tvFilterClear and navAppBar still binds, and those two fields are simply null.
      return new ActivityMainBinding(rootView, bottomSheetMain, cVCampaignBannerTablet, container,
          containerDetail, containerInbox, containerNoFooter, containerNoHeader, flMenuBar,
          imgLeadNoData, binding_layoutLoadingMain, layoutToolbar, llContent, llEmptyList, llNoData,
          navAppBar, rlCampaignBannerTablet, rlRootView, tvCampaignDetailAllTablet,
          tvCampaignDetailDeclinedTablet, tvCampaignDetailEngagedTablet,
          tvCampaignDetailPendingTablet, tvCampaignDetailResponseTablet, tvEmptyString,
          tvFilterClear, viewNoData, viewShadowBottom);
    }
    // id holds the required ID whose lookup failed. Its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
