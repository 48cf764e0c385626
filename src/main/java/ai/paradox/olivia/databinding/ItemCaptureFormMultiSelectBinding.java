/*
 * Declares the view holder for the multi-select capture-form layout. It holds an included
 * error-message binding, a container, a RecyclerView for the response options and a title view. It
 * also holds a bindable item and a bindable error message. Subclasses implement the two setters,
 * and the getters return whatever those setters stored. The static inflate and bind helpers
 * resolve the multi-select layout through ViewDataBinding, with the overloads that take no
 * component using DataBindingUtil's default.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormMultiSelectItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemCaptureFormMultiSelectBinding extends ViewDataBinding {

    /**
     * Binding for the included error layout, exposed so that its own views and variables can be
     * reached.
     */
    public final ItemShowErrorMessageBinding layoutError;
    /**
     * Declared as a plain View, so callers must cast it before using container-specific methods.
     */
    public final View llContainer;
    public final RecyclerView rvMultiResponseItem;
    public final AppCompatTextView tvTitle;

    @Bindable
    protected CaptureFormMultiSelectItem mItem;
    /**
     * Text for the error area; it stays null until setErrorMessage runs.
     */
    @Bindable
    protected String mErrorMessage;

    /**
     * The subclass constructor passes in views it has already resolved. The local-field count
     * tells the base class how many observed fields to track.
     */
    protected ItemCaptureFormMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemShowErrorMessageBinding layoutError, View llContainer, RecyclerView rvMultiResponseItem, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutError = layoutError;
        this.llContainer = llContainer;
        this.rvMultiResponseItem = rvMultiResponseItem;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(CaptureFormMultiSelectItem item);

    public abstract void setErrorMessage(String errorMessage);

    public CaptureFormMultiSelectItem getItem() {
        return mItem;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    @NonNull
    public static ItemCaptureFormMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaptureFormMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, the view is inflated without being added to the parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_capture_form_multi_select, parent, attachToParent, component);
    }

    @NonNull
    public static ItemCaptureFormMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaptureFormMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated view is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_capture_form_multi_select, null, false, component);
    }

    @NonNull
    public static ItemCaptureFormMultiSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaptureFormMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast expects the view to come from the
        // multi-select layout.
        return (ItemCaptureFormMultiSelectBinding) bind(component, view, R.layout.item_capture_form_multi_select);
    }
}
