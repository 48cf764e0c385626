/*
 * Typed wrapper for the item_menu_line layout, whose only piece is its root view. The layout has
 * no child with an id, so bind just checks the view and wraps it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemMenuLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemMenuLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_menu_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuLineBinding bind(@NonNull View rootView) {
    // There is no id lookup here, so this check is the only guard and fails before a wrapper can
    // hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMenuLineBinding(rootView);
  }
}
