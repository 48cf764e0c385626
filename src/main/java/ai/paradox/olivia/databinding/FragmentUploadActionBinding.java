package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The {@link androidx.viewbinding.ViewBinding} class for fragment_upload_action.xml.
 */
public final class FragmentUploadActionBinding implements ViewBinding {
    /**
     * llUploadAction and viewLine1 may be null because bind does not require them, so callers must
     * null-check them. llUploadActionRoot is the same object as getRoot().
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The llCamera view.
     */
    @NonNull
    public final LinearLayout llCamera;
    /**
     * The llClose view.
     */
    @NonNull
    public final LinearLayout llClose;
    /**
     * The llUploadAction view.
     */
    @Nullable
    public final LinearLayout llUploadAction;
    /**
     * The llUploadActionRoot layout.
     */
    @NonNull
    public final RelativeLayout llUploadActionRoot;
    /**
     * The llUploadFile view.
     */
    @NonNull
    public final LinearLayout llUploadFile;
    /**
     * The viewLine view.
     */
    @NonNull
    public final View viewLine;
    /**
     * The viewLine1 view.
     */
    @Nullable
    public final View viewLine1;

    private FragmentUploadActionBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llCamera, @NonNull LinearLayout llClose,
            @Nullable LinearLayout llUploadAction, @NonNull RelativeLayout llUploadActionRoot,
            @NonNull LinearLayout llUploadFile, @NonNull View viewLine, @Nullable View viewLine1) {
        this.rootView = rootView;
        this.llCamera = llCamera;
        this.llClose = llClose;
        this.llUploadAction = llUploadAction;
        this.llUploadActionRoot = llUploadActionRoot;
        this.llUploadFile = llUploadFile;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link FragmentUploadActionBinding} instance from the {@link LayoutInflater}.
     * @param inflater The layout inflater.
     * @return A new inflated {@link FragmentUploadActionBinding} instance.
     */
    public static @NonNull FragmentUploadActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@link FragmentUploadActionBinding} instance from the {@link LayoutInflater}.
     * @param inflater The layout inflater.
     * @param parent The parent ViewGroup for the layout.
     * @param attachToParent True to attach the inflated layout to the parent ViewGroup.
     * @return A new inflated {@link FragmentUploadActionBinding} instance.
     */
    public static @NonNull FragmentUploadActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching keeps root the RelativeLayout itself, which bind uses both as the root and
        // as llUploadActionRoot.
        View root = inflater.inflate(R.layout.fragment_upload_action, parent, false);
        // True with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a {@link FragmentUploadActionBinding} instance to a given View.
     * @param rootView The inflated XML layout.
     * @return A bound {@link FragmentUploadActionBinding} instance.
     */
    public static @NonNull FragmentUploadActionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.llCamera;
            LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
            if (llCamera != null) {
                id = R.id.llClose;
                LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
                if (llClose != null) {
                    // This view is optional: its lookup leaves id untouched, and a null result is
                    // kept rather than thrown on.
                    LinearLayout llUploadAction = ViewBindings.findChildViewById(rootView, R.id.llUploadAction);
                    // The root view itself fills this field by cast rather than by lookup, so it
                    // can never be the view reported missing.
                    RelativeLayout llUploadActionRoot = (RelativeLayout) rootView;
                    id = R.id.llUploadFile;
                    LinearLayout llUploadFile = ViewBindings.findChildViewById(rootView, id);
                    if (llUploadFile != null) {
                        id = R.id.viewLine;
                        View viewLine = ViewBindings.findChildViewById(rootView, id);
                        if (viewLine != null) {
                            // Optional like llUploadAction: null is passed through and never
                            // causes the throw below.
                            View viewLine1 = ViewBindings.findChildViewById(rootView, R.id.viewLine1);
                            return new FragmentUploadActionBinding((RelativeLayout) rootView, llCamera, llClose, llUploadAction, llUploadActionRoot, llUploadFile, viewLine, viewLine1);
                        }
                    }
                }
            }
            break missingId;
        }
        // Only required views reach this point. If llUploadFile is absent the message names
        // llUploadFile, while an absent llUploadAction or viewLine1 never produces an error.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
