/*
 * Implements the single-status binding. The constructor fills three slots from the layout's
 * binding tags, clears those tags and marks everything dirty. setStatus and invalidateAll set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings takes and clears the bits,
 * reads the title and value from mStatus, and writes them into tvTitle and tvStatus.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.model.event.Status;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSingleStatusBindingImpl extends ItemSingleStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by ID. The root LinearLayout and both text views are all found
        // through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new Status and 0x2 marks a full rebind. Setting all bits initially
     * guarantees the first pass writes both text views.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSingleStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots read below: the root, the title and the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSingleStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ai.paradox.olivia.custom.TextViewCustomView) bindings[2]
            , (ai.paradox.olivia.custom.TextViewSemiBoldCustomView) bindings[1]
            );
        // The root is kept as mboundView0 only so its binding tag can be cleared. No binding
        // writes to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Requests the first binding pass so the views match mStatus from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1. executeBindings still runs its updates,
                // because its test covers both bits.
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
        // Only variable ID 11 is accepted, and the value must be a Status or the cast throws.
        // Other IDs return false.
        if (11 == variableId) {
            setStatus((Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 11 are notified. The text views are updated only on the rebind
        // requested next.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so changes inside a Status
        // object are not picked up until setStatus is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the setters' lock means a concurrent setStatus sets a new
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvTitle = null;
        java.lang.String tvStatusAndroidStringDescriptionValue = null;
        ai.paradox.olivia.model.event.Status status = mStatus;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null status both strings stay null, so both text views are cleared.
                // Otherwise the title goes to tvTitle and getValue() goes to tvStatus.
                if (status != null) {
                    tvTitle = status.getTitle();
                    tvStatusAndroidStringDescriptionValue = status.getValue();
                }
        }
        // Example: after setStatus the flags are 0x1, and 0x1 & 0x3 is non-zero, so both views are
        // written on that pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusAndroidStringDescriptionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitle);
        }
    }
}
