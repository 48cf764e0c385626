/*
 * Binds the fragment_el_my_profile layout, rooted at a RelativeLayout, to typed fields for a
 * profile frame and optional content, toolbar, header and settings views. Only flElProfile is
 * required; bind throws a NullPointerException naming its id when it is absent. The other five
 * children are looked up without any check and may be null, so callers must test them before use.
 * Both inflate overloads inflate the layout and delegate to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.employeeprofile.view.HeaderApp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentElMyProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Null when the inflated layout has no cLContent child; bind does not enforce its presence,
     * and the same applies to layoutToolbar, rlHeader, tvHeaderTitle and tvSetting.
     */
    @Nullable
    public final ConstraintLayout cLContent;

    @NonNull
    public final FrameLayout flElProfile;

    @Nullable
    public final HeaderApp layoutToolbar;

    @Nullable
    public final RelativeLayout rlHeader;

    @Nullable
    public final TextViewSemiBoldCustomView tvHeaderTitle;

    @Nullable
    public final TextViewSemiBoldCustomView tvSetting;

    private FragmentElMyProfileBinding(@NonNull RelativeLayout rootView, @Nullable ConstraintLayout cLContent, @NonNull FrameLayout flElProfile, @Nullable HeaderApp layoutToolbar, @Nullable RelativeLayout rlHeader, @Nullable TextViewSemiBoldCustomView tvHeaderTitle, @Nullable TextViewSemiBoldCustomView tvSetting) {
        this.rootView = rootView;
        this.cLContent = cLContent;
        this.flElProfile = flElProfile;
        this.layoutToolbar = layoutToolbar;
        this.rlHeader = rlHeader;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvSetting = tvSetting;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentElMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentElMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; attaching happens in addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_el_my_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentElMyProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Optional lookups like this one do not update id, so within this method id is only
            // ever set to R.id.flElProfile.
            ConstraintLayout cLContent = ViewBindings.findChildViewById(rootView, R.id.cLContent);

            id = R.id.flElProfile;
            FrameLayout flElProfile = ViewBindings.findChildViewById(rootView, id);
            if (flElProfile == null) {
                break missingId;
            }

            HeaderApp layoutToolbar = ViewBindings.findChildViewById(rootView, R.id.layoutToolbar);

            RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, R.id.rlHeader);

            TextViewSemiBoldCustomView tvHeaderTitle = ViewBindings.findChildViewById(rootView, R.id.tvHeaderTitle);

            TextViewSemiBoldCustomView tvSetting = ViewBindings.findChildViewById(rootView, R.id.tvSetting);

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new FragmentElMyProfileBinding((RelativeLayout) rootView, cLContent, flElProfile,
                    layoutToolbar, rlHeader, tvHeaderTitle, tvSetting);
        }
        // Can only report flElProfile, the sole required child, because no other lookup can break
        // out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
