/*
 * Binds the single-letter capture-form row in the layout variant that has an inner llContent
 * container and no tvErrorMessage view. The setters store the item or the error string, set a
 * dirty bit and request a rebind. executeBindings snapshots and clears those bits, updates the
 * title from the item's question, and updates the edit box border, the error layout and the
 * container tint from the error string. Every error-driven view depends only on the binding's own
 * errorMessage; the item feeds only the title. The included ItemShowErrorMessageBinding is a
 * contained child that receives invalidation, lifecycle and pending checks.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormSingleLetterItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCaptureFormSingleLetterBindingLargeImpl extends ItemCaptureFormSingleLetterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (llContent) hosts the include, whose binding lands in slot 4; the id table is
        // null, so no view is found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"item_show_error_message"},
            new int[] {4},
            new int[] {R.layout.item_show_error_message});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat llContent;

    /**
     * Fills a five-element slot array from the inflated tree and passes it to the private
     * constructor.
     */
    public ItemCaptureFormSingleLetterBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCaptureFormSingleLetterBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvErrorMessage is passed as null because this layout has no such view, so code that
        // reads the base field must allow null here. Slots are 0 container, 1 llContent, 2 title,
        // 3 edit box and 4 error child.
        super(bindingComponent, root, 1
            , (ai.paradox.olivia.custom.MarkedEditTextDefaultFontView) bindings[3]
            , (ai.paradox.olivia.databinding.ItemShowErrorMessageBinding) bindings[4]
            , (android.view.View) bindings[0]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.etValue.setTag(null);
        setContainedBinding(this.layoutError);
        // Clears the marker tags used to locate views during mapping.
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
                // 0x8 is part of both group masks (0xa and 0xc), so it alone forces a full pass.
                mDirtyFlags = 0x8L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if a local bit is set or if the child still has bindings to run.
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
        // Variable id 5 is the item and id 2 the error message; other ids return false.
        if (5 == variableId) {
            setItem((CaptureFormSingleLetterItem) variable);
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
    public void setItem(@Nullable CaptureFormSingleLetterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 gates only the title (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            // 0x4 gates the border, the error layout and the tint (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes with the same lifecycle owner.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((ai.paradox.olivia.databinding.ItemShowErrorMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(ai.paradox.olivia.databinding.ItemShowErrorMessageBinding LayoutError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 is in neither update mask, so a child change only makes
                        // hasPendingBindings return true.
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
            // Snapshots and clears the bits under the lock, so a setter called mid-pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxItemPlaceholderRequired = false;
        ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormSingleLetterItem item = mItem;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemQuestionName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxErrorMessage = false;
        ai.paradox.olivia.model.captureform.CaptureFormQuestion itemQuestion = null;
        int androidxDatabindingViewDataBindingSafeUnboxErrorMessageLlContainerAndroidColorColorErrorItemLlContainerAndroidColorColorFFFFFF = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxErrorMessage1 = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxErrorMessageAndroidxAppcompatContentResAppCompatResourcesGetDrawableEtValueGetContextAndroidxDatabindingViewDataBindingSafeUnboxErrorMessageBgFcfcfcBorderRed12AndroidxDatabindingViewDataBindingSafeUnboxErrorMessageBgFcfcfcBorderDadce012 = null;
        boolean errorMessageNotEmpty = false;

        // Title inputs; a null item or question leaves the name null and required false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.question
                    itemQuestion = item.getQuestion();
                }


                if (itemQuestion != null) {
                    // read item.question.getIsRequired
                    androidxDatabindingViewDataBindingSafeUnboxItemPlaceholderRequired = itemQuestion.getGetIsRequired();
                    // read item.question.name
                    androidxDatabindingViewDataBindingSafeUnboxItemQuestionName = itemQuestion.getName();
                }
        }
        // A null errorMessage counts as not empty, because "".equals(null) is false.
        if ((dirtyFlags & 0xcL) != 0) {



                // read errorMessage != ""
                errorMessageNotEmpty = (!"".equals(errorMessage)) ? true : false;
            // 0x200 and 0x100 exist only in the local copy; 0x200 enables the null check that
            // follows.
            if((dirtyFlags & 0xcL) != 0) {
                if(errorMessageNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // read errorMessage != null
        androidxDatabindingViewDataBindingSafeUnboxErrorMessage = ((dirtyFlags & 0x200L) != 0) && (errorMessage != null);

        // The error counts as shown only for a non-null, non-empty message. Example: "Required"
        // sets 0x200 and is non-null, so true; null sets 0x200 but fails the null check, so false;
        // "" sets only 0x100, so false.
        if ((dirtyFlags & 0xcL) != 0) {


                androidxDatabindingViewDataBindingSafeUnboxErrorMessage1 = errorMessageNotEmpty ? androidxDatabindingViewDataBindingSafeUnboxErrorMessage : false;
            if ((dirtyFlags & 0xcL) != 0) {

                    if (androidxDatabindingViewDataBindingSafeUnboxErrorMessage1) {
                        // Records both the drawable and color branch bits together, since both
                        // choices follow the same shown flag.
                        dirtyFlags |= 0x20L | 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x10L | 0x40L;
                    }
            }
            // error shown ? R.drawable.bg_fcfcfc_border_red_12 : R.drawable.bg_fcfcfc_border_dadce0_12
            androidxDatabindingViewDataBindingSafeUnboxErrorMessageAndroidxAppcompatContentResAppCompatResourcesGetDrawableEtValueGetContextAndroidxDatabindingViewDataBindingSafeUnboxErrorMessageBgFcfcfcBorderRed12AndroidxDatabindingViewDataBindingSafeUnboxErrorMessageBgFcfcfcBorderDadce012 = androidx.appcompat.content.res.AppCompatResources.getDrawable(etValue.getContext(), androidxDatabindingViewDataBindingSafeUnboxErrorMessage1 ? R.drawable.bg_fcfcfc_border_red_12 : R.drawable.bg_fcfcfc_border_dadce0_12);

                // error shown ? R.color.colorErrorItem : R.color.colorffffff
                androidxDatabindingViewDataBindingSafeUnboxErrorMessageLlContainerAndroidColorColorErrorItemLlContainerAndroidColorColorFFFFFF = androidxDatabindingViewDataBindingSafeUnboxErrorMessage1 ? getColorFromResource(llContainer, R.color.colorErrorItem) : getColorFromResource(llContainer, R.color.colorffffff);
        }
        // Applies the border, the child message, its visibility and the tint in one block, since
        // all of them follow errorMessage.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etValue, androidxDatabindingViewDataBindingSafeUnboxErrorMessageAndroidxAppcompatContentResAppCompatResourcesGetDrawableEtValueGetContextAndroidxDatabindingViewDataBindingSafeUnboxErrorMessageBgFcfcfcBorderRed12AndroidxDatabindingViewDataBindingSafeUnboxErrorMessageBgFcfcfcBorderDadce012);
            this.layoutError.setErrorMessage(errorMessage);
            ai.paradox.olivia.common.binding.BindingAdapter.isVisible(this.layoutError.getRoot(), androidxDatabindingViewDataBindingSafeUnboxErrorMessage1);
            // setBackgroundTintList needs API 21; the cast relies on slot 0 being a
            // LinearLayoutCompat in this layout.
            if (getBuildSdkInt() >= 21) {
                 ((androidx.appcompat.widget.LinearLayoutCompat) this.llContainer).setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxErrorMessageLlContainerAndroidColorColorErrorItemLlContainerAndroidColorColorFFFFFF));
            }
        }
        // The title is rebuilt only when the item changed or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            ai.paradox.olivia.common.binding.BindingAdapter.setTextToHTML(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxItemQuestionName, androidxDatabindingViewDataBindingSafeUnboxItemPlaceholderRequired);
        }
        // Runs the child's pending bindings after its message was set in this pass.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
