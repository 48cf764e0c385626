/*
 * Binds the item_invite_to_status layout, whose root is the text view itself, so bind needs no
 * child lookups.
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

public final class ItemInviteToStatusBinding implements ViewBinding {
  @NonNull
  private final TextViewCustomView rootView;

  /**
   * Same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final TextViewCustomView tvContent;

  private ItemInviteToStatusBinding(@NonNull TextViewCustomView rootView,
      @NonNull TextViewCustomView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextViewCustomView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteToStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteToStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_invite_to_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteToStatusBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming the parameter, before the cast can
    // run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails here with ClassCastException.
    TextViewCustomView tvContent = (TextViewCustomView) rootView;

    return new ItemInviteToStatusBinding((TextViewCustomView) rootView, tvContent);
  }
}
