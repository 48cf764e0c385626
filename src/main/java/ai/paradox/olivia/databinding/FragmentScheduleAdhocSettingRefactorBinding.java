/*
 * Binds a layout whose bound views are a title, a content container, a divider and the footer.
 * inflate builds R.layout.fragment_schedule_adhoc_setting_refactor and passes its root to bind,
 * which finds each view by ID and stores it through the private constructor. All four child
 * lookups are required, so a built instance has no null fields. The first missing view stops
 * binding with a NullPointerException that names its resource.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentScheduleAdhocSettingRefactorBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final FooterCemFilterBinding layoutScheduleInterviewAction;
    /**
     * Exposed only as a single container, so any rows it holds are not bound here and must be
     * reached through it.
     */
    public final LinearLayout llScheduleAdHocContent;
    public final TextViewSemiBoldCustomView tvScheduleInterviewTitle;
    public final View viewLine;

    private FragmentScheduleAdhocSettingRefactorBinding(RelativeLayout rootView,
            FooterCemFilterBinding layoutScheduleInterviewAction, LinearLayout llScheduleAdHocContent,
            TextViewSemiBoldCustomView tvScheduleInterviewTitle, View viewLine) {
        this.rootView = rootView;
        this.layoutScheduleInterviewAction = layoutScheduleInterviewAction;
        this.llScheduleAdHocContent = llScheduleAdHocContent;
        this.tvScheduleInterviewTitle = tvScheduleInterviewTitle;
        this.viewLine = viewLine;
    }

@NonNull
@Override
public RelativeLayout getRoot() {
return rootView;
}


@NonNull
    public static FragmentScheduleAdhocSettingRefactorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


@NonNull
    public static FragmentScheduleAdhocSettingRefactorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent for layout params; attaching is done below. attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_schedule_adhoc_setting_refactor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


@NonNull
    public static FragmentScheduleAdhocSettingRefactorBinding bind(@NonNull View rootView) {
        // Keeps the ID of the last required lookup tried, which is the ID the error message
        // reports after a break.
        int id;
missingId: {
            id = R.id.layoutScheduleInterviewAction;
            View layoutScheduleInterviewAction = ViewBindings.findChildViewById(rootView, id);
            FooterCemFilterBinding binding_layoutScheduleInterviewAction;
            if (layoutScheduleInterviewAction != null) {
                // The footer's own children are resolved by FooterCemFilterBinding, not by this
                // method.
                binding_layoutScheduleInterviewAction = FooterCemFilterBinding.bind(layoutScheduleInterviewAction);
            } else {
                break missingId;
            }

            id = R.id.llScheduleAdHocContent;
            LinearLayout llScheduleAdHocContent = ViewBindings.findChildViewById(rootView, id);
            if (llScheduleAdHocContent == null) {
                break missingId;
            }

            id = R.id.tvScheduleInterviewTitle;
            TextViewSemiBoldCustomView tvScheduleInterviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleInterviewTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            return new FragmentScheduleAdhocSettingRefactorBinding((RelativeLayout) rootView,
                    binding_layoutScheduleInterviewAction, llScheduleAdHocContent, tvScheduleInterviewTitle, viewLine);
        }
        // For example, a missing viewLine leaves id at R.id.viewLine, and the message ends in
        // :id/viewLine.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
