/*
 * Gives typed, non-null access to the views of the fragment_search layout, so callers need no
 * lookups of their own. A caller gets an instance from either inflate overload, which inflates the
 * layout and hands the root to bind, or calls bind directly on a root that is already inflated.
 * bind looks up each child by id in a fixed order and wraps the three included layouts
 * (layoutLoadMore, layoutSearch, llSearchSectionName) in their own binding classes. It then passes
 * everything to the private constructor. The root view is stored twice, as rootView and as
 * rlSearchFrame, so both refer to one RelativeLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot; bind casts it to RelativeLayout,
   * so binding any other root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View: bind finds the included layout's root by id and
   * then binds that layout's children through ItemLoadMoreBinding.
   */
  @NonNull
  public final ItemLoadMoreBinding layoutLoadMore;

  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LinearLayout llSearchEmptyList;

  @NonNull
  public final RelativeLayout llSearchResult;

  /**
   * Also a nested binding, built with ItemSearchSectionBinding.bind, even though it shares the ll
   * prefix of the plain layouts.
   */
  @NonNull
  public final ItemSearchSectionBinding llSearchSectionName;

  @NonNull
  public final RelativeLayout llSearchSectionNameNoSection;

  @NonNull
  public final LinearLayout llSearchSections;

  @NonNull
  public final RecyclerView rCVSearchResult;

  @NonNull
  public final RecyclerView rCVSearchResultFilter;

  @NonNull
  public final RecyclerView rCVSearchResultNoSection;

  /**
   * Not found by id: bind assigns the root itself here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlSearchFrame;

  @NonNull
  public final RelativeLayout rlSearchResultNoSection;

  @NonNull
  public final NestedScrollView sVSearchResult;

  @NonNull
  public final TextViewCustomView tvMenuNoSection;

  @NonNull
  public final TextViewCustomView tvMenuNoSectionCount;

  @NonNull
  public final View viewSectionLine;

  @NonNull
  public final View viewSectionLineNoSection;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemLoadMoreBinding layoutLoadMore, @NonNull LayoutSearchBinding layoutSearch,
      @NonNull LinearLayout llSearchEmptyList, @NonNull RelativeLayout llSearchResult,
      @NonNull ItemSearchSectionBinding llSearchSectionName,
      @NonNull RelativeLayout llSearchSectionNameNoSection, @NonNull LinearLayout llSearchSections,
      @NonNull RecyclerView rCVSearchResult, @NonNull RecyclerView rCVSearchResultFilter,
      @NonNull RecyclerView rCVSearchResultNoSection, @NonNull RelativeLayout rlSearchFrame,
      @NonNull RelativeLayout rlSearchResultNoSection, @NonNull NestedScrollView sVSearchResult,
      @NonNull TextViewCustomView tvMenuNoSection,
      @NonNull TextViewCustomView tvMenuNoSectionCount, @NonNull View viewSectionLine,
      @NonNull View viewSectionLineNoSection) {
    this.rootView = rootView;
    this.layoutLoadMore = layoutLoadMore;
    this.layoutSearch = layoutSearch;
    this.llSearchEmptyList = llSearchEmptyList;
    this.llSearchResult = llSearchResult;
    this.llSearchSectionName = llSearchSectionName;
    this.llSearchSectionNameNoSection = llSearchSectionNameNoSection;
    this.llSearchSections = llSearchSections;
    this.rCVSearchResult = rCVSearchResult;
    this.rCVSearchResultFilter = rCVSearchResultFilter;
    this.rCVSearchResultNoSection = rCVSearchResultNoSection;
    this.rlSearchFrame = rlSearchFrame;
    this.rlSearchResultNoSection = rlSearchResultNoSection;
    this.sVSearchResult = sVSearchResult;
    this.tvMenuNoSection = tvMenuNoSection;
    this.tvMenuNoSectionCount = tvMenuNoSectionCount;
    this.viewSectionLine = viewSectionLine;
    this.viewSectionLineNoSection = viewSectionLineNoSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and parent is used only to build layout parameters;
   * attachment, when asked for, is done by addView afterwards, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of an inflated fragment_search layout; each required view is
   * found with ViewBindings.findChildViewById, and a result is returned only when all of them
   * exist.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the error code below with id still holding the id that was assigned last.
    missingId: {
      id = R.id.layoutLoadMore;
      View layoutLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMore == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception for a view inside the included
      // layout, before the remaining lookups here run.
      ItemLoadMoreBinding binding_layoutLoadMore = ItemLoadMoreBinding.bind(layoutLoadMore);

      id = R.id.layoutSearch;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

      id = R.id.llSearchEmptyList;
      LinearLayout llSearchEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEmptyList == null) {
        break missingId;
      }

      id = R.id.llSearchResult;
      RelativeLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.llSearchSectionName;
      View llSearchSectionName = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSectionName == null) {
        break missingId;
      }
      ItemSearchSectionBinding binding_llSearchSectionName = ItemSearchSectionBinding.bind(llSearchSectionName);

      id = R.id.llSearchSectionNameNoSection;
      RelativeLayout llSearchSectionNameNoSection = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSectionNameNoSection == null) {
        break missingId;
      }

      id = R.id.llSearchSections;
      LinearLayout llSearchSections = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSections == null) {
        break missingId;
      }

      id = R.id.rCVSearchResult;
      RecyclerView rCVSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rCVSearchResult == null) {
        break missingId;
      }

      id = R.id.rCVSearchResultFilter;
      RecyclerView rCVSearchResultFilter = ViewBindings.findChildViewById(rootView, id);
      if (rCVSearchResultFilter == null) {
        break missingId;
      }

      id = R.id.rCVSearchResultNoSection;
      RecyclerView rCVSearchResultNoSection = ViewBindings.findChildViewById(rootView, id);
      if (rCVSearchResultNoSection == null) {
        break missingId;
      }

      // No id is assigned here, so this cast cannot take the missing-view path; a root that is not
      // a RelativeLayout throws ClassCastException instead.
      RelativeLayout rlSearchFrame = (RelativeLayout) rootView;

      id = R.id.rlSearchResultNoSection;
      RelativeLayout rlSearchResultNoSection = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchResultNoSection == null) {
        break missingId;
      }

      id = R.id.sVSearchResult;
      NestedScrollView sVSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (sVSearchResult == null) {
        break missingId;
      }

      id = R.id.tvMenuNoSection;
      TextViewCustomView tvMenuNoSection = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuNoSection == null) {
        break missingId;
      }

      id = R.id.tvMenuNoSectionCount;
      TextViewCustomView tvMenuNoSectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuNoSectionCount == null) {
        break missingId;
      }

      id = R.id.viewSectionLine;
      View viewSectionLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionLine == null) {
        break missingId;
      }

      id = R.id.viewSectionLineNoSection;
      View viewSectionLineNoSection = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionLineNoSection == null) {
        break missingId;
      }

      return new FragmentSearchBinding((RelativeLayout) rootView, binding_layoutLoadMore,
          binding_layoutSearch, llSearchEmptyList, llSearchResult, binding_llSearchSectionName,
          llSearchSectionNameNoSection, llSearchSections, rCVSearchResult, rCVSearchResultFilter,
          rCVSearchResultNoSection, rlSearchFrame, rlSearchResultNoSection, sVSearchResult,
          tvMenuNoSection, tvMenuNoSectionCount, viewSectionLine, viewSectionLineNoSection);
    }
    // Turns the numeric id into its resource name for the message; for example, if only
    // tvMenuNoSection is absent, every earlier lookup passes, id equals R.id.tvMenuNoSection, and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
