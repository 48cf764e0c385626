/*
 * Binds the views of the share-your-calendar fragment layout into one object of typed references.
 * The inflate overloads create R.layout.fragment_share_your_calendar and hand the root to bind.
 * bind looks up each view by resource ID, wraps the footer in a FooterButtonActionBinding, and
 * throws a NullPointerException naming the first required ID it cannot find. Once built, an
 * instance holds fixed references, and getRoot returns the view that was passed to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AppBarCenterTitleView;
import ai.paradox.olivia.custom.CustomTabLayout;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentShareYourCalendarBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts a root of any type and never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarCenterTitleView appBarHeader;

  @NonNull
  public final FooterButtonActionBinding layoutFooter;

  @NonNull
  public final LinearLayout llAddMembers;

  /**
   * The one reference that can be null: bind stores it without a check, so callers must test it
   * before use.
   */
  @Nullable
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout lnAdd;

  @NonNull
  public final CustomTabLayout tlPermissions;

  @NonNull
  public final TextViewSemiBoldCustomView tvAddEmployeeTerm;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final ViewPager2 vpPermissions;

  private FragmentShareYourCalendarBinding(@NonNull View rootView,
      @NonNull AppBarCenterTitleView appBarHeader, @NonNull FooterButtonActionBinding layoutFooter,
      @NonNull LinearLayout llAddMembers, @Nullable LinearLayout llDescription,
      @NonNull LinearLayout lnAdd, @NonNull CustomTabLayout tlPermissions,
      @NonNull TextViewSemiBoldCustomView tvAddEmployeeTerm,
      @NonNull TextViewCustomView tvDescription, @NonNull ViewPager2 vpPermissions) {
    this.rootView = rootView;
    this.appBarHeader = appBarHeader;
    this.layoutFooter = layoutFooter;
    this.llAddMembers = llAddMembers;
    this.llDescription = llDescription;
    this.lnAdd = lnAdd;
    this.tlPermissions = tlPermissions;
    this.tvAddEmployeeTerm = tvAddEmployeeTerm;
    this.tvDescription = tvDescription;
    this.vpPermissions = vpPermissions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the view is left
   * detached for the caller to add.
   */
  @NonNull
  public static FragmentShareYourCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareYourCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the inflater use parent only to build
    // layout params. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_share_your_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareYourCalendarBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when a check breaks out of the labeled
    // block it still names the missing view. Lookups run in a fixed order and the first miss ends
    // the search.
    int id;
    missingId: {
      id = R.id.appBarHeader;
      AppBarCenterTitleView appBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (appBarHeader == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // The footer is an included layout, so its root is wrapped in its own binding object rather
      // than stored as a plain view.
      FooterButtonActionBinding binding_layoutFooter = FooterButtonActionBinding.bind(layoutFooter);

      id = R.id.llAddMembers;
      LinearLayout llAddMembers = ViewBindings.findChildViewById(rootView, id);
      if (llAddMembers == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lnAdd;
      LinearLayout lnAdd = ViewBindings.findChildViewById(rootView, id);
      if (lnAdd == null) {
        break missingId;
      }

      id = R.id.tlPermissions;
      CustomTabLayout tlPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tlPermissions == null) {
        break missingId;
      }

      id = R.id.tvAddEmployeeTerm;
      TextViewSemiBoldCustomView tvAddEmployeeTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEmployeeTerm == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.vpPermissions;
      ViewPager2 vpPermissions = ViewBindings.findChildViewById(rootView, id);
      if (vpPermissions == null) {
        break missingId;
      }

      return new FragmentShareYourCalendarBinding(rootView, appBarHeader, binding_layoutFooter,
          llAddMembers, llDescription, lnAdd, tlPermissions, tvAddEmployeeTerm, tvDescription,
          vpPermissions);
    }
    // getResourceName gives the full name in the form package:id/name, so the message tells which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
