/*
 * Implements the same text-area binding for the large layout, which wraps the input in an extra
 * LinearLayoutCompat and has no error-text view found by id. The setters mark 0x2 for item or 0x4
 * for errorMessage, invalidateAll sets 0x8, and include changes set 0x1. executeBindings clears
 * the mask and rewrites only the views whose inputs are marked. The error styling and the title
 * follow the same rules as in the other subclass. The differences are that the container is tinted
 * as a LinearLayoutCompat and the required flag is read into a primitive boolean.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.common.binding.BindingAdapter;
import ai.paradox.olivia.custom.MarkedEditTextDefaultFontView;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormTextAreaItem;
import ai.paradox.olivia.model.captureform.CaptureFormQuestion;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class ItemCaptureFormTextAreaBindingLargeImpl extends ItemCaptureFormTextAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner container, contains the item_show_error_message include, whose binding
        // goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"item_show_error_message"},
            new int[] {4},
            new int[] {R.layout.item_show_error_message});
        // No views are looked up by id, so the constructor passes null for tvErrorMessage.
        sViewsWithIds = null;
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat containerLayout;

    public ItemCaptureFormTextAreaBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCaptureFormTextAreaBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the outer container, 1 the inner container, 2 the title, 3 the input
        // and 4 the include.
        super(bindingComponent, root, 1
            , (MarkedEditTextDefaultFontView) bindings[3]
            , (ItemShowErrorMessageBinding) bindings[4]
            , (View) bindings[0]
            , null
            , (AppCompatTextView) bindings[2]
            );
        this.etMultiValue.setTag(null);
        setContainedBinding(this.layoutError);
        this.llContainer.setTag(null);
        // Assigned after super returns, since the base constructor has no parameter for this view.
        this.containerLayout = (LinearLayoutCompat) bindings[1];
        this.containerLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces any pending bits, because both executeBindings masks
                // include 0x8.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated through its own flags.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Outstanding flags in either this binding or the include count as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than item or errorMessage returns false and changes nothing.
        boolean variableSet = true;
        // 5: item, 2: errorMessage
        if (5 == variableId) {
            setItem((CaptureFormTextAreaItem) variable);
        }
        else if (2 == variableId) {
            setErrorMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CaptureFormTextAreaItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the mask update is locked; executeBindings reads and clears the mask under the
            // same monitor.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include uses the same lifecycle owner.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The include is the only observed local field.
                return onChangeLayoutError((ItemShowErrorMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(ItemShowErrorMessageBinding LayoutError, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // No executeBindings mask contains 0x1, so the pass this triggers only re-runs
                    // the include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the mask for zero under the lock, so bits set by concurrent setters survive
            // until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaptureFormTextAreaItem item = mItem;
        String errorMessage = mErrorMessage;
        boolean showError = false;
        boolean isRequired = false;
        String qName = null;
        boolean errorMessageIsNotEmpty = false;

        int colorItemsColorffffffColorItemsColorErrorItemVal = 0;
        CaptureFormQuestion q = null;
        Drawable etMultiValueAndroidBackgroundRes12BgFcfcfcBorderRed12etMultiValueAndroidBackgroundRes12BgFcfcfcBorderDadce012 = null;

        // The title inputs refresh on item (0x2) or full refresh (0x8). With no item or question,
        // qName stays null and isRequired stays false.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.question
                    q = item.getQuestion();
                }

                if (q != null) {
                    // read q.getIsRequired
                    isRequired = q.getGetIsRequired();
                    // read q.name
                    qName = q.getName();
                }
        }
        // The error styling refreshes on errorMessage (0x4) or full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

                // content comparison against the empty string
                errorMessageIsNotEmpty = (!"".equals(errorMessage));
            if((dirtyFlags & 0xcL) != 0) {
                if(errorMessageIsNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if ((dirtyFlags & 0x200L) != 0) {
                        // Examples: null passes the emptiness test but fails here, so there is no
                        // error. "" never reaches this check and ends false. "Please answer" sets
                        // showError true.
                        showError = errorMessage != null;
                }

                // error is shown only for a non-null message other than ""
                showError = errorMessageIsNotEmpty ? showError : false;
            if((dirtyFlags & 0xcL) != 0) {
                if(showError) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // showError chooses between the red-border drawable and the normal one.
                etMultiValueAndroidBackgroundRes12BgFcfcfcBorderRed12etMultiValueAndroidBackgroundRes12BgFcfcfcBorderDadce012 = AppCompatResources.getDrawable(etMultiValue.getContext(), showError ? R.drawable.bg_fcfcfc_border_red_12 : R.drawable.bg_fcfcfc_border_dadce0_12);

                // The tint colour is resolved from resources against llContainer.
                colorItemsColorffffffColorItemsColorErrorItemVal = ((showError) ? (getColorFromResource(llContainer, R.color.colorErrorItem)) : (getColorFromResource(llContainer, R.color.colorffffff)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setBackground(this.etMultiValue, etMultiValueAndroidBackgroundRes12BgFcfcfcBorderRed12etMultiValueAndroidBackgroundRes12BgFcfcfcBorderDadce012);
            // The include receives the message even when the error is hidden.
            this.layoutError.setErrorMessage(errorMessage);
            BindingAdapter.isVisible(this.layoutError.getRoot(), showError);
            // Tint lists need API 21; the cast relies on the root being a LinearLayoutCompat.
            if (getBuildSdkInt() >= 21) {

                ((LinearLayoutCompat) llContainer).setBackgroundTintList(Converters.convertColorToColorStateList(colorItemsColorffffffColorItemsColorErrorItemVal));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The title is the only view here that depends on item.
            BindingAdapter.setTextToHTML(this.tvTitle, qName, isRequired);
        }
        // Runs the include's pending bindings after its message has been set above.
        executeBindingsOn(layoutError);
    }
}
