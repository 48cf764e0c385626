/*
 * Binds the item_select_custom_view layout, a LinearLayout holding a prefix icon, a value text and
 * a drop-down icon. The root is also exposed as llContainer. inflate builds the tree, optionally
 * adds it to a parent, and calls bind. bind checks the three children in order and throws with the
 * resource name of the first id it cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDropDownIcon;

  @NonNull
  public final AppCompatImageView ivPrefixIcon;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextViewCustomView tvValue;

  private ItemSelectCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDropDownIcon, @NonNull AppCompatImageView ivPrefixIcon,
      @NonNull LinearLayout llContainer, @NonNull TextViewCustomView tvValue) {
    this.rootView = rootView;
    this.ivDropDownIcon = ivDropDownIcon;
    this.ivPrefixIcon = ivPrefixIcon;
    this.llContainer = llContainer;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must return the layout's own root for bind to work, hence false; attaching is done
    // manually.
    View root = inflater.inflate(R.layout.item_select_custom_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCustomViewBinding bind(@NonNull View rootView) {
    int id;
    // On any missing child the break skips the constructor and the throw below reports id.
    missingId: {
      id = R.id.ivDropDownIcon;
      AppCompatImageView ivDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownIcon == null) {
        break missingId;
      }

      id = R.id.ivPrefixIcon;
      AppCompatImageView ivPrefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrefixIcon == null) {
        break missingId;
      }

      // The root serves as llContainer without a lookup; the cast requires the root to be a
      // LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvValue;
      TextViewCustomView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root appears twice: as the binding's root and as llContainer.
      return new ItemSelectCustomViewBinding((LinearLayout) rootView, ivDropDownIcon, ivPrefixIcon,
          llContainer, tvValue);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
