/*
 * Holds typed references to the views of the item_schedule_interview_instructions layout, whose
 * top-level view is a LinearLayout. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both routes end in bind, which looks
 * up all fourteen child views by ID and only then calls the private constructor. After
 * construction every field is final and non-null, so callers read the views directly without
 * further lookups or null checks. If any required child is absent, bind throws instead of
 * returning a partially filled object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewOneLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that code working with any binding can reach the inflated hierarchy
 * through getRoot without knowing this concrete class.
 */
public final class ItemScheduleInterviewInstructionsBinding implements ViewBinding {

    /**
     * Top-level view of the layout, kept private and exposed through getRoot, which returns it
     * already typed as LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextNormalView edtScheduleInstruction;

    @NonNull
    public final ImageView imgScheduleInstructionAdd;

    @NonNull
    public final ImageView imgScheduleInstructionIcon;

    @NonNull
    public final ImageView imgScheduleInstructionPrepAdd;

    @NonNull
    public final LinearLayout llScheduleInstructionAdd;

    @NonNull
    public final LinearLayout llScheduleInstructionPrepAdd;

    @NonNull
    public final LinearLayout llScheduleInstructionPrepData;

    @NonNull
    public final RelativeLayout rlScheduleInstruction;

    @NonNull
    public final RelativeLayout rlScheduleInstructionPrep;

    /**
     * Declared as a TextViewCustomView, so bind casts the view found under this ID to that class;
     * callers get text-view methods on it, not adapter methods.
     */
    @NonNull
    public final TextViewCustomView spinnerScheduleInstruction;

    /**
     * This field and the interviewer field below are both TextViewOneLine; the layout must use
     * that class under both IDs or the lookup in bind fails with a ClassCastException.
     */
    @NonNull
    public final TextViewOneLine spinnerScheduleInstructionPrepCandidate;

    @NonNull
    public final TextViewOneLine spinnerScheduleInstructionPrepInterviewer;

    @NonNull
    public final TextViewCustomView tvCounter;

    @NonNull
    public final TextViewBoldCustomView tvScheduleInstructionTitle;

    /**
     * Private, so instances come only from bind, which has already found every argument; the
     * constructor just stores the references and does no checking of its own.
     */
    private ItemScheduleInterviewInstructionsBinding(@NonNull LinearLayout rootView,
            @NonNull EditTextNormalView edtScheduleInstruction, @NonNull ImageView imgScheduleInstructionAdd,
            @NonNull ImageView imgScheduleInstructionIcon, @NonNull ImageView imgScheduleInstructionPrepAdd,
            @NonNull LinearLayout llScheduleInstructionAdd, @NonNull LinearLayout llScheduleInstructionPrepAdd,
            @NonNull LinearLayout llScheduleInstructionPrepData,
            @NonNull RelativeLayout rlScheduleInstruction,
            @NonNull RelativeLayout rlScheduleInstructionPrep,
            @NonNull TextViewCustomView spinnerScheduleInstruction,
            @NonNull TextViewOneLine spinnerScheduleInstructionPrepCandidate,
            @NonNull TextViewOneLine spinnerScheduleInstructionPrepInterviewer,
            @NonNull TextViewCustomView tvCounter,
            @NonNull TextViewBoldCustomView tvScheduleInstructionTitle) {
        this.rootView = rootView;
        this.edtScheduleInstruction = edtScheduleInstruction;
        this.imgScheduleInstructionAdd = imgScheduleInstructionAdd;
        this.imgScheduleInstructionIcon = imgScheduleInstructionIcon;
        this.imgScheduleInstructionPrepAdd = imgScheduleInstructionPrepAdd;
        this.llScheduleInstructionAdd = llScheduleInstructionAdd;
        this.llScheduleInstructionPrepAdd = llScheduleInstructionPrepAdd;
        this.llScheduleInstructionPrepData = llScheduleInstructionPrepData;
        this.rlScheduleInstruction = rlScheduleInstruction;
        this.rlScheduleInstructionPrep = rlScheduleInstructionPrep;
        this.spinnerScheduleInstruction = spinnerScheduleInstruction;
        this.spinnerScheduleInstructionPrepCandidate = spinnerScheduleInstructionPrepCandidate;
        this.spinnerScheduleInstructionPrepInterviewer = spinnerScheduleInstructionPrepInterviewer;
        this.tvCounter = tvCounter;
        this.tvScheduleInstructionTitle = tvScheduleInstructionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and never attaches, so the root's layout_* attributes have no parent
     * to build LayoutParams from; the caller sets layout params when it later adds the root
     * somewhere.
     */
    @NonNull
    public static ItemScheduleInterviewInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Takes parent so the inflater can build LayoutParams matching that parent's type, but always
     * passes false for attaching, because inflate with true would return parent instead of the
     * item's own root, which bind needs.
     */
    @NonNull
    public static ItemScheduleInterviewInstructionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_schedule_interview_instructions, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // A successful return from bind means all fourteen views were found; any missing one makes
        // this call throw instead.
        return bind(root);
    }

    @NonNull
    public static ItemScheduleInterviewInstructionsBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID whose
        // lookup failed and the error path below can name it.
        int id;
        // Labelled block: each failed lookup breaks out to the error path after it, and the return
        // inside is reached only when every lookup has succeeded.
        missingId: {
            // Lookups run in field order and each assigns id before searching, so when several
            // views are missing, the first one in this order is the one reported.
            id = R.id.edtScheduleInstruction;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup or nothing beneath it has the ID; a
            // view of another class under the ID fails the cast to EditTextNormalView.
            EditTextNormalView edtScheduleInstruction = ViewBindings.findChildViewById(rootView, id);
            if (edtScheduleInstruction == null) {
                break missingId;
            }
            id = R.id.imgScheduleInstructionAdd;
            ImageView imgScheduleInstructionAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgScheduleInstructionAdd == null) {
                break missingId;
            }
            id = R.id.imgScheduleInstructionIcon;
            ImageView imgScheduleInstructionIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgScheduleInstructionIcon == null) {
                break missingId;
            }
            id = R.id.imgScheduleInstructionPrepAdd;
            ImageView imgScheduleInstructionPrepAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgScheduleInstructionPrepAdd == null) {
                break missingId;
            }
            id = R.id.llScheduleInstructionAdd;
            LinearLayout llScheduleInstructionAdd = ViewBindings.findChildViewById(rootView, id);
            if (llScheduleInstructionAdd == null) {
                break missingId;
            }
            id = R.id.llScheduleInstructionPrepAdd;
            LinearLayout llScheduleInstructionPrepAdd = ViewBindings.findChildViewById(rootView, id);
            if (llScheduleInstructionPrepAdd == null) {
                break missingId;
            }
            id = R.id.llScheduleInstructionPrepData;
            LinearLayout llScheduleInstructionPrepData = ViewBindings.findChildViewById(rootView, id);
            if (llScheduleInstructionPrepData == null) {
                break missingId;
            }
            id = R.id.rlScheduleInstruction;
            RelativeLayout rlScheduleInstruction = ViewBindings.findChildViewById(rootView, id);
            if (rlScheduleInstruction == null) {
                break missingId;
            }
            id = R.id.rlScheduleInstructionPrep;
            RelativeLayout rlScheduleInstructionPrep = ViewBindings.findChildViewById(rootView, id);
            if (rlScheduleInstructionPrep == null) {
                break missingId;
            }
            id = R.id.spinnerScheduleInstruction;
            TextViewCustomView spinnerScheduleInstruction = ViewBindings.findChildViewById(rootView, id);
            if (spinnerScheduleInstruction == null) {
                break missingId;
            }
            id = R.id.spinnerScheduleInstructionPrepCandidate;
            TextViewOneLine spinnerScheduleInstructionPrepCandidate = ViewBindings.findChildViewById(rootView, id);
            if (spinnerScheduleInstructionPrepCandidate == null) {
                break missingId;
            }
            id = R.id.spinnerScheduleInstructionPrepInterviewer;
            TextViewOneLine spinnerScheduleInstructionPrepInterviewer = ViewBindings.findChildViewById(rootView, id);
            if (spinnerScheduleInstructionPrepInterviewer == null) {
                break missingId;
            }
            id = R.id.tvCounter;
            TextViewCustomView tvCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvCounter == null) {
                break missingId;
            }
            id = R.id.tvScheduleInstructionTitle;
            TextViewBoldCustomView tvScheduleInstructionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleInstructionTitle == null) {
                break missingId;
            }
            // Casting rootView to LinearLayout means a root of another class ends in a
            // ClassCastException here, even after all fourteen lookups have succeeded.
            return new ItemScheduleInterviewInstructionsBinding((LinearLayout) rootView,
                    edtScheduleInstruction, imgScheduleInstructionAdd, imgScheduleInstructionIcon,
                    imgScheduleInstructionPrepAdd, llScheduleInstructionAdd, llScheduleInstructionPrepAdd,
                    llScheduleInstructionPrepData, rlScheduleInstruction, rlScheduleInstructionPrep,
                    spinnerScheduleInstruction, spinnerScheduleInstructionPrepCandidate,
                    spinnerScheduleInstructionPrepInterviewer, tvCounter, tvScheduleInstructionTitle);
        }
        // Turns the failing numeric ID into its full resource name, in package:type/entry form, so
        // the message tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying that name; for example, a layout
        // without tvCounter reports the tvCounter ID and no binding object is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
