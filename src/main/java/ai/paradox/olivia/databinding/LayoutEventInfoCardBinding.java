/*
 * Binds the layout_event_info_card layout to typed fields: a FrameLayout, a FlexboxLayout, a
 * LinearLayout, three styled text views, and a nested ItemCareerFairModeBinding for an included
 * sub-layout. inflate creates the tree and passes its root to bind. bind resolves the views in a
 * fixed order and stops at the first one that is missing, reporting it by resource name. The root
 * LinearLayout is returned by getRoot.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

public final class LayoutEventInfoCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flInfo;

    @NonNull
    public final FlexboxLayout flTag;

    /**
     * Holds a binding object for an included layout rather than a plain view, so callers reach
     * that layout's children through it.
     */
    @NonNull
    public final ItemCareerFairModeBinding itemCareerFairMode;

    @NonNull
    public final LinearLayout lnInfo;

    @NonNull
    public final TextViewSemiBoldCustomView tvCompanyBrandName;

    @NonNull
    public final TextViewSemiBoldCustomView tvDateStartEnd;

    @NonNull
    public final TextViewBoldCustomView tvEventName;

    /**
     * Private, so instances come only from bind, which checks every required view before calling
     * it.
     */
    private LayoutEventInfoCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flInfo,
            @NonNull FlexboxLayout flTag, @NonNull ItemCareerFairModeBinding itemCareerFairMode,
            @NonNull LinearLayout lnInfo, @NonNull TextViewSemiBoldCustomView tvCompanyBrandName,
            @NonNull TextViewSemiBoldCustomView tvDateStartEnd, @NonNull TextViewBoldCustomView tvEventName) {
        this.rootView = rootView;
        this.flInfo = flInfo;
        this.flTag = flTag;
        this.itemCareerFairMode = itemCareerFairMode;
        this.lnInfo = lnInfo;
        this.tvCompanyBrandName = tvCompanyBrandName;
        this.tvDateStartEnd = tvDateStartEnd;
        this.tvEventName = tvEventName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEventInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEventInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params, but attaching is done separately so that bind always
        // receives the inflated root.
        View root = inflater.inflate(R.layout.layout_event_info_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEventInfoCardBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in declaration order, and the first missing view ends the block. If both
        // flTag and lnInfo are absent, only flTag is reported, because id was last set to
        // R.id.flTag.
        missingId: {
            id = R.id.flInfo;
            FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
            if (flInfo == null) {
                break missingId;
            }

            id = R.id.flTag;
            FlexboxLayout flTag = ViewBindings.findChildViewById(rootView, id);
            if (flTag == null) {
                break missingId;
            }

            id = R.id.itemCareerFairMode;
            // The included layout's root is found as a plain View first, so a missing include is
            // reported under its own id before any nested binding is built.
            View itemCareerFairMode = ViewBindings.findChildViewById(rootView, id);
            if (itemCareerFairMode == null) {
                break missingId;
            }
            // The found view is handed to ItemCareerFairModeBinding.bind. id is not updated for
            // this call, so only the include's own absence goes through the missingId path here.
            ItemCareerFairModeBinding binditemCareerFairMode = ItemCareerFairModeBinding.bind(itemCareerFairMode);

            id = R.id.lnInfo;
            LinearLayout lnInfo = ViewBindings.findChildViewById(rootView, id);
            if (lnInfo == null) {
                break missingId;
            }

            id = R.id.tvCompanyBrandName;
            TextViewSemiBoldCustomView tvCompanyBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyBrandName == null) {
                break missingId;
            }

            id = R.id.tvDateStartEnd;
            TextViewSemiBoldCustomView tvDateStartEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvDateStartEnd == null) {
                break missingId;
            }

            id = R.id.tvEventName;
            TextViewBoldCustomView tvEventName = ViewBindings.findChildViewById(rootView, id);
            if (tvEventName == null) {
                break missingId;
            }

            return new LayoutEventInfoCardBinding((LinearLayout) rootView, flInfo, flTag, binditemCareerFairMode,
                    lnInfo, tvCompanyBrandName, tvDateStartEnd, tvEventName);
        }
        // getResourceName converts the numeric id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
