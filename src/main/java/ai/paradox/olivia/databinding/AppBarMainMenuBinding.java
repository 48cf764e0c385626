/*
 * Binds the app_bar_main_menu layout, a LinearLayout root with eight required children: three
 * ImageViews, three LinearLayouts, a TextViewBoldCustomView and a TextViewSemiBoldCustomView. The
 * inflate overloads create the view tree and then call bind, which finds every child by id beneath
 * the root in a fixed order. A single absent child stops binding with a NullPointerException that
 * names it. Otherwise all eight references are stored in final fields.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * No view here is optional, so every field can be used without a null check on any instance that
 * bind returned.
 */
public final class AppBarMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrowDownMenu;

  @NonNull
  public final ImageView imgCompanyLogoMenu;

  @NonNull
  public final ImageView imgLogoMenu;

  @NonNull
  public final LinearLayout llCompanyMenu;

  @NonNull
  public final LinearLayout llNumberCountBarMenu;

  @NonNull
  public final LinearLayout llRightBarMenu;

  @NonNull
  public final TextViewBoldCustomView tvMenuNumberBarMenu;

  @NonNull
  public final TextViewSemiBoldCustomView tvShowNameMenuMenu;

  /**
   * Parameter order must match the argument order in bind, since several parameters share the
   * types ImageView and LinearLayout and a swap would still compile.
   */
  private AppBarMainMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrowDownMenu, @NonNull ImageView imgCompanyLogoMenu,
      @NonNull ImageView imgLogoMenu, @NonNull LinearLayout llCompanyMenu,
      @NonNull LinearLayout llNumberCountBarMenu, @NonNull LinearLayout llRightBarMenu,
      @NonNull TextViewBoldCustomView tvMenuNumberBarMenu,
      @NonNull TextViewSemiBoldCustomView tvShowNameMenuMenu) {
    this.rootView = rootView;
    this.imgArrowDownMenu = imgArrowDownMenu;
    this.imgCompanyLogoMenu = imgCompanyLogoMenu;
    this.imgLogoMenu = imgLogoMenu;
    this.llCompanyMenu = llCompanyMenu;
    this.llNumberCountBarMenu = llNumberCountBarMenu;
    this.llRightBarMenu = llRightBarMenu;
    this.tvMenuNumberBarMenu = tvMenuNumberBarMenu;
    this.tvShowNameMenuMenu = tvShowNameMenuMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates the layout detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params; attaching is deferred to addView so
    // bind gets the layout's root.
    View root = inflater.inflate(R.layout.app_bar_main_menu, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainMenuBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checks run in the order the fields are declared, so a layout missing both imgLogoMenu and
      // llCompanyMenu reports imgLogoMenu.
      id = R.id.imgArrowDownMenu;
      ImageView imgArrowDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDownMenu == null) {
        break missingId;
      }

      id = R.id.imgCompanyLogoMenu;
      ImageView imgCompanyLogoMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyLogoMenu == null) {
        break missingId;
      }

      id = R.id.imgLogoMenu;
      ImageView imgLogoMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoMenu == null) {
        break missingId;
      }

      id = R.id.llCompanyMenu;
      LinearLayout llCompanyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyMenu == null) {
        break missingId;
      }

      id = R.id.llNumberCountBarMenu;
      LinearLayout llNumberCountBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (llNumberCountBarMenu == null) {
        break missingId;
      }

      id = R.id.llRightBarMenu;
      LinearLayout llRightBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (llRightBarMenu == null) {
        break missingId;
      }

      id = R.id.tvMenuNumberBarMenu;
      TextViewBoldCustomView tvMenuNumberBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuNumberBarMenu == null) {
        break missingId;
      }

      id = R.id.tvShowNameMenuMenu;
      TextViewSemiBoldCustomView tvShowNameMenuMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNameMenuMenu == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new AppBarMainMenuBinding((LinearLayout) rootView, imgArrowDownMenu,
          imgCompanyLogoMenu, imgLogoMenu, llCompanyMenu, llNumberCountBarMenu, llRightBarMenu,
          tvMenuNumberBarMenu, tvShowNameMenuMenu);
    }
    // Turns the numeric id into its package-qualified resource name so the message shows which
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
