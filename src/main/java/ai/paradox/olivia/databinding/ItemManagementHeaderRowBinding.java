/*
 * Binds the item_management_header_row layout: a ConstraintLayout header with two image views, a
 * LinearLayout and a bold text. inflate builds the tree and passes it to bind. bind requires
 * imgDown, imgUp, llOrderBy and tvName in that order, and only then builds the immutable holder.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemManagementHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDown;

  @NonNull
  public final AppCompatImageView imgUp;

  /**
   * A child container found by id, separate from the root, holding views used for ordering.
   */
  @NonNull
  public final LinearLayout llOrderBy;

  @NonNull
  public final TextViewBoldCustomView tvName;

  private ItemManagementHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDown, @NonNull AppCompatImageView imgUp,
      @NonNull LinearLayout llOrderBy, @NonNull TextViewBoldCustomView tvName) {
    this.rootView = rootView;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
    this.llOrderBy = llOrderBy;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagementHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params, so the root's XML layout attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagementHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; addView below does it, and fails if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.item_management_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagementHeaderRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, with id set before each one. If imgDown exists but imgUp does
      // not, the error names imgUp.
      id = R.id.imgDown;
      AppCompatImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.imgUp;
      AppCompatImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.llOrderBy;
      LinearLayout llOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (llOrderBy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewBoldCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found; a different
      // root type throws ClassCastException here.
      return new ItemManagementHeaderRowBinding((ConstraintLayout) rootView, imgDown, imgUp,
          llOrderBy, tvName);
    }
    // Converts the remembered id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
