/*
 * Binds the tree_view_icon_node layout: a RelativeLayout root holding two ImageViews, a
 * CheckBoxScaleCustomView and two TextViewCustomViews. inflate creates the tree and delegates to
 * bind. bind checks five ids in a fixed order and stops at the first one it cannot find, so a
 * returned binding never contains a null field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TreeViewIconNodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final CheckBoxScaleCustomView cBLocation;

  @NonNull
  public final ImageView nodeSelected;

  @NonNull
  public final TextViewCustomView nodeValue;

  @NonNull
  public final TextViewCustomView nodeValueTemp;

  private TreeViewIconNodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull CheckBoxScaleCustomView cBLocation, @NonNull ImageView nodeSelected,
      @NonNull TextViewCustomView nodeValue, @NonNull TextViewCustomView nodeValueTemp) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.cBLocation = cBLocation;
    this.nodeSelected = nodeSelected;
    this.nodeValue = nodeValue;
    this.nodeValueTemp = nodeValueTemp;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, which Java allows for overrides, so
   * callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeViewIconNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeViewIconNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and attached afterwards only on request. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tree_view_icon_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeViewIconNodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView. Checks run in the order
      // arrow_icon, cBLocation, node_selected, node_value, node_value_temp. If both node_value and
      // node_value_temp are absent, the error names node_value, because it is checked first.
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.cBLocation;
      CheckBoxScaleCustomView cBLocation = ViewBindings.findChildViewById(rootView, id);
      if (cBLocation == null) {
        break missingId;
      }

      id = R.id.node_selected;
      ImageView nodeSelected = ViewBindings.findChildViewById(rootView, id);
      if (nodeSelected == null) {
        break missingId;
      }

      id = R.id.node_value;
      TextViewCustomView nodeValue = ViewBindings.findChildViewById(rootView, id);
      if (nodeValue == null) {
        break missingId;
      }

      id = R.id.node_value_temp;
      TextViewCustomView nodeValueTemp = ViewBindings.findChildViewById(rootView, id);
      if (nodeValueTemp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; a layout with a different root type
      // throws a ClassCastException here instead of the missing-view exception.
      return new TreeViewIconNodeBinding((RelativeLayout) rootView, arrowIcon, cBLocation,
          nodeSelected, nodeValue, nodeValueTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
