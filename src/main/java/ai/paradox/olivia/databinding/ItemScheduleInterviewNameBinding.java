/*
 * Wraps the item_schedule_interview_name layout, a LinearLayout root holding an editable name
 * field, an icon, an error text, a title and a plain view. The inflate methods build the hierarchy
 * and pass its root to bind. bind resolves all five children by ID before calling the private
 * constructor, so every public field is set once and is never null afterwards. If the layout lacks
 * any of the five IDs, bind throws a NullPointerException naming the first missing ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemScheduleInterviewNameBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as EditTextNormalView; bind casts the view found under this ID to that class, so the
     * layout must declare exactly that widget or a subclass of it.
     */
    @NonNull
    public final EditTextNormalView edtScheduleInterviewName;

    @NonNull
    public final ImageView imgScheduleNameIcon;

    @NonNull
    public final TextViewCustomView tvScheduleInterviewNameError;

    @NonNull
    public final TextViewBoldCustomView tvScheduleNameTitle;

    /**
     * Held as a plain View, so the lookup accepts any view class under this ID.
     */
    @NonNull
    public final View viewScheduleName;

    private ItemScheduleInterviewNameBinding(@NonNull LinearLayout rootView,
            @NonNull EditTextNormalView edtScheduleInterviewName, @NonNull ImageView imgScheduleNameIcon,
            @NonNull TextViewCustomView tvScheduleInterviewNameError,
            @NonNull TextViewBoldCustomView tvScheduleNameTitle, @NonNull View viewScheduleName) {
        this.rootView = rootView;
        this.edtScheduleInterviewName = edtScheduleInterviewName;
        this.imgScheduleNameIcon = imgScheduleNameIcon;
        this.tvScheduleInterviewNameError = tvScheduleInterviewNameError;
        this.tvScheduleNameTitle = tvScheduleNameTitle;
        this.viewScheduleName = viewScheduleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScheduleInterviewNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the returned root is detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleInterviewNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach, so the inflated root, not parent, is what bind receives;
        // parent only guides LayoutParams and, when attachToParent is true, must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.item_schedule_interview_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScheduleInterviewNameBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block whose break skips the return; id keeps the value set just before the
        // failed lookup, which the error path below reports.
        missingId: {
            id = R.id.edtScheduleInterviewName;
            // Searches below rootView only and yields null if rootView is not a ViewGroup, in
            // which case the very first lookup fails and its ID is reported.
            EditTextNormalView edtScheduleInterviewName = ViewBindings.findChildViewById(rootView, id);
            if (edtScheduleInterviewName == null) {
                break missingId;
            }
            id = R.id.imgScheduleNameIcon;
            ImageView imgScheduleNameIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgScheduleNameIcon == null) {
                break missingId;
            }
            id = R.id.tvScheduleInterviewNameError;
            TextViewCustomView tvScheduleInterviewNameError = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleInterviewNameError == null) {
                break missingId;
            }
            id = R.id.tvScheduleNameTitle;
            TextViewBoldCustomView tvScheduleNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleNameTitle == null) {
                break missingId;
            }
            id = R.id.viewScheduleName;
            View viewScheduleName = ViewBindings.findChildViewById(rootView, id);
            if (viewScheduleName == null) {
                break missingId;
            }
            // Runs only after all five lookups returned views; a rootView that is not a
            // LinearLayout throws a ClassCastException here.
            return new ItemScheduleInterviewNameBinding((LinearLayout) rootView,
                    edtScheduleInterviewName, imgScheduleNameIcon, tvScheduleInterviewNameError,
                    tvScheduleNameTitle, viewScheduleName);
        }
        // Resolves the failing ID to its resource name so the thrown message names the missing
        // view, for example the ID of the error text when only that one is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
