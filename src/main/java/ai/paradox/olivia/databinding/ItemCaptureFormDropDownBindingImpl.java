/*
 * Binds a dropdown capture-form row. The CaptureFormDropdownItem supplies only the title text and
 * required flag, while the error message decides whether the included error layout shows, which
 * border drawable the select view uses and how the container is tinted. Setters OR change bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings snapshots and clears the
 * bits, runs the item part under mask 0xa and the error part under mask 0xc, then runs the
 * included binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.common.binding.BindingAdapter;
import ai.paradox.olivia.custom.SelectCustomView;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormDropdownItem;
import ai.paradox.olivia.model.captureform.CaptureFormQuestion;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;

public class ItemCaptureFormDropDownBindingImpl extends ItemCaptureFormDropDownBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root container at 0, the title at 1, the select view at 2, and the
        // included error layout at 3, placed inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"item_show_error_message"}, new int[] {3}, new int[] {R.layout.item_show_error_message});
        // There are no id-only views to locate, since every slot comes from a bound view or the
        // include.
        sViewsWithIds = null;
    }
    /**
     * Every bit stays set until the constructor's invalidateAll reduces it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemCaptureFormDropDownBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCaptureFormDropDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as a View, although executeBindings later casts it to LinearLayout to
        // tint it.
        super(bindingComponent, root, 1
            , (SelectCustomView) bindings[2]
            , (ItemShowErrorMessageBinding) bindings[3]
            , (View) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        this.itemSelectView.setTag(null);
        setContainedBinding(this.layoutError);
        this.llContainer.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone triggers both the item branch and the
                // error branch.
                mDirtyFlags = 0x8L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Same ids as the doc-upload row: 5 for the item, 2 for the error message. Any other id
        // returns false.
        if (5 == variableId) {
            setItem((CaptureFormDropdownItem) variable);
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
    public void setItem(CaptureFormDropdownItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the title for refresh, and the error views keep their state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            // Marks the error branch, so the border, the tint and the error layout are recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((ItemShowErrorMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(ItemShowErrorMessageBinding LayoutError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Neither mask in executeBindings includes 0x1, so this only keeps
                    // hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a concurrent setter's bit is kept for the next
        // pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaptureFormDropdownItem item = mItem;
        String errorMessage = mErrorMessage;
        Boolean itemQuestionIsRequired = null;
        String itemQuestionName = null;
        boolean ItemErrorMessageErrorMessageEmpty = false;
        boolean showError = false;
        int ItemErrorMessageBorderParamsDrawableColorItem = 0;
        int ItemErrorMessageBorderParamsBackground = 0;

        // 0x2 item, 0x4 errorMessage
        if ((dirtyFlags & 0xaL) != 0) {
            CaptureFormQuestion itemQuestion = null;
            if (item != null) {
                itemQuestion = item.getQuestion();
            }
            if (itemQuestion != null) {
                itemQuestionIsRequired = itemQuestion.getGetIsRequired();
                itemQuestionName = itemQuestion.getName();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Despite its name, this is true whenever the message is not exactly "", including
            // null.
            ItemErrorMessageErrorMessageEmpty = !"".equals(errorMessage);
            if (ItemErrorMessageErrorMessageEmpty) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        // Null only matters on the 0x80 branch. On the 0x40 branch the message is "" and the error
        // stays hidden.
        boolean errorMessageNotNull = (dirtyFlags & 0x80L) != 0 && errorMessage != null;
        // Example: "Pick one" gives showError true, so bg_fcfcfc_border_red_12 and colorErrorItem.
        // null or "" gives false, so bg_fcfcfc_border_dadce0_12 and colorffffff.
        if ((dirtyFlags & 0xcL) != 0) {
            if (ItemErrorMessageErrorMessageEmpty) {
                showError = errorMessageNotNull;
            }
            if (showError) {
                dirtyFlags |= 0x20L | 0x200L;
            }
            else {
                dirtyFlags |= 0x10L | 0x100L;
            }
            ItemErrorMessageBorderParamsDrawableColorItem = getColorFromResource(llContainer, showError ? R.color.colorErrorItem : R.color.colorffffff);
            ItemErrorMessageBorderParamsBackground = showError ? R.drawable.bg_fcfcfc_border_red_12 : R.drawable.bg_fcfcfc_border_dadce0_12;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The background resource is applied only inside the error branch, where it was
            // assigned, so the default 0 never reaches setBackgroundResource.
            this.itemSelectView.setBackgroundResource(ItemErrorMessageBorderParamsBackground);
            layoutError.setErrorMessage(errorMessage);
            BindingAdapter.isVisible(layoutError.getRoot(), showError);
            // Tinting needs API 21, so below that only the border drawable and the error layout
            // change.
            if (getBuildSdkInt() >= 21) {
                        ((LinearLayout)llContainer).setBackgroundTintList(Converters.convertColorToColorStateList(ItemErrorMessageBorderParamsDrawableColorItem));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The title refreshes on an item change or full invalidation, using the HTML adapter
            // with the required flag.
            BindingAdapter.setTextToHTML(tvTitle, itemQuestionName, itemQuestionIsRequired);
        }
        // Runs the included error binding after its message was set, so it updates in this same
        // pass.
        executeBindingsOn(layoutError);
    }
}
