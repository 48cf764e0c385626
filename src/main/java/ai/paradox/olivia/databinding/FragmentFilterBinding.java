/*
 * Holds typed references to the views of the fragment_filter layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout with one of the inflate overloads or
 * passes an already inflated view to bind. Both routes end in bind, which finds each child by ID,
 * wraps the two included sub-layouts in their own binding classes and returns an instance whose
 * fields never change. Three children may be absent and are stored as null. Any other missing
 * child makes bind throw a NullPointerException that names the resource ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.MapCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFilterBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is typed as a plain View, so bind applies
   * no cast to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgFilterEmptyData;

  @NonNull
  public final ImageView imgFilterEmptyDataGroup;

  /**
   * Binding for an included sub-layout, built by that class's own bind on the child found under
   * this ID.
   */
  @NonNull
  public final LayoutSearchViewUserBinding layoutFilterSearch;

  @NonNull
  public final LinearLayout llFilterBannerEmptyList;

  @Nullable
  public final AppBarTitleBinding llInboxHeaderMcHire;

  /**
   * Like llInboxHeaderMcHire and tvFilterSort, this is null when the layout has no view with this
   * ID, so callers must check it before use.
   */
  @Nullable
  public final LinearLayout llTimeFilter;

  @NonNull
  public final MapCustomView mapPhone;

  @NonNull
  public final RecyclerView rCVFilter;

  @NonNull
  public final TextViewCustomView tvFilterEmptyString;

  @Nullable
  public final TextViewCustomView tvFilterSort;

  @NonNull
  public final View viewLineMap;

  private FragmentFilterBinding(@NonNull View rootView, @NonNull ImageView imgFilterEmptyData,
      @NonNull ImageView imgFilterEmptyDataGroup,
      @NonNull LayoutSearchViewUserBinding layoutFilterSearch,
      @NonNull LinearLayout llFilterBannerEmptyList,
      @Nullable AppBarTitleBinding llInboxHeaderMcHire, @Nullable LinearLayout llTimeFilter,
      @NonNull MapCustomView mapPhone, @NonNull RecyclerView rCVFilter,
      @NonNull TextViewCustomView tvFilterEmptyString, @Nullable TextViewCustomView tvFilterSort,
      @NonNull View viewLineMap) {
    this.rootView = rootView;
    this.imgFilterEmptyData = imgFilterEmptyData;
    this.imgFilterEmptyDataGroup = imgFilterEmptyDataGroup;
    this.layoutFilterSearch = layoutFilterSearch;
    this.llFilterBannerEmptyList = llFilterBannerEmptyList;
    this.llInboxHeaderMcHire = llInboxHeaderMcHire;
    this.llTimeFilter = llTimeFilter;
    this.mapPhone = mapPhone;
    this.rCVFilter = rCVFilter;
    this.tvFilterEmptyString = tvFilterEmptyString;
    this.tvFilterSort = tvFilterSort;
    this.viewLineMap = viewLineMap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params for the root. attachToRoot
    // stays false and attaching is done below by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each required lookup breaks out of this labeled block on null, which skips the constructor
    // and falls through to the throw below. findChildViewById searches the root's descendants, not
    // the root itself.
    missingId: {
      id = R.id.imgFilterEmptyData;
      ImageView imgFilterEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterEmptyData == null) {
        break missingId;
      }

      id = R.id.imgFilterEmptyDataGroup;
      ImageView imgFilterEmptyDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterEmptyDataGroup == null) {
        break missingId;
      }

      id = R.id.layoutFilterSearch;
      View layoutFilterSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterSearch == null) {
        break missingId;
      }
      LayoutSearchViewUserBinding binding_layoutFilterSearch = LayoutSearchViewUserBinding.bind(layoutFilterSearch);

      id = R.id.llFilterBannerEmptyList;
      LinearLayout llFilterBannerEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (llFilterBannerEmptyList == null) {
        break missingId;
      }

      // Optional header, looked up without updating id because a miss never breaks out. A hit is
      // wrapped in its binding; a miss leaves the field null.
      View llInboxHeaderMcHire = ViewBindings.findChildViewById(rootView, R.id.llInboxHeaderMcHire);
      AppBarTitleBinding binding_llInboxHeaderMcHire;
      if (llInboxHeaderMcHire != null) {
        binding_llInboxHeaderMcHire = AppBarTitleBinding.bind(llInboxHeaderMcHire);
      } else {
        binding_llInboxHeaderMcHire = null;
      }

      id = R.id.llTimeFilter;
      // No null check, so a missing llTimeFilter is passed on as null.
      LinearLayout llTimeFilter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.mapPhone;
      MapCustomView mapPhone = ViewBindings.findChildViewById(rootView, id);
      if (mapPhone == null) {
        break missingId;
      }

      id = R.id.rCVFilter;
      RecyclerView rCVFilter = ViewBindings.findChildViewById(rootView, id);
      if (rCVFilter == null) {
        break missingId;
      }

      id = R.id.tvFilterEmptyString;
      TextViewCustomView tvFilterEmptyString = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterEmptyString == null) {
        break missingId;
      }

      id = R.id.tvFilterSort;
      TextViewCustomView tvFilterSort = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewLineMap;
      View viewLineMap = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMap == null) {
        break missingId;
      }

      return new FragmentFilterBinding(rootView, imgFilterEmptyData, imgFilterEmptyDataGroup,
          binding_layoutFilterSearch, llFilterBannerEmptyList, binding_llInboxHeaderMcHire,
          llTimeFilter, mapPhone, rCVFilter, tvFilterEmptyString, tvFilterSort, viewLineMap);
    }
    // Example: if mapPhone is absent, id still equals R.id.mapPhone, so the message ends with that
    // ID's full resource name, of the form package:id/mapPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
