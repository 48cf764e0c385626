/*
 * Binds the item_lookup_view_user_form layout, whose root is kept as a plain View. bind requires a
 * select view, an included error layout, a duplicate-field text and a bold title, in that order.
 * The error layout is wrapped in its own ItemShowErrorMessageBinding, so this holder nests one
 * binding inside another.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.SelectCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLookupViewUserFormBinding implements ViewBinding {
  /**
   * Kept as View with no cast, so bind accepts a root of any view class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SelectCustomView itemLookupView;

  /**
   * A nested binding for the included error layout; its views are reached through this field
   * rather than by separate lookups here.
   */
  @NonNull
  public final ItemShowErrorMessageBinding layoutError;

  @NonNull
  public final View llContainer;

  @NonNull
  public final TextViewCustomView tvDuplicateField;

  @NonNull
  public final TextViewBoldCustomView tvTitle;

  private ItemLookupViewUserFormBinding(@NonNull View rootView,
      @NonNull SelectCustomView itemLookupView, @NonNull ItemShowErrorMessageBinding layoutError,
      @NonNull View llContainer, @NonNull TextViewCustomView tvDuplicateField,
      @NonNull TextViewBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.itemLookupView = itemLookupView;
    this.layoutError = layoutError;
    this.llContainer = llContainer;
    this.tvDuplicateField = tvDuplicateField;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookupViewUserFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookupViewUserFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_lookup_view_user_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookupViewUserFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemLookupView;
      SelectCustomView itemLookupView = ViewBindings.findChildViewById(rootView, id);
      if (itemLookupView == null) {
        break missingId;
      }

      id = R.id.layoutError;
      // The included layout is first found as a plain View so that its absence is reported as
      // layoutError. Only then is it passed to ItemShowErrorMessageBinding.bind, which handles
      // that layout's own children.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ItemShowErrorMessageBinding binding_layoutError = ItemShowErrorMessageBinding.bind(layoutError);

      // llContainer aliases rootView, so llContainer and getRoot return the same object.
      View llContainer = rootView;

      id = R.id.tvDuplicateField;
      TextViewCustomView tvDuplicateField = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicateField == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLookupViewUserFormBinding(rootView, itemLookupView, binding_layoutError,
          llContainer, tvDuplicateField, tvTitle);
    }
    // id names the last view looked up, which is the missing one; any failure inside the nested
    // bind does not come through this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
