/*
 * Holds typed references to the nine children of the item_form_section_detail layout, whose root
 * is a ConstraintLayout. The children include a FrameLayout, an image, a LinearLayout, a
 * RecyclerView, a text view and three plain views. inflate builds the tree and bind resolves each
 * child by id in declaration order. The llMultiLineText child is an included layout, and it is
 * exposed as an ItemMultiLineTextBinding instead of a raw view. The first missing id aborts
 * binding with an exception that names it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFormSectionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flChecked;

  @NonNull
  public final ImageView imgDropDown;

  /**
   * A nested binding, not a view, so the included layout's children are reached through this
   * object. Its root view is the one found under R.id.llMultiLineText.
   */
  @NonNull
  public final ItemMultiLineTextBinding llMultiLineText;

  @NonNull
  public final LinearLayout lnDetail;

  @NonNull
  public final RecyclerView rcvSectionDetail;

  @NonNull
  public final TextViewSemiBoldCustomView tvPosition;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vTopLine;

  /**
   * Private, so the ten references are only ever set together by bind once every lookup has
   * succeeded.
   */
  private ItemFormSectionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flChecked, @NonNull ImageView imgDropDown,
      @NonNull ItemMultiLineTextBinding llMultiLineText, @NonNull LinearLayout lnDetail,
      @NonNull RecyclerView rcvSectionDetail, @NonNull TextViewSemiBoldCustomView tvPosition,
      @NonNull View vBackground, @NonNull View vBottomLine, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.flChecked = flChecked;
    this.imgDropDown = imgDropDown;
    this.llMultiLineText = llMultiLineText;
    this.lnDetail = lnDetail;
    this.rcvSectionDetail = rcvSectionDetail;
    this.tvPosition = tvPosition;
    this.vBackground = vBackground;
    this.vBottomLine = vBottomLine;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormSectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormSectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; the view is added to it by hand
    // below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_form_section_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSectionDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id and then searches for it, so a break leaves id pointing at the view that
    // was not found. The lookups run in the same order as the constructor arguments.
    missingId: {
      id = R.id.flChecked;
      FrameLayout flChecked = ViewBindings.findChildViewById(rootView, id);
      if (flChecked == null) {
        break missingId;
      }

      id = R.id.imgDropDown;
      ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.llMultiLineText;
      View llMultiLineText = ViewBindings.findChildViewById(rootView, id);
      if (llMultiLineText == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found. Any exception it throws leaves this
      // method before the later views are looked up.
      ItemMultiLineTextBinding binding_llMultiLineText = ItemMultiLineTextBinding.bind(llMultiLineText);

      id = R.id.lnDetail;
      LinearLayout lnDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnDetail == null) {
        break missingId;
      }

      id = R.id.rcvSectionDetail;
      RecyclerView rcvSectionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvSectionDetail == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextViewSemiBoldCustomView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.vBackground;
      // vBackground, vBottomLine and vTopLine are kept as plain View, so no widget type is
      // required of them. Only their presence is checked.
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new ItemFormSectionDetailBinding((ConstraintLayout) rootView, flChecked, imgDropDown,
          binding_llMultiLineText, lnDetail, rcvSectionDetail, tvPosition, vBackground, vBottomLine,
          vTopLine);
    }
    // For example, if only vTopLine is absent, all eight earlier lookups succeed, id ends as
    // R.id.vTopLine, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
