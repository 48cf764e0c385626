/*
 * Binds the fragment_el_convo_option layout to a holder with a required conversation RecyclerView
 * and an optional included footer. bind wraps the footer in its own FooterButtonActionBinding only
 * when the layout contains it, then requires rcConvo, throwing a NullPointerException naming that
 * id when it is missing. Unlike the other bindings in this package, the root is kept as a plain
 * View without a cast, so any root type is accepted.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentElConvoOptionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @Nullable
    public final FooterButtonActionBinding layoutAction;

    @NonNull
    public final RecyclerView rcConvo;

    private FragmentElConvoOptionBinding(@NonNull View rootView, @Nullable FooterButtonActionBinding layoutAction, @NonNull RecyclerView rcConvo) {
        this.rootView = rootView;
        this.layoutAction = layoutAction;
        this.rcConvo = rcConvo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentElConvoOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentElConvoOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; a null parent with attachToParent true throws
        // a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_el_convo_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentElConvoOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The footer is optional: id is not set for it, and when it is absent
            // layoutActionBinding stays null and the nested bind is skipped.
            View layoutAction = ViewBindings.findChildViewById(rootView, R.id.layoutAction);
            FooterButtonActionBinding layoutActionBinding = null;
            if (layoutAction != null) {
                layoutActionBinding = FooterButtonActionBinding.bind(layoutAction);
            }

            id = R.id.rcConvo;
            RecyclerView rcConvo = ViewBindings.findChildViewById(rootView, id);
            if (rcConvo == null) {
                break missingId;
            }

            return new FragmentElConvoOptionBinding(rootView, layoutActionBinding, rcConvo);
        }
        // id can only be R.id.rcConvo here, because that is the only lookup that can break out of
        // the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
