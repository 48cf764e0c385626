/*
 * Holds typed references to the views of the item_offer_open_text layout: a LinearLayout root with
 * an EditTextNormalView input, a duplicate-field text, an error text and a title text. Callers get
 * an instance either from one of the inflate methods, which create the tree and then call bind, or
 * from bind on an existing root. bind resolves all four views before construction. As a result,
 * the public fields are never null, and a layout lacking one of them throws during bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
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

public final class ItemOfferOpenTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextNormalView edtOpenText;

  @NonNull
  public final TextViewCustomView tvDuplicateField;

  @NonNull
  public final TextViewErrorCustomView tvOpenTextError;

  @NonNull
  public final TextViewCustomView tvOpenTextTitle;

  /**
   * Private so instances only come from bind; every field is final.
   */
  private ItemOfferOpenTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextNormalView edtOpenText, @NonNull TextViewCustomView tvDuplicateField,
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
  public static ItemOfferOpenTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the layout attributes on the root then have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferOpenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and addView below does it instead; a true attachToParent
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_offer_open_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferOpenTextBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run edtOpenText, tvDuplicateField, tvOpenTextError, tvOpenTextTitle; if the first
    // two are found but tvOpenTextError is not, id stays R.id.tvOpenTextError and the title is
    // never searched.
    missingId: {
      id = R.id.edtOpenText;
      EditTextNormalView edtOpenText = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to LinearLayout, so the layout's top element must be one or
      // ClassCastException is thrown.
      return new ItemOfferOpenTextBinding((LinearLayout) rootView, edtOpenText, tvDuplicateField,
          tvOpenTextError, tvOpenTextTitle);
    }
    // The message carries the resource name of the id left by the break, identifying the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
