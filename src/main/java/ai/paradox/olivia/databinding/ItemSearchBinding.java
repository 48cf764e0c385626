/*
 * Holds typed references to the item_search layout: an icon, a name text view and the
 * RelativeLayout root. inflate creates the root and hands it to bind. bind looks up the two
 * children by id and builds the instance only if both exist; otherwise it throws
 * NullPointerException naming the missing id.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSearchIcon;

  /**
   * Same object as the root view, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rlMenuLayoutContent;

  @NonNull
  public final TextViewCustomView tvSearchName;

  private ItemSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSearchIcon,
      @NonNull RelativeLayout rlMenuLayoutContent, @NonNull TextViewCustomView tvSearchName) {
    this.rootView = rootView;
    this.imgSearchIcon = imgSearchIcon;
    this.rlMenuLayoutContent = rlMenuLayoutContent;
    this.tvSearchName = tvSearchName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a standalone, unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind expects; attaching, if asked,
    // is done below.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    // addView on a null parent throws NullPointerException, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.imgSearchIcon;
      ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      // Between the two lookups, the root doubles as rlMenuLayoutContent without any search. id
      // keeps imgSearchIcon's value here, which does no harm because the next step overwrites it
      // before any check.
      RelativeLayout rlMenuLayoutContent = (RelativeLayout) rootView;

      id = R.id.tvSearchName;
      TextViewCustomView tvSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName == null) {
        break missingId;
      }

      return new ItemSearchBinding((RelativeLayout) rootView, imgSearchIcon, rlMenuLayoutContent,
          tvSearchName);
    }
    // id names whichever of imgSearchIcon or tvSearchName came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
