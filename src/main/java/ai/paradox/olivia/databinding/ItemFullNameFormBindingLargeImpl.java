/*
 * Binds a full-name capture form row whose title, three name fields and included error layout
 * follow two variables: a question item and an error message string. Setters store a value, set a
 * bit in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * under the object's lock, then updates only the views tied to the bits that were set. Bit 0x1 is
 * the included error layout, 0x2 the item, 0x4 errorMessage and 0x8 everything, so mask 0xa means
 * item-or-all and 0xc means message-or-all. The included error binding shares this binding's
 * invalidation, pending-work checks and lifecycle owner.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.common.binding.BindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemFullNameFormBindingLargeImpl extends ItemFullNameFormBinding {

    /**
     * Layouts merged in through include, keyed by the binding slot of the view that holds them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their binding slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The view in slot 1 includes item_show_error_message, whose binding goes into slot 6; the
        // table is sized for the 8 slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"item_show_error_message"}, new int[]{6}, new int[]{ai.paradox.olivia.R.layout.item_show_error_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // etValue gets slot 7 only because it has an id; it reaches the base class as the
        // LinearLayoutCompat argument.
        sViewsWithIds.put(ai.paradox.olivia.R.id.etValue, 7);
    }

    /**
     * Slot 0, the row root; its background tint switches between the error and normal colours in
     * executeBindings.
     */
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * Slot 1, the container that holds the included error layout.
     */
    @NonNull
    private final LinearLayoutCompat mboundView1;

    public ItemFullNameFormBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 8-element array using the slots from sIncludes,
        // sViewsWithIds and the layout's tagged views; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemFullNameFormBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only layoutError, which onFieldChange
        // sees as local field 0. Slot order differs from argument order: full name is 3, middle
        // name 4, last name 5.
        super(bindingComponent, root, 1,
                (androidx.appcompat.widget.AppCompatEditText) bindings[3],
                (androidx.appcompat.widget.AppCompatEditText) bindings[5],
                (androidx.appcompat.widget.AppCompatEditText) bindings[4],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[7],
                (ItemShowErrorMessageBinding) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Resets the tags that marked these views in the layout, so their tag slot is free for
        // other use.
        this.edtFullName.setTag(null);
        this.edtLastName.setTag(null);
        this.edtMiddleName.setTag(null);
        // Makes this binding the include's container, so the include is rebound from here rather
        // than on its own.
        setContainedBinding(this.layoutError);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on root so it can be fetched from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it no view would show the item or the error until
        // a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone already falls inside both masks that executeBindings
        // checks.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, because its error text is part of this row.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks the include, so pending
        // work in either one counts.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stays true for id 5 or 2; any other id returns false, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        // 5: item, 2: errorMessage
        if (5 == variableId) {
            // A value of the wrong type fails this cast with ClassCastException.
            setItem((ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormFullNameItem) variable);
        } else if (2 == variableId) {
            setErrorMessage((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormFullNameItem Item) {
        // The item is stored before bit 0x2 is set, so the rebind requested below reads the new
        // value; notifyPropertyChanged(5) alerts anyone observing the item property.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        // Same pattern as setItem, using bit 0x4 and property id 2.
        this.mErrorMessage = ErrorMessage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so LiveData in both this layout and the include follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included error binding, is observed; every other id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutError((ai.paradox.olivia.databinding.ItemShowErrorMessageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutError(ai.paradox.olivia.databinding.ItemShowErrorMessageBinding LayoutError, int fieldId) {
        // fieldId 0 is the catch-all property id. It sets bit 0x1, so hasPendingBindings reports
        // work, and returns true to accept the change; other ids are ignored.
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
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false, 0 or empty so that a skipped branch leaves neutral values;
        // each value is applied to views only under the same mask that computed it.
        java.lang.Boolean itemQuestionRequired = null;
        ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormFullNameItem item = mItem;
        java.lang.String itemQuestionName = null;
        java.lang.String errorMessage = mErrorMessage;
        // Holds the empty string that errorMessage is compared against below.
        java.lang.String itemQuestionNameJavaLangObjectNull = "";
        boolean errorMessageJavaLangObjectNull = false;
        boolean errorMessageJavaLangObjectNullItemQuestionRequired = false;
        ai.paradox.olivia.model.captureform.CaptureFormQuestion itemQuestion = null;
        boolean errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNull = false;
        int errorMessageJavaLangObjectNullItemQuestionRequiredColorColorErrorItemColorColorffffff = 0;
        Drawable errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNullBgFcfcfcBorderRed12BgFcfcfcBorderDadce0_12FullName = null;
        Drawable errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNullBgFcfcfcBorderRed12BgFcfcfcBorderDadce0_12LastName = null;
        Drawable errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNullBgFcfcfcBorderRed12BgFcfcfcBorderDadce0_12MiddleName = null;

        // Runs when the item changed or everything is invalid; a null item or a null question
        // leaves the title name and required flag null.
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
        // Calling equals on the empty string keeps a null errorMessage from throwing: null yields
        // true here, and the null check two statements later removes that case.
        if ((dirtyFlags & 0xcL) != 0) {



                // read errorMessage != ""
                errorMessageJavaLangObjectNull = !itemQuestionNameJavaLangObjectNull.equals(errorMessage);
            if((dirtyFlags & 0xcL) != 0) {
                if(errorMessageJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

            // read errorMessage != ""? true : false
        errorMessageJavaLangObjectNullItemQuestionRequired = (errorMessageJavaLangObjectNull) ? (true) : false;
            // read (errorMessage != "")&&(errorMessage != null)
        errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNull = (errorMessageJavaLangObjectNullItemQuestionRequired) && ((errorMessage) != (null));
        // The combined flag just above is true only for a non-null, non-empty message: null gives
        // true && false, which is false; "" gives false; "Name required" gives true. When only the
        // item changed the flag stays false, but nothing in this block runs without 0xc.
        if ((dirtyFlags & 0xcL) != 0) {
            if(errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
                if((dirtyFlags & 0xcL) != 0) {
                    if(errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

            // read (errorMessage != "")&&(errorMessage != null) ? @color/colorErrorItem : @color/colorffffff
            errorMessageJavaLangObjectNullItemQuestionRequiredColorColorErrorItemColorColorffffff = (errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNull) ? (getColorFromResource(mboundView0, ai.paradox.olivia.R.color.colorErrorItem)) : (getColorFromResource(mboundView0, ai.paradox.olivia.R.color.colorffffff));
            // read (errorMessage != "")&&(errorMessage != null) ? @drawable/bg_fcfcfc_border_red_12 : @drawable/bg_fcfcfc_border_dadce0_12
            errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNullBgFcfcfcBorderRed12BgFcfcfcBorderDadce0_12FullName = (errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNull) ? (AppCompatResources.getDrawable(edtFullName.getContext(), R.drawable.bg_fcfcfc_border_red_12)) : (AppCompatResources.getDrawable(edtFullName.getContext(), R.drawable.bg_fcfcfc_border_dadce0_12));
            // read (errorMessage != "")&&(errorMessage != null) ? @drawable/bg_fcfcfc_border_red_12 : @drawable/bg_fcfcfc_border_dadce0_12
            errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNullBgFcfcfcBorderRed12BgFcfcfcBorderDadce0_12LastName = (errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNull) ? (AppCompatResources.getDrawable(edtLastName.getContext(), R.drawable.bg_fcfcfc_border_red_12)) : (AppCompatResources.getDrawable(edtLastName.getContext(), R.drawable.bg_fcfcfc_border_dadce0_12));
            // read (errorMessage != "")&&(errorMessage != null) ? @drawable/bg_fcfcfc_border_red_12 : @drawable/bg_fcfcfc_border_dadce0_12
            errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNullBgFcfcfcBorderRed12BgFcfcfcBorderDadce0_12MiddleName = (errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNull) ? (AppCompatResources.getDrawable(edtMiddleName.getContext(), R.drawable.bg_fcfcfc_border_red_12)) : (AppCompatResources.getDrawable(edtMiddleName.getContext(), R.drawable.bg_fcfcfc_border_dadce0_12));
        }
        // A true flag gives each name field the bg_fcfcfc_border_red_12 background, shows the
        // error layout and tints the root with colorErrorItem. A false flag restores the other
        // border, hides the layout and tints the root with colorffffff.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setBackground(this.edtFullName, errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNullBgFcfcfcBorderRed12BgFcfcfcBorderDadce0_12FullName);
            ViewBindingAdapter.setBackground(this.edtLastName, errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNullBgFcfcfcBorderRed12BgFcfcfcBorderDadce0_12LastName);
            ViewBindingAdapter.setBackground(this.edtMiddleName, errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNullBgFcfcfcBorderRed12BgFcfcfcBorderDadce0_12MiddleName);
            // The message is handed over even when it is null or empty; the include shows it when
            // its bindings run at the end of this method.
            this.layoutError.setErrorMessage(errorMessage);
            BindingAdapter.isVisible(this.layoutError.getRoot(), errorMessageJavaLangObjectNullItemQuestionRequiredErrorMessageJavaLangObjectNull);
            // setBackgroundTintList exists on View only from API 21, so on older devices the root
            // keeps its untinted background.
            if(getBuildSdkInt() >= 21) {

                this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(errorMessageJavaLangObjectNullItemQuestionRequiredColorColorErrorItemColorColorffffff));
            }
        }
        // The title receives the question name and its required flag, either of which may be null
        // when the item or question is absent.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapter.setTextToHTML(this.tvTitle, itemQuestionName, itemQuestionRequired);
        }
        // Runs the include's pending bindings in this same pass, so the error text set above
        // appears together with this layout's changes.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
