/*
 * Binds the lead detail screen's layout to typed fields so callers reach its views without looking
 * them up by id. inflate builds the view tree from R.layout.fragment_lead_detail and hands it to
 * bind. bind looks up every id under the root and wraps two included layouts in their own
 * bindings. It stops on the first missing required view and throws, naming that view's resource.
 * Optional views may come back null, so callers must null-check every @Nullable field before use.
 * Each field is final and set once by the private constructor, so an instance always reflects the
 * single tree it was bound to.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.BottomSheetCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.lead.view.HeaderView;
import ai.paradox.olivia.fragment.lead.view.ScheduleBannerView;
import ai.paradox.olivia.fragment.lead.view.SendMessageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLeadDetailBinding implements ViewBinding {

    /**
     * The root RelativeLayout that getRoot returns. bind casts the view it is given to this type,
     * so a layout whose root is not a RelativeLayout fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    @Nullable
    public final BottomSheetCustomView bottomSheetDetail;
    @Nullable
    public final CardView cVUsers;
    @Nullable
    public final FrameLayout containerAbout;
    @Nullable
    public final FrameLayout containerAssessment;
    @Nullable
    public final FrameLayout containerEvent;
    @Nullable
    public final FrameLayout containerHire;
    @Nullable
    public final FrameLayout containerNote;
    @Nullable
    public final FrameLayout containerResume;
    @Nullable
    public final ImageView imgConversationHistory;
    @Nullable
    public final ImageView imgConversationHistoryPortrait;
    @Nullable
    public final ImageView imgDetailDetail;
    @Nullable
    public final ImageView imgDetailTabIcon;
    @Nullable
    public final ImageView imgTabNext;
    @Nullable
    public final ImageView imgTabPre;
    /**
     * A nested binding for an included layout rather than a raw view. bind requires the include to
     * exist, and callers reach its inner views through this object.
     */
    @NonNull
    public final LayoutViewInboxDetailBinding layoutDetail;
    @NonNull
    public final LayoutLeaderDetailHeaderBinding layoutDetailHeader;
    @Nullable
    public final FrameLayout layoutHireNoteResumeTab;
    @Nullable
    public final LinearLayout llDetail;
    @Nullable
    public final RecyclerView llDetailTab;
    @Nullable
    public final LinearLayout llDetailTabs;
    @Nullable
    public final LinearLayout llInboxDetailBannerNoData;
    @NonNull
    public final SendMessageView llSendMessageChatPhone;
    @Nullable
    public final RecyclerView rCVUsers;
    @Nullable
    public final RelativeLayout rlConversationHeader;
    @Nullable
    public final RelativeLayout rlConversationHeaderPortrait;
    /**
     * The same object as rootView, taken directly from the root rather than looked up by id.
     * getRoot() and rlDetail therefore return one instance.
     */
    @NonNull
    public final RelativeLayout rlDetail;
    @Nullable
    public final RelativeLayout rlDetailConversation;
    @Nullable
    public final RelativeLayout rlDetailTab;
    @Nullable
    public final RelativeLayout rlDetails;
    @Nullable
    public final RelativeLayout rlTabs;
    @NonNull
    public final HeaderView rlTop;
    @Nullable
    public final RelativeLayout rlViewList;
    @Nullable
    public final NestedScrollView sCVDetailTabs;
    @Nullable
    public final NestedScrollView scrollView;
    @Nullable
    public final TextViewSemiBoldCustomView tvClearFilter;
    @Nullable
    public final TextViewSemiBoldCustomView tvDetailConversation;
    @Nullable
    public final TextViewCustomView tvInboxEmptyString;
    @Nullable
    public final TextViewSemiBoldCustomView tvTabName;
    @Nullable
    public final View viewDetailTabsSpace;
    @NonNull
    public final ScheduleBannerView viewInboxDetailInterviewBanner;
    @Nullable
    public final View viewLine1;
    @Nullable
    public final View viewLine2;
    @Nullable
    public final View viewLineConversation;
    @Nullable
    public final View viewLineConversationPortrait;
    @NonNull
    public final View viewLineDetail;
    @Nullable
    public final View viewLineTab;
    @NonNull
    public final View viewTempResetHeight;

    /**
     * The argument order differs from the field order: scrollView comes last, after
     * viewTempResetHeight. The only caller, bind, passes arguments positionally, so any new view
     * must be added at matching positions in both places.
     */
    private FragmentLeadDetailBinding(@NonNull RelativeLayout rootView,
                                      @Nullable BottomSheetCustomView bottomSheetDetail, @Nullable CardView cVUsers,
                                      @Nullable FrameLayout containerAbout, @Nullable FrameLayout containerAssessment,
                                      @Nullable FrameLayout containerEvent, @Nullable FrameLayout containerHire,
                                      @Nullable FrameLayout containerNote, @Nullable FrameLayout containerResume,
                                      @Nullable ImageView imgConversationHistory,
                                      @Nullable ImageView imgConversationHistoryPortrait,
                                      @Nullable ImageView imgDetailDetail, @Nullable ImageView imgDetailTabIcon,
                                      @Nullable ImageView imgTabNext, @Nullable ImageView imgTabPre,
                                      @NonNull LayoutViewInboxDetailBinding layoutDetail,
                                      @NonNull LayoutLeaderDetailHeaderBinding layoutDetailHeader,
                                      @Nullable FrameLayout layoutHireNoteResumeTab, @Nullable LinearLayout llDetail,
                                      @Nullable RecyclerView llDetailTab, @Nullable LinearLayout llDetailTabs,
                                      @Nullable LinearLayout llInboxDetailBannerNoData,
                                      @NonNull SendMessageView llSendMessageChatPhone, @Nullable RecyclerView rCVUsers,
                                      @Nullable RelativeLayout rlConversationHeader,
                                      @Nullable RelativeLayout rlConversationHeaderPortrait,
                                      @NonNull RelativeLayout rlDetail,
                                      @Nullable RelativeLayout rlDetailConversation,
                                      @Nullable RelativeLayout rlDetailTab,
                                      @Nullable RelativeLayout rlDetails,
                                      @Nullable RelativeLayout rlTabs,
                                      @NonNull HeaderView rlTop,
                                      @Nullable RelativeLayout rlViewList,
                                      @Nullable NestedScrollView sCVDetailTabs,
                                      @Nullable TextViewSemiBoldCustomView tvClearFilter,
                                      @Nullable TextViewSemiBoldCustomView tvDetailConversation,
                                      @Nullable TextViewCustomView tvInboxEmptyString,
                                      @Nullable TextViewSemiBoldCustomView tvTabName,
                                      @Nullable View viewDetailTabsSpace,
                                      @NonNull ScheduleBannerView viewInboxDetailInterviewBanner,
                                      @Nullable View viewLine1, @Nullable View viewLine2,
                                      @Nullable View viewLineConversation,
                                      @Nullable View viewLineConversationPortrait,
                                      @NonNull View viewLineDetail, @Nullable View viewLineTab,
                                      @NonNull View viewTempResetHeight,
                                      @Nullable NestedScrollView scrollView) {
        // The constructor only stores what bind found and checks nothing itself. The null rules
        // depend entirely on the checks in bind.
        this.rootView = rootView;
        this.bottomSheetDetail = bottomSheetDetail;
        this.cVUsers = cVUsers;
        this.containerAbout = containerAbout;
        this.containerAssessment = containerAssessment;
        this.containerEvent = containerEvent;
        this.containerHire = containerHire;
        this.containerNote = containerNote;
        this.containerResume = containerResume;
        this.imgConversationHistory = imgConversationHistory;
        this.imgConversationHistoryPortrait = imgConversationHistoryPortrait;
        this.imgDetailDetail = imgDetailDetail;
        this.imgDetailTabIcon = imgDetailTabIcon;
        this.imgTabNext = imgTabNext;
        this.imgTabPre = imgTabPre;
        this.layoutDetail = layoutDetail;
        this.layoutDetailHeader = layoutDetailHeader;
        this.layoutHireNoteResumeTab = layoutHireNoteResumeTab;
        this.llDetail = llDetail;
        this.llDetailTab = llDetailTab;
        this.llDetailTabs = llDetailTabs;
        this.llInboxDetailBannerNoData = llInboxDetailBannerNoData;
        this.llSendMessageChatPhone = llSendMessageChatPhone;
        this.rCVUsers = rCVUsers;
        this.rlConversationHeader = rlConversationHeader;
        this.rlConversationHeaderPortrait = rlConversationHeaderPortrait;
        this.rlDetail = rlDetail;
        this.rlDetailConversation = rlDetailConversation;
        this.rlDetailTab = rlDetailTab;
        this.rlDetails = rlDetails;
        this.rlTabs = rlTabs;
        this.rlTop = rlTop;
        this.rlViewList = rlViewList;
        this.sCVDetailTabs = sCVDetailTabs;
        this.scrollView = scrollView;
        this.tvClearFilter = tvClearFilter;
        this.tvDetailConversation = tvDetailConversation;
        this.tvInboxEmptyString = tvInboxEmptyString;
        this.tvTabName = tvTabName;
        this.viewDetailTabsSpace = viewDetailTabsSpace;
        this.viewInboxDetailInterviewBanner = viewInboxDetailInterviewBanner;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLineConversation = viewLineConversation;
        this.viewLineConversationPortrait = viewLineConversationPortrait;
        this.viewLineDetail = viewLineDetail;
        this.viewLineTab = viewLineTab;
        this.viewTempResetHeight = viewTempResetHeight;
    }

    /**
     * Returns the tree's top view, which a fragment typically hands back as its content view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root gets no LayoutParams from a parent, so
     * the caller must add it to a container.
     */
    @NonNull
    public static FragmentLeadDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLeadDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. The parent still supplies LayoutParams when one is given.
        View root = inflater.inflate(R.layout.fragment_lead_detail, parent, false);
        // Attaching by hand after inflation keeps root pointing at the inflated view, which bind
        // needs as its starting point.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each id among the descendants of rootView and returns a filled binding. If a required
     * view is missing, it throws a NullPointerException naming the view. Lookups run one after
     * another in a fixed order, so the first missing required view is the one reported.
     */
    @NonNull
    public static FragmentLeadDetailBinding bind(@NonNull View rootView) {
        // Only required views are null-checked; id holds the view to report when one is missing.
        int id;
        // The labelled block lets any failed required check break out to the throw below. Reaching
        // the return inside the block means every required view was found.
        missingId:
        {
            // findChildViewById searches only the children of rootView and their subtrees, not
            // rootView itself. That is why the root is taken by cast further down rather than by
            // id.
            id = R.id.bottomSheetDetail;
            BottomSheetCustomView bottomSheetDetail = ViewBindings.findChildViewById(rootView, id);

            id = R.id.cVUsers;
            CardView cVUsers = ViewBindings.findChildViewById(rootView, id);

            id = R.id.containerAbout;
            FrameLayout containerAbout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.containerAssessment;
            FrameLayout containerAssessment = ViewBindings.findChildViewById(rootView, id);

            id = R.id.containerEvent;
            FrameLayout containerEvent = ViewBindings.findChildViewById(rootView, id);

            id = R.id.containerHire;
            FrameLayout containerHire = ViewBindings.findChildViewById(rootView, id);

            id = R.id.containerNote;
            FrameLayout containerNote = ViewBindings.findChildViewById(rootView, id);

            id = R.id.containerResume;
            FrameLayout containerResume = ViewBindings.findChildViewById(rootView, id);

            id = R.id.imgConversationHistory;
            ImageView imgConversationHistory = ViewBindings.findChildViewById(rootView, id);

            id = R.id.imgConversationHistoryPortrait;
            ImageView imgConversationHistoryPortrait = ViewBindings.findChildViewById(rootView, id);

            id = R.id.imgDetailDetail;
            ImageView imgDetailDetail = ViewBindings.findChildViewById(rootView, id);

            id = R.id.imgDetailTabIcon;
            ImageView imgDetailTabIcon = ViewBindings.findChildViewById(rootView, id);

            id = R.id.imgTabNext;
            ImageView imgTabNext = ViewBindings.findChildViewById(rootView, id);

            id = R.id.imgTabPre;
            ImageView imgTabPre = ViewBindings.findChildViewById(rootView, id);

            // layoutDetail is required. A null here breaks out with id still equal to
            // R.id.layoutDetail, so the error names this include.
            id = R.id.layoutDetail;
            View layoutDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetail == null) {
                break missingId;
            }
            // The found view is wrapped by LayoutViewInboxDetailBinding.bind, so the outer binding
            // exposes the include's contents through a typed object.
            LayoutViewInboxDetailBinding binding_layoutDetail =
                    LayoutViewInboxDetailBinding.bind(layoutDetail);

            // The second required include, handled the same way as layoutDetail: null-checked,
            // then wrapped in its own binding.
            id = R.id.layoutDetailHeader;
            View layoutDetailHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetailHeader == null) {
                break missingId;
            }
            LayoutLeaderDetailHeaderBinding binding_layoutDetailHeader =
                    LayoutLeaderDetailHeaderBinding.bind(layoutDetailHeader);

            id = R.id.layoutHireNoteResumeTab;
            FrameLayout layoutHireNoteResumeTab = ViewBindings.findChildViewById(rootView, id);

            id = R.id.llDetail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);

            id = R.id.llDetailTab;
            RecyclerView llDetailTab = ViewBindings.findChildViewById(rootView, id);

            id = R.id.llDetailTabs;
            LinearLayout llDetailTabs = ViewBindings.findChildViewById(rootView, id);

            id = R.id.llInboxDetailBannerNoData;
            LinearLayout llInboxDetailBannerNoData = ViewBindings.findChildViewById(rootView, id);

            // llSendMessageChatPhone is required. It becomes a @NonNull field, so callers may use
            // it without a check.
            id = R.id.llSendMessageChatPhone;
            SendMessageView llSendMessageChatPhone = ViewBindings.findChildViewById(rootView, id);
            if (llSendMessageChatPhone == null) {
                break missingId;
            }

            id = R.id.rCVUsers;
            RecyclerView rCVUsers = ViewBindings.findChildViewById(rootView, id);

            id = R.id.rlConversationHeader;
            RelativeLayout rlConversationHeader = ViewBindings.findChildViewById(rootView, id);

            id = R.id.rlConversationHeaderPortrait;
            RelativeLayout rlConversationHeaderPortrait = ViewBindings.findChildViewById(rootView, id);

            // The root cannot be found by findChildViewById, so rlDetail is the root cast to
            // RelativeLayout.
            RelativeLayout rlDetail = (RelativeLayout) rootView;

            id = R.id.rlDetailConversation;
            RelativeLayout rlDetailConversation = ViewBindings.findChildViewById(rootView, id);

            id = R.id.rlDetailTab;
            RelativeLayout rlDetailTab = ViewBindings.findChildViewById(rootView, id);

            id = R.id.rlDetails;
            RelativeLayout rlDetails = ViewBindings.findChildViewById(rootView, id);

            id = R.id.rlTabs;
            RelativeLayout rlTabs = ViewBindings.findChildViewById(rootView, id);

            // rlTop is required. If the layout lacks R.id.rlTop, the block is left here with id
            // equal to R.id.rlTop.
            id = R.id.rlTop;
            HeaderView rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rlViewList;
            RelativeLayout rlViewList = ViewBindings.findChildViewById(rootView, id);

            id = R.id.sCVDetailTabs;
            NestedScrollView sCVDetailTabs = ViewBindings.findChildViewById(rootView, id);

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tvClearFilter;
            TextViewSemiBoldCustomView tvClearFilter = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tvDetailConversation;
            TextViewSemiBoldCustomView tvDetailConversation = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tvInboxEmptyString;
            TextViewCustomView tvInboxEmptyString = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tvTabName;
            TextViewSemiBoldCustomView tvTabName = ViewBindings.findChildViewById(rootView, id);

            id = R.id.viewDetailTabsSpace;
            View viewDetailTabsSpace = ViewBindings.findChildViewById(rootView, id);

            // viewInboxDetailInterviewBanner is required, unlike most views in this method.
            id = R.id.viewInboxDetailInterviewBanner;
            ScheduleBannerView viewInboxDetailInterviewBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewInboxDetailInterviewBanner == null) {
                break missingId;
            }

            id = R.id.viewLine1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.viewLine2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.viewLineConversation;
            View viewLineConversation = ViewBindings.findChildViewById(rootView, id);

            id = R.id.viewLineConversationPortrait;
            View viewLineConversationPortrait = ViewBindings.findChildViewById(rootView, id);

            // viewLineDetail is required.
            id = R.id.viewLineDetail;
            View viewLineDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewLineDetail == null) {
                break missingId;
            }

            id = R.id.viewLineTab;
            View viewLineTab = ViewBindings.findChildViewById(rootView, id);

            // viewTempResetHeight is the last required lookup. Passing it means all seven required
            // entries were found: two includes and five views.
            id = R.id.viewTempResetHeight;
            View viewTempResetHeight = ViewBindings.findChildViewById(rootView, id);
            if (viewTempResetHeight == null) {
                break missingId;
            }

            // Every optional lookup has already run, so any of those arguments may be null here.
            // Note that scrollView is passed last to match the constructor.
            return new FragmentLeadDetailBinding((RelativeLayout) rootView, bottomSheetDetail,
                    cVUsers, containerAbout, containerAssessment, containerEvent, containerHire,
                    containerNote, containerResume, imgConversationHistory,
                    imgConversationHistoryPortrait, imgDetailDetail, imgDetailTabIcon, imgTabNext,
                    imgTabPre, binding_layoutDetail, binding_layoutDetailHeader,
                    layoutHireNoteResumeTab, llDetail, llDetailTab, llDetailTabs,
                    llInboxDetailBannerNoData, llSendMessageChatPhone, rCVUsers,
                    rlConversationHeader, rlConversationHeaderPortrait, rlDetail,
                    rlDetailConversation, rlDetailTab, rlDetails, rlTabs, rlTop,
                    rlViewList, sCVDetailTabs, tvClearFilter, tvDetailConversation,
                    tvInboxEmptyString, tvTabName, viewDetailTabsSpace,
                    viewInboxDetailInterviewBanner, viewLine1, viewLine2, viewLineConversation,
                    viewLineConversationPortrait, viewLineDetail, viewLineTab,
                    viewTempResetHeight, scrollView);
        }
        // id still holds the lookup that failed. For a tree lacking R.id.rlTop, getResourceName
        // returns a name of the form package:id/rlTop.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as a NullPointerException with a readable message rather than a
        // failure at first use. Any caller of inflate or bind may see it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
