/*
 * Holds typed references to the views of the item_job_data_pay layout: a LinearLayout root with an
 * editable value field and four text views. Both inflate methods end in bind, which can also be
 * called on a root inflated elsewhere. bind looks up each child in a fixed order and builds the
 * binding only when all five are present. Otherwise it throws with the resource name of the first
 * absent view.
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

public final class ItemJobDataPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextNormalView edtValue;

    @NonNull
    public final TextViewCustomView tvCurrency;

    @NonNull
    public final TextViewCustomView tvDash;

    @NonNull
    public final TextViewCustomView tvPayFrequency;

    @NonNull
    public final TextViewCustomView tvSymbol;

    /**
     * Private, so instances only come from bind after every required view has been found.
     */
    private ItemJobDataPayBinding(@NonNull LinearLayout rootView,
                                  @NonNull EditTextNormalView edtValue,
                                  @NonNull TextViewCustomView tvCurrency,
                                  @NonNull TextViewCustomView tvDash,
                                  @NonNull TextViewCustomView tvPayFrequency,
                                  @NonNull TextViewCustomView tvSymbol) {
        this.rootView = rootView;
        this.edtValue = edtValue;
        this.tvCurrency = tvCurrency;
        this.tvDash = tvDash;
        this.tvPayFrequency = tvPayFrequency;
        this.tvSymbol = tvSymbol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJobDataPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJobDataPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than parent, while a
        // non-null parent still supplies layout params. Attachment happens separately below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_job_data_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJobDataPayBinding bind(@NonNull View rootView) {
        // id holds the last ID looked up, so a break leaves it naming the missing view. For
        // example, if edtValue and tvCurrency exist but tvDash does not, the message ends with a
        // name like id/tvDash.
        int id;
        missingId:
        {
            id = R.id.edtValue;
            EditTextNormalView edtValue = ViewBindings.findChildViewById(rootView, id);
            if (edtValue == null) break missingId;

            id = R.id.tvCurrency;
            TextViewCustomView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) break missingId;

            id = R.id.tvDash;
            TextViewCustomView tvDash = ViewBindings.findChildViewById(rootView, id);
            if (tvDash == null) break missingId;

            id = R.id.tvPayFrequency;
            TextViewCustomView tvPayFrequency = ViewBindings.findChildViewById(rootView, id);
            if (tvPayFrequency == null) break missingId;

            id = R.id.tvSymbol;
            TextViewCustomView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) break missingId;

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
            return new ItemJobDataPayBinding((LinearLayout) rootView, edtValue, tvCurrency, tvDash, tvPayFrequency, tvSymbol);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
