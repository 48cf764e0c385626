/*
 * Binds a capture-form radio-group row to a CaptureFormRadioItem and an error string, in the
 * layout variant that wraps the content in an extra llContent container. The setters store a
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, then updates only the views whose inputs changed. The question's name and required
 * flag drive the title, and the error string drives the nested error layout's message, its
 * visibility and the outer container's tint. The nested ItemShowErrorMessageBinding is a contained
 * child, so invalidation, the lifecycle owner and pending-binding checks are passed on to it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormRadioItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCaptureFormRadioGroupBindingLargeImpl extends ItemCaptureFormRadioGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots are mapped; slot 1 (llContent) hosts the included error-message layout,
        // whose binding object lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"item_show_error_message"},
            new int[] {3},
            new int[] {R.layout.item_show_error_message});
        // rgValues carries no binding expressions, so it is found by its id and stored in slot 4
        // instead of being found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rgValues, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat llContainer;
    /**
     * Slot 1 is kept only so its binding tag can be cleared; it receives no bound values.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat llContent;

    /**
     * Walks the inflated tree with the include and id tables to fill a five-element slot array,
     * then passes that array to the private constructor.
     */
    public ItemCaptureFormRadioGroupBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCaptureFormRadioGroupBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for layoutError, which onFieldChange
        // handles. Slot 2 is the title, slot 4 the radio group and slot 3 the included error
        // binding.
        super(bindingComponent, root, 1
            , (ai.paradox.olivia.databinding.ItemShowErrorMessageBinding) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Registers the included binding as a child so that its own binding work follows this one.
        setContainedBinding(this.layoutError);
        this.llContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags that mapBindings used to locate views, so these markers stay out of
        // later lookups on the same tree.
        this.llContainer.setTag(null);
        this.llContent = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.llContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means a full refresh and is part of every group mask checked later (0xa and
                // 0xc), so this single bit replaces all others.
                mDirtyFlags = 0x8L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or if the child binding still has work of its
        // own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the item and id 2 the error message; any other id returns false to
        // signal it was not handled.
        if (5 == variableId) {
            setItem((CaptureFormRadioItem) variable);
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
    public void setItem(@Nullable CaptureFormRadioItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 marks the item, which gates only the title update (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            // 0x4 marks the error message, which gates the error layout and the tint (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, layoutError, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((ai.paradox.olivia.databinding.ItemShowErrorMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(ai.paradox.olivia.databinding.ItemShowErrorMessageBinding LayoutError, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole child object changed. It sets 0x1, which no update mask
            // here tests, so it only makes hasPendingBindings report work.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a setter called during binding
            // marks a fresh pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the item or its question is null, and it is passed boxed to
        // setTextToHTML.
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxItemPlaceholderRequired = null;
        ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormRadioItem item = mItem;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemQuestionName = null;
        ai.paradox.olivia.model.captureform.CaptureFormQuestion itemQuestion = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxErrorMessage = false;
        int androidxDatabindingViewDataBindingSafeUnboxErrorMessageLlContainerAndroidColorColorErrorItemLlContainerAndroidColorColorFFFFFF = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxErrorMessage1 = false;
        boolean errorMessageNotEmpty = false;

        // 0xa means the item changed (0x2) or a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.question
                    itemQuestion = item.getQuestion();
                }


                if (itemQuestion != null) {
                    // read item.question.name, item.question.isRequired()
                    androidxDatabindingViewDataBindingSafeUnboxItemPlaceholderRequired = itemQuestion.getGetIsRequired();
                    androidxDatabindingViewDataBindingSafeUnboxItemQuestionName = itemQuestion.getName();
                }
        }
        // 0xc means the error message changed (0x4) or a full refresh. "".equals(null) is false,
        // so a null message counts as not empty in the test below.
        if ((dirtyFlags & 0xcL) != 0) {



                // read errorMessage != ""
                errorMessageNotEmpty = (!"".equals(errorMessage)) ? true : false;
            if((dirtyFlags & 0xcL) != 0) {
                // Bits 0x80 and 0x40 exist only in the local copy and record which branch was
                // taken; 0x80 enables the null check that follows.
                if(errorMessageNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // True only for a non-null, non-empty message. Example: null gives notEmpty true and sets
        // 0x80, but errorMessage != null is false, so the result is false; "" sets only 0x40, so
        // the result is false.
        androidxDatabindingViewDataBindingSafeUnboxErrorMessage = ((dirtyFlags & 0x80L) != 0) && (errorMessage != null);

        if ((dirtyFlags & 0xcL) != 0) {


                // the error is shown only for a non-null errorMessage other than ""
                androidxDatabindingViewDataBindingSafeUnboxErrorMessage1 = errorMessageNotEmpty ? androidxDatabindingViewDataBindingSafeUnboxErrorMessage : false;
            // 0x20 and 0x10 record whether the error is shown.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (androidxDatabindingViewDataBindingSafeUnboxErrorMessage1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }


                // error shown ? R.color.colorErrorItem : R.color.colorffffff
                androidxDatabindingViewDataBindingSafeUnboxErrorMessageLlContainerAndroidColorColorErrorItemLlContainerAndroidColorColorFFFFFF = androidxDatabindingViewDataBindingSafeUnboxErrorMessage1 ? getColorFromResource(llContainer, R.color.colorErrorItem) : getColorFromResource(llContainer, R.color.colorffffff);
        }
        // Pushes the raw message into the child, shows or hides the child's root, and tints the
        // outer container.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutError.setErrorMessage(errorMessage);
            ai.paradox.olivia.common.binding.BindingAdapter.isVisible(this.layoutError.getRoot(), androidxDatabindingViewDataBindingSafeUnboxErrorMessage1);
            // setBackgroundTintList needs API 21, so older builds keep the default background.
            if (getBuildSdkInt() >= 21) {
                 this.llContainer.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxErrorMessageLlContainerAndroidColorColorErrorItemLlContainerAndroidColorColorFFFFFF));
            }
        }
        // The title is redrawn only when the item or a full refresh is pending.
        if ((dirtyFlags & 0xaL) != 0) {

            ai.paradox.olivia.common.binding.BindingAdapter.setTextToHTML(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxItemQuestionName, androidxDatabindingViewDataBindingSafeUnboxItemPlaceholderRequired);
        }
        // Runs the child's pending bindings now, after its message was set, so both update in the
        // same pass.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
