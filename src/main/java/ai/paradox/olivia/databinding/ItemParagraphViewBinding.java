/*
 * Binds the item_paragraph_view layout, whose LinearLayout root holds an editable text field and
 * four text views. Callers reach bind either through inflate or directly on a root they inflated
 * themselves. bind resolves the five child ids in a fixed order and either returns a binding whose
 * every field is non-null or throws naming the first id it failed to find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemParagraphViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextNormalView edtParagraphView;

    @NonNull
    public final TextViewCustomView tvLastEdit;

    @NonNull
    public final TextViewCustomView tvParagraphViewBy;

    @NonNull
    public final TextViewCustomView tvParagraphViewError;

    @NonNull
    public final TextViewCustomView tvParagraphViewTitle;

    private ItemParagraphViewBinding(@NonNull LinearLayout rootView,
            @NonNull EditTextNormalView edtParagraphView,
            @NonNull TextViewCustomView tvLastEdit, @NonNull TextViewCustomView tvParagraphViewBy,
            @NonNull TextViewCustomView tvParagraphViewError,
            @NonNull TextViewCustomView tvParagraphViewTitle) {
        this.rootView = rootView;
        this.edtParagraphView = edtParagraphView;
        this.tvLastEdit = tvLastEdit;
        this.tvParagraphViewBy = tvParagraphViewBy;
        this.tvParagraphViewError = tvParagraphViewError;
        this.tvParagraphViewTitle = tvParagraphViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemParagraphViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParagraphViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root, and parent only contributes layout
        // params. The addView below then attaches it; attachToParent true with a null parent fails
        // there.
        View root = inflater.inflate(R.layout.item_paragraph_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParagraphViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups go edtParagraphView, tvLastEdit, tvParagraphViewBy, tvParagraphViewError,
        // tvParagraphViewTitle, and any null breaks out to the throw with id still holding that
        // lookup. If only tvParagraphViewError is absent, the first three succeed, id becomes
        // R.id.tvParagraphViewError, and tvParagraphViewTitle is never looked up.
        missingId: {
            id = R.id.edtParagraphView;
            EditTextNormalView edtParagraphView = ViewBindings.findChildViewById(rootView, id);
            if (edtParagraphView == null) {
                break missingId;
            }

            id = R.id.tvLastEdit;
            TextViewCustomView tvLastEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvLastEdit == null) {
                break missingId;
            }

            id = R.id.tvParagraphViewBy;
            TextViewCustomView tvParagraphViewBy = ViewBindings.findChildViewById(rootView, id);
            if (tvParagraphViewBy == null) {
                break missingId;
            }

            id = R.id.tvParagraphViewError;
            TextViewCustomView tvParagraphViewError = ViewBindings.findChildViewById(rootView, id);
            if (tvParagraphViewError == null) {
                break missingId;
            }

            id = R.id.tvParagraphViewTitle;
            TextViewCustomView tvParagraphViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvParagraphViewTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views. The root cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ItemParagraphViewBinding((LinearLayout) rootView, edtParagraphView,
                    tvLastEdit, tvParagraphViewBy, tvParagraphViewError, tvParagraphViewTitle);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
