/*
 * Wraps the item_normal_edit layout, exposing a title, a description and an llData section that is
 * itself bound as an ItemDropDownBinding. Both inflate overloads end in bind, which checks three
 * ids in order and throws on the first one missing, so a returned binding has all fields set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNormalEditBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts a root of any type and never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ItemDropDownBinding llData;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  private ItemNormalEditBinding(@NonNull View rootView, @NonNull ItemDropDownBinding llData,
      @NonNull TextViewCustomView tvDescription, @NonNull TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.llData = llData;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_normal_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llData;
      // Looked up as a plain View because it is the root of a nested layout; the nested binding
      // below then resolves that subtree's own children.
      View llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }
      // Hands the found view to ItemDropDownBinding.bind, so any check that method makes on its
      // own children runs before tvDescription is looked up.
      ItemDropDownBinding binding_llData = ItemDropDownBinding.bind(llData);

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNormalEditBinding(rootView, binding_llData, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
