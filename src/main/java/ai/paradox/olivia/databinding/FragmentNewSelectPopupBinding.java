/*
 * Binds the fragment_new_select_popup layout, whose root is a RelativeLayout, to typed final
 * fields. inflate creates the tree and hands it to bind. bind requires cbSelectAll, ctlSelectAll,
 * faFooterAction, rvSelectList, sbSearchView, tvEmptyList and tvTitle, and accepts null for
 * llContent, llSelectContent and vTop. The private constructor stores these once, so the instance
 * reflects the tree at bind time.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.FooterAppBar;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewSelectPopupBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the view it receives to RelativeLayout, so a different root
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBoxScaleCustomView cbSelectAll;

  @NonNull
  public final ConstraintLayout ctlSelectAll;

  @NonNull
  public final FooterAppBar faFooterAction;

  /**
   * This field and llSelectContent are optional. A successful bind can leave either one null.
   */
  @Nullable
  public final LinearLayout llContent;

  @Nullable
  public final LinearLayout llSelectContent;

  @NonNull
  public final RecyclerView rvSelectList;

  @NonNull
  public final SearchBarCustomView sbSearchView;

  @NonNull
  public final TextViewCustomView tvEmptyList;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  /**
   * vTop is an optional plain View, and it is null when the layout has no view with this id.
   */
  @Nullable
  public final View vTop;

  private FragmentNewSelectPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxScaleCustomView cbSelectAll, @NonNull ConstraintLayout ctlSelectAll,
      @NonNull FooterAppBar faFooterAction, @Nullable LinearLayout llContent,
      @Nullable LinearLayout llSelectContent, @NonNull RecyclerView rvSelectList,
      @NonNull SearchBarCustomView sbSearchView, @NonNull TextViewCustomView tvEmptyList,
      @NonNull TextViewSemiBoldCustomView tvTitle, @Nullable View vTop) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.ctlSelectAll = ctlSelectAll;
    this.faFooterAction = faFooterAction;
    this.llContent = llContent;
    this.llSelectContent = llSelectContent;
    this.rvSelectList = rvSelectList;
    this.sbSearchView = sbSearchView;
    this.tvEmptyList = tvEmptyList;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_new_select_popup, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSelectPopupBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its id; optional views may be null.
    int id;
    // The required checks run in field order. For example, if cbSelectAll and ctlSelectAll exist
    // but faFooterAction does not, bind stops at that point without looking up rvSelectList or any
    // later view, and the message names faFooterAction.
    missingId: {
      id = R.id.cbSelectAll;
      CheckBoxScaleCustomView cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ctlSelectAll;
      ConstraintLayout ctlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ctlSelectAll == null) {
        break missingId;
      }

      id = R.id.faFooterAction;
      FooterAppBar faFooterAction = ViewBindings.findChildViewById(rootView, id);
      if (faFooterAction == null) {
        break missingId;
      }

      id = R.id.llContent;
      // Neither llContent nor llSelectContent has a null check, so their absence never ends the
      // bind.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llSelectContent;
      LinearLayout llSelectContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rvSelectList;
      RecyclerView rvSelectList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectList == null) {
        break missingId;
      }

      id = R.id.sbSearchView;
      SearchBarCustomView sbSearchView = ViewBindings.findChildViewById(rootView, id);
      if (sbSearchView == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextViewCustomView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);

      // Every required view has been found by this point. Only the root cast can still fail.
      return new FragmentNewSelectPopupBinding((RelativeLayout) rootView, cbSelectAll,
          ctlSelectAll, faFooterAction, llContent, llSelectContent, rvSelectList, sbSearchView,
          tvEmptyList, tvTitle, vTop);
    }
    // For a missing required view, bind ends here, and id holds the first required id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
