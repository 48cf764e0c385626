/*
 * Binds the item_select_view_user_form layout. inflate builds the tree, and bind collects the
 * select view, the title and the error section, failing with NullPointerException on the first one
 * it cannot find. The error section is found as a plain view and passed to
 * ItemShowErrorMessageBinding.bind, so this binding holds a nested binding rather than that view.
 * The root is kept twice, as rootView and as llContainer.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.SelectCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectViewUserFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SelectCustomView itemSelectView;

  @NonNull
  public final ItemShowErrorMessageBinding layoutError;

  /**
   * Same object as rootView. bind assigns the root here instead of searching for it and keeps it
   * typed as plain View, so no cast can fail.
   */
  @NonNull
  public final View llContainer;

  @NonNull
  public final TextViewBoldCustomView tvTitle;

  private ItemSelectViewUserFormBinding(@NonNull View rootView,
      @NonNull SelectCustomView itemSelectView, @NonNull ItemShowErrorMessageBinding layoutError,
      @NonNull View llContainer, @NonNull TextViewBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.itemSelectView = itemSelectView;
    this.layoutError = layoutError;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectViewUserFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectViewUserFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind. A true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_select_view_user_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectViewUserFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemSelectView;
      SelectCustomView itemSelectView = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectView == null) {
        break missingId;
      }

      // The included error layout is first located by id and then wrapped by its own binding
      // class; a missing include breaks out before that call.
      View layoutError;
      id = R.id.layoutError;
      layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ItemShowErrorMessageBinding binding_layoutError = ItemShowErrorMessageBinding.bind(layoutError);

      View llContainer = rootView;

      // Lookups continue after the nested bind, so a missing tvTitle is still reported even though
      // the nested binding was already built, and that binding goes unused.
      id = R.id.tvTitle;
      TextViewBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSelectViewUserFormBinding(rootView, itemSelectView, binding_layoutError,
          llContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
