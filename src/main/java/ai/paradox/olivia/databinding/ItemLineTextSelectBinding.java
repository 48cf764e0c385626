/*
 * Binds the item_line_text_select layout, a ConstraintLayout row with a text view and a plain view
 * named vSelected. inflate builds the tree and calls bind. bind takes the root as
 * rlMenuLayoutContent, then requires tvContent and vSelected in that order before constructing the
 * holder.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLineTextSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlMenuLayoutContent;

  @NonNull
  public final TextViewCustomView tvContent;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View vSelected;

  private ItemLineTextSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlMenuLayoutContent, @NonNull TextViewCustomView tvContent,
      @NonNull View vSelected) {
    this.rootView = rootView;
    this.rlMenuLayoutContent = rlMenuLayoutContent;
    this.tvContent = tvContent;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_line_text_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineTextSelectBinding bind(@NonNull View rootView) {
    // The root is cast before the labeled block, so a root that is not a ConstraintLayout throws
    // ClassCastException instead of the missing-view error.
    ConstraintLayout rlMenuLayoutContent = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvContent;
      TextViewCustomView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vSelected;
      View vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      return new ItemLineTextSelectBinding((ConstraintLayout) rootView, rlMenuLayoutContent,
          tvContent, vSelected);
    }
    // id holds whichever of tvContent or vSelected was looked up last, which is the one found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
