/*
 * Binds the views of the fragment_select_phone_country layout, whose root is a LinearLayout.
 * inflate creates the tree and hands the root to bind. bind wraps the search include in its
 * binding class, finds the RecyclerView and the empty-list text, and uses the root itself as
 * llContent. A missing required child raises a NullPointerException naming its id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelectPhoneCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSearchLocationBinding layoutCEMFilterJobsSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvSelectList;

  @NonNull
  public final TextViewCustomView tvEmptyList;

  private FragmentSelectPhoneCountryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchLocationBinding layoutCEMFilterJobsSearch,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvSelectList,
      @NonNull TextViewCustomView tvEmptyList) {
    this.rootView = rootView;
    this.layoutCEMFilterJobsSearch = layoutCEMFilterJobsSearch;
    this.llContent = llContent;
    this.rvSelectList = rvSelectList;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPhoneCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPhoneCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_phone_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPhoneCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutCEMFilterJobsSearch;
      View layoutCEMFilterJobsSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutCEMFilterJobsSearch == null) {
        break missingId;
      }
      LayoutSearchLocationBinding binding_layoutCEMFilterJobsSearch = LayoutSearchLocationBinding.bind(layoutCEMFilterJobsSearch);

      // The root is cast rather than searched for, since findChildViewById looks only below it; a
      // root of another type throws ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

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

      return new FragmentSelectPhoneCountryBinding((LinearLayout) rootView,
          binding_layoutCEMFilterJobsSearch, llContent, rvSelectList, tvEmptyList);
    }
    // With the search include present but rvSelectList absent, id holds rvSelectList's id, so the
    // message names it and tvEmptyList is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
