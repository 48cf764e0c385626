/*
 * Holds typed references to the views of the item_prep_detail_note layout, whose root is a
 * LinearLayout. The inflate overloads inflate it without attaching, optionally add it to a parent,
 * and delegate to bind. bind checks three child ids and throws on the first missing one. The root
 * doubles as the llPrepDetailNote field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPrepDetailNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCustomView edtPrepDetailNote;

  @NonNull
  public final LinearLayout llPrepDetailNote;

  @NonNull
  public final TextViewCustomView tvPrepDetailNoteError;

  @NonNull
  public final TextViewCustomView tvPrepDetailNoteTitle;

  private ItemPrepDetailNoteBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustomView edtPrepDetailNote, @NonNull LinearLayout llPrepDetailNote,
      @NonNull TextViewCustomView tvPrepDetailNoteError,
      @NonNull TextViewCustomView tvPrepDetailNoteTitle) {
    this.rootView = rootView;
    this.edtPrepDetailNote = edtPrepDetailNote;
    this.llPrepDetailNote = llPrepDetailNote;
    this.tvPrepDetailNoteError = tvPrepDetailNoteError;
    this.tvPrepDetailNoteTitle = tvPrepDetailNoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrepDetailNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepDetailNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, when requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_prep_detail_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepDetailNoteBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one that is missing is reported below.
    int id;
    // Failed lookups leave the block with id set to the missing view's id; the successful path
    // returns from inside the block.
    missingId: {
      id = R.id.edtPrepDetailNote;
      EditTextCustomView edtPrepDetailNote = ViewBindings.findChildViewById(rootView, id);
      if (edtPrepDetailNote == null) {
        break missingId;
      }

      // Not looked up: this is the root itself, so the field and getRoot() return the same object
      // and no missing-view check applies to it.
      LinearLayout llPrepDetailNote = (LinearLayout) rootView;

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

      // Both the rootView and llPrepDetailNote arguments refer to one LinearLayout; a root of
      // another type fails the cast on the line above.
      return new ItemPrepDetailNoteBinding((LinearLayout) rootView, edtPrepDetailNote,
          llPrepDetailNote, tvPrepDetailNoteError, tvPrepDetailNoteTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
