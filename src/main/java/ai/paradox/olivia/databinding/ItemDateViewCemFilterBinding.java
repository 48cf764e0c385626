/*
 * Wraps an inflated date display for a filter: a text value and an icon inside a RelativeLayout
 * that is also the root. bind resolves edtDateValue and then imgDateIcon, throwing for the first
 * one absent, and reuses the root as llDateContent. The inflate overloads only produce the tree
 * and hand it to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDateViewCemFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustomView edtDateValue;

  @NonNull
  public final ImageView imgDateIcon;

  @NonNull
  public final RelativeLayout llDateContent;

  private ItemDateViewCemFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustomView edtDateValue, @NonNull ImageView imgDateIcon,
      @NonNull RelativeLayout llDateContent) {
    this.rootView = rootView;
    this.edtDateValue = edtDateValue;
    this.imgDateIcon = imgDateIcon;
    this.llDateContent = llDateContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateViewCemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateViewCemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at inflation; with attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_date_view_cem_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateViewCemFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edtDateValue;
      TextViewCustomView edtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (edtDateValue == null) {
        break missingId;
      }

      id = R.id.imgDateIcon;
      ImageView imgDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDateIcon == null) {
        break missingId;
      }

      // The content area is the root, so it needs no lookup; rootView and llDateContent refer to
      // the same object, and a root that is not a RelativeLayout fails this cast.
      RelativeLayout llDateContent = (RelativeLayout) rootView;

      return new ItemDateViewCemFilterBinding((RelativeLayout) rootView, edtDateValue, imgDateIcon,
          llDateContent);
    }
    // id names the first lookup that returned null, e.g. R.id.edtDateValue when both children are
    // missing, because the block exits at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
