/*
 * Binds a single-letter capture-form row to a CaptureFormSingleLetterItem and a separate error
 * string. The setters record dirty bits and request a rebind. executeBindings snapshots those bits
 * and recomputes the title, the edit box border, the included error layout and the container tint.
 * Two error conditions are computed. The border and the error layout follow the binding's own
 * errorMessage. The container tint follows item.getErrorMessage(), gated by whether the binding's
 * errorMessage is non-empty. The included ItemShowErrorMessageBinding is a contained child that
 * receives invalidation, lifecycle and pending checks.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormSingleLetterItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ItemCaptureFormSingleLetterBindingImpl extends ItemCaptureFormSingleLetterBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root llContainer, hosts the include, whose binding fills slot 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"item_show_error_message"},
        new int[] {3},
        new int[] {R.layout.item_show_error_message});
    sViewsWithIds = new android.util.SparseIntArray();
    // tvErrorMessage has no expressions and is found by its id into slot 4.
    sViewsWithIds.put(R.id.tvErrorMessage, 4);
  }

  public ItemCaptureFormSingleLetterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemCaptureFormSingleLetterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are 0 root container, 1 title, 2 edit box, 3 error child and 4 tvErrorMessage; a field
    // count of 1 watches layoutError.
    super(bindingComponent, root, 1
        , (ai.paradox.olivia.custom.MarkedEditTextDefaultFontView) bindings[2]
        , (ai.paradox.olivia.databinding.ItemShowErrorMessageBinding) bindings[3]
        , (android.view.View) bindings[0]
        , (ai.paradox.olivia.custom.TextViewCustomView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Clears the marker tags used by mapBindings to locate these views.
    this.etValue.setTag(null);
    setContainedBinding(this.layoutError);
    this.llContainer.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every group mask (0xa, 0xc, 0xe), so it alone forces a full pass.
        mDirtyFlags = 0x8L;
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 5 is the item and id 2 the error message; any other id returns false.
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
        // 0x2 marks the item, which feeds the title and the container tint.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setErrorMessage(@Nullable String ErrorMessage) {
    this.mErrorMessage = ErrorMessage;
    synchronized(this) {
        // 0x4 marks the error message, which feeds the border, the error layout and the tint.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
  private boolean onChangeLayoutError(ai.paradox.olivia.databinding.ItemShowErrorMessageBinding LayoutError,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // 0x1 is not part of any update mask, so a child change shows up only through
            // hasPendingBindings.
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
    ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormSingleLetterItem item = mItem;
    java.lang.String itemQuestionName = null;
    java.lang.String errorMessage = mErrorMessage;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemPlaceholderGetIsRequired = false;
    boolean errorMessageNotEmpty = false;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxErrorMessageAndroidxAppcompatContentResAppCompatResourcesGetDrawableEtValueGetContextAndroidxDatabindingViewDataBindingSafeUnboxErrorMessageBgFcfcfcBorderRed12AndroidxDatabindingViewDataBindingSafeUnboxErrorMessageBgFcfcfcBorderDadce012 = null;
    ai.paradox.olivia.model.captureform.CaptureFormQuestion itemQuestion = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxErrorMessage = false;
    int androidxDatabindingViewDataBindingSafeUnboxErrorMessageLlContainerAndroidColorColorErrorItemLlContainerAndroidColorColorFFFFFF = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxErrorMessage1 = false;

    // Title inputs, checked when the item changed or on a full refresh. With a null item or
    // question, the name stays null and required stays false.
    if ((dirtyFlags & 0xaL) != 0) {



      if (item != null) {
        // read item.question
        itemQuestion = item.getQuestion();
      }


      if (itemQuestion != null) {
        // read item.question.getIsRequired
        androidxDatabindingViewDataBindingSafeUnboxItemPlaceholderGetIsRequired = itemQuestion.getGetIsRequired();
        // read item.question.name
        itemQuestionName = itemQuestion.getName();
      }
    }
    // 0xe covers both inputs because the tint depends on the item and on errorMessage. A null
    // errorMessage counts as not empty, since "".equals(null) is false.
    if ((dirtyFlags & 0xeL) != 0) {



      // read errorMessage != ""
      errorMessageNotEmpty = (!"".equals(errorMessage)) ? true : false;
      // 0x80 and 0x40 record the emptiness branch for the results that depend only on
      // errorMessage.
      if((dirtyFlags & 0xcL) != 0) {
        if(errorMessageNotEmpty) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      // 0x200 and 0x100 record the same branch for the tint, which also depends on the item.
      if((dirtyFlags & 0xeL) != 0) {
        if(errorMessageNotEmpty) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
    }

    // read item.errorMessage != null
    androidxDatabindingViewDataBindingSafeUnboxErrorMessage = ((dirtyFlags & 0x200L) != 0) && ((item != null ? item.getErrorMessage() : null) != null);
    // read errorMessage != null
    androidxDatabindingViewDataBindingSafeUnboxErrorMessage1 = ((dirtyFlags & 0x80L) != 0) && (errorMessage != null);
    // The border and error visibility need a non-null, non-empty errorMessage. Example: "Required"
    // sets 0x80 and yields true, giving the red border and a visible error; "" yields false and
    // the grey border.
    if ((dirtyFlags & 0xcL) != 0) {


      androidxDatabindingViewDataBindingSafeUnboxErrorMessage1 = errorMessageNotEmpty ? androidxDatabindingViewDataBindingSafeUnboxErrorMessage1 : false;
      if ((dirtyFlags & 0xcL) != 0) {
        if (androidxDatabindingViewDataBindingSafeUnboxErrorMessage1) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      // error shown ? R.drawable.bg_fcfcfc_border_red_12 : R.drawable.bg_fcfcfc_border_dadce0_12
      androidxDatabindingViewDataBindingSafeUnboxErrorMessageAndroidxAppcompatContentResAppCompatResourcesGetDrawableEtValueGetContextAndroidxDatabindingViewDataBindingSafeUnboxErrorMessageBgFcfcfcBorderRed12AndroidxDatabindingViewDataBindingSafeUnboxErrorMessageBgFcfcfcBorderDadce012 = androidx.appcompat.content.res.AppCompatResources.getDrawable(etValue.getContext(), androidxDatabindingViewDataBindingSafeUnboxErrorMessage1 ? R.drawable.bg_fcfcfc_border_red_12 : R.drawable.bg_fcfcfc_border_dadce0_12);
    }
    // The tint is the error color only when errorMessage is not "" and the item's own error
    // message is non-null. Example: errorMessage null with an item error gives colorErrorItem;
    // errorMessage "" gives white whatever the item holds.
    if ((dirtyFlags & 0xeL) != 0) {


      androidxDatabindingViewDataBindingSafeUnboxErrorMessage = errorMessageNotEmpty ? androidxDatabindingViewDataBindingSafeUnboxErrorMessage : false;
      if ((dirtyFlags & 0xeL) != 0) {
        if (androidxDatabindingViewDataBindingSafeUnboxErrorMessage) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
      // item error shown ? R.color.colorErrorItem : R.color.colorffffff
      androidxDatabindingViewDataBindingSafeUnboxErrorMessageLlContainerAndroidColorColorErrorItemLlContainerAndroidColorColorFFFFFF = androidxDatabindingViewDataBindingSafeUnboxErrorMessage ? getColorFromResource(llContainer, R.color.colorErrorItem) : getColorFromResource(llContainer, R.color.colorffffff);
    }
    // Applies the border, message text and visibility that depend on errorMessage.
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etValue, androidxDatabindingViewDataBindingSafeUnboxErrorMessageAndroidxAppcompatContentResAppCompatResourcesGetDrawableEtValueGetContextAndroidxDatabindingViewDataBindingSafeUnboxErrorMessageBgFcfcfcBorderRed12AndroidxDatabindingViewDataBindingSafeUnboxErrorMessageBgFcfcfcBorderDadce012);
      this.layoutError.setErrorMessage(errorMessage);
      ai.paradox.olivia.common.binding.BindingAdapter.isVisible(this.layoutError.getRoot(), androidxDatabindingViewDataBindingSafeUnboxErrorMessage1);
    }
    // The tint is reapplied when either input changes; setBackgroundTintList needs API 21, so
    // older builds skip it.
    if ((dirtyFlags & 0xeL) != 0) {

      if (getBuildSdkInt() >= 21) {
        ((android.widget.LinearLayout) this.llContainer).setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxErrorMessageLlContainerAndroidColorColorErrorItemLlContainerAndroidColorColorFFFFFF));
      }
    }
    // The title is rebuilt from the question name and required flag.
    if ((dirtyFlags & 0xaL) != 0) {

      ai.paradox.olivia.common.binding.BindingAdapter.setTextToHTML(this.tvTitle, itemQuestionName, androidxDatabindingViewDataBindingSafeUnboxItemPlaceholderGetIsRequired);
    }
    // Runs the child's pending bindings after its message was set in this pass.
    executeBindingsOn(layoutError);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
