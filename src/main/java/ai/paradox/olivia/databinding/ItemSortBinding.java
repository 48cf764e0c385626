/*
 * Holds the views of the item_sort layout: check and icon images, a title, a line view and the
 * RelativeLayout root. inflate creates the tree and passes its root to bind. bind looks up the
 * four children in a fixed order and builds the holder only when all are present. The root is
 * exposed both through getRoot and as rlAddEvent.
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

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSortCheck;

  @NonNull
  public final ImageView imgSortIcon;

  @NonNull
  public final RelativeLayout rlAddEvent;

  @NonNull
  public final TextViewCustomView tvSortTitle;

  @NonNull
  public final View viewLine;

  private ItemSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSortCheck,
      @NonNull ImageView imgSortIcon, @NonNull RelativeLayout rlAddEvent,
      @NonNull TextViewCustomView tvSortTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgSortCheck = imgSortCheck;
    this.imgSortIcon = imgSortIcon;
    this.rlAddEvent = rlAddEvent;
    this.tvSortTitle = tvSortTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied until it is added somewhere
    // with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params, and attached after
    // inflation when requested. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The order of checks is imgSortCheck, imgSortIcon, tvSortTitle, viewLine. Only the first
      // missing one is reported.
      id = R.id.imgSortCheck;
      ImageView imgSortCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgSortCheck == null) {
        break missingId;
      }

      id = R.id.imgSortIcon;
      ImageView imgSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSortIcon == null) {
        break missingId;
      }

      // rlAddEvent is the root itself, not a child lookup, so it cannot be missing. A root that is
      // not a RelativeLayout throws ClassCastException here, before the title and line are
      // checked.
      RelativeLayout rlAddEvent = (RelativeLayout) rootView;

      id = R.id.tvSortTitle;
      TextViewCustomView tvSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and rlAddEvent receive the same object, so changes through either field affect
      // one view.
      return new ItemSortBinding((RelativeLayout) rootView, imgSortCheck, imgSortIcon, rlAddEvent,
          tvSortTitle, viewLine);
    }
    // For example, if only tvSortTitle is absent, id still holds R.id.tvSortTitle here. The
    // message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
