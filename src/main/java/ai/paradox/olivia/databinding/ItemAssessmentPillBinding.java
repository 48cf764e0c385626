/*
 * Binds the item_assessment_pill layout, whose CardView root is also exposed as cvAssessmentPill,
 * together with a semi-bold text view inside it; inflate ends in bind, which throws if that text
 * view is missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAssessmentPillBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, so getRoot() and this field return one instance.
   */
  @NonNull
  public final CardView cvAssessmentPill;

  @NonNull
  public final TextViewSemiBoldCustomView tvAssessmentPill;

  private ItemAssessmentPillBinding(@NonNull CardView rootView, @NonNull CardView cvAssessmentPill,
      @NonNull TextViewSemiBoldCustomView tvAssessmentPill) {
    this.rootView = rootView;
    this.cvAssessmentPill = cvAssessmentPill;
    this.tvAssessmentPill = tvAssessmentPill;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card itself is returned; attaching is done by hand and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_assessment_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentPillBinding bind(@NonNull View rootView) {
    // The root view is itself the pill card.
    CardView cvAssessmentPill = (CardView) rootView;

    // The cast above runs before any lookup, so a root that is not a CardView throws
    // ClassCastException even when tvAssessmentPill is present. The card is taken from the root
    // rather than looked up by id, because findChildViewById searches only below the root.
    int id;
    missingId: {
      id = R.id.tvAssessmentPill;
      TextViewSemiBoldCustomView tvAssessmentPill = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentPill == null) {
        break missingId;
      }

      return new ItemAssessmentPillBinding((CardView) rootView, cvAssessmentPill, tvAssessmentPill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
