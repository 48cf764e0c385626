/*
 * Binds the inflated fragment_campaigns layout to typed final fields. The inflate overloads create
 * the view tree and pass its root to bind, which looks up children by id, wraps two included
 * sub-layouts in their own bindings, and calls the private constructor. Six fields are optional
 * and may be null: fabAddCampaign, layoutHeader, llCampaignHeader and the three header text views.
 * Any other missing view makes bind throw a NullPointerException naming the first missing id in
 * lookup order.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.employeeprofile.view.HeaderApp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * rlCampaignRoot and getRoot return the same object, because bind assigns the root view to both.
 */
public final class FragmentCampaignsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of the six nullable fields. bind never breaks out when these are absent, so callers must
   * check each one before use.
   */
  @Nullable
  public final FloatingActionButton fabAddCampaign;

  @Nullable
  public final HeaderApp layoutHeader;

  @Nullable
  public final LinearLayout llCampaignHeader;

  @NonNull
  public final LinearLayout llCampaignsBannerEmptyList;

  @NonNull
  public final RecyclerView rCVCampaigns;

  /**
   * Not found by id: bind fills it with the root view itself, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlCampaignRoot;

  /**
   * Required included layout, exposed through LayoutSearchCampaignBinding rather than as a raw
   * view.
   */
  @NonNull
  public final LayoutSearchCampaignBinding rlCampaignSearch;

  @NonNull
  public final LayoutCampaignSegmentBinding rlCampaignSegment;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Nullable
  public final TextViewSemiBoldCustomView tvCampaignHeaderLastUpdate;

  @Nullable
  public final TextViewSemiBoldCustomView tvCampaignHeaderName;

  @Nullable
  public final TextViewSemiBoldCustomView tvCampaignHeaderPerformance;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignNew;

  @NonNull
  public final TextViewCustomView tvCampaignNodata;

  private FragmentCampaignsBinding(@NonNull RelativeLayout rootView,
      @Nullable FloatingActionButton fabAddCampaign, @Nullable HeaderApp layoutHeader,
      @Nullable LinearLayout llCampaignHeader, @NonNull LinearLayout llCampaignsBannerEmptyList,
      @NonNull RecyclerView rCVCampaigns, @NonNull RelativeLayout rlCampaignRoot,
      @NonNull LayoutSearchCampaignBinding rlCampaignSearch,
      @NonNull LayoutCampaignSegmentBinding rlCampaignSegment,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @Nullable TextViewSemiBoldCustomView tvCampaignHeaderLastUpdate,
      @Nullable TextViewSemiBoldCustomView tvCampaignHeaderName,
      @Nullable TextViewSemiBoldCustomView tvCampaignHeaderPerformance,
      @NonNull TextViewSemiBoldCustomView tvCampaignNew,
      @NonNull TextViewCustomView tvCampaignNodata) {
    this.rootView = rootView;
    this.fabAddCampaign = fabAddCampaign;
    this.layoutHeader = layoutHeader;
    this.llCampaignHeader = llCampaignHeader;
    this.llCampaignsBannerEmptyList = llCampaignsBannerEmptyList;
    this.rCVCampaigns = rCVCampaigns;
    this.rlCampaignRoot = rlCampaignRoot;
    this.rlCampaignSearch = rlCampaignSearch;
    this.rlCampaignSegment = rlCampaignSegment;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCampaignHeaderLastUpdate = tvCampaignHeaderLastUpdate;
    this.tvCampaignHeaderName = tvCampaignHeaderName;
    this.tvCampaignHeaderPerformance = tvCampaignHeaderPerformance;
    this.tvCampaignNew = tvCampaignNew;
    this.tvCampaignNodata = tvCampaignNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the layout root. parent, when given, only
    // shapes its layout params here.
    View root = inflater.inflate(R.layout.fragment_campaigns, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call. If bind later throws, the root
      // remains added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing required view in lookup order is reported. Optional lookups in between
   * reassign id, but they never cause a break, so they cannot be the id that gets reported.
   */
  @NonNull
  public static FragmentCampaignsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first three lookups have no null check, so fabAddCampaign, layoutHeader and
      // llCampaignHeader can all be null in the result.
      id = R.id.fabAddCampaign;
      FloatingActionButton fabAddCampaign = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutHeader;
      HeaderApp layoutHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llCampaignHeader;
      LinearLayout llCampaignHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llCampaignsBannerEmptyList;
      LinearLayout llCampaignsBannerEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignsBannerEmptyList == null) {
        break missingId;
      }

      id = R.id.rCVCampaigns;
      RecyclerView rCVCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (rCVCampaigns == null) {
        break missingId;
      }

      // The root cast happens partway through the lookups. A root that is not a RelativeLayout
      // throws ClassCastException here, but only after llCampaignsBannerEmptyList and rCVCampaigns
      // have been found. Any required view checked later is then never reported missing.
      RelativeLayout rlCampaignRoot = (RelativeLayout) rootView;

      // Required include: a missing view breaks out, and a found one is wrapped by
      // LayoutSearchCampaignBinding.bind.
      id = R.id.rlCampaignSearch;
      View rlCampaignSearch = ViewBindings.findChildViewById(rootView, id);
      LayoutSearchCampaignBinding binding_rlCampaignSearch;
      if (rlCampaignSearch != null) {
        binding_rlCampaignSearch = LayoutSearchCampaignBinding.bind(rlCampaignSearch);
      }
      else {
        break missingId;
      }

      // Same pattern for the segment include, which also goes through
      // LayoutCampaignSegmentBinding.bind.
      id = R.id.rlCampaignSegment;
      View rlCampaignSegment = ViewBindings.findChildViewById(rootView, id);
      LayoutCampaignSegmentBinding binding_rlCampaignSegment;
      if (rlCampaignSegment != null) {
        binding_rlCampaignSegment = LayoutCampaignSegmentBinding.bind(rlCampaignSegment);
      }
      else {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The three header text views are optional, like the header row, so no break follows any of
      // them.
      id = R.id.tvCampaignHeaderLastUpdate;
      TextViewSemiBoldCustomView tvCampaignHeaderLastUpdate = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvCampaignHeaderName;
      TextViewSemiBoldCustomView tvCampaignHeaderName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvCampaignHeaderPerformance;
      TextViewSemiBoldCustomView tvCampaignHeaderPerformance = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvCampaignNew;
      TextViewSemiBoldCustomView tvCampaignNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNew == null) {
        break missingId;
      }

      id = R.id.tvCampaignNodata;
      TextViewCustomView tvCampaignNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNodata == null) {
        break missingId;
      }

      // The root is cast again here. It already passed the same cast when rlCampaignRoot was set,
      // so this cast cannot fail.
      return new FragmentCampaignsBinding((RelativeLayout) rootView, fabAddCampaign, layoutHeader,
          llCampaignHeader, llCampaignsBannerEmptyList, rCVCampaigns, rlCampaignRoot,
          binding_rlCampaignSearch, binding_rlCampaignSegment, swipeRefreshLayout,
          tvCampaignHeaderLastUpdate, tvCampaignHeaderName, tvCampaignHeaderPerformance,
          tvCampaignNew, tvCampaignNodata);
    }
    // Converts the failing id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
