/*
 * Wraps the inflated fragment_upcoming_interview layout, giving typed, non-null references to its
 * root RelativeLayout and to eleven views inside it, one of them an included app-bar layout held
 * as its own AppBarUpcomingActionBinding. Callers either inflate, which builds the view tree and
 * may attach it to a parent before handing it to bind, or call bind on a tree that already exists.
 * bind looks up each view by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a binding object exists only when every required view is present.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The {@link androidx.viewbinding.ViewBinding} class for fragment_upcoming_interview.xml.
 */
public final class FragmentUpcomingInterviewBinding implements ViewBinding {
    /**
     * The root itself, held privately and exposed only through getRoot; bind stores the same
     * object it was given after casting it to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The imgUpcomingNodata view.
     */
    @NonNull
    public final ImageView imgUpcomingNodata;
    /**
     * The llNoData view.
     */
    @NonNull
    public final LinearLayout llNoData;
    /**
     * The llUpcomingLater view.
     */
    @NonNull
    public final LinearLayout llUpcomingLater;
    /**
     * The llUpcomingNextWeek view.
     */
    @NonNull
    public final LinearLayout llUpcomingNextWeek;
    /**
     * The llUpcomingThisWeek view.
     */
    @NonNull
    public final LinearLayout llUpcomingThisWeek;
    /**
     * The rlAvailabelTimeBanner layout.
     */
    @NonNull
    public final AppBarUpcomingActionBinding rlAvailabelTimeBanner;
    /**
     * The sCRView view.
     */
    @NonNull
    public final NestedScrollView sCRView;
    /**
     * The tvUpcomingLater view.
     */
    @NonNull
    public final TextViewBoldCustomView tvUpcomingLater;
    /**
     * The tvUpcomingNextWeek view.
     */
    @NonNull
    public final TextViewBoldCustomView tvUpcomingNextWeek;
    /**
     * The tvUpcomingNoData view.
     */
    @NonNull
    public final TextViewSemiBoldCustomView tvUpcomingNoData;
    /**
     * The tvUpcomingThisWeek view.
     */
    @NonNull
    public final TextViewBoldCustomView tvUpcomingThisWeek;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null; the constructor only stores the references.
     */
    private FragmentUpcomingInterviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgUpcomingNodata, @NonNull LinearLayout llNoData,
            @NonNull LinearLayout llUpcomingLater, @NonNull LinearLayout llUpcomingNextWeek,
            @NonNull LinearLayout llUpcomingThisWeek,
            @NonNull AppBarUpcomingActionBinding rlAvailabelTimeBanner,
            @NonNull NestedScrollView sCRView, @NonNull TextViewBoldCustomView tvUpcomingLater,
            @NonNull TextViewBoldCustomView tvUpcomingNextWeek,
            @NonNull TextViewSemiBoldCustomView tvUpcomingNoData,
            @NonNull TextViewBoldCustomView tvUpcomingThisWeek) {
        this.rootView = rootView;
        this.imgUpcomingNodata = imgUpcomingNodata;
        this.llNoData = llNoData;
        this.llUpcomingLater = llUpcomingLater;
        this.llUpcomingNextWeek = llUpcomingNextWeek;
        this.llUpcomingThisWeek = llUpcomingThisWeek;
        // The included banner is kept as its nested binding rather than a plain View, so its own
        // children are reached through this field.
        this.rlAvailabelTimeBanner = rlAvailabelTimeBanner;
        this.sCRView = sCRView;
        this.tvUpcomingLater = tvUpcomingLater;
        this.tvUpcomingNextWeek = tvUpcomingNextWeek;
        this.tvUpcomingNoData = tvUpcomingNoData;
        this.tvUpcomingThisWeek = tvUpcomingThisWeek;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link FragmentUpcomingInterviewBinding} instance from the {@link LayoutInflater}.
     * @param inflater The layout inflater.
     * @return A new inflated {@link FragmentUpcomingInterviewBinding} instance.
     */
    public static @NonNull FragmentUpcomingInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the root is built without parent layout
        // params and is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@link FragmentUpcomingInterviewBinding} instance from the {@link LayoutInflater}.
     * @param inflater The layout inflater.
     * @param parent The parent ViewGroup for the layout.
     * @param attachToParent True to attach the inflated layout to the parent ViewGroup.
     * @return A new inflated {@link FragmentUpcomingInterviewBinding} instance.
     */
    public static @NonNull FragmentUpcomingInterviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent serves only to build layout params
        // and the call returns the inflated root rather than the parent; attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.fragment_upcoming_interview, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this call throws a NullPointerException,
            // so callers that attach must supply a parent.
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view still throws even though the root may
        // already have been added to parent.
        return bind(root);
    }

    /**
     * Binds a {@link FragmentUpcomingInterviewBinding} instance to a given View.
     * @param rootView The inflated XML layout.
     * @return A bound {@link FragmentUpcomingInterviewBinding} instance.
     */
    public static @NonNull FragmentUpcomingInterviewBinding bind(@NonNull View rootView) {
        // id is reassigned before every required lookup, so when one fails it still holds the id
        // just tried and the exception can name it; for example, if llUpcomingLater is absent, id
        // equals R.id.llUpcomingLater at the throw.
        int id;
        // The labelled block lets every failed check fall through to one shared throw instead of
        // repeating it at each nesting level.
        missingId: {
            id = R.id.imgUpcomingNodata;
            ImageView imgUpcomingNodata = ViewBindings.findChildViewById(rootView, id);
            if (imgUpcomingNodata != null) {
                id = R.id.llNoData;
                LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
                if (llNoData != null) {
                    id = R.id.llUpcomingLater;
                    LinearLayout llUpcomingLater = ViewBindings.findChildViewById(rootView, id);
                    if (llUpcomingLater != null) {
                        id = R.id.llUpcomingNextWeek;
                        LinearLayout llUpcomingNextWeek = ViewBindings.findChildViewById(rootView, id);
                        if (llUpcomingNextWeek != null) {
                            id = R.id.llUpcomingThisWeek;
                            LinearLayout llUpcomingThisWeek = ViewBindings.findChildViewById(rootView, id);
                            if (llUpcomingThisWeek != null) {
                                id = R.id.rlAvailabelTimeBanner;
                                // The banner is an included layout, so it is fetched as a plain
                                // View and then bound by AppBarUpcomingActionBinding.bind, which
                                // can itself throw for ids inside the include.
                                View rlAvailabelTimeBanner = ViewBindings.findChildViewById(rootView, id);
                                if (rlAvailabelTimeBanner != null) {
                                    AppBarUpcomingActionBinding rlAvailabelTimeBannerBinding = AppBarUpcomingActionBinding.bind(rlAvailabelTimeBanner);
                                    id = R.id.sCRView;
                                    NestedScrollView sCRView = ViewBindings.findChildViewById(rootView, id);
                                    if (sCRView != null) {
                                        id = R.id.tvUpcomingLater;
                                        TextViewBoldCustomView tvUpcomingLater = ViewBindings.findChildViewById(rootView, id);
                                        if (tvUpcomingLater != null) {
                                            id = R.id.tvUpcomingNextWeek;
                                            TextViewBoldCustomView tvUpcomingNextWeek = ViewBindings.findChildViewById(rootView, id);
                                            if (tvUpcomingNextWeek != null) {
                                                id = R.id.tvUpcomingNoData;
                                                TextViewSemiBoldCustomView tvUpcomingNoData = ViewBindings.findChildViewById(rootView, id);
                                                if (tvUpcomingNoData != null) {
                                                    id = R.id.tvUpcomingThisWeek;
                                                    TextViewBoldCustomView tvUpcomingThisWeek = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvUpcomingThisWeek != null) {
                                                        // Reached only when all eleven lookups returned
                                                        // non-null; the cast assumes the root is a
                                                        // RelativeLayout and throws ClassCastException if
                                                        // bind is given another root type.
                                                        return new FragmentUpcomingInterviewBinding((RelativeLayout) rootView, imgUpcomingNodata, llNoData, llUpcomingLater, llUpcomingNextWeek, llUpcomingThisWeek, rlAvailabelTimeBannerBinding, sCRView, tvUpcomingLater, tvUpcomingNextWeek, tvUpcomingNoData, tvUpcomingThisWeek);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, since full success has already
            // returned.
            break missingId;
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
