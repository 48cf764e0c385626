/*
 * Binds the views of the fragment_note_tab layout to typed fields so callers reach them without
 * repeated id lookups. Callers either use an inflate overload, which builds the view tree and
 * hands it to bind, or pass an already inflated tree straight to bind. bind looks up each id under
 * the root, wraps the no-data subtree in its own ItemNoDataBinding, and creates the object only
 * when every required view is found. Three fields may be null because the layout may lack those
 * views; the rest are guaranteed present.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.notes.QuickNote;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNoteTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Null when no view with this id exists under the root; otherwise a nested binding built over
     * that subtree, so its own fields are reached through it.
     */
    @Nullable
    public final ItemNoDataBinding layoutNoteNoData;

    /**
     * Null when the inflated tree has no view with this id, so callers must check before use; the
     * same holds for llNoteTitle.
     */
    @Nullable
    public final QuickNote layoutQuickNote;

    @Nullable
    public final LinearLayout llNoteTitle;

    /**
     * Non-null fields here and below are guaranteed by bind, which throws instead of constructing
     * when any of them is missing.
     */
    @NonNull
    public final LinearLayout llNotes;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final NestedScrollView sCVNoteTabList;

    @NonNull
    public final TextViewSemiBoldCustomView tvNoteContent;

    @NonNull
    public final TextViewCustomView tvNoteInstructions;

    @NonNull
    public final TextViewSemiBoldCustomView tvNoteTabAddNote;

    /**
     * Private, so the only way to get an instance is bind, and the non-null guarantees on the
     * fields always hold.
     */
    private FragmentNoteTabBinding(@NonNull RelativeLayout rootView,
            @Nullable ItemNoDataBinding layoutNoteNoData, @Nullable QuickNote layoutQuickNote,
            @Nullable LinearLayout llNoteTitle, @NonNull LinearLayout llNotes,
            @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView sCVNoteTabList,
            @NonNull TextViewSemiBoldCustomView tvNoteContent,
            @NonNull TextViewCustomView tvNoteInstructions,
            @NonNull TextViewSemiBoldCustomView tvNoteTabAddNote) {
        this.rootView = rootView;
        this.layoutNoteNoData = layoutNoteNoData;
        this.layoutQuickNote = layoutQuickNote;
        this.llNoteTitle = llNoteTitle;
        this.llNotes = llNotes;
        this.rlTitle = rlTitle;
        this.sCVNoteTabList = sCVNoteTabList;
        this.tvNoteContent = tvNoteContent;
        this.tvNoteInstructions = tvNoteInstructions;
        this.tvNoteTabAddNote = tvNoteTabAddNote;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoteTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout params from XML are not generated and the caller
        // must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoteTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching is done by
        // hand below. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_note_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoteTabBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error message;
        // the first three views are optional in this layout.
        int id;
        // Labeled block: each failed required lookup leaves id set to that view's id and breaks
        // out to the throw below, while success returns from inside the block.
        missingId: {
            View layoutNoteNoData;

            id = R.id.layoutNoteNoData;
            layoutNoteNoData = ViewBindings.findChildViewById(rootView, id);
            // Builds the nested binding only when the view was found; a missing view leaves the
            // field null instead of failing.
            ItemNoDataBinding binding_layoutNoteNoData = layoutNoteNoData != null
                    ? ItemNoDataBinding.bind(layoutNoteNoData) : null;

            id = R.id.layoutQuickNote;
            // Optional view with no null check; casting a null result is allowed and just stores
            // null.
            QuickNote layoutQuickNote = (QuickNote) ViewBindings.findChildViewById(rootView, id);

            id = R.id.llNoteTitle;
            LinearLayout llNoteTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            // First required lookup; from here a null result ends the bind, and id names the first
            // missing view in this order.
            id = R.id.llNotes;
            LinearLayout llNotes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNotes == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.sCVNoteTabList;
            NestedScrollView sCVNoteTabList = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (sCVNoteTabList == null) {
                break missingId;
            }

            id = R.id.tvNoteContent;
            TextViewSemiBoldCustomView tvNoteContent = (TextViewSemiBoldCustomView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoteContent == null) {
                break missingId;
            }

            id = R.id.tvNoteInstructions;
            TextViewCustomView tvNoteInstructions = (TextViewCustomView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoteInstructions == null) {
                break missingId;
            }

            id = R.id.tvNoteTabAddNote;
            TextViewSemiBoldCustomView tvNoteTabAddNote = (TextViewSemiBoldCustomView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoteTabAddNote == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            return new FragmentNoteTabBinding((RelativeLayout) rootView, binding_layoutNoteNoData,
                    layoutQuickNote, llNoteTitle, llNotes, rlTitle, sCVNoteTabList,
                    tvNoteContent, tvNoteInstructions, tvNoteTabAddNote);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // so the error names the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
