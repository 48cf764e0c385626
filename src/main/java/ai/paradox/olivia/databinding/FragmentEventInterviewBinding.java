/*
 * Binds the interview-type screen layout's root RelativeLayout and its four required children, one
 * of which is an included banner wrapped in its own binding. inflate builds the tree from the
 * layout resource and passes its root to bind. bind finds each child by id and either constructs
 * the binding or throws, naming the first missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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

public final class FragmentEventInterviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llInterviewType;

    @NonNull
    public final LinearLayout llInterviewTypeList;

    /**
     * A nested binding for the included banner layout, not the banner view itself.
     */
    @NonNull
    public final AppBarActionInterviewBinding rlAvailabelTimeBanner;

    @NonNull
    public final TextViewCustomView tvInterviewTypeTitle;

    private FragmentEventInterviewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llInterviewType, @NonNull LinearLayout llInterviewTypeList,
            @NonNull AppBarActionInterviewBinding rlAvailabelTimeBanner,
            @NonNull TextViewCustomView tvInterviewTypeTitle) {
        this.rootView = rootView;
        this.llInterviewType = llInterviewType;
        this.llInterviewTypeList = llInterviewTypeList;
        this.rlAvailabelTimeBanner = rlAvailabelTimeBanner;
        this.tvInterviewTypeTitle = tvInterviewTypeTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventInterviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_event_interview, parent, false);
        // Attaching happens here rather than in the inflater, so parent must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventInterviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so on a break it holds the id of the view that was not
        // found; lookups after the first miss are skipped.
        missingId: {
            id = R.id.llInterviewType;
            LinearLayout llInterviewType = ViewBindings.findChildViewById(rootView, id);
            if (llInterviewType == null) {
                break missingId;
            }

            id = R.id.llInterviewTypeList;
            LinearLayout llInterviewTypeList = ViewBindings.findChildViewById(rootView, id);
            if (llInterviewTypeList == null) {
                break missingId;
            }

            id = R.id.rlAvailabelTimeBanner;
            View rlAvailabelTimeBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlAvailabelTimeBanner == null) {
                break missingId;
            }
            // The banner root found above is wrapped right away by its layout's own bind.
            AppBarActionInterviewBinding binding_rlAvailabelTimeBanner = AppBarActionInterviewBinding.bind(rlAvailabelTimeBanner);

            id = R.id.tvInterviewTypeTitle;
            TextViewCustomView tvInterviewTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInterviewTypeTitle == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout here, so a root of another type throws
            // ClassCastException even when all the children exist.
            return new FragmentEventInterviewBinding((RelativeLayout) rootView, llInterviewType, llInterviewTypeList, binding_rlAvailabelTimeBanner, tvInterviewTypeTitle);
        }
        // Converts the stored id to its resource name for the exception message; for example, a
        // layout without tvInterviewTypeTitle reports that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
