/*
 * Renders a capture-form header item. Its image URL goes to ivHeader through a rounded-image
 * adapter, and its title goes to tvDescription, with a null title shown as empty text. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits under the lock and refreshes both views when either bit is set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.common.binding.BindingAdapter;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormHeaderItem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCaptureFormHeaderBindingImpl extends ItemCaptureFormHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full refresh. The value -1 marks everything
     * dirty until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCaptureFormHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCaptureFormHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // There are zero local fields: nothing inside the item is observed, so only setItem or
        // invalidateAll triggers a rebind.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
        );
        this.ivHeader.setTag(null);
        this.llContainer.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setItem((CaptureFormHeaderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CaptureFormHeaderItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observed fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaptureFormHeaderItem item = mItem;

        String itemTitle = null;
        String itemImageUrl = null;
        boolean itemTitleEmpty = false;
        String tvDescriptionText = null;

        // The mask 0x3 covers both the item bit and the refresh bit. A null item leaves both the
        // URL and the title null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
                // read item.title
                itemTitle = item.getTitle();
            }


            // read item.title == null
            itemTitleEmpty = (itemTitle) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemTitleEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // A null title becomes "", so setText clears the view instead of receiving null. A title
        // such as "Welcome" passes through unchanged.
        if ((0x3L & dirtyFlags) != 0) {

            // read item.title == null ? "" : item.title
            tvDescriptionText = ((itemTitleEmpty) ? ("") : (itemTitle));
        }
        if ((0x3L & dirtyFlags) != 0) {
            // The corner size comes from the dp_20 dimension, which getDimension returns in
            // pixels. The two float literals go to the adapter as they are.
            BindingAdapter.roundedImage(this.ivHeader, itemImageUrl, this.ivHeader.getResources().getDimension(R.dimen.dp_20), 3610F, 1010F, true);
            TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionText);
        }
    }
}
