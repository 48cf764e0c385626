/*
 * Wraps the select popup layout's view tree in an object whose fields point at its child views, so
 * callers reach them without their own lookups. Either inflate overload builds the tree and hands
 * its root to bind. bind looks up each view by id below the root, wraps included sub-layouts in
 * their own binding types and passes everything to the private constructor. If a required view is
 * absent, bind throws. Views marked @Nullable are stored as null when absent.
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

public final class FragmentSelectPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContentDetail;

  @Nullable
  public final FrameLayout flFooter;

  @Nullable
  public final FrameLayout flFooterCancelOnly;

  /**
   * Holds a binding for an included sub-layout rather than a plain view. It is null when that
   * sub-layout's root is not found.
   */
  @Nullable
  public final FooterButtonActionBinding layoutButtonAction;

  /**
   * bind throws if this included sub-layout is absent, so this nested binding always exists.
   */
  @NonNull
  public final LayoutSearchLocationBinding layoutCEMFilterJobsSearch;

  @NonNull
  public final FooterCemFilterBinding layoutSelectAction;

  @Nullable
  public final LinearLayout llContainer;

  @Nullable
  public final LinearLayout llContent;

  @Nullable
  public final LinearLayout llSelectContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvSelectList;

  @NonNull
  public final View titleViewLine;

  @Nullable
  public final TextViewSemiBoldCustomView tvCancel;

  @NonNull
  public final TextViewCustomView tvEmptyList;

  @NonNull
  public final TextViewSemiBoldCustomView tvSelectTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  @Nullable
  public final View vTop;

  private FragmentSelectPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContentDetail, @Nullable FrameLayout flFooter,
      @Nullable FrameLayout flFooterCancelOnly, @Nullable FooterButtonActionBinding layoutButtonAction,
      @NonNull LayoutSearchLocationBinding layoutCEMFilterJobsSearch,
      @NonNull FooterCemFilterBinding layoutSelectAction, @Nullable LinearLayout llContainer,
      @Nullable LinearLayout llContent, @Nullable LinearLayout llSelectContent,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvSelectList,
      @NonNull View titleViewLine, @Nullable TextViewSemiBoldCustomView tvCancel,
      @NonNull TextViewCustomView tvEmptyList, @NonNull TextViewSemiBoldCustomView tvSelectTitle,
      @NonNull TextViewSemiBoldCustomView tvTitle, @Nullable View vTop) {
    this.rootView = rootView;
    this.flContentDetail = flContentDetail;
    this.flFooter = flFooter;
    this.flFooterCancelOnly = flFooterCancelOnly;
    this.layoutButtonAction = layoutButtonAction;
    this.layoutCEMFilterJobsSearch = layoutCEMFilterJobsSearch;
    this.layoutSelectAction = layoutSelectAction;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.llSelectContent = llSelectContent;
    this.llTitle = llTitle;
    this.rvSelectList = rvSelectList;
    this.titleViewLine = titleViewLine;
    this.tvCancel = tvCancel;
    this.tvEmptyList = tvEmptyList;
    this.tvSelectTitle = tvSelectTitle;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes then have no container to build
    // LayoutParams from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false here, so the parent only supplies
    // LayoutParams for the root. Attaching happens through addView below, and only when asked for.
    // If attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. A missing required view therefore throws while the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPopupBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block gives all failures a single exit. Each required check breaks out to the
    // throw below, and only the fully successful path returns from inside.
    missingId: {
      id = R.id.flContentDetail;
      FrameLayout flContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (flContentDetail == null) {
        break missingId;
      }

      // Optional lookups like this one have no null check and pass null straight to the
      // constructor.
      id = R.id.flFooter;
      FrameLayout flFooter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.flFooterCancelOnly;
      FrameLayout flFooterCancelOnly = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutButtonAction;
      View layoutButtonAction = ViewBindings.findChildViewById(rootView, id);
      FooterButtonActionBinding binding_layoutButtonAction;
      // The included layout's root is wrapped by its binding type only when found. Otherwise the
      // field is left null.
      if (layoutButtonAction != null) {
        binding_layoutButtonAction = FooterButtonActionBinding.bind(layoutButtonAction);
      } else {
        binding_layoutButtonAction = null;
      }

      id = R.id.layoutCEMFilterJobsSearch;
      View layoutCEMFilterJobsSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutCEMFilterJobsSearch == null) {
        break missingId;
      }
      // Reaching this line means the include exists, so it is wrapped without a null guard.
      LayoutSearchLocationBinding binding_layoutCEMFilterJobsSearch = LayoutSearchLocationBinding.bind(layoutCEMFilterJobsSearch);

      id = R.id.layoutSelectAction;
      View layoutSelectAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAction == null) {
        break missingId;
      }
      FooterCemFilterBinding binding_layoutSelectAction = FooterCemFilterBinding.bind(layoutSelectAction);

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llSelectContent;
      LinearLayout llSelectContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvSelectList;
      RecyclerView rvSelectList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectList == null) {
        break missingId;
      }

      id = R.id.titleViewLine;
      View titleViewLine = ViewBindings.findChildViewById(rootView, id);
      if (titleViewLine == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextViewSemiBoldCustomView tvCancel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvEmptyList;
      TextViewCustomView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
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
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentSelectPopupBinding((RelativeLayout) rootView, flContentDetail, flFooter,
          flFooterCancelOnly, binding_layoutButtonAction, binding_layoutCEMFilterJobsSearch,
          binding_layoutSelectAction, llContainer, llContent, llSelectContent, llTitle, rvSelectList,
          titleViewLine, tvCancel, tvEmptyList, tvSelectTitle, tvTitle, vTop);
    }
    // Example: if only tvTitle is absent, every earlier check passes and id still equals
    // R.id.tvTitle. The message then ends with that id's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
