/*
 * Gives typed access to the children of the item_document layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree from that layout and hand it to
 * bind. bind looks up each of the eight child views by ID in turn and constructs the binding only
 * if every one is found. Every lookup is required, so the first absent ID ends binding with a
 * NullPointerException that carries its resource name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final ImageView imgDotMore;

  @NonNull
  public final LinearLayout lnDocContent;

  @NonNull
  public final LinearLayout lnIncomplete;

  @NonNull
  public final TextViewSemiBoldCustomView tvComplete;

  @NonNull
  public final TextViewCustomView tvDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvName;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatus;

  private ItemDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAction,
      @NonNull ImageView imgDotMore, @NonNull LinearLayout lnDocContent,
      @NonNull LinearLayout lnIncomplete, @NonNull TextViewSemiBoldCustomView tvComplete,
      @NonNull TextViewCustomView tvDes, @NonNull TextViewSemiBoldCustomView tvName,
      @NonNull TextViewSemiBoldCustomView tvStatus) {
    this.rootView = rootView;
    this.flAction = flAction;
    this.imgDotMore = imgDotMore;
    this.lnDocContent = lnDocContent;
    this.lnIncomplete = lnIncomplete;
    this.tvComplete = tvComplete;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the layout params; the view is added to parent on the next
    // line when attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the exception below names the view that failed.
    int id;
    // A null result at any step breaks out of this block and skips the constructor. The checks run
    // from flAction to tvStatus, so when several views are missing, the earliest in that order is
    // reported.
    missingId: {
      id = R.id.flAction;
      // Returns null rather than throwing when no view under rootView has the ID, which is why
      // each lookup is followed by its own null check.
      FrameLayout flAction = ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.imgDotMore;
      ImageView imgDotMore = ViewBindings.findChildViewById(rootView, id);
      if (imgDotMore == null) {
        break missingId;
      }

      id = R.id.lnDocContent;
      LinearLayout lnDocContent = ViewBindings.findChildViewById(rootView, id);
      if (lnDocContent == null) {
        break missingId;
      }

      id = R.id.lnIncomplete;
      LinearLayout lnIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (lnIncomplete == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextViewSemiBoldCustomView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextViewCustomView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewSemiBoldCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextViewSemiBoldCustomView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ItemDocumentBinding((ConstraintLayout) rootView, flAction, imgDotMore, lnDocContent,
          lnIncomplete, tvComplete, tvDes, tvName, tvStatus);
    }
    // Converts the failing numeric ID into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
