/*
 * Binds the app_bar_main layout, whose root is a RelativeLayout holding three required views and
 * eleven optional ones. bind treats imgAppBarTitleNotification, imgAppBarTitleSearch and
 * tvShowNameMenuMain as required and throws if any of them is absent. The other eleven lookups may
 * return null and are stored as @Nullable fields, so code that reads any of those fields must
 * check it for null first. The inflate overloads only build the view tree and then delegate to
 * bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.employeeprofile.view.ProfileInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so callers get the root's own type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAppBarTitleNotification;

  @NonNull
  public final ImageView imgAppBarTitleSearch;

  @Nullable
  public final ImageView imgLogo;

  @Nullable
  public final AppCompatImageView imgLogoCompany;

  @Nullable
  public final ProfileInfo llMenuViewAsUser;

  @Nullable
  public final LinearLayout llOfflineMode;

  @Nullable
  public final RelativeLayout llRightAppBarMenu;

  @Nullable
  public final ConstraintLayout llRightBar;

  @Nullable
  public final LinearLayout llShowFilter;

  @Nullable
  public final TextViewSemiBoldCustomView tvAllApps;

  @Nullable
  public final TextViewSemiBoldCustomView tvShowNameMenu;

  @Nullable
  public final TextViewCustomView tvShowNameMenuFilter;

  @Nullable
  public final TextViewSemiBoldCustomView tvShowNameMenuFilterSub;

  /**
   * Required even though it is declared last; bind checks it after all the optional lookups, so it
   * can be the id reported as missing.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvShowNameMenuMain;

  private AppBarMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAppBarTitleNotification, @NonNull ImageView imgAppBarTitleSearch,
      @Nullable ImageView imgLogo, @Nullable AppCompatImageView imgLogoCompany,
      @Nullable ProfileInfo llMenuViewAsUser, @Nullable LinearLayout llOfflineMode,
      @Nullable RelativeLayout llRightAppBarMenu, @Nullable ConstraintLayout llRightBar,
      @Nullable LinearLayout llShowFilter, @Nullable TextViewSemiBoldCustomView tvAllApps,
      @Nullable TextViewSemiBoldCustomView tvShowNameMenu,
      @Nullable TextViewCustomView tvShowNameMenuFilter,
      @Nullable TextViewSemiBoldCustomView tvShowNameMenuFilterSub,
      @NonNull TextViewSemiBoldCustomView tvShowNameMenuMain) {
    this.rootView = rootView;
    this.imgAppBarTitleNotification = imgAppBarTitleNotification;
    this.imgAppBarTitleSearch = imgAppBarTitleSearch;
    this.imgLogo = imgLogo;
    this.imgLogoCompany = imgLogoCompany;
    this.llMenuViewAsUser = llMenuViewAsUser;
    this.llOfflineMode = llOfflineMode;
    this.llRightAppBarMenu = llRightAppBarMenu;
    this.llRightBar = llRightBar;
    this.llShowFilter = llShowFilter;
    this.tvAllApps = tvAllApps;
    this.tvShowNameMenu = tvShowNameMenu;
    this.tvShowNameMenuFilter = tvShowNameMenuFilter;
    this.tvShowNameMenuFilterSub = tvShowNameMenuFilterSub;
    this.tvShowNameMenuMain = tvShowNameMenuMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's RelativeLayout root, which
    // bind casts; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // If bind throws, a root already added above stays in the parent.
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing one breaks out with its id.
    // Optional views are looked up without a check and may be null.
    int id;
    missingId: {
      id = R.id.imgAppBarTitleNotification;
      ImageView imgAppBarTitleNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBarTitleNotification == null) {
        break missingId;
      }

      id = R.id.imgAppBarTitleSearch;
      ImageView imgAppBarTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBarTitleSearch == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      // No null check: a missing imgLogo only leaves the field null, and the binding still
      // succeeds.
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgLogoCompany;
      AppCompatImageView imgLogoCompany = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llMenuViewAsUser;
      ProfileInfo llMenuViewAsUser = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llOfflineMode;
      LinearLayout llOfflineMode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llRightAppBarMenu;
      RelativeLayout llRightAppBarMenu = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llRightBar;
      ConstraintLayout llRightBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llShowFilter;
      LinearLayout llShowFilter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvAllApps;
      TextViewSemiBoldCustomView tvAllApps = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvShowNameMenu;
      TextViewSemiBoldCustomView tvShowNameMenu = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvShowNameMenuFilter;
      TextViewCustomView tvShowNameMenuFilter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvShowNameMenuFilterSub;
      TextViewSemiBoldCustomView tvShowNameMenuFilterSub = ViewBindings.findChildViewById(rootView, id);

      // id is reassigned here after the eleven unchecked lookups, so a break below reports this
      // view and not the last optional one.
      id = R.id.tvShowNameMenuMain;
      TextViewSemiBoldCustomView tvShowNameMenuMain = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNameMenuMain == null) {
        break missingId;
      }

      // Example: a root that has both title images and tvShowNameMenuMain but no filter views
      // yields a binding whose llShowFilter, tvShowNameMenuFilter and tvShowNameMenuFilterSub are
      // null.
      return new AppBarMainBinding((RelativeLayout) rootView, imgAppBarTitleNotification,
          imgAppBarTitleSearch, imgLogo, imgLogoCompany, llMenuViewAsUser, llOfflineMode,
          llRightAppBarMenu, llRightBar, llShowFilter, tvAllApps, tvShowNameMenu,
          tvShowNameMenuFilter, tvShowNameMenuFilterSub, tvShowNameMenuMain);
    }
    // Every break follows a failed required check made right after its id was assigned, so the
    // name is always that of the missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
