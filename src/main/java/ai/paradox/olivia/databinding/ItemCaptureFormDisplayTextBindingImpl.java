/*
 * Implements the display-text binding, tracking pending changes in a bit mask: 0x1 marks a new
 * item and 0x2 a full invalidation. setItem and invalidateAll set bits and request a rebind.
 * executeBindings later snapshots and clears the mask under the object lock, reads the item's
 * question, and pushes its body and name into the two text views as HTML.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.common.binding.BindingAdapter;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormDisplayItem;
import ai.paradox.olivia.model.captureform.CaptureFormQuestion;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCaptureFormDisplayTextBindingImpl extends ItemCaptureFormDisplayTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemCaptureFormDisplayTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the number of views collected from the layout; the bindings array holds the container
    // at 0, the title at 1 and the description at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCaptureFormDisplayTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.llContainer.setTag(null);
    this.tvDescription.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Guarantees a first binding pass, so the views are set once even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the id of the "item" variable
    if (5 == variableId) {
      setItem((CaptureFormDisplayItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CaptureFormDisplayItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // For example, after a pass clears the mask, setItem sets it to 0x1; hasPendingBindings then
      // reports true, and the next executeBindings takes the 0x3 branch.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are tracked; the local field count passed to the
    // superclass is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the mask in one locked step, so a setItem arriving during this pass sets
      // a new bit instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String ItemQuestionName = null;
    CaptureFormDisplayItem Item = mItem;
    Boolean ItemQuestionIsRequired = null;
    CaptureFormQuestion ItemQuestion = null;
    String ItemQuestionBody = null;

    // 0x3 covers both the item bit and the invalidate bit, so either cause rereads the question.
    if ((dirtyFlags & 0x3L) != 0) {

            // A null item or a null question leaves all three values null, and those nulls are
            // still passed to the text views below.
            if (Item != null) {
                // read item.question
                ItemQuestion = Item.getQuestion();
            }

            if (ItemQuestion != null) {
                // read item.question.name
                ItemQuestionName = ItemQuestion.getName();
                // read item.question.isRequired
                ItemQuestionIsRequired = ItemQuestion.getGetIsRequired();
                // read item.question.body
                ItemQuestionBody = ItemQuestion.getBody();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapter.setTextToHTML(this.tvDescription, ItemQuestionBody, false);
        // Only the title receives the required flag; the description always passes false.
        BindingAdapter.setTextToHTML(this.tvTitle, ItemQuestionName, ItemQuestionIsRequired);
    }
  }
}
