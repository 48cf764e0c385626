/*
 * Binds the views of the app_bar_title_new layout to typed fields, so callers reach the four
 * header icons, the right-hand menu row and the two text views without looking them up again. Both
 * inflate overloads create the layout and pass its root to bind. bind finds each required id under
 * that root, hands them to the private constructor, and throws as soon as one is absent. Every
 * field is final and set once, so an instance stays tied to the view tree it was built from;
 * getRoot returns that tree's ConstraintLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarTitleNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAppBarTitleBack;

  @NonNull
  public final ImageView imgAppBarTitleMore;

  @NonNull
  public final ImageView imgAppBarTitleNotification;

  @NonNull
  public final ImageView imgAppBarTitleSearch;

  @NonNull
  public final LinearLayout llRightAppBarMenu;

  @NonNull
  public final TextViewSemiBoldCustomView tvAppBarTitleName;

  @NonNull
  public final TextViewCustomView tvCandidateCount;

  private AppBarTitleNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAppBarTitleBack, @NonNull ImageView imgAppBarTitleMore,
      @NonNull ImageView imgAppBarTitleNotification, @NonNull ImageView imgAppBarTitleSearch,
      @NonNull LinearLayout llRightAppBarMenu, @NonNull TextViewSemiBoldCustomView tvAppBarTitleName,
      @NonNull TextViewCustomView tvCandidateCount) {
    this.rootView = rootView;
    this.imgAppBarTitleBack = imgAppBarTitleBack;
    this.imgAppBarTitleMore = imgAppBarTitleMore;
    this.imgAppBarTitleNotification = imgAppBarTitleNotification;
    this.imgAppBarTitleSearch = imgAppBarTitleSearch;
    this.llRightAppBarMenu = llRightAppBarMenu;
    this.tvAppBarTitleName = tvAppBarTitleName;
    this.tvCandidateCount = tvCandidateCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must
    // attach getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate would
    // otherwise return the parent rather than this layout's root. The parent is still passed so
    // the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.app_bar_title_new, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarTitleNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each required lookup sets id first, so a break leaves id naming the view that was not found.
    // For example, if the back and more icons exist but imgAppBarTitleNotification does not, id
    // equals R.id.imgAppBarTitleNotification at the break, and the search icon and later views are
    // never looked up.
    missingId: {
      id = R.id.imgAppBarTitleBack;
      ImageView imgAppBarTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBarTitleBack == null) {
        break missingId;
      }

      id = R.id.imgAppBarTitleMore;
      ImageView imgAppBarTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBarTitleMore == null) {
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

      id = R.id.llRightAppBarMenu;
      LinearLayout llRightAppBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (llRightAppBarMenu == null) {
        break missingId;
      }

      id = R.id.tvAppBarTitleName;
      TextViewSemiBoldCustomView tvAppBarTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBarTitleName == null) {
        break missingId;
      }

      id = R.id.tvCandidateCount;
      TextViewCustomView tvCandidateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the bound root to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new AppBarTitleNewBinding((ConstraintLayout) rootView, imgAppBarTitleBack,
          imgAppBarTitleMore, imgAppBarTitleNotification, imgAppBarTitleSearch, llRightAppBarMenu,
          tvAppBarTitleName, tvCandidateCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
