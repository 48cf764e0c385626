/*
 * Binds the row inflated from item_scheduling_prep_detail_doc: a FrameLayout root with fifteen
 * typed child references, one of them a nested ItemHireTabBinding built from an included view.
 * Both inflate overloads create the view and pass it to bind, and bind can also wrap a view
 * inflated elsewhere. bind performs the lookups one after another in field order. It stops at the
 * first absent id and throws a NullPointerException naming it. Otherwise it returns a binding
 * whose final fields keep those references for its lifetime.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.EditTextSemiBoldView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSchedulingPrepDetailDocBinding implements ViewBinding {
  /**
   * The root's declared type is FrameLayout; bind casts the passed view to it, so wrapping a view
   * with any other root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditTextCustomView edtPrepDetailDes;

  @NonNull
  public final EditTextCustomView edtPrepDetailNote;

  @NonNull
  public final EditTextSemiBoldView edtPrepDetailTitle;

  /**
   * Declared as a plain ImageView, unlike imgPrepDetailDocMore, so any ImageView subclass with
   * this id satisfies the lookup in bind.
   */
  @NonNull
  public final ImageView imgPrepDetailDocAction;

  @NonNull
  public final AppCompatImageView imgPrepDetailDocMore;

  /**
   * A nested binding rather than a view; the included layout's own children are reached through
   * it.
   */
  @NonNull
  public final ItemHireTabBinding layoutPrepDetailDocContent;

  /**
   * Typed as FrameLayout; the view with this id must be a FrameLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout lfPrepDetailTitle;

  @NonNull
  public final LinearLayout llPrepDetailNote;

  @NonNull
  public final RelativeLayout rlDocContent;

  @NonNull
  public final RelativeLayout rlPrepDetailDocContent;

  @NonNull
  public final TextViewCustomView tvPrepDetailDesCount;

  @NonNull
  public final TextViewCustomView tvPrepDetailDocError;

  @NonNull
  public final TextViewCustomView tvPrepDetailDocTitle;

  @NonNull
  public final TextViewCustomView tvPrepDetailNoteError;

  @NonNull
  public final TextViewCustomView tvPrepDetailNoteTitle;

  private ItemSchedulingPrepDetailDocBinding(@NonNull FrameLayout rootView,
      @NonNull EditTextCustomView edtPrepDetailDes,
      @NonNull EditTextCustomView edtPrepDetailNote,
      @NonNull EditTextSemiBoldView edtPrepDetailTitle,
      @NonNull ImageView imgPrepDetailDocAction,
      @NonNull AppCompatImageView imgPrepDetailDocMore,
      @NonNull ItemHireTabBinding layoutPrepDetailDocContent,
      @NonNull FrameLayout lfPrepDetailTitle, @NonNull LinearLayout llPrepDetailNote,
      @NonNull RelativeLayout rlDocContent, @NonNull RelativeLayout rlPrepDetailDocContent,
      @NonNull TextViewCustomView tvPrepDetailDesCount,
      @NonNull TextViewCustomView tvPrepDetailDocError,
      @NonNull TextViewCustomView tvPrepDetailDocTitle,
      @NonNull TextViewCustomView tvPrepDetailNoteError,
      @NonNull TextViewCustomView tvPrepDetailNoteTitle) {
    this.rootView = rootView;
    this.edtPrepDetailDes = edtPrepDetailDes;
    this.edtPrepDetailNote = edtPrepDetailNote;
    this.edtPrepDetailTitle = edtPrepDetailTitle;
    this.imgPrepDetailDocAction = imgPrepDetailDocAction;
    this.imgPrepDetailDocMore = imgPrepDetailDocMore;
    this.layoutPrepDetailDocContent = layoutPrepDetailDocContent;
    this.lfPrepDetailTitle = lfPrepDetailTitle;
    this.llPrepDetailNote = llPrepDetailNote;
    this.rlDocContent = rlDocContent;
    this.rlPrepDetailDocContent = rlPrepDetailDocContent;
    this.tvPrepDetailDesCount = tvPrepDetailDesCount;
    this.tvPrepDetailDocError = tvPrepDetailDocError;
    this.tvPrepDetailDocTitle = tvPrepDetailDocTitle;
    this.tvPrepDetailNoteError = tvPrepDetailNoteError;
    this.tvPrepDetailNoteTitle = tvPrepDetailNoteTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulingPrepDetailDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulingPrepDetailDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches manually afterwards; attachToParent true requires
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_scheduling_prep_detail_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulingPrepDetailDocBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // id is reassigned before each lookup, so when a null result breaks out, id still names the
    // missing view. Example: if edtPrepDetailTitle is absent, only edtPrepDetailDes and
    // edtPrepDetailNote were found, the remaining twelve lookups are skipped, and the throw below
    // reports edtPrepDetailTitle.
    missingId: {
      id = R.id.edtPrepDetailDes;
      EditTextCustomView edtPrepDetailDes = ViewBindings.findChildViewById(rootView, id);
      if (edtPrepDetailDes == null) {
        break missingId;
      }

      id = R.id.edtPrepDetailNote;
      EditTextCustomView edtPrepDetailNote = ViewBindings.findChildViewById(rootView, id);
      if (edtPrepDetailNote == null) {
        break missingId;
      }

      id = R.id.edtPrepDetailTitle;
      EditTextSemiBoldView edtPrepDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtPrepDetailTitle == null) {
        break missingId;
      }

      id = R.id.imgPrepDetailDocAction;
      ImageView imgPrepDetailDocAction = ViewBindings.findChildViewById(rootView, id);
      if (imgPrepDetailDocAction == null) {
        break missingId;
      }

      id = R.id.imgPrepDetailDocMore;
      AppCompatImageView imgPrepDetailDocMore = ViewBindings.findChildViewById(rootView, id);
      if (imgPrepDetailDocMore == null) {
        break missingId;
      }

      id = R.id.layoutPrepDetailDocContent;
      View layoutPrepDetailDocContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrepDetailDocContent == null) {
        break missingId;
      }
      // Only the include's root is checked here; its inner views are resolved by
      // ItemHireTabBinding.bind, which runs before lfPrepDetailTitle is looked up.
      ItemHireTabBinding binderlayoutPrepDetailDocContent = ItemHireTabBinding.bind(layoutPrepDetailDocContent);

      id = R.id.lfPrepDetailTitle;
      FrameLayout lfPrepDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (lfPrepDetailTitle == null) {
        break missingId;
      }

      id = R.id.llPrepDetailNote;
      LinearLayout llPrepDetailNote = ViewBindings.findChildViewById(rootView, id);
      if (llPrepDetailNote == null) {
        break missingId;
      }

      id = R.id.rlDocContent;
      RelativeLayout rlDocContent = ViewBindings.findChildViewById(rootView, id);
      if (rlDocContent == null) {
        break missingId;
      }

      id = R.id.rlPrepDetailDocContent;
      RelativeLayout rlPrepDetailDocContent = ViewBindings.findChildViewById(rootView, id);
      if (rlPrepDetailDocContent == null) {
        break missingId;
      }

      id = R.id.tvPrepDetailDesCount;
      TextViewCustomView tvPrepDetailDesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepDetailDesCount == null) {
        break missingId;
      }

      id = R.id.tvPrepDetailDocError;
      TextViewCustomView tvPrepDetailDocError = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepDetailDocError == null) {
        break missingId;
      }

      id = R.id.tvPrepDetailDocTitle;
      TextViewCustomView tvPrepDetailDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepDetailDocTitle == null) {
        break missingId;
      }

      id = R.id.tvPrepDetailNoteError;
      TextViewCustomView tvPrepDetailNoteError = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepDetailNoteError == null) {
        break missingId;
      }

      id = R.id.tvPrepDetailNoteTitle;
      TextViewCustomView tvPrepDetailNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepDetailNoteTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the arguments follow the constructor's
      // parameter order, which matches field order.
      return new ItemSchedulingPrepDetailDocBinding((FrameLayout) rootView, edtPrepDetailDes,
          edtPrepDetailNote, edtPrepDetailTitle, imgPrepDetailDocAction, imgPrepDetailDocMore,
          binderlayoutPrepDetailDocContent, lfPrepDetailTitle, llPrepDetailNote, rlDocContent,
          rlPrepDetailDocContent, tvPrepDetailDesCount, tvPrepDetailDocError, tvPrepDetailDocTitle,
          tvPrepDetailNoteError, tvPrepDetailNoteTitle);
    }
    // getResourceName gives a package:id/entry string for the last stored id, so the message names
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
