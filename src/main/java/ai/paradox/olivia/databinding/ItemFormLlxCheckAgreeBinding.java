/*
 * Binds item_form_llx_check_agree, a LinearLayout root holding a checkbox and an error text view.
 * Both inflate overloads end in bind. bind finds cbFormAgree and then tvFormCheckAgreeError by ID.
 * It either returns the pair wrapped in a binding or throws a NullPointerException naming the
 * first one it could not find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFormLlxCheckAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxCustomView cbFormAgree;

  @NonNull
  public final TextViewErrorCustomView tvFormCheckAgreeError;

  /**
   * Private; only bind constructs it, after both lookups returned non-null views.
   */
  private ItemFormLlxCheckAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxCustomView cbFormAgree,
      @NonNull TextViewErrorCustomView tvFormCheckAgreeError) {
    this.rootView = rootView;
    this.cbFormAgree = cbFormAgree;
    this.tvFormCheckAgreeError = tvFormCheckAgreeError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxCheckAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxCheckAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater; attachToParent true adds it
    // afterwards and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form_llx_check_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxCheckAgreeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    // Order affects only the message: a layout missing both children reports cbFormAgree, the
    // first check.
    missingId: {
      id = R.id.cbFormAgree;
      CheckBoxCustomView cbFormAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbFormAgree == null) {
        break missingId;
      }

      id = R.id.tvFormCheckAgreeError;
      TextViewErrorCustomView tvFormCheckAgreeError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormCheckAgreeError == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast, so it must be a LinearLayout.
      return new ItemFormLlxCheckAgreeBinding((LinearLayout) rootView, cbFormAgree,
          tvFormCheckAgreeError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
