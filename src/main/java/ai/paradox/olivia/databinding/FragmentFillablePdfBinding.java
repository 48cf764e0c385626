/*
 * Wraps the inflated fragment_fillable_pdf layout, a RelativeLayout root holding a PDFViewCtrl, an
 * agreement checkbox with its status text, a Lottie animation, a submitted-state container, a
 * footer and two included layouts. bind looks up ten children by ID in a fixed order and throws on
 * the first one absent. The header and submit layouts are bound as AppBarViewAsUserBinding and
 * FooterCemFilterBinding. Every inflate path ends in bind, so a binding exists only when all ten
 * children were found and both nested binds returned.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pdftron.pdf.PDFViewCtrl;

/**
 * <p>
 * This class will hold views for fillable pdf layout.
 * </p>
 */
public final class FragmentFillablePdfBinding implements ViewBinding {
    /**
     * RelativeLayout because bind casts the root to it; getRoot returns it with that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBoxScaleCustomView cBPdfAgree;

    @NonNull
    public final TextViewCustomView cbBPdfAgreeStatus;

    @NonNull
    public final LottieAnimationView lAVCongrats;

    /**
     * Nested binding for the included header layout; its views are reached through it.
     */
    @NonNull
    public final AppBarViewAsUserBinding layoutPdfHeader;

    /**
     * Nested binding for the included submit layout, typed by its own binding class rather than as
     * a View.
     */
    @NonNull
    public final FooterCemFilterBinding layoutPdfSubmit;

    @NonNull
    public final LinearLayout llCheckBoxContainer;

    @NonNull
    public final LinearLayout lnSubmitted;

    @NonNull
    public final PDFViewCtrl pdfViewCtrl;

    /**
     * Typed LinearLayout, the type bind requests for this ID; a view of another type at this ID
     * would fail inside bind.
     */
    @NonNull
    public final LinearLayout rlPdfFooter;

    @NonNull
    public final TextViewBoldCustomView tvPdfFooterTitle1;

    /**
     * Private; only bind calls it, after all ten lookups succeed.
     */
    private FragmentFillablePdfBinding(@NonNull RelativeLayout rootView,
                                       @NonNull CheckBoxScaleCustomView cBPdfAgree,
                                       @NonNull TextViewCustomView cbBPdfAgreeStatus,
                                       @NonNull LottieAnimationView lAVCongrats,
                                       @NonNull AppBarViewAsUserBinding layoutPdfHeader,
                                       @NonNull FooterCemFilterBinding layoutPdfSubmit,
                                       @NonNull LinearLayout llCheckBoxContainer,
                                       @NonNull LinearLayout lnSubmitted,
                                       @NonNull PDFViewCtrl pdfViewCtrl,
                                       @NonNull LinearLayout rlPdfFooter,
                                       @NonNull TextViewBoldCustomView tvPdfFooterTitle1) {
        this.rootView = rootView;
        this.cBPdfAgree = cBPdfAgree;
        this.cbBPdfAgreeStatus = cbBPdfAgreeStatus;
        this.lAVCongrats = lAVCongrats;
        this.layoutPdfHeader = layoutPdfHeader;
        this.layoutPdfSubmit = layoutPdfSubmit;
        this.llCheckBoxContainer = llCheckBoxContainer;
        this.lnSubmitted = lnSubmitted;
        this.pdfViewCtrl = pdfViewCtrl;
        this.rlPdfFooter = rlPdfFooter;
        this.tvPdfFooterTitle1 = tvPdfFooterTitle1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFillablePdfBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFillablePdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind receives this layout's root; a given parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_fillable_pdf, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFillablePdfBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the first child that was missing.
        int id;
        missingId:
        {
            id = R.id.cBPdfAgree;
            // The generic lookup result is cast to the declared type on assignment, so a view of
            // another type under this ID throws ClassCastException. The same holds for each typed
            // lookup below.
            CheckBoxScaleCustomView cBPdfAgree = ViewBindings.findChildViewById(rootView, id);
            if (cBPdfAgree == null) {
                break missingId;
            }

            id = R.id.cbBPdfAgreeStatus;
            TextViewCustomView cbBPdfAgreeStatus = ViewBindings.findChildViewById(rootView, id);
            if (cbBPdfAgreeStatus == null) {
                break missingId;
            }

            id = R.id.lAVCongrats;
            LottieAnimationView lAVCongrats = ViewBindings.findChildViewById(rootView, id);
            if (lAVCongrats == null) {
                break missingId;
            }

            id = R.id.layoutPdfHeader;
            View layoutPdfHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutPdfHeader == null) {
                break missingId;
            }
            // Bound only after the header view was found; its inner views are handled by
            // AppBarViewAsUserBinding.bind.
            AppBarViewAsUserBinding binding_layoutPdfHeader = AppBarViewAsUserBinding.bind(layoutPdfHeader);

            id = R.id.layoutPdfSubmit;
            View layoutPdfSubmit = ViewBindings.findChildViewById(rootView, id);
            if (layoutPdfSubmit == null) {
                break missingId;
            }
            // Same pattern as the header: the view is confirmed present, then handed to
            // FooterCemFilterBinding.bind.
            FooterCemFilterBinding binding_layoutPdfSubmit = FooterCemFilterBinding.bind(layoutPdfSubmit);

            id = R.id.llCheckBoxContainer;
            LinearLayout llCheckBoxContainer = ViewBindings.findChildViewById(rootView, id);
            if (llCheckBoxContainer == null) {
                break missingId;
            }

            id = R.id.lnSubmitted;
            LinearLayout lnSubmitted = ViewBindings.findChildViewById(rootView, id);
            if (lnSubmitted == null) {
                break missingId;
            }

            id = R.id.pdfViewCtrl;
            PDFViewCtrl pdfViewCtrl = ViewBindings.findChildViewById(rootView, id);
            if (pdfViewCtrl == null) {
                break missingId;
            }

            id = R.id.rlPdfFooter;
            LinearLayout rlPdfFooter = ViewBindings.findChildViewById(rootView, id);
            if (rlPdfFooter == null) {
                break missingId;
            }

            id = R.id.tvPdfFooterTitle1;
            TextViewBoldCustomView tvPdfFooterTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPdfFooterTitle1 == null) {
                break missingId;
            }

            // llCheckBoxContainer, lnSubmitted and rlPdfFooter are all LinearLayouts, so swapping
            // them here would compile yet bind the wrong views; keep the order in line with the
            // constructor. The root cast assumes a RelativeLayout root.
            return new FragmentFillablePdfBinding((RelativeLayout) rootView, cBPdfAgree,
                    cbBPdfAgreeStatus, lAVCongrats, binding_layoutPdfHeader, binding_layoutPdfSubmit,
                    llCheckBoxContainer, lnSubmitted, pdfViewCtrl, rlPdfFooter, tvPdfFooterTitle1);
        }
        // Example: with pdfViewCtrl absent, id holds R.id.pdfViewCtrl, so the message ends with a
        // name of the form package:id/pdfViewCtrl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
