/*
 * Wraps the view tree of layout item_el_convo_option, a RelativeLayout holding a SwitchCompat and
 * a TextViewCustomView, so callers reach both children through final fields instead of repeated
 * lookups. Both inflate overloads build the tree and hand it to bind. bind resolves each child by
 * id and either returns a fully populated holder or throws, naming the first missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemElConvoOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat swToggle;

  @NonNull
  public final TextViewCustomView tvTitle;

  private ItemElConvoOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat swToggle, @NonNull TextViewCustomView tvTitle) {
    this.rootView = rootView;
    this.swToggle = swToggle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElConvoOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElConvoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. Attaching is done
    // on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_el_convo_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElConvoOptionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, which skips
    // the return and reaches the throw below.
    missingId: {
      id = R.id.swToggle;
      SwitchCompat swToggle = ViewBindings.findChildViewById(rootView, id);
      if (swToggle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemElConvoOptionBinding((RelativeLayout) rootView, swToggle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
