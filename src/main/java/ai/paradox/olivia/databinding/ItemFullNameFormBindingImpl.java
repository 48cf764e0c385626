/*
 * Turns the item and errorMessage variables into view state for the full-name form row. Each
 * setter stores its value, marks a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose inputs
 * changed. The included error layout is bound as a child: it is invalidated, given the lifecycle
 * owner and executed along with this binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFullNameFormBindingImpl extends ItemFullNameFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Slot 0, the root, includes item_show_error_message, whose binding
        // goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_show_error_message"},
            new int[] {5},
            new int[] {R.layout.item_show_error_message});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ItemFullNameFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indexed as set up in the static block, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFullNameFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only layoutError is observed, under local field id 0. Slots
        // map as 1 title, 2 full name, 3 middle name, 4 last name, 5 error layout; etValue gets
        // null.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) null
            , (ai.paradox.olivia.databinding.ItemShowErrorMessageBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, now that they are captured.
        this.edtFullName.setTag(null);
        this.edtLastName.setTag(null);
        this.edtMiddleName.setTag(null);
        setContainedBinding(this.layoutError);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on root so later lookups on the same view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR keeps only bit 3. That bit matches both 0xa and 0xc in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so its views refresh in the same pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: item, 2: errorMessage
        if (5 == variableId) {
            setItem((ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormFullNameItem) variable);
        }
        else if (2 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else {
            // Unknown ids return false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormFullNameItem Item) {
        // The field is written before the flag, so the next executeBindings reads the new item.
        this.mItem = Item;
        synchronized(this) {
            // For flags 0x2, 0x2 & 0xa is 0x2 but 0x2 & 0xc is 0, so an item change refreshes only
            // the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            // Bit 2 lies inside 0xc but not 0xa, so a message change refreshes the backgrounds,
            // tint and error layout, not the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, layoutError, is the only tracked field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((ai.paradox.olivia.databinding.ItemShowErrorMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(ai.paradox.olivia.databinding.ItemShowErrorMessageBinding LayoutError, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            // Only a whole-object change (fieldId 0) marks bit 0 and returns true. A
            // single-property change returns false, so no rebind is requested.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQuestionName = null;
        java.lang.String errorMessage = mErrorMessage;
        android.graphics.drawable.Drawable drawableGetDrawableEdtFullNameContextRBgFcfcfcBorderRed12EdtFullNameContextRBgFcfcfcBorderDadce012 = null;
        android.graphics.drawable.Drawable drawableGetDrawableEdtLastNameContextRBgFcfcfcBorderRed12EdtLastNameContextRBgFcfcfcBorderDadce012 = null;
        android.graphics.drawable.Drawable drawableGetDrawableEdtMiddleNameContextRBgFcfcfcBorderRed12EdtMiddleNameContextRBgFcfcfcBorderDadce012 = null;
        ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormFullNameItem item = mItem;
        java.lang.Boolean questionIsRequired = null;
        boolean errorMessageNotBlankAndErrorMessageNotNull = false;
        int colorFromResourceRootLayoutErrorMessageBlankErrorItemRColorffffff = 0;
        ai.paradox.olivia.model.captureform.CaptureFormQuestion itemQuestion = null;
        boolean errorMessageNotBlank = false;

        // Runs for an item change or a full rebind. The question's name and required flag stay
        // null when item or its question is null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.question
                    itemQuestion = item.getQuestion();
                }


                if (itemQuestion != null) {
                    // read item.question.isRequired()
                    questionIsRequired = itemQuestion.getGetIsRequired();
                    // read item.question.name
                    itemQuestionName = itemQuestion.getName();
                }
        }
        // Runs for a message change or a full rebind; computes the error state and every value it
        // selects.
        if ((dirtyFlags & 0xcL) != 0) {



                // read errorMessage != ""
                errorMessageNotBlank = !"".equals(errorMessage);
            if((dirtyFlags & 0xcL) != 0) {
                if(errorMessageNotBlank) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read errorMessage != "" && errorMessage != null
            errorMessageNotBlankAndErrorMessageNotNull = errorMessageNotBlank && (errorMessage != null);
            // The combined flag is true only for a non-null, non-empty message. !"".equals(null)
            // is itself true, so the null test is what makes a null message count as no error,
            // just like "".
            if((dirtyFlags & 0xcL) != 0) {
                if(errorMessageNotBlankAndErrorMessageNotNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(errorMessageNotBlankAndErrorMessageNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read errorMessage != "" && errorMessage != null ? R.drawable.bg_fcfcfc_border_red_12 : R.drawable.bg_fcfcfc_border_dadce0_12
                drawableGetDrawableEdtFullNameContextRBgFcfcfcBorderRed12EdtFullNameContextRBgFcfcfcBorderDadce012 = errorMessageNotBlankAndErrorMessageNotNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(edtFullName.getContext(), R.drawable.bg_fcfcfc_border_red_12) : androidx.appcompat.content.res.AppCompatResources.getDrawable(edtFullName.getContext(), R.drawable.bg_fcfcfc_border_dadce0_12);

                // read errorMessage != "" && errorMessage != null ? R.drawable.bg_fcfcfc_border_red_12 : R.drawable.bg_fcfcfc_border_dadce0_12
                drawableGetDrawableEdtLastNameContextRBgFcfcfcBorderRed12EdtLastNameContextRBgFcfcfcBorderDadce012 = errorMessageNotBlankAndErrorMessageNotNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(edtLastName.getContext(), R.drawable.bg_fcfcfc_border_red_12) : androidx.appcompat.content.res.AppCompatResources.getDrawable(edtLastName.getContext(), R.drawable.bg_fcfcfc_border_dadce0_12);

                // read errorMessage != "" && errorMessage != null ? R.drawable.bg_fcfcfc_border_red_12 : R.drawable.bg_fcfcfc_border_dadce0_12
                drawableGetDrawableEdtMiddleNameContextRBgFcfcfcBorderRed12EdtMiddleNameContextRBgFcfcfcBorderDadce012 = errorMessageNotBlankAndErrorMessageNotNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(edtMiddleName.getContext(), R.drawable.bg_fcfcfc_border_red_12) : androidx.appcompat.content.res.AppCompatResources.getDrawable(edtMiddleName.getContext(), R.drawable.bg_fcfcfc_border_dadce0_12);

                // read errorMessage != "" && errorMessage != null ? R.color.colorErrorItem : R.color.colorffffff
                colorFromResourceRootLayoutErrorMessageBlankErrorItemRColorffffff = errorMessageNotBlankAndErrorMessageNotNull ? getColorFromResource(rootLayout, R.color.colorErrorItem) : getColorFromResource(rootLayout, R.color.colorffffff);
        }
        // Each edit text's background was loaded with its own context through AppCompatResources:
        // one drawable for the error state and another otherwise. The root's color was chosen the
        // same way.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.edtFullName, drawableGetDrawableEdtFullNameContextRBgFcfcfcBorderRed12EdtFullNameContextRBgFcfcfcBorderDadce012);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.edtLastName, drawableGetDrawableEdtLastNameContextRBgFcfcfcBorderRed12EdtLastNameContextRBgFcfcfcBorderDadce012);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.edtMiddleName, drawableGetDrawableEdtMiddleNameContextRBgFcfcfcBorderRed12EdtMiddleNameContextRBgFcfcfcBorderDadce012);
            // The included binding gets the raw message, null included. Its root's visibility
            // follows the combined flag through BindingAdapter.isVisible.
            this.layoutError.setErrorMessage(errorMessage);
            ai.paradox.olivia.common.binding.BindingAdapter.isVisible(this.layoutError.getRoot(), errorMessageNotBlankAndErrorMessageNotNull);
            // setBackgroundTintList exists only from API 21, so below that the root tint does not
            // follow the error state.
            if(getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorFromResourceRootLayoutErrorMessageBlankErrorItemRColorffffff));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // BindingAdapter.setTextToHTML receives the name and the required flag, either of
            // which may be null.
            ai.paradox.olivia.common.binding.BindingAdapter.setTextToHTML(this.tvTitle, itemQuestionName, questionIsRequired);
        }
        // Runs the included binding's pending work after its message was set above, so both
        // layouts update in one pass. This call runs on every pass, whatever the flags.
        executeBindingsOn(layoutError);
    }
    // bit 0: layoutError, bit 1: item, bit 2: errorMessage, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
