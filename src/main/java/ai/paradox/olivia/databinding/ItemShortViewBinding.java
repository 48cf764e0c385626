/*
 * Holds typed references to the views of the item_short_view layout: an edit field, four text
 * views and the LinearLayout root. The inflate methods create the tree and pass its root to bind.
 * bind checks each required child in a fixed order and builds the holder only when all are
 * present. The root itself is stored twice, as rootView and as llContent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.MarkedEditTextCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShortViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkedEditTextCustomView edtShortView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextViewCustomView tvLastEdit;

  @NonNull
  public final TextViewCustomView tvShortViewBy;

  @NonNull
  public final TextViewCustomView tvShortViewError;

  @NonNull
  public final TextViewCustomView tvShortViewTitle;

  private ItemShortViewBinding(@NonNull LinearLayout rootView,
      @NonNull MarkedEditTextCustomView edtShortView, @NonNull LinearLayout llContent,
      @NonNull TextViewCustomView tvLastEdit, @NonNull TextViewCustomView tvShortViewBy,
      @NonNull TextViewCustomView tvShortViewError, @NonNull TextViewCustomView tvShortViewTitle) {
    this.rootView = rootView;
    this.edtShortView = edtShortView;
    this.llContent = llContent;
    this.tvLastEdit = tvLastEdit;
    this.tvShortViewBy = tvShortViewBy;
    this.tvShortViewError = tvShortViewError;
    this.tvShortViewTitle = tvShortViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the root's XML layout params are not applied until it is added
    // somewhere with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps parent-derived layout params while letting
    // bind run on the same root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_short_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortViewBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The lookups run in the order edtShortView, tvLastEdit, tvShortViewBy, tvShortViewError,
      // tvShortViewTitle. If edtShortView and tvLastEdit were both absent, only edtShortView would
      // be reported, because the block exits at the first null.
      id = R.id.edtShortView;
      MarkedEditTextCustomView edtShortView = ViewBindings.findChildViewById(rootView, id);
      if (edtShortView == null) {
        break missingId;
      }

      // llContent is the root view, not a looked-up child, so it can never be reported as missing.
      // A root that is not a LinearLayout throws ClassCastException here, before the remaining
      // text views are checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvLastEdit;
      TextViewCustomView tvLastEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEdit == null) {
        break missingId;
      }

      id = R.id.tvShortViewBy;
      TextViewCustomView tvShortViewBy = ViewBindings.findChildViewById(rootView, id);
      if (tvShortViewBy == null) {
        break missingId;
      }

      id = R.id.tvShortViewError;
      TextViewCustomView tvShortViewError = ViewBindings.findChildViewById(rootView, id);
      if (tvShortViewError == null) {
        break missingId;
      }

      id = R.id.tvShortViewTitle;
      TextViewCustomView tvShortViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortViewTitle == null) {
        break missingId;
      }

      // rootView and llContent receive the same object, so getRoot() and llContent always return
      // one view.
      return new ItemShortViewBinding((LinearLayout) rootView, edtShortView, llContent, tvLastEdit,
          tvShortViewBy, tvShortViewError, tvShortViewTitle);
    }
    // The exception message carries the full resource name of whichever ID was being checked at
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
