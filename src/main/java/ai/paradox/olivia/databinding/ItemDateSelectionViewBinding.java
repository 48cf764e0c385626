/*
 * Wraps an inflated date-selection field: a text input with a date icon, inside a container that
 * is the root RelativeLayout itself. inflate builds the tree and passes it to bind, which finds
 * etValue and then ivDateIcon, throwing on the first one missing, and stores both alongside the
 * root.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDateSelectionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextNormalView etValue;

  @NonNull
  public final AppCompatImageView ivDateIcon;

  @NonNull
  public final RelativeLayout llValue;

  private ItemDateSelectionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextNormalView etValue, @NonNull AppCompatImageView ivDateIcon,
      @NonNull RelativeLayout llValue) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivDateIcon = ivDateIcon;
    this.llValue = llValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; when attachToParent is true the view is added by hand, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.item_date_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateSelectionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etValue;
      EditTextNormalView etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.ivDateIcon;
      AppCompatImageView ivDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDateIcon == null) {
        break missingId;
      }

      // llValue is the root itself, so no lookup is made and it holds the same object as rootView;
      // a root that is not a RelativeLayout fails here with ClassCastException, after both
      // children were already found.
      RelativeLayout llValue = (RelativeLayout) rootView;

      return new ItemDateSelectionViewBinding((RelativeLayout) rootView, etValue, ivDateIcon,
          llValue);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.ivDateIcon when only
    // the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
