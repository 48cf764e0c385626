/*
 * Implements the item_select_text_simple binding by tracking which values changed in a bit mask,
 * mDirtyFlags. Bit 0x1 marks title, 0x2 marks isChecked and 0x4 forces everything. Setters store
 * the value, set their bit under the object lock, notify property listeners and request a rebind.
 * executeBindings later takes a snapshot of the mask, clears it, and writes to the check box only
 * the values whose bits are set. The root view itself is the check box, so no child lookups are
 * needed.
 */
package ai.paradox.olivia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSelectTextSimpleBindingImpl extends ItemSelectTextSimpleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra views with ids: the only bound view is the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSelectTextSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root, into slot 0 of the array passed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSelectTextSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[0]
            );
        // Clearing the tag and setting the root tag ties the root view to this binding.
        this.cbSelect.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both the title and the
        // checked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits; 0x4 alone is enough because both checks in
                // executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, that is, after a setter or invalidateAll and before
        // executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 12 is title, 4 is isChecked.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids so callers can tell that the variable does not belong to
        // this layout.
        if (12 == variableId) {
            setTitle((String) variable);
        }
        else if (4 == variableId) {
            // The value is unboxed, so it must be a non-null Boolean.
            setIsChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 12 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(boolean IsChecked) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // value.
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock; a setter that runs during execution sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once, outside the lock, and used for this pass only.
        java.lang.String title = mTitle;
        boolean isChecked = mIsChecked;

        // 0x6 covers isChecked and invalidate-all. For example, after only setIsChecked the mask
        // is 0x2, so this runs, while 0x2 & 0x5 is 0 and the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSelect, isChecked);
        }
        // 0x5 covers title and invalidate-all. After invalidateAll the mask is 0x4, which matches
        // both this check and the one above.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.cbSelect, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
