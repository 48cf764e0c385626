/*
 * Wraps the footer_one_button_save layout in the same way as the one-button footer, with a save
 * text view in place of cancel and the same viewLine divider id. Inflation and binding both pass
 * through bind. bind requires both children and throws a NullPointerException naming the first one
 * it cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterOneButtonSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvSave;

  @NonNull
  public final View viewLine;

  private FooterOneButtonSaveBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewSemiBoldCustomView tvSave, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvSave = tvSave;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterOneButtonSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. Either way the
   * parent gives the inflater layout params for the root.
   */
  @NonNull
  public static FooterOneButtonSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_one_button_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterOneButtonSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // tvSave is checked first, so if both views are missing the message names tvSave.
    missingId: {
      id = R.id.tvSave;
      TextViewSemiBoldCustomView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have already passed.
      return new FooterOneButtonSaveBinding((LinearLayout) rootView, tvSave, viewLine);
    }
    // id is set before every lookup, so here it names the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
