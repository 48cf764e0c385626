/*
 * Declares the dropdown capture-form row binding: public references to its select view, included
 * error layout, container and title, plus the bindable item and error message that a subclass
 * turns into view state. The static inflate and bind helpers all target the
 * item_capture_form_drop_down layout, and the forms without a component argument pass
 * DataBindingUtil's default component.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.SelectCustomView;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormDropdownItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCaptureFormDropDownBinding extends ViewDataBinding {
    public final SelectCustomView itemSelectView;
    public final ItemShowErrorMessageBinding layoutError;
    /**
     * Typed as a plain View, but the implementation casts it to LinearLayout before tinting it, so
     * the layout must keep a LinearLayout here.
     */
    public final View llContainer;
    public final AppCompatTextView tvTitle;
    /**
     * Set only through setItem, and protected so the implementation can read it during
     * executeBindings.
     */
    @Bindable
    protected CaptureFormDropdownItem mItem;
    @Bindable
    protected String mErrorMessage;

    /**
     * _localFieldCount tells the base class how many observed slots to allocate, and the
     * implementation passes 1 for the included error layout.
     */
    protected ItemCaptureFormDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount, SelectCustomView itemSelectView, ItemShowErrorMessageBinding layoutError, View llContainer, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSelectView = itemSelectView;
        this.layoutError = layoutError;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the new row is added to root. With false, root only supplies layout
     * parameters.
     */
    public static ItemCaptureFormDropDownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ItemCaptureFormDropDownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemCaptureFormDropDownBinding>inflateInternal(inflater, R.layout.item_capture_form_drop_down, root, attachToRoot, bindingComponent);
    }

    public static ItemCaptureFormDropDownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ItemCaptureFormDropDownBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the row is not attached anywhere and gets no parent layout
        // parameters.
        return ViewDataBinding.<ItemCaptureFormDropDownBinding>inflateInternal(inflater, R.layout.item_capture_form_drop_down, null, false, bindingComponent);
    }

    public static ItemCaptureFormDropDownBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemCaptureFormDropDownBinding bind(View view, Object bindingComponent) {
        return (ItemCaptureFormDropDownBinding)bind(bindingComponent, view, R.layout.item_capture_form_drop_down);
    }

    /**
     * Implementations store the item and request a rebind, so getItem returns the new value at
     * once, before the views change.
     */
    public abstract void setItem(CaptureFormDropdownItem item);

    public abstract void setErrorMessage(String errorMessage);

    public CaptureFormDropdownItem getItem() {
        return mItem;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
