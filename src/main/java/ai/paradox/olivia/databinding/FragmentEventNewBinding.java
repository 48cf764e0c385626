/*
 * Binds the new-event screen layout: a RelativeLayout root plus seventeen public fields covering
 * time selection, a time error area, a detail container and an included banner. Callers get an
 * instance from inflate, which builds the tree from the layout resource and then calls bind, or
 * from bind directly on an existing tree. bind searches for each child by id in a fixed order and
 * throws on the first one that is absent, so a returned instance never holds a null field. The
 * root is stored twice, as rootView and as rlRoot.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEventNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout containerDetailView;

    @NonNull
    public final ImageView imgTime;

    @NonNull
    public final LinearLayout llAddEventType;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llTimeError;

    /**
     * A nested binding around the included banner layout; its inner views are reached through this
     * object.
     */
    @NonNull
    public final AppBarActionInterviewBinding rlAvailabelTimeBanner;

    @NonNull
    public final RelativeLayout rlMain;

    /**
     * The same object as rootView; bind assigns the root to it without a lookup.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlTime;

    @NonNull
    public final RelativeLayout rlTimeError;

    /**
     * The from and to selectors are separate views; the binding only exposes them and sets no
     * adapter or selection.
     */
    @NonNull
    public final AppCompatSpinner spinnerEventDatetimeFrom;

    @NonNull
    public final AppCompatSpinner spinnerEventDatetimeTo;

    @NonNull
    public final TextViewSemiBoldCustomView tvEventDateTimeDelete;

    @NonNull
    public final TextViewSemiBoldCustomView tvEventDatetimeDate;

    @NonNull
    public final TextViewCustomView tvTimeErrorContent;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewTimeError;

    /**
     * Only bind calls this, after confirming that each view exists, so the constructor does no
     * checks of its own.
     */
    private FragmentEventNewBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout containerDetailView, @NonNull ImageView imgTime,
            @NonNull LinearLayout llAddEventType, @NonNull LinearLayout llTime,
            @NonNull LinearLayout llTimeError, @NonNull AppBarActionInterviewBinding rlAvailabelTimeBanner,
            @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlRoot,
            @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTimeError,
            @NonNull AppCompatSpinner spinnerEventDatetimeFrom,
            @NonNull AppCompatSpinner spinnerEventDatetimeTo,
            @NonNull TextViewSemiBoldCustomView tvEventDateTimeDelete,
            @NonNull TextViewSemiBoldCustomView tvEventDatetimeDate,
            @NonNull TextViewCustomView tvTimeErrorContent, @NonNull View viewLine1,
            @NonNull View viewTimeError) {
        this.rootView = rootView;
        this.containerDetailView = containerDetailView;
        this.imgTime = imgTime;
        this.llAddEventType = llAddEventType;
        this.llTime = llTime;
        this.llTimeError = llTimeError;
        this.rlAvailabelTimeBanner = rlAvailabelTimeBanner;
        this.rlMain = rlMain;
        this.rlRoot = rlRoot;
        this.rlTime = rlTime;
        this.rlTimeError = rlTimeError;
        this.spinnerEventDatetimeFrom = spinnerEventDatetimeFrom;
        this.spinnerEventDatetimeTo = spinnerEventDatetimeTo;
        this.tvEventDateTimeDelete = tvEventDateTimeDelete;
        this.tvEventDatetimeDate = tvEventDatetimeDate;
        this.tvTimeErrorContent = tvTimeErrorContent;
        this.viewLine1 = viewLine1;
        this.viewTimeError = viewTimeError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation: the root is not added anywhere and its XML layout parameters are not
     * applied against any parent, so add getRoot to a container afterwards.
     */
    @NonNull
    public static FragmentEventNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true, the root is added by
        // addView below instead, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_event_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child of rootView and returns a full binding or throws. rootView
     * must be a RelativeLayout because it is cast both when assigning rlRoot and when building the
     * result.
     */
    @NonNull
    public static FragmentEventNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A labeled block used as an early exit: each step records its id first, so breaking out
        // leaves id naming the failed view. With this order, a layout missing both imgTime and
        // llTime reports imgTime, because the search stops at the first miss.
        missingId: {
            id = R.id.containerDetailView;
            FrameLayout containerDetailView = ViewBindings.findChildViewById(rootView, id);
            if (containerDetailView == null) {
                break missingId;
            }

            id = R.id.imgTime;
            ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
            if (imgTime == null) {
                break missingId;
            }

            id = R.id.llAddEventType;
            LinearLayout llAddEventType = ViewBindings.findChildViewById(rootView, id);
            if (llAddEventType == null) {
                break missingId;
            }

            id = R.id.llTime;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.llTimeError;
            LinearLayout llTimeError = ViewBindings.findChildViewById(rootView, id);
            if (llTimeError == null) {
                break missingId;
            }

            id = R.id.rlAvailabelTimeBanner;
            View rlAvailabelTimeBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlAvailabelTimeBanner == null) {
                break missingId;
            }
            // The banner root found above is passed to its layout's own bind to produce the nested
            // binding stored in rlAvailabelTimeBanner.
            AppBarActionInterviewBinding binding_rlAvailabelTimeBanner = AppBarActionInterviewBinding.bind(rlAvailabelTimeBanner);

            id = R.id.rlMain;
            RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            // No search for the root: it is the view passed in, cast directly, so this step leaves
            // id unchanged.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rlTime;
            RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTime == null) {
                break missingId;
            }

            id = R.id.rlTimeError;
            RelativeLayout rlTimeError = ViewBindings.findChildViewById(rootView, id);
            if (rlTimeError == null) {
                break missingId;
            }

            id = R.id.spinnerEventDatetimeFrom;
            AppCompatSpinner spinnerEventDatetimeFrom = ViewBindings.findChildViewById(rootView, id);
            if (spinnerEventDatetimeFrom == null) {
                break missingId;
            }

            id = R.id.spinnerEventDatetimeTo;
            AppCompatSpinner spinnerEventDatetimeTo = ViewBindings.findChildViewById(rootView, id);
            if (spinnerEventDatetimeTo == null) {
                break missingId;
            }

            id = R.id.tvEventDateTimeDelete;
            TextViewSemiBoldCustomView tvEventDateTimeDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvEventDateTimeDelete == null) {
                break missingId;
            }

            id = R.id.tvEventDatetimeDate;
            TextViewSemiBoldCustomView tvEventDatetimeDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEventDatetimeDate == null) {
                break missingId;
            }

            id = R.id.tvTimeErrorContent;
            TextViewCustomView tvTimeErrorContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeErrorContent == null) {
                break missingId;
            }

            id = R.id.viewLine1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.viewTimeError;
            View viewTimeError = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeError == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point; the root is cast again for the rootView
            // field.
            return new FragmentEventNewBinding((RelativeLayout) rootView, containerDetailView, imgTime, llAddEventType, llTime, llTimeError, binding_rlAvailabelTimeBanner, rlMain, rlRoot, rlTime, rlTimeError, spinnerEventDatetimeFrom, spinnerEventDatetimeTo, tvEventDateTimeDelete, tvEventDatetimeDate, tvTimeErrorContent, viewLine1, viewTimeError);
        }
        // getResourceName maps the integer id left by the failed step to its name, giving a
        // readable message such as the entry for R.id.viewTimeError when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here with NullPointerException keeps callers from receiving a binding whose
        // fields would be null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
