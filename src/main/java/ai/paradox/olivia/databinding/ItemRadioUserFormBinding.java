/*
 * Holds typed references to the views of the item_radio_user_form layout, whose root is typed only
 * as View. inflate inflates the layout unattached, adds it to a parent on request, and calls bind.
 * bind checks two child ids, llValues and tvTitle, and throws on the first missing one. The root
 * also serves as the llContainer field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRadioUserFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The same object as the root, so it needs no id lookup and no cast.
   */
  @NonNull
  public final View llContainer;

  @NonNull
  public final LinearLayout llValues;

  @NonNull
  public final TextViewBoldCustomView tvTitle;

  private ItemRadioUserFormBinding(@NonNull View rootView, @NonNull View llContainer,
      @NonNull LinearLayout llValues, @NonNull TextViewBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llValues = llValues;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioUserFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioUserFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.item_radio_user_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioUserFormBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one that is missing is reported below.
    int id;
    // On failure id holds whichever of the two lookups returned null.
    missingId: {
      id = R.id.llValues;
      LinearLayout llValues = ViewBindings.findChildViewById(rootView, id);
      if (llValues == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llContainer; because both are typed
      // View, any root type is accepted and no cast can fail.
      return new ItemRadioUserFormBinding(rootView, rootView, llValues, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing id by its resource name in the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
