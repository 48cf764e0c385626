/*
 * Implements the text-area binding by recording which inputs changed in a bit mask and updating
 * only the matching views on the next rebind. setItem and setErrorMessage store their value, set
 * their dirty bit and request a rebind. Changes inside the included error layout arrive through
 * onFieldChange. executeBindings takes and clears the mask under the lock, works out the title and
 * the error styling from the item and the message, and applies them. It then runs the included
 * binding. invalidateAll sets the full-refresh bit, so the next pass rewrites every view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.common.binding.BindingAdapter;
import ai.paradox.olivia.custom.MarkedEditTextDefaultFontView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormTextAreaItem;
import ai.paradox.olivia.model.captureform.CaptureFormQuestion;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class ItemCaptureFormTextAreaBindingImpl extends ItemCaptureFormTextAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. Slot 0, the root, contains the item_show_error_message include,
        // whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_show_error_message"},
            new int[] {3},
            new int[] {R.layout.item_show_error_message});
        sViewsWithIds = new SparseIntArray();
        // tvErrorMessage is found by id and stored in slot 4. The constructor reads the container
        // from slot 0, the title from slot 1 and the input from slot 2.
        sViewsWithIds.put(R.id.tvErrorMessage, 4);
    }
    /**
     * Bits: 0x1 means the included error layout changed, 0x2 item, 0x4 errorMessage, 0x8 full
     * refresh. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemCaptureFormTextAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCaptureFormTextAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches the single included binding,
        // which onFieldChange watches as field 0.
        super(bindingComponent, root, 1
            , (MarkedEditTextDefaultFontView) bindings[2]
            , (ItemShowErrorMessageBinding) bindings[3]
            , (View) bindings[0]
            , (TextViewCustomView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views. tvErrorMessage was located by
        // id, so its tag is left alone.
        this.etMultiValue.setTag(null);
        // Registers the include so that its property changes reach onFieldChange as local field 0.
        setContainedBinding(this.layoutError);
        this.llContainer.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: both executeBindings masks contain 0x8, so a
                // full refresh covers the narrower bits.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding still has flags set or the included one has
            // pending work.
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
        // Unknown ids return false and leave the state unchanged.
        boolean variableSet = true;
        // 5: item, 2: errorMessage
        if (5 == variableId) {
            setItem((CaptureFormTextAreaItem) variable);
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
    public void setItem(@Nullable CaptureFormTextAreaItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock guards only the mask; executeBindings reads mItem after it has cleared the
            // mask under the same monitor.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that item changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both bindings follow the same lifecycle owner.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, the included error layout, is the only observed field; any other
                // id reports no change.
                return onChangeLayoutError((ItemShowErrorMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(ItemShowErrorMessageBinding LayoutError, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in neither executeBindings mask, so the rebind this triggers only
                    // re-runs the include.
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
            // Read and clear the mask under the lock, so setter calls made during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaptureFormTextAreaItem item = mItem;
        String errorMessage = mErrorMessage;
        String itemQuestionName = null;
        Boolean itemQuestionIsRequired = null;
        CaptureFormQuestion itemQuestion = null;
        boolean errorMessageIsNotEmpty = false;
        boolean showError = false;
        Drawable etMultiValueAndroidBackgroundRes12BgFcfcfcBorderRed12etMultiValueAndroidBackgroundRes12BgFcfcfcBorderDadce012 = null;
        int colorItemsColorffffffColorItemsColorErrorItemVal = 0;

        // 0xa is item (0x2) or full refresh (0x8). A null item or question leaves the name and the
        // required flag null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.question
                    itemQuestion = item.getQuestion();
                }

                if (itemQuestion != null) {
                    // read item.question.isRequired
                    itemQuestionIsRequired = itemQuestion.getGetIsRequired();
                    // read item.question.name
                    itemQuestionName = itemQuestion.getName();
                }
        }
        // 0xc is errorMessage (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // content comparison against the empty literal
                errorMessageIsNotEmpty = !"".equals(errorMessage);
            if((dirtyFlags & 0xcL) != 0) {
                if(errorMessageIsNotEmpty) {
                        // 0x200 records the non-empty branch and gates the null check below; these
                        // extra bits exist only in the local copy.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Worked cases: null passes the emptiness test but fails here, so there is no
                // error. "" skips this check and ends false. "Required" gives showError true.
                if ((dirtyFlags & 0x200L) != 0) {
                        showError = errorMessage != null;
                }

                // error is shown only for a non-null message other than ""
                showError = errorMessageIsNotEmpty ? showError : false;
            if((dirtyFlags & 0xcL) != 0) {
                if(showError) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // Uses the red-border resource when there is an error and the normal border
                // resource otherwise, resolved with etMultiValue's context.
                etMultiValueAndroidBackgroundRes12BgFcfcfcBorderRed12etMultiValueAndroidBackgroundRes12BgFcfcfcBorderDadce012 = AppCompatResources.getDrawable(etMultiValue.getContext(), showError ? R.drawable.bg_fcfcfc_border_red_12 : R.drawable.bg_fcfcfc_border_dadce0_12);

                // The container tint is colorErrorItem when there is an error and colorffffff
                // otherwise, resolved against llContainer.
                colorItemsColorffffffColorItemsColorErrorItemVal = ((showError) ? (getColorFromResource(llContainer, R.color.colorErrorItem)) : (getColorFromResource(llContainer, R.color.colorffffff)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setBackground(this.etMultiValue, etMultiValueAndroidBackgroundRes12BgFcfcfcBorderRed12etMultiValueAndroidBackgroundRes12BgFcfcfcBorderDadce012);
            // The include always receives the raw message, even when it is hidden, so its text
            // tracks errorMessage, null included.
            this.layoutError.setErrorMessage(errorMessage);
            // The whole included layout is shown or hidden by showError, through the app's
            // isVisible adapter.
            BindingAdapter.isVisible(this.layoutError.getRoot(), showError);
            // setBackgroundTintList is only available from API 21, so devices below that keep the
            // untinted background; the cast relies on the root being a LinearLayout.
            if (getBuildSdkInt() >= 21) {

                ((LinearLayout) llContainer).setBackgroundTintList(Converters.convertColorToColorStateList(colorItemsColorffffffColorItemsColorErrorItemVal));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The app's setTextToHTML adapter renders the title and the required marker; it runs
            // only on item or full-refresh changes.
            BindingAdapter.setTextToHTML(this.tvTitle, itemQuestionName, itemQuestionIsRequired);
        }
        // Runs last, after the include's message has been set above, so the include applies this
        // pass's message.
        executeBindingsOn(layoutError);
    }
}
