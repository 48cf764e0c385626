/*
 * Gives typed references to the fragment_talent_community layout. inflate builds the tree and
 * hands its root to bind. bind walks the ids in a fixed order: required views break to a
 * NullPointerException naming their id, and optional ones are stored as null when absent. Two
 * included layouts are wrapped in their own bindings: layoutTalentSearch is required and
 * layoutMenuFilterCount optional. llTalentHeader, also optional, is wrapped in an
 * AppBarTitleBinding. Every field marked Nullable here can be null on a returned binding, so
 * callers must check those before use.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTalentCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView hSVTalents;

  @NonNull
  public final ImageView imgTalentNodata;

  /**
   * Null when the layout has no layoutMenuFilterCount view; otherwise a binding wrapping it.
   */
  @Nullable
  public final LayoutFilterCountBinding layoutMenuFilterCount;

  @NonNull
  public final LayoutSearchLocationBinding layoutTalentSearch;

  @NonNull
  public final LinearLayout llTalentEmptyList;

  /**
   * Null when no llTalentHeader view exists; otherwise wraps it in an AppBarTitleBinding.
   */
  @Nullable
  public final AppBarTitleBinding llTalentHeader;

  @NonNull
  public final RecyclerView rCVTalents;

  @Nullable
  public final RelativeLayout rlTalentSearch;

  @Nullable
  public final TextViewSemiBoldCustomView tvTalentCandidateAdd;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentCount;

  @NonNull
  public final TextViewCustomView tvTalentEmptyString;

  @Nullable
  public final TextViewSemiBoldCustomView tvTalentTitle;

  @Nullable
  public final View viewLineSearch;

  @NonNull
  public final View viewTempClickNameHeader;

  private FragmentTalentCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hSVTalents, @NonNull ImageView imgTalentNodata,
      @Nullable LayoutFilterCountBinding layoutMenuFilterCount,
      @NonNull LayoutSearchLocationBinding layoutTalentSearch,
      @NonNull LinearLayout llTalentEmptyList, @Nullable AppBarTitleBinding llTalentHeader,
      @NonNull RecyclerView rCVTalents, @Nullable RelativeLayout rlTalentSearch,
      @Nullable TextViewSemiBoldCustomView tvTalentCandidateAdd,
      @NonNull TextViewSemiBoldCustomView tvTalentCount,
      @NonNull TextViewCustomView tvTalentEmptyString,
      @Nullable TextViewSemiBoldCustomView tvTalentTitle, @Nullable View viewLineSearch,
      @NonNull View viewTempClickNameHeader) {
    this.rootView = rootView;
    this.hSVTalents = hSVTalents;
    this.imgTalentNodata = imgTalentNodata;
    this.layoutMenuFilterCount = layoutMenuFilterCount;
    this.layoutTalentSearch = layoutTalentSearch;
    this.llTalentEmptyList = llTalentEmptyList;
    this.llTalentHeader = llTalentHeader;
    this.rCVTalents = rCVTalents;
    this.rlTalentSearch = rlTalentSearch;
    this.tvTalentCandidateAdd = tvTalentCandidateAdd;
    this.tvTalentCount = tvTalentCount;
    this.tvTalentEmptyString = tvTalentEmptyString;
    this.tvTalentTitle = tvTalentTitle;
    this.viewLineSearch = viewLineSearch;
    this.viewTempClickNameHeader = viewTempClickNameHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_talent_community, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalentCommunityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Each required lookup sets id just before its null check, so a failure always reports that
      // view's id.
      id = R.id.hSVTalents;
      HorizontalScrollView hSVTalents = ViewBindings.findChildViewById(rootView, id);
      if (hSVTalents == null) {
        break missingId;
      }

      id = R.id.imgTalentNodata;
      ImageView imgTalentNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgTalentNodata == null) {
        break missingId;
      }

      id = R.id.layoutMenuFilterCount;
      // Optional: a missing view leaves the binding null instead of breaking out, and bind is
      // called only on a found view.
      View layoutMenuFilterCount = ViewBindings.findChildViewById(rootView, id);
      LayoutFilterCountBinding binding_layoutMenuFilterCount;
      if (layoutMenuFilterCount != null) {
        binding_layoutMenuFilterCount = LayoutFilterCountBinding.bind(layoutMenuFilterCount);
      } else {
        binding_layoutMenuFilterCount = null;
      }

      id = R.id.layoutTalentSearch;
      // Required, unlike the filter count: its absence breaks out before any binding is made.
      View layoutTalentSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTalentSearch == null) {
        break missingId;
      }
      LayoutSearchLocationBinding binding_layoutTalentSearch = LayoutSearchLocationBinding.bind(layoutTalentSearch);

      id = R.id.llTalentEmptyList;
      LinearLayout llTalentEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (llTalentEmptyList == null) {
        break missingId;
      }

      id = R.id.llTalentHeader;
      // Same optional pattern: the header is wrapped only if found, else the field is null.
      View llTalentHeader = ViewBindings.findChildViewById(rootView, id);
      AppBarTitleBinding binding_llTalentHeader;
      if (llTalentHeader != null) {
        binding_llTalentHeader = AppBarTitleBinding.bind(llTalentHeader);
      } else {
        binding_llTalentHeader = null;
      }

      id = R.id.rCVTalents;
      RecyclerView rCVTalents = ViewBindings.findChildViewById(rootView, id);
      if (rCVTalents == null) {
        break missingId;
      }

      id = R.id.rlTalentSearch;
      // Optional, with no null check. id is overwritten by the next required lookup before any
      // break, so this id never appears in the error.
      RelativeLayout rlTalentSearch = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvTalentCandidateAdd;
      // Optional, like rlTalentSearch; may be null.
      TextViewSemiBoldCustomView tvTalentCandidateAdd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvTalentCount;
      // For example, if tvTalentCount is absent, id now holds R.id.tvTalentCount and the message
      // names id/tvTalentCount.
      TextViewSemiBoldCustomView tvTalentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentCount == null) {
        break missingId;
      }

      id = R.id.tvTalentEmptyString;
      TextViewCustomView tvTalentEmptyString = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentEmptyString == null) {
        break missingId;
      }

      id = R.id.tvTalentTitle;
      // Optional; tvTalentTitle and viewLineSearch below may both be null.
      TextViewSemiBoldCustomView tvTalentTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewLineSearch;
      View viewLineSearch = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewTempClickNameHeader;
      // Last required lookup; reaching the constructor means all eight required views were found.
      View viewTempClickNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewTempClickNameHeader == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentTalentCommunityBinding((RelativeLayout) rootView, hSVTalents,
          imgTalentNodata, binding_layoutMenuFilterCount, binding_layoutTalentSearch,
          llTalentEmptyList, binding_llTalentHeader, rCVTalents, rlTalentSearch,
          tvTalentCandidateAdd, tvTalentCount, tvTalentEmptyString, tvTalentTitle, viewLineSearch,
          viewTempClickNameHeader);
    }
    // id here is always a required view's id, because optional lookups never break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
