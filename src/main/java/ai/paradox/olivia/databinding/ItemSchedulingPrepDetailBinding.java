/*
 * Binds the row inflated from item_scheduling_prep_detail: ten typed child references, two of
 * which are included sub-layouts wrapped in their own binding objects. inflate produces the view
 * and hands it to bind, which resolves each id in field order and builds the nested
 * ItemPrepDetailNoteBinding and ItemHireTabBinding as it reaches them. The object is constructed
 * only after every lookup succeeds. The first absent id stops the sequence and becomes the text of
 * a NullPointerException.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.DragLinearLayout;
import ai.paradox.olivia.custom.EditTextSemiBoldView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSchedulingPrepDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextSemiBoldView edtPrepDetailName;

  @NonNull
  public final AppCompatImageView imgPrepDetailAction;

  /**
   * Holds a binding for the included view rather than the view itself, so the include's root and
   * children are reached through this nested object.
   */
  @NonNull
  public final ItemPrepDetailNoteBinding itemPrepDetailNote;

  @NonNull
  public final ItemHireTabBinding layoutPrepDetailAdd;

  /**
   * Typed as DragLinearLayout, so the view with this id must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final DragLinearLayout llPrepDetailContent;

  @NonNull
  public final LinearLayout llPrepDetailValue;

  @NonNull
  public final RecyclerView rvPrepDetailContent;

  @NonNull
  public final TextViewSemiBoldCustomView tvPrepDetailNumber;

  @NonNull
  public final TextViewCustomView tvPrepDetailResume;

  @NonNull
  public final View viewPrepDetail;

  private ItemSchedulingPrepDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextSemiBoldView edtPrepDetailName,
      @NonNull AppCompatImageView imgPrepDetailAction,
      @NonNull ItemPrepDetailNoteBinding itemPrepDetailNote,
      @NonNull ItemHireTabBinding layoutPrepDetailAdd,
      @NonNull DragLinearLayout llPrepDetailContent, @NonNull LinearLayout llPrepDetailValue,
      @NonNull RecyclerView rvPrepDetailContent,
      @NonNull TextViewSemiBoldCustomView tvPrepDetailNumber,
      @NonNull TextViewCustomView tvPrepDetailResume, @NonNull View viewPrepDetail) {
    this.rootView = rootView;
    this.edtPrepDetailName = edtPrepDetailName;
    this.imgPrepDetailAction = imgPrepDetailAction;
    this.itemPrepDetailNote = itemPrepDetailNote;
    this.layoutPrepDetailAdd = layoutPrepDetailAdd;
    this.llPrepDetailContent = llPrepDetailContent;
    this.llPrepDetailValue = llPrepDetailValue;
    this.rvPrepDetailContent = rvPrepDetailContent;
    this.tvPrepDetailNumber = tvPrepDetailNumber;
    this.tvPrepDetailResume = tvPrepDetailResume;
    this.viewPrepDetail = viewPrepDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulingPrepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulingPrepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true; parent supplies layout params
    // and must be non-null when attaching.
    View root = inflater.inflate(R.layout.item_scheduling_prep_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulingPrepDetailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and each stores its id first. Example: if rvPrepDetailContent is
    // absent, the six earlier lookups and both nested binds have already run, id holds
    // rvPrepDetailContent's id, and control jumps past the return to the throw.
    missingId: {
      id = R.id.edtPrepDetailName;
      EditTextSemiBoldView edtPrepDetailName = ViewBindings.findChildViewById(rootView, id);
      if (edtPrepDetailName == null) {
        break missingId;
      }

      id = R.id.imgPrepDetailAction;
      AppCompatImageView imgPrepDetailAction = ViewBindings.findChildViewById(rootView, id);
      if (imgPrepDetailAction == null) {
        break missingId;
      }

      id = R.id.itemPrepDetailNote;
      View itemPrepDetailNote = ViewBindings.findChildViewById(rootView, id);
      if (itemPrepDetailNote == null) {
        break missingId;
      }
      // The include is wrapped immediately in a nested binding; only its root is checked here, and
      // its inner views are left to ItemPrepDetailNoteBinding.bind.
      ItemPrepDetailNoteBinding binditemPrepDetailNote = ItemPrepDetailNoteBinding.bind(itemPrepDetailNote);

      id = R.id.layoutPrepDetailAdd;
      View layoutPrepDetailAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrepDetailAdd == null) {
        break missingId;
      }
      // Same pattern for the second include: the found view becomes the root passed to
      // ItemHireTabBinding.bind, before the next lookup overwrites id.
      ItemHireTabBinding bindlayoutPrepDetailAdd = ItemHireTabBinding.bind(layoutPrepDetailAdd);

      id = R.id.llPrepDetailContent;
      DragLinearLayout llPrepDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (llPrepDetailContent == null) {
        break missingId;
      }

      id = R.id.llPrepDetailValue;
      LinearLayout llPrepDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (llPrepDetailValue == null) {
        break missingId;
      }

      id = R.id.rvPrepDetailContent;
      RecyclerView rvPrepDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPrepDetailContent == null) {
        break missingId;
      }

      id = R.id.tvPrepDetailNumber;
      TextViewSemiBoldCustomView tvPrepDetailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepDetailNumber == null) {
        break missingId;
      }

      id = R.id.tvPrepDetailResume;
      TextViewCustomView tvPrepDetailResume = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepDetailResume == null) {
        break missingId;
      }

      id = R.id.viewPrepDetail;
      View viewPrepDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewPrepDetail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a row with another root type throws
      // ClassCastException here even after every lookup succeeded.
      return new ItemSchedulingPrepDetailBinding((LinearLayout) rootView, edtPrepDetailName,
          imgPrepDetailAction, binditemPrepDetailNote, bindlayoutPrepDetailAdd,
          llPrepDetailContent, llPrepDetailValue, rvPrepDetailContent, tvPrepDetailNumber,
          tvPrepDetailResume, viewPrepDetail);
    }
    // Resolves the last stored id to its package:id/entry name, so the message names the first
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
