/*
 * Gives typed references to the twenty views of the fragment_note_detail layout, one of them a
 * nested AppBarOfferBinding. Every child is required: bind looks each up in field order and
 * constructs the binding only after all twenty are found, so no public field is null on a returned
 * object. The inflate overloads only create the tree, optionally attach it, and delegate to bind.
 * getRoot returns the same RelativeLayout that bind was given.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNoteDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cVUsers;

  @NonNull
  public final EditTextWhiteCustomView edtNoteDetailDes;

  @NonNull
  public final ImageView imgNoteDelete;

  @NonNull
  public final CircleImageView imgNoteDetailAvatar;

  @NonNull
  public final ImageView imgNoteDetailMention;

  @NonNull
  public final ImageView imgNoteEdit;

  /**
   * Nested binding over the header child; its inner views are reached through this field.
   */
  @NonNull
  public final AppBarOfferBinding layoutNoteDetailHeader;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llNoteDetailAction;

  @NonNull
  public final LinearLayout llNoteDetailActionEdit;

  @NonNull
  public final LinearLayout llNoteDetailContent;

  @NonNull
  public final RecyclerView rCVUsers;

  @NonNull
  public final RelativeLayout rlNoteDetailContent;

  @NonNull
  public final TextViewSemiBoldCustomView tvNoteDetailCancel;

  @NonNull
  public final TextViewCustomView tvNoteDetailInstructions;

  @NonNull
  public final TextViewSemiBoldCustomView tvNoteDetailName;

  @NonNull
  public final TextViewSemiBoldCustomView tvNoteDetailSave;

  @NonNull
  public final TextViewBoldCustomView tvNoteDetailShortName;

  @NonNull
  public final TextViewCustomView tvNoteDetailTime;

  /**
   * Declared as a plain View, so any view type carrying the id viewLine satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores the views exactly as bind found them; being private, it is reached only through bind,
   * which has already checked that none is null.
   */
  private FragmentNoteDetailBinding(@NonNull RelativeLayout rootView, @NonNull CardView cVUsers,
      @NonNull EditTextWhiteCustomView edtNoteDetailDes, @NonNull ImageView imgNoteDelete,
      @NonNull CircleImageView imgNoteDetailAvatar, @NonNull ImageView imgNoteDetailMention,
      @NonNull ImageView imgNoteEdit, @NonNull AppBarOfferBinding layoutNoteDetailHeader,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llNoteDetailAction,
      @NonNull LinearLayout llNoteDetailActionEdit, @NonNull LinearLayout llNoteDetailContent,
      @NonNull RecyclerView rCVUsers, @NonNull RelativeLayout rlNoteDetailContent,
      @NonNull TextViewSemiBoldCustomView tvNoteDetailCancel,
      @NonNull TextViewCustomView tvNoteDetailInstructions,
      @NonNull TextViewSemiBoldCustomView tvNoteDetailName,
      @NonNull TextViewSemiBoldCustomView tvNoteDetailSave,
      @NonNull TextViewBoldCustomView tvNoteDetailShortName,
      @NonNull TextViewCustomView tvNoteDetailTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cVUsers = cVUsers;
    this.edtNoteDetailDes = edtNoteDetailDes;
    this.imgNoteDelete = imgNoteDelete;
    this.imgNoteDetailAvatar = imgNoteDetailAvatar;
    this.imgNoteDetailMention = imgNoteDetailMention;
    this.imgNoteEdit = imgNoteEdit;
    this.layoutNoteDetailHeader = layoutNoteDetailHeader;
    this.linearLayout = linearLayout;
    this.llNoteDetailAction = llNoteDetailAction;
    this.llNoteDetailActionEdit = llNoteDetailActionEdit;
    this.llNoteDetailContent = llNoteDetailContent;
    this.rCVUsers = rCVUsers;
    this.rlNoteDetailContent = rlNoteDetailContent;
    this.tvNoteDetailCancel = tvNoteDetailCancel;
    this.tvNoteDetailInstructions = tvNoteDetailInstructions;
    this.tvNoteDetailName = tvNoteDetailName;
    this.tvNoteDetailSave = tvNoteDetailSave;
    this.tvNoteDetailShortName = tvNoteDetailShortName;
    this.tvNoteDetailTime = tvNoteDetailTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching through the inflater would make it
    // return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.fragment_note_detail, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the root becomes its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteDetailBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing required one is reported by its id.
    int id;
    // A null lookup breaks out of this block with id left at that view, skipping the constructor.
    // With twenty lookups in sequence only the first absent view is reported, e.g. only
    // imgNoteDelete when both it and viewLine are absent.
    missingId: {
      id = R.id.cVUsers;
      // findChildViewById returns the type of the variable it is assigned to, so a view with this
      // id but another class fails with a ClassCastException rather than the missing-view error.
      CardView cVUsers = ViewBindings.findChildViewById(rootView, id);
      if (cVUsers == null) {
        break missingId;
      }

      id = R.id.edtNoteDetailDes;
      EditTextWhiteCustomView edtNoteDetailDes = ViewBindings.findChildViewById(rootView, id);
      if (edtNoteDetailDes == null) {
        break missingId;
      }

      id = R.id.imgNoteDelete;
      ImageView imgNoteDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgNoteDelete == null) {
        break missingId;
      }

      id = R.id.imgNoteDetailAvatar;
      CircleImageView imgNoteDetailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgNoteDetailAvatar == null) {
        break missingId;
      }

      id = R.id.imgNoteDetailMention;
      ImageView imgNoteDetailMention = ViewBindings.findChildViewById(rootView, id);
      if (imgNoteDetailMention == null) {
        break missingId;
      }

      id = R.id.imgNoteEdit;
      ImageView imgNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgNoteEdit == null) {
        break missingId;
      }

      // Looked up as a plain View because it is wrapped by its own binding class rather than
      // stored directly.
      id = R.id.layoutNoteDetailHeader;
      View layoutNoteDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoteDetailHeader == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so any exception it throws comes
      // before the views after it are checked.
      AppBarOfferBinding binding_layoutNoteDetailHeader = AppBarOfferBinding.bind(layoutNoteDetailHeader);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llNoteDetailAction;
      LinearLayout llNoteDetailAction = ViewBindings.findChildViewById(rootView, id);
      if (llNoteDetailAction == null) {
        break missingId;
      }

      id = R.id.llNoteDetailActionEdit;
      LinearLayout llNoteDetailActionEdit = ViewBindings.findChildViewById(rootView, id);
      if (llNoteDetailActionEdit == null) {
        break missingId;
      }

      id = R.id.llNoteDetailContent;
      LinearLayout llNoteDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (llNoteDetailContent == null) {
        break missingId;
      }

      id = R.id.rCVUsers;
      // Stored as found; bind sets no adapter or layout manager on it.
      RecyclerView rCVUsers = ViewBindings.findChildViewById(rootView, id);
      if (rCVUsers == null) {
        break missingId;
      }

      id = R.id.rlNoteDetailContent;
      RelativeLayout rlNoteDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (rlNoteDetailContent == null) {
        break missingId;
      }

      id = R.id.tvNoteDetailCancel;
      TextViewSemiBoldCustomView tvNoteDetailCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDetailCancel == null) {
        break missingId;
      }

      id = R.id.tvNoteDetailInstructions;
      TextViewCustomView tvNoteDetailInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDetailInstructions == null) {
        break missingId;
      }

      id = R.id.tvNoteDetailName;
      TextViewSemiBoldCustomView tvNoteDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDetailName == null) {
        break missingId;
      }

      id = R.id.tvNoteDetailSave;
      TextViewSemiBoldCustomView tvNoteDetailSave = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDetailSave == null) {
        break missingId;
      }

      id = R.id.tvNoteDetailShortName;
      TextViewBoldCustomView tvNoteDetailShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDetailShortName == null) {
        break missingId;
      }

      id = R.id.tvNoteDetailTime;
      TextViewCustomView tvNoteDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDetailTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Last lookup; reaching the constructor below means every one of the twenty views was found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root assumes a RelativeLayout; any other root type throws ClassCastException
      // here, only after all children were found.
      return new FragmentNoteDetailBinding((RelativeLayout) rootView, cVUsers, edtNoteDetailDes,
          imgNoteDelete, imgNoteDetailAvatar, imgNoteDetailMention, imgNoteEdit,
          binding_layoutNoteDetailHeader, linearLayout, llNoteDetailAction, llNoteDetailActionEdit,
          llNoteDetailContent, rCVUsers, rlNoteDetailContent, tvNoteDetailCancel,
          tvNoteDetailInstructions, tvNoteDetailName, tvNoteDetailSave, tvNoteDetailShortName,
          tvNoteDetailTime, viewLine);
    }
    // id now holds the first absent view's id, and getResourceName converts it to the resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence surfaces as a NullPointerException naming the view, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
