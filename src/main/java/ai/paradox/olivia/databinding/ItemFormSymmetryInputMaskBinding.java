/*
 * Holds typed references to the views of the item_form_symmetry_input_mask layout under a
 * LinearLayout root. The input is a MaskedEditText from the maskededittext library, with dollar,
 * error and title text views beside it. inflate builds the tree and passes its root to bind. bind
 * finds the four children in order and throws for the first one that is missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vicmikhailau.maskededittext.MaskedEditText;

public final class ItemFormSymmetryInputMaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskedEditText edtFormInputMask;

  @NonNull
  public final TextViewCustomView tvFormInputMaskDollar;

  @NonNull
  public final TextViewCustomView tvFormInputMaskError;

  @NonNull
  public final TextViewSemiBoldCustomView tvInputMaskTitle;

  /**
   * Private, so an instance exists only once bind has located all four views.
   */
  private ItemFormSymmetryInputMaskBinding(@NonNull LinearLayout rootView,
      @NonNull MaskedEditText edtFormInputMask,
      @NonNull TextViewCustomView tvFormInputMaskDollar,
      @NonNull TextViewCustomView tvFormInputMaskError,
      @NonNull TextViewSemiBoldCustomView tvInputMaskTitle) {
    this.rootView = rootView;
    this.edtFormInputMask = edtFormInputMask;
    this.tvFormInputMaskDollar = tvFormInputMaskDollar;
    this.tvFormInputMaskError = tvFormInputMaskError;
    this.tvInputMaskTitle = tvInputMaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormSymmetryInputMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormSymmetryInputMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root itself, and the
    // flag is then honoured by addView. A true flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_form_symmetry_input_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSymmetryInputMaskBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is updated before every search so that, after a break, it identifies the view that was
    // missing.
    missingId: {
      id = R.id.edtFormInputMask;
      MaskedEditText edtFormInputMask = ViewBindings.findChildViewById(rootView, id);
      if (edtFormInputMask == null) {
        break missingId;
      }

      id = R.id.tvFormInputMaskDollar;
      TextViewCustomView tvFormInputMaskDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvFormInputMaskDollar == null) {
        break missingId;
      }

      id = R.id.tvFormInputMaskError;
      TextViewCustomView tvFormInputMaskError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormInputMaskError == null) {
        break missingId;
      }

      id = R.id.tvInputMaskTitle;
      TextViewSemiBoldCustomView tvInputMaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputMaskTitle == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other type throws ClassCastException.
      return new ItemFormSymmetryInputMaskBinding((LinearLayout) rootView, edtFormInputMask,
          tvFormInputMaskDollar, tvFormInputMaskError, tvInputMaskTitle);
    }
    // If edtFormInputMask is absent, the first lookup breaks at once, and the message names
    // R.id.edtFormInputMask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
