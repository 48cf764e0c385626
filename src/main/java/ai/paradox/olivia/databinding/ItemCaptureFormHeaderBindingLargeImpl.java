/*
 * Does the same header rendering as the regular header binding. The item's image URL goes to
 * ivHeader through the rounded-image adapter, and its title goes to tvDescription, with null shown
 * as empty text. setItem and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under the lock and redraws both views when either is
 * set. The only difference from the regular header binding is the pair of float literals passed to
 * the image adapter.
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

public class ItemCaptureFormHeaderBindingLargeImpl extends ItemCaptureFormHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full refresh. The initial -1 leaves every bit
     * set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCaptureFormHeaderBindingLargeImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCaptureFormHeaderBindingLargeImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // The local-field count is 0, so nothing inside the item is observed. Only setItem or
        // invalidateAll starts a rebind.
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
        // Id 5 is the only variable this binding accepts; any other id returns false.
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
        // Returns false because no observed fields are registered.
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

        // The mask 0x3 matches an item change or a full refresh. When the item is null, both the
        // URL and the title stay null.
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
        // A null title is shown as "" so the text view is cleared rather than given null.
        if ((0x3L & dirtyFlags) != 0) {

            // read item.title == null ? "" : item.title
            tvDescriptionText = ((itemTitleEmpty) ? ("") : (itemTitle));
        }
        if ((0x3L & dirtyFlags) != 0) {
            // The corner size is dp_20, converted to pixels by getDimension. The two float
            // literals differ from the regular header binding and go to the adapter unchanged.
            BindingAdapter.roundedImage(this.ivHeader, itemImageUrl, this.ivHeader.getResources().getDimension(R.dimen.dp_20), 11620F, 1880F, true);
            TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionText);
        }
    }
}
