/*
 * Wraps the app_bar_all_apps layout. bind resolves eight required children (three images, three
 * LinearLayouts and two custom text views) beneath a LinearLayout root and stores them in public
 * final fields. getRoot exposes that root. Both inflate paths inflate the layout and then call
 * bind, so a partly bound instance is never returned. A missing child produces a
 * NullPointerException with its resource name.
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

public final class AppBarAllAppsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, so the layout's root must be that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgCompanyLogo;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llNumberCountBarMain;

  @NonNull
  public final LinearLayout llRightBarMain;

  @NonNull
  public final TextViewBoldCustomView tvMenuNumberBarMain;

  @NonNull
  public final TextViewSemiBoldCustomView tvShowNameMenuMain;

  private AppBarAllAppsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrowDown, @NonNull ImageView imgCompanyLogo,
      @NonNull ImageView imgLogo, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llNumberCountBarMain, @NonNull LinearLayout llRightBarMain,
      @NonNull TextViewBoldCustomView tvMenuNumberBarMain,
      @NonNull TextViewSemiBoldCustomView tvShowNameMenuMain) {
    this.rootView = rootView;
    this.imgArrowDown = imgArrowDown;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgLogo = imgLogo;
    this.llCompany = llCompany;
    this.llNumberCountBarMain = llNumberCountBarMain;
    this.llRightBarMain = llRightBarMain;
    this.tvMenuNumberBarMain = tvMenuNumberBarMain;
    this.tvShowNameMenuMain = tvShowNameMenuMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarAllAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and attach false, so the returned root is detached and has
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; parent only shapes layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.app_bar_all_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarAllAppsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Lookups run in field order and stop at the first null; the return is the only normal way out
    // of the block, so the code after it always runs with id set to the missing view.
    missingId: {
      id = R.id.imgArrowDown;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.imgCompanyLogo;
      ImageView imgCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.llNumberCountBarMain;
      LinearLayout llNumberCountBarMain = ViewBindings.findChildViewById(rootView, id);
      if (llNumberCountBarMain == null) {
        break missingId;
      }

      id = R.id.llRightBarMain;
      LinearLayout llRightBarMain = ViewBindings.findChildViewById(rootView, id);
      if (llRightBarMain == null) {
        break missingId;
      }

      id = R.id.tvMenuNumberBarMain;
      // The found view is cast to TextViewBoldCustomView, so a view with this id of another class
      // throws a ClassCastException instead of breaking out.
      TextViewBoldCustomView tvMenuNumberBarMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuNumberBarMain == null) {
        break missingId;
      }

      id = R.id.tvShowNameMenuMain;
      TextViewSemiBoldCustomView tvShowNameMenuMain = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNameMenuMain == null) {
        break missingId;
      }

      // Three LinearLayout and three ImageView parameters sit side by side, so the order here must
      // match the constructor or views land in the wrong fields without any compile error.
      return new AppBarAllAppsBinding((LinearLayout) rootView, imgArrowDown, imgCompanyLogo,
          imgLogo, llCompany, llNumberCountBarMain, llRightBarMain, tvMenuNumberBarMain,
          tvShowNameMenuMain);
    }
    // The int id is resolved to its resource name through the root's Resources so the message can
    // name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
