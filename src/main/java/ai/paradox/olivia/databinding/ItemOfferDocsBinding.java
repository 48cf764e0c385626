/*
 * Holds typed references to the views of the item_offer_docs layout: a LinearLayout root with a
 * drop-down image, a RelativeLayout value container, an error text, a title text, a value text and
 * a duplicate-field text. Both inflate methods build the view tree and pass its root to bind, and
 * callers holding an inflated root can call bind directly. bind finds all six views before the
 * private constructor runs, so the public fields are never null. If the layout lacks one of them,
 * bind throws before any instance exists.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfferDocsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final RelativeLayout rlDocsValue;

  @NonNull
  public final TextViewErrorCustomView tvDocsError;

  @NonNull
  public final TextViewCustomView tvDocsTitle;

  @NonNull
  public final TextViewCustomView tvDocsValue;

  @NonNull
  public final TextViewCustomView tvDuplicateField;

  /**
   * Reachable only from bind; the fields are final, so the bound views cannot be swapped after
   * construction.
   */
  private ItemOfferDocsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDropDown,
      @NonNull RelativeLayout rlDocsValue, @NonNull TextViewErrorCustomView tvDocsError,
      @NonNull TextViewCustomView tvDocsTitle, @NonNull TextViewCustomView tvDocsValue,
      @NonNull TextViewCustomView tvDuplicateField) {
    this.rootView = rootView;
    this.imgDropDown = imgDropDown;
    this.rlDocsValue = rlDocsValue;
    this.tvDocsError = tvDocsError;
    this.tvDocsTitle = tvDocsTitle;
    this.tvDocsValue = tvDocsValue;
    this.tvDuplicateField = tvDuplicateField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, leaving the new
    // root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and the attach is done by hand below; a true
    // attachToParent therefore needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_offer_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferDocsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each break leaves id holding the view that was just looked up; for example, with imgDropDown
    // and rlDocsValue present but tvDocsError absent, the exception names the tvDocsError resource
    // and the other three lookups are skipped.
    missingId: {
      id = R.id.imgDropDown;
      ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.rlDocsValue;
      RelativeLayout rlDocsValue = ViewBindings.findChildViewById(rootView, id);
      if (rlDocsValue == null) {
        break missingId;
      }

      id = R.id.tvDocsError;
      TextViewErrorCustomView tvDocsError = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsError == null) {
        break missingId;
      }

      id = R.id.tvDocsTitle;
      TextViewCustomView tvDocsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsTitle == null) {
        break missingId;
      }

      id = R.id.tvDocsValue;
      TextViewCustomView tvDocsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsValue == null) {
        break missingId;
      }

      id = R.id.tvDuplicateField;
      TextViewCustomView tvDuplicateField = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicateField == null) {
        break missingId;
      }

      // Casting the root assumes item_offer_docs has a LinearLayout at its top; another root type
      // throws ClassCastException.
      return new ItemOfferDocsBinding((LinearLayout) rootView, imgDropDown, rlDocsValue,
          tvDocsError, tvDocsTitle, tvDocsValue, tvDuplicateField);
    }
    // Reached only through a break, so id is the last id assigned and names the first view in
    // lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
