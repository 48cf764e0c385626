/*
 * Binds the fragment_el_phone_number layout, rooted at a RelativeLayout, to its phone input,
 * description text and two included sub-layouts. bind treats all four children as required and
 * checks them in order: phone input, footer, header, then description. It stops at the first
 * missing one with a NullPointerException that names its id. The footer and header are found as
 * plain Views and then wrapped in FooterButtonActionBinding and AppBarOfferBinding, which callers
 * use to reach their inner views.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.candidateupdate.TelPhoneInputView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentElPhoneNumberBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TelPhoneInputView edtPhoneNumber;

    @NonNull
    public final FooterButtonActionBinding layoutAction;

    @NonNull
    public final AppBarOfferBinding layoutHeader;

    @NonNull
    public final TextViewCustomView tvDes;

    private FragmentElPhoneNumberBinding(@NonNull RelativeLayout rootView, @NonNull TelPhoneInputView edtPhoneNumber, @NonNull FooterButtonActionBinding layoutAction, @NonNull AppBarOfferBinding layoutHeader, @NonNull TextViewCustomView tvDes) {
        this.rootView = rootView;
        this.edtPhoneNumber = edtPhoneNumber;
        this.layoutAction = layoutAction;
        this.layoutHeader = layoutHeader;
        this.tvDes = tvDes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentElPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentElPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching; attachToParent true with a null
        // parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_el_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentElPhoneNumberBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.edtPhoneNumber;
            TelPhoneInputView edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtPhoneNumber == null) {
                break missingId;
            }

            // The included footer is found as a plain View so its absence can be reported before
            // any wrapping is attempted.
            id = R.id.layoutAction;
            View layoutAction = ViewBindings.findChildViewById(rootView, id);
            if (layoutAction == null) {
                break missingId;
            }
            // The nested bind runs only after the null check, so it is never handed a missing
            // root.
            FooterButtonActionBinding layoutActionBinding = FooterButtonActionBinding.bind(layoutAction);

            id = R.id.layoutHeader;
            View layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }
            // The header is wrapped in its own binding after the same presence check.
            AppBarOfferBinding layoutHeaderBinding = AppBarOfferBinding.bind(layoutHeader);

            id = R.id.tvDes;
            TextViewCustomView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, otherwise a
            // ClassCastException is thrown.
            return new FragmentElPhoneNumberBinding((RelativeLayout) rootView, edtPhoneNumber,
                    layoutActionBinding, layoutHeaderBinding, tvDes);
        }
        // If edtPhoneNumber is missing, id is still R.id.edtPhoneNumber, so that name is reported
        // and the footer, header and description are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
