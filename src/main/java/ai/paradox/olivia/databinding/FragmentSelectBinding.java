/*
 * Binds the views of the fragment_select layout: a search include, a footer include, nested
 * LinearLayouts, a RecyclerView for the list, an empty-list text and a plain View. inflate creates
 * the tree and passes its root to bind, which checks each required child in order, wraps the two
 * includes in their binding classes and returns an immutable holder. Every field is required, and
 * the first missing one raises a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flSelectAction;

  @NonNull
  public final LayoutSearchLocationBinding layoutCEMFilterJobsSearch;

  @NonNull
  public final FooterCemFilterBinding layoutSelectAction;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSelectContent;

  @NonNull
  public final LinearLayout llSelects;

  @NonNull
  public final RelativeLayout rlAction;

  @NonNull
  public final RecyclerView rvSelectList;

  @NonNull
  public final TextViewCustomView tvEmptyList;

  @NonNull
  public final View viewLine;

  private FragmentSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flSelectAction,
      @NonNull LayoutSearchLocationBinding layoutCEMFilterJobsSearch,
      @NonNull FooterCemFilterBinding layoutSelectAction, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSelectContent, @NonNull LinearLayout llSelects,
      @NonNull RelativeLayout rlAction, @NonNull RecyclerView rvSelectList,
      @NonNull TextViewCustomView tvEmptyList, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flSelectAction = flSelectAction;
    this.layoutCEMFilterJobsSearch = layoutCEMFilterJobsSearch;
    this.layoutSelectAction = layoutSelectAction;
    this.llContent = llContent;
    this.llSelectContent = llSelectContent;
    this.llSelects = llSelects;
    this.rlAction = rlAction;
    this.rvSelectList = rvSelectList;
    this.tvEmptyList = tvEmptyList;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout root that bind expects rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If layoutSelectAction is absent, bind stops there with its id in the message, and llContent
    // and the views after it are never searched.
    missingId: {
      id = R.id.flSelectAction;
      LinearLayout flSelectAction = ViewBindings.findChildViewById(rootView, id);
      if (flSelectAction == null) {
        break missingId;
      }

      id = R.id.layoutCEMFilterJobsSearch;
      View layoutCEMFilterJobsSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutCEMFilterJobsSearch == null) {
        break missingId;
      }
      // Runs only after the include is found; its own binding class resolves the views inside it.
      LayoutSearchLocationBinding binding_layoutCEMFilterJobsSearch = LayoutSearchLocationBinding.bind(layoutCEMFilterJobsSearch);

      id = R.id.layoutSelectAction;
      View layoutSelectAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAction == null) {
        break missingId;
      }
      FooterCemFilterBinding binding_layoutSelectAction = FooterCemFilterBinding.bind(layoutSelectAction);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llSelectContent;
      LinearLayout llSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (llSelectContent == null) {
        break missingId;
      }

      id = R.id.llSelects;
      LinearLayout llSelects = ViewBindings.findChildViewById(rootView, id);
      if (llSelects == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so rlAction is the root cast directly. A
      // root that is not a RelativeLayout throws ClassCastException here, before rvSelectList is
      // searched.
      RelativeLayout rlAction = (RelativeLayout) rootView;

      id = R.id.rvSelectList;
      RecyclerView rvSelectList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectList == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextViewCustomView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentSelectBinding((RelativeLayout) rootView, flSelectAction,
          binding_layoutCEMFilterJobsSearch, binding_layoutSelectAction, llContent,
          llSelectContent, llSelects, rlAction, rvSelectList, tvEmptyList, viewLine);
    }
    // id holds the required id that was not found, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
