/*
 * Wraps the app bar menu layout so its LinearLayout root and four required child views can be
 * reached as typed fields. Both inflate methods end in bind, and bind can also be given a view
 * inflated elsewhere. bind looks each child up once, in a fixed order, and either returns a fully
 * filled instance or throws, so no field of a returned instance is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAppBarMenuAddCandidate;

  @NonNull
  public final ImageView imgAppBarMenuNotification;

  @NonNull
  public final ImageView imgAppBarMenuSearch;

  @NonNull
  public final LinearLayout llRightAppBarMenu;

  private AppBarMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAppBarMenuAddCandidate, @NonNull ImageView imgAppBarMenuNotification,
      @NonNull ImageView imgAppBarMenuSearch, @NonNull LinearLayout llRightAppBarMenu) {
    this.rootView = rootView;
    this.imgAppBarMenuAddCandidate = imgAppBarMenuAddCandidate;
    this.imgAppBarMenuNotification = imgAppBarMenuNotification;
    this.imgAppBarMenuSearch = imgAppBarMenuSearch;
    this.llRightAppBarMenu = llRightAppBarMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to apply to until the root
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it; attaching happens
    // by hand below, so a true flag needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.app_bar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw while id
    // still holds the missing view's id; if both the notification and search icons are absent, the
    // error names the notification icon because it is checked first.
    missingId: {
      id = R.id.imgAppBarMenuAddCandidate;
      ImageView imgAppBarMenuAddCandidate = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBarMenuAddCandidate == null) {
        break missingId;
      }

      id = R.id.imgAppBarMenuNotification;
      ImageView imgAppBarMenuNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBarMenuNotification == null) {
        break missingId;
      }

      id = R.id.imgAppBarMenuSearch;
      ImageView imgAppBarMenuSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBarMenuSearch == null) {
        break missingId;
      }

      id = R.id.llRightAppBarMenu;
      LinearLayout llRightAppBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (llRightAppBarMenu == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new AppBarMenuBinding((LinearLayout) rootView, imgAppBarMenuAddCandidate,
          imgAppBarMenuNotification, imgAppBarMenuSearch, llRightAppBarMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
