/*
 * Binds the item_multi_response_view_user_form layout: inflate passes the root to bind, which
 * resolves plain child views and two included layouts. Each found include root is wrapped in its
 * own binding through that binding's bind. All children are required except itemRightErrorMessage,
 * which may be absent and is then left null. The root is typed as a plain View and is also exposed
 * as llContainer.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMultiResponseViewUserFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ItemAddAnotherResponseBinding itemAddAnotherResponse;

  /**
   * Null when the layout holds no view with this id, so callers must check before use.
   */
  @Nullable
  public final ItemShowErrorMessageBinding itemRightErrorMessage;

  @NonNull
  public final ItemShowErrorMessageBinding layoutError;

  /**
   * The same object as the root view, set without a lookup.
   */
  @NonNull
  public final View llContainer;

  @NonNull
  public final RecyclerView rvMultiResponseItem;

  @NonNull
  public final TextViewCustomView tvLastEdit;

  @NonNull
  public final TextViewBoldCustomView tvTitle;

  @NonNull
  public final TextViewCustomView tvViewBy;

  private ItemMultiResponseViewUserFormBinding(@NonNull View rootView,
      @NonNull ItemAddAnotherResponseBinding itemAddAnotherResponse,
      @Nullable ItemShowErrorMessageBinding itemRightErrorMessage,
      @NonNull ItemShowErrorMessageBinding layoutError, @NonNull View llContainer,
      @NonNull RecyclerView rvMultiResponseItem, @NonNull TextViewCustomView tvLastEdit,
      @NonNull TextViewBoldCustomView tvTitle, @NonNull TextViewCustomView tvViewBy) {
    this.rootView = rootView;
    this.itemAddAnotherResponse = itemAddAnotherResponse;
    this.itemRightErrorMessage = itemRightErrorMessage;
    this.layoutError = layoutError;
    this.llContainer = llContainer;
    this.rvMultiResponseItem = rvMultiResponseItem;
    this.tvLastEdit = tvLastEdit;
    this.tvTitle = tvTitle;
    this.tvViewBy = tvViewBy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiResponseViewUserFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiResponseViewUserFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_multi_response_view_user_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiResponseViewUserFormBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // Checks run in field order and stop at the first missing view, so only one missing id is
    // reported even if several are absent.
    missingId: {
      id = R.id.itemAddAnotherResponse;
      View itemAddAnotherResponse = ViewBindings.findChildViewById(rootView, id);
      if (itemAddAnotherResponse == null) {
        break missingId;
      }
      // The nested bind resolves the include's own children and may itself throw for a view
      // missing inside it.
      ItemAddAnotherResponseBinding binding_itemAddAnotherResponse = ItemAddAnotherResponseBinding.bind(itemAddAnotherResponse);

      // id is updated here, but nothing breaks on a miss, so a later failure overwrites it before
      // the message is built.
      id = R.id.itemRightErrorMessage;
      View itemRightErrorMessage = ViewBindings.findChildViewById(rootView, id);
      ItemShowErrorMessageBinding binding_itemRightErrorMessage;
      if (itemRightErrorMessage != null) {
        binding_itemRightErrorMessage = ItemShowErrorMessageBinding.bind(itemRightErrorMessage);
      } else {
        binding_itemRightErrorMessage = null;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ItemShowErrorMessageBinding binding_layoutError = ItemShowErrorMessageBinding.bind(layoutError);

      id = R.id.rvMultiResponseItem;
      RecyclerView rvMultiResponseItem = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiResponseItem == null) {
        break missingId;
      }

      id = R.id.tvLastEdit;
      TextViewCustomView tvLastEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEdit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewBy;
      TextViewCustomView tvViewBy = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBy == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llContainer; it needs no cast
      // because both are typed View.
      return new ItemMultiResponseViewUserFormBinding(rootView, binding_itemAddAnotherResponse,
          binding_itemRightErrorMessage, binding_layoutError, rootView, rvMultiResponseItem,
          tvLastEdit, tvTitle, tvViewBy);
    }
    // For example, a missing tvViewBy gives a message ending in the form package:id/tvViewBy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
