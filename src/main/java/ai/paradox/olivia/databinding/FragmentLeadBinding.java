/*
 * Binds the views of the fragment_lead layout into one object of final fields, giving callers
 * typed references instead of repeated id lookups. The two inflate overloads build the view tree
 * and pass it to bind. bind looks up every id beneath the root and throws a NullPointerException
 * naming the first required id it cannot find; otherwise it passes all references to the private
 * constructor. Most fields are @Nullable and stay null when the active layout lacks that view, so
 * each use must be guarded. The header include, when present, is exposed as its own
 * AppBarTitleNewBinding rather than as a raw view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned only by the private constructor, so a binding reflects the
 * view tree exactly as it was when bind ran.
 */
public final class FragmentLeadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @Nullable
    public final CardView cVCampaignBanner;

    /**
     * One of the fields guaranteed non-null: bind throws instead of constructing when this id is
     * missing.
     */
    @NonNull
    public final FrameLayout containerCampaignsType;

    @Nullable
    public final ConstraintLayout ctCandidateInboxInfo;

    @Nullable
    public final FrameLayout flCandidateInbox;

    @Nullable
    public final AppCompatImageView imgCandidateInboxAddNew;

    @Nullable
    public final AppCompatImageView imgCandidateInboxFilter;

    @Nullable
    public final AppCompatImageView imgCandidateInboxTimeframe;

    @Nullable
    public final AppCompatImageView imgCandidateMenuIcon;

    @Nullable
    public final ImageView imgLeadNodata;

    @Nullable
    public final LinearLayout llInboxBannerEmptyList;

    @Nullable
    public final AppBarTitleNewBinding llInboxHeaderMcHire;

    @NonNull
    public final RecyclerView rCVInbox;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Nullable
    public final TextViewBoldCustomView tvAppBarBadgeTablet;

    @Nullable
    public final TextView tvCampaignDetailAll;

    @Nullable
    public final TextView tvCampaignDetailDeclined;

    @Nullable
    public final TextView tvCampaignDetailEngaged;

    @Nullable
    public final TextView tvCampaignDetailPending;

    @Nullable
    public final TextView tvCampaignDetailResponse;

    @Nullable
    public final TextViewCustomView tvCandidateCount;

    @Nullable
    public final TextViewBoldCustomView tvCandidateInboxName;

    /**
     * Holds a ConstraintLayout, so only container operations apply without a cast.
     */
    @Nullable
    public final ConstraintLayout tvCandidateInboxOptions;

    @Nullable
    public final TextViewCustomView tvCandidateInboxSortBy;

    @Nullable
    public final TextViewSemiBoldCustomView tvFilterClear;

    @Nullable
    public final TextViewCustomView tvInboxEmptyString;

    /**
     * This field and viewShowSort are plain Views with no narrower type; only generic View methods
     * such as visibility changes are available without a cast.
     */
    @Nullable
    public final View viewLeadLineSort;

    @Nullable
    public final View viewShowSort;

    /**
     * Takes the references in field order; only bind calls it, and it checks nothing, relying on
     * bind for the required views.
     */
    private FragmentLeadBinding(@NonNull RelativeLayout rootView, @Nullable CardView cVCampaignBanner,
            @NonNull FrameLayout containerCampaignsType, @Nullable ConstraintLayout ctCandidateInboxInfo,
            @Nullable FrameLayout flCandidateInbox, @Nullable AppCompatImageView imgCandidateInboxAddNew,
            @Nullable AppCompatImageView imgCandidateInboxFilter, @Nullable AppCompatImageView imgCandidateInboxTimeframe,
            @Nullable AppCompatImageView imgCandidateMenuIcon, @Nullable ImageView imgLeadNodata,
            @Nullable LinearLayout llInboxBannerEmptyList, @Nullable AppBarTitleNewBinding llInboxHeaderMcHire,
            @NonNull RecyclerView rCVInbox, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @Nullable TextViewBoldCustomView tvAppBarBadgeTablet, @Nullable TextView tvCampaignDetailAll,
            @Nullable TextView tvCampaignDetailDeclined, @Nullable TextView tvCampaignDetailEngaged,
            @Nullable TextView tvCampaignDetailPending, @Nullable TextView tvCampaignDetailResponse,
            @Nullable TextViewCustomView tvCandidateCount, @Nullable TextViewBoldCustomView tvCandidateInboxName,
            @Nullable ConstraintLayout tvCandidateInboxOptions, @Nullable TextViewCustomView tvCandidateInboxSortBy,
            @Nullable TextViewSemiBoldCustomView tvFilterClear, @Nullable TextViewCustomView tvInboxEmptyString,
            @Nullable View viewLeadLineSort, @Nullable View viewShowSort) {
        this.rootView = rootView;
        this.cVCampaignBanner = cVCampaignBanner;
        this.containerCampaignsType = containerCampaignsType;
        this.ctCandidateInboxInfo = ctCandidateInboxInfo;
        this.flCandidateInbox = flCandidateInbox;
        this.imgCandidateInboxAddNew = imgCandidateInboxAddNew;
        this.imgCandidateInboxFilter = imgCandidateInboxFilter;
        this.imgCandidateInboxTimeframe = imgCandidateInboxTimeframe;
        this.imgCandidateMenuIcon = imgCandidateMenuIcon;
        this.imgLeadNodata = imgLeadNodata;
        this.llInboxBannerEmptyList = llInboxBannerEmptyList;
        this.llInboxHeaderMcHire = llInboxHeaderMcHire;
        this.rCVInbox = rCVInbox;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAppBarBadgeTablet = tvAppBarBadgeTablet;
        this.tvCampaignDetailAll = tvCampaignDetailAll;
        this.tvCampaignDetailDeclined = tvCampaignDetailDeclined;
        this.tvCampaignDetailEngaged = tvCampaignDetailEngaged;
        this.tvCampaignDetailPending = tvCampaignDetailPending;
        this.tvCampaignDetailResponse = tvCampaignDetailResponse;
        this.tvCandidateCount = tvCandidateCount;
        this.tvCandidateInboxName = tvCandidateInboxName;
        this.tvCandidateInboxOptions = tvCandidateInboxOptions;
        this.tvCandidateInboxSortBy = tvCandidateInboxSortBy;
        this.tvFilterClear = tvFilterClear;
        this.tvInboxEmptyString = tvInboxEmptyString;
        this.viewLeadLineSort = viewLeadLineSort;
        this.viewShowSort = viewShowSort;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to size layout params; the inflater never attaches, which keeps
        // the returned root the inflated layout rather than the parent.
        View root = inflater.inflate(R.layout.fragment_lead, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLeadBinding bind(@NonNull View rootView) {
        // Set just before each required lookup, so the code after the block knows which one
        // failed.
        int id;
        // Every failed required check leaves this block by break, skipping the return; a
        // successful pass always ends at the return inside it.
        missingId: {
            // Only containerCampaignsType, rCVInbox and swipeRefreshLayout are required in every layout variant
            CardView cVCampaignBanner = ViewBindings.findChildViewById(rootView, R.id.cVCampaignBanner);

            id = R.id.containerCampaignsType;
            FrameLayout containerCampaignsType = ViewBindings.findChildViewById(rootView, id);
            if (containerCampaignsType == null) {
                break missingId;
            }

            ConstraintLayout ctCandidateInboxInfo = ViewBindings.findChildViewById(rootView, R.id.ctCandidateInboxInfo);

            FrameLayout flCandidateInbox = ViewBindings.findChildViewById(rootView, R.id.flCandidateInbox);

            AppCompatImageView imgCandidateInboxAddNew = ViewBindings.findChildViewById(rootView,
                    R.id.imgCandidateInboxAddNew);

            AppCompatImageView imgCandidateInboxFilter = ViewBindings.findChildViewById(rootView,
                    R.id.imgCandidateInboxFilter);

            AppCompatImageView imgCandidateInboxTimeframe = ViewBindings.findChildViewById(rootView,
                    R.id.imgCandidateInboxTimeframe);

            AppCompatImageView imgCandidateMenuIcon = ViewBindings.findChildViewById(rootView,
                    R.id.imgCandidateMenuIcon);

            ImageView imgLeadNodata = ViewBindings.findChildViewById(rootView, R.id.imgLeadNodata);

            LinearLayout llInboxBannerEmptyList = ViewBindings.findChildViewById(rootView,
                    R.id.llInboxBannerEmptyList);

            // Fetched as a plain View because the include's own binding class handles its
            // children.
            View llInboxHeaderMcHire = ViewBindings.findChildViewById(rootView, R.id.llInboxHeaderMcHire);
            AppBarTitleNewBinding binding_llInboxHeaderMcHire;
            // Optional include: it is bound only when found, so a missing header yields a null
            // field rather than a bind call on nothing.
            if (llInboxHeaderMcHire != null) {
                binding_llInboxHeaderMcHire = AppBarTitleNewBinding.bind(llInboxHeaderMcHire);
            } else {
                binding_llInboxHeaderMcHire = null;
            }

            // Required checks run in source order: with both rCVInbox and swipeRefreshLayout
            // missing, the break fires at rCVInbox and the message names only that id.
            id = R.id.rCVInbox;
            RecyclerView rCVInbox = ViewBindings.findChildViewById(rootView, id);
            if (rCVInbox == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Every lookup from here on is optional, so once swipeRefreshLayout is found, bind can
            // no longer throw the missing-view exception.
            TextViewBoldCustomView tvAppBarBadgeTablet = ViewBindings.findChildViewById(rootView,
                    R.id.tvAppBarBadgeTablet);

            TextView tvCampaignDetailAll = ViewBindings.findChildViewById(rootView, R.id.tvCampaignDetailAll);

            TextView tvCampaignDetailDeclined = ViewBindings.findChildViewById(rootView,
                    R.id.tvCampaignDetailDeclined);

            TextView tvCampaignDetailEngaged = ViewBindings.findChildViewById(rootView, R.id.tvCampaignDetailEngaged);

            TextView tvCampaignDetailPending = ViewBindings.findChildViewById(rootView, R.id.tvCampaignDetailPending);

            TextView tvCampaignDetailResponse = ViewBindings.findChildViewById(rootView,
                    R.id.tvCampaignDetailResponse);

            TextViewCustomView tvCandidateCount = ViewBindings.findChildViewById(rootView, R.id.tvCandidateCount);

            TextViewBoldCustomView tvCandidateInboxName = ViewBindings.findChildViewById(rootView,
                    R.id.tvCandidateInboxName);

            ConstraintLayout tvCandidateInboxOptions = ViewBindings.findChildViewById(rootView,
                    R.id.tvCandidateInboxOptions);

            TextViewCustomView tvCandidateInboxSortBy = ViewBindings.findChildViewById(rootView,
                    R.id.tvCandidateInboxSortBy);

            TextViewSemiBoldCustomView tvFilterClear = ViewBindings.findChildViewById(rootView, R.id.tvFilterClear);

            TextViewCustomView tvInboxEmptyString = ViewBindings.findChildViewById(rootView, R.id.tvInboxEmptyString);

            View viewLeadLineSort = ViewBindings.findChildViewById(rootView, R.id.viewLeadLineSort);

            View viewShowSort = ViewBindings.findChildViewById(rootView, R.id.viewShowSort);

            // The root is cast only at this point, so a root that is not a RelativeLayout passes
            // every lookup and then fails with ClassCastException.
            return new FragmentLeadBinding((RelativeLayout) rootView, cVCampaignBanner, containerCampaignsType,
                    ctCandidateInboxInfo, flCandidateInbox, imgCandidateInboxAddNew, imgCandidateInboxFilter,
                    imgCandidateInboxTimeframe, imgCandidateMenuIcon, imgLeadNodata, llInboxBannerEmptyList,
                    binding_llInboxHeaderMcHire, rCVInbox, swipeRefreshLayout, tvAppBarBadgeTablet, tvCampaignDetailAll,
                    tvCampaignDetailDeclined, tvCampaignDetailEngaged, tvCampaignDetailPending,
                    tvCampaignDetailResponse, tvCandidateCount, tvCandidateInboxName, tvCandidateInboxOptions,
                    tvCandidateInboxSortBy, tvFilterClear, tvInboxEmptyString, viewLeadLineSort, viewShowSort);
        }
        // Converts the failed id to its full resource name (package:type/entry) so the message
        // names the view rather than a raw integer; this runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
