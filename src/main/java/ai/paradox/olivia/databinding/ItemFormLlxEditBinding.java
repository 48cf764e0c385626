/*
 * Turns the item_form_llx_edit layout into typed references to a masked edit field, a plain edit
 * field, an error text, a name text and an included preview-action row, which gets its own nested
 * binding. Both edit fields must exist in the layout. Choosing between masked and unmasked input
 * is therefore left to callers that hold both references. Both inflate overloads end in bind,
 * which throws NullPointerException naming the first missing view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vicmikhailau.maskededittext.MaskedEditText;

@SuppressWarnings("all")
public final class ItemFormLlxEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskedEditText edtFormEditMask;

  @NonNull
  public final EditTextCustomView edtFormEditNoMask;

  /**
   * Nested binding for the included row, giving access to its cancel and save images.
   */
  @NonNull
  public final ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction;

  @NonNull
  public final TextViewErrorCustomView tvFormEditError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormEditName;

  private ItemFormLlxEditBinding(@NonNull LinearLayout rootView,
      @NonNull MaskedEditText edtFormEditMask, @NonNull EditTextCustomView edtFormEditNoMask,
      @NonNull ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction,
      @NonNull TextViewErrorCustomView tvFormEditError,
      @NonNull TextViewSemiBoldCustomView tvFormEditName) {
    this.rootView = rootView;
    this.edtFormEditMask = edtFormEditMask;
    this.edtFormEditNoMask = edtFormEditNoMask;
    this.layoutFormLLXPreviewAction = layoutFormLLXPreviewAction;
    this.tvFormEditError = tvFormEditError;
    this.tvFormEditName = tvFormEditName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching is done by hand; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_form_llx_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of the lookups decides which missing ID is reported; each one sets id before it
      // searches.
      id = R.id.edtFormEditMask;
      MaskedEditText edtFormEditMask = ViewBindings.findChildViewById(rootView, id);
      if (edtFormEditMask == null) {
        break missingId;
      }

      id = R.id.edtFormEditNoMask;
      EditTextCustomView edtFormEditNoMask = ViewBindings.findChildViewById(rootView, id);
      if (edtFormEditNoMask == null) {
        break missingId;
      }

      id = R.id.layoutFormLLXPreviewAction;
      // The include is fetched as a plain View and passed to ItemFormLlxPreviewActionBinding.bind.
      // A missing include breaks here with this ID, but a missing image inside it throws from the
      // nested bind with that image's ID, and that exception passes straight out of this method.
      View layoutFormLLXPreviewAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormLLXPreviewAction == null) {
        break missingId;
      }
      ItemFormLlxPreviewActionBinding binding_layoutFormLLXPreviewAction = ItemFormLlxPreviewActionBinding.bind(layoutFormLLXPreviewAction);

      id = R.id.tvFormEditError;
      TextViewErrorCustomView tvFormEditError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormEditError == null) {
        break missingId;
      }

      id = R.id.tvFormEditName;
      TextViewSemiBoldCustomView tvFormEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormEditName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemFormLlxEditBinding((LinearLayout) rootView, edtFormEditMask, edtFormEditNoMask,
          binding_layoutFormLLXPreviewAction, tvFormEditError, tvFormEditName);
    }
    // id still holds the ID of the lookup that failed, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
