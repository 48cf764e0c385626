/*
 * Gives typed access to the views of the fragment_campaign_filter layout so callers need no
 * repeated id lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds every required child by id, wraps the included search layout in its own
 * LayoutSearchLocationBinding, and passes everything to the private constructor. If any required
 * view is absent, bind stops at the first one in its lookup order and throws a
 * NullPointerException naming that id. All fields are final and set once, so an instance reflects
 * only the view tree it was bound to.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCampaignFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the same root view into
   * llCampaignFilter, so both fields refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFilterDetail;

  @NonNull
  public final ImageView imgCampaignFilterDetail;

  @NonNull
  public final ImageView imgCampaignFilterDetailBack;

  /**
   * Child binding over the view found under R.id.layoutSearch. The search bar's own views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutSearchLocationBinding layoutSearch;

  /**
   * Not found by id: bind assigns the root view itself to this field.
   */
  @NonNull
  public final LinearLayout llCampaignFilter;

  @NonNull
  public final LinearLayout llCampaignFilterAction;

  @NonNull
  public final LinearLayout llCampaignFilterDetail;

  @NonNull
  public final LinearLayout llCampaignFilters;

  @NonNull
  public final LinearLayout llCampaignFiltersDetail;

  @NonNull
  public final RelativeLayout rlCampaignFilter;

  @NonNull
  public final RelativeLayout rlCampaignFilterDetail;

  @NonNull
  public final NestedScrollView sCVCampaignFilterDetail;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionButtonCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionButtonSave;

  @NonNull
  public final TextViewBoldCustomView tvCampaignFilterDetail;

  @NonNull
  public final TextViewBoldCustomView tvCampaignFilterDetailTitle;

  @NonNull
  public final TextViewBoldCustomView tvCampaignFilterTitle;

  /**
   * viewLine and viewLineSearch are typed as plain View, so a view of any class with these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineSearch;

  /**
   * Private, so instances come only from bind, which has null-checked every argument before
   * calling.
   */
  private FragmentCampaignFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFilterDetail, @NonNull ImageView imgCampaignFilterDetail,
      @NonNull ImageView imgCampaignFilterDetailBack, @NonNull LayoutSearchLocationBinding layoutSearch,
      @NonNull LinearLayout llCampaignFilter, @NonNull LinearLayout llCampaignFilterAction,
      @NonNull LinearLayout llCampaignFilterDetail, @NonNull LinearLayout llCampaignFilters,
      @NonNull LinearLayout llCampaignFiltersDetail, @NonNull RelativeLayout rlCampaignFilter,
      @NonNull RelativeLayout rlCampaignFilterDetail,
      @NonNull NestedScrollView sCVCampaignFilterDetail,
      @NonNull TextViewSemiBoldCustomView tvActionButtonCancel,
      @NonNull TextViewSemiBoldCustomView tvActionButtonSave,
      @NonNull TextViewBoldCustomView tvCampaignFilterDetail,
      @NonNull TextViewBoldCustomView tvCampaignFilterDetailTitle,
      @NonNull TextViewBoldCustomView tvCampaignFilterTitle, @NonNull View viewLine,
      @NonNull View viewLineSearch) {
    this.rootView = rootView;
    this.containerFilterDetail = containerFilterDetail;
    this.imgCampaignFilterDetail = imgCampaignFilterDetail;
    this.imgCampaignFilterDetailBack = imgCampaignFilterDetailBack;
    this.layoutSearch = layoutSearch;
    this.llCampaignFilter = llCampaignFilter;
    this.llCampaignFilterAction = llCampaignFilterAction;
    this.llCampaignFilterDetail = llCampaignFilterDetail;
    this.llCampaignFilters = llCampaignFilters;
    this.llCampaignFiltersDetail = llCampaignFiltersDetail;
    this.rlCampaignFilter = rlCampaignFilter;
    this.rlCampaignFilterDetail = rlCampaignFilterDetail;
    this.sCVCampaignFilterDetail = sCVCampaignFilterDetail;
    this.tvActionButtonCancel = tvActionButtonCancel;
    this.tvActionButtonSave = tvActionButtonSave;
    this.tvCampaignFilterDetail = tvCampaignFilterDetail;
    this.tvCampaignFilterDetailTitle = tvCampaignFilterDetailTitle;
    this.tvCampaignFilterTitle = tvCampaignFilterTitle;
    this.viewLine = viewLine;
    this.viewLineSearch = viewLineSearch;
  }

  /**
   * The covariant LinearLayout return type lets callers skip a cast, and every call returns the
   * same root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentCampaignFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets matching layout params, but attach is false so the
    // inflater returns the layout root rather than the parent. The root is then added by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_campaign_filter, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignFilterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, the code below the block can report
    // which view was missing.
    int id;
    // Labeled block used as an early exit. Any failed lookup breaks out and falls through to the
    // throw; only a full success returns from inside it.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one
      // reached is reported. Example: if imgCampaignFilterDetail and viewLine are both absent, the
      // exception names imgCampaignFilterDetail.
      id = R.id.containerFilterDetail;
      // findChildViewById searches beneath rootView and returns null rather than throwing when no
      // view has the id.
      FrameLayout containerFilterDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerFilterDetail == null) {
        break missingId;
      }

      id = R.id.imgCampaignFilterDetail;
      ImageView imgCampaignFilterDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignFilterDetail == null) {
        break missingId;
      }

      id = R.id.imgCampaignFilterDetailBack;
      ImageView imgCampaignFilterDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignFilterDetailBack == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The child binding is created only after the null check, so
      // LayoutSearchLocationBinding.bind never receives null.
      LayoutSearchLocationBinding binding_layoutSearch = LayoutSearchLocationBinding.bind(layoutSearch);

      // The root is used directly because the lookups search only beneath it and would not match
      // the root's own id. This cast throws ClassCastException if the view given to bind is not a
      // LinearLayout.
      LinearLayout llCampaignFilter = (LinearLayout) rootView;

      id = R.id.llCampaignFilterAction;
      LinearLayout llCampaignFilterAction = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignFilterAction == null) {
        break missingId;
      }

      id = R.id.llCampaignFilterDetail;
      LinearLayout llCampaignFilterDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignFilterDetail == null) {
        break missingId;
      }

      id = R.id.llCampaignFilters;
      LinearLayout llCampaignFilters = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignFilters == null) {
        break missingId;
      }

      id = R.id.llCampaignFiltersDetail;
      LinearLayout llCampaignFiltersDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignFiltersDetail == null) {
        break missingId;
      }

      id = R.id.rlCampaignFilter;
      RelativeLayout rlCampaignFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlCampaignFilter == null) {
        break missingId;
      }

      id = R.id.rlCampaignFilterDetail;
      RelativeLayout rlCampaignFilterDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlCampaignFilterDetail == null) {
        break missingId;
      }

      id = R.id.sCVCampaignFilterDetail;
      NestedScrollView sCVCampaignFilterDetail = ViewBindings.findChildViewById(rootView, id);
      if (sCVCampaignFilterDetail == null) {
        break missingId;
      }

      id = R.id.tvActionButtonCancel;
      TextViewSemiBoldCustomView tvActionButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButtonCancel == null) {
        break missingId;
      }

      id = R.id.tvActionButtonSave;
      TextViewSemiBoldCustomView tvActionButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButtonSave == null) {
        break missingId;
      }

      id = R.id.tvCampaignFilterDetail;
      TextViewBoldCustomView tvCampaignFilterDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignFilterDetail == null) {
        break missingId;
      }

      id = R.id.tvCampaignFilterDetailTitle;
      TextViewBoldCustomView tvCampaignFilterDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignFilterDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignFilterTitle;
      TextViewBoldCustomView tvCampaignFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignFilterTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineSearch;
      View viewLineSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSearch == null) {
        break missingId;
      }

      // Every local here is non-null at this point, so the @NonNull fields hold. rootView is cast
      // again for the private root field.
      return new FragmentCampaignFilterBinding((LinearLayout) rootView, containerFilterDetail,
          imgCampaignFilterDetail, imgCampaignFilterDetailBack, binding_layoutSearch,
          llCampaignFilter, llCampaignFilterAction, llCampaignFilterDetail, llCampaignFilters,
          llCampaignFiltersDetail, rlCampaignFilter, rlCampaignFilterDetail, sCVCampaignFilterDetail,
          tvActionButtonCancel, tvActionButtonSave, tvCampaignFilterDetail, tvCampaignFilterDetailTitle,
          tvCampaignFilterTitle, viewLine, viewLineSearch);
    }
    // id still holds the lookup that failed, and getResourceName turns that number into the view's
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the bound tree lacks any view this class requires; no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
