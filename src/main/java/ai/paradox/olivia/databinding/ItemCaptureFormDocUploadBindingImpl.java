/*
 * Binds a document-upload capture-form row. A CaptureFormDocItem supplies the title, the HTML
 * description and the uploaded file name. An error message string drives an included error layout
 * and the container's background tint. Setters and the included layout's change callback OR bits
 * into mDirtyFlags under a lock, and executeBindings snapshots and clears those bits, derives
 * visibility and colours, pushes them to the views, then runs the included binding. Bit 0x2 means
 * the item changed, 0x4 the error message changed, 0x8 a full invalidation, and 0x1 a change
 * reported by layoutError.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.common.binding.BindingAdapter;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormDocItem;
import ai.paradox.olivia.model.captureform.CaptureFormQuestion;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class ItemCaptureFormDocUploadBindingImpl extends ItemCaptureFormDocUploadBinding {

    /**
     * Describes the one included layout: item_show_error_message sits inside the view at index 0,
     * and its binding is stored at index 6 of the 13-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no bound expressions to slots 7 to 12, so mapBindings can find
     * them and hand them to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"item_show_error_message"}, new int[]{6}, new int[]{R.layout.item_show_error_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFileUpload, 7);
        sViewsWithIds.put(R.id.tvFileUpload, 8);
        sViewsWithIds.put(R.id.tvMineTypes, 9);
        sViewsWithIds.put(R.id.ivFileUploaded, 10);
        sViewsWithIds.put(R.id.tvUploadedMineTypes, 11);
        sViewsWithIds.put(R.id.ivDeleted, 12);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll call replaces it with 0x8
     * before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemCaptureFormDocUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy once and fills a 13-element array indexed as in
        // sIncludes and sViewsWithIds. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemCaptureFormDocUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 holds layoutError, which is why
        // onFieldChange only handles localFieldId 0.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[10]
                , (ItemShowErrorMessageBinding) bindings[6]
                , (LinearLayout) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[11]
        );
        setContainedBinding(this.layoutError);
        // Views with bound expressions have their tags cleared, and setRootTag then stores this
        // binding on the root view.
        this.llContainer.setTag(null);
        this.llDocumentUpload.setTag(null);
        this.llDocumentUploaded.setTag(null);
        this.tvDescription.setTag(null);
        this.tvFileUploaded.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 lies in both masks that executeBindings tests
            // (0xa and 0xc), so every derived value is recomputed.
            mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so its own views refresh when executeBindingsOn
        // runs.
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
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is routed to setItem and id 2 to setErrorMessage. Any other id returns false so the
        // caller knows it was not consumed, and a value of the wrong type fails with
        // ClassCastException.
        if (5 == variableId) {
            setItem((CaptureFormDocItem) variable);
        } else if (2 == variableId) {
            setErrorMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(CaptureFormDocItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 makes the item block (mask 0xa) run on the next pass. The rebind is
            // requested rather than done here, so several setters in a row lead to one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized (this) {
            // Bit 0x4 selects only the error block (mask 0xc), leaving the title, description and
            // file views untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so its bindings follow the same lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutError((ItemShowErrorMessageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutError(ItemShowErrorMessageBinding LayoutError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 is tested by neither mask in executeBindings, so this only marks the binding
                // as pending. Returning true tells the base class the change was taken.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter running concurrently either lands in
        // this snapshot or leaves a bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaptureFormDocItem item = mItem;
        String errorMessage = mErrorMessage;
        String itemQuestionBody = null;
        String itemQuestionName = null;
        String itemFileName = null;
        Boolean itemQuestionIsRequired = null;
        boolean itemFileNameNull = false;
        boolean itemFileNameNotNull = false;
        boolean itemQuestionBodyNotNull = false;
        boolean errorMessageNotEmpty = false;
        boolean showError = false;
        boolean showDocumentUpload = true;
        int ItemErrorMessageBorderParamsColorErrorItemColorffffff = 0;

        // 0x2 item, 0x4 errorMessage
        if ((dirtyFlags & 0xaL) != 0) {
            CaptureFormQuestion itemQuestion = null;
            if (item != null) {
                itemFileName = item.getFilename();
                itemQuestion = item.getQuestion();
            }

            // Each null test records a branch bit in the local copy, and later expressions read
            // those bits instead of repeating the test.
            itemFileNameNull = itemFileName == null;
            itemFileNameNotNull = itemFileName != null;
            if (itemFileNameNull) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if (itemFileNameNotNull) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }

            if (itemQuestion != null) {
                itemQuestionIsRequired = itemQuestion.getGetIsRequired();
                itemQuestionBody = itemQuestion.getBody();
                itemQuestionName = itemQuestion.getName();
            }

            itemQuestionBodyNotNull = itemQuestionBody != null;
            if (itemQuestionBodyNotNull) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Only an exact empty string fails this test. A null message passes it and is filtered
            // by the null check below.
            errorMessageNotEmpty = !"".equals(errorMessage);
            if (errorMessageNotEmpty) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        // Example: null sets 0x800, then errorMessage != null is false, so the error is hidden. ""
        // sets 0x400, so it is hidden. "Required" sets 0x800 and is non-null, so the error shows.
        showError = (dirtyFlags & 0x800L) != 0 ? errorMessage != null : false;

        boolean showDescription = (dirtyFlags & 0x2000L) != 0 && itemQuestionBody != "";
        boolean fileNameEmpty = (dirtyFlags & 0x40L) != 0 && itemFileName == "";
        boolean showDocumentUploaded = (dirtyFlags & 0x20L) != 0 && itemFileName != "";
        // With a null file name, the upload panel keeps its default true and the uploaded panel is
        // hidden. With a non-null name, both panels take the values computed from 0x40 and 0x20
        // above. A null question body always hides the description.
        if ((dirtyFlags & 0xaL) != 0) {
            if (!itemFileNameNotNull) {
                showDocumentUploaded = false;
            }
            if (!itemFileNameNull) {
                showDocumentUpload = fileNameEmpty;
            }
            if (!itemQuestionBodyNotNull) {
                showDescription = false;
            }
        } else {
            // Only reached when the item is unchanged, and the view updates for these flags are
            // skipped in that case too.
            showDescription = false;
            showDocumentUploaded = false;
            showDocumentUpload = false;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            if (!errorMessageNotEmpty) {
                showError = false;
            }
            dirtyFlags |= showError ? 0x200L : 0x100L;
            // The container tint follows showError: colorErrorItem when the error shows,
            // colorffffff otherwise, resolved through llContainer.
            ItemErrorMessageBorderParamsColorErrorItemColorffffff = getColorFromResource(llContainer, showError ? R.color.colorErrorItem : R.color.colorffffff);
        } else {
            showError = false;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            layoutError.setErrorMessage(errorMessage);
            BindingAdapter.isVisible(layoutError.getRoot(), showError);
            // setBackgroundTintList on View exists from API 21, so older builds keep the untinted
            // background.
            if (getBuildSdkInt() >= 21) {
                llContainer.setBackgroundTintList(Converters.convertColorToColorStateList(ItemErrorMessageBorderParamsColorErrorItemColorffffff));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapter.isVisible(llDocumentUpload, showDocumentUpload);
            BindingAdapter.isVisible(llDocumentUploaded, showDocumentUploaded);
            BindingAdapter.isVisible(tvDescription, showDescription);
            // Description and title go through the project's HTML text adapter. The title also
            // receives the question's required flag, which is null when there is no question.
            BindingAdapter.setTextToHTML(tvDescription, itemQuestionBody, false);
            // A null file name is passed straight to the text view.
            TextViewBindingAdapter.setText(tvFileUploaded, itemFileName);
            BindingAdapter.setTextToHTML(tvTitle, itemQuestionName, itemQuestionIsRequired);
        }
        // Runs the included error binding after its message was set above, so it shows the current
        // text in this same pass.
        executeBindingsOn(layoutError);
    }
}
