/*
 * Binds fragment_menu_app_bar, exposing a card container, a relative layout container, a menu
 * image, a CircleImageView and a plain dim view. inflate creates the views, optionally attaches
 * them and passes them to bind. bind requires all five children. It checks them in declaration
 * order and throws on the first one absent, naming it by resource name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMenuAppBarBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView flMainMenuContainer;

  @NonNull
  public final RelativeLayout flMenuContainer;

  @NonNull
  public final AppCompatImageView imgMainMenu;

  @NonNull
  public final CircleImageView imgOliviaAssist;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDimAllApp;

  private FragmentMenuAppBarBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView flMainMenuContainer, @NonNull RelativeLayout flMenuContainer,
      @NonNull AppCompatImageView imgMainMenu, @NonNull CircleImageView imgOliviaAssist,
      @NonNull View viewDimAllApp) {
    this.rootView = rootView;
    this.flMainMenuContainer = flMainMenuContainer;
    this.flMenuContainer = flMenuContainer;
    this.imgMainMenu = imgMainMenu;
    this.imgOliviaAssist = imgOliviaAssist;
    this.viewDimAllApp = viewDimAllApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, with parent used only for layout
    // parameters. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_menu_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuAppBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it below.
    int id;
    // Suppose imgMainMenu is missing. flMainMenuContainer and flMenuContainer have already been
    // found, imgOliviaAssist and viewDimAllApp are never searched, and the exception names
    // imgMainMenu.
    missingId: {
      id = R.id.flMainMenuContainer;
      CardView flMainMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainMenuContainer == null) {
        break missingId;
      }

      id = R.id.flMenuContainer;
      RelativeLayout flMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMenuContainer == null) {
        break missingId;
      }

      id = R.id.imgMainMenu;
      // The generic result is cast to AppCompatImageView. A view with this id of an incompatible
      // class throws ClassCastException rather than taking the missing path.
      AppCompatImageView imgMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMainMenu == null) {
        break missingId;
      }

      id = R.id.imgOliviaAssist;
      CircleImageView imgOliviaAssist = ViewBindings.findChildViewById(rootView, id);
      if (imgOliviaAssist == null) {
        break missingId;
      }

      id = R.id.viewDimAllApp;
      View viewDimAllApp = ViewBindings.findChildViewById(rootView, id);
      if (viewDimAllApp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentMenuAppBarBinding((RelativeLayout) rootView, flMainMenuContainer,
          flMenuContainer, imgMainMenu, imgOliviaAssist, viewDimAllApp);
    }
    // The message includes the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
