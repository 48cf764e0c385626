/*
 * Holds typed references to the views of the item_form_section_improve layout. inflate creates the
 * tree and bind resolves each child by id. Seven of the children are required: two images, four
 * text views and a FontFitTextView. llSectionValue is looked up too but may be absent, so it is
 * the only field that can be null. A missing required view stops binding and throws with that
 * view's resource name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.FontFitTextView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFormSectionImproveBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class, so bind needs no cast and accepts a root of
   * any type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imgFormSectionOption;

  @NonNull
  public final AppCompatImageView ivDCAccepted;

  /**
   * Null when the inflated layout has no view with this id, so callers must check it before use.
   */
  @Nullable
  public final LinearLayout llSectionValue;

  @NonNull
  public final TextViewCustomView tvFormSectionName;

  @NonNull
  public final FontFitTextView tvFormSectionValue;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormSectionView;

  @NonNull
  public final TextViewCustomView tvFormSectionViewBy;

  @NonNull
  public final TextViewCustomView tvLastEdit;

  /**
   * Private; bind is the only caller, and it passes null for llSectionValue when that view is not
   * in the tree.
   */
  private ItemFormSectionImproveBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imgFormSectionOption,
      @NonNull AppCompatImageView ivDCAccepted, @Nullable LinearLayout llSectionValue,
      @NonNull TextViewCustomView tvFormSectionName,
      @NonNull FontFitTextView tvFormSectionValue,
      @NonNull TextViewSemiBoldCustomView tvFormSectionView,
      @NonNull TextViewCustomView tvFormSectionViewBy,
      @NonNull TextViewCustomView tvLastEdit) {
    this.rootView = rootView;
    this.imgFormSectionOption = imgFormSectionOption;
    this.ivDCAccepted = ivDCAccepted;
    this.llSectionValue = llSectionValue;
    this.tvFormSectionName = tvFormSectionName;
    this.tvFormSectionValue = tvFormSectionValue;
    this.tvFormSectionView = tvFormSectionView;
    this.tvFormSectionViewBy = tvFormSectionViewBy;
    this.tvLastEdit = tvLastEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormSectionImproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormSectionImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's own root. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_form_section_improve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSectionImproveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each required lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.imgFormSectionOption;
      AppCompatImageView imgFormSectionOption = ViewBindings.findChildViewById(rootView, id);
      if (imgFormSectionOption == null) {
        break missingId;
      }

      id = R.id.ivDCAccepted;
      AppCompatImageView ivDCAccepted = ViewBindings.findChildViewById(rootView, id);
      if (ivDCAccepted == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      LinearLayout llSectionValue = ViewBindings.findChildViewById(rootView, R.id.llSectionValue);

      // The optional lookup above passes its id directly and never touches id, so a missing
      // llSectionValue is never reported. id is set again here before the next required check.
      id = R.id.tvFormSectionName;
      TextViewCustomView tvFormSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormSectionName == null) {
        break missingId;
      }

      id = R.id.tvFormSectionValue;
      FontFitTextView tvFormSectionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFormSectionValue == null) {
        break missingId;
      }

      id = R.id.tvFormSectionView;
      TextViewSemiBoldCustomView tvFormSectionView = ViewBindings.findChildViewById(rootView, id);
      if (tvFormSectionView == null) {
        break missingId;
      }

      id = R.id.tvFormSectionViewBy;
      TextViewCustomView tvFormSectionViewBy = ViewBindings.findChildViewById(rootView, id);
      if (tvFormSectionViewBy == null) {
        break missingId;
      }

      id = R.id.tvLastEdit;
      TextViewCustomView tvLastEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEdit == null) {
        break missingId;
      }

      // The root goes in without a cast, so this step cannot throw ClassCastException.
      return new ItemFormSectionImproveBinding(rootView, imgFormSectionOption, ivDCAccepted,
          llSectionValue, tvFormSectionName, tvFormSectionValue, tvFormSectionView,
          tvFormSectionViewBy, tvLastEdit);
    }
    // If ivDCAccepted is missing, the search stops at the second lookup, and the message names
    // R.id.ivDCAccepted no matter which later views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
