/*
 * Holds a typed reference to the one text view in the item_quest_var layout, whose root is a
 * LinearLayout. inflate inflates the layout and optionally adds it to a parent, then bind finds
 * tvQuestVarMessage by id, or throws a NullPointerException with its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestVarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvQuestVarMessage;

  private ItemQuestVarBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView tvQuestVarMessage) {
    this.rootView = rootView;
    this.tvQuestVarMessage = tvQuestVarMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestVarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestVarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_quest_var, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestVarBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing it is reported below.
    int id;
    // With a single lookup, the only way out of this block without returning is that
    // tvQuestVarMessage is absent.
    missingId: {
      id = R.id.tvQuestVarMessage;
      TextViewCustomView tvQuestVarMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestVarMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemQuestVarBinding((LinearLayout) rootView, tvQuestVarMessage);
    }
    // id here can only be R.id.tvQuestVarMessage, so the message always names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
