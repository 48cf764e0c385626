/*
 * Binds the fragment_el_profile layout, rooted at a RelativeLayout, to a next/previous header, a
 * user info block, several frames, a tab selector and settings views. bind requires only chvHeader
 * and cicInfo, checking them in that order and throwing a NullPointerException naming the first
 * absent id. The seven remaining children are looked up unconditionally and stored as null when
 * the layout lacks them. Code that uses flConversation, flEmployeeProfile, flTab, imgSetting,
 * lnSetting, scvElProfileTab or tvTabNoPermission must null-check them first. Both inflate
 * overloads inflate the layout and hand the root to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CustomNextPreviousHeaderView;
import ai.paradox.olivia.custom.SelectCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.UserInfoCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentElProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomNextPreviousHeaderView chvHeader;

    @NonNull
    public final UserInfoCustomView cicInfo;

    /**
     * Null when the layout has no flConversation child; bind never fails because of it.
     */
    @Nullable
    public final FrameLayout flConversation;

    @Nullable
    public final FrameLayout flEmployeeProfile;

    @Nullable
    public final FrameLayout flTab;

    @Nullable
    public final ImageView imgSetting;

    @Nullable
    public final LinearLayout lnSetting;

    @Nullable
    public final SelectCustomView scvElProfileTab;

    @Nullable
    public final TextViewSemiBoldCustomView tvTabNoPermission;

    private FragmentElProfileBinding(@NonNull RelativeLayout rootView, @NonNull CustomNextPreviousHeaderView chvHeader, @NonNull UserInfoCustomView cicInfo, @Nullable FrameLayout flConversation, @Nullable FrameLayout flEmployeeProfile, @Nullable FrameLayout flTab, @Nullable ImageView imgSetting, @Nullable LinearLayout lnSetting, @Nullable SelectCustomView scvElProfileTab, @Nullable TextViewSemiBoldCustomView tvTabNoPermission) {
        this.rootView = rootView;
        this.chvHeader = chvHeader;
        this.cicInfo = cicInfo;
        this.flConversation = flConversation;
        this.flEmployeeProfile = flEmployeeProfile;
        this.flTab = flTab;
        this.imgSetting = imgSetting;
        this.lnSetting = lnSetting;
        this.scvElProfileTab = scvElProfileTab;
        this.tvTabNoPermission = tvTabNoPermission;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentElProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentElProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attaching happens in addView, which
        // throws a NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_el_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentElProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Required lookups set id before searching, so a failure can be reported by name after
            // the labelled block.
            id = R.id.chvHeader;
            CustomNextPreviousHeaderView chvHeader = ViewBindings.findChildViewById(rootView, id);
            if (chvHeader == null) {
                break missingId;
            }

            id = R.id.cicInfo;
            UserInfoCustomView cicInfo = ViewBindings.findChildViewById(rootView, id);
            if (cicInfo == null) {
                break missingId;
            }

            // Optional lookup: id is left unchanged and a missing view just becomes a null field,
            // as for the six lookups after it.
            FrameLayout flConversation = ViewBindings.findChildViewById(rootView, R.id.flConversation);

            FrameLayout flEmployeeProfile = ViewBindings.findChildViewById(rootView, R.id.flEmployeeProfile);

            FrameLayout flTab = ViewBindings.findChildViewById(rootView, R.id.flTab);

            ImageView imgSetting = ViewBindings.findChildViewById(rootView, R.id.imgSetting);

            LinearLayout lnSetting = ViewBindings.findChildViewById(rootView, R.id.lnSetting);

            SelectCustomView scvElProfileTab = ViewBindings.findChildViewById(rootView, R.id.scvElProfileTab);

            TextViewSemiBoldCustomView tvTabNoPermission = ViewBindings.findChildViewById(rootView, R.id.tvTabNoPermission);

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new FragmentElProfileBinding((RelativeLayout) rootView, chvHeader, cicInfo,
                    flConversation, flEmployeeProfile, flTab, imgSetting, lnSetting, scvElProfileTab,
                    tvTabNoPermission);
        }
        // id can only be R.id.chvHeader or R.id.cicInfo here; if both are absent, chvHeader is
        // reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
