/*
 * Wraps the item_day layout, whose root is itself the only bound view, so tvDay and the root field
 * point at the same TextViewCustomView. Nothing is resolved by ID; inflate defers entirely to
 * bind.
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

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final TextViewCustomView rootView;

  @NonNull
  public final TextViewCustomView tvDay;

  private ItemDayBinding(@NonNull TextViewCustomView rootView, @NonNull TextViewCustomView tvDay) {
    this.rootView = rootView;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public TextViewCustomView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and yield
    // a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root is cast directly, so a root of any other type fails here
    // with a ClassCastException.
    TextViewCustomView tvDay = (TextViewCustomView) rootView;

    return new ItemDayBinding((TextViewCustomView) rootView, tvDay);
  }
}
