/*
 * Inflates or wraps the item_spinner layout and exposes its radio button, name text view and root
 * RelativeLayout as typed fields. Both inflate overloads end in bind, which looks up each required
 * child by ID and throws before construction if one is absent, so an instance never holds a null
 * view. The root can be reached in two ways, through getRoot and through rlMenuLayoutContent, and
 * both give the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rBSpinnerSelect;

  @NonNull
  public final RelativeLayout rlMenuLayoutContent;

  @NonNull
  public final TextViewCustomView tvSpinnerName;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has succeeded.
   */
  private ItemSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rBSpinnerSelect, @NonNull RelativeLayout rlMenuLayoutContent,
      @NonNull TextViewCustomView tvSpinnerName) {
    this.rootView = rootView;
    this.rBSpinnerSelect = rBSpinnerSelect;
    this.rlMenuLayoutContent = rlMenuLayoutContent;
    this.tvSpinnerName = tvSpinnerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until some caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachToRoot stays
    // false and attachment is done below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this labeled block
    // leaves it naming the view that was not found.
    missingId: {
      id = R.id.rBSpinnerSelect;
      RadioButton rBSpinnerSelect = ViewBindings.findChildViewById(rootView, id);
      if (rBSpinnerSelect == null) {
        break missingId;
      }

      // Not looked up: this is the root itself cast to RelativeLayout, so a root of another type
      // fails here with ClassCastException instead of the missing-view error.
      RelativeLayout rlMenuLayoutContent = (RelativeLayout) rootView;

      id = R.id.tvSpinnerName;
      TextViewCustomView tvSpinnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerName == null) {
        break missingId;
      }

      return new ItemSpinnerBinding((RelativeLayout) rootView, rBSpinnerSelect,
          rlMenuLayoutContent, tvSpinnerName);
    }
    // Reached only through a break. For example, if tvSpinnerName is absent, id equals
    // R.id.tvSpinnerName, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
