/*
 * Holds typed references to the views of the item_prep_detail_doc layout, whose root is a
 * FrameLayout, so callers skip their own id lookups. Both inflate overloads inflate the layout
 * without letting the inflater attach it, optionally add the root to the parent, and then hand it
 * to bind. bind is the one place that resolves views: it looks up fifteen child ids in a fixed
 * order and throws a NullPointerException naming the first absent one. An instance therefore
 * exists only when every field is non-null, and the nested content view is wrapped in its own
 * ItemHireTabBinding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable after construction: every field is final and set once by the private constructor,
 * which only bind calls.
 */
public final class ItemPrepDetailDocBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditTextCustomView edtPrepDetailDes;

  @NonNull
  public final EditTextCustomView edtPrepDetailNote;

  @NonNull
  public final EditTextSemiBoldView edtPrepDetailTitle;

  @NonNull
  public final ImageView imgPrepDetailDocAction;

  @NonNull
  public final ImageView imgPrepDetailDocMore;

  /**
   * Stored as a binding object rather than a View, so callers reach the views inside the included
   * content layout through it.
   */
  @NonNull
  public final ItemHireTabBinding layoutPrepDetailDocContent;

  @NonNull
  public final LinearLayout llPrepDetailDocTitle;

  @NonNull
  public final LinearLayout llPrepDetailNote;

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

  @NonNull
  public final TextViewCustomView tvPrepDetailTitleError;

  /**
   * Private so that instances come only from bind, after each view has been checked for null.
   */
  private ItemPrepDetailDocBinding(@NonNull FrameLayout rootView,
      @NonNull EditTextCustomView edtPrepDetailDes, @NonNull EditTextCustomView edtPrepDetailNote,
      @NonNull EditTextSemiBoldView edtPrepDetailTitle, @NonNull ImageView imgPrepDetailDocAction,
      @NonNull ImageView imgPrepDetailDocMore, @NonNull ItemHireTabBinding layoutPrepDetailDocContent,
      @NonNull LinearLayout llPrepDetailDocTitle, @NonNull LinearLayout llPrepDetailNote,
      @NonNull RelativeLayout rlPrepDetailDocContent,
      @NonNull TextViewCustomView tvPrepDetailDesCount,
      @NonNull TextViewCustomView tvPrepDetailDocError,
      @NonNull TextViewCustomView tvPrepDetailDocTitle,
      @NonNull TextViewCustomView tvPrepDetailNoteError,
      @NonNull TextViewCustomView tvPrepDetailNoteTitle,
      @NonNull TextViewCustomView tvPrepDetailTitleError) {
    this.rootView = rootView;
    this.edtPrepDetailDes = edtPrepDetailDes;
    this.edtPrepDetailNote = edtPrepDetailNote;
    this.edtPrepDetailTitle = edtPrepDetailTitle;
    this.imgPrepDetailDocAction = imgPrepDetailDocAction;
    this.imgPrepDetailDocMore = imgPrepDetailDocMore;
    this.layoutPrepDetailDocContent = layoutPrepDetailDocContent;
    this.llPrepDetailDocTitle = llPrepDetailDocTitle;
    this.llPrepDetailNote = llPrepDetailNote;
    this.rlPrepDetailDocContent = rlPrepDetailDocContent;
    this.tvPrepDetailDesCount = tvPrepDetailDesCount;
    this.tvPrepDetailDocError = tvPrepDetailDocError;
    this.tvPrepDetailDocTitle = tvPrepDetailDocTitle;
    this.tvPrepDetailNoteError = tvPrepDetailNoteError;
    this.tvPrepDetailNoteTitle = tvPrepDetailNoteTitle;
    this.tvPrepDetailTitleError = tvPrepDetailTitleError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the inflated FrameLayout itself, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ItemPrepDetailDocBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepDetailDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so inflate returns the layout's own root and not the parent;
    // parent, when given, still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.item_prep_detail_doc, parent, false);
    // Adding by hand keeps the returned root the same in both cases; parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View whose subtree holds the required ids; the root itself must be a FrameLayout
   * for the final cast.
   */
  @NonNull
  public static ItemPrepDetailDocBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one that is missing is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the absent view's
    // id, while the success path returns from inside it, so the code after the block runs only on
    // failure.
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
      ImageView imgPrepDetailDocMore = ViewBindings.findChildViewById(rootView, id);
      if (imgPrepDetailDocMore == null) {
        break missingId;
      }

      id = R.id.layoutPrepDetailDocContent;
      // Looked up as a plain View because only its subtree is needed, and it is wrapped in a
      // binding on the next line.
      View layoutPrepDetailDocContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrepDetailDocContent == null) {
        break missingId;
      }
      // The included subtree is bound on its own, so the views inside it are checked by
      // ItemHireTabBinding and not by this method.
      ItemHireTabBinding binding_layoutPrepDetailDocContent = ItemHireTabBinding.bind(layoutPrepDetailDocContent);

      id = R.id.llPrepDetailDocTitle;
      LinearLayout llPrepDetailDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPrepDetailDocTitle == null) {
        break missingId;
      }

      id = R.id.llPrepDetailNote;
      LinearLayout llPrepDetailNote = ViewBindings.findChildViewById(rootView, id);
      if (llPrepDetailNote == null) {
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

      id = R.id.tvPrepDetailTitleError;
      TextViewCustomView tvPrepDetailTitleError = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepDetailTitleError == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, and only after all
      // fifteen lookups have succeeded.
      return new ItemPrepDetailDocBinding((FrameLayout) rootView, edtPrepDetailDes,
          edtPrepDetailNote, edtPrepDetailTitle, imgPrepDetailDocAction, imgPrepDetailDocMore,
          binding_layoutPrepDetailDocContent, llPrepDetailDocTitle, llPrepDetailNote,
          rlPrepDetailDocContent, tvPrepDetailDesCount, tvPrepDetailDocError, tvPrepDetailDocTitle,
          tvPrepDetailNoteError, tvPrepDetailNoteTitle, tvPrepDetailTitleError);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, if
    // tvPrepDetailDocError is absent, id still holds R.id.tvPrepDetailDocError and the message
    // names that entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
