/*
 * Binds the talent menu layout to typed view references, including two nested bindings for
 * included sub-layouts. Inflation from R.layout.fragment_menu_talent feeds bind, which walks the
 * ids in a fixed order. It stops at the first required view that is absent and reports it, and
 * otherwise passes every reference to the private constructor. Five views are checked as required
 * and the root itself is reused as rlMenu. The action container, the filter and icon images, the
 * action layout and both nested bindings may be null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AspectRatioImageView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMenuTalentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cVVideoNotify;

  @Nullable
  public final FrameLayout containerMenuAction;

  @Nullable
  public final ImageView imgMenuFilter;

  @Nullable
  public final ImageView imgMenuIcon;

  @NonNull
  public final AspectRatioImageView imgVideoNotify;

  /**
   * Holds a binding object rather than a view: bind wraps the included view with
   * LayoutFilterCountBinding.bind, and leaves this null when the id is absent.
   */
  @Nullable
  public final LayoutFilterCountBinding layoutMenuFilterCount;

  @Nullable
  public final AppBarUpcomingActionBinding llMenuHeader;

  @NonNull
  public final RecyclerView rCVMenuList;

  /**
   * Not a separate child: bind assigns the root itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlMenu;

  @Nullable
  public final RelativeLayout rlMenuAction;

  @NonNull
  public final RelativeLayout rlMenuBanner;

  @NonNull
  public final TextViewSemiBoldCustomView tvMenuTitle;

  private FragmentMenuTalentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cVVideoNotify, @Nullable FrameLayout containerMenuAction,
      @Nullable ImageView imgMenuFilter, @Nullable ImageView imgMenuIcon,
      @NonNull AspectRatioImageView imgVideoNotify,
      @Nullable LayoutFilterCountBinding layoutMenuFilterCount,
      @Nullable AppBarUpcomingActionBinding llMenuHeader, @NonNull RecyclerView rCVMenuList,
      @NonNull RelativeLayout rlMenu, @Nullable RelativeLayout rlMenuAction,
      @NonNull RelativeLayout rlMenuBanner, @NonNull TextViewSemiBoldCustomView tvMenuTitle) {
    this.rootView = rootView;
    this.cVVideoNotify = cVVideoNotify;
    this.containerMenuAction = containerMenuAction;
    this.imgMenuFilter = imgMenuFilter;
    this.imgMenuIcon = imgMenuIcon;
    this.imgVideoNotify = imgVideoNotify;
    this.layoutMenuFilterCount = layoutMenuFilterCount;
    this.llMenuHeader = llMenuHeader;
    this.rCVMenuList = rCVMenuList;
    this.rlMenu = rlMenu;
    this.rlMenuAction = rlMenuAction;
    this.rlMenuBanner = rlMenuBanner;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params; when attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_menu_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuTalentBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and is reported by its id.
    int id;
    missingId: {
      // Each lookup sets id first, so a break carries the missing view's id out of the block.
      // Because checks run in order, a layout missing several required views reports only the
      // first.
      id = R.id.cVVideoNotify;
      CardView cVVideoNotify = ViewBindings.findChildViewById(rootView, id);
      if (cVVideoNotify == null) {
        break missingId;
      }

      // Optional lookups reassign id without breaking, so id at a break always names the required
      // view just checked.
      id = R.id.containerMenuAction;
      FrameLayout containerMenuAction = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgMenuFilter;
      ImageView imgMenuFilter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgMenuIcon;
      ImageView imgMenuIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgVideoNotify;
      AspectRatioImageView imgVideoNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoNotify == null) {
        break missingId;
      }

      id = R.id.layoutMenuFilterCount;
      // The included layout is found as a plain View and only then bound, so its own binding class
      // resolves the views inside it. An absent include yields a null binding rather than an
      // error.
      View layoutMenuFilterCount = ViewBindings.findChildViewById(rootView, id);
      LayoutFilterCountBinding binding_layoutMenuFilterCount;
      if (layoutMenuFilterCount != null) {
        binding_layoutMenuFilterCount = LayoutFilterCountBinding.bind(layoutMenuFilterCount);
      }
      else {
        binding_layoutMenuFilterCount = null;
      }

      id = R.id.llMenuHeader;
      View llMenuHeader = ViewBindings.findChildViewById(rootView, id);
      AppBarUpcomingActionBinding binding_llMenuHeader;
      if (llMenuHeader != null) {
        binding_llMenuHeader = AppBarUpcomingActionBinding.bind(llMenuHeader);
      }
      else {
        binding_llMenuHeader = null;
      }

      id = R.id.rCVMenuList;
      RecyclerView rCVMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rCVMenuList == null) {
        break missingId;
      }

      // The root needs no lookup. The cast requires a RelativeLayout root and otherwise throws
      // ClassCastException, before the remaining required checks run.
      RelativeLayout rlMenu = (RelativeLayout) rootView;

      id = R.id.rlMenuAction;
      RelativeLayout rlMenuAction = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlMenuBanner;
      RelativeLayout rlMenuBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuBanner == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextViewSemiBoldCustomView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      return new FragmentMenuTalentBinding((RelativeLayout) rootView, cVVideoNotify,
          containerMenuAction, imgMenuFilter, imgMenuIcon, imgVideoNotify,
          binding_layoutMenuFilterCount, binding_llMenuHeader, rCVMenuList, rlMenu, rlMenuAction,
          rlMenuBanner, tvMenuTitle);
    }
    // getResourceName converts the int id to its full resource name with package and type, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
