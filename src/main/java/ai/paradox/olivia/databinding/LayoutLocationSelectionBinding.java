/*
 * Binds the location-selection layout: a search bar, a location list, an empty-state image and
 * text, a divider view and an embedded loading block, plus a location frame and a header that some
 * variants lack. bind checks each child in a fixed order. The loading block and the header are
 * passed to their own bind methods, so their children become nested binding objects. A missing
 * required view stops binding with a NullPointerException naming its ID, while the two optional
 * views stay null. The root is held as a plain View with no cast, so no particular container class
 * is demanded of it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLocationSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final RelativeLayout flLocation;

  @NonNull
  public final AppCompatImageView imgEmptyLocations;

  @NonNull
  public final SearchBarCustomView itemSearchBar;

  /**
   * This is the root view itself, not a separate child, so it always refers to the same object as
   * rootView.
   */
  @NonNull
  public final View layoutContainer;

  /**
   * This is null when the layout has no header view, so callers must check it before reaching into
   * the nested binding.
   */
  @Nullable
  public final AppBarActionBinding layoutHeader;

  /**
   * A nested binding whose own icon and indicator were checked when this binding was made.
   */
  @NonNull
  public final LayoutLoadingLocationBinding llLoading;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TextViewCustomView tvEmptyLocations;

  @NonNull
  public final View viewLine;

  private LayoutLocationSelectionBinding(@NonNull View rootView,
      @Nullable RelativeLayout flLocation, @NonNull AppCompatImageView imgEmptyLocations,
      @NonNull SearchBarCustomView itemSearchBar, @NonNull View layoutContainer,
      @Nullable AppBarActionBinding layoutHeader, @NonNull LayoutLoadingLocationBinding llLoading,
      @NonNull RecyclerView rvLocation, @NonNull TextViewCustomView tvEmptyLocations,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flLocation = flLocation;
    this.imgEmptyLocations = imgEmptyLocations;
    this.itemSearchBar = itemSearchBar;
    this.layoutContainer = layoutContainer;
    this.layoutHeader = layoutHeader;
    this.llLoading = llLoading;
    this.rvLocation = rvLocation;
    this.tvEmptyLocations = tvEmptyLocations;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind runs on a complete tree. When attachToParent is
    // true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_location_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional view: absent in some layout variants
      RelativeLayout flLocation = ViewBindings.findChildViewById(rootView, R.id.flLocation);

      id = R.id.imgEmptyLocations;
      AppCompatImageView imgEmptyLocations = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyLocations == null) {
        break missingId;
      }

      id = R.id.itemSearchBar;
      SearchBarCustomView itemSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchBar == null) {
        break missingId;
      }

      // No lookup is done here: the root stands in for the container, so this reference and
      // rootView point at one view.
      View layoutContainer = rootView;

      View layoutHeader;
      // id is set here, but the header has no missing-view exit, and the next lookup reassigns id
      // before any break. The error message therefore never names the header.
      id = R.id.layoutHeader;
      layoutHeader = ViewBindings.findChildViewById(rootView, id);
      AppBarActionBinding layoutHeaderBinding;
      // The header is bound only when it is present. Otherwise its binding stays null and
      // construction still goes ahead.
      if (layoutHeader != null) {
        layoutHeaderBinding = AppBarActionBinding.bind(layoutHeader);
      } else {
        layoutHeaderBinding = null;
      }

      id = R.id.llLoading;
      View llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }
      // The nested bind does its own lookups. If the loading block lacks its icon or indicator,
      // that call throws and names the missing inner ID before the remaining views here are
      // checked.
      LayoutLoadingLocationBinding binding_llLoading = LayoutLoadingLocationBinding.bind(llLoading);

      id = R.id.rvLocation;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tvEmptyLocations;
      TextViewCustomView tvEmptyLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLocations == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every required lookup has succeeded. The optional frame and the optional
      // header binding may still be null.
      return new LayoutLocationSelectionBinding(rootView, flLocation, imgEmptyLocations, itemSearchBar,
          layoutContainer, layoutHeaderBinding, binding_llLoading, rvLocation, tvEmptyLocations,
          viewLine);
    }
    // The resource name of the last ID assigned becomes the exception text. For example, a missing
    // list ends up naming the rvLocation entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
