/*
 * Holds typed references to the views of the item_segment_action layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree from the layout resource, optionally add
 * it to a parent, and then pass the root to bind. bind looks up each required child by id in a
 * fixed order. It stops at the first child it cannot find and throws, naming that id's resource.
 * Every field is final and is set once in the private constructor, so a binding always points at
 * one fixed view tree.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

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

public final class ItemSegmentActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemSegmentActionIcon;

  @NonNull
  public final ImageView imgItemSegmentSelect;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RelativeLayout rlItemSegmentAction;

  @NonNull
  public final TextViewCustomView tvItemSegmentActionName;

  @NonNull
  public final View viewItemSegmentActionLine;

  private ItemSegmentActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemSegmentActionIcon, @NonNull ImageView imgItemSegmentSelect,
      @NonNull LinearLayout llAction, @NonNull RelativeLayout rlItemSegmentAction,
      @NonNull TextViewCustomView tvItemSegmentActionName, @NonNull View viewItemSegmentActionLine) {
    this.rootView = rootView;
    this.imgItemSegmentActionIcon = imgItemSegmentActionIcon;
    this.imgItemSegmentSelect = imgItemSegmentSelect;
    this.llAction = llAction;
    this.rlItemSegmentAction = rlItemSegmentAction;
    this.tvItemSegmentActionName = tvItemSegmentActionName;
    this.viewItemSegmentActionLine = viewItemSegmentActionLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSegmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached; the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSegmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent; the parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_segment_action, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSegmentActionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that the code after the labelled block can report
    // which view was absent.
    int id;
    // Any break leaves this block with id still set to the failed lookup, skips the constructor
    // and falls through to the throw.
    missingId: {
      id = R.id.imgItemSegmentActionIcon;
      ImageView imgItemSegmentActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemSegmentActionIcon == null) {
        break missingId;
      }

      id = R.id.imgItemSegmentSelect;
      ImageView imgItemSegmentSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgItemSegmentSelect == null) {
        break missingId;
      }

      // llAction is the root itself and needs no lookup; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout llAction = (LinearLayout) rootView;

      id = R.id.rlItemSegmentAction;
      RelativeLayout rlItemSegmentAction = ViewBindings.findChildViewById(rootView, id);
      if (rlItemSegmentAction == null) {
        break missingId;
      }

      id = R.id.tvItemSegmentActionName;
      TextViewCustomView tvItemSegmentActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSegmentActionName == null) {
        break missingId;
      }

      id = R.id.viewItemSegmentActionLine;
      View viewItemSegmentActionLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSegmentActionLine == null) {
        break missingId;
      }

      // The rootView field and llAction end up referring to the same LinearLayout object.
      return new ItemSegmentActionBinding((LinearLayout) rootView, imgItemSegmentActionIcon,
          imgItemSegmentSelect, llAction, rlItemSegmentAction, tvItemSegmentActionName,
          viewItemSegmentActionLine);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
