/*
 * Binds the item_plus_more_text layout, a ConstraintLayout root with two custom text views, to
 * typed fields. inflate builds the tree and calls bind. bind takes the root itself as
 * rlMenuLayoutContent, finds tvPlus and then tvText beneath it, and throws naming the first of the
 * two that is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPlusMoreTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private root, because bind assigns the cast root to both
   * fields.
   */
  @NonNull
  public final ConstraintLayout rlMenuLayoutContent;

  @NonNull
  public final TextViewCustomView tvPlus;

  @NonNull
  public final TextViewCustomView tvText;

  private ItemPlusMoreTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlMenuLayoutContent, @NonNull TextViewCustomView tvPlus,
      @NonNull TextViewCustomView tvText) {
    this.rootView = rootView;
    this.rlMenuLayoutContent = rlMenuLayoutContent;
    this.tvPlus = tvPlus;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlusMoreTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlusMoreTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens on the next lines
    // when requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plus_more_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlusMoreTextBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID.
    int id;
    missingId: {
      // The root is taken directly rather than looked up, because findChildViewById searches only
      // the root's descendants. This cast runs first, so a root of the wrong type fails with
      // ClassCastException before either lookup.
      ConstraintLayout rlMenuLayoutContent = (ConstraintLayout) rootView;

      TextViewCustomView tvPlus = ViewBindings.findChildViewById(rootView, R.id.tvPlus);
      if (tvPlus == null) {
        id = R.id.tvPlus;
        break missingId;
      }

      TextViewCustomView tvText = ViewBindings.findChildViewById(rootView, R.id.tvText);
      if (tvText == null) {
        id = R.id.tvText;
        break missingId;
      }

      return new ItemPlusMoreTextBinding((ConstraintLayout) rootView, rlMenuLayoutContent, tvPlus,
          tvText);
    }
    // Converts the recorded ID into its resource name so the thrown message identifies which of
    // the two text views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
