/*
 * Declares the view references and bindable state for a radio-group capture-form question row. The
 * views are an included error-message binding, the RadioGroup and the title text view, and the
 * state is the item and error string that subclasses bind into them. Subclasses provide the
 * setters. The static inflate and bind methods produce an instance for
 * item_capture_form_radio_group, either by inflating the layout or by attaching to a view already
 * inflated from it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormRadioItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCaptureFormRadioGroupBinding extends ViewDataBinding {

    @NonNull
    public final ItemShowErrorMessageBinding layoutError;

    @NonNull
    public final RadioGroup rgValues;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Written by the subclass setter, which also marks the binding dirty; getItem only reads it.
     */
    @Bindable
    protected CaptureFormRadioItem mItem;
    @Bindable
    protected String mErrorMessage;

    /**
     * The local field count tells the base class how many observed fields to track.
     */
    protected ItemCaptureFormRadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemShowErrorMessageBinding layoutError, RadioGroup rgValues, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutError = layoutError;
        this.rgValues = rgValues;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable CaptureFormRadioItem Item);

    @Nullable
    public CaptureFormRadioItem getItem() {
        return mItem;
    }

    public abstract void setErrorMessage(@Nullable String ErrorMessage);

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @NonNull
    public static ItemCaptureFormRadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCaptureFormRadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ItemCaptureFormRadioGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_capture_form_radio_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCaptureFormRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCaptureFormRadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (ItemCaptureFormRadioGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_capture_form_radio_group, null, false, bindingComponent);
    }

    @NonNull
    public static ItemCaptureFormRadioGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCaptureFormRadioGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_capture_form_radio_group; the cast relies on
        // that layout.
        return (ItemCaptureFormRadioGroupBinding) bind(bindingComponent, view, R.layout.item_capture_form_radio_group);
    }
}
