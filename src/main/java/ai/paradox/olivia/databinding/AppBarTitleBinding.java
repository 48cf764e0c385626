/*
 * Wraps the main title app bar layout, which has eleven required children: five icons, two
 * LinearLayout groups, one RelativeLayout group and three text views of different custom types,
 * all on a LinearLayout root. inflate loads the layout and passes its root to bind. bind resolves
 * each child once in declaration order, stops at the first one it cannot find and throws naming
 * it; only when all eleven are found does it build the instance, so every field is non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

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

public final class AppBarTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAppBarTitleAddCandidate;

  @NonNull
  public final ImageView imgAppBarTitleBack;

  @NonNull
  public final ImageView imgAppBarTitleCEMFilter;

  @NonNull
  public final ImageView imgAppBarTitleNotification;

  @NonNull
  public final ImageView imgAppBarTitleSearch;

  @NonNull
  public final LinearLayout llAppBarBadgeFilter;

  @NonNull
  public final LinearLayout llAppBarSort;

  /**
   * Typed as RelativeLayout here, while a view with the same id in the app bar menu layout is a
   * LinearLayout; the id resolves to a different class in each layout.
   */
  @NonNull
  public final RelativeLayout llRightAppBarMenu;

  /**
   * Bold custom text view, distinct from the plain and semibold text views below.
   */
  @NonNull
  public final TextViewBoldCustomView tvAppBarBadgeFilter;

  @NonNull
  public final TextViewCustomView tvAppBarSort;

  @NonNull
  public final TextViewSemiBoldCustomView tvAppBarTitleName;

  private AppBarTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAppBarTitleAddCandidate, @NonNull ImageView imgAppBarTitleBack,
      @NonNull ImageView imgAppBarTitleCEMFilter, @NonNull ImageView imgAppBarTitleNotification,
      @NonNull ImageView imgAppBarTitleSearch, @NonNull LinearLayout llAppBarBadgeFilter,
      @NonNull LinearLayout llAppBarSort, @NonNull RelativeLayout llRightAppBarMenu,
      @NonNull TextViewBoldCustomView tvAppBarBadgeFilter, @NonNull TextViewCustomView tvAppBarSort,
      @NonNull TextViewSemiBoldCustomView tvAppBarTitleName) {
    this.rootView = rootView;
    this.imgAppBarTitleAddCandidate = imgAppBarTitleAddCandidate;
    this.imgAppBarTitleBack = imgAppBarTitleBack;
    this.imgAppBarTitleCEMFilter = imgAppBarTitleCEMFilter;
    this.imgAppBarTitleNotification = imgAppBarTitleNotification;
    this.imgAppBarTitleSearch = imgAppBarTitleSearch;
    this.llAppBarBadgeFilter = llAppBarBadgeFilter;
    this.llAppBarSort = llAppBarSort;
    this.llRightAppBarMenu = llRightAppBarMenu;
    this.tvAppBarBadgeFilter = tvAppBarBadgeFilter;
    this.tvAppBarSort = tvAppBarSort;
    this.tvAppBarTitleName = tvAppBarTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned root is always the layout's
    // root view, which bind needs; the manual addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.app_bar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The eleven lookups run in the order of the fields; if tvAppBarSort and tvAppBarTitleName are
    // both missing, the first nine succeed and the error names tvAppBarSort because it is checked
    // before the title.
    missingId: {
      id = R.id.imgAppBarTitleAddCandidate;
      ImageView imgAppBarTitleAddCandidate = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBarTitleAddCandidate == null) {
        break missingId;
      }

      id = R.id.imgAppBarTitleBack;
      ImageView imgAppBarTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBarTitleBack == null) {
        break missingId;
      }

      id = R.id.imgAppBarTitleCEMFilter;
      ImageView imgAppBarTitleCEMFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBarTitleCEMFilter == null) {
        break missingId;
      }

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

      id = R.id.llAppBarBadgeFilter;
      LinearLayout llAppBarBadgeFilter = ViewBindings.findChildViewById(rootView, id);
      if (llAppBarBadgeFilter == null) {
        break missingId;
      }

      id = R.id.llAppBarSort;
      LinearLayout llAppBarSort = ViewBindings.findChildViewById(rootView, id);
      if (llAppBarSort == null) {
        break missingId;
      }

      id = R.id.llRightAppBarMenu;
      // The found view must be a RelativeLayout; a LinearLayout carrying this id would make this
      // assignment throw ClassCastException rather than reach the null check.
      RelativeLayout llRightAppBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (llRightAppBarMenu == null) {
        break missingId;
      }

      id = R.id.tvAppBarBadgeFilter;
      TextViewBoldCustomView tvAppBarBadgeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBarBadgeFilter == null) {
        break missingId;
      }

      id = R.id.tvAppBarSort;
      // This text view uses the plain custom type, unlike the bold badge count above and the
      // semibold title below.
      TextViewCustomView tvAppBarSort = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBarSort == null) {
        break missingId;
      }

      id = R.id.tvAppBarTitleName;
      TextViewSemiBoldCustomView tvAppBarTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBarTitleName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the order of the lookups
      // above.
      return new AppBarTitleBinding((LinearLayout) rootView, imgAppBarTitleAddCandidate,
          imgAppBarTitleBack, imgAppBarTitleCEMFilter, imgAppBarTitleNotification,
          imgAppBarTitleSearch, llAppBarBadgeFilter, llAppBarSort, llRightAppBarMenu,
          tvAppBarBadgeFilter, tvAppBarSort, tvAppBarTitleName);
    }
    // Reached only through a break, when id holds the first of the eleven ids whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
