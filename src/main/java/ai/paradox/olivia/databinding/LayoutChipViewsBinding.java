/*
 * Binds the chip-views layout into one object of typed references: a LinearLayout root that holds
 * an input field, a FlexboxLayout group and an error text view. inflate builds the view and passes
 * it to bind, which looks up the three children in order and throws on the first one that is
 * missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewErrorCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutChipViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtChipInput;

  @NonNull
  public final FlexboxLayout flChipGroup;

  @NonNull
  public final TextViewErrorCustomView tvError;

  private LayoutChipViewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtChipInput, @NonNull FlexboxLayout flChipGroup,
      @NonNull TextViewErrorCustomView tvError) {
    this.rootView = rootView;
    this.edtChipInput = edtChipInput;
    this.flChipGroup = flChipGroup;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chip_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipViewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order: edtChipInput, then flChipGroup, then tvError. Because id is set
      // before each lookup, if both the group and the error view are absent, the message names
      // flChipGroup, the first one missing.
      id = R.id.edtChipInput;
      TextInputEditText edtChipInput = ViewBindings.findChildViewById(rootView, id);
      if (edtChipInput == null) {
        break missingId;
      }

      id = R.id.flChipGroup;
      FlexboxLayout flChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (flChipGroup == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextViewErrorCustomView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound view's root is of another
      // type.
      return new LayoutChipViewsBinding((LinearLayout) rootView, edtChipInput, flChipGroup, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
