/*
 * Holds typed references to the views of the item_date_view_user_form layout so callers need no
 * lookups of their own. Both inflate overloads inflate the layout unattached, add it to the parent
 * only when asked, and hand the root to bind, the single place where children are resolved. bind
 * looks up each required child by ID in a fixed order and stops at the first one absent, turning
 * its ID into a resource name for the exception message. The nested error layout is wrapped in its
 * own binding, so its children are checked as well.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.DateSelectionCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDateViewUserFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DateSelectionCustomView itemDateSelection;

  @NonNull
  public final ItemShowErrorMessageBinding layoutError;

  @NonNull
  public final View llContainer;

  @NonNull
  public final TextViewBoldCustomView tvTitle;

  private ItemDateViewUserFormBinding(@NonNull View rootView,
      @NonNull DateSelectionCustomView itemDateSelection,
      @NonNull ItemShowErrorMessageBinding layoutError, @NonNull View llContainer,
      @NonNull TextViewBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.itemDateSelection = itemDateSelection;
    this.layoutError = layoutError;
    // llContainer receives the root view itself, since bind passes rootView for it rather than
    // looking up a child.
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateViewUserFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateViewUserFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards still lets the parent supply the root's
    // layout params, while attachment follows the caller's flag.
    View root = inflater.inflate(R.layout.item_date_view_user_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateViewUserFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemDateSelection;
      DateSelectionCustomView itemDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (itemDateSelection == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ItemShowErrorMessageBinding binding_layoutError = ItemShowErrorMessageBinding.bind(layoutError);

      id = R.id.tvTitle;
      TextViewBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDateViewUserFormBinding(rootView, itemDateSelection, binding_layoutError,
          rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
