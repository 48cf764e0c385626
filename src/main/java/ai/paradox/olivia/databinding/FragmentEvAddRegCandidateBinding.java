/*
 * Binds the add-candidate screen layout, whose root is a RelativeLayout, to typed fields for a
 * search bar, footer bar, header, interview info panel and candidate list. inflate builds
 * R.layout.fragment_ev_add_reg_candidate and passes the root to bind. bind resolves each view by
 * id in field order and wraps the header view in an AppBarOfferBinding. All five lookups are
 * required: the first one that returns null ends the labeled block and becomes a
 * NullPointerException naming that id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.ShadowRecyclerView;
import ai.paradox.olivia.custom.main.FooterAppBar;
import ai.paradox.olivia.fragment.events.ev_detail.schedule.add_candidate.EvInterviewInfo;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvAddRegCandidateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchBarCustomView edtSearch;

  @NonNull
  public final FooterAppBar layoutFooter;

  @NonNull
  public final AppBarOfferBinding layoutHeader;

  @NonNull
  public final EvInterviewInfo llInterviewInfo;

  @NonNull
  public final ShadowRecyclerView rCVCandidates;

  private FragmentEvAddRegCandidateBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchBarCustomView edtSearch, @NonNull FooterAppBar layoutFooter,
      @NonNull AppBarOfferBinding layoutHeader, @NonNull EvInterviewInfo llInterviewInfo,
      @NonNull ShadowRecyclerView rCVCandidates) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.llInterviewInfo = llInterviewInfo;
    this.rCVCandidates = rCVCandidates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvAddRegCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvAddRegCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ev_add_reg_candidate, parent, false);
    // parent must be non-null here; the inflate call above only used it to supply layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvAddRegCandidateBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block lands on the exception below, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.edtSearch;
      SearchBarCustomView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      FooterAppBar layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header view gets its own nested binding, which resolves the header's own children. It
      // is built only after the null check, so it always receives a real view.
      AppBarOfferBinding binding_layoutHeader = AppBarOfferBinding.bind(layoutHeader);

      id = R.id.llInterviewInfo;
      EvInterviewInfo llInterviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewInfo == null) {
        break missingId;
      }

      id = R.id.rCVCandidates;
      ShadowRecyclerView rCVCandidates = ViewBindings.findChildViewById(rootView, id);
      if (rCVCandidates == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new FragmentEvAddRegCandidateBinding((RelativeLayout) rootView, edtSearch, layoutFooter,
          binding_layoutHeader, llInterviewInfo, rCVCandidates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
