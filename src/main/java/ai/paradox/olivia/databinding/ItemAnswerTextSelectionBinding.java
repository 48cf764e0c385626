/*
 * Binds the item_answer_text_selection layout to typed fields: a LinearLayout root with a custom
 * checkbox, a FrameLayout, an inner LinearLayout, a semi-bold answer label and a plain TextView.
 * Inflation always funnels into bind, which finds all five children before it builds the binding.
 * If one is absent, bind throws and names the first missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAnswerTextSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxCustomView cbSelection;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final LinearLayout lnStar;

  @NonNull
  public final TextViewSemiBoldCustomView tvAnswer;

  @NonNull
  public final TextView tvThump;

  /**
   * Private: only bind creates instances, and it passes only non-null views.
   */
  private ItemAnswerTextSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxCustomView cbSelection, @NonNull FrameLayout flStart,
      @NonNull LinearLayout lnStar, @NonNull TextViewSemiBoldCustomView tvAnswer,
      @NonNull TextView tvThump) {
    this.rootView = rootView;
    this.cbSelection = cbSelection;
    this.flStart = flStart;
    this.lnStar = lnStar;
    this.tvAnswer = tvAnswer;
    this.tvThump = tvThump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerTextSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerTextSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root. A given parent still shapes the
    // root's layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_answer_text_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerTextSelectionBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; it is the only state that carries past a break out of the block.
    int id;
    missingId: {
      id = R.id.cbSelection;
      CheckBoxCustomView cbSelection = ViewBindings.findChildViewById(rootView, id);
      if (cbSelection == null) {
        break missingId;
      }

      id = R.id.flStart;
      FrameLayout flStart = ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.lnStar;
      LinearLayout lnStar = ViewBindings.findChildViewById(rootView, id);
      if (lnStar == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextViewSemiBoldCustomView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvThump;
      // Declared as TextView, so any TextView subclass under this id is accepted; the generic
      // result is cast on assignment, and a view that is not a TextView throws ClassCastException.
      TextView tvThump = ViewBindings.findChildViewById(rootView, id);
      if (tvThump == null) {
        break missingId;
      }

      return new ItemAnswerTextSelectionBinding((LinearLayout) rootView, cbSelection, flStart,
          lnStar, tvAnswer, tvThump);
    }
    // Only reached via break; for example, if cbSelection is missing, no further lookups run and
    // the message carries cbSelection's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
