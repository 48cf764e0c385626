/*
 * Binds a dropdown capture-form question to its layout. The question's name and required flag go
 * to the title, and an error message switches the row between a normal look and an error look. The
 * error message is also passed down to an included error-message binding. Each setter stores its
 * value, raises a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs changed. The included
 * layoutError binding is invalidated, checked for pending work and executed along with this one,
 * so both rebind in the same pass.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.common.binding.BindingAdapter;
import ai.paradox.olivia.custom.SelectCustomView;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormDropdownItem;
import ai.paradox.olivia.model.captureform.CaptureFormQuestion;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;

public class ItemCaptureFormDropDownBindingLargeImpl extends ItemCaptureFormDropDownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits for pending changes: 0x1 the included error layout changed, 0x2 the item changed, 0x4
     * the error message changed, 0x8 a full refresh. The field starts with every bit set until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final LinearLayoutCompat mboundView1;

    static {
        // Five views are mapped, and the error-message layout is included into view 1, the inner
        // LinearLayoutCompat. Its binding lands in slot 4, which the private constructor casts to
        // ItemShowErrorMessageBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"item_show_error_message"}, new int[]{4},
                new int[]{R.layout.item_show_error_message});
        sViewsWithIds = null;
    }

    public ItemCaptureFormDropDownBindingLargeImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCaptureFormDropDownBindingLargeImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // The 1 is the local-field count: there is one observed field, the included error binding,
        // which reaches onFieldChange as local id 0.
        super(bindingComponent, root, 1
                , (SelectCustomView) bindings[3]
                , (ItemShowErrorMessageBinding) bindings[4]
                , (View) bindings[0]
                , (AppCompatTextView) bindings[2]
        );
        this.itemSelectView.setTag(null);
        setContainedBinding(this.layoutError);
        this.llContainer.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags instead of ORing them. Bit 0x8 falls inside both the 0xa mask
            // and the 0xc mask, so the next pass recomputes the title and the error state.
            mDirtyFlags = 0x8L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because that binding is executed
        // inside this binding's pass.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 sets the item and id 2 sets the error message. Any other id returns false to signal
        // that it was not handled, and an object of the wrong type throws ClassCastException.
        if (5 == variableId) {
            setItem((CaptureFormDropdownItem) variable);
        } else if (2 == variableId) {
            setErrorMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CaptureFormDropdownItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutError((ItemShowErrorMessageBinding) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutError(ItemShowErrorMessageBinding LayoutError, int fieldId) {
        // Only field id 0 sets the 0x1 bit and is reported as handled; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter call made during
            // the pass sets fresh bits and triggers another rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaptureFormDropdownItem item = mItem;
        String errorMessage = mErrorMessage;

        Boolean itemQuestionIsRequired = null;
        String itemQuestionName = null;
        int errorMessageEnum = 0;
        boolean errorMessageVisible = false;
        int llContainerColor = 0;
        CaptureFormQuestion itemQuestion = null;
        int itemSelectViewBackground = 0;

        // The mask 0xa matches an item change or a full refresh. A null item or a null question
        // leaves the name and the required flag null.
        if ((dirtyFlags & 0xaL) != 0) {


            if (item != null) {
                // read item.question
                itemQuestion = item.getQuestion();
            }


            if (itemQuestion != null) {
                // read item.question.required
                itemQuestionIsRequired = itemQuestion.getGetIsRequired();
                // read item.question.name
                itemQuestionName = itemQuestion.getName();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {


            // read errorMessage != "" (content comparison)
            errorMessageEnum = !"".equals(errorMessage) ? 1 : 0;
            // Local bit 0x80 records a non-empty message and gates the null check below. A null
            // message also takes this branch, because equals on a literal returns false for null.
            if ((dirtyFlags & 0xcL) != 0) {
                if (errorMessageEnum != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // read errorMessage != null
        boolean errorMessageNotNull = (dirtyFlags & 0x80L) != 0 && errorMessage != null;

        // The error shows only when the message is non-null and non-empty. For "Required" the enum
        // is 1 and the null check passes, so the error is visible. For null the enum is 1 but the
        // null check fails, so it is hidden. For "" the enum is 0, so it is hidden.
        if ((dirtyFlags & 0xcL) != 0) {

            if (errorMessageEnum != 0) {
                errorMessageVisible = errorMessageNotNull;
            } else {
                errorMessageVisible = false;
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (errorMessageVisible) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }


            // error state: red tint and border, otherwise white tint and grey border
            llContainerColor = getColorFromResource(llContainer,
                    errorMessageVisible ? R.color.colorErrorItem : R.color.colorffffff);
            itemSelectViewBackground = errorMessageVisible
                    ? R.drawable.bg_fcfcfc_border_red_12
                    : R.drawable.bg_fcfcfc_border_dadce0_12;
        }
        // The error text is forwarded to the included binding even when the error is hidden.
        if ((0xcL & dirtyFlags) != 0) {
            this.itemSelectView.setBackgroundResource(itemSelectViewBackground);
            this.layoutError.setErrorMessage(errorMessage);
            BindingAdapter.isVisible(this.layoutError.getRoot(), errorMessageVisible);
            // The background tint is applied only on API 21 and above.
            if (getBuildSdkInt() >= 21) {
                ((LinearLayoutCompat) this.llContainer).setBackgroundTintList(Converters.convertColorToColorStateList(llContainerColor));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapter.setTextToHTML(this.tvTitle, itemQuestionName, itemQuestionIsRequired);
        }
        // Runs the included binding's pending updates in this same pass, including the message
        // just passed to it.
        executeBindingsOn(layoutError);
    }
}
