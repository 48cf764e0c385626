/*
 * Wraps the inflated fragment_exit_offline_mode layout: a ConstraintLayout root with an image, a
 * loading indicator and three text views, all of them required. bind looks up each one by ID in a
 * fixed order, stops at the first one missing and throws with that ID's resource name; otherwise
 * it builds the binding. Both inflate overloads inflate the layout and then delegate to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AVLoadingIndicatorView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>
 * This class will hold views for exit offline mode.
 * </p>
 */
public final class FragmentExitOfflineModeBinding implements ViewBinding {
    /**
     * ConstraintLayout because bind casts the root to that type; getRoot returns it with no
     * further cast needed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgLostWifi;

    @NonNull
    public final AVLoadingIndicatorView loadingView;

    @NonNull
    public final TextViewCustomView tvCouldNotJoinDes;

    @NonNull
    public final TextViewSemiBoldCustomView tvDescription;

    /**
     * Unlike the event tab binding's header of the same name, this header is required and never
     * null.
     */
    @NonNull
    public final TextViewSemiBoldCustomView tvHeader;

    /**
     * Private; reached only from bind, once every view has been found.
     */
    private FragmentExitOfflineModeBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView imgLostWifi,
                                           @NonNull AVLoadingIndicatorView loadingView,
                                           @NonNull TextViewCustomView tvCouldNotJoinDes,
                                           @NonNull TextViewSemiBoldCustomView tvDescription,
                                           @NonNull TextViewSemiBoldCustomView tvHeader) {
        this.rootView = rootView;
        this.imgLostWifi = imgLostWifi;
        this.loadingView = loadingView;
        this.tvCouldNotJoinDes = tvCouldNotJoinDes;
        this.tvDescription = tvDescription;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExitOfflineModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExitOfflineModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the layout root; attaching is done below
        // instead.
        View root = inflater.inflate(R.layout.fragment_exit_offline_mode, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExitOfflineModeBinding bind(@NonNull View rootView) {
        // The last ID attempted; after a break it identifies the missing view for the message.
        int id;
        missingId:
        {
            id = R.id.imgLostWifi;
            ImageView imgLostWifi = ViewBindings.findChildViewById(rootView, id);
            if (imgLostWifi == null) {
                break missingId;
            }

            id = R.id.loadingView;
            AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.tvCouldNotJoinDes;
            TextViewCustomView tvCouldNotJoinDes = ViewBindings.findChildViewById(rootView, id);
            if (tvCouldNotJoinDes == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextViewSemiBoldCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            TextViewSemiBoldCustomView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout. Three text
            // views share related types here, so keeping the argument order in line with the
            // constructor matters.
            return new FragmentExitOfflineModeBinding((ConstraintLayout) rootView, imgLostWifi,
                    loadingView, tvCouldNotJoinDes, tvDescription, tvHeader);
        }
        // Example: with tvHeader missing, the last assignment was id = R.id.tvHeader, so the
        // message ends with a name of the form package:id/tvHeader.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
