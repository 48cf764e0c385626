/*
 * Implements the radio-button binding, whose only bound view is the root RadioButtonCustomView, on
 * which both the title and the checked state are shown. Each setter stores its value, sets a dirty
 * bit under this object's lock, notifies property observers and requests a rebind. executeBindings
 * later takes and clears the bits and writes only what changed. Bit 0x4 marks a full refresh, set
 * by invalidateAll, so the first pass after construction writes both values.
 */
package ai.paradox.olivia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRadioButtonSimpleBindingImpl extends ItemRadioButtonSimpleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null because the layout has no included layouts and no other views with ids to map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ai.paradox.olivia.custom.RadioButtonCustomView mboundView0;

    public ItemRadioButtonSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 1 collects only the root view, which the private constructor
        // reads as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRadioButtonSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable fields are watched and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ai.paradox.olivia.custom.RadioButtonCustomView) bindings[0];
        // The tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pushes the initial title and checked state to
        // the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending title or checked bits are replaced by the
                // refresh bit, which already covers both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means values have not yet reached the view; there are no child bindings
            // to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is routed to the title and 4 to the checked flag, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false so the caller knows this layout lacks
        // that variable.
        if (12 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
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
            // Bit 0x1 marks the title as changed; the view is updated only when executeBindings
            // runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 12 before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Bit 0x2 marks the checked state as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local fields there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next rebind instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        boolean IsChecked = mIsChecked;
        // The mask 0x6 is the checked bit plus the refresh bit; after only setIsChecked, flags are
        // 0x2, so 0x2 & 0x6 is nonzero and checked is written, while 0x2 & 0x5 is 0 and the text
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, IsChecked);
        }
        // The mask 0x5 is the title bit plus the refresh bit; after invalidateAll, 0x4 matches
        // both masks, so the text and the checked state are both written.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): null
    flag mapping end*/
}
