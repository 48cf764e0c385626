/*
 * Holds typed references to the note field, the two action images and their container in the
 * item_quick_note layout, whose root is a RelativeLayout. The inflate overloads inflate the layout
 * without attaching, add it to the parent on request, and pass it to bind. bind checks four ids in
 * order and throws naming the first one missing, so a returned binding has every field set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextRoundCustomView;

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

public final class ItemQuickNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextRoundCustomView edtAboutNote;

  @NonNull
  public final ImageView imgAboutAddNote;

  @NonNull
  public final ImageView imgAboutClearNote;

  @NonNull
  public final LinearLayout llAboutNoteAction;

  private ItemQuickNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextRoundCustomView edtAboutNote, @NonNull ImageView imgAboutAddNote,
      @NonNull ImageView imgAboutClearNote, @NonNull LinearLayout llAboutNoteAction) {
    this.rootView = rootView;
    this.edtAboutNote = edtAboutNote;
    this.imgAboutAddNote = imgAboutAddNote;
    this.imgAboutClearNote = imgAboutClearNote;
    this.llAboutNoteAction = llAboutNoteAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout root; a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.item_quick_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickNoteBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one that is missing is reported below.
    int id;
    // id is overwritten before each lookup, so on failure it holds exactly the id that came back
    // null.
    missingId: {
      id = R.id.edtAboutNote;
      EditTextRoundCustomView edtAboutNote = ViewBindings.findChildViewById(rootView, id);
      if (edtAboutNote == null) {
        break missingId;
      }

      id = R.id.imgAboutAddNote;
      ImageView imgAboutAddNote = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutAddNote == null) {
        break missingId;
      }

      id = R.id.imgAboutClearNote;
      ImageView imgAboutClearNote = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutClearNote == null) {
        break missingId;
      }

      id = R.id.llAboutNoteAction;
      LinearLayout llAboutNoteAction = ViewBindings.findChildViewById(rootView, id);
      if (llAboutNoteAction == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new ItemQuickNoteBinding((RelativeLayout) rootView, edtAboutNote, imgAboutAddNote,
          imgAboutClearNote, llAboutNoteAction);
    }
    // Resource name lookup gives a readable id in the exception text, such as the
    // llAboutNoteAction entry when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
