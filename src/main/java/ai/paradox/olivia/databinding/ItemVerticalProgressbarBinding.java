/*
 * Binds the item_vertical_progressbar layout, a ConstraintLayout root with a ProgressBar and two
 * text views. The inflate overloads create the tree and call bind. bind resolves each child by id
 * in order and returns a binding only when all three exist; otherwise it throws with the missing
 * id's resource name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVerticalProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No values are set on these views here; callers update them after bind returns.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextViewCustomView tvProgress;

  @NonNull
  public final TextViewCustomView tvTitle;

  private ItemVerticalProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull TextViewCustomView tvProgress,
      @NonNull TextViewCustomView tvTitle) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. The manual add below requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vertical_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalProgressbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order fixes the reported id: if pbProgress and tvTitle are both missing, pbProgress is
      // named.
      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextViewCustomView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast follows the lookups, so a root of another type fails with ClassCastException
      // here.
      return new ItemVerticalProgressbarBinding((ConstraintLayout) rootView, pbProgress,
          tvProgress, tvTitle);
    }
    // id keeps the failing value after the break because it is declared outside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
