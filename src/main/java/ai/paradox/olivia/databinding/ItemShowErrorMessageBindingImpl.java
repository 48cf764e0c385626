/*
 * Implements the error-message binding. The constructor maps the layout's views into three slots,
 * clears their tags and marks everything dirty. setErrorMessage and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and copies mErrorMessage into the message text view. No observable fields are tracked, so the
 * setter or setVariable is the only way to change the text.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShowErrorMessageBindingImpl extends ItemShowErrorMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgError is found by its ID and placed in slot 2. Slots 0 (root) and 1 (message text)
        // are filled from the layout's binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgError, 2);
    }
    /**
     * Bit 0x1 marks a changed error message and 0x2 marks a full rebind. Starting with every bit
     * set ensures the first pass writes the text.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShowErrorMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots: root, message text and image, matching the indices read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShowErrorMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (ai.paradox.olivia.custom.TextViewCustomView) bindings[1]
            );
        this.llErrorView.setTag(null);
        this.tvErrorMessage.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass, so the text view reflects mErrorMessage even if
        // the setter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1. That is harmless because 0x2
                // alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 2 is handled here, and its value must be a String or the cast throws.
        // Any other ID returns false so the caller knows this binding did not take it.
        if (2 == variableId) {
            setErrorMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are notified, and then a rebind is requested. The text view is
        // updated on that rebind, not inside this call.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observed fields (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the same lock the setters use. A setter that runs
            // during binding therefore sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String errorMessage = mErrorMessage;
        // For example, after only setErrorMessage the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // the text is set. A null message leaves the view showing no text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMessage, errorMessage);
        }
    }
}
