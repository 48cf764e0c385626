/*
 * Holds the views of the fragment_bottom_sheet_select_popup layout, whose root is a
 * RelativeLayout, obtained either by inflating that layout or by binding an existing root. bind
 * looks up each id in a fixed order. layoutCEMFilterJobsSearch, layoutSelectAction, rvSelectList,
 * tvEmptyList and tvSelectTitle are required, and if any is missing bind throws a
 * NullPointerException naming the first one found absent. Every other view may be null. The two
 * required included layouts, and the optional footer when present, are wrapped in their own
 * binding classes before the instance is built.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBottomSheetSelectPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final FrameLayout flContentDetail;

  @Nullable
  public final FrameLayout flFooter;

  @Nullable
  public final FrameLayout flFooterCancelOnly;

  /**
   * Wrapped as a nested binding only when the footer view exists, otherwise null.
   */
  @Nullable
  public final FooterButtonActionBinding layoutButtonAction;

  /**
   * Nested binding over an included layout; bind requires this view to exist.
   */
  @NonNull
  public final LayoutSearchLocationBinding layoutCEMFilterJobsSearch;

  @NonNull
  public final FooterCemFilterBinding layoutSelectAction;

  @Nullable
  public final LinearLayout llContent;

  @Nullable
  public final LinearLayout llSelectContent;

  @Nullable
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvSelectList;

  @Nullable
  public final View titleViewLine;

  @Nullable
  public final TextViewSemiBoldCustomView tvCancel;

  @NonNull
  public final TextViewCustomView tvEmptyList;

  @NonNull
  public final TextViewSemiBoldCustomView tvSelectTitle;

  @Nullable
  public final TextViewSemiBoldCustomView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked the non-null arguments.
   */
  private FragmentBottomSheetSelectPopupBinding(@NonNull RelativeLayout rootView,
      @Nullable FrameLayout flContentDetail, @Nullable FrameLayout flFooter,
      @Nullable FrameLayout flFooterCancelOnly, @Nullable FooterButtonActionBinding layoutButtonAction,
      @NonNull LayoutSearchLocationBinding layoutCEMFilterJobsSearch,
      @NonNull FooterCemFilterBinding layoutSelectAction, @Nullable LinearLayout llContent,
      @Nullable LinearLayout llSelectContent, @Nullable LinearLayout llTitle,
      @NonNull RecyclerView rvSelectList, @Nullable View titleViewLine,
      @Nullable TextViewSemiBoldCustomView tvCancel, @NonNull TextViewCustomView tvEmptyList,
      @NonNull TextViewSemiBoldCustomView tvSelectTitle,
      @Nullable TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.flContentDetail = flContentDetail;
    this.flFooter = flFooter;
    this.flFooterCancelOnly = flFooterCancelOnly;
    this.layoutButtonAction = layoutButtonAction;
    this.layoutCEMFilterJobsSearch = layoutCEMFilterJobsSearch;
    this.layoutSelectAction = layoutSelectAction;
    this.llContent = llContent;
    this.llSelectContent = llSelectContent;
    this.llTitle = llTitle;
    this.rvSelectList = rvSelectList;
    this.titleViewLine = titleViewLine;
    this.tvCancel = tvCancel;
    this.tvEmptyList = tvEmptyList;
    this.tvSelectTitle = tvSelectTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the root by hand, so attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetSelectPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view, and the lookup
    // order decides which one is reported. Example: if rvSelectList and tvEmptyList are both
    // absent, the loop stops at rvSelectList and the message names rvSelectList.
    missingId: {
      id = R.id.flContentDetail;
      FrameLayout flContentDetail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.flFooter;
      FrameLayout flFooter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.flFooterCancelOnly;
      FrameLayout flFooterCancelOnly = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutButtonAction;
      View layoutButtonAction = ViewBindings.findChildViewById(rootView, id);
      FooterButtonActionBinding binding_layoutButtonAction;
      // An absent footer view gives a null binding, not an error.
      if (layoutButtonAction != null) {
        binding_layoutButtonAction = FooterButtonActionBinding.bind(layoutButtonAction);
      } else {
        binding_layoutButtonAction = null;
      }

      id = R.id.layoutCEMFilterJobsSearch;
      View layoutCEMFilterJobsSearch = ViewBindings.findChildViewById(rootView, id);
      // Required: breaking here leaves id set to layoutCEMFilterJobsSearch for the message.
      if (layoutCEMFilterJobsSearch == null) {
        break missingId;
      }
      // The include is wrapped only after its root view has passed the null check.
      LayoutSearchLocationBinding binding_layoutCEMFilterJobsSearch = LayoutSearchLocationBinding.bind(layoutCEMFilterJobsSearch);

      id = R.id.layoutSelectAction;
      View layoutSelectAction = ViewBindings.findChildViewById(rootView, id);
      // Required like the search include; its wrapper is built on the next line only when the view
      // exists.
      if (layoutSelectAction == null) {
        break missingId;
      }
      FooterCemFilterBinding binding_layoutSelectAction = FooterCemFilterBinding.bind(layoutSelectAction);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llSelectContent;
      LinearLayout llSelectContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rvSelectList;
      RecyclerView rvSelectList = ViewBindings.findChildViewById(rootView, id);
      // The list is required, while the optional containers around it may be null.
      if (rvSelectList == null) {
        break missingId;
      }

      id = R.id.titleViewLine;
      View titleViewLine = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvCancel;
      TextViewSemiBoldCustomView tvCancel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvEmptyList;
      TextViewCustomView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      // Required: the view shown for an empty list must be present for the binding to be built.
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      TextViewSemiBoldCustomView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);

      // The cast requires the root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentBottomSheetSelectPopupBinding((RelativeLayout) rootView, flContentDetail,
          flFooter, flFooterCancelOnly, binding_layoutButtonAction, binding_layoutCEMFilterJobsSearch,
          binding_layoutSelectAction, llContent, llSelectContent, llTitle, rvSelectList,
          titleViewLine, tvCancel, tvEmptyList, tvSelectTitle, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
