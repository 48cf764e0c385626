/*
 * Binds the candidate mobility screen: a RelativeLayout root holding candidate info, a scrolling
 * detail area, an optional header sub-layout and a required footer sub-layout. inflate builds the
 * tree and hands its root to bind, which looks each view up once and wraps the header and footer
 * in their own binding classes. Five views must be present (ciCandidateInfo,
 * flCandidateMobilityDetail, llFooter, nsvContent and tvCandidateTitle), and the first one found
 * missing ends in a NullPointerException naming it. The rest stay null when absent. getRoot
 * returns the same RelativeLayout that bind received.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.scheduling.view.CandidateInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCandidateMobilityBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast; bind performs the cast once,
   * when the binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CandidateInfo ciCandidateInfo;

  @Nullable
  public final FrameLayout flApplicationHistory;

  @NonNull
  public final FrameLayout flCandidateMobilityDetail;

  @Nullable
  public final ImageView imgClose;

  /**
   * A nested binding over the included header; it is null when the header view is absent, rather
   * than a binding over nothing.
   */
  @Nullable
  public final AppBarOfferBinding layoutHeader;

  /**
   * Unlike layoutHeader, the footer binding is always present, because bind fails when the
   * llFooter view is missing.
   */
  @NonNull
  public final FooterSchedulingBinding llFooter;

  @Nullable
  public final LinearLayout llInfo;

  @Nullable
  public final LinearLayout lnHeader;

  @NonNull
  public final NestedScrollView nsvContent;

  @Nullable
  public final TextViewCustomView tvApplicationHistory;

  @Nullable
  public final TextViewSemiBoldCustomView tvApplicationHistoryTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvCandidateTitle;

  @Nullable
  public final TextViewSemiBoldCustomView tvHeaderTitle;

  private FragmentCandidateMobilityBinding(@NonNull RelativeLayout rootView,
      @NonNull CandidateInfo ciCandidateInfo, @Nullable FrameLayout flApplicationHistory,
      @NonNull FrameLayout flCandidateMobilityDetail, @Nullable ImageView imgClose,
      @Nullable AppBarOfferBinding layoutHeader, @NonNull FooterSchedulingBinding llFooter,
      @Nullable LinearLayout llInfo, @Nullable LinearLayout lnHeader,
      @NonNull NestedScrollView nsvContent, @Nullable TextViewCustomView tvApplicationHistory,
      @Nullable TextViewSemiBoldCustomView tvApplicationHistoryTitle,
      @NonNull TextViewSemiBoldCustomView tvCandidateTitle,
      @Nullable TextViewSemiBoldCustomView tvHeaderTitle) {
    this.rootView = rootView;
    this.ciCandidateInfo = ciCandidateInfo;
    this.flApplicationHistory = flApplicationHistory;
    this.flCandidateMobilityDetail = flCandidateMobilityDetail;
    this.imgClose = imgClose;
    this.layoutHeader = layoutHeader;
    this.llFooter = llFooter;
    this.llInfo = llInfo;
    this.lnHeader = lnHeader;
    this.nsvContent = nsvContent;
    this.tvApplicationHistory = tvApplicationHistory;
    this.tvApplicationHistoryTitle = tvApplicationHistoryTitle;
    this.tvCandidateTitle = tvCandidateTitle;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCandidateMobilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but not attached, so it picks up layout params suited to
   * parent; it is added only when attachToParent is true, which then requires parent to be
   * non-null.
   */
  @NonNull
  public static FragmentCandidateMobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_candidate_mobility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCandidateMobilityBinding bind(@NonNull View rootView) {
    // Required views jump to the error below when missing; optional ones stay null.
    int id;
    missingId: {
      // Checks run in field order, so the error reports the first missing required view: with both
      // ciCandidateInfo and nsvContent absent, the message names ciCandidateInfo.
      CandidateInfo ciCandidateInfo = ViewBindings.findChildViewById(rootView, R.id.ciCandidateInfo);
      if (ciCandidateInfo == null) {
        id = R.id.ciCandidateInfo;
        break missingId;
      }

      FrameLayout flApplicationHistory = ViewBindings.findChildViewById(rootView, R.id.flApplicationHistory);

      FrameLayout flCandidateMobilityDetail = ViewBindings.findChildViewById(rootView, R.id.flCandidateMobilityDetail);
      if (flCandidateMobilityDetail == null) {
        id = R.id.flCandidateMobilityDetail;
        break missingId;
      }

      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.imgClose);

      // The header is found as a plain View and wrapped by AppBarOfferBinding.bind only when it
      // exists, so an absent header becomes a null binding instead of a failed bind.
      View layoutHeader = ViewBindings.findChildViewById(rootView, R.id.layoutHeader);
      AppBarOfferBinding layoutHeaderBinding;
      if (layoutHeader == null) {
        layoutHeaderBinding = null;
      } else {
        layoutHeaderBinding = AppBarOfferBinding.bind(layoutHeader);
      }

      View llFooter = ViewBindings.findChildViewById(rootView, R.id.llFooter);
      if (llFooter == null) {
        id = R.id.llFooter;
        break missingId;
      }
      // Reached only after the null check above, so the footer bind always receives a real view.
      FooterSchedulingBinding llFooterBinding = FooterSchedulingBinding.bind(llFooter);

      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, R.id.llInfo);

      LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, R.id.lnHeader);

      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, R.id.nsvContent);
      if (nsvContent == null) {
        id = R.id.nsvContent;
        break missingId;
      }

      TextViewCustomView tvApplicationHistory = ViewBindings.findChildViewById(rootView, R.id.tvApplicationHistory);

      TextViewSemiBoldCustomView tvApplicationHistoryTitle = ViewBindings.findChildViewById(rootView, R.id.tvApplicationHistoryTitle);

      TextViewSemiBoldCustomView tvCandidateTitle = ViewBindings.findChildViewById(rootView, R.id.tvCandidateTitle);
      if (tvCandidateTitle == null) {
        id = R.id.tvCandidateTitle;
        break missingId;
      }

      TextViewSemiBoldCustomView tvHeaderTitle = ViewBindings.findChildViewById(rootView, R.id.tvHeaderTitle);

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of reaching the constructor.
      return new FragmentCandidateMobilityBinding((RelativeLayout) rootView, ciCandidateInfo,
          flApplicationHistory, flCandidateMobilityDetail, imgClose, layoutHeaderBinding,
          llFooterBinding, llInfo, lnHeader, nsvContent, tvApplicationHistory,
          tvApplicationHistoryTitle, tvCandidateTitle, tvHeaderTitle);
    }
    // id holds whichever required ID broke out of the block, and its resource name, not its
    // number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
