/*
 * Binds the item_pre_next_month layout, a ConstraintLayout bar holding two ImageViews and a bold
 * text view, to typed fields. inflate only builds the tree and then defers to bind. bind treats
 * the root as flMonthBar, then looks up imgToNextMonth, imgToPreMonth and tvCurrentMonth in that
 * order. If one is missing, it throws with the resource name of the first absent view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPreNextMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as the private root, so getRoot and flMonthBar return one object.
   */
  @NonNull
  public final ConstraintLayout flMonthBar;

  @NonNull
  public final ImageView imgToNextMonth;

  @NonNull
  public final ImageView imgToPreMonth;

  @NonNull
  public final TextViewBoldCustomView tvCurrentMonth;

  private ItemPreNextMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flMonthBar, @NonNull ImageView imgToNextMonth,
      @NonNull ImageView imgToPreMonth, @NonNull TextViewBoldCustomView tvCurrentMonth) {
    this.rootView = rootView;
    this.flMonthBar = flMonthBar;
    this.imgToNextMonth = imgToNextMonth;
    this.imgToPreMonth = imgToPreMonth;
    this.tvCurrentMonth = tvCurrentMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreNextMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreNextMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // root; the check below adds it only when asked, and that path assumes a non-null parent.
    View root = inflater.inflate(R.layout.item_pre_next_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreNextMonthBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID.
    int id;
    missingId: {
      // Taken from the root directly because findChildViewById skips the root itself. Since this
      // cast runs before any lookup, a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout flMonthBar = (ConstraintLayout) rootView;

      // The order of these checks decides which ID is reported: if both images are missing, the
      // message names imgToNextMonth.
      ImageView imgToNextMonth = ViewBindings.findChildViewById(rootView, R.id.imgToNextMonth);
      if (imgToNextMonth == null) {
        id = R.id.imgToNextMonth;
        break missingId;
      }

      ImageView imgToPreMonth = ViewBindings.findChildViewById(rootView, R.id.imgToPreMonth);
      if (imgToPreMonth == null) {
        id = R.id.imgToPreMonth;
        break missingId;
      }

      TextViewBoldCustomView tvCurrentMonth = ViewBindings.findChildViewById(rootView, R.id.tvCurrentMonth);
      if (tvCurrentMonth == null) {
        id = R.id.tvCurrentMonth;
        break missingId;
      }

      return new ItemPreNextMonthBinding((ConstraintLayout) rootView, flMonthBar, imgToNextMonth,
          imgToPreMonth, tvCurrentMonth);
    }
    // getResourceName expands the integer ID into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
