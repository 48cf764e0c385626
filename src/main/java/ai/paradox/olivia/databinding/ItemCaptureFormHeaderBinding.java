/*
 * Declares the view holder for the capture-form header layout. It holds the image, container and
 * description views, plus a bindable item that subclasses render in setItem. Every static inflate
 * and bind helper resolves the header layout through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormHeaderItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCaptureFormHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView ivHeader;
    public final ConstraintLayout llContainer;
    public final AppCompatTextView tvDescription;

    /**
     * Holds the last item given to setItem; getItem returns it unchanged, and it is null until
     * set.
     */
    @Bindable
    protected CaptureFormHeaderItem mItem;

    /**
     * The subclass constructor resolves the views before passing them in. The local-field count
     * tells the base class how many observed fields to track.
     */
    protected ItemCaptureFormHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivHeader, ConstraintLayout llContainer, AppCompatTextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.llContainer = llContainer;
        this.tvDescription = tvDescription;
    }

    public abstract void setItem(CaptureFormHeaderItem item);

    public CaptureFormHeaderItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCaptureFormHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaptureFormHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, the view is inflated but not added to the parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_capture_form_header, parent, attachToParent, component);
    }

    @NonNull
    public static ItemCaptureFormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaptureFormHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_capture_form_header, null, false, component);
    }

    @NonNull
    public static ItemCaptureFormHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaptureFormHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast expects the view to come from the header
        // layout.
        return (ItemCaptureFormHeaderBinding) bind(component, view, R.layout.item_capture_form_header);
    }
}
