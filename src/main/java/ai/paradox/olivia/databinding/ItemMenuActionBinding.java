/*
 * Wraps the item_menu_action layout, which holds an icon, a count label, name and description
 * texts, and exposes the root under two fields. Callers either inflate the layout, optionally
 * attaching it to a parent, or hand an existing view to bind. Both paths end in bind, which finds
 * each child by id in a fixed order and throws on the first absent one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMenuActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMenuActionName;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking it up, so no
   * missing-id error can come from this field.
   */
  @NonNull
  public final ConstraintLayout llMenuActionRoot;

  @NonNull
  public final TextViewBoldCustomView tvCount;

  @NonNull
  public final TextView tvMenuActionDes;

  @NonNull
  public final TextViewCustomView tvMenuActionName;

  private ItemMenuActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMenuActionName, @NonNull ConstraintLayout llMenuActionRoot,
      @NonNull TextViewBoldCustomView tvCount, @NonNull TextView tvMenuActionDes,
      @NonNull TextViewCustomView tvMenuActionName) {
    this.rootView = rootView;
    this.imgMenuActionName = imgMenuActionName;
    this.llMenuActionRoot = llMenuActionRoot;
    this.tvCount = tvCount;
    this.tvMenuActionDes = tvMenuActionDes;
    this.tvMenuActionName = tvMenuActionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_action, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuActionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgMenuActionName;
      ImageView imgMenuActionName = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuActionName == null) {
        break missingId;
      }

      // Reuses the root as its own child field; if the root is not a ConstraintLayout, this cast
      // throws ClassCastException before tvCount is checked.
      ConstraintLayout llMenuActionRoot = (ConstraintLayout) rootView;

      id = R.id.tvCount;
      TextViewBoldCustomView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMenuActionDes;
      TextView tvMenuActionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuActionDes == null) {
        break missingId;
      }

      id = R.id.tvMenuActionName;
      TextViewCustomView tvMenuActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuActionName == null) {
        break missingId;
      }

      return new ItemMenuActionBinding((ConstraintLayout) rootView, imgMenuActionName,
          llMenuActionRoot, tvCount, tvMenuActionDes, tvMenuActionName);
    }
    // Example: if tvCount is absent, id still holds R.id.tvCount, so the exception puts that id's
    // resource name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
