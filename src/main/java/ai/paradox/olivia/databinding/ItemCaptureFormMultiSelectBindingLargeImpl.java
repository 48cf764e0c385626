/*
 * Binds the large-screen layout of a multi-select question row. It uses the same inputs and
 * dirty-bit scheme as the standard binding, but the error include sits inside an inner
 * LinearLayoutCompat rather than directly under the root container. Setting the item or the error
 * string marks a bit and schedules a rebind. executeBindings snapshots and clears the bits under
 * the lock, then sets the HTML title, the include's message and visibility, and the container
 * tint. The nested error binding is brought up to date at the end of every pass.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.common.binding.BindingAdapter;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormMultiSelectItem;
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
import androidx.recyclerview.widget.RecyclerView;

public class ItemCaptureFormMultiSelectBindingLargeImpl extends ItemCaptureFormMultiSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Five slots; the inner layout in slot 1 is the parent of the item_show_error_message
        // include, whose binding goes to slot 3.
        sIncludes.setIncludes(1, new String[]{"item_show_error_message"}, new int[]{3}, new int[]{R.layout.item_show_error_message});
        sViewsWithIds = new SparseIntArray();
        // The list is found by id into slot 4; the root container is slot 0 and the title is slot
        // 2.
        sViewsWithIds.put(R.id.rvMultiResponseItem, 4);
    }

    @NonNull
    private final LinearLayoutCompat mboundView1;
    /**
     * All bits stay set until the constructor's invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemCaptureFormMultiSelectBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCaptureFormMultiSelectBindingLargeImpl(Object bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the standard layout: include 3, list 4, title 2.
        super(bindingComponent, root, 1,
                (ItemShowErrorMessageBinding) bindings[3],
                (View) bindings[0],
                (RecyclerView) bindings[4],
                (AppCompatTextView) bindings[2]
        );
        setContainedBinding(this.layoutError);
        this.llContainer.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        // Tags on mapped views only served to locate them during mapBindings, so each is cleared
        // once captured.
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls in both 0xa and 0xc, so a full refresh rebinds the title, the error and
            // the tint.
            mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated as well, so it redraws fully.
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
        // Pending work in the included error layout also counts.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 goes to setItem and id 2 to setErrorMessage; other ids return false.
        if (5 == variableId) {
            setItem((CaptureFormMultiSelectItem) variable);
        } else if (2 == variableId) {
            setErrorMessage((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CaptureFormMultiSelectItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 selects the title branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized (this) {
            // Bit 0x4 selects the error, visibility and tint branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include tied to the same lifecycle owner.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutError((ai.paradox.olivia.databinding.ItemShowErrorMessageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutError(ai.paradox.olivia.databinding.ItemShowErrorMessageBinding LayoutError, int fieldId) {
        // Only field 0 of the include is recorded, as bit 0x1, and reported as handled; other
        // field ids return false.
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
        long dirtyFlags;
        synchronized (this) {
            // Snapshot-and-clear under the lock: a setter arriving mid-pass ORs into the cleared
            // value and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaptureFormMultiSelectItem item = mItem;
        // Inputs are read once into locals, so every branch uses the same pair of values.
        java.lang.String errorMessage = mErrorMessage;
        java.lang.String itemQuestionName = null;
        java.lang.Boolean itemQuestionRequired = null;
        CaptureFormQuestion itemQuestion = null;
        boolean errorMessageNotEmpty = false;
        boolean showError = false;
        int containerTint = 0;

        // Runs for an item change or a full refresh; with a null item or question, the title
        // adapter receives a null name and a null required flag.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item.question
                itemQuestion = item.getQuestion();
            }
            if (itemQuestion != null) {
                // read item.question.required
                itemQuestionRequired = itemQuestion.getGetIsRequired();
                // read item.question.name
                itemQuestionName = itemQuestion.getName();
            }
        }
        // null passes this test as not empty because "".equals(null) is false; it is caught by the
        // null check below.
        if ((dirtyFlags & 0xcL) != 0) {
            // compares contents, not references
            errorMessageNotEmpty = !"".equals(errorMessage);
            if (errorMessageNotEmpty) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        // True only for a message that is non-empty (bit 0x80 is set just above) and non-null.
        boolean errorMessageNotNull = (dirtyFlags & 0x80L) != 0 && errorMessage != null;
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: null yields no error, "" yields no error, and "Invalid" shows the error and
            // the error tint.
            if (errorMessageNotEmpty) {
                showError = errorMessageNotNull;
            }
            if (showError) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // Looks the color up through the container: colorErrorItem when the error shows,
            // colorffffff otherwise.
            containerTint = getColorFromResource(this.llContainer, showError ? R.color.colorErrorItem : R.color.colorffffff);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutError.setErrorMessage(errorMessage);
            BindingAdapter.isVisible(this.layoutError.getRoot(), showError);
            // View background tint lists exist from API 21; below that, the container keeps its
            // background unchanged.
            if (getBuildSdkInt() >= 21) {
                ((LinearLayoutCompat) this.llContainer).setBackgroundTintList(Converters.convertColorToColorStateList(containerTint));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The title is rebuilt only for item changes or a full refresh.
            BindingAdapter.setTextToHTML(this.tvTitle, itemQuestionName, itemQuestionRequired);
        }
        // Executes the include's pending bindings after its message was set, in the same pass.
        executeBindingsOn(layoutError);
    }
}
