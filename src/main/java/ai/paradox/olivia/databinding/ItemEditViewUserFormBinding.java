/*
 * Binds the item_edit_view_user_form layout, whose root is typed only as View. bind requires the
 * marked edit text, the included error block and the title, while tvErrorMessage may be absent and
 * is then stored as null. The root is passed twice to the constructor, filling both rootView and
 * llContainer. Because no cast is applied to it, any root view type is accepted.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.MarkedEditTextCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEditViewUserFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarkedEditTextCustomView etValue;

  @NonNull
  public final ItemShowErrorMessageBinding layoutError;

  /**
   * Refers to the same object as rootView. It is typed only as View, so layout-specific methods
   * need a cast at the call site.
   */
  @NonNull
  public final View llContainer;

  /**
   * Null when the layout has no view with R.id.tvErrorMessage.
   */
  @Nullable
  public final TextViewCustomView tvErrorMessage;

  @NonNull
  public final TextViewBoldCustomView tvTitle;

  private ItemEditViewUserFormBinding(@NonNull View rootView,
      @NonNull MarkedEditTextCustomView etValue, @NonNull ItemShowErrorMessageBinding layoutError,
      @NonNull View llContainer, @Nullable TextViewCustomView tvErrorMessage,
      @NonNull TextViewBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.layoutError = layoutError;
    this.llContainer = llContainer;
    this.tvErrorMessage = tvErrorMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditViewUserFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditViewUserFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the view. When attachToParent is true,
    // parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.item_edit_view_user_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditViewUserFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etValue;
      MarkedEditTextCustomView etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Reached only after the included view is found. It wraps that view in its own binding, so
      // the error block's children are accessed through layoutError.
      ItemShowErrorMessageBinding binding_layoutError = ItemShowErrorMessageBinding.bind(layoutError);

      // tvErrorMessage is optional in this layout
      id = R.id.tvErrorMessage;
      // Left as null when the view is absent. Because id moves on to tvTitle straight after, the
      // exception message can only name etValue, layoutError or tvTitle.
      TextViewCustomView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvTitle;
      TextViewBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llContainer. No cast is needed
      // because both parameters are typed View.
      return new ItemEditViewUserFormBinding(rootView, etValue, binding_layoutError, rootView,
          tvErrorMessage, tvTitle);
    }
    // Looks up the resource name of the required ID that returned null, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
