/*
 * Turns the item_form_llx_full_name layout into typed references to three name input fields (first
 * name, last name and MI), a content LinearLayout, error and name text views, and an included
 * preview-action row with its own nested binding. Both inflate overloads end in bind, and callers
 * can also pass an inflated view to bind directly. bind runs seven lookups in a fixed order. If
 * any view is absent, it throws NullPointerException with that view's resource name. A returned
 * instance therefore has every field set.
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

@SuppressWarnings("all")
public final class ItemFormLlxFullNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCustomView edtFormFulNameFirstName;

  @NonNull
  public final EditTextCustomView edtFormFulNameLastName;

  @NonNull
  public final EditTextCustomView edtFormFulNameMI;

  /**
   * Nested binding for the included row; it exposes the cancel and save images used alongside the
   * name fields.
   */
  @NonNull
  public final ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction;

  /**
   * A separate LinearLayout inside the root, distinct from rootView.
   */
  @NonNull
  public final LinearLayout llFormFullNameContent;

  @NonNull
  public final TextViewErrorCustomView tvFormFulNameError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormFulNameName;

  private ItemFormLlxFullNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustomView edtFormFulNameFirstName,
      @NonNull EditTextCustomView edtFormFulNameLastName,
      @NonNull EditTextCustomView edtFormFulNameMI,
      @NonNull ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction,
      @NonNull LinearLayout llFormFullNameContent,
      @NonNull TextViewErrorCustomView tvFormFulNameError,
      @NonNull TextViewSemiBoldCustomView tvFormFulNameName) {
    this.rootView = rootView;
    this.edtFormFulNameFirstName = edtFormFulNameFirstName;
    this.edtFormFulNameLastName = edtFormFulNameLastName;
    this.edtFormFulNameMI = edtFormFulNameMI;
    this.layoutFormLLXPreviewAction = layoutFormLLXPreviewAction;
    this.llFormFullNameContent = llFormFullNameContent;
    this.tvFormFulNameError = tvFormFulNameError;
    this.tvFormFulNameName = tvFormFulNameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxFullNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxFullNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_form_llx_full_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxFullNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and each one sets id before searching. If the first-name and
      // last-name fields are both absent, only the first-name ID is reported.
      id = R.id.edtFormFulNameFirstName;
      EditTextCustomView edtFormFulNameFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFormFulNameFirstName == null) {
        break missingId;
      }

      id = R.id.edtFormFulNameLastName;
      EditTextCustomView edtFormFulNameLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtFormFulNameLastName == null) {
        break missingId;
      }

      id = R.id.edtFormFulNameMI;
      EditTextCustomView edtFormFulNameMI = ViewBindings.findChildViewById(rootView, id);
      if (edtFormFulNameMI == null) {
        break missingId;
      }

      id = R.id.layoutFormLLXPreviewAction;
      // A missing include breaks with this ID. If the include exists but lacks an image, the
      // nested bind throws with the image's ID instead, and the lookups below never run.
      View layoutFormLLXPreviewAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormLLXPreviewAction == null) {
        break missingId;
      }
      ItemFormLlxPreviewActionBinding binding_layoutFormLLXPreviewAction = ItemFormLlxPreviewActionBinding.bind(layoutFormLLXPreviewAction);

      id = R.id.llFormFullNameContent;
      LinearLayout llFormFullNameContent = ViewBindings.findChildViewById(rootView, id);
      if (llFormFullNameContent == null) {
        break missingId;
      }

      id = R.id.tvFormFulNameError;
      TextViewErrorCustomView tvFormFulNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormFulNameError == null) {
        break missingId;
      }

      id = R.id.tvFormFulNameName;
      TextViewSemiBoldCustomView tvFormFulNameName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormFulNameName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout fails the
      // cast.
      return new ItemFormLlxFullNameBinding((LinearLayout) rootView, edtFormFulNameFirstName,
          edtFormFulNameLastName, edtFormFulNameMI, binding_layoutFormLLXPreviewAction,
          llFormFullNameContent, tvFormFulNameError, tvFormFulNameName);
    }
    // id holds the last ID tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
