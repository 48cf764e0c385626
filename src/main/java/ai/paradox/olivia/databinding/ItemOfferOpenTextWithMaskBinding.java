/*
 * Holds typed references to the views of the item_offer_open_text_with_mask layout: a LinearLayout
 * root with a MaskedEditText input from the maskededittext library, a duplicate-field text, an
 * error text and a title text. The inflate methods build the tree and pass its root to bind, which
 * callers can also use directly. bind finds all four views before calling the private constructor.
 * It throws a NullPointerException naming the first view it cannot find, so a returned binding has
 * no null field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vicmikhailau.maskededittext.MaskedEditText;

public final class ItemOfferOpenTextWithMaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskedEditText edtOpenText;

  @NonNull
  public final TextViewCustomView tvDuplicateField;

  @NonNull
  public final TextViewErrorCustomView tvOpenTextError;

  @NonNull
  public final TextViewCustomView tvOpenTextTitle;

  /**
   * Only bind constructs this class; the final fields keep each view reference fixed for the
   * binding's life.
   */
  private ItemOfferOpenTextWithMaskBinding(@NonNull LinearLayout rootView,
      @NonNull MaskedEditText edtOpenText, @NonNull TextViewCustomView tvDuplicateField,
      @NonNull TextViewErrorCustomView tvOpenTextError,
      @NonNull TextViewCustomView tvOpenTextTitle) {
    this.rootView = rootView;
    this.edtOpenText = edtOpenText;
    this.tvDuplicateField = tvDuplicateField;
    this.tvOpenTextError = tvOpenTextError;
    this.tvOpenTextTitle = tvOpenTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferOpenTextWithMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferOpenTextWithMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but told not to attach; addView below attaches instead, and
    // it throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_offer_open_text_with_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferOpenTextWithMaskBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The first failing lookup ends the block; for example, if edtOpenText is missing, id stays
    // R.id.edtOpenText and none of the three text views are searched.
    missingId: {
      id = R.id.edtOpenText;
      MaskedEditText edtOpenText = ViewBindings.findChildViewById(rootView, id);
      if (edtOpenText == null) {
        break missingId;
      }

      id = R.id.tvDuplicateField;
      TextViewCustomView tvDuplicateField = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicateField == null) {
        break missingId;
      }

      id = R.id.tvOpenTextError;
      TextViewErrorCustomView tvOpenTextError = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTextError == null) {
        break missingId;
      }

      id = R.id.tvOpenTextTitle;
      TextViewCustomView tvOpenTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTextTitle == null) {
        break missingId;
      }

      // This cast requires item_offer_open_text_with_mask to have a LinearLayout root; otherwise
      // ClassCastException is thrown.
      return new ItemOfferOpenTextWithMaskBinding((LinearLayout) rootView, edtOpenText,
          tvDuplicateField, tvOpenTextError, tvOpenTextTitle);
    }
    // id is the last one assigned before the break, so the message names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
