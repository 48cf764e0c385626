/*
 * Binds the fragment_cfm_search_for_candidate layout, a ConstraintLayout root, to typed fields.
 * The inflate overloads build the tree and pass the root to bind, which resolves ten required
 * children and one optional container by id. bind either returns an instance whose fields never
 * change or throws an exception naming the first required id it could not find. Only
 * llSearchContainer may be null, so callers must check it while every other field can be used
 * directly.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.ShadowRecyclerView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;
import ai.paradox.olivia.custom.type1.NoDataCustomView;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCfmSearchForCandidateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to ConstraintLayout, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAddNewCandidate;

  @NonNull
  public final View headerViewLine;

  @NonNull
  public final PhoneHeaderChildView itemHeader;

  /**
   * Null when the inflated variant lacks llSearchContainer; bind never fails because of it.
   */
  @Nullable
  public final LinearLayout llSearchContainer;

  /**
   * nvNoCandidateFound and nvSearch share the NoDataCustomView type but come from separate ids, so
   * each must be present on its own.
   */
  @NonNull
  public final NoDataCustomView nvNoCandidateFound;

  @NonNull
  public final NoDataCustomView nvSearch;

  @NonNull
  public final RelativeLayout rlRecentSearches;

  @NonNull
  public final ShadowRecyclerView rvSearchResult;

  @NonNull
  public final SearchBarCustomView sbvSearchBar;

  @NonNull
  public final TextViewSemiBoldCustomView tvAddNewCandidate;

  @NonNull
  public final View viewLineRecentSearches;

  private FragmentCfmSearchForCandidateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAddNewCandidate, @NonNull View headerViewLine,
      @NonNull PhoneHeaderChildView itemHeader, @Nullable LinearLayout llSearchContainer,
      @NonNull NoDataCustomView nvNoCandidateFound, @NonNull NoDataCustomView nvSearch,
      @NonNull RelativeLayout rlRecentSearches, @NonNull ShadowRecyclerView rvSearchResult,
      @NonNull SearchBarCustomView sbvSearchBar,
      @NonNull TextViewSemiBoldCustomView tvAddNewCandidate, @NonNull View viewLineRecentSearches) {
    this.rootView = rootView;
    this.flAddNewCandidate = flAddNewCandidate;
    this.headerViewLine = headerViewLine;
    this.itemHeader = itemHeader;
    this.llSearchContainer = llSearchContainer;
    this.nvNoCandidateFound = nvNoCandidateFound;
    this.nvSearch = nvSearch;
    this.rlRecentSearches = rlRecentSearches;
    this.rvSearchResult = rvSearchResult;
    this.sbvSearchBar = sbvSearchBar;
    this.tvAddNewCandidate = tvAddNewCandidate;
    this.viewLineRecentSearches = viewLineRecentSearches;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCfmSearchForCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, leaving the caller to attach
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCfmSearchForCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it while false defers attaching to
    // the addView below; that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cfm_search_for_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCfmSearchForCandidateBinding bind(@NonNull View rootView) {
    int id;
    // Every required lookup stores its id first, so the break leaves id on the missing view.
    // Lookups run alphabetically: if nvNoCandidateFound and nvSearch are both absent, the message
    // names nvNoCandidateFound.
    missingId: {
      id = R.id.flAddNewCandidate;
      FrameLayout flAddNewCandidate = ViewBindings.findChildViewById(rootView, id);
      if (flAddNewCandidate == null) {
        break missingId;
      }

      id = R.id.headerViewLine;
      View headerViewLine = ViewBindings.findChildViewById(rootView, id);
      if (headerViewLine == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      PhoneHeaderChildView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      LinearLayout llSearchContainer = ViewBindings.findChildViewById(rootView, R.id.llSearchContainer);

      // id is reassigned here, not for llSearchContainer above, because that lookup passed its
      // R.id value directly and never enters the error path.
      id = R.id.nvNoCandidateFound;
      NoDataCustomView nvNoCandidateFound = ViewBindings.findChildViewById(rootView, id);
      if (nvNoCandidateFound == null) {
        break missingId;
      }

      id = R.id.nvSearch;
      NoDataCustomView nvSearch = ViewBindings.findChildViewById(rootView, id);
      if (nvSearch == null) {
        break missingId;
      }

      id = R.id.rlRecentSearches;
      RelativeLayout rlRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (rlRecentSearches == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      ShadowRecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.sbvSearchBar;
      SearchBarCustomView sbvSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (sbvSearchBar == null) {
        break missingId;
      }

      id = R.id.tvAddNewCandidate;
      TextViewSemiBoldCustomView tvAddNewCandidate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewCandidate == null) {
        break missingId;
      }

      id = R.id.viewLineRecentSearches;
      View viewLineRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRecentSearches == null) {
        break missingId;
      }

      // Reached only after all ten required lookups succeeded; llSearchContainer may still be
      // null.
      return new FragmentCfmSearchForCandidateBinding((ConstraintLayout) rootView,
          flAddNewCandidate, headerViewLine, itemHeader, llSearchContainer, nvNoCandidateFound,
          nvSearch, rlRecentSearches, rvSearchResult, sbvSearchBar, tvAddNewCandidate,
          viewLineRecentSearches);
    }
    // getResourceName converts the stored numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
