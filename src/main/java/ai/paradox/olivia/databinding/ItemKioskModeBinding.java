/*
 * Binds the item_kiosk_mode layout, rooted in a ConstraintLayout, to final fields for two
 * LinearLayout groups, seven text views and an optional Guideline. inflate turns the layout into a
 * view tree and passes its root to bind. bind looks up the guideline without any check, then
 * requires the nine remaining views in order. On success every field except centerHorizontalLine
 * is non-null; if a required view is missing, bind throws with that view's resource name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemKioskModeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only nullable field. Callers must check it for null before use, because bind stores
     * whatever the lookup returned.
     */
    @Nullable
    public final Guideline centerHorizontalLine;

    @NonNull
    public final LinearLayout lvDownloadQR;

    @NonNull
    public final TextViewSemiBoldCustomView tvDownloadQR;

    @NonNull
    public final TextViewCustomView tvKioskModeDesc;

    @NonNull
    public final TextViewSemiBoldCustomView tvKioskQR;

    @NonNull
    public final TextViewCustomView tvKioskQRDesc;

    @NonNull
    public final TextViewSemiBoldCustomView tvOpenKiosk;

    @NonNull
    public final TextViewSemiBoldCustomView tvSpeedUpRegistration;

    @NonNull
    public final TextViewSemiBoldCustomView tvTop;

    @NonNull
    public final LinearLayout vQRCodeGroup;

    /**
     * Accepts null only for centerHorizontalLine; the nine other child views have already passed
     * the null checks in bind.
     */
    private ItemKioskModeBinding(@NonNull ConstraintLayout rootView,
                                 @Nullable Guideline centerHorizontalLine,
                                 @NonNull LinearLayout lvDownloadQR,
                                 @NonNull TextViewSemiBoldCustomView tvDownloadQR,
                                 @NonNull TextViewCustomView tvKioskModeDesc,
                                 @NonNull TextViewSemiBoldCustomView tvKioskQR,
                                 @NonNull TextViewCustomView tvKioskQRDesc,
                                 @NonNull TextViewSemiBoldCustomView tvOpenKiosk,
                                 @NonNull TextViewSemiBoldCustomView tvSpeedUpRegistration,
                                 @NonNull TextViewSemiBoldCustomView tvTop,
                                 @NonNull LinearLayout vQRCodeGroup) {
        this.rootView = rootView;
        this.centerHorizontalLine = centerHorizontalLine;
        this.lvDownloadQR = lvDownloadQR;
        this.tvDownloadQR = tvDownloadQR;
        this.tvKioskModeDesc = tvKioskModeDesc;
        this.tvKioskQR = tvKioskQR;
        this.tvKioskQRDesc = tvKioskQRDesc;
        this.tvOpenKiosk = tvOpenKiosk;
        this.tvSpeedUpRegistration = tvSpeedUpRegistration;
        this.tvTop = tvTop;
        this.vQRCodeGroup = vQRCodeGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKioskModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKioskModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the inflated root is returned detached, for the caller to add
        // to a container later. With true, parent must be non-null because addView is called on
        // it.
        View root = inflater.inflate(R.layout.item_kiosk_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKioskModeBinding bind(@NonNull View rootView) {
        // id is never set to the guideline's ID, so an absent guideline cannot reach the exception
        // below. id is first assigned at lvDownloadQR, so it is always initialized when a break
        // occurs.
        int id;
        missingId:
        {
            // The guideline is optional and may be absent from some layout variants
            Guideline centerHorizontalLine = ViewBindings.findChildViewById(rootView, R.id.centerHorizontalLine);

            // From here each required view follows the same pattern: record its ID, look it up,
            // and leave the block on null. If the layout lacked both tvOpenKiosk and tvTop, the
            // sixth required check breaks first and the message names tvOpenKiosk.
            id = R.id.lvDownloadQR;
            LinearLayout lvDownloadQR = ViewBindings.findChildViewById(rootView, id);
            if (lvDownloadQR == null) break missingId;

            id = R.id.tvDownloadQR;
            TextViewSemiBoldCustomView tvDownloadQR = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadQR == null) break missingId;

            id = R.id.tvKioskModeDesc;
            TextViewCustomView tvKioskModeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvKioskModeDesc == null) break missingId;

            id = R.id.tvKioskQR;
            TextViewSemiBoldCustomView tvKioskQR = ViewBindings.findChildViewById(rootView, id);
            if (tvKioskQR == null) break missingId;

            id = R.id.tvKioskQRDesc;
            TextViewCustomView tvKioskQRDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvKioskQRDesc == null) break missingId;

            id = R.id.tvOpenKiosk;
            TextViewSemiBoldCustomView tvOpenKiosk = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenKiosk == null) break missingId;

            id = R.id.tvSpeedUpRegistration;
            TextViewSemiBoldCustomView tvSpeedUpRegistration = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedUpRegistration == null) break missingId;

            id = R.id.tvTop;
            TextViewSemiBoldCustomView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) break missingId;

            id = R.id.vQRCodeGroup;
            LinearLayout vQRCodeGroup = ViewBindings.findChildViewById(rootView, id);
            if (vQRCodeGroup == null) break missingId;

            // Reached only when all nine required lookups succeed. centerHorizontalLine is passed
            // through as found, possibly null, and the root is cast to ConstraintLayout.
            return new ItemKioskModeBinding((ConstraintLayout) rootView, centerHorizontalLine, lvDownloadQR, tvDownloadQR, tvKioskModeDesc, tvKioskQR, tvKioskQRDesc, tvOpenKiosk, tvSpeedUpRegistration, tvTop, vQRCodeGroup);
        }
        // The labeled block ends only by return or break, so execution arrives here only after a
        // failed required lookup.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
