/*
 * Holds typed references to the views of the detail_event_view layout, whose root is a
 * RelativeLayout. These include resize handles, a selection checkbox, icons and several text
 * views. Either inflate method, or a direct call to bind with an inflated root, ends in bind. It
 * resolves each child by ID and fails fast with a NullPointerException naming the first missing
 * view. Otherwise it passes every reference to the private constructor. No view here is optional,
 * so each public field is non-null once an instance exists.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailEventViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnResize;

  @NonNull
  public final LinearLayout btnResizeBar;

  @NonNull
  public final LinearLayout btnResizeIcon;

  @NonNull
  public final CheckBoxScaleCustomView cBSelectTime;

  @NonNull
  public final ImageView imgCollapsibleView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgOverTime;

  @NonNull
  public final RelativeLayout llViewTime;

  @NonNull
  public final RelativeLayout rlEventViewFullTime;

  /**
   * Refers to the same RelativeLayout as rootView; bind takes it from the root rather than
   * searching the children.
   */
  @NonNull
  public final RelativeLayout rlEventViewRoot;

  @NonNull
  public final TextViewSemiBoldCustomView tvEventName;

  @NonNull
  public final TextViewCustomView tvEventTime;

  @NonNull
  public final TextViewCustomView tvEventViewFullTime;

  @NonNull
  public final TextViewCustomView tvSelectThisTime;

  /**
   * Bound from the resource ID txt_event_view_id, so a layout missing it is reported under that
   * resource name, not under this field's name.
   */
  @NonNull
  public final TextViewBoldCustomView txtEventViewId;

  /**
   * Private, so bind is the only way to build an instance; its final call must pass arguments in
   * exactly this parameter order.
   */
  private DetailEventViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnResize,
      @NonNull LinearLayout btnResizeBar, @NonNull LinearLayout btnResizeIcon,
      @NonNull CheckBoxScaleCustomView cBSelectTime, @NonNull ImageView imgCollapsibleView,
      @NonNull ImageView imgIcon, @NonNull ImageView imgOverTime,
      @NonNull RelativeLayout llViewTime, @NonNull RelativeLayout rlEventViewFullTime,
      @NonNull RelativeLayout rlEventViewRoot, @NonNull TextViewSemiBoldCustomView tvEventName,
      @NonNull TextViewCustomView tvEventTime, @NonNull TextViewCustomView tvEventViewFullTime,
      @NonNull TextViewCustomView tvSelectThisTime, @NonNull TextViewBoldCustomView txtEventViewId) {
    this.rootView = rootView;
    this.btnResize = btnResize;
    this.btnResizeBar = btnResizeBar;
    this.btnResizeIcon = btnResizeIcon;
    this.cBSelectTime = cBSelectTime;
    this.imgCollapsibleView = imgCollapsibleView;
    this.imgIcon = imgIcon;
    this.imgOverTime = imgOverTime;
    this.llViewTime = llViewTime;
    this.rlEventViewFullTime = rlEventViewFullTime;
    this.rlEventViewRoot = rlEventViewRoot;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
    this.tvEventViewFullTime = tvEventViewFullTime;
    this.tvSelectThisTime = tvSelectThisTime;
    this.txtEventViewId = txtEventViewId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; passing true would
    // return the parent instead and break the RelativeLayout cast in bind.
    View root = inflater.inflate(R.layout.detail_event_view, parent, false);
    // The view is added only after inflation so the method can still return the layout root while
    // honouring attachToParent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailEventViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id before searching, and a null result breaks out of this block. The
    // lines after it then report that exact ID; if several views are missing, only the first in
    // this order is named.
    missingId: {
      id = R.id.btnResize;
      LinearLayout btnResize = ViewBindings.findChildViewById(rootView, id);
      if (btnResize == null) {
        break missingId;
      }

      id = R.id.btnResizeBar;
      LinearLayout btnResizeBar = ViewBindings.findChildViewById(rootView, id);
      if (btnResizeBar == null) {
        break missingId;
      }

      id = R.id.btnResizeIcon;
      LinearLayout btnResizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnResizeIcon == null) {
        break missingId;
      }

      id = R.id.cBSelectTime;
      CheckBoxScaleCustomView cBSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (cBSelectTime == null) {
        break missingId;
      }

      id = R.id.imgCollapsibleView;
      ImageView imgCollapsibleView = ViewBindings.findChildViewById(rootView, id);
      if (imgCollapsibleView == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgOverTime;
      ImageView imgOverTime = ViewBindings.findChildViewById(rootView, id);
      if (imgOverTime == null) {
        break missingId;
      }

      id = R.id.llViewTime;
      RelativeLayout llViewTime = ViewBindings.findChildViewById(rootView, id);
      if (llViewTime == null) {
        break missingId;
      }

      id = R.id.rlEventViewFullTime;
      RelativeLayout rlEventViewFullTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEventViewFullTime == null) {
        break missingId;
      }

      // Cast, not looked up, so it needs no null check; a root of another type throws a
      // ClassCastException here.
      RelativeLayout rlEventViewRoot = (RelativeLayout) rootView;

      id = R.id.tvEventName;
      TextViewSemiBoldCustomView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvEventTime;
      TextViewCustomView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      // findChildViewById returns the declared type without an explicit cast, so a view with this
      // ID of a different class fails with a ClassCastException at this assignment rather than at
      // use.
      id = R.id.tvEventViewFullTime;
      TextViewCustomView tvEventViewFullTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventViewFullTime == null) {
        break missingId;
      }

      id = R.id.tvSelectThisTime;
      TextViewCustomView tvSelectThisTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectThisTime == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID constant uses the snake_case resource name.
      id = R.id.txt_event_view_id;
      TextViewBoldCustomView txtEventViewId = ViewBindings.findChildViewById(rootView, id);
      if (txtEventViewId == null) {
        break missingId;
      }

      // Three LinearLayouts, three RelativeLayouts and three TextViewCustomViews sit next to each
      // other in this list, so swapping two of the same type would still compile and silently bind
      // the wrong views.
      return new DetailEventViewBinding((RelativeLayout) rootView, btnResize, btnResizeBar,
          btnResizeIcon, cBSelectTime, imgCollapsibleView, imgIcon, imgOverTime, llViewTime,
          rlEventViewFullTime, rlEventViewRoot, tvEventName, tvEventTime, tvEventViewFullTime,
          tvSelectThisTime, txtEventViewId);
    }
    // The numeric ID is resolved to its full resource name so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
