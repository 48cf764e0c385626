package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The {@link androidx.viewbinding.ViewBinding} class for fragment_update_app.xml.
 */
public final class FragmentUpdateAppBinding implements ViewBinding {
    /**
     * The three text views share one type, so lookups match only by id; swapping two ids in the
     * layout would bind them to the wrong fields without any error.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The tvUpdateAppSkip view.
     */
    @NonNull
    public final TextViewCustomView tvUpdateAppSkip;
    /**
     * The tvUpdateAppTitle view.
     */
    @NonNull
    public final TextViewCustomView tvUpdateAppTitle;
    /**
     * The tvUpdateAppUpdate view.
     */
    @NonNull
    public final TextViewCustomView tvUpdateAppUpdate;

    private FragmentUpdateAppBinding(@NonNull LinearLayout rootView,
            @NonNull TextViewCustomView tvUpdateAppSkip, @NonNull TextViewCustomView tvUpdateAppTitle,
            @NonNull TextViewCustomView tvUpdateAppUpdate) {
        this.rootView = rootView;
        this.tvUpdateAppSkip = tvUpdateAppSkip;
        this.tvUpdateAppTitle = tvUpdateAppTitle;
        this.tvUpdateAppUpdate = tvUpdateAppUpdate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link FragmentUpdateAppBinding} instance from the {@link LayoutInflater}.
     * @param inflater The layout inflater.
     * @return A new inflated {@link FragmentUpdateAppBinding} instance.
     */
    public static @NonNull FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@link FragmentUpdateAppBinding} instance from the {@link LayoutInflater}.
     * @param inflater The layout inflater.
     * @param parent The parent ViewGroup for the layout.
     * @param attachToParent True to attach the inflated layout to the parent ViewGroup.
     * @return A new inflated {@link FragmentUpdateAppBinding} instance.
     */
    public static @NonNull FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is always the LinearLayout root that
        // bind casts.
        View root = inflater.inflate(R.layout.fragment_update_app, parent, false);
        // A parent must be supplied when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a {@link FragmentUpdateAppBinding} instance to a given View.
     * @param rootView The inflated XML layout.
     * @return A bound {@link FragmentUpdateAppBinding} instance.
     */
    public static @NonNull FragmentUpdateAppBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked as tvUpdateAppSkip, tvUpdateAppTitle, tvUpdateAppUpdate, with id
        // updated before each, so the first missing one is the one reported.
        missingId: {
            id = R.id.tvUpdateAppSkip;
            TextViewCustomView tvUpdateAppSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateAppSkip != null) {
                id = R.id.tvUpdateAppTitle;
                TextViewCustomView tvUpdateAppTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvUpdateAppTitle != null) {
                    id = R.id.tvUpdateAppUpdate;
                    TextViewCustomView tvUpdateAppUpdate = ViewBindings.findChildViewById(rootView, id);
                    if (tvUpdateAppUpdate != null) {
                        // A root that is not a LinearLayout fails this cast with
                        // ClassCastException.
                        return new FragmentUpdateAppBinding((LinearLayout) rootView, tvUpdateAppSkip, tvUpdateAppTitle, tvUpdateAppUpdate);
                    }
                }
            }
            break missingId;
        }
        // Example: a layout without tvUpdateAppUpdate gives "Missing required view with ID:
        // <package>:id/tvUpdateAppUpdate".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
