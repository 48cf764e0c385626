/*
 * Binds the menu-slide layout: a LinearLayout root with a settings image and a RecyclerView. Both
 * inflate overloads delegate to bind, which checks the two children in order and throws a
 * NullPointerException naming the first one not found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMenuSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenuSetting;

  @NonNull
  public final RecyclerView rVMenu;

  private LayoutMenuSlideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMenuSetting,
      @NonNull RecyclerView rVMenu) {
    this.rootView = rootView;
    this.imgMenuSetting = imgMenuSetting;
    this.rVMenu = rVMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_menu_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the list, so a layout missing both reports imgMenuSetting.
      id = R.id.imgMenuSetting;
      ImageView imgMenuSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuSetting == null) {
        break missingId;
      }

      id = R.id.rVMenu;
      RecyclerView rVMenu = ViewBindings.findChildViewById(rootView, id);
      if (rVMenu == null) {
        break missingId;
      }

      // Reached only when both children were found. The cast requires the root to be a
      // LinearLayout.
      return new LayoutMenuSlideBinding((LinearLayout) rootView, imgMenuSetting, rVMenu);
    }
    // id holds whichever lookup failed last, and its resource name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
