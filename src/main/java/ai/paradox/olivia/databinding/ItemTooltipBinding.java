/*
 * Wraps the item_tooltip layout, whose root is itself the only bound view; bind does no child
 * lookups and simply casts the root to TextViewCustomView.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemTooltipBinding implements ViewBinding {
  @NonNull
  private final TextViewCustomView rootView;

  /**
   * The same object as rootView, kept under its own name.
   */
  @NonNull
  public final TextViewCustomView tvTooltip;

  private ItemTooltipBinding(@NonNull TextViewCustomView rootView,
      @NonNull TextViewCustomView tvTooltip) {
    this.rootView = rootView;
    this.tvTooltip = tvTooltip;
  }

  @Override
  @NonNull
  public TextViewCustomView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTooltipBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a binding with null fields could
    // be built; the check makes a null root fail here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type; there is no
    // missing-view path since nothing is searched.
    TextViewCustomView tvTooltip = (TextViewCustomView) rootView;

    return new ItemTooltipBinding((TextViewCustomView) rootView, tvTooltip);
  }
}
