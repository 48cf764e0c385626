/*
 * Wraps the location screen's view tree in one object whose final fields hold direct references to
 * its child views, each looked up once by ID. Both inflate overloads turn
 * R.layout.fragment_location into a View and pass it to bind. bind searches below that root and
 * throws a NullPointerException naming the first required ID it cannot find. Otherwise it hands
 * every view to the private constructor, storing five optional views as possibly null and wrapping
 * the included search layout in its own nested binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it was given, so a layout whose root is
   * not a RelativeLayout fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final CardView cvContainer;

  @Nullable
  public final ImageView imgBack;

  @NonNull
  public final View layoutLocationLine;

  /**
   * A nested binding for the included layout rather than a plain View, so the include's child
   * views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutSearchLocationBinding layoutSearch;

  @Nullable
  public final RelativeLayout llLocationSearch;

  @Nullable
  public final RelativeLayout rlLocationTitle;

  @NonNull
  public final RelativeLayout rlViewTreeLocation;

  @NonNull
  public final NestedScrollView sCVViewTreeLocation;

  @Nullable
  public final TextViewBoldCustomView tvActionBarTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvLocationLoading;

  private FragmentLocationBinding(@NonNull RelativeLayout rootView, @Nullable CardView cvContainer,
      @Nullable ImageView imgBack, @NonNull View layoutLocationLine,
      @NonNull LayoutSearchLocationBinding layoutSearch, @Nullable RelativeLayout llLocationSearch,
      @Nullable RelativeLayout rlLocationTitle, @NonNull RelativeLayout rlViewTreeLocation,
      @NonNull NestedScrollView sCVViewTreeLocation,
      @Nullable TextViewBoldCustomView tvActionBarTitle,
      @NonNull TextViewSemiBoldCustomView tvLocationLoading) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.imgBack = imgBack;
    this.layoutLocationLine = layoutLocationLine;
    this.layoutSearch = layoutSearch;
    this.llLocationSearch = llLocationSearch;
    this.rlLocationTitle = rlLocationTitle;
    this.rlViewTreeLocation = rlViewTreeLocation;
    this.sCVViewTreeLocation = sCVViewTreeLocation;
    this.tvActionBarTitle = tvActionBarTitle;
    this.tvLocationLoading = tvLocationLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the returned
    // value the new view itself rather than the parent; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id holding the lookup that failed.
    missingId: {
      // Optional in some layout variants, so these may be null
      CardView cvContainer = ViewBindings.findChildViewById(rootView, R.id.cvContainer);

      ImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.imgBack);

      // id is assigned before each required lookup only, so after a break it names the first
      // missing view in this order; e.g. with both rlViewTreeLocation and tvLocationLoading
      // absent, the break fires at rlViewTreeLocation and that ID is reported.
      id = R.id.layoutLocationLine;
      View layoutLocationLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationLine == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // Runs only after the include's root was found, so the nested bind never receives null.
      LayoutSearchLocationBinding binding_layoutSearch = LayoutSearchLocationBinding.bind(layoutSearch);

      RelativeLayout llLocationSearch = ViewBindings.findChildViewById(rootView, R.id.llLocationSearch);

      RelativeLayout rlLocationTitle = ViewBindings.findChildViewById(rootView, R.id.rlLocationTitle);

      id = R.id.rlViewTreeLocation;
      RelativeLayout rlViewTreeLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlViewTreeLocation == null) {
        break missingId;
      }

      id = R.id.sCVViewTreeLocation;
      NestedScrollView sCVViewTreeLocation = ViewBindings.findChildViewById(rootView, id);
      if (sCVViewTreeLocation == null) {
        break missingId;
      }

      TextViewBoldCustomView tvActionBarTitle = ViewBindings.findChildViewById(rootView, R.id.tvActionBarTitle);

      id = R.id.tvLocationLoading;
      TextViewSemiBoldCustomView tvLocationLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLoading == null) {
        break missingId;
      }

      return new FragmentLocationBinding((RelativeLayout) rootView, cvContainer, imgBack,
          layoutLocationLine, binding_layoutSearch, llLocationSearch, rlLocationTitle,
          rlViewTreeLocation, sCVViewTreeLocation, tvActionBarTitle, tvLocationLoading);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
