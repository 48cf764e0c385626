/*
 * Wraps the item_menu_content layout: three images, three LinearLayouts, name and number texts, an
 * active-marker view, and the root itself under a second field. Both inflate overloads route
 * through bind, which resolves the nine looked-up children one by one and returns only when all
 * are present. The first null lookup ends the search and becomes a NullPointerException naming
 * that id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMenuContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconMenu;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView imgSetAsHome;

  @NonNull
  public final LinearLayout llActionView;

  @NonNull
  public final LinearLayout llNumberCount;

  /**
   * Typed as LinearLayout: bind assigns its lookup to a LinearLayout variable, so the element with
   * this id must be a LinearLayout or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlAction;

  /**
   * Same object as rootView, filled in by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlMenuLayoutContent;

  @NonNull
  public final TextViewCustomView tvMenuName;

  @NonNull
  public final TextViewBoldCustomView tvMenuNumber;

  @NonNull
  public final View viewMenuActive;

  private ItemMenuContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIconMenu, @NonNull ImageView imgRemove, @NonNull ImageView imgSetAsHome,
      @NonNull LinearLayout llActionView, @NonNull LinearLayout llNumberCount,
      @NonNull LinearLayout rlAction, @NonNull RelativeLayout rlMenuLayoutContent,
      @NonNull TextViewCustomView tvMenuName, @NonNull TextViewBoldCustomView tvMenuNumber,
      @NonNull View viewMenuActive) {
    this.rootView = rootView;
    this.imgIconMenu = imgIconMenu;
    this.imgRemove = imgRemove;
    this.imgSetAsHome = imgSetAsHome;
    this.llActionView = llActionView;
    this.llNumberCount = llNumberCount;
    this.rlAction = rlAction;
    this.rlMenuLayoutContent = rlMenuLayoutContent;
    this.tvMenuName = tvMenuName;
    this.tvMenuNumber = tvMenuNumber;
    this.viewMenuActive = viewMenuActive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attachToRoot
    // is false, so the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: with imgRemove and
      // tvMenuName both missing, the error names imgRemove because its check comes first.
      id = R.id.imgIconMenu;
      ImageView imgIconMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgIconMenu == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.imgSetAsHome;
      ImageView imgSetAsHome = ViewBindings.findChildViewById(rootView, id);
      if (imgSetAsHome == null) {
        break missingId;
      }

      id = R.id.llActionView;
      LinearLayout llActionView = ViewBindings.findChildViewById(rootView, id);
      if (llActionView == null) {
        break missingId;
      }

      id = R.id.llNumberCount;
      LinearLayout llNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (llNumberCount == null) {
        break missingId;
      }

      id = R.id.rlAction;
      LinearLayout rlAction = ViewBindings.findChildViewById(rootView, id);
      if (rlAction == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.rlAction; a ClassCastException from this
      // cast does not go through the missing-id path.
      RelativeLayout rlMenuLayoutContent = (RelativeLayout) rootView;

      id = R.id.tvMenuName;
      TextViewCustomView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tvMenuNumber;
      TextViewBoldCustomView tvMenuNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuNumber == null) {
        break missingId;
      }

      id = R.id.viewMenuActive;
      View viewMenuActive = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuActive == null) {
        break missingId;
      }

      return new ItemMenuContentBinding((RelativeLayout) rootView, imgIconMenu, imgRemove,
          imgSetAsHome, llActionView, llNumberCount, rlAction, rlMenuLayoutContent, tvMenuName,
          tvMenuNumber, viewMenuActive);
    }
    // Reached only through a break, so id is the last id assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
