/*
 * Holds typed references to the views of the custom_next_previous_header_view layout, whose root
 * is a ConstraintLayout. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated root to bind. Both paths end in bind, which looks up each child by
 * ID and builds the binding. A required child that cannot be found makes bind throw a
 * NullPointerException naming that ID, while the count-position text view may be absent and is
 * then left null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomNextPreviousHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  /**
   * Can be null after a successful bind, so callers must check it before touching it.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvCountPosition;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewSemiBoldCustomView tvHeaderTitle;

  /**
   * Private, so bind is the only way to get an instance and every required child reaching here has
   * passed its null check.
   */
  private CustomNextPreviousHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgNext, @NonNull ImageView imgPrevious,
      @Nullable TextViewSemiBoldCustomView tvCountPosition, @NonNull TextViewCustomView tvDescription,
      @NonNull TextViewSemiBoldCustomView tvHeaderTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.tvCountPosition = tvCountPosition;
    this.tvDescription = tvDescription;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNextPreviousHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNextPreviousHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs for its cast. A given parent still supplies the layout parameters, and attaching is
    // done by hand below only when asked.
    View root = inflater.inflate(R.layout.custom_next_previous_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNextPreviousHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves the missing
    // view's ID for the code after it. Checks run in field order, and only the first missing view
    // is reported.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.tvCountPosition;
      TextViewSemiBoldCustomView tvCountPosition = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextViewSemiBoldCustomView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view error.
      return new CustomNextPreviousHeaderViewBinding((ConstraintLayout) rootView, imgBack, imgNext,
          imgPrevious, tvCountPosition, tvDescription, tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
